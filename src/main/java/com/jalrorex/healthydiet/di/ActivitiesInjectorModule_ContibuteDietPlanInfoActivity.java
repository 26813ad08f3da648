/*
 * Provides dagger.android with the injector factory for DietPlanInfoActivity, stored in the
 * activity-injector map under the activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteDietPlanInfoActivity {
    /**
     * The private constructor reflects that the module is abstract and never needs an instance.
     */
    private ActivitiesInjectorModule_ContibuteDietPlanInfoActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(DietPlanInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DietPlanInfoActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so the only new binding is the seeded activity; every other
     * dependency must be bound by the parent component.
     */
    @Subcomponent
    public interface DietPlanInfoActivitySubcomponent extends AndroidInjector<DietPlanInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DietPlanInfoActivity> {}
    }
}
