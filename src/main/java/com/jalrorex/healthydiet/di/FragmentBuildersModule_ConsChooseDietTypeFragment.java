/*
 * Puts a subcomponent Builder for ChooseDietTypeFragment into the fragment injector factory map
 * under that fragment's class, and declares the subcomponent that injects one instance of it.
 */
package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ConsChooseDietTypeFragment {
  /**
   * Private constructor keeps the module class from being instantiated; it is used only through
   * its annotations.
   */
  private FragmentBuildersModule_ConsChooseDietTypeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChooseDietTypeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChooseDietTypeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChooseDietTypeFragmentSubcomponent extends AndroidInjector<ChooseDietTypeFragment> {
    /**
     * Takes the fragment through AndroidInjector.Builder and builds the subcomponent that injects
     * it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseDietTypeFragment> {}
  }
}
