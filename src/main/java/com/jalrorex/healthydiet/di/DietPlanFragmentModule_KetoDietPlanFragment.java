/*
 * Binds a subcomponent builder for KetoDietPlanFragment into the injector factory map under that
 * fragment's class, so the fragment can have its dependencies injected through the nested
 * subcomponent.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent.class)
public abstract class DietPlanFragmentModule_KetoDietPlanFragment {
  /**
   * Blocks instantiation; the module is consumed only through its annotations.
   */
  private DietPlanFragmentModule_KetoDietPlanFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(KetoDietPlanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KetoDietPlanFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface KetoDietPlanFragmentSubcomponent extends AndroidInjector<KetoDietPlanFragment> {
    /**
     * Gets the fragment instance via AndroidInjector.Builder and builds the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KetoDietPlanFragment> {}
  }
}
