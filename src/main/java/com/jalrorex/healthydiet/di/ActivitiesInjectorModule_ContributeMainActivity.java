/*
 * Binds MainActivity's subcomponent Builder into the dagger.android injector-factory map under the
 * activity class. The subcomponent also installs FragmentBuildersModule.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeMainActivity {
  private ActivitiesInjectorModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * Listing FragmentBuildersModule makes its bindings available within MainActivity's
   * subcomponent, in addition to the parent's.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
