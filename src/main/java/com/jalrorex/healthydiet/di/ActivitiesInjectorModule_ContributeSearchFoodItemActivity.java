/*
 * Registers SearchFoodItemActivity in the injector-factory map keyed by activity class, through a
 * subcomponent builder, so each injected instance gets its own small graph.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SearchFoodItemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeSearchFoodItemActivity.SearchFoodItemActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeSearchFoodItemActivity {
    private ActivitiesInjectorModule_ContributeSearchFoodItemActivity() {}

    /**
     * The wildcard factory type lets builders for different activity types share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchFoodItemActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchFoodItemActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SearchFoodItemActivitySubcomponent extends AndroidInjector<SearchFoodItemActivity>{
        /**
         * Dagger implements this abstract builder, and calling create with an activity seeds that
         * activity into the graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFoodItemActivity>{}
    }
}
