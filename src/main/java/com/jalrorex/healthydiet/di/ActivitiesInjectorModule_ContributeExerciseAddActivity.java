/*
 * Registers ExerciseAddActivity with dagger.android by binding its subcomponent Builder, as an
 * injector factory, under the activity's class key.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ExerciseAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeExerciseAddActivity {
  private ActivitiesInjectorModule_ContributeExerciseAddActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ExerciseAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExerciseAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExerciseAddActivitySubcomponent extends AndroidInjector<ExerciseAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExerciseAddActivity> {}
  }
}
