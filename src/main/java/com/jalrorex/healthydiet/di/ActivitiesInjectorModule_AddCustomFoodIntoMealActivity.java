/*
 * Declares the injection subcomponent for AddCustomFoodIntoMealActivity and registers its builder
 * in the activity-keyed injector map, matching the addCustomFoodIntoMealActivity entry in
 * ActivitiesInjectorModule.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddCustomFoodIntoMealActivity.AddCustomFoodIntoMealActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddCustomFoodIntoMealActivity {
  /**
   * The private constructor keeps the class from being created, since it only carries annotations
   * and abstract declarations.
   */
  private ActivitiesInjectorModule_AddCustomFoodIntoMealActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddCustomFoodIntoMealActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddCustomFoodIntoMealActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddCustomFoodIntoMealActivitySubcomponent extends AndroidInjector<AddCustomFoodIntoMealActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddCustomFoodIntoMealActivity> {}
  }
}
