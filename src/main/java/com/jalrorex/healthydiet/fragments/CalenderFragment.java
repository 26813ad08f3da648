package com.jalrorex.healthydiet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.ResponseData;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.WaterData;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.MyFeedPresenter;
import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;
import com.jalrorex.healthydiet.widget.MainItemCustomView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The calories tab of CalorieViewFragment: the food diary of one day. MainItemCustomView shows
 * the four meal cards (each loads its foods by the "date$Meal" tag) and the protein, carb and fat
 * totals against the goals; above it are the calories eaten against the daily goal, with the
 * day's workouts added back unless the food diary settings exclude burned calories, and the
 * glasses of water drunk, which the user adds one at a time. Today is shown first; the date
 * picker of CalorieViewFragment changes the day.
 */
public class CalenderFragment extends Fragment implements Injectable, MyFeedPresenter.FeedPresenterView,
        ExercisePresenter.ExerciseView {

    @Inject
    MyFeedPresenter myFeedPresenter;
    @Inject
    ExercisePresenter mExercisePresenter;
    @Inject
    NewMeasurementPreseneter mNewMeasurementPreseneter;

    private MainItemCustomView mMainItemCustomView;
    private TextView mCalorieSummaryTextView;
    private TextView mWaterTextView;
    /**
     * Field initialisers run in order, so mSelectedDay is set before the next line formats it.
     */
    private Date mSelectedDay = new Date();
    /**
     * Must stay in step with mSelectedDay, and updateDataOnDateChanged sets both. It uses the
     * default locale and time zone.
     */
    private String mSelectedDate = new SimpleDateFormat("yyyy-MM-dd").format(mSelectedDay);
    private double mConsumedCalorie;
    private int mBurnedCalorie;
    private WaterData mWaterData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calender, container, false);
        mMainItemCustomView = view.findViewById(R.id.main_item_view);
        mCalorieSummaryTextView = view.findViewById(R.id.calorie_summary);
        mWaterTextView = view.findViewById(R.id.water_glasses);
        // Settings are read once per view creation, so a change shows on the next view.
        view.findViewById(R.id.water_layout).setVisibility(Prefs.isShowWaterTracker(getActivity()) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.add_water).setOnClickListener(v -> addGlassOfWater());
        // The presenters report back through these views, so they are set before the first load in
        // onResume.
        myFeedPresenter.setFeedPresenterView(this);
        mExercisePresenter.setExerciseView(this);
        return view;
    }

    /**
     * Reloaded on every resume, so foods, workouts and water added on other screens show.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadSelectedDay();
    }

    /**
     * Called by CalorieViewFragment's date picker with the date and its "yyyy-MM-dd" form.
     */
    public void updateDataOnDateChanged(Date date, String dateString) {
        mSelectedDay = date;
        mSelectedDate = dateString;
        // Before onCreateView there is no view. The date is only stored here, and onResume loads
        // it.
        if (mMainItemCustomView != null) {
            loadSelectedDay();
        }
    }

    private void loadSelectedDay() {
        // Both totals are reset so the summary never mixes the previous day's numbers with the new
        // day's callbacks.
        mConsumedCalorie = 0;
        mBurnedCalorie = 0;
        mMainItemCustomView.setIntermittentFastingEnabled(isFastingDay());
        mMainItemCustomView.setTagForView(mSelectedDate);
        myFeedPresenter.getSavedRecipeForSelectedDay(this, mSelectedDate);
        myFeedPresenter.getWaterDataOfSelectedDate(this, mSelectedDate);
        mExercisePresenter.getSavedWorkout(mSelectedDate);
    }

    /**
     * A fasting day is one of the weekdays picked in IntermittentFastingDaysActivity while
     * fasting is on, matched by its full name as ReminderReceiver does.
     */
    private boolean isFastingDay() {
        Set<String> days = Prefs.getIsDaysList(getActivity());
        return Prefs.getIsIntermittentFasting(getActivity()) && days != null
                && days.contains(new SimpleDateFormat("EEEE").format(mSelectedDay));
    }

    private void updateCalorieSummary() {
        int goal = Prefs.getDailyCalorieValue(getActivity());
        int burned = Prefs.getIsExcludeBurnedKCAL(getActivity()) ? 0 : mBurnedCalorie;
        // Example: goal 2000, consumed 1500.7 (truncated to 1500) and burned 300 give 800. With
        // burned excluded they give 500, though the burned line still shows 300.
        int remaining = goal - (int) mConsumedCalorie + burned;
        mCalorieSummaryTextView.setText(getString(R.string.you_have_consumed) + (int) mConsumedCalorie
                + getString(R.string.out_of) + goal + "\n" + getString(R.string.calender_burned) + " " + mBurnedCalorie
                + "\n" + getString(R.string.calender_remaining) + " " + remaining);
    }

    private void showWater() {
        // No record means nothing was logged that day, so it is shown as 0.
        int glasses = mWaterData == null ? 0 : mWaterData.numberOfGlass;
        mWaterTextView.setText(glasses + " / " + Prefs.getWaterGoalValue(getActivity()) + " "
                + Prefs.getSelectedWaterMeasure(getActivity()));
    }

    private void addGlassOfWater() {
        WaterData waterData = new WaterData();
        waterData.date = mSelectedDate;
        // This saves a new record with one glass more than the last known count, e.g. 3 becomes 4.
        // It relies on mWaterData belonging to mSelectedDate.
        waterData.numberOfGlass = (mWaterData == null ? 0 : mWaterData.numberOfGlass) + 1;
        myFeedPresenter.addData(waterData);
        FireBaseAnalyticsHandler.logEvent("water_added", String.valueOf(waterData.numberOfGlass));
        // The count is kept locally, so quick taps keep counting up without waiting for a reload.
        mWaterData = waterData;
        showWater();
    }

    @Override
    public void getTotalCalorieOfDay(double val) {
        mConsumedCalorie = val;
        updateCalorieSummary();
        // The header above the tabs shows the same day's total.
        if (getParentFragment() instanceof CalorieViewFragment) {
            ((CalorieViewFragment) getParentFragment()).getTotalCalorieOfDay(val);
        }
    }

    @Override
    public void getTotalProtien(double val) {
        mMainItemCustomView.setTotalProtien(val);
    }

    @Override
    public void getTotalCarbs(double val) {
        mMainItemCustomView.setTotalCarbs(val);
    }

    @Override
    public void getTotalFat(double val) {
        mMainItemCustomView.setmTotalFat(val);
    }

    @Override
    public void waterDataForSelectedDate(WaterData waterData) {
        mWaterData = waterData;
        showWater();
    }

    @Override
    public void getSavedWorkoutData(List<StepsAndExerciseData> stepsAndExerciseData) {
        // Reset before summing, so a repeated callback does not double count. Each workout is
        // truncated before adding, e.g. 120.9 and 80.9 give 200, not 201.
        mBurnedCalorie = 0;
        for (StepsAndExerciseData data : stepsAndExerciseData) {
            mBurnedCalorie += (int) data.getCalorie();
        }
        updateCalorieSummary();
    }

    /**
     * The presenter interfaces require these callbacks. This screen uses none of them.
     */
    @Override
    public void onSuccess(ResponseData responseData) {
    }

    @Override
    public void onFailed(String msg) {
    }

    @Override
    public void previousDayFoodList(List<FoodDetail> list) {
    }

    @Override
    public void getData(StepsAndExerciseData stepsAndExerciseData) {
    }

    @Override
    public void message(int resID) {
    }
}
