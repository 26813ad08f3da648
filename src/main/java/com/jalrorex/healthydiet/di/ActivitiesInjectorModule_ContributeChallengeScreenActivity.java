/*
 * Makes ChallengeScreenActivity injectable by adding its subcomponent Builder to the
 * injector-factory map, keyed by the activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ChallengeScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeChallengeScreenActivity {
  private ActivitiesInjectorModule_ContributeChallengeScreenActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChallengeScreenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChallengeScreenActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChallengeScreenActivitySubcomponent extends AndroidInjector<ChallengeScreenActivity> {
    /**
     * As an AndroidInjector.Builder, it is seeded with the activity instance before the injector
     * is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChallengeScreenActivity> {}
  }
}
