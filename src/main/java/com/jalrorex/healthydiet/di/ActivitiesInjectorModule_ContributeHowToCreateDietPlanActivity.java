/*
 * Wires HowToCreateDietPlanActivity into activity-keyed injection through a subcomponent whose
 * builder is registered in a map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.HowToCreateDietPlanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity.HowToCreateDietPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity {
    /**
     * The private constructor keeps the module from being instantiated. Its only method is
     * abstract, so Dagger needs no instance of it.
     */
    private ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(HowToCreateDietPlanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HowToCreateDietPlanActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface HowToCreateDietPlanActivitySubcomponent extends AndroidInjector<HowToCreateDietPlanActivity> {
        /**
         * The builder's create call first seeds the given activity and then builds the
         * subcomponent, whose inject call fills the activity's fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HowToCreateDietPlanActivity> {
        }
    }
}
