/*
 * Builds one day's plan section with four meal rows (breakfast, lunch, snacks, dinner), an
 * exercise row and three macro progress bars. The constructor inflates the layout and gives each
 * meal row a fixed type key. It also reads the daily protein, carb and fat targets and the macro
 * index from Prefs once, so later preference changes need a new view. Callers then push state
 * down: the day, date and tag setters forward their value to the child rows, while data, calorie
 * and update calls go to one row chosen by a type or meal string. The recipe-replace callback is
 * stored by setRecipeInterface but only reaches the meal rows on the next call to setDaySelected,
 * setDateSelected, setCalorieOfDiet or setmTag.
 */
package com.jalrorex.healthydiet.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.helpers.RecipeReplaceInterface;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PlansFoodCustomView extends FrameLayout {

    /**
     * Meal rows; each gets a type key in the constructor that setCalorieOfDiet and updateData
     * compare against to pick the row.
     */
    private final DietPlanCustomViewItem dividerItemCustomView;
    private final DietPlanCustomViewItem dividerItemCustomViewLunch;
    private final DietPlanCustomViewItem dividerItemCustomViewSnacs;
    private final DietPlanCustomViewItem dividerItemCustomViewDinner;
    /**
     * Exercise row; it receives day, date, calorie and update calls but is never given the tag or
     * the recipe interface.
     */
    private final ExercisePlanCustomViewItem exercisePlanCustomViewItem;
    private TextView mTotalProtien;
    private TextView mTotalCarbs;
    private TextView mTotalFat;
    private ProgressBar mProgressBarProtien;
    private ProgressBar mProgressBarCarb;
    private ProgressBar mProgressBarFat;
    /**
     * Daily targets in grams, read once in the constructor; they set both the progress bar maxima
     * and the base for the grams-left and grams-extra text.
     */
    private final int dailyProtienNeeded;
    private TextView dietType;
    /**
     * Empty until setDaySelected runs; the recipe-finder click reads it when clicked, so it sends
     * whichever day was set last.
     */
    private String mDaySelected = "";
    private String mDateSelected = "";
    private final int dailyCarb;
    private final int dailyFat;
    /**
     * Returned by the String getTag override below; View.setTag(Object) does not change it.
     */
    private String mTag;
    /**
     * This is used to replace the recipe
     */
    private RecipeReplaceInterface mReceipeReplaceInterface;

    public PlansFoodCustomView(Context context)
    {
        this(context, null);
    }

    public PlansFoodCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so all setup runs exactly once whichever constructor
     * is used.
     */
    public PlansFoodCustomView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as parent and attachToRoot true makes the layout's views children of
        // this FrameLayout, so lookups on view and on this find the same views.
        View view = inflater.inflate(R.layout.plans_custom_item_layout, this, true);

        //get item in divider
        dividerItemCustomView = view.findViewById(R.id.breakfast);
        dividerItemCustomView.setTitle(getContext().getString(R.string.breakfast));
        // These type keys must match the strings tested in setCalorieOfDiet and updateData; if one
        // side is renamed, those updates are dropped without error.
        dividerItemCustomView.setType("breakfast_diet");
        dividerItemCustomViewLunch = view.findViewById(R.id.lunch);
        dividerItemCustomViewLunch.setTitle(getContext().getString(R.string.lunch));
        dividerItemCustomViewLunch.setType("lunch_diet");
        dividerItemCustomViewSnacs = view.findViewById(R.id.snacs);
        dividerItemCustomViewSnacs.setTitle(getContext().getString(R.string.snacs));
        dividerItemCustomViewSnacs.setType("snacs_diet");
        dividerItemCustomViewDinner = view.findViewById(R.id.diner);
        dividerItemCustomViewDinner.setTitle(getContext().getString(R.string.dinner));
        dividerItemCustomViewDinner.setType("dinner_diet");
        exercisePlanCustomViewItem = view.findViewById(R.id.exercise);

        // total protien
        mTotalProtien = findViewById(R.id.total_protien_diet);
        // total carbs
        mTotalCarbs = findViewById(R.id.total_carbs_diet);
        mTotalFat = findViewById(R.id.total_fat_diet);

        mProgressBarProtien = findViewById(R.id.progressbar_protien);
        mProgressBarCarb = findViewById(R.id.progressbar_carb);
        mProgressBarFat = findViewById(R.id.progressbar_fat);

        // Each bar's maximum is its daily target, and ProgressBar clamps progress to the maximum,
        // so a bar stays full once intake reaches the target.
        dailyProtienNeeded = Prefs.getDailyProteinValue(getContext());

        dietType = view.findViewById(R.id.diet_selected);

        mProgressBarProtien.setMax(dailyProtienNeeded);

        dailyCarb = Prefs.getDailyCarbsValue(getContext());

        mProgressBarCarb.setMax(dailyCarb);

        dailyFat = Prefs.getDailyFatValue(getContext());

        mProgressBarFat.setMax(dailyFat);

        //set as per the diet type

        if (Prefs.getMacrosIndex(getContext())==0)
        {
            dietType.setText("Balanced Diet");
        }
        else if (Prefs.getMacrosIndex(getContext())==2)
        {
            dietType.setText("High Protein Diet");
        }
        else if (Prefs.getMacrosIndex(getContext())==3)
        {
            dietType.setText("Keto Easy Diet");
        }
        else if (Prefs.getMacrosIndex(getContext())==4)
        {
            dietType.setText("Keto Medium Diet");
        }
        else if (Prefs.getMacrosIndex(getContext())==5)
        {
            dietType.setText("Custom Diet");
        }

        // Both links start activities from the view's context, and nothing is returned to this
        // view.
        findViewById(R.id.why_macros).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DietPlanJoinNowActivity.class);
            getContext().startActivity(intent);
        });

        findViewById(R.id.edit_macros).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MacrosActivity.class);
            intent.putExtra("is_for_custom_diet_plan", true);
            getContext().startActivity(intent);
        });

        findViewById(R.id.find_recipes_matching).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The macro index is read again on every click, unlike the label and targets
                // above, so a change made in MacrosActivity takes effect here without rebuilding
                // the view.
                Bundle bundle = new Bundle();
                // The tag is the device's current date in yyyy-MM-dd form joined to "Breakfast" by
                // a dollar sign, and every branch adds it to its intent.
                bundle.putString("tag", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "$" + "Breakfast");

                // Index 1 and index 2 both ask for "high protein" recipes. Indices 4 and 5 match no
                // branch, so the click does nothing.
                if (Prefs.getMacrosIndex(context)==0)
                {
                    Intent intent = new Intent(context, AllRecipeActivity.class);
                    intent.putExtra("selected_day",mDaySelected);
                    intent.putExtra("diet_type","breakfast_diet");
                    intent.putExtra("type_of_recipe","balanced");
                    intent.putExtra("is_search_with_query",false);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                else if (Prefs.getMacrosIndex(context)==1)
                {
                    Intent intent = new Intent(context, AllRecipeActivity.class);
                    intent.putExtra("type_of_recipe","high protein");
                    intent.putExtra("selected_day",mDaySelected);
                    intent.putExtra("diet_type","breakfast_diet");
                    intent.putExtra("is_search_with_query",false);
                    intent.putExtras(bundle);
                    // Only the index 1 and index 3 branches add is_filter as false.
                    intent.putExtra("is_filter",false);
                    context.startActivity(intent);
                }
                else if (Prefs.getMacrosIndex(context)==2)
                {
                    Intent intent = new Intent(context, AllRecipeActivity.class);
                    intent.putExtra("type_of_recipe","high protein");
                    intent.putExtra("selected_day",mDaySelected);
                    intent.putExtra("diet_type","breakfast_diet");
                    intent.putExtra("is_search_with_query",false);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                else if (Prefs.getMacrosIndex(context)==3)
                {
                    Intent intent = new Intent(context, AllRecipeActivity.class);
                    intent.putExtra("type_of_recipe","low carb");
                    intent.putExtra("selected_day",mDaySelected);
                    intent.putExtra("diet_type","breakfast_diet");
                    intent.putExtras(bundle);
                    intent.putExtra("is_search_with_query",false);
                    intent.putExtra("is_filter",false);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Meal keys accepted by setDataForRecyclerView; both snack spellings send data to the snacks
     * row.
     */
    public final static String WEIGHT_LOSS_LUNCH="lunch";

    public final static String WEIGHT_LOSS_BREAKFAST="breakfast";
    public final static String WEIGHT_LOSS_SNACS="snack";
    public final static String WEIGHT_LOSS_SNACS1="snacs";
    public final static String WEIGHT_LOSS_DINNER="dinner";

    /**
     * Compares the meal string with the constants above and hands the list and the same string to
     * one row. An unmatched string updates nothing, and a null string throws because equals is
     * called on it.
     */
    public void setDataForRecyclerView(List<Hits> suggestionsList, String breakFastLunchDinner) {
        //check breakfast
        if (breakFastLunchDinner.equals(WEIGHT_LOSS_BREAKFAST)) {
            dividerItemCustomView.dataForHorizontalRecyclerView(suggestionsList, breakFastLunchDinner);
        }

        //check for lunch
        else if (breakFastLunchDinner.equals(WEIGHT_LOSS_LUNCH)) {
            dividerItemCustomViewLunch.dataForHorizontalRecyclerView(suggestionsList, breakFastLunchDinner);
        }

        else if (breakFastLunchDinner.equals(WEIGHT_LOSS_SNACS) || breakFastLunchDinner.equals(WEIGHT_LOSS_SNACS1)) {
            dividerItemCustomViewSnacs.dataForHorizontalRecyclerView(suggestionsList, breakFastLunchDinner);
        }

        //check for dinner
        else if (breakFastLunchDinner.equals(WEIGHT_LOSS_DINNER)) {
            dividerItemCustomViewDinner.dataForHorizontalRecyclerView(suggestionsList, breakFastLunchDinner);
        }
    }

    /**
     * Get the day for which the plan is made
     * @return selected day
     */
    public String getDaySelected() {
        return mDaySelected;
    }

    /**
     * set day for which the breakfast/lunch/dinner/snacks plan is to be made
     * @param mDaySelected day for which plan is to be made
     */
    public void setDaySelected(String mDaySelected) {
        // Each row gets the day and then the currently stored recipe interface, which is still
        // null if setRecipeInterface has not yet run.
        this.mDaySelected = mDaySelected;
        dividerItemCustomView.setSelectedDay(this.mDaySelected);
        dividerItemCustomViewLunch.setSelectedDay(this.mDaySelected);
        dividerItemCustomViewSnacs.setSelectedDay(this.mDaySelected);
        dividerItemCustomViewDinner.setSelectedDay(this.mDaySelected);
        exercisePlanCustomViewItem.setSelectedDay(this.mDaySelected);
        dividerItemCustomView.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewLunch.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewSnacs.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewDinner.setRecipeInterface(mReceipeReplaceInterface);
    }

    /**
     * set date for which the breakfast/lunch/dinner/snacks plan is to be made
     * @param mDateSelected date for which plan is to be made
     */
    public void setDateSelected(String mDateSelected) {
        // Works like setDaySelected for the date, and again sends the stored recipe interface to
        // the four meal rows.
        this.mDateSelected = mDateSelected;
        dividerItemCustomView.setSelectedDate(this.mDateSelected);
        dividerItemCustomViewLunch.setSelectedDate(this.mDateSelected);
        dividerItemCustomViewSnacs.setSelectedDate(this.mDateSelected);
        dividerItemCustomViewDinner.setSelectedDate(this.mDateSelected);
        exercisePlanCustomViewItem.setSelectedDay(this.mDateSelected);
        dividerItemCustomView.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewLunch.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewSnacs.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewDinner.setRecipeInterface(mReceipeReplaceInterface);
    }

    /**
     * set calorie value for breakfast/lunch/snacks/dinner/exercise
     * @param type type of diet or exercise plan
     * @param calorie set calory for particular category
     */
    public void setCalorieOfDiet(String type,int calorie)
    {
        // The interface is sent again before routing, so a callback set after the last setter call
        // still reaches the rows.
        dividerItemCustomView.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewLunch.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewSnacs.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewDinner.setRecipeInterface(mReceipeReplaceInterface);
        // type must be one of the row keys set in the constructor or exercise_plan; any other
        // value updates nothing.
        if (type.equals("breakfast_diet")) {
            dividerItemCustomView.setCalorieValue(calorie);
        }
        else if (type.equals("lunch_diet"))
        {
            dividerItemCustomViewLunch.setCalorieValue(calorie);
        }
        else if (type.equals("snacs_diet")) {
            dividerItemCustomViewSnacs.setCalorieValue(calorie);
        }
        else if (type.equals("dinner_diet"))
        {
            dividerItemCustomViewDinner.setCalorieValue(calorie);
        }
        else if (type.equals("exercise_plan"))
        {
            exercisePlanCustomViewItem.setCalorieValue(calorie);
        }
    }

    /**
     * Update the recycler view showing breakfast/lunch/dinner/snacks
     * @param type type of plan which has been requested
     * @param dietAndExercisePlanList list of diet and exercice plan.
     */
    public void updateData(String type, List<DietAndExercisePlan> dietAndExercisePlanList)
    {
        // Uses the same keys as setCalorieOfDiet; only the matching row receives the list, and the
        // other rows keep their data.
        if (type.equals("breakfast_diet")) {
            dividerItemCustomView.updateData(type, dietAndExercisePlanList);
        }
        else if (type.equals("lunch_diet"))
        {
            dividerItemCustomViewLunch.updateData(type, dietAndExercisePlanList);
        }
        else if (type.equals("snacs_diet")) {
            dividerItemCustomViewSnacs.updateData(type, dietAndExercisePlanList);
        }
        else if (type.equals("dinner_diet"))
        {
            dividerItemCustomViewDinner.updateData(type, dietAndExercisePlanList);
        }
        else if (type.equals("exercise_plan"))
        {
            exercisePlanCustomViewItem.updateData(type, dietAndExercisePlanList);
        }
    }

    /**
     * set total value of protien
     * @param val2 protien value to be set
     */
    public void setTotalProtien(double val2) {


        // Remaining is target minus consumed, and the int cast truncates toward zero. With a
        // target of 150, 120.6 consumed gives 29.4 and shows 29 grams left, while 160.7 gives
        // -10.7 and shows 10 grams extra. Intake exactly on target gives 0 and takes the extra
        // branch, and 149.5 consumed shows 0 grams left.
        if ((dailyProtienNeeded-val2)>0)
        {
            mTotalProtien.setText(String.valueOf((int)(dailyProtienNeeded-val2)+" "+ getContext().getString(R.string.grams_left)));
        }
        else
        {
            mTotalProtien.setText(String.valueOf(Math.abs((int)(dailyProtienNeeded-val2)))+" "+ getContext().getString(R.string.grams_extra));

        }
        // Progress is the consumed amount truncated to an int, measured against the target set as
        // the bar's maximum.
        mProgressBarProtien.setProgress((int) val2);
    }

    /**
     * set total carb value
     * @param val2 value of carb
     */
    public void setTotalCarbs(double val2) {
        // Uses the same arithmetic as setTotalProtien against the carb target; for example, a
        // target of 200 with 250.3 consumed shows 50 grams extra.
        mProgressBarCarb.setProgress((int) val2);


        if ((dailyCarb-val2)>0)
        {
            mTotalCarbs.setText(String.valueOf((int)(dailyCarb-val2))+" "+ getContext().getString(R.string.grams_left));
        }

        else
        {
            mTotalCarbs.setText(String.valueOf(Math.abs((int)(dailyCarb-val2)))+" "+ getContext().getString(R.string.grams_extra));

        }
    }

    /**
     * set total fat
     * @param val2 value of fats
     */
    public void setmTotalFat(double val2) {
        // Uses the same arithmetic against the fat target; here the progress is set before the
        // text, which does not change the result.
        mProgressBarFat.setProgress((int) val2);

        if ((dailyFat-val2)>0)
        {
            mTotalFat.setText(String.valueOf((int)(dailyFat-val2))+ " "+getContext().getString(R.string.grams_left));
        }

        else
        {
            mTotalFat.setText(String.valueOf(Math.abs((int)(dailyFat-val2))+ " "+getContext().getString(R.string.grams_extra)));

        }
    }

    /**
     * Set the tag for the widget and pass it on to the meal items
     * @param tag unique tag
     */
    public void setmTag(String tag)
    {
        // The tag goes to the four meal rows only, then the stored recipe interface is sent to
        // them again.
        this.mTag = tag;
        dividerItemCustomView.setmTag(mTag);
        dividerItemCustomViewLunch.setmTag(mTag);
        dividerItemCustomViewSnacs.setmTag(mTag);
        dividerItemCustomViewDinner.setmTag(mTag);
        dividerItemCustomView.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewLunch.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewSnacs.setRecipeInterface(mReceipeReplaceInterface);
        dividerItemCustomViewDinner.setRecipeInterface(mReceipeReplaceInterface);
    }

    /**
     * Get the tag of widget
     * @return tag
     */
    @Override
    public String getTag()
    {
        // Overrides View.getTag with a String result, ignores anything stored through
        // View.setTag(Object), and returns null until setmTag runs.
        return mTag;
    }

    /**
     * Set the interface for recieving callback
     * @param mReceipeReplaceInterface instance of recipe replace interface object.
     */
    public void setRecipeInterface(RecipeReplaceInterface mReceipeReplaceInterface)
    {
        // Only stores the callback; the rows receive it on the next day, date, calorie or tag
        // call.
        this.mReceipeReplaceInterface = mReceipeReplaceInterface;
    }
}
