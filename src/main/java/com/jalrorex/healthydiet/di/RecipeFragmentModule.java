/*
 * The abstract method marks RecipeFragmentNew as getting its own injector subcomponent; it is
 * never called.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RecipeFragmentModule {
    @ContributesAndroidInjector()
    abstract RecipeFragmentNew contributeRecipesFragmentNew();
}
