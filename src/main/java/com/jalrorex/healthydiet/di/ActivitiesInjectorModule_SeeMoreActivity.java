/*
 * Registers SeeMoreActivity's class with a builder for its own injector subcomponent, so injection
 * can be dispatched to it.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SeeMoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SeeMoreActivity {
  /**
   * Private: the class is never instantiated because every method in it is an abstract binding.
   */
  private ActivitiesInjectorModule_SeeMoreActivity() {}

  /**
   * Without this entry a dispatching injector has no factory for SeeMoreActivity and cannot inject
   * it.
   */
  @Binds
  @IntoMap
  @ActivityKey(SeeMoreActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SeeMoreActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SeeMoreActivitySubcomponent extends AndroidInjector<SeeMoreActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeeMoreActivity> {}
  }
}
