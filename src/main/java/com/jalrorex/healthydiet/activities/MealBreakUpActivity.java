/*
 * Shows the breakdown of one logged meal: the food items stored under a tag, their summed
 * calories, the carbohydrate/protein/fat split, micro-nutrient totals and a calorie arc measured
 * against the daily goal. onCreate binds the views, sets the recommended calorie range for the
 * meal type and draws the background arc. Each onResume zeroes the running totals and calls
 * setTag, which loads the items through FoodDetailDao and hands them to updateAdapter.
 * updateAdapter lists them and calls calculateCalorie, whose calculateTotalCalorie walks every
 * item and adds into shared total fields; saved meals are routed through updateOtherNurients. The
 * result then drives setratio, the calorie labels and a new arc series, while taps open a detail
 * screen that matches each item's kind.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.intrusoft.scatter.PieChart;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.FoodListRecyclerViewAdapter;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Serves as the list adapter's ClickListener, so row taps reach itemClicked with a position into
 * mFoodDetailList.
 */
public class MealBreakUpActivity extends AppCompatActivity implements ClickListener {
    /**
     * Scheduler on which setTag's loaded list is observed, so updateAdapter and all of its view
     * work run on it.
     */
    @Inject
    Scheduler mScheduler;
    /**
     * Source of the FoodDetail rows for a tag; findFoodItems is the only query this screen makes.
     */
    @Inject
    FoodDetailDao mFoodDetailDao;

    private RecyclerView mFoodRecyclerView;
    private DecimalFormat mDecimalFormat;
    /**
     * The list last loaded by setTag. itemClicked indexes into it by adapter position and the menu
     * action copies it into a new Meal, so both rely on updateAdapter having run first.
     */
    private List<FoodDetail> mFoodDetailList;
    /**
     * tag is read from the launching intent, in setToolbar and again in onCreate, and is reused by
     * onResume; mTag is the copy that setTag queries with; mType is the meal type handled by
     * setType.
     */
    private String mTag, mType, tag;
    /**
     * Running sums filled by calculateTotalCalorie. They are fields rather than locals, so
     * onResume must zero them before each reload or every item would be counted again.
     */
    private double totalCalorie = 0, totalCarbs = 0, totalProtein = 0, totalFat = 0;
    private TextView fatSaturated, fibor, kclGoal, suger, mCholesterolTextView, mCalciumTextView, mSodiumTextView, mIronTextView,
            mRecommendedCalorie, mTotalCalorieEaten, mTotalcarbTextView, mTotalProteinTextView, fatMono,
            mTotalFatTextView, fatTrans;
    /**
     * dailyCalorie is the daily goal from Prefs and sets the arc's maximum; the per-meal values
     * hold setType's upper bounds, and the last three fields hold the integer percentages computed
     * in setratio.
     */
    private int dailyCalorie, breakFastValue, lunchValue, dinnerValue, snacsValue,
            fatInGram, proteinInGram, carbIngram;
    private PieChart mPieChart;

    /**
     * Circular chart holding a white full-range series added in onCreate and, on top of it, one
     * coloured series per calorie calculation.
     */
    private DecoView arcView;
    /**
     * Micro-nutrient sums in the units that updateMicroNutrients prints (g or mg); they are zeroed
     * in onResume together with the macro totals.
     */
    float fatTransValue = 0, fatSaturatedValue = 0, fatMonoValue = 0, fiberValue = 0, cholestrolValue = 0, calciumValue = 0, sodiumValue = 0, ironValue = 0, sugarValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meal_breakup_activity);
        // setToolbar reads the tag extra itself, so it can run before the tag field is assigned
        // below.
        setToolbar();
        FireBaseAnalyticsHandler.logEvent("meal_breakup_screen", "");
        mFoodRecyclerView = findViewById(R.id.meal_break_up_food_list);
        arcView = (DecoView) findViewById(R.id.arc_view);
        mTotalCalorieEaten = (TextView) findViewById(R.id.total_cal_eaten);
        mTotalcarbTextView = (TextView) findViewById(R.id.total_carbs);
        mTotalProteinTextView = (TextView) findViewById(R.id.total_protien);
        mTotalFatTextView = (TextView) findViewById(R.id.total_fat);
        kclGoal = (TextView) findViewById(R.id.total_kcl);
        fatTrans = (TextView) findViewById(R.id.fat_trans);
        fatSaturated = (TextView) findViewById(R.id.fat_saturated);
        suger = (TextView) findViewById(R.id.suger);
        fibor = (TextView) findViewById(R.id.fiber);
        mCholesterolTextView = findViewById(R.id.cholestrol);
        mSodiumTextView = (TextView) findViewById(R.id.sodium);
        mCalciumTextView = (TextView) findViewById(R.id.calcium);
        mIronTextView = findViewById(R.id.iron);
        mRecommendedCalorie = (TextView) findViewById(R.id.recommended_kcl);
        fatMono = (TextView) findViewById(R.id.fat_mono);

        // The tag selects which stored items belong to this meal; it is kept so that onResume can
        // reload with it.
        tag = getIntent().getStringExtra("tag");
        // The daily goal is read only here, so a goal changed while this screen is paused shows up
        // only after the activity is recreated.
        dailyCalorie = Prefs.getDailyCalorieValue(getApplicationContext());
        // setType writes into mRecommendedCalorie, so it must run after the views are bound; a
        // type other than the four known names leaves that label unchanged.
        setType(getIntent().getStringExtra("type"));

        // Background track: its range end and its current value are both dailyCalorie, so it draws
        // as a full white ring under the progress series added later.
        SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#ffffff"))
                .setRange(0, dailyCalorie, dailyCalorie)
                .setInitialVisibility(true)
                .setLineWidth(32f)
                .build();
        arcView.addSeries(seriesItem1);

        Button addMoreFoodButton = (Button) findViewById(R.id.add_more_foods_for_meal);


        // Reuses the launching intent so its extras, such as the meal type, travel on to
        // AddFoodNewActivity. setClass changes this activity's own intent object, but the tag
        // field was already copied in onCreate.
        addMoreFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), AddFoodNewActivity.class);
                intent.putExtra("tag", tag);
                intent.putExtra("type_of_recipe", "Food");
                startActivity(intent);

            }
        });

        // The upgrade button opens the purchase screen; it is hidden below for users who have
        // already bought the app.
        findViewById(R.id.pro_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BuyAppActivity.class));
            }
        });


        // Purchased users see neither the upgrade button nor the smart-rating layout; this check
        // runs only once, at creation.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            findViewById(R.id.pro_button).setVisibility(View.GONE);
            findViewById(R.id.smart_food_rating_layout).setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The totals are cumulative fields, so zeroing them here makes every return to this
        // screen, such as after adding a food, recompute from scratch instead of adding the same
        // items again.
        totalCalorie = 0;
        totalCarbs = 0;
        totalProtein = 0;
        totalFat = 0;
        fatTransValue = 0;
        fatSaturatedValue = 0;
        fatMonoValue = 0;
        fiberValue = 0;
        cholestrolValue = 0;
        calciumValue = 0;
        sodiumValue = 0;
        ironValue = 0;
        sugarValue = 0;
        // Reloads the items with the stored tag so that changes made in screens started from here
        // are reflected.
        setTag(tag);
    }


    /**
     * Turns macro grams into percentage shares of totalCalorie, using 4 kcal per gram for
     * carbohydrate and protein and giving fat whatever remains of 100. Integer arithmetic
     * truncates each share: 500 kcal with 50 g carbs and 25 g protein gives 50*4*100/500 = 40 and
     * 25*4*100/500 = 20, so fat shows 40 whatever its gram count.
     */
    public void setratio(int mTotalCarb, int mTotalProtein, int mTotalFat) {
        // Percentages need a non-zero calorie total
        if ((int) totalCalorie == 0) {
            // Totals under 1 kcal also return here because the check uses the truncated value; the
            // three labels then keep their previous text.
            return;
        }

        carbIngram = mTotalCarb * 4 * 100 / (int) totalCalorie;
        proteinInGram = mTotalProtein * 4 * 100 / ((int) totalCalorie);
        // Fat is the remainder, so the three shares always sum to 100, and fat goes below zero
        // when carbohydrate and protein together exceed the calorie total.
        fatInGram = 100 - (carbIngram + proteinInGram);


        // Each label pairs the percentage with the truncated gram total, for example "40%(50g)".
        mTotalcarbTextView.setText(String.valueOf(carbIngram) + "%(" + mTotalCarb + "g)");
        mTotalProteinTextView.setText(String.valueOf(proteinInGram) + "%(" + mTotalProtein + "g)");
        mTotalFatTextView.setText(String.valueOf(fatInGram) + "%(" + mTotalFat + "g)");

    }

    /**
     * Only a tag that contains "$" becomes the title, with each "$" replaced by two spaces; any
     * other tag leaves the toolbar's existing title in place.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tag = getIntent().getStringExtra("tag");

        if (tag != null && tag.contains("$")) {
            toolbar.setTitle(tag.replace("$", "  "));
        }

        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation arrow finishes this activity, returning to the screen that started it.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to the
        // views of this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Stores the tag and loads its items. Observable.just receives a list that has already been
     * fetched, so findFoodItems runs on the calling thread while the argument is evaluated; the
     * schedulers govern only the emission, which reaches updateAdapter through the injected
     * mScheduler.
     */
    public void setTag(String tag) {
        mTag = tag;
        Observable.just(mFoodDetailDao.findFoodItems(mTag))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext((List<FoodDetail> result) -> {
                    updateAdapter(result);
                })
                .subscribe();
    }

    /**
     * Saves the list for itemClicked and the menu action, computes the totals, then shows a new
     * adapter with nutrient columns enabled; an empty list closes the screen.
     */
    private void updateAdapter(List<FoodDetail> result) {
        mFoodDetailList = result;
        // Totals are worked out before the list is shown, and calculateTotalCalorie also writes
        // the micro-nutrient labels, so this call has to happen where views may be touched.
        calculateCalorie(result);
        Timber.d("list--------", result.toString());
        if (result.size() > 0) {
            FoodListRecyclerViewAdapter foodListRecyclerViewAdapter = new FoodListRecyclerViewAdapter(getApplicationContext(), result);
            foodListRecyclerViewAdapter.setClickListener(MealBreakUpActivity.this);
            foodListRecyclerViewAdapter.setNutrientVisible(true);
            mFoodRecyclerView.setAdapter(foodListRecyclerViewAdapter);
        } else {
            // With no items the activity finishes rather than showing an empty breakdown.
            finish();
            mFoodRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * calculateTotalCalorie runs at once, on the calling thread, while the just() argument is
     * built; only its returned total is then delivered to onNext on the main thread. The
     * micro-nutrient labels are therefore already written before onNext fills the calorie labels
     * and the arc.
     */
    private void calculateCalorie(List<FoodDetail> result) {
        Observable.just(calculateTotalCalorie(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported to Crashlytics with the error text as a custom key
                        // and a fixed exception, plus an analytics event; the labels keep whatever
                        // they showed before.
                        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                                .putString("error", e.toString())
                                .build();
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        firebaseCrashlytics.setCustomKeys(keysAndValues);
                        firebaseCrashlytics.recordException(new RuntimeException("Unable to calculate meal breaup"));
                        FireBaseAnalyticsHandler.logEvent("meal_breakup_error_in_calculating_screen", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Double calorie) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // setratio gets the macro totals truncated to whole grams, so 52.8
                                // g of carbs becomes 52; runOnUiThread runs it straight away
                                // because observeOn already places onNext on the main thread.
                                setratio((int) totalCarbs, (int) totalProtein, (int) totalFat);
                            }
                        });


                        // The total is truncated to an int before being converted to the user's
                        // calorie unit, and the same converted value fills both calorie labels.
                        String unit = CalUtils.getCalUnit(getApplicationContext());
                        int convertedValue = CalUtils.getConvertedCalorie(getApplicationContext(), (int) calorie.doubleValue());

                        mTotalCalorieEaten.setText(String.valueOf(convertedValue) + " " + unit);
                        kclGoal.setText(String.valueOf(convertedValue) + " " + unit);

                        // Coloured progress series ranged from 0 to dailyCalorie and starting at
                        // the converted total; a new series is added on every calculation, which
                        // means on every onResume.
                        SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#ff7e5f"))
                                .setRange(0, (int) dailyCalorie, (int)  convertedValue)
                                .setLineWidth(32f)
                                .build();
                        int series1Index = arcView.addSeries(seriesItem1);

                        // Animates the new series to the total after a one-second delay; for
                        // example 1200 against a 2000 goal fills 60% of the arc.
                        arcView.addEvent(new DecoEvent.Builder((int)  convertedValue)
                                .setIndex(series1Index)
                                .setDelay(1000)
                                .build());

                    }
                });
    }


    /**
     * Adds each item's share to the shared total fields, choosing one branch per item in a fixed
     * order: saved meal, FatSecret food, custom food, item with a uri, then recipe hit. The first
     * non-null source wins and an item matching none adds nothing. Afterwards the micro-nutrient
     * labels are refreshed and the calorie field is returned, which includes everything added
     * since the last reset in onResume.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetails) {
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail detail = foodDetails.get(i);
            if (detail.getMeal() != null) {
                float ratio = detail.getMeal().getRatio();
                // A saved meal's calories and macros are for one portion, scaled by the meal ratio.
                totalCalorie = totalCalorie + (detail.getMeal().getCalorie() * ratio);
                totalCarbs = totalCarbs + detail.getMeal().getCarb() * ratio;
                totalProtein = totalProtein + detail.getMeal().getProtein() * ratio;
                totalFat = totalFat + detail.getMeal().getFat() * ratio;
                // Micro-nutrients for a saved meal are summed from the meal's own item list in
                // updateOtherNurients, which also applies the meal ratio to them and shows the
                // meal's nutrient tags.
                updateOtherNurients(detail.getMeal());

            } else if (detail.getFatsecretfood() != null) {
                Food foodModel = detail.getFatsecretfood();
                String foodName = foodModel.getFoodName();
                String servingDescription = foodModel.getSelectedMeasure();
                float ratioFactor = detail.getRatioFactor();

                // Picks the serving that matches the chosen measure; when none matches, the item
                // adds nothing at all, calories included.
                ServingItem servingItem = ServingsUtils.getSelectedServing(servingDescription, foodModel);
                String modifiedDescription = foodModel.getInputUnit();
                String originalDescription = servingItem != null ? servingItem.getMeasurementDescription() : null;

                if (servingItem != null) {
                    // Values arrive as strings and each scaled product is truncated to an int
                    // before being added, for example 95.6 kcal at a ratio of 1.5 gives 143.4,
                    // which adds 143.
                    totalCalorie = totalCalorie + ((int) (Float.parseFloat(servingItem.getCalories()) * ratioFactor));
                    totalCarbs = totalCarbs + ((int) (Float.parseFloat(servingItem.getCarbohydrate()) * ratioFactor));
                    totalProtein = totalProtein + ((int) (Float.parseFloat(servingItem.getProtein()) * ratioFactor));
                    totalFat = totalFat + ((int) (Float.parseFloat(servingItem.getFat()) * ratioFactor));
                    // The optional nutrients are added only when the serving has them; an absent
                    // one leaves its total unchanged.
                    if (servingItem.getSaturatedFat() != null) {
                        fatSaturatedValue = fatSaturatedValue + ((int) (Float.parseFloat(servingItem.getSaturatedFat()) * ratioFactor));
                    }
                    if (servingItem.getMonounsaturatedFat() != null) {
                        fatMonoValue = fatMonoValue + ((int) (Float.parseFloat(servingItem.getMonounsaturatedFat()) * ratioFactor));
                    }
                    if (servingItem.getFiber() != null) {
                        fiberValue = fiberValue + ((int) (Float.parseFloat(servingItem.getFiber()) * ratioFactor));
                    }
                    if (servingItem.getSugar() != null) {
                        sugarValue = sugarValue + ((int) (Float.parseFloat(servingItem.getSugar()) * ratioFactor));
                    }
                    if (servingItem.getSodium() != null) {
                        sodiumValue = sodiumValue + ((int) (Float.parseFloat(servingItem.getSodium()) * ratioFactor));
                    }
                    if (servingItem.getCalcium() != null) {
                        calciumValue = calciumValue + ((int) (Float.parseFloat(servingItem.getCalcium()) * ratioFactor));
                    }
                    if (servingItem.getIron() != null) {
                        ironValue = ironValue + ((int) (Float.parseFloat(servingItem.getIron()) * ratioFactor));
                    }
                    if (servingItem.getCholesterol() != null) {
                        cholestrolValue = cholestrolValue + ((int) (Float.parseFloat(servingItem.getCholesterol()) * ratioFactor));
                    }
                }

            } else if (detail.getCustomFood() != null) {

                float ratio = detail.getCustomFood().getRatioFactor();
                // The stored calorie is already the total for the ratio, while the macros and
                // micro-nutrients are stored for one unit and are multiplied by it.
                totalCalorie = totalCalorie + detail.getCustomFood().getCalorie();
                totalCarbs = totalCarbs + Double.parseDouble(detail.getCustomFood().getCarb()) * ratio;
                totalProtein = totalProtein + Double.parseDouble(detail.getCustomFood().getProtien()) * ratio;
                totalFat = totalFat + Double.parseDouble(detail.getCustomFood().getFat()) * ratio;

                // Both null and "" are skipped before parsing, and each scaled value is truncated
                // to an int: 2.4 g of fiber at a ratio of 1.5 gives 3.6, which adds 3. This branch
                // adds no cholesterol.
                if (detail.getCustomFood().getSaturatedfat() != null && !detail.getCustomFood().getSaturatedfat().equals("")) {
                    fatSaturatedValue = fatSaturatedValue + (int) (Double.parseDouble(detail.getCustomFood().getSaturatedfat()) * ratio);
                }
                if (detail.getCustomFood().getMonosaturatedfat() != null && !detail.getCustomFood().getMonosaturatedfat().equals("")) {
                    fatMonoValue = fatMonoValue + (int) (Double.parseDouble(detail.getCustomFood().getMonosaturatedfat()) * ratio);
                }
                if (detail.getCustomFood().getFibers() != null && !detail.getCustomFood().getFibers().equals("")) {
                    fiberValue = fiberValue + (int) (Double.parseDouble(detail.getCustomFood().getFibers()) * ratio);
                }
                if (detail.getCustomFood().getSugars() != null && !detail.getCustomFood().getSugars().equals("")) {
                    sugarValue = sugarValue + (int) (Double.parseDouble(detail.getCustomFood().getSugars()) * ratio);
                }
                if (detail.getCustomFood().getSodium() != null && !detail.getCustomFood().getSodium().equals("")) {
                    sodiumValue = sodiumValue + (int) (Double.parseDouble(detail.getCustomFood().getSodium()) * ratio);
                }
                if (detail.getCustomFood().getCalcium() != null && !detail.getCustomFood().getCalcium().equals("")) {
                    calciumValue = calciumValue + (int) (Double.parseDouble(detail.getCustomFood().getCalcium()) * ratio);
                }
                if (detail.getCustomFood().getIron() != null && !detail.getCustomFood().getIron().equals("")) {
                    ironValue = ironValue + (int) (Double.parseDouble(detail.getCustomFood().getIron()) * ratio);
                }

            } else if (detail.getUri() != null) {

                // Calories are added as stored, while the macros and any present micro-nutrients
                // are multiplied by the item's ratio; unlike the FatSecret and custom branches,
                // the micro values here keep their fractions instead of being truncated.
                float ratio = detail.getRatioFactor();
                totalCalorie = totalCalorie + detail.getCalories();
                totalCarbs = totalCarbs + detail.getTotalNutrients().getCarbs().getQuantity() * ratio;
                totalProtein = totalProtein + detail.getTotalNutrients().getProtien().getQuantity() * ratio;
                totalFat = totalFat + detail.getTotalNutrients().getFat().getQuantity() * ratio;

                if (detail.getTotalNutrients().getFatSaturated() != null) {
                    fatSaturatedValue = fatSaturatedValue + (float) (detail.getTotalNutrients().getFatSaturated().getQuantity() * ratio);

                }

                if (detail.getTotalNutrients().getFatMonoSaturtated() != null) {
                    fatMonoValue = fatMonoValue + (float) (detail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratio);

                }

                if (detail.getTotalNutrients().getFiber() != null) {
                    fiberValue = fiberValue + (float) (detail.getTotalNutrients().getFiber().getQuantity() * ratio);

                }

                if (detail.getTotalNutrients().getSugar() != null) {
                    sugarValue = sugarValue + (float) (detail.getTotalNutrients().getSugar().getQuantity() * ratio);

                }

                if (detail.getTotalNutrients().getSodium() != null) {
                    sodiumValue = sodiumValue + (float) (detail.getTotalNutrients().getSodium().getQuantity() * ratio);

                }

                if (detail.getTotalNutrients().getCalcium() != null) {
                    calciumValue = calciumValue + (float) (detail.getTotalNutrients().getCalcium().getQuantity() * ratio);

                }

                if (detail.getTotalNutrients().getIron() != null) {
                    ironValue = ironValue + (float) (detail.getTotalNutrients().getIron().getQuantity() * ratio);

                }

                if (detail.getTotalNutrients().getCholesterol() != null) {
                    cholestrolValue = cholestrolValue + (float) (detail.getTotalNutrients().getCholesterol().getQuantity() * ratio);

                }


            } else if (detail.getHits() != null && detail.getHits().getRecipe() != null) {
                // Recipe items contribute calories only, never macros or micro-nutrients. newdata
                // holds the portion as a decimal string, and when it is absent the whole recipe's
                // calories are added.
                if (detail.getNewdata() != null) {
                    Float ratioFactor = Float.parseFloat(detail.getNewdata());
                    int recipeServing = Math.max(1, (int) detail.getHits().getRecipe().getYield());
                    // Recipe calories are turned into a per-serving value and then scaled by the
                    // portion stored in newdata. For example, 1200 kcal, yield 4 and newdata "1.5"
                    // give 1200/4*1.5 = 450. The yield is cast to int before dividing; below 1 it
                    // counts as one serving.
                    totalCalorie += detail.getHits().getRecipe().getCalories() / recipeServing * ratioFactor.floatValue();
                } else {
                    totalCalorie = totalCalorie + detail.getHits().getRecipe().getCalories();
                }
            }
        }
        // The labels are refreshed from the micro-nutrient fields only once the whole list has
        // been summed.
        updateMicroNutrients();
        return totalCalorie;
    }

    /**
     * Writes the eight micro-nutrient sums with at most two decimals, so 3.456 shows as "3.46 g";
     * users who have not purchased see "PRO" in each label instead. Purchase status is read on
     * every call, so it is picked up again at each reload.
     */
    private void updateMicroNutrients() {
        mDecimalFormat = new DecimalFormat("#.##");

        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            fatSaturated.setText(mDecimalFormat.format(fatSaturatedValue) + " g");
            fibor.setText(mDecimalFormat.format(fiberValue) + " g");
            mSodiumTextView.setText(mDecimalFormat.format(sodiumValue) + " mg");
            mIronTextView.setText(mDecimalFormat.format(ironValue) + " mg");
            mCalciumTextView.setText(mDecimalFormat.format(calciumValue) + " mg");
            suger.setText(mDecimalFormat.format(sugarValue) + " g");
            mCholesterolTextView.setText(mDecimalFormat.format(cholestrolValue) + " mg");
            fatMono.setText(mDecimalFormat.format(fatMonoValue) + " g");

        } else {
            fatSaturated.setText("PRO");
            fibor.setText("PRO");
            mSodiumTextView.setText("PRO");
            mIronTextView.setText("PRO");
            mCalciumTextView.setText("PRO");
            suger.setText("PRO");
            mCholesterolTextView.setText("PRO");
            fatMono.setText("PRO");

        }
    }


    /**
     * Adds up micro-nutrients for a saved meal's items, shows the meal's nutrient tags for
     * purchased users, and then scales those amounts by the meal ratio.
     */
    private void updateOtherNurients(Meal fetchedMeal) {
        // The meal ratio is applied only at the end, after the per-item sums and the tag checks
        // have run.
        float ratioFactor1 = fetchedMeal.getRatio();
        // The totals of the foods before this meal, which its ratio does not scale.
        float fatSaturatedBefore = fatSaturatedValue, fatMonoBefore = fatMonoValue, fiberBefore = fiberValue, sugarBefore = sugarValue,
                sodiumBefore = sodiumValue, calciumBefore = calciumValue, ironBefore = ironValue, cholestrolBefore = cholestrolValue;
        // Each item of the meal adds its micro-nutrients scaled by its own ratio, and those
        // additions are multiplied again by the meal ratio at the end. Cholesterol is added only
        // for items with a uri.
        for (int i = 0; i < fetchedMeal.getFoodDetailList().size(); i++) {
            FoodDetail foodDetail = fetchedMeal.getFoodDetailList().get(i);
            if (foodDetail.getFatsecretfood() != null) {
                String servingDescription = foodDetail.getFatsecretfood().getSelectedMeasure();
                ServingItem servingItem = ServingsUtils.getSelectedServing(servingDescription, foodDetail.getFatsecretfood());
                // A FatSecret item whose measure matches no serving is skipped entirely.
                if (servingItem == null) continue;
                float ratioFactor = foodDetail.getRatioFactor();

                // Empty strings are skipped as well as null, so only non-empty values reach the
                // parser.
                if (servingItem.getMonounsaturatedFat() != null && !servingItem.getMonounsaturatedFat().isEmpty()) {
                    fatMonoValue = fatMonoValue + Float.parseFloat(servingItem.getMonounsaturatedFat()) * ratioFactor;
                }

                if (servingItem.getFiber() != null && !servingItem.getFiber().isEmpty()) {
                    fiberValue = (float) (fiberValue + Double.parseDouble(servingItem.getFiber()) * ratioFactor);
                }
                if (servingItem.getCalcium() != null && !servingItem.getCalcium().isEmpty()) {
                    calciumValue = (float) (calciumValue + Double.parseDouble(servingItem.getCalcium()) * ratioFactor);
                }
                if (servingItem.getSodium() != null && !servingItem.getSodium().isEmpty()) {
                    sodiumValue = (float) (sodiumValue + Double.parseDouble(servingItem.getSodium()) * ratioFactor);
                }

                if (servingItem.getSugar() != null && !servingItem.getSugar().isEmpty()) {
                    sugarValue = (float) (sugarValue + Double.parseDouble(servingItem.getSugar()) * ratioFactor);
                }

                if (servingItem.getIron() != null && !servingItem.getIron().isEmpty()) {
                    ironValue = (float) (ironValue + Double.parseDouble(servingItem.getIron()) * ratioFactor);
                }

                if (servingItem.getSaturatedFat() != null && !servingItem.getSaturatedFat().isEmpty()) {
                    fatSaturatedValue = (float) (fatSaturatedValue + Double.parseDouble(servingItem.getSaturatedFat()) * ratioFactor);
                }

            } else if (foodDetail.getCustomFood() != null) {
                float ratioFactor = foodDetail.getCustomFood().getRatioFactor();

                // A custom food with a zero ratio is counted once at its stored amounts instead of
                // contributing nothing.
                if (ratioFactor != 0) {
                    if (foodDetail.getCustomFood().getMonosaturatedfat() != null && !foodDetail.getCustomFood().getMonosaturatedfat().isEmpty()) {
                        fatMonoValue = (float) (fatMonoValue + Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat()) * ratioFactor);
                    }

                    if (foodDetail.getCustomFood().getFibers() != null && !foodDetail.getCustomFood().getFibers().isEmpty()) {
                        fiberValue = (float) (fiberValue + Double.parseDouble(foodDetail.getCustomFood().getFibers()) * ratioFactor);
                    }

                    if (foodDetail.getCustomFood().getCalcium() != null && !foodDetail.getCustomFood().getCalcium().isEmpty()) {
                        calciumValue = (float) (calciumValue + Double.parseDouble(foodDetail.getCustomFood().getCalcium()) * ratioFactor);
                    }
                    if (foodDetail.getCustomFood().getSodium() != null && !foodDetail.getCustomFood().getSodium().isEmpty()) {
                        sodiumValue = (float) (sodiumValue + Double.parseDouble(foodDetail.getCustomFood().getSodium()) * ratioFactor);
                    }
                    if (foodDetail.getCustomFood().getSugars() != null && !foodDetail.getCustomFood().getSugars().isEmpty()) {
                        sugarValue = (float) (sugarValue + Double.parseDouble(foodDetail.getCustomFood().getSugars()) * ratioFactor);
                    }
                    if (foodDetail.getCustomFood().getIron() != null && !foodDetail.getCustomFood().getIron().isEmpty()) {
                        ironValue = (float) (ironValue + Double.parseDouble(foodDetail.getCustomFood().getIron()) * ratioFactor);
                    }

                    if (foodDetail.getCustomFood().getSaturatedfat() != null && !foodDetail.getCustomFood().getSaturatedfat().isEmpty()) {
                        fatSaturatedValue = (float) (fatSaturatedValue + Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat()) * ratioFactor);
                    }

                } else {
                    if (foodDetail.getCustomFood().getMonosaturatedfat() != null && !foodDetail.getCustomFood().getMonosaturatedfat().isEmpty()) {
                        fatMonoValue = (float) (fatMonoValue + Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat()));
                    }

                    if (foodDetail.getCustomFood().getFibers() != null && !foodDetail.getCustomFood().getFibers().isEmpty()) {
                        fiberValue = (float) (fiberValue + Double.parseDouble(foodDetail.getCustomFood().getFibers()));
                    }

                    if (foodDetail.getCustomFood().getCalcium() != null && !foodDetail.getCustomFood().getCalcium().isEmpty()) {
                        calciumValue = (float) (calciumValue + Double.parseDouble(foodDetail.getCustomFood().getCalcium()));
                    }
                    if (foodDetail.getCustomFood().getSodium() != null && !foodDetail.getCustomFood().getSodium().isEmpty()) {
                        sodiumValue = (float) (sodiumValue + Double.parseDouble(foodDetail.getCustomFood().getSodium()));
                    }
                    if (foodDetail.getCustomFood().getSugars() != null && !foodDetail.getCustomFood().getSugars().isEmpty()) {
                        sugarValue = (float) (sugarValue + Double.parseDouble(foodDetail.getCustomFood().getSugars()));
                    }
                    if (foodDetail.getCustomFood().getIron() != null && !foodDetail.getCustomFood().getIron().isEmpty()) {
                        ironValue = (float) (ironValue + Double.parseDouble(foodDetail.getCustomFood().getIron()));
                    }

                    if (foodDetail.getCustomFood().getSaturatedfat() != null && !foodDetail.getCustomFood().getSaturatedfat().isEmpty()) {
                        fatSaturatedValue = (float) (fatSaturatedValue + Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat()));
                    }


                }

            } else if (foodDetail.getUri() != null) {
                // Each nutrient object may be absent, so the ratio is read separately inside each
                // present nutrient's branch.
                if (foodDetail.getTotalNutrients().getFatMonoSaturtated() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();

                    fatMonoValue = (float) (fatMonoValue + foodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * ratioFactor);

                }

                if (foodDetail.getTotalNutrients().getFiber() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();

                    fiberValue = (float) (fiberValue + foodDetail.getTotalNutrients().getFiber().getQuantity() * ratioFactor);

                }

                if (foodDetail.getTotalNutrients().getCholesterol() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();

                    cholestrolValue = (float) (cholestrolValue + foodDetail.getTotalNutrients().getCholesterol().getQuantity() * ratioFactor);

                }

                if (foodDetail.getTotalNutrients().getCalcium() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();

                    calciumValue = (float) (calciumValue + foodDetail.getTotalNutrients().getCalcium().getQuantity() * ratioFactor);

                }

                if (foodDetail.getTotalNutrients().getSodium() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();

                    sodiumValue = (float) (sodiumValue + foodDetail.getTotalNutrients().getSodium().getQuantity() * ratioFactor);

                }

                if (foodDetail.getTotalNutrients().getSugar() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();
                    sugarValue = (float) (sugarValue + foodDetail.getTotalNutrients().getSugar().getQuantity() * ratioFactor);
                }

                if (foodDetail.getTotalNutrients().getIron() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();
                    ironValue = (float) (ironValue + foodDetail.getTotalNutrients().getIron().getQuantity() * ratioFactor);
                }

                if (foodDetail.getTotalNutrients().getFatSaturated() != null) {
                    float ratioFactor = foodDetail.getRatioFactor();
                    fatSaturatedValue = (float) (fatSaturatedValue + foodDetail.getTotalNutrients().getFatSaturated().getQuantity() * ratioFactor);
                }

            }

        }

        // Tags are judged on the meal's own calorie and macro values, which are not scaled by its
        // ratio. Carbohydrate energy is grams times 4: a 400 kcal meal with 20 g carbs gives 80 <
        // 400/4 = 100, so it is tagged low in carbs. These layouts are only ever made visible, so
        // with several meals in the list their tags accumulate.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {

            // Below 350 kcal is low and above 600 is high, so a meal from 350 to 600 gets neither
            // calorie tag.
            if (fetchedMeal.getCalorie() < 350) {
                findViewById(R.id.low_in_calorie_layout).setVisibility(View.VISIBLE);
            }

            if (fetchedMeal.getCalorie() > 600) {
                findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
            }

            // Fiber and sugar use the running totals, which at this point hold the earlier items
            // plus this meal's unscaled sums, not the meal on its own.
            if (fiberValue > 10) {
                findViewById(R.id.high_in_fiber_layout).setVisibility(View.VISIBLE);

            }

            if (sugarValue >= 10) {
                findViewById(R.id.high_in_high_sugar_layout).setVisibility(View.VISIBLE);

            }

            if (fetchedMeal.getCarb() * 4 < fetchedMeal.getCalorie() / 4) {
                findViewById(R.id.low_in_carbs_layout).setVisibility(View.VISIBLE);

            }

            // High carb needs more than 100 kcal and carb energy above calorie/1.7, about 59%; 500
            // kcal with 80 g carbs gives 320 > 294.
            if (fetchedMeal.getCalorie() > 100 && fetchedMeal.getCarb() * 4 > fetchedMeal.getCalorie() / 1.7) {
                findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);

            }

            // Low fat compares fat at 9 kcal per gram with a sixth of the calories: 600 kcal with
            // 10 g fat gives 90 < 100.
            if (fetchedMeal.getFat() * 9 < fetchedMeal.getCalorie() / 6) {
                findViewById(R.id.low_in_fat_layout).setVisibility(View.VISIBLE);

            }

            // High fat multiplies the grams by 8 and compares with a third of the calories: 600
            // kcal with 30 g fat gives 240 > 200.
            if (fetchedMeal.getFat() * 8 > fetchedMeal.getCalorie() / 3) {
                findViewById(R.id.high_in_fat_layout).setVisibility(View.VISIBLE);

            }

            // High protein applies when protein energy exceeds a third of the calories: 450 kcal
            // with 40 g gives 160 > 150.
            if (fetchedMeal.getProtein() * 4 > fetchedMeal.getCalorie() / 3) {
                findViewById(R.id.high_in_protein_layout).setVisibility(View.VISIBLE);

            }
        }

        // The meal's ratio scales only what this meal's own items added to the running totals.
        fatSaturatedValue = fatSaturatedBefore + (fatSaturatedValue - fatSaturatedBefore) * ratioFactor1;
        fatMonoValue = fatMonoBefore + (fatMonoValue - fatMonoBefore) * ratioFactor1;
        // For example, 5 g of fiber before the meal, its items adding 4 g and a ratio of 2 give 5
        // + 4*2 = 13 g.
        fiberValue = fiberBefore + (fiberValue - fiberBefore) * ratioFactor1;
        sugarValue = sugarBefore + (sugarValue - sugarBefore) * ratioFactor1;
        sodiumValue = sodiumBefore + (sodiumValue - sodiumBefore) * ratioFactor1;
        calciumValue = calciumBefore + (calciumValue - calciumBefore) * ratioFactor1;
        ironValue = ironBefore + (ironValue - ironBefore) * ratioFactor1;
        cholestrolValue = cholestrolBefore + (cholestrolValue - cholestrolBefore) * ratioFactor1;
    }

    /**
     * Sets the recommended range for the four known types by dividing the daily goal: breakfast by
     * 3.3, lunch by 2.5, snacks by 11, dinner by 4. The upper bound is converted to the display
     * unit and the lower bound subtracts a tenth of the daily value (a seventeenth for snacks).
     * Matching is exact and case-sensitive, and type must not be null.
     */
    public void setType(String type) {
        mType = type;
        if (mType.equals("Breakfast")) {

            int calories = Prefs.getDailyCalorieValue(getApplicationContext());
            breakFastValue = (int) (calories / 3.3);

            int lowestValue = calories / 10;

            String unit = CalUtils.getCalUnit(getApplicationContext());
            int convertedValue = CalUtils.getConvertedCalorie(getApplicationContext(), breakFastValue);
            // Java's + runs left to right, so the integer subtraction happens before the string
            // join; with 2000 and a conversion that leaves it unchanged this shows "406 - 606".
            mRecommendedCalorie.setText(String.valueOf(convertedValue - lowestValue + " - " + convertedValue) + " " + unit);
        } else if (mType.equals("Lunch")) {

            int calories = Prefs.getDailyCalorieValue(getApplicationContext());
            // With 2000 the upper bound is 800, so the label reads 600 - 800.
            lunchValue = (int) (calories / 2.5);

            String unit = CalUtils.getCalUnit(getApplicationContext());
            int convertedValue = CalUtils.getConvertedCalorie(getApplicationContext(), lunchValue);

            int lowestValue = calories / 10;
            mRecommendedCalorie.setText(String.valueOf(convertedValue - lowestValue + " - " + convertedValue) + " " + unit);

        } else if (mType.equals("Snacs")) {

            int calories = Prefs.getDailyCalorieValue(getApplicationContext());
            // With 2000 the upper bound is 181 and the amount subtracted is 117, giving 64 - 181.
            snacsValue = (int) (calories / 11);

            String unit = CalUtils.getCalUnit(getApplicationContext());
            int convertedValue = CalUtils.getConvertedCalorie(getApplicationContext(), snacsValue);

            int lowestValue = calories / 17;
            mRecommendedCalorie.setText(String.valueOf(convertedValue - lowestValue + " - " + convertedValue) + " " + unit);

        } else if (mType.equals("Dinner")) {

            int calories = Prefs.getDailyCalorieValue(getApplicationContext());
            dinnerValue = (int) (calories / 4);

            String unit = CalUtils.getCalUnit(getApplicationContext());
            int convertedValue = CalUtils.getConvertedCalorie(getApplicationContext(), dinnerValue);

            int lowestValue = calories / 10;
            // With 2000 the upper bound is 500 and the label reads 300 - 500; only this label ends
            // with an extra space.
            mRecommendedCalorie.setText(String.valueOf(convertedValue - lowestValue + " - " + convertedValue) + " " + unit + " ");

        }

    }

    /**
     * Opens the detail screen for the tapped row, testing sources in the same order as
     * calculateTotalCalorie so each item goes where its totals came from. Every branch passes the
     * FoodDetail as "food_detail" and sets is_food_viewed; the final branch treats the item as a
     * recipe hit and uses a shared-element transition on the row image.
     */
    @Override
    public void itemClicked(View view, int position, ImageView recipeImage) {
        FoodDetail detail = mFoodDetailList.get(position);




        if (detail.getMeal() != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("food_detail", detail);
            Intent intent = new Intent(getApplicationContext(), MealsDetailActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtra("food_name", detail.getFood());
            intent.putExtra("tag", detail.getTag());
            intent.putExtras(extra);
            startActivity(intent);
        } else if (detail.getFatsecretfood() != null) {

            Bundle extra = new Bundle();
            extra.putSerializable("food_detail", detail);
            Intent intent = new Intent(getApplicationContext(), AddFoodWithFatSeretAPIActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtra("food_name", detail.getFood());
            intent.putExtra("tag", detail.getTag());
            intent.putExtras(extra);
            startActivity(intent);
        } else if (detail.getCustomFood() != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("food_detail", detail);
            // Custom foods also pass the CustomFood itself and put the tag into the bundle rather
            // than directly onto the intent.
            extra.putSerializable("custom_food", detail.getCustomFood());
            extra.putString("tag", detail.getTag());
            Intent intent = new Intent(getApplicationContext(), FoodDetailCustomFoodActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtras(extra);
            startActivity(intent);

        } else if (detail.getUri() != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("food_detail", detail);
            Intent intent = new Intent(getApplicationContext(), FoodDetailNewActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtra("food_name", detail.getFood());
            intent.putExtra("tag", detail.getTag());
            intent.putExtras(extra);
            startActivity(intent);
        } else {


            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", detail.getHits().getRecipe());
            bundle.putSerializable("hits", detail.getHits());
            bundle.putBoolean("is_diet_viewed", true);
            bundle.putSerializable("food_detail", detail);
            bundle.putString("Image_name", ViewCompat.getTransitionName(recipeImage));

            Intent intent = null;

            // Recipes logged with a portion in newdata open RecipeDetailNewActivity and the rest
            // open RecipeDetailActivity; the same field decides the calorie scaling in
            // calculateTotalCalorie.
            if (detail.getNewdata() != null) {
                intent = new Intent(getApplicationContext(), RecipeDetailNewActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), RecipeDetailActivity.class);
            }

            intent.putExtra("tag", detail.getTag());
            intent.putExtras(bundle);
            intent.putExtra("is_food_viewed", true);

            // The transition name read from recipeImage pairs it with the view of the same name in
            // the next screen for the animation.
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(MealBreakUpActivity.this, recipeImage, ViewCompat.getTransitionName(recipeImage)).toBundle());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here; returning true only allows the menu to be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuId = item.getItemId();

        if (menuId == R.id.action_favorite_detail) {
            // Reuses the launching intent, keeping its extras, and hands CreateMealActivity a new
            // Meal built from the list currently shown; only the item list is set on that Meal.
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), CreateMealActivity.class);
            intent.putExtra("is_recipe", false);
            Meal meal = new Meal();
            meal.setFoodDetailList(mFoodDetailList);
            intent.putExtra("meal", meal);

            startActivity(intent);

            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
