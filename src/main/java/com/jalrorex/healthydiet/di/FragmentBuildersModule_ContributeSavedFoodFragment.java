/*
 * Registers SavedFoodFragment for member injection: its class keys a map entry whose value is the
 * builder of a subcomponent that injects it.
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

@Module(subcomponents = FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSavedFoodFragment {
  private FragmentBuildersModule_ContributeSavedFoodFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SavedFoodFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SavedFoodFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SavedFoodFragmentSubcomponent extends AndroidInjector<SavedFoodFragment> {
    /**
     * The builder takes the fragment as its seed and then builds; the seed must be set before
     * building, and AndroidInjector.Builder's create does both.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedFoodFragment> {}
  }
}
