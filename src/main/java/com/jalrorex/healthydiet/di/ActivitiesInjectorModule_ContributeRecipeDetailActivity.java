/*
 * Provides the injector factory that the parent graph uses for RecipeDetailActivity, keyed by that
 * activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.RecipeDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 * Without that install, the key has no entry.
 */
@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeRecipeDetailActivity.RecipeDetailActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeRecipeDetailActivity {
    private ActivitiesInjectorModule_ContributeRecipeDetailActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(RecipeDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RecipeDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface RecipeDetailActivitySubcomponent extends AndroidInjector<RecipeDetailActivity> {
        /**
         * The builder implements the factory type that the binding above exposes.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecipeDetailActivity> {
        }
    }
}
