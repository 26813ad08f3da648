/*
 * Makes NewDietPlanFragment injectable: the Builder of its subcomponent goes into the injector
 * factory map keyed by the fragment class, and that subcomponent injects one fragment instance.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.NewDietPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent.class)
public abstract class DietPlanFragmentModule_NewDietPlanFragment {
  /**
   * Private constructor; the class serves only as an annotated module declaration.
   */
  private DietPlanFragmentModule_NewDietPlanFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NewDietPlanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewDietPlanFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NewDietPlanFragmentSubcomponent extends AndroidInjector<NewDietPlanFragment> {
    /**
     * Receives the fragment through AndroidInjector.Builder and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewDietPlanFragment> {}
  }
}
