/*
 * Shows nutrition detail for one food, lets the user choose a measure and an amount, and then
 * appends the food to the Meal passed in the intent before reopening CreateMealActivity. The food
 * arrives in one of three ways: a FoodDetail extra loaded from saved data, a FoodDetail extra
 * being viewed, or only hints, in which case getFoodData picks a default measure. Choosing a
 * measure in the spinner asks FoodDetailPresenter for a new detail, and the presenter answers
 * through showFoodDetail, which ends in updateUI. Typing an amount changes ratioFactor and also
 * reruns updateUI, which multiplies the stored nutrient values by that factor. mMeasure,
 * ratioFactor, mQuantity, mHints and mMeasuresList are shared by every step, so their order of
 * assignment matters.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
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
import com.jalrorex.healthydiet.model.meal.Meal;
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
 * Acts as the view for FoodDetailPresenter: the presenter reports loading through showProgress,
 * results through showFoodDetail, status codes through message, and labels through
 * updateDietLabels.
 */
public class AddFoodToMealActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ProgressBar mProgressBar;
    private TextView mTitle;
    private TextView mTotalWeightTextView;
    private TextView mUnitTextView;
    private TextView mMeasureTextView;
    private TextView mWeightAmount;
    private EditText mNumberOfCups;
    private TextView mCaloriesPerMeasureTextView;
    private TextView mCalorieAmount;
    private TextView fat;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    private TextView suger;
    private TextView protien;
    private TextView fibor;
    private TextView carbs;
    private TextView mMacrosPerServing;
    private TextView mNutritionPerServingTextView;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mCalciumTextView;
    private TextView mIronTextView;
    private Spinner mMeasureSpinner;
    private Button mProButton;
    private Button mAddFoodButton;
    private TextView mFoodName;
    private CircleImageView mFoodImage;
    private RecyclerView mDietLabelRecyclerView;
    private DecimalFormat mDecimalFormat;
    private Toolbar mToolbar;
    /**
     * Fat, protein and carb amounts last shown, already multiplied by ratioFactor.
     */
    private float mFatPerPlate;
    private float mProteinPerPlate;
    private float mCarbPerPlate;
    /**
     * Calories for one unit of the current measure, found in updateUI by dividing the stored
     * calories by the stored ratio.
     */
    private int mCaloriePerServing;
    private int mFoodKey;
    /**
     * Quantity parsed into the current detail, read by getQuantity. It is 1 when the detail has no
     * ingredient list, and can be 100 when a Gram request was made. The amount watcher uses it to
     * decide whether typed grams are divided by 100.
     */
    private float mQuantity;
    /**
     * Multiplier applied to every nutrient shown. For example, with 2.5 entered against a one-unit
     * measure, a stored fat of 4 g displays as 10 g.
     */
    private float ratioFactor;
    /**
     * Labels currently in the spinner, held at the same positions as mMeasuresList.
     */
    private List<String> mMeasureListArray;
    /**
     * Measure named by the "MEASURE" extra. updateSpinner uses it only to pick the initial spinner
     * position.
     */
    private String mSelectedMeasure;

    private FoodDetail mFoodDetail;
    private LinearLayout mServingLayout;
    /**
     * Label of the measure in use. It is stamped on fetched details and saved with the food, and
     * every "Gram" comparison in this class reads it.
     */
    private String mMeasure;
    private double mTotalWeightOfCup;
    private double mTotalWeightOfOunce;
    private double mTotalWeightOfServing;
    private double mTotalWeightOfWhole;

    private NumberFormat mNumberFormat;

    /**
     * Order of the meal-type grid. Positions are stored in mMealType and looked up by
     * getIndexOfMealType, and index 2 is Snacks.
     */
    private String[] mMealTypeArray = {
            "Breakfast",
            "Lunch",
            "Snacks",
            "Dinner"
    };

    /**
     * Meal type chosen in the grid or taken from the tag. addFood rewrites "Snacks" to "Snacs"
     * before storing it.
     */
    private String mMealType;
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private boolean mFoodFromSaved = false;
    private List<String> mListOfDietLabels = new ArrayList<>();
    /**
     * Two parts joined by "$": a yyyy-MM-dd date first and a meal type second. onCreate and
     * addFood both split on that character.
     */
    private String mTag;
    private boolean mIsSpinnerUpdate = false;
    /**
     * Position of the chosen measure. getArrayOfMeasures compares against it, so it must be set
     * before updateSpinner runs.
     */
    private int mSelectedMeasureIndex;
    /**
     * Measures shown in the spinner, in the same order as mMeasureListArray. The spinner listener
     * reads it by position, and addFood writes it back into the hints.
     */
    private List<Measures> mMeasuresList = new ArrayList<>();
    private boolean isFavorite = false;
    private CustomFood mCustomFood;
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;
    private Hits mHits;
    /**
     * Food label, image and measure list. They come from the "hints" extra, or are decoded from
     * the JSON stored on a saved detail.
     */
    private HintsNew mHints;

    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    @Inject
    SnackBarHandler mSnackBarHandler;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Inject
    FoodDetailPresenter mFoodDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks up its
        // styles.
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new_add);
        // Relaxes the main-thread StrictMode policy, so that disk or network work started from
        // this thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setToolbar();
        // Keeps at most two decimals and drops trailing zeros: 3.456 shows as "3.46", 2.50 as
        // "2.5" and 4.0 as "4".
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();

        /**
         * Getting reference to main layout view
         */
        CoordinatorLayout mainLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        // Attaches the snackbar handler to the coordinator layout, so every later raiseSnackBar
        // call shows there.
        mSnackBarHandler.snackBarSetUp(mainLayout);

        // Registers this activity for the presenter's callbacks before any request can be started
        // below.
        mFoodDetailPresenter.setFoodDetailView(this);

        // Must run before the extras are handled, because setRatioFactorForSavedFood,
        // setRatioFactorForViewed and getFoodData all write into views bound here.
        init();
        mAddFoodButton.setVisibility(View.GONE);
        findViewById(R.id.choose_meal_type).setVisibility(View.GONE);

        GridView recipeGridView = (GridView) findViewById(R.id.diet_type_listview);
        // The grid highlights one meal type. Clicking a cell stores its label in mMealType and
        // moves the highlight.
        final MealGridViewAdapter dietGridViewAdapter = new MealGridViewAdapter(this, mMealTypeArray);
        recipeGridView.setAdapter(dietGridViewAdapter);

        recipeGridView.setOnItemClickListener((parent, view, position, id) -> {

            mMealType = mMealTypeArray[position];
            dietGridViewAdapter.setIndexArray(position);
        });

        // The grid is hidden, but the highlight and mMealType are still set, so addFood keeps the
        // meal type taken from the tag.
        recipeGridView.setVisibility(View.GONE);
        ((Button) findViewById(R.id.add_food)).setText("ADD TO MEAL");
        mDietLabelCollapsibleCard = (CollapsibleCardForDiet) findViewById(R.id.diet_labels);

        // fetch extras from intent
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        // The extras decide the flow: "food_detail" chooses between the fetch and display paths,
        // "food_from_saved" chooses between the saved and viewed paths, and "hints" supplies the
        // measures.
        mTag = getIntent().getStringExtra("tag");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);
        mHints = (HintsNew) getIntent().getSerializableExtra("hints");
        mSelectedMeasure = getIntent().getStringExtra("MEASURE");

        if (mIsFoodViewed) {
            ((Button) findViewById(R.id.add_food)).setText("UPDATE FOOD");
        }
        // For a tag made of a date and "Lunch" joined by "$", index 1 yields "Lunch". A tag
        // without "$" would have no index 1.
        if (mTag != null && !mTag.equals("")) {
            mMealType = mTag.split("\\$")[1];
        }

        // highlighting the meal type in the grid
        dietGridViewAdapter.setIndexArray(getIndexOfMealType(mMealType));

        // setting measure index
        if (mFoodDetail == null) {
            // With no detail passed in, the ratio starts at 1 and getFoodData chooses the first
            // measure from the hints.
            ratioFactor = 1;
            getFoodData();
        } else {
            // Both branches show the add button, set the ratio, decode the stored hints, locate
            // the measure index and render. The saved path always resets the ratio to 1, while the
            // viewed path keeps the key and the stored ratio.
            if (mFoodFromSaved) {
                mAddFoodButton.setVisibility(View.VISIBLE);
                // Must run before updateUI, because updateUI multiplies by ratioFactor and reads
                // mMeasure through updateSmartFoodChoice.
                setRatioFactorForSavedFood();

                if (mFoodDetail.getHints() != null) {
                    String jsonOfHints = mFoodDetail.getHints();
                    Gson gson = new Gson();
                    // Stored hints replace the "hints" extra, so the spinner shows the measures
                    // that were saved with the food.
                    mHints = gson.fromJson(jsonOfHints, new TypeToken<HintsNew>() {
                    }.getType());
                }
                // geting index of measure
                getMeasureIndexSelected(mFoodDetail.getMeasure());
                updateUI(mFoodDetail);
            } else {
                mAddFoodButton.setVisibility(View.VISIBLE);
                // The stored key and measure are kept. setRatioFactorForViewed then restores the
                // stored ratio and the typed amount.
                mFoodKey = mFoodDetail.getKey();
                mMeasure = mFoodDetail.getMeasure();
                setRatioFactorForViewed();

                if (mFoodDetail.getHints() != null) {
                    String jsonOfHints = mFoodDetail.getHints();
                    Gson gson = new Gson();
                    mHints = gson.fromJson(jsonOfHints, new TypeToken<HintsNew>() {
                    }.getType());
                }
                // geting index of measure
                getMeasureIndexSelected(mFoodDetail.getMeasure());
                updateUI(mFoodDetail);
            }
        }
        // Glide loads the image from the hints into the round view. Without an image the view
        // stays INVISIBLE, so it still takes up layout space.
        if (mHints != null && mHints.getFood().getImage() != null) {
            mFoodImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mHints.getFood().getImage())
                    .into(mFoodImage);

        } else {
            mFoodImage.setVisibility(View.INVISIBLE);
        }

        mToolbar.setNavigationOnClickListener(view -> finish());

        // Removes itself on the first layout change, so the callback runs once.
        mainLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mainLayout.removeOnLayoutChangeListener(this);
            }
        });

        /*
         * setting add food button
         * */
        mAddFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the entry from the current amount and measure and returns to
                // CreateMealActivity.
                addFood();
            }
        });

        /**
         * Spinner on item selected listener
         */
        mMeasureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Acts only once hints are known and the position exists in the label list, so a
                // selection made before updateSpinner fills the list is ignored.
                if (mHints != null && mMeasureListArray.size() > position) {

                    // At first this holds the spinner text. The branches below replace it with the
                    // qualifier or measure label that is sent and saved.
                    mMeasure = mMeasureListArray.get(position);
                    List<Measures> measures = mMeasuresList;
                    if (measures != null && measures.size() > 0) {
                        // In qualified hints every spinner entry is a qualifier of measure 0, so
                        // the request always uses measure 0's URI plus the qualifier URI at this
                        // position.
                        if (measures.get(0).getQualified() != null) {
                            Measures measure = measures.get(0);
                            // No request is made when the qualifier label already contains the
                            // selected text.
                            if (measure.getQualified().get(position).size() > 0 &&
                                    !measure.getQualified().get(position).get(0).getLabel().contains(mMeasure)) {

                                List<IngrediantItem> list = new ArrayList<>();
                                if (measure != null) {
                                    if (measure.getLabel() != null) {
                                        list.clear();
                                        mSelectedMeasureIndex = position;
                                        // Qualified requests always ask for one unit, so later
                                        // amounts scale from a quantity of 1.
                                        mQuantity = 1;

                                        // The request names quantity 1, the measure URI and the
                                        // food id. The qualifier URI is attached next as a
                                        // single-item list.
                                        IngrediantItem ingredients = new IngrediantItem(
                                                1,
                                                measure.getUri(),
                                                mHints.getFood().getFoodId());
                                        mMeasure = measure.getQualified().get(position).get(0).getLabel();
                                        List<String> qua = new ArrayList<>();
                                        qua.add(measure.getQualified().get(position).get(0).getUri());
                                        ingredients.setQualifiers(qua);
                                        list.add(ingredients);
                                    }
                                }
                                // The request goes through the presenter only when online;
                                // otherwise a snackbar reports that there is no connection and the
                                // detail on screen is kept.
                                if (NetworkHelper.isOnline(AddFoodToMealActivity.this)) {
                                    FoodJsonBody foodJsonBody = new FoodJsonBody(1, list);
                                    mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                                } else {
                                    mSnackBarHandler.raiseSnackBar(getString(R.string.no_internet_connect), getString(R.string.ok));
                                }
                            }
                        } else {

                            // Without qualifiers, the spinner position indexes mMeasuresList,
                            // which holds only the measures kept by getArrayOfMeasures, not the
                            // full hints list.
                            Measures measure = measures.get(position);
                            if (measure.getLabel().contains(mMeasure)) {

                                List<IngrediantItem> list = new ArrayList<>();
                                if (measure != null) {
                                    if (measure.getLabel() != null) {
                                        list.clear();
                                        mSelectedMeasureIndex = position;
                                        mMeasure = measure.getLabel();

                                        // Gram is requested as 100 units and the field reads 100;
                                        // any other measure is requested as 1 unit and the field
                                        // reads 1.
                                        if (mMeasure.equals("Gram")) {
                                            mQuantity = 100;
                                            mNumberOfCups.setText(String.valueOf(100));
                                            mIsSpinnerUpdate = true;
                                            list.add(new IngrediantItem(
                                                    100,
                                                    measure.getUri(),
                                                    mHints.getFood().getFoodId()
                                            ));
                                        } else {
                                            mQuantity = 1;
                                            // Setting the text fires the amount watcher, so
                                            // updateUI redraws the previous detail at the new
                                            // ratio before the fetched detail arrives.
                                            mNumberOfCups.setText(String.valueOf(1));
                                            list.add(new IngrediantItem(
                                                    1,
                                                    measure.getUri(),
                                                    mHints.getFood().getFoodId()
                                            ));
                                        }
                                    }
                                }
                                if (NetworkHelper.isOnline(AddFoodToMealActivity.this)) {
                                    FoodJsonBody foodJsonBody = new FoodJsonBody(1, list);
                                    mFoodDetailPresenter.getFoodDetail(foodJsonBody);
                                } else {
                                    mSnackBarHandler.raiseSnackBar(getString(R.string.no_internet_connect), getString(R.string.ok));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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

                // setting number of plates
                if (!mNumberOfCups.getText().toString().equals("") && !mNumberOfCups.getText().toString().equals(".")) {

                    // The parse may fail on unusual input; the exception is only printed and the
                    // screen keeps its last values.
                    try {
                        final float value = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));

                        // For Gram with mQuantity 100, typing 250 gives 2.5 and typing 100 gives
                        // 1, scaling the 100 g detail. When mQuantity is 1, the gram value itself
                        // becomes the ratio. For any other measure the typed number is used
                        // directly, so 1.5 cups gives 1.5.
                        if (value == 100 && mMeasure.equals("Gram")) {
                            if (mQuantity != 1) {
                                ratioFactor = 1;
                            } else {
                                ratioFactor = value;
                            }
                        } else if (value != 100 && mMeasure.equals("Gram")) {
                            if (mQuantity != 1) {
                                ratioFactor = value / 100;
                            } else {
                                ratioFactor = value;
                            }
                        } else {
                            ratioFactor = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
                        }

                        // Redraws from mFoodDetail. Only the displayed, scaled values change; the
                        // stored detail is not modified.
                        updateUI(mFoodDetail);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Opens BuyAppActivity. Once the app is purchased, this button and the rating layout are
        // hidden.
        mProButton.setText("Pro");
        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent smartFoodLearnMoreIntent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(smartFoodLearnMoreIntent);
            }
        });
        if (Prefs.getIsAppPurchased(this)) {
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
            mProButton.setVisibility(View.GONE);
        }

    }

    /**
     * Every branch sets the ratio to 1, because a saved detail already holds values for its stored
     * amount. Only the field text differs: for example, Gram with a parsed quantity of 100 starts
     * with ratioFactor at 0, takes the second branch and shows format(100), which is "100". All
     * other cases show "1".
     */
    private void setRatioFactorForSavedFood() {
        mMeasure = mFoodDetail.getMeasure();
        float quantity = getQuantity();
        mQuantity = quantity;

        if (quantity != 1) {
            if (mMeasure.equals("Gram") && ratioFactor == 1) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(100));
            } else if (mMeasure.equals("Gram") && ratioFactor != 1) {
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
     * Reads the first parsed quantity of the first ingredient, and returns 1 when the detail has
     * no ingredient list. It expects both lists to be non-empty when present.
     */
    private float getQuantity() {
        List<Ingred> ingreds = mFoodDetail.getIngredients();
        if (ingreds != null) {
            return ingreds.get(0)
                    .getParsed()
                    .get(0)
                    .getQuantity();
        } else {
            return 1;
        }
    }

    /**
     * Restores the ratio stored on the detail. For example, Gram with quantity 100 and a stored
     * ratio of 2.5 shows "250". For other measures the stored ratio is shown as is, so 1.5 shows
     * "1.5".
     */
    private void setRatioFactorForViewed() {
        mMeasure = mFoodDetail.getMeasure();
        final float quantity = getQuantity();
        mQuantity = quantity;

        // On the first call ratioFactor is still 0, so the Gram case takes the second branch and
        // uses the stored ratio.
        if (quantity != 1) {
            if (mMeasure.equals("Gram") && ratioFactor == 1) {
                ratioFactor = 1;
                mNumberOfCups.setText(String.valueOf(100));
            } else if (mMeasure.equals("Gram") && ratioFactor != 1) {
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
     * Adding the food to the meal and returning to CreateMealActivity
     */
    private void addFood() {

        // An empty field raises the "please provide value" snackbar. A parse failure raises the
        // same snackbar and returns. A zero amount does nothing.
        if (!mNumberOfCups.getText().toString().equals("")) {

            float ratioFactorEither;
            try {
                // The typed number is parsed again here, rather than read from ratioFactor, so a
                // gram amount such as 250 is stored as 250.
                ratioFactorEither = Float.parseFloat(StringCons.getValueInFormat(
                        mNumberOfCups.getText().toString()));
            } catch (NumberFormatException e) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
                return;
            }

            if (ratioFactorEither != 0) {
                if (mFoodDetail != null) {

                    // The typed amount is stored first; if a tag is present it is replaced below
                    // by ratioFactor.
                    mFoodDetail.setRatioFactor(ratioFactorEither);
                    if (mFoodDetail.getTotalNutrients() != null
                            && mFoodDetail.getTotalNutrients().getEnergy() != null) {
                        // Calories come from the energy nutrient times ratioFactor when that
                        // nutrient exists. Otherwise the current calorie count is scaled: for
                        // example, 200 with a ratio of 1.5 is stored as 300.
                        mFoodDetail.setCalories((int) (mFoodDetail
                                .getTotalNutrients().getEnergy().getQuantity() * ratioFactor));
                    } else {
                        mFoodDetail.setCalories((int) (mFoodDetail
                                .getCalories() * ratioFactor));
                    }

                    // A "food_name" extra, when given, overrides the food name on the detail.
                    if (getIntent().getStringExtra("food_name") != null) {
                        mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
                    }
                }

                // The tag path stamps the diet labels, ratio, tag, measure, date, week and month.
                // It dereferences mFoodDetail and mMealType, so both must be set.
                if (mTag != null) {
                    if (mListOfDietLabels != null && mFoodDetail != null) {
                        mFoodDetail.setHealthLabels(mListOfDietLabels);
                    }

                    mFoodDetail.setRatioFactor(ratioFactor);
                    // Index 0 of the tag is the date part, which is reused as the stored date and
                    // parsed for the week and month.
                    String tag = mTag.split("\\$")[0];

                    // The stored meal-type key spells snacks as "Snacs"; getIndexOfMealType maps
                    // that value back to grid position 2.
                    if (mMealType.equals("Snacks")) {
                        mMealType = "Snacs";
                    }
                    // The tag is rebuilt with the meal type selected now, so a meal change in the
                    // grid is saved.
                    mTag = tag + "$" + mMealType;

                    mFoodDetail.setTag(mTag);
                    mFoodDetail.setMeasure(mMeasure);
                    mFoodDetail.setDate(tag);

                    // setting week and month
                    try {
                        // The date part is parsed as yyyy-MM-dd. If parsing fails, the week and
                        // month are left unset and the food is still added.
                        Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(tag);
                        String week = CalendarUtils.getCurrentWeek(date1);
                        String month = CalendarUtils.getCurrentMonth(date1);

                        mFoodDetail.setWeek(week);
                        mFoodDetail.setMonth(month);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The hints image, when present, becomes the food's image.
                if (mHints != null && mHints.getFood().getImage() != null) {
                    mFoodDetail.setImage(mHints.getFood().getImage());
                }
                // keeping the shown measures with the food as json
                Gson gson = new Gson();
                // Only the measures shown in the spinner are written into the hints JSON, and that
                // JSON is what the saved path decodes later.
                mHints.setMeasures(mMeasuresList);
                String hintsJson = gson.toJson(mHints);
                mFoodDetail.setHints(hintsJson);

                // The "meal" extra must be present. The detail is appended to its list, and a new
                // list is created if the meal has none.
                Meal meal = (Meal) getIntent().getSerializableExtra("meal");
                List<FoodDetail> foodDetailList = meal.foodDetailList;
                if (foodDetailList == null) {
                    foodDetailList = new ArrayList<>();
                }
                foodDetailList.add(mFoodDetail);
                meal.setFoodDetailList(foodDetailList);
                Intent intent = getIntent();
                intent.putExtra("meal", meal);
                intent.setClass(getApplicationContext(), CreateMealActivity.class);
                // The same intent, with all its extras, is reused. CLEAR_TOP together with
                // CLEAR_TASK starts CreateMealActivity in a fresh task, and finish closes this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

        } else {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
        }

    }

    /**
     * Selecting the default measure from the hints
     */
    private void getFoodData() {

        // Expects mHints to hold at least one measure. It sets mMeasure and mSelectedMeasureIndex,
        // which updateSpinner then uses.
        mToolbar.setTitle("");
        // default ingredient for the first measure
        List<IngrediantItem> list = new ArrayList<>();
        // The default request is one unit of the first measure; the loop below may replace it.
        IngrediantItem ingredients = new IngrediantItem(
                1,
                mHints.getMeasures().get(0).getUri(),
                mHints.getFood().getFoodId());
        mMeasure = mHints.getMeasures().get(0).getLabel();
        mSelectedMeasureIndex = 0;

        list.add(ingredients);

        final List<Measures> measures = mHints.getMeasures();
        // With qualified hints the loop stops on its first pass and uses measure 0's first
        // qualifier. Otherwise it stops at the first measure labelled "Piece" or "Gram". If there
        // is neither, measure 0 with quantity 1 stays selected.
        for (int i = 0; i < measures.size(); i++) {

            // measures with qualifiers
            if (mHints.getMeasures().get(0).getQualified() != null) {

                list.clear();
                mSelectedMeasureIndex = 0;
                ingredients = new IngrediantItem(
                        1,
                        mHints.getMeasures().get(0).getUri(),
                        mHints.getFood().getFoodId());
                // The label of the first qualifier becomes mMeasure, and its URI is attached to
                // the request.
                mMeasure = mHints.getMeasures().get(0).qualified.get(0).get(0).getLabel();
                List<String> qua = new ArrayList<>();
                qua.add(measures.get(0).qualified.get(0).get(0).getUri());
                ingredients.setQualifiers(qua);
                list.add(ingredients);
                break;
            } else {
                Measures measure = measures.get(i);
                if (measure != null) {
                    if (measure.getLabel() != null) {
                        if (measure.getLabel().equals("Piece") || measure.getLabel().equals("Gram")) {
                            list.clear();
                            mSelectedMeasureIndex = i;
                            // Gram defaults to 100 and Piece to 1, and the amount field is filled
                            // to match.
                            int qunatity = measure.getLabel().equals("Gram") ? 100 : 1;
                            mNumberOfCups.setText(String.valueOf(qunatity));
                            ingredients = new IngrediantItem(
                                    qunatity,
                                    mHints.getMeasures().get(i).getUri(),
                                    mHints.getFood().getFoodId());
                            mMeasure = mHints.getMeasures().get(i).getLabel();
                            list.add(ingredients);

                            break;
                        }
                    }
                }
            }
        }
        // Rebuilds the spinner from the hints using the index chosen above.
        updateSpinner();
    }

    /**
     * Setting toolbar
     */
    private void setToolbar() {
        // The empty title is replaced in updateUI by the capitalized food label. The up arrow is
        // handled by the navigation listener set in onCreate.
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showProgress(boolean shouldShowProgress) {
        // The presenter toggles the injected progress dialog around its requests.
        if (shouldShowProgress) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    @Override
    public void showFoodDetail(FoodDetail foodDetail) {
        // Stamps the current measure on the fetched detail. For any measure other than Gram it
        // shows the total weight next to the measure label; for Gram that row is hidden.
        foodDetail.setMeasure(mMeasure);
        if (!mMeasure.equals("Gram")) {
            // With the "Oz" preference, the total weight is divided by 29.57 for the "Fl. oz"
            // label when the hints list Fluid ounce, Bottle or Milliliter, and by 28.34 for the
            // "Oz" label otherwise. For example, 283.4 becomes "10 Oz".
            if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                mMeasureTextView.setText(mMeasure);
                double totalWeight = foodDetail.totalWeight;
                List<String> measures = getListOfMeasures(mHints.getMeasures());
                if (measures.contains("Fluid ounce") || measures.contains("Bottle") || measures.contains("Milliliter")) {
                    mTotalWeightTextView.setText(mDecimalFormat.format(totalWeight / 29.57) + " Fl. oz");
                } else {
                    mTotalWeightTextView.setText(mDecimalFormat.format(totalWeight / 28.34) + " Oz");
                }

                mServingLayout.setVisibility(View.VISIBLE);
                mUnitTextView.setVisibility(View.GONE);
            } else {
                mMeasureTextView.setText(mMeasure);
                final double totalWeight = foodDetail.totalWeight;
                // The weight is truncated rather than rounded, so 150.9 shows as "150". The unit
                // becomes "ml" only for liquid measures.
                mTotalWeightTextView.setText(String.valueOf((int) totalWeight));
                List<String> measures = getListOfMeasures(mHints.getMeasures());
                if (measures.contains("Fluid ounce") || measures.contains("Bottle") || measures.contains("Milliliter")) {
                    mUnitTextView.setText("ml");
                }
                mServingLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mServingLayout.setVisibility(View.GONE);
        }

        // Renders the new detail, which also replaces mFoodDetail.
        updateUI(foodDetail);
    }

    /**
     * Collects each measure's label in order; entries with a null label add null.
     */
    private List<String> getListOfMeasures(List<Measures> measures) {

        List<String> list = new ArrayList<>();

        for (int i = 0; i < measures.size(); i++) {
            list.add(measures.get(i).getLabel());
        }
        return list;
    }

    /**
     * Raising dialog to delete item
     */
    private void raiseDialogForDelete() {

        // Builds a two-button dialog. Delete asks the presenter to remove mFoodDetail, and the
        // presenter answers through message(3). No simply closes the dialog.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.delete_food_dialog, null);
        Button buttonDelete = (Button) dialogView.findViewById(R.id.delete);
        Button buttonNo = (Button) dialogView.findViewById(R.id.no);
        dialogBuilder.setView(dialogView);

        final AlertDialog mAlertDialog = dialogBuilder.create();

        buttonDelete.setOnClickListener(view -> {
            mFoodDetailPresenter.deleteData(mFoodDetail);
            mAlertDialog.dismiss();
        });
        buttonNo.setOnClickListener(view -> mAlertDialog.dismiss());

        mAlertDialog.show();
    }

    /**
     * Opening the smart food choice learn more screen
     */
    private void raiseDialogForPro() {
        Intent smartFoodLearnMoreIntent = new Intent(getApplicationContext(), SmartFoodChoiceLearnMoreActivity.class);
        startActivity(smartFoodLearnMoreIntent);
    }

    /**
     * Initializing view from xml layout
     */
    private void init() {

        // Binds every widget used elsewhere; all of them must exist in food_detail_new_add.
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
        mTitle = findViewById(R.id.title);

        mCholesterolTextView = (TextView) findViewById(R.id.cholestrol);
        mSodiumTextView = (TextView) findViewById(R.id.sodium);
        mCalciumTextView = (TextView) findViewById(R.id.calcium);
        mIronTextView = (TextView) findViewById(R.id.iron);
        mCaloriesPerMeasureTextView = (TextView) findViewById(R.id.calories_per_measure);
        mProButton = (Button) findViewById(R.id.pro_button);
        mFoodImage = (CircleImageView) findViewById(R.id.food);
        mUnitTextView = (TextView) findViewById(R.id.unit);
        mMacrosPerServing = (TextView) findViewById(R.id.macros_per_serving);
        mNumberOfCups = (EditText) findViewById(R.id.number_of_cups);
        mMeasureSpinner = (Spinner) findViewById(R.id.measure_spinner);
        mAddFoodButton = (Button) findViewById(R.id.add_food);
        mServingLayout = (LinearLayout) findViewById(R.id.serving_layout);
        mMeasureTextView = (TextView) findViewById(R.id.measure);
        mTotalWeightTextView = (TextView) findViewById(R.id.total_weight);
    }

    private void createCustomRevealWholeView(View view) {

        // Grows a circle from the view's center to the distance of its corners. A 200 by 100 view
        // gives center (100, 50) and a radius of about 111.8. The view must be laid out first, or
        // the size is 0.
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;

        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);

        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    @Override
    public void message(int i) {
        // Codes 1, 2 and 3 show added, updated or deleted, then close the screen. Codes 10, 11 and
        // 12 only show a snackbar. Any other code is ignored.
        if (i == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (i == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (i == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (i == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
        } else if (i == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
        } else if (i == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
        }
    }

    /**
     * Closing this screen after a delay
     */
    private void navigateToAddFoodScreen() {
        // The Handler runs on the thread that creates it. finish waits 1300 ms so that the
        // snackbar raised just before is visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1300);
    }

    @Override
    public void updateDietLabels(List<String> dietLabel) {
        // The labels are saved by addFood; updateUI overwrites them with the detail's own labels
        // when it has any.
        mListOfDietLabels = dietLabel;
    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse) {

    }

    /**
     * Updating UI
     */
    private void updateUI(FoodDetail foodDetail) {
        // Stores the detail, refreshes the badges and title, then writes each nutrient as the
        // stored value times ratioFactor. A null detail leaves the screen unchanged.
        if (foodDetail != null) {
            this.mFoodDetail = foodDetail;
            // Badges use the unscaled stored values, not the values multiplied by ratioFactor.
            updateSmartFoodChoice(foodDetail);

            mAddFoodButton.setVisibility(View.VISIBLE);
            mToolbar.setTitle("");

            // mQuantity is refreshed from this detail, so the amount watcher's Gram rule follows
            // the last detail rendered.
            mQuantity = getQuantity();

            if (mFoodDetail != null) {
                final String title = mFoodDetail.getFood();
            }

            if (mFoodFromSaved) {
                if (mHints != null) {
                    // Capitalizes only the first letter of the label: "aPPLE pie" becomes "Apple
                    // pie".
                    String food = mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel().substring(1).toLowerCase();
                    mTitle.setText(food);
                    mToolbar.setTitle(food);
                }
            } else {
                if (mHints != null) {
                    String food = mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel().substring(1).toLowerCase();
                    mTitle.setText(food);
                    mToolbar.setTitle(food);
                }
            }

            // set calorie amount
            if (mFoodDetail.getRatioFactor() != 0) {
                // A detail saved with ratio 2 and 300 calories gives 150 per unit. With
                // ratioFactor 3 the screen shows 450, converted through CalUtils to the preferred
                // unit and grouped by the locale number format.
                mCaloriePerServing = (int) (mFoodDetail.getCalories() / mFoodDetail.getRatioFactor());
            } else {
                mCaloriePerServing = mFoodDetail.getCalories();
            }
            String lableUnit = CalUtils.getCalUnit(getApplicationContext());
            int calorieAmount = CalUtils.getConvertedCalorie(getApplicationContext(), (int) (mCaloriePerServing * ratioFactor));
            mCalorieAmount.setText(String.valueOf(mNumberFormat.format(calorieAmount) + " " + lableUnit));

            // Fat, protein and carbs are always shown in grams when present. When missing, their
            // views keep their previous text.
            if (mFoodDetail.getTotalNutrients().getFat() != null) {
                mFatPerPlate = (float) (mFoodDetail.getTotalNutrients().getFat().getQuantity() * ratioFactor);
                fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
            }

            if (mFoodDetail.getTotalNutrients().getFatTrans() != null) {
                // The other nutrients show their value and unit when purchased, or "-" when
                // missing. Unpurchased users see "PRO". The transparent background and black text
                // replace the look of the PRO label.
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getFatTrans().getUnit();
                    fatTrans.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getFatTrans().getQuantity() * ratioFactor) + " " + label);
                    fatTrans.setBackgroundColor(0);
                    fatTrans.setTextColor(Color.BLACK);
                } else {
                    fatTrans.setText("PRO");
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fatTrans.setText("-");
                    fatTrans.setBackgroundColor(0);
                    fatTrans.setTextColor(Color.BLACK);
                } else {
                    fatTrans.setText("PRO");
                }
            }

            if (mFoodDetail.getTotalNutrients().getFatSaturated() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getFatSaturated().getUnit();
                    fatSaturated.setText(mDecimalFormat.format(mFoodDetail.getTotalNutrients()
                            .getFatSaturated().getQuantity() * ratioFactor) + " " + label);
                    fatSaturated.setBackgroundColor(0);
                    fatSaturated.setTextColor(Color.BLACK);
                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fatSaturated.setText("-");
                    fatSaturated.setBackgroundColor(0);
                    fatSaturated.setTextColor(Color.BLACK);
                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getFatMonoSaturtated().getUnit();
                    fatMono.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratioFactor) + " " + label);
                    fatMono.setBackgroundColor(0);
                    fatMono.setTextColor(Color.BLACK);
                } else {
                    fatMono.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fatMono.setText("-");
                    fatMono.setBackgroundColor(0);
                    fatMono.setTextColor(Color.BLACK);
                } else {
                    fatMono.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getSugar() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getSugar().getUnit();
                    suger.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getSugar().getQuantity() * ratioFactor) + " " + label);
                    suger.setBackgroundColor(0);
                    suger.setTextColor(Color.BLACK);
                } else {
                    suger.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    suger.setText("-");
                    suger.setBackgroundColor(0);
                    suger.setTextColor(Color.BLACK);
                } else {
                    suger.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getProtien() != null) {
                protien.setVisibility(View.VISIBLE);
                mProteinPerPlate = (float) (mFoodDetail.getTotalNutrients().getProtien().getQuantity() * ratioFactor);
                protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
            }

            if (mFoodDetail.getTotalNutrients().getFiber() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getFiber().getUnit();
                    fibor.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getFiber().getQuantity() * ratioFactor) + " " + label);
                    fibor.setBackgroundColor(0);
                    fibor.setTextColor(Color.BLACK);
                } else {
                    fibor.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fibor.setText("-");
                    fibor.setBackgroundColor(0);
                    fibor.setTextColor(Color.BLACK);
                } else {
                    fibor.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getCholesterol() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getCholesterol().getUnit();
                    mCholesterolTextView.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getCholesterol().getQuantity() * ratioFactor) + " " + label);
                    mCholesterolTextView.setBackgroundColor(0);
                    mCholesterolTextView.setTextColor(Color.BLACK);
                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mCholesterolTextView.setText("-");
                    mCholesterolTextView.setBackgroundColor(0);
                    mCholesterolTextView.setTextColor(Color.BLACK);
                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getSodium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getSodium().getUnit();
                    mSodiumTextView.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getSodium().getQuantity() * ratioFactor) + " " + label);
                    mSodiumTextView.setBackgroundColor(0);
                    mSodiumTextView.setTextColor(Color.BLACK);
                } else {
                    mSodiumTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mSodiumTextView.setText("-");
                    mSodiumTextView.setBackgroundColor(0);
                    mSodiumTextView.setTextColor(Color.BLACK);
                } else {
                    mSodiumTextView.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getCalcium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getCalcium().getUnit();
                    mCalciumTextView.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getCalcium().getQuantity() * ratioFactor) + " " + label);
                    mCalciumTextView.setBackgroundColor(0);
                    mCalciumTextView.setTextColor(Color.BLACK);
                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mCalciumTextView.setText("-");
                    mCalciumTextView.setBackgroundColor(0);
                    mCalciumTextView.setTextColor(Color.BLACK);
                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getIron() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    String label = mFoodDetail.getTotalNutrients().getIron().getUnit();
                    mIronTextView.setText(mDecimalFormat.format(mFoodDetail
                            .getTotalNutrients().getIron().getQuantity() * ratioFactor) + " " + label);
                    mIronTextView.setBackgroundColor(0);
                    mIronTextView.setTextColor(Color.BLACK);
                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mIronTextView.setText("-");
                    mIronTextView.setBackgroundColor(0);
                    mIronTextView.setTextColor(Color.BLACK);
                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }
            }

            if (mFoodDetail.getTotalNutrients().getCarbs() != null) {
                mCarbPerPlate = (float) (mFoodDetail.getTotalNutrients().getCarbs().getQuantity() * ratioFactor);
                carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
            }

            // Labels from the detail replace mListOfDietLabels and fill the card; with none, the
            // card gets an empty list.
            if (mFoodDetail.getHealthLabels() != null) {
                mListOfDietLabels = mFoodDetail.getHealthLabels();
                mDietLabelCollapsibleCard.setDataForRecyclerView(mFoodDetail.getHealthLabels());

            } else {
                mDietLabelCollapsibleCard.setDataForRecyclerView(new ArrayList<>());
            }
        }
    }

    /**
     * Runs only for purchased users. Each badge is only ever made visible here, so a badge shown
     * by an earlier call stays shown after a measure or amount change.
     */
    private void updateSmartFoodChoice(FoodDetail foodDetail) {

        if (Prefs.getIsAppPurchased(this)) {
            // The calorie badges apply only to Serving or Whole measures: under 250 is low and
            // over 400 is high.
            if (mMeasure.contains("Serving") || mMeasure.contains("Whole")) {
                if (foodDetail.getCalories() < 250) {
                    findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
                }
                if (foodDetail.getCalories() > 400) {
                    findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
                }
            }

            // More than 5 of fiber shows the fiber badge, and 5 or more of sugar shows the sugar
            // badge.
            if (foodDetail.getTotalNutrients() != null
                    && foodDetail.getTotalNutrients().getFiber() != null
                    && foodDetail.getTotalNutrients().fiber.quantity > 5) {
                findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
            }

            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients().getSugar() != null) {
                    double sugar = foodDetail.getTotalNutrients().getSugar().quantity;
                    if (sugar >= 5) {
                        findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
                    }
                }
            }


            // The protein badge appears for a "high-protein" label or, further below, for a
            // protein share test.
            if (foodDetail.getHealthLabels() != null && foodDetail.getHealthLabels().contains("high-protein")) {
                findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
            }

            final int calories = foodDetail.getCalories();

            /**
             * checking for the carb count
             * */
            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients().getCarbs() != null) {
                    double carbAmount = foodDetail.getTotalNutrients().getCarbs().getQuantity();
                    // The carb tests use integer division by 4 and double division by 1.7. With
                    // 400 calories and 20 g carbs, 80 < 100, so low carbs shows. With 300 calories
                    // and 50 g carbs, 200 > 176.47, so high carbs shows.
                    float carbCalories = (float) carbAmount * 4;

                    if ((carbCalories < (calories / 4))) {
                        findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                    }
                    if (calories > 100 && carbCalories > (calories / 1.7)) {
                        findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                    }
                }
            }

            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients().getFat() != null) {
                    /**
                     * checking for fat
                     * */
                    double fatAmount = foodDetail.getTotalNutrients().getFat().getQuantity();
                    // With 300 calories and 15 g fat: 135 is not below 50, so there is no low
                    // badge; 120 is above 100, so high fat shows.
                    float fatCalories = (float) fatAmount * 9;
                    if (fatCalories < (calories / 6)) {
                        findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                    }
                    if ((float) fatAmount * 8 > (calories / 3)) {
                        findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                    }
                }
            }

            /**
             * checking for protein count
             * */
            if (foodDetail.getTotalNutrients() != null
                    && foodDetail.getTotalNutrients().getProtien() != null) {
                // With 300 calories and 30 g protein, 120 > 100, so the high protein badge shows.
                float proteinAmount = (float) foodDetail.getTotalNutrients().getProtien().getQuantity();
                float proteinCalories = proteinAmount * 4;
                if (proteinCalories > calories / 3) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }

            // Sugar and keto labels are matched in both lower and upper case; a keto label shows
            // the low carb badge.
            if (foodDetail.getHealthLabels() != null) {
                if (foodDetail.getHealthLabels().contains("low-sugar")
                        || foodDetail.getHealthLabels().contains("LOW-SUGER")
                        || foodDetail.getHealthLabels().contains("sugar-conscious")
                        || foodDetail.getHealthLabels().contains("SUGAR-CONSCIOUS")) {
                    findViewById(R.id.low_in_suger_layout).setVisibility(View.VISIBLE);
                }
            }

            if (foodDetail.getHealthLabels() != null) {
                if (foodDetail.getHealthLabels().contains("keto-friendly")
                        || foodDetail.getHealthLabels().contains("KETO-FRIENDLY")) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }
            }

            if (foodDetail.getTotalNutrients() != null) {
                if (foodDetail.getTotalNutrients().getFatSaturated() != null) {
                    double saturatedFat = foodDetail.getTotalNutrients().getFatSaturated().quantity;
                    if (saturatedFat >= 10) {
                        findViewById(R.id.high_in_high_saturated_food_layout).setVisibility(View.VISIBLE);
                    }
                }
            }

            // Any cautions are shown as the list's toString text.
            if (foodDetail.getCautions() != null) {
                if (foodDetail.getCautions().size() > 0) {
                    findViewById(R.id.food_caution_layout).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.cautions)).setText(foodDetail.getCautions().toString());
                }
            }
        }
    }


    /**
     * It is used to find the index of measure selected by user
     * String: measure of current food item
     */
    private void getMeasureIndexSelected(String measure) {

        // Finds the position of the stored measure and sets mSelectedMeasureIndex and mMeasure to
        // match, then rebuilds the spinner. If nothing matches, both keep their earlier values.
        List<Measures> measures = mHints.getMeasures();

        for (int i = 0; i < measures.size(); i++) {
            // Qualified hints compare the qualifier label at i exactly, which requires measure 0
            // to have at least as many qualifier groups as there are measures.
            if (measures.get(0).getQualified() != null) {
                Measures measure1 = measures.get(0);
                if (measure1.getQualified().get(i).get(0).getLabel().equals(measure)) {
                    if (measure1 != null) {
                        if (measure1.getLabel() != null) {
                            mSelectedMeasureIndex = i;
                            mMeasure = mHints.getMeasures().get(0).qualified.get(i).get(0).getLabel();
                        }
                    }
                    break;
                }
            } else {
                // Unqualified hints match when the stored text contains the measure label, so the
                // first measure whose label is contained wins.
                Measures measureObj = measures.get(i);
                if (measure.contains(measureObj.getLabel())) {
                    if (measureObj != null) {
                        if (measureObj.getLabel() != null) {
                            mSelectedMeasureIndex = i;
                            mMeasure = mHints.getMeasures().get(i).getLabel();
                        }
                    }
                    break;
                }
            }

        }
        // adjusting spinner
        updateSpinner();
    }

    private void updateSpinner() {
        // Without hints, the spinner shows just the current measure.
        mMeasureListArray = new ArrayList<>();

        if (mHints != null && mHints.getMeasures().size() > 0) {
            // Also refills mMeasuresList, so spinner positions map back to measures.
            mMeasureListArray = getArrayOfMeasures(mHints.getMeasures());
        } else {
            mMeasureListArray.add(mMeasure);
        }

        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.dropdown_layout, mMeasureListArray);
        mMeasureSpinner.setAdapter(dataAdapter);

        // With the "Oz" preference, a Gram extra preselects "Ounce", and indexOf finds that entry
        // when the hints list it.
        if (mSelectedMeasure != null && mSelectedMeasure.equals("Gram") && Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
            mSelectedMeasure = "Ounce";
        }
        int selectedIndex = mMeasureListArray.indexOf(mSelectedMeasure);

        mMeasureSpinner.setSelection(selectedIndex);
    }

    /**
     * Searching recipes for the query
     */
    public void searchDiet(String query) {
        // Reuses this screen's intent with all its extras and opens AllRecipeActivity with the
        // query as the recipe type.
        Intent intent = getIntent();
        intent.setClass(this, AllRecipeActivity.class);
        intent.putExtra("type_of_recipe", query);
        intent.putExtra("is_search_with_query", true);

        startActivity(intent);
    }

    private int getIndexOfMealType(String mealType) {

        // A null meal type, or "Snacs" stored in mMealType, highlights position 2. A label not
        // found in the array highlights 0.
        if (mealType == null || mMealType.equals("Snacs")) {
            return 2;
        } else {
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (mealType.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
            return 0;
        }
    }

    /**
     * Building the measure labels shown in the spinner
     */
    private List<String> getArrayOfMeasures(List<Measures> measures) {
        // Clears mMeasuresList and refills it in the same order as the labels returned, so
        // position i of each refers to the same entry.
        List<String> array = new ArrayList<>();
        mMeasuresList.clear();
        if (measures != null && measures.size() > 0) {
            // One entry per qualifier group of measure 0, made of the qualifier label and measure
            // 0's label, for example "large" and "Whole" give "large Whole". mMeasuresList takes
            // measures.get(i) at each index.
            if (measures.get(0).getQualified() != null) {
                final int size = measures.get(0).getQualified().size();
                for (int i = 0; i < size; i++) {
                    if (i == mSelectedMeasureIndex) {
                        QualifierItem qualifier = measures.get(0).getQualified().get(i).get(0);
                        mMeasuresList.add(measures.get(i));
                        array.add(qualifier.getLabel() + " " + measures.get(0).getLabel());
                    } else {
                        QualifierItem qualifier = measures.get(0).getQualified().get(i).get(0);
                        mMeasuresList.add(measures.get(i));
                        array.add(qualifier.getLabel() + " " + measures.get(0).getLabel());
                    }
                }
            } else {
                // Without qualifiers, every labelled measure is kept except Pound, Kilogram and
                // Whole; null entries and null labels are skipped.
                for (int i = 0; i < measures.size(); i++) {
                    if (measures.get(i) != null) {
                        if (measures.get(i).getLabel() != null) {
                            if (measures.get(i).getLabel().equals("Serving")) {
                                mMeasuresList.add(measures.get(i));
                                array.add(measures.get(i).getLabel());
                            } else {
                                if (measures.get(i).getLabel().equals("Cup")) {
                                    mMeasuresList.add(measures.get(i));
                                    array.add(measures.get(i).getLabel());
                                } else {
                                    if (measures.get(i).getLabel().equals("Pound") ||
                                            measures.get(i).getLabel().equals("Kilogram")) {
                                    } else if (measures.get(i).getLabel().equals("Whole")) {
                                    } else {
                                        mMeasuresList.add(measures.get(i));
                                        array.add(measures.get(i).getLabel());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return array;
        } else {
            return array;
        }
    }
}
