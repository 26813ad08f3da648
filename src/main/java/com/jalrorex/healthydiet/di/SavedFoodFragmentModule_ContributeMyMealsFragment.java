/*
 * Declares a subcomponent for MyMealsFragment and binds its builder into the fragment injector
 * factory map under MyMealsFragment.class. This is how dagger.android finds the code that injects
 * this fragment.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.MyMealsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.class)
public abstract class SavedFoodFragmentModule_ContributeMyMealsFragment {
  private SavedFoodFragmentModule_ContributeMyMealsFragment(){}

  @Binds
  @IntoMap
  @FragmentKey(MyMealsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyMealsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyMealsFragmentSubcomponent extends AndroidInjector<MyMealsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyMealsFragment> {}
  }
}
