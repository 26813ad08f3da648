/*
 * Provides member injection for IntermittentFastingGoalInfoActivity: the nested subcomponent
 * injects it, and its builder is bound into the factory map keyed by the activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.IntermittentFastingGoalInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to whichever component includes this module.
 */
@Module(subcomponents = ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity.IntermittentFastingGoalInfoActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity {
  private ActivitiesInjectorModule_IntermittentFastingGoalInfoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(IntermittentFastingGoalInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IntermittentFastingGoalInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface IntermittentFastingGoalInfoActivitySubcomponent extends AndroidInjector<IntermittentFastingGoalInfoActivity> {
    /**
     * Extending AndroidInjector.Builder makes this the AndroidInjector.Factory that the binding
     * requires, and create seeds the activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntermittentFastingGoalInfoActivity> {}
  }
}
