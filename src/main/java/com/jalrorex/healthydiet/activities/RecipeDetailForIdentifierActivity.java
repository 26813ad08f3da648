/*
 * Shows one recipe handed over in intent extras, scaled to a single serving, and lets the user log
 * it to the daily diary, add or update it in a diet plan, swap it into a plan slot, bookmark it,
 * send it to the shopping list or delete an existing entry. onCreate reads the extras, derives the
 * per-serving calories and yield, fills the views and calls updateUI, which divides each nutrient
 * total by the yield and keeps the protein, carb and fat per-serving values for the add dialog.
 * Every persisting action is delegated to the injected RecipeForSwapPresenter, which reports back
 * through the RecipeDetailView callbacks at the end of the class. The add dialog, its save handler
 * and createData share mutable state (mHits, mMealType, mTag, numberOfCupsValue), so the quantity
 * has to be stored before createData builds the diary record.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.DietGridViewAdapter;
import com.jalrorex.healthydiet.adapters.InstuctionAdapter;
import com.jalrorex.healthydiet.helpers.CollapsibleCard;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.RecipeForSwapPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.RecipeDataHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class RecipeDetailForIdentifierActivity extends AppCompatActivity implements RecipeForSwapPresenter.RecipeDetailView {

    /**
     * Copy of the "hits" extra converted to Hits. The add dialog rewrites its factor, recipe
     * weight and plate count, and it is the object sent for saving, bookmarking and the shopping
     * list.
     */
    private Hits mHits;
    private ImageView mRecipeImage;
    private TextView mTitle;
    private CardView mIngredCardView;
    /**
     * Scale of the recipe against a 100 g portion: the factor carried by mHits, or 100 / total
     * weight when that factor is 0 (a 400 g recipe gives 0.25). The save handler writes it back
     * into mHits, replacing the factor the quantity watcher set while typing.
     */
    private float ratioFactor;
    private LinearLayout mRecipeDetailView;
    /**
     * Diary tag from the "tag" extra, either "date$mealType" or a bare date; both save paths
     * rewrite it to "date$mealType" before storing.
     */
    private String mTag;
    /**
     * Quantity typed in the add dialog. The save handler sets it first, and createData reads it
     * afterwards, so that order must hold.
     */
    private float numberOfCupsValue;

    private TextView mPrepTimeTextView;
    private RelativeLayout mPrepTimeLayout;
    private CollapsingToolbarLayout collapsibleToolbar;
    /**
     * The "recipe" extra; it supplies the label, image, source URL, ingredient list and diet and
     * health labels, while the nutrient figures come from mHits.getRecipe().
     */
    private RecipeHitsDetail mRecipeResponseNew;
    /**
     * The "hits" extra as received; only the swap button mutates and sends this object.
     */
    private RecipeHits mRecipeHits;
    /**
     * Per-serving grams set by updateUI; they stay 0 when the nutrient is missing and are the base
     * values the add dialog multiplies.
     */
    private float mCarbPerPlate;
    private float mFatPerPlate;
    private LinearLayout mCarbContainingLayout;
    private LinearLayout mHighCalorieContainingLayout;
    private LinearLayout mProteinContainingLayout;
    private LinearLayout mIngredLayout;
    private ViewGroup appBarLayout;
    /**
     * True when the screen edits an existing diary entry (mFoodDetail); saving then updates that
     * entry instead of creating one.
     */
    private boolean mIsFoodViewed;
    private FoodDetail mFoodDetail;
    /**
     * Meal chosen for saving, taken from the tag or from the dialog grid; while it is null the
     * save button only shows the "select meal type" prompt.
     */
    private String mMealType;
    /**
     * Per-serving calories computed when the add dialog opens, without the int truncation that
     * mCalorieOfRecipe applies.
     */
    private double calorieOfRecipe;
    private CollapsibleCardForDiet collapsibleCardIngredients, collapsibleCardHealth;
    private TextView mEnergyPerServing, mMacrosPerServing;
    /**
     * Number of servings the recipe makes; every per-serving figure on the screen is a total
     * divided by this value.
     */
    private float mYield;
    private DietAndExercisePlan mDietAndExercisePlan;
    private CollapsibleCard collapsibleCard;

    private ProgressBar mProgressBarProtien, mProgressBarCarb, mProgressBarFat;
    /**
     * Daily targets from Prefs, used as the maximum of the matching progress bars so each bar
     * shows a serving as a share of the day.
     */
    private int dailyProtienNeeded, dailyCarb, dailyFat;
    private TextView mNutritionPerServing;
    private TextView mBenefitLabel;
    private TextView mTotalProtien, mTotalCarbs, mTotalFat;
    /**
     * Per-serving calories as a whole number; updateUI compares macro calories against it to
     * choose which benefit badges appear.
     */
    private int mCalorieOfRecipe;
    private DecimalFormat mDecimalFormat;
    private EditText mAmountInputField;
    private Spinner mMeasureSpinner;
    private float mProteinPerPlate;
    /**
     * The "day" extra, used only by the swap button; the separate "selected_day" extra decides
     * where the add dialog saves.
     */
    private String mSelectedDayForRecipeSwap;
    private TextView mCholesterolTextView, mSodiumTextView, mCalciumTextView, mIronTextView;
    /**
     * These three fields are filled by injection, not by this class, and mSnackBarHandler is
     * already used inside onCreate, so injection has to be complete by then.
     */
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    @Inject
    RecipeForSwapPresenter mRecipeDetailPresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Lookup table for getIndexOfMealType; its order matches the dialog's grid array, so an index
     * found here selects the same meal in the grid.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacs", "Dinner"};
    /**
     * The "identifier" extra; the swap button stores it on mRecipeHits and passes it to
     * updateRecipeForDietPlan.
     */
    private String mSelectedIdentifier;
    private TextView fat, fatTrans, fatMono, fatSaturated, suger, protien, fibor, carbs;
    private RecyclerView mInstructionRecyclerView;
    private boolean mIsDietViewed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate but before setContentView, so the layout is inflated with this
        // theme.
        setTheme(R.style.AppThemeBlue);
        // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, locking the screen to portrait.
        setRequestedOrientation(1);
        setContentView(R.layout.recipe_detail_identifier);
        // With permitAll, disk and network access on the main thread after this point is no longer
        // reported or blocked by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTitle = findViewById(R.id.title);
        mIngredCardView = findViewById(R.id.cardview);
        mRecipeDetailView = findViewById(R.id.recipe_detail_view);
        mPrepTimeTextView = findViewById(R.id.prep_time);
        mPrepTimeLayout = findViewById(R.id.prep_time_layout);
        mBenefitLabel = findViewById(R.id.benefit_of_diet);
        mNutritionPerServing = findViewById(R.id.nutrition_per_serving);
        mMacrosPerServing = findViewById(R.id.macros_per_serving);
        mEnergyPerServing = findViewById(R.id.energy_per_serving);
        mMacrosPerServing.setText("Macros Per Serving");
        mEnergyPerServing.setText("Calories Per Serving");
        CoordinatorLayout coordinatorLayout = findViewById(R.id.main_content);
        mProgressBarProtien = findViewById(R.id.progress_bar_protien);
        mProgressBarCarb = findViewById(R.id.progress_bar_carb);
        mProgressBarFat = findViewById(R.id.progress_bar_fat);

        // Each bar's maximum is the daily target from Prefs; updateUI later sets the progress to
        // grams per serving.
        dailyProtienNeeded = Prefs.getDailyProteinValue(this);
        mProgressBarProtien.setMax(dailyProtienNeeded);
        dailyCarb = Prefs.getDailyCarbsValue(this);
        mProgressBarCarb.setMax(dailyCarb);
        dailyFat = Prefs.getDailyFatValue(this);
        mProgressBarFat.setMax(dailyFat);
        mTotalProtien = findViewById(R.id.total_protien);
        mTotalCarbs = findViewById(R.id.total_carbs);
        mTotalFat = findViewById(R.id.total_fat_containing);

        mInstructionRecyclerView = findViewById(R.id.instruction_recyclerview);

        // Snackbars raised later by the presenter callbacks are anchored to this coordinator
        // layout.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);

        mDecimalFormat = new DecimalFormat("#.##");

        // The same screen data arrives twice: the detail object for display and the hits object
        // for the nutrient maths and persistence.
        mRecipeResponseNew = (RecipeHitsDetail) getIntent().getSerializableExtra("recipe");
        mRecipeHits = (RecipeHits) getIntent().getSerializableExtra("hits");
        // Serializing to JSON and parsing back copies every field whose JSON name matches into a
        // new Hits, so mHits is a separate object from mRecipeHits and dialog edits do not reach
        // the swap object.
        String jsonString = new Gson().toJson(mRecipeHits);
        mHits = new Gson().fromJson(jsonString, Hits.class);
        // "selected_day" marks an open from a diet plan day; it keeps the add button for pro
        // recipes and sends the save into the plan.
        String day = getIntent().getStringExtra("selected_day");
        mSelectedDayForRecipeSwap = getIntent().getStringExtra("day");
        mSelectedIdentifier = getIntent().getStringExtra("identifier");
        mTag = getIntent().getStringExtra("tag");
        // Both branches compute ratioFactor the same way; only a present tag also presets the meal
        // type. With factor 0 and a 250 g recipe the ratio is 100 / 250 = 0.4.
        if (mTag == null) {
            ratioFactor = mHits.getFactor();
            if (ratioFactor == 0) {
                ratioFactor = (float) (100 / mHits.getRecipe().getTotalWeight());
            }
        } else {
            // The tag here has the form "date$mealType". Index 1 is the meal type, which also
            // preselects the meal in the add dialog; a tag without "$" leaves it unset.
            String[] tagParts = mTag.split("\\$");
            mMealType = tagParts.length > 1 ? tagParts[1] : null;
            ratioFactor = mHits.getFactor();
            if (ratioFactor == 0) {
                ratioFactor = (float) (100 / mHits.getRecipe().getTotalWeight());
            }
        }
        // These extras are set only when an existing plan or diary entry is opened; their presence
        // turns on the delete menu.
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mIsDietViewed = getIntent().getBooleanExtra("is_diet_viewed", false);


        // Delays the shared-element enter transition until the image's transition name is assigned
        // below; the compat call only acts on API 21 and later, the same range in which the start
        // call runs.
        supportPostponeEnterTransition();

        toolbar.setTitle("");
        // When an existing entry is viewed the title adds a serving suffix; format(1) yields "1",
        // so the label reads e.g. "Oats(1 " plus the serving string plus ")".
        if (mIsFoodViewed || mIsDietViewed) {
            mTitle.setText(mRecipeResponseNew.getLabel() + "(" + String.valueOf(mDecimalFormat.format(1) + " " + getString(R.string.serving_label)) + ")");

        } else {
            mTitle.setText(mRecipeResponseNew.getLabel());
        }
        // The presenter needs the view before any button can trigger a call that reports back.
        mRecipeDetailPresenter.setRecipeDetailView(this);
        appBarLayout = (ViewGroup) findViewById(R.id.collapsing_toolbar);
        fat = findViewById(R.id.total_fat);
        fatTrans = findViewById(R.id.fat_trans);
        fatSaturated = findViewById(R.id.fat_saturated);
        fatMono = findViewById(R.id.fat_mono);
        suger = findViewById(R.id.suger);
        protien = findViewById(R.id.protein);
        fibor = findViewById(R.id.fiber);
        carbs = findViewById(R.id.carbs);
        mCholesterolTextView = findViewById(R.id.cholestrol);
        mSodiumTextView = findViewById(R.id.sodium);
        mCalciumTextView = findViewById(R.id.calcium);
        mIronTextView = findViewById(R.id.iron);

        mProteinContainingLayout = (LinearLayout) findViewById(R.id.protein_containing_layout);
        mCarbContainingLayout = findViewById(R.id.carb_containing_layout);
        mHighCalorieContainingLayout = findViewById(R.id.high_calorie_containing_layout);
        mIngredLayout = findViewById(R.id.ingred_layout);
        TextView calorie = findViewById(R.id.calorie_amount);
        TextView weight = findViewById(R.id.weight_amount);
        collapsibleCard = findViewById(R.id.info);
        mRecipeImage = findViewById(R.id.backdrop);
        collapsibleCardIngredients = findViewById(R.id.ingredient);
        collapsibleCardIngredients.setVisibilityOfRecyclerView(true);
        collapsibleCardHealth = findViewById(R.id.health);
        // The ingredient list goes to the info card, while the card held in
        // collapsibleCardIngredients receives the diet labels, not the ingredients.
        collapsibleCard.setDataForRecyclerViewNew(mRecipeResponseNew.getIngredients());
        collapsibleCardIngredients.setDataForRecyclerView(mRecipeResponseNew.getDietLabels());
        collapsibleCardHealth.setDataForRecyclerView(mRecipeResponseNew.getHealthLabels());

        collapsibleToolbar = findViewById(R.id.collapsing_toolbar);
        if (Build.VERSION.SDK_INT >= 21) {
            // The name must equal the one the launching screen gave its shared image, or the
            // transition has nothing to match.
            String Image_name = getIntent().getStringExtra("Image_name");
            mRecipeImage.setTransitionName(Image_name);
            supportStartPostponedEnterTransition();
        }
        findViewById(R.id.add).setOnClickListener(v -> raiseAddToDaily());
        Button viewFullRecipe = (Button) findViewById(R.id.view_full_recipe);
        // Pro recipes lose bookmarking and the shopping list; the add button survives only when
        // the screen was opened for a plan day.
        if (getIntent().getBooleanExtra("is_pro_recipe", false)) {
            findViewById(R.id.add_to_favorite).setVisibility(View.GONE);
            if (day == null) {
                findViewById(R.id.add).setVisibility(View.GONE);

            }
            findViewById(R.id.add_to_shoppinglist).setVisibility(View.GONE);
        }

        viewFullRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the full source recipe is reserved for purchased apps; otherwise the
                // unlock dialog is offered.
                if (!Prefs.getIsAppPurchased(getApplicationContext())) {
                    raiseUnlockNowDialog();
                } else {
                    openChromeCustomTab(RecipeDetailForIdentifierActivity.this, mRecipeResponseNew.getUrl());

                }
            }
        });

        findViewById(R.id.save_recipe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers already run on the UI thread, so runOnUiThread executes the save
                // immediately; the bookmark button below does the same call.
                runOnUiThread(() -> mRecipeDetailPresenter.saveRecipe(mHits));
            }
        });
        findViewById(R.id.add_to_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(() -> mRecipeDetailPresenter.saveRecipe(mHits));
            }
        });


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Per-serving calories truncate twice: 1250.7 kcal becomes 1250, divided by a yield of 4
        // gives 312.5, stored as 312.
        mCalorieOfRecipe = (int) (mHits.getRecipe().getCalories());
        mYield = mHits.getRecipe().getYield();
        collapsibleCard.setTitle((int) mYield);
        mCalorieOfRecipe = (int) (mCalorieOfRecipe / mHits.getRecipe().getYield());
        String calUnit = CalUtils.getCalUnit(getApplicationContext());
        // CalUtils converts the per-serving value into the user's chosen energy unit, and its unit
        // label is appended.
        calorie.setText(String.valueOf(CalUtils.getConvertedCalorie(getApplicationContext(), mCalorieOfRecipe)) + " " + calUnit);
        // Weight shows the whole recipe's total grams, not a per-serving amount.
        weight.setText(String.valueOf((int) (mHits.getRecipe().getTotalWeight())) + " " + getString(R.string.grams));

        // Glide loads the image asynchronously into the backdrop.
        Glide.with(this).load(mRecipeResponseNew.getImage()).into(mRecipeImage);
        // Nutrients come from mHits rather than the detail extra, and the per-plate fields this
        // fills feed the add dialog.
        updateUI(mHits.getRecipe());

        findViewById(R.id.add_to_shoppinglist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecipeDetailPresenter.setRecipeToShoppingList(mHits);
            }
        });
        findViewById(R.id.swap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gives the swapped entry a fresh random key from 0 to 9999998 before it replaces
                // the plan item named by the identifier.
                Random rand = new Random();
                int n = rand.nextInt(9999999);
                mRecipeHits.key = n;
                mRecipeHits.setIdentifier(mSelectedIdentifier);
                mRecipeHits.setDay(mSelectedDayForRecipeSwap);
                // Entries with no query item are marked "custom" so the stored plan item always
                // has one.
                if (mRecipeHits.getQueryItem() == null) {
                    mRecipeHits.setQueryItem("custom");
                }
                mRecipeDetailPresenter.updateRecipeForDietPlan(mSelectedIdentifier, mRecipeHits);

            }
        });


        // Both buttons start hidden; only the branch below can show the full-recipe button again.
        findViewById(R.id.add).setVisibility(View.GONE);

        viewFullRecipe.setVisibility(View.GONE);
        // Purchased users get built-in steps when RecipeDataHandler holds the recipe label, with
        // steps stored as one string joined by "##" ("Boil water##Add oats" becomes two rows).
        // Without a built-in entry the full-recipe link is shown instead.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            RecipeDataHandler recipeDataHandler = new RecipeDataHandler();
            if (recipeDataHandler.getMap().containsKey(mRecipeResponseNew.getLabel())) {
                String instruction = (String) recipeDataHandler.getMap().get(mRecipeResponseNew.getLabel());
                String[] data = instruction.split("##");
                InstuctionAdapter instuctionAdapter = new InstuctionAdapter(Arrays.asList(data));
                mInstructionRecyclerView.setAdapter(instuctionAdapter);
                viewFullRecipe.setVisibility(View.GONE);
            } else {
                viewFullRecipe.setVisibility(View.VISIBLE);

            }
        } else {
            // Unpurchased users see neither steps nor their heading, and the full-recipe button
            // stays hidden.
            findViewById(R.id.instruction_label).setVisibility(View.GONE);
        }
    }

    /**
     * Recursively sets the enabled state of every descendant of vg, but not of vg itself.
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
     * Circular reveal from the view's centre; the final radius hypot(cx, cy) reaches the corners,
     * e.g. a 200x100 view gives about 111.8. The view is made visible just before start so the
     * growing circle is drawn.
     */
    private void createCustomRevealWholeView(View view) {
        // get the center for the clipping circle
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;

        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(cx, cy);

        // create and start the animator for this view (the start radius is zero)
        Animator anim = ViewAnimationUtils
                .createCircularReveal(view, cx, cy, 0, finalRadius);
        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Fills the nutrient table with totals divided by mYield, formatted by "#.##", plus the
     * nutrient's own unit; a missing nutrient shows "-". Sugar of 30 g with a yield of 4 shows
     * "7.5 g".
     */
    private void updateUI(RecipeResponseNew recipeResponse) {

        int yield = (int) recipeResponse.getTotalWeight();

        String unitFatTrans;

        if (recipeResponse.getTotalNutrients().getFatTrans() != null) {

            unitFatTrans = recipeResponse.getTotalNutrients().getFatTrans().getUnit();
            double quantityFatTrans = recipeResponse.getTotalNutrients().getFatTrans().getQuantity();
            fatTrans.setText(mDecimalFormat.format(quantityFatTrans / mYield) + " " + unitFatTrans);
            fatTrans.setBackgroundColor(Color.TRANSPARENT);
            fatTrans.setTextColor(Color.BLACK);
        } else {
            fatTrans.setText("-");
            fatTrans.setBackgroundColor(Color.TRANSPARENT);
            fatTrans.setTextColor(Color.BLACK);

        }
        if (recipeResponse.getTotalNutrients().getFatSaturated() != null) {

            unitFatTrans = recipeResponse.getTotalNutrients().getFatSaturated().getUnit();
            double quantityFatSaturated = recipeResponse.getTotalNutrients().getFatSaturated().getQuantity();
            fatSaturated.setText(mDecimalFormat.format(quantityFatSaturated / mYield) + " " + unitFatTrans);
            fatSaturated.setBackgroundColor(Color.TRANSPARENT);
            fatSaturated.setTextColor(Color.BLACK);
        } else {
            fatSaturated.setText("-");
            fatSaturated.setBackgroundColor(Color.TRANSPARENT);
            fatSaturated.setTextColor(Color.BLACK);

        }
        if (recipeResponse.getTotalNutrients().getFatMonoSaturtated() != null) {
            unitFatTrans = recipeResponse.getTotalNutrients().getFatMonoSaturtated().getUnit();
            double quantityFatMono = recipeResponse.getTotalNutrients().getFatMonoSaturtated().getQuantity();
            fatMono.setText(mDecimalFormat.format(quantityFatMono / mYield) + " " + unitFatTrans);
            fatMono.setBackgroundColor(Color.TRANSPARENT);
            fatMono.setTextColor(Color.BLACK);
        } else {
            fatMono.setText("-");
            fatMono.setBackgroundColor(Color.TRANSPARENT);
            fatMono.setTextColor(Color.BLACK);
        }

        if (recipeResponse.getTotalNutrients().getSugar() != null) {
            unitFatTrans = recipeResponse.getTotalNutrients().getSugar().getUnit();
            double quantitySuger = recipeResponse.getTotalNutrients().getSugar().getQuantity();
            suger.setText(mDecimalFormat.format(quantitySuger / mYield) + " " + unitFatTrans);
            suger.setBackgroundColor(Color.TRANSPARENT);
            suger.setTextColor(Color.BLACK);
        } else {
            suger.setText("-");
            suger.setBackgroundColor(Color.TRANSPARENT);
            suger.setTextColor(Color.BLACK);
        }
        // Protein drops its fraction before dividing (45.8 g becomes 45, then 11.25 per serving at
        // yield 4). The badge appears when protein calories at 4 per gram exceed a third of
        // serving calories in integer division: 312 / 3 = 104, so 11.25 × 4 = 45 keeps it hidden.
        if (recipeResponse.getTotalNutrients().getProtien() != null) {
            mProteinPerPlate = (int) recipeResponse.getTotalNutrients().getProtien().getQuantity();
            mProteinPerPlate = mProteinPerPlate / mYield;
            if (mProteinPerPlate * 4 > mCalorieOfRecipe / 3) {
                mProteinContainingLayout.setVisibility(View.VISIBLE);
            } else {
                mProteinContainingLayout.setVisibility(View.GONE);

            }
            // The progress bar takes whole grams against the daily protein target set in onCreate.
            mProgressBarProtien.setProgress((int) mProteinPerPlate);
            protien.setText(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams));
        }
        if (recipeResponse.getTotalNutrients().getFiber() != null) {
            unitFatTrans = recipeResponse.getTotalNutrients().getFiber().getUnit();
            double quantityFiber = recipeResponse.getTotalNutrients().getFiber().getQuantity();
            fibor.setText(mDecimalFormat.format(quantityFiber / mYield) + " " + unitFatTrans);
            fibor.setBackgroundColor(Color.TRANSPARENT);
            fibor.setTextColor(Color.BLACK);
        } else {
            fibor.setText("-");
            fibor.setBackgroundColor(Color.TRANSPARENT);
            fibor.setTextColor(Color.BLACK);

        }
        if (recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getCholesterol() != null) {
                unitFatTrans = recipeResponse.getTotalNutrients().getCholesterol().getUnit();
                double quantityCholestrol = recipeResponse.getTotalNutrients().getCholesterol().getQuantity();
                mCholesterolTextView.setText(mDecimalFormat.format(quantityCholestrol / mYield) + " " + unitFatTrans);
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
        if (recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getSodium() != null) {
                unitFatTrans = recipeResponse.getTotalNutrients().getSodium().getUnit();
                double quantitySodium = recipeResponse.getTotalNutrients().getSodium().getQuantity();
                mSodiumTextView.setText(mDecimalFormat.format(quantitySodium / mYield) + " " + unitFatTrans);
                mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
                mSodiumTextView.setTextColor(Color.BLACK);
            } else {
                // Missing sodium, calcium or iron shows the "pro" string instead of "-".
                mSodiumTextView.setText(getString(R.string.pro));
            }
        } else {
            mSodiumTextView.setText("-");
            mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
            mSodiumTextView.setTextColor(Color.BLACK);
        }
        if (recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getCalcium() != null) {
                unitFatTrans = recipeResponse.getTotalNutrients().getCalcium().getUnit();
                double quantityCalcium = recipeResponse.getTotalNutrients().getCalcium().getQuantity();
                mCalciumTextView.setText(mDecimalFormat.format(quantityCalcium / mYield) + " " + unitFatTrans);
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
        if (recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getIron() != null) {
                unitFatTrans = recipeResponse.getTotalNutrients().getIron().getUnit();
                double quantityIron = recipeResponse.getTotalNutrients().getIron().getQuantity();
                mIronTextView.setText(mDecimalFormat.format(quantityIron / mYield) + " " + unitFatTrans);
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


        // Carbs truncate like protein. The low-carb badge and benefit label appear when carb
        // calories at 4 per gram fall below a quarter of serving calories; at 312 kcal the limit
        // is 78, i.e. under 19.5 g.
        if (recipeResponse.getTotalNutrients().getCarbs() != null) {
            mCarbPerPlate = (int) recipeResponse.getTotalNutrients().getCarbs().getQuantity();
            mCarbPerPlate = mCarbPerPlate / mYield;
            if (mCarbPerPlate * 4 < mCalorieOfRecipe / 4) {
                mCarbContainingLayout.setVisibility(View.VISIBLE);
                mBenefitLabel.setVisibility(View.VISIBLE);

            } else {
                mCarbContainingLayout.setVisibility(View.GONE);
            }
            mProgressBarCarb.setProgress((int) mCarbPerPlate);
            carbs.setText(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams));
        }

        // Runs after the carb check, so it can hide the benefit label that check showed; that
        // happens when fat calories at 9 per gram are under a sixth of serving calories. The
        // high-calorie layout ends up hidden on both branches.
        if (recipeResponse.getTotalNutrients().getFat() != null) {
            mFatPerPlate = (int) recipeResponse.getTotalNutrients().getFat().getQuantity();
            mFatPerPlate = mFatPerPlate / mYield;
            if (mFatPerPlate * 9 < mCalorieOfRecipe / 6) {
                mHighCalorieContainingLayout.setVisibility(View.GONE);
                mBenefitLabel.setVisibility(View.GONE);
            } else {
                mHighCalorieContainingLayout.setVisibility(View.GONE);
            }
            mProgressBarFat.setProgress((int) mFatPerPlate);
            fat.setText(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams));

        }
        // A total time of 0 hides the prep row; otherwise the minutes are truncated to an int.
        if (recipeResponse.getTotalTime() == 0) {
            mPrepTimeLayout.setVisibility(View.GONE);
        } else {
            mPrepTimeTextView.setText(String.valueOf((int) recipeResponse.getTotalTime()) + " Mins");
        }

    }

    /**
     * Opens the URL in a Custom Tab with an orange toolbar, from the given context.
     */
    public void openChromeCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(context.getResources().getColor(R.color.orange_dark));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Builds the log dialog: the user picks a meal and a quantity, live totals scale the
     * per-serving values, and save routes the entry to a diet plan, an existing diary entry or a
     * new diary entry. The dialog is not cancelable, so only its cancel button or a successful
     * save closes it.
     */
    private void raiseAddToDaily() {
        final String[] mealType = {"Breakfast", "Lunch", "Snacks", "Dinner"};

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setTitle(""); // invisiable by user
        dialogBuilder.setCancelable(false);
        LayoutInflater dialogInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View add_to_daily = dialogInflater.inflate(R.layout.add_to_daily, null);
        final EditText number_of_cups = add_to_daily.findViewById(R.id.number_of_cups);
        final TextView calorie_value = add_to_daily.findViewById(R.id.calorie_value);
        final GridView gridView = add_to_daily.findViewById(R.id.diet_type_listview);
        TextView fat = add_to_daily.findViewById(R.id.fat_value_pop_up);
        final TextView protein = add_to_daily.findViewById(R.id.protein_value_pop_up);
        final TextView carbs = add_to_daily.findViewById(R.id.carbs_value_pop_up);
        protein.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate)));
        fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate)));
        carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate)));
        final TextView select_meal_type = add_to_daily.findViewById(R.id.select_meal_type);
        final DietGridViewAdapter dietGridViewAdapter = new DietGridViewAdapter(this, mealType);
        gridView.setAdapter(dietGridViewAdapter);
        // Preselects the grid from the tag's meal type; a null meal type selects index 2, while
        // mMealType itself stays null until the user taps.
        int index = getIndexOfMealType(mMealType);
        dietGridViewAdapter.setIndexArray(index);

        Button saveDietPlan = add_to_daily.findViewById(R.id.save);
        Button done = add_to_daily.findViewById(R.id.cancel);
        // Unlike mCalorieOfRecipe this keeps the fraction, so 1250.7 kcal over 4 servings is
        // 312.675 and shows 312.
        calorieOfRecipe = mHits.getRecipe().getCalories() / mYield;
        calorie_value.setText(String.valueOf((int) calorieOfRecipe));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            mMealType = mealType[position];
            dietGridViewAdapter.setIndexArray(position);
        });


        // Each edit rescales the totals by the typed multiplier and updates mHits's factor to 100
        // × value / total weight; typing 2 shows 625 for 312.675 kcal. Empty text, 0 or an
        // unparsable number leaves the figures unchanged.
        number_of_cups.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!number_of_cups.getText().toString().equals("")) {
                    try {
                        float val = Float.parseFloat(number_of_cups.getText().toString());
                        if (val != 0) {
                            float recipeG100Ratio = (float) (100 * val / mHits.getRecipe().getTotalWeight());
                            mHits.setFactor(recipeG100Ratio);
                            calorie_value.setText(String.valueOf((int) (calorieOfRecipe * val)));
                            protein.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate * val)));
                            fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate * val)));
                            carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate * val)));

                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        dialogBuilder.setView(add_to_daily);

        AlertDialog b = dialogBuilder.create();
        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Empty quantity raises a snackbar and an unset meal shows the prompt; both keep the
        // dialog open.
        saveDietPlan.setOnClickListener(v -> {
            if (!number_of_cups.getText().toString().equals("")) {


                if (mMealType == null) {
                    select_meal_type.setVisibility(View.VISIBLE);
                } else {
                    // Overwrites the recipe's total weight with quantity × 100 on the object that
                    // mHits holds, and writes the calories back unchanged; ratioFactor then
                    // replaces the factor the watcher set.
                    numberOfCupsValue = Float.parseFloat(number_of_cups.getText().toString());
                    float totalWeight = numberOfCupsValue * 100;
                    double calories = mHits.getRecipe().getCalories();
                    RecipeResponseNew recipeResponseNew = mHits.getRecipe();
                    recipeResponseNew.setCalories(calories);
                    recipeResponseNew.setTotalWeight(totalWeight);
                    mHits.setRecipe(recipeResponseNew);
                    mHits.setFactor(ratioFactor);
                    // A plan day present means the recipe goes into a diet plan: a new entry is
                    // built and added, or the opened plan entry is updated when mIsDietViewed is
                    // true.
                    if (getIntent().getStringExtra("selected_day") != null) {
                        DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
                        mHits.setNumberplate(String.valueOf(numberOfCupsValue));
                        dietAndExercisePlan.setHints(mHits);
                        dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
                        // Meal names map to plan keys by case-insensitive substring match, so both
                        // "Snacks" and "Snacs" become "snacs_diet"; a name matching none leaves
                        // the diet type unset.
                        if (mMealType.toLowerCase().contains("breakfast")) {
                            dietAndExercisePlan.setDietType("breakfast_diet");
                        } else if (mMealType.toLowerCase().contains("lunch")) {
                            dietAndExercisePlan.setDietType("lunch_diet");
                        } else if (mMealType.toLowerCase().contains("snacs") || mMealType.toLowerCase().contains("snacks")) {
                            dietAndExercisePlan.setDietType("snacs_diet");
                        } else if (mMealType.toLowerCase().contains("dinner")) {
                            dietAndExercisePlan.setDietType("dinner_diet");
                        }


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

                    } else if (mIsFoodViewed) {
                        mFoodDetail.setHits(mHits);
                        String[] dateTag = mTag.split("\\$");
                        if (mTag.contains("$")) {
                            if (mMealType.equals("Snacks")) {
                                mMealType = "Snacs";
                            }
                            mTag = dateTag[0] + "$" + mMealType;
                            mFoodDetail.setDate(dateTag[0]);
                        } else {
                            mFoodDetail.setDate(mTag);
                            mTag = mTag + "$" + "Breakfast";
                        }
                        // The first tag part is parsed as yyyy-MM-dd to derive the week and month
                        // keys; a parse failure only prints the trace and leaves them unset.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date;
                        try {
                            date = sdf.parse(dateTag[0]);
                            String week = CalendarUtils.getCurrentWeek(date);
                            String month = CalendarUtils.getCurrentMonth(date);
                            mFoodDetail.setWeek(week);
                            mFoodDetail.setMonth(month);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        mFoodDetail.setTag(mTag);
                        mFoodDetail.setNewdata(String.valueOf(numberOfCupsValue));
                        mRecipeDetailPresenter.update(mFoodDetail);
                    } else {
                        // Neither a plan day nor an existing entry: a new diary record is built
                        // from the current tag, meal and quantity.
                        FoodDetail foodDetail = createData();
                        mRecipeDetailPresenter.saveFoodToDailyDataBase(foodDetail);
                    }
                    b.dismiss();
                }
            } else {
                mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_valid_value), getString(R.string.ok));

            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.dismiss();
            }
        });
        b.show();
    }

    /**
     * Maps a meal name to its grid position: null and "Snacs" give 2, another name gives its
     * position in mMealTypeArray, and a name not in it, such as "Snacks", gives -1.
     */
    private int getIndexOfMealType(String mealTypeSelected) {
        if (mealTypeSelected == null || mealTypeSelected.equals("Snacs")) {
            return 2;
        }
        for (int i = 0; i < mMealTypeArray.length; i++) {
            if (mealTypeSelected.equals(mMealTypeArray[i])) {
                return i;
            }
        }
        return -1;

    }


    /**
     * Reuses this activity's own intent, with all its extras, retargeted to AllRecipeActivity plus
     * the search type and query flag, so the activity's intent object is changed too.
     */
    public void searchDiet(String type) {
        Intent intent = getIntent();
        intent.setClass(this, AllRecipeActivity.class);
        intent.putExtra("type_of_recipe", type);
        intent.putExtra("is_search_with_query", true);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete menu only exists when an existing diary or plan entry was opened; returning
        // true still shows an empty menu otherwise.
        if (mFoodDetail != null || mDietAndExercisePlan != null) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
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
     * Asks for confirmation before deleting; a plan entry takes precedence over a diary entry when
     * both are present.
     */
    private void raiseDialogForDelete() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater dialogInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = dialogInflater.inflate(R.layout.delete_food_dialog, null);
        Button delete = customView.findViewById(R.id.delete);
        Button no = customView.findViewById(R.id.no);
        dialogBuilder.setView(customView);
        AlertDialog dialog = dialogBuilder.create();
        delete.setOnClickListener(v -> {
            if (mDietAndExercisePlan != null) {
                mRecipeDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);

            } else if (mFoodDetail != null) {
                mRecipeDetailPresenter.delete(mFoodDetail);
            }
            dialog.dismiss();
        });
        no.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Builds a diary record from mHits, mTag, mMealType and numberOfCupsValue, rewriting mTag in
     * the same way as the existing-entry save path. It needs the tag and quantity already set, and
     * it changes mTag and mMealType as a side effect.
     */
    private FoodDetail createData() {
        FoodDetail foodDetail = new FoodDetail();
        foodDetail.setHits(mHits);
        String[] dateTag = mTag.split("\\$");
        if (mTag.contains("$")) {
            if (mMealType.equals("Snacks")) {
                mMealType = "Snacs";
            }
            mTag = dateTag[0] + "$" + mMealType;
            foodDetail.setDate(dateTag[0]);
        } else {
            foodDetail.setDate(mTag);
            mTag = mTag + "$" + "Breakfast";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            // For a bare tag dateTag[0] is the whole tag, so the same date string feeds the week
            // and month lookup.
            date = sdf.parse(dateTag[0]);
            String week = CalendarUtils.getCurrentWeek(date);
            String month = CalendarUtils.getCurrentMonth(date);
            foodDetail.setWeek(week);
            foodDetail.setMonth(month);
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

    @Override
    public void message(int code) {
        if (code == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
        } else if (code == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        } else if (code == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        } else if (code == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_bookmarked), getString(R.string.ok));
        }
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
    public void updateDietLabels(List<String> dietLabels) {
        collapsibleCardIngredients.setDataForRecyclerView(dietLabels);
    }

    @Override
    public void updateHealthLabels(List<String> healthLabels) {
        // A null list keeps the health labels already shown.
        if (healthLabels != null) {
            collapsibleCardHealth.setDataForRecyclerView(healthLabels);
        }

    }

    @Override
    public void updateIngredLabels(List<String> ingredLabels) {
        // Uses setDataForRecyclerView here, while onCreate filled this card through
        // setDataForRecyclerViewNew.
        collapsibleCard.setDataForRecyclerView(ingredLabels);

    }

    @Override
    public void recipeAddedToShoppingList() {
        mSnackBarHandler.raiseSnackBar("Recipe Added to grocery list", "Ok");
    }

    @Override
    public void recipeUpdated() {
        Intent intent = new Intent(this, HealthyDietPlanActivity.class);
        intent.putExtra("diet_type", Prefs.getDietPlanDiet(this));
        intent.putExtra("slected_goals_cal", Prefs.getDietPlanWeightLossGoal(this));
        intent.putExtra("selected_time_period", Prefs.getDietPlanDays(this));
        intent.putExtra("created_diet_of_plan", Prefs.getDietPlanStartingDate(this));
        intent.putExtra("health_type", Prefs.getDietPlanHealth(this));
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Offers the purchase screen; tapping unlock starts BuyAppActivity without dismissing the
     * dialog, which stays cancelable by default.
     */
    private void raiseUnlockNowDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        final View proRecipeView = inflater.inflate(R.layout.unlock_now, null);
        dialogBuilder.setView(proRecipeView);
        AlertDialog b = dialogBuilder.create();
        View unlock = proRecipeView.findViewById(R.id.unlock);
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecipeDetailForIdentifierActivity.this, BuyAppActivity.class);
                startActivity(intent);
            }
        });

        b.show();
    }
}
