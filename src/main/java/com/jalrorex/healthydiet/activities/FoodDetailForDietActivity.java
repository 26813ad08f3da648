/*
 * Shows the nutrition of one food for a diet plan, lets the user pick a unit and an amount, and
 * saves the result through FoodDetailPresenter as a new or updated diet-plan entry. onCreate takes
 * one of three paths. A fresh search result has getFoodData ask the presenter for details of a
 * default unit. A saved food or an existing plan entry is rebuilt from a stored FoodDetail whose
 * hints are kept as JSON. The presenter answers through showProgress, showFoodDetail,
 * updateDietLabels and message, and showFoodDetail passes each response to updateUI, which scales
 * every nutrient by ratioFactor. The unit spinner and the amount field share mMeasure, mQuantity,
 * ratioFactor and the index-aligned lists mMeasuresList and mMeasureListString; picking a unit
 * sends a new request, while typing an amount only rescales the current response.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.Ingred;
import com.jalrorex.healthydiet.model.IngrediantItem;
import com.jalrorex.healthydiet.model.Measures;
import com.jalrorex.healthydiet.model.ParsedResponseForFoodItem;
import com.jalrorex.healthydiet.model.QualifierItem;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view interface. Every figure on screen is a value from the current
 * response times ratioFactor, except calories, which are first reduced to a per-serving figure by
 * dividing out the ratio factor stored in that response.
 */
@SuppressWarnings({"ConstantConditions", "deprecation",
    "ResultOfMethodCallIgnored"})
public class FoodDetailForDietActivity extends AppCompatActivity
                                       implements
                                       FoodDetailPresenter.FoodDetailView {
    // Pattern #.## prints at most two decimals and drops trailing zeros, so 2.456 shows as 2.46
    // and 3.0 as 3.
    private DecimalFormat mDecimalFormat;
    private ProgressBar mProgressBar;
    private TextView mNutritionPerServingTextView;
    private TextView mCalorieAmount;
    private TextView fat;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    private TextView suger;
    private TextView protien;
    private TextView fibor;
    private TextView carbs;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mCalciumTextView;
    private TextView mIronTextView;
    private TextView mTitle;
    private TextView mCaloriesPerMeasureTextView;
    private TextView mUnitTextView;
    // Calories for one unit of the current measure. updateUI recovers it as stored calories
    // divided by the stored ratio factor, and setFoodDetail multiplies it by ratioFactor again
    // when saving.
    private int mCaloriePerServing;
    private TextView mMeasureTextView, mTotalWeightTextView;
    // Label of the unit the current figures belong to, such as Gram, Serving or a qualifier label.
    // showProgress, showFoodDetail, updateUI, the text watcher and updateSmartFoodChoice all call
    // methods on it, so it has to be set before the first request or the first updateUI.
    private String mMeasure;
    private TextView mMacrosPerServing;
    private ImageView mFoodImage;
    private Toolbar mToolbar;
    // Multiplier from the fetched response to the amount the user entered. For most units it is
    // the typed amount. For Gram with a 100 g response it is the typed grams over 100, so 250
    // becomes 2.5.
    private float ratioFactor;
    private EditText mNumberOfCups;
    private Spinner mMeasureSpinner;
    private TextView mFoodName;
    private LinearLayout mServingLayout;

    private Button mAddFoodButton;

    // The food whose figures are on screen; updateUI replaces it with every response it draws, and
    // addFood writes the chosen unit, ratio and calories back into it.
    private FoodDetail mFoodDetail;
    private String mMealType;
    // Grid labels in display order. getIndexOfMealType and the grid click use their positions, and
    // addFood lowercases the chosen label and appends _diet, so Snacs becomes snacs_diet, the same
    // form getDietType reads from the extra.
    private String[] mMealTypeArray = { "Breakfast", "Lunch", "Snacs", "Dinner" };
    // Flags read from the launching intent. mIsDietPlanViewed makes addFood update the opened
    // entry instead of adding one, and mFoodFromSaved selects the saved-food path in onCreate.
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private boolean mFoodFromSaved = false;
    // Search hints for the food: its label, image, id and available measures. The spinner, every
    // request body and setFoodDetail's stored JSON all derive from it.
    private HintsNew mHints;

    private DietAndExercisePlan mDietAndExercisePlan;
    private String mTag;
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;
    private RecyclerView mDietLabelRecyclerView;
    // Health labels shown in the collapsible card; updateDietLabels and updateUI replace it, and
    // setFoodDetail saves it onto the food.
    private List<String> mListOfDietLabels = new ArrayList<>();
    // Position of the current unit: in the qualified list of the first measure when that list
    // exists, otherwise in the measures list. getArrayOfMeasures adds the weight suffix only at
    // this position in the qualified case, and updateSpinner falls back to it.
    private int mSelectedMeasureIndex;
    private Float mStartingRatioFactor = 1.0f;

    // Inside this class it is set true only by the Gram branch of the spinner listener and set
    // false only inside the updateUI branch that runs while it is already false, so once true it
    // stays true and updateUI stops rebuilding the spinner.
    private boolean mIsSpinnerUpdate = false;
    // Unit name from the MEASURE extra. updateSpinner looks it up among the display strings to
    // choose the first selection, after rewriting Gram to Ounce when the serving-unit preference
    // is Oz.
    private String mSelectedMeasure;
    // Measures objects behind the spinner rows. getArrayOfMeasures rebuilds it in the same order
    // as mMeasureListString, so spinner position i maps to entry i, and setFoodDetail stores this
    // filtered list back into the hints.
    private ArrayList<Measures> mMeasuresList = new ArrayList<>();
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    // Mirrors the favorite icon; onCreateOptionsMenu sets it from the stored food and each tap on
    // the item flips it.
    private boolean isFavorite = false;

    // Fat, protein and carb grams for the current amount, each a response value times ratioFactor,
    // written by updateUI.
    private float mCarbPerPlate, mProteinPerPlate, mFatPerPlate;
    private ArrayList<String> mMeasureListString = new ArrayList<>();
    // Total weights remembered per unit from earlier responses, zero until a response for that
    // unit arrives. getArrayOfMeasures gives the Cup, Whole and Serving rows a weight suffix once
    // theirs is nonzero, even while another unit is selected.
    private double mTotalWeightOfServing, mTotalWeightOfWhole, mTotalWeightOfCup, mTotalWeightOfOunce;
    private Hits mHits;
    // Quantity of the first parsed ingredient in the current response, such as 100 after a gram
    // request or 1 after a one-unit request. The text watcher uses it to decide whether typed
    // grams are divided by 100.
    private float mQuantity;
    private CustomFood mCustomFood;
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout resolves its attributes
        // against it.
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new);
        // Replaces this thread's StrictMode policy with one that permits every operation, so
        // StrictMode raises nothing for work done on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                             .permitAll()
                                             .build();
        StrictMode.setThreadPolicy(policy);
        setToolbar();
        mDecimalFormat = new DecimalFormat("#.##");
        CoordinatorLayout coordinatorLayout = findViewById(R.id.main_content);

        // Gives the snackbar helper the coordinator layout it attaches to; every raiseSnackBar
        // call in this class relies on this setup.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);

        // Registers the view before getFoodData or the spinner can send a request, since every
        // response comes back through the view methods.
        mFoodDetailPresenter.setFoodDetailView(this);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mNutritionPerServingTextView = (TextView) findViewById(R.id.nutrition_per_serving);
        mCalorieAmount = (TextView) findViewById(R.id.calorie_amount);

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
        CardView cardView = findViewById(R.id.cardview);
        mUnitTextView = findViewById(R.id.unit);

        mFoodImage = findViewById(R.id.food);
        mMacrosPerServing = findViewById(R.id.macros_per_serving);
        mNumberOfCups = findViewById(R.id.number_of_cups);
        mMeasureSpinner = findViewById(R.id.measure_spinner);
        mAddFoodButton = findViewById(R.id.add_food);
        mServingLayout = findViewById(R.id.serving_layout);
        mMeasureTextView = findViewById(R.id.measure);
        mTotalWeightTextView = findViewById(R.id.total_weight);

        GridView dietTypeGridView = findViewById(R.id.diet_type_listview);

        // The grid adapter highlights a single position, chosen through setIndexArray.
        MealGridViewAdapter mealTypeAdapter = new MealGridViewAdapter(this, mMealTypeArray);
        dietTypeGridView.setAdapter(mealTypeAdapter);

        // A diet_type extra such as lunch_diet becomes Lunch. An unknown value leaves mMealType
        // null here, and getIndexOfMealType then highlights position 0. equals is called on the
        // extra, so the extra must be present.
        mMealType = getDietType(getIntent().getStringExtra("diet_type"));
        mealTypeAdapter.setIndexArray(getIndexOfMealType(mMealType));

        // A tap changes only the meal label and the highlight; addFood reads mMealType later to
        // choose the stored diet type.
        dietTypeGridView.setOnItemClickListener((parent, view, position, id) -> {
            mMealType = mMealTypeArray[position];
            mealTypeAdapter.setIndexArray(position);
        });

        mDietLabelCollapsibleCard = findViewById(R.id.diet_labels);

        // food_detail carries a stored food for the saved path; diet_exercise_plan carries an
        // existing entry and takes precedence over mFoodFromSaved in the branch below.
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");

        mTag = getIntent().getStringExtra("tag");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed", false);
        mHints = (HintsNew) getIntent().getSerializableExtra("hints");
        mSelectedMeasure = getIntent().getStringExtra("MEASURE");

        // A tag of the form text$Meal overrides the meal type with the piece after the first $, so
        // abc$Lunch gives Lunch. A non-empty tag must contain a $, because array[1] is read
        // without a check.
        if (mTag != null && !mTag.equals("")) {
            String[] array = mTag.split("\\$");
            mMealType = array[1];
        }

        // With neither a plan entry nor a saved food, the food comes from search hints and its
        // details have to be fetched. ratioFactor starts at 1, so the first response shows one
        // unit.
        if (mDietAndExercisePlan == null && !mFoodFromSaved) {
            ratioFactor = 1;
            getFoodData();
        } else {

            // A saved food and a plan entry both start from a stored FoodDetail. Its measure sets
            // mMeasure and the amount text, its hints JSON rebuilds mHints, and
            // getMeasureIndexSelected followed by updateUI rebuild the spinner and figures without
            // a request.
            if (mFoodFromSaved) {

                // Runs before the text watcher is attached at the end of onCreate, so the amount
                // text it sets does not recompute ratioFactor.
                setRatioFactorForSavedFood();

                // setFoodDetail stored these hints as JSON. When they are absent, mHints keeps
                // what the hints extra supplied, and getMeasureIndexSelected reads mHints, so one
                // of the two has to provide it.
                String string = mFoodDetail.getHints();

                if (string != null) {
                    Type type = new TypeToken<HintsNew>() {
                    }.getType();
                    mHints = new Gson().fromJson(string, type);
                }

                getMeasureIndexSelected(mFoodDetail.getMeasure());
                updateUI(mFoodDetail);

            } else {
                // The plan entry carries its own FoodDetail. Its stored ratio factor is the amount
                // the user saved, and setRatioFactorForViewed writes that amount into the text
                // field.
                mFoodDetail = mDietAndExercisePlan.getFoodDetail();

                ratioFactor = mFoodDetail.getRatioFactor();
                // Keeps the ratio that the stored calories were saved with.
                mStartingRatioFactor = mFoodDetail.getRatioFactor();

                setRatioFactorForViewed();

                String string = mFoodDetail.getHints();

                if (string != null) {
                    Type type = new TypeToken<HintsNew>() {
                    }.getType();
                    mHints = new Gson().fromJson(string, type);
                }


                getMeasureIndexSelected(mFoodDetail.getMeasure());
                updateUI(mFoodDetail);

            }
        }

        // mHints is the extra or the parsed JSON at this point. Without an image the view turns
        // INVISIBLE, which keeps its space in the layout.
        if (mHints != null && mHints.getFood().getImage() != null) {
            Glide.with(this)
                .load(mHints.getFood().getImage())
                .into(mFoodImage);
        } else {
            mFoodImage.setVisibility(View.INVISIBLE);
        }

        mToolbar.setNavigationOnClickListener(v -> finish());

        // Removes itself on the first layout change and does nothing else, so it runs at most
        // once.
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int l, int t, int r, int b, int oL, int oT,
                                       int oR, int oB) {
                coordinatorLayout.removeOnLayoutChangeListener(this);
            }
        });

        mAddFoodButton.setText("ADD TO MEAL PLAN");
        mAddFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addFood();

            }
        });

        // The spinner reports a selection after setAdapter and after setSelection moves it. Each
        // branch therefore compares the chosen unit with mMeasure and sends a request only when
        // they differ; without that check a rebuild from updateUI would fetch the same unit again.
        // Nothing happens while mHints is null.
        mMeasureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (mHints != null) {
                    List<Measures> measuresList = mMeasuresList;

                    // When the first measure has a qualified list, the spinner rows are its
                    // qualifiers, so position i indexes that list rather than the measures list.
                    if (measuresList.size() > 0 && measuresList.get(0)
                                                       .getQualified() != null) {

                        Measures measures = measuresList.get(0);



                        String mUnit = measures.getQualified().get(i).get(0).getLabel();

                        if (!mUnit.equals(mMeasure)) {
                            List<IngrediantItem> ingrediantItemList = new ArrayList<>();

                            if (measures != null && measures.getLabel() != null) {
                                ingrediantItemList.clear();

                                mSelectedMeasureIndex = i;

                                int servingCount = 1;

                                // The request asks for one unit of the first measure, narrowed by
                                // the chosen qualifier's URI, sent as the only ingredient with a
                                // count of 1.
                                IngrediantItem ingrediantItem = new IngrediantItem(servingCount,
                                    measures.getUri(), mHints.getFood()
                                    .getFoodId());


                                // mMeasure is read from mHints' first measure while the qualifier
                                // URI below comes from mMeasuresList; both are the first measure
                                // whenever getArrayOfMeasures built the list from mHints.
                                mMeasure = mHints.getMeasures().get(0).qualified.get(i).get(0)
                                    .getLabel();
                                // The new response is for exactly one unit, so the saved starting
                                // ratio goes back to 1.
                                mStartingRatioFactor = 1f;

                                List<String> qualifiersList = new ArrayList<>();
                                qualifiersList.add(measuresList.get(0).qualified.get(i).get(0)
                                    .getUri());

                                ingrediantItem.setQualifiers(qualifiersList);

                                ingrediantItemList.add(ingrediantItem);
                            }

                            // Offline, a snackbar is raised instead of a request, and the unit
                            // fields set above keep their new values.
                            if (NetworkHelper.isOnline(FoodDetailForDietActivity.this)) {
                                FoodJsonBody foodJsonBody = new FoodJsonBody(1,
                                    ingrediantItemList);
                                mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                            } else {
                                mSnackBarHandler.raiseSnackBar(getString(
                                    R.string.no_internet_connect), getString(R.string.ok));
                            }
                        }
                    } else {
                        // Without qualifiers, position i maps to entry i of mMeasuresList, which
                        // getArrayOfMeasures built in the same order as the spinner rows. contains
                        // is used rather than equals, so an mMeasure that includes the label
                        // counts as the same unit.
                        Measures measures = measuresList.get(i);

                        String mUnit = measures.getLabel();

                        if (!mMeasure.contains(mUnit)) {
                            List<IngrediantItem> ingrediantItemList = new ArrayList<>();

                            if (measures != null && measures.getLabel() != null) {
                                ingrediantItemList.clear();

                                mSelectedMeasureIndex = i;

                                int servingCount = 1;

                                // mMeasure and mQuantity are set before the amount text changes,
                                // because setText fires the text watcher, which reads both to
                                // reset ratioFactor and redraws the old response before the new
                                // one arrives.
                                mMeasure = measures.getLabel();

                                // Gram is requested as 100 units. mQuantity 100 with text 100
                                // makes the watcher choose ratioFactor 1, and typing 250 later
                                // gives 250 / 100 = 2.5. The flag is set after setText, so the
                                // watcher's updateUI still rebuilds the spinner this once; later
                                // updateUI calls do not.
                                if (mMeasure.equals("Gram")) {
                                    mQuantity = 100;

                                    mNumberOfCups.setText(String.valueOf((int)mQuantity));
                                    mIsSpinnerUpdate = true;

                                    servingCount = 100;

                                    ingrediantItemList.add(new IngrediantItem(servingCount,
                                        measures.getUri(),
                                        mHints.getFood()
                                            .getFoodId()));


                                } else {
                                    // Other units are requested as one unit with text 1, which the
                                    // watcher turns into ratioFactor 1.
                                    mQuantity = 1;

                                    mNumberOfCups.setText("1");
                                    ingrediantItemList.add(new IngrediantItem(servingCount,
                                        measures.getUri(),
                                        mHints.getFood()
                                            .getFoodId()));
                                }
                                mStartingRatioFactor = 1f;


                            }

                            if (NetworkHelper.isOnline(FoodDetailForDietActivity.this)) {
                                FoodJsonBody foodJsonBody = new FoodJsonBody(1,
                                    ingrediantItemList);
                                mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                            } else {
                                mSnackBarHandler.raiseSnackBar(getString(
                                    R.string.no_internet_connect), getString(R.string.ok));
                            }
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The rating layout and pro button are shown to everyone first and hidden below for
        // buyers.
        findViewById(R.id.smart_food_rating_layout).setVisibility(View.VISIBLE);

        findViewById(R.id.pro_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });

        if (Prefs.getIsAppPurchased(this)) {
            findViewById(R.id.pro_button).setVisibility(View.GONE);
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
        }

        // Attached last in onCreate, so text set during setup does not trigger it. Each later
        // change recomputes ratioFactor from the typed amount and redraws the current response
        // through updateUI without a new request.
        mNumberOfCups.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field or a lone dot is skipped, leaving ratioFactor and the screen
                // unchanged while the user is still typing.
                if (mNumberOfCups.getText()
                        .toString()
                        .equals("")
                    || mNumberOfCups.getText()
                           .toString()
                           .equals(".")) {
                    return;
                }

                // For Gram the result depends on mQuantity, the amount the response was fetched
                // for. With a 100 g response (mQuantity 100), 100 gives 1 and 250 gives 2.5. With
                // mQuantity 1 the typed grams are used directly, so 250 gives 250. Every other
                // unit uses the typed number, so 1.5 cups gives 1.5.
                try {
                    float effectedCups = Float.parseFloat(
                        StringCons.getValueInFormat(mNumberOfCups.getText()
                                                        .toString()));

                    if (effectedCups == 100 && mMeasure.equals("Gram")) {
                        if(mQuantity != 1) {
                            ratioFactor = 1;
                        } else {
                            ratioFactor = effectedCups;
                        }

                    } else if(effectedCups != 100 && mMeasure.equals("Gram")) {
                        if(mQuantity != 1) {
                            ratioFactor = effectedCups / 100;
                        } else {
                            ratioFactor = effectedCups;
                        }
                    } else {
                        ratioFactor =
                                Float.parseFloat(
                                        StringCons.getValueInFormat(mNumberOfCups.getText()
                                                           .toString()));
                    }

                    updateUI(mFoodDetail);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Every branch sets ratioFactor to 1, so a saved food always opens at one unit of its stored
    // response. A Gram measure whose response quantity is not 1 shows 100 in the amount field,
    // which matches a 100 g response; every other case shows 1.0, from String.valueOf(1f).
    // mMeasure and mQuantity are filled here for the watcher and updateUI.
    private void setRatioFactorForSavedFood() {
        mMeasure = mFoodDetail.getMeasure();

        mQuantity = getQuantity();

        if(mQuantity != 1) {
            if(mMeasure.equals("Gram") && ratioFactor == 1) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(100));
            } else if (mMeasure.equals("Gram") && ratioFactor != 1) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(100.0f * ratioFactor)));
            }else {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(1f));
            }
        } else {
            ratioFactor = 1;
            mNumberOfCups.setText(String.valueOf(1f));
        }
    }

    // Reads the quantity of the first parsed entry of the first ingredient and falls back to 1
    // only when the ingredient list is null. An empty ingredient or parsed list is indexed without
    // a check, so a stored FoodDetail must carry at least one of each.
    private float getQuantity() {
        float quantity = 1;
        List<Ingred> ingredList = mFoodDetail.getIngredients();

        if(ingredList != null) {
            List<ParsedResponseForFoodItem> parsedList = ingredList.get(0).getParsed();

            quantity = parsedList.get(0).getQuantity();
        }

        return quantity;
    }

    // Restores the amount a plan entry was saved with. For Gram with a response quantity other
    // than 1, a stored ratio of 2.5 shows 250 and a ratio of 1 shows 100. Every other case shows
    // the raw ratio, so 1.5 shows 1.5. onCreate set ratioFactor from the FoodDetail just before
    // this, and that value decides the first Gram branch.
    private void setRatioFactorForViewed() {
        mMeasure = mFoodDetail.getMeasure();

        mQuantity = getQuantity();

        if(mQuantity != 1) {
            if(mMeasure.equals("Gram") && ratioFactor == 1) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(100));
            } else if (mMeasure.equals("Gram") && ratioFactor != 1) {
                ratioFactor = mFoodDetail.getRatioFactor();

                mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(100.0f * ratioFactor)));
            } else {
                ratioFactor = mFoodDetail.getRatioFactor();
                mNumberOfCups.setText(String.valueOf(ratioFactor));
            }
        } else {
            ratioFactor = mFoodDetail.getRatioFactor();
            mNumberOfCups.setText(String.valueOf(ratioFactor));
        }
    }

    // Maps a diet_type extra such as dinner_diet to its grid label, storing it in mMealType as
    // well as returning it. An unmatched value returns whatever mMealType already held.
    private String getDietType(String dietType) {
        if (dietType.equals("breakfast_diet")) {
            mMealType = "Breakfast";
        } else if (dietType.equals("lunch_diet")) {
            mMealType = "Lunch";
        } else if (dietType.equals("snacs_diet")) {
            mMealType = "Snacs";
        } else if (dietType.equals("dinner_diet")) {
            mMealType = "Dinner";
        }

        return mMealType;
    }

    // Validates the amount, builds a plan entry for the chosen date or weekday, copies the current
    // unit, ratio and calories into mFoodDetail through setFoodDetail, then either updates the
    // opened plan entry or adds a new one. A zero amount or a missing diet_type extra ends it with
    // no snackbar.
    private void addFood() {
        if (mNumberOfCups.getText()
                .toString()
                .equals("")
            || mNumberOfCups.getText()
                   .toString()
                   .equals(".")) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value),
                getString(R.string.ok));
            return;
        }

        float effectedCups =
                Float.parseFloat(StringCons.getValueInFormat(
            mNumberOfCups.getText()
                .toString()));

        if (effectedCups == 0) {
            return;
        }

        String dietType = getIntent().getStringExtra("diet_type");

        if (dietType == null) {
            return;
        }

        DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();

        String selectedDate = getIntent().getStringExtra("selected_date");

        // The selected_date extra takes precedence; without it the entry is keyed by the
        // selected_day extra.
        if (selectedDate != null && !selectedDate.equals("")) {
            dietAndExercisePlan.setSelecteddate(
                getIntent().getStringExtra("selected_date"));
        } else {
            dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
        }

        dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));

        // When a plan entry was opened, that entry object from the intent is sent for update, so
        // its own date or day stays as it was.
        if (mIsDietPlanViewed) {
            setFoodDetail(effectedCups);

            if (mMealType != null) {
                // The grid choice overrides the stored diet type: Lunch becomes lunch_diet.
                mDietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
            }

            mDietAndExercisePlan.setFoodDetail(mFoodDetail);
            mFoodDetailPresenter.updateDataForDiet(mDietAndExercisePlan);

        } else {
            setFoodDetail(effectedCups);

            dietAndExercisePlan.setFoodDetail(mFoodDetail);

            if (mMealType != null) {
                dietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
            }
            mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);
        }

    }

    // Prepares mFoodDetail for storage. mHints must not be null here, since setMeasures is called
    // on it first. The filtered spinner measures replace those in mHints before the hints become
    // JSON, so reopening the entry rebuilds the same rows.
    private void setFoodDetail(float effectedCups) {

        mHints.setMeasures(mMeasuresList);

        String json = new Gson().toJson(mHints);
        mFoodDetail.setHints(json);

        if (mListOfDietLabels != null) {
            mFoodDetail.setHealthLabels(mListOfDietLabels);
        }


        // Only calories are scaled. With ratioFactor 1.5 and 130 calories per serving, 195 is
        // stored, while nutrient totals keep the response values; ratioFactor is stored beside
        // them so updateUI can divide calories back to 130 and scale the rest again.
        mFoodDetail.setRatioFactor(ratioFactor);
        mFoodDetail.setMeasure(mMeasure);
        mFoodDetail.setCalories(
            (int) (ratioFactor * mCaloriePerServing));

        mFoodDetail.setHealthLabels(mListOfDietLabels);
        // A food_name extra replaces the food name from the response.
        if (getIntent().getStringExtra("food_name") != null) {
            mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
        }
        if (mHints != null && mHints.getFood()
                                  .getImage() != null) {
            mFoodDetail.setImage(mHints.getFood()
                                     .getImage());
        }

    }

    // Fetches the response for a fresh search result. The title is the label with its first letter
    // upper-cased and the rest lower-cased, so APPLE Pie becomes Apple pie; this needs a label of
    // at least one character.
    private void getFoodData() {
        mToolbar.setTitle("");

        if (mFoodFromSaved) {
            mTitle.setText(
                mHints.getFood()
                    .getLabel()
                    .substring(0, 1)
                    .toUpperCase() +
                mHints.getFood()
                    .getLabel()
                    .substring(1)
                    .toLowerCase());
            mToolbar.setTitle(
                mHints.getFood()
                    .getLabel()
                    .substring(0, 1)
                    .toUpperCase() +
                mHints.getFood()
                    .getLabel()
                    .substring(1)
                    .toLowerCase());
        } else {
            String label = mHints.getFood()
                    .getLabel();
            mTitle.setText(
                label.substring(0, 1).toUpperCase() +
                    label.substring(1).toLowerCase());
            mToolbar.setTitle(
                label.substring(0, 1).toUpperCase() +
                    label.substring(1).toLowerCase());
        }

        // Default request: one unit of the first measure, with mMeasure and mSelectedMeasureIndex
        // pointing at it.
        int servingCount = 1;

        List<IngrediantItem> ingrediantItemList = new ArrayList<>();

        IngrediantItem ingrediantItem = new IngrediantItem(servingCount,
            mHints.getMeasures()
                .get(0)
                .getUri(), mHints.getFood()
                               .getFoodId());

        mMeasure = mHints.getMeasures()
                .get(0)
                .getLabel();

        mSelectedMeasureIndex = 0;

        ingrediantItemList.add(ingrediantItem);

        List<Measures> measuresList = mHints.getMeasures();

        // The loop refines that default. If the first measure has qualifiers, the first pass
        // replaces the request with one unit of that measure narrowed by its first qualifier and
        // stops. Otherwise the first measure labelled Piece or Serving wins, so with Whole,
        // Serving and Cup the request becomes one Serving at index 1. With neither label present
        // the default stays.
        for (int i = 0; i < measuresList.size(); i++) {
            Measures measures = measuresList.get(i);

            if (mHints.getMeasures()
                    .get(0).qualified != null) {

                ingrediantItemList.clear();
                mSelectedMeasureIndex = 0;

                int servingCount2 = 1;

                ingrediantItem = new IngrediantItem(servingCount2,
                    mHints.getMeasures()
                        .get(0)
                        .getUri(), mHints.getFood()
                                       .getFoodId());
                mMeasure = mHints.getMeasures()
                    .get(0).qualified.get(0).get(0).getLabel();

                List<String> qualifiersList = new ArrayList<>();
                qualifiersList.add(measuresList.get(0).qualified.get(0).get(0).getUri());

                ingrediantItem.setQualifiers(qualifiersList);

                ingrediantItemList.add(ingrediantItem);

                break;
            }

            if (measures != null && measures.getLabel() != null && (measures.getLabel()
                                                                     .equals("Piece") || measures.getLabel()
                                                                                                 .equals("Serving"))) {
                ingrediantItemList.clear();

                mSelectedMeasureIndex = i;

                ingrediantItem = new IngrediantItem(servingCount,
                    mHints.getMeasures()
                        .get(i)
                        .getUri(), mHints.getFood()
                                       .getFoodId());

                mMeasure = mHints.getMeasures()
                    .get(i)
                    .getLabel();

                ingrediantItemList.add(ingrediantItem);

                break;
            }
        }

        FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingrediantItemList);
        mFoodDetailPresenter.getFoodDetail(foodJsonBody);
    }

    // Must run before getFoodData or updateUI, which set titles on mToolbar. It installs the
    // toolbar as the action bar with an up arrow, which onCreate wires to finish.
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // The dialog is skipped for Gram requests. Show and dismiss test the same condition, so
    // pairing them relies on mMeasure keeping its value for the length of a request.
    @Override
    public void showProgress(boolean progress) {

        if (progress) {
            if (!mMeasure.equals("Gram")) {
                mProgressDialogHandler.showProgressDialog(FoodDetailForDietActivity.this);
            }
        } else {
            if (!mMeasure.equals("Gram")) {
                mProgressDialogHandler.dismissDialog();
            }
        }
    }

    // Receives each fetched response. The current unit label is stamped onto it before display, so
    // setFoodDetail later stores the unit these figures belong to. Non-Gram units show the serving
    // row with the unit and total weight; Gram hides the row.
    @Override
    public void showFoodDetail(FoodDetail foodDetail) {
        foodDetail.setMeasure(mMeasure);

        if (!mMeasure.equals("Gram")) {

            if(Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                mMeasureTextView.setText(mMeasure);

                double totalWeight = foodDetail.totalWeight;

                List<String> list = getListOfMeasures(mHints.getMeasures());

                // In Oz mode, a food whose measures include Fluid ounce, Bottle or Milliliter
                // divides by 29.357 and is labelled Fl. oz; others divide by 28.34 and are
                // labelled Oz, so 240 gives 8.18 Fl. oz or 8.47 Oz. updateUI, called at the end,
                // writes this text again in its own Oz format.
                if (list.contains("Fluid ounce") || list.contains("Bottle") || list.contains("Milliliter")) {
                    mTotalWeightTextView.setText(
                        mDecimalFormat.format(totalWeight/29.357) + " Fl. oz");
                } else {
                    mTotalWeightTextView.setText(
                        mDecimalFormat.format(totalWeight/28.34) + " Oz");
                }

                mServingLayout.setVisibility(View.VISIBLE);
                mUnitTextView.setVisibility(View.GONE);
            } else {
                mMeasureTextView.setText(mMeasure);

                double totalWeight = foodDetail.totalWeight;
                // Outside Oz mode the weight is truncated to a whole number, and liquids get an ml
                // unit label; for other foods the unit view keeps whatever text it already had.
                mTotalWeightTextView.setText(String.valueOf((int)totalWeight));
                mServingLayout.setVisibility(View.VISIBLE);

                List<String> list = getListOfMeasures(mHints.getMeasures());

                if (list.contains("Fluid ounce") || list.contains("Bottle") || list.contains("Milliliter")) {

                    mUnitTextView.setText("ml");
                }
            }

        } else {
            mServingLayout.setVisibility(View.GONE);
        }

        updateUI(foodDetail);
    }

    // Collects measure labels in list order, nulls included, for the liquid checks in
    // showFoodDetail.
    private List<String> getListOfMeasures(List<Measures> measuresList) {
        List<String> measuresLabels = new ArrayList();

        for(int i = 0; i < measuresList.size(); i++) {
            measuresLabels.add(measuresList.get(i).getLabel());
        }

        return measuresLabels;
    }

    // The menu is inflated only when there is a food or plan entry to act on. A FoodDetail whose
    // isfavorite string is true starts with the filled icon and sets isFavorite, so the first tap
    // removes it.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mFoodDetail != null || mDietAndExercisePlan != null) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_home, menu);

            if (mFoodDetail != null && mFoodDetail.getIsfavorite() != null && mFoodDetail.getIsfavorite()
                                                                               .equals("true")) {
                MenuItem menuItem = menu.findItem(R.id.action_favorite_detail);
                menuItem.setIcon(R.drawable.ic_action_favorite_filled);
                isFavorite = true;
            }
        }

        return true;
    }

    // Delete asks for confirmation first. The favorite item flips isFavorite, writes the string
    // true or false into mFoodDetail and hands it to the presenter; the icon changes at once,
    // before the presenter reports back through message codes 11 and 12.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_delete) {
            raiseDialogForDelete();

            return true;
        }

        if (id == R.id.action_favorite_detail) {
            if (!isFavorite) {
                item.setIcon(R.drawable.ic_action_favorite_filled);
                mFoodDetail.setIsfavorite("true");
                mFoodDetailPresenter.updateDataForFavorite(true, mFoodDetail);
                isFavorite = true;
            } else {
                isFavorite = false;
                mFoodDetail.setIsfavorite("false");
                mFoodDetailPresenter.updateDataForFavorite(false, mFoodDetail);
                item.setIcon(R.drawable.ic_action_favorite_border);

            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // An opened plan entry is deleted from the plan; otherwise the FoodDetail itself is deleted.
    // The dialog closes in both cases and the activity stays open.
    private void raiseDialogForDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater =
            (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialoglayout = inflater.inflate(R.layout.delete_food_dialog, null);

        Button delete = dialoglayout.findViewById(R.id.delete);
        Button no = dialoglayout.findViewById(R.id.no);

        builder.setView(dialoglayout);

        AlertDialog alertDialog = builder.create();

        delete.setOnClickListener(view -> {

            if (mDietAndExercisePlan != null) {
                mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
            } else {
                mFoodDetailPresenter.deleteData(mFoodDetail);
            }
            alertDialog.dismiss();
        });

        no.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    // Reveals the view with a circle growing from its center to its corner distance: a 200 by 100
    // view uses center 100, 50 and a final radius of about 111.8.
    private void createCustomRevealWholeView(View view) {
        // get the center for the clipping circle
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;

        //get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(cx, cy);

        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);

        // make the view visible and start the animation
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    // Maps presenter codes to snackbars: 1 added, 2 updated, 3 deleted, 10 fetch failure, 11 and
    // 12 favorite added or removed. Any other code shows nothing.
    @Override
    public void message(int messageType) {
        if (messageType == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diet_plan),
                getString(R.string.ok));
        } else if (messageType == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated),
                getString(R.string.ok));
        } else if (messageType == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted),
                getString(R.string.ok));
        } else if (messageType == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail),
                getString(R.string.ok));
        } else if (messageType == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite),
                getString(R.string.ok));
        } else if (messageType == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite),
                getString(R.string.ok));
        }
    }

    // Keeps the list for setFoodDetail, which saves it as the health labels, and shows it in the
    // collapsible card.
    @Override
    public void updateDietLabels(List<String> dietLabels) {
        mListOfDietLabels = dietLabels;

        mDietLabelCollapsibleCard.setDataForRecyclerView(dietLabels);
    }

    // Redraws every figure from foodDetail, which becomes mFoodDetail. A null argument changes
    // nothing. Ingredients with a parsed entry and total nutrients are read without checks, so the
    // response must include them.
    private void updateUI(FoodDetail foodDetail) {

        if (foodDetail != null) {
            mFoodDetail = foodDetail;

            // Badges use the figures stored in foodDetail, not the amounts scaled by ratioFactor.
            updateSmartFoodChoice(foodDetail);

            // The serving row here always uses the plain Oz format in Oz mode, with no fluid-ounce
            // case, and hides the unit label; other modes show the weight truncated to a whole
            // number.
            if (!mMeasure.equals("Gram")) {
                if(Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                    mMeasureTextView.setText(mMeasure);
                    double totalWeight = foodDetail.totalWeight;
                    mTotalWeightTextView.setText(
                        mDecimalFormat.format(totalWeight/28.34) + " Oz");
                    mServingLayout.setVisibility(View.VISIBLE);
                    mUnitTextView.setVisibility(View.GONE);
                } else {
                    mMeasureTextView.setText(mMeasure);
                    double totalWeight = foodDetail.totalWeight;
                    mTotalWeightTextView.setText(String.valueOf((int)totalWeight));
                    mServingLayout.setVisibility(View.VISIBLE);
                }

            } else {
                mServingLayout.setVisibility(View.GONE);

            }

            mToolbar.setTitle("");

            // Tracks the amount the current response was fetched for, such as 100 after a gram
            // request; the text watcher reads it to decide whether to divide by 100.
            mQuantity = mFoodDetail.getIngredients().get(0).getParsed().get(0).getQuantity();

            // Both branches build the same capitalised title from the food name, such as Green tea
            // from GREEN TEA.
            if (foodDetail.getFood() != null) {
                mToolbar.setTitle("");
                if (mFoodFromSaved) {
                    mTitle.setText(
                        mFoodDetail.getFood()
                            .substring(0, 1)
                            .toUpperCase() +
                            mFoodDetail.getFood()
                                .substring(1)
                                .toLowerCase());

                    mToolbar.setTitle(
                        mFoodDetail.getFood()
                            .substring(0, 1)
                            .toUpperCase() + mFoodDetail.getFood()
                                                 .substring(1)
                                                 .toLowerCase());
                } else {
                    mTitle.setText(
                        mFoodDetail.getFood()
                            .substring(0, 1)
                            .toUpperCase() +
                            mFoodDetail.getFood()
                                .substring(1)
                                .toLowerCase());

                    mToolbar.setTitle(
                        mFoodDetail.getFood()
                            .substring(0, 1)
                            .toUpperCase() + mFoodDetail.getFood()
                                                 .substring(1)
                                                 .toLowerCase());
                }
            }

            // Stored calories already include the saved ratio: 260 calories saved with ratio 2
            // gives 130 per serving. A ratio of 0 uses the calories as they are, which avoids
            // dividing by zero.
            if(mFoodDetail.getRatioFactor() != 0) {
                mCaloriePerServing =
                        (int) (mFoodDetail.getCalories() / mFoodDetail.getRatioFactor());
            } else {
                mCaloriePerServing = mFoodDetail.getCalories();
            }

            // The shown value is per serving times the current ratioFactor, so 130 at ratio 3
            // becomes 390 before CalUtils converts it to the preferred unit and names that unit.
            String type = CalUtils.getCalUnit(getApplicationContext());
            int calValue = CalUtils.getConvertedCalorie(getApplicationContext()
                    , (int) (mCaloriePerServing * ratioFactor));
            mCalorieAmount.setText(String.valueOf(calValue) +
                    " " + type);

            // Fat, protein and carbs are shown in grams to every user; a null entry leaves that
            // view's previous text in place.
            if (mFoodDetail.getTotalNutrients()
                    .getFat() != null) {
                mFatPerPlate = (float) (mFoodDetail.getTotalNutrients()
                        .getFat()
                        .getQuantity() * ratioFactor);
                fat.setText(
                    String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " +
                        getString(R.string.grams)));
            }

            // Detail nutrients are gated on purchase. Buyers see the value times ratioFactor with
            // the response's unit on a cleared background, or a dash when the nutrient is missing;
            // other users see a PRO placeholder. Trans fat uses the literal PRO while the other
            // nutrients below use the pro string resource.
            if (mFoodDetail.getTotalNutrients()
                    .getFatTrans() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getFatTrans()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getFatTrans()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    fatTrans.setText(value);
                    fatTrans.setBackgroundColor(Color.TRANSPARENT);
                    fatTrans.setTextColor(Color.BLACK);

                } else {
                    fatTrans.setText("PRO");
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    fatTrans.setText("-");
                    fatTrans.setBackgroundColor(Color.TRANSPARENT);
                    fatTrans.setTextColor(Color.BLACK);

                } else {
                    fatTrans.setText("PRO");
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getFatSaturated() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getFatSaturated()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getFatSaturated()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    fatSaturated.setText(value);
                    fatSaturated.setBackgroundColor(Color.TRANSPARENT);
                    fatSaturated.setTextColor(Color.BLACK);

                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    fatSaturated.setText("-");
                    fatSaturated.setBackgroundColor(Color.TRANSPARENT);
                    fatSaturated.setTextColor(Color.BLACK);

                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getFatMonoSaturtated() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getFatMonoSaturtated()
                        .getUnit();
                    String value =
                        mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                  .getFatMonoSaturtated()
                                                  .getQuantity() * ratioFactor ) +
                            " " + unit;
                    fatMono.setText(value);
                    fatMono.setBackgroundColor(Color.TRANSPARENT);
                    fatMono.setTextColor(Color.BLACK);

                } else {
                    fatMono.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    fatMono.setText("-");
                    fatMono.setBackgroundColor(Color.TRANSPARENT);
                    fatMono.setTextColor(Color.BLACK);

                } else {
                    fatMono.setText(getString(R.string.pro));
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getSugar() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getSugar()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getSugar()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    suger.setText(value);
                    suger.setBackgroundColor(Color.TRANSPARENT);
                    suger.setTextColor(Color.BLACK);

                } else {
                    suger.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    suger.setText("-");
                    suger.setBackgroundColor(Color.TRANSPARENT);
                    suger.setTextColor(Color.BLACK);

                } else {
                    suger.setText(getString(R.string.pro));
                }

            }

            // Protein is also made visible, the only nutrient here whose visibility changes.
            if (mFoodDetail.getTotalNutrients()
                    .getProtien() != null) {
                protien.setVisibility(View.VISIBLE);

                mProteinPerPlate = (float) (mFoodDetail.getTotalNutrients()
                        .getProtien()
                        .getQuantity() * ratioFactor);
                protien.setText(
                    String.valueOf(mDecimalFormat.format(mProteinPerPlate) +
                        " " + getString(R.string.grams)));

            }

            if (mFoodDetail.getTotalNutrients()
                    .getFiber() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getFiber()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getFiber()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    fibor.setText(value);
                    fibor.setBackgroundColor(Color.TRANSPARENT);
                    fibor.setTextColor(Color.BLACK);

                } else {
                    fibor.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    fibor.setText("-");
                    fibor.setBackgroundColor(Color.TRANSPARENT);
                    fibor.setTextColor(Color.BLACK);

                } else {
                    fibor.setText(getString(R.string.pro));
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getCholesterol() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getCholesterol()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getCholesterol()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    mCholesterolTextView.setText(value);
                    mCholesterolTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCholesterolTextView.setTextColor(Color.BLACK);

                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    mCholesterolTextView.setText("-");
                    mCholesterolTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCholesterolTextView.setTextColor(Color.BLACK);

                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getSodium() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getSodium()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getSodium()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    mSodiumTextView.setText(value);
                    mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mSodiumTextView.setTextColor(Color.BLACK);

                } else {
                    mSodiumTextView.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    mSodiumTextView.setText("-");
                    mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mSodiumTextView.setTextColor(Color.BLACK);

                } else {
                    mSodiumTextView.setText(getString(R.string.pro));
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getCalcium() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getCalcium()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getCalcium()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    mCalciumTextView.setText(value);
                    mCalciumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCalciumTextView.setTextColor(Color.BLACK);

                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    mCalciumTextView.setText("-");
                    mCalciumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCalciumTextView.setTextColor(Color.BLACK);

                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getIron() != null) {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    String unit = mFoodDetail.getTotalNutrients()
                        .getIron()
                        .getUnit();
                    String value = mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                                                             .getIron()
                                                             .getQuantity() * ratioFactor) +
                        " " + unit;
                    mIronTextView.setText(value);
                    mIronTextView.setBackgroundColor(Color.TRANSPARENT);
                    mIronTextView.setTextColor(Color.BLACK);

                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
                    mIronTextView.setText("-");
                    mIronTextView.setBackgroundColor(Color.TRANSPARENT);
                    mIronTextView.setTextColor(Color.BLACK);

                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }

            }

            if (mFoodDetail.getTotalNutrients()
                    .getCarbs() != null) {
                mCarbPerPlate = (float) (mFoodDetail.getTotalNutrients()
                        .getCarbs()
                        .getQuantity() * ratioFactor );
                carbs.setText(
                    String.valueOf(mDecimalFormat.format(mCarbPerPlate) +
                        " " + getString(R.string.grams)));

            }

            // Labels stored on the FoodDetail replace mListOfDietLabels. Without them the card is
            // cleared, but the list keeps its previous value for setFoodDetail.
            if (mFoodDetail.getHealthLabels() != null) {
                mListOfDietLabels = mFoodDetail.getHealthLabels();

                mDietLabelCollapsibleCard.setDataForRecyclerView(
                    mFoodDetail.getHealthLabels());
            } else {
                mDietLabelCollapsibleCard.setDataForRecyclerView(
                    new ArrayList<String>());
            }

            // Rebuilding sets a new adapter, which makes the spinner report a selection; the
            // listener ignores it when the unit equals mMeasure.
            if (!mIsSpinnerUpdate) {
                updateSpinner();
                mIsSpinnerUpdate = false;
            }
        }

    }

    // Shows rating badges to buyers only. It only ever makes badges visible and never hides one,
    // so a badge shown for one unit stays shown after switching to another unit in the same
    // activity.
    private void updateSmartFoodChoice(FoodDetail foodDetail) {

        if (Prefs.getIsAppPurchased(FoodDetailForDietActivity.this)) {
            // Calorie badges apply only to units containing Serving or Whole: under 250 is low,
            // over 400 is high, and 250 to 400 shows neither.
            if (mMeasure.contains("Serving") || mMeasure.contains("Whole")) {
                if (foodDetail.getCalories() < 250) {
                    findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
                }

                if (foodDetail.getCalories() > 400) {
                    findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
                }
            }

            if (foodDetail.getTotalNutrients() != null) {
                // Fiber above 5 and sugar of 5 or more, in the response's own units, each turn on
                // their badge.
                if (foodDetail.getTotalNutrients()
                    .getFiber() != null && foodDetail.getTotalNutrients().fiber.quantity > 5) {
                    findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
                }
            }

            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients()
                    .getSugar() != null && foodDetail.getTotalNutrients().sugar.quantity >= 5) {
                    findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
                }
            }

            if (foodDetail.getHealthLabels() != null) {
                if (foodDetail.getHealthLabels() != null && foodDetail.getHealthLabels()
                    .contains("high-protein")) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }

            // totalCal is an int, so totalCal / 4, / 6 and / 3 below are integer divisions: 203 /
            // 4 gives 50.
            int totalCal = foodDetail.getCalories();

            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients()
                    .getCarbs() != null) {
                    // Carb grams times 4 below totalCal / 4 marks low carbs: 200 calories with 10
                    // g gives 40 < 50. Above 100 calories, a product above totalCal / 1.7 marks
                    // high carbs: 35 g gives 140 > 117.6.
                    float carbCal = (float) foodDetail.getTotalNutrients()
                        .getCarbs()
                        .getQuantity() * 4;

                    if (carbCal < totalCal / 4) {
                        findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                    }


                    if (totalCal > 100 && carbCal > totalCal / 1.7) {
                        findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                    }
                }
            }

            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients()
                    .getFat() != null) {
                    // Fat grams times 9 below a sixth of calories marks low fat; fat grams times 8
                    // above a third marks high fat. With 300 calories and 5 g, 45 < 50 shows low
                    // fat and 40 > 100 fails.
                    float fatCal = (float) (foodDetail.getTotalNutrients()
                        .getFat()
                        .getQuantity());

                    if (fatCal * 9 < totalCal / 6) {
                        findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                    }


                    if (fatCal * 8 > totalCal / 3) {
                        findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                    }
                }
            }

            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients()
                    .getProtien() != null) {
                    // Protein grams times 4 above a third of calories marks high protein: 300
                    // calories with 30 g gives 120 > 100. The high-protein health label can turn
                    // on the same badge.
                    float proteinCal = (float) foodDetail.getTotalNutrients()
                        .getProtien()
                        .getQuantity() * 4;

                    if (proteinCal > totalCal / 3) {
                        findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                    }

                }
            }

            // Label matching is exact, so only the spellings listed count; keto-friendly labels
            // turn on the same low-carb badge as the carb test.
            if (foodDetail.getHealthLabels() != null) {
                if (foodDetail.getHealthLabels() != null && (foodDetail.getHealthLabels()
                    .contains("low-sugar") ||
                    foodDetail.getHealthLabels()
                        .contains("LOW-SUGER") || foodDetail.getHealthLabels()
                    .contains(
                        "sugar-conscious") || foodDetail.getHealthLabels()
                    .contains("SUGAR-CONSCIOUS"))) {
                    findViewById(R.id.low_in_suger_layout).setVisibility(View.VISIBLE);
                }
            }

            if (foodDetail.getHealthLabels() != null) {
                if (foodDetail.getHealthLabels() != null && (foodDetail.getHealthLabels()
                    .contains("keto-friendly") ||
                    foodDetail.getHealthLabels()
                        .contains("KETO-FRIENDLY"))) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }
            }

            // Saturated fat of 10 or more, in the response's unit, shows its badge.
            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients()
                    .getFatSaturated() != null && foodDetail.getTotalNutrients().getFatSaturated().quantity >= 10) {
                    findViewById(R.id.high_in_high_saturated_food_layout).setVisibility(View.VISIBLE);
                }
            }

            // Cautions appear as the list's toString, so two cautions A and B show as [A, B].
            if (foodDetail.getCautions() != null && foodDetail.getCautions()
                    .size() > 0) {
                findViewById(R.id.food_caution_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.cautions)).setText(
                    foodDetail.getCautions()
                        .toString());
            }
        }
    }

    // Points mSelectedMeasureIndex and mMeasure at the stored unit, then rebuilds the spinner.
    // With qualifiers, i indexes the first measure's qualified list and the match is exact.
    // Without them, the stored unit only has to contain the label, so Serving matches index 1 of
    // Whole, Serving, Cup. With no match both fields keep their values.
    private void getMeasureIndexSelected(String measure) {
        List<Measures> measuresList = mHints.getMeasures();

        for (int i = 0; i < measuresList.size(); i++) {
            Measures measures = null;

            // The loop runs up to the number of measures in both branches, so in the qualified
            // branch the qualified list needs at least that many entries unless a match comes
            // first.
            if (mHints.getMeasures()
                    .get(0)
                    .getQualified() != null) {
                measures = measuresList.get(0);

                String mLabel = measures.getQualified()
                    .get(i)
                    .get(0)
                    .getLabel();

                if (mLabel.equals(measure)) {

                    if (measures != null && measures.getLabel() != null) {
                        mSelectedMeasureIndex = i;

                        mMeasure = mHints.getMeasures()
                            .get(0).qualified.get(i).get(0).getLabel();
                    }

                    break;
                }
            } else {
                measures = measuresList.get(i);

                if (measure.contains(measures.getLabel())) {

                    if (measures != null && measures.getLabel() != null) {
                        mSelectedMeasureIndex = i;

                        mMeasure = mHints.getMeasures()
                            .get(i)
                            .getLabel();
                    }

                    break;
                }
            }

        }
        updateSpinner();
    }

    // Fills the spinner from mHints' measures, or with mMeasure alone when there are none, then
    // chooses its selection. getArrayOfMeasures also refills mMeasuresList, so the selection step
    // sees the new rows; with no hints that list is left as it was.
    private void updateSpinner() {

        List<String> list = new ArrayList<>();

        if (mHints != null && mHints.getMeasures()
                                  .size() > 0) {
            list = getArrayOfMeasures(mHints.getMeasures());
        } else {
            list.add(mMeasure);
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.dropdown_layout, list);
        mMeasureSpinner.setAdapter(arrayAdapter);

        // Selection is set only when mSelectedMeasureIndex falls inside mMeasuresList; otherwise
        // the spinner stays on the first row the new adapter gives it.
        if (mSelectedMeasureIndex < mMeasuresList.size()) {
            
            // Gram from the extra is looked up as Ounce when the user prefers Oz.
            if(mSelectedMeasure != null && (mSelectedMeasure.equals("Gram")
                    && Prefs.getServingUnit(getApplicationContext()).equals("Oz"))) {

                mSelectedMeasure = "Ounce";
            }

            // mMeasureListString is rebuilt by getArrayOfMeasures only when mHints has measures;
            // if mSelectedMeasure is null or not in the list, the position of the shown unit is
            // used instead.
            int selection = mMeasureListString.indexOf(mSelectedMeasure);
            if (selection < 0) {
                selection = mSelectedMeasureIndex;
                // The first unqualified measure whose label equals mMeasure wins over the stored
                // index, since rows and measures share positions: Cup in Whole, Cup gives 1.
                for (int i = 0; i < mMeasuresList.size(); i++) {
                    if (mMeasuresList.get(i).getQualified() == null
                        && mMeasure.equals(mMeasuresList.get(i).getLabel())) {
                        selection = i;
                        break;
                    }
                }
            }
            mMeasureSpinner.setSelection(selection);

        }
    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse) {

    }

    // Reuses the launching intent with a new target, so every extra this screen received, food and
    // plan data included, goes on to AllRecipeActivity together with the diet label as a search
    // query.
    public void searchDiet(String dietLabel) {
        Intent intent = getIntent();
        intent.setClass(FoodDetailForDietActivity.this, AllRecipeActivity.class);
        intent.putExtra("type_of_recipe", dietLabel);
        intent.putExtra("is_search_with_query", true);

        startActivity(intent);
    }

    // Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
    // views.
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Returns the grid position of a label; null or an unknown label gives 0, the Breakfast cell.
    private int getIndexOfMealType(String mealType) {
        if (mealType != null) {
            for(int i = 0; i < mMealTypeArray.length; i++) {
                if(mealType.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
        }

        return 0;
    }

    // Builds the spinner text list and refills mMeasuresList in step with it, returning
    // mMeasureListString itself rather than a copy. With qualifiers there is one row per
    // qualifier, named qualifier then first measure label, and only the selected row gains the
    // total weight: large and Whole at 150 g give large Whole(150g), or large Whole(5.29Oz) in Oz
    // mode.
    private List<String> getArrayOfMeasures(List<Measures> measuresList) {
        mMeasureListString = new ArrayList<>();

        mMeasuresList.clear();
        String pref = Prefs.getServingUnit(getApplicationContext());


        if (measuresList != null && measuresList.size() > 0) {

            if(measuresList.get(0).getQualified() != null) {

                for (int i = 0; i < measuresList.get(0).getQualified().size(); i++) {
                    QualifierItem qualifierItem = null;
                    if(i == mSelectedMeasureIndex) {

                        qualifierItem = measuresList.get(0).getQualified().get(i).get(0);

                        double totalWeight = mFoodDetail.getTotalWeight();

                        if(totalWeight != 0) {
                            // The index i walks the qualified list of measure 0 and also takes
                            // measuresList.get(i) while that list has an entry i; past its end,
                            // measure 0 is taken.
                            mMeasuresList.add(measuresList.get(i < measuresList.size() ? i : 0));

                            if (pref.equals("Oz")) {
                                mMeasureListString.add(
                                        qualifierItem.getLabel() + " " + measuresList.get(
                                                0).getLabel() + "(" +
                                                mDecimalFormat.format(((float) (totalWeight / 28.34))) + "Oz)");
                            } else {
                                mMeasureListString.add(
                                        qualifierItem.getLabel() + " " + measuresList.get(
                                                0).getLabel() + "(" +
                                                (int)totalWeight + "g)");
                            }

                        } else {
                            mMeasuresList.add(measuresList.get(i < measuresList.size() ? i : 0));
                            mMeasureListString.add(
                                    qualifierItem.getLabel() + " " + measuresList.get(
                                            0).getLabel());
                        }


                    } else {
                        qualifierItem = measuresList.get(0).getQualified().get(i).get(0);
                        mMeasuresList.add(measuresList.get(i < measuresList.size() ? i : 0));
                        mMeasureListString.add(qualifierItem.getLabel() + " " + measuresList.get(
                                0).getLabel());
                    }
                }
            } else {
                // Without qualifiers each labelled measure becomes a row. When the current unit is
                // Serving, Cup, Ounce or Whole, its row takes the weight from this response and
                // caches it in the matching field; other rows of those four reuse a cached weight
                // when it is nonzero. Pound and Kilogram are left out of both lists, as are
                // measures with no label, so rows and measures stay paired.
                for (int i = 0; i < measuresList.size(); i++) {


                    if (measuresList != null && measuresList.get(i) != null && measuresList.get(i)
                                                                                   .getLabel() != null) {
                        if (mMeasure.equals("Serving") && measuresList.get(i).getLabel().equals("Serving")) {
                            if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight().doubleValue() != 0.0) {
                                mTotalWeightOfServing = mFoodDetail.totalWeight;

                                mMeasuresList.add(measuresList.get(i));

                                // Serving at 240 g shows Serving(240g), or Serving(8.47 Oz) in Oz
                                // mode, with a space before Oz that the other rows do not have.
                                if(pref.equals("Oz")) {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    mDecimalFormat.format(((float) (mTotalWeightOfServing / 28.34))) + " Oz)");
                                } else {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) mTotalWeightOfServing + "g)");
                                }

                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }
                        } else if (mMeasure.equals("Cup") && measuresList.get(i)
                                .getLabel()
                                .equals("Cup")) {

                            if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight().doubleValue() != 0.0) {
                                mTotalWeightOfCup = mFoodDetail.totalWeight;

                                mMeasuresList.add(measuresList.get(i));

                                // Cup at 240 g shows Cup(240g), or Cup(8.47Oz) in Oz mode.
                                if(pref.equals("Oz")) {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    mDecimalFormat.format(((float) (mTotalWeightOfCup / 28.34))) + "Oz)");
                                } else {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) mTotalWeightOfCup + "g)");
                                }
                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }

                        } else if (mMeasure.equals("Ounce") && measuresList.get(i)
                                .getLabel()
                                .equals("Ounce")) {
                            if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight().doubleValue() != 0.0) {
                                mTotalWeightOfOunce = mFoodDetail.totalWeight;

                                mMeasuresList.add(measuresList.get(i));

                                // The Ounce row in Oz mode truncates to a whole number: 85 g gives
                                // 85 / 28.34 = 2.99, shown as Ounce(2Oz).
                                if(pref.equals("Oz")) {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) (mTotalWeightOfOunce / 28.34) + "Oz)");
                                } else {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) mTotalWeightOfOunce + "g)");
                                }
                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }

                        } else if (mMeasure.equals("Whole") && measuresList.get(i)
                                .getLabel()
                                .equals("Whole")) {
                            if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight().doubleValue() != 0.0) {
                                mTotalWeightOfWhole = mFoodDetail.totalWeight;

                                mMeasuresList.add(measuresList.get(i));

                                if(pref.equals("Oz")) {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    mDecimalFormat.format(((float) (mTotalWeightOfWhole / 28.34))) + "Oz)");
                                } else {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) mTotalWeightOfWhole + "g)");
                                }

                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }

                        } else if (measuresList.get(i)
                                .getLabel()
                                .equals("Cup")) {
                            // A Cup row that is not the current unit gets a suffix only after a
                            // Cup response earlier in this activity filled mTotalWeightOfCup.
                            if (mTotalWeightOfCup != 0) {
                                mMeasuresList.add(measuresList.get(i));

                                if(pref.equals("Oz")) {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    mDecimalFormat.format(((float) (mTotalWeightOfCup / 28.34))) + "Oz)");
                                } else {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) mTotalWeightOfCup + "g)");
                                }
                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }

                        } else if (measuresList.get(i)
                                .getLabel()
                                .equals("Ounce")) {
                            // An Ounce row that is not the current unit shows its plain label
                            // whether or not a weight is cached.
                            if (mTotalWeightOfOunce != 0) {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }

                        } else if (measuresList.get(i)
                                .getLabel()
                                .equals("Whole")) {
                            if (mTotalWeightOfWhole != 0) {
                                mMeasuresList.add(measuresList.get(i));

                                if(pref.equals("Oz")) {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    mDecimalFormat.format(((float) (mTotalWeightOfWhole / 28.34))) + "Oz)");
                                } else {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) mTotalWeightOfWhole + "g)");
                                }
                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }

                        } else if (measuresList.get(i)
                                .getLabel()
                                .equals("Serving")) {
                            if (mTotalWeightOfServing != 0) {
                                mMeasuresList.add(measuresList.get(i));

                                if(pref.equals("Oz")) {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    mDecimalFormat.format(((float) (mTotalWeightOfServing / 28.34))) + "Oz)");
                                } else {
                                    mMeasureListString.add(
                                            measuresList.get(i)
                                                    .getLabel() + "(" +
                                                    (int) mTotalWeightOfServing + "g)");
                                }

                            } else {
                                mMeasuresList.add(measuresList.get(i));
                                mMeasureListString.add(measuresList.get(i)
                                        .getLabel());
                            }

                        } else if (!(measuresList.get(i)
                                .getLabel()
                                .equals("Pound")) && !measuresList.get(i)
                                .getLabel()
                                .equals("Kilogram")) {
                            mMeasuresList.add(measuresList.get(i));
                            mMeasureListString.add(measuresList.get(i)
                                    .getLabel());
                        }
                    }
                }
            }
        }


        return mMeasureListString;
    }

}
