/*
 * Registers member injection for CalorieViewProgressFragment: a map entry keyed by the fragment
 * class points to a builder for a subcomponent that injects that one fragment instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        FragmentBuildersModule_ContributeCalorieViewProgressFragment
                .CalorieViewProgressFragmentSubcomponent
                .class)
public abstract class FragmentBuildersModule_ContributeCalorieViewProgressFragment {
  private FragmentBuildersModule_ContributeCalorieViewProgressFragment() {}

  /**
   * When the fragment is injected, its class is looked up in this map, and the bound builder is
   * given the instance and built into its injector.
   */
  @Binds
  @IntoMap
  @FragmentKey(CalorieViewProgressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CalorieViewProgressFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CalorieViewProgressFragmentSubcomponent extends AndroidInjector<CalorieViewProgressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalorieViewProgressFragment> {}
  }
}
