/*
 * Registers GoalsFragment for member injection by mapping its class to the builder of a
 * subcomponent that injects one fragment instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.GoalsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGoalsFragment {
  private FragmentBuildersModule_ContributeGoalsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GoalsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoalsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GoalsFragmentSubcomponent extends AndroidInjector<GoalsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoalsFragment> {}
  }
}
