/*
 * Shows nutrition facts for one FatSecret food and adds it, with a chosen serving and quantity, to
 * the meal carried in the "meal" intent extra. onCreate reads the extras and hands off to
 * handleFoodCases. That method either asks FoodDetailPresenter to fetch the food by id, with the
 * answer arriving through fatSecretFood, or reuses a FoodDetail passed in. Both paths end in
 * updateSpinnerForMeasuresWithInputField, which fills the serving spinner and the quantity field,
 * and every change to that field runs updateUI, which sets ratioFactor and scales each nutrient.
 * The add button goes through addFood to handleAddFoodCase, which appends the food to the meal and
 * reopens CreateMealActivity, while presenter results come back through message as numeric codes.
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MealGridViewAdapter;
import com.jalrorex.healthydiet.fatsecret.RequestBuilderFatSecret;
import com.jalrorex.healthydiet.helpers.CollapsibleCardForDiet;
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
 * Implements FoodDetailView so the injected presenter can report progress, fetched foods, diet
 * labels and result codes back here. mSnackBarHandler and mFoodDetailPresenter are dereferenced in
 * onCreate, so injection has to have filled them before setContentView returns.
 */
public class AddFoodIntoMealFatSeretAPIActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    private ProgressBar mProgressBar;

    /**
     * Food whose servings fill the spinner. It is set only in
     * updateSpinnerForMeasuresWithInputField, and the save paths write the chosen measure and the
     * typed quantity back into it before storing it inside a FoodDetail.
     */
    private Food mFatSecretFood;

    @Inject
    FoodDetailPresenter mFoodDetailPresenter;

    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    private DecimalFormat mDecimalFormat;

    private TextView mCalorieAmount;

    private TextView mWeightAmount;

    private TextView mNutritionPerServingTextView;

    private TextView fat;

    private TextView fatTrans;

    private TextView fatSaturated;

    private TextView fatMono;

    private TextView carbs;

    private TextView mVitaminATextView;

    private TextView mVitaminCTextView;

    private TextView mPottasiumTextView;

    private TextView protien;

    private TextView fibor;

    private TextView suger;

    private CircleImageView mFoodImage;

    private TextView mCholesterolTextView;

    private TextView mSodiumTextView;

    private TextView mCalciumTextView;

    private TextView mIronTextView;

    private TextView mTitle;

    private TextView mFoodName;

    private TextView mMeasureTextView;

    private TextView mMacrosPerServing;

    private TextView mCaloriesPerMeasureTextView;

    private EditText mNumberOfCups;

    private Button mAddFoodButton;

    /**
     * Fat for the current quantity, meaning per-serving grams times ratioFactor; this field and
     * the carb and protein fields below it are recalculated on each updateUI call.
     */
    private float mFatPerPlate;

    private float mCarbPerPlate;

    private float mProteinPerPlate;

    private CollapsibleCardForDiet mDietLabelCollapsibleCard;

    /**
     * Calories of the selected serving as the API reports them, before scaling; updateUI
     * multiplies this value by ratioFactor only for display.
     */
    private int mCaloriePerServing;

    private Toolbar mToolbar;

    private double mTotalWeightOfServing;

    private double mTotalWeightOfCup;

    private double mTotalWeightOfOunce;

    private double mTotalWeightOfWhole;

    /**
     * Maps each serving description to its ServingItem and is rebuilt together with mMeasuresList.
     * Two servings with the same description leave only the later one in the map, while the list
     * still shows both.
     */
    private HashMap<String, ServingItem> mMapWithServings;

    private Button mProButton;

    private List<String> mMeasureListArray;

    /**
     * Order matters here: positions are the grid indexes passed to
     * MealGridViewAdapter.setIndexArray, and getIndexOfMealType returns 2 for the Snacks and
     * "Snacs" cases.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacks", "Dinner"};

    private String mMealType;

    @Inject
    SnackBarHandler mSnackBarHandler;

    /**
     * Typed quantity divided by the selected serving's unit count; every displayed nutrient is the
     * serving value times this ratio. For example, a serving of 2 units with 3 typed gives 1.5,
     * and a typed 0 gives 0, so every figure shows 0.
     */
    private float ratioFactor;

    /**
     * Existing entry being viewed or edited, or null for a fresh lookup; the save paths create one
     * when it is still null.
     */
    private FoodDetail mFoodDetail;

    private HintsNew mHints;

    private Hits mHits;

    private RecyclerView mDietLabelRecyclerView;

    private String mSelectedDay;

    private Spinner mMeasureSpinner;

    private float mQuantity;

    /**
     * Entry tag in the form "<prefix>$<meal type>". onCreate takes the meal type from the part
     * after '$', and handleUpdateFood rebuilds the tag from both parts.
     */
    private String mTag;

    private RelativeLayout mFatTransLayout;

    private TextView mTotalWeightTextView;

    private LinearLayout mServingLayout;

    private CustomFood mCustomFood;

    private int mFoodKey;

    private TextView mNumberOfUnitsTextView;

    private String mNumberOfUnit;

    private TextView mUnitsTextView;

    private String mSelectedMeasure;

    private int mSelectedMeasureIndex;

    /**
     * Serving that the quantity is measured against. updateUI reads every nutrient from this field
     * rather than from its servingItem argument.
     */
    private ServingItem mSelectedServingItem;

    /**
     * Plan entry passed in by the caller. When it is present, its FoodDetail replaces the one from
     * the "food_detail" extra, and delete acts on the plan rather than the diary.
     */
    private DietAndExercisePlan mDietAndExercisePlan;

    private String mMeasure;

    /**
     * These flags come from the intent and choose how handleFoodCases fills the screen: viewed or
     * diet-viewed entries restore their saved measure and quantity, while saved foods start from
     * the first serving.
     */
    private boolean mIsFoodViewed = false;

    private boolean mIsDietPlanViewed = false;

    private boolean mFoodFromSaved = false;

    private List<String> mListOfDietLabels = new ArrayList<>();

    private boolean mIsSpinnerUpdate = false;

    /**
     * Serving descriptions in spinner order. The spinner listener indexes into this list by
     * position, so it must stay the list that backs the current adapter.
     */
    private List<String> mMeasuresList = new ArrayList<>();

    private boolean isFavorite = false;

    /**
     * Set when the user confirms a delete; once it is true, message treats any result code as a
     * completed deletion.
     */
    private boolean mIsDeleteEnabled = false;

    private final String clientId = "YOUR_CLIENT_ID";

    private final String clientSecret = "YOUR_CLIENT_SECRET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks it up.
        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        setContentView(R.layout.food_detail_new_add_fat_secret);
        // Relaxes the main-thread StrictMode policy to allow every operation, so blocking disk or
        // network work on this thread is not flagged.
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);
        setToolbar();
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 2.000 shows
        // as 2 and 1.456 as 1.46.
        mDecimalFormat = new DecimalFormat("#.##");
        mNumberFormat = NumberFormat.getNumberInstance();
        CoordinatorLayout coordinatorLayout = findViewById(R.id.main_content);
        // The snackbar handler must be bound to the coordinator before addFood or message raises
        // any snackbar.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        // Registers this activity as the presenter's view; fetch results and result codes arrive
        // through the FoodDetailView callbacks further down.
        mFoodDetailPresenter.setFoodDetailView(this);

        WebView myWebView = (WebView) findViewById(R.id.fat_secret_attribution);
        // Renders the attribution string resource as HTML inside the WebView.
        myWebView.loadData(getString(R.string.fat_secret_attribution), "text/html; charset=utf-8", "UTF-8");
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

        // The trans-fat row stays hidden, yet updateUI still writes polyunsaturated fat into its
        // text view.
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
        // The add button appears only once updateUI has run for a non-null serving, so it cannot
        // be pressed before mFatSecretFood and a selected serving exist.
        mAddFoodButton.setVisibility(View.GONE);
        // The meal-type picker is hidden, but its adapter and click handler are still wired;
        // mMealType comes from the extras instead.
        GridView mealTypeGridView = findViewById(R.id.diet_type_listview);
        mealTypeGridView.setVisibility(View.GONE);
        TextView dietTypeLabel = findViewById(R.id.choose_meal_type_label);
        dietTypeLabel.setVisibility(View.GONE);
        MealGridViewAdapter mealGridViewAdapter = new MealGridViewAdapter(this, mMealTypeArray);
        mealTypeGridView.setAdapter(mealGridViewAdapter);
        // Tapping a cell records the meal type by its position and highlights that cell.
        mealTypeGridView.setOnItemClickListener((AdapterView<?> adapterView, View view, int position, long id) -> {
            mMealType = mMealTypeArray[position];
            mealGridViewAdapter.setIndexArray(position);
        });

        // The diet_type extra uses the stored key form. For example, "lunch_diet" becomes "Lunch"
        // through getDietType and then grid index 1.
        String dietType = getIntent().getStringExtra("diet_type");
        if (dietType != null) {
            mMealType = getDietType(dietType);
            mealGridViewAdapter.setIndexArray(getIndexOfMealType(mMealType));
        }

        mDietLabelCollapsibleCard = findViewById(R.id.diet_labels);
        // A FoodDetail extra means an existing entry is being shown. A DietAndExercisePlan extra
        // then swaps in the plan's own FoodDetail.
        mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
        mTag = getIntent().getStringExtra("tag");
        mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
        mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);
        mIsDietPlanViewed = getIntent().getBooleanExtra("is_diet_viewed", false);
        mDietAndExercisePlan = (DietAndExercisePlan) getIntent().getSerializableExtra("diet_exercise_plan");
        mSelectedDay = getIntent().getStringExtra("selected_day");
        mHints = (HintsNew) getIntent().getSerializableExtra("hints");
        if (mDietAndExercisePlan != null) {
            mFoodDetail = mDietAndExercisePlan.getFoodDetail();
        }
        // The tag wins over diet_type for the meal type, so "x$Dinner" gives "Dinner". A non-empty
        // tag must contain '$', or array[1] is out of bounds.
        if (mTag != null && !mTag.equals("")) {
            String[] array = mTag.split("\\$");
            mMealType = array[1];
        }
        // When no meal type is known, getIndexOfMealType returns 2, so the Snacks cell is
        // highlighted.
        mealGridViewAdapter.setIndexArray(getIndexOfMealType(mMealType));
        handleFoodCases();
        // The up arrow only finishes this activity and returns to the screen that started it.
        mToolbar.setNavigationOnClickListener(v -> finish());
        // One-shot listener: it unregisters itself on the first layout pass and does nothing else.
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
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
                // An empty field or a lone decimal point is skipped, since parsing would fail
                // while the user is still typing. Any other unparsable text is caught below and
                // leaves the previous figures on screen.
                if (!mNumberOfCups.getText().toString().equals("")
                        && !mNumberOfCups.getText().toString().equals(".")) {
                    try {
                        String value = StringCons.getValueInFormat(mNumberOfCups.getText().toString());
                        float quantity = Float.parseFloat(value);
                        // Recalculates every figure for the new quantity against the selected
                        // serving; the setText calls in the spinner listener and in
                        // updateSpinnerForMeasuresWithInputField also end up here.
                        updateUI(mFatSecretFood, mSelectedServingItem, quantity);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ((Button) findViewById(R.id.add_food)).setText("ADD FOOD INTO MEAL");
        mProButton.setText("Pro");
        mProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });
        // For purchased users the smart-food rating area and the Pro button are hidden, and
        // updateUI shows real values instead of PRO placeholders.
        if (Prefs.getIsAppPurchased(this)) {
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
            mProButton.setVisibility(View.GONE);
        }
        mMeasureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a serving resets the quantity to that serving's own unit count; for
                // example "1.000" is written as "1", so the watcher recomputes with a ratioFactor
                // of 1.
                mSelectedMeasure = mMeasuresList.get(position);
                mSelectedServingItem = mMapWithServings.get(mSelectedMeasure);
                mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getNumberOfUnits()))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Without a FoodDetail, the food is fetched by id with a ratioFactor of 1. An entry opened
     * from the diary or a diet plan is relabelled for updating and restores its saved measure and
     * quantity. A saved food reuses its Food but starts at the first serving. A FoodDetail with
     * none of the three flags set leaves the spinner and nutrients empty.
     */
    private void handleFoodCases() {
        if (mFoodDetail == null) {
            ratioFactor = 1.0f;
            getFoodData();
        } else {
            if (mIsFoodViewed || mIsDietPlanViewed) {
                ((Button) findViewById(R.id.add_food)).setText("UPDATE FOOD");
                updateSpinnerForMeasuresWithInputField(mFoodDetail.getFatsecretfood(), mFoodDetail.getFatsecretfood().getSelectedMeasure());
            } else if (mIsDietPlanViewed) {
                mFoodDetail = mDietAndExercisePlan.getFoodDetail();
                updateSpinnerForMeasuresWithInputField(mFoodDetail.getFatsecretfood(), mFoodDetail.getFatsecretfood().getSelectedMeasure());
            } else if (mFoodFromSaved) {
                updateSpinnerForMeasuresWithInputField(mFoodDetail.getFatsecretfood(), mFoodDetail.getFatsecretfood().getSelectedMeasure());
            }
        }
    }

    /**
     * Rebuilds the spinner from the food's servings and picks the starting serving. The servings
     * value is turned back into JSON and parsed as a list, and the catch handles the single-object
     * shape. A non-empty selectedMeasure restores a saved entry unless mFoodFromSaved is set;
     * otherwise the first serving is chosen, which needs at least one serving.
     */
    private void updateSpinnerForMeasuresWithInputField(Food food, String selectedMeasure) {
        mFatSecretFood = food;
        mMeasuresList = new ArrayList<>();
        mMapWithServings = new HashMap<>();
        String s = new Gson().toJson(food.getServings().getServing());
        try {
            Type listType = new TypeToken<List<ServingItem>>() {
            }.getType();
            List<ServingItem> arrayList = new Gson().fromJson(s, listType);
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    mMeasuresList.add(arrayList.get(i).getServingDescription());
                    mMapWithServings.put(arrayList.get(i).getServingDescription(), arrayList.get(i));
                }
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.dropdown_layout, mMeasuresList);
            mMeasureSpinner.setAdapter(arrayAdapter);
        } catch (JsonSyntaxException e) {
            // A single serving is serialized as an object rather than a list
            e.printStackTrace();
            ServingItem servingItem = new Gson().fromJson(s, ServingItem.class);
            mMeasuresList.add(servingItem.getServingDescription());
            mMapWithServings.put(servingItem.getServingDescription(), servingItem);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.dropdown_layout, mMeasuresList);
            mMeasureSpinner.setAdapter(arrayAdapter);
        }
        if (!selectedMeasure.equals("") && !mFoodFromSaved) {
            mSelectedMeasure = selectedMeasure;
            // indexOf gives -1 when the saved measure is no longer among the servings; the map
            // lookup then returns null, and reading its unit count throws.
            int pos = mMeasuresList.indexOf(mSelectedMeasure);
            mMeasureSpinner.setSelection(pos);
            mSelectedServingItem = mMapWithServings.get(mSelectedMeasure);
            mNumberOfUnit = mSelectedServingItem.getNumberOfUnits();
            // Posting the saved quantity 1500 ms later lets the spinner's selection callback run
            // first, since it resets the field to the serving's unit count; the saved input unit
            // then ends up in the field.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNumberOfCups.setText(food.getInputUnit());
                }
            }, 1500);
        } else {
            mSelectedMeasure = mMeasuresList.get(0);
            mSelectedServingItem = mMapWithServings.get(mSelectedMeasure);
            mNumberOfUnit = mSelectedServingItem.getNumberOfUnits();
            // Writing the field triggers the text watcher, which runs updateUI for the first
            // serving with a ratioFactor of 1.
            mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(Float.parseFloat(mNumberOfUnit))));
        }
    }

    /**
     * An empty field raises a prompt instead of saving. Any other text, including ".", is passed
     * on unparsed and stored as the input unit.
     */
    private void addFood() {
        if (!mNumberOfCups.getText().toString().equals("")) {
            String numberOfUnits = mNumberOfCups.getText().toString();
            handleAddFoodCase(numberOfUnits);
        } else {
            mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
        }
    }

    /**
     * Stores the chosen measure and quantity on the food and wraps it in mFoodDetail. Only when a
     * diet_type extra exists is it sent to the presenter: as an update of the opened plan entry
     * when mIsDietPlanViewed is set, or otherwise as a new entry for the selected day.
     */
    private void handleAddFoodIntoDietPlan(String numberOfUnits) {
        mFatSecretFood.setSelectedMeasure(mSelectedMeasure);
        mFatSecretFood.setInputUnit(String.valueOf(numberOfUnits));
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
        if (getIntent().getStringExtra("diet_type") != null) {
            DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();
            dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
            dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));
            if (mIsDietPlanViewed) {
                // "Snacks" is rewritten to "Snacs" so the key matches the "snacs_diet" form that
                // getDietType reads back; "Lunch" likewise becomes "lunch_diet".
                if (mMealType != null && mMealType.equals("Snacks")) {
                    mMealType = "Snacs";
                }
                if (mMealType != null) {
                    mDietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                }
                mDietAndExercisePlan.setFoodDetail(mFoodDetail);
                mFoodDetailPresenter.updateDataForDiet(mDietAndExercisePlan);
            } else {
                dietAndExercisePlan.setFoodDetail(mFoodDetail);
                if (mMealType != null && mMealType.equals("Snacks")) {
                    mMealType = "Snacs";
                }
                if (mMealType != null) {
                    dietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                }
                mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);
            }
        }
    }

    /**
     * Rewrites an existing diary entry. The tag keeps its part before '$', which is also stored as
     * the entry's date, and takes the current meal type after it; for example, "d$Lunch" moved to
     * Snacks becomes "d$Snacs". mTag and mMealType must be non-null whenever mFoodDetail exists.
     */
    private void handleUpdateFood(String numberOfUnits) {
        mFatSecretFood.setSelectedMeasure(mSelectedMeasure);
        mFatSecretFood.setInputUnit(String.valueOf(numberOfUnits));
        if (mFoodDetail != null) {
            mFoodDetail.setRatioFactor(ratioFactor);
            String[] array = mTag.split("\\$");
            if (mMealType.equals("Snacks")) {
                mMealType = "Snacs";
            }
            mTag = array[0] + "$" + mMealType;
            mFoodDetail.setTag(mTag);
            mFoodDetail.setMeasure(mMeasure);
            mFoodDetail.setDate(array[0]);
            // The favorite state is saved as the text "true" or "false".
            mFoodDetail.setIsfavorite(String.valueOf(isFavorite));
            mFoodDetail.setFatsecretfood(mFatSecretFood);
            mFoodDetailPresenter.updateData(mFoodDetail);
        }
    }

    /**
     * Appends the food to the Meal from the "meal" extra, which must be present, and reopens
     * CreateMealActivity. A new FoodDetail is built when none came in; otherwise the existing one
     * gets the current ratio, measure and food and is appended as well.
     */
    private void handleAddFoodCase(String numberOfUnits) {
        mFatSecretFood.setSelectedMeasure(mSelectedMeasure);
        mFatSecretFood.setInputUnit(String.valueOf(numberOfUnits));
        if (mFoodDetail == null) {
            mFoodDetail = new FoodDetail();
            mFoodDetail.setRatioFactor(ratioFactor);
            mFoodDetail.setMeasure(mMeasure);
            mFoodDetail.setFatsecretfood(mFatSecretFood);
            Meal mMeal = (Meal) getIntent().getSerializableExtra("meal");
            List<FoodDetail> foodDetailList = mMeal.foodDetailList;
            if (foodDetailList == null) {
                foodDetailList = new ArrayList<>();
            }
            foodDetailList.add(mFoodDetail);
            mMeal.setFoodDetailList(foodDetailList);
            // The incoming intent is reused, so all its other extras travel along; only the meal
            // extra and the target class change.
            Intent intent = getIntent();
            intent.putExtra("meal", mMeal);
            intent.setClass(getApplicationContext(), CreateMealActivity.class);
            // Clears activities above an existing CreateMealActivity before the updated meal is
            // delivered, and this screen then finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            mFoodDetail.setRatioFactor(ratioFactor);
            mFoodDetail.setMeasure(mMeasure);
            mFoodDetail.setFatsecretfood(mFatSecretFood);
            Meal mMeal = (Meal) getIntent().getSerializableExtra("meal");
            List<FoodDetail> foodDetailList = mMeal.foodDetailList;
            if (foodDetailList == null) {
                foodDetailList = new ArrayList<>();
            }
            foodDetailList.add(mFoodDetail);
            mMeal.setFoodDetailList(foodDetailList);
            Intent intent = getIntent();
            intent.putExtra("meal", mMeal);
            intent.setClass(getApplicationContext(), CreateMealActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * food_id defaults to 0 when it is absent. The presenter loads the built URL and answers
     * through fatSecretFood; if building the URL throws, the error is only printed and the screen
     * stays empty.
     */
    private void getFoodData() {
        mToolbar.setTitle("");
        Long foodId = getIntent().getLongExtra("food_id", 0);
        RequestBuilderFatSecret requestBuilderFatSecret = new RequestBuilderFatSecret();
        try {
            String urlForComplexSearch = requestBuilderFatSecret.buildFoodGetUrl(foodId);
            mFoodDetailPresenter.getFatSecretFood(urlForComplexSearch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Maps stored diet keys to meal labels. Snacks map to "Snacs", which is not in mMealTypeArray
     * and is handled by getIndexOfMealType. An unknown key leaves mMealType as it was and returns
     * it.
     */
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

    /**
     * Must run before anything touches mToolbar; setSupportActionBar is what gives
     * getSupportActionBar a value for the up arrow.
     */
    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showProgress(boolean isVisible) {
        if (isVisible) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    /**
     * Stamps the current measure onto the detail. For any measure other than "Gram", it shows the
     * measure and the total weight cut to whole units, so 152.8 shows as 152.
     */
    @Override
    public void showFoodDetail(FoodDetail foodDetail) {
        foodDetail.setMeasure(mMeasure);
        if (!mMeasure.equals("Gram")) {
            mMeasureTextView.setText(mMeasure);
            double weight = foodDetail.totalWeight;
            mTotalWeightTextView.setText(String.valueOf((int) weight));
            mServingLayout.setVisibility(View.VISIBLE);
        } else {
            mServingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming deletes the plan entry when a DietAndExercisePlan was passed, and otherwise the
     * diary FoodDetail. The flag is set before the presenter call so that its reply is read as a
     * deletion.
     */
    private void raiseDialogForDelete() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.delete_food_dialog, null);
        Button deleteButton = dialogView.findViewById(R.id.delete);
        Button no = dialogView.findViewById(R.id.no);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        deleteButton.setOnClickListener(v -> {
            mIsDeleteEnabled = true;
            if (mDietAndExercisePlan != null) {
                mFoodDetailPresenter.deleteDataForDiet(mDietAndExercisePlan);
            } else {
                mFoodDetailPresenter.deleteData(mFoodDetail);
            }
            alertDialog.dismiss();
        });
        no.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Turns presenter result codes into snackbars. Codes 1 to 4 report an added, updated, deleted
     * or planned entry and close the screen after a delay, while codes 10 to 12 only inform.
     * Unknown codes show nothing.
     */
    @Override
    public void message(int messageCode) {
        // The delete flag is checked ahead of the code, so after a confirmed delete even an error
        // code closes the screen.
        if (mIsDeleteEnabled) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1300);
        } else if (messageCode == 1) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (messageCode == 2) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (messageCode == 3) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (messageCode == 4) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diet_plan), getString(R.string.ok));
            navigateToAddFoodScreen();
        } else if (messageCode == 10) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
        } else if (messageCode == 11) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
        } else if (messageCode == 12) {
            mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
        }
    }

    /**
     * The 1300 ms delay keeps the snackbar visible for a moment before finish.
     */
    private void navigateToAddFoodScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1300);
    }

    /**
     * Keeps the labels that the presenter reports; this class only stores them.
     */
    @Override
    public void updateDietLabels(List<String> dietLabeList) {
        mListOfDietLabels = dietLabeList;
    }

    /**
     * An empty selected measure makes the spinner start at the first serving.
     */
    @Override
    public void fatSecretFood(FatSecretFoodResponse response) {
        updateSpinnerForMeasuresWithInputField(response.getFood(), "");
    }

    private NumberFormat mNumberFormat;
    /**
     * Redraws the serving line and every nutrient for the quantity of the selected serving, and
     * sets ratioFactor. The servingItem argument only drives the serving line, while every number
     * comes from mSelectedServingItem. For example, a serving with 1 unit and 95 calories at
     * quantity 1.5 gives a ratioFactor of 1.5 and 142 calories after the int cast. A null
     * servingItem changes nothing.
     */
    private void updateUI(Food food, ServingItem servingItem, float quantity) {
        if (servingItem != null) {
            // Servings measured in "g" hide the serving line.
            if (!servingItem.getMeasurementDescription().equals("g")) {
                mServingLayout.setVisibility(View.VISIBLE);
                String measures = servingItem.getServingDescription() + ", ";
                if (servingItem.getMetricServingAmount() != null) {
                    if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                        if (!servingItem.getMeasurementDescription().contains("fl")) {
                            // Under the Oz preference, weight servings are shown in ounces at
                            // 28.34 g each, so 100 g shows as 3.53 Oz. Fluid servings keep their
                            // metric amount and unit.
                            double ounce = Double.parseDouble(servingItem.getMetricServingAmount()) / 28.34;
                            measures = mDecimalFormat.format(ounce) + " Oz";
                            mServingLayout.setVisibility(View.VISIBLE);
                            mMeasureTextView.setText(measures);
                        } else {
                            measures += mDecimalFormat.format(Float.parseFloat(servingItem.getMetricServingAmount())) + servingItem.getMetricServingUnit();
                            mMeasureTextView.setText(measures);
                        }
                    } else {
                        // Otherwise the line reads the description, then the metric amount and
                        // unit, for example "1 cup, 240ml".
                        measures += mDecimalFormat.format(Float.parseFloat(servingItem.getMetricServingAmount())) + servingItem.getMetricServingUnit();
                        mMeasureTextView.setText(measures);
                    }
                } else {
                    mServingLayout.setVisibility(View.GONE);
                }
                // The unit label is cleared whenever the serving is not measured in grams.
                mUnitsTextView.setText("");
            } else {
                mServingLayout.setVisibility(View.GONE);
            }
            // Showing the button here ties saving to a serving that has already been drawn.
            mAddFoodButton.setVisibility(View.VISIBLE);
            // Re-derived on every call from the serving's unit count; for example, 2 units with 3
            // typed gives 1.5.
            ratioFactor = quantity / Float.parseFloat(mSelectedServingItem.getNumberOfUnits());
            mToolbar.setTitle("");
            updateSmartFoodChoice();
            if (mFoodFromSaved) {
                // Only the first letter is capitalised and the rest lowercased, so "GREEK yogurt"
                // becomes "Greek yogurt".
                mTitle.setText(food.getFoodName().substring(0, 1).toUpperCase() + (mFatSecretFood.getFoodName()).substring(1).toLowerCase());
                mToolbar.setTitle(food.getFoodName().substring(0, 1).toUpperCase() + (mFatSecretFood.getFoodName()).substring(1).toLowerCase());
            } else {
                mTitle.setText(food.getFoodName().substring(0, 1).toUpperCase() + (mFatSecretFood.getFoodName()).substring(1).toLowerCase());
                mToolbar.setTitle(food.getFoodName().substring(0, 1).toUpperCase() + (mFatSecretFood.getFoodName()).substring(1).toLowerCase());
            }
            if (quantity != 0) {
                // Calories must be a whole-number string, because Integer.parseInt throws on a
                // decimal.
                mCaloriePerServing = Integer.parseInt(mSelectedServingItem.getCalories());
            } else {
                mCaloriePerServing = Integer.parseInt(mSelectedServingItem.getCalories());
            }
            mCalorieAmount.setText(String.valueOf((int) (mCaloriePerServing * ratioFactor)) + " " + getString(R.string.calories));
            // Fat, protein and carbs are shown to every user, and their text is left unchanged
            // when the serving has no value.
            if (mSelectedServingItem.getFat() != null) {
                mFatPerPlate = Float.parseFloat(mSelectedServingItem.getFat()) * ratioFactor;
                fat.setText(String.valueOf(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
            }
            // Each Pro-gated nutrient follows the same pattern. Purchased users get the scaled
            // value, or "-" when the API gives none, with the background cleared and black text.
            // Other users see a PRO placeholder whatever the value. Polyunsaturated fat goes into
            // the fatTrans view.
            if (mSelectedServingItem.getPolyunsaturatedFat() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fatTrans.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getPolyunsaturatedFat()) * ratioFactor) + " g");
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
            if (mSelectedServingItem.getSaturatedFat() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fatSaturated.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getSaturatedFat()) * ratioFactor) + " g");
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
            if (mSelectedServingItem.getMonounsaturatedFat() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fatMono.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getMonounsaturatedFat()) * ratioFactor) + " g");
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
            if (mSelectedServingItem.getSugar() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    suger.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getSugar()) * ratioFactor) + " g");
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
            if (mSelectedServingItem.getProtein() != null) {
                protien.setVisibility(View.VISIBLE);
                mProteinPerPlate = Float.parseFloat(mSelectedServingItem.getProtein()) * ratioFactor;
                protien.setText(String.valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
            }
            if (mSelectedServingItem.getFiber() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    fibor.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getFiber()) * ratioFactor) + " g");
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
            if (mSelectedServingItem.getCholesterol() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    // Cholesterol, sodium, calcium, iron, vitamin C and potassium are labelled mg,
                    // and vitamin A is labelled mcg. Each number is the API's value times
                    // ratioFactor.
                    mCholesterolTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getCholesterol()) * ratioFactor) + " mg");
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
            if (mSelectedServingItem.getSodium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mSodiumTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getSodium()) * ratioFactor) + " mg");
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
            if (mSelectedServingItem.getCalcium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mCalciumTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getCalcium()) * ratioFactor) + " mg");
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
            if (mSelectedServingItem.getIron() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mIronTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getIron()) * ratioFactor) + " mg");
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
            if (mSelectedServingItem.getVitaminA() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminATextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getVitaminA()) * ratioFactor) + " mcg");
                    mVitaminATextView.setBackgroundColor(0);
                    mVitaminATextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminATextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminATextView.setText("-");
                    mVitaminATextView.setBackgroundColor(0);
                    mVitaminATextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminATextView.setText(getString(R.string.pro));
                }
            }
            if (mSelectedServingItem.getVitaminC() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminCTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getVitaminC()) * ratioFactor) + " mg");
                    mVitaminCTextView.setBackgroundColor(0);
                    mVitaminCTextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminCTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mVitaminCTextView.setText("-");
                    mVitaminCTextView.setBackgroundColor(0);
                    mVitaminCTextView.setTextColor(Color.BLACK);
                } else {
                    mVitaminCTextView.setText(getString(R.string.pro));
                }
            }
            if (mSelectedServingItem.getPotassium() != null) {
                if (Prefs.getIsAppPurchased(this)) {
                    mPottasiumTextView.setText(mDecimalFormat.format(Float.parseFloat(mSelectedServingItem.getPotassium()) * ratioFactor) + " mg");
                    mPottasiumTextView.setBackgroundColor(0);
                    mPottasiumTextView.setTextColor(Color.BLACK);
                } else {
                    mPottasiumTextView.setText(getString(R.string.pro));
                }
            } else {
                if (Prefs.getIsAppPurchased(this)) {
                    mPottasiumTextView.setText("-");
                    mPottasiumTextView.setBackgroundColor(0);
                    mPottasiumTextView.setTextColor(Color.BLACK);
                } else {
                    mPottasiumTextView.setText(getString(R.string.pro));
                }
            }
            if (mSelectedServingItem.getCarbohydrate() != null) {
                mCarbPerPlate = Float.parseFloat(mSelectedServingItem.getCarbohydrate()) * ratioFactor;
                carbs.setText(String.valueOf(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
            }
        }
    }

    /**
     * Shows rating badges, for purchased users only, from the unscaled per-serving values, so the
     * typed quantity does not affect them. This method only sets badges visible; nothing here
     * hides one again.
     */
    private void updateSmartFoodChoice() {
        if (Prefs.getIsAppPurchased(this)) {
            // Under 250 calories counts as low and over 400 as high; between them neither badge
            // appears.
            if (Integer.parseInt(mSelectedServingItem.getCalories()) < 250) {
                findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
            }
            if (Integer.parseInt(mSelectedServingItem.getCalories()) > 400) {
                findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
            }
            if (mSelectedServingItem.getFiber() != null) {
                // Fiber above 5 g and sugar of 5 g or more each add a badge.
                if (Double.parseDouble(mSelectedServingItem.getFiber()) > 5) {
                    findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
                }
            }
            if (mSelectedServingItem.getSugar() != null) {
                if (Double.parseDouble(mSelectedServingItem.getSugar()) >= 5) {
                    findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
                }
            }
            int calorie = Integer.parseInt(mSelectedServingItem.getCalories());
            if (mSelectedServingItem.getCarbohydrate() != null) {
                // Carbs count as 4 kcal per gram, and calorie / 4 is integer division; for
                // example, 200 kcal with 10 g of carbs gives 40 < 50, so the low-carb badge shows.
                float numberOfCarb = Float.parseFloat(mSelectedServingItem.getCarbohydrate()) * 4;
                if (numberOfCarb < calorie / 4) {
                    findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
                }
                // The high-carb badge needs more than 100 kcal and carb calories above calorie /
                // 1.7; for example, 200 kcal with 35 g gives 140 > 117.6.
                if (calorie > 100) {
                    if (numberOfCarb > calorie / 1.7) {
                        findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
                    }
                }
            }
            if (mSelectedServingItem != null && mSelectedServingItem.getFat() != null) {
                float fat = Float.parseFloat(mSelectedServingItem.getFat());
                // The low test counts fat at 9 kcal per gram against integer calorie / 6, so 200
                // kcal with 3 g of fat gives 27 < 33. The high test uses fat * 8 against calorie /
                // 3, so 9 g gives 72 > 66.
                float numberOfCalorieFromFat = fat * 9;
                if (numberOfCalorieFromFat < calorie / 6) {
                    findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
                }
                if (fat * 8 > calorie / 3) {
                    findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
                }
            }
            if (mSelectedServingItem.getProtein() != null) {
                float protein = Float.parseFloat(mSelectedServingItem.getProtein());
                // Protein counts as 4 kcal per gram, and more than a third of the calories marks
                // it high; for example, 200 kcal with 20 g gives 80 > 66.
                if (protein * 4 > calorie / 3) {
                    findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns the grid index for a meal label. A null label, or a current mMealType of "Snacs",
     * gives 2, the Snacks cell. A label matching mMealTypeArray gives its index, and anything else
     * gives 0.
     */
    private int getIndexOfMealType(String mLastSelectedMealType) {
        if (mLastSelectedMealType == null || mMealType.equals("Snacs")) {
            return 2;
        } else {
            for (int i = 0; i < mMealTypeArray.length; i++) {
                if (mLastSelectedMealType.equals(mMealTypeArray[i])) {
                    return i;
                }
            }
        }
        return 0;
    }
}
