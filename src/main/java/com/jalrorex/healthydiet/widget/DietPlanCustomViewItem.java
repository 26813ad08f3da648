/*
 * Builds one meal card (breakfast, lunch, snacks or dinner) for a diet plan. It inflates a layout
 * that holds a vertical list of planned items, a recommended calorie range and a consumed-calorie
 * progress bar, and it launches the add-food, add-recipe, tips and replace-recipe screens. The
 * hosting code configures it through setType, setmTag, setSelectedDay or setSelectedDate,
 * updateData and setCalorieValue. Taps on list rows come back through itemClicked, which indexes
 * into the list last passed to updateData and opens a detail screen chosen by which part of the
 * entry is filled. The add-food, add-recipe and replace buttons first show a one-time explanation
 * dialog, and a boolean preference set by that dialog's confirm button remembers it was seen.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.activities.SelectFoodTypeActivity;
import com.jalrorex.healthydiet.adapters.DietPlanFoodRecyclerViewAdapter;
import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.RecipeReplaceInterface;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A meal-section card that also acts as the row-click listener for its own food list adapter, so
 * taps on rows come back to itemClicked below.
 */
public class DietPlanCustomViewItem extends FrameLayout implements ClickListener {

    private double mTotalCalorieBurned = 0;
    /**
     * mTag is returned by the overridden getTag and sent as the "tag" extra to every launched
     * screen. mMealType is derived from mType each time an add-food or replace action runs.
     */
    private String mTag, mMealType;
    private String mSelectedDay = "", mSelectedDate = "";
    /**
     * One of "breakfast_diet", "lunch_diet", "snacs_diet" or "dinner_diet", set by setType. The
     * add-food and replace handlers call equals on it, so setType must run before those buttons
     * are tapped.
     */
    private String mType;
    private AlertDialog mAlertDialog;
    /**
     * Holds the entries last given to updateData; itemClicked looks rows up here by adapter
     * position, so it must stay the same list the adapter was built from.
     */
    private List<DietAndExercisePlan> mDietAndExercisePlanList = new ArrayList<>();
    private List<FoodDetail> mFoodDetailList = new ArrayList<>();
    private RecipeReplaceInterface mRecipeReplaceInterface;
    private TextView mTotalCaloroeConsumed, titleTextView;
    private TextView mTotalCarbs, mTotalProtien, mTotalFat;
    private RecyclerView mFoodRecyclerView;
    private Button mAddItem;
    private final TextView mRecommendedCalorie;

    private CollapsibleRecyclerView mCollapsibleRecyclerView;

    private final LinearLayout mPlaceHolderLayout;
    private TextView mReplaceRecipe;
    private ProgressBar mCalorieConsumedProgressbar;
    private TextView mAddDietTextView;
    private ImageView mFoodTypeIcon;

    public DietPlanCustomViewItem(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Dependency injection runs only here, after the three-argument constructor has already
     * inflated the layout. Construction from XML and through the one-argument constructor reaches
     * this path, but a direct call to the three-argument constructor skips injection.
     */
    public DietPlanCustomViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        DaggerAppComponent.builder()
                .application((Application) context.getApplicationContext())
                .build()
                .inject(this);
    }

    public DietPlanCustomViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the custom attributes given in XML. Index 0 supplies the card title, which is set
        // on titleTextView further down.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DividerItemCustomView, 0, 0);
        String title = styledAttrs.getString(0);

        styledAttrs.getInt(1, 0);
        // The TypedArray must be recycled once its values are read, because the framework reuses
        // these arrays.
        styledAttrs.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout directly to this FrameLayout, so itemView and this are the
        // same root for the findViewById calls that follow.
        View itemView = inflater.inflate(R.layout.plans_divider_item, this, true);

        mFoodRecyclerView = itemView.findViewById(R.id.food_list_recyclerview);
        mTotalCaloroeConsumed = itemView.findViewById(R.id.total_cal_consumed);

        mPlaceHolderLayout = itemView.findViewById(R.id.place_holder_layout);
        // The placeholder starts hidden. updateData does not show it again for either an empty or
        // a non-empty list.
        mPlaceHolderLayout.setVisibility(View.GONE);

        mCollapsibleRecyclerView = findViewById(R.id.horizontal_segment_view);

        mCalorieConsumedProgressbar = itemView.findViewById(R.id.progress_bar_calorie_consumed);
        mAddDietTextView = itemView.findViewById(R.id.add_food_place_holder);

        setUpRecyclerView(mFoodRecyclerView, context);
        mAddItem = itemView.findViewById(R.id.add_food);
        mFoodTypeIcon = itemView.findViewById(R.id.food_type_icon);
        mReplaceRecipe = itemView.findViewById(R.id.analyze);
        titleTextView = itemView.findViewById(R.id.title);
        mRecommendedCalorie = itemView.findViewById(R.id.recomended_calorie);

        // Users who have bought the app do not see the horizontal suggestion strip.
        if (Prefs.getIsAppPurchased(getContext())) {
            mCollapsibleRecyclerView.setVisibility(View.GONE);
        }

        titleTextView.setText(title);

        // The replace-recipe button becomes visible only once the "overview_done" preference is
        // true. Otherwise it stays hidden, as set here.
        mReplaceRecipe.setVisibility(View.GONE);
        if (!com.pixplicity.easyprefs.library.Prefs.getBoolean("overview_done", false)) {
            mReplaceRecipe.setVisibility(View.GONE);
        } else {
            mReplaceRecipe.setVisibility(View.VISIBLE);
        }

        // After the explanation dialog has been confirmed once ("add_food_dialog" is true), the
        // add-food screen opens directly. Until then raiseAddFoodDialog shows the dialog, and its
        // confirm button opens the same screen.
        mAddItem.setOnClickListener(view -> {
            if (com.pixplicity.easyprefs.library.Prefs.getBoolean("add_food_dialog", false)) {
                Intent intent = new Intent(context, AddFoodNewActivity.class);
                intent.putExtra("tag", getTag());
                intent.putExtra("type_of_recipe", "Food");
                intent.putExtra("selected_day", mSelectedDay);
                intent.putExtra("selected_date", mSelectedDate);
                // Maps the stored type to a meal label sent as "diet_tag". If mType matches none
                // of the four values, mMealType keeps whatever an earlier action assigned, which
                // is null on the first use.
                if (mType.equals("breakfast_diet")) {
                    mMealType = "Breakfast";
                    intent.putExtra("diet_type", "breakfast_diet");
                } else if (mType.equals("lunch_diet")) {
                    mMealType = "Lunch";
                    intent.putExtra("diet_type", "lunch_diet");
                } else if (mType.equals("snacs_diet")) {
                    mMealType = "Snacs";
                    intent.putExtra("diet_type", "snacs_diet");
                } else if (mType.equals("dinner_diet")) {
                    mMealType = "Dinner";
                    intent.putExtra("diet_type", "dinner_diet");
                }

                intent.putExtra("diet_tag", mMealType);
                intent.putExtra("tag", getTag());
                context.startActivity(intent);
            } else {
                raiseAddFoodDialog();
            }
        });
        // Tips flow: the boost dialog is shown until its OK button records that it was viewed.
        // After that, the user goes to food-type selection when no diet-plan query has been saved
        // yet, and to the vegetables-and-products screen when one exists.
        itemView.findViewById(R.id.tips).setOnClickListener(view -> {
            if (!Prefs.isBoostDialogViewed(getContext())) {
                raiseTipsDialog();
            } else {
                if (Prefs.getSelectedQuriesDietPlan(getContext()) == null) {
                    Intent selectFoodTypeIntent = new Intent(getContext(), SelectFoodTypeActivity.class);
                    selectFoodTypeIntent.putExtra("is_for_custom_diet_plan", true);
                    selectFoodTypeIntent.putExtra("tag", getTag());
                    selectFoodTypeIntent.putExtra("selected_day", mSelectedDay);
                    selectFoodTypeIntent.putExtra("diet_type", mType);
                    selectFoodTypeIntent.putExtra("tag", getTag());
                    context.startActivity(selectFoodTypeIntent);
                } else {
                    Intent selectFoodTypeIntent = new Intent(getContext(), AddVegetablesAndProductActivity.class);
                    selectFoodTypeIntent.putExtra("is_for_custom_diet_plan", true);
                    selectFoodTypeIntent.putExtra("tag", getTag());
                    selectFoodTypeIntent.putExtra("selected_day", mSelectedDay);
                    selectFoodTypeIntent.putExtra("diet_type", mType);
                    selectFoodTypeIntent.putExtra("tag", getTag());
                    context.startActivity(selectFoodTypeIntent);
                }
            }
        });

        // Opens the recipe screen with this card's tag, day, date and type, unless the
        // "add_recipe_dialog" flag is still false, in which case the explanation dialog comes
        // first.
        itemView.findViewById(R.id.add_recipe).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.pixplicity.easyprefs.library.Prefs.getBoolean("add_recipe_dialog", false)) {
                    Intent intent = new Intent(getContext(), RecipeActivity.class);
                    intent.putExtra("tag", getTag());
                    intent.putExtra("selected_day", mSelectedDay);
                    intent.putExtra("selected_date", mSelectedDate);
                    intent.putExtra("diet_type", mType);
                    context.startActivity(intent);
                } else {
                    raiseAddRecipeDialog();
                }
            }
        });

        // Asks the registered RecipeReplaceInterface to replace recipes for this meal's label.
        // setRecipeInterface must have been called before a tap reaches replaceRecipe, since the
        // field is used without a null check.
        mReplaceRecipe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.pixplicity.easyprefs.library.Prefs.getBoolean("add_replace_dialog", false)) {
                    if (mType.equals("breakfast_diet")) {
                        mMealType = "Breakfast";
                    } else if (mType.equals("lunch_diet")) {
                        mMealType = "Lunch";
                    } else if (mType.equals("snacs_diet")) {
                        mMealType = "Snacs";
                    } else if (mType.equals("dinner_diet")) {
                        mMealType = "Dinner";
                    }
                    mRecipeReplaceInterface.replaceRecipe(mMealType);
                } else {
                    raiseReplaceOrGenearteDialog();
                }

            }
        });
    }

    /**
     * Passes suggested recipes and the day to the horizontal strip and reapplies the current tag,
     * so the strip keeps this card's tag even if it rebuilds from the new data.
     */
    public void dataForHorizontalRecyclerView(List<Hits> hitsList, String currentDay) {
        mCollapsibleRecyclerView.setDataForRecyclerView(hitsList, currentDay);
        mCollapsibleRecyclerView.setTag(mTag);
    }

    /**
     * Sets up a vertical list whose size may change with its content, with default add and remove
     * animations.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context mContext) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Divider that draws nothing
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        };
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public String getSelectedDay() {
        return mSelectedDay;
    }

    /**
     * Updates the placeholder prompt and tells the strip which day it serves. setSelectedDate
     * writes the same prompt and strip value, so whichever of the two runs last decides what is
     * shown.
     */
    public void setSelectedDay(String mSelectedDay) {
        this.mSelectedDay = mSelectedDay;
        mAddDietTextView.setText("Add Meal For " + mSelectedDay);
        mCollapsibleRecyclerView.setSelectedDay(mSelectedDay);
    }

    /**
     * Stores the date for the "selected_date" extras and hands the date, not the day name, to the
     * strip's setSelectedDay.
     */
    public void setSelectedDate(String date) {
        this.mSelectedDate = date;
        mAddDietTextView.setText("Add Meal For " + mSelectedDate);
        mCollapsibleRecyclerView.setSelectedDay(mSelectedDate);
    }

    /**
     * Picks the icon, the recommended range label and the progress bar maximum from the meal type
     * and the user's daily calorie value. An unknown type changes nothing except the stored type
     * and the strip's diet type.
     */
    public void setType(String type) {
        this.mType = type;
        mCollapsibleRecyclerView.setDietType(type);

        if (mType.equals("breakfast_diet")) {
            mFoodTypeIcon.setBackgroundResource(R.drawable.breakfast_icon);
            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            String unit = CalUtils.getCalUnit(getContext());

            // Breakfast ceiling is a third of the daily value: 2000 / 3.3 gives 606. This and the
            // tenth subtracted from it are converted to the display unit. With 2000 and no
            // conversion, the label reads "406 - 606".
            int twentyFivePercent = (int) (dailyCalorie / 3.3);
            // Both ends of the range pass through the unit conversion separately, so the label's
            // lower bound is converted ceiling minus converted tenth. Integer truncation happens
            // before conversion.
            twentyFivePercent = CalUtils.getConvertedCalorie(getContext(), twentyFivePercent);
            int tengPErcent = CalUtils.getConvertedCalorie(getContext(), dailyCalorie / 10);
            mRecommendedCalorie.setText((twentyFivePercent - tengPErcent) + " - " + twentyFivePercent + " " + unit + " recommended");

            // The progress bar maximum is the converted ceiling, which puts it in the same unit as
            // the converted value setCalorieValue passes as progress.
            mCalorieConsumedProgressbar.setMax(twentyFivePercent);

        } else if (mType.equals("lunch_diet")) {
            mFoodTypeIcon.setBackgroundResource(R.drawable.lunch_icon);
            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            String unit = CalUtils.getCalUnit(getContext());

            // Lunch ceiling is daily / 2.5, so 2000 gives 800 and the label "600 - 800" before
            // unit conversion, which applies to both the ceiling and the subtracted tenth.
            int twentyFivePercent = (int) (dailyCalorie / 2.5);
            twentyFivePercent = CalUtils.getConvertedCalorie(getContext(), twentyFivePercent);
            int tengPErcent = CalUtils.getConvertedCalorie(getContext(), dailyCalorie / 10);
            mRecommendedCalorie.setText((twentyFivePercent - tengPErcent) + " - " + twentyFivePercent + " " + unit + " recommended");

            mCalorieConsumedProgressbar.setMax(twentyFivePercent);

        } else if (mType.equals("snacs_diet")) {
            // Snack range: the ceiling is daily / 11 and the subtracted part is daily / 18. With
            // 2000 and no conversion that is 181 and 111 after integer division, so the label
            // reads "70 - 181".
            mFoodTypeIcon.setBackgroundResource(R.drawable.snacs_icon);
            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            int twentyFivePercent = dailyCalorie / 11;

            String unit = CalUtils.getCalUnit(getContext());

            twentyFivePercent = CalUtils.getConvertedCalorie(getContext(), twentyFivePercent);
            int tengPErcent = CalUtils.getConvertedCalorie(getContext(), dailyCalorie / 18);
            mRecommendedCalorie.setText((twentyFivePercent - tengPErcent) + " - " + twentyFivePercent + " " + unit + " recommended");

            mCalorieConsumedProgressbar.setMax(twentyFivePercent);
        } else if (mType.equals("dinner_diet")) {
            // Dinner range: the ceiling is daily / 4 and the subtracted part is daily / 10. With
            // 2000 and no conversion that is 500 and 200, so the label reads "300 - 500".
            mFoodTypeIcon.setBackgroundResource(R.drawable.dinner_icon);

            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            int twentyFivePercent = dailyCalorie / 4;
            String unit = CalUtils.getCalUnit(getContext());

            twentyFivePercent = CalUtils.getConvertedCalorie(getContext(), twentyFivePercent);
            int tengPErcent = CalUtils.getConvertedCalorie(getContext(), dailyCalorie / 10);
            mRecommendedCalorie.setText((twentyFivePercent - tengPErcent) + " - " + twentyFivePercent + " " + unit + " recommended");

            mCalorieConsumedProgressbar.setMax(twentyFivePercent);
        }
    }

    /**
     * Shows the boost explanation once. OK records that it was viewed, so later tips taps skip
     * straight to navigation, then opens the same screen the tips handler would choose and
     * dismisses the dialog.
     */
    private void raiseTipsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.boost_dialog, null);
        Button okButton = view.findViewById(R.id.ok);
        builder.setView(view);
        // Kept in a field so the OK listener, created before show is called, can dismiss this
        // dialog.
        mAlertDialog = builder.create();
        okButton.setOnClickListener(view1 -> {
            Prefs.setIsBoostDialogViewed(getContext(), true);
            if (Prefs.getSelectedQuriesDietPlan(getContext()) == null) {
                Intent selectFoodTypeIntent = new Intent(getContext(), SelectFoodTypeActivity.class);
                selectFoodTypeIntent.putExtra("is_for_custom_diet_plan", true);
                selectFoodTypeIntent.putExtra("tag", getTag());
                selectFoodTypeIntent.putExtra("selected_day", mSelectedDay);
                selectFoodTypeIntent.putExtra("diet_type", mType);
                selectFoodTypeIntent.putExtra("tag", getTag());
                getContext().startActivity(selectFoodTypeIntent);
            } else {
                Intent selectFoodTypeIntent = new Intent(getContext(), AddVegetablesAndProductActivity.class);
                selectFoodTypeIntent.putExtra("is_for_custom_diet_plan", true);
                selectFoodTypeIntent.putExtra("tag", getTag());
                selectFoodTypeIntent.putExtra("selected_day", mSelectedDay);
                selectFoodTypeIntent.putExtra("diet_type", mType);
                selectFoodTypeIntent.putExtra("tag", getTag());
                getContext().startActivity(selectFoodTypeIntent);
            }
            mAlertDialog.dismiss();
        });
        mAlertDialog.show();
    }

    /**
     * Overrides View.getTag to return the String set by setmTag instead of the view's tag object.
     * Every intent in this class reads its "tag" extra from here.
     */
    @Override
    public String getTag() {
        return mTag;
    }

    /**
     * Stores the tag and copies it to the suggestion strip, so both views carry the same
     * identifier.
     */
    public void setmTag(String mTag) {
        this.mTag = mTag;
        mCollapsibleRecyclerView.setTag(mTag);
    }

    /**
     * A non-empty list replaces the adapter with a new one built from that list and registers this
     * card as its click listener. An empty list only hides the food list. The tag parameter is not
     * read.
     */
    public void updateData(String tag, List<DietAndExercisePlan> dietAndExercisePlans) {
        this.mDietAndExercisePlanList = dietAndExercisePlans;
        if (dietAndExercisePlans.size() > 0) {
            mPlaceHolderLayout.setVisibility(View.GONE);
            mFoodRecyclerView.setVisibility(View.VISIBLE);
            DietPlanFoodRecyclerViewAdapter adapter = new DietPlanFoodRecyclerViewAdapter(getContext(), dietAndExercisePlans);
            adapter.setClickListener(this);
            mFoodRecyclerView.setAdapter(adapter);
        } else {
            mFoodRecyclerView.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the consumed calories to the display unit and uses that number for both the label
     * and the progress. A value above the maximum set in setType fills the bar completely.
     */
    public void setCalorieValue(int calorie) {

        String unit = CalUtils.getCalUnit(getContext());
        int caloriePerUnit = CalUtils.getConvertedCalorie(getContext(), calorie);

        mTotalCaloroeConsumed.setText(String.valueOf(caloriePerUnit) + " " + unit + " added");
        mCalorieConsumedProgressbar.setProgress(caloriePerUnit);
    }

    /**
     * Sums calories across the items, using the item's own calories when it has a URI and its
     * linked recipe's calories otherwise. An empty list returns 0.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetailList) {
        double calorieBurned = 0;
        for (int i = 0; i < foodDetailList.size(); i++) {
            FoodDetail foodDetail = foodDetailList.get(i);
            calorieBurned = calorieBurned +
                    ((foodDetail.getUri() != null) ? foodDetail.getCalories() :
                            foodDetail.getHits().getRecipe().getCalories());
        }
        return calorieBurned;
    }

    public void setTitle(String day) {
        titleTextView.setText(day);
    }

    /**
     * Picks the detail screen by checking, in this order, a meal, a FatSecret food, a custom food,
     * any other food detail, and finally the recipe hit. The first non-null match wins, so an
     * entry holding both a meal and a FatSecret food opens the meal screen.
     */
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        // The position comes from the adapter built in updateData, so it indexes the same list
        // that was stored there.
        DietAndExercisePlan dietAndExercisePlan = mDietAndExercisePlanList.get(position);
        FoodDetail foodDetail = mDietAndExercisePlanList.get(position).getFoodDetail();
        CustomFood customFood = mDietAndExercisePlanList.get(position).getCustomFood();

        Food food = null;
        Meal meal = null;
        if (foodDetail != null) {
            food = foodDetail.getFatsecretfood();
            meal = foodDetail.getMeal();
        }
        if (meal != null) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("food_detail", foodDetail);
            mBundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);
            Intent intent = new Intent(getContext(), MealsDetailActivity.class);
            intent.putExtra("food_name", foodDetail.getFood());
            intent.putExtra("is_diet_viewed", true);
            mBundle.putString("selected_date", dietAndExercisePlan.getSelecteddate());
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            // putExtras merges the bundle into the intent's extras, so "selected_date" arrives
            // alongside the extras set directly on the intent.
            intent.putExtras(mBundle);
            getContext().startActivity(intent);
        } else if (food != null) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("food_detail", foodDetail);
            mBundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);
            Intent intent = new Intent(getContext(), AddFoodWithFatSeretAPIActivity.class);
            intent.putExtra("food_name", foodDetail.getFood());
            intent.putExtra("is_diet_viewed", true);
            mBundle.putString("selected_date", dietAndExercisePlan.getSelecteddate());
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            intent.putExtras(mBundle);
            getContext().startActivity(intent);
        } else if (customFood != null) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("custom_food", customFood);
            mBundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);
            Intent intent = new Intent(getContext(), FoodDetailForCounterActivity.class);
            intent.putExtra("is_diet_viewed", true);
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            mBundle.putString("selected_date", dietAndExercisePlan.getSelecteddate());
            intent.putExtras(mBundle);
            getContext().startActivity(intent);
        } else if (foodDetail != null) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("food_detail", foodDetail);
            mBundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);
            Intent intent = new Intent(getContext(), FoodDetailForDietActivity.class);
            intent.putExtra("food_name", foodDetail.getFood());
            intent.putExtra("is_diet_viewed", true);
            mBundle.putString("selected_date", dietAndExercisePlan.getSelecteddate());
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            intent.putExtras(mBundle);
            getContext().startActivity(intent);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("recipe", dietAndExercisePlan.getHints().getRecipe());
            mBundle.putSerializable("hits", dietAndExercisePlan.getHints());
            mBundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);
            mBundle.putString("selected_date", dietAndExercisePlan.getSelecteddate());
            // The image's transition name goes both into the extras and into the transition
            // options, so the detail screen can match the shared element by that name.
            mBundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
            Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
            intent.putExtra("is_diet_viewed", true);
            intent.putExtra("selected_day", dietAndExercisePlan.getDayName());
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            intent.putExtras(mBundle);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((Activity) getContext(), imageView, ViewCompat.getTransitionName(imageView));
            getContext().startActivity(intent, options.toBundle());
        }
    }

    /**
     * One-time add-food explanation. Confirming stores "add_food_dialog" so the add button
     * navigates directly next time, then dismisses the dialog and opens the add-food screen with
     * the same extras as the direct path.
     */
    private void raiseAddFoodDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View view = inflater.inflate(R.layout.raise_add_food_dialog, null);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();

        view.findViewById(R.id.got_it).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.pixplicity.easyprefs.library.Prefs.putBoolean("add_food_dialog", true);
                alertDialog.dismiss();
                Intent intent = new Intent(getContext(), AddFoodNewActivity.class);
                intent.putExtra("selected_day", mSelectedDay);
                intent.putExtra("selected_date", mSelectedDate);
                intent.putExtra("type_of_recipe", "Food");
                if (mType.equals("breakfast_diet")) {
                    mMealType = "Breakfast";
                    intent.putExtra("diet_type", "breakfast_diet");
                } else if (mType.equals("lunch_diet")) {
                    mMealType = "Lunch";
                    intent.putExtra("diet_type", "lunch_diet");
                } else if (mType.equals("snacs_diet")) {
                    mMealType = "Snacs";
                    intent.putExtra("diet_type", "snacs_diet");
                } else if (mType.equals("dinner_diet")) {
                    mMealType = "Dinner";
                    intent.putExtra("diet_type", "dinner_diet");
                }

                intent.putExtra("diet_tag", mMealType);
                intent.putExtra("tag", getTag());
                getContext().startActivity(intent);
            }
        });
        alertDialog.show();

    }

    /**
     * One-time add-recipe explanation. Confirming stores "add_recipe_dialog", closes the dialog
     * and opens the recipe screen for this card.
     */
    private void raiseAddRecipeDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View view = inflater.inflate(R.layout.raise_add_recipe_dialog, null);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();

        view.findViewById(R.id.got_it).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.pixplicity.easyprefs.library.Prefs.putBoolean("add_recipe_dialog", true);
                alertDialog.dismiss();
                Intent intent = new Intent(getContext(), RecipeActivity.class);
                intent.putExtra("tag", getTag());
                intent.putExtra("selected_day", mSelectedDay);
                intent.putExtra("selected_date", mSelectedDate);
                // The diet type is this card's mType. The direct path in the constructor sends the
                // same value.
                intent.putExtra("diet_type", mType);
                getContext().startActivity(intent);
            }
        });
        alertDialog.show();

    }

    /**
     * One-time replace explanation. Confirming stores "add_replace_dialog", closes the dialog,
     * then derives the meal label from mType and passes it to the replace callback, as the direct
     * path in the constructor does.
     */
    private void raiseReplaceOrGenearteDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View view = inflater.inflate(R.layout.raise_replace_dialog, null);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();

        view.findViewById(R.id.got_it).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                com.pixplicity.easyprefs.library.Prefs.putBoolean("add_replace_dialog", true);
                alertDialog.dismiss();
                if (mType.equals("breakfast_diet")) {
                    mMealType = "Breakfast";
                } else if (mType.equals("lunch_diet")) {
                    mMealType = "Lunch";
                } else if (mType.equals("snacs_diet")) {
                    mMealType = "Snacs";
                } else if (mType.equals("dinner_diet")) {
                    mMealType = "Dinner";
                }
                mRecipeReplaceInterface.replaceRecipe(mMealType);
            }
        });
        alertDialog.show();

    }

    /**
     * Registers the receiver for replace requests. It must be set before the replace button or its
     * dialog's confirm button is tapped.
     */
    public void setRecipeInterface(RecipeReplaceInterface recipeReplaceInterface) {
        this.mRecipeReplaceInterface = recipeReplaceInterface;
    }
}
