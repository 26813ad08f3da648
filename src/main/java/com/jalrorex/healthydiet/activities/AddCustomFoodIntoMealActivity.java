/*
 * Shows a user-created food's nutrition, scaled by a quantity the user types, and on confirm
 * appends the food to a meal passed in the intent before reopening CreateMealActivity with that
 * meal. onCreate reads the intent extras and settles the quantity multiplier ratioFactor. It then
 * computes calories and macros, fills the nutrient views and, for purchased copies, shows the
 * smart food labels. A text watcher recomputes the same values on each edit, and addFood saves
 * whatever onCreate or the watcher last wrote into mCaloriePerServing. Presenter callbacks map
 * numeric message codes to navigation and snackbars.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity acts as the presenter's view: onCreate registers it with setFoodDetailView before
 * any presenter call, so the callbacks below have a target.
 */
public class AddCustomFoodIntoMealActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {
    private LifecycleRegistry mLifecycleRegistry;
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;
    private TextView mNutritionPerServingTextView;
    private FoodDetail mFoodDetail;
    private ProgressBar mProgressBar;
    private TextView mCalorieAmount;
    private Toolbar mToolbar;
    private TextView mFoodName;
    private String mTag;
    /**
     * The order here is the grid order, and getIndexOfMealType and the grid click handler both
     * index into it, so entries can't be reordered independently of the grid.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacs", "Dinner"};
    private DietAndExercisePlan mDietAndExercisePlan;
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private boolean mFoodFromSaved;
    private NumberFormat mNumberFormat;
    private List<String> mListOfDietLabels = new ArrayList<>();
    private Button mAddFoodButton;
    private Spinner mMeasureSpinner;
    private ImageView mFoodImage;
    private int mSelectedMeasureIndex;
    private boolean isFavorite;
    private HintsNew mHints;
    /**
     * Nonzero only when onCreate took its calories from the food's kcl string; the text watcher
     * uses that to pick the same calorie formula on each edit.
     */
    private float kclInFloat =0;
    private LinearLayout mProteinContainingLayout;
    private LinearLayout mCarbContainingLayout;
    private LinearLayout mHighCalorieContainingLayout;
    private TextView mMacrosPerServing;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    @Inject
    SnackBarHandler mSnackBarHandler;
    private DecimalFormat mDecimalFormat;
    private float mProteinPerPlate;
    private float mCarbPerPlate;
    private float mFatPerPlate;
    private EditText mNumberOfCups;
    /**
     * Current quantity multiplier shared by onCreate, the text watcher and updateNutrients; every
     * gram and calorie figure shown is the stored per-unit value times this. If neither a food
     * detail nor a number-of-units string is supplied it keeps its default of 0, so scaled values
     * read 0 until the quantity is edited.
     */
    private float ratioFactor;
    private String mMeasure;
    private TextView fat;
    private TextView fibor;
    private TextView protien;
    private TextView carbs;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    /**
     * Calories for the current quantity, truncated to int; addFood writes this into both the new
     * FoodDetail and the CustomFood.
     */
    private int mCaloriePerServing;
    private TextView suger;
    private TextView mTitle;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mCalciumTextView;
    private TextView mIronTextView;
    private TextView mCaloriesPerMeasureTextView;
    private LinearLayout mIngredViewLayout;
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;
    private TextView mDietAndHealthLabelTextView;
    private RecyclerView mDietLabelRecyclerView;
    private CustomFood mCustomFood;
    private float mQuantity;
    private Button mProButton;
    private String mMealType;
    private Hits mHits;
    private TextView mWeightAmount;




    /**
     * The registry is bound to this activity at construction time, before any lifecycle callback
     * runs.
     */
    public AddCustomFoodIntoMealActivity() {
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // picks up its styling.
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new_custom);
        // Relaxes the thread policy for the main thread so StrictMode does not flag work done on
        // it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setToolbar();
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();
        CoordinatorLayout coordinatorLayout = findViewById(R.id.main_content);
        // The injected snackbar handler and presenter are used here, so field injection must
        // already have happened by this point.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        mFoodDetailPresenter.setFoodDetailView(this);
        mProgressBar = findViewById(R.id.progress_bar);
        mNutritionPerServingTextView = findViewById(R.id.nutrition_per_serving);
        mCalorieAmount = findViewById(R.id.calorie_amount);
        fat = findViewById(R.id.total_fat);
        fatTrans = findViewById(R.id.fat_trans);
        fatSaturated = findViewById(R.id.fat_saturated);
        fatMono = findViewById(R.id.fat_mono);
        suger = findViewById(R.id.suger);
        protien = findViewById(R.id.protein);
        fibor = findViewById(R.id.fiber);
        carbs = findViewById(R.id.carbs);
        mTitle = findViewById(R.id.title);
        mCholesterolTextView = findViewById(R.id.cholestrol);
        mSodiumTextView = findViewById(R.id.sodium);
        mCalciumTextView = findViewById(R.id.calcium);
        mIronTextView = findViewById(R.id.iron);
        mCaloriesPerMeasureTextView = findViewById(R.id.calories_per_measure);
        mIngredViewLayout = findViewById(R.id.ingred_view_layout);
        mDietAndHealthLabelTextView = findViewById(R.id.diet_health_label_textview);
        mFoodImage =findViewById(R.id.food);
        mProteinContainingLayout=findViewById(R.id.protein_containing_layout);
        mCarbContainingLayout=findViewById(R.id.carb_containing_layout);
        mHighCalorieContainingLayout=findViewById(R.id.high_calorie_containing_layout);
        mMacrosPerServing = findViewById(R.id.macros_per_serving);
        mNumberOfCups = findViewById(R.id.number_of_cups);
        mMeasureSpinner = findViewById(R.id.measure_spinner);
        mAddFoodButton = findViewById(R.id.add_food);
        mProButton=findViewById(R.id.pro_button);

        View chooseMealLayout = findViewById(R.id.choose_meal_type);
        chooseMealLayout.setVisibility(View.GONE);
        GridView mealTypeGridView = findViewById(R.id.diet_type_listview);
        final MealGridViewAdapter mealGridViewAdapter = new MealGridViewAdapter(this, mMealTypeArray);
        mealTypeGridView.setAdapter(mealGridViewAdapter);
        mealTypeGridView.setVisibility(View.GONE);

        // Choosing a grid cell only updates mMealType and the highlight; nothing is saved until
        // addFood rebuilds the tag from mMealType.
        mealTypeGridView.setOnItemClickListener((adapterView, view, position, l) -> {
            mMealType = mMealTypeArray[position];
            mealGridViewAdapter.setIndexArray(position);
        });


        Button addFoodButton = findViewById(R.id.add_food);
        String btnText = "ADD TO MEAL";
        addFoodButton.setText(btnText);

        mDietLabelCollapsibleCard = findViewById(R.id.diet_labels);
        // The custom_food extra is required: it is dereferenced just below before any fallback
        // from food_detail is tried.
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mCustomFood = (CustomFood) getIntent().getSerializableExtra("custom_food");
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mTag = getIntent().getStringExtra("tag");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);
        mHints =(HintsNew)getIntent().getSerializableExtra("hints");
        if (mCustomFood.getImage() != null && !mCustomFood.getImage().isEmpty()) {
            mFoodImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mCustomFood.getImage())
                    .into(mFoodImage);
        }
        if (mIsFoodViewed) {
            String btnTextForUpdate = "UPDATE FOOD";
            addFoodButton.setText(btnTextForUpdate);
        }
        // When editing an existing entry, the food detail's own CustomFood takes precedence and
        // its stored ratio factor becomes the starting quantity, with 0 treated as 1 so scaled
        // values are not zeroed out.
        if (mFoodDetail != null) {
            mFoodKey = mFoodDetail.getKey();
            if (mFoodDetail.getCustomFood() != null) {
                mCustomFood = mFoodDetail.getCustomFood();
            }
            if (mCustomFood != null) {
                ratioFactor = mCustomFood.getRatioFactor();
                if (ratioFactor == 0) {
                    ratioFactor = 1;
                }
            } else {
                ratioFactor = 1;

            }
            mNumberOfCups.setText(String.valueOf(ratioFactor));
        } else {

            // For a fresh food the starting quantity is the custom food's number-of-units string,
            // which must parse as a float.
            String numOfUnit = mCustomFood.getNumberOfUnits();

            if (numOfUnit != null) {
                ratioFactor = Float.parseFloat(numOfUnit);
                mNumberOfCups.setText(numOfUnit);
            }

        }

        mIngredViewLayout.setVisibility(View.VISIBLE);
        mDietAndHealthLabelTextView.setVisibility(View.GONE);
        mDietLabelCollapsibleCard.setVisibility(View.GONE);


        // Food opened from the saved list always re-reads the quantity from number-of-units,
        // overriding the value chosen above and falling back to 1 when it is missing.
        if (mFoodFromSaved) {
            String numOfUnit = mCustomFood.getNumberOfUnits();
            if (numOfUnit != null) {
                ratioFactor = Float.parseFloat(numOfUnit);
                mNumberOfCups.setText(numOfUnit);
            } else {
                ratioFactor = 1;
            }
        }


        String toolbarTitle="";
        mToolbar.setTitle(toolbarTitle);
        // Titles are capitalised as first letter upper and the rest lower, e.g. "gREEN tea"
        // becomes "Green tea"; only the saved branch guards against a null or empty name.
        if (mFoodFromSaved) {
            if (mCustomFood != null && mCustomFood.getCustomfood() != null && !mCustomFood.getCustomfood().equals("")) {
                mTitle.setText(String.format("%s%s",mCustomFood.getCustomfood().substring(0,1).toUpperCase(),mCustomFood.getCustomfood().substring(1).toLowerCase()));
                mToolbar.setTitle(String.format("%s%s",mCustomFood.getCustomfood().substring(0,1).toUpperCase(),mCustomFood.getCustomfood().substring(1).toLowerCase()));
            }

        } else {
            mTitle.setText(mCustomFood.getCustomfood().substring(0,1).toUpperCase()+mCustomFood.getCustomfood().substring(1).toLowerCase());
            mToolbar.setTitle(mCustomFood.getCustomfood().substring(0,1).toUpperCase()+mCustomFood.getCustomfood().substring(1).toLowerCase());
        }

        // Three calorie sources are tried in order. With a stored ratio factor the total is
        // normalised per unit and then rescaled: calorie 300 stored for 2 units and a quantity of
        // 3 gives 300 / 2 * 3 = 450. Otherwise a kcl string is used directly as per-unit calories,
        // e.g. "120" times 2.5 gives 300. Failing both, the calorie value itself is taken as
        // per-unit.
        if (mCustomFood.getRatioFactor() != 0 ) {
            String unitCal = CalUtils.getCalUnit(getApplicationContext());
            mCaloriePerServing = (int)(mCustomFood.getCalorie() / mCustomFood.getRatioFactor() * ratioFactor);
            mCalorieAmount.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(), mCaloriePerServing) + " " + unitCal));
        }else if(mCustomFood.getKclInString() != null){
            kclInFloat = Float.parseFloat(mCustomFood.getKclInString());
            mCaloriePerServing = (int) (kclInFloat * ratioFactor);
            int calorie = (int) CalUtils.getConvertedCalorieInFloat(getApplicationContext(), kclInFloat * ratioFactor);
            String unitCal = CalUtils.getCalUnit(getApplicationContext());
            mCalorieAmount.setText(String.valueOf(calorie + " " + unitCal));
        } else {
            String unitCal = CalUtils.getCalUnit(getApplicationContext());
            mCaloriePerServing = (int)(mCustomFood.getCalorie() * ratioFactor);
            // This branch prints mCaloriePerServing directly with the unit instead of passing it
            // through CalUtils conversion as the other two do.
            mCalorieAmount.setText(String.valueOf(mCaloriePerServing + " " + unitCal));
        }

        mMeasure = mCustomFood.getMeasure();
        updateSpinner();
        // Fat, carb and protein strings are parsed unconditionally, so these three must be present
        // and numeric for the screen to open.
        mFatPerPlate = Float.parseFloat(mCustomFood.getFat()) * ratioFactor;
        mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb()) * ratioFactor;
        mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien()) * ratioFactor;


        fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
        carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
        protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
        findViewById(R.id.cholestrol_layout).setVisibility(View.GONE);
        findViewById(R.id.fat_trans_layout).setVisibility(View.GONE);

        // The tag holds a date part and a meal-type part joined by "$"; only the second part is
        // read here, and it drives the grid highlight.
        if (mTag != null && !mTag.equals("")) {
            String[] tags = mTag.split("\\$");
            mMealType = tags[1];
        }
        // An unknown or null meal type highlights index 0.
        mealGridViewAdapter.setIndexArray(getIndexOfMealType(mMealType));

        mToolbar.setNavigationOnClickListener(v -> finish());

        // Must run after ratioFactor is settled because every value it shows is scaled by it.
        updateNutrients(mCustomFood);
        if(Prefs.getIsAppPurchased(getApplicationContext())){
            updateSmartFoodChoice(mCustomFood);
        }
        // One-shot listener: it detaches on the first layout change and does nothing else.
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                coordinatorLayout.removeOnLayoutChangeListener(this);

            }
        });
        mAddFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFood();
            }
        });
        mNumberOfCups.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored, leaving the previous figures on screen. Unparsable
                // text is swallowed by the catch below with the same effect.
                if (!mNumberOfCups.getText().toString().equals("")) {
                    try {
                        ratioFactor = Float.parseFloat(StringCons.getValueInFormat(
                                mNumberOfCups.getText().toString()));
                        mFatPerPlate = Float.parseFloat(mCustomFood.getFat()) * ratioFactor;
                        mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb()) * ratioFactor;
                        mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien()) * ratioFactor;
                        updateNutrients(mCustomFood);
                        // Mirrors onCreate's calorie choice, but tests kclInFloat instead of the
                        // kcl string. Unlike onCreate's last branch, all three results here go
                        // through CalUtils conversion before display.
                        if (mCustomFood.getRatioFactor() != 0) {
                            mCaloriePerServing = (int) (mCustomFood.getCalorie() / mCustomFood.getRatioFactor() * ratioFactor);
                        } else if (kclInFloat != 0) {
                            mCaloriePerServing = (int) (kclInFloat * ratioFactor);
                        } else {
                            mCaloriePerServing =(int) (mCustomFood.getCalorie() * ratioFactor);
                        }
                        mCalorieAmount.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(), mCaloriePerServing) + " " + CalUtils.getCalUnit(getApplicationContext())));
                        fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
                        carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
                        protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
                    } catch (NumberFormatException e) {
                        //No implementation needed
                    }
                }
            }
        });
        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });
        // Purchased copies lose the upgrade button and the smart food rating layout.
        if(Prefs.getIsAppPurchased(getApplicationContext())){
            mProButton.setVisibility(View.GONE);
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
        }
    }
    /**
     * The adapter holds only the food's own measure, so the spinner offers a single choice.
     */
    private void updateSpinner() {
        final List<String> measureList = new ArrayList<>();
        measureList.add(mMeasure);
        ArrayAdapter<String> measureAdapter = new ArrayAdapter<>(this, R.layout.dropdown_layout, measureList);
        mMeasureSpinner.setAdapter(measureAdapter);
        mMeasureSpinner.setSelection(mSelectedMeasureIndex);
    }
    /**
     * Labels are computed from the unscaled custom food values, not the current quantity, and each
     * label layout is only ever made visible here, never hidden again.
     */
    private void updateSmartFoodChoice(CustomFood customFood) {
        if(Prefs.getIsAppPurchased(getApplicationContext())) {
            // The calorie labels apply only when the measure text contains "Serving" or "Whole".
            // Below 250 counts as low and above 400 as high, with nothing shown in between.
            if (mMeasure.contains("Serving") || mMeasure.contains("Whole")) {
                if (customFood.getCalorie() <250) {
                    findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
                }
                if (customFood.getCalorie() >400) {
                    findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
                }
            }
            if (customFood.getFibers() != null && !customFood.getFibers().isEmpty()) {
                double fiber = Double.parseDouble(customFood.fibers);
                if (fiber > 5) {
                    findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
                }
            }
            if (customFood.getSugars() != null && !customFood.getSugars().isEmpty()) {
                double sugar = Double.parseDouble(customFood.getSugars());
                if (sugar >= 5) {
                    findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
                }
            }
            if (customFood.getProtien() != null && !customFood.getProtien().isEmpty()) {
                // Protein is converted to calories at 4 per gram and compared with a third of
                // total calories, using integer division. For example, 30 g against 300 kcal gives
                // 120 > 100, so the high-protein label shows.
                double protein = Double.parseDouble(customFood.getProtien()) * 4;
                int calorie = customFood.getCalorie();
                calorie = calorie / 3;
                if (protein > calorie) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }
            int calorie = customFood.getCalorie();
            if (customFood.getCarb() != null) {
                // Carbs are converted at 4 per gram. They count as low when under a quarter of
                // total calories: 10 g against 200 kcal gives 40 < 50. They count as high only
                // above 100 kcal and when over calories / 1.7: 40 g against 200 kcal gives 160 >
                // 117.6.
                double carbs = Double.parseDouble(customFood.getCarb()) * 4;
                double lowCarbCal = calorie / 4;

                if (carbs < lowCarbCal) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }
                if (calorie > 100) {
                    double carbCal = calorie / 1.7;
                    if (carbs > carbCal) {
                        findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                    }
                }
            }
            if (customFood.getFat() != null) {
                // The low-fat test uses 9 per gram against a sixth of calories. The high-fat test
                // reparses with 8 per gram against a third: 15 g against 300 kcal gives 135, not
                // under 50, so not low, and 120 > 100, so high.
                double fat = Double.parseDouble(customFood.getFat()) * 9;
                int fatCal = calorie / 6;
                if (fat < fatCal) {
                    findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                }
                fat = Double.parseDouble(customFood.getFat()) * 8;

                fatCal = calorie / 3;
                if (fat > fatCal) {
                    findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                }
            }
            if (customFood.getSaturatedfat() != null && !customFood.getSaturatedfat().isEmpty()) {
                double saturatedFat = Double.parseDouble(customFood.getSaturatedfat());

                // The saturated fat threshold is inclusive: exactly 10 g shows the label.
                if (saturatedFat >= 10) {
                    findViewById(R.id.high_in_high_saturated_food_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Builds a brand-new FoodDetail from the current quantity and appends it to the meal carried
     * in the intent. Empty or unparsable input raises the please-provide-value snackbar instead.
     */
    private void addFood() {
        if (!mNumberOfCups.getText().toString().equals("")) {
            float qty;
            try {
                qty = Float.parseFloat(StringCons.getValueInFormat(
                        mNumberOfCups.getText().toString()));
            } catch (NumberFormatException e) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
                return;
            }
            // A zero quantity does nothing at all: no snackbar is raised and the screen stays
            // open. An unparsable value raises the same snackbar as an empty field.
            if (qty != 0) {
                mFoodDetail = new FoodDetail();
                if (mFoodDetail != null) {
                    mFoodDetail.setRatioFactor(qty);
                    mFoodDetail.setCalories(mCaloriePerServing);
                    if (getIntent().getStringExtra("food_name") != null) {
                        mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
                    }
                }
                // The date part of the tag is kept and the meal-type part replaced with mMealType.
                // The date part is also parsed as yyyy-MM-dd to derive week and month; a parse
                // failure only skips those two fields.
                if (mTag != null) {
                    String[] tags = mTag.split("\\$");
                    mTag = tags[0] + "$" + mMealType;
                    mFoodDetail.setTag(mTag);
                    mFoodDetail.setMeasure(mMeasure);
                    mFoodDetail.setDate(tags[0]);
                    Date date;
                    try {
                        date = new SimpleDateFormat("yyyy-MM-dd").parse(tags[0]);
                        String week = CalendarUtils.getCurrentWeek(date);
                        String month = CalendarUtils.getCurrentMonth(date);
                        mFoodDetail.setWeek(week);
                        mFoodDetail.setMonth(month);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The custom food is overwritten with the scaled calories and the typed quantity.
                // That ratio factor is what the stored-ratio branch in onCreate divides by when
                // the entry is reopened.
                if (mCustomFood != null) {
                    mCustomFood.setCalorie(mCaloriePerServing);
                    mCustomFood.setRatioFactor(qty);
                }
                mFoodDetail.setCustomFood(mCustomFood);
                // Expects a "meal" extra on the intent; a null food list is replaced by a new list
                // before appending.
                Meal meal = (Meal) getIntent().getSerializableExtra("meal");
                List<FoodDetail> foodDetailList = meal.foodDetailList;
                if(foodDetailList == null){
                    foodDetailList = new ArrayList<>();
                }
                foodDetailList.add(mFoodDetail);
                meal.setFoodDetailList(foodDetailList);
                // The incoming intent is reused and retargeted, so CreateMealActivity receives
                // every original extra plus the updated meal.
                Intent intent = getIntent();
                intent.putExtra("meal",meal);
                intent.setClass(getApplicationContext(), CreateMealActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } else {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
        }
    }
    /**
     * Set from the incoming food detail's key in onCreate.
     */
    private int mFoodKey;


    /**
     * Each optional nutrient is scaled by ratioFactor and shown in grams, or its row is hidden
     * when the string is null or empty. A hidden row is never re-shown by later calls from the
     * text watcher.
     */
    public void updateNutrients(CustomFood food) {
        // The ingredient section is hidden only when none of the nutrients are available
        boolean removeIngred = false;
        if (food.getSaturatedfat() ==null || food.getSaturatedfat().isEmpty()) {
            findViewById(R.id.fat_saturated_layout).setVisibility(View.GONE);
            removeIngred = true;
        } else {
            float fatSaturated = Float.parseFloat(food.getSaturatedfat()) * ratioFactor;
            this.fatSaturated.setText(String.valueOf(mDecimalFormat.format(fatSaturated) + " g"));
        }
        if (food.getMonosaturatedfat() ==null || food.getMonosaturatedfat().isEmpty()) {
            findViewById(R.id.fat_monosaturated_layout).setVisibility(View.GONE);

        } else {
            float fatMonoUnSaturate = Float.parseFloat(food.getMonosaturatedfat()) * ratioFactor;
            this.fatMono.setText(String.valueOf(mDecimalFormat.format(fatMonoUnSaturate) + " g"));
            removeIngred = false;
        }
        if (food.getSugars() ==null || food.getSugars().isEmpty()) {
            findViewById(R.id.sugar_layout).setVisibility(View.GONE);
        } else {
            float sugar = Float.parseFloat(food.getSugars()) * ratioFactor;
            this.suger.setText(String.valueOf(mDecimalFormat.format(sugar) + " g"));
            removeIngred = false;
        }
        if (food.getFibers() ==null || food.getFibers().isEmpty()) {
            findViewById(R.id.fiber_layout).setVisibility(View.GONE);

        } else {
            float fiber = Float.parseFloat(food.getFibers()) * ratioFactor;
            this.fibor.setText(String.valueOf(mDecimalFormat.format(fiber) + " g"));
            removeIngred = false;
        }
        if (food.getSodium() ==null || food.getSodium().isEmpty()) {
            findViewById(R.id.sodium_layout).setVisibility(View.GONE);
        }else {
            float sodium = Float.parseFloat(food.getSodium()) * ratioFactor;
            this.mSodiumTextView.setText(String.valueOf(mDecimalFormat.format(sodium) + " g"));
            removeIngred = false;
        }
        if (food.getCalcium() ==null || food.getCalcium().isEmpty()) {
            findViewById(R.id.calcium_layout).setVisibility(View.GONE);
        }else {
            float calcium = Float.parseFloat(food.getCalcium()) * ratioFactor;
            this.mCalciumTextView.setText(String.valueOf(mDecimalFormat.format(calcium) + " g"));
            removeIngred = false;
        }
        if (food.getIron() ==null || food.getIron().isEmpty()) {
            findViewById(R.id.iron_layout).setVisibility(View.GONE);
        }else {
            float iron = Float.parseFloat(food.getIron()) * ratioFactor;
            this.mIronTextView.setText(String.valueOf(mDecimalFormat.format(iron) + " g"));
            removeIngred = false;
        }

        if(removeIngred) {
            mIngredViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The title is blanked here because onCreate sets the food name as the title later, once the
     * custom food has been read.
     */
    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Called by the presenter to toggle the shared progress dialog around its work.
     */
    @Override
    public void showProgress(boolean toShow) {
        if (toShow) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    /**
     * Deleting targets the diet plan when one came with the intent, otherwise the food detail. The
     * presenter's reply arrives through message, with code 3 for a deletion.
     */
    private void raiseDialogForDelete() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.delete_food_dialog, null);
        Button delete = dialogLayout.findViewById(R.id.delete);
        Button cancel = dialogLayout.findViewById(R.id.no);
        alertDialog.setView(dialogLayout);
        final AlertDialog dialog = alertDialog.create();
        delete.setOnClickListener(v -> {
            if (mDietAndExercisePlan != null) {
                mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
            } else {
                mFoodDetailPresenter.deleteData(mFoodDetail);
            }
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The reveal starts at the view's centre with a radius reaching its corners: a 400 by 600 view
     * gives centre (200, 300) and radius about 360.6. The view is made visible before start so the
     * animation has something to draw.
     */
    private void createCustomRevealWholeView(View parentLayout) {
        int cx = parentLayout.getWidth() / 2;
        int cy = parentLayout.getHeight() / 2;

        float finalRadius = (float)Math.hypot(cx, cy);

        // Creates a new Animator object that is targeted at this view and plays a circular reveal.
        Animator anim = null;
        anim = ViewAnimationUtils.createCircularReveal(parentLayout, cx, cy, 0f, finalRadius);

        // Make the view visible and start the animation
        parentLayout.setVisibility(View.VISIBLE);
        anim.start();

    }
    @Override
    public void updateDietLabels(List<String> dietLabels) {
    }

    @Override
    public void showFoodDetail(FoodDetail foodDetail) {


    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse f) {
    }
    /**
     * Codes 1 to 3 restart MainActivity as a fresh task and then raise the matching snackbar.
     * Codes 10 to 12 only raise a snackbar, and any other code is ignored.
     */
    @Override
    public void message(int msg) {
        if (msg == 1) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
        } else if (msg == 2) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        } else if (msg == 3) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        } else if (msg == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
        } else if (msg == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
        } else if (msg == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
        }
    }
    /**
     * Returns the first exact, case-sensitive match in mMealTypeArray, or 0 for null or no match.
     */
    private int getIndexOfMealType(String type) {
        if (type != null) {
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (type.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * The base context is wrapped by ViewPump so its view inflation interceptors apply to this
     * activity's layouts.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }




}
