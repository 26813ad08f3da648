/*
 * Binds a subcomponent builder for WorkoutPlanFragment into the androidx fragment injector map
 * under WorkoutPlanFragment.class. It follows the same pattern as the SavedFoodFragmentModule_
 * modules in this package.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.WorkoutPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent.class)
public abstract class WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment {
  private WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment(){}

  /**
   * The wildcard Fragment factory type lets this entry share one map with the factories for other
   * fragment classes.
   */
  @Binds
  @IntoMap
  @FragmentKey(WorkoutPlanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WorkoutPlanFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WorkoutPlanFragmentSubcomponent extends AndroidInjector<WorkoutPlanFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutPlanFragment> {}
  }
}
