/*
 * Declares the subcomponent for AddFoodNewActivity and registers its builder under
 * AddFoodNewActivity.class, so injecting that activity builds this subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddFoodNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddFoodNewActivity {
  private ActivitiesInjectorModule_AddFoodNewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddFoodNewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddFoodNewActivitySubcomponent.Builder builder);

  /**
   * SavedFoodFragmentModule is the one module installed here, so its bindings join the parent's
   * while AddFoodNewActivity is injected through this subcomponent.
   */
  @Subcomponent(modules = {
      SavedFoodFragmentModule.class
  })
  public interface AddFoodNewActivitySubcomponent extends AndroidInjector<AddFoodNewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFoodNewActivity> {}
  }
}
