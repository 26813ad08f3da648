/*
 * Provides FoodDiarySettingsActivity's member injection: a nested subcomponent performs it, and
 * its builder is bound into the factory map under the activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodDiarySettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Without this entry, injecting the activity fails at runtime, not at build time.
 */
@Module(subcomponents = ActivitiesInjectorModule_FoodDiarySettingsActivity.FoodDiarySettingsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_FoodDiarySettingsActivity {
  private ActivitiesInjectorModule_FoodDiarySettingsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FoodDiarySettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoodDiarySettingsActivitySubcomponent.Builder builder);

  /**
   * It installs no modules of its own, so it injects only what the parent graph supplies.
   */
  @Subcomponent
  public interface FoodDiarySettingsActivitySubcomponent extends AndroidInjector<FoodDiarySettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoodDiarySettingsActivity> {}
  }
}
