/*
 * Sets up member injection for RecipeDetailNewActivity by keying its class to the builder of a
 * dedicated subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_RecipeDetailNewActivity.RecipeDetailNewActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_RecipeDetailNewActivity {
  private ActivitiesInjectorModule_RecipeDetailNewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RecipeDetailNewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RecipeDetailNewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RecipeDetailNewActivitySubcomponent
      extends AndroidInjector<RecipeDetailNewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeDetailNewActivity> {}
  }
}
