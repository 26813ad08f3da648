/*
 * Shows the nutrition detail of a single custom food and lets the user add it to, or update it in,
 * a diet plan for a chosen meal. onCreate reads the food, plan and flags from Intent extras and
 * derives a serving multiplier (ratioFactor). It then scales the stored calories and macros by
 * that multiplier, and a TextWatcher on the quantity field recomputes them on every edit. addFood
 * packs the current quantity and calories into a DietAndExercisePlan and passes it to the injected
 * FoodDetailPresenter, which reports outcomes back through message(). The options menu toggles
 * favorite state and deletes through the same presenter.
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
import android.view.Menu;
import android.view.MenuItem;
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
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's FoodDetailView; the fatSecretFood, updateDietLabels and showFoodDetail
 * callbacks have empty bodies here, so only showProgress and message change the screen.
 */
public class FoodDetailForCounterActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private FoodDetail mFoodDetail;
    private CustomFood mCustomFood;
    /**
     * Calories for the quantity currently entered, truncated to an int; recomputed in onCreate and
     * on each quantity edit, and written into the food by addFood.
     */
    private int mCaloriePerServing;
    /**
     * Never assigned in this class, so updateSpinner always selects position 0 of its one-item
     * list.
     */
    private int mSelectedMeasureIndex;
    private Toolbar mToolbar;
    private TextView mTitle;
    private TextView mFoodName;
    private String mMeasure;
    /**
     * Scaled nutrient totals for the current quantity: the stored per-unit value times
     * ratioFactor.
     */
    private float mQuantity;
    private Spinner mMeasureSpinner;
    private TextView mWeightAmount;
    private TextView mCalorieAmount;
    private EditText mNumberOfCups;

    @Inject
    SnackBarHandler mSnackBarHandler;

    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    private TextView fat;
    /**
     * Scaled nutrient totals for the current quantity: the stored per-unit value times
     * ratioFactor.
     */
    private float mFatPerPlate;
    private TextView carbs;
    private TextView mNutritionPerServingTextView;

    private float mCarbPerPlate;
    private TextView protien;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    private TextView suger;
    private TextView fibor;
    private float mProteinPerPlate;
    private TextView mCalciumTextView;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mIronTextView;
    private TextView mMacrosPerServing;
    private ProgressBar mProgressBar;
    private LinearLayout mIngredViewLayout;
    private TextView mCaloriesPerMeasureTextView;
    private TextView mDietAndHealthLabelTextView;
    private NumberFormat mNumberFormat;
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;
    private Button mProButton;
    private RecyclerView mDietLabelRecyclerView;
    /**
     * Order matters: grid positions, getIndexOfMealType and the "_diet" keys built in addFood all
     * rely on these exact strings, including "Snacs".
     */
    private String[] mMealTypeArray = new String[]{"Breakfast", "Lunch", "Snacs", "Dinner"};
    /**
     * Display name of the selected meal; it is lower-cased and suffixed with "_diet" when saved,
     * so "Lunch" becomes "lunch_diet".
     */
    private String mMealType;
    private Button mAddFoodButton;
    /**
     * Optional tag whose second "$"-separated part names a meal.
     */
    private String mTag;
    private Hits mHits;
    private DecimalFormat mDecimalFormat;
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;
    private HintsNew mHints;
    private int mFoodKey;

    private ImageView mFoodImage;

    /**
     * Flags copied from Intent extras; they choose between add and update, the button label and
     * which menu is inflated.
     */
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private DietAndExercisePlan mDietAndExercisePlan;

    private LinearLayout mProteinContainingLayout;
    private LinearLayout mCarbContainingLayout;
    private LinearLayout mHighCalorieContainingLayout;

    private boolean mFoodFromSaved = false;
    private List<String> mListOfDietLabels = new ArrayList<>();

    private boolean isFavorite;
    /**
     * Number of units the user is logging; every displayed nutrient is a stored per-unit value
     * multiplied by this.
     */
    private float ratioFactor;
    /**
     * Per-unit calories parsed from the food's kcal string; nonzero only when onCreate took that
     * branch, and the TextWatcher then reuses it.
     */
    private float kclInFloat = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new_custom);
        // Permits every operation on the main thread for this activity's thread policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setToolbar();
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        // The snackbar handler needs the coordinator as its anchor before any message() call can
        // show a snackbar.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        // Registers this activity as the presenter's view so later add, update, delete and
        // favorite results come back through message() and showProgress().
        mFoodDetailPresenter.setFoodDetailView(this);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProButton = findViewById(R.id.pro_button);
        mNutritionPerServingTextView = findViewById(R.id.nutrition_per_serving);
        mCalorieAmount = (TextView) findViewById(R.id.calorie_amount);
        fat = (TextView) findViewById(R.id.total_fat);
        fatTrans = (TextView) findViewById(R.id.fat_trans);
        fatSaturated = (TextView) findViewById(R.id.fat_saturated);
        fatMono = (TextView) findViewById(R.id.fat_mono);
        suger = (TextView) findViewById(R.id.suger);
        protien = (TextView) findViewById(R.id.protein);
        fibor = (TextView) findViewById(R.id.fiber);
        carbs = (TextView) findViewById(R.id.carbs);
        mTitle = (TextView) findViewById(R.id.title);
        mCholesterolTextView = (TextView) findViewById(R.id.cholestrol);
        mSodiumTextView = (TextView) findViewById(R.id.sodium);
        mCalciumTextView = (TextView) findViewById(R.id.calcium);
        mIronTextView = (TextView) findViewById(R.id.iron);
        mCaloriesPerMeasureTextView = (TextView) findViewById(R.id.calories_per_measure);
        mIngredViewLayout = (LinearLayout) findViewById(R.id.ingred_view_layout);
        mDietAndHealthLabelTextView = (TextView) findViewById(R.id.diet_health_label_textview);
        mFoodImage = (ImageView) findViewById(R.id.food);
        mProteinContainingLayout = (LinearLayout) findViewById(R.id.protein_containing_layout);
        mCarbContainingLayout = (LinearLayout) findViewById(R.id.carb_containing_layout);
        mHighCalorieContainingLayout = (LinearLayout) findViewById(R.id.high_calorie_containing_layout);
        mMacrosPerServing = (TextView) findViewById(R.id.macros_per_serving);
        mNumberOfCups = (EditText) findViewById(R.id.number_of_cups);
        mMeasureSpinner = (Spinner) findViewById(R.id.measure_spinner);
        mAddFoodButton = (Button) findViewById(R.id.add_food);
        GridView mGridView = (GridView) findViewById(R.id.diet_type_listview);
        MealGridViewAdapter mealGridViewAdapter = new MealGridViewAdapter(this, mMealTypeArray);
        mGridView.setAdapter(mealGridViewAdapter);

        // A grid tap only changes the selected meal in memory; it takes effect when addFood builds
        // the plan.
        mGridView.setOnItemClickListener((adapterView, view, i, l) -> {
            mMealType = mMealTypeArray[i];
            mealGridViewAdapter.setIndexArray(i);
        });

        mDietLabelCollapsibleCard = (CollapsibleCardForDiet) findViewById(R.id.diet_labels);
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mCustomFood = (CustomFood) getIntent().getSerializableExtra("custom_food");
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mTag = getIntent().getStringExtra("tag");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);

        mHints = (HintsNew) getIntent().getSerializableExtra("hints");
        // The hints extra is used only for its image; nothing else on this screen reads it.
        if (mHints != null && mHints.getFood().getImage() != null) {
            Glide.with(this).load(mHints.getFood().getImage()).into(mFoodImage);
        }

        // With a FoodDetail, its embedded custom food replaces the one from the extras. The saved
        // ratio becomes the multiplier, and a saved ratio of 0 or a missing food falls back to 1.
        if (mFoodDetail != null) {
            mFoodKey = mFoodDetail.getKey();
            if (mFoodDetail.getCustomFood() != null) {
                mCustomFood = mFoodDetail.getCustomFood();
            }
            if (mCustomFood != null) {
                ratioFactor = mCustomFood.getRatioFactor();
                if (ratioFactor == 0) {
                    ratioFactor = 1f;
                }
            } else {
                ratioFactor = 1f;
            }

            mNumberOfCups.setText(String.valueOf(ratioFactor));
        } else {
            // Without a FoodDetail, the quantity comes from the food's numberOfUnits string, for
            // example "2.5" gives a multiplier of 2.5; if that string is null the multiplier stays
            // at its default 0.
            String measureName = mCustomFood.getNumberOfUnits();
            if (measureName != null) {
                ratioFactor = Float.parseFloat(measureName);
                mNumberOfCups.setText(measureName);
            }
        }

        mIngredViewLayout.setVisibility(View.VISIBLE);

        mDietAndHealthLabelTextView.setVisibility(View.GONE);
        mDietLabelCollapsibleCard.setVisibility(View.GONE);

        // Runs after the branch above, so for saved foods the numberOfUnits value wins, and a null
        // there resets the multiplier to 1 instead of leaving it at 0.
        if (mFoodFromSaved) {
            String measureName = mCustomFood.getNumberOfUnits();
            if (measureName != null) {
                ratioFactor = Float.parseFloat(measureName);
                mNumberOfCups.setText(measureName);
            } else {
                ratioFactor = 1f;
            }
        }

        mToolbar.setTitle("");
        // Title-cases the name, so "APPLE pie" is shown as "Apple pie"; for saved foods a null or
        // empty name leaves the title blank.
        if (mFoodFromSaved) {
            if (mCustomFood != null && mCustomFood.getCustomfood() != null && !mCustomFood.getCustomfood().equals("")) {
                mTitle.setText(String.format("%s%s", mCustomFood.getCustomfood().substring(0, 1).toUpperCase(), mCustomFood.getCustomfood().substring(1).toLowerCase()));
                mToolbar.setTitle(mCustomFood.getCustomfood().substring(0, 1).toUpperCase() + mCustomFood.getCustomfood().substring(1).toLowerCase());
            }
        } else {
            mTitle.setText(mCustomFood.getCustomfood().substring(0, 1).toUpperCase() + mCustomFood.getCustomfood().substring(1).toLowerCase());
            mToolbar.setTitle(mCustomFood.getCustomfood().substring(0, 1).toUpperCase() + mCustomFood.getCustomfood().substring(1).toLowerCase());
        }

        // A stored ratio means the stored calories are already scaled, so they are divided back to
        // one unit first. For example, 450 kcal saved at ratio 3, reopened at ratio 3, gives 450 /
        // 3 * 3 = 450. Otherwise the kcal string, or failing that the calorie field, is treated as
        // per-unit.
        if (mCustomFood.getRatioFactor() != 0) {
            mCaloriePerServing = (int) (mCustomFood.getCalorie() / mCustomFood.getRatioFactor() * ratioFactor);
        } else {
            if (mCustomFood.getKclInString() != null) {
                kclInFloat = Float.parseFloat(mCustomFood.getKclInString());
                mCaloriePerServing = (int) (kclInFloat * ratioFactor);
            } else {
                mCaloriePerServing = (int) (mCustomFood.getCalorie() * ratioFactor);
            }
        }

        // The first display goes through CalUtils for the user's calorie unit.
        String calUnit = CalUtils.getCalUnit(getApplicationContext());
        int convertedCalorie = CalUtils.getConvertedCalorie(getApplicationContext(), mCaloriePerServing);
        mCalorieAmount.setText(String.valueOf(mNumberFormat.format(convertedCalorie) + " " + calUnit));
        mMeasure = mCustomFood.getMeasure();
        // mMeasure must be set before updateSpinner, which lists it as the only entry.
        updateSpinner();

        // Fat, carbs and protein strings are parsed with no empty check here, so each must hold a
        // number.
        mFatPerPlate = Float.parseFloat(mCustomFood.getFat()) * ratioFactor;
        mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb()) * ratioFactor;
        mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien()) * ratioFactor;

        fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
        carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
        protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));

        findViewById(R.id.cholestrol_layout).setVisibility(View.GONE);
        findViewById(R.id.fat_trans_layout).setVisibility(View.GONE);

        // Takes the meal from the tag, for example "x$Lunch" gives "Lunch". The getDietType call
        // below keeps this value only when the diet_type extra matches none of its four keys.
        if (mTag != null && !mTag.equals("")) {
            mMealType = mTag.split("\\$")[1];
        }

        if (mIsDietPlanViewed) {
            Button addFoodButton = (Button) findViewById(R.id.add_food);
            addFoodButton.setText("UPDATE FOOD");
        }
        // getDietType both sets and returns mMealType; the result then picks which grid cell is
        // highlighted.
        mMealType = getDietType(getIntent().getStringExtra("diet_type"));

        int index = getIndexOfMealType(mMealType);

        mealGridViewAdapter.setIndexArray(index);

        mToolbar.setNavigationOnClickListener(v -> finish());

        // A one-shot listener that removes itself on the first layout pass and does nothing else.
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                coordinatorLayout.removeOnLayoutChangeListener(this);
            }
        });

        mAddFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFood();
            }
        });

        mNumberOfCups.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is ignored, and text that fails to parse is swallowed, so the
                // last valid totals stay on screen while the user types.
                if (!mNumberOfCups.getText().toString().equals("")) {
                    try {
                        // The raw text is first passed through StringCons.getValueInFormat before
                        // parsing.
                        ratioFactor = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
                        mFatPerPlate = Float.parseFloat(mCustomFood.getFat()) * ratioFactor;
                        mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb()) * ratioFactor;
                        mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien()) * ratioFactor;

                        // The optional nutrients are rescaled with the new ratioFactor, which must
                        // already be assigned.
                        updateNutrients(mCustomFood);

                        // Uses the same three-way calorie rule as onCreate, except that the kcal
                        // case keys off the kclInFloat cached there rather than the string.
                        if (mCustomFood.getRatioFactor() != 0) {
                            mCaloriePerServing = (int) (mCustomFood.getCalorie() / mCustomFood.getRatioFactor() * ratioFactor);
                        } else if (kclInFloat != 0) {
                            mCaloriePerServing = (int) (kclInFloat * ratioFactor);
                        } else {
                            mCaloriePerServing = (int) (mCustomFood.getCalorie() * ratioFactor);
                        }

                        // Writes the raw count with a literal " kcal" suffix, without the CalUtils
                        // conversion used for the first display.
                        mCalorieAmount.setText(String.valueOf(mCaloriePerServing) + " kcal");
                        fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
                        carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
                        protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
                    } catch (NumberFormatException e) {
                        /* Dont do anything */
                    }
                }
            }
        });

        updateNutrients(mCustomFood);

        // Smart-food badges are computed only for purchasers; the block below hides the upsell
        // button and the rating layout for the same users.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            updateSmartFoodChoice(mCustomFood);
        }
        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent proIntent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(proIntent);
            }
        });

        /**
         * If user has already purchased the application then hide the pro button and smart food rating.
         */
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            mProButton.setVisibility(View.GONE);
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
        }

    }

    /**
     * Maps the stored diet key to its display name, for example "dinner_diet" to "Dinner". An
     * unmatched key leaves the current mMealType as it is and returns it.
     */
    private String getDietType(String mealType) {
        if (mealType.equals("breakfast_diet")) {
            mMealType = "Breakfast";
        } else if (mealType.equals("lunch_diet")) {
            mMealType = "Lunch";
        } else if (mealType.equals("snacs_diet")) {
            mMealType = "Snacs";
        } else if (mealType.equals("dinner_diet")) {
            mMealType = "Dinner";
        }
        return mMealType;
    }

    /**
     * Each present nutrient is scaled by ratioFactor and shown with a " g" suffix, and each absent
     * one has its row hidden. The flag turns true only when saturated fat is missing, and any
     * later present nutrient clears it. So with saturated fat missing but sugar present, the
     * section stays visible. Hidden rows are never made visible again, so repeated calls only
     * update the text.
     */
    public void updateNutrients(CustomFood customFood) {
        // The nutrient layout is hidden only when none of the nutrients are available.
        boolean hideNutrients = false;
        if (customFood.getSaturatedfat() != null && !customFood.getSaturatedfat().isEmpty()) {
            float saturatedFatFloat = Float.parseFloat(customFood.getSaturatedfat());
            float saturatedFat = saturatedFatFloat * ratioFactor;
            fatSaturated.setText(mDecimalFormat.format(saturatedFat) + " g");
        } else {
            findViewById(R.id.fat_saturated_layout).setVisibility(View.GONE);
            hideNutrients = true;
        }

        if (customFood.getMonosaturatedfat() != null && !customFood.getMonosaturatedfat().isEmpty()) {
            float monoSaturatedFatFloat = Float.parseFloat(customFood.getMonosaturatedfat());
            float monoSaturatedFat = monoSaturatedFatFloat * ratioFactor;
            fatMono.setText(mDecimalFormat.format(monoSaturatedFat) + " g");
            hideNutrients = false;
        } else {
            findViewById(R.id.fat_monosaturated_layout).setVisibility(View.GONE);
        }

        if (customFood.getSugars() != null && !customFood.getSugars().isEmpty()) {
            float sugarFloat = Float.parseFloat(customFood.getSugars());
            float sugar = sugarFloat * ratioFactor;
            suger.setText(mDecimalFormat.format(sugar) + " g");
            hideNutrients = false;
        } else {
            findViewById(R.id.sugar_layout).setVisibility(View.GONE);
        }


        if (customFood.getFibers() != null && !customFood.getFibers().isEmpty()) {
            float fiberFloat = Float.parseFloat(customFood.getFibers());
            float fiber = fiberFloat * ratioFactor;
            fibor.setText(mDecimalFormat.format(fiber) + " g");
            hideNutrients = false;
        } else {
            findViewById(R.id.fiber_layout).setVisibility(View.GONE);
        }


        if (customFood.getSodium() != null && !customFood.getSodium().isEmpty()) {
            float sodiumFloat = Float.parseFloat(customFood.getSodium());
            float sodium = sodiumFloat * ratioFactor;
            mSodiumTextView.setText(mDecimalFormat.format(sodium) + " g");
            hideNutrients = false;
        } else {
            findViewById(R.id.sodium_layout).setVisibility(View.GONE);
        }


        if (customFood.getCalcium() != null && !customFood.getCalcium().isEmpty()) {
            float calciumFloat = Float.parseFloat(customFood.getCalcium());
            float calcium = calciumFloat * ratioFactor;
            mCalciumTextView.setText(mDecimalFormat.format(calcium) + " g");
            hideNutrients = false;
        } else {
            findViewById(R.id.calcium_layout).setVisibility(View.GONE);
        }

        if (customFood.getIron() != null && !customFood.getIron().isEmpty()) {
            float ironFloat = Float.parseFloat(customFood.getIron());
            float iron = ironFloat * ratioFactor;
            mIronTextView.setText(mDecimalFormat.format(iron) + " g");
            hideNutrients = false;
        } else {
            findViewById(R.id.iron_layout).setVisibility(View.GONE);
        }

        if (hideNutrients) {
            mIngredViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Update Smart food choice according to food.
     *
     * @param customFood : Custom Food
     */
    private void updateSmartFoodChoice(CustomFood customFood) {
        // Re-checks the purchase flag, so the method shows nothing for non-purchasers even if
        // called directly.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            // Calorie badges are limited to measures named per serving or whole item: under 250 is
            // low, over 400 is high, and 250 to 400 shows neither.
            if (mMeasure.contains("Serving") || mMeasure.contains("Whole")) {
                if (customFood.getCalorie() < 250) {
                    findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
                }
                if (customFood.getCalorie() > 400) {
                    findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
                }
            }

            if (customFood.getFibers() != null && !customFood.getFibers().isEmpty()) {
                // Reads the public fibers field directly, while the emptiness check above used the
                // getter.
                double dietaryFiber = Double.parseDouble(customFood.fibers);
                if (dietaryFiber > 5) {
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
                double protein = Double.parseDouble(customFood.getProtien());
                double caloriesFromProtein = protein * 4;
                if (caloriesFromProtein > customFood.getCalorie() / 3) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }

            // The carb and fat checks below test only for null before parsing, unlike the earlier
            // checks, which also reject empty strings.
            int calorie = customFood.getCalorie();
            if (customFood.getCarb() != null) {
                double carbs = Double.parseDouble(customFood.getCarb());
                double caloriesFromCarbs = carbs * 4;
                // Low carb means carb calories under a quarter of the total (int division). High
                // carb needs over 100 kcal and carb calories above total / 1.7 (double division);
                // for example, 200 kcal with 30 g carbs gives 120 > 117.6.
                if (caloriesFromCarbs < calorie / 4) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }
                if (calorie > 100 && caloriesFromCarbs > calorie / 1.7) {
                    findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                }
            }

            if (customFood.getFat() != null) {
                double fat = Double.parseDouble(customFood.getFat());
                double caloriesFromFat = fat * 9;
                // Low fat compares fat * 9 with a sixth of the calories; the high-fat test uses
                // fat * 8 against a third, so 300 kcal with 13 g fat gives 104 > 100.
                if (caloriesFromFat < calorie / 6) {
                    findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                }

                if (fat * 8 > calorie / 3) {
                    findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                }
            }

            if (customFood.getSaturatedfat() != null && !customFood.getSaturatedfat().isEmpty()) {
                double saturatedFat = Double.parseDouble(customFood.getSaturatedfat());
                if (saturatedFat >= 10) {
                    findViewById(R.id.high_in_high_saturated_food_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The spinner always holds the single measure of this food; it shows the unit and offers no
     * choice.
     */
    private void updateSpinner() {
        List<String> mMeasureList = new ArrayList<>();
        mMeasureList.add(mMeasure);
        ArrayAdapter dataAdapter = new ArrayAdapter(this,
                R.layout.dropdown_layout, mMeasureList);
        mMeasureSpinner.setAdapter(dataAdapter);
        mMeasureSpinner.setSelection(mSelectedMeasureIndex);
    }

    /**
     * Re-parses the quantity into a local that shadows the field, and treats unparsable input as
     * 0. A zero quantity does nothing at all, and only an empty field raises a snackbar. The
     * calories saved are mCaloriePerServing from the last recompute, and the ratio saved beside
     * them lets the next opening divide back to one unit.
     */
    private void addFood() {
        if (!mNumberOfCups.getText().toString().equals("")) {
            float ratioFactor;
            try {
                ratioFactor = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
            } catch (NumberFormatException e) {
                ratioFactor = 0;
            }
            if (ratioFactor != 0) {
                String dayName = getIntent().getStringExtra("selected_day");
                /* Add Food in other Menu functionality. */
                if (mFoodDetail == null && dayName != null) {
                    DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
                    if (mCustomFood != null) {
                        mCustomFood.setRatioFactor(ratioFactor);
                        mCustomFood.setCalorie(mCaloriePerServing);
                        mCustomFood.setRatioFactor(ratioFactor);
                        dietAndExercisePlan.setCustomFood(mCustomFood);
                        String date = getIntent().getStringExtra("selected_date");
                        // A non-empty selected_date takes precedence, and the day name is stored
                        // only when no date was passed.
                        if (date != null && !date.equals("")) {
                            dietAndExercisePlan.setSelecteddate(getIntent().getStringExtra("selected_date"));
                        } else {
                            dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
                        }
                        // The diet_type extra is a fallback that a non-null mMealType overwrites,
                        // so a grid choice made on this screen wins.
                        dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));
                        if (mMealType != null) {
                            dietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                        }
                        mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);
                    }
                } else if (getIntent().getStringExtra("diet_type") != null) {
                    DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
                    String date = getIntent().getStringExtra("selected_date");
                    if (date != null && !date.equals("")) {
                        dietAndExercisePlan.setSelecteddate(getIntent().getStringExtra("selected_date"));
                    } else {
                        dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
                    }
                    dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));
                    // In this case the freshly built dietAndExercisePlan, with its date and day,
                    // is not used; the existing plan keeps its own date and gets only the food and
                    // the meal.
                    if (mIsDietPlanViewed) {
                        // The food is taken from the passed plan again, so edits made to
                        // mCustomFood by the menu since onCreate are replaced by the plan's copy.
                        mCustomFood = mDietAndExercisePlan.getCustomFood();
                        if (mCustomFood != null) {
                            mCustomFood.setRatioFactor(ratioFactor);
                            mCustomFood.setCalorie(mCaloriePerServing);
                        }
                        if (mMealType != null) {
                            mDietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                        }
                        mDietAndExercisePlan.setCustomFood(mCustomFood);
                        mFoodDetailPresenter.updateDataForDiet(mDietAndExercisePlan);
                    } else if (mCustomFood != null) {
                        mCustomFood.setRatioFactor(ratioFactor);
                        mCustomFood.setCalorie(mCaloriePerServing);
                        dietAndExercisePlan.setCustomFood(mCustomFood);
                        if (mMealType != null) {
                            dietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                        }
                        mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);
                    }
                }
            }
        } else {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
        }
    }

    /**
     * Must run before anything touches mToolbar; onCreate calls it first, and the navigation
     * listener set later closes the screen.
     */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * The presenter drives this around its calls; the injected handler owns the dialog.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            mProgressDialogHandler.showProgressDialog(FoodDetailForCounterActivity.this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A food from a detail or a plan gets the home menu, and a saved food gets the favorite
        // menu; both can be inflated when the flags overlap. In each case the filled icon and
        // isFavorite start from the food's "true"/"false" string.
        if (mFoodDetail != null || mDietAndExercisePlan != null) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
            MenuItem favoriteItem = menu.findItem(R.id.action_favorite_detail);
            if (mCustomFood.getIsfavorite() != null && mCustomFood.getIsfavorite().equals("true")) {
                isFavorite = true;
                favoriteItem.setIcon(R.drawable.ic_action_favorite_filled);
            }
        }
        if (mFoodFromSaved) {
            getMenuInflater().inflate(R.menu.menu_favorite, menu);
            MenuItem favoriteItem = menu.findItem(R.id.action_favorite_detail);
            if (mCustomFood.getIsfavorite() != null && mCustomFood.getIsfavorite().equals("true")) {
                isFavorite = true;
                favoriteItem.setIcon(R.drawable.ic_action_favorite_filled);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            raiseDialogForDelete();
            return true;
        } else if (id == R.id.action_favorite_detail) {
            // Flips the local flag and the food's string together, then lets the presenter persist
            // the change; the presenter's result arrives through message() codes 11 and 12.
            if (!isFavorite) {
                item.setIcon(R.drawable.ic_action_favorite_filled);
                mCustomFood.setIsfavorite("true");
                mFoodDetailPresenter.setCustomFoodfavoriteOrNonFav(mCustomFood, true);
                isFavorite = true;
            } else {
                isFavorite = false;
                mCustomFood.setIsfavorite("false");
                mFoodDetailPresenter.setCustomFoodfavoriteOrNonFav(mCustomFood, false);
                item.setIcon(R.drawable.ic_action_favorite_border);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Delete confirmation built from a custom layout. The delete button removes the plan entry
     * when a plan was passed, or else the FoodDetail record, and both buttons close the dialog.
     */
    private void raiseDialogForDelete() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.delete_food_dialog, null);
        Button deleteButton = (Button) dialogView.findViewById(R.id.delete);
        Button noButton = (Button) dialogView.findViewById(R.id.no);
        dialog.setView(dialogView);

        // create alert dialog
        final AlertDialog alertDialog = dialog.create();
        deleteButton.setOnClickListener(view -> {
            if (mDietAndExercisePlan != null) {
                mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
            } else {
                mFoodDetailPresenter.deleteData(mFoodDetail);
            }
            alertDialog.dismiss();
        });
        noButton.setOnClickListener(view -> alertDialog.dismiss());

        // show alert dialog
        alertDialog.show();
    }

    /**
     * Circular reveal from the view's centre to its corners; a 200 by 100 view gives cx 100, cy 50
     * and a final radius of about 111.8. The view is made visible before the animation starts so
     * the growing circle is drawn.
     */
    private void createCustomRevealWholeView(View view) {
        // get the center for the clipping circle
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(cx, cy);
        // create the animator for this view (the start radius is zero)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        // make the view visible and start the animation
        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Message codes.
     *
     * @param messageCode : Send message to user depending on response to operation user does.
     */
    @Override
    public void message(int messageCode) {
        // Codes 1 to 4 report add, update, delete and add-to-counter results, 10 reports a failed
        // detail fetch, and 11 and 12 report favorite changes; any other code shows nothing.
        if (messageCode == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diet_plan), getString(R.string.ok));
        } else if (messageCode == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        } else if (messageCode == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        } else if (messageCode == 4) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added), getString(R.string.ok));
        } else if (messageCode == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
        } else if (messageCode == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
        } else if (messageCode == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
        }
    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse foodResponse) {

    }

    @Override
    public void updateDietLabels(List<String> dietAndHealthValuesList) {

    }

    @Override
    public void showFoodDetail(FoodDetail foodDetail) {

    }

    /**
     * Finds the grid position of a meal name; a null or unknown name maps to 0, which highlights
     * Breakfast.
     */
    private int getIndexOfMealType(String mMealType) {
        if (mMealType != null) {
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (mMealType.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation in this activity goes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
