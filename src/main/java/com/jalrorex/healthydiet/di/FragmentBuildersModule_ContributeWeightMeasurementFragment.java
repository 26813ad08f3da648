/*
 * The map key here is BodyMeasurementFragment, not a class matching the module name, so this
 * module registers injection for BodyMeasurementFragment through a subcomponent builder.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWeightMeasurementFragment {
  private FragmentBuildersModule_ContributeWeightMeasurementFragment() {}

  /**
   * Injection lookups use the fragment's runtime class, so only a BodyMeasurementFragment instance
   * whose class equals the key finds this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(BodyMeasurementFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BodyMeasurementFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BodyMeasurementFragmentSubcomponent extends AndroidInjector<BodyMeasurementFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BodyMeasurementFragment> {}
  }
}
