/*
 * Registers an injector for ConnectToFitBitActivity by mapping that class to the builder of its
 * own subcomponent, which dagger.android creates when the activity is injected.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ConnectToFitBitActivity.ConnectToFitBitActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ConnectToFitBitActivity {
    private ActivitiesInjectorModule_ConnectToFitBitActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ConnectToFitBitActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ConnectToFitBitActivitySubcomponent.Builder builder);

    /**
     * With no modules listed, the subcomponent adds no bindings beyond the seeded activity, so all
     * dependencies come from the parent component.
     */
    @Subcomponent
    public interface ConnectToFitBitActivitySubcomponent extends AndroidInjector<ConnectToFitBitActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConnectToFitBitActivity> {}
    }
}
