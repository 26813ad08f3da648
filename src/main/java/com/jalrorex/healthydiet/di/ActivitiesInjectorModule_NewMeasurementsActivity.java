/*
 * Declares the subcomponent that injects NewMeasurementsActivity and binds its builder as the map
 * entry for that activity's class among the app's injector factories.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.NewMeasurementsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_NewMeasurementsActivity.NewMeasurementsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_NewMeasurementsActivity {
  /**
   * The constructor is private because the module holds no instance state.
   */
  private ActivitiesInjectorModule_NewMeasurementsActivity() {}

  /**
   * Without this entry, injecting the activity finds no factory and fails when the activity is
   * injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewMeasurementsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewMeasurementsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewMeasurementsActivitySubcomponent extends AndroidInjector<NewMeasurementsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewMeasurementsActivity> {}
  }
}
