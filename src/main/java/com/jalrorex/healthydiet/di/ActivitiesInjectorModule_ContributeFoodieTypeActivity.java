/*
 * Lets Dagger inject FoodieTypeActivity by putting a builder for that activity's own subcomponent
 * into the map of injector factories keyed by activity class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.FoodieTypeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeFoodieTypeActivity {
    private ActivitiesInjectorModule_ContributeFoodieTypeActivity() {}

    /**
     * Maps the FoodieTypeActivity class to this builder. Dagger rejects at compile time any second
     * binding under the same key in that map.
     */
    @Binds
    @IntoMap
    @ActivityKey(FoodieTypeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FoodieTypeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FoodieTypeActivitySubcomponent extends AndroidInjector<FoodieTypeActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodieTypeActivity>{}
    }
}
