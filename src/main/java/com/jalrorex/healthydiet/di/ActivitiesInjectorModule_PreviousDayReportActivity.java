/*
 * Connects PreviousDayReportActivity to activity injection by mapping its class to a subcomponent
 * builder; each injection yields a new subcomponent for that one activity.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.PreviousDayReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_PreviousDayReportActivity.PreviousDayReportActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_PreviousDayReportActivity {
  private ActivitiesInjectorModule_PreviousDayReportActivity() {}

  /**
   * The ActivityKey value is the map key; the entry is found by the exact class being injected, so
   * a subclass would need an entry of its own.
   */
  @Binds
  @IntoMap
  @ActivityKey(PreviousDayReportActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PreviousDayReportActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PreviousDayReportActivitySubcomponent
      extends AndroidInjector<PreviousDayReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviousDayReportActivity> {}
  }
}
