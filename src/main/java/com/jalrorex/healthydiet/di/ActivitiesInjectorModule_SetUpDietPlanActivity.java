/*
 * Makes SetUpDietPlanActivity injectable through dagger.android. The subcomponent declared below
 * injects that activity, and the @Binds method puts its builder into the map of activity injector
 * factories, keyed by the activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SetUpDietPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SetUpDietPlanActivity.SetUpDietPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SetUpDietPlanActivity {
    private ActivitiesInjectorModule_SetUpDietPlanActivity() {
    }

    /**
     * This compiles because AndroidInjector.Builder implements AndroidInjector.Factory, so the
     * subcomponent builder can serve directly as the map value for this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetUpDietPlanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetUpDietPlanActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SetUpDietPlanActivitySubcomponent extends AndroidInjector<SetUpDietPlanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetUpDietPlanActivity> {
        }
    }
}
