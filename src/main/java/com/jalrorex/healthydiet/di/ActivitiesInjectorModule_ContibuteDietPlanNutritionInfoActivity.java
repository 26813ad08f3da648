/*
 * Registers the per-activity injector for DietPlanNutritionInfoActivity. dagger.android finds the
 * builder bound here by the activity's class and uses it to build a subcomponent that injects that
 * instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.DietPlanNutritionInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity {
    private ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(DietPlanNutritionInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DietPlanNutritionInfoActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DietPlanNutritionInfoActivitySubcomponent extends AndroidInjector<DietPlanNutritionInfoActivity> {
        /**
         * The inherited create method seeds the activity into the subcomponent and then builds it,
         * so the activity itself is injectable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DietPlanNutritionInfoActivity> {}
    }
}
