/*
 * Lets DietPlanTipsActivity be injected: the activity class keys an entry in the dagger.android
 * factory map, whose value is the subcomponent Builder declared below.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeDietPlanTipsActivity {
  private ActivitiesInjectorModule_ContributeDietPlanTipsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DietPlanTipsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DietPlanTipsActivitySubcomponent.Builder builder);

  /**
   * Without modules, this subcomponent resolves every injected field from the parent's bindings.
   */
  @Subcomponent
  public interface DietPlanTipsActivitySubcomponent extends AndroidInjector<DietPlanTipsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DietPlanTipsActivity> {}
  }
}
