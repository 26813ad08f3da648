/*
 * Lets FavoriteRecipeActivity have its fields injected by declaring a subcomponent for it and
 * binding that subcomponent's builder into the injector-factory map keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FavoriteRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_FavoriteRecipeActivity {
  private ActivitiesInjectorModule_FavoriteRecipeActivity() {}

  /**
   * The key must match the activity's runtime class, or injecting the activity finds no factory
   * and fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(FavoriteRecipeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FavoriteRecipeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FavoriteRecipeActivitySubcomponent extends AndroidInjector<FavoriteRecipeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteRecipeActivity> {}
  }
}
