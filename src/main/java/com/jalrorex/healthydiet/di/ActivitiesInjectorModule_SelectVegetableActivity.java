/*
 * Registers SelectVegetableActivity for member injection through a class-keyed map entry whose
 * value builds a dedicated subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectVegetableActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectVegetableActivity.SelectVegetableActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectVegetableActivity {
  private ActivitiesInjectorModule_SelectVegetableActivity() {}

  /**
   * Lookup uses the injected object's exact class, so this entry covers SelectVegetableActivity
   * and not its subclasses.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectVegetableActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectVegetableActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectVegetableActivitySubcomponent
      extends AndroidInjector<SelectVegetableActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectVegetableActivity> {}
  }
}
