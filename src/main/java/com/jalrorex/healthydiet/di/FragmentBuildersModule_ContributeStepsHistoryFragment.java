/*
 * Maps StepsHistoryFragment's class to the builder of a subcomponent that injects it, so the
 * fragment can request its members by class lookup.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.StepsHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStepsHistoryFragment {
  private FragmentBuildersModule_ContributeStepsHistoryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(StepsHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(StepsHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StepsHistoryFragmentSubcomponent extends AndroidInjector<StepsHistoryFragment> {
    /**
     * Declared abstract and empty, this builder inherits its seed and build steps from
     * AndroidInjector.Builder and gets its implementation from Dagger.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StepsHistoryFragment> {}
  }
}
