/*
 * Binds SavedRecipeFragment's class to the builder of a subcomponent that injects it, so the map
 * entry is keyed by SavedRecipeFragment and no other class.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRecipeFragment {
  private FragmentBuildersModule_ContributeRecipeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SavedRecipeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SavedRecipeFragmentSubcomponent.Builder builder);

  /**
   * Each injection request for this fragment goes through the builder below, seeded with that
   * fragment instance, to get an injector.
   */
  @Subcomponent
  public interface SavedRecipeFragmentSubcomponent extends AndroidInjector<SavedRecipeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedRecipeFragment> {}
  }
}
