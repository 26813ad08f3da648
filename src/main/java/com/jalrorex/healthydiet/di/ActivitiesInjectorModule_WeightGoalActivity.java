/*
 * Provides the injection path for WeightGoalActivity. A subcomponent bound to that activity type
 * is declared here, and its builder is placed in dagger.android's factory map under the
 * WeightGoalActivity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WeightGoalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_WeightGoalActivity.WeightGoalActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_WeightGoalActivity {
    private ActivitiesInjectorModule_WeightGoalActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WeightGoalActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WeightGoalActivitySubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules, so any dependency of the activity must be resolvable from
     * AppComponent's graph.
     */
    @Subcomponent
    public interface WeightGoalActivitySubcomponent extends AndroidInjector<WeightGoalActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeightGoalActivity> {
        }
    }
}
