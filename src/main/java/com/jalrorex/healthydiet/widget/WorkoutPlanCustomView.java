/*
 * Daily workout panel with a morning and an evening item view, plus three macro totals shown as
 * text and progress bars. The constructor inflates the layout, gives the two item views their
 * workout types, and caps each bar at the daily protein, carb and fat values stored in Prefs.
 * Callers then route per-type calorie and list data through setCalorieOfDiet and updateData, push
 * the selected day to both items, and set each total.
 */
package com.jalrorex.healthydiet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.List;

public class WorkoutPlanCustomView extends FrameLayout {

    private final WorkoutPlanItemCustomView dividerItemCustomViewMorning;
    private final WorkoutPlanItemCustomView dividerItemCustomViewEvening;
    private String mDaySelected ;
    private String mTag;
    private TextView mTotalProtien;
    private TextView mTotalCarbs;
    private TextView mTotalFat;

    private ProgressBar mProgressBarProtien;
    private ProgressBar mProgressBarCarb;
    private ProgressBar mProgressBarFat;

    public WorkoutPlanCustomView(@NonNull Context context) {
        this(context,null);
    }

    public WorkoutPlanCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }
    public WorkoutPlanCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts empty, so getDaySelected returns an empty string rather than null before
        // setDaySelected is called.
        mDaySelected = "";

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.workout_plans_custom_item_layout,this,true);
        // The views with ids breakfast and lunch hold the morning and evening workout items
        // respectively.
        dividerItemCustomViewMorning = view.findViewById(R.id.breakfast);
        dividerItemCustomViewMorning.setType("morning_workout");
        dividerItemCustomViewEvening = view.findViewById(R.id.lunch);
        dividerItemCustomViewEvening.setType("evening_workout");
        mTotalProtien = findViewById(R.id.total_protien_diet);
        mTotalCarbs = findViewById(R.id.total_carbs_diet);
        mTotalFat = findViewById(R.id.total_fat_diet);

        mProgressBarProtien = findViewById(R.id.progressbar_protien);
        mProgressBarCarb = findViewById(R.id.progressbar_carb);
        mProgressBarFat = findViewById(R.id.progressbar_fat);

        // The maxima are read only once, here. Later changes to the daily values in Prefs reach
        // the bars only when the view is rebuilt.
        mProgressBarProtien.setMax(Prefs.getDailyProteinValue(getContext()));
        mProgressBarCarb.setMax(Prefs.getDailyCarbsValue(getContext()));
        mProgressBarFat.setMax(Prefs.getDailyFatValue(getContext()));

    }

    public String getDaySelected() {
        return mDaySelected;
    }

    public void setDaySelected(String daySelected) {
        mDaySelected = daySelected ;
        dividerItemCustomViewMorning.setSelectedDay(mDaySelected);
        dividerItemCustomViewEvening.setSelectedDay(mDaySelected);
    }

    /**
     * "breakfast_diet" goes to the morning item and "lunch_diet" to the evening item; any other
     * type is ignored.
     */
    public void setCalorieOfDiet(String type,int total_calregies){
        if(type.equals("breakfast_diet")){
            dividerItemCustomViewMorning.setCalorieValue(total_calregies);
        }else if(type.equals("lunch_diet")){
            dividerItemCustomViewEvening.setCalorieValue(total_calregies);
        }
    }

    /**
     * Uses the same routing as setCalorieOfDiet and passes the type on unchanged to the chosen
     * item.
     */
    public void updateData(String type, List<DietAndExercisePlan> nutrientList) {
        if(type.equals("breakfast_diet")){
            dividerItemCustomViewMorning.updateData(type,nutrientList);
        }else if(type.equals("lunch_diet")){
            dividerItemCustomViewEvening.updateData(type,nutrientList);
        }
    }

    /**
     * The cast drops the fraction, so 42.9 shows as 42 followed by the grams string and sets
     * progress to 42. A value above the daily maximum is clamped, so it fills the bar.
     */
    public void setTotalProtien(double totalProtien) {
        mTotalProtien.setText(String.valueOf((int)totalProtien) + getContext().getString(R.string.grams));
        mProgressBarProtien.setProgress((int)totalProtien);
    }

    /**
     * Same truncation as setTotalProtien, measured against the daily carb maximum.
     */
    public void setTotalCarbs(double totalCarbs) {
        mTotalCarbs.setText(String.valueOf((int)totalCarbs) + getContext().getString(R.string.grams));
        mProgressBarCarb.setProgress((int)totalCarbs);
    }

    /**
     * Same truncation as setTotalProtien, measured against the daily fat maximum.
     */
    public void setmTotalFat(double totalFat) {
        mTotalFat.setText(String.valueOf((int)totalFat) + getContext().getString(R.string.grams));
        mProgressBarFat.setProgress((int)totalFat);
    }

    public String getTag() {
        return mTag;
    }
}
