/*
 * Registers WeightLoggerFragment for injection: the map entry keyed by its class points to the
 * builder of a subcomponent that injects the given instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.WeightLoggerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWeightLoggerFragment {
  private FragmentBuildersModule_ContributeWeightLoggerFragment() {}

  /**
   * The method is never called; only its parameter and return types plus the key annotation
   * matter, and together they define one map entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(WeightLoggerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WeightLoggerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WeightLoggerFragmentSubcomponent extends AndroidInjector<WeightLoggerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeightLoggerFragment> {}
  }
}
