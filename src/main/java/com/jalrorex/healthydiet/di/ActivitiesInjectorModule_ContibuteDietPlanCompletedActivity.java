/*
 * Registers DietPlanCompletedActivity's injector. The subcomponent builder is bound into the
 * activity-keyed map, and an injection request for that activity builds the subcomponent with the
 * instance seeded.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.DietPlanCompletedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity.DietPlanCompletedActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity {
    private ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(DietPlanCompletedActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DietPlanCompletedActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DietPlanCompletedActivitySubcomponent extends AndroidInjector<DietPlanCompletedActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DietPlanCompletedActivity> {}
    }
}
