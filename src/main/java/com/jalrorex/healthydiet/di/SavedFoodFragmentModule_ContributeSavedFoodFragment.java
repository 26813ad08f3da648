/*
 * Makes SavedFoodFragment injectable by binding its subcomponent builder as an
 * AndroidInjector.Factory. The binding goes into the map that a DispatchingAndroidInjector for
 * androidx fragments reads, under SavedFoodFragment.class.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.SavedFoodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeSavedFoodFragment {
  private SavedFoodFragmentModule_ContributeSavedFoodFragment(){}

  /**
   * Without this entry, injecting a SavedFoodFragment through the dispatching injector fails,
   * because no factory is registered for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(SavedFoodFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SavedFoodFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SavedFoodFragmentSubcomponent extends AndroidInjector<SavedFoodFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedFoodFragment> {}
  }
}
