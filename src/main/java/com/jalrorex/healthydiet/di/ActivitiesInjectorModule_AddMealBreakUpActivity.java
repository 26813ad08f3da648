/*
 * Supplies the injector used when a MealBreakUpActivity is injected, by mapping that activity
 * class to the builder of a subcomponent created for each injection.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MealBreakUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddMealBreakUpActivity.MealBreakUpActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddMealBreakUpActivity {
    /**
     * The private constructor keeps this module from being instantiated; Dagger needs no instance,
     * since its only method is an abstract binding.
     */
    private ActivitiesInjectorModule_AddMealBreakUpActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(MealBreakUpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MealBreakUpActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MealBreakUpActivitySubcomponent extends AndroidInjector<MealBreakUpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MealBreakUpActivity> {}
    }
}
