/*
 * Registers WhyDietChartScreenActivity for dagger.android injection. The @Binds method keys the
 * nested subcomponent's builder by the activity class in the injector factory map, and that
 * subcomponent fills the activity's injected fields.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_WhyDietChartScreenActivity {
    private ActivitiesInjectorModule_WhyDietChartScreenActivity() {
    }

    /**
     * A second module binding the same class key would make the map have duplicate keys and fail
     * the graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(WhyDietChartScreenActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WhyDietChartScreenActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WhyDietChartScreenActivitySubcomponent extends AndroidInjector<WhyDietChartScreenActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WhyDietChartScreenActivity> {
        }
    }
}
