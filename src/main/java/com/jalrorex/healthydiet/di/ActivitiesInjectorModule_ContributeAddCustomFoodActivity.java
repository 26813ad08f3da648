/*
 * Connects AddCustomFoodActivity to dagger.android. The activity class becomes a key in the
 * injector-factory map, with the subcomponent Builder as its value, so injection of that activity
 * goes through this subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddCustomFoodActivity {
  private ActivitiesInjectorModule_ContributeAddCustomFoodActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddCustomFoodActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddCustomFoodActivitySubcomponent.Builder builder);

  /**
   * Has no modules of its own; any field the activity injects must be bound by the parent.
   */
  @Subcomponent
  public interface AddCustomFoodActivitySubcomponent extends AndroidInjector<AddCustomFoodActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddCustomFoodActivity> {}
  }
}
