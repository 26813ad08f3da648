/*
 * Provides SelectProductActivity's entry in the activity injector map, backed by a subcomponent
 * builder that takes the activity instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectProductActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectProductActivity.SelectProductActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectProductActivity {
  private ActivitiesInjectorModule_SelectProductActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectProductActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectProductActivitySubcomponent.Builder builder);

  /**
   * Adds no modules; the subcomponent offers the seeded activity plus whatever its parent
   * component binds.
   */
  @Subcomponent
  public interface SelectProductActivitySubcomponent extends AndroidInjector<SelectProductActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectProductActivity> {}
  }
}
