/*
 * Shows the nutrition breakdown of one food and lets the user add it to a meal in the diary, or
 * update, favorite or delete an entry that was opened. onCreate reads the food detail, the hints
 * with their measures and a date-and-meal tag from the intent, then either picks a starting
 * measure from the hints or restores the measure and quantity of a stored entry. Choosing a
 * measure in the spinner builds a one-ingredient request for the injected presenter, which answers
 * through showFoodDetail; typing a quantity recomputes ratioFactor, and updateUI scales the shown
 * nutrient values by it. addFood stamps the tag, date, week, month and hints JSON onto the
 * FoodDetail and hands it to the presenter, whose result codes arrive in message, which shows a
 * snackbar and closes the screen after a short delay. mMeasure, mSelectedMeasureIndex,
 * mMeasuresList, mQuantity and ratioFactor are shared by all these steps and must stay in step
 * with the spinner's rows.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.Ingred;
import com.jalrorex.healthydiet.model.IngrediantItem;
import com.jalrorex.healthydiet.model.Measures;
import com.jalrorex.healthydiet.model.QualifierItem;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import de.hdodenhof.circleimageview.CircleImageView;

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
 * Implements the presenter's view interface, so FoodDetailPresenter reports back through
 * showProgress, showFoodDetail, message, updateDietLabels and fatSecretFood; the nutrient views
 * are redrawn by updateUI whenever a detail arrives or the entered quantity changes.
 */
public class FoodDetailForAddFoodActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {
    private ProgressBar mProgressBar;
    /**
     * Fat in grams for the current quantity, set by updateUI as the detail's fat quantity times
     * ratioFactor; mProteinPerPlate and mCarbPerPlate are kept the same way.
     */
    private float mFatPerPlate;
    private TextView suger, carbs, fat, protien, fibor, mTitle, fatTrans, fatSaturated, fatMono;
    private float mProteinPerPlate, mCarbPerPlate;
    private NumberFormat mNumberFormat;
    private DecimalFormat mDecimalFormat;
    private TextView mNutritionPerServingTextView;
    private EditText mNumberOfCups;
    private Spinner mMeasureSpinner;
    /**
     * Multiplier applied to the detail's nutrient quantities for display. For a Gram measure
     * fetched at 100 g it is the entered grams over 100, so 250 gives 2.5; for other measures it
     * is the entered count itself, so 2 cups gives 2.
     */
    private float ratioFactor;
    /**
     * Calories for a ratio factor of one, derived in updateUI by dividing the detail's stored
     * calories by its stored ratio factor.
     */
    private int mCaloriePerServing;
    private TextView mCalorieAmount;
    private LinearLayout mServingLayout;
    private Button mAddFoodButton;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Meal chosen in the grid; one of the names in mMealTypeArray, or Snacs once addFood has
     * rewritten Snacks for the tag.
     */
    private String mMealType;
    /**
     * Order matches the grid positions: the click listener and getIndexOfMealType map between a
     * position and these names, with Snacks at index 2.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacks", "Dinner"};
    /**
     * Intent tag of the form date$meal with the date as yyyy-MM-dd; onCreate reads the meal part
     * and addFood rebuilds the tag with the meal chosen in the grid.
     */
    private String mTag;
    /**
     * Food that is shown and later saved; taken from the intent when an entry is opened, and
     * replaced by updateUI with each detail the presenter returns.
     */
    private FoodDetail mFoodDetail;
    /**
     * Injected; onCreate registers this activity as its view before any request can be made,
     * because every result comes back through the view methods.
     */
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;
    private TextView mCaloriesPerMeasureTextView;
    private TextView mTotalWeightTextView;
    private double mTotalWeightOfServing;
    private double mTotalWeightOfOunce;
    private double mTotalWeightOfWhole;
    /**
     * Search hints for the food: label, brand, image, food id and the list of measures. Taken from
     * the intent or, for stored entries, parsed from the JSON kept on the FoodDetail; addFood
     * writes it back as JSON.
     */
    private HintsNew mHints;
    private Hits mHits;
    private CircleImageView mFoodImage;
    private TextView mFoodName;
    private Toolbar mToolbar;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mCalciumTextView;
    private TextView mIronTextView;
    private TextView mMeasureTextView;
    /**
     * True when an existing diary entry is opened; the add button then reads UPDATE FOOD and
     * addFood calls the presenter's updateData with mFoodKey instead of addFood.
     */
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private Button mProButton;
    private double mTotalWeightOfCup;
    private TextView mUnitTextView;
    private TextView mMacrosPerServing;
    private String mMeasure;
    /**
     * Quantity of the first parsed ingredient in the current detail; the quantity watcher compares
     * it with 1 to decide whether a Gram amount is divided by 100.
     */
    private float mQuantity;
    /**
     * Key of the opened entry, put back on the detail before updateData so the same record is
     * replaced.
     */
    private int mFoodKey;
    /**
     * True when the food comes from the saved list; it selects setRatioFactorForSavedFood in
     * onCreate and the favorite menu in onCreateOptionsMenu.
     */
    private boolean mFoodFromSaved = false;
    private TextView mBrandTextView;
    /**
     * Health labels from the presenter's updateDietLabels or from the detail itself; addFood
     * copies them onto the detail before saving.
     */
    private List<String> mListOfDietLabels = new ArrayList<>();
    private boolean mIsSpinnerUpdate = false;
    /**
     * Row labels of the measure spinner, built by getArrayOfMeasures; position pos here lines up
     * with position pos in mMeasuresList.
     */
    private List<String> mMeasureListArray;
    /**
     * Spinner row to select when mMeasure is not itself one of the row labels, as with qualified
     * measures whose rows join two labels.
     */
    private int mSelectedMeasureIndex;
    private TextView mWeightAmount;
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;
    /**
     * Measures parallel to mMeasureListArray, refilled on each getArrayOfMeasures call and written
     * into the hints by addFood, so a stored entry reopens with the same rows.
     */
    private List<Measures> mMeasuresList = new ArrayList<>();
    /**
     * Favorite flag mirrored into the detail as the string "true" or "false"; read from the detail
     * while the menu is built and flipped by the favorite item.
     */
    private boolean isFavorite = false;
    private CustomFood mCustomFood;
    private RecyclerView mDietLabelRecyclerView;
    /**
     * Kept as a field so navigateToAddFoodScreen can hold off closing the screen while the rating
     * dialog is showing.
     */
    private RatingDialog ratingDialog;
    /**
     * Shows and dismisses the blocking progress dialog on behalf of showProgress.
     */
    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    /**
     * Wires up the views, restores or derives the measure and quantity from the intent extras,
     * then attaches the spinner, quantity and button listeners. The presenter's view and the
     * snackbar anchor are set early because later steps can already lead to callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated with this theme.
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new_add);
        // Lifts the StrictMode thread checks for this thread, so disk or network calls on the main
        // thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setToolbar();
        // At most two decimals and no trailing zeros, so 12.3456 shows as 12.35 and 3.0 as 3.
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        // Snackbars raised by message and the listeners are attached to this coordinator layout,
        // so this must run before any of them.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        mFoodDetailPresenter.setFoodDetailView(this);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mNutritionPerServingTextView = (TextView) findViewById(R.id.nutrition_per_serving);
        mCalorieAmount = (TextView) findViewById(R.id.calorie_amount);
        mBrandTextView = (TextView) findViewById(R.id.brand);
        mUnitTextView = (TextView) findViewById(R.id.unit);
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
        mProButton = (Button) findViewById(R.id.pro_button);
        mFoodImage = (CircleImageView) findViewById(R.id.food);
        mMacrosPerServing = (TextView) findViewById(R.id.macros_per_serving);
        mNumberOfCups = (EditText) findViewById(R.id.number_of_cups);
        mMeasureSpinner = (Spinner) findViewById(R.id.measure_spinner);
        mAddFoodButton = (Button) findViewById(R.id.add_food);
        mServingLayout = (LinearLayout) findViewById(R.id.serving_layout);
        mMeasureTextView = (TextView) findViewById(R.id.measure);
        mTotalWeightTextView = (TextView) findViewById(R.id.total_weight);
        // Hidden until there is something to save; the branches below and updateUI show it again.
        mAddFoodButton.setVisibility(View.GONE);
        GridView gridview = (GridView) findViewById(R.id.diet_type_listview);
        final MealGridViewAdapter mealGridViewAdapter = new MealGridViewAdapter(FoodDetailForAddFoodActivity.this, mMealTypeArray);
        gridview.setAdapter(mealGridViewAdapter);
        // A tap stores the meal name at that position and moves the grid highlight to it; addFood
        // uses the stored name for the tag.
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            mMealType = mMealTypeArray[position];
            mealGridViewAdapter.setIndexArray(position);
        });
        mDietLabelCollapsibleCard = (CollapsibleCardForDiet) findViewById(R.id.diet_labels);
        // Extras: the stored detail when an entry is opened, the date$meal tag, whether an
        // existing entry is being edited or comes from the saved list, and the search hints.
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mTag = getIntent().getStringExtra("tag");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);
        mHints = (HintsNew) getIntent().getSerializableExtra("hints");
        if (mIsFoodViewed) {
            final Button doneButton = (Button) findViewById(R.id.add_food);
            doneButton.setText("UPDATE FOOD");
        }
        // For a tag such as yyyy-MM-dd$Lunch, index 1 of the split gives Lunch; a non-empty tag
        // without a $ would throw here.
        if (mTag != null && !mTag.equals("")) {
            mMealType = mTag.split("\\$")[1];
        }
        // A null meal or Snacs selects position 2; a name not in the array falls back to position
        // 0.
        int indexOfMealType = getIndexOfMealType(mMealType);
        mealGridViewAdapter.setIndexArray(indexOfMealType);

        // Without a stored detail this is a fresh search result: it starts at one unit and takes
        // its first measure from the intent's hints, so this path needs the hints extra with at
        // least one measure.
        if (mFoodDetail == null) {
            ratioFactor = 1.0f;
            getFoodData();
        } else {
            // Saved food: the quantity box and ratioFactor are reset to one serving before the
            // stored measure is reselected and the detail drawn.
            if (mFoodFromSaved) {
                mAddFoodButton.setVisibility(View.VISIBLE);
                setRatioFactorForSavedFood();
                // Hints stored as JSON on the detail replace any hints from the intent, so the
                // spinner rows match what was saved.
                String mHintsString = mFoodDetail.getHints();
                if (mHintsString != null) {
                    Gson gson = new Gson();
                    mHints = gson.fromJson(mHintsString, new TypeToken<HintsNew>() {
                    }.getType());
                }
                // Runs after the hints are restored because it reads mHints to find the spinner
                // row for the stored measure and then rebuilds the spinner.
                getMeasureIndexSelected(mFoodDetail.getMeasure());
                updateUI(mFoodDetail);
            } else {
                // Opened diary entry: the key is kept for updateData and the stored ratio factor
                // is restored, so the box shows the amount that was logged.
                mAddFoodButton.setVisibility(View.VISIBLE);
                mFoodKey = mFoodDetail.getKey();
                mMeasure = mFoodDetail.getMeasure();
                setRatioFactorForViewed();
                String mHintsString = mFoodDetail.getHints();
                if (mHintsString != null) {
                    Gson gson = new Gson();
                    mHints = gson.fromJson(mHintsString, new TypeToken<HintsNew>() {
                    }.getType());
                }

                getMeasureIndexSelected(mFoodDetail.getMeasure());
                updateUI(mFoodDetail);
            }
        }
        // The brand line is hidden unless the hints carry a brand.
        if (mHints != null && mHints.getFood() != null && mHints.getFood().getBrand() != null) {
            mBrandTextView.setText(mHints.getFood().getBrand());
        } else {
            mBrandTextView.setVisibility(View.GONE);
        }
        // When hints exist, their food object is read without a null check; the image is loaded
        // with Glide, otherwise the view keeps its space but is invisible.
        if (mHints != null && mHints.getFood().getImage() != null) {
            mFoodImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mHints.getFood().getImage())
                    .into(mFoodImage);
        } else {
            mFoodImage.setVisibility(View.INVISIBLE);
        }
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Removes itself on the first layout pass, so it runs at most once and does nothing
        // further.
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
        // Turns a spinner choice into a one-ingredient request for the presenter, whose answer
        // arrives in showFoodDetail. Nothing happens without hints or for a position beyond the
        // current rows.
        mMeasureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (mHints == null) {
                    return;
                }
                if (mMeasureListArray.size() <= pos) {
                    return;
                }
                // mMeasure first takes the row text; the branches below replace it with the
                // qualifier label or the plain measure label.
                mMeasure = mMeasureListArray.get(pos);

                List<Measures> measurements = mMeasuresList;

                // Qualified foods list their choices as qualifiers of the first measure, so pos
                // indexes the qualifier list and the request uses the first measure's URI together
                // with that qualifier's URI.
                if (measurements != null && measurements.size() > 0 && measurements.get(0).getQualified() != null) {
                    Measures measurementCups = mMeasuresList.get(0);
                    // The request is skipped when the qualifier label already contains the row
                    // text.
                    if (measurementCups.getQualified().get(pos).size() > 0 && !measurementCups.getQualified().get(pos).get(0).getLabel().contains(mMeasure)) {
                        List<IngrediantItem> ingrediants = new ArrayList<>();
                        if (measurementCups != null && measurementCups.getLabel() != null) {
                            ingrediants.clear();
                            mSelectedMeasureIndex = pos;
                            // A qualified choice is requested as a single unit, so mQuantity
                            // becomes 1.
                            mQuantity = 1;
                            IngrediantItem ingrediantItem = new IngrediantItem(1, measurementCups.getUri(), mHints.getFood().getFoodId());
                            mMeasure = measurementCups.getQualified().get(pos).get(0).getLabel();
                            List<String> qualifiesArray = new ArrayList<>();
                            qualifiesArray.add(measurements.get(0).getQualified().get(pos).get(0).getUri());
                            ingrediantItem.setQualifiers(qualifiesArray);
                            ingrediants.add(ingrediantItem);
                        }
                        // Offline, no request is sent and the current detail stays on screen with
                        // a no-connection snackbar.
                        if (NetworkHelper.isOnline(FoodDetailForAddFoodActivity.this)) {
                            FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingrediants);
                            mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                        } else {
                            mSnackBarHandler.raiseSnackBar(FoodDetailForAddFoodActivity.this.getString(R.string.no_internet_connect), FoodDetailForAddFoodActivity.this.getString(R.string.ok));
                        }
                    }

                } else if (measurements != null && measurements.size() > 0) {
                    // Here pos indexes mMeasuresList, which leaves out Pound and Kilogram rows, so
                    // it lines up with the spinner rather than with the raw hints list.
                    Measures measurementCups = measurements.get(pos);

                    if (measurementCups.getLabel().contains(mMeasure)) {
                        List<IngrediantItem> ingrediants = new ArrayList<>();
                        if (measurementCups != null && measurementCups.getLabel() != null) {
                            ingrediants.clear();
                            mSelectedMeasureIndex = pos;
                            mMeasure = measurementCups.getLabel();
                            IngrediantItem ingrediantItem = null;
                            // Gram is requested as 100 g and the box shows 100, which is why the
                            // quantity watcher divides entered grams by 100; any other measure is
                            // requested as one unit.
                            if (mMeasure.equals("Gram")) {
                                mQuantity = 100;
                                mNumberOfCups.setText(String.valueOf(100));
                                mIsSpinnerUpdate = true;
                                ingrediantItem = new IngrediantItem(100, measurementCups.getUri(), mHints.getFood().getFoodId());
                            } else {
                                mQuantity = 1;
                                mNumberOfCups.setText(String.valueOf(1));
                                ingrediantItem = new IngrediantItem(1, measurementCups.getUri(), mHints.getFood().getFoodId());
                            }
                            ingrediants.add(ingrediantItem);
                        }
                        if (NetworkHelper.isOnline(FoodDetailForAddFoodActivity.this)) {
                            FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingrediants);
                            mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                        } else {
                            mSnackBarHandler.raiseSnackBar(FoodDetailForAddFoodActivity.this.getString(R.string.no_internet_connect), FoodDetailForAddFoodActivity.this.getString(R.string.ok));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each edit of the quantity box recomputes ratioFactor from the entered number and redraws
        // the values through updateUI.
        mNumberOfCups.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone decimal point is ignored, leaving the previous ratioFactor
                // and display in place.
                if (!mNumberOfCups.getText().toString().equals("") && !mNumberOfCups.getText().toString().equals(".")) {
                    try {
                        float enteredFoodQuantity = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
                        // Gram with mQuantity 100: entering 100 gives 1 and entering 250 gives
                        // 2.5. Gram with mQuantity 1, a detail fetched for one gram, uses the
                        // number as is, so 250 gives 250.
                        if (enteredFoodQuantity == 100 && mMeasure.equals("Gram")) {
                            if (mQuantity != 1.0f) {
                                ratioFactor = 1;
                            } else {
                                ratioFactor = enteredFoodQuantity;
                            }
                        } else if (enteredFoodQuantity != 100 && mMeasure.equals("Gram")) {
                            if (mQuantity != 1.0f) {
                                ratioFactor = enteredFoodQuantity / 100;
                            } else {
                                ratioFactor = enteredFoodQuantity;
                            }
                        } else {
                            // Any other measure uses the entered count directly, so 1.5 servings
                            // gives a ratio factor of 1.5.
                            ratioFactor = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
                        }
                        updateUI(mFoodDetail);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mProButton.setText("PRO");
        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    Intent intent = new Intent(FoodDetailForAddFoodActivity.this.getApplicationContext(), BuyAppActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Buyers see neither the smart food rating block nor the PRO button.
        if (Prefs.getIsAppPurchased(this)) {
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
            mProButton.setVisibility(View.GONE);
        }
    }

    /**
     * Resets a saved food to one serving: every branch sets ratioFactor to 1, and the box reads
     * 100 for a Gram measure whose stored quantity is not 1 and 1 otherwise. Called from onCreate
     * while ratioFactor still holds its initial 0, so a Gram food stored at 100 g takes the second
     * branch and shows 100.
     */
    private void setRatioFactorForSavedFood() {
        mMeasure = mFoodDetail.getMeasure();
        mQuantity = getQuantity();
        if (mQuantity != 1.0f) {
            if (mMeasure.equals("Gram") && ratioFactor == 1.0f) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(100));
            } else if (mMeasure.equals("Gram") && ratioFactor != 1.0f) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(ratioFactor * 100)));
            } else {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(ratioFactor)));
            }
        } else {
            ratioFactor = 1;
            mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(ratioFactor)));
        }

    }

    /**
     * Reads the quantity of the first parsed entry of the first ingredient, or 1 when the detail
     * has no ingredient list; an empty list or missing parse would throw.
     */
    private float getQuantity() {
        List<Ingred> ingrediants = mFoodDetail.getIngredients();
        if (ingrediants != null) {
            float quantity = ingrediants.get(0).getParsed().get(0).getQuantity();
            return quantity;
        } else {
            return 1.0f;
        }
    }

    /**
     * Restores the logged amount of an opened entry from the detail's stored ratio factor. For
     * Gram with a stored quantity other than 1 the box shows grams, so a stored factor of 2.5
     * shows 250; other measures show the factor itself.
     */
    private void setRatioFactorForViewed() {
        mMeasure = mFoodDetail.getMeasure();
        mQuantity = getQuantity();
        if (mQuantity != 1.0f) {
            if (mMeasure.equals("Gram") && ratioFactor == 1.0f) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(100));
            } else if (mMeasure.equals("Gram") && ratioFactor != 1.0f) {
                ratioFactor = mFoodDetail.getRatioFactor();
                mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(ratioFactor * 100)));
            } else {
                ratioFactor = mFoodDetail.getRatioFactor();
                mNumberOfCups.setText(String.valueOf(ratioFactor));
            }
        } else {
            ratioFactor = mFoodDetail.getRatioFactor();
            mNumberOfCups.setText(String.valueOf(ratioFactor));
        }
    }

    /**
     * Saves the food for the meal and date in the tag. The detail's ratio factor is set to the
     * entered number, calories are scaled by ratioFactor, and when a tag is present the ratio
     * factor is set again to ratioFactor together with the tag, measure, date, week and month.
     */
    private void addFood() {
        if (!mNumberOfCups.getText().toString().equals("") && !mNumberOfCups.getText().toString().equals(".")) {
            float quantity = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
            // A quantity of zero does nothing and raises no message.
            if (quantity != 0.0) {
                if (mFoodDetail != null) {
                    mFoodDetail.setRatioFactor(quantity);
                    FoodDetail foodDetail = mFoodDetail;
                    // With an energy quantity of 52 per 100 g and ratioFactor 2.5 the saved
                    // calories are (int) 130.0 = 130; without energy the detail's existing
                    // calories are scaled instead.
                    if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getEnergy() != null) {
                        mFoodDetail.setCalories((int) (mFoodDetail.getTotalNutrients().getEnergy().getQuantity() * ratioFactor));
                    } else {
                        mFoodDetail.setCalories((int) (mFoodDetail.getCalories() * ratioFactor));
                    }
                    // A food_name extra, when present, overrides the food name stored on the
                    // detail.
                    if (getIntent().getStringExtra("food_name") != null) {
                        mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
                    }
                }
                if (mTag != null && mListOfDietLabels != null && mFoodDetail != null) {
                    mFoodDetail.setHealthLabels(mListOfDietLabels);
                }
                if (mTag != null) {
                    mFoodDetail.setRatioFactor(ratioFactor);
                    String[] res = mTag.split("\\$");
                    // Snacks is stored in the tag as Snacs; getIndexOfMealType maps Snacs back to
                    // grid position 2 when the entry is reopened.
                    if (mMealType.equals("Snacks")) {
                        mMealType = "Snacs";
                    }
                    mTag = res[0] + "$" + mMealType;
                    mFoodDetail.setTag(mTag);
                    mFoodDetail.setMeasure(mMeasure);
                    mFoodDetail.setDate(res[0]);
                    Date date = null;
                    try {
                        // The date part of the tag must be yyyy-MM-dd; on a parse error week and
                        // month stay unset but the food is still saved.
                        date = new SimpleDateFormat("yyyy-MM-dd").parse(res[0]);
                        String week = CalendarUtils.getCurrentWeek(date);
                        String month = CalendarUtils.getCurrentMonth(date);
                        mFoodDetail.setWeek(week);
                        mFoodDetail.setMonth(month);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (mHints != null && mHints.getFood().getImage() != null) {
                    mFoodDetail.setImage(mHints.getFood().getImage());
                }
                // Hints are stored with the current measure rows so reopening the entry rebuilds
                // the same spinner.
                Gson gson = new Gson();
                mHints.setMeasures(mMeasuresList);
                String mHintsJson = gson.toJson(mHints);
                mFoodDetail.setHints(mHintsJson);
                // Editing an opened entry replaces the record under mFoodKey; otherwise a new
                // record is added. The presenter reports the outcome through message with code 2
                // or 1.
                if (mIsFoodViewed) {
                    mFoodDetail.setKey(mFoodKey);
                    mFoodDetail.setIsfavorite(String.valueOf(isFavorite));
                    mFoodDetailPresenter.updateData(mFoodDetail);
                } else {
                    mFoodDetail.setHealthLabels(mListOfDietLabels);
                    mFoodDetail.setIsfavorite(String.valueOf(isFavorite));
                    mFoodDetailPresenter.addFood(mFoodDetail);
                }
            }
        } else {
            // An empty box or a lone decimal point only raises a snackbar asking for a value.
            mSnackBarHandler.raiseSnackBar(this.getString(R.string.please_provide_value), this.getString(R.string.ok));
        }
    }

    /**
     * Chooses the starting measure for a fresh search result and rebuilds the spinner with it; the
     * detail request itself is sent from the spinner's item-selected listener. Needs hints with at
     * least one measure, since the first measure is read before the loop.
     */
    private void getFoodData() {
        mToolbar.setTitle("");
        List<IngrediantItem> ingrediants = new ArrayList<>();
        IngrediantItem ingrediantNew = new IngrediantItem(1, mHints.getMeasures().get(0).getUri(), mHints.getFood().getFoodId());
        mMeasure = mHints.getMeasures().get(0).getLabel();
        mSelectedMeasureIndex = 0;
        ingrediants.add(ingrediantNew);
        List<Measures> measures = mHints.getMeasures();
        for (int i = 0; i < measures.size(); i++) {
            Measures measurement = measures.get(i);
            // When the first measure has qualifiers, its first qualifier becomes the measure and
            // the loop stops on its first pass.
            if (mHints.getMeasures().get(0).qualified != null) {
                ingrediants.clear();
                mSelectedMeasureIndex = 0;
                IngrediantItem ingrediantItem = new IngrediantItem(1, mHints.getMeasures().get(0).getUri(), mHints.getFood().getFoodId());
                mMeasure = mHints.getMeasures().get(0).qualified.get(0).get(0).getLabel();
                List<String> qualifiesArray = new ArrayList<>();
                qualifiesArray.add(measures.get(0).qualified.get(0).get(0).getUri());
                ingrediantItem.setQualifiers(qualifiesArray);
                ingrediants.add(ingrediantItem);
                break;
            } else if (measurement == null || measurement.getLabel() == null) {
                continue;
            } else if (measurement.getLabel() != null && (measurement.getLabel().equals("Piece") || measurement.getLabel().equals("Gram") || measurement.getLabel().equals("Whole") || measurement.getLabel().equals("Serving"))) {
                ingrediants.clear();
                mSelectedMeasureIndex = i;
                int quantity = 1;
                if (measurement.getLabel().equals("Gram")) {
                    quantity = 100;
                }
                mNumberOfCups.setText("100");
                IngrediantItem ingrediantItem = new IngrediantItem(quantity, mHints.getMeasures().get(i).getUri(), mHints.getFood().getFoodId());
                mMeasure = mHints.getMeasures().get(i).getLabel();
                ingrediants.add(ingrediantItem);
                break;
            }
        }
        updateSpinner();
    }

    /*
    * Setting toolbar
    * */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Shows the up arrow; onCreate makes the navigation click finish the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    @Override
    public void showProgress(boolean isProgress) {
        if (isProgress) {
            mProgressDialogHandler.showProgressDialog(FoodDetailForAddFoodActivity.this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    /**
     * Called by the presenter with a freshly fetched detail: stamps the current measure on it,
     * shows or hides the serving weight line for that measure, then redraws everything through
     * updateUI.
     */
    @Override
    public void showFoodDetail(FoodDetail foodDetail) {
        foodDetail.setMeasure(mMeasure);
        if (!mMeasure.equals("Gram")) {
            mMeasureTextView.setText(mMeasure);
            // With the Oz preference the total weight in grams is divided by 29.57 when the food
            // has liquid measures and by 28.34 otherwise, so 250 g shows as 8.82 Oz.
            if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                double totalWeightOfPlate = foodDetail.totalWeight;
                List<String> measures = getListOfMeasures(mHints.getMeasures());
                if (measures.contains("Fluid ounce") || measures.contains("Bottle") || measures.contains("Milliliter")) {
                    mTotalWeightTextView.setText(mDecimalFormat.format(totalWeightOfPlate / 29.57) + " Fl. oz");
                } else {
                    mTotalWeightTextView.setText(mDecimalFormat.format(totalWeightOfPlate / 28.34) + " Oz");
                }
                mServingLayout.setVisibility(View.VISIBLE);
                mUnitTextView.setVisibility(View.GONE);
            } else {
                double totalWeightOfPlate = foodDetail.totalWeight;
                // In metric the weight is cut to whole grams, so 123.9 shows as 123; foods with
                // liquid measures get an ml unit label.
                mTotalWeightTextView.setText(String.valueOf((int) totalWeightOfPlate));
                List<String> measures = getListOfMeasures(mHints.getMeasures());
                if (measures.contains("Fluid ounce") || measures.contains("Bottle") || measures.contains("Milliliter")) {
                    mUnitTextView.setText("ml");
                }
                mServingLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // For Gram the entered amount already is the weight, so the serving weight line is
            // hidden.
            mServingLayout.setVisibility(View.GONE);
        }
        updateUI(foodDetail);
    }

    /**
     * Labels of the given measures in order, used only for the liquid checks above.
     */
    private List<String> getListOfMeasures(List<Measures> measures) {
        List<String> measuresString = new ArrayList<>();
        for (int i = 0; i < measures.size(); i++) {
            measuresString.add(measures.get(i).getLabel());
        }
        return measuresString;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (mFoodDetail != null && !mFoodFromSaved) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
            if (mFoodDetail != null && mFoodDetail.getIsfavorite() != null && mFoodDetail.getIsfavorite().equals("true")) {
                menu.findItem(R.id.action_favorite_detail).setIcon(R.drawable.ic_action_favorite_filled);
                isFavorite = true;
            }
        }
        if (mFoodFromSaved) {
            getMenuInflater().inflate(R.menu.menu_favorite, menu);
            if (mFoodDetail != null && mFoodDetail.getIsfavorite() != null && mFoodDetail.getIsfavorite().equals("true")) {
                isFavorite = true;
                menu.findItem(R.id.action_favorite_detail).setIcon(R.drawable.ic_action_favorite_filled);
                isFavorite = true;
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
            if (!isFavorite) {
                item.setIcon(R.drawable.ic_action_favorite_filled);
                mFoodDetail.setIsfavorite("true");
                mFoodDetailPresenter.updateDataForFavorite(true, mFoodDetail);
                isFavorite = true;
            } else {
                isFavorite = false;
                mFoodDetail.setIsfavorite("false");
                mFoodDetailPresenter.updateDataForFavorite(true, mFoodDetail);
                item.setIcon(R.drawable.ic_action_favorite_border);

            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a confirm dialog from a custom layout; confirming passes the detail to the
     * presenter's deleteData, whose result arrives as message code 3 and closes the screen.
     */
    private void raiseDialogForDelete() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FoodDetailForAddFoodActivity.this);

        final LayoutInflater inflater = (LayoutInflater) FoodDetailForAddFoodActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.delete_food_dialog, null);
        Button deleteButton = (Button) dialogView.findViewById(R.id.delete);
        Button noButton = (Button) dialogView.findViewById(R.id.no);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        deleteButton.setOnClickListener(v -> {
            mFoodDetailPresenter.deleteData(mFoodDetail);
            alertDialog.dismiss();
        });

        noButton.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Opens the smart food choice explanation screen.
     */
    private void raiseDialogForPro() {

        Intent intent = new Intent(getApplicationContext(), SmartFoodChoiceLearnMoreActivity.class);
        startActivity(intent);
    }

    /**
     * Reveals the view with a circle growing from its centre to its corners. A 200 by 100 view
     * gives a centre of 100,50 and a final radius of about 111.8.
     */
    private void createCustomRevealWholeView(View view) {

        int cx = (view.getWidth()) / 2;
        int cy = (view.getHeight()) / 2;

        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(cx, cy);

        // create the animator for this view (the start radius is zero)
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);

        // make the view visible and start the animation
        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Shows a rating dialog that cannot be dismissed by back or by an outside touch. Submitted
     * feedback is sent to Crashlytics as a custom key on a recorded exception, and both a
     * submitted form and any selected rating mark the app as rated.
     */
    private void initiateRateUsDialog() {

        ratingDialog = new RatingDialog.Builder(FoodDetailForAddFoodActivity.this)
                .threshold(3)
                .session(10)
                .title("Do you like our app?.\n\n Please take a moment to rate it and help support to improve more new features")
                .negativeButtonText("")
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.jalrorex.diety")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        CustomKeysAndValues myCustomKeysAndValues = new CustomKeysAndValues.Builder()
                                .putString("feedback", feedback)
                                .build();
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKeys(myCustomKeysAndValues);
                        crashlytics.recordException(new RuntimeException("Users Feedback"));
                        Prefs.setIsAppRated(FoodDetailForAddFoodActivity.this, true);
                    }
                }).onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        Prefs.setIsAppRated(FoodDetailForAddFoodActivity.this, true);
                    }
                }).build();
        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();

    }

    /**
     * Maps the presenter's result codes: 1 food added, 2 updated, 3 deleted, 10 detail fetch
     * failed, 11 and 12 favorite added or removed. Only 1, 2 and 3 close the screen.
     */
    @Override
    public void message(int messageId) {

        // After an add, users who have not rated yet get the rating dialog, which also keeps the
        // screen open until it is closed.
        if (messageId == 1 && !Prefs.getIsAppRated(this)) {
            initiateRateUsDialog();
        }
        if (messageId == 1) {

            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));

            // The analytics event carries the shown food title and the device locale's country
            // name.
            Bundle bundle = new Bundle();
            bundle.putString("food_name", mTitle.getText().toString());
            String country = getResources().getConfiguration().locale.getDisplayCountry();
            bundle.putString("country", country);
            Prefs.setIsFirstFoodAddded(getApplicationContext(), true);
            if (Prefs.isFirstFoodAdded(getApplicationContext())) {
                FireBaseAnalyticsHandler.logCustomEventNew("fresh_fat_edamam_food_added", bundle);
            } else {
                FireBaseAnalyticsHandler.logCustomEventNew("edamam_food_added", bundle);
            }
            navigateToAddFoodScreen();
        } else if (messageId == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));

            navigateToAddFoodScreen();
        } else if (messageId == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));

            navigateToAddFoodScreen();
        } else if (messageId == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));

        } else if (messageId == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
        } else if (messageId == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
        }
    }

    /**
     * Closes the screen 1300 ms later so the snackbar can be seen; if the rating dialog is still
     * showing then, the screen stays open.
     */
    private void navigateToAddFoodScreen() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (ratingDialog == null || !ratingDialog.isShowing()) {
                    FoodDetailForAddFoodActivity.this.finish();
                }
            }
        }, 1300L);
    }

    /**
     * Stored for addFood, which copies them onto the detail before saving.
     */
    @Override
    public void updateDietLabels(List<String> listOfDietLabels) {
        mListOfDietLabels = listOfDietLabels;
    }

    /**
     * Takes the detail as the current one and redraws everything from it scaled by ratioFactor.
     * Needs a detail with at least one parsed ingredient and with total nutrients, both read
     * without null checks; a null detail is ignored.
     */
    private void updateUI(FoodDetail foodDetail) {
        if (foodDetail != null) {
            mFoodDetail = foodDetail;
            updateSmartFoodChoice(foodDetail);
            mAddFoodButton.setVisibility(View.VISIBLE);
            mToolbar.setTitle("");
            mQuantity = mFoodDetail.getIngredients().get(0).getParsed().get(0).getQuantity();
            if (mFoodDetail != null) {
                mFoodDetail.getFood();
            }
            // Both branches title the screen with the hints label in sentence case, so APPLE pie
            // shows as Apple pie.
            if (mFoodFromSaved) {
                if (mHints != null) {
                    mTitle.setText(mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel().substring(1).toLowerCase());
                    mToolbar.setTitle(mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel().substring(1).toLowerCase());
                }
            } else {
                if (mHints != null) {
                    mTitle.setText(mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel().substring(1).toLowerCase());
                    mToolbar.setTitle(mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel().substring(1).toLowerCase());
                }
            }

            // Stored calories divided by the stored ratio factor give calories per unit; a stored
            // 300 with factor 2 gives 150, and a factor of 0 uses the calories as they are.
            if (mFoodDetail.getRatioFactor() != 0.0f) {
                mCaloriePerServing = (int) (mFoodDetail.getCalories() / mFoodDetail.getRatioFactor());
            } else {
                mCaloriePerServing = mFoodDetail.getCalories();
            }

            // With 150 per unit and ratioFactor 2, 300 is passed on for conversion into the user's
            // energy unit before display.
            String unit = CalUtils.getCalUnit(getApplicationContext());
            int calorie = CalUtils.getConvertedCalorie(getApplicationContext(), (int) (mCaloriePerServing * ratioFactor));
            mCalorieAmount.setText(String.valueOf(mNumberFormat.format(calorie) + " " + unit));

            if (mFoodDetail.getTotalNutrients().getFat() != null) {
                mFatPerPlate = (float) (mFoodDetail.getTotalNutrients().getFat().getQuantity() * ratioFactor);
                fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
            }
            // Fats, sugar, fiber, cholesterol, sodium, calcium and iron follow one pattern: buyers
            // see the scaled value with the nutrient's own unit on a cleared background in black,
            // or a dash when the nutrient is missing, and others see PRO.
            if (mFoodDetail.getTotalNutrients().getFatTrans() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String trans_unit = mFoodDetail.getTotalNutrients().getFatTrans().getUnit();
                    fatTrans.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getFatTrans().getQuantity() * ratioFactor) + " " + trans_unit);
                    fatTrans.setBackgroundColor(0);
                    fatTrans.setTextColor(Color.BLACK);
                } else {
                    fatTrans.setText("PRO");
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                fatTrans.setText("-");
                fatTrans.setBackgroundColor(0);
                fatTrans.setTextColor(Color.BLACK);
            } else {
                fatTrans.setText("PRO");
            }
            if (mFoodDetail.getTotalNutrients().getFatSaturated() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String saturated_unit = mFoodDetail.getTotalNutrients().getFatSaturated().getUnit();
                    fatSaturated.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getFatSaturated().getQuantity() * ratioFactor) + " " + saturated_unit);
                    fatSaturated.setBackgroundColor(0);
                    fatSaturated.setTextColor(Color.BLACK);
                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                fatSaturated.setText("-");
                fatSaturated.setBackgroundColor(0);
                fatSaturated.setTextColor(Color.BLACK);
            } else {
                fatSaturated.setText(getString(R.string.pro));
            }

            if (mFoodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String mono_unit = mFoodDetail.getTotalNutrients().getFatMonoSaturtated().getUnit();
                    fatMono.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratioFactor) + " " + mono_unit);
                    fatMono.setBackgroundColor(0);
                    fatMono.setTextColor(Color.BLACK);
                } else {
                    fatMono.setText(getString(R.string.pro));
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                fatMono.setText("-");
                fatMono.setBackgroundColor(0);
                fatMono.setTextColor(Color.BLACK);
            } else {
                fatMono.setText(getString(R.string.pro));
            }
            if (mFoodDetail.getTotalNutrients().getSugar() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String sugar_unit = mFoodDetail.getTotalNutrients().getSugar().getUnit();
                    suger.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getSugar().getQuantity() * ratioFactor) + " " + sugar_unit);
                    suger.setBackgroundColor(0);
                    suger.setTextColor(Color.BLACK);
                } else {
                    suger.setText(getString(R.string.pro));
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                suger.setText("-");
                suger.setBackgroundColor(0);
                suger.setTextColor(Color.BLACK);
            } else {
                suger.setText(getString(R.string.pro));
            }

            // Protein and carbs are shown to everyone, always in grams, and are left untouched
            // when the nutrient is missing.
            if (mFoodDetail.getTotalNutrients().getProtien() != null) {
                protien.setVisibility(View.VISIBLE);
                mProteinPerPlate = (float) (mFoodDetail.getTotalNutrients().getProtien().getQuantity() * ratioFactor);
                protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
            }
            if (mFoodDetail.getTotalNutrients().getFiber() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String fiber_unit = mFoodDetail.getTotalNutrients().getFiber().getUnit();
                    fibor.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getFiber().getQuantity() * ratioFactor) + " " + fiber_unit);
                    fibor.setBackgroundColor(0);
                    fibor.setTextColor(Color.BLACK);
                } else {
                    fibor.setText(getString(R.string.pro));
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                fibor.setText("-");
                fibor.setBackgroundColor(0);
                fibor.setTextColor(Color.BLACK);
            } else {
                fibor.setText(getString(R.string.pro));
            }

            if (mFoodDetail.getTotalNutrients().getCholesterol() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String cholestrol_unit = mFoodDetail.getTotalNutrients().getCholesterol().getUnit();
                    mCholesterolTextView.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getCholesterol().getQuantity() * ratioFactor) + " " + cholestrol_unit);
                    mCholesterolTextView.setBackgroundColor(0);
                    mCholesterolTextView.setTextColor(Color.BLACK);
                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                mCholesterolTextView.setText("-");
                mCholesterolTextView.setBackgroundColor(0);
                mCholesterolTextView.setTextColor(Color.BLACK);
            } else {
                mCholesterolTextView.setText(getString(R.string.pro));
            }

            if (mFoodDetail.getTotalNutrients().getSodium() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String sodium_unit = mFoodDetail.getTotalNutrients().getSodium().getUnit();
                    mSodiumTextView.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getSodium().getQuantity() * ratioFactor) + " " + sodium_unit);
                    mSodiumTextView.setBackgroundColor(0);
                    mSodiumTextView.setTextColor(Color.BLACK);
                } else {
                    mSodiumTextView.setText(getString(R.string.pro));
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                mSodiumTextView.setText("-");
                mSodiumTextView.setBackgroundColor(0);
                mSodiumTextView.setTextColor(Color.BLACK);
            } else {
                mSodiumTextView.setText(getString(R.string.pro));
            }

            if (mFoodDetail.getTotalNutrients().getCalcium() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String calcium_unit = mFoodDetail.getTotalNutrients().getCalcium().getUnit();
                    mCalciumTextView.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getCalcium().getQuantity() * ratioFactor) + " " + calcium_unit);
                    mCalciumTextView.setBackgroundColor(0);
                    mCalciumTextView.setTextColor(Color.BLACK);
                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }
            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                mCalciumTextView.setText("-");
                mCalciumTextView.setBackgroundColor(0);
                mCalciumTextView.setTextColor(Color.BLACK);
            } else {
                mCalciumTextView.setText(getString(R.string.pro));
            }

            if (mFoodDetail.getTotalNutrients().getIron() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                    String iron_unit = mFoodDetail.getTotalNutrients().getIron().getUnit();
                    mIronTextView.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients().getIron().getQuantity() * ratioFactor) + " " + iron_unit);
                    mIronTextView.setBackgroundColor(0);
                    mIronTextView.setTextColor(Color.BLACK);
                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }

            } else if (Prefs.getIsAppPurchased(FoodDetailForAddFoodActivity.this)) {
                mIronTextView.setText("-");
                mIronTextView.setBackgroundColor(0);
                mIronTextView.setTextColor(Color.BLACK);
            } else {
                mIronTextView.setText(getString(R.string.pro));
            }

            if (mFoodDetail.getTotalNutrients().getCarbs() != null) {
                mCarbPerPlate = (float) (mFoodDetail.getTotalNutrients().getCarbs().getQuantity() * ratioFactor);
                carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
            }
            // Diet labels from the detail are kept for saving and shown in the collapsible card;
            // without labels the card gets an empty list.
            if (mFoodDetail.getHealthLabels() != null) {
                mListOfDietLabels = mFoodDetail.getHealthLabels();
                mDietLabelCollapsibleCard.setDataForRecyclerView(mFoodDetail.getHealthLabels());
            } else
                mDietLabelCollapsibleCard.setDataForRecyclerView(new ArrayList<>());
        }
    }

    /**
     * For buyers, shows tag layouts judged from the detail's raw values, not scaled by
     * ratioFactor. This method only ever makes these layouts visible, so a tag shown for one
     * detail stays shown after later redraws.
     */
    private void updateSmartFoodChoice(FoodDetail foodDetail) {
        if (Prefs.getIsAppPurchased(this)) {
            // Calorie tags apply only to Serving or Whole measures: under 250 is low and over 400
            // is high.
            if (mMeasure.contains("Serving") || mMeasure.contains("Whole")) {
                if (foodDetail.getCalories() < 250) {
                    findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
                }
                if (foodDetail.getCalories() > 400) {
                    findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
                }
            }
            if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getFiber() != null && foodDetail.getTotalNutrients().getFiber().quantity > 5) {
                findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
            }
            if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getSugar() != null && foodDetail.getTotalNutrients().getSugar().quantity >= 5) {
                findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
            }
            int totalCalorie = foodDetail.getCalories();
            if (foodDetail.getHealthLabels() != null && foodDetail.getHealthLabels().contains("high-protein")) {
                findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
            }
            if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getCarbs() != null) {
                // Carb grams times 4 give carb calories, compared with a quarter of total calories
                // in integer division: 10 g in a 202 calorie food gives 40 against 50, so the low
                // in carbs tag is shown.
                float carbToCaloriePercentage = ((float) foodDetail.getTotalNutrients().getCarbs().getQuantity() * 4);
                if (carbToCaloriePercentage < totalCalorie / 4) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }
                // High carbs needs more than 100 calories and carb calories above total divided by
                // 1.7; 40 g in 200 calories gives 160 against about 117.6.
                if (totalCalorie > 100 && carbToCaloriePercentage > totalCalorie / 1.7) {
                    findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                }
            }
            if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getFat() != null) {
                // Fat grams times 9 below a sixth of calories marks low fat; fat grams times 8
                // above a third marks high fat, so 10 g in 200 calories gives 90 against 33 and 80
                // against 66, showing only high fat.
                float fatToCaloriePercentage = (float) foodDetail.getTotalNutrients().getFat().getQuantity();
                if ((fatToCaloriePercentage * 9) < totalCalorie / 6) {
                    findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                }
                if (fatToCaloriePercentage * 8 > totalCalorie / 3) {
                    findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                }
            }
            if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getProtien() != null) {
                // Protein grams times 4 above a third of calories marks high protein, so 20 g in
                // 200 calories gives 80 against 66; the high-protein health label shows the same
                // tag.
                float proteinToCaloriePercentage = (float) foodDetail.getTotalNutrients().getProtien().getQuantity() * 4;
                if (proteinToCaloriePercentage > totalCalorie / 3) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }
            // Sugar and keto labels are matched in both lower and upper case forms.
            if (foodDetail.getHealthLabels() != null && (foodDetail.getHealthLabels().contains("low-sugar") || foodDetail.getHealthLabels().contains("LOW-SUGER") || foodDetail.getHealthLabels().contains("sugar-conscious") || foodDetail.getHealthLabels().contains("SUGAR-CONSCIOUS"))) {
                findViewById(R.id.low_in_suger_layout).setVisibility(View.VISIBLE);
            }
            if (foodDetail.getHealthLabels() != null && (foodDetail.getHealthLabels().contains("keto-friendly") || foodDetail.getHealthLabels().contains("KETO-FRIENDLY"))) {
                findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
            }
            if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getFatSaturated() != null && foodDetail.getTotalNutrients().getFatSaturated().quantity >= 10) {
                findViewById(R.id.high_in_high_saturated_food_layout).setVisibility(View.VISIBLE);
            }
            // Cautions are shown in the list's bracketed form, such as [A, B].
            if (foodDetail.getCautions() != null && foodDetail.getCautions().size() > 0) {
                findViewById(R.id.food_caution_layout).setVisibility(View.VISIBLE);
                TextView textView = (TextView) findViewById(R.id.cautions);
                textView.setText(foodDetail.getCautions().toString());
            }
        }

    }

    /**
     * Finds the spinner row whose label matches the stored measure, sets mMeasure and
     * mSelectedMeasureIndex from it, then rebuilds the spinner. With no match both keep their
     * previous values.
     */
    private void getMeasureIndexSelected(String measure) {
        List<Measures> measures = mHints.getMeasures();
        for (int i = 0; i < measures.size(); i++) {
            // For qualified foods the i-th qualifier label of the first measure must equal the
            // stored measure exactly.
            if (measures.get(0).getQualified() != null) {
                Measures measurementCups = measures.get(0);
                if (measurementCups.getQualified().get(i).get(0).getLabel().equals(measure)) {
                    if (measurementCups != null && measurementCups.getLabel() != null) {
                        mSelectedMeasureIndex = i;
                        mMeasure = mHints.getMeasures().get(0).qualified.get(i).get(0).getLabel();
                    }
                    break;
                }
            } else {
                Measures measurement = measures.get(i);
                // For plain measures the stored text only has to contain the measure label, and
                // the first such measure in list order wins.
                if (measure.contains(measurement.getLabel())) {
                    if (measurement != null && measurement.getLabel() != null) {
                        mSelectedMeasureIndex = i;
                        mMeasure = mHints.getMeasures().get(i).getLabel();
                    }
                    break;
                }
            }
        }
        updateSpinner();
    }

    /**
     * Falls back to the current measure alone when there are no hints. If mMeasure is not in the
     * list, as with a qualifier label, the selected measure index is used instead.
     */
    private void updateSpinner() {
        // Rebuilt on each call; getArrayOfMeasures refills mMeasuresList at the same time, so rows
        // and measures stay paired.
        mMeasureListArray = new ArrayList<>();
        if (mHints != null && mHints.getMeasures().size() > 0) {
            mMeasureListArray = getArrayOfMeasures(mHints.getMeasures());
        } else {
            mMeasureListArray.add(mMeasure);
        }
        ArrayAdapter adapter = new ArrayAdapter(FoodDetailForAddFoodActivity.this, R.layout.dropdown_layout, mMeasureListArray);
        mMeasureSpinner.setAdapter(adapter);
        int index = mMeasureListArray.indexOf(mMeasure);
        if (index < 0 && mSelectedMeasureIndex < mMeasureListArray.size()) {
            index = mSelectedMeasureIndex;
        }
        mMeasureSpinner.setSelection(index);
    }

    /**
     * Reuses this activity's intent, extras included, redirects it to the recipe list and adds the
     * diet type as a search query.
     */
    public void searchDiet(String dietType) {
        final Intent intent = getIntent();
        intent.setClass(this, AllRecipeActivity.class);
        intent.putExtra("type_of_recipe", dietType);
        intent.putExtra("is_search_with_query", true);
        startActivity(intent);
    }

    /**
     * Maps a meal name to its grid position. A null name, or a stored meal of Snacs, gives 2; an
     * unknown name gives 0.
     */
    private int getIndexOfMealType(String mealType) {
        if (mealType == null || mMealType.equals("Snacs")) {
            return 2;
        }
        for (int i = 0; i < mMealTypeArray.length; i++) {
            if (mealType.equals(mMealTypeArray[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds the spinner row labels and refills mMeasuresList with the measure behind each row. An
     * empty or missing list gives no rows and, when the food has a label, records a non-fatal
     * Crashlytics report naming it.
     */
    private List<String> getArrayOfMeasures(List<Measures> measures) {
        List<String> measuresText = new ArrayList<>();
        mMeasuresList.clear();
        if (measures != null && measures.size() > 0) {
            if (measures.get(0).getQualified() != null) {
                // Qualified foods get one row per qualifier of the first measure, labelled with
                // the qualifier label, a space and the first measure's label.
                for (int i = 0; i < measures.get(0).getQualified().size(); i++) {
                    if (i == mSelectedMeasureIndex) {
                        QualifierItem qualifierItem = measures.get(0).getQualified().get(i).get(0);
                        // Rows past the end of the measures list reuse the first measure, which is
                        // the one these qualifiers belong to.
                        mMeasuresList.add(measures.get(i < measures.size() ? i : 0));
                        measuresText.add(qualifierItem.getLabel() + " " + measures.get(0).getLabel());
                    } else {
                        QualifierItem qualifierItem = measures.get(0).getQualified().get(i).get(0);
                        mMeasuresList.add(measures.get(i < measures.size() ? i : 0));
                        measuresText.add(qualifierItem.getLabel() + " " + measures.get(0).getLabel());
                    }
                }
            } else {
                // Plain foods get one row per labelled measure in list order, leaving out Pound
                // and Kilogram.
                for (int i = 0; i < measures.size(); i++) {
                    if (measures.get(i) != null && measures.get(i).getLabel() != null) {
                        if (measures.get(i).getLabel().equals("Serving")) {
                            mMeasuresList.add(measures.get(i));
                            measuresText.add(measures.get(i).getLabel());
                        } else if (measures.get(i).getLabel().equals("Cup")) {
                            mMeasuresList.add(measures.get(i));
                            measuresText.add(measures.get(i).getLabel());
                        } else if (!measures.get(i).getLabel().equals("Pound") && !measures.get(i).getLabel().equals("Kilogram")) {
                            mMeasuresList.add(measures.get(i));
                            measuresText.add(measures.get(i).getLabel());
                        }
                    }
                }
            }
        } else if (mHints != null && mHints.getFood() != null && mHints.getFood().getLabel() != null) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Food detail failed for " + mHints.getFood().getLabel()));
        }
        return measuresText;
    }


    /**
     * Wraps the base context with ViewPump so view inflation passes through its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Part of the view interface; this screen does nothing with these responses.
     */
    @Override
    public void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse) {

    }
}
