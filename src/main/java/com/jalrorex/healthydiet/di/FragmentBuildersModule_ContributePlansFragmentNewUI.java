/*
 * Registers DietPlanFragmentNewUI for injection: its class is the key, and the value is the
 * builder for a subcomponent dedicated to that fragment.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlansFragmentNewUI {
  private FragmentBuildersModule_ContributePlansFragmentNewUI() {}

  /**
   * The subcomponent exists only in a graph whose component includes this module, because the
   * subcomponents attribute on the module is what declares it.
   */
  @Binds
  @IntoMap
  @FragmentKey(DietPlanFragmentNewUI.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DietPlanFragmentNewUISubcomponent.Builder builder);

  @Subcomponent
  public interface DietPlanFragmentNewUISubcomponent extends AndroidInjector<DietPlanFragmentNewUI> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DietPlanFragmentNewUI> {}
  }
}
