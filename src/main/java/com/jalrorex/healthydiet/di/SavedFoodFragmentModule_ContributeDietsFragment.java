/*
 * Binds the DietsFragment subcomponent builder as its injector factory, as the other modules here
 * do. It is keyed with dagger.android.FragmentKey and typed against android.app.Fragment, so the
 * entry goes into the map for framework fragments rather than the androidx one.
 */
package com.jalrorex.healthydiet.di;

import android.app.Fragment;

import com.jalrorex.healthydiet.fragments.DietsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ContributeDietsFragment.DietsFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeDietsFragment {
  private SavedFoodFragmentModule_ContributeDietsFragment(){}

  @Binds
  @IntoMap
  @FragmentKey(DietsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DietsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DietsFragmentSubcomponent extends AndroidInjector<DietsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DietsFragment> {}
  }
}
