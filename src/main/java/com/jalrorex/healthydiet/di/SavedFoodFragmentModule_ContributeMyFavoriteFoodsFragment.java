/*
 * Provides the injector factory for MyFavoritesFoodFragment, whose class name differs from this
 * module's suffix. The map key is the class itself, so lookup follows the runtime class of the
 * fragment being injected.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment {
  /**
   * Blocks instances, since Dagger uses only the abstract binding and the nested subcomponent.
   */
  private SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment(){}

  @Binds
  @IntoMap
  @FragmentKey(MyFavoritesFoodFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyFavoritesFoodFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyFavoritesFoodFragmentSubcomponent extends AndroidInjector<MyFavoritesFoodFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFavoritesFoodFragment> {}
  }
}
