/*
 * Lets CarasoulFragment be injected by mapping its class to the builder of a subcomponent whose
 * only job is to inject that fragment's members.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.CarasoulFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCarasoulFragment {
  private FragmentBuildersModule_ContributeCarasoulFragment() {}

  /**
   * The method has no body and is never called; its parameter type tells Dagger to use the builder
   * as the map value, typed as the support-library fragment factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(CarasoulFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CarasoulFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CarasoulFragmentSubcomponent extends AndroidInjector<CarasoulFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CarasoulFragment> {}
  }
}
