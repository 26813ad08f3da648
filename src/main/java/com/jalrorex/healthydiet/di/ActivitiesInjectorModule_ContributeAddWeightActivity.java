/*
 * Binds the AddWeightActivity subcomponent Builder into the map of injector factories, keyed by
 * the activity class, so dagger.android can inject that activity.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddWeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddWeightActivity {
  private ActivitiesInjectorModule_ContributeAddWeightActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddWeightActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddWeightActivitySubcomponent.Builder builder);

  /**
   * Without modules, the subcomponent resolves every dependency of the activity from its parent
   * component.
   */
  @Subcomponent
  public interface AddWeightActivitySubcomponent extends AndroidInjector<AddWeightActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddWeightActivity> {}
  }
}
