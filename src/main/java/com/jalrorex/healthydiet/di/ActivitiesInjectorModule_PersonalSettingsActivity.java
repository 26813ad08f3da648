/*
 * Binds PersonalSettingsActivity's class to the builder of a per-activity subcomponent, letting
 * the app's dispatching injector create that subcomponent and inject the activity.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_PersonalSettingsActivity.PersonalSettingsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_PersonalSettingsActivity {
  /**
   * Private and never called, since the module holds only abstract bindings and needs no instance.
   */
  private ActivitiesInjectorModule_PersonalSettingsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PersonalSettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PersonalSettingsActivitySubcomponent.Builder builder);

  /**
   * inject(PersonalSettingsActivity) is inherited from AndroidInjector; with no modules listed,
   * the subcomponent adds no bindings of its own besides the seeded activity.
   */
  @Subcomponent
  public interface PersonalSettingsActivitySubcomponent
      extends AndroidInjector<PersonalSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonalSettingsActivity> {}
  }
}
