/*
 * Lets FavoriteFoodsFragment be member-injected. A subcomponent is declared for it, and its
 * builder, cast to AndroidInjector.Factory, is placed in the fragment injector map under
 * FavoriteFoodsFragment.class.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeFavoriteFoodsFragment {
  private SavedFoodFragmentModule_ContributeFavoriteFoodsFragment(){}

  @Binds
  @IntoMap
  @FragmentKey(FavoriteFoodsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FavoriteFoodsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FavoriteFoodsFragmentSubcomponent extends AndroidInjector<FavoriteFoodsFragment> {
    /**
     * The inherited AndroidInjector.Builder takes the fragment through seedInstance before build
     * creates the subcomponent, and create does both steps.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteFoodsFragment> {}
  }
}
