/*
 * Registers DietPlanFragmentNewUI for injection by mapping its class to the builder of a
 * subcomponent that injects the given fragment instance.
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

@Module(subcomponents = PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.class)
public abstract class PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI {
  private PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI() {}

  /**
   * The method has no body and is never invoked; Dagger reads its parameter, return type and key
   * annotation to add one entry to the support fragment-injector map.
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
