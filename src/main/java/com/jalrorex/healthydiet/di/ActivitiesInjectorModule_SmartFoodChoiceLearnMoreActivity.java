/*
 * Wires SmartFoodChoiceLearnMoreActivity into dagger.android's per-activity injection. The @Binds
 * entry keys the nested subcomponent's builder by the activity class, and a lookup under that key
 * yields a subcomponent that injects the activity.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SmartFoodChoiceLearnMoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity {
    private ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity() {
    }

    /**
     * Without this map entry, no injector factory would be found for
     * SmartFoodChoiceLearnMoreActivity.
     */
    @Binds
    @IntoMap
    @ActivityKey(SmartFoodChoiceLearnMoreActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SmartFoodChoiceLearnMoreActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SmartFoodChoiceLearnMoreActivitySubcomponent extends AndroidInjector<SmartFoodChoiceLearnMoreActivity> {
        /**
         * Each create call on this builder seeds one activity instance and builds a new
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmartFoodChoiceLearnMoreActivity> {
        }
    }
}
