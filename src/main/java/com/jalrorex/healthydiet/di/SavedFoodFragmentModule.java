/*
 * Groups, as a Dagger module with no bindings of its own, ten abstract no-argument methods that
 * each return one fragment type. Each of those types has its own module in this package, named
 * SavedFoodFragmentModule_ plus the method name with a capital first letter, and that module holds
 * the real injector binding.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.fragments.DietsFragment;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.MyMealsFragment;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;

import dagger.Module;

@Module
public abstract class SavedFoodFragmentModule {
    abstract SavedFoodFragment contributeSavedFoodFragment();

    abstract SavedRecipeFragment contributeSavedRecipeFragment();

    abstract DietsFragment contributeDietsFragment();

    abstract RecipeFragmentNew contributeRecipesFragmentNew();

    /**
     * Uses the con prefix, so its module is
     * SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.
     */
    abstract FilterMyFoodAndMealFragment conFilterMyFoodAndMealFragment();

    abstract MyCustomFoodsFragment conMyCustomFoodsFragment();

    abstract FrequentFoodsFragment contributeFrequentFoodsFragment();

    abstract FavoriteFoodsFragment contributeFavoriteFoodsFragment();

    /**
     * Returns MyFavoritesFoodFragment although the method name says MyFavoriteFoods, and its
     * module is SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.
     */
    abstract MyFavoritesFoodFragment contributeMyFavoriteFoodsFragment();

    abstract MyMealsFragment contributeMyMealsFragment();
}
