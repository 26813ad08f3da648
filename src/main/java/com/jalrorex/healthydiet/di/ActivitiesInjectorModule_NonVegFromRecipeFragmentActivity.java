/*
 * Registers an injector factory for NonVegFromRecipeFragmentActivity, so that a dispatching
 * AndroidInjector can build a fresh subcomponent for each activity instance and fill that
 * instance's injected members.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity {
  private ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity() {}

  /**
   * Puts the subcomponent Builder into the multibound map from activity class to injector factory;
   * the Builder fits that map because AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(NonVegFromRecipeFragmentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NonVegFromRecipeFragmentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NonVegFromRecipeFragmentActivitySubcomponent
      extends AndroidInjector<NonVegFromRecipeFragmentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NonVegFromRecipeFragmentActivity> {}
  }
}
