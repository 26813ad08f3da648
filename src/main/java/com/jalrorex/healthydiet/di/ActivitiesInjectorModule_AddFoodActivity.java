/*
 * Gives AddFoodActivity a subcomponent with no extra modules and adds that subcomponent's builder
 * to the injector map under AddFoodActivity.class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddFoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddFoodActivity {
  private ActivitiesInjectorModule_AddFoodActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddFoodActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddFoodActivitySubcomponent.Builder builder);

  /**
   * Because no modules are listed, injection of AddFoodActivity draws only on bindings from the
   * parent component.
   */
  @Subcomponent
  public interface AddFoodActivitySubcomponent extends AndroidInjector<AddFoodActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFoodActivity> {}
  }
}
