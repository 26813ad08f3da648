/*
 * Registers NonPersonalizedDietPlanFragment with the injector factory map: its subcomponent
 * Builder is bound under the fragment's class, and the subcomponent built from it injects that
 * fragment's fields when the fragment asks for injection.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent.class)
public abstract class DietPlanFragmentModule_NonPersonalizedDietPlanFragment {
  /**
   * Prevents instantiation; the module is read only for its annotations.
   */
  private DietPlanFragmentModule_NonPersonalizedDietPlanFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NonPersonalizedDietPlanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NonPersonalizedDietPlanFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NonPersonalizedDietPlanFragmentSubcomponent extends AndroidInjector<NonPersonalizedDietPlanFragment> {
    /**
     * Takes the fragment instance via AndroidInjector.Builder and builds the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NonPersonalizedDietPlanFragment> {}
  }
}
