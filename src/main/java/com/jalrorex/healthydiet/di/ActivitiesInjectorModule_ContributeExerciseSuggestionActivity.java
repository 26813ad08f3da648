/*
 * Connects ExerciseSuggestionActivity to dagger.android. The activity class maps to this
 * subcomponent's Builder, which the framework uses as the factory for that activity's injector.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ExerciseSuggestionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeExerciseSuggestionActivity {
  private ActivitiesInjectorModule_ContributeExerciseSuggestionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ExerciseSuggestionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExerciseSuggestionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExerciseSuggestionActivitySubcomponent extends AndroidInjector<ExerciseSuggestionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExerciseSuggestionActivity> {}
  }
}
