/*
 * Adds HealthyDietPlanFragment to the fragment injector map: its subcomponent Builder is bound
 * under the fragment's class key, and the subcomponent built from it injects one instance of that
 * fragment.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent.class)
public abstract class DietPlanFragmentModule_ContributeHealthyDietPlanFragment {
  /**
   * Private so the module class cannot be instantiated; it is used only through its annotations.
   */
  private DietPlanFragmentModule_ContributeHealthyDietPlanFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HealthyDietPlanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HealthyDietPlanFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HealthyDietPlanFragmentSubcomponent extends AndroidInjector<HealthyDietPlanFragment> {
    /**
     * Seeded with the fragment instance through AndroidInjector.Builder, then builds the
     * subcomponent that performs the injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HealthyDietPlanFragment> {}
  }
}
