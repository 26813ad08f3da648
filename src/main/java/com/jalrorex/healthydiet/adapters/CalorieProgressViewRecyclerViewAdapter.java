/*
 * Shows one card per day comparing that day's intake with daily targets read from Prefs. The
 * constructor copies the targets and the per-day lists from a CalorieProgressViewModel. The view
 * holder's constructor reads those targets to set the maxima of the protein, carb, fat and calorie
 * bars, so the targets must be loaded before any holder is created. onBindViewHolder reads index i
 * of every list, fills the bars and the collapsible nutrient card, then calls setTotalCalorie,
 * setTotalProtien, setTotalCarbs and setTotalFat to write how far the day is under or over each
 * target. The row count comes from the calorie list, so every other list must hold at least as
 * many entries.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForOtherNutrients;
import com.jalrorex.healthydiet.model.CalorieProgressViewModel;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.DateUtils;
import com.jalrorex.healthydiet.utils.GetTotalNutritionDataUtils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CalorieProgressViewRecyclerViewAdapter extends RecyclerView.Adapter<CalorieProgressViewRecyclerViewAdapter.CalorieProgressViewHolder> {

    /**
     * Daily targets, assigned only in the constructor. A later change in Prefs reaches the list
     * only through a new adapter.
     */
    private int targetCalorie;
    private int targetProtein;
    private int targetFat;
    private int targetCarb;


    /**
     * Inner (non-static) class, so its constructor can read the adapter's mContext and target
     * fields. Those are set in the adapter constructor before RecyclerView asks for any holder.
     */
    public class CalorieProgressViewHolder extends RecyclerView.ViewHolder {

        public TextView mDayName,  mWeight;

        public ProgressBar mProgressBar, mProgressBarProtien, mProgressBarCarb;

        public TextView mTotalProtien, mTotalCarbs, mTotalFat, mCalorieValueTextView, mKclIncrementDecrement;
        public CollapsibleCardForOtherNutrients mCollapsibleCardForOtherNutrients;
        public RelativeLayout mDataLayout;
        public LinearLayout mNoDataLayout;
        public TextView mDayNoDataTextView;

        public View mView;

        ProgressBar mProgressBarFat;
        public ProgressBar mProgressBarCalorie;

        private TextView mTotalCalorieConsumed, mCalorieConsumedLabel;

        public TextView mKcalLabelTextView;

        public CalorieProgressViewHolder(View v){

            super(v);

            mDayName = v.findViewById(R.id.day_name);
            mWeight = v.findViewById(R.id.data_consumed);
            mProgressBar = v.findViewById(R.id.progress_bar);
            mTotalCalorieConsumed = v.findViewById(R.id.total_consumed_calorie);
            mCalorieConsumedLabel = v.findViewById(R.id.calorie_consumed_label);
            mProgressBarProtien = v.findViewById(R.id.progress_bar_protien);
            mProgressBarCarb = v.findViewById(R.id.progress_bar_carb);
            mProgressBarFat = v.findViewById(R.id.progress_bar_fat);
            mProgressBarCalorie = v.findViewById(R.id.progress_bar_kcl);
            mTotalProtien = v.findViewById(R.id.total_protien);
            mTotalCarbs = v.findViewById(R.id.total_carbs);
            mTotalFat = v.findViewById(R.id.total_fat);
            mCalorieValueTextView = v.findViewById(R.id.kcl_value);
            mKclIncrementDecrement  = v.findViewById(R.id.kcl_increment_decrement);
            mDataLayout  = v.findViewById(R.id.data_layout);
            mNoDataLayout = v.findViewById(R.id.no_data_found);
            mDayNoDataTextView = v.findViewById(R.id.day_name_no_data);
            mKcalLabelTextView = v.findViewById(R.id.kcl_label);

            // The unit label is chosen once per holder from CalUtils.getCalUnit and is not
            // refreshed on bind.
            String calUnit = CalUtils.getCalUnit(mContext);
            mKcalLabelTextView.setText(calUnit);

            mCollapsibleCardForOtherNutrients = v.findViewById(R.id.collapsible_card_for_other_nutrients);

            // Maxima are set once per holder because the targets stay fixed for the adapter's
            // life; binding only updates progress. The calorie bar's max goes through the same
            // CalUtils.getConvertedCalorie as its progress on bind, so both are on one scale.
            mProgressBarProtien.setMax(targetProtein);
            mProgressBarCarb.setMax(targetCarb);
            mProgressBarFat.setMax(targetFat);
            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, targetCalorie);
            mProgressBarCalorie.setMax(convertedCalorie);
        }


    }

    private List<String> mDaysList;
    private ClickListener clicklistener = null;
    private Context mContext;
    private List<Integer> mValueList;
    private Map<Date, List<FoodDetail>> mMap;
    private String mType;
    /**
     * The initial empty list is replaced in the constructor by the view model's calorie list,
     * which drives getItemCount.
     */
    private List<Integer> mDataList = new ArrayList<>();
    private List<Double> mDataListProtein = new ArrayList<>();
    private List<Double> mDataListSaturatedFat = new ArrayList<>();
    private List<Double> mDataListSugars = new ArrayList<>();
    private List<Double> mDataListFibers = new ArrayList<>();
    private List<Double> mDataListSodium = new ArrayList<>();
    private List<Double> mDataListCalcium = new ArrayList<>();
    private List<Double> mDataListIron = new ArrayList<>();

    private GetTotalNutritionDataUtils getTotalNutritionDataUtils = new GetTotalNutritionDataUtils();

    private List<Double> mProteinList,mCarbList,mFatList;
    private List<Double> mFatMonoSaturatedFat;
    private ArrayList<Double> mDataListMonoSaturatedFat;

    private List<Date> mDateArray;
    private NumberFormat mNumberFormat;

    private SimpleDateFormat simpleDateFormat;

    /**
     * Keeps whatever lists the view model's getters return. Dates are the only list copied before
     * use, so later changes to the other lists show up on the next bind.
     */
    public CalorieProgressViewRecyclerViewAdapter (Context context, CalorieProgressViewModel calorieProgressViewModel){

        this.mContext = context;

        targetCalorie = Prefs.getDailyCalorieValue(context);
        targetProtein = Prefs.getDailyProteinValue(context);
        targetFat = Prefs.getDailyFatValue(context);
        targetCarb = Prefs.getDailyCarbsValue(context);
        // Default-locale number format, used for the daily goal and the remaining or excess
        // calories, e.g. 2000 may show as "2,000".
        mNumberFormat = NumberFormat.getNumberInstance();

        // Fixed to "calorie" here. It selects which nutrient drives the main progress bar and its
        // label in onBindViewHolder.
        mType = "calorie";
        mDataList = calorieProgressViewModel.getCalorieList();
        mProteinList = calorieProgressViewModel.getProteinList();
        mCarbList = calorieProgressViewModel.getCarbList();
        mFatList = calorieProgressViewModel.getFatList();
        mDataListSaturatedFat = calorieProgressViewModel.getSaturatedFatList();
        mDataListMonoSaturatedFat = calorieProgressViewModel.getMonoSaturatedFatList();
        mDataListSugars = calorieProgressViewModel.getSugarList();
        mDataListFibers = calorieProgressViewModel.getFiberList();
        mDataListCalcium = calorieProgressViewModel.getCalciumList();
        mDataListSodium = calorieProgressViewModel.getSodiumList();
        // Reverses a copy of the date list, so the view model's own list keeps its order. Only
        // dates are reversed: the caller gives them oldest first and the nutrient lists newest
        // first, so position i pairs each date with its own values.
        mDateArray = new ArrayList<>(calorieProgressViewModel.getDateList());
        Collections.reverse(mDateArray);
        mDataListIron = calorieProgressViewModel.getIronList();
    }


    @NonNull
    @Override
    public CalorieProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calorie_progress_view_item, parent, false);
        return new CalorieProgressViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull CalorieProgressViewHolder mCalorieProgressViewHolder, int i) {

        // Unboxed from Integer, so a null element would throw a NullPointerException here.
        int calorieConsumed = mDataList.get(i);

        if(mType.equals("calorie")){

            // The main bar uses raw, unconverted calories for both max and progress, unlike the
            // converted calorie bar below.
            mCalorieProgressViewHolder.mProgressBar.setMax(targetCalorie);
            mCalorieProgressViewHolder.mCalorieConsumedLabel.setText("Calorie Consumed");
            mCalorieProgressViewHolder.mTotalCalorieConsumed.setText(String.valueOf(calorieConsumed));

            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, calorieConsumed);

            setTotalCalorie(mCalorieProgressViewHolder, calorieConsumed);

            mCalorieProgressViewHolder.mProgressBarCalorie.setProgress(convertedCalorie);

            // Zero calories means nothing logged for that day, so the no-data layout replaces the
            // data layout. Both branches set both visibilities because holders are recycled
            // between days.
            if(mDataList.get(i) == 0){

                mCalorieProgressViewHolder.mNoDataLayout.setVisibility(View.VISIBLE);
                mCalorieProgressViewHolder.mDataLayout.setVisibility(View.GONE);

            }else{
                mCalorieProgressViewHolder.mNoDataLayout.setVisibility(View.GONE);
                mCalorieProgressViewHolder.mDataLayout.setVisibility(View.VISIBLE);
                mCalorieProgressViewHolder.mProgressBar.setProgress(calorieConsumed);
            }

        }

        // Outside calorie mode these steps overwrite the shared label, text and main-bar max.
        // The fat block is last, so its label and max are the ones left visible.
        double dataProtein = mProteinList.get(i);

        if(!mType.equals("calorie")){
        mCalorieProgressViewHolder.mProgressBar.setMax(targetProtein);
        mCalorieProgressViewHolder.mCalorieConsumedLabel.setText("Protein Consumed");
        mCalorieProgressViewHolder.mTotalCalorieConsumed.setText(String.valueOf(dataProtein) + " " + mContext.getString(R.string.grams));
        }
        // The cast truncates the value, e.g. 45.7 g shows as progress 45 on a bar whose max is
        // targetProtein.
        mCalorieProgressViewHolder.mProgressBarProtien.setProgress((int) dataProtein);

        setTotalProtien(mCalorieProgressViewHolder, dataProtein);

        double dataCarb = mCarbList.get(i);
        if(!mType.equals("calorie")){
        mCalorieProgressViewHolder.mProgressBar.setMax(targetFat);
        mCalorieProgressViewHolder.mCalorieConsumedLabel.setText("Carb Consumed");
        mCalorieProgressViewHolder.mTotalCalorieConsumed.setText(String.valueOf(dataCarb) + " " + mContext.getString(R.string.grams));
        }
        mCalorieProgressViewHolder.mProgressBarCarb.setProgress((int) dataCarb);

        setTotalCarbs(mCalorieProgressViewHolder, dataCarb);

        double dataFat = mFatList.get(i);
        if(!mType.equals("calorie")){
        mCalorieProgressViewHolder.mProgressBar.setMax(targetFat);
        mCalorieProgressViewHolder.mCalorieConsumedLabel.setText("Fat Consumed");
        mCalorieProgressViewHolder.mTotalCalorieConsumed.setText(String.valueOf(dataFat) + " " + mContext.getString(R.string.grams));
        }
        mCalorieProgressViewHolder.mProgressBarFat.setProgress((int) dataFat);

        setTotalFat(mCalorieProgressViewHolder, dataFat);


        // Index i of the reversed date list belongs to the same day as index i of the nutrient
        // lists.
        String dateString = DateUtils.dateFormat(mDateArray.get(i));

        if(i < mDataList.size()) {

            mCalorieProgressViewHolder.mDayName.setText(dateString);
            mCalorieProgressViewHolder.mDayNoDataTextView.setText(dateString);

            // Shows the raw target, not the converted one, e.g. a target of 2000 shows as the
            // daily_goal text followed by "2,000".
            mCalorieProgressViewHolder.mWeight.setText(mContext.getString(R.string.daily_goal) + " " + mNumberFormat.format(targetCalorie));

            // Passes the remaining nutrients to the collapsible card by index. Each of these lists
            // must be at least as long as the calorie list.
            mCalorieProgressViewHolder.mCollapsibleCardForOtherNutrients.setIron(mDataListIron.get(i));
            mCalorieProgressViewHolder.mCollapsibleCardForOtherNutrients.setCalcium(mDataListCalcium.get(i));
            mCalorieProgressViewHolder.mCollapsibleCardForOtherNutrients.setSodium(mDataListSodium.get(i));
            mCalorieProgressViewHolder.mCollapsibleCardForOtherNutrients.setFiber(mDataListFibers.get(i));
            mCalorieProgressViewHolder.mCollapsibleCardForOtherNutrients.satSugar(mDataListSugars.get(i));
            mCalorieProgressViewHolder.mCollapsibleCardForOtherNutrients.setMonoFat(mDataListMonoSaturatedFat.get(i));
            mCalorieProgressViewHolder.mCollapsibleCardForOtherNutrients.setSaturatedFat(mDataListSaturatedFat.get(i));
        }
    }

    /**
     * A positive difference reports the remainder as "less consumed"; zero or negative reports the
     * absolute value as "more consumed". Example: a target of 2000 and an intake of 1500 give 500
     * "less consumed", an intake of 2300 gives 300 "more consumed", and exactly 2000 gives 0 "more
     * consumed". The number is passed through CalUtils.getConvertedCalorie before formatting.
     */
    public void setTotalCalorie(CalorieProgressViewHolder mCalorieProgressViewHolder , double  finalCalorie){

        String calUnit = CalUtils.getCalUnit(mContext);

        if((targetCalorie - finalCalorie) > 0) {

            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, ((int) (targetCalorie-finalCalorie)));

            mCalorieProgressViewHolder.mCalorieValueTextView.setText(String.valueOf(mNumberFormat.format(convertedCalorie)));
            mCalorieProgressViewHolder.mKclIncrementDecrement.setText(calUnit + " less consumed");
        }else{
            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, Math.abs((int) (targetCalorie-finalCalorie)));
            mCalorieProgressViewHolder.mCalorieValueTextView.setText(String.valueOf(mNumberFormat.format(convertedCalorie)));
            mCalorieProgressViewHolder.mKclIncrementDecrement.setText(calUnit  + " more consumed");

        }
    }

    /**
     * The difference is truncated toward zero before display. With a target of 60 and an intake of
     * 45.7, 14.3 becomes 14 with grams_left; an intake of 72.4 gives -12.4, which becomes -12,
     * then 12 with grams_extra. Meeting the target exactly shows 0 with grams_extra.
     */
    public void setTotalProtien(CalorieProgressViewHolder mCalorieProgressViewHolder, double finalProtien){

        if((targetProtein-finalProtien) > 0) {
            mCalorieProgressViewHolder.mTotalProtien.setText(String.valueOf(((int) (targetProtein-finalProtien))) + " " + mContext.getString(R.string.grams_left));
        }else{
            mCalorieProgressViewHolder.mTotalProtien.setText(String.valueOf(Math.abs((int) (targetProtein-finalProtien))) + " " + mContext.getString(R.string.grams_extra));
        }

    }

    /**
     * Same rule as setTotalProtien, applied to carbs against targetCarb.
     */
    public void setTotalCarbs(CalorieProgressViewHolder mCalorieProgressViewHolder, double finalCarb){

        if((targetCarb-finalCarb) > 0) {
            mCalorieProgressViewHolder.mTotalCarbs.setText(String.valueOf(((int) (targetCarb-finalCarb))) + " " + mContext.getString(R.string.grams_left));
        }else{
            mCalorieProgressViewHolder.mTotalCarbs.setText(String.valueOf(Math.abs((int) (targetCarb-finalCarb))) + " " + mContext.getString(R.string.grams_extra));
        }

    }

    /**
     * Same rule as setTotalProtien, applied to fat against targetFat.
     */
    public void setTotalFat(CalorieProgressViewHolder mCalorieProgressViewHolder, double finalFat){

        if((targetFat-finalFat) > 0) {
            mCalorieProgressViewHolder.mTotalFat.setText(String.valueOf(((int) (targetFat-finalFat))) + " " + mContext.getString(R.string.grams_left));
        }else{
            mCalorieProgressViewHolder.mTotalFat.setText(String.valueOf(Math.abs((int) (targetFat-finalFat))) + " " + mContext.getString(R.string.grams_extra));
        }

    }

    @Override
    public int getItemCount() {
        // One row per entry in the calorie list; all other lists are indexed by the same position.
        return mDataList.size();
    }

    public void setClickListener(ClickListener clickListener){
        this.clicklistener = clickListener;
    }

}
