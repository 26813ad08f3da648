/*
 * Makes RecipesScreenActivity injectable through the activity injector map, with a subcomponent
 * created per activity instance from the registered builder.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.RecipesScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_RecipesScreenActivity {
  private ActivitiesInjectorModule_RecipesScreenActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RecipesScreenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RecipesScreenActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so it adds no bindings of its own besides the seeded RecipesScreenActivity.
   */
  @Subcomponent
  public interface RecipesScreenActivitySubcomponent extends AndroidInjector<RecipesScreenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipesScreenActivity> {}
  }
}
