/*
 * Adds FilterActivity to the injector-factory map, keyed by its class, with the subcomponent
 * Builder as the value.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeFilterActivity.FilterActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeFilterActivity {
  /**
   * The private constructor prevents instances; only the annotations and abstract method matter to
   * Dagger.
   */
  private ActivitiesInjectorModule_ContributeFilterActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FilterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterActivity> {}
  }
}
