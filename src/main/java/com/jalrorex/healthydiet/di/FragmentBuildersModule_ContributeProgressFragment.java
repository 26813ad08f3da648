/*
 * Adds ProgressFragment to the fragment-injector map, so injecting a ProgressFragment builds a
 * subcomponent for that instance and fills its members.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.ProgressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeProgressFragment {
  /**
   * The private constructor keeps the class from being instantiated; it only carries abstract
   * declarations for Dagger to read.
   */
  private FragmentBuildersModule_ContributeProgressFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ProgressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProgressFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProgressFragmentSubcomponent extends AndroidInjector<ProgressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgressFragment> {}
  }
}
