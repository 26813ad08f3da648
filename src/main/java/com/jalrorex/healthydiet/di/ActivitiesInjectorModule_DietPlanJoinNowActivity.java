/*
 * Makes DietPlanJoinNowActivity injectable by binding its subcomponent builder as the factory
 * under that activity's class key.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_DietPlanJoinNowActivity.DietPlanJoinNowActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_DietPlanJoinNowActivity {
    private ActivitiesInjectorModule_DietPlanJoinNowActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(DietPlanJoinNowActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DietPlanJoinNowActivitySubcomponent.Builder builder);

    /**
     * Each create call on the builder builds a new subcomponent seeded with the given
     * DietPlanJoinNowActivity. No modules are listed, so only parent bindings are used.
     */
    @Subcomponent
    public interface DietPlanJoinNowActivitySubcomponent extends AndroidInjector<DietPlanJoinNowActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DietPlanJoinNowActivity>{}
    }
}
