/*
 * Supplies the injector factory for SelectFoodTypeActivity as a multibound map entry backed by a
 * child subcomponent's builder.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectFoodTypeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Including this module in a component is enough to attach the subcomponent as a child and make
 * the map entry visible there.
 */
@Module(subcomponents = ActivitiesInjectorModule_SelectFoodTypeActivity.SelectFoodTypeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectFoodTypeActivity {
  private ActivitiesInjectorModule_SelectFoodTypeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectFoodTypeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectFoodTypeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectFoodTypeActivitySubcomponent
      extends AndroidInjector<SelectFoodTypeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectFoodTypeActivity> {}
  }
}
