/*
 * Gives NutritionReportActivity its own injector subcomponent and registers that subcomponent's
 * builder under the activity's class, so injection can be dispatched by runtime class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.NutritionReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_NutritionReportActivity {
  private ActivitiesInjectorModule_NutritionReportActivity() {}

  /**
   * Map keys must be unique across all installed modules; a second ActivityKey for
   * NutritionReportActivity makes Dagger reject the graph at compile time.
   */
  @Binds
  @IntoMap
  @ActivityKey(NutritionReportActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NutritionReportActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NutritionReportActivitySubcomponent
      extends AndroidInjector<NutritionReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NutritionReportActivity> {}
  }
}
