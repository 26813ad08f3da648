/*
 * Maps CalculateDailyCalorieActivity to its subcomponent Builder in the injector-factory map.
 * dagger.android uses that entry to inject the activity when it requests injection.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity {
  private ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CalculateDailyCalorieActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CalculateDailyCalorieActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CalculateDailyCalorieActivitySubcomponent extends AndroidInjector<CalculateDailyCalorieActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalculateDailyCalorieActivity> {}
  }
}
