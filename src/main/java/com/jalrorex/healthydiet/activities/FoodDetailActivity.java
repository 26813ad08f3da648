/*
 * Shows one food's calories and nutrients and lets the user add it to the daily diary or a diet
 * plan, or update or delete an entry that already exists. onCreate picks the data source from
 * intent extras: a saved FoodDetail, a CustomFood, a DietAndExercisePlan holding either, or only
 * search hints, in which case getFoodData builds an ingredient request for FoodDetailPresenter. A
 * saved or fetched FoodDetail goes through updateUI, which fills the nutrient views and the
 * per-serving fields mCaloriePerServing, mFatPerPlate, mCarbPerPlate and mProteinPerPlate.
 * raiseAddToDaily previews those fields times a typed quantity and saves the scaled entry through
 * the presenter.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.DietGridViewAdapter;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.IngrediantItem;
import com.jalrorex.healthydiet.model.Measures;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link AppCompatActivity} Show food detail.
 */
public class FoodDetailActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {

    /**
     * Intent extra keys for the serialized FoodDetail, CustomFood and DietAndExercisePlan and for
     * the diary tag. Other extras read in this class, such as "hints", "selected_day", "diet_type"
     * and "food_name", are looked up by literal name instead.
     */
    private static final String FOOD_DETAIL = "food_detail";
    private static final String CUSTOM_FOOD = "custom_food";
    private static final String DIET_EXERCISE_PLAN = "diet_exercise_plan";
    private static final String TAG = "tag";

    private TextView mNutritionPerServingTextView;

    private TextView mMacrosPerServing;

    private TextView mCalciumTextView;

    private TextView mIronTextView;

    private TextView mSodiumTextView;

    private TextView mCholesterolTextView;

    private TextView mCaloriesPerMeasureTextView;

    private LinearLayout mProteinContainingLayout;

    private LinearLayout mCarbContainingLayout;

    /**
     * Card listing health labels. It is filled from a saved detail in onCreate, from
     * updateDietLabels, or from updateUI, and it is hidden whenever only a CustomFood is shown.
     */
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;

    private LinearLayout mHighCalorieContainingLayout;

    private ProgressBar mProgressBar;

    private Toolbar mToolbar;

    private TextView fat;

    private TextView fatTrans;

    private TextView fatSaturated;

    private TextView fatMono;

    private TextView suger;

    private TextView fibor;

    private TextView protien;

    private TextView carbs;

    private ImageView mFoodImage;

    private TextView mTitle;

    private TextView mCalorieAmount;

    private LinearLayout mIngredViewLayout;

    private TextView mDietAndHealthLabelTextView;

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Field-injected collaborators. onCreate calls mSnackBarHandler and mFoodDetailPresenter
     * without null checks, so both must be set before onCreate reaches those calls.
     */
    @Inject
    SnackBarHandler mSnackBarHandler;
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    /**
     * Formats macros with at most two decimals and no trailing zeros, so 12.5 prints as "12.5" and
     * 12.0 as "12".
     */
    private DecimalFormat mDecimalFormat;
    private FoodDetail mFoodDetail;
    private CustomFood mCustomFood;
    private DietAndExercisePlan mDietAndExercisePlan;
    /**
     * Diary tag made of a yyyy-MM-dd date, a "$", and a meal type. onCreate takes the meal type
     * from the part after "$". On save the date part is parsed and the tag is rebuilt with the
     * chosen meal.
     */
    private String mTag;
    private String mMealType;
    /**
     * Multiplier applied to nutrient quantities in updateUI. onCreate first reads it as the saved
     * serving count for the title, then resets it to 1 in several paths so stored totals are not
     * multiplied a second time.
     */
    private float ratioFactor;
    private float mQuantity;
    /**
     * Meal names shown in the dialog grid. A grid position indexes this array, and a picked name
     * is lowercased with "_diet" appended to form a plan's diet type.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacs", "Dinner"};
    /**
     * Key of the saved diary entry. It is copied back onto the detail just before updateData so
     * the edit carries the same key.
     */
    private int mFoodKey;
    /**
     * These three flags come from intent extras and default to false. They choose the dialog
     * title, the initial quantity text, and whether saving updates or adds.
     */
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private boolean mFoodFromSaved = false;
    /**
     * Per-serving figures that the dialog multiplies by the typed quantity. onCreate and updateUI
     * set them, and raiseAddToDaily only reads them.
     */
    private int mCaloriePerServing;
    private float mFatPerPlate;
    private float mCarbPerPlate;
    private float mProteinPerPlate;
    private String mMeasure;
    /**
     * Search hit holding the food and its measures. It comes from the "hints" extra or from JSON
     * stored in a saved detail, and it is written back as JSON on save.
     */
    private HintsNew mHints;
    private Hits mHits;
    /**
     * Spinner position of the current measure. When the first measure has qualifiers, it indexes
     * that measure's qualifier list rather than the measure list.
     */
    private int mSelectedMeasureIndex;
    /**
     * Labels kept so that a diary save can store them on the FoodDetail. They are replaced by
     * updateDietLabels.
     */
    private List<String> mListOfDietLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme and layout are applied before any findViewById below, because every view
        // lookup needs the inflated layout.
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.food_detail);

        // Replaces the thread policy with one that permits all operations, so StrictMode applies
        // no penalty to disk or network work on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setToolbar();
        mDecimalFormat = new DecimalFormat("#.##");

        CoordinatorLayout coordinatorLayout = findViewById(R.id.main_content);
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        // The view must be registered with the presenter before getFoodData can call getFoodDetail
        // further down this method.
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
        CardView mMacrosCardView = findViewById(R.id.cardview);
        mIngredViewLayout = findViewById(R.id.ingred_view_layout);
        mDietAndHealthLabelTextView = findViewById(R.id.diet_health_label_textview);
        mFoodImage = findViewById(R.id.food);
        mProteinContainingLayout = findViewById(R.id.protein_containing_layout);
        mCarbContainingLayout = findViewById(R.id.carb_containing_layout);
        mHighCalorieContainingLayout = findViewById(R.id.high_calorie_containing_layout);
        mMacrosPerServing = findViewById(R.id.macros_per_serving);
        mDietLabelCollapsibleCard = findViewById(R.id.diet_labels);


        // Each extra may be absent. A DietAndExercisePlan, when present, overrides the detail and
        // custom food read here.
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra(FOOD_DETAIL);
        mCustomFood = (CustomFood) getIntent().getSerializableExtra(CUSTOM_FOOD);

        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra(DIET_EXERCISE_PLAN);
        mTag = getIntent().getStringExtra(TAG);

        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);

        mHints = (HintsNew) getIntent().getSerializableExtra("hints");

        // The hint image loads first. A saved detail that has its own image loads into the same
        // ImageView below and replaces it.
        if (mHints != null && mHints.getFood().getImage() != null) {
            Glide.with(this)
                    .load(mHints.getFood().getImage())
                    .into(mFoodImage);
        }

        if (mDietAndExercisePlan != null) {
            mFoodDetail = mDietAndExercisePlan.getFoodDetail();
            mCustomFood = mDietAndExercisePlan.getCustomFood();
        }

        if (mFoodDetail != null) {
            mFoodKey = mFoodDetail.getKey();

            String hintsJson = mFoodDetail.getHints();
            if (hintsJson != null) {
                // A saved detail carries its hints as a JSON string. Restoring them here must come
                // before setMeasureAndIndex, which reads mHints.
                mHints = new Gson().fromJson(hintsJson, new TypeToken<HintsNew>() {
                }.getType());
            }

            setMeasureAndIndex();

            if (mFoodDetail != null) {
                if (mFoodDetail.getImage() != null) {
                    Glide.with(this)
                            .load(mFoodDetail.getImage())
                            .into(mFoodImage);
                }
            }

            ratioFactor = mFoodDetail.getRatioFactor();

            // Labels come from the saved detail. A later updateUI call replaces them on the card.
            mListOfDietLabels = mFoodDetail.getHealthLabels();
            mDietLabelCollapsibleCard.setDataForRecyclerView(mListOfDietLabels);

            // For entries opened from the saved list the ratio becomes 1. The food-name branch
            // just below reads it again from the detail for the title.
            if (mFoodFromSaved) {
                ratioFactor = 1;
            }

            mToolbar.setTitle("");
            if (mFoodDetail.getFood() != null) {

                // The saved measure labels the calorie and nutrition headings before updateUI
                // refines them. For example, "Calories Per cup".
                mMeasure = mFoodDetail.getMeasure();
                if (mMeasure != null) {
                    mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                    mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure);
                }

                ratioFactor = mFoodDetail.getRatioFactor();
                // Stored calories are the total for ratioFactor servings, so dividing gives one
                // serving: 300 kcal saved at 2 servings shows 150.
                mCaloriePerServing = (int) (mFoodDetail.getCalories() / mFoodDetail.getRatioFactor());
                mCalorieAmount.setText(String.valueOf(mCaloriePerServing) + " " + getString(R.string.calories));

                if (mFoodFromSaved) {
                    // Capitalizes the first letter and lowercases the rest, so "grilled CHICKEN"
                    // becomes "Grilled chicken". A non-saved entry also appends the serving count
                    // and measure, such as "(2.0 cup)". The name must be non-empty, because
                    // substring(0, 1) needs one character.
                    mTitle.setText(mFoodDetail.getFood().substring(0, 1).toUpperCase()
                            + mFoodDetail.getFood().substring(1).toLowerCase());
                } else {
                    mTitle.setText(mFoodDetail.getFood().substring(0, 1).toUpperCase()
                            + mFoodDetail.getFood().substring(1).toLowerCase() + "(" + ratioFactor + " " + mMeasure + ")");
                }
                // Reset to 1 before updateUI so the stored totals show as saved rather than
                // multiplied by the serving count again.
                ratioFactor = 1;
                updateUI(mFoodDetail);
            } else {
                // A detail without a food name is shown from its CustomFood. Fat, carbs and
                // protein show as stored, cut to whole grams by the int cast, so "7.8" shows as 7;
                // only calories are divided by the ratio.
                ratioFactor = mCustomFood.getRatioFactor();
                mToolbar.setTitle("");
                if (mCustomFood.getCustomfood() != null) {
                    if (mFoodFromSaved) {
                        mTitle.setText(mCustomFood.getCustomfood().substring(0, 1).toUpperCase()
                                + mCustomFood.getCustomfood().substring(1).toLowerCase());
                    } else {
                        mTitle.setText(mCustomFood.getCustomfood().substring(0, 1).toUpperCase()
                                + mCustomFood.getCustomfood().substring(1).toLowerCase() + "(" + ratioFactor + " " + mCustomFood.getMeasure() + ")");
                    }
                }

                if (mFoodFromSaved) {
                    ratioFactor = 1;
                }
                // With a ratio of 2, a stored 400 kcal shows as 200. For saved entries the ratio
                // was set to 1 just above, so the stored value shows unchanged.
                mCaloriePerServing = (int) (mCustomFood.getCalorie() / ratioFactor);
                mCalorieAmount.setText(String.valueOf(mCaloriePerServing) + getString(R.string.calories));
                mMeasure = mCustomFood.getMeasure();

                mFatPerPlate = Float.parseFloat(mCustomFood.getFat());
                mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb());
                mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien());

                fat.setText(String.valueOf((int) Float.parseFloat(mCustomFood.getFat())) + " " + getString(R.string.grams));
                carbs.setText(String.valueOf((int) Float.parseFloat(mCustomFood.getCarb())) + " " + getString(R.string.grams));
                protien.setText(String.valueOf((int) Float.parseFloat(mCustomFood.getProtien())) + " " + getString(R.string.grams));
                // Custom foods have no ingredients, health labels or micronutrients, so those
                // views are hidden instead of showing empty values.
                mIngredViewLayout.setVisibility(View.GONE);
                mDietAndHealthLabelTextView.setVisibility(View.GONE);
                mDietLabelCollapsibleCard.setVisibility(View.GONE);

                fatTrans.setVisibility(View.GONE);
                fatSaturated.setVisibility(View.GONE);
                fatMono.setVisibility(View.GONE);
                suger.setVisibility(View.GONE);
                fibor.setVisibility(View.GONE);
                mCholesterolTextView.setVisibility(View.GONE);
                mSodiumTextView.setVisibility(View.GONE);
                mCalciumTextView.setVisibility(View.GONE);
                mIronTextView.setVisibility(View.GONE);
            }
        } else {
            // A CustomFood passed without a FoodDetail: its stored figures are per serving here,
            // so each macro is multiplied by the ratio. For example, fat "10" at ratio 1.5 gives
            // 15.
            if (mCustomFood != null) {

                mIngredViewLayout.setVisibility(View.GONE);
                mDietAndHealthLabelTextView.setVisibility(View.GONE);
                mDietLabelCollapsibleCard.setVisibility(View.GONE);

                ratioFactor = mCustomFood.getRatioFactor();
                if (mFoodFromSaved) {
                    ratioFactor = 1;
                }
                mToolbar.setTitle("");
                if (mFoodFromSaved) {
                    mTitle.setText(mCustomFood.getCustomfood().substring(0, 1).toUpperCase()
                            + mCustomFood.getCustomfood().substring(1).toLowerCase());
                } else {
                    mTitle.setText(mCustomFood.getCustomfood().substring(0, 1).toUpperCase()
                            + mCustomFood.getCustomfood().substring(1).toLowerCase() + "(" + ratioFactor + " " + mCustomFood.getMeasure() + ")");
                }
                // The calorie text shows the stored calorie as is, while mCaloriePerServing below
                // is that value times ratioFactor and is what the add dialog previews.
                mCalorieAmount.setText(String.valueOf(mCustomFood.getCalorie()) + getString(R.string.calories));
                mMeasure = mCustomFood.getMeasure();
                mFatPerPlate = Float.parseFloat(mCustomFood.getFat()) * ratioFactor;
                mCarbPerPlate = Float.parseFloat(mCustomFood.getCarb()) * ratioFactor;
                mProteinPerPlate = Float.parseFloat(mCustomFood.getProtien()) * ratioFactor;
                mCaloriePerServing = (int) (mCustomFood.getCalorie() * ratioFactor);

                fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
                carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
                protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));

                fatTrans.setVisibility(View.GONE);
                fatSaturated.setVisibility(View.GONE);
                fatMono.setVisibility(View.GONE);
                suger.setVisibility(View.GONE);
                fibor.setVisibility(View.GONE);
                mCholesterolTextView.setVisibility(View.GONE);
                mSodiumTextView.setVisibility(View.GONE);
                mCalciumTextView.setVisibility(View.GONE);
                mIronTextView.setVisibility(View.GONE);
            } else {
                // Only search hints are available. The ratio stays 1 and getFoodData requests one
                // unit of a chosen measure, so mHints must be non-null on this path.
                ratioFactor = 1;
                getFoodData();
            }
        }
        // A tag shaped like "yyyy-MM-dd$Lunch" yields the meal type "Lunch". A non-empty tag
        // without "$" has no element 1, so this line throws.
        if (mTag != null && !mTag.equals("")) {
            String[] splitAr = mTag.split("\\$");
            mMealType = splitAr[1];
        }

        mToolbar.setNavigationOnClickListener(v -> finish());

        findViewById(R.id.add).setOnClickListener(v -> raiseAddToDaily());

        // The reveal needs the card's measured size, which is zero before layout. The listener
        // removes itself on the first layout change, so the animation runs once.
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                coordinatorLayout.removeOnLayoutChangeListener(this);
                createCustomRevealWholeView(mMacrosCardView);
            }
        });
    }

    /**
     * This method called when there is no customFood object is passed
     */
    private void getFoodData() {
        mToolbar.setTitle("");
        // The hint label is capitalized like a saved food name. A non-saved title shows the ratio,
        // 1 on this path, with the first measure's label.
        if (mFoodFromSaved) {
            mTitle.setText(mHints.getFood().getLabel().substring(0, 1).toUpperCase()
                    + mHints.getFood().getLabel().substring(1).toLowerCase());
        } else {
            mTitle.setText(mHints.getFood().getLabel().substring(0, 1).toUpperCase()
                    + mHints.getFood().getLabel().substring(1).toLowerCase() + "(" + ratioFactor + " " + mHints.getMeasures().get(0).getLabel() + ")");
        }

        // Default request: quantity 1 of the first measure. The loop below may replace it with a
        // better match.
        List<IngrediantItem> ingreds = new ArrayList<>();
        IngrediantItem ingrediantItem = new IngrediantItem(1, mHints.getMeasures().get(0).getUri(), mHints.getFood().getFoodId());
        mMeasure = mHints.getMeasures().get(0).getLabel();
        mSelectedMeasureIndex = 0;
        ingreds.add(ingrediantItem);
        List<Measures> mMeasureList = mHints.getMeasures();
        for (int i = 0; i < mMeasureList.size(); i++) {
            Measures measures = mMeasureList.get(i);
            // The qualifier test always looks at measure 0, so when that measure has qualifiers
            // the loop ends on its first pass using qualifier 0. Otherwise the first measure
            // labelled "Piece" or "Serving" wins. If neither matches, measure 0 stays selected.
            if (mHints.getMeasures().get(0).qualified != null) {
                ingreds.clear();
                mSelectedMeasureIndex = 0;
                IngrediantItem customIngredItem = new IngrediantItem(1, mHints.getMeasures().get(0).getUri(),
                        mHints.getFood().getFoodId());
                mMeasure = mHints.getMeasures().get(0).qualified.get(0).get(0).getLabel();
                List<String> qualifies = new ArrayList<>();
                qualifies.add(mMeasureList.get(0).qualified.get(0).get(0).getUri());

                customIngredItem.setQualifiers(qualifies);
                mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                mNutritionPerServingTextView.setText("Nutrition Per " + mMeasure);
                mMacrosPerServing.setText("Macros Per " + mMeasure);

                ingreds.add(customIngredItem);
                break;
            } else if (measures != null && measures.getLabel() != null
                    && (measures.getLabel().equals("Piece") || measures.getLabel().equals("Serving"))) {
                ingreds.clear();
                mSelectedMeasureIndex = i;
                IngrediantItem ingredItem = new IngrediantItem(1, mHints.getMeasures().get(i).getUri(),
                        mHints.getFood().getFoodId());
                mMeasure = mHints.getMeasures().get(i).getLabel();
                mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                mNutritionPerServingTextView.setText("Nutrition Per " + mMeasure);
                mMacrosPerServing.setText("Macros Per " + mMeasure);
                ingreds.add(ingredItem);
                break;
            }
        }

        // The request goes to the presenter. showFoodDetail is the view method that takes a
        // FoodDetail in and passes it to updateUI together with the measure chosen here.
        FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingreds);
        mFoodDetailPresenter.getFoodDetail(foodJsonBody);
    }

    /**
     * Finds the spinner index matching the saved measure. The match uses contains, so a stored
     * "Serving (50g)" matches the "Serving" entry and mMeasure is trimmed back to "Serving". If
     * the first measure has qualifiers, its first qualifier label is used at index 0. With no
     * match, index 0 and the stored measure remain.
     */
    private void setMeasureAndIndex() {
        mMeasure = mFoodDetail.getMeasure();
        mSelectedMeasureIndex = 0;
        if (mHints != null) {
            List<Measures> mMeasureList = mHints.getMeasures();
            for (int i = 0; i < mMeasureList.size(); i++) {
                Measures measures = mMeasureList.get(i);
                if (mHints.getMeasures().get(0).qualified != null) {
                    mSelectedMeasureIndex = 0;
                    mMeasure = mHints.getMeasures().get(0).qualified.get(0).get(0).getLabel();
                    break;
                } else if (measures != null && measures.getLabel() != null
                        && mMeasure.contains(measures.getLabel())) {
                    mSelectedMeasureIndex = i;
                    mMeasure = mHints.getMeasures().get(i).getLabel();
                    break;
                }
            }
        }
    }

    /**
     * Must run before onCreate uses mToolbar. getSupportActionBar returns the toolbar just
     * installed, which enables the up arrow whose click finishes the activity.
     */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete action is offered only for entries that already exist: a saved detail or a
        // diet plan. The method returns true either way, so the menu is displayed even when empty.
        if (mFoodDetail != null || mDietAndExercisePlan != null) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_home, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_delete) {
            raiseDialogForDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirmation dialog for the delete action. A plan is deleted through deleteDataForDiet and
     * anything else through deleteData with mFoodDetail, and both buttons close the dialog.
     */
    private void raiseDialogForDelete() {

        AlertDialog.Builder customDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.delete_food_dialog, null);
        Button delete = (Button) view.findViewById(R.id.delete);
        Button no = (Button) view.findViewById(R.id.no);

        customDialog.setView(view);
        AlertDialog alertDialog1 = customDialog.create();

        delete.setOnClickListener(v -> {
            if (mDietAndExercisePlan != null) {
                mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
                alertDialog1.dismiss();
            } else {
                mFoodDetailPresenter.deleteData(mFoodDetail);
                alertDialog1.dismiss();
            }

        });
        no.setOnClickListener(v -> alertDialog1.dismiss());
        alertDialog1.show();
    }

    @Override
    public void showFoodDetail(FoodDetail foodDetail) {
        // Stamps the measure chosen in getFoodData, or in the dialog spinner, onto the fetched
        // detail before display, so a later save records that measure.
        foodDetail.setMeasure(mMeasure);
        updateUI(foodDetail);
    }

    /**
     * Circular reveal from the center out to a corner. A 400 by 300 view gives a center of 200,
     * 150 and a final radius of hypot(200, 150) = 250, just enough to uncover the whole view.
     */
    private void createCustomRevealWholeView(View myView) {
        // get the center for the clipping circle
        int cx = myView.getWidth() / 2;
        int cy = myView.getHeight() / 2;

        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(cx, cy);

        // create the animator for this view (the start radius is zero)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);

        // make the view visible and start the animation
        myView.setVisibility(View.VISIBLE);
        anim.start();
    }

    @Override
    public void message(int code) {
        if (code == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
        } else if (code == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        } else if (code == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        } else if (code == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
        }
    }

    @Override
    public void updateDietLabels(List<String> dietLabels) {
        // Stored as well as displayed, because a diary save copies mListOfDietLabels onto the
        // FoodDetail.
        mListOfDietLabels = dietLabels;
        mDietLabelCollapsibleCard.setDataForRecyclerView(dietLabels);
    }

    /**
     * Displays a FoodDetail and recomputes the per-serving fields. A detail holding a CustomFood
     * only gets its raw fat and protein strings. Otherwise calories, measure headings and every
     * nutrient are filled, with quantities multiplied by ratioFactor.
     */
    private void updateUI(FoodDetail foodDetail) {
        mFoodDetail = foodDetail;

        CustomFood customFood = mFoodDetail.getCustomFood();
        if (customFood != null) {
            mToolbar.setTitle("");
            fat.setText(customFood.getFat());
            protien.setText(customFood.getProtien());
        } else {

            mToolbar.setTitle("");
            // Expects at least one ingredient with at least one parsed entry. Empty lists throw
            // here.
            mQuantity = mFoodDetail.getIngredients().get(0).getParsed().get(0).getQuantity();
            if (mFoodDetail.getFood() != null) {
                mToolbar.setTitle("");
            }

            if (mFoodFromSaved) {
                // Saved entries take calories from the total energy nutrient. When that nutrient
                // is absent, this block leaves the headings and mCaloriePerServing as they were.
                if (mFoodDetail.getTotalNutrients().getEnergy() != null) {
                    if (mFoodDetail.getTotalNutrients().getEnergy() != null) {
                        mCaloriePerServing = (int) mFoodDetail.getTotalNutrients().getEnergy().getQuantity();
                        mCalorieAmount.setText(String.valueOf((int) mFoodDetail.getTotalNutrients().getEnergy().getQuantity()) + " " + getString(R.string.calories));
                        if (mMeasure.contains("Serving")) {
                            // The gram weight of a serving comes from calories per 100 g, read
                            // from the extra and otherwise from the hint's energy. With 150 kcal
                            // per serving and 300 kcal per 100 g, grams = 15000 / 300 = 50, so the
                            // heading reads "Serving(50g)". Integer division truncates.
                            int calorieHundredGrams = getIntent().getIntExtra("calorie_per_hundred_grams", 0);
                            if (calorieHundredGrams == 0) {
                                if (mHints != null) {
                                    calorieHundredGrams = (int) mHints.getFood().getNutrients().getEnergy();
                                }
                            }

                            int grams = mCaloriePerServing * 100;
                            // With no per-100 g figure the division is skipped, and the label
                            // shows calories times 100, for example 15000g for 150 kcal.
                            if (calorieHundredGrams != 0) {
                                grams = grams / calorieHundredGrams;
                            }

                            mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure + "(" + grams + "g" + ")");
                            mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure + "(" + grams + "g" + ")");
                            mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure + "(" + grams + "g" + ")");
                        } else {
                            if (mHints != null) {
                                // A qualified measure joins the qualifier label with the base
                                // measure label, for example "large" and "egg" become "large egg".
                                if (mHints.getMeasures().get(0).getQualified() != null) {
                                    mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure + " " + mHints.getMeasures().get(0).getLabel());
                                    mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure + " " + mHints.getMeasures().get(0).getLabel());
                                    mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure + " " + mHints.getMeasures().get(0).getLabel());
                                } else {
                                    mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                                    mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure);
                                    mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure);
                                }
                            } else {
                                mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                                mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure);
                                mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure);
                            }
                        }
                    }
                }

            } else {
                // Non-saved path: the per-serving value is calories divided by ratioFactor, which
                // onCreate usually leaves at 1, so the full calories are used.
                mCaloriePerServing = (int) (mFoodDetail.getCalories() / ratioFactor);
                mCalorieAmount.setText(String.valueOf(mFoodDetail.getCalories()) + " " + getString(R.string.calories));
                if (mMeasure.contains("Serving")) {
                    int calorieHundredGrams = getIntent().getIntExtra("calorie_per_hundred_grams", 0);
                    if (calorieHundredGrams == 0) {
                        if (mHints != null) {
                            calorieHundredGrams = (int) mHints.getFood().getNutrients().getEnergy();
                        }
                    }

                    int grams = mCaloriePerServing * 100;
                    if (calorieHundredGrams != 0) {
                        grams = grams / calorieHundredGrams;
                    }

                    mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure + "(" + grams + "g" + ")");
                    mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure + "(" + grams + "g" + ")");
                    mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure + "(" + grams + "g" + ")");
                } else {
                    if (mHints != null) {
                        if (mHints.getMeasures().get(0).getQualified() != null) {
                            mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure + " " + mHints.getMeasures().get(0).getLabel());
                            mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure + " " + mHints.getMeasures().get(0).getLabel());
                            mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure + " " + mHints.getMeasures().get(0).getLabel());
                        } else {
                            mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                            mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure);
                            mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure);
                        }
                    } else {
                        mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                        mNutritionPerServingTextView.setText(getString(R.string.nutritions) + " Per " + mMeasure);
                        mMacrosPerServing.setText(getString(R.string.macros) + " Per " + mMeasure);
                    }
                }
            }

            // Whichever branch ran above, the calorie text and mCaloriePerServing are set again
            // here. The value is calories divided by the detail's own ratio, or the whole calories
            // when that ratio is 0, so there is no division by zero.
            mCalorieAmount.setText(String.valueOf(mFoodDetail.getCalories()) + " " + getString(R.string.calories));
            if (mFoodDetail.getRatioFactor() != 0) {
                mCaloriePerServing = (int) (foodDetail.getCalories() / mFoodDetail.getRatioFactor());
            } else {
                mCaloriePerServing = foodDetail.getCalories();
            }
            // Fat, protein and carbs are scaled by ratioFactor and keep two decimals, and they are
            // shown whatever the value of Prefs.getIsAppPurchased.
            if (mFoodDetail.getTotalNutrients().getFat() != null) {
                mFatPerPlate = (float) (mFoodDetail.getTotalNutrients().getFat().getQuantity() * ratioFactor);
                fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
            }

            // Micronutrients follow one pattern. When Prefs.getIsAppPurchased is true, the
            // whole-number quantity times the ratio is shown with its unit, on a transparent
            // background with black text. When it is false, the text becomes "Pro" and the
            // layout's styling stays. A missing nutrient shows "-".
            if (mFoodDetail.getTotalNutrients().getFatTrans() != null) {

                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getFatTrans().getUnit();
                    // The int cast truncates, so 1.9 g shows as 1 g.
                    fatTrans.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getFatTrans().getQuantity() * ratioFactor)) + " " + unit);
                    fatTrans.setBackgroundColor(0);
                    fatTrans.setTextColor(Color.BLACK);
                } else {
                    fatTrans.setText("Pro");
                }
            } else {
                fatTrans.setText("-");
                fatTrans.setBackgroundColor(0);
                fatTrans.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getFatSaturated() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getFatSaturated().getUnit();
                    fatSaturated.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getFatSaturated().getQuantity()
                            * ratioFactor)) + " " + unit);
                    fatSaturated.setBackgroundColor(0);
                    fatSaturated.setTextColor(Color.BLACK);
                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }
            } else {
                fatSaturated.setText("-");
                fatSaturated.setBackgroundColor(0);
                fatSaturated.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getFatMonoSaturtated().getUnit();
                    fatMono.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratioFactor))
                            + " " + unit);
                    fatMono.setBackgroundColor(0);
                    fatMono.setTextColor(Color.BLACK);
                } else {
                    fatMono.setText(getString(R.string.pro));
                }
            } else {
                fatMono.setText("-");
                fatMono.setBackgroundColor(0);
                fatMono.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getSugar() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getSugar().getUnit();
                    suger.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getSugar().getQuantity() * ratioFactor))
                            + " " + unit);
                    suger.setBackgroundColor(0);
                    suger.setTextColor(Color.BLACK);
                } else {
                    suger.setText(getString(R.string.pro));
                }
            } else {
                suger.setText("-");
                suger.setBackgroundColor(0);
                suger.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getProtien() != null) {
                // Protein is made visible explicitly, which undoes any earlier hiding from the
                // custom food paths in onCreate.
                protien.setVisibility(View.VISIBLE);
                mProteinPerPlate = (float) (mFoodDetail.getTotalNutrients().getProtien().getQuantity() * ratioFactor);
                protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
            }

            if (mFoodDetail.getTotalNutrients().getFiber() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getFiber().getUnit();
                    fibor.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getFiber().getQuantity() * ratioFactor))
                            + " " + unit);
                    fibor.setBackgroundColor(0);
                    fibor.setTextColor(Color.BLACK);
                } else {
                    fibor.setText(getString(R.string.pro));
                }
            } else {
                fibor.setText("-");
                fibor.setBackgroundColor(0);
                fibor.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getCholesterol() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getCholesterol().getUnit();
                    mCholesterolTextView.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getCholesterol().getQuantity() * ratioFactor))
                            + " " + unit);
                    mCholesterolTextView.setBackgroundColor(0);
                    mCholesterolTextView.setTextColor(Color.BLACK);
                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }
            } else {
                mCholesterolTextView.setText("-");
                mCholesterolTextView.setBackgroundColor(0);
                mCholesterolTextView.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getSodium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getSodium().getUnit();
                    mSodiumTextView.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getSodium().getQuantity() * ratioFactor))
                            + " " + unit);
                    mSodiumTextView.setBackgroundColor(0);
                    mSodiumTextView.setTextColor(Color.BLACK);
                } else {
                    mSodiumTextView.setText(getString(R.string.pro));

                }
            } else {
                mSodiumTextView.setText("-");
                mSodiumTextView.setBackgroundColor(0);
                mSodiumTextView.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getCalcium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getCalcium().getUnit();
                    mCalciumTextView.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getCalcium().getQuantity() * ratioFactor))
                            + " " + unit);
                    mCalciumTextView.setBackgroundColor(0);
                    mCalciumTextView.setTextColor(Color.BLACK);
                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }
            } else {
                mCalciumTextView.setText("-");
                mCalciumTextView.setBackgroundColor(0);
                mCalciumTextView.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getIron() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String unit = mFoodDetail.getTotalNutrients().getIron().getUnit();
                    mIronTextView.setText(String.valueOf((int) (mFoodDetail.getTotalNutrients().getIron().getQuantity() * ratioFactor))
                            + " " + unit);
                    mIronTextView.setBackgroundColor(0);
                    mIronTextView.setTextColor(Color.BLACK);
                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }
            } else {
                mIronTextView.setText("-");
                mIronTextView.setBackgroundColor(0);
                mIronTextView.setTextColor(Color.BLACK);
            }

            if (mFoodDetail.getTotalNutrients().getCarbs() != null) {
                mCarbPerPlate = (float) (mFoodDetail.getTotalNutrients().getCarbs().getQuantity() * ratioFactor);
                carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
            }

            // A null label list clears the card by passing an empty list, instead of leaving
            // labels from a previous food.
            if (mFoodDetail.getHealthLabels() != null) {
                mDietLabelCollapsibleCard.setDataForRecyclerView(mFoodDetail.getHealthLabels());

            } else {
                mDietLabelCollapsibleCard.setDataForRecyclerView(new ArrayList<>());
            }
        }
    }

    /**
     * Add or update dialog. The quantity field, measure spinner and meal grid feed a live preview,
     * and Save writes the scaled entry to a diet plan or the diary through the presenter.
     */
    private void raiseAddToDaily() {
        AlertDialog.Builder customDialog = new AlertDialog.Builder(this);
        customDialog.setTitle("");
        // Not cancelable, so only Save, Cancel or a measure change in the spinner closes it.
        customDialog.setCancelable(false);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.add_to_save_food_dialog, null);

        EditText number = view.findViewById(R.id.number_of_cups);
        // The quantity field starts at "1" in each branch except a viewed diet plan with no
        // FoodDetail and no custom food, which keeps the layout's text.
        if (mIsFoodViewed) {
            if (mFoodDetail.getRatioFactor() == 0) {
                number.setText("1");
            } else {
                number.setText("1");
            }
        } else if (mIsDietPlanViewed) {
            if (mFoodDetail != null) {
                if (mFoodDetail.getRatioFactor() == 0) {
                    number.setText("1");
                } else {
                    number.setText("1");
                }
            } else {
                if (mDietAndExercisePlan.getCustomFood() != null) {
                    number.setText("1");
                }
            }
        } else {
            number.setText("1");
        }

        Spinner spinner = view.findViewById(R.id.measure_spinner);

        List<String> measure = new ArrayList<>();
        // With hints, the spinner lists their measures, or the qualifiers of the first one.
        // Without hints, it offers only the current measure.
        if (mHints != null && mHints.getMeasures().size() > 0) {
            measure = getArrayOfMeasures(mHints.getMeasures());
        } else {
            measure.add(mMeasure);
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.dropdown_layout, measure);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(mSelectedMeasureIndex);

        TextView finalValue = view.findViewById(R.id.calorie_value);
        TextView protienValue = view.findViewById(R.id.protein_value_pop_up);
        TextView totalFat = view.findViewById(R.id.fat_value_pop_up);
        TextView totalCarbs = view.findViewById(R.id.carbs_value_pop_up);

        // Initial preview shows quantity 1: the per-serving figures as they stand.
        protienValue.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate)));
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        totalFat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate)));
        totalCarbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate)));
        finalValue.setText(String.valueOf(mCaloriePerServing));

        Button save = view.findViewById(R.id.save);
        Button cancel = view.findViewById(R.id.cancel);
        GridView mealType = view.findViewById(R.id.diet_type_listview);
        DietGridViewAdapter dietGridViewAdapter = new DietGridViewAdapter(this, mMealTypeArray);
        mealType.setAdapter(dietGridViewAdapter);
        // Preselects the meal parsed from the tag. A null or unknown meal selects index 0,
        // Breakfast.
        dietGridViewAdapter.setIndexArray(getIndexOfMealType(mMealType));


        TextView mealTypeError = view.findViewById(R.id.select_meal_type);

        if (mIsFoodViewed) {
            dialogTitle.setText("Update This Food");
        }

        mealType.setOnItemClickListener((parent, view1, position, id) -> {
            // Tapping a meal sets mMealType, which decides the diet type or tag suffix when Save
            // runs.
            mMealType = mMealTypeArray[position];
            dietGridViewAdapter.setIndexArray(position);
        });

        customDialog.setView(view);
        AlertDialog alertDialog1 = customDialog.create();
        // A transparent window background lets the layout's own shape and background show.
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone "." would make parseFloat throw, so both are skipped. With
                // 150 kcal per serving and 2.5 typed, the calorie preview reads 375. A quantity of
                // 0 leaves the previous preview.
                if (!number.getText().toString().equals("") &&
                        !number.getText().toString().equals(".")) {
                    float totalQuantity = Float.parseFloat(number.getText().toString());
                    if (totalQuantity != 0) {
                        finalValue.setText(String.valueOf(mDecimalFormat.format((mCaloriePerServing * totalQuantity))));
                        protienValue.setText(String.valueOf(mDecimalFormat.format(((mProteinPerPlate) * totalQuantity))));
                        totalCarbs.setText(String.valueOf(mDecimalFormat.format((mCarbPerPlate * totalQuantity))));
                        totalFat.setText(String.valueOf(mDecimalFormat.format((totalQuantity * mFatPerPlate))));
                    }
                }
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Changing the measure fetches fresh nutrients for one unit of it and closes the
                // dialog. Without hints, selection does nothing.
                if (mHints != null) {
                    List<Measures> mMeasureList = mHints.getMeasures();
                    if (mMeasureList.get(0).getQualified() != null) {
                        Measures measures = mMeasureList.get(0);

                        // Picking the label already in use sends no request, so the selection made
                        // by setSelection does not re-fetch or close the dialog.
                        if (!measures.getQualified().get(position).get(0).getLabel().equals(mMeasure)) {
                            List<IngrediantItem> ingreds = new ArrayList<>();

                            if (measures != null && measures.getLabel() != null) {
                                ingreds.clear();
                                mSelectedMeasureIndex = position;
                                IngrediantItem ingredItem = new IngrediantItem(1, mHints.getMeasures().get(0).getUri(),
                                        mHints.getFood().getFoodId());
                                // The qualifier label becomes mMeasure, and the qualifier URI goes
                                // on the request as a qualifier of the first measure.
                                mMeasure = mHints.getMeasures().get(0).qualified.get(position).get(0).getLabel();
                                mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                                mNutritionPerServingTextView.setText("Nutritions Per " + mMeasure);
                                mMacrosPerServing.setText("Macros Per " + mMeasure);

                                List<String> qualifies = new ArrayList<>();
                                qualifies.add(mMeasureList.get(0).qualified.get(position).get(0).getUri());

                                ingredItem.setQualifiers(qualifies);
                                ingreds.add(ingredItem);
                            }
                            FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingreds);
                            mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                            alertDialog1.dismiss();
                        }
                    } else {
                        Measures measures = mMeasureList.get(position);

                        String currentMeasure = measures.getLabel();
                        // contains rather than equals means a current "Serving (50g)" counts as
                        // the same as "Serving" and sends no request.
                        if (!mMeasure.contains(currentMeasure)) {
                            List<IngrediantItem> ingreds = new ArrayList<>();
                            if (measures != null && measures.getLabel() != null) {
                                ingreds.clear();
                                mSelectedMeasureIndex = position;
                                IngrediantItem ingredItem = new IngrediantItem(1, mHints.getMeasures().get(position).getUri(),
                                        mHints.getFood().getFoodId());
                                mMeasure = mHints.getMeasures().get(position).getLabel();
                                mCaloriesPerMeasureTextView.setText("Calories Per " + mMeasure);
                                mNutritionPerServingTextView.setText("Nutritions Per " + mMeasure);
                                mMacrosPerServing.setText("Macros Per " + mMeasure);

                                ingreds.add(ingredItem);
                            }
                            FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingreds);
                            mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                            alertDialog1.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field or a lone "." shows a snackbar and keeps the dialog open. A
                // quantity of 0 closes it without saving.
                if (!number.getText().toString().equals("") &&
                        !number.getText().toString().equals(".")) {
                    float quantity = Float.parseFloat(number.getText().toString());
                    if (quantity != 0) {

                        // Save has two routes. With no FoodDetail and a selected day, a custom
                        // food goes to a diet plan. Otherwise the detail is scaled to the quantity
                        // and then sent to a diet plan or the diary, depending on the "diet_type"
                        // extra.
                        String dayName = getIntent().getStringExtra("selected_day");
                        if (mFoodDetail == null && dayName != null) {

                            DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();

                            if (mCustomFood != null) {
                                // Stored calories become the total for the quantity, so 200 kcal
                                // at 1.5 becomes 300, and the ratio records the quantity.
                                mCustomFood.setRatioFactor(quantity);
                                mCustomFood.setCalorie((int) (mCustomFood.getCalorie() * quantity));
                                mCustomFood.setRatioFactor(quantity);
                                dietAndExercisePlan.setCustomFood(mCustomFood);
                                dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
                                dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));
                                mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);
                            }
                        } else {
                            if (mFoodDetail != null) {
                                mFoodDetail.setRatioFactor(quantity);
                                if (mFoodDetail.getTotalNutrients() != null
                                        && mFoodDetail.getTotalNutrients().getEnergy() != null) {
                                    // Total calories come from the energy nutrient times the
                                    // quantity, for example 52.0 times 3 gives 156. Without that
                                    // nutrient, the current calories are multiplied instead.
                                    mFoodDetail.setCalories((int) (mFoodDetail.getTotalNutrients().getEnergy().getQuantity() * quantity));
                                } else {
                                    mFoodDetail.setCalories((int) (mFoodDetail.getCalories() * quantity));
                                }
                                // A "food_name" extra overrides the stored name before saving.
                                if (getIntent().getStringExtra("food_name") != null) {
                                    mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
                                }

                            }

                            if (getIntent().getStringExtra("diet_type") != null) {

                                DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
                                dietAndExercisePlan.setFoodDetail(mFoodDetail);
                                dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
                                dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));

                                // Editing an existing plan updates the plan it came from, not the
                                // new one built above. The meal choice becomes the diet type, so
                                // "Lunch" gives "lunch_diet", and the hints are stored as JSON for
                                // the next time the plan is opened.
                                if (mIsDietPlanViewed) {

                                    mCustomFood = mDietAndExercisePlan.getCustomFood();
                                    if (mCustomFood != null) {
                                        mCustomFood.setRatioFactor(quantity);
                                        mCustomFood.setCalorie((int) (quantity * mCustomFood.getCalorie()));
                                    }
                                    if (mMealType != null) {
                                        mDietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                                    }
                                    if (mHints != null && mHints.getFood().getImage() != null) {
                                        mFoodDetail.setImage(mHints.getFood().getImage());
                                    }
                                    mDietAndExercisePlan.setCustomFood(mCustomFood);
                                    mDietAndExercisePlan.setFoodDetail(mFoodDetail);

                                    if (getIntent().getStringExtra("food_name") != null) {
                                        mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
                                    }
                                    if (mHints != null && mHints.getFood().getImage() != null) {
                                        mFoodDetail.setImage(mHints.getFood().getImage());
                                    }
                                    String hints = new Gson().toJson(mHints);

                                    if (mFoodDetail != null) {
                                        mFoodDetail.setHints(hints);
                                    }

                                    mFoodDetailPresenter.updateDataForDiet(mDietAndExercisePlan);
                                } else {
                                    // New plan entry: the diet type from the extra is replaced by
                                    // the chosen meal, if any, and the hints are kept as JSON.
                                    if (mMealType != null) {
                                        dietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                                    }
                                    String hints = new Gson().toJson(mHints);
                                    mFoodDetail.setHints(hints);
                                    dietAndExercisePlan.setFoodDetail(mFoodDetail);
                                    mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);
                                }
                            } else {
                                // Diary route. A missing detail is created so that a custom food
                                // can be saved inside it.
                                if (mFoodDetail == null) {
                                    mFoodDetail = new FoodDetail();
                                }
                                if (mTag != null) {

                                    if (mListOfDietLabels != null) {
                                        mFoodDetail.setHealthLabels(mListOfDietLabels);
                                    }

                                    mFoodDetail.setRatioFactor(quantity);
                                    // The tag keeps its date and takes the chosen meal, so
                                    // "yyyy-MM-dd$Breakfast" with Lunch picked becomes
                                    // "yyyy-MM-dd$Lunch". The date part is also stored alone as
                                    // the entry's date.
                                    String[] split = mTag.split("\\$");
                                    mTag = split[0] + "$" + mMealType;
                                    mFoodDetail.setTag(mTag);
                                    mFoodDetail.setMeasure(mMeasure);
                                    mFoodDetail.setDate(split[0]);

                                    // Week and month keys are derived from the tag date through
                                    // CalendarUtils. If parsing fails, the stack trace is printed
                                    // and week and month keep whatever the detail already held.
                                    try {
                                        String dateInString = split[0];
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = sdf.parse(dateInString);
                                        String week = CalendarUtils.getCurrentWeek(date);
                                        String month = CalendarUtils.getCurrentMonth(date);

                                        mFoodDetail.setWeek(week);
                                        mFoodDetail.setMonth(month);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (mCustomFood != null) {
                                    mCustomFood.setRatioFactor(quantity);
                                    mCustomFood.setCalorie((int) (mCustomFood.getCalorie() * quantity));
                                    mCustomFood.setRatioFactor(quantity);
                                }
                                mFoodDetail.setCustomFood(mCustomFood);
                                // A viewed entry is updated under its original key. Otherwise a
                                // new diary entry is added. Both carry the hint image and the JSON
                                // hints.
                                if (mIsFoodViewed) {
                                    if (mHints != null && mHints.getFood().getImage() != null) {
                                        mFoodDetail.setImage(mHints.getFood().getImage());
                                    }
                                    String hints = new Gson().toJson(mHints);
                                    mFoodDetail.setHints(hints);

                                    mFoodDetail.setKey(mFoodKey);
                                    if (getIntent().getStringExtra("food_name") != null) {
                                        mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
                                    }

                                    mFoodDetailPresenter.updateData(mFoodDetail);
                                } else {
                                    if (mHints != null && mHints.getFood().getImage() != null) {
                                        mFoodDetail.setImage(mHints.getFood().getImage());
                                    }
                                    String hints = new Gson().toJson(mHints);
                                    mFoodDetail.setHints(hints);

                                    mFoodDetailPresenter.addFood(mFoodDetail);
                                }
                            }
                        }
                    }
                    alertDialog1.dismiss();
                } else {
                    mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });
        alertDialog1.show();

    }

    /**
     * open AllRecipe Activity for getting recipe as per tag.
     *
     * @param type it will be users typed {@link String} for search.
     */
    public void searchDiet(String type) {
        // Reuses this activity's own intent, so every extra it carries travels on to
        // AllRecipeActivity along with the search type and query flag.
        Intent intent = getIntent();
        intent.setClass(this, AllRecipeActivity.class);
        intent.putExtra("type_of_recipe", type);
        intent.putExtra("is_search_with_query", true);
        startActivity(intent);
    }

    /**
     * Returns the grid index of a meal name, for example "Dinner" gives 3. A null or unknown name
     * gives 0.
     */
    private int getIndexOfMealType(String mealType) {
        if (mealType != null) {
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (mealType.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * Builds the spinner labels. The only caller checks mHints first, which this method needs for
     * the energy fallback. Spinner positions line up with mSelectedMeasureIndex for both qualified
     * and plain measures.
     */
    private List<String> getArrayOfMeasures(List<Measures> mMeasures) {
        int caloriePerHundredGrams = getIntent().getIntExtra("calorie_per_hundred_grams", 0);
        if (caloriePerHundredGrams == 0) {
            caloriePerHundredGrams = (int) mHints.getFood().getNutrients().getEnergy();
        }

        List<String> measureString = new ArrayList<>();
        if (mMeasures.get(0).getQualified() != null) {
            for (int j = 0; j < mMeasures.get(0).getQualified().size(); j++) {
                // Each qualifier label is joined with the first measure's label, so the list
                // covers qualifiers of measure 0 only.
                measureString.add(mMeasures.get(0).getQualified().get(j).get(0).getLabel() + " " + mMeasures.get(0).getLabel());
            }
        } else {
            for (int i = 0; i < mMeasures.size(); i++) {
                if (mMeasures.get(i) != null && mMeasures.get(i).getLabel() != null) {
                    if (mMeasures.get(i).getLabel().equals("Serving")) {
                        // When the current measure is exactly "Serving", that entry shows its gram
                        // weight, computed as in updateUI, and the same label is written to
                        // mFoodDetail's measure. mFoodDetail must be non-null on this path.
                        if (mMeasure.equals("Serving")) {
                            int grams = (mCaloriePerServing * 100);
                            if (caloriePerHundredGrams != 0) {
                                grams = grams / caloriePerHundredGrams;
                            }
                            measureString.add("Serving (" + grams + "g)");
                            mFoodDetail.setMeasure("Serving (" + grams + "g)");
                        } else {
                            measureString.add("Serving");
                        }
                    } else {
                        // Null measures or labels are skipped. Every other label is listed as is.
                        measureString.add(mMeasures.get(i).getLabel());
                    }
                }
            }
        }
        return measureString;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so layout inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse response) {

    }
}
