/*
 * Makes MeasurementTimeLineActivity injectable: the class key maps to the builder of the nested
 * subcomponent, and that subcomponent injects the activity's members.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MeasurementTimeLineActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent is required, since a Builder not attached this way could not be bound
 * below.
 */
@Module(subcomponents = ActivitiesInjectorModule_MeasurementTimeLineActivity.MeasurementTimeLineActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_MeasurementTimeLineActivity {
  private ActivitiesInjectorModule_MeasurementTimeLineActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MeasurementTimeLineActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MeasurementTimeLineActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MeasurementTimeLineActivitySubcomponent extends AndroidInjector<MeasurementTimeLineActivity> {
    /**
     * create seeds the activity instance and builds the subcomponent, and the dispatcher then
     * calls inject.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeasurementTimeLineActivity> {}
  }
}
