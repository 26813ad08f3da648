/*
 * Registers FilterRecipeForDietPlanActivity in the per-activity injection map, so injecting the
 * activity builds the nested subcomponent, which fills the activity's @Inject members.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FilterRecipeForDietPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_FilterRecipeForDietPlanActivity.FilterRecipeForDietPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_FilterRecipeForDietPlanActivity {
  private ActivitiesInjectorModule_FilterRecipeForDietPlanActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FilterRecipeForDietPlanActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterRecipeForDietPlanActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FilterRecipeForDietPlanActivitySubcomponent extends AndroidInjector<FilterRecipeForDietPlanActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterRecipeForDietPlanActivity> {}
  }
}
