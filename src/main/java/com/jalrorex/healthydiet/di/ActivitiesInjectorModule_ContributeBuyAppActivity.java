/*
 * Gives BuyAppActivity an injector factory by mapping the activity class to this subcomponent's
 * Builder in the dagger.android map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.BuyAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeBuyAppActivity {
  private ActivitiesInjectorModule_ContributeBuyAppActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BuyAppActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BuyAppActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so BuyAppActivity can inject only what the parent component exposes.
   */
  @Subcomponent
  public interface BuyAppActivitySubcomponent extends AndroidInjector<BuyAppActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuyAppActivity> {}
  }
}
