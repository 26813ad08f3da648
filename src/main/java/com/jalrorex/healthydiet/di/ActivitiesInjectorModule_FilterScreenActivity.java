/*
 * Binds an injector factory for FilterScreenActivity, keyed by its class, so the nested
 * subcomponent can fill the activity's fields when the activity asks to be injected.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FilterScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_FilterScreenActivity {
  /**
   * Nothing creates an instance, since the module has only an abstract binding.
   */
  private ActivitiesInjectorModule_FilterScreenActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FilterScreenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterScreenActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives it a single inject method that takes this activity type.
   */
  @Subcomponent
  public interface FilterScreenActivitySubcomponent extends AndroidInjector<FilterScreenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterScreenActivity> {}
  }
}
