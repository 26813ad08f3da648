/*
 * Adds AddGoalActivity to the injector-factory map, keyed by its class, with the subcomponent
 * Builder as the factory dagger.android calls.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddGoalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddGoalActivity {
  private ActivitiesInjectorModule_ContributeAddGoalActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddGoalActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddGoalActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddGoalActivitySubcomponent extends AndroidInjector<AddGoalActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddGoalActivity> {}
  }
}
