/*
 * Maps ExerciseViewProgressFragment's class to the builder of a subcomponent that injects it, so a
 * dispatching injector can pick the right injector by class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Fragment;

import com.jalrorex.healthydiet.fragments.ExerciseViewProgressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeExerciseViewProgressFragment.ExerciseViewProgressFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeExerciseViewProgressFragment {
  private FragmentBuildersModule_ContributeExerciseViewProgressFragment() {}

  /**
   * The key annotation and the factory's Fragment bound both come from the framework android.app
   * types, so this entry goes into the map for framework fragments rather than support-library
   * ones.
   */
  @Binds
  @IntoMap
  @FragmentKey(ExerciseViewProgressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExerciseViewProgressFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ExerciseViewProgressFragmentSubcomponent extends AndroidInjector<ExerciseViewProgressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExerciseViewProgressFragment> {}
  }
}
