/*
 * Binds CalorieGoalActivity's subcomponent builder into the activity-injector map, so injecting
 * that activity goes through a subcomponent built for the instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.CalorieGoalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_CalorieGoalActivity.CalorieGoalActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_CalorieGoalActivity {
    private ActivitiesInjectorModule_CalorieGoalActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CalorieGoalActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CalorieGoalActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CalorieGoalActivitySubcomponent extends AndroidInjector<CalorieGoalActivity> {
        /**
         * Calling create on this builder seeds the activity and builds the subcomponent in one
         * call.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CalorieGoalActivity> {}
    }
}
