/*
 * Makes GetPhysicalIntensityLevelActivity injectable by declaring its subcomponent and mapping the
 * activity's class to that subcomponent's builder among the app's injector factories.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.GetPhysicalIntensityLevelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity.GetPhysicalIntensityLevelActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity {
  /**
   * Blocks construction, since Dagger only reads the abstract method.
   */
  private ActivitiesInjectorModule_GetPhysicalIntensityLevelActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(GetPhysicalIntensityLevelActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GetPhysicalIntensityLevelActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GetPhysicalIntensityLevelActivitySubcomponent extends AndroidInjector<GetPhysicalIntensityLevelActivity> {
    /**
     * Inherits seedInstance and build, which create calls in that order, so the activity is bound
     * before injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GetPhysicalIntensityLevelActivity> {}
  }
}
