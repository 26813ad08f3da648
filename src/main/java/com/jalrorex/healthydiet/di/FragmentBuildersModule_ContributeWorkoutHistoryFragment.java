/*
 * Maps WorkoutHistoryFragment's class to the builder of a subcomponent that injects it, so the
 * dispatching injector can find its injector by class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Fragment;

import com.jalrorex.healthydiet.fragments.WorkoutHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeWorkoutHistoryFragment.WorkoutHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWorkoutHistoryFragment {
  private FragmentBuildersModule_ContributeWorkoutHistoryFragment() {}

  /**
   * The key and the factory's Fragment bound are the framework android.app types, so this entry
   * goes into the framework fragment map, not the support-library one.
   */
  @Binds
  @IntoMap
  @FragmentKey(WorkoutHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WorkoutHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WorkoutHistoryFragmentSubcomponent extends AndroidInjector<WorkoutHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutHistoryFragment> {}
  }
}
