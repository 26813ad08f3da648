/*
 * Registers AddFromSavedActivity for dagger.android injection. The activity class maps to its
 * subcomponent Builder, and that subcomponent also installs SavedFoodFragmentModule.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddFromSavedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddFromSavedActivity {
  private ActivitiesInjectorModule_ContributeAddFromSavedActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddFromSavedActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddFromSavedActivitySubcomponent.Builder builder);

  /**
   * Uses the same SavedFoodFragmentModule as the add-from-plans subcomponent, so changing that
   * module affects both activities.
   */
  @Subcomponent(modules = SavedFoodFragmentModule.class)
  public interface AddFromSavedActivitySubcomponent extends AndroidInjector<AddFromSavedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFromSavedActivity> {}
  }
}
