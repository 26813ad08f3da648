/*
 * Declares the injection subcomponent for MealsDetailActivity and binds its builder into the
 * factory map under that activity's class, so injection can be dispatched to it.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MealsDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_MealsDetailActivity.MealsDetailActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_MealsDetailActivity {
  /**
   * The constructor is private because nothing here needs an instance.
   */
  private ActivitiesInjectorModule_MealsDetailActivity() {}

  /**
   * The Builder serves as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MealsDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MealsDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MealsDetailActivitySubcomponent extends AndroidInjector<MealsDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MealsDetailActivity> {}
  }
}
