/*
 * Makes AddWorkoutActivity injectable: its class keys a map entry pointing to this subcomponent's
 * Builder, which dagger.android invokes per injection.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddWorkoutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddWorkoutActivity {
  private ActivitiesInjectorModule_ContributeAddWorkoutActivity() {}

  /**
   * The Builder is the method parameter, so Dagger creates it and this abstract method needs no
   * implementation.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddWorkoutActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddWorkoutActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddWorkoutActivitySubcomponent extends AndroidInjector<AddWorkoutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddWorkoutActivity> {}
  }
}
