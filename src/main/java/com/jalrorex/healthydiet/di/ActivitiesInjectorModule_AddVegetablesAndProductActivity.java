/*
 * Registers an AndroidInjector factory for AddVegetablesAndProductActivity. The bound builder
 * lands in the activity-keyed multibinding map that dagger.android reads when such an activity is
 * injected.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddVegetablesAndProductActivity {
    private ActivitiesInjectorModule_AddVegetablesAndProductActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AddVegetablesAndProductActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddVegetablesAndProductActivitySubcomponent.Builder builder);

    /**
     * The subcomponent installs no modules of its own, so everything injected into the activity
     * must come from the parent component or the seeded activity instance.
     */
    @Subcomponent
    public interface AddVegetablesAndProductActivitySubcomponent extends AndroidInjector<AddVegetablesAndProductActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddVegetablesAndProductActivity> {}
    }
}
