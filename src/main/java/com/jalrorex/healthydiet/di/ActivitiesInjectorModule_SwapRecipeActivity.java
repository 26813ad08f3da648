/*
 * Declares how SwapRecipeActivity gets injected. A subcomponent typed to that activity is defined
 * here, and its builder is bound into the activity injector map under the SwapRecipeActivity class
 * key.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SwapRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SwapRecipeActivity.SwapRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SwapRecipeActivity {
    private ActivitiesInjectorModule_SwapRecipeActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SwapRecipeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SwapRecipeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SwapRecipeActivitySubcomponent extends AndroidInjector<SwapRecipeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SwapRecipeActivity> {
        }
    }
}
