/*
 * Registers SelectedMealPlanInfoActivity with the activity injector map so it can be
 * member-injected through a subcomponent built for each activity instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectedMealPlanInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectedMealPlanInfoActivity.SelectedMealPlanInfoActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectedMealPlanInfoActivity {
  private ActivitiesInjectorModule_SelectedMealPlanInfoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectedMealPlanInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectedMealPlanInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectedMealPlanInfoActivitySubcomponent
      extends AndroidInjector<SelectedMealPlanInfoActivity> {
    /**
     * Abstract so Dagger implements it; create(activity) is inherited from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectedMealPlanInfoActivity> {}
  }
}
