/*
 * Wires RecipeFragmentNew into dagger.android by pairing a dedicated subcomponent with a map entry
 * from the fragment's class to that subcomponent's builder.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeRecipesFragmentNew {
  private SavedFoodFragmentModule_ContributeRecipesFragmentNew(){}

  @Binds
  @IntoMap
  @FragmentKey(RecipeFragmentNew.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RecipeFragmentNewSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injection request and seeded with the fragment being
   * injected.
   */
  @Subcomponent
  public interface RecipeFragmentNewSubcomponent extends AndroidInjector<RecipeFragmentNew> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeFragmentNew> {}
  }
}
