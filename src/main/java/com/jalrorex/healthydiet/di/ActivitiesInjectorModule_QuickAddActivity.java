/*
 * Maps QuickAddActivity to an injector subcomponent builder so the activity can be member-injected
 * by its class at runtime.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.QuickAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_QuickAddActivity {
  /**
   * Private because every method here is an abstract binding and the class is never instantiated.
   */
  private ActivitiesInjectorModule_QuickAddActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(QuickAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QuickAddActivitySubcomponent.Builder builder);

  /**
   * One subcomponent is built per injected QuickAddActivity, with that instance seeded and
   * available as a binding inside it.
   */
  @Subcomponent
  public interface QuickAddActivitySubcomponent extends AndroidInjector<QuickAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickAddActivity> {}
  }
}
