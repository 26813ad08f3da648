/*
 * Wires SplashActivity into activity-keyed injection by binding its subcomponent's builder as the
 * map's factory.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeSplashActivity {
    private ActivitiesInjectorModule_ContributeSplashActivity() {}

    /**
     * The ActivityKey value becomes the map key, so a lookup with SplashActivity.class returns a
     * provider for this builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * This subcomponent lists no modules, so injection draws only on parent bindings.
     */
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity>{}
    }
}
