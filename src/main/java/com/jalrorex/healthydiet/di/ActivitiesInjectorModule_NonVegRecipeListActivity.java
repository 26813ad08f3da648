/*
 * Wires NonVegRecipeListActivity into activity member injection: a map entry points its class at a
 * subcomponent whose builder creates one injector per activity instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.NonVegRecipeListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, which
 * is what lets its Builder be bound below.
 */
@Module(subcomponents = ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_NonVegRecipeListActivity {
  private ActivitiesInjectorModule_NonVegRecipeListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NonVegRecipeListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NonVegRecipeListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NonVegRecipeListActivitySubcomponent
      extends AndroidInjector<NonVegRecipeListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NonVegRecipeListActivity> {}
  }
}
