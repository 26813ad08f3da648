/*
 * Registers the injector for HealthyDietPlanActivity. Unlike a bare subcomponent, the one built
 * for this activity also installs DietPlanFragmentModule, so that module's bindings are available
 * only inside this activity's subcomponent and any children it declares.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity {
    private ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity() {}

    /**
     * The builder is bound under HealthyDietPlanActivity.class, the key the dispatching injector
     * looks up from the activity's class.
     */
    @Binds
    @IntoMap
    @ActivityKey(HealthyDietPlanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HealthyDietPlanActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {DietPlanFragmentModule.class})
    public interface HealthyDietPlanActivitySubcomponent extends AndroidInjector<HealthyDietPlanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HealthyDietPlanActivity> {}
    }
}
