/*
 * Makes FilterResultsRecipeActivity injectable: the nested subcomponent does the injection, and
 * its builder is entered in the map of injector factories under this activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FilterResultsRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes Dagger create it as a child of the component that
 * includes this module.
 */
@Module(subcomponents = ActivitiesInjectorModule_FilterResultsRecipeActivity.FilterResultsRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_FilterResultsRecipeActivity {
  private ActivitiesInjectorModule_FilterResultsRecipeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FilterResultsRecipeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterResultsRecipeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FilterResultsRecipeActivitySubcomponent extends AndroidInjector<FilterResultsRecipeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterResultsRecipeActivity> {}
  }
}
