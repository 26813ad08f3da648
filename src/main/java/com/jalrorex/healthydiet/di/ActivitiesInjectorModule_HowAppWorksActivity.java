/*
 * Lets HowAppWorksActivity be field-injected: a subcomponent for it is declared, and its builder
 * is put into the injector-factory map under HowAppWorksActivity.class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.HowAppWorksActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_HowAppWorksActivity {
  private ActivitiesInjectorModule_HowAppWorksActivity() {}

  /**
   * Each key gets one map entry, so a second binding with the same activity key would be a
   * duplicate-key error in the map.
   */
  @Binds
  @IntoMap
  @ActivityKey(HowAppWorksActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HowAppWorksActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HowAppWorksActivitySubcomponent extends AndroidInjector<HowAppWorksActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HowAppWorksActivity> {}
  }
}
