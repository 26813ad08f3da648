/*
 * Makes FoodDetailCustomFoodActivity injectable. Its subcomponent Builder is added, as an
 * AndroidInjector factory, to the multibound map keyed by activity class, which dagger.android
 * consults to build an injector for each instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity.FoodDetailCustomFoodActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity {
  private ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FoodDetailCustomFoodActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoodDetailCustomFoodActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FoodDetailCustomFoodActivitySubcomponent extends AndroidInjector<FoodDetailCustomFoodActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoodDetailCustomFoodActivity> {}
  }
}
