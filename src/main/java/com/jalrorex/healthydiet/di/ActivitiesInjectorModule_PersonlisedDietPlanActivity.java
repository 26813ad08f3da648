/*
 * Registers PersonlisedDietPlanActivity for member injection through a per-activity subcomponent
 * that, unlike a bare one, also installs PersonlisedDietPlanFragmentModule.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.PersonlisedDietPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_PersonlisedDietPlanActivity {
  private ActivitiesInjectorModule_PersonlisedDietPlanActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PersonlisedDietPlanActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PersonlisedDietPlanActivitySubcomponent.Builder builder);

  /**
   * Bindings from PersonlisedDietPlanFragmentModule exist only inside this subcomponent, so they
   * reach objects injected under this activity's injector but not under sibling activities.
   */
  @Subcomponent(modules = PersonlisedDietPlanFragmentModule.class)
  public interface PersonlisedDietPlanActivitySubcomponent
      extends AndroidInjector<PersonlisedDietPlanActivity> {
    /**
     * create(activity) on this Builder seeds the activity instance and then builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonlisedDietPlanActivity> {}
  }
}
