/*
 * Registers an injector factory for AddCustomExerciseActivity. The @Binds method maps the activity
 * class to its subcomponent Builder, and dagger.android uses that entry to inject the activity's
 * fields.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddCustomExerciseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddCustomExerciseActivity {
  /**
   * The private constructor keeps the class from being instantiated; Dagger uses only its
   * annotations and abstract method.
   */
  private ActivitiesInjectorModule_ContributeAddCustomExerciseActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddCustomExerciseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddCustomExerciseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddCustomExerciseActivitySubcomponent extends AndroidInjector<AddCustomExerciseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddCustomExerciseActivity> {}
  }
}
