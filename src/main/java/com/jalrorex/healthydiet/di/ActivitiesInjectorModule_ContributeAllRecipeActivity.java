/*
 * Registers AllRecipeActivity for dagger.android by putting its subcomponent Builder into the
 * injector-factory map under the activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AllRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAllRecipeActivity.AllRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAllRecipeActivity {
  /**
   * The private constructor blocks instances; Dagger reads only the annotations and the abstract
   * binding.
   */
  private ActivitiesInjectorModule_ContributeAllRecipeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AllRecipeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AllRecipeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AllRecipeActivitySubcomponent extends AndroidInjector<AllRecipeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllRecipeActivity> {}
  }
}
