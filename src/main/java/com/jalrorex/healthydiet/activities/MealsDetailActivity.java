/*
 * Shows a meal's foods, macros and secondary nutrients, lets the user scale it by a serving count
 * and pick a meal slot, then saves it to the diary or to a diet plan through the injected
 * presenter. onCreate reads the meal, tag, food detail and plan from intent extras, binds the
 * views and calls updateData, which fills the food list, title, macros, other nutrients and recipe
 * steps. Each edit of the serving field stores a new ratio on the meal and calls updateData again.
 * The add/update button picks the diet-plan, diary-update or diary-add path, each of which
 * rewrites the meal slot into a tag or diet type before handing objects to the presenter. The
 * presenter answers through message, which shows a snackbar and closes the screen after a delay,
 * and the options menu offers deletion for entries that already exist.
 */
package com.jalrorex.healthydiet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.CollapseCardViewRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.adapters.MealsFoodAdapter;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ServingsUtils;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view; onCreate passes this activity to setFoodDetailView before wiring
 * any button that calls the presenter.
 */
public class MealsDetailActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {
    private LinearLayout mInstructionLayout;
    private RecyclerView mInstructionRecyclerView;
    private Meal meal;
    private RecyclerView mMealsFoodRecyclerView;
    /**
     * Injected rather than created here; every add, update and delete request, for diary entries
     * and for diet plans, goes through it.
     */
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;
    private DecimalFormat mDecimalFormat;
    private TextView mTitle;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mIronTextView;
    private TextView mCalciumTextView;
    private EditText measureEditText;
    /**
     * Single element holding the intent's tag in the form "<date>$<meal type>"; index 0 is rebuilt
     * with the chosen slot on each diary save.
     */
    private String[] mTag;
    /**
     * Order matters: grid positions 0 to 3 map to these names, and getIndexOfMealType returns 2
     * for the snack case, which is "Snacks" here.
     */
    private String[] mMealTypeArray = new String[]{"Breakfast", "Lunch", "Snacks", "Dinner"};
    /**
     * Slot chosen in the grid or read from the tag; the save paths may rewrite "Snacks" to "Snacs"
     * in place.
     */
    private String mMealType;
    private Button mProButton;
    private FoodDetail mFoodDetail;
    private boolean mIsFoodViewed;
    /**
     * Read from "food_from_saved"; when true the delete menu is not inflated.
     */
    private boolean mFoodFromSaved = false;
    private DietAndExercisePlan mDietAndExercisePlan;
    /**
     * True when an existing diet-plan entry is opened; it routes the button to the diet-plan path
     * and selects update over add there.
     */
    private boolean mIsDietPlanViewed;
    /**
     * A non-null "selected_day" also routes the button to the diet-plan path.
     */
    private String mSelectedDay;
    private NumberFormat mNumberFormat;

    @Inject
    SnackBarHandler mSnackBarHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meal_detail);
        setToolbar();
        //default snackbar view handler
        CoordinatorLayout snackView = findViewById(R.id.main_content);
        // Binds the snackbar handler to the main coordinator layout; message relies on this before
        // raising any snackbar.
        mSnackBarHandler.snackBarSetUp(snackView);
        mFoodDetailPresenter.setFoodDetailView(this);
        // The "#.##" pattern prints at most two decimals and drops trailing zeros: 3.456 becomes
        // "3.46" and 2.50 becomes "2.5".
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        mMealsFoodRecyclerView = findViewById(R.id.meals_food_recycler_view);
        mInstructionLayout = (LinearLayout) findViewById(R.id.instruction_layout);
        mInstructionRecyclerView = (RecyclerView) findViewById(R.id.instruction_recycler_view);
        setUpRecyclerView(mInstructionRecyclerView, this);
        mTitle = (TextView)findViewById(R.id.title);
        mCalorieAmount = (TextView) findViewById(R.id.calorie_amount);
        protien = (TextView) findViewById(R.id.protein);
        carbs = (TextView) findViewById(R.id.carbs);
        fat = (TextView) findViewById(R.id.total_fat);
        fatTrans = (TextView) findViewById(R.id.fat_trans);
        fatSaturated = (TextView) findViewById(R.id.fat_saturated);
        suger = (TextView) findViewById(R.id.suger);
        fibor = (TextView) findViewById(R.id.fiber);
        mTitle = (TextView) findViewById(R.id.title);
        mCholesterolTextView = (TextView) findViewById(R.id.cholestrol);
        mSodiumTextView = (TextView) findViewById(R.id.sodium);
        mCalciumTextView = (TextView) findViewById(R.id.calcium);
        mIronTextView = (TextView) findViewById(R.id.iron);
        EditText numberofCups = (EditText) findViewById(R.id.number_of_cups);
        Button addFoodButton = (Button) findViewById(R.id.add_food);
        addFoodButton.setText("ADD FOOD");
        mProButton = (Button) findViewById(R.id.pro_button);
        mProButton.setText("UNLOCK");
        measureEditText = (EditText) findViewById(R.id.measure_spinner);
        GridView gridView = (GridView) findViewById(R.id.diet_type_listview);
        MealGridViewAdapter adapter = new MealGridViewAdapter(this, mMealTypeArray);
        gridView.setAdapter(adapter);
        // Tapping a grid cell records the slot name and highlights that cell through
        // setIndexArray.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            mMealType = mMealTypeArray[position];
            adapter.setIndexArray(position);
        });

        setUpRecyclerView(mMealsFoodRecyclerView, this);
        meal = (Meal) getIntent().getSerializableExtra("meal");
        mTag = new String[]{getIntent().getStringExtra("tag")};
        // The tag is split on an escaped "$", since "$" is a regex metacharacter, and index 1 is
        // the slot: "D$Lunch" gives "Lunch". A non-empty tag must therefore contain a "$".
        if (mTag[0] != null && !mTag[0].equals("")) {
            mMealType = mTag[0].split("\\$")[1];
        }
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved",false);

        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed",false);
        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed",false);
        mDietAndExercisePlan = (DietAndExercisePlan)getIntent().getSerializableExtra("diet_exercise_plan");

        mSelectedDay = getIntent().getStringExtra("selected_day");


        // A plan's food detail replaces any "food_detail" extra, so a plan entry is shown and
        // edited through its own FoodDetail.
        if(mDietAndExercisePlan!=null){
            mFoodDetail = mDietAndExercisePlan.getFoodDetail();
        }

        // With no "meal" extra the meal comes from the food detail and the serving field is
        // prefilled with its stored ratio; the text watcher is attached further down, so this
        // prefill does not run updateData a second time.
        if(mFoodDetail!=null && meal == null){
            updateData(mFoodDetail.getMeal());
            meal = mFoodDetail.getMeal();
            numberofCups.setText(String.valueOf(meal.getRatio()));
        }else {
            updateData(meal);
        }

        // Highlights the slot taken from the tag; with no tag mMealType is null and
        // getIndexOfMealType returns 2.
        adapter.setIndexArray(getIndexOfMealType(mMealType));


        addFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The diet-plan flow takes priority over both diary flows whenever a selected day
                // is present or a plan entry is open, even if mIsFoodViewed is also true.
                if(mSelectedDay!=null || mIsDietPlanViewed ){
                    handleFoodForDietPlan();
                }else {
                    if (mFoodDetail != null && mIsFoodViewed) {
                        //going to update
                        updateFoodIntoDiaryDb();
                    } else {
                        addFoodIntoDiary();
                    }
                }
            }
        });
        numberofCups.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Partial input such as "", "." or "," is ignored so the previous ratio stays;
                // input that still fails to parse is caught below and likewise leaves the ratio
                // unchanged.
                if (numberofCups.getText().toString().equals("") || numberofCups.getText().toString().equals(".") || numberofCups.getText().toString().equals(",")) {
                    return;
                }
                try {
                    float ratio = Float.parseFloat(StringCons.getValueInFormat(numberofCups.getText().toString()));
                    // The ratio is stored on the meal and updateData rebuilds every display from
                    // it; entering 2 doubles the shown calories, macros and secondary nutrients.
                    meal.setRatio(ratio);
                    updateData(meal);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });
        // Purchased users lose the rating upsell area and the unlock button; updateOtherNurients
        // checks the same preference to decide between numbers and "PRO" placeholders.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
            mProButton.setVisibility(View.GONE);
        }
        // Only the label changes; the click path is chosen by the checks in the button listener.
        if(mIsFoodViewed){
            addFoodButton.setText("UPDATE FOOD");
        }
    }

    /**
     * Builds a new diary entry from the tag's date part and the chosen slot: tag "D$Lunch" with
     * Dinner picked becomes "D$Dinner" with date "D". A tag and a chosen slot must both be
     * present.
     */
    private void addFoodIntoDiary() {
        FoodDetail foodDetail = new FoodDetail();
        String[] splitedStr = mTag[0].split("\\$");
        // "Snacks" is stored as "Snacs", the snack form getIndexOfMealType recognises; mMealType
        // itself is changed, not a copy.
        if(mMealType.equals("Snacks")){
            mMealType = "Snacs";
        }
        mTag[0] = splitedStr[0]+"$"+mMealType;
        foodDetail.setTag(mTag[0]);
        foodDetail.setDate(splitedStr[0]);
        foodDetail.setMeal(meal);
        mFoodDetailPresenter.addFood(foodDetail);
    }


    /**
     * Same tag rebuilding as addFoodIntoDiary, but applied to the existing mFoodDetail and sent to
     * the presenter as an update instead of an add.
     */
    private void updateFoodIntoDiaryDb() {
        String[] splitedStr = mTag[0].split("\\$");
        if(mMealType.equals("Snacks")){
            mMealType = "Snacs";
        }
        mTag[0] = splitedStr[0]+"$"+mMealType;
        mFoodDetail.setTag(mTag[0]);
        mFoodDetail.setDate(splitedStr[0]);
        mFoodDetail.setMeal(meal);
        mFoodDetailPresenter.updateData(mFoodDetail);
    }

    private void handleFoodForDietPlan(){
        String dietType = getIntent().getStringExtra("diet_type");

        // Nothing happens unless the intent carries "diet_type".
        if(dietType !=null){
            DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
            String selecteddate = getIntent().getStringExtra("selected_date");
            // A non-empty "selected_date" ties the new plan entry to a logged diary date;
            // otherwise it is keyed by the day name.
            if(selecteddate != null && !selecteddate.equals("")){
                //logged date in diary
                dietAndExercisePlan.setSelecteddate(selecteddate);
            }else {
                dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
            }
            dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));
            // The update path edits the plan received in the intent, not the one built above, and
            // replaces its diet type only when a slot is known: "Lunch" gives "lunch_diet" and
            // "Snacks" gives "snacs_diet".
            if(mIsDietPlanViewed){
                //update it
                if(mMealType!=null && mMealType.equals("Snacks")){
                    mMealType = "Snacs";
                }
                if(mMealType!=null){
                    mDietAndExercisePlan.setDietType(mMealType.toLowerCase()+"_diet");
                }
                mFoodDetail.setMeal(meal);
                mDietAndExercisePlan.setFoodDetail(mFoodDetail);
                mFoodDetailPresenter.updateDataForDiet(mDietAndExercisePlan);
            }else {
                //add a new diet plan entry
                FoodDetail foodDetail = new FoodDetail();
                // The add path wraps the meal in a fresh FoodDetail; the "diet_type" extra set
                // above stays unless a slot is known, which overrides it with the "<slot>_diet"
                // form.
                foodDetail.setMeal(meal);
                dietAndExercisePlan.setFoodDetail(foodDetail);
                if(mMealType!=null && mMealType.equals("Snacks")){
                    mMealType = "Snacs";
                }
                if(mMealType!=null){
                    dietAndExercisePlan.setDietType(mMealType.toLowerCase()+"_diet");
                }
                mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);
            }
        }
    }

    private Toolbar mToolbar;

    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title leaves the heading to the title TextView; the navigation arrow finishes
        // the activity.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    private void updateData(Meal meal) {
        // Rebuilds all meal displays from the given meal, creating new adapters on every call;
        // recipes show "Serving" as the measure and list their steps in the collapsible list,
        // while other meals hide the instruction section.
        MealsFoodAdapter foodAdapter = new MealsFoodAdapter(this, meal.getFoodDetailList());
        mMealsFoodRecyclerView.setAdapter(foodAdapter);
        mTitle.setText(meal.getMealName());
        updateMacros(meal);
        updateOtherNurients(meal);
        if(meal.isIsrecipe()){
            measureEditText.setText("Serving");
            mInstructionLayout.setVisibility(View.VISIBLE);
            CollapseCardViewRecyclerViewAdapter adapter = new CollapseCardViewRecyclerViewAdapter(this, meal.getSteps());
            mInstructionRecyclerView.setAdapter(adapter);
        }else {
            mInstructionLayout.setVisibility(View.GONE);
        }
    }

    private int getIndexOfMealType(String mealTypeInCap) {
        //so that Snack meal type, can match the tag type
        if (mealTypeInCap == null || mMealType.equals("Snacs")) return 2;

        for (int i = 0; i < mMealTypeArray.length; i++) {
            if (mealTypeInCap.equals(mMealTypeArray[i])) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Sums the secondary nutrients of the meal's foods, shows them scaled by the meal ratio
     * and, for purchased users, shows the smart food rating labels.
     */
    private void updateOtherNurients(Meal meal) {
        // Sums start at zero, so a meal with no foods shows 0 for every nutrient when purchased.
        float fibers = 0.0f;
        float calcium = 0.0f;
        float sodium = 0.0f;
        float iron = 0.0f;
        float sugar = 0.0f;
        float saturatedFat = 0.0f;
        float monoSaturatedFat = 0.0f;
        double factor;

        // Three food sources are checked in order: FatSecret foods use their selected serving
        // scaled by the food's ratio factor, custom foods use the custom food's own factor, and
        // foods with a URI use their total nutrients scaled by the food's factor. A food matching
        // none of these adds nothing, and monounsaturated fat is summed without any factor.
        for (int i = 0; i < meal.getFoodDetailList().size(); i++) {
            FoodDetail foodDetail = meal.getFoodDetailList().get(i);
            if (foodDetail.getFatsecretfood() != null) {
                ServingItem selectedServing = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure(), foodDetail.getFatsecretfood());
                // A FatSecret food without a matching serving is skipped entirely.
                if (selectedServing == null) continue;
                factor = foodDetail.getRatioFactor();
                if (selectedServing.getMonounsaturatedFat() != null && !selectedServing.getMonounsaturatedFat().isEmpty()) {
                    monoSaturatedFat += Float.parseFloat(selectedServing.getMonounsaturatedFat());
                }
                if (selectedServing.getFiber() != null && !selectedServing.getFiber().isEmpty()) {
                    // Values arrive as strings and null or empty fields count as zero; 2.5 g fibre
                    // per serving with a factor of 2 adds 5 g.
                    fibers += Double.parseDouble(selectedServing.getFiber())*factor;
                }
                if (selectedServing.getCalcium() != null && !selectedServing.getCalcium().isEmpty()) {
                    calcium += Double.parseDouble(selectedServing.getCalcium())*factor;
                }
                if (selectedServing.getSodium() != null && !selectedServing.getSodium().isEmpty()) {
                    sodium += Double.parseDouble(selectedServing.getSodium())*factor;
                }
                if (selectedServing.getSugar() != null && !selectedServing.getSugar().isEmpty()) {
                    sugar += Double.parseDouble(selectedServing.getSugar())*factor;
                }
                if (selectedServing.getIron() != null && !selectedServing.getIron().isEmpty()) {
                    iron += Double.parseDouble(selectedServing.getIron())*factor;
                }
                if (selectedServing.getSaturatedFat() != null && !selectedServing.getSaturatedFat().isEmpty()) {
                    saturatedFat += Double.parseDouble(selectedServing.getSaturatedFat())*factor;
                }

            } else if (foodDetail.getCustomFood() != null) {
                factor = foodDetail.getCustomFood().getRatioFactor();
                // A custom-food factor of 0 is treated as unset: the raw values are added unscaled
                // instead of being zeroed.
                if(factor != 0.0){
                    if (foodDetail.getCustomFood().getMonosaturatedfat()!=null && !foodDetail.getCustomFood().getMonosaturatedfat().isEmpty()) {
                        monoSaturatedFat += Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat());
                    }
                    if (foodDetail.getCustomFood().getFibers()!=null && !foodDetail.getCustomFood().getFibers().isEmpty()) {
                        fibers += Double.parseDouble(foodDetail.getCustomFood().getFibers())*factor;
                    }
                    if (foodDetail.getCustomFood().getCalcium()!=null && !foodDetail.getCustomFood().getCalcium().isEmpty()) {
                        calcium += Double.parseDouble(foodDetail.getCustomFood().getCalcium())*factor;
                    }
                    if (foodDetail.getCustomFood().getSodium()!=null && !foodDetail.getCustomFood().getSodium().isEmpty()) {
                        sodium += Double.parseDouble(foodDetail.getCustomFood().getSodium())*factor;
                    }
                    if (foodDetail.getCustomFood().getSugars()!=null && !foodDetail.getCustomFood().getSugars().isEmpty()) {
                        sugar += Double.parseDouble(foodDetail.getCustomFood().getSugars())*factor;
                    }
                    if (foodDetail.getCustomFood().getIron()!=null && !foodDetail.getCustomFood().getIron().isEmpty()) {
                        iron += Double.parseDouble(foodDetail.getCustomFood().getIron())*factor;
                    }
                    if (foodDetail.getCustomFood().getSaturatedfat()!=null && !foodDetail.getCustomFood().getSaturatedfat().isEmpty()) {
                        saturatedFat += Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat())*factor;
                    }
                }else {
                    if (foodDetail.getCustomFood().getMonosaturatedfat()!=null && !foodDetail.getCustomFood().getMonosaturatedfat().isEmpty()) {
                        monoSaturatedFat += Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat());
                    }
                    if (foodDetail.getCustomFood().getFibers()!=null && !foodDetail.getCustomFood().getFibers().isEmpty()) {
                        fibers += Double.parseDouble(foodDetail.getCustomFood().getFibers());
                    }
                    if (foodDetail.getCustomFood().getCalcium()!=null && !foodDetail.getCustomFood().getCalcium().isEmpty()) {
                        calcium += Double.parseDouble(foodDetail.getCustomFood().getCalcium());
                    }
                    if (foodDetail.getCustomFood().getSodium()!=null && !foodDetail.getCustomFood().getSodium().isEmpty()) {
                        sodium += Double.parseDouble(foodDetail.getCustomFood().getSodium());
                    }
                    if (foodDetail.getCustomFood().getSugars()!=null && !foodDetail.getCustomFood().getSugars().isEmpty()) {
                        sugar += Double.parseDouble(foodDetail.getCustomFood().getSugars());
                    }
                    if (foodDetail.getCustomFood().getIron()!=null && !foodDetail.getCustomFood().getIron().isEmpty()) {
                        iron += Double.parseDouble(foodDetail.getCustomFood().getIron());
                    }
                    if (foodDetail.getCustomFood().getSaturatedfat()!=null && !foodDetail.getCustomFood().getSaturatedfat().isEmpty()) {
                        saturatedFat += Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat());
                    }
                }


            } else if (foodDetail.getUri() != null) {
                //calories, carb, fat, protien, sugar, sodium,calcium,iron, Vitamins
                factor = foodDetail.getRatioFactor();
                if (foodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
                    monoSaturatedFat += foodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity();
                }
                if (foodDetail.getTotalNutrients().getFiber() != null) {
                    fibers += foodDetail.getTotalNutrients().getFiber().getQuantity()*factor;
                }
                if (foodDetail.getTotalNutrients().getCalcium() != null) {
                    calcium += foodDetail.getTotalNutrients().getCalcium().getQuantity()*factor;
                }
                if (foodDetail.getTotalNutrients().getSodium() != null) {
                    sodium += foodDetail.getTotalNutrients().getSodium().getQuantity()*factor;
                }
                if (foodDetail.getTotalNutrients().getSugar() != null) {
                    sugar += foodDetail.getTotalNutrients().getSugar().getQuantity()*factor;
                }
                if (foodDetail.getTotalNutrients().getIron() != null) {
                    iron += foodDetail.getTotalNutrients().getIron().getQuantity()*factor;
                }
                if (foodDetail.getTotalNutrients().getFatSaturated() != null) {
                    saturatedFat += foodDetail.getTotalNutrients().getFatSaturated().getQuantity()*factor;
                }
            }
        }
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            // Shown values are the sums multiplied by the meal ratio: 4 g fibre with ratio 1.5
            // shows "6 g". Non-purchased users see "PRO" in each field instead.
            float ratio = meal.getRatio();
            fatSaturated.setText((mDecimalFormat.format(saturatedFat * ratio)) + " g");
            fibor.setText(mDecimalFormat.format(fibers * ratio) + " g");
            mSodiumTextView.setText(mDecimalFormat.format(sodium * ratio) + " mg");
            mIronTextView.setText(mDecimalFormat.format(iron * ratio) + " mg");
            mCalciumTextView.setText(mDecimalFormat.format(calcium * ratio) + " mg");
            suger.setText(mDecimalFormat.format(ratio * sugar) + " g");
        } else {
            fatSaturated.setText("PRO");
            fibor.setText("PRO");
            mSodiumTextView.setText("PRO");
            mIronTextView.setText("PRO");
            mCalciumTextView.setText("PRO");
            suger.setText("PRO");

        }
        //pros
        if(Prefs.getIsAppPurchased(getApplicationContext())) {
            // Thresholds compare unscaled meal totals and the sums above, so changing the serving
            // count does not change which labels appear; labels are only ever made visible here.
            // 300 kcal is under 350, so "low in calorie" shows.
            if (meal.getCalorie() < 350.0f) {
                findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
            }
            if (meal.getCalorie() > 600.0f) {
                findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
            }
            if (fibers > 10.0f) {
                findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
            }
            if (sugar >= 10.0f) {
                findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
            }
            // Carb calories at 4 kcal per gram below a quarter of calories: 400 kcal with 20 g
            // carbs gives 80 < 100, so "low in carbs" shows.
            if ((meal.getCarb() * 4.0f) < (meal.getCalorie() / 4.0f)) {
                findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
            }
            //can 1.7 be improved calories_from_carb/calories > 0.6
            if (meal.getCalorie() > 100.0f && (meal.getCarb() * 4.0f) > (meal.getCalorie() / 1.7)) {
                // Reached when calories exceed 100 and carb calories exceed calories / 1.7, about
                // 59 percent: 500 kcal with 80 g carbs gives 320 > 294.1.
                findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
            }
            // Fat calories at 9 kcal per gram below one sixth of calories: 600 kcal with 10 g fat
            // gives 90 < 100, so "low in fat" shows.
            if ((meal.getFat() * 9.0f) < (meal.getCalorie() / 6.0f)) {
                findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
            }
            // The high-fat test uses 8 per gram against a third of calories: 400 kcal with 20 g
            // fat gives 160 > 133.3.
            if ((meal.getFat() * 8.0f) > (meal.getCalorie() / 3.0f)) {
                findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
            }
            // Protein calories at 4 kcal per gram above a third of calories: 300 kcal with 30 g
            // protein gives 120 > 100.
            if ((meal.getProtein() * 4.0f) > (meal.getCalorie() / 3.0f)) {
                findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
            }

        }


    }


    private void updateMacros(Meal meal) {
        // Calories are cast to int, which truncates: 333 kcal at ratio 0.5 is 166.5 and shows 166.
        // Macros use "%.2f", always two decimals in the default locale, unlike the "#.##" format
        // used for the other nutrients.
        float ratio = meal.getRatio();
        mCalorieAmount.setText(String.valueOf((int) (meal.getCalorie()* ratio)) + " " + CalUtils.getCalUnit(getApplicationContext()));
        protien.setText(String.format("%.2f", meal.getProtein()* ratio) + " g");
        fat.setText(String.format("%.2f", meal.getFat()* ratio) + " g");
        carbs.setText(String.format("%.2f", meal.getCarb()* ratio) + " g");
    }

    /**
     * These views are bound in onCreate before updateData first writes to them.
     */
    private TextView mCalorieAmount;

    private TextView protien;
    private TextView carbs;
    private TextView fat;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    private TextView suger;
    private TextView fibor;


    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        // Shared setup for the food list and the instruction list; the divider decoration's onDraw
        // is overridden so no divider is drawn.
        recyclerView.setHasFixedSize(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // do nothing
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * for viewpump
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Presenter callbacks this screen does not act on are left empty.
     */
    @Override
    public void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse) {

    }

    @Override
    public void showFoodDetail(FoodDetail foodDetail) {
        //not required
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void message(int msgCode) {
        // Codes 1, 2 and 3 mean added, updated and deleted; each raises its snackbar and then
        // closes the screen, and any other code is ignored.
        if(msgCode == 1){
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
            navigateToAddFoodScreen();
        }else if(msgCode == 2){
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
            navigateToAddFoodScreen();
        }else if(msgCode == 3){
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
            navigateToAddFoodScreen();
        }
    }

    private void navigateToAddFoodScreen(){
        // Finishing after 1300 ms keeps the snackbar on screen for that long before the activity
        // closes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 1300);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Delete is offered only for an existing diary or plan entry that was not opened from
        // saved foods; returning true still shows the menu even when nothing was inflated.
        if(!mFoodFromSaved && (mFoodDetail!=null || mDietAndExercisePlan!=null)) {
            getMenuInflater().inflate(R.menu.menu_delete, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            raiseDialogForDelete();
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void raiseDialogForDelete() {
        // Builds a dialog from a custom layout; Delete removes the plan entry when a plan was
        // passed in and otherwise the diary entry, and either button dismisses the dialog.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.delete_food_dialog, null);
        Button  deleteButton = (Button) dialogView.findViewById(R.id.delete);
        Button noButton = (Button) dialogView.findViewById(R.id.no);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        deleteButton.setOnClickListener(view ->{
                if(mDietAndExercisePlan!=null){
                    mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
                }else {
                    mFoodDetailPresenter.deleteData(mFoodDetail);
                }
                alertDialog.dismiss();
            });
        noButton.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * get called after successful processing to update diet labels
     * @param dietLabel Strings representing diet label, e.g high fiber
     */
    @Override
    public void updateDietLabels(List<String> dietLabel) {
    }
}
