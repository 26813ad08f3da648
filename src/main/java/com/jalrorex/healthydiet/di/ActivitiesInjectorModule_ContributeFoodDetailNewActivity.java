/*
 * Makes FoodDetailNewActivity injectable by putting its subcomponent Builder into the
 * injector-factory map under the activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeFoodDetailNewActivity.FoodDetailNewActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeFoodDetailNewActivity {
  private ActivitiesInjectorModule_ContributeFoodDetailNewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FoodDetailNewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoodDetailNewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FoodDetailNewActivitySubcomponent extends AndroidInjector<FoodDetailNewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoodDetailNewActivity> {}
  }
}
