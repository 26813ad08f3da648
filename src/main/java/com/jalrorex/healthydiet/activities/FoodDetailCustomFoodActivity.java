/*
 * Shows the nutrition of a user-made food and lets the user log it under a meal, update an
 * existing diary entry, mark it as a favourite or delete it. onCreate reads the custom food, an
 * optional diary entry, an optional diet plan and several flags from the intent extras. It derives
 * the serving multiplier ratioFactor from them and scales the stored calories and nutrients by it.
 * Editing the amount field repeats that scaling. addFood packs the multiplier, calories, meal type
 * and date into a FoodDetail for the injected presenter, which answers through message codes. The
 * @Inject fields are dereferenced inside onCreate, so they must already be set when it runs.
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
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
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
 * Serves as the presenter's view, so the presenter reports its results back through message,
 * showProgress and the other callbacks below.
 */
public class FoodDetailCustomFoodActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private FoodDetail mFoodDetail;

    private Hits mHits;
    private TextView fat;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    private TextView suger;
    private TextView fibor;
    private TextView protien;
    private TextView carbs;
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    /**
     * Calories for the amount the user has entered, truncated to int. addFood stores this value as
     * the food's calorie figure, together with the multiplier that produced it.
     */
    private int mCaloriePerServing;
    /**
     * Fat, carbs and protein in grams for the current amount, each a stored per-unit string
     * multiplied by ratioFactor.
     */
    private float mFatPerPlate;
    private float mCarbPerPlate;
    private float mProteinPerPlate;
    private TextView mIronTextView;
    private TextView mCalciumTextView;
    private TextView mSodiumTextView;
    private TextView mCholesterolTextView;
    private DecimalFormat mDecimalFormat;
    private Toolbar mToolbar;

    private TextView mTitle;
    private LinearLayout mIngredViewLayout;

    private TextView mMacrosPerServing;
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;
    private RecyclerView mDietLabelRecyclerView;
    @Inject
    SnackBarHandler mSnackBarHandler;
    /**
     * Carries a tag of the form "<yyyy-MM-dd date>$<meal type>". The part before the "$" becomes
     * the entry's date, and the part after it preselects the meal.
     */
    private String mTag;
    private LinearLayout mProteinContainingLayout;
    private LinearLayout mCarbContainingLayout;
    private LinearLayout mHighCalorieContainingLayout;
    private TextView mCalorieAmount;
    private TextView mWeightAmount;
    private String mMealType;

    private HintsNew mHints;
    /**
     * Multiplier for the number of units the user entered. The nutrient labels and the calorie
     * total all scale linearly with it.
     */
    private float ratioFactor;
    private EditText mNumberOfCups;
    private Spinner mMeasureSpinner;
    private int mSelectedMeasureIndex;
    private String mMeasure;
    private List<String> mListOfDietLabels = new ArrayList<>();

    /**
     * The grid shows these labels in this order. getIndexOfMealType maps a saved meal name back to
     * its position by exact string match.
     */
    private String[] mMealTypeArray = {"Breakfast","Lunch","Snacs","Dinner"};
    private NumberFormat mNumberFormat;
    private ProgressBar mProgressBar;
    private Button mAddFoodButton;
    /**
     * Key of the diary entry being viewed. updateData uses it to target that entry when
     * mIsFoodViewed is set.
     */
    private int mFoodKey;
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private boolean mFoodFromSaved = false;
    private DietAndExercisePlan mDietAndExercisePlan;
    private TextView mNutritionPerServingTextView;
    /**
     * Per-unit calories parsed from the food's kcal string. It stays 0 when onCreate takes a
     * different branch, and afterTextChanged relies on that 0 to skip this source.
     */
    private float kclInFloat = 0;
    private TextView mCaloriesPerMeasureTextView;
    private Button mProButton;
    private CustomFood mCustomFood;
    private ImageView mFoodImage;
    private TextView mFoodName;
    private TextView mDietAndHealthLabelTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new_custom);

        // Sets the thread policy for this thread to permit every operation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setToolbar();
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();
        CoordinatorLayout coord = (CoordinatorLayout) findViewById(R.id.main_content);
        mSnackBarHandler.snackBarSetUp(coord);
        mFoodDetailPresenter.setFoodDetailView(this);

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mNutritionPerServingTextView = (TextView) findViewById(R.id.nutrition_per_serving);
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
        mCaloriesPerMeasureTextView = findViewById(R.id.calories_per_measure);
        mIngredViewLayout = (LinearLayout) findViewById(R.id.ingred_view_layout);
        mDietAndHealthLabelTextView = findViewById(R.id.diet_health_label_textview);
        mFoodImage = findViewById(R.id.food);
        mProteinContainingLayout = (LinearLayout) findViewById(R.id.protein_containing_layout);
        mCarbContainingLayout = (LinearLayout) findViewById(R.id.carb_containing_layout);
        mHighCalorieContainingLayout = (LinearLayout) findViewById(R.id.high_calorie_containing_layout);
        mMacrosPerServing = findViewById(R.id.macros_per_serving);
        mNumberOfCups = (EditText) findViewById(R.id.number_of_cups);
        mMeasureSpinner = (Spinner) findViewById(R.id.measure_spinner);
        mAddFoodButton = findViewById(R.id.add_food);
        mProButton = (Button) findViewById(R.id.pro_button);

        // The meal grid is the only way to change mMealType by hand. A tap records the chosen
        // label and moves the adapter's highlight to it.
        GridView mealTypeGridView = (GridView) findViewById(R.id.diet_type_listview);
        MealGridViewAdapter adapter = new MealGridViewAdapter(this, mMealTypeArray);
        mealTypeGridView.setAdapter(adapter);
        mealTypeGridView.setOnItemClickListener((parent, view, position, id) -> {
            mMealType = mMealTypeArray[position];
            adapter.setIndexArray(position);
        });
        mDietLabelCollapsibleCard = (CollapsibleCardForDiet) findViewById(R.id.diet_labels);

        // Reads every extra in one place, before any branch uses them. Missing boolean extras
        // default to false, and missing serializable ones come back null.
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mCustomFood= (CustomFood) getIntent().getSerializableExtra("custom_food");
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mTag = getIntent().getStringExtra("tag");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);

        mHints = (HintsNew) getIntent().getSerializableExtra("hints");

        // Loads the food's image with Glide only when a non-empty image string is present.
        // Otherwise the image view keeps its layout visibility.
        if (mCustomFood.getImage()!=null && !mCustomFood.getImage().isEmpty()) {
            mFoodImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(mCustomFood.getImage()).into(mFoodImage);
        }
        if (mIsFoodViewed) {
            Button addFoodButton = (Button) findViewById(R.id.add_food);
            addFoodButton.setText("UPDATE FOOD");
        }

        // Chooses ratioFactor by source. An existing diary entry uses its embedded custom food's
        // stored ratio, or 1 when that ratio is 0. Otherwise the food's numberOfUnits string is
        // parsed, and ratioFactor keeps its field default of 0 if that string is null.
        if (mFoodDetail != null) {
            mFoodKey = mFoodDetail.getKey();
            if (mFoodDetail.getCustomFood() != null) {
                mCustomFood = mFoodDetail.getCustomFood();
            }
            // mCustomFood may have just been replaced by the copy embedded in the diary entry, so
            // this reads the ratio saved with that entry.
            if (mCustomFood != null && mCustomFood.getRatioFactor() != 0) {
                ratioFactor = mCustomFood.getRatioFactor();
            } else {
                ratioFactor = 1;
            }
            mNumberOfCups.setText(String.valueOf(ratioFactor));
        } else {
                String mValue = mCustomFood.getNumberOfUnits();
            if (mValue != null) {
                ratioFactor = Float.parseFloat(mValue);
                mNumberOfCups.setText(mValue);
            }
        }
        mIngredViewLayout.setVisibility(View.VISIBLE);
        mDietAndHealthLabelTextView.setVisibility(View.GONE);
        mDietLabelCollapsibleCard.setVisibility(View.GONE);
        // For a food opened from the saved list, this overrides whatever the branch above chose.
        // The saved unit count wins, with 1 when it is absent.
        if (mFoodFromSaved) {
            String numberOfUnit= mCustomFood.getNumberOfUnits();
            if (numberOfUnit != null) {
                ratioFactor = Float.parseFloat(numberOfUnit);
                mNumberOfCups.setText(numberOfUnit);
            } else {
                ratioFactor = 1;
            }
        }

        mToolbar.setTitle("");
        // Capitalises only the first character and lowercases the rest, so "bROWN rice" shows as
        // "Brown rice". Only the saved-food path checks for a null or empty name first.
        if (mFoodFromSaved) {
            if (mCustomFood != null) {
                if (mCustomFood.getCustomfood() != null && !mCustomFood.getCustomfood().equals("")) {
                    mTitle.setText(String.format("%s%s", mCustomFood.getCustomfood().substring(0, 1).toUpperCase(), mCustomFood.getCustomfood().substring(1).toLowerCase()));
                    mToolbar.setTitle(mCustomFood.getCustomfood().substring(0, 1).toUpperCase() +
                            mCustomFood.getCustomfood().substring(1).toLowerCase());
                }
            }
        } else {
            mTitle.setText(mCustomFood.getCustomfood().substring(0, 1).toUpperCase() +
                    mCustomFood.getCustomfood().substring(1).toLowerCase());
            mToolbar.setTitle(mCustomFood.getCustomfood().substring(0, 1).toUpperCase() +
                    mCustomFood.getCustomfood().substring(1).toLowerCase());
        }

        // Picks the calorie source. A stored ratio means the stored calorie is a total for that
        // ratio, so it is first divided back to one unit. For example, 300 calories saved at ratio
        // 2 gives 150 per unit, and with ratioFactor 3 that makes 450.
        if (mCustomFood.getRatioFactor() != 0){
            String calUnit = CalUtils.getCalUnit(getApplicationContext());
            mCaloriePerServing = (int) ((mCustomFood.getCalorie() / mCustomFood.getRatioFactor()) * ratioFactor);

            mCalorieAmount.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(), mCaloriePerServing)+" "+ calUnit));

        } else if (mCustomFood.getKclInString() != null) {
            kclInFloat = Float.parseFloat(mCustomFood.getKclInString());

            mCaloriePerServing = (int) (kclInFloat * ratioFactor);
            float calorieAmount= kclInFloat* ratioFactor;
            int res= (int)  CalUtils.getConvertedCalorieInFloat(getApplicationContext(), calorieAmount);

            String calUnit = CalUtils.getCalUnit(getApplicationContext());
            mCalorieAmount.setText(String.valueOf(res+" "+ calUnit));
        } else {
            String calUnit = CalUtils.getCalUnit(getApplicationContext());
            mCaloriePerServing = (int) (mCustomFood.getCalorie() * ratioFactor);
            mCalorieAmount.setText(String.valueOf(mCaloriePerServing+" "+ calUnit));
        }

        // The spinner only displays the food's single measure. The measure string is also read by
        // updateSmartFoodChoice, so it must be set before that call.
        mMeasure = mCustomFood.getMeasure();
        updateSpinner();

        // The fat, carb and protein strings must hold numbers. parseFloat throws on null or
        // non-numeric text, and nothing in onCreate catches that.
        mFatPerPlate = Float.parseFloat(mCustomFood.getFat()) * ratioFactor;
        mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb()) * ratioFactor;
        mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien()) * ratioFactor;
        fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
        carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
        protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
        findViewById(R.id.cholestrol_layout).setVisibility(View.GONE);
        findViewById(R.id.fat_trans_layout).setVisibility(View.GONE);

        // Split takes a regex, so the "$" is escaped. A non-empty tag must contain a "$", or index
        // 1 is out of range.
        if (mTag != null && !mTag.equals("")) mMealType = mTag.split("\\$")[1];
        // Highlights the preselected meal, or the first entry (Breakfast) when no meal type is
        // known.
        adapter.setIndexArray(getIndexOfMealType(mMealType));

        mToolbar.setNavigationOnClickListener(v -> finish());
        // Fills or hides the optional nutrient rows using the ratioFactor settled above.
        updateNutrients(mCustomFood);
        // The smart food labels are computed only for users who have purchased the app.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            updateSmartFoodChoice(mCustomFood);
        }
        coord.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                coord.removeOnLayoutChangeListener(this);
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored so the user can clear it and retype. Text that fails
                // to parse is swallowed, leaving the previous values on screen.
                if (!mNumberOfCups.getText().toString().equals("")) {
                    try {
                        ratioFactor = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
                        // Recomputes the macros from the unscaled per-unit strings, so repeated
                        // edits never compound. Changing the amount from 2 to 3 with 10 g of fat
                        // per unit shows 30 g, not 60 g.
                        mFatPerPlate = Float.parseFloat(mCustomFood.getFat()) * ratioFactor;
                        mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb()) * ratioFactor;
                        mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien()) * ratioFactor;

                        updateNutrients(mCustomFood);

                        // Follows the same three-way calorie choice as onCreate. Here a non-zero
                        // kclInFloat stands in for the kcal-string branch.
                        if (mCustomFood.getRatioFactor()!=0) {
                            mCaloriePerServing = (int) ((mCustomFood.getCalorie() / mCustomFood.getRatioFactor()) * ratioFactor);
                        }
                        else
                        if(kclInFloat!=0){
                            mCaloriePerServing = (int) (kclInFloat* ratioFactor);
                        }
                        else{
                            mCaloriePerServing = (int) (mCustomFood.getCalorie() * ratioFactor);
                        }
                        // Unlike onCreate's kcal branch, this converts the already truncated
                        // integer calories.
                        mCalorieAmount.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(), mCaloriePerServing) + " " + CalUtils.getCalUnit(getApplicationContext())));

                        fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
                        carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
                        protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));

                    } catch (NumberFormatException ee) {

                    }
                }
            }
        });
        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent buyAppIntent= new Intent(getApplicationContext(),BuyAppActivity.class);
                startActivity(buyAppIntent);
            }
        });
        // Purchasers no longer see the upgrade button or the smart rating section.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            mProButton.setVisibility(View.GONE);
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Builds a one-item list holding the current measure. mSelectedMeasureIndex is never assigned
     * in this class, so the selection stays at index 0.
     */
    private void updateSpinner() {
        List<String> measuresList = new ArrayList<>();
        measuresList.add(mMeasure);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.dropdown_layout, measuresList);
        mMeasureSpinner.setAdapter(dataAdapter);
        mMeasureSpinner.setSelection(mSelectedMeasureIndex);
    }

    /**
     * Shows a label layout for each rule the food meets. The rules use the stored per-unit values,
     * not the amount entered, and several labels can show at once. None of them are hidden again
     * once shown.
     */
    private void updateSmartFoodChoice(CustomFood mCustomFood) {
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            // The calorie-level labels apply only to measures containing "Serving" or "Whole".
            // Below 250 counts as low and above 400 as high, so 250 to 400 shows neither.
            if (mMeasure.contains("Serving") || mMeasure.contains("Whole")) {
                if (mCustomFood.getCalorie() < 250) {
                    findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
                }
                if (mCustomFood.getCalorie() > 400) {
                    findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
                }
            }
            if (mCustomFood.getFibers() != null && !mCustomFood.getFibers().isEmpty()) {
                // Fiber above 5 g is flagged. Sugar at or above 5 g is flagged by the next check.
                if (Double.parseDouble(mCustomFood.fibers) > 5) {
                    findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
                }
            }
            if (mCustomFood.getSugars() != null && !mCustomFood.getSugars().isEmpty()) {
                if (Double.parseDouble(mCustomFood.getSugars()) >= 5) {
                    findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
                }
            }
            if (mCustomFood.getProtien() != null && !mCustomFood.getProtien().isEmpty()) {
                // Protein is high when its energy at 4 calories per gram exceeds a third of the
                // calories. For 300 calories, 30 g gives 120, which is more than 100, so the label
                // shows.
                if (Double.parseDouble(mCustomFood.getProtien()) * 4 > mCustomFood.getCalorie() / 3) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }
            int calorites=mCustomFood.getCalorie();
            if (mCustomFood.getCarb() != null) {
                // Carbs count as low when their energy is under a quarter of the calories. As
                // high, they need over 100 calories and energy above calories divided by 1.7, so
                // 200 calories with 35 g gives 140, which is more than about 117.6.
                if (Double.parseDouble(mCustomFood.getCarb()) * 4 < mCustomFood.getCalorie() / 4) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }
                if ((calorites > 100) && (Double.parseDouble(mCustomFood.getCarb()) * 4 > mCustomFood.getCalorie() / 1.7)) {
                    findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                }
            }
            if (mCustomFood.getFat() != null) {
                // Fat is low when 9 calories per gram stays under a sixth of the calories. The
                // high check uses 8 per gram against a third, so 300 calories with 15 g gives 120,
                // which is more than 100, and counts as high.
                if (Double.parseDouble(mCustomFood.getFat()) * 9 < mCustomFood.getCalorie() / 6) {
                    findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                }
                if (Double.parseDouble(mCustomFood.getFat()) * 8 > mCustomFood.getCalorie() / 3) {
                    findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                }
            }
            if (mCustomFood.getSaturatedfat() != null && !mCustomFood.getSaturatedfat().isEmpty()) {
                // Saturated fat of 10 g or more is flagged.
                if (Double.parseDouble(mCustomFood.getSaturatedfat()) >= 10) {
                    findViewById(R.id.high_in_high_saturated_food_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Validates the amount, builds a new FoodDetail and sends it to the presenter as an update or
     * an add. An empty or unparsable field raises a snackbar. A zero amount returns without any
     * message or save.
     */
    private void addFood() {
        if (!mNumberOfCups.getText().toString().equals("")) {
            float ratioFactor1;
            try {
                ratioFactor1 = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
            } catch (NumberFormatException e) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
                return;
            }
            if (ratioFactor1 != 0) {
                mFoodDetail=new FoodDetail();
                if (mFoodDetail !=null){
                    mFoodDetail.setRatioFactor(ratioFactor1);
                    // Stores the scaled calories with the multiplier. This keeps the invariant
                    // onCreate relies on when it divides calorie by ratio to recover the per-unit
                    // value.
                    mFoodDetail.setCalories(mCaloriePerServing);
                    if (getIntent().getStringExtra("food_name")!=null){

                        mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
                    }
                }
                // Without a tag, the entry gets no date, week, month, meal or measure. With one,
                // the meal half of the tag is replaced by the meal the user currently has
                // selected.
                if (mTag != null) {
                    String[] mTagStrings = mTag.split("\\$");
                    mTag = mTagStrings[0] + "$" + mMealType;
                    mFoodDetail.setTag(mTag);
                    mFoodDetail.setMeasure(mMeasure);
                    mFoodDetail.setDate(mTagStrings[0]);
                    try {
                        // Week and month are derived from the yyyy-MM-dd date. If parsing fails,
                        // only the stack trace is printed and those two fields stay unset.
                        Date mDate = new SimpleDateFormat("yyyy-MM-dd").parse(mTagStrings[0]);
                        String week = CalendarUtils.getCurrentWeek(mDate);
                        String month = CalendarUtils.getCurrentMonth(mDate);
                        mFoodDetail.setWeek(week);
                        mFoodDetail.setMonth(month);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The custom food stores the scaled calories and the new ratio. Its macro strings
                // are left as they are, because they remain per-unit values.
                if (mCustomFood!=null){
                    mCustomFood.setCalorie(mCaloriePerServing);
                    mCustomFood.setRatioFactor(ratioFactor1);
                }
                mFoodDetail.setCustomFood(mCustomFood);
                // A viewed entry is updated under its original key. Every other case adds a new
                // entry.
                if (mIsFoodViewed) {
                    mFoodDetail.setKey(mFoodKey);
                    mFoodDetailPresenter.updateData(mFoodDetail);
                } else
                    mFoodDetailPresenter.addFood(mFoodDetail);
            }
        } else {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
        }
    }

    /**
     * Sets each optional nutrient, scaled by ratioFactor, or hides its row when the value is null
     * or empty. Every row after saturated fat that has data resets the flag, so the whole section
     * is hidden only when saturated fat and every later nutrient are all absent.
     */
    public void updateNutrients(CustomFood customFood) {
        boolean isHideWholeNurtients = false;
        if (customFood.getSaturatedfat() != null && !customFood.getSaturatedfat().isEmpty()) {
            float value = Float.parseFloat(customFood.getSaturatedfat()) * ratioFactor;
            fatSaturated.setText(mDecimalFormat.format(value) + " g");
        } else {
            isHideWholeNurtients = true;
            findViewById(R.id.fat_saturated_layout).setVisibility(View.GONE);

        }
        if (customFood.getMonosaturatedfat() != null && !customFood.getMonosaturatedfat().isEmpty()) {
            float value = Float.parseFloat(customFood.getMonosaturatedfat()) * ratioFactor;
            fatMono.setText(mDecimalFormat.format(value) + " g");
            isHideWholeNurtients = false;
        } else findViewById(R.id.fat_monosaturated_layout).setVisibility(View.GONE);
        if (customFood.getSugars() != null && !customFood.getSugars().isEmpty()) {
            float value = Float.parseFloat(customFood.getSugars()) * ratioFactor;

            suger.setText(mDecimalFormat.format(value) + " g");
            isHideWholeNurtients = false;
        } else findViewById(R.id.sugar_layout).setVisibility(View.GONE);
        if (customFood.getFibers() != null && !customFood.getFibers().isEmpty()) {
            float value = Float.parseFloat(customFood.getFibers()) * ratioFactor;

            fibor.setText(mDecimalFormat.format(value) + " g");
            isHideWholeNurtients = false;
        } else findViewById(R.id.fiber_layout).setVisibility(View.GONE);
        if (customFood.getSodium() != null && !customFood.getSodium().isEmpty()) {
            float value = Float.parseFloat(customFood.getSodium()) * ratioFactor;

            mSodiumTextView.setText(mDecimalFormat.format(value) + " g");
            isHideWholeNurtients = false;
        } else findViewById(R.id.sodium_layout).setVisibility(View.GONE);
        if (customFood.getCalcium() != null && !customFood.getCalcium().isEmpty()) {
            float value = Float.parseFloat(customFood.getCalcium()) * ratioFactor;

            mCalciumTextView.setText(mDecimalFormat.format(value) + " g");
            isHideWholeNurtients = false;
        } else findViewById(R.id.calcium_layout).setVisibility(View.GONE);
        if (customFood.getIron() != null && !customFood.getIron().isEmpty()) {
            float value = Float.parseFloat(customFood.getIron()) * ratioFactor;

            mIronTextView.setText(mDecimalFormat.format(value) + " g");
            isHideWholeNurtients = false;
        } else findViewById(R.id.iron_layout).setVisibility(View.GONE);
        if (isHideWholeNurtients) {
            mIngredViewLayout.setVisibility(View.GONE);
        }
    }

    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse) {

    }

    @Override
    public void updateDietLabels(List<String> dietLabels) {

    }

    @Override
    public void showProgress(boolean isShowProgress) {
        // Shows or dismisses the shared progress dialog as the presenter requests.
        if (isShowProgress)
            mProgressDialogHandler.showProgressDialog(this);
        else
            mProgressDialogHandler.dismissDialog();
    }

    @Override
    public void showFoodDetail(FoodDetail foodDetail) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The home menu appears for an existing diary entry or a diet plan, and the favourite menu
        // for a saved food. When both apply, both menus are inflated.
        if (mFoodDetail != null || mDietAndExercisePlan != null) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
            MenuItem share = menu.findItem(R.id.action_favorite_detail);
            // The favourite flag is stored as the string "true". Matching it both fills the icon
            // and primes isFavorite so the first tap turns the favourite off.
            if (mCustomFood.getIsfavorite()!=null && mCustomFood.getIsfavorite()!=null
                    && mCustomFood.getIsfavorite().equals("true")) {
                isFavorite = true;
                share.setIcon(R.drawable.ic_action_favorite_filled);
            }
        }
        if (mFoodFromSaved) {
            getMenuInflater().inflate(R.menu.menu_favorite, menu);
            MenuItem share = menu.findItem(R.id.action_favorite_detail);
            if (mCustomFood.getIsfavorite()!=null && mCustomFood.getIsfavorite()!=null
                    && mCustomFood.getIsfavorite().equals("true")) {
                isFavorite = true;
                share.setIcon(R.drawable.ic_action_favorite_filled);
            }
        }
        return true;
    }

    /**
     * Mirrors the favourite state shown in the menu. Each tap flips it and sends the new state to
     * the presenter.
     */
    private boolean isFavorite;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            raiseDialogForDelete();
        } else if (id == R.id.action_favorite_detail) {
            // Icon, model flag and presenter call change together so the menu and the stored food
            // stay in agreement.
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
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Asks for confirmation in a custom dialog. A diet plan, when present, is deleted instead of
     * the diary entry, and both buttons close the dialog.
     */
    private void raiseDialogForDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.delete_food_dialog, null);
        Button delete = (Button) dialogView.findViewById(R.id.delete);
        Button no = (Button) dialogView.findViewById(R.id.no);

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        delete.setOnClickListener(v -> {
            if (mDietAndExercisePlan != null) {
                mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
            } else mFoodDetailPresenter.deleteData(mFoodDetail);
            dialog.dismiss();
        });
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reveals the view with a circle growing from its centre. The end radius is the half-diagonal,
     * so a 200 by 100 view gives hypot(100, 50), about 111.8, which reaches the corners.
     */
    private void createCustomRevealWholeView(View myView) {
        int cx = myView.getWidth() / 2;
        int cy = myView.getHeight() / 2;
        float finalRadius = (float) Math.hypot(cx, cy);
        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);
        myView.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Maps presenter result codes to user feedback. Codes 1, 2 and 3 (added, updated, deleted)
     * restart MainActivity as a fresh task, clearing this screen from the back stack. Codes 10 to
     * 12 only show a snackbar, and any other code is ignored.
     */
    @Override
    public void message(int code) {
        if (code == 1) {
            // Sends the food name and the device's display country with the analytics event.
            Bundle b = new Bundle();
            b.putString("food_name",mTitle.getText().toString());
            String country = getResources().getConfiguration().locale.getDisplayCountry();
            b.putString("country", country);
            Prefs.setIsFirstFoodAddded(getApplicationContext(),true);
            if (Prefs.isFirstFoodAdded(getApplicationContext())) {
                FireBaseAnalyticsHandler.logCustomEventNew("fresh_custom_food_added", b);
            } else {
                FireBaseAnalyticsHandler.logCustomEventNew("custom_food_added", b);
            }
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (code == 2) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        } else if (code == 3) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        } else if (code == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
        } else if (code == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
        } else if (code == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
        }
    }

    /**
     * Returns the position of an exact, case-sensitive match. It falls back to 0 (Breakfast) for
     * null or unknown names, so the grid always has a highlighted meal.
     */
    private int getIndexOfMealType(String mealType) {
        if (mealType != null) {
            
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (mealType.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Wrapping the base context with ViewPump lets its registered interceptors act on every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



}
