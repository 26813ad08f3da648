/*
 * Each @ContributesAndroidInjector method marks its return type, DietPlansFragment or
 * DietPlanFragmentNewUI, to get its own injector subcomponent and map entry; neither method is
 * ever called.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PersonlisedDietPlanFragmentModule {
    @ContributesAndroidInjector()
    abstract DietPlansFragment contributePlansFragment();

    @ContributesAndroidInjector()
    abstract DietPlanFragmentNewUI newDietPlanFragmentNewUI();
}
