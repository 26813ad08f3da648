/*
 * Shows one recipe's nutrition per serving and lets the user bookmark it, add it to the grocery
 * list, or log it to the food diary or a diet plan. onCreate reads the recipe, its hit, a diary
 * tag and several mode flags from the launching Intent. It binds the views, divides the recipe
 * totals by the yield, and fills the screen through updateUI. The add button opens a dialog that
 * scales these per-serving values by the amount the user enters. On save, the entry goes to the
 * presenter as a new or updated diet-plan item or diary item, depending on the extras. The
 * presenter reports back through the RecipeDetailView callbacks, which show snackbars, progress
 * dialogs and label lists.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.InstuctionAdapter;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.helpers.CollapsibleCard;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.RecipeDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.RecipeDataHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * State set in onCreate is read later by the add dialog and by createData. This includes mHits,
 * mTag, mMealType, mYield, mCalorieOfRecipe and the per-plate macros. Those paths assume onCreate
 * ran to the end; the presenter also holds this activity as its view from onCreate on.
 */
public class RecipeDetailNewActivity extends AppCompatActivity implements RecipeDetailPresenter.RecipeDetailView {
    private RecyclerView mInstructionRecyclerView;
    private LinearLayout mRecipeDetailView;
    private LinearLayout mIngredLayout;
    private CircleImageView mRecipeImageView;
    private CardView mIngredCardView;
    private TextView mPrepTimeTextView;
    private RelativeLayout mPrepTimeLayout;
    private LinearLayout mVeryLowCarbLayout;
    private LinearLayout mHighCalorieContainingLayout;
    private TextView mTotalFat;
    private TextView mTotalCarbs;
    private TextView mTotalProtien;
    private ProgressBar mCarbProgressBar;
    private ProgressBar mFatprogressBar;
    private ProgressBar mProteinProgressBar;
    private ProgressBar mKclProgressBar;
    private TextView mCarbPercentage;
    private TextView mFatPercentage;
    private TextView mProteinPercentage;
    private TextView mKclPercentage;

    /**
     * Grams of each macro in one serving. Each is the recipe total, truncated to whole grams,
     * divided by mYield. updateUI sets them, and the add dialog multiplies them by the amount the
     * user enters.
     */
    private float mProteinPerPlate;
    private float mCarbPerPlate;
    private float mFatPerPlate;
    private TextView mNutritionPerServing;
    private TextView mMacrosPerServing;
    private TextView mEnergyPerServing;
    private RelativeLayout mServingPerGramLayout;
    private TextView mBenefitLabel;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mCalciumTextView;
    private TextView mIronTextView;
    private ViewGroup appBarLayout;
    private CollapsingToolbarLayout collapsibleToolbar;
    private CollapsibleCardForDiet collapsibleCardIngredients;
    private CollapsibleCard collapsibleCard;
    private ImageView mRecipeImage;

    private CollapsibleCardForDiet collapsibleCardHealth;
    private Spinner mMeasureSpinner;
    private TextView fat;
    private TextView fatTrans;

    private TextView fatSaturated;

    private TextView fatMono;
    private TextView suger;
    private TextView protien;

    private TextView fibor;

    private TextView carbs;
    private TextView weightAmountPerServing;
    private EditText mAmountInputField;
    @Inject
    SnackBarHandler mSnackBarHandler;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private NumberFormat mNumberFormat;
    private TextView mTitle;
    /**
     * Calories in one serving as an int, used as the reference in updateUI's protein, carb and fat
     * share tests. onCreate truncates the total, divides it by the yield and truncates again. For
     * example, 1210.7 kcal over 4 servings gives 1210 / 4.0 = 302.5, stored as 302.
     */
    private int mCalorieOfRecipe;
    /**
     * Number of servings the recipe makes. Every per-serving figure on the screen is a recipe
     * total divided by this value.
     */
    private float mYield;
    private FoodDetail mFoodDetail;
    private boolean mIsFoodViewed;
    private String mMealType;
    private RecipeResponseNew mRecipeResponseNew;
    /**
     * Factor put back onto mHits whenever an entry is saved. It comes from the hit. When the hit
     * carries 0, it is 100 divided by the recipe's total weight, so a 400 g recipe gives 0.25.
     */
    private float ratioFactor;
    /**
     * Diary tag in the form date$meal, or a bare date. It is null when the screen was not opened
     * from the diary, and then createData builds a tag for today.
     */
    private String mTag;
    private DecimalFormat mDecimalFormat;
    private Hits mHits;
    /**
     * Meal labels in the grid's index order. Index 2 is spelt Snacs, as stored in diary tags. The
     * grid click handler writes Snacks into mMealType instead, and the diary save paths turn it
     * back into Snacs.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacs", "Dinner"};

    private boolean mIsDietViewed = false;
    private DietAndExercisePlan mDietAndExercisePlan;
    /**
     * Calories per serving as a double, without truncation. It is set each time the add dialog
     * opens, and the amount watcher multiplies it by the entered amount.
     */
    private double calorieOfRecipe;

    /**
     * Amount parsed when save is pressed. createData and the diary update store it as the entry's
     * new data, and the diet paths store it as the hit's plate count, so it must be set first.
     */
    private float numberOfCupsValue;

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Inject
    RecipeDetailPresenter mRecipeDetailPresenter;
    /**
     * Health labels of the recipe. updateUI searches this list for Keto-Friendly, and
     * updateHealthLabels can replace it later.
     */
    private List<String> mHealthLabels = new ArrayList<>();

    /**
     * Daily gram targets read from Prefs in onCreate. They serve only as the maxima of the three
     * absolute macro bars. The percentage bars re-read their targets from Prefs instead.
     */
    private int dailyProtienNeeded;
    private int dailyCarb;
    private int dailyFat;
    private ProgressBar mProgressBarCarb;
    private ProgressBar mProgressBarProtien;
    private ProgressBar mProgressBarFat;
    private LinearLayout mProteinContainingLayout;
    private LinearLayout mCarbContainingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the inflated layout resolves its
        // attributes against AppThemeBlue.
        setTheme(R.style.AppThemeBlue);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_detail_new);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        mNumberFormat = NumberFormat.getNumberInstance();


        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The support action bar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTitle = (TextView) findViewById(R.id.title);
        mIngredCardView = (CardView) findViewById(R.id.cardview);
        mRecipeDetailView = (LinearLayout) findViewById(R.id.recipe_detail_view);

        mPrepTimeTextView = (TextView) findViewById(R.id.prep_time);
        mPrepTimeLayout = (RelativeLayout) findViewById(R.id.prep_time_layout);
        mBenefitLabel = (TextView) findViewById(R.id.benefit_of_diet);
        mNutritionPerServing = (TextView) findViewById(R.id.nutrition_per_serving);
        mMacrosPerServing = (TextView) findViewById(R.id.macros_per_serving);
        mEnergyPerServing = (TextView) findViewById(R.id.energy_per_serving);
        mServingPerGramLayout = (RelativeLayout) findViewById(R.id.serving_layout_per_gram);
        mMacrosPerServing.setText("Nutrients Per Serving ");
        mEnergyPerServing.setText("Calories Per Serving");

        CoordinatorLayout rootLayout = (CoordinatorLayout) findViewById(R.id.main_content);

        mProgressBarProtien = (ProgressBar) findViewById(R.id.progress_bar_protien);
        mProgressBarCarb = (ProgressBar) findViewById(R.id.progress_bar_carb);
        mProgressBarFat = (ProgressBar) findViewById(R.id.progress_bar_fat);
        mRecipeImageView = (CircleImageView) findViewById(R.id.recipe_image);
        mInstructionRecyclerView = (RecyclerView) findViewById(R.id.instruction_recyclerview);
        // Each absolute macro bar takes the daily gram target as its max. updateUI sets its
        // progress to whole grams per serving, so a 15 g serving against a 50 g target fills 30%
        // of the bar without any percentage math.
        int protienr = Prefs.getDailyProteinValue(this);
        dailyProtienNeeded = protienr;
        mProgressBarProtien.setMax(protienr);
        int carbr = Prefs.getDailyCarbsValue(this);
        dailyCarb = carbr;
        mProgressBarCarb.setMax(carbr);
        int fatt = Prefs.getDailyFatValue(this);
        dailyFat = fatt;
        mProgressBarFat.setMax(fatt);
        mTotalProtien = (TextView) findViewById(R.id.total_protien);
        mTotalCarbs = (TextView) findViewById(R.id.total_carbs);
        mTotalFat = (TextView) findViewById(R.id.total_fat_containing);
        mKclProgressBar = (ProgressBar) findViewById(R.id.kcl_progress);
        mProteinProgressBar = (ProgressBar) findViewById(R.id.protein_progress);
        mCarbProgressBar = (ProgressBar) findViewById(R.id.carb_progress);
        mFatprogressBar = (ProgressBar) findViewById(R.id.fat_progress);
        mKclPercentage = (TextView) findViewById(R.id.kcl_percentage);
        mCarbPercentage = (TextView) findViewById(R.id.carb_percentage);
        mProteinPercentage = (TextView) findViewById(R.id.protein_percentage);
        mFatPercentage = (TextView) findViewById(R.id.fat_percentage);

        // The injected snackbar handler is used here, so injection must already have happened. The
        // handler anchors later snackbars to the coordinator root.
        mSnackBarHandler.snackBarSetUp(rootLayout);
        mDecimalFormat = new DecimalFormat("#.##");

        // The recipe and the hit that wraps it arrive as Serializable extras. mHits is used on
        // every path below, because its recipe supplies the calories, yield, total weight and
        // nutrients.
        mRecipeResponseNew = (RecipeResponseNew) getIntent().getSerializableExtra("recipe");
        mHits = (Hits) getIntent().getSerializableExtra("hits");
        String day = getIntent().getStringExtra("selected_day");
        mTag = getIntent().getStringExtra("tag");
        // Both branches read the factor the same way. Only the tagged branch also takes the meal
        // type out of the tag, so the add dialog can preselect it.
        if (mTag == null) {
            ratioFactor = mHits.getFactor();
            // A factor of 0 marks a hit without a stored factor, so one is derived from the total
            // weight. For example, 100 / 250 g gives 0.4.
            if (ratioFactor == 0.0f) {
                ratioFactor = (float) (100 / mHits.getRecipe().getTotalWeight());
            }
        } else {
            // The tag is expected to look like "<date>$<meal>", so index 1 is the meal type. A tag
            // without "$" leaves the meal type unset.
            String[] tagParts = mTag.split("\\$");
            mMealType = tagParts.length > 1 ? tagParts[1] : null;
            ratioFactor = mHits.getFactor();
            if (ratioFactor == 0.0f) {
                ratioFactor = (float) (100 / mHits.getRecipe().getTotalWeight());
            }
        }

        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mIsDietViewed = getIntent().getBooleanExtra("is_diet_viewed", false);
        // Holds the shared-element enter transition back. It resumes only further down, once the
        // backdrop has been given its transition name.
        supportPostponeEnterTransition();
        toolbar.setTitle("");

        // Plain browsing shows just the recipe label. When the screen is opened for an existing
        // diary or diet entry, a serving suffix is added, where format(1) prints 1. The result is
        // the label followed by (1 and the serving_label string).
        if (!mIsFoodViewed && !mIsDietViewed) {
            mTitle.setText(mRecipeResponseNew.getLabel());
        } else {
            mTitle.setText(mRecipeResponseNew.getLabel() + "(" + String.valueOf(mDecimalFormat.format(1) + " " + getString(R.string.serving_label) + ")"));
        }


        // Registers this activity with the presenter before any button can trigger a presenter
        // call.
        mRecipeDetailPresenter.setRecipeDetailView(this);

        appBarLayout = (ViewGroup) findViewById(R.id.collapsing_toolbar);
        fat = (TextView) findViewById(R.id.total_fat);
        fatTrans = (TextView) findViewById(R.id.fat_trans);
        fatSaturated = (TextView) findViewById(R.id.fat_saturated);
        fatMono = (TextView) findViewById(R.id.fat_mono);
        suger = (TextView) findViewById(R.id.suger);
        protien = (TextView) findViewById(R.id.protein);
        fibor = (TextView) findViewById(R.id.fiber);
        carbs = (TextView) findViewById(R.id.carbs);
        mCholesterolTextView = (TextView) findViewById(R.id.cholestrol);
        mSodiumTextView = (TextView) findViewById(R.id.sodium);
        mCalciumTextView = (TextView) findViewById(R.id.calcium);
        mIronTextView = (TextView) findViewById(R.id.iron);
        mProteinContainingLayout = (LinearLayout) findViewById(R.id.protein_containing_layout);
        mCarbContainingLayout = (LinearLayout) findViewById(R.id.carb_containing_layout);
        mHighCalorieContainingLayout = (LinearLayout) findViewById(R.id.high_calorie_containing_layout);
        mVeryLowCarbLayout = (LinearLayout) findViewById(R.id.very_low_carb_layout);
        mIngredLayout = (LinearLayout) findViewById(R.id.ingred_layout);
        TextView calorieAmount = (TextView) findViewById(R.id.calorie_amount);
        weightAmountPerServing = (TextView) findViewById(R.id.weight_amount);
        collapsibleCard = (CollapsibleCard) findViewById(R.id.info);
        mRecipeImage = (ImageView) findViewById(R.id.backdrop);
        collapsibleCardIngredients = (CollapsibleCardForDiet) findViewById(R.id.ingredient);
        collapsibleCardIngredients.setVisibilityOfRecyclerView(true);
        collapsibleCardHealth = (CollapsibleCardForDiet) findViewById(R.id.health);
        collapsibleCardHealth.setVisibility(View.GONE);
        // The info card lists the ingredients. The ingredients card then receives the diet labels
        // and the filtered health labels from stripUnneccessoryHealthLabels, and the health card
        // stays gone.
        collapsibleCard.setDataForRecyclerViewNew(mRecipeResponseNew.getIngredients());
        mHealthLabels = mRecipeResponseNew.getHealthLabels();
        stripUnneccessoryHealthLabels(mHealthLabels);
        collapsibleToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        // When opened from the shopping list, the favorite, add and shopping buttons are hidden.
        // The purchase check below sets favorite and shopping visible again in both of its
        // branches, so of these three only the add button stays hidden.
        if (getIntent().getBooleanExtra("is_from_shopping", false)) {
            findViewById(R.id.add_to_favorite).setVisibility(View.GONE);
            findViewById(R.id.add).setVisibility(View.GONE);
            findViewById(R.id.add_to_shoppinglist).setVisibility(View.GONE);

        }

        // setTransitionName exists from API 21. The postponed enter transition resumes only when
        // the caller passed a transition name in the extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) /* 5.0 and above */ {
            String transitionName = getIntent().getStringExtra("Image_name");
            if (transitionName != null) {
                mRecipeImage.setTransitionName(transitionName);
                supportStartPostponedEnterTransition();
            }
        }
        // For an existing diet-plan entry, the add button shows an edit icon. It still opens the
        // same add dialog, and that dialog's save then updates the entry instead of adding one.
        if (getIntent().getBooleanExtra("is_diet_viewed", false)) {
            FloatingActionButton add = (FloatingActionButton) findViewById(R.id.add);
            add.setImageResource(R.drawable.ic_edit_white);
        }

        findViewById(R.id.add).setOnClickListener(view -> raiseAddToDaily());

        Glide.with(this).load(mRecipeResponseNew.getImage()).into(mRecipeImageView);


        Button fullRecipe = (Button) findViewById(R.id.view_full_recipe);
        // A pro recipe opened without a selected day gets no add button.
        if (getIntent().getBooleanExtra("is_pro_recipe", false) && day == null) {
            findViewById(R.id.add).setVisibility(View.GONE);
        }
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            findViewById(R.id.ingred_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.add_to_favorite).setVisibility(View.VISIBLE);
            findViewById(R.id.add_to_shoppinglist).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.add_to_favorite).setVisibility(View.VISIBLE);
            findViewById(R.id.add_to_shoppinglist).setVisibility(View.VISIBLE);

        }
        // Users who have not purchased the app get the unlock dialog. Purchased users see the
        // recipe's source URL in a Custom Tab.
        fullRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Prefs.getIsAppPurchased(getApplicationContext())) {

                    raiseUnlockNowDialog();

                } else {
                    openChromeCustomTab(RecipeDetailNewActivity.this, mRecipeResponseNew.getUrl());
                }


            }
        });

        // The save and favorite buttons both send the whole hit to the presenter's saveRecipe. The
        // presenter reports the outcome through message or recipeAdded.
        findViewById(R.id.save_recipe).setOnClickListener(view -> mRecipeDetailPresenter.saveRecipe(mHits));
        findViewById(R.id.add_to_favorite).setOnClickListener(view -> mRecipeDetailPresenter.saveRecipe(mHits));
        toolbar.setNavigationOnClickListener(view -> finish());
        // Calories are truncated both before and after dividing by the yield, giving whole
        // calories per serving. The kcal percentage and the calorie text use this value, converted
        // to the user's unit by CalUtils.
        mCalorieOfRecipe = (int) mHits.getRecipe().getCalories();
        mYield = mHits.getRecipe().getYield();
        collapsibleCard.setTitle((int) mYield);
        mCalorieOfRecipe = (int) ((mCalorieOfRecipe) / (mHits.getRecipe().getYield()));
        updateKclProgressAndPercentage(mCalorieOfRecipe);
        String calUnit = CalUtils.getCalUnit(getApplicationContext());
        calorieAmount.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(), mCalorieOfRecipe)) + " " + calUnit);
        float totalWeight = (float) mHits.getRecipe().getTotalWeight();
        float yield = mHits.getRecipe().getYield();
        // Weight per serving needs both the total weight and the yield to be nonzero; otherwise
        // the row is hidden. For 1000 g and yield 4 it shows 250 grams. In Oz mode it shows 250 /
        // 28.34, printed as 8.82 Oz.
        if (totalWeight != 0 && yield != 0) {
            if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                int gramsPerServing = (int) (mHits.getRecipe().getTotalWeight() / yield);
                double ounces = gramsPerServing / 28.34;
                weightAmountPerServing.setText(mDecimalFormat.format(ounces) + " " + "Oz");

            } else {
                weightAmountPerServing.setText(String.valueOf((int) (mHits.getRecipe().getTotalWeight() / yield)) + " " + getString(R.string.grams));

            }
        } else {
            mServingPerGramLayout.setVisibility(View.GONE);
        }
        Glide.with(this).load(mRecipeResponseNew.getImage()).placeholder(R.drawable.recipe_place_holder).into(mRecipeImage);
        // updateUI must run after mYield and mCalorieOfRecipe are set above. Every per-serving
        // figure divides by mYield, and the macro thresholds compare against mCalorieOfRecipe.
        updateUI(mHits.getRecipe());
        // Adding to the grocery list is reserved for purchased users. Everyone else is sent to the
        // purchase screen instead.
        findViewById(R.id.add_to_shoppinglist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Prefs.getIsAppPurchased(getApplicationContext())) {
                    mRecipeDetailPresenter.setRecipeToShoppingList(mHits);
                } else {
                    Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                    startActivity(intent);

                }

            }
        });
        // The diet-benefit section is hidden for users whose goal is to maintain or gain weight.
        if (Prefs.getWeightLossType(this).equals("maintain_weight") || Prefs.getWeightLossType(this).equals("gain_weight")) {
            findViewById(R.id.benefit_layout).setVisibility(View.GONE);
        }
        // Purchased users get built-in instructions, looked up by the exact recipe label. The
        // stored text separates steps with ##, so A##B gives two rows, and the external
        // full-recipe button is then hidden. Unpurchased users lose the instruction heading.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            RecipeDataHandler recipeDataHandler = new RecipeDataHandler();
            if (recipeDataHandler.getMap().containsKey(mRecipeResponseNew.getLabel())) {
                String instructions = recipeDataHandler.getMap().get(mRecipeResponseNew.getLabel());
                String[] split = instructions.split("##");
                InstuctionAdapter instuctionAdapter = new InstuctionAdapter(Arrays.asList(split));
                mInstructionRecyclerView.setAdapter(instuctionAdapter);
                fullRecipe.setVisibility(View.GONE);
            } else {
                fullRecipe.setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.instruction_label).setVisibility(View.GONE);
        }


    }

    /**
     * Builds the label list for the ingredients card. It starts with all the diet labels, then
     * adds only the health labels on the allow list, matched without regard to case. Source order
     * is kept and duplicates are not removed. A null or empty health list leaves just the diet
     * labels.
     */
    private void stripUnneccessoryHealthLabels(List<String> healthLabels) {
        List<String> healthLabelNew = new ArrayList<>();
        healthLabelNew.addAll(mRecipeResponseNew.getDietLabels());
        if (healthLabels != null && healthLabels.size() > 0) {
            for (int i = 0; i < healthLabels.size(); i++) {
                String keys = healthLabels.get(i);
                if (keys.equalsIgnoreCase("immuno-supportive")
                        || keys.equalsIgnoreCase("gluten-free") ||
                        keys.equalsIgnoreCase("keto-friendly") || keys.equalsIgnoreCase("No-oil-added")
                        || keys.equalsIgnoreCase("low-sugar")
                        || keys.equalsIgnoreCase("sugar-conscious") || keys.equalsIgnoreCase("fodmap-free") ||
                        keys.equalsIgnoreCase("dairy-free") || keys.equalsIgnoreCase("kidney-friendly") || keys.equalsIgnoreCase("paleo") ||
                        keys.equalsIgnoreCase("pescatarian") || keys.equalsIgnoreCase("vegan")) {
                    healthLabelNew.add(keys);
                }
            }
        }
        collapsibleCardIngredients.hideTitleContainer();
        collapsibleCardIngredients.setDataForRecyclerView(healthLabelNew);
    }

    /**
     * Integer percentage of the daily calorie target. For example, 302 kcal against 2000 gives 302
     * * 100 / 2000 = 15, shown as 15%. The stored target must be nonzero, or the integer division
     * throws. The text can exceed 100%, while the bar is held at its max of 100.
     */
    private void updateKclProgressAndPercentage(int calorieOfRecipe25) {
        int progress = (calorieOfRecipe25 * 100) / Prefs.getDailyCalorieValue(getApplicationContext());
        mKclProgressBar.setMax(100);
        mKclProgressBar.setProgress(progress);
        mKclPercentage.setText(String.valueOf(progress) + "%");


    }

    /**
     * The grams are scaled by 100 and truncated before the integer division. For example, 15.25 g
     * against a 50 g target gives 1525 / 50 = 30%. The daily protein value must be nonzero.
     */
    private void updateProteinProgressAndPercentage(float proteinPerPlate25) {
        int progress = ((int) (proteinPerPlate25 * 100.0f)) / Prefs.getDailyProteinValue(getApplicationContext());
        mProteinProgressBar.setMax(100);
        mProteinProgressBar.setProgress(progress);
        mProteinPercentage.setText(String.valueOf(progress) + "%");

    }

    /**
     * Same steps against the daily carb target. For example, 10 g against 250 g gives 1000 / 250 =
     * 4%.
     */
    private void updateCarbProgressAndPercentage(float carbPerPlate25) {
        int progress = ((int) (carbPerPlate25 * 100.0f)) / Prefs.getDailyCarbsValue(getApplicationContext());
        mCarbProgressBar.setMax(100);
        mCarbProgressBar.setProgress(progress);
        mCarbPercentage.setText(String.valueOf(progress) + "%");


    }

    /**
     * Same steps against the daily fat target. For example, 20.25 g against 65 g gives 2025 / 65 =
     * 31%, the remainder being dropped.
     */
    private void updateFatProgressAndPercentage(float fatPerPlate25) {
        int progrese = ((int) (fatPerPlate25 * 100.0f)) / Prefs.getDailyFatValue(getApplicationContext());
        mFatprogressBar.setMax(100);
        mFatprogressBar.setProgress(progrese);
        mFatPercentage.setText(String.valueOf(progrese) + "%");


    }

    /**
     * Walks the view tree depth first and sets the enabled flag on every descendant, including
     * those inside nested groups. The group passed in keeps its own flag.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    /**
     * Reveals the view in a circle growing from its centre. createCircularReveal needs API 21, and
     * the lint suppression leaves that version check to the caller.
     */
    @SuppressLint("NewApi")
    private void createCustomRevealWholeView(View view) {
        // The centre comes from the halved size. For a 600 by 800 view the final radius is
        // hypot(300, 400) = 500, the distance to a corner, so the circle ends up covering the
        // whole view.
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
     * Fills the nutrient rows for one serving. Each row divides the recipe total by mYield and
     * prints it with at most two decimals; a missing nutrient prints -. The macro rows also drive
     * the percentage bars and decide which of the protein, low-carb and keto layouts are visible.
     */
    private void updateUI(RecipeResponseNew recipeResponseNew) {
        int i = (int) recipeResponseNew.getTotalWeight();

        // For example, 2 g of trans fat over 3 servings prints 0.67 g. The colours are set in both
        // branches, so the row looks the same whether or not the value exists.
        if (recipeResponseNew.getTotalNutrients().getFatTrans() != null) {
            String unit = recipeResponseNew.getTotalNutrients().getFatTrans().getUnit();
            double quantity = recipeResponseNew.getTotalNutrients().getFatTrans().getQuantity();
            fatTrans.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
            fatTrans.setBackgroundColor(Color.TRANSPARENT);
            fatTrans.setTextColor(Color.BLACK);
        } else {
            fatTrans.setText("-");
            fatTrans.setBackgroundColor(Color.TRANSPARENT);
            fatTrans.setTextColor(Color.BLACK);

        }

        if (recipeResponseNew.getTotalNutrients().getFatSaturated() != null) {
            String unit = recipeResponseNew.getTotalNutrients().getFatSaturated().getUnit();
            double quantity = recipeResponseNew.getTotalNutrients().getFatSaturated().getQuantity();
            fatSaturated.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
            fatSaturated.setBackgroundColor(Color.TRANSPARENT);
            fatSaturated.setTextColor(Color.BLACK);
        } else {
            fatSaturated.setText("-");
            fatSaturated.setBackgroundColor(Color.TRANSPARENT);
            fatSaturated.setTextColor(Color.BLACK);

        }
        if (recipeResponseNew.getTotalNutrients().getFatMonoSaturtated() != null) {
            String unit = recipeResponseNew.getTotalNutrients().getFatMonoSaturtated().getUnit();
            double quantity = recipeResponseNew.getTotalNutrients().getFatMonoSaturtated().getQuantity();
            fatMono.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
            fatMono.setBackgroundColor(Color.TRANSPARENT);
            fatMono.setTextColor(Color.BLACK);
        } else {
            fatMono.setText("-");
            fatMono.setBackgroundColor(Color.TRANSPARENT);
            fatMono.setTextColor(Color.BLACK);

        }

        if (recipeResponseNew.getTotalNutrients().getSugar() != null) {
            String unit = recipeResponseNew.getTotalNutrients().getSugar().getUnit();
            double quantity = recipeResponseNew.getTotalNutrients().getSugar().getQuantity();
            suger.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
            suger.setBackgroundColor(Color.TRANSPARENT);
            suger.setTextColor(Color.BLACK);
        } else {
            suger.setText("-");
            suger.setBackgroundColor(Color.TRANSPARENT);
            suger.setTextColor(Color.BLACK);

        }
        // Protein is truncated to whole grams before the division, so 61.8 g over yield 4 gives 61
        // / 4 = 15.25 g. The high-protein layout appears when protein calories, at 4 kcal per
        // gram, exceed a third of the serving's calories (integer division). Here 61 is not above
        // 302 / 3 = 100, so it stays hidden.
        if (recipeResponseNew.getTotalNutrients().getProtien() != null) {
            int quantit = (int) recipeResponseNew.getTotalNutrients().getProtien().getQuantity();
            mProteinPerPlate = quantit / mYield;
            updateProteinProgressAndPercentage(mProteinPerPlate);
            float proteinCalories = mProteinPerPlate * 4.0f;
            if (proteinCalories > mCalorieOfRecipe / 3) {
                mProteinContainingLayout.setVisibility(View.VISIBLE);


            } else {
                mProteinContainingLayout.setVisibility(View.GONE);

            }
            // This bar's max is the daily protein target, so its progress is whole grams, for
            // example 15 from 15.25.
            mProgressBarProtien.setProgress((int) mProteinPerPlate);
            protien.setText(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams));
        }
        if (recipeResponseNew.getTotalNutrients().getFiber() != null) {
            String unit = recipeResponseNew.getTotalNutrients().getFiber().getUnit();
            double quantity = recipeResponseNew.getTotalNutrients().getFiber().getQuantity();
            fibor.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
            fibor.setBackgroundColor(Color.TRANSPARENT);
            fibor.setTextColor(Color.BLACK);
        } else {
            fibor.setText("-");
            fibor.setBackgroundColor(Color.TRANSPARENT);
            fibor.setTextColor(Color.BLACK);

        }
        // From cholesterol on, each row is also guarded by a null check on the whole nutrient
        // block. When only the single nutrient is missing, sodium, calcium and iron show the pro
        // string rather than -, and they keep whatever colours the layout gave them.
        if (recipeResponseNew.getTotalNutrients() != null) {
            if (recipeResponseNew.getTotalNutrients().getCholesterol() != null) {
                String unit = recipeResponseNew.getTotalNutrients().getCholesterol().getUnit();
                double quantity = recipeResponseNew.getTotalNutrients().getCholesterol().getQuantity();
                mCholesterolTextView.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
                mCholesterolTextView.setBackgroundColor(Color.TRANSPARENT);
                mCholesterolTextView.setTextColor(Color.BLACK);
            } else {
                mCholesterolTextView.setText("-");
                mCholesterolTextView.setBackgroundColor(Color.TRANSPARENT);
                mCholesterolTextView.setTextColor(Color.BLACK);

            }
        } else {
            mCholesterolTextView.setText("-");
            mCholesterolTextView.setBackgroundColor(Color.TRANSPARENT);
            mCholesterolTextView.setTextColor(Color.BLACK);

        }
        if (recipeResponseNew.getTotalNutrients() != null) {
            if (recipeResponseNew.getTotalNutrients().getSodium() != null) {

                String unit = recipeResponseNew.getTotalNutrients().getSodium().getUnit();
                double quantity = recipeResponseNew.getTotalNutrients().getSodium().getQuantity();
                mSodiumTextView.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
                mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
                mSodiumTextView.setTextColor(Color.BLACK);
            } else {
                mSodiumTextView.setText(getString(R.string.pro));
            }
        } else {
            mSodiumTextView.setText("-");
            mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
            mSodiumTextView.setTextColor(Color.BLACK);

        }

        if (recipeResponseNew.getTotalNutrients() != null) {
            if (recipeResponseNew.getTotalNutrients().getCalcium() != null) {
                String unit = recipeResponseNew.getTotalNutrients().getCalcium().getUnit();
                double quantity = recipeResponseNew.getTotalNutrients().getCalcium().getQuantity();
                mCalciumTextView.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
                mCalciumTextView.setBackgroundColor(Color.TRANSPARENT);
                mCalciumTextView.setTextColor(Color.BLACK);

            } else {
                mCalciumTextView.setText(getString(R.string.pro));
            }
        } else {
            mCalciumTextView.setText("-");
            mCalciumTextView.setBackgroundColor(Color.TRANSPARENT);
            mCalciumTextView.setTextColor(Color.BLACK);

        }

        if (recipeResponseNew.getTotalNutrients() != null) {
            if (recipeResponseNew.getTotalNutrients().getIron() != null) {
                String unit = recipeResponseNew.getTotalNutrients().getIron().getUnit();
                double quantity = recipeResponseNew.getTotalNutrients().getIron().getQuantity();
                mIronTextView.setText(mDecimalFormat.format(quantity / mYield) + " " + unit);
                mIronTextView.setBackgroundColor(Color.TRANSPARENT);
                mIronTextView.setTextColor(Color.BLACK);
            } else {
                mIronTextView.setText(getString(R.string.pro));

            }
        } else {
            mIronTextView.setText("-");
            mIronTextView.setBackgroundColor(Color.TRANSPARENT);
            mIronTextView.setTextColor(Color.BLACK);

        }

        // Low-carb test: carb calories at 4 kcal per gram below a quarter of the serving's
        // calories show the carb layout and the benefit label. For example, 10 g gives 40 < 302 /
        // 4 = 75, so both show.
        if (recipeResponseNew.getTotalNutrients().getCarbs() != null) {
            int quantity = (int) recipeResponseNew.getTotalNutrients().getCarbs().getQuantity();
            mCarbPerPlate = quantity / mYield;
            updateCarbProgressAndPercentage(mCarbPerPlate);


            float carbCalories = mCarbPerPlate * 4.0f;
            if (carbCalories < mCalorieOfRecipe / 4) {

                mCarbContainingLayout.setVisibility(View.VISIBLE);
                mBenefitLabel.setVisibility(View.VISIBLE);

            } else {
                mCarbContainingLayout.setVisibility(View.GONE);
            }
            mProgressBarCarb.setProgress((int) mCarbPerPlate);
            carbs.setText(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams));
        }
        // Fat counts 9 kcal per gram, so 20.25 g is 182.25 kcal, compared with 302 / 6 = 50. When
        // it falls below a sixth, the benefit label is hidden, even if the carb step just showed
        // it.
        if (recipeResponseNew.getTotalNutrients().getFat() != null) {
            int quantity1 = (int) recipeResponseNew.getTotalNutrients().getFat().getQuantity();
            mFatPerPlate = quantity1 / mYield;
            updateFatProgressAndPercentage(mFatPerPlate);

            float fatCalories = mFatPerPlate * 9.0f;
            if (fatCalories < mCalorieOfRecipe / 6) {
                mHighCalorieContainingLayout.setVisibility(View.GONE);
                mBenefitLabel.setVisibility(View.GONE);

            } else {
                mHighCalorieContainingLayout.setVisibility(View.GONE);
            }
            mProgressBarFat.setProgress((int) mFatPerPlate);
            fat.setText(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams));
        }

        // This runs after the carb step, so a keto-friendly recipe ends with the very-low-carb
        // layout shown and the carb layout hidden, whatever the carb test chose. The label match
        // is case-sensitive.
        if (mHealthLabels != null && mHealthLabels.contains("Keto-Friendly")) {
            mVeryLowCarbLayout.setVisibility(View.VISIBLE);
            mCarbContainingLayout.setVisibility(View.GONE);
        }

        // A total time of 0 hides the row. Otherwise the minutes are truncated, so 45.5 shows 45
        // Mins.
        if (recipeResponseNew.getTotalTime() == 0.0f) {
            mPrepTimeLayout.setVisibility(View.GONE);
        } else {
            mPrepTimeTextView.setText(String.valueOf((int) recipeResponseNew.getTotalTime()) + " Mins");
        }
    }


    /**
     * Parses the string into a Uri and opens it in a Custom Tab with an orange toolbar. A new tab
     * intent is built on every call.
     */
    public void openChromeCustomTab(Context context, String uri1) {
        Uri uri = Uri.parse(uri1);
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(context.getResources().getColor(R.color.orange_dark));
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(context, uri);
    }

    /**
     * On API 21 and above, when the background is a RippleDrawable, it forces the pressed and
     * enabled states so the ripple draws as if touched. It also reloads the recipe image into the
     * round view.
     */
    private void createRippleEffect(View v1) {

        Drawable background = v1.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (background instanceof RippleDrawable) {

                final RippleDrawable rippleDrawable = (RippleDrawable) background;
                rippleDrawable.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});

                Glide.with(this).load(mRecipeResponseNew.getImage()).into(mRecipeImageView);

                Handler handler = new Handler();

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                    }
                };

                handler.postDelayed(r, 300);

            }
        }


    }

    /**
     * Builds the add-to-diary dialog, which cannot be cancelled by tapping outside. It starts by
     * showing one serving's values and rescales them as the user types an amount. Save checks the
     * amount and the meal type, then routes the entry to one of four presenter calls.
     */
    private void raiseAddToDaily() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog = inflater.inflate(R.layout.add_to_daily, null);
        EditText numberOfCups = (EditText) dialog.findViewById(R.id.number_of_cups);
        TextView calorieValue = (TextView) dialog.findViewById(R.id.calorie_value);
        GridView mealGrid = (GridView) dialog.findViewById(R.id.diet_type_listview);
        TextView proteinValuePopUp = (TextView) dialog.findViewById(R.id.protein_value_pop_up);
        TextView fatValuePopUp = (TextView) dialog.findViewById(R.id.fat_value_pop_up);
        TextView carbValuePop = (TextView) dialog.findViewById(R.id.carbs_value_pop_up);
        proteinValuePopUp.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate)));
        fatValuePopUp.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate)));
        carbValuePop.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate)));
        TextView mealTypeView = (TextView) dialog.findViewById(R.id.select_meal_type);
        MealGridViewAdapter mealGridViewAdapter = new MealGridViewAdapter(this, mMealTypeArray);
        mealGrid.setAdapter(mealGridViewAdapter);
        // Preselects the meal taken from the tag. With no meal type, this also sets mMealType to
        // Breakfast, so save normally finds one. A value missing from the array passes -1 to the
        // adapter.
        int indexOfMealType = getIndexOfMealType(mMealType);
        mealGridViewAdapter.setIndexArray(indexOfMealType);
        Button saveButton = (Button) dialog.findViewById(R.id.save);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        // Calories per serving without truncation, for example 1210.7 / 4 = 302.675. The dialog
        // shows it truncated and converted to the user's unit by CalUtils.
        calorieOfRecipe = mHits.getRecipe().getCalories() / mYield;
        calorieValue.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(), (int) calorieOfRecipe)));
        // Position 2 is stored as Snacks, not as the array's Snacs. The diet-type mapping accepts
        // both spellings, and the diary paths turn Snacks back into Snacs.
        mealGrid.setOnItemClickListener(((parent, view, position, id) -> {
            if (position == 2) {
                mMealType = "Snacks";
            } else {
                mMealType = mMealTypeArray[position];
            }
            mealGridViewAdapter.setIndexArray(position);

        }));


        numberOfCups.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit rescales the preview. An amount of 2 converts (int)(302.675 * 2) = 605
                // through CalUtils, doubles each macro, and sets the hit's factor to 200 divided
                // by the total weight. Empty text, the value 0 and text that fails to parse all
                // leave the previous preview in place.
                if (!numberOfCups.getText().toString().equals("")) {
                    try {
                        String data = StringCons.getValueInFormat(numberOfCups.getText().toString());
                        float enteredCups = Float.parseFloat(data);
                        if (enteredCups != 0) {
                            float newFactor = (float) ((100 * enteredCups) / mHits.getRecipe().getTotalWeight());
                            mHits.setFactor(newFactor);
                            int convertedCalorie = CalUtils.getConvertedCalorie(getApplicationContext(), (int) (calorieOfRecipe * enteredCups));
                            calorieValue.setText(String.valueOf(convertedCalorie));
                            proteinValuePopUp.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate * enteredCups)));
                            fatValuePopUp.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate * enteredCups)));
                            carbValuePop.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate * enteredCups)));
                        }
                    } catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                    }
                }
            }
        });
        builder.setView(dialog);
        AlertDialog alertDialog = builder.create();
        // Save needs non-empty text and a meal type. Without a meal type it shows the prompt view
        // and keeps the dialog open. An amount that fails to parse shows a snackbar and returns,
        // which also keeps the dialog open.
        saveButton.setOnClickListener(view -> {
            if (!numberOfCups.getText().toString().equals("")) {
                if (mMealType == null) {
                    mealTypeView.setVisibility(View.VISIBLE);
                } else {
                    try {
                        numberOfCupsValue = Float.parseFloat(StringCons.getValueInFormat(numberOfCups.getText().toString()));
                    } catch (NumberFormatException numberFormatException) {
                        mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_valid_value), getString(R.string.ok));
                        return;
                    }
                    // The amount counts 100-unit portions, so 1.5 becomes a total weight of 150 on
                    // the hit's recipe, while the calories are written back unchanged. The factor
                    // is reset to the one from onCreate, replacing any factor the watcher set
                    // while the user typed.
                    float userEnteredWeight = numberOfCupsValue * 100;
                    double calories = mHits.getRecipe().getCalories();
                    RecipeResponseNew recipe = mHits.getRecipe();
                    recipe.setCalories(calories);
                    recipe.setTotalWeight(userEnteredWeight);
                    mHits.setRecipe(recipe);
                    mHits.setFactor(ratioFactor);
                    String day = getIntent().getStringExtra("selected_day");
                    String selectedDate = getIntent().getStringExtra("selected_date");
                    // A selected day or date means the entry belongs to a diet plan. Without
                    // either, it goes to the food diary.
                    if (day != null || selectedDate != null) {
                        DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
                        mHits.setNumberplate(String.valueOf(numberOfCupsValue));
                        dietAndExercisePlan.setHints(mHits);


                        String selectedDate1 = getIntent().getStringExtra("selected_date");
                        // A non-empty date wins over the day name. The plan carries only one of
                        // them.
                        if (selectedDate1 != null && !selectedDate1.equals("")) {
                            dietAndExercisePlan.setSelecteddate(getIntent().getStringExtra("selected_date"));

                        } else {
                            dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));

                        }

                        // Maps the meal type to a diet type by lower-case substring. A meal type
                        // matching none of the four leaves the diet type unset.
                        if (mMealType.toLowerCase().contains("breakfast")) {
                            dietAndExercisePlan.setDietType("breakfast_diet");

                        } else if (mMealType.toLowerCase().contains("lunch")) {
                            dietAndExercisePlan.setDietType("lunch_diet");


                        } else if (mMealType.toLowerCase().contains("snacs") || mMealType.toLowerCase().contains("snacks")) {
                            dietAndExercisePlan.setDietType("snacs_diet");

                        } else if (mMealType.toLowerCase().contains("dinner")) {
                            dietAndExercisePlan.setDietType("dinner_diet");

                        }

                        // When editing an existing plan entry, the original plan object gets the
                        // new diet type, amount and hit and is sent for update. The freshly built
                        // plan object is used only when adding.
                        if (mIsDietViewed) {
                            if (mMealType.toLowerCase().contains("breakfast")) {
                                mDietAndExercisePlan.setDietType("breakfast_diet");

                            } else if (mMealType.toLowerCase().contains("lunch")) {
                                mDietAndExercisePlan.setDietType("lunch_diet");


                            } else if (mMealType.toLowerCase().contains("snacs") || mMealType.toLowerCase().contains("snacks")) {
                                mDietAndExercisePlan.setDietType("snacs_diet");

                            } else if (mMealType.toLowerCase().contains("dinner")) {
                                mDietAndExercisePlan.setDietType("dinner_diet");

                            }
                            mHits.setNumberplate(String.valueOf(numberOfCupsValue));
                            mDietAndExercisePlan.setHints(mHits);
                            mRecipeDetailPresenter.updateDataForDiet(mDietAndExercisePlan);


                        } else {
                            mRecipeDetailPresenter.addFoodForDiet(dietAndExercisePlan);
                        }
                    } else {
                        // Editing an existing diary entry rebuilds its tag and date the same way
                        // createData does for a new entry, then sends the changed object to the
                        // presenter's update.
                        if (mIsFoodViewed) {
                            mFoodDetail.setHits(mHits);
                            String[] split = mTag.split("\\$");

                            if (mTag.contains("$")) {
                                if (mMealType.equals("Snacks")) {
                                    mMealType = "Snacs";
                                }
                                mTag = split[0] + "$" + mMealType;
                                mFoodDetail.setDate(split[0]);
                            } else {
                                mFoodDetail.setDate(mTag);
                                mTag = mTag + "$" + "Breakfast";
                            }
                            // split[0] is the date whether or not the tag had a $. If it does not
                            // parse as yyyy-MM-dd, week and month stay unset and the update still
                            // goes ahead.
                            String datePart = split[0];
                            String format = "yyyy-MM-dd";

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                            Date currentDate = null;
                            try {
                                currentDate = simpleDateFormat.parse(datePart);
                                String currentWeek = CalendarUtils.getCurrentWeek(currentDate);
                                String currentMonth = CalendarUtils.getCurrentMonth(currentDate);
                                mFoodDetail.setWeek(currentWeek);
                                mFoodDetail.setMonth(currentMonth);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            mFoodDetail.setTag(mTag);
                            mFoodDetail.setNewdata(String.valueOf(numberOfCupsValue));
                            mRecipeDetailPresenter.update(mFoodDetail);
                        } else {
                            FoodDetail foodDetail = createData();
                            mRecipeDetailPresenter.saveFoodToDailyDataBase(foodDetail);
                        }
                    }
                    // The dialog is dismissed only after an entry has been routed. A missing meal
                    // type or empty text leaves it open.
                    alertDialog.dismiss();
                }

            } else {
                mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_valid_value), getString(R.string.ok));

            }

        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    private int getIndexOfMealType(String mMealType) {
        // A null meal type falls back to index 0 and also sets the field to
        // "Breakfast". This way the save button sees a meal type. Any other unmatched value
        // returns -1, and the field is left as it is.
        if (mMealType != null) {
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (mMealType.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
        } else {
            this.mMealType = "Breakfast";
            return 0;
        }
        return -1;
    }


    /**
     * Reuses the launching Intent and points it at AllRecipeActivity. Every extra already in it,
     * such as the recipe, hit and tag, travels along with the search type and the query flag.
     */
    public void searchDiet(String type_of_recipe) {
        Intent intent = getIntent();
        intent.setClass(RecipeDetailNewActivity.this, AllRecipeActivity.class);
        intent.putExtra("type_of_recipe", type_of_recipe);
        intent.putExtra("is_search_with_query", true);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete menu is offered only when the screen shows an existing diary entry or
        // diet-plan entry. Returning true shows whatever was inflated, which is nothing in plain
        // browsing.
        if (mFoodDetail != null || mDietAndExercisePlan != null) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_home, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the delete action is handled here. Other items, including the toolbar's up button,
        // go to the superclass.
        if (id == R.id.action_delete) {
            raiseDialogForDelete();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Asks before deleting. A diet-plan entry takes precedence, so when both extras are present
     * only the plan entry is deleted. The dialog closes after either choice.
     */
    private void raiseDialogForDelete() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog = inflater.inflate(R.layout.delete_food_dialog, null);
        Button add = (Button) dialog.findViewById(R.id.delete);
        Button cancel = (Button) dialog.findViewById(R.id.no);
        builder.setView(dialog);
        AlertDialog alertDialog = builder.create();
        add.setOnClickListener(view -> {
            if (mDietAndExercisePlan != null) {
                mRecipeDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
            } else if (mFoodDetail != null) {
                mRecipeDetailPresenter.delete(mFoodDetail);
            }
            alertDialog.dismiss();

        });
        cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Builds a new diary entry from mHits, the tag and the saved amount. It relies on mMealType
     * being non-null, which the save handler checks before calling it, and on numberOfCupsValue
     * having just been parsed.
     */
    private FoodDetail createData() {
        FoodDetail foodDetail = new FoodDetail();
        foodDetail.setHits(mHits);
        // Same tag rules as the update path in the save handler. The date is split off first, and
        // "Snacks" is normalised to the stored spelling "Snacs". Without a tag the entry goes to
        // today under the chosen meal.
        if (mTag == null) {
            mTag = CalendarUtils.today() + "$" + mMealType;
        }
        String[] split = mTag.split("\\$");

        if (mTag.contains("$")) {
            if (mMealType.equals("Snacks")) {
                mMealType = "Snacs";
            }
            mTag = split[0] + "$" + mMealType;
            foodDetail.setDate(split[0]);
        } else {
            foodDetail.setDate(mTag);
            mTag = mTag + "$" + "Breakfast";
        }

        // The date part is split[0] in both tag forms. If it fails to parse, week and month stay
        // unset, but the entry is still returned and saved.
        String datePart = split[0];
        String format = "yyyy-MM-dd";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date currentDate = null;
        try {
            currentDate = simpleDateFormat.parse(datePart);
            String currentWeek = CalendarUtils.getCurrentWeek(currentDate);
            String currentMonth = CalendarUtils.getCurrentMonth(currentDate);
            foodDetail.setWeek(currentWeek);
            foodDetail.setMonth(currentMonth);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        foodDetail.setTag(mTag);
        foodDetail.setNewdata(String.valueOf(numberOfCupsValue));


        return foodDetail;
    }

    @Override
    public void recipeAdded() {
        mSnackBarHandler.raiseSnackBar(getString(R.string.recipe_added_to_diary), getString(R.string.ok));

    }

    /**
     * Codes 1, 2, 3 and 10 map to the added, updated, deleted and bookmarked messages. Any other
     * code shows nothing.
     */
    @Override
    public void message(int reponse) {
        if (reponse == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
        } else if (reponse == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        } else if (reponse == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        } else if (reponse == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_bookmarked), getString(R.string.ok));
        }
    }

    /**
     * The presenter brackets its work with true and then false, which shows and then dismisses the
     * shared progress dialog.
     */
    @Override
    public void showProgress(boolean value) {
        if (value) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    /**
     * Replaces the list in the ingredients card, including the one that
     * stripUnneccessoryHealthLabels built there.
     */
    @Override
    public void updateDietLabels(List<String> data) {
        collapsibleCardIngredients.setDataForRecyclerView(data);

    }

    /**
     * A null list is ignored. Otherwise it replaces mHealthLabels, but updateUI's keto check
     * already ran in onCreate and is not repeated. This method also leaves the health card's
     * visibility as onCreate set it.
     */
    @Override
    public void updateHealthLabels(List<String> data) {
        if (data != null) {
            mHealthLabels = data;
            collapsibleCardHealth.setDataForRecyclerView(data);
        }
    }

    /**
     * Replaces the ingredient list that onCreate put into the info card.
     */
    @Override
    public void updateIngredLabels(List<String> data) {
        collapsibleCard.setDataForRecyclerView(data);

    }

    /**
     * Confirms a grocery-list add requested by the shopping button. The text is fixed rather than
     * taken from string resources.
     */
    @Override
    public void recipeAddedToShoppingList() {
        mSnackBarHandler.raiseSnackBar("Recipe Added to grocery list", "Ok");

    }

    /**
     * Wraps the base context so that view inflation in this activity passes through ViewPump's
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Offers the purchase screen to users who tap the full-recipe button without having bought the
     * app. The unlock button starts BuyAppActivity, and the dialog keeps the platform's default
     * cancel behaviour.
     */
    private void raiseUnlockNowDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.unlock_now, null);
        builder.setView(view);
        android.app.AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecipeDetailNewActivity.this, BuyAppActivity.class);
                startActivity(intent);

            }
        });
        alertDialog.show();
    }


}
