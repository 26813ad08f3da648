/*
 * Maps SelectTimeActivity to the builder of its own injector subcomponent, so member injection can
 * be dispatched by the activity's runtime class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectTimeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module lets its Builder be requested in the parent component.
 */
@Module(subcomponents = ActivitiesInjectorModule_SelectTimeActivity.SelectTimeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectTimeActivity {
  private ActivitiesInjectorModule_SelectTimeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectTimeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectTimeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectTimeActivitySubcomponent extends AndroidInjector<SelectTimeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectTimeActivity> {}
  }
}
