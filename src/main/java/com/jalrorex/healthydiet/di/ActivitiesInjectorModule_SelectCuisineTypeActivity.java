/*
 * Hooks SelectCuisineTypeActivity into activity injection: its class keys a map entry holding the
 * builder of a subcomponent built for one activity instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectCuisineTypeActivity {
  private ActivitiesInjectorModule_SelectCuisineTypeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectCuisineTypeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectCuisineTypeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectCuisineTypeActivitySubcomponent
      extends AndroidInjector<SelectCuisineTypeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCuisineTypeActivity> {}
  }
}
