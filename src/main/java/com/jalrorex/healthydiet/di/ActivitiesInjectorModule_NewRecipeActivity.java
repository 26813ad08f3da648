/*
 * Makes NewRecipeActivity field-injectable by mapping its class to the builder of the subcomponent
 * declared below.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.NewRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Attaching the subcomponent here makes it a child of the component that includes this module, so
 * it sees that component's bindings.
 */
@Module(subcomponents = ActivitiesInjectorModule_NewRecipeActivity.NewRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_NewRecipeActivity {
  private ActivitiesInjectorModule_NewRecipeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NewRecipeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewRecipeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewRecipeActivitySubcomponent extends AndroidInjector<NewRecipeActivity> {
    /**
     * The body is empty because seedInstance and build are inherited.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewRecipeActivity> {}
  }
}
