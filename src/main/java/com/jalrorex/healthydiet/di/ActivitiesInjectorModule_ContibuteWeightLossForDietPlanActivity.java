/*
 * Makes WeightLossForDietPlanActivity injectable. Its subcomponent builder is bound into the
 * activity-keyed injector map, and each injection builds the subcomponent seeded with that
 * activity.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WeightLossForDietPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component includes this module,
 * sharing that parent's bindings.
 */
@Module(subcomponents = ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity {
    /**
     * The module cannot be instantiated, since it holds only an abstract binding.
     */
    private ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(WeightLossForDietPlanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WeightLossForDietPlanActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WeightLossForDietPlanActivitySubcomponent extends AndroidInjector<WeightLossForDietPlanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeightLossForDietPlanActivity> {}
    }
}
