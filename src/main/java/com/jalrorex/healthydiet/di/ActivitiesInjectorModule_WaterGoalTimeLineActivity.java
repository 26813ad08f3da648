/*
 * Hooks WaterGoalTimeLineActivity into the dagger.android activity injector map. The nested
 * subcomponent injects that activity, and the @Binds method registers its builder under the
 * activity's class key so injection can find it.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WaterGoalTimeLineActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_WaterGoalTimeLineActivity.WaterGoalTimeLineActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_WaterGoalTimeLineActivity {
    private ActivitiesInjectorModule_WaterGoalTimeLineActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WaterGoalTimeLineActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WaterGoalTimeLineActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WaterGoalTimeLineActivitySubcomponent extends AndroidInjector<WaterGoalTimeLineActivity> {
        /**
         * The builder adds nothing of its own. The inherited create(instance) seeds the activity
         * and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WaterGoalTimeLineActivity> {
        }
    }
}
