/*
 * Makes RecipeActivity injectable through a factory entry keyed by activity class, and adds the
 * bindings of RecipeFragmentModule to that activity's subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.RecipeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeRecipeActivity.RecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeRecipeActivity {
    private ActivitiesInjectorModule_ContributeRecipeActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(RecipeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RecipeActivitySubcomponent.Builder builder);

    /**
     * Bindings from RecipeFragmentModule exist only in this subcomponent, so RecipeActivity's
     * graph can use them and the graphs of other activities cannot.
     */
    @Subcomponent(modules = RecipeFragmentModule.class)
    public interface RecipeActivitySubcomponent extends AndroidInjector<RecipeActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecipeActivity>{}
    }


}
