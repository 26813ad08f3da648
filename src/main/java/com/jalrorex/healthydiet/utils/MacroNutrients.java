package com.jalrorex.healthydiet.utils;

import android.content.Context;

import com.jalrorex.healthydiet.prefs.Prefs;

public class MacroNutrients {
    private int mDailyCalorie;
    private Context mContext;
    private String mDailyActivityLevel;

    public void calculateDailyMacros( Context context)
    {
        mContext = context;
    }


    /***
     * For example, here’s how you calculate 25% of 2,000 calories from fat:
     --Multiply total calories by 25%: 2,000 x 0.25 = 500
     --Divide the calories from fat by 9 calories per gram (since that’s the amount of calories per gram of fat):
     500 calories from fat ÷ 9 ≈ 55 grams of fat
     */

    public static void saveDailyProteinIntake( Context context)
    {

        // Splits the daily calories 40% carb, 30% fat and 30% protein. Integer division truncates
        // at each step.
        int mDailyCalorie =  Prefs.getDailyCalorieValue(context);
        //  40% carb
        //30% fat
        // 30 percent protein

        int carb = ((mDailyCalorie * 40 / 100)/4);
        // This holds calories, not grams. For 2000 it is 600. It also serves as the protein share
        // because that share is the same 30%.
        int fat = (mDailyCalorie * 30/100);
        // 600 / 4 gives 150 g of protein.
        int protein = fat/4;
        // 600 / 9 gives 66 g. This is the value stored as the fat goal.
        int  fat1 = fat/9;

        Prefs.setDailyProtienGoalValue(context, protein);
        Prefs.setDailyCarbsGoalValue(context, carb);
        Prefs.setDailyFatGoalValue(context, fat1);

        // Resets the chosen macro preset to the first entry.
        Prefs.setMacrosIndex(context, 0);

    }

    public static void saveDailyProteinIntakeForFasting( Context context)
    {
        // Fixed fasting goals in grams, independent of the daily calorie value.
        Prefs.setDailyProtienGoalValue(context, 52);
        Prefs.setDailyCarbsGoalValue(context, 70);
        Prefs.setDailyFatGoalValue(context, 26);

        Prefs.setMacrosIndex(context, 0);


    }

    /**
     * Uses mContext, so calculateDailyMacros must run first.
     */
    private void saveDailyCarbInTake( )
    {
        int mDailyCalorie =  Prefs.getDailyCalorieValue(mContext);
        int mDailyCalorieOfProtein = Prefs.getDailyProteinValue(mContext) * 4;
        int mDailyCalorieOfFat = Prefs.getDailyFatValue(mContext) * 9;

        // For example, with 2000 calories, 150 g protein (600) and 60 g fat (540), this is 2000 -
        // 1140 = 860. The carb goal then becomes (2000 - 860) / 4 = 285.
        int peockCalorie = mDailyCalorie - (mDailyCalorieOfProtein + mDailyCalorieOfFat);
        int carb = (mDailyCalorie - peockCalorie)/4; // 1g = 4cal
        Prefs.setDailyCarbsGoalValue(mContext, carb);
    }

    private void saveDailyFatIntake()
    {
        int mDailyCalorie =  Prefs.getDailyCalorieValue(mContext);
        // 25% of calories at 9 cal per gram of fat. For 2000 this gives 500 / 9 = 55.5, which
        // truncates to 55.
        int fat = (int) (mDailyCalorie * 0.25 / 9);  // 9 is cal
        Prefs.setDailyFatGoalValue(mContext, fat);
    }



}
