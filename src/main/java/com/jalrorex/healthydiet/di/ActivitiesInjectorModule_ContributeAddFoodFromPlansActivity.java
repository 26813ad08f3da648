/*
 * Supplies the injector for AddFoodFromPlansActivity. The activity class keys a map entry whose
 * value is this subcomponent's Builder, and the subcomponent adds SavedFoodFragmentModule to what
 * the parent provides.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity {
  private ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddFoodFromPlansActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddFoodFromPlansActivitySubcomponent.Builder builder);

  /**
   * Because SavedFoodFragmentModule is listed here, its bindings are available within this
   * activity's subcomponent on top of the parent's.
   */
  @Subcomponent(modules = SavedFoodFragmentModule.class)
  public interface AddFoodFromPlansActivitySubcomponent extends AndroidInjector<AddFoodFromPlansActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFoodFromPlansActivity> {}
  }
}
