package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.DietPlansFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Keys DietPlansFragment's class to the builder of a subcomponent that injects it, for use by any
 * component that includes this module.
 */
@Module(subcomponents = PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.class)
public abstract class PersonlisedDietPlanFragmentModule_ContributePlansFragment {
  private PersonlisedDietPlanFragmentModule_ContributePlansFragment() {}

  /**
   * A component that also includes another module binding the same DietPlansFragment key in one
   * map fails to compile, so include only one of them.
   */
  @Binds
  @IntoMap
  @FragmentKey(DietPlansFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DietPlansFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DietPlansFragmentSubcomponent extends AndroidInjector<DietPlansFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DietPlansFragment> {}
  }
}
