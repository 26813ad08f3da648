/*
 * Gives LearnMoreAboutDietActivity its own injector, which the parent graph reaches by looking up
 * the activity class in the injector-factory map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.LearnMoreAboutDietActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity {
    private ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity() {}

    /**
     * The abstract method runs no code of its own. It only tells Dagger that the builder serves as
     * the factory stored under the LearnMoreAboutDietActivity key.
     */
    @Binds
    @IntoMap
    @ActivityKey(LearnMoreAboutDietActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LearnMoreAboutDietActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LearnMoreAboutDietActivitySubcomponent extends AndroidInjector<LearnMoreAboutDietActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LearnMoreAboutDietActivity> {
        }
    }
}
