/*
 * Registers WorkOutProgressFragment for member injection: its class is the map key and the value
 * is the builder of a subcomponent that injects the instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWorkOutProgressFragment {
  private FragmentBuildersModule_ContributeWorkOutProgressFragment() {}

  /**
   * Dagger rejects a second entry for this same key in the map one component sees, so the fragment
   * should be contributed through only one module per component.
   */
  @Binds
  @IntoMap
  @FragmentKey(WorkOutProgressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WorkOutProgressFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WorkOutProgressFragmentSubcomponent extends AndroidInjector<WorkOutProgressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkOutProgressFragment> {}
  }
}
