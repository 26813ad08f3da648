/*
 * Registers an injector for FastingFragment: the @Binds @IntoMap method places the subcomponent's
 * Builder in the map of injector factories keyed by fragment class, and the nested subcomponent
 * injects one fragment instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.FastingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent.class)
public abstract class DietPlanFragmentModule_ContributeFastingFragment {
  /**
   * Private constructor keeps the class from being instantiated; only its annotations matter.
   */
  private DietPlanFragmentModule_ContributeFastingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FastingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FastingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FastingFragmentSubcomponent extends AndroidInjector<FastingFragment> {
    /**
     * Takes the FastingFragment instance through AndroidInjector.Builder and builds the
     * subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FastingFragment> {}
  }
}
