/*
 * Lets dagger.android inject BMIandIdealWeightActivity through a subcomponent whose builder is
 * stored under the activity's class in the activity-injector map.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.BMIandIdealWeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity {
    private ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity() {}

    /**
     * The key is BMIandIdealWeightActivity.class; binding a second factory under the same key
     * elsewhere is a compile-time duplicate-key error in Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(BMIandIdealWeightActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BMIandIdealWeightActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BMIandIdealWeightActivitySubcomponent extends AndroidInjector<BMIandIdealWeightActivity> {
        /**
         * The Builder inherits create, which seeds the activity before building the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BMIandIdealWeightActivity> {}
    }
}
