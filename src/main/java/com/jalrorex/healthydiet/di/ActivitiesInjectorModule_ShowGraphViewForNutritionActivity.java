/*
 * Registers ShowGraphViewForNutritionActivity with dagger.android. The @Binds method maps the
 * activity class to the builder of the nested subcomponent, and that subcomponent performs the
 * member injection for the activity.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ShowGraphViewForNutritionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ShowGraphViewForNutritionActivity {
  /**
   * The private constructor stops anyone from creating the module, since Dagger only reads its
   * abstract binding and the subcomponent declaration.
   */
  private ActivitiesInjectorModule_ShowGraphViewForNutritionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ShowGraphViewForNutritionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShowGraphViewForNutritionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ShowGraphViewForNutritionActivitySubcomponent extends AndroidInjector<ShowGraphViewForNutritionActivity> {
    /**
     * AndroidInjector.Builder seeds the activity instance before build(), so the activity itself
     * can be injected into the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShowGraphViewForNutritionActivity> {}
  }
}
