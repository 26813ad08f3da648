/*
 * Connects FrequentFoodsFragment to Dagger Android. The parent component that installs this module
 * learns of the subcomponent through the subcomponents attribute and exposes its builder in the
 * androidx fragment injector map.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeFrequentFoodsFragment {
  private SavedFoodFragmentModule_ContributeFrequentFoodsFragment(){}

  @Binds
  @IntoMap
  @FragmentKey(FrequentFoodsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FrequentFoodsFragmentSubcomponent.Builder builder);

  /**
   * Its inherited inject method fills the fragment's injected members from bindings visible to
   * this subcomponent and its parents.
   */
  @Subcomponent
  public interface FrequentFoodsFragmentSubcomponent extends AndroidInjector<FrequentFoodsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrequentFoodsFragment> {}
  }
}
