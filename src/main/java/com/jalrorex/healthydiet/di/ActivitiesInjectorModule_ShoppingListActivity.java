/*
 * Adds ShoppingListActivity to dagger.android's map of activity injector factories, keyed by the
 * activity class. The value is the builder of a subcomponent whose only job is to inject that
 * activity's members.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ShoppingListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ShoppingListActivity.ShoppingListActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ShoppingListActivity {
    private ActivitiesInjectorModule_ShoppingListActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ShoppingListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShoppingListActivitySubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules and has no scope, so every binding it needs comes from the
     * parent AppComponent.
     */
    @Subcomponent
    public interface ShoppingListActivitySubcomponent extends AndroidInjector<ShoppingListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingListActivity> {
        }
    }
}
