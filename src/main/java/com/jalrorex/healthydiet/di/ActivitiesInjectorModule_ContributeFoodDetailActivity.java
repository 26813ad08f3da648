/*
 * Registers FoodDetailActivity for injection by mapping its class to the subcomponent Builder in
 * dagger.android's factory map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeFoodDetailActivity.FoodDetailActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeFoodDetailActivity {
  private ActivitiesInjectorModule_ContributeFoodDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FoodDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoodDetailActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so FoodDetailActivity gets only bindings supplied by the parent
   * component.
   */
  @Subcomponent
  public interface FoodDetailActivitySubcomponent extends AndroidInjector<FoodDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoodDetailActivity> {}
  }
}
