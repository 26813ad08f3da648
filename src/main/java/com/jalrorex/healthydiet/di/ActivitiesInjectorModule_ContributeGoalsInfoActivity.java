/*
 * Supplies the injector for GoalsInfoActivity through a map entry in the installing component, and
 * each create call on that entry builds a new subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.GoalsInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeGoalsInfoActivity {
    private ActivitiesInjectorModule_ContributeGoalsInfoActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(GoalsInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GoalsInfoActivitySubcomponent.Builder builder);

    /**
     * The subcomponent inherits the bindings of its parent and adds none of its own, so
     * GoalsInfoActivity can receive only objects the parent graph provides.
     */
    @Subcomponent
    public interface GoalsInfoActivitySubcomponent extends AndroidInjector<GoalsInfoActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoalsInfoActivity>{}
    }
}
