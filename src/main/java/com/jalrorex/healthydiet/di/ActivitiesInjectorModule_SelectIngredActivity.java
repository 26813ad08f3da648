/*
 * Binds SelectIngredActivity's class to a subcomponent builder, letting the activity receive its
 * dependencies through a per-instance injector.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectIngredActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectIngredActivity.SelectIngredActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectIngredActivity {
  private ActivitiesInjectorModule_SelectIngredActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectIngredActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectIngredActivitySubcomponent.Builder builder);

  /**
   * The activity instance is seeded before build, so within this subcomponent SelectIngredActivity
   * itself can be injected into its dependencies.
   */
  @Subcomponent
  public interface SelectIngredActivitySubcomponent extends AndroidInjector<SelectIngredActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectIngredActivity> {}
  }
}
