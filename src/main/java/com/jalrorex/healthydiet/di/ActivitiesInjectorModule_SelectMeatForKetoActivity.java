/*
 * Registers SelectMeatForKetoActivity under its class in the activity injector map, using a
 * subcomponent builder as the factory.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectMeatForKetoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectMeatForKetoActivity.SelectMeatForKetoActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectMeatForKetoActivity {
  private ActivitiesInjectorModule_SelectMeatForKetoActivity() {}

  /**
   * The Builder is accepted as an AndroidInjector.Factory because AndroidInjector.Builder
   * implements that interface; its create call seeds the activity and builds.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectMeatForKetoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectMeatForKetoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectMeatForKetoActivitySubcomponent
      extends AndroidInjector<SelectMeatForKetoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectMeatForKetoActivity> {}
  }
}
