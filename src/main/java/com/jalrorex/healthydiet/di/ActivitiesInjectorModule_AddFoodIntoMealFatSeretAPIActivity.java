/*
 * Declares a module-free subcomponent for AddFoodIntoMealFatSeretAPIActivity and binds its builder
 * into the injector map, so that activity can be injected by class lookup.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddFoodIntoMealFatSeretAPIActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity.AddFoodIntoMealFatSeretAPIActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity {
  private ActivitiesInjectorModule_AddFoodIntoMealFatSeretAPIActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddFoodIntoMealFatSeretAPIActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddFoodIntoMealFatSeretAPIActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddFoodIntoMealFatSeretAPIActivitySubcomponent extends AndroidInjector<AddFoodIntoMealFatSeretAPIActivity> {
    /**
     * When a factory is requested, the builder is seeded with the activity instance and then
     * builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFoodIntoMealFatSeretAPIActivity> {}
  }
}
