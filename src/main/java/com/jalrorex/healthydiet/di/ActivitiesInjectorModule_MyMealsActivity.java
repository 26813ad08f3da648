/*
 * Registers MyMealsActivity for field injection through the nested subcomponent, whose builder is
 * bound into the activity-keyed injector factory map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MyMealsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_MyMealsActivity.MyMealsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_MyMealsActivity {
  /**
   * The class cannot be instantiated because its binding is abstract.
   */
  private ActivitiesInjectorModule_MyMealsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyMealsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMealsActivitySubcomponent.Builder builder);

  /**
   * It installs no modules, so only bindings of the enclosing graph are available to the activity.
   */
  @Subcomponent
  public interface MyMealsActivitySubcomponent extends AndroidInjector<MyMealsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyMealsActivity> {}
  }
}
