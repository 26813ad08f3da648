/*
 * Computes BMI and a daily calorie goal from body data, stores the goal in preferences and reports
 * both values to a view; it also replaces the stored weight record. calculateDailyCalorie and
 * saveWeight both call the view, so setCalculateCalorieView must be called first.
 */
package com.jalrorex.healthydiet.presentar;

import android.content.Context;

import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.repositry.WeightLoggerRepository;

import javax.inject.Inject;

public class CalculateCaloriePresenter {

    /**
     * Sex-specific coefficients of the BMR formula below: a constant, plus a weight term and a
     * height term, minus an age term.
     */
    private static final double BMR_CONSTANT_VALUE_MALE = 66.47;
    private static final double BMR_CONSTANT_VALUE_FEMALE = 655.1;
    private static final double BMR_WEIGHT_VALUE_MALE = 13.7;
    private static final double BMR_WEIGHT_VALUE_FEMALE = 9.6;
    private static final double BMR_HEIGHT_VALUE_MALE = 5;
    private static final double BMR_HEIGHT_VALUE_FEMALE = 1.8;
    private static final double BMR_AGE_VALUE_MALE = 6.8;
    private static final double BMR_AGE_VALUE_FEMALE = 4.7;
    /**
     * Scales height by 100 inside the BMR height term, while bmi uses height unscaled.
     */
    private static final double BMI_CONSTANT_VALUE = 100;

    private Context mContext;
    private CalculateCalorieView mCalculateCalorieView;
    private WeightLoggerRepository mWeightLoggerRepository;

    @Inject
    public CalculateCaloriePresenter(Context context,
                                     AppDatabase appDatabase,
                                     WeightDao weightDao) {
        this.mContext = context;
        // The repository is built here from the injected database and DAO rather than being
        // injected itself.
        mWeightLoggerRepository = new WeightLoggerRepository(appDatabase, weightDao);
    }

    public void setCalculateCalorieView(CalculateCalorieView calculateCalorieView) {
        mCalculateCalorieView = calculateCalorieView;
    }

    public void calculateDailyCalorie(
            float weight,
            double height,
            float targetCal,
            int userAge,
            boolean isMale) {

        float bmi;
        int totalCalorieinINT;
        // This is floating-point division, so a height of 0 gives Infinity (or NaN when weight is
        // also 0) instead of throwing.
        bmi = (float) (weight / (height * height));
        double BMR;
        if (isMale) {

            BMR = BMR_CONSTANT_VALUE_MALE + (weight * BMR_WEIGHT_VALUE_MALE) + (height * BMI_CONSTANT_VALUE * BMR_HEIGHT_VALUE_MALE) - (userAge * BMR_AGE_VALUE_MALE);
        } else {

            BMR = BMR_CONSTANT_VALUE_FEMALE + (weight * BMR_WEIGHT_VALUE_FEMALE) + (height * BMI_CONSTANT_VALUE * BMR_HEIGHT_VALUE_FEMALE) - (userAge * BMR_AGE_VALUE_FEMALE);
        }
        // targetCal scales the BMR, and the int cast then truncates. Example: male, weight 70,
        // height 1.75, age 30, targetCal 1.2 gives 66.47 + 959 + 875 - 204 = 1696.47; times 1.2
        // that is 2035.76, stored as 2035. bmi is 70 / 3.0625 ≈ 22.86.
        BMR = BMR * targetCal;
        totalCalorieinINT = (int) BMR;

        // Both preference keys receive the same number before the view is told.
        Prefs.setCurrentDietValue(mContext, totalCalorieinINT);
        Prefs.setDailyCalorieGoalValue(mContext, totalCalorieinINT);
        mCalculateCalorieView.calculatedBMI(bmi);
        mCalculateCalorieView.totalCalorie(totalCalorieinINT);
    }

    public void saveWeight(WeightLogger weightLogger) {
        // No repository result is checked: the view always receives true once delete and addWeight
        // return without throwing.
        mWeightLoggerRepository.delete();
        mWeightLoggerRepository.addWeight(weightLogger);
        mCalculateCalorieView.weightAddedToDb(true);
    }

    public interface CalculateCalorieView {

        void calculatedBMI(float bmi);

        void totalCalorie(int totalCalorie);

        void weightAddedToDb(boolean isWeightAdded);
    }


}
