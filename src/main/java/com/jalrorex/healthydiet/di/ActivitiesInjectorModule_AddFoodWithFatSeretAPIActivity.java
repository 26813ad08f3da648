/*
 * Lets dagger.android inject AddFoodWithFatSeretAPIActivity by putting this activity's
 * subcomponent builder into the activity-injector map under its class. Injecting an instance looks
 * up that key, builds the subcomponent around the instance and fills its members.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity.AddFoodWithFatSeretAPIActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity {
    private ActivitiesInjectorModule_AddFoodWithFatSeretAPIActivity() {}

    /**
     * If any other module binds a factory under this same activity key, Dagger fails at compile
     * time with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddFoodWithFatSeretAPIActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddFoodWithFatSeretAPIActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AddFoodWithFatSeretAPIActivitySubcomponent extends AndroidInjector<AddFoodWithFatSeretAPIActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddFoodWithFatSeretAPIActivity> {}
    }
}
