/*
 * Ties ExerciseFragment into fragment injection: its class keys a map entry whose value builds a
 * subcomponent that injects the instance it is given.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.ExerciseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeExerciseFragment {
  private FragmentBuildersModule_ContributeExerciseFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ExerciseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExerciseFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ExerciseFragmentSubcomponent extends AndroidInjector<ExerciseFragment> {
    /**
     * The builder receives the fragment as its seed instance, so the subcomponent can both offer
     * it in its graph and inject it in one build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExerciseFragment> {}
  }
}
