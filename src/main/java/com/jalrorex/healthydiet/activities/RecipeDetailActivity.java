/*
 * Shows one recipe's nutrition scaled per 100 g and lets the user add it to a daily food diary or
 * a day's diet plan, update or delete an existing entry, or save the recipe through the presenter.
 * onCreate reads the recipe, Hits and optional tag, diary entry and plan from the intent extras,
 * derives ratioFactor and the per-100 g calories, then fills the views through updateUI.
 * raiseAddToDaily and createData turn the entered amount and chosen meal into records handed to
 * the injected RecipeDetailPresenter, which answers through the RecipeDetailView callbacks such as
 * message and showProgress. mHits, mTag and mMealType are shared and changed along these paths,
 * and the add dialog reads the per-plate macro values that updateUI stores, so updateUI must run
 * first.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrorex.healthydiet.R;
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
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view: onCreate hands this activity to the presenter, which reports
 * progress, results and label lists back through the overridden callbacks.
 */
public class RecipeDetailActivity extends AppCompatActivity implements RecipeDetailPresenter.RecipeDetailView {

    private ViewGroup appBarLayout;
    /**
     * Per-100 g calories as an unrounded double, recomputed each time the add dialog opens and
     * multiplied by the entered amount while typing.
     */
    private double calorieOfRecipe;
    /**
     * Per-100 g calories truncated to int, set in onCreate before updateUI, whose benefit checks
     * compare macro energy against it using integer division.
     */
    private int mCalorieOfRecipe;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private CollapsingToolbarLayout collapsibleToolbar;
    private LinearLayout mProteinContainingLayout;
    private LinearLayout mCarbContainingLayout;
    private LinearLayout mHighCalorieContainingLayout;
    private LinearLayout mRecipeDetailView;
    private CardView mIngredCardView;
    private TextView mPrepTimeTextView;
    private NumberFormat mNumberFormat;
    private CollapsibleCard collapsibleCard;
    private ImageView mRecipeImage;
    private CollapsibleCardForDiet collapsibleCardIngredients, collapsibleCardHealth;
    /**
     * Macro grams per 100 g, that is the recipe total times ratioFactor, set by updateUI; each
     * stays 0 when its nutrient is absent, and the add dialog multiplies them by the entered
     * amount.
     */
    private float mProteinPerPlate;
    private float mCarbPerPlate;
    private float mFatPerPlate;
    /**
     * Order matters: a tap on grid position i stores mMealTypeArray[i], and getIndexOfMealType
     * returns the same index to preselect a cell. Saving later matches these values by lowercase
     * substring, so the spellings must stay as they are.
     */
    private String []mMealTypeArray = new String []{"Breakfast","Lunch","Snacs","Dinner"};
    private DecimalFormat mDecimalFormat;

    private RelativeLayout mPrepTimeLayout;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView protien;
    private TextView fibor;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    private TextView carbs;
    private TextView fat;
    private TextView suger;
    private TextView mCalciumTextView;
    private TextView mIronTextView;
    private EditText mAmountInputField;
    private Spinner mMeasureSpinner;
    /**
     * Multiplier from recipe totals to displayed amounts, taken from the factor in mHits or, when
     * that is 0, 100 / total weight; a 400 g recipe gives 0.25, so 40 g of fat shows as 10 g.
     */
    private float ratioFactor ;
    /**
     * Meal chosen for the entry; it comes from the tag or from a grid tap and must be non-null
     * before the save button does anything.
     */
    private String mMealType;
    private TextView mBenefitLabel;
    private TextView mTitle;
    @Inject
    SnackBarHandler mSnackBarHandler;
    @Inject
    RecipeDetailPresenter mRecipeDetailPresenter;
    private RecipeResponseNew mRecipeResponseNew;
    private Hits mHits;
    /**
     * Tag of the entry being shown, "<date>$<meal>"; null when no tag extra was passed, in which
     * case createData builds one.
     */
    private String mTag;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private DietAndExercisePlan mDietAndExercisePlan;
    /**
     * Set when an existing diary entry (mFoodDetail) was passed in; saving then updates that entry
     * instead of inserting a new one.
     */
    private boolean mIsFoodViewed;
    private FoodDetail mFoodDetail;
    /**
     * Set when an existing diet plan (mDietAndExercisePlan) was passed in; with a selected day,
     * saving updates that plan.
     */
    private boolean mIsDietViewed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout picks up this theme's attributes.
        setTheme(R.style.AppThemeBlue);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_detail);
        // Installs a thread policy that permits all operations, so StrictMode reports nothing for
        // work done on this thread.
        StrictMode. ThreadPolicy policy = new StrictMode. ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        mNumberFormat = NumberFormat.getNumberInstance();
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
        CoordinatorLayout mCoordinatView = findViewById(R.id.main_content);
        // setup main coordinatlayout in snackbar handler
        mSnackBarHandler.snackBarSetUp(mCoordinatView);
        mDecimalFormat = new DecimalFormat("#.##");
        // The casts assume the extras exist; mHits is read unconditionally below, so the launcher
        // has to pass "hits" and "recipe".
        mRecipeResponseNew = (RecipeResponseNew) getIntent().getSerializableExtra("recipe");
        mHits = (Hits) getIntent().getSerializableExtra("hits");
        mTag = getIntent().getStringExtra("tag");
        // A tag has the form "<date>$<meal type>". Splitting on an escaped "$" is needed because
        // split takes a regex. A tag with no "$" leaves the meal type unset.
        if (mTag != null) {
            String []dateTimeStrig = mTag.split("\\$");
            mMealType = dateTimeStrig.length > 1 ? dateTimeStrig[1] : null;
            // A stored factor of 0 means none was set, so this falls back to per-100 g: 100 / 400
            // g gives 0.25. Both branches compute the factor the same way; only the meal type
            // depends on the tag.
            ratioFactor = mHits.getFactor();
            if(ratioFactor == 0){
                ratioFactor = (float) (100/mHits.getRecipe().getTotalWeight());
            }
        } else {
            ratioFactor = mHits.getFactor();
            if(ratioFactor == 0){
                ratioFactor = (float) (100/mHits.getRecipe().getTotalWeight());
            }
        }
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed",false);
        mIsDietViewed = getIntent().getBooleanExtra("is_diet_viewed",false);
        // Holds the enter transition until the backdrop has its transition name; the restart below
        // only runs on SDK 21 and above.
        supportPostponeEnterTransition();
        //hide title for collapsing toolbar
        toolbar.setTitle("");
        if(!mIsFoodViewed && !mIsDietViewed ) {
            mTitle.setText(mRecipeResponseNew.getLabel());
        } else {
            // For an existing diary or diet entry the title adds the serving size as total weight
            // / 100 with up to two decimals, so 250 g gives "2.5" followed by the cup string.
            mTitle.setText(mRecipeResponseNew.getLabel()+"("+String.valueOf(mDecimalFormat.format(mHits.getRecipe().getTotalWeight()/100) + " " + getString(R.string.cup)+")"));
        }

        // Must happen before any presenter call so its callbacks have a view to reach.
        mRecipeDetailPresenter.setRecipeDetailView(this);

        appBarLayout = findViewById(R.id.collapsing_toolbar);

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

        mProteinContainingLayout = findViewById(R.id.protein_containing_layout);
        mCarbContainingLayout = findViewById(R.id.carb_containing_layout);
        mHighCalorieContainingLayout = findViewById(R.id.high_calorie_containing_layout);

        TextView calorie_amount = findViewById(R.id.calorie_amount);
        TextView weight_amount  = findViewById(R.id.weight_amount);

        //configure recyclerview and adapter

        collapsibleCard = findViewById(R.id.info);
        mRecipeImage = findViewById(R.id.backdrop);
        collapsibleCardIngredients = (CollapsibleCardForDiet) findViewById(R.id.ingredient);
        collapsibleCardIngredients.setVisibilityOfRecyclerView(true);
        collapsibleCardHealth = (CollapsibleCardForDiet) findViewById(R.id.health);
        // Diet labels go to the card named ingredient, ingredient lines to the info card and
        // health labels to the health card; the update callbacks further down refill the same
        // cards.
        collapsibleCardIngredients.setDataForRecyclerView(mRecipeResponseNew.getDietLabels());
        collapsibleCard.setDataForRecyclerView(mRecipeResponseNew.getIngredientLines());
        collapsibleCardHealth.setDataForRecyclerView(mRecipeResponseNew.getHealthLabels());
        collapsibleToolbar = findViewById(R.id.collapsing_toolbar);
        if (Build.VERSION.SDK_INT >= 21) {
            String imageName = getIntent().getStringExtra("Image_name");
            // The name comes from the "Image_name" extra so a shared-element transition keyed by
            // that name lands on the backdrop; the postponed transition resumes right after.
            mRecipeImage.setTransitionName(imageName);
            supportStartPostponedEnterTransition();
        }
        findViewById(R.id.add).setOnClickListener(view-> {
            raiseAddToDaily();
        });
        Button seeFullRecipe = findViewById(R.id.view_full_recipe);
        // For a pro recipe the main button opens BuyAppActivity instead of the recipe web page,
        // and the add and favorite buttons are hidden; the click listener reads the same captured
        // flag.
        boolean isPro = getIntent().getBooleanExtra("is_pro_recipe",false);
        if(isPro){
            seeFullRecipe.setText(getString(R.string.buy_to_unlock));
            findViewById(R.id.add_to_favorite).setVisibility(View.GONE);
            findViewById(R.id.add).setVisibility(View.GONE);
        }
        seeFullRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPro){
                    Intent buyProActivity = new Intent(getApplicationContext(), BuyAppActivity.class);
                    startActivity(buyProActivity);
                }else {
                    openChromeCustomTab(RecipeDetailActivity.this,mRecipeResponseNew.getUrl());
                }
            }
        });

        findViewById(R.id.save_recipe).setOnClickListener(view->{
            // Clicks already arrive on the UI thread, so runOnUiThread runs the save at once; both
            // buttons save the same Hits.
            runOnUiThread(()-> mRecipeDetailPresenter.saveRecipe(mHits));
        });

        findViewById(R.id.add_to_favorite).setOnClickListener(view-> {
                runOnUiThread(()-> mRecipeDetailPresenter.saveRecipe(mHits));
        });

        toolbar.setNavigationOnClickListener(view -> finish());
        // Runs after the pro-recipe check, so purchase state decides the final visibility of the
        // favorite button.
        if(Prefs.getIsAppPurchased(getApplicationContext())){
            findViewById(R.id.add_to_favorite).setVisibility(View.VISIBLE);
            findViewById(R.id.add_to_shoppinglist).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.add_to_favorite).setVisibility(View.GONE);
            findViewById(R.id.add_to_shoppinglist).setVisibility(View.GONE);
        }
        // Truncates calories to int, then scales to 100 g: 800.7 kcal over 400 g becomes 800 * 100
        // / 400 = 200. updateUI depends on this value, so it has to stay ahead of that call.
        mCalorieOfRecipe = (int) mHits.getRecipe().getCalories();
        mCalorieOfRecipe = (int) (mCalorieOfRecipe*100/mHits.getRecipe().getTotalWeight());
        calorie_amount.setText(String.valueOf(mCalorieOfRecipe)+" "+getString(R.string.calories));
        // Whole-recipe weight, truncated to grams, unlike the calorie figure, which is per 100 g.
        weight_amount.setText(String.valueOf((int) mHits.getRecipe().getTotalWeight())+" "+getString(R.string.grams));
        Glide.with(this).load(mRecipeResponseNew.getImage()).into(mRecipeImage);
        updateUI(mHits.getRecipe());
        //Hide some data if user chose weight gain and  maintain weight
        if(Prefs.getWeightLossType(this).equals("maintain_weight") || Prefs.getWeightLossType(RecipeDetailActivity.this).equals("gain_weight")){
            findViewById(R.id.benefit_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the enabled state on every descendant of vg, recursing into nested groups; vg itself is
     * left unchanged.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg){
        for (int i = 0; i < vg.getChildCount(); i++){
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup){
                disableEnableControls(enable, (ViewGroup)child);
            }
        }
    }


    /**
     * Circular reveal from the view's centre out to its corners: a 400 by 300 view gives cx 200,
     * cy 150 and an end radius of hypot(200, 150) = 250. It uses the measured size, so the view
     * needs to be laid out, and it is made visible before the animation starts.
     */
    private void createCustomRevealWholeView(View view) {
        int x = view.getWidth();
        int y = view.getHeight();

        int startRadius = 0;
        int cx = x / 2;
        int cy = y / 2;
        float endRadius = (float) Math.hypot(cx, cy);

        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
        view.setVisibility(View.VISIBLE);
        revealAnimator.start();
    }

    /**
     * Fills the nutrient rows from recipe totals scaled by ratioFactor, with up to two decimals
     * plus the unit; most missing nutrients show "-". Protein, carb and fat also decide which
     * benefit rows show and store the per-100 g grams used by the add dialog.
     */
    private void updateUI(RecipeResponseNew recipeResponse) {
        int weight = (int) recipeResponse.getTotalWeight();
        if(recipeResponse.getTotalNutrients().getFatTrans() != null) {
            String unitOfFatTrans = recipeResponse.getTotalNutrients().getFatTrans().getUnit();
            double amountOfFatTrans = recipeResponse.getTotalNutrients().getFatTrans().getQuantity();
            fatTrans.setText(mDecimalFormat.format(amountOfFatTrans * ratioFactor) + " " + unitOfFatTrans );
            // Background 0 is transparent and the text goes black; every filled row gets the same
            // reset.
            fatTrans.setBackgroundColor(0);
            fatTrans.setTextColor(Color.BLACK);
        }else{
            fatTrans.setText("-");
            fatTrans.setBackgroundColor(0);
            fatTrans.setTextColor(Color.BLACK);
        }
        if(recipeResponse.getTotalNutrients().getFatSaturated() != null) {
            String unitOfFatSaturated = recipeResponse.getTotalNutrients().getFatSaturated().getUnit();
            double amountOfFatSaturated = recipeResponse.getTotalNutrients().getFatSaturated().getQuantity();
            fatSaturated.setText(mDecimalFormat.format(amountOfFatSaturated * ratioFactor) + " " + unitOfFatSaturated);
            fatSaturated.setBackgroundColor(0);
            fatSaturated.setTextColor(Color.BLACK);
        }else{
            fatSaturated.setText("-");
            fatSaturated.setBackgroundColor(0);
            fatSaturated.setTextColor(Color.BLACK);
        }
        if(recipeResponse.getTotalNutrients().getFatMonoSaturtated() != null) {
            String unitOfFatMonoSaturated = recipeResponse.getTotalNutrients().getFatMonoSaturtated().getUnit();
            double amountOfFatMonoSaturtated = recipeResponse.getTotalNutrients().getFatMonoSaturtated().getQuantity();
            fatMono.setText(mDecimalFormat.format(amountOfFatMonoSaturtated * ratioFactor) + " " + unitOfFatMonoSaturated);
            fatMono.setBackgroundColor(0);
            fatMono.setTextColor(Color.BLACK);
        }else{
            fatMono.setText("-");
            fatMono.setBackgroundColor(0);
            fatMono.setTextColor(Color.BLACK);
        }
        if(recipeResponse.getTotalNutrients().getSugar() != null) {
            String unitOfSugar = recipeResponse.getTotalNutrients().getSugar().getUnit();
            double amountOfSugar = recipeResponse.getTotalNutrients().getSugar().getQuantity();
            suger.setText(mDecimalFormat.format(amountOfSugar * ratioFactor) + " " + unitOfSugar);
            suger.setBackgroundColor(0);
            suger.setTextColor(Color.BLACK);
        }else{
            suger.setText("-");
            suger.setBackgroundColor(0);
            suger.setTextColor(Color.BLACK);
        }
        if (recipeResponse.getTotalNutrients().getProtien() != null) {
            // The quantity is truncated to whole grams before scaling. The protein row shows when
            // protein energy at 4 kcal/g exceeds a third of the per-100 g calories: 40 g at 0.25
            // gives 40 kcal, against 200 / 3 = 66, so the row is hidden.
            float amountOfProtien = (int) recipeResponse.getTotalNutrients().getProtien().getQuantity();
            if ((amountOfProtien * 4) * ratioFactor > (mCalorieOfRecipe / 3)) {
                mProteinContainingLayout.setVisibility(View.VISIBLE);
            } else {
                mProteinContainingLayout.setVisibility(View.GONE);
            }
            // The scaled value on the next line replaces this one; the add dialog multiplies it by
            // the entered amount.
            mProteinPerPlate = amountOfProtien;
            mProteinPerPlate = amountOfProtien * ratioFactor;
            protien.setText(mDecimalFormat.format(amountOfProtien * ratioFactor) + " " + getString(R.string.grams));
        }
        if(recipeResponse.getTotalNutrients().getFiber() != null) {
            String unitOfFiber = recipeResponse.getTotalNutrients().getFiber().getUnit();
            double amountOfFiber= recipeResponse.getTotalNutrients().getFiber().getQuantity();
            fibor.setText(mDecimalFormat.format(amountOfFiber * ratioFactor) + " " + unitOfFiber);
            fibor.setBackgroundColor(0);
            fibor.setTextColor(Color.BLACK);
        }else{
            fibor.setText("-");
            fibor.setBackgroundColor(0);
            fibor.setTextColor(Color.BLACK);
        }
        // When the whole nutrient totals object is missing, this row and the three after it show
        // "-".
        if(recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getCholesterol() != null) {
                String unitOfCholestrol = recipeResponse.getTotalNutrients().getCholesterol().getUnit();
                double amountOfCholestrol = recipeResponse.getTotalNutrients().getCholesterol().getQuantity();
                mCholesterolTextView.setText(mDecimalFormat.format(amountOfCholestrol * ratioFactor) + " " + unitOfCholestrol);
                mCholesterolTextView.setBackgroundColor(0);
                mCholesterolTextView.setTextColor(Color.BLACK);
            } else {
                mCholesterolTextView.setText("-");
                mCholesterolTextView.setBackgroundColor(0);
                mCholesterolTextView.setTextColor(Color.BLACK);
            }
        }else{
            mCholesterolTextView.setText("-");
            mCholesterolTextView.setBackgroundColor(0);
            mCholesterolTextView.setTextColor(Color.BLACK);
        }
        if(recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getSodium() != null) {
                String unitOfSodium = recipeResponse.getTotalNutrients().getSodium().getUnit();
                double amountOfSodium = recipeResponse.getTotalNutrients().getSodium().getQuantity();
                mSodiumTextView.setText(mDecimalFormat.format(amountOfSodium * ratioFactor) + " " + unitOfSodium);
                mSodiumTextView.setBackgroundColor(0);
                mSodiumTextView.setTextColor(Color.BLACK);
            } else {
                // A missing sodium value shows the pro string and keeps the row's existing
                // background and colour, unlike the "-" rows; calcium and iron below do the same.
                mSodiumTextView.setText(getString(R.string.pro));
            }
        }else{
            mSodiumTextView.setText("-");
            mSodiumTextView.setBackgroundColor(0);
            mSodiumTextView.setTextColor(Color.BLACK);
        }
        if(recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getCalcium() != null) {
                String unitOfCalcium = recipeResponse.getTotalNutrients().getCalcium().getUnit();
                double amountOfCalcium = recipeResponse.getTotalNutrients().getCalcium().getQuantity();
                mCalciumTextView.setText(mDecimalFormat.format(amountOfCalcium * ratioFactor) + " " + unitOfCalcium);
                mCalciumTextView.setBackgroundColor(0);
                mCalciumTextView.setTextColor(Color.BLACK);
            } else {
                mCalciumTextView.setText(getString(R.string.pro));
            }
        }else{
            mCalciumTextView.setText("-");
            mCalciumTextView.setBackgroundColor(0);
            mCalciumTextView.setTextColor(Color.BLACK);
        }
        if(recipeResponse.getTotalNutrients() != null) {
            if (recipeResponse.getTotalNutrients().getIron() != null) {
                String unitOfIron = recipeResponse.getTotalNutrients().getIron().getUnit();
                double amountOfIron = recipeResponse.getTotalNutrients().getIron().getQuantity();
                mIronTextView.setText(mDecimalFormat.format(amountOfIron * ratioFactor) + " " + unitOfIron);
                mIronTextView.setBackgroundColor(0);
                mIronTextView.setTextColor(Color.BLACK);
            } else {
                mIronTextView.setText(getString(R.string.pro));
            }
        }else{
            mIronTextView.setText("-");
            mIronTextView.setBackgroundColor(0);
            mIronTextView.setTextColor(Color.BLACK);
        }
        if(recipeResponse.getTotalNutrients().getCarbs() != null){
            float amountOfCarb = (int) recipeResponse.getTotalNutrients().getCarbs().getQuantity();
            // The carb row and the benefit label show when carb energy is under a quarter of the
            // per-100 g calories: 20 g at 0.25 gives 20 kcal, below 200 / 4 = 50. The label is set
            // visible only here and in the fat check and is never hidden.
            if((amountOfCarb*4)*ratioFactor < (mCalorieOfRecipe/4)){
                mCarbContainingLayout.setVisibility(View.VISIBLE);
                mBenefitLabel.setVisibility(View.VISIBLE);
            }else{
                mCarbContainingLayout.setVisibility(View.GONE);
            }
            mCarbPerPlate = amountOfCarb;
            mCarbPerPlate = amountOfCarb * ratioFactor;
            carbs.setText(mDecimalFormat.format(amountOfCarb * ratioFactor) + " "+getString(R.string.grams));
        }
        if(recipeResponse.getTotalNutrients().getFat() != null){
            float amountOfFat = (int) recipeResponse.getTotalNutrients().getFat().getQuantity();
            // Fat uses 9 kcal/g against a sixth of the calories: 4 g at 0.25 gives 9 kcal, below
            // 200 / 6 = 33, so the row shows.
            if((9*amountOfFat)*ratioFactor < (mCalorieOfRecipe/6)){
                mHighCalorieContainingLayout.setVisibility(View.VISIBLE);
                mBenefitLabel.setVisibility(View.VISIBLE);
            }else{
                mHighCalorieContainingLayout.setVisibility(View.GONE);
            }
            mFatPerPlate = amountOfFat;
            mFatPerPlate = amountOfFat * ratioFactor;
            fat.setText(mDecimalFormat.format(amountOfFat * ratioFactor) + " " + getString(R.string.grams));
        }
        // A total time of 0 hides the preparation row; otherwise the minutes are truncated to int.
        if(recipeResponse.getTotalTime() == 0){
            mPrepTimeLayout.setVisibility(View.GONE);
        }else {
            mPrepTimeTextView.setText(String.valueOf((int) recipeResponse.getTotalTime()) + " Mins");
        }
    }

    /**
     * Opens url in a Custom Tab with an orange_dark toolbar; the given context supplies both the
     * colour and the launch.
     */
    public void openChromeCustomTab(Context context, String url){
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        int color = context.getResources().getColor(R.color.orange_dark);
        intentBuilder.setToolbarColor(color);
        CustomTabsIntent intent = intentBuilder.build();
        intent.launchUrl(context, Uri.parse(url));
    }

    /**
     * On SDK 21 and above with a ripple background, forces the pressed and enabled states so the
     * ripple plays, then reloads the backdrop image 300 ms later on this thread's looper. Other
     * backgrounds are left untouched.
     */
    private void createRippleEffect(View view) {
        Drawable background = view.getBackground();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background instanceof RippleDrawable) {
            RippleDrawable ripple = (RippleDrawable) background;
            ripple.setState(new int[]{android.R.attr.state_pressed,
                    android.R.attr.state_enabled});
            Handler handler = new Handler();
            handler.postDelayed(() -> Glide.with(this).load(mRecipeResponseNew.getImage()).into(mRecipeImage), 300);
        }
    }

    /**
     * Add-to-diary dialog: the user enters an amount in cups and picks a meal, the preview updates
     * while typing, and save routes to one of four presenter calls depending on the extras. It is
     * not cancelable, so only its buttons close it.
     */
    private void raiseAddToDaily() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.add_to_daily_cup, null);
        EditText mAmountTextField = view.findViewById(R.id.number_of_cups);
        TextView calorieValuePopUp = view.findViewById(R.id.calorie_value);
        GridView mealTypeListView = view.findViewById(R.id.diet_type_listview);
        TextView proteinValuePop = view.findViewById(R.id.protein_value_pop_up);
        TextView fatValuePop = view.findViewById(R.id.fat_value_pop_up);
        TextView carbValuePop = view.findViewById(R.id.carbs_value_pop_up);
        // The preview starts at one 100 g serving, using the per-100 g macros stored by updateUI.
        proteinValuePop.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate)));
        fatValuePop.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate)));
        carbValuePop.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate)));
        TextView mSelectMealTextView = view.findViewById(R.id.select_meal_type);
        MealGridViewAdapter mealGridViewAdapter = new MealGridViewAdapter(this, mMealTypeArray);
        mealTypeListView.setAdapter(mealGridViewAdapter);
        // Preselects the cell for the meal type from the tag; -1 when there is none or it does not
        // match.
        mealGridViewAdapter.setIndexArray(getIndexOfMealType(mMealType));
        Button saveBtn = view.findViewById(R.id.save);
        Button cancelBtn = view.findViewById(R.id.cancel);
        // Per-100 g calories again, now unrounded: 800 kcal over 400 g gives 200.0.
        calorieOfRecipe = 100 *(mHits.getRecipe().getCalories()/mHits.getRecipe().getTotalWeight());
        calorieValuePopUp.setText(String.valueOf((int)calorieOfRecipe));

        mealTypeListView.setOnItemClickListener((adapterView, view12, i, l) -> {
            // A tap replaces the meal type and moves the highlight.
            mMealType = mMealTypeArray[i];
            mealGridViewAdapter.setIndexArray(i);
        });

        mAmountTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and a value of 0 leave the preview as it was; text that will not
                // parse is only logged. A cup counts as 100 g: 1.5 cups of a 400 g recipe gives a
                // factor of 150 / 400 = 0.375 and 200 * 1.5 = 300 kcal.
                if(!mAmountTextField.getText().toString().equals("")){
                    try{
                        float numberOfCups = Float.parseFloat(StringCons.getValueInFormat(mAmountTextField.getText().toString()));
                        if (numberOfCups != 0) {
                            float newFactor  = (float) ((100.0f*numberOfCups/mHits.getRecipe().getTotalWeight()));
                            // Writes the factor into mHits while typing; the save button sets it
                            // back to ratioFactor before storing.
                            mHits.setFactor(newFactor);
                            int totalCalorie = (int) (calorieOfRecipe * numberOfCups);
                            calorieValuePopUp.setText(String.valueOf(totalCalorie));
                            float proteinValue = mProteinPerPlate * numberOfCups;
                            proteinValuePop.setText(String.valueOf(mDecimalFormat.format(proteinValue)));
                            float fatValue = mFatPerPlate * numberOfCups;
                            fatValuePop.setText(String.valueOf(mDecimalFormat.format(fatValue)));
                            float carbValue = mCarbPerPlate * numberOfCups;
                            carbValuePop.setText(String.valueOf(mDecimalFormat.format(carbValue)));
                        }
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            }
        });

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        saveBtn.setOnClickListener(view1 -> {
            // Save needs non-empty text and a meal type; otherwise it shows a snackbar or the
            // select-meal hint and keeps the dialog open.
            if (!mAmountTextField.getText().toString().equals("")) {
                if (mMealType == null) {
                    mSelectMealTextView.setVisibility(View.VISIBLE);
                } else {
                    // Despite the name, this is the chosen weight in grams, e.g. 1.5 cups gives
                    // 150. Text that will not parse shows the invalid-value prompt.
                    float numberOfCupSelected;
                    try {
                        numberOfCupSelected = (float) ((100.0f*Float.parseFloat(StringCons.getValueInFormat(mAmountTextField.getText().toString()))));
                    } catch (NumberFormatException e) {
                        mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_valid_value),getString(R.string.ok));
                        return;
                    }
                    // Scales recipe calories to the chosen grams: 800 kcal over 400 g at 150 g
                    // gives 300. The recipe's calories and weight are then overwritten with these
                    // values before it is stored.
                    double calorieCal = ((double) (mHits.getRecipe().getCalories()/mHits.getRecipe().getTotalWeight())*(double)numberOfCupSelected);
                    RecipeResponseNew recipeResponseNew = mHits.getRecipe();
                    recipeResponseNew.setCalories(calorieCal);
                    recipeResponseNew.setTotalWeight(numberOfCupSelected);
                    mHits.setRecipe(recipeResponseNew);
                    mHits.setFactor(ratioFactor);
                    // With a "selected_day" extra the entry goes to that day's diet plan;
                    // otherwise it goes to the food diary.
                    if(getIntent().getStringExtra("selected_day") != null){
                        DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
                        dietAndExercisePlan.setHints(mHits);
                        String sday = getIntent().getStringExtra("selected_day");
                        dietAndExercisePlan.setDayName(sday);
                        // Maps the meal to a diet type by lowercase substring, so "Snacs" must
                        // keep that spelling in mMealTypeArray; a value that matches none leaves
                        // the type unset.
                        if (mMealType.toLowerCase().contains("breakfast")) {
                            dietAndExercisePlan.setDietType("breakfast_diet");
                        } else if (mMealType.toLowerCase().contains("lunch")) {
                            dietAndExercisePlan.setDietType("lunch_diet");
                        } else if (mMealType.toLowerCase().contains("snacs")) {
                            dietAndExercisePlan.setDietType("snacs_diet");
                        } else if (mMealType.toLowerCase().contains("dinner")) {
                            dietAndExercisePlan.setDietType("dinner_diet");
                        }

                        // A plan that was passed in is updated in place with the new meal type and
                        // Hits; otherwise the freshly built plan is added.
                        if(mIsDietViewed){
                            if (mMealType.toLowerCase().contains("breakfast")) {
                                mDietAndExercisePlan.setDietType("breakfast_diet");
                            } else if (mMealType.toLowerCase().contains("lunch")) {
                                mDietAndExercisePlan.setDietType("lunch_diet");
                            } else if (mMealType.toLowerCase().contains("snacs")) {
                                mDietAndExercisePlan.setDietType("snacs_diet");
                            } else if (mMealType.toLowerCase().contains("dinner")) {
                                mDietAndExercisePlan.setDietType("dinner_diet");
                            }
                            mDietAndExercisePlan.setHints(mHits);
                            mRecipeDetailPresenter.updateDataForDiet(mDietAndExercisePlan);
                        }else{
                            mRecipeDetailPresenter.addFoodForDiet(dietAndExercisePlan);
                        }
                    }else{
                        // A diary entry that was passed in is updated using the same tag rules as
                        // createData; this path reads mTag, so it relies on the tag extra.
                        // Otherwise createData builds a new entry to save.
                        if(mIsFoodViewed){
                            mFoodDetail.setHits(mHits);
                            String[] dateTimeStrig = mTag.split("\\$");
                            if(mTag.contains("$")){
                                // A tag containing "$" keeps its date and takes the new meal; a
                                // bare date gets "$Breakfast" whatever meal was chosen.
                                mTag = dateTimeStrig[0]+"$"+mMealType;
                                mFoodDetail.setDate(dateTimeStrig[0]);
                            }else{
                                mFoodDetail.setDate(mTag);
                                mTag = mTag+"$"+"Breakfast";
                            }
                            try {
                                // The date part must be yyyy-MM-dd; if it does not parse, week and
                                // month are left as they were and the update still goes ahead.
                                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateTimeStrig[0]);
                                String currentWeek = CalendarUtils.getCurrentWeek(date);
                                String currentMonth = CalendarUtils.getCurrentMonth(date);
                                mFoodDetail.setWeek(currentWeek);
                                mFoodDetail.setMonth(currentMonth);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            mFoodDetail.setTag(mTag);
                            mRecipeDetailPresenter.update(mFoodDetail);
                        }else{
                            mRecipeDetailPresenter.saveFoodToDailyDataBase(createData());
                        }
                    }
                    // Reached only after a request went to the presenter; the parse failure above
                    // returns early and leaves the dialog open.
                    dialog.dismiss();
                }
            } else {

                mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_valid_value),getString(R.string.ok));
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Finds the exact, case-sensitive position in mMealTypeArray: "Lunch" gives 1, while "lunch"
     * or null gives -1.
     */
    private int getIndexOfMealType(String mealType) {
        if(mealType != null) {
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (mealType.equals(mMealTypeArray[i])) {
                    return i;
                }

            }
        }
        return  -1;

    }

    /**
     * Reuses this activity's intent so its extras carry over, retargets it to AllRecipeActivity
     * and adds the query extras.
     */
    public void searchDiet(String searchString){
        Intent diet = getIntent();
        diet.setClass(this, AllRecipeActivity.class);
        diet.putExtra("type_of_recipe",searchString);
        diet.putExtra("is_search_with_query",true);
        startActivity(diet);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu, with its delete action, is inflated only when an existing diary entry or plan
        // was passed in; returning true keeps the options menu enabled either way.
        if(mFoodDetail != null || mDietAndExercisePlan != null){
            getMenuInflater().inflate(R.menu.menu_home, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete action is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_delete) {
            raiseDialogForDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirms deletion; a diet plan takes precedence over a diary entry, and with neither the
     * delete button just closes the dialog.
     */
    private void raiseDialogForDelete() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View deleteView = inflater.inflate(R.layout.delete_food_dialog, null);
        Button deleteButton = deleteView.findViewById(R.id.delete);
        Button noButton = deleteView.findViewById(R.id.no);
        builder.setView(deleteView);
        AlertDialog deleteDialog = builder.create();
        deleteButton.setOnClickListener(v-> {
            if(mDietAndExercisePlan != null){
                mRecipeDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
            }else{
                if(mFoodDetail != null) {
                    mRecipeDetailPresenter.delete(mFoodDetail);
                }
            }
            deleteDialog.dismiss();
        });
        noButton.setOnClickListener(view -> {
            deleteDialog.dismiss();
        });
        deleteDialog.show();
    }

    /**
     * Builds a new diary entry from mHits and the tag. It mutates mTag to "<date>$<meal>", or
     * appends "$Breakfast" when the tag had no "$". Without a tag the entry goes to today under
     * the chosen meal.
     */
    private FoodDetail createData() {
        FoodDetail foodDetail = new FoodDetail();
        foodDetail.setHits(mHits);
        if (mTag == null) {
            mTag = CalendarUtils.today() + "$" + mMealType;
        }
        // The split happens before mTag is rewritten, so index 0 holds the date part of the tag as
        // it was.
        String[] dateTimeStrig = mTag.split("\\$");
        if(mTag.contains("$")){
            mTag = dateTimeStrig[0]+"$"+mMealType;
            foodDetail.setDate(dateTimeStrig[0]);
        }else{
            foodDetail.setDate(mTag);
            mTag = mTag+"$"+"Breakfast";
        }
        try {
            // A date that does not parse leaves week and month unset, but the entry is still
            // returned with its date and tag.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateTimeStrig[0]);
            String currentWeek = CalendarUtils.getCurrentWeek(date);
            String currentMonth = CalendarUtils.getCurrentMonth(date);
            foodDetail.setWeek(currentWeek);
            foodDetail.setMonth(currentMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        foodDetail.setTag(mTag);
        return foodDetail;
    }

    @Override
    public void showProgress(boolean showProgress) {
        // Shows or dismisses the progress dialog as the presenter starts and finishes work.
        if (showProgress) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    @Override
    public void message(int messageCode) {
        // Codes from the presenter: 1 added, 2 updated, 3 deleted, 10 bookmarked; any other code
        // shows nothing.
        if (messageCode == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
        } else if (messageCode == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        } else if (messageCode == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        }else if(messageCode == 10){
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_bookmarked),getString(R.string.ok));
        }
    }

    @Override
    public void updateDietLabels(List<String> dietLabels) {
       // Replaces the list in the card named ingredient with diet labels, as onCreate did.
       collapsibleCardIngredients.setDataForRecyclerView(dietLabels);

    }

    @Override
    public void updateHealthLabels(List<String > healthLabel) {
        // A null list keeps the labels already shown.
        if(healthLabel != null) {
            collapsibleCardHealth.setDataForRecyclerView(healthLabel);
        }
    }

    @Override
    public void updateIngredLabels(List<String> ingredLabel) {
        collapsibleCard.setDataForRecyclerView(ingredLabel);
    }

    @Override
    public void recipeAdded() {
        mSnackBarHandler.raiseSnackBar(getString(R.string.recipe_added_to_diary), getString(R.string.ok));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views this activity inflates pass through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void recipeAddedToShoppingList() {

    }
}
