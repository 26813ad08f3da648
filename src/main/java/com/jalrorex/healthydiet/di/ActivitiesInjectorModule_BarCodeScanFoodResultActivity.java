/*
 * Makes BarCodeScanFoodResultActivity injectable through dagger.android by adding its subcomponent
 * builder to the activity-injector map under the activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.BarCodeScanFoodResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_BarCodeScanFoodResultActivity {
    private ActivitiesInjectorModule_BarCodeScanFoodResultActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(BarCodeScanFoodResultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BarCodeScanFoodResultActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BarCodeScanFoodResultActivitySubcomponent extends AndroidInjector<BarCodeScanFoodResultActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BarCodeScanFoodResultActivity> {}
    }
}
