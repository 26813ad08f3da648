/*
 * Gives MyCustomFoodsFragment its own Dagger subcomponent and publishes that subcomponent's
 * builder as the androidx fragment injector factory for this class.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ConMyCustomFoodsFragment {
  private SavedFoodFragmentModule_ConMyCustomFoodsFragment(){}

  /**
   * Adds the builder to the multibound map under the MyCustomFoodsFragment class key. A second
   * binding with the same key in one component makes Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyCustomFoodsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyCustomFoodsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyCustomFoodsFragmentSubcomponent extends AndroidInjector<MyCustomFoodsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyCustomFoodsFragment> {}
  }
}
