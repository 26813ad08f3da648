/*
 * Declares five diet-plan fragments that each get their own injector via
 * @ContributesAndroidInjector. Each method is paired with a companion module named after the
 * method, such as DietPlanFragmentModule_ContributeFastingFragment, which binds a subcomponent
 * builder into the fragment injector map.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.fragments.FastingFragment;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment;
import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NewDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DietPlanFragmentModule {

    @ContributesAndroidInjector()
    abstract HealthyDietPlanFragment contributeHealthyDietPlanFragment();

    /**
     * The companion module is named DietPlanFragmentModule_NonPersonalizedDietPlanFragment after
     * this method, so renaming the method renames that class.
     */
    @ContributesAndroidInjector()
    abstract NonPersonalizedDietPlanFragment nonPersonalizedDietPlanFragment();

    @ContributesAndroidInjector
    abstract NewDietPlanFragment newDietPlanFragment();

    @ContributesAndroidInjector
    abstract FastingFragment contributeFastingFragment();

    @ContributesAndroidInjector
    abstract KetoDietPlanFragment ketoDietPlanFragment();
}
