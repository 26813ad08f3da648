/*
 * Lets RecipeFragmentNew be injected by keying its class to the builder of a subcomponent whose
 * injector fills that fragment's members.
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

@Module(subcomponents = RecipeFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.class)
public abstract class RecipeFragmentModule_ContributeRecipesFragmentNew {
  private RecipeFragmentModule_ContributeRecipesFragmentNew() {}

  @Binds
  @IntoMap
  @FragmentKey(RecipeFragmentNew.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RecipeFragmentNewSubcomponent.Builder builder);

  @Subcomponent
  public interface RecipeFragmentNewSubcomponent extends AndroidInjector<RecipeFragmentNew> {
    /**
     * The builder is seeded with the fragment instance before building, which makes the instance
     * itself available inside the subcomponent's graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeFragmentNew> {}
  }
}
