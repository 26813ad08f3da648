/*
 * Registers CalorieViewFragment in the fragment injector factory map: its subcomponent Builder is
 * bound under the fragment's class key, and the subcomponent built from it injects one instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.CalorieViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCalorieViewFragment {
  /**
   * Private so the module is never instantiated; it serves only as an annotated declaration.
   */
  private FragmentBuildersModule_ContributeCalorieViewFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CalorieViewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CalorieViewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CalorieViewFragmentSubcomponent extends AndroidInjector<CalorieViewFragment> {
    /**
     * Takes the fragment through AndroidInjector.Builder and returns the subcomponent that
     * performs its injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalorieViewFragment> {}
  }
}
