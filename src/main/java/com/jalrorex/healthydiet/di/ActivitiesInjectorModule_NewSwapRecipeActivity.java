/*
 * Provides NewSwapRecipeActivity's injection: its class keys the builder of the nested
 * subcomponent in the factory map that is read when the activity is injected.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_NewSwapRecipeActivity.NewSwapRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_NewSwapRecipeActivity {
  /**
   * The constructor is private because Dagger reads the abstract method without an instance.
   */
  private ActivitiesInjectorModule_NewSwapRecipeActivity() {}

  /**
   * Contributes exactly one map entry, with NewSwapRecipeActivity.class as its key.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewSwapRecipeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewSwapRecipeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewSwapRecipeActivitySubcomponent extends AndroidInjector<NewSwapRecipeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSwapRecipeActivity> {}
  }
}
