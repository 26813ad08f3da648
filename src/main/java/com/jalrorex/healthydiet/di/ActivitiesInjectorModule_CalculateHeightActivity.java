/*
 * Provides the per-activity injector for CalculateHeightActivity. Its subcomponent builder is
 * stored under that activity class, and each injection builds a fresh subcomponent from it.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.CalculateHeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_CalculateHeightActivity {
    private ActivitiesInjectorModule_CalculateHeightActivity() {}

    /**
     * If another module also binds a factory with CalculateHeightActivity as the key, Dagger
     * rejects the graph at compile time as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(CalculateHeightActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CalculateHeightActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CalculateHeightActivitySubcomponent extends AndroidInjector<CalculateHeightActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CalculateHeightActivity> {}
    }
}
