/*
 * Registers the injector for AddInstructionIntoRecipeActivity. The builder bound below is stored
 * in the activity-injector map, and injecting an activity of that class creates this subcomponent
 * seeded with the instance before its fields are set.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddInstructionIntoRecipeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it sees that component's bindings.
 */
@Module(subcomponents = ActivitiesInjectorModule_AddInstructionIntoRecipeActivity.AddInstructionIntoRecipeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddInstructionIntoRecipeActivity {
    private ActivitiesInjectorModule_AddInstructionIntoRecipeActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AddInstructionIntoRecipeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddInstructionIntoRecipeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AddInstructionIntoRecipeActivitySubcomponent extends AndroidInjector<AddInstructionIntoRecipeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddInstructionIntoRecipeActivity> {}
    }
}
