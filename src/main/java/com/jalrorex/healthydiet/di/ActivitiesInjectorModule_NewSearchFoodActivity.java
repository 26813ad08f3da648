/*
 * Registers NewSearchFoodActivity for member injection: the nested subcomponent does the
 * injecting, and its builder is the map value under the activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.NewSearchFoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_NewSearchFoodActivity {
  private ActivitiesInjectorModule_NewSearchFoodActivity() {}

  /**
   * The key is checked against the exact runtime class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewSearchFoodActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewSearchFoodActivitySubcomponent.Builder builder);

  /**
   * inject takes a NewSearchFoodActivity, so this map value only suits that type.
   */
  @Subcomponent
  public interface NewSearchFoodActivitySubcomponent extends AndroidInjector<NewSearchFoodActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSearchFoodActivity> {}
  }
}
