/*
 * Registers the injector subcomponent for BarCodeScannerActivity. It is keyed in the
 * activity-injector map by that class, so an injection request for the activity finds it.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.BarCodeScannerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component includes this module,
 * giving it that parent's bindings.
 */
@Module(subcomponents = ActivitiesInjectorModule_BarCodeScannerActivity.BarCodeScannerActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_BarCodeScannerActivity {
    private ActivitiesInjectorModule_BarCodeScannerActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(BarCodeScannerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BarCodeScannerActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BarCodeScannerActivitySubcomponent extends AndroidInjector<BarCodeScannerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BarCodeScannerActivity> {}
    }
}
