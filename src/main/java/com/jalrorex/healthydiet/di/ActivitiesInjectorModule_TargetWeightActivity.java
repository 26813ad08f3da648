/*
 * Contributes an injector for TargetWeightActivity to dagger.android's activity map. The map key
 * is the activity class, and the value is the builder of the nested subcomponent that fills the
 * activity's @Inject members.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.TargetWeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_TargetWeightActivity.TargetWeightActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_TargetWeightActivity {
    private ActivitiesInjectorModule_TargetWeightActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(TargetWeightActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TargetWeightActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface TargetWeightActivitySubcomponent extends AndroidInjector<TargetWeightActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TargetWeightActivity> {
        }
    }
}
