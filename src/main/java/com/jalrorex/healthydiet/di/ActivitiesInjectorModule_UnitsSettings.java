/*
 * Lets UnitsSettings receive dagger.android injection. It declares a subcomponent for that class
 * and binds the subcomponent's builder into the activity injector map, keyed by UnitsSettings.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.UnitsSettings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_UnitsSettings.UnitsSettingsSubcomponent.class
)
public abstract class ActivitiesInjectorModule_UnitsSettings {
  private ActivitiesInjectorModule_UnitsSettings() {}

  /**
   * The parameter type decides what is stored: the builder, which is also an
   * AndroidInjector.Factory, is stored under the UnitsSettings key.
   */
  @Binds
  @IntoMap
  @ActivityKey(UnitsSettings.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UnitsSettingsSubcomponent.Builder builder);

  @Subcomponent
  public interface UnitsSettingsSubcomponent extends AndroidInjector<UnitsSettings> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitsSettings> {}
  }
}
