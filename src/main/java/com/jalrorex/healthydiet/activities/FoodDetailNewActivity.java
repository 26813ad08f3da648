/*
 * Shows the full nutrition breakdown of one food and lets the user log it to a meal, or update,
 * delete or favorite a logged entry. Food data comes either from intent extras (a FoodDetail plus
 * a HintsNew describing the food and its measures) or from a request sent through the presenter,
 * which answers through showFoodDetail, message and updateDietLabels. Every displayed amount is a
 * stored nutrient quantity multiplied by ratioFactor, and the quantity field and the measure
 * spinner are the two inputs that change it. mFoodDetail, mHints, mMeasure, mMeasuresList and
 * mSelectedMeasureIndex are shared by the spinner listener, the text watcher and updateUI, so each
 * of them reads whatever the last caller left there.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's FoodDetailView, so presenter results arrive through the overridden
 * showProgress, showFoodDetail, message, updateDietLabels and fatSecretFood callbacks.
 */
public class FoodDetailNewActivity extends AppCompatActivity implements FoodDetailPresenter.FoodDetailView {

  private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Filled by dependency injection. onCreate uses this and the two handlers below right after
   * setContentView, so all three must already be set by then.
   */
  @Inject
  FoodDetailPresenter mFoodDetailPresenter;
  @Inject
  ProgressDialogHandler mProgressDialogHandler;
  @Inject
  SnackBarHandler mSnackBarHandler;
  private CircleImageView mFoodImage;
  private TextView mTitle, mNutritionPerServingTextView, mCalorieAmount,
      fat, protien, carbs, suger, mCaloriesPerMeasureTextView, mCholesterolTextView,
      mSodiumTextView, mCalciumTextView, mIronTextView, fibor, mMacrosPerServing, mFoodName,
      mWeightAmount, mMeasureTextView, mTotalWeightTextView, mUnitTextView, fatTrans,
      fatSaturated, fatMono;
  private Hits mHits;
  private FoodDetail mFoodDetail;
  private ProgressBar mProgressBar;
  /**
   * Fat, carbs and protein in grams for the current ratioFactor, recomputed on every updateUI
   * call.
   */
  private float mCarbPerPlate, mFatPerPlate, mProteinPerPlate;
  private Toolbar mToolbar;
  /**
   * Has the form "<date>$<meal type>". Index 0 is parsed as yyyy-MM-dd in addFood, and index 1
   * preselects the meal.
   */
  private String mTag;
  private Button mAddFoodButton;
  /**
   * Order matters: getIndexOfMealType returns positions in this array, and "Snacks" sits at index
   * 2.
   */
  private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snacks", "Dinner"};
  private String mMealType;
  /**
   * True when an existing diary entry is opened, which turns the add button into an update that
   * reuses mFoodKey.
   */
  private boolean mIsFoodViewed = false;
  private Button mProButton;
  private CollapsibleCardForDiet mDietLabelCollapsibleCard;
  private boolean mIsDietPlanViewed = false;
  /**
   * True when the food comes from the saved list. This decides how the ratio factor is initialised
   * and which options menu is inflated.
   */
  private boolean mFoodFromSaved = false;
  private NumberFormat mNumberFormat;
  /**
   * Assigned only in the viewed-entry branch of onCreate and written back in addFood, so an update
   * targets the same record.
   */
  private int mFoodKey;
  /**
   * Multiplier applied to every nutrient quantity. 1 shows the amount the food detail was fetched
   * for.
   */
  private float ratioFactor;
  private DecimalFormat mDecimalFormat;
  private List<String> mListOfDietLabels = new ArrayList<>();
  private HintsNew mHints;
  private CustomFood mCustomFood;
  /**
   * Calories for a ratio factor of 1, recovered in updateUI by dividing stored calories by the
   * stored ratio factor.
   */
  private int mCaloriePerServing;
  /**
   * Label of the selected measure. The exact value "Gram" switches quantity handling to a base of
   * 100 and hides the serving-weight row.
   */
  private String mMeasure;
  private RecyclerView mDietLabelRecyclerView;
  /**
   * Set when a Gram selection writes 100 into the quantity field, so updateUI skips rebuilding the
   * spinner while that selection is handled.
   */
  private boolean mIsSpinnerUpdate = false;
  /**
   * Runs in parallel with the spinner's labels and is rebuilt by getArrayOfMeasures, so a spinner
   * position indexes this list rather than mHints.getMeasures().
   */
  private List<Measures> mMeasuresList = new ArrayList<>();
  /**
   * Quantity of the first parsed ingredient in the latest detail. The text watcher uses it to tell
   * a 100 g response (not 1) from a per-unit one.
   */
  private float mQuantity;
  private Spinner mMeasureSpinner;
  private EditText mNumberOfCups;
  /**
   * Once set by the delete dialog, message() treats any status as a completed deletion.
   */
  private boolean mIsDeleteEnabled = false;
  /**
   * Weights remembered when a measure is the selected one, so later spinner rebuilds can show a
   * weight next to that measure even when it is no longer selected.
   */
  private double mTotalWeightOfWhole, mTotalWeightOfCup, mTotalWeightOfOunce;
  private double mTotalWeightOfServing;
  /**
   * Position the spinner should show. It is only applied when it is below mMeasuresList.size().
   */
  private int mSelectedMeasureIndex;
  private TextView mFoodPlaceHolderTextView;
  private LinearLayout mServingLayout;
  private boolean isFavorite = false;
  /**
   * Wires the views, reads the intent extras and picks one of three start paths: fetch fresh data,
   * show a saved food, or show a viewed diary entry.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applied after super.onCreate but before setContentView, so the inflated layout picks up this
    // theme.
    setTheme(R.style.AppThemeGreen);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
    mNumberFormat = NumberFormat.getNumberInstance();
    setContentView(R.layout.food_detail_new);
    // Lifts all StrictMode thread checks for this thread, so disk or network calls made on the
    // main thread are not reported.
    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
        .permitAll().build();
    StrictMode.setThreadPolicy(policy);
    setToolbar();
    // Keeps at most two decimals and drops trailing zeros: 3.527 becomes "3.53" and 2.0 becomes
    // "2".
    mDecimalFormat = new DecimalFormat("#.##");
    final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
    // Must run before any raiseSnackBar call, because the snackbars attach to this
    // CoordinatorLayout.
    mSnackBarHandler.snackBarSetUp(coordinatorLayout);
    // Registered before any presenter request, so results from getFoodData or the spinner have a
    // view to reach.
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
    mCaloriesPerMeasureTextView = (TextView) findViewById(R.id.calories_per_measure);
    mProButton = (Button) findViewById(R.id.pro_button);
    mServingLayout = (LinearLayout) findViewById(R.id.serving_layout);
    mMeasureTextView = (TextView) findViewById(R.id.measure);
    mTotalWeightTextView = (TextView) findViewById(R.id.total_weight);
    mUnitTextView = (TextView) findViewById(R.id.unit);
    mFoodImage = (CircleImageView) findViewById(R.id.food);
    mFoodPlaceHolderTextView = (TextView) findViewById(R.id.food_place_holder);
    mMacrosPerServing = (TextView) findViewById(R.id.macros_per_serving);
    mNumberOfCups = (EditText) findViewById(R.id.number_of_cups);
    mMeasureSpinner = (Spinner) findViewById(R.id.measure_spinner);
    mAddFoodButton = (Button) findViewById(R.id.add_food);
    // Hidden until some data is shown. updateUI makes it visible again.
    mAddFoodButton.setVisibility(View.GONE);
    GridView dietType = (GridView) findViewById(R.id.diet_type_listview);
    MealGridViewAdapter mealGridViewAdapter = new MealGridViewAdapter(this, mMealTypeArray);
    dietType.setAdapter(mealGridViewAdapter);
    // A tap stores the meal name and highlights that cell. addFood reads mMealType when it builds
    // the tag.
    dietType.setOnItemClickListener((parent, view, position, id) -> {
      mMealType = mMealTypeArray[position];
      mealGridViewAdapter.setIndexArray(position);
    });
    mDietLabelCollapsibleCard = (CollapsibleCardForDiet) findViewById(R.id.diet_labels);
    mFoodDetail = (FoodDetail) getIntent().getSerializableExtra("food_detail");
    mTag = getIntent().getStringExtra("tag");
    mIsFoodViewed = getIntent().getBooleanExtra("is_food_viewed", false);
    mFoodFromSaved = getIntent().getBooleanExtra("food_from_saved", false);
    mHints = (HintsNew) getIntent().getSerializableExtra("hints");
    // Preselects the meal from the tag's second part. For example, "day$Lunch" gives "Lunch".
    if (mTag != null && !mTag.equals("")) {
      String[] stringArray = mTag.split("\\$");
      mMealType = stringArray[1];
    }
    if (mIsFoodViewed) {
      ((Button) findViewById(R.id.add_food)).setText("UPDATE FOOD");
    }
    // Highlights the preselected meal. getIndexOfMealType falls back to index 2 when no meal type
    // is known.
    mealGridViewAdapter.setIndexArray(getIndexOfMealType(mMealType));
    if (mFoodDetail == null) {
      // A freshly fetched food starts at one unit of the requested measure.
      ratioFactor = 1;
      getFoodData();
    } else if (mFoodFromSaved) {
      mAddFoodButton.setVisibility(View.VISIBLE);
      // Resets ratioFactor and fills the quantity field before updateUI renders anything.
      setRatioFactorForSavedFood();
      // The measures and image travel inside the FoodDetail as a JSON string. Restoring them here
      // replaces any HintsNew passed as an extra.
      String hints = mFoodDetail.getHints();
      if (hints != null) {
        Gson gson = new Gson();
        Type type = new TypeToken<HintsNew>() {
        }.getType();
        mHints = gson.fromJson(hints, type);
      }
      // Finds the spinner index of the stored measure and builds the spinner from mHints, which
      // must already be restored above.
      getMeasureIndexSelected(mFoodDetail.getMeasure());
      updateUI(mFoodDetail);
    } else {
      mAddFoodButton.setVisibility(View.VISIBLE);
      mFoodKey = mFoodDetail.getKey();
      mMeasure = mFoodDetail.getMeasure();
      // Restores the ratio factor stored with the entry, so the screen shows the amounts that were
      // logged.
      setRatioFactorForViewed();
      String hints = mFoodDetail.getHints();
      if (hints != null) {
        Gson gson = new Gson();
        Type type = new TypeToken<HintsNew>() {
        }.getType();
        mHints = gson.fromJson(hints, type);
      }
      getMeasureIndexSelected(mFoodDetail.getMeasure());
      updateUI(mFoodDetail);
    }
    // With no HintsNew or no image URL, the image view is hidden but keeps its space.
    if (mHints != null && mHints.getFood().getImage() != null) {
      Glide.with(this).load(mHints.getFood().getImage()).into(mFoodImage);
    } else {
      mFoodImage.setVisibility(View.INVISIBLE);
    }

    mToolbar.setNavigationOnClickListener(view -> finish());
    // Runs once: the listener detaches itself on the first layout change and does nothing else.
    coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6,
          int i7) {
        coordinatorLayout.removeOnLayoutChangeListener(this);
      }
    });

    mAddFoodButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        addFood();
      }
    });
    // Changing the measure sends a new detail request for one unit of that measure. The response
    // redraws the screen through showFoodDetail.
    mMeasureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Does nothing until getArrayOfMeasures has filled mMeasuresList, which also covers the
        // selection that setAdapter triggers before any data exists.
        if (mHints != null && mMeasuresList != null && mMeasuresList.size() > 0) {
          List<Measures> measuresList = mMeasuresList;
          // When the first measure carries qualifiers, every spinner entry is one of its
          // qualifiers, so the position indexes the qualified list.
          if (measuresList.get(0).getQualified() != null) {
            Measures measures = measuresList.get(0);
            // If the chosen qualifier's label contains the current measure, the selection counts
            // as unchanged and no request is made. This is what stops setSelection in
            // updateSpinner from re-triggering a fetch.
            if (measures.getQualified().get(position).get(0).getLabel()
                .contains(mMeasure)) {
              return;
            }
            List<IngrediantItem> ingrediantItems = new ArrayList<>();

            if (measures != null && measures.getLabel() != null) {
              ingrediantItems.clear();
              mSelectedMeasureIndex = position;
              // A qualified measure is always requested at quantity 1.
              mQuantity = 1;
              //should get measure uri
              IngrediantItem ingrediantItem =
                  new IngrediantItem(1, measures.getUri(), mHints.getFood().getFoodId());
              mMeasure = measures.getQualified().get(position).get(0).getLabel();
              List<String> measureUri = new ArrayList<>();
              measureUri.add(
                  measuresList.get(0).qualified.get(position).get(0).getUri());
              // The qualifier URI goes with the base measure URI, so the response describes the
              // qualified portion.
              ingrediantItem.setQualifiers(measureUri);
              ingrediantItems.add(ingrediantItem);
            }
            // When offline, only a snackbar is shown. mMeasure and mSelectedMeasureIndex have
            // already changed, but the displayed detail has not.
            if (NetworkHelper.isOnline(FoodDetailNewActivity.this)) {
              FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingrediantItems);
              mFoodDetailPresenter.getFoodDetail(foodJsonBody);
            } else {
              mSnackBarHandler.raiseSnackBar(getString(R.string.no_internet_connect),
                  getString(R.string.ok));
            }
          } else {
            // Plain measures: the position maps straight into mMeasuresList, whose order matches
            // the spinner labels.
            Measures measures = measuresList.get(position);
            // Treats the selection as unchanged when its label contains the current measure, for
            // the same reason as the qualified branch.
            if (measures.getLabel().contains(mMeasure)) {
              return;
            }
            List<IngrediantItem> ingrediantItems = new ArrayList<>();

            if (measures != null && measures.getLabel() != null) {
              ingrediantItems.clear();
              mSelectedMeasureIndex = position;
              mMeasure = measures.getLabel();
              // Gram is requested as 100 units and the field shows 100. Setting the text fires the
              // text watcher at once, so updateUI redraws the old detail before the new response
              // arrives.
              if (mMeasure.equals("Gram")) {
                mQuantity = 100;
                mNumberOfCups.setText(String.valueOf(100));
                mIsSpinnerUpdate = true;
                //should get measure uri
                IngrediantItem ingrediantItem =
                    new IngrediantItem(100, measures.getUri(), mHints.getFood().getFoodId());
                ingrediantItems.add(ingrediantItem);
              } else {
                // Every other measure is requested at quantity 1, and the field is reset to 1.
                // This also fires the text watcher.
                mQuantity = 1;
                mNumberOfCups.setText(String.valueOf(1));
                //should get measure uri
                IngrediantItem ingrediantItem =
                    new IngrediantItem(1, measures.getUri(), mHints.getFood().getFoodId());
                ingrediantItems.add(ingrediantItem);
              }
            }
            if (NetworkHelper.isOnline(FoodDetailNewActivity.this)) {
              FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingrediantItems);
              mFoodDetailPresenter.getFoodDetail(foodJsonBody);
            } else {
              mSnackBarHandler.raiseSnackBar(getString(R.string.no_internet_connect),
                  getString(R.string.ok));
            }
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    // Retyping the quantity recomputes ratioFactor and redraws from the current mFoodDetail
    // without any network call.
    mNumberOfCups.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // An empty field or a lone "." is treated as typing in progress and leaves the display
        // unchanged.
        if (mNumberOfCups.getText().toString().equals("") || mNumberOfCups.getText().toString()
            .equals(".")) {
          return;
        }
        try {
          String value = StringCons.getValueInFormat(mNumberOfCups.getText().toString());
          float newValue = Float.parseFloat(value);
          // When the detail was fetched for 100 g (mQuantity not 1), the typed grams are divided
          // by 100: 250 gives 2.5, and 100 gives 1. When it was fetched for 1 g, the typed value
          // is used as is.
          if (newValue == 100 && mMeasure.equals("Gram")) {
            if (mQuantity != 1) {
              ratioFactor = 1;
            } else {
              ratioFactor = newValue;
            }
          } else if (newValue != 100 && mMeasure.equals("Gram")) {
            if (mQuantity != 1) {
              ratioFactor = (newValue / 100);
            } else {
              ratioFactor = newValue;
            }
          } else {
            // Any other measure uses the typed count directly as the multiplier. For example, "2"
            // cups gives 2.
            ratioFactor = Float.parseFloat(
                StringCons.getValueInFormat(mNumberOfCups.getText().toString()));
          }
          updateUI(mFoodDetail);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
      }
    });
    mProButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
        startActivity(intent);
      }
    });
    // Checked once at creation, so a purchase made in BuyAppActivity is not reflected until the
    // screen is opened again.
    if (Prefs.getIsAppPurchased(this)) {
      mProButton.setVisibility(View.GONE);
      findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
    }
  }

  /**
   * Always leaves ratioFactor at 1. The field shows 100 for a Gram measure whose parsed quantity
   * is not 1, and 1 in every other case. When called from onCreate, ratioFactor is still 0, so a
   * Gram food takes the second branch, which formats 1 × 100 as "100".
   */
  private void setRatioFactorForSavedFood() {
    mMeasure = mFoodDetail.getMeasure();
    mQuantity = getQuantity();
    if (mQuantity != 1) {
      if (mMeasure.equals("Gram") && ratioFactor == 1) {
        ratioFactor = 1;
        mNumberOfCups.setText(String.valueOf(100));
      } else if (mMeasure.equals("Gram") && ratioFactor != 1) {
        ratioFactor = 1;
        mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(ratioFactor * 100)));
      } else {
        ratioFactor = 1;
        mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(1)));
      }
    } else {
      ratioFactor = 1;
      mNumberOfCups.setText(String.valueOf(mDecimalFormat.format(1)));
    }
  }

  /**
   * Reads the first parsed quantity of the first ingredient. When the ingredient list is null, it
   * returns 1.
   */
  private float getQuantity() {
    List<Ingred> ingredients = mFoodDetail.getIngredients();
    if (ingredients != null) {
      return ingredients.get(0).getParsed().get(0).getQuantity();
    }
    return 1;
  }

  /**
   * ratioFactor is still 0 when onCreate calls this, so a Gram food with a parsed quantity other
   * than 1 takes the second branch. A stored ratio of 2.5 then shows as "250". In the other
   * branches the field shows the stored ratio through String.valueOf, so 2.0 appears as "2.0".
   */
  private void setRatioFactorForViewed() {
    mMeasure = mFoodDetail.getMeasure();
    mQuantity = getQuantity();
    if (mQuantity != 1) {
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
   * Checks the typed quantity, writes calories, tag, date, measure, image and hints JSON onto
   * mFoodDetail, then asks the presenter to add or update. The result comes back through
   * message().
   */
  private void addFood() {
    if (mNumberOfCups.getText().toString().equals("")) {
      mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
      return;
    }
    try {
      String value = StringCons.getValueInFormat(mNumberOfCups.getText().toString());
      float newValue = Float.parseFloat(value);
      // A quantity of 0 is ignored without any message.
      if (newValue != 0) {
        if (mFoodDetail != null) {
          mFoodDetail.setRatioFactor(newValue);
          if (mFoodDetail.getTotalNutrients() != null
              && mFoodDetail.getTotalNutrients().getEnergy() != null) {
            // Calories are taken from the energy nutrient scaled by ratioFactor and truncated. For
            // example, 52.4 × 2 = 104.8 is stored as 104.
            double calories = mFoodDetail.getTotalNutrients().getEnergy().getQuantity() * ratioFactor;
            mFoodDetail.setCalories((int) calories);
          } else {
            // With no energy nutrient, the previously stored calorie count is scaled instead.
            mFoodDetail.setCalories((int) (mFoodDetail.getCalories() * ratioFactor));
          }
          if (getIntent().getStringExtra("food_name") != null) {
            mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
          }
        }
        if (mTag != null) {
          if (mListOfDietLabels != null && mFoodDetail != null) {
            mFoodDetail.setHealthLabels(mListOfDietLabels);
          }
          mFoodDetail.setRatioFactor(ratioFactor);
          String[] stringArray = mTag.split("\\$");
          // Snacks is stored as "Snacs". getIndexOfMealType maps "Snacs" back to index 2 when the
          // entry is reopened.
          if (mMealType.equals("Snacks")) {
            mMealType = "Snacs";
          }
          // Rebuilds the tag with the original date part and the meal chosen in the grid.
          mTag = stringArray[0] + "$" + mMealType;
          mFoodDetail.setTag(mTag);
          mFoodDetail.setMeasure(mMeasure);
          mFoodDetail.setDate(stringArray[0]);
          // The date part must be yyyy-MM-dd. If parsing fails, week and month are left as they
          // were and the save still goes ahead.
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
          Date date = null;
          try {
            date = simpleDateFormat.parse(stringArray[0]);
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
        Gson gson = new Gson();
        // Saves the spinner's filtered measure list with the food, so reopening the entry rebuilds
        // the same spinner positions.
        mHints.setMeasures(mMeasuresList);
        String hints = gson.toJson(mHints);
        mFoodDetail.setHints(hints);
        // Updates keep the original key and favorite state. New entries also get the diet labels
        // collected so far.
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
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the first detail request from mHints, which must be set when mFoodDetail is null. It
   * starts with measure 0. If measure 0 has qualifiers, its first qualifier wins straight away;
   * otherwise the first "Piece" or "Serving" measure wins; failing both, measure 0 stays.
   */
  private void getFoodData() {
    mToolbar.setTitle("");
    List<IngrediantItem> ingrediantItems = new ArrayList<>();
    // start with the first measure
    IngrediantItem ingrediantItem =
        new IngrediantItem(1, mHints.getMeasures().get(0).getUri(), mHints.getFood().getFoodId());
    mMeasure = mHints.getMeasures().get(0).getLabel();
    mSelectedMeasureIndex = 0;
    ingrediantItems.add(ingrediantItem);
    List<Measures> measuresList = mHints.getMeasures();
    for (int i = 0; i < measuresList.size(); i++) {
      Measures measures = measuresList.get(i);
      // The qualifier test always looks at measure 0, so it either succeeds on the first pass or
      // never.
      if (mHints.getMeasures().get(0).qualified != null) {
        ingrediantItems.clear();
        mSelectedMeasureIndex = 0;
        ingrediantItem = new IngrediantItem(1, mHints.getMeasures().get(0).getUri(),
            mHints.getFood().getFoodId());
        mMeasure = mHints.getMeasures().get(0).qualified.get(0).get(0).getLabel();
        List<String> qualifiers = new ArrayList<>();
        qualifiers.add(mHints.getMeasures().get(0).qualified.get(0).get(0)
            .getUri());
        ingrediantItem.setQualifiers(qualifiers);
        ingrediantItems.add(ingrediantItem);
        break;
      } else if (measures != null && measures.getLabel() != null &&
          (measures.getLabel().equals("Piece") || measures.getLabel()
              .equals("Serving"))) {
        ingrediantItems.clear();
        mSelectedMeasureIndex = i;
        ingrediantItem =
            new IngrediantItem(1, mHints.getMeasures().get(i).getUri(),
                mHints.getFood().getFoodId());
        mMeasure = mHints.getMeasures().get(i).getLabel();
        ingrediantItems.add(ingrediantItem);
        break;
      }
    }
    // The request goes through the presenter. The detail arrives in showFoodDetail, and a failure
    // arrives in message().
    FoodJsonBody foodJsonBody = new FoodJsonBody(1, ingrediantItems);
    mFoodDetailPresenter.getFoodDetail(foodJsonBody);
  }

  /**
   * Must run before any use of mToolbar. getSupportActionBar is non-null only after
   * setSupportActionBar.
   */
  private void setToolbar() {
    mToolbar = (Toolbar) findViewById(R.id.toolbar);
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public void showProgress(boolean isStarted) {
    if (isStarted) {
      mProgressDialogHandler.showProgressDialog(this);
    } else {
      mProgressDialogHandler.dismissDialog();
    }
  }

  /**
   * Stamps the current measure onto the response, fills the serving-weight row, then hands off to
   * updateUI, which stores the detail and renders it. mHints must be non-null for any measure
   * other than Gram.
   */
  @Override
  public void showFoodDetail(FoodDetail foodDetail) {
    foodDetail.setMeasure(mMeasure);
    if (!mMeasure.equals("Gram")) {
      // update for oz unit
      if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
        mMeasureTextView.setText(mMeasure);
        double totalWeight = foodDetail.getTotalWeight();
        List<String> listOfMeasures = getListOfMeasures(mHints.getMeasures());
        if (listOfMeasures.contains("Fluid ounce") || listOfMeasures
            .contains("Bottle") || listOfMeasures.contains("Milliliter")) {
          // Drinks, detected by a Fluid ounce, Bottle or Milliliter measure, are shown in fluid
          // ounces: 240 / 29.57 ≈ 8.12 Fl. oz. Other foods use 28.34, so 100 becomes 3.53 Oz.
          mTotalWeightTextView.setText(mDecimalFormat.format((totalWeight / 29.57)) + " Fl. oz");
        } else {
          mTotalWeightTextView.setText(mDecimalFormat.format((totalWeight / 28.34)) + " Oz");
        }
        mServingLayout.setVisibility(View.VISIBLE);
      } else {
        mMeasureTextView.setText(mMeasure);
        double totalWeight = foodDetail.getTotalWeight();
        // In metric mode the weight is truncated to an integer. For example, 123.9 is shown as
        // "123".
        mTotalWeightTextView.setText(String.valueOf((int) totalWeight));
        List<String> listOfMeasures = getListOfMeasures(mHints.getMeasures());
        if (listOfMeasures.contains("Fluid ounce") || listOfMeasures
            .contains("Bottle") || listOfMeasures.contains("Milliliter")) {
          mUnitTextView.setText("ml");
        }
        mServingLayout.setVisibility(View.VISIBLE);
      }
    } else {
      mServingLayout.setVisibility(View.GONE);
    }
    updateUI(foodDetail);
  }

  /**
   * Returns the measure labels in their original order, with nulls kept.
   */
  private List<String> getListOfMeasures(List<Measures> measures) {
    List<String> measuresArray = new ArrayList<>();
    for (int i = 0; i < measures.size(); i++) {
      measuresArray.add(measures.get(i).getLabel());
    }
    return measuresArray;
  }

  /**
   * Non-saved foods get menu_home and saved foods get menu_favorite. If mFoodDetail is null and
   * the food is not from the saved list, no menu is inflated. isFavorite is restored only from the
   * string "true".
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    boolean fromSaved = getIntent().getBooleanExtra("food_from_saved", false);
    if (mFoodDetail != null && !fromSaved) {
      getMenuInflater().inflate(R.menu.menu_home, menu);
      if (mFoodDetail != null && mFoodDetail.getIsfavorite() != null &&
          mFoodDetail.getIsfavorite().equals("true")) {
        menu.findItem(R.id.action_favorite_detail).setIcon(R.drawable.ic_action_favorite_filled);
        isFavorite = true;
      }
    }
    if (fromSaved) {
      getMenuInflater().inflate(R.menu.menu_favorite, menu);
      if (mFoodDetail != null && mFoodDetail.getIsfavorite() != null &&
          mFoodDetail.getIsfavorite().equals("true")) {
        menu.findItem(R.id.action_favorite_detail).setIcon(R.drawable.ic_action_favorite_filled);
        isFavorite = true;
      }
    }
    return true;
  }

  /**
   * The favorite item toggles isFavorite, the icon and the entry's flag together, then persists
   * through the presenter. The presenter answers with status 11 or 12.
   */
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
        return true;
      } else {
        isFavorite = false;
        item.setIcon(R.drawable.ic_action_favorite_border);
        mFoodDetail.setIsfavorite("false");
        mFoodDetailPresenter.updateDataForFavorite(false, mFoodDetail);
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Sets mIsDeleteEnabled before calling deleteData, so the next message() shows the deletion
   * snackbar and returns to MainActivity whatever status arrives.
   */
  private void raiseDialogForDelete() {

    AlertDialog.Builder dialogBuilder =
        new AlertDialog.Builder(this);
    LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
    View dialogView = inflater.inflate(R.layout.delete_food_dialog, null);

    Button delete = (Button) dialogView.findViewById(R.id.delete);
    Button noImage = (Button) dialogView.findViewById(R.id.no);
    dialogBuilder.setView(dialogView);

    final AlertDialog alertDialog = dialogBuilder.create();
    delete.setOnClickListener(view -> {
      mIsDeleteEnabled = true;
      mFoodDetailPresenter.deleteData(mFoodDetail);
      alertDialog.dismiss();
    });
    noImage.setOnClickListener(view -> alertDialog.dismiss());
    alertDialog.show();
  }

  /**
   * The reveal radius reaches the corners from the centre. A 200 × 100 view gives cx 100, cy 50
   * and a radius of about 111.8.
   */
  private void createCustomRevealWholeView(View view) {
    int cx = view.getWidth() / 2;
    int cy = view.getHeight() / 2;

    // get the final radius for the clipping circle
    float finalRadius = (float) Math.hypot(cx, cy);
    //Anim for whole view
    Animator anim =
        ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
    view.setVisibility(View.VISIBLE);
    anim.start();
  }

  /**
   * Maps presenter statuses to snackbars. 1 (added), 2 (updated) and 3 (deleted) also close the
   * screen after a delay. 10, 11 and 12 only inform. Any other status is ignored.
   */
  @Override
  public void message(int status) {
    if (mIsDeleteEnabled) {
      mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
      startActivity(new Intent(this, MainActivity.class));
      finish();
    } else {
      if (status == 1) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.food_added_to_diary), getString(R.string.ok));
        navigateToAddFoodScreen();
      } else if (status == 2) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.food_updated), getString(R.string.ok));
        navigateToAddFoodScreen();
      } else if (status == 3) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.food_deleted), getString(R.string.ok));
        navigateToAddFoodScreen();
      } else if (status == 10) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.unable_to_get_food_detail), getString(R.string.ok));
      }
      else if (status == 11) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.add_to_favorite), getString(R.string.ok));
      }
      else if (status == 12) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.remove_from_favorite), getString(R.string.ok));
      }
    }
  }

  /**
   * Posts the finish on the main thread's looper 1300 ms later, so the snackbar is visible before
   * the screen closes.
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
   * Replaces the labels that addFood saves. The next updateUI can overwrite them again with the
   * detail's health labels.
   */
  @Override
  public void updateDietLabels(List<String> dietLabels) {
    mListOfDietLabels = dietLabels;
  }

  @Override
  public void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse) {

  }

  /**
   * Central renderer. It keeps the given detail as mFoodDetail, then draws badges, serving weight,
   * title, calories, each nutrient scaled by ratioFactor, diet labels and, unless suppressed, the
   * spinner. A null detail only shows an error snackbar.
   */
  private void updateUI(FoodDetail foodDetail) {
    if (foodDetail != null) {
      mFoodDetail = foodDetail;
      updateSmartFoodChoice(foodDetail);
      mAddFoodButton.setVisibility(View.VISIBLE);
      if (mMeasure != null && !mMeasure.equals("Gram")) {
        // update for oz unit
        if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
          mMeasureTextView.setText(mMeasure);
          double totalWeight = foodDetail.getTotalWeight();
          mTotalWeightTextView.setText(mDecimalFormat.format((totalWeight / 28.34)) + " Oz");
          mServingLayout.setVisibility(View.VISIBLE);
          mUnitTextView.setVisibility(View.GONE);
        } else {
          mMeasureTextView.setText(mMeasure);
          double totalWeight = foodDetail.getTotalWeight();
          mTotalWeightTextView.setText(String.valueOf((int) totalWeight));
          mServingLayout.setVisibility(View.VISIBLE);
        }
      } else {
        mServingLayout.setVisibility(View.GONE);
      }
      mToolbar.setTitle("");
      // Requires the detail to have at least one ingredient with a parsed quantity. This is the
      // value the text watcher compares with 1.
      mQuantity = mFoodDetail.getIngredients().get(0).getParsed().get(0).getQuantity();
      if (mFoodDetail != null && mFoodDetail.getFood() != null) {
        mToolbar.setTitle("");
      }
      if (mFoodFromSaved) {
        if (mHints != null) {
          // Capitalises only the first letter of the label. For example, "RED APPLE" becomes "Red
          // apple".
          mTitle.setText(
              mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel()
                  .substring(1).toLowerCase());
          mToolbar.setTitle(
              mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel()
                  .substring(1).toLowerCase());
        }
      } else {
        if (mHints != null) {
          mTitle.setText(
              mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel()
                  .substring(1).toLowerCase());
          mToolbar.setTitle(
              mHints.getFood().getLabel().substring(0, 1).toUpperCase() + mHints.getFood().getLabel()
                  .substring(1).toLowerCase());
        }
      }
      // Undoes the stored ratio to get per-unit calories. 200 calories at a stored ratio of 2
      // gives 100, and a ratio of 0 leaves the calories as they are.
      if (mFoodDetail.getRatioFactor() != 0) {
        mCaloriePerServing =
            (int) (mFoodDetail.getCalories() / mFoodDetail.getRatioFactor());
      } else {
        mCaloriePerServing = mFoodDetail.getCalories();
      }
      String calUnit = CalUtils.getCalUnit(getApplicationContext());
      // Scaled calories are truncated before unit conversion. For example, 100 × 1.5 = 150 is
      // passed to CalUtils.
      int convertedCalorie = CalUtils.getConvertedCalorie(getApplicationContext(),
          (int) (mCaloriePerServing * ratioFactor));
      mCalorieAmount
          .setText(String.valueOf(mNumberFormat.format(convertedCalorie) + " " + calUnit));
      // Fat, protein and carbs are shown whether or not the app is purchased. If a nutrient is
      // absent, its previous text stays.
      if (mFoodDetail.getTotalNutrients().getFat() != null) {
        mFatPerPlate = (float) (mFoodDetail.getTotalNutrients().getFat().getQuantity() * ratioFactor);
        fat.setText(String.valueOf(
            mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams)));
      }
      if (mFoodDetail.getTotalNutrients().getFatTrans() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String fatTransUnit = mFoodDetail.getTotalNutrients().getFatTrans().getUnit();
          fatTrans.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getFatTrans().getQuantity() * ratioFactor)
              + " "
              + fatTransUnit);
          // Clears a "PRO" chip left from an earlier render, because the same views are reused on
          // every redraw.
          fatTrans.setBackgroundColor(0);
          fatTrans.setTextColor(Color.BLACK);
        } else {
          // Without a purchase, the value is replaced by a blue "PRO" chip. The nutrients below
          // follow the same three-way pattern: value, chip, or "-" when the nutrient is missing.
          fatTrans.setBackgroundResource(R.drawable.filled_chip_blue_color);
          fatTrans.setText("PRO");
          fatTrans.setTextColor(Color.WHITE);
        }
      } else {
        fatTrans.setText("-");
        fatTrans.setBackgroundColor(0);
        fatTrans.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getFatSaturated() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String fatSaturatedUnit = mFoodDetail.getTotalNutrients().getFatSaturated().getUnit();
          fatSaturated.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getFatSaturated().getQuantity() * ratioFactor)
              + " "
              + fatSaturatedUnit);
          fatSaturated.setBackgroundColor(0);
          fatSaturated.setTextColor(Color.BLACK);
        } else {
          fatSaturated.setBackgroundResource(R.drawable.filled_chip_blue_color);
          fatSaturated.setText(getString(R.string.pro));
          fatSaturated.setTextColor(Color.WHITE);
        }
      } else {
        fatSaturated.setText("-");
        fatSaturated.setBackgroundColor(0);
        fatSaturated.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String fatMonoUnit = mFoodDetail.getTotalNutrients().getFatMonoSaturtated().getUnit();
          fatMono.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratioFactor)
              + " "
              + fatMonoUnit);
          fatMono.setBackgroundColor(0);
          fatMono.setTextColor(Color.BLACK);
        } else {
          fatMono.setBackgroundResource(R.drawable.filled_chip_blue_color);
          fatMono.setText(getString(R.string.pro));
          fatMono.setTextColor(Color.WHITE);
        }
      } else {
        fatMono.setText("-");
        fatMono.setBackgroundColor(0);
        fatMono.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getSugar() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String sugerUnit = mFoodDetail.getTotalNutrients().getSugar().getUnit();
          suger.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getSugar().getQuantity() * ratioFactor)
              + " "
              + sugerUnit);
          suger.setBackgroundColor(0);
          suger.setTextColor(Color.BLACK);
        } else {
          suger.setBackgroundResource(R.drawable.filled_chip_blue_color);
          suger.setText(getString(R.string.pro));
          suger.setTextColor(Color.WHITE);
        }
      } else {
        suger.setText("-");
        suger.setBackgroundColor(0);
        suger.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getProtien() != null) {
        protien.setVisibility(View.VISIBLE);
        mProteinPerPlate =
            (float) (mFoodDetail.getTotalNutrients().getProtien().getQuantity() * ratioFactor);
        protien.setText(String
            .valueOf(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams)));
      }
      if (mFoodDetail.getTotalNutrients().getFiber() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String fiborUnit = mFoodDetail.getTotalNutrients().getFiber().getUnit();
          fibor.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getFiber().getQuantity() * ratioFactor)
              + " "
              + fiborUnit);
          fibor.setBackgroundColor(0);
          fibor.setTextColor(Color.BLACK);
        } else {
          fibor.setBackgroundResource(R.drawable.filled_chip_blue_color);
          fibor.setText(getString(R.string.pro));
          fibor.setTextColor(Color.WHITE);
        }
      } else {
        fibor.setText("-");
        fibor.setBackgroundColor(0);
        fibor.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getCholesterol() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String choleoUnit = mFoodDetail.getTotalNutrients().getCholesterol().getUnit();
          mCholesterolTextView.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getCholesterol().getQuantity() * ratioFactor)
              + " "
              + choleoUnit);
          mCholesterolTextView.setBackgroundColor(0);
          mCholesterolTextView.setTextColor(Color.BLACK);
        } else {
          mCholesterolTextView.setBackgroundResource(R.drawable.filled_chip_blue_color);
          mCholesterolTextView.setText(getString(R.string.pro));
          mCholesterolTextView.setTextColor(Color.WHITE);
        }
      } else {
        mCholesterolTextView.setText("-");
        mCholesterolTextView.setBackgroundColor(0);
        mCholesterolTextView.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getSodium() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String sodiumUnit = mFoodDetail.getTotalNutrients().getSodium().getUnit();
          mSodiumTextView.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getSodium().getQuantity() * ratioFactor)
              + " "
              + sodiumUnit);
          mSodiumTextView.setBackgroundColor(0);
          mSodiumTextView.setTextColor(Color.BLACK);
        } else {
          mSodiumTextView.setBackgroundResource(R.drawable.filled_chip_blue_color);
          mSodiumTextView.setText(getString(R.string.pro));
          mSodiumTextView.setTextColor(Color.WHITE);
        }
      } else {
        mSodiumTextView.setText("-");
        mSodiumTextView.setBackgroundColor(0);
        mSodiumTextView.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getCalcium() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String calciumUnit = mFoodDetail.getTotalNutrients().getCalcium().getUnit();
          mCalciumTextView.setText(mDecimalFormat
              .format(mFoodDetail.getTotalNutrients().getCalcium().getQuantity() * ratioFactor)
              + " "
              + calciumUnit);
          mCalciumTextView.setBackgroundColor(0);
          mCalciumTextView.setTextColor(Color.BLACK);
        } else {
          mCalciumTextView.setBackgroundResource(R.drawable.filled_chip_blue_color);
          mCalciumTextView.setText(getString(R.string.pro));
          mCalciumTextView.setTextColor(Color.WHITE);
        }
      } else {
        mCalciumTextView.setText("-");
        mCalciumTextView.setBackgroundColor(0);
        mCalciumTextView.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getIron() != null) {
        if (Prefs.getIsAppPurchased(this)) {
          String ironUnit = mFoodDetail.getTotalNutrients().getIron().getUnit();
          mIronTextView.setText(
              mDecimalFormat.format(mFoodDetail.getTotalNutrients().getIron().getQuantity() *
                  ratioFactor) + " " + ironUnit);
          mIronTextView.setBackgroundColor(0);
          mIronTextView.setTextColor(Color.BLACK);
        } else {
          mIronTextView.setBackgroundResource(R.drawable.filled_chip_blue_color);
          mIronTextView.setText(getString(R.string.pro));
          mIronTextView.setTextColor(Color.WHITE);
        }
      } else {
        mIronTextView.setText("-");
        mIronTextView.setBackgroundColor(0);
        mIronTextView.setTextColor(Color.BLACK);
      }
      if (mFoodDetail.getTotalNutrients().getCarbs() != null) {
        mCarbPerPlate = (float) (mFoodDetail.getTotalNutrients().getCarbs().getQuantity() * ratioFactor);
        carbs.setText(String.valueOf(
            mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams)));
      }
      // Diet labels from the detail replace mListOfDietLabels. With no labels, the card is cleared
      // instead of keeping old entries.
      if (mFoodDetail.getHealthLabels() != null) {
        mListOfDietLabels = mFoodDetail.getHealthLabels();
        mDietLabelCollapsibleCard.setDataForRecyclerView(mFoodDetail.getHealthLabels());
      } else {
        mDietLabelCollapsibleCard.setDataForRecyclerView(new ArrayList<>());
      }
      // A Gram selection sets mIsSpinnerUpdate, and the spinner is then not rebuilt here.
      if (!mIsSpinnerUpdate) {
        updateSpinner();
        mIsSpinnerUpdate = false;
      }
    } else {
      mSnackBarHandler.raiseSnackBar("Something wrong. Please Try again later", "Ok");
    }
  }


  /**
   * Opens a dialog whose button leads to BuyAppActivity. Its close image only dismisses the
   * dialog.
   */
  private void raiseDialogForPro() {
    AlertDialog.Builder dialogBuilder =
        new AlertDialog.Builder(this);
    LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
    View dialogView = inflater.inflate(R.layout.smart_rating_dialog, null);

    Button delete = (Button) dialogView.findViewById(R.id.delete);
    ImageView noImage = (ImageView) dialogView.findViewById(R.id.no);
    dialogBuilder.setView(dialogView);

    final AlertDialog alertDialog = dialogBuilder.create();
    delete.setOnClickListener(view -> {
      Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
      startActivity(intent);
      alertDialog.dismiss();
    });
    noImage.setOnClickListener(view -> alertDialog.dismiss());
    alertDialog.show();
  }


  /**
   * For purchased users, turns on rating badges. It only ever makes layouts visible, so a badge
   * shown once stays shown after later redraws. The thresholds use unscaled values, so ratioFactor
   * does not affect them.
   */
  private void updateSmartFoodChoice(FoodDetail foodDetail) {
    if (Prefs.getIsAppPurchased(this)) {
      // Calorie badges apply only to Serving or Whole measures: below 250 is low and above 400 is
      // high.
      if (mMeasure.contains("Serving") || mMeasure.contains("Whole")) {
        if (foodDetail.getCalories() < 250) {
          findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
        }
        if (foodDetail.getCalories() > 400) {
          findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
        }
      }
      if (foodDetail.getTotalNutrients() != null
          && foodDetail.getTotalNutrients().getFiber() != null
          && foodDetail.getTotalNutrients().fiber.quantity > 5) {
        findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);
      }
      if (foodDetail.getTotalNutrients() != null
          && foodDetail.getTotalNutrients().getSugar() != null
          && foodDetail.getTotalNutrients().sugar.quantity >= 5) {
        findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);
      }
      int calories = foodDetail.getCalories();
      if (foodDetail.getTotalNutrients() != null
          && foodDetail.getTotalNutrients().getCarbs() != null) {
        double carbs = foodDetail.getTotalNutrients().getCarbs().getQuantity();
        // Carb calories are 4 kcal per gram, compared with an integer quarter of the calories. At
        // 200 calories the limit is 50, so 10 g (40) shows low-carb. High-carb needs more than 100
        // calories and carb calories above calories / 1.7: 30 g (120) exceeds 117.6.
        float carbsCal = (float) (4 * carbs);
        if (carbsCal < (calories / 4)) {
          findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
        }
        if (calories > 100) {
          if (carbsCal > (calories / 1.7)) {
            findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
          }
        }
      }
      if (foodDetail.getTotalNutrients() != null
          && foodDetail.getTotalNutrients().getFat() != null) {
        double fat = foodDetail.getTotalNutrients().getFat().getQuantity();
        // Low fat uses 9 kcal per gram against an integer sixth: at 200 calories, 3 g (27) is
        // below 33. High fat uses 8 × grams against an integer third: 9 g (72) is above 66.
        float fatCal = (float) (9 * fat);
        if (fatCal < (calories / 6)) {
          findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);
        }
        float fatCal2 = (float) (8* fat);
        if (fatCal2 > (calories / 3)) {
          findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);
        }
      }
      if (foodDetail.getTotalNutrients() != null
          && foodDetail.getTotalNutrients().getProtien() != null) {
        double protein = foodDetail.getTotalNutrients().getProtien().getQuantity();
        // Protein counts as high when 4 kcal per gram exceeds a third of the calories. At 200
        // calories, 20 g (80) passes the limit of 66.
        float proteinCal = (float) (4 * protein);
        if (proteinCal > (calories / 3)) {
          findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);
        }
      }


      // Matches both lower- and upper-case spellings, as the label strings are compared exactly.
      if (foodDetail.getHealthLabels() != null && (foodDetail.getHealthLabels().contains("low-sugar") ||
      foodDetail.getHealthLabels().contains("LOW-SUGER") || foodDetail.getHealthLabels().contains("sugar-conscious") ||
      foodDetail.getHealthLabels().contains("SUGAR-CONSCIOUS"))) {
        findViewById(R.id.low_in_suger_layout).setVisibility(View.VISIBLE);
      }

      // A keto-friendly label also shows the low-carb badge, even when the calorie test did not.
      if (foodDetail.getHealthLabels() != null && (foodDetail.getHealthLabels().contains("keto-friendly") ||
          foodDetail.getHealthLabels().contains("KETO-FRIENDLY"))) {
        findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);
      }


      if (foodDetail.getTotalNutrients() != null
          && foodDetail.getTotalNutrients().getFatSaturated() != null
          && foodDetail.getTotalNutrients().getFatSaturated().quantity >= 10) {
        findViewById(R.id.high_in_high_saturated_food_layout).setVisibility(View.VISIBLE);
      }

      if (foodDetail.getCautions() != null && foodDetail.getCautions().size() > 0) {
        findViewById(R.id.food_caution_layout).setVisibility(View.VISIBLE);
        TextView cautions = (TextView) findViewById(R.id.cautions);
        // Shows the cautions in List.toString form, such as "[a, b]".
        cautions.setText(foodDetail.getCautions().toString());
      }
    }
  }

  /**
   * Finds the spinner position for a stored measure label, updates mSelectedMeasureIndex and
   * mMeasure, then rebuilds the spinner. If nothing matches, both stay as they were. With no
   * measures, it shows a toast and closes the screen.
   */
  private void getMeasureIndexSelected(String measureLabel) {
    if (mHints != null && mHints.getMeasures() != null) {
      List<Measures> measures = mHints.getMeasures();
      for (int i = 0; i < measures.size(); i++) {
        // In the qualified case the loop counter runs up to measures.size() but indexes measure
        // 0's qualified list, matching labels exactly.
        if (measures.get(0).getQualified() != null) {
          Measures measures1 = measures.get(0);
          if (measures1.getQualified().get(i).get(0).getLabel()
              .equals(measureLabel)) {
            if (measures1 != null && measures1.getLabel() != null) {
              mSelectedMeasureIndex = i;
              mMeasure = mHints.getMeasures().get(0).qualified.get(i).get(0).getLabel();
            }
            break;
          }
        } else {
          Measures measure = measures.get(i);
          // Plain measures match when the stored label contains the measure label. For example, a
          // stored "Serving" matches the "Serving" measure.
          if (measureLabel.contains(measure.getLabel())) {
            if (measure != null && measure.getLabel() != null) {
              mSelectedMeasureIndex = i;
              mMeasure = mHints.getMeasures().get(i).getLabel();
            }
            break;
          }
        }
      }
      updateSpinner();
    } else {
      Toast.makeText(getApplicationContext(), "Unable to get detail", Toast.LENGTH_LONG).show();
      finish();
    }
  }

  /**
   * Replaces the adapter with freshly built labels. setSelection then fires the item listener,
   * which returns early when the label matches mMeasure.
   */
  private void updateSpinner() {
    List<String> listOfMeasures = new ArrayList<>();
    if (mHints != null && mHints.getMeasures().size() > 0) {
      listOfMeasures = getArrayOfMeasures(mHints.getMeasures());
    } else {
      // With an empty measure list, the spinner shows just the current measure, and mMeasuresList
      // stays empty, so no selection is applied.
      listOfMeasures.add(mMeasure);
    }
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(
            this,
            R.layout.dropdown_layout,
            listOfMeasures);
    mMeasureSpinner.setAdapter(arrayAdapter);
    if (mSelectedMeasureIndex < mMeasuresList.size()) {
      mMeasureSpinner.setSelection(mSelectedMeasureIndex);
    }
  }


  /**
   * Reuses this activity's intent, so all of its extras are carried over to AllRecipeActivity
   * along with the two new ones.
   */
  public void searchDiet(String recipeType) {
    Intent intent = getIntent();
    intent.setClass(this,
        AllRecipeActivity.class);
    intent.putExtra("type_of_recipe", recipeType);
    intent.putExtra("is_search_with_query", true);
    startActivity(intent);
  }

  /**
   * Returns 2 (Snacks) when the argument is null or mMealType is the stored "Snacs" spelling.
   * Otherwise it returns the matching index, or 0 when nothing matches. The null check is on the
   * argument and the Snacs check is on the field; onCreate passes the field itself.
   */
  private int getIndexOfMealType(String mealType) {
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

  /**
   * Builds the spinner labels and refills mMeasuresList in step with them. The selected measure
   * gets a weight suffix from the current detail, and other measures reuse weights cached on
   * earlier rebuilds.
   */
  private List<String> getArrayOfMeasures(List<Measures> measures) {
    List<String> listOfMeasures = new ArrayList<>();
    mMeasuresList.clear();
    String measureUnit = Prefs.getServingUnit(getApplicationContext());
    if (measures != null && measures.size() > 0) {
      if (measures.get(0).getQualified() != null) {
        for (int i = 0; i < measures.get(0).getQualified().size(); i++) {
          // Only the selected qualifier shows a weight. For example, qualifier "large" on "Whole"
          // at 182 g reads "large Whole(182g)", or "large Whole(6.42Oz)" in ounce mode.
          if (i == mSelectedMeasureIndex) {
            QualifierItem qualifierItem = measures.get(0).getQualified().get(i).get(0);
            double totalWeight = mFoodDetail.getTotalWeight();
            if (totalWeight != 0) {
              // Qualifier positions can exceed the measures list, so those entries fall back to
              // measure 0. The spinner listener only reads element 0 in this mode.
              mMeasuresList.add(measures.get(i < measures.size() ? i : 0));
              if (measureUnit.equals("Oz")) {
                listOfMeasures
                    .add(qualifierItem.getLabel() + " " + measures.get(0).getLabel() + "(" + mDecimalFormat.format((float) (totalWeight / 28.34)) + "Oz)");
              } else {
                listOfMeasures
                    .add(qualifierItem.getLabel() + " " + measures.get(0).getLabel() + "(" + (int) (totalWeight) + "g)");
              }
            } else {
              mMeasuresList.add(measures.get(i < measures.size() ? i : 0));
              listOfMeasures
                  .add(qualifierItem.getLabel() + " " + measures.get(0).getLabel());
            }
          } else {
            QualifierItem qualifierItem = measures.get(0).getQualified().get(i).get(0);
            mMeasuresList.add(measures.get(i < measures.size() ? i : 0));
            listOfMeasures
                .add(qualifierItem.getLabel() + " " + measures.get(0).getLabel());
          }
        }
      } else {
        for (int i = 0; i < measures.size(); i++) {
          if (measures.get(i) != null && measures.get(i).getLabel() != null) {
            // The selected Serving, Cup, Ounce or Whole measure caches the detail's total weight
            // in its own field. That cached weight labels it on later rebuilds when another
            // measure is selected.
            if (mMeasure.equals("Serving") && measures.get(i).getLabel().equals("Serving")) {
              if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight() != 0) {
                mTotalWeightOfServing = mFoodDetail.getTotalWeight();
                mMeasuresList.add(measures.get(i));
                // oz or g
                if (measureUnit.equals("Oz")) {
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + mDecimalFormat
                      .format((float) (mTotalWeightOfServing / 28.34)) + " Oz)");
                } else {
                  listOfMeasures.add(
                      measures.get(i).getLabel() + "(" + (int) (mTotalWeightOfServing) + "g)");
                }
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (mMeasure.equals("Cup") && measures.get(i).getLabel().equals("Cup")) {
              if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight() != 0) {
                mTotalWeightOfCup = mFoodDetail.getTotalWeight();
                mMeasuresList.add(measures.get(i));
                // oz or g
                if (Prefs.getServingUnit(getApplicationContext()).equals("Oz")) {
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + mDecimalFormat
                      .format((float) (mTotalWeightOfCup / 28.34)) + "Oz)");
                } else {
                  listOfMeasures
                      .add(measures.get(i).getLabel() + "(" + (int) (mTotalWeightOfCup) + "g)");
                }
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (mMeasure.equals("Ounce") && measures.get(i).getLabel()
                .equals("Ounce")) {
              if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight() != 0) {
                mTotalWeightOfOunce = mFoodDetail.getTotalWeight();
                mMeasuresList.add(measures.get(i));
                // oz or g
                if (measureUnit.equals("Oz")) {
                  // Ounce weights in ounce mode are truncated, not formatted. For example, 56.7 /
                  // 28.34 ≈ 2.0006 shows as "2Oz".
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + (int) (mTotalWeightOfOunce / 28.34) + "Oz)");
                } else {
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + (int) mTotalWeightOfOunce + "g)");
                }
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (mMeasure.equals("Whole") && measures.get(i).getLabel().equals("Whole")) {
              if (mFoodDetail.getTotalWeight() != null && mFoodDetail.getTotalWeight() != 0) {
                mTotalWeightOfWhole = mFoodDetail.getTotalWeight();
                mMeasuresList.add(measures.get(i));
                // oz or g
                if (measureUnit.equals("Oz")) {
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + mDecimalFormat
                      .format((float) (mTotalWeightOfWhole / 28.34)) + "Oz)");
                } else {
                  listOfMeasures
                      .add(measures.get(i).getLabel() + "(" + (int) (mTotalWeightOfWhole) + "g)");
                }
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (measures.get(i).getLabel().equals("Cup")) {
              if (mTotalWeightOfCup != 0) {
                mMeasuresList.add(measures.get(i));
                if (measureUnit.equals("Oz")) {
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + mDecimalFormat
                      .format((float) (mTotalWeightOfCup / 28.34)) + "Oz)");
                } else {
                  listOfMeasures
                      .add(measures.get(i).getLabel() + "(" + (int) (mTotalWeightOfCup) + "g)");
                }
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (measures.get(i).getLabel().equals("Ounce")) {
              // A non-selected Ounce never gets a weight suffix, whether or not its weight is
              // cached.
              if (mTotalWeightOfOunce != 0) {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(
                    measures.get(i).getLabel());
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (measures.get(i).getLabel().equals("Whole")) {
              if (mTotalWeightOfWhole != 0) {
                mMeasuresList.add(measures.get(i));
                if (measureUnit.equals("Oz")) {
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + mDecimalFormat
                      .format((float) (mTotalWeightOfWhole / 28.34)) + "Oz)");
                } else {
                  listOfMeasures
                      .add(measures.get(i).getLabel() + "(" + (int) (mTotalWeightOfWhole) + "g)");
                }
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (measures.get(i).getLabel().equals("Serving")) {
              if (mTotalWeightOfServing != 0) {
                mMeasuresList.add(measures.get(i));
                if (measureUnit.equals("Oz")) {
                  listOfMeasures.add(measures.get(i).getLabel() + "(" + mDecimalFormat
                      .format((float) (mTotalWeightOfServing / 28.34)) + "Oz)");
                } else {
                  listOfMeasures
                      .add(measures.get(i).getLabel() + "(" + (int) (mTotalWeightOfServing) + "g)");
                }
              } else {
                mMeasuresList.add(measures.get(i));
                listOfMeasures.add(measures.get(i).getLabel());
              }
            } else if (!measures.get(i).getLabel().equals("Pound")
                && !measures.get(i).getLabel().equals("Kilogram")) {
              // pound and kilogram are left out of the list
              mMeasuresList.add(measures.get(i));
              // Skipping Pound and Kilogram shifts later positions. This is why spinner positions
              // index mMeasuresList and not mHints.getMeasures().
              listOfMeasures.add(measures.get(i).getLabel());
            }
          }
        }
      }
    }
    return listOfMeasures;
  }

  /**
   * Wraps the base context with ViewPump, so views inflated by this activity pass through its
   * inflation interceptors.
   */
  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }
}
