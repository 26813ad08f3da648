/*
 * Maps AddStepsActivity to the builder of its own subcomponent, which is the factory
 * dagger.android picks when that activity asks to be injected.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddStepsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_AddStepsActivity {
    private ActivitiesInjectorModule_AddStepsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AddStepsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddStepsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AddStepsActivitySubcomponent extends AndroidInjector<AddStepsActivity> {
        /**
         * AndroidInjector.Builder's create takes the activity, seeds it into the subcomponent and
         * builds it, so the instance being injected is also available as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddStepsActivity> {}
    }
}
