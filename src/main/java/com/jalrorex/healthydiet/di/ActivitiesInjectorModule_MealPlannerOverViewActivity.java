/*
 * Wires MealPlannerOverViewActivity into the activity injection map: its class maps to the builder
 * of the subcomponent declared below, which injects the activity's fields.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_MealPlannerOverViewActivity {
  private ActivitiesInjectorModule_MealPlannerOverViewActivity() {}

  /**
   * The activity key must equal the activity's own class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(MealPlannerOverViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MealPlannerOverViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MealPlannerOverViewActivitySubcomponent extends AndroidInjector<MealPlannerOverViewActivity> {
    /**
     * The body is empty because everything comes from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MealPlannerOverViewActivity> {}
  }
}
