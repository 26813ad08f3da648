/*
 * Registers IntermittentFastingDaysActivity in the activity injection map, pointing its class at
 * the builder of the nested subcomponent that fills its @Inject fields.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.IntermittentFastingDaysActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_IntermittentFastingDaysActivity.IntermittentFastingDaysActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_IntermittentFastingDaysActivity {
  private ActivitiesInjectorModule_IntermittentFastingDaysActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(IntermittentFastingDaysActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IntermittentFastingDaysActivitySubcomponent.Builder builder);

  /**
   * The subcomponent installs no modules itself, so it relies on the parent graph's bindings.
   */
  @Subcomponent
  public interface IntermittentFastingDaysActivitySubcomponent extends AndroidInjector<IntermittentFastingDaysActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntermittentFastingDaysActivity> {}
  }
}
