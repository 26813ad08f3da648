/*
 * Registers AddMeasurementActivity with dagger.android by binding its subcomponent Builder into
 * the injector-factory map under the activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddMeasurementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddMeasurementActivity {
  private ActivitiesInjectorModule_ContributeAddMeasurementActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddMeasurementActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddMeasurementActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddMeasurementActivitySubcomponent extends AndroidInjector<AddMeasurementActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddMeasurementActivity> {}
  }
}
