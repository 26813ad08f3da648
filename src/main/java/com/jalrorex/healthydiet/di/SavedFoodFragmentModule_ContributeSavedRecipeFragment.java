/*
 * Registers the injector for SavedRecipeFragment by declaring a subcomponent and binding its
 * builder into the fragment injector map under that fragment's class.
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

@Module(subcomponents = SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeSavedRecipeFragment {
  private SavedFoodFragmentModule_ContributeSavedRecipeFragment(){}

  @Binds
  @IntoMap
  @FragmentKey(SavedRecipeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SavedRecipeFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so injection draws only on bindings from the component that
   * installs this module and from its ancestors.
   */
  @Subcomponent
  public interface SavedRecipeFragmentSubcomponent extends AndroidInjector<SavedRecipeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedRecipeFragment> {}
  }
}
