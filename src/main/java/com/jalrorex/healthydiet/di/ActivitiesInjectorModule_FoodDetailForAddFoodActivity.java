/*
 * Declares the injection subcomponent for FoodDetailForAddFoodActivity and enters its builder in
 * the activity-keyed factory map, so the activity can request its dependencies.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_FoodDetailForAddFoodActivity.FoodDetailForAddFoodActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_FoodDetailForAddFoodActivity {
  private ActivitiesInjectorModule_FoodDetailForAddFoodActivity() {}

  /**
   * The return type is the wildcard factory that the map's value type expects, and the concrete
   * Builder is accepted because it implements that factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(FoodDetailForAddFoodActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoodDetailForAddFoodActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FoodDetailForAddFoodActivitySubcomponent extends AndroidInjector<FoodDetailForAddFoodActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoodDetailForAddFoodActivity> {}
  }
}
