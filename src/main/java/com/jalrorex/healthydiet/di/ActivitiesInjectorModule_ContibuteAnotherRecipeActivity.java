/*
 * Registers the injector for TryAnotherRecipeActivity. The map key is that activity class, and the
 * value is the builder of the subcomponent declared below.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.TryAnotherRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent in the module makes it a child of whichever component includes this
 * module, so it inherits that component's bindings.
 */
@Module(subcomponents = ActivitiesInjectorModule_ContibuteAnotherRecipeActivity.TryAnotherRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContibuteAnotherRecipeActivity {
    private ActivitiesInjectorModule_ContibuteAnotherRecipeActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(TryAnotherRecipeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TryAnotherRecipeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface TryAnotherRecipeActivitySubcomponent extends AndroidInjector<TryAnotherRecipeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TryAnotherRecipeActivity> {}
    }
}
