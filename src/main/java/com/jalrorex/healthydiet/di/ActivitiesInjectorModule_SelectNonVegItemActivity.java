/*
 * Enables injection of SelectNonVegItemActivity by mapping its class to the builder of a child
 * subcomponent created anew for each activity.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectNonVegItemActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectNonVegItemActivity {
  private ActivitiesInjectorModule_SelectNonVegItemActivity() {}

  /**
   * Duplicate ActivityKey entries for SelectNonVegItemActivity anywhere in the same graph fail
   * compilation rather than overriding one another.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectNonVegItemActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectNonVegItemActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectNonVegItemActivitySubcomponent
      extends AndroidInjector<SelectNonVegItemActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectNonVegItemActivity> {}
  }
}
