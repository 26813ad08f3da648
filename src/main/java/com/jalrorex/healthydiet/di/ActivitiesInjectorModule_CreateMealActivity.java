/*
 * Registers CreateMealActivity for injection, with its subcomponent builder as the map value under
 * the CreateMealActivity class key.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.CreateMealActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_CreateMealActivity.CreateMealActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_CreateMealActivity {
    /**
     * The constructor is private because Dagger only reads the abstract binding and never
     * instantiates this class.
     */
    private ActivitiesInjectorModule_CreateMealActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CreateMealActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateMealActivitySubcomponent.Builder builder);

    /**
     * The subcomponent adds no bindings, so CreateMealActivity receives only what the parent graph
     * provides.
     */
    @Subcomponent
    public interface CreateMealActivitySubcomponent extends AndroidInjector<CreateMealActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateMealActivity> {}
    }
}
