/*
 * Registers an injector factory for FilterMyFoodAndMealFragment. The builder of a per-fragment
 * subcomponent is bound into Dagger's map of fragment injector factories under the fragment's
 * class, where a dispatching injector finds it at injection time.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment {
  /**
   * Private so that this module, which has only abstract members, is never instantiated.
   */
  private SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment(){}

  @Binds
  @IntoMap
  @FragmentKey(FilterMyFoodAndMealFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FilterMyFoodAndMealFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FilterMyFoodAndMealFragmentSubcomponent extends AndroidInjector<FilterMyFoodAndMealFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterMyFoodAndMealFragment> {}
  }
}
