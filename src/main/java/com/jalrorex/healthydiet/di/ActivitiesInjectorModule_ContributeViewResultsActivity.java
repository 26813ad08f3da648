/*
 * Supplies the injector for ViewResultsActivity: a subcomponent whose builder is stored in the
 * installing component's factory map, keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ViewResultsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeViewResultsActivity {
    /**
     * The constructor is private and never called, because the module holds only an abstract
     * binding and Dagger creates no instance of it.
     */
    private ActivitiesInjectorModule_ContributeViewResultsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ViewResultsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ViewResultsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ViewResultsActivitySubcomponent extends AndroidInjector<ViewResultsActivity>{
        /**
         * Calling create on this builder seeds the activity and then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ViewResultsActivity>{}
    }
}
