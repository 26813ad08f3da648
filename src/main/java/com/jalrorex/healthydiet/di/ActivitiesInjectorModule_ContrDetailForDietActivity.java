/*
 * Lets FoodDetailForDietActivity be injected through dagger.android. The subcomponent's Builder is
 * bound into the map of injector factories keyed by the activity class, and the framework looks it
 * up there when that activity requests injection.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContrDetailForDietActivity.FoodDetailForDietActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContrDetailForDietActivity {
  private ActivitiesInjectorModule_ContrDetailForDietActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FoodDetailForDietActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoodDetailForDietActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so the activity can receive only bindings that its parent component
   * already provides.
   */
  @Subcomponent
  public interface FoodDetailForDietActivitySubcomponent extends AndroidInjector<FoodDetailForDietActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoodDetailForDietActivity> {}
  }
}
