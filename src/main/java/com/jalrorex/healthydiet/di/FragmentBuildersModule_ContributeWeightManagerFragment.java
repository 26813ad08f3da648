/*
 * Makes WeightManagerFragment injectable by keying its class to the builder of a subcomponent
 * whose injector fills that fragment's members.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.WeightManagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWeightManagerFragment {
  private FragmentBuildersModule_ContributeWeightManagerFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WeightManagerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WeightManagerFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent's single injector type is AndroidInjector of WeightManagerFragment, so it can
   * inject only this fragment class and its subclasses passed in as that type.
   */
  @Subcomponent
  public interface WeightManagerFragmentSubcomponent extends AndroidInjector<WeightManagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeightManagerFragment> {}
  }
}
