/*
 * Registers the injector for FoodDetailForCounterActivity, mapping that activity class to the
 * builder of the subcomponent declared below.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContibuteFoodDetailNewActivity.FoodDetailForCounterActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteFoodDetailNewActivity {
    private ActivitiesInjectorModule_ContibuteFoodDetailNewActivity() {}

    /**
     * The map key is FoodDetailForCounterActivity.class, which must match the activity's runtime
     * class that the injection lookup uses. Binding the same key in another module is a
     * compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ActivityKey(FoodDetailForCounterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FoodDetailForCounterActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FoodDetailForCounterActivitySubcomponent extends AndroidInjector<FoodDetailForCounterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodDetailForCounterActivity> {}
    }
}
