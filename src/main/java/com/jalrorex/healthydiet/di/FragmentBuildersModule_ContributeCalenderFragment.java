/*
 * Makes CalenderFragment injectable by binding its subcomponent Builder into the injector factory
 * map keyed by fragment class; the nested subcomponent injects a single fragment instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.CalenderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCalenderFragment {
  /**
   * Blocks instantiation; only the annotations on this class are used.
   */
  private FragmentBuildersModule_ContributeCalenderFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CalenderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CalenderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CalenderFragmentSubcomponent extends AndroidInjector<CalenderFragment> {
    /**
     * Receives the CalenderFragment instance via AndroidInjector.Builder and builds the
     * subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalenderFragment> {}
  }
}
