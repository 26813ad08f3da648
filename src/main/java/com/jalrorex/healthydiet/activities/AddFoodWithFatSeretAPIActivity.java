/*
 * Shows one food's nutrition from the FatSecret API and lets the user log it to the diary, to a
 * diet plan, or to a meal being built. Intent extras decide the mode. With no food detail, a food
 * id is turned into a request URL and the presenter is asked for the food, whose reply arrives
 * through fatSecretFood; otherwise a stored food is replayed into the same screen. Each food's
 * servings fill a measure spinner and a map keyed by serving description, and picking a measure
 * writes that serving's default unit count into the amount box, whose text watcher recomputes
 * ratioFactor and every nutrient label. The add button routes to the presenter's add, update or
 * diet-plan call, and the presenter answers through message() with a numeric case that drives
 * snackbars and a delayed finish().
 */
package com.jalrorex.healthydiet.activities;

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
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.fatsecret.RequestBuilderFatSecret;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view: the presenter calls back showProgress, showFoodDetail, message,
 * updateDietLabels and fatSecretFood, so setFoodDetailView must run in onCreate before any
 * presenter request is made.
 */
public class AddFoodWithFatSeretAPIActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {


    private final String clientId = "YOUR_CLIENT_ID";
    private final String clientSecret = "YOUR_CLIENT_SECRET";


    /**
     * Fat, carbohydrate and protein scaled to the typed amount, refreshed on each updateUI.
     */
    private float mProteinPerPlate;
    private float mCarbPerPlate;
    private float mFatPerPlate;
    /**
     * Mode flags read from the intent: a viewed diary entry, a viewed diet plan entry, and a food
     * chosen from the saved list; handleFoodCases and addFood branch on them.
     */
    private boolean mIsFoodViewed = false;
    private boolean mIsDietPlanViewed = false;
    private boolean mFoodFromSaved = false;
    private List<String> mListOfDietLabels = new ArrayList<>();
    private float mQuantity;
    private boolean mIsSpinnerUpdate = false;
    private CircleImageView mFoodImage;
    private CollapsibleCardForDiet mDietLabelCollapsibleCard;
    private RecyclerView mDietLabelRecyclerView;
    private TextView carbs;
    private TextView protien;
    private TextView fibor;
    private TextView suger;
    private TextView fatMono;
    private TextView fatSaturated;
    private TextView fatTrans;
    private TextView fat;
    private TextView mCalorieAmount;
    private TextView mNutritionPerServingTextView;
    private TextView mCaloriesPerMeasureTextView;
    private ProgressBar mProgressBar;
    private TextView mPottasiumTextView;
    private TextView mVitaminCTextView;
    private TextView mVitaminATextView;
    private TextView mIronTextView;
    private TextView mCalciumTextView;
    private TextView mSodiumTextView;
    private TextView mCholesterolTextView;
    private TextView mTitle;
    private TextView mFoodName;
    private int mFoodKey;
    private HintsNew mHints;
    private Hits mHits;
    private CustomFood mCustomFood;
    private EditText mNumberOfCups;
    private TextView mTotalWeightTextView;
    private NumberFormat mNumberFormat;
    private DecimalFormat mDecimalFormat;
    private TextView mWeightAmount;
    /**
     * Serving whose nutrients are shown. It is looked up in mMapWithServings by the spinner's
     * description, so it stays null until servings have been loaded.
     */
    private ServingItem mSelectedServingItem;
    private TextView mUnitsTextView;
    /**
     * Multiplier from the selected serving's listed nutrients to the typed amount. It stays 1
     * until updateUI divides the entered units by the serving's number of units, and it is stored
     * on the FoodDetail when the food is saved.
     */
    private float ratioFactor;
    private String mMeasure;
    /**
     * Unscaled calories of the selected serving, parsed as an int and multiplied by ratioFactor
     * only for display.
     */
    private int mCaloriePerServing;
    private TextView mNumberOfUnitsTextView;
    private Button mAddFoodButton;
    private String mNumberOfUnit;
    private LinearLayout mServingLayout;
    private String mSelectedDay;
    private TextView mMacrosPerServing;
    private DietAndExercisePlan mDietAndExercisePlan;
    private RatingDialog ratingDialog;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Grid order of meal types; getIndexOfMealType returns positions in this array, so reordering
     * it changes which cell is highlighted. Storage uses the spelling Snacs for the third entry,
     * mapped in the add and update handlers.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacks", "Dinner"};

    private Spinner mMeasureSpinner;
    /**
     * Spinner entries, one serving description per serving in the food's order; the same strings
     * are the keys of mMapWithServings.
     */
    private List<String> mMeasuresList = new ArrayList<>();
    private List<String> mMeasureListArray;
    private String mSelectedMeasure;
    private Button mProButton;
    private RelativeLayout mFatTransLayout;

    private double mTotalWeightOfWhole;
    private double mTotalWeightOfServing;
    private double mTotalWeightOfCup;
    private double mTotalWeightOfOunce;
    private TextView mMeasureTextView;
    private int mSelectedMeasureIndex;

    /**
     * Tag from the caller in the form date$MealType; the part before the dollar sign is reused as
     * the stored date and the part after as the meal type.
     */
    private String mTag;
    private FoodDetail mFoodDetail;
    /**
     * Raised when the user confirms deletion, so the next message() call is handled as a deletion
     * whatever case number arrives.
     */
    private boolean mIsDeleteEnabled;
    /**
     * Food currently shown; the add and update handlers write the chosen measure and typed amount
     * onto it before it is stored.
     */
    private Food mFatSecretFood;
    /**
     * Meal name picked in the grid or derived from the intent; the add handlers turn Snacks into
     * Snacs before building tags and diet keys.
     */
    private String mMealType;
    /**
     * Maps serving description to serving. If two servings share a description, the later one wins
     * in the map while both stay in the spinner list.
     */
    private HashMap<String, ServingItem> mMapWithServings;
    private Toolbar mToolbar;
    private boolean isMeal;

    @Inject
    SnackBarHandler mSnackBarHandler;

    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // picks it up.
        setTheme(R.style.AppThemeGreen);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new_add_fat_secret);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        setToolbar();

        // The #.## pattern rounds to at most two decimals and drops trailing zeros, e.g. 1.000
        // shows as 1 and 3.5286 as 3.53.
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();

        final CoordinatorLayout coordinatorLayout = findViewById(R.id.main_content);
        // Snackbars raised by addFood and message() need this anchor, so it is set up before any
        // presenter call.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);

        // Registers this screen for callbacks before handleFoodCases may start a fetch whose
        // result comes back through fatSecretFood.
        mFoodDetailPresenter.setFoodDetailView(this);

        WebView fat_secret_attribution = findViewById(R.id.fat_secret_attribution);
        String fatsecretAttr = getString(R.string.fat_secret_attribution);
        // The attribution is a string resource rendered as HTML in a WebView.
        fat_secret_attribution.loadData(fatsecretAttr, "text/html; charset=utf-8", "UTF-8");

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

        mVitaminATextView = findViewById(R.id.vitamin_a);
        mVitaminCTextView = findViewById(R.id.vitamin_c);
        mPottasiumTextView = findViewById(R.id.pottasium);
        mTitle = findViewById(R.id.title);
        mCholesterolTextView = findViewById(R.id.cholestrol);
        mSodiumTextView = findViewById(R.id.sodium);
        mCalciumTextView = findViewById(R.id.calcium);
        mIronTextView = findViewById(R.id.iron);
        mCaloriesPerMeasureTextView = findViewById(R.id.calories_per_measure);
        mProButton = findViewById(R.id.pro_button);
        mFatTransLayout = findViewById(R.id.fat_trans_layout);
        // The row holding the fatTrans label, which updateUI fills with the polyunsaturated
        // figure, is kept hidden.
        mFatTransLayout.setVisibility(View.GONE);
        mFoodImage = findViewById(R.id.food);
        mMacrosPerServing = findViewById(R.id.macros_per_serving);
        mNumberOfCups = findViewById(R.id.number_of_cups);
        mMeasureSpinner = findViewById(R.id.measure_spinner);
        mAddFoodButton = findViewById(R.id.add_food);
        mServingLayout = findViewById(R.id.serving_layout);
        mMeasureTextView = findViewById(R.id.measure);
        mTotalWeightTextView = findViewById(R.id.total_weight);
        mNumberOfUnitsTextView = findViewById(R.id.number_of_units);
        mUnitsTextView = findViewById(R.id.unit);
        // The add button stays hidden until updateUI has worked with a selected serving, so
        // nothing can be stored before a serving is known.
        mAddFoodButton.setVisibility(View.GONE);


        final GridView dietTypeGridView = findViewById(R.id.diet_type_listview);

        MealGridViewAdapter dietTypeAdapter = new MealGridViewAdapter(this, mMealTypeArray);

        dietTypeGridView.setAdapter(dietTypeAdapter);
        // Tapping a meal cell only records the meal name and moves the highlight; nothing is
        // stored until add is pressed.
        dietTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                mMealType = mMealTypeArray[position];

                dietTypeAdapter.setIndexArray(position);
            }
        });

        String dietType = getIntent().getStringExtra("diet_type");

        // A diet_type extra such as lunch_diet is mapped back to a meal name and highlighted;
        // getDietType also writes mMealType itself.
        if (dietType != null) {
            mMealType = getDietType(dietType);

            int position = getIndexOfMealType(mMealType);

            dietTypeAdapter.setIndexArray(position);
        }

        mDietLabelCollapsibleCard = findViewById(R.id.diet_labels);


        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");

        mTag = getIntent().getStringExtra("tag");

        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);

        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);

        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed", false);

        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");

        mSelectedDay = getIntent().getStringExtra("selected_day");

        mHints = (HintsNew) getIntent().getSerializableExtra("hints");


        // When a diet plan entry is opened, its embedded FoodDetail replaces any food_detail
        // extra, so the plan is the source of the food shown.
        if (mDietAndExercisePlan != null) {

            mFoodDetail = mDietAndExercisePlan.getFoodDetail();

        }

        // The tag's second part becomes the meal type, so a tag D$Lunch gives Lunch. A non-empty
        // tag without a dollar sign throws ArrayIndexOutOfBoundsException here.
        if (mTag != null && !mTag.equals("")) {
            mMealType = mTag.split("\\$")[1];
        }

        // Highlights the meal again after the tag may have overridden the diet_type choice; with
        // no meal type at all, the Snacks cell at index 2 is highlighted.
        int position = getIndexOfMealType(mMealType);

        dietTypeAdapter.setIndexArray(position);

        // Must follow every extra read above, because the mode it picks depends on mFoodDetail and
        // on the viewed and saved flags.
        handleFoodCases();

        isMeal = getIntent().getBooleanExtra("is_meal", false);

        // While building a meal the meal type plays no part, so the grid and its label are hidden
        // and the button wording changes.
        if (isMeal) {

            dietTypeGridView.setVisibility(View.GONE);

            mAddFoodButton.setText("ADD FOOD INTO MEAL");

            findViewById(R.id.choose_meal_type_label).setVisibility(View.GONE);

        }

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Removes itself on the first layout pass and does no other work.
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {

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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Recomputes every figure on each edit. An empty box or a lone decimal point is
            // skipped because neither parses as a number. Before servings load,
            // mSelectedServingItem is null and updateUI then changes nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!mNumberOfCups.getText().toString().equals("") && !(mNumberOfCups.getText().toString()).equals(".")) {
                    try {
                        float instanceVal = Float.parseFloat(StringCons.getValueInFormat(mNumberOfCups.getText().toString()));

                        updateUI(mFatSecretFood, mSelectedServingItem, instanceVal);
                    } catch (NumberFormatException nfe) {
                        // The broken value stays in the edit box for the user to correct it.
                        nfe.printStackTrace();
                    }
                }
            }
        });

        mProButton.setText("UNLOCK");
        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);

            }
        });

        // Buyers see neither the upgrade button nor the smart-food-rating block.
        if (Prefs.getIsAppPurchased(AddFoodWithFatSeretAPIActivity.this)) {
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
            mProButton.setVisibility(View.GONE);
        }

        mMeasureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                mSelectedMeasure = mMeasuresList.get(i);

                // The analytics event name is built from the lowercased serving description, so 1
                // Cup gives 1 cup_measure_selected.
                FireBaseAnalyticsHandler.logEvent(mSelectedMeasure.toLowerCase() + "_measure_selected", "measure_selected");

                mSelectedServingItem = mMapWithServings.get(mSelectedMeasure);

                // Writing the serving's own unit count into the box fires the text watcher, which
                // recalculates the whole screen for the new measure; a count of 1.000 shows as 1.
                mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getNumberOfUnits()))));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Cleared again in onResume, so the field is true only while the activity is paused.
        isPaused = true;

    }

    /**
     * Builds a new dialog on each call and makes it non-cancellable, so navigateToAddFoodScreen
     * sees it showing and skips its delayed finish. Both the feedback form and any star rating set
     * the rated flag, which stops message() from opening it again.
     */
    private void initiateRateUsDialog() {

        ratingDialog = new RatingDialog.Builder(this)
                .threshold(3)
                .session(10)
                .title("Do you like our app?.\n\n Please take a moment to rate it and help support to improve more new features")
                .negativeButtonText("")
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.jalrorex.diety")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {

                        // Free-text feedback is sent as a Crashlytics custom key attached to a
                        // recorded non-fatal RuntimeException, so it shows up among recorded
                        // issues rather than as a crash.
                        CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder()
                                .putString("feedback", feedback)
                                .build();
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKeys(customKeysAndValues);
                        crashlytics.recordException(new RuntimeException("Users Feedback"));

                        Prefs.setIsAppRated(AddFoodWithFatSeretAPIActivity.this, true);

                    }
                })
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        Prefs.setIsAppRated(AddFoodWithFatSeretAPIActivity.this, true);
                    }
                }).build();

        ratingDialog.setCancelable(false);

        ratingDialog.setCanceledOnTouchOutside(false);

        ratingDialog.show();
    }

    private void handleFoodCases() {
        // With no FoodDetail, the food is looked up by id with ratioFactor 1. A viewed diary or
        // diet entry gets the UPDATE FOOD label and its stored measure. A saved-list food is
        // rebuilt the same way, but updateSpinnerForMeasuresWithInputField ignores the stored
        // measure because mFoodFromSaved is set. A FoodDetail with none of these flags loads no
        // servings.
        if (mFoodDetail == null) {

            ratioFactor = 1;

            getFoodData();

        } else if (mIsFoodViewed || mIsDietPlanViewed) {

            ((Button) findViewById(R.id.add_food)).setText("UPDATE FOOD");

            updateSpinnerForMeasuresWithInputField(mFoodDetail.getFatsecretfood(), mFoodDetail.getFatsecretfood().getSelectedMeasure());

        } else if (mFoodFromSaved) {

            updateSpinnerForMeasuresWithInputField(mFoodDetail.getFatsecretfood(), mFoodDetail.getFatsecretfood().getSelectedMeasure());

        }

    }

    private void addFood() {

        // An empty box means no amount, so the user is asked for one; otherwise the typed text is
        // passed on unparsed and later stored as the food's input unit.
        if (!mNumberOfCups.getText().toString().equals("")) {

            // The checks run in a fixed order. A selected day or a viewed diet entry goes to the
            // diet plan first. Otherwise a new food, or a saved food with no day, is added.
            // Otherwise a viewed diary entry is updated. The second test groups as mFoodDetail ==
            // null || (mFoodFromSaved && mSelectedDay == null), since && binds tighter than ||.
            if (mSelectedDay != null || mIsDietPlanViewed) {
                handleAddFoodIntoDietPlan(mNumberOfCups.getText().toString());
            } else if (mFoodDetail == null || mFoodFromSaved && mSelectedDay == null) {
                handleAddFoodCase(mNumberOfCups.getText().toString());
            } else if (mIsFoodViewed) {
                handleUpdateFood(mNumberOfCups.getText().toString());
            }
        } else {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
        }

    }

    private void handleAddFoodIntoDietPlan(String foodUnit) {

        // The typed amount and measure are written onto the food so a later view can restore the
        // same spinner choice and box text.
        mFatSecretFood.setSelectedMeasure(mSelectedMeasure);
        mFatSecretFood.setInputUnit(String.valueOf(foodUnit));

        if (mFoodDetail == null) {

            mFoodDetail = new FoodDetail();
            mFoodDetail.setRatioFactor(ratioFactor);
            mFoodDetail.setMeasure(mMeasure);

            mFoodDetail.setFatsecretfood(mFatSecretFood);
        } else {
            mFoodDetail.setRatioFactor(ratioFactor);
            mFoodDetail.setMeasure(mMeasure);

            mFoodDetail.setFatsecretfood(mFatSecretFood);
        }

        // Nothing reaches the presenter without a diet_type extra. Here the extra is only checked
        // for presence; the stored key is rebuilt from mMealType below.
        if (getIntent().getStringExtra("diet_type") != null) {

            DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();

            String date = getIntent().getStringExtra("selected_date");

            // A specific date takes precedence; otherwise the plan entry is tied to the weekday
            // name from selected_day.
            if (date != null && !date.equals("")) {
                dietAndExercisePlan.setSelecteddate(date);
            } else {
                dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
            }

            dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));

            // A viewed entry updates the plan object that arrived in the intent, keeping its
            // identity for the presenter; a new entry is stored through addFoodForDiet.
            if (mIsDietPlanViewed) {

                // Snacks is stored as Snacs, so the key becomes snacs_diet, the same key
                // getDietType maps back; Lunch becomes lunch_diet.
                if (mMealType != null && mMealType.equals("Snacks"))
                    mMealType = "Snacs";

                if (mMealType != null)
                    mDietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");

                mDietAndExercisePlan.setFoodDetail(mFoodDetail);

                mFoodDetailPresenter.updateDataForDiet(mDietAndExercisePlan);

            } else {

                dietAndExercisePlan.setFoodDetail(mFoodDetail);

                if (mMealType != null && mMealType.equals("Snacks"))
                    mMealType = "Snacs";

                if (mMealType != null)
                    dietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");

                mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);

            }

        }

    }

    private void handleUpdateFood(String foodUnit) {

        mFatSecretFood.setSelectedMeasure(mSelectedMeasure);
        mFatSecretFood.setInputUnit(String.valueOf(foodUnit));

        if (mFoodDetail != null) {

            mFoodDetail.setRatioFactor(ratioFactor);


            // Rebuilds the tag from the old date part and the possibly changed meal: for tag
            // D$Breakfast with Snacks chosen, the tag becomes D$Snacs and the date stays D. mTag
            // and mMealType must be non-null here, or these calls throw NullPointerException.
            String[] separated = mTag.split("\\$");

            if (mMealType.equals("Snacks"))
                mMealType = "Snacs";

            mTag = separated[0] + "$" + mMealType;

            mFoodDetail.setTag(mTag);

            mFoodDetail.setMeasure(mMeasure);
            mFoodDetail.setDate(separated[0]);
            // The menu's favorite state is stored as the string true or false.
            mFoodDetail.setIsfavorite(String.valueOf(isFavorite));
            mFoodDetail.setFatsecretfood(mFatSecretFood);

            mFoodDetailPresenter.updateData(mFoodDetail);

        }

    }

    private void handleAddFoodCase(String foodUnit) {

        mFatSecretFood.setSelectedMeasure(mSelectedMeasure);
        mFatSecretFood.setInputUnit(String.valueOf(foodUnit));

        // Both branches stamp the same tag, date and measure; only a brand-new food can instead be
        // appended to a meal under construction.
        if (mFoodDetail == null) {

            mFoodDetail = new FoodDetail();
            mFoodDetail.setRatioFactor(ratioFactor);

            // mTag must be non-null and hold date$Meal; a null tag throws before anything is
            // stored.
            String[] separated = mTag.split("\\$");

            if (mMealType.equals("Snacks"))
                mMealType = "Snacs";

            mTag = separated[0] + "$" + mMealType;
            mFoodDetail.setTag(mTag);

            mFoodDetail.setMeasure(mMeasure);
            mFoodDetail.setDate(separated[0]);

            mFoodDetail.setFatsecretfood(mFatSecretFood);

            // In meal mode the presenter stores nothing. The food is appended to the Meal from the
            // intent, whose food list is created if absent. The incoming intent, with all its
            // extras, is redirected to CreateMealActivity with CLEAR_TOP and CLEAR_TASK set, and
            // this screen finishes.
            if (isMeal) {
                Meal meals = (Meal) getIntent().getSerializableExtra("meal");
                List<FoodDetail> listOfFood = meals.foodDetailList;
                if (listOfFood == null)
                    listOfFood = new ArrayList<>();

                listOfFood.add(mFoodDetail);

                meals.setFoodDetailList(listOfFood);

                Intent intent = getIntent();
                intent.putExtra("meal", meals);
                intent.setClass(getApplicationContext(), CreateMealActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();
            } else {

                mFoodDetailPresenter.addFood(mFoodDetail);
            }

        } else {

            mFoodDetail.setRatioFactor(ratioFactor);


            String[] separated = mTag.split("\\$");

            if (mMealType.equals("Snacks"))
                mMealType = "Snacs";

            mTag = separated[0] + "$" + mMealType;

            mFoodDetail.setTag(mTag);

            mFoodDetail.setMeasure(mMeasure);

            mFoodDetail.setDate(separated[0]);

            mFoodDetail.setFatsecretfood(mFatSecretFood);

            mFoodDetailPresenter.addFood(mFoodDetail);
        }

    }

    private void getFoodData() {

        mToolbar.setTitle("");

        // A missing food_id extra gives 0, which is still turned into a request URL.
        Long id = getIntent().getLongExtra("food_id", 0);

        RequestBuilderFatSecret builderFatSecret = new RequestBuilderFatSecret();

        // Any exception while building the URL is printed and no request is sent, so no servings
        // arrive and the add button stays hidden.
        try {
            String url = builderFatSecret.buildFoodGetUrl(id);

            mFoodDetailPresenter.getFatSecretFood(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private String getDietType(String dietType) {

        // Reverses the key built in handleAddFoodIntoDietPlan: snacs_diet gives Snacs and
        // lunch_diet gives Lunch. An unknown key leaves mMealType as it was and returns it,
        // possibly null.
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

    private void setToolbar() {
        // Must run before getFoodData and before the navigation listener in onCreate, both of
        // which use mToolbar; setSupportActionBar is what makes the up arrow available through
        // getSupportActionBar.
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showProgress(boolean flag) {
        if (flag) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }


    @Override
    public void showFoodDetail(FoodDetail foodDetail) {

        // The food takes the current measure name. For any measure but Gram the total weight is
        // shown: in ounces when the serving-unit preference is Oz (e.g. 100 g / 28.34 = 3.53 Oz),
        // otherwise as whole grams truncated by the int cast. mMeasure must be non-null here.
        foodDetail.setMeasure(mMeasure);

        if (!mMeasure.equals("Gram")) {
            mMeasureTextView.setText(mMeasure);

            double weight = foodDetail.totalWeight;

            if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                String weightInOunce = mDecimalFormat.format(weight / 28.34);

                mTotalWeightTextView.setText(weightInOunce + " Oz");
                mServingLayout.setVisibility(View.VISIBLE);
            } else {
                mTotalWeightTextView.setText(String.valueOf((int) weight));
                mServingLayout.setVisibility(View.VISIBLE);
            }

        } else {
            mServingLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Mirrors the favorite string on mFoodDetail: it is set from the stored value when the menu is
     * built and flipped by the menu toggle.
     */
    private boolean isFavorite = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // A freshly fetched food has no FoodDetail and gets no menu. A saved-list food gets the
        // favorite menu and a viewed diary or diet entry the home menu. In both cases a stored
        // favorite of the string true fills the heart and sets isFavorite, which the toggle reads.
        if (mFoodDetail != null && !mIsFoodViewed && !mIsDietPlanViewed) {
            getMenuInflater().inflate(R.menu.menu_favorite, menu);

            if (mFoodDetail != null && mFoodDetail.getIsfavorite() != null && mFoodDetail.getIsfavorite().equals("true")) {
                menu.findItem(R.id.action_favorite_detail).setIcon(R.drawable.ic_action_favorite_filled);
                isFavorite = true;

            }

        } else if (mFoodDetail != null) {

            getMenuInflater().inflate(R.menu.menu_home, menu);


            if (mFoodDetail != null && mFoodDetail.getIsfavorite() != null && mFoodDetail.getIsfavorite().equals("true")) {
                menu.findItem(R.id.action_favorite_detail).setIcon(R.drawable.ic_action_favorite_filled);
                isFavorite = true;

            }

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Delete is confirmed in a dialog before any presenter call.
        if (id == R.id.action_delete) {

            raiseDialogForDelete();

            return true;
        }

        if (id == R.id.action_favorite_detail) {
            // The icon, the stored string and the presenter update change together, so the heart
            // always matches what was sent for storage.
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

    private void raiseDialogForDelete() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.delete_food_dialog, null);
        Button delete = dialogLayout.findViewById(R.id.delete);
        Button cancel = dialogLayout.findViewById(R.id.no);
        alert.setView(dialogLayout);
        final AlertDialog dialog = alert.create();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is raised before the presenter call so the reply is reported as a
                // deletion in message(). An entry opened from a diet plan is removed from the
                // plan; anything else is removed from the diary.
                mIsDeleteEnabled = true;

                if (mDietAndExercisePlan != null) {
                    mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
                } else {
                    mFoodDetailPresenter.deleteData(mFoodDetail);
                }

                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * True between onPause and onResume.
     */
    private boolean isPaused = false;

    @Override
    protected void onResume() {
        super.onResume();

        isPaused = false;

    }

    @Override
    public void message(int messageCase) {
        // Case 1 is a food added to the diary. Unless the app is already rated, the rating dialog
        // opens first, and while that non-cancellable dialog shows, the delayed finish in
        // navigateToAddFoodScreen is skipped.
        if (messageCase == 1) {
            if (!Prefs.getIsAppRated(AddFoodWithFatSeretAPIActivity.this)) {
                initiateRateUsDialog();
            }
        }

        // After a confirmed delete, every reply shows the deleted snackbar and closes the screen
        // 1.3 s later, whatever the case number and even if the rating dialog is open.
        if (mIsDeleteEnabled) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1300);
        } else if (messageCase == 1) {

            // When reached from the app intro, the intro dialog replaces the snackbar; if the
            // track intro is already marked done, nothing further happens here.
            boolean intro = getIntent().getBooleanExtra("is_from_intro", false);

            if (intro) {
                if (!Prefs.isTrackIntroDone(getApplicationContext())) {
                    raiseDialogForAppIntro();
                }

            } else {
                mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));

                // Analytics get the food title and the device locale's country name; the event
                // name depends on the first-food-added preference, which is written just before it
                // is read.
                Bundle bundle = new Bundle();
                bundle.putString("food_name", mTitle.getText().toString());
                bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());

                Prefs.setIsFirstFoodAddded(getApplicationContext(), true);

                if (Prefs.isFirstFoodAdded(getApplicationContext())) {
                    FireBaseAnalyticsHandler.logCustomEventNew("fresh_fat_secret_food_added", bundle);
                } else {
                    FireBaseAnalyticsHandler.logCustomEventNew("fat_secret_food_added", bundle);
                }

                navigateToAddFoodScreen();
            }

        } else if (messageCase == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (messageCase == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (messageCase == 4) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diet_plan), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (messageCase == 10) {
            // Cases 10 to 12 only show a snackbar and keep the screen open.
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
        } else if (messageCase == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
        } else if (messageCase == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
        }
    }

    private void navigateToAddFoodScreen() {
        // Waits 1.3 s so the snackbar can be seen, then finishes unless the rating dialog is
        // showing, in which case the activity stays open behind it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ratingDialog == null || !ratingDialog.isShowing()) {
                    finish();
                }
            }
        }, 1300);
    }

    @Override
    public void updateDietLabels(List<String> dietLabels) {
        // Keeps the labels the presenter sends, replacing any earlier list.
        mListOfDietLabels = dietLabels;
    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse foodResponse) {

        // The empty measure makes the spinner start at the first serving.
        updateSpinnerForMeasuresWithInputField(foodResponse.getFood(), "");

    }

    private void updateSpinnerForMeasuresWithInputField(final Food food, final String measure) {


        // The list and map are rebuilt from scratch on every call, so servings of an earlier food
        // never linger.
        mFatSecretFood = food;

        mMeasuresList = new ArrayList<String>();
        mMapWithServings = new HashMap<String, ServingItem>();

        // The servings value is serialised back to JSON so that Gson can try it as a list of
        // ServingItem; when the API shape is not an array, that parse throws JsonSyntaxException
        // and the catch block parses the same JSON as one ServingItem instead.
        String servingJson = new Gson().toJson(food.getServings().getServing());

        try {

            Type type = new TypeToken<List<ServingItem>>() {
            }.getType();
            List<ServingItem> servingItemList = new Gson().fromJson(servingJson, type);

            // A null list, which Gson gives for JSON null, leaves the spinner empty, and the
            // get(0) further down then throws.
            if (servingItemList != null) {
                for (int i = 0; i < servingItemList.size(); i++) {

                    mMeasuresList.add(servingItemList.get(i).getServingDescription());
                    mMapWithServings.put(servingItemList.get(i).getServingDescription(), servingItemList.get(i));
                }
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                    (getApplicationContext(), R.layout.dropdown_layout, mMeasuresList);
            mMeasureSpinner.setAdapter(spinnerArrayAdapter);

        } catch (JsonSyntaxException ex) {
            // A single serving comes back as an object instead of a list
            ex.printStackTrace();
            ServingItem servingItem = new Gson().fromJson(servingJson, ServingItem.class);

            mMeasuresList.add(servingItem.getServingDescription());
            mMapWithServings.put(servingItem.getServingDescription(), servingItem);

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                    (getApplicationContext(), R.layout.dropdown_layout, mMeasuresList);
            mMeasureSpinner.setAdapter(spinnerArrayAdapter);

        }

        // A stored measure is restored only for viewed entries, not for saved-list foods. It must
        // be one of the serving descriptions: otherwise indexOf gives -1, the map lookup gives
        // null, and reading its units throws.
        if (!measure.equals("") && !mFoodFromSaved) {

            mSelectedMeasure = measure;

            int spinnerIndex = mMeasuresList.indexOf(measure);

            mMeasureSpinner.setSelection(spinnerIndex);

            mSelectedServingItem = mMapWithServings.get(mSelectedMeasure);

            mNumberOfUnit = mSelectedServingItem.getNumberOfUnits();

            // Setting the selection makes the spinner listener write the serving's default count
            // into the box. Writing the stored input unit 1.5 s later puts the user's saved amount
            // back over it, and the text watcher then recomputes with that amount.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    mNumberOfCups.setText(food.getInputUnit());

                }
            }, 1500);
        } else {

            // New and saved-list foods start at the first serving with its default unit count
            // (e.g. 1.000 shown as 1), which fires the text watcher and the first updateUI.
            mSelectedMeasure = mMeasuresList.get(0);


            mSelectedServingItem = mMapWithServings.get(mSelectedMeasure);

            mNumberOfUnit = mSelectedServingItem.getNumberOfUnits();

            mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(Float.parseFloat(mNumberOfUnit))));
        }


    }

    private void updateUI(Food food, ServingItem foodIntake, float instanceVal) {

        // Callers pass mSelectedServingItem, so the parameter and the field name the same serving;
        // with none selected, nothing on screen changes.
        if (foodIntake != null) {
            // Gram servings need no extra weight line. Otherwise the line shows the metric amount:
            // converted to ounces under the Oz preference unless the unit description contains fl,
            // or else written as description plus amount and unit, such as 1 cup, 240ml.
            if (!foodIntake.getMeasurementDescription().equals("g")) {

                mServingLayout.setVisibility(View.VISIBLE);

                String unitWithMeasure = foodIntake.getServingDescription() + ", ";

                if (foodIntake.getMetricServingAmount() != null) {
                    if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {

                        if (!foodIntake.getMeasurementDescription().contains("fl")) {
                            String mealWeightInOz = mDecimalFormat.format(Double.parseDouble(foodIntake.getMetricServingAmount()) / 28.34);

                            mServingLayout.setVisibility(View.VISIBLE);

                            mMeasureTextView.setText(mealWeightInOz + " Oz");
                        } else {
                            unitWithMeasure += mDecimalFormat.format(Float.parseFloat(foodIntake.getMetricServingAmount())) + foodIntake.getMetricServingUnit();

                            mMeasureTextView.setText(unitWithMeasure);
                        }

                    } else {
                        unitWithMeasure += mDecimalFormat.format(Float.parseFloat(foodIntake.getMetricServingAmount())) + foodIntake.getMetricServingUnit();
                        mMeasureTextView.setText(unitWithMeasure);
                    }
                } else {
                    mServingLayout.setVisibility(View.GONE);
                }

                mUnitsTextView.setText("");

            } else {
                mServingLayout.setVisibility(View.GONE);
            }

            // Once a serving is known, the add button becomes available.
            mAddFoodButton.setVisibility(View.VISIBLE);

            // ratioFactor is the typed amount over the serving's number of units. For a 1 cup
            // serving with 200 calories, typing 2.5 gives 2.5 and 500 calories; for a 100 g
            // serving counted as 100 units, typing 50 gives 0.5. Every nutrient below is scaled by
            // it.
            ratioFactor = instanceVal / Float.parseFloat(mSelectedServingItem.getNumberOfUnits());

            mToolbar.setTitle("");

            // The badges are judged on per-serving values, not on the scaled ones.
            updateSmartFoodChoice();

            if (mFoodFromSaved) {


                // The name is shown with only its first letter in upper case, so GREEK YOGURT
                // becomes Greek yogurt; an empty name throws StringIndexOutOfBoundsException.
                mTitle.setText(food.getFoodName().substring(0, 1).toUpperCase() + mFatSecretFood.getFoodName().substring(1).toLowerCase());
                mToolbar.setTitle(food.getFoodName().substring(0, 1).toUpperCase() + mFatSecretFood.getFoodName().substring(1).toLowerCase());

            } else {
                mTitle.setText(food.getFoodName().substring(0, 1).toUpperCase() + mFatSecretFood.getFoodName().substring(1).toLowerCase());

                mToolbar.setTitle(food.getFoodName().substring(0, 1).toUpperCase() + mFatSecretFood.getFoodName().substring(1).toLowerCase());

            }

            if (instanceVal != 0) {
                mCaloriePerServing = Integer.parseInt(mSelectedServingItem.getCalories());

            } else {
                mCaloriePerServing = Integer.parseInt(mSelectedServingItem.getCalories());

            }


            // Calories must be an integer string for Integer.parseInt. The scaled value is
            // truncated, so 199 × 1.5 = 298.5 shows as 298.
            mCalorieAmount.setText(String.valueOf((int) (mCaloriePerServing * ratioFactor)) + " " + getString(R.string.calories));

            // Fat, protein and carbohydrate are shown to every user and left untouched when the
            // serving lacks them. Each other nutrient below shows PRO to non-buyers, and a dash to
            // buyers when the value is missing.
            if (mSelectedServingItem.getFat() != null) {

                mFatPerPlate = Float.parseFloat(mSelectedServingItem.getFat()) * ratioFactor;

                fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
            }

            // The fatTrans label shows the polyunsaturated figure. For buyers the transparent
            // background and black text replace whatever look the label had, so the value reads as
            // plain text.
            if (mSelectedServingItem.getPolyunsaturatedFat() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fatTrans.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getPolyunsaturatedFat()) * ratioFactor) + " g");
                    fatTrans.setBackgroundColor(Color.TRANSPARENT);
                    fatTrans.setTextColor(Color.BLACK);
                } else {
                    fatTrans.setText("PRO");
                }

            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fatTrans.setText("-");
                    fatTrans.setBackgroundColor(Color.TRANSPARENT);
                    fatTrans.setTextColor(Color.BLACK);
                } else {
                    fatTrans.setText("PRO");
                }
            }

            if (mSelectedServingItem.getSaturatedFat() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fatSaturated.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getSaturatedFat()) * ratioFactor) + " g");
                    fatSaturated.setBackgroundColor(Color.TRANSPARENT);
                    fatSaturated.setTextColor(Color.BLACK);
                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fatSaturated.setText("-");
                    fatSaturated.setBackgroundColor(Color.TRANSPARENT);
                    fatSaturated.setTextColor(Color.BLACK);
                } else {
                    fatSaturated.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getMonounsaturatedFat() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fatMono.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getMonounsaturatedFat()) * ratioFactor) + " g");
                    fatMono.setBackgroundColor(Color.TRANSPARENT);
                    fatMono.setTextColor(Color.BLACK);
                } else {
                    fatMono.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fatMono.setText("-");
                    fatMono.setBackgroundColor(Color.TRANSPARENT);
                    fatMono.setTextColor(Color.BLACK);
                } else {
                    fatMono.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getSugar() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    suger.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getSugar()) * ratioFactor) + " g");
                    suger.setBackgroundColor(Color.TRANSPARENT);
                    suger.setTextColor(Color.BLACK);
                } else {
                    suger.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    suger.setText("-");
                    suger.setBackgroundColor(Color.TRANSPARENT);
                    suger.setTextColor(Color.BLACK);
                } else {
                    suger.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getProtein() != null) {

                protien.setVisibility(View.VISIBLE);
                mProteinPerPlate = Float.parseFloat(mSelectedServingItem.getProtein()) * ratioFactor;

                protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
            }

            if (mSelectedServingItem.getFiber() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fibor.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getFiber()) * ratioFactor) + " g");
                    fibor.setBackgroundColor(Color.TRANSPARENT);
                    fibor.setTextColor(Color.BLACK);
                } else {
                    fibor.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    fibor.setText("-");
                    fibor.setBackgroundColor(Color.TRANSPARENT);
                    fibor.setTextColor(Color.BLACK);
                } else {
                    fibor.setText(getString(R.string.pro));
                }
            }

            // Cholesterol, sodium, calcium, iron, vitamin C and potassium are labelled mg, vitamin
            // A mcg, and the fats, sugar and fiber g.
            if (mSelectedServingItem.getCholesterol() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mCholesterolTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getCholesterol()) * ratioFactor) + " mg");
                    mCholesterolTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCholesterolTextView.setTextColor(Color.BLACK);
                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mCholesterolTextView.setText("-");
                    mCholesterolTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCholesterolTextView.setTextColor(Color.BLACK);
                } else {
                    mCholesterolTextView.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getSodium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mSodiumTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getSodium()) * ratioFactor) + " mg");
                    mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mSodiumTextView.setTextColor(Color.BLACK);
                } else {
                    mSodiumTextView.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mSodiumTextView.setText("-");
                    mSodiumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mSodiumTextView.setTextColor(Color.BLACK);
                } else {
                    mSodiumTextView.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getCalcium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mCalciumTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getCalcium()) * ratioFactor) + " mg");
                    mCalciumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCalciumTextView.setTextColor(Color.BLACK);
                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mCalciumTextView.setText("-");
                    mCalciumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mCalciumTextView.setTextColor(Color.BLACK);
                } else {
                    mCalciumTextView.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getIron() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mIronTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getIron()) * ratioFactor) + " mg");
                    mIronTextView.setBackgroundColor(Color.TRANSPARENT);
                    mIronTextView.setTextColor(Color.BLACK);
                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mIronTextView.setText("-");
                    mIronTextView.setBackgroundColor(Color.TRANSPARENT);
                    mIronTextView.setTextColor(Color.BLACK);
                } else {
                    mIronTextView.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getVitaminA() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminATextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getVitaminA()) * ratioFactor) + " mcg");
                    mVitaminATextView.setBackgroundColor(Color.TRANSPARENT);
                    mVitaminATextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminATextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminATextView.setText("-");
                    mVitaminATextView.setBackgroundColor(Color.TRANSPARENT);
                    mVitaminATextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminATextView.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getVitaminC() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminCTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getVitaminC()) * ratioFactor) + " mg");
                    mVitaminCTextView.setBackgroundColor(Color.TRANSPARENT);
                    mVitaminCTextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminCTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminCTextView.setText("-");
                    mVitaminCTextView.setBackgroundColor(Color.TRANSPARENT);
                    mVitaminCTextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminCTextView.setText(getString(R.string.pro));
                }
            }

            if (mSelectedServingItem.getPotassium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mPottasiumTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getPotassium()) * ratioFactor) + " mg");
                    mPottasiumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mPottasiumTextView.setTextColor(Color.BLACK);
                } else {
                    mPottasiumTextView.setText(getString(R.string.pro));
                }

            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mPottasiumTextView.setText("-");
                    mPottasiumTextView.setBackgroundColor(Color.TRANSPARENT);
                    mPottasiumTextView.setTextColor(Color.BLACK);
                } else {
                    mPottasiumTextView.setText(getString(R.string.pro));
                }
            }


            // Carbohydrate is scaled like the other free macros: 30 g per serving at ratio 0.5
            // shows 15 g.
            if (mSelectedServingItem.getCarbohydrate() != null) {
                mCarbPerPlate = Float.parseFloat(mSelectedServingItem.getCarbohydrate()) * ratioFactor;

                carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
            }

        }

    }

    private void updateSmartFoodChoice() {
        // Badges are shown only to buyers. Nothing here hides a badge, so one set for an earlier
        // serving stays visible when another measure is chosen.
        if (Prefs.getIsAppPurchased(this)) {

            // Calorie thresholds use the serving as listed, with under 250 counted as low and over
            // 400 as high. Fiber above 5 g and sugar of 5 g or more also earn badges.
            if (Integer.parseInt(mSelectedServingItem.getCalories()) < 250) {
                findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
            }

            if (Integer.parseInt(mSelectedServingItem.getCalories()) > 400) {
                findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
            }

            if (mSelectedServingItem.getFiber() != null && Double.parseDouble(mSelectedServingItem.getFiber()) > 5) {
                findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
            }

            if (mSelectedServingItem.getSugar() != null && Double.parseDouble(mSelectedServingItem.getSugar()) >= 5) {
                findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
            }

            int calPerServing = Integer.parseInt(mSelectedServingItem.getCalories());

            // Carbs are compared as calories at 4 per gram against integer fractions of the
            // serving's calories. At 300 calories and 20 g carbs, 80 is not below 300/4 = 75, and
            // the high badge needs over 100 calories and more than 300/1.7 ≈ 176.5.
            if (mSelectedServingItem.getCarbohydrate() != null) {
                // calories from carbs, 4 per gram
                float carbs = Float.parseFloat(mSelectedServingItem.getCarbohydrate()) * 4.0F;
                if (carbs < (calPerServing / 4)) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }

                if ((calPerServing > 100) && (carbs > (calPerServing / 1.7))) {
                    findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                }
            }

            // Fat calories use 9 per gram for the low test against a sixth of the calories, and 8
            // per gram for the high test against a third. 10 g at 300 calories gives 90 versus 50
            // and 80 versus 100, so neither badge shows.
            if (mSelectedServingItem != null && mSelectedServingItem.getFat() != null) {
                float fat = Float.parseFloat(mSelectedServingItem.getFat());
                if ((fat * 9.0F) < (calPerServing / 6)) {
                    findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                }

                if ((fat * 8.0F) > (calPerServing / 3)) {
                    findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                }
            }

            // Protein at 4 calories per gram counts as high above a third of the calories: 30 g at
            // 300 calories gives 120 > 100.
            if (mSelectedServingItem.getProtein() != null) {
                if ((Float.parseFloat(mSelectedServingItem.getProtein()) * 4.0F) > (calPerServing / 3)) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private int getIndexOfMealType(String mealType) {

        // The parameter is tested for null, but the field mMealType is tested for Snacs; every
        // caller passes mMealType itself. Null or Snacs gives 2, Lunch gives 1, and a name not in
        // the grid gives 0.
        if (mealType != null && !mMealType.equals("Snacs")) {

            for (int i = 0; i < mMealTypeArray.length; i++) {

                if (mealType.equals(mMealTypeArray[i])) {

                    return i;
                }

            }

        } else {
            return 2;
        }

        return 0;

    }

    private void raiseDialogForAppIntro() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.app_intro_food_added_dialog, null);
        // The layout reuses the delete and no ids of the delete dialog. Confirming marks the track
        // intro done and closes the screen; the other button closes the screen without marking it,
        // so the next food added from the intro shows this dialog again.
        Button delete = dialogLayout.findViewById(R.id.delete);
        Button cancel = dialogLayout.findViewById(R.id.no);
        alert.setView(dialogLayout);
        final AlertDialog dialog = alert.create();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Prefs.setIsTrackIntroDone(getApplicationContext(), true);
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.show();
    }

}
