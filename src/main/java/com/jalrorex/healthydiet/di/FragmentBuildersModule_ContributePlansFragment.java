/*
 * Makes DietPlansFragment injectable by keying its class to a builder for a subcomponent that
 * injects the given instance's fields and methods.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.DietPlansFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlansFragment {
  private FragmentBuildersModule_ContributePlansFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DietPlansFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DietPlansFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DietPlansFragmentSubcomponent extends AndroidInjector<DietPlansFragment> {
    /**
     * Subclassing AndroidInjector.Builder supplies the seed and build steps; the class stays
     * abstract because Dagger provides the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DietPlansFragment> {}
  }
}
