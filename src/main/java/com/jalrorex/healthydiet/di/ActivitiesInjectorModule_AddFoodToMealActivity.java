/*
 * Declares a subcomponent for AddFoodToMealActivity and binds its builder into the activity-keyed
 * injector map, so that screen can be injected.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddFoodToMealActivity.AddFoodToMealActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddFoodToMealActivity {
  private ActivitiesInjectorModule_AddFoodToMealActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddFoodToMealActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddFoodToMealActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so the subcomponent adds nothing beyond the seeded activity instance
   * and the parent component's bindings.
   */
  @Subcomponent
  public interface AddFoodToMealActivitySubcomponent extends AndroidInjector<AddFoodToMealActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFoodToMealActivity> {}
  }
}
