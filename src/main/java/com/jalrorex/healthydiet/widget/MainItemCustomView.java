/*
 * Shows one day's diet dashboard: four meal sections (breakfast, lunch, snacks, dinner), three
 * progress bars with gram totals for protein, carbs and fat, a label naming the chosen diet, and
 * buttons that open other screens. Daily goals and the diet index come from Prefs, once in the
 * constructor and again in setMacrosForFasting. Callers hand recipe lists to the meal sections
 * through setUpDataForRecyclerView, keyed by query text. They push macro totals through the
 * setTotal* methods. setTagForView tags each section, and it reads the fasting flag, so
 * setIntermittentFastingEnabled has to be called before it. setPreviousDayFoodList sums the
 * nutrients of a food list through four RxJava pipelines.
 */
package com.jalrorex.healthydiet.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.CustomMacrosActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.activities.PreviousDayReportActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A FrameLayout that inflates its own child layout; the one- and two-argument constructors both
 * end in the three-argument constructor, which does all of the setup.
 */
public class MainItemCustomView extends FrameLayout{

    /**
     * Query strings that act as keys in setUpDataForRecyclerView; a key picks a meal section only
     * on an exact, case-sensitive match.
     */
    public static final String WEIGHT_LOSS_BREAKFAST = "weight loss breakfast";
    public static final String WEIGHT_LOSS_LUNCH = "healthy lunch";
    public static final String WEIGHT_LOSS_SNACS = "healthy snack";
    public static final String WEIGHT_LOSS_DINNER = "healthy dinner";
    /**
     * Read only in setTagForView and false by default, so it must be set before that call to
     * choose the fasting types for the sections.
     */
    private boolean mIntermittentFasting=false;
    /**
     * Final, and assigned exactly once in the constructor from the inflated layout ids breakfast,
     * lunch, snacs and diner.
     */
    private final DividerItemCustomView dividerItemCustomView, dividerItemCustomViewLunch,
            dividerItemCustomViewSnacs, dividerItemCustomViewDinner;
    private ProgressBar mProgressBarProtien, mProgressBarCarb, mProgressBarFat;
    /**
     * Daily goals read from Prefs; each one is both the max of its progress bar and the number
     * after the slash in its total text.
     */
    private int dailyProtienNeeded, dailyCarb, dailyFat;

    private TextView mDietyTYpeTextView;

    private TextView mTotalProtien, mTotalCarbs, mTotalFat;
    /**
     * Set by setTagForView, returned by the getTag override, and used as the prefix of the "tag"
     * extra sent to RecipeActivity; it is null until setTagForView runs.
     */
    private String mTag;


    public MainItemCustomView(final Context context) {
        this(context, null);
    }

    public MainItemCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the whole view: it inflates the layout, titles the sections, sizes the bars, fills
     * the diet label and wires the click listeners.
     */
    public MainItemCustomView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true the layout's children become children of this view, which
        // is why the later calls to findViewById on this view find them.
        final View view = layoutInflater.inflate(R.layout.custom_item_layout,this, true);
        dividerItemCustomView = view.findViewById(R.id.breakfast);
        // Each section's title comes from a string resource, so the titles follow the device
        // language.
        dividerItemCustomView.setTitle(getContext().getString(R.string.breakfast));
        dividerItemCustomViewLunch = view.findViewById(R.id.lunch);
        dividerItemCustomViewLunch.setTitle(getContext().getString(R.string.lunch));
        dividerItemCustomViewSnacs = view.findViewById(R.id.snacs);
        dividerItemCustomViewSnacs.setTitle(getContext().getString(R.string.snacs));
        dividerItemCustomViewDinner = view.findViewById(R.id.diner);
        dividerItemCustomViewDinner.setTitle(getContext().getString(R.string.dinner));

        mProgressBarProtien = findViewById(R.id.progress_bar_protien);
        mProgressBarCarb = findViewById(R.id.progress_bar_carb);
        mProgressBarFat = findViewById(R.id.progress_bar_fat);

        TextView dietSeleted = findViewById(R.id.diet_selected);
        // The goals are read only here and in setMacrosForFasting, so a change to the prefs after
        // construction shows up only after that method is called.
        dailyProtienNeeded = Prefs.getDailyProteinValue(getContext());
        // ProgressBar clamps progress into the range 0 to max, so eating more than the goal leaves
        // the bar full.
        mProgressBarProtien.setMax(dailyProtienNeeded);
        dailyCarb = Prefs.getDailyCarbsValue(getContext());
        mProgressBarCarb.setMax(dailyCarb);
        dailyFat = Prefs.getDailyFatValue(getContext());
        mProgressBarFat.setMax(dailyFat);

        mTotalProtien = findViewById(R.id.total_protien);
        mTotalCarbs = findViewById(R.id.total_carbs);
        mTotalFat = findViewById(R.id.total_fat);

        Button button = findViewById(R.id.why_macros);
        Locale.getDefault();
        // Macros index 5 opens CustomMacrosActivity and any other index opens
        // DietPlanJoinNowActivity; both pass the current index as "selected_macros_index".
        findViewById(R.id.why_macros).setOnClickListener(v -> {
            if(Prefs.getMacrosIndex(getContext())==5){
                Intent intent = new Intent(getContext(), CustomMacrosActivity.class);
                intent.putExtra("selected_macros_index", Prefs.getMacrosIndex(getContext()));
                getContext().startActivity(intent);
            }else{
                Intent intent = new Intent(getContext(), DietPlanJoinNowActivity.class);
                intent.putExtra("selected_macros_index", Prefs.getMacrosIndex(getContext()));
                getContext().startActivity(intent);
            }
        });

        // Opens MacrosActivity with no extras.
        findViewById(R.id.edit_macros).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MacrosActivity.class);
            getContext().startActivity(intent);
        });

        // Opens PreviousDayReportActivity with no extras.
        findViewById(R.id.see_report).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PreviousDayReportActivity.class);
            getContext().startActivity(intent);
        });

        // The label depends on the custom-macros flag first and the macros index second; an index
        // with no branch leaves the text from the layout in place. Example: flag off with index 3
        // gives "Keto Easy Diet", while flag on with index 2 gives "You are on custom high protein
        // diet".
        if (Prefs.getIsCustomMacrosEnabled(context)) {

            if (Prefs.getMacrosIndex(context) == 0) {
                        dietSeleted.setText("You are on custom balanced diet");
                    } else if (Prefs.getMacrosIndex(context) == 2) {
                        dietSeleted.setText("You are on custom high protein diet");
                    } else if (Prefs.getMacrosIndex(context) == 3) {
                        dietSeleted.setText("You are on custom low carb diet");
                    } else if (Prefs.getMacrosIndex(context) == 4) {
                        dietSeleted.setText("You are on custom low carb diet");
                    }
        } else {
            if (Prefs.getMacrosIndex(context) == 0) {
                    dietSeleted.setText("Balanced Diet");
                } else if (Prefs.getMacrosIndex(context) == 2) {
                    dietSeleted.setText("High Protein Diet");
                } else if (Prefs.getMacrosIndex(context) == 3) {
                    dietSeleted.setText("Keto Easy Diet");
                } else if (Prefs.getMacrosIndex(context) == 4) {
                    dietSeleted.setText("Keto Medium Diet");
                }else if (Prefs.getMacrosIndex(context) == 5) {
                dietSeleted.setText("Custom Diet");
            }
        }

        // Opens RecipeActivity with a recipe type picked by macros index: 0 balanced, 1 low fat, 2
        // high protein, 3 low carb, and 4 or 5 low carb medium. Any other index does nothing.
        findViewById(R.id.find_matched_recipe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle carries only the tag, which always gets the suffix "$Breakfast" here,
                // whatever the meal.
                Bundle bundle = new Bundle();
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                String date = inputFormat.format(new Date());
                bundle.putString("tag", mTag+"$Breakfast");
                if (Prefs.getMacrosIndex(context) == 0) {
                    Intent intent = new Intent(context, RecipeActivity.class);
                    intent.putExtra("type_of_recipe", "balanced");
                    intent.putExtra("is_search_with_query", false);
                    // putExtras merges the bundle's "tag" into the intent next to the extras put
                    // directly on it.
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (Prefs.getMacrosIndex(context) == 1) {
                    Intent intent = new Intent(context, RecipeActivity.class);
                    intent.putExtra("type_of_recipe", "low fat");
                    intent.putExtra("is_search_with_query", false);
                    intent.putExtras(bundle);
                    // Indexes 1, 3, 4 and 5 also send is_filter as false; indexes 0 and 2 leave
                    // that extra out.
                    intent.putExtra("is_filter", false);

                    context.startActivity(intent);
                } else if (Prefs.getMacrosIndex(context) == 2) {
                    Intent intent = new Intent(context, RecipeActivity.class);
                    intent.putExtra("type_of_recipe", "high protein");
                    intent.putExtra("is_search_with_query", false);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (Prefs.getMacrosIndex(context) == 3) {
                    Intent intent = new Intent(context, RecipeActivity.class);
                    intent.putExtra("type_of_recipe", "low carb");
                    intent.putExtras(bundle);
                    intent.putExtra("is_search_with_query", false);
                    intent.putExtra("is_filter", false);
                    context.startActivity(intent);
                } else if (Prefs.getMacrosIndex(context) == 4) {
                    Intent intent = new Intent(context, RecipeActivity.class);
                    intent.putExtra("type_of_recipe", "low carb medium");
                    intent.putExtras(bundle);
                    intent.putExtra("is_search_with_query", false);
                    intent.putExtra("is_filter", false);
                    context.startActivity(intent);
                }else if (Prefs.getMacrosIndex(context) == 5) {
                    Intent intent = new Intent(context, RecipeActivity.class);
                    intent.putExtra("type_of_recipe", "low carb medium");
                    intent.putExtras(bundle);
                    intent.putExtra("is_search_with_query", false);
                    intent.putExtra("is_filter", false);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Rereads the three daily goals and resets the bar maxima. The total texts keep the old goal
     * until the next setTotal* call rebuilds them.
     */
    public void setMacrosForFasting(){
        dailyProtienNeeded = Prefs.getDailyProteinValue(getContext());
        mProgressBarProtien.setMax(dailyProtienNeeded);
        dailyCarb = Prefs.getDailyCarbsValue(getContext());
        mProgressBarCarb.setMax(dailyCarb);
        dailyFat = Prefs.getDailyFatValue(getContext());
        mProgressBarFat.setMax(dailyFat);
    }


    /**
     * The second argument is the query text. It picks the matching section and is passed on to
     * that section. Text that matches none of the four constants is ignored, and a null argument
     * throws NullPointerException from equals.
     */
    public void setUpDataForRecyclerView(List<Hits> dataLIst, String fromIntermittentFasting) {
        if (fromIntermittentFasting.equals(WEIGHT_LOSS_BREAKFAST)) {
            dividerItemCustomView.setUpRecyclerViewData(dataLIst,fromIntermittentFasting);
        } else if (fromIntermittentFasting.equals(WEIGHT_LOSS_LUNCH)) {
            dividerItemCustomViewLunch.setUpRecyclerViewData(dataLIst,fromIntermittentFasting);
        } else if (fromIntermittentFasting.equals(WEIGHT_LOSS_SNACS)) {
            dividerItemCustomViewSnacs.setUpRecyclerViewData(dataLIst,fromIntermittentFasting);
        } else if (fromIntermittentFasting.equals(WEIGHT_LOSS_DINNER)) {
            dividerItemCustomViewDinner.setUpRecyclerViewData(dataLIst,fromIntermittentFasting);
        }
    }

    /**
     * Saves the tag for getTag and the recipe button, then gives each section a type and a tag of
     * the form tag + "$" + meal; for example, "day1" gives "day1$Lunch" to the lunch section.
     */
    public void setTagForView(final String tag) {
        mTag = tag;
        // Fasting mode gives each section its meal name through setTypeForfasting instead of
        // setType.
        if(mIntermittentFasting){
            dividerItemCustomView.setTypeForfasting("Breakfast");
            dividerItemCustomViewLunch.setTypeForfasting("Lunch");
            dividerItemCustomViewSnacs.setTypeForfasting("Snacs");
            dividerItemCustomViewDinner.setTypeForfasting("Dinner");
        }else {
            dividerItemCustomView.setType("Breakfast");
            dividerItemCustomViewLunch.setType("Lunch");
            dividerItemCustomViewSnacs.setType("Snacs");
            dividerItemCustomViewDinner.setType("Dinner");
        }
        dividerItemCustomView.setTag(tag + "$" + "Breakfast");
        dividerItemCustomViewLunch.setTag(tag + "$" + "Lunch");
        dividerItemCustomViewSnacs.setTag(tag + "$" + "Snacs");
        dividerItemCustomViewDinner.setTag(tag + "$" + "Dinner");

    }

    /**
     * Shows the amount, truncated toward zero, over the goal, followed by the grams string; for
     * example, 45.8 with a goal of 120 shows "45/120" and then that string. The bar gets the same
     * truncated value.
     */
    public void setTotalProtien(double protiens) {
        if (dailyProtienNeeded - protiens > 0) {
            // The int and "/" are joined into one string before String.valueOf sees it, so valueOf
            // receives text that is already built.
            mTotalProtien.setText(String.valueOf((int) protiens + "/" + dailyProtienNeeded) + " " + getContext().getString(R.string.grams));

        } else {
            mTotalProtien.setText(String.valueOf((int) protiens + "/" + dailyProtienNeeded) + " " + getContext().getString(R.string.grams));
        }
        mProgressBarProtien.setProgress((int) protiens);
    }

    /**
     * Works like setTotalProtien, using carbs and dailyCarb; the bar is set before the text, and
     * the order has no effect on the result.
     */
    public void setTotalCarbs(double carbs) {
        mProgressBarCarb.setProgress((int) carbs);
        if (dailyCarb - carbs > 0) {
            mTotalCarbs.setText(String.valueOf((int) carbs + "/" + dailyCarb) + " " + getContext().getString(R.string.grams));
        } else {
            mTotalCarbs.setText(String.valueOf((int) carbs + "/" + dailyCarb) + " "+getContext().getString(R.string.grams));
        }
    }

    /**
     * Works like setTotalProtien, using fat and dailyFat.
     */
    public void setmTotalFat(double fat) {
        mProgressBarFat.setProgress((int) fat);

        if (dailyFat - fat > 0) {
            mTotalFat.setText(String.valueOf((int) fat + "/" + dailyFat) + " " + getContext().getString(R.string.grams));
        } else {
            mTotalFat.setText(String.valueOf((int) fat + "/" + dailyFat) + " " + getContext().getString(R.string.grams));
        }
    }


    /**
     * Overrides View.getTag with a String return type and returns mTag, so a value stored on this
     * view with View.setTag is not what this method returns.
     */
    @Override
    public String getTag() {
        return mTag;
    }


    /**
     * Starts the four sums in this order: calories, carbs, protein, fat. An empty list makes every
     * sum zero. A null list throws from size() while the argument to Observable.just is being
     * built, before any Observer exists, so onError never sees it.
     */
    public void setPreviousDayFoodList(List<FoodDetail> foodDetailList) {
        getTotalCalorie(foodDetailList);
        getTotalCarb(foodDetailList);
        getTotalProtien(foodDetailList);
        getTotalFat(foodDetailList);
    }

    /**
     * Observable.just takes a value that is already computed, so the sum runs on the calling
     * thread; subscribeOn and observeOn only decide where that single value is delivered.
     */
    private void getTotalCalorie(List<FoodDetail> foodDetailList) {
        Observable.just(calculateTotalCalorie(foodDetailList)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only errors raised inside the stream reach this point; they are logged as a
                // named analytics event with an empty second argument.
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_calorie", "");
            }

            @Override
            public void onNext(Double totalCalorie) {

            }
        });
    }

    /**
     * Same pipeline as getTotalCalorie, with calculateTotalProtien as its source.
     */
    private void getTotalProtien(List<FoodDetail> foodDetailList) {

        Observable.just(calculateTotalProtien(foodDetailList)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Logs stream errors in the protein pipeline under their own event name.
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_protein", "");
            }

            @Override
            public void onNext(Double protienslocal) {

            }
        });

    }

    /**
     * Same pipeline as getTotalCalorie, with calculateTotalCarbs as its source.
     */
    private void getTotalCarb(List<FoodDetail> foodDetailList) {

        Observable.just(calculateTotalCarbs(foodDetailList)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_carb", "");
            }

            @Override
            public void onNext(Double carblocal) {

            }
        });
    }


    /**
     * Same pipeline as getTotalCalorie, with calculateTotalFat as its source.
     */
    private void getTotalFat(List<FoodDetail> foodDetailList) {

        Observable.just(calculateTotalFat(foodDetailList)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Double>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                FireBaseAnalyticsHandler.logEvent("error_in_get_total_fat", "");
            }

            @Override
            public void onNext(Double totalFat) {

            }
        });
    }


    /**
     * Sorts each entry into the first case that fits: a meal, then a custom food, then a recipe
     * hit when the uri is null, and otherwise the entry's own calories. Example for a meal: 300
     * calories at ratio 0.5 adds 150.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetailList) {
        double totalCal = 0;
        for (int i = 0; i < foodDetailList.size(); i++) {


            // A meal contributes its calories scaled by its ratio.
            if (foodDetailList.get(i).getMeal() != null) {
                float ratio = foodDetailList.get(i).getMeal().getRatio();
                totalCal += foodDetailList.get(i).getMeal().getCalorie() * ratio;
            } else if (foodDetailList.get(i).getCustomFood() != null) {
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                totalCal += foodDetailList.get(i).getCustomFood().getCalorie();
            } else if (foodDetailList.get(i).getUri() == null) {
                if (foodDetailList.get(i).getNewdata() != null) {

                    // With newdata present, this counts the servings it holds: total recipe
                    // calories divided by yield, times newdata, e.g. 800 / 4 * 2 = 400.
                    double calorie = foodDetailList.get(i).getHits().getRecipe().getCalories()/foodDetailList.get(i).getHits().getRecipe().getYield()
                            * Float.parseFloat(foodDetailList.get(i).getNewdata());
                    totalCal += calorie;
                } else {
                    // With no newdata, the whole recipe's calories are counted.
                    double calorie = foodDetailList.get(i).getHits().getRecipe().getCalories();
                    totalCal += calorie;
                }

            } else {

                // Any other entry adds its int calorie field.
                int calorie = foodDetailList.get(i).getCalories();
                totalCal += calorie;
            }
        }

        return totalCal;
    }

    /**
     * Uses the same four cases as calculateTotalCalorie, with protein in place of calories; a null
     * protein nutrient adds nothing in the recipe and fallback cases.
     */
    private double calculateTotalProtien(List<FoodDetail> foodDetailList) {
        double protiens = 0;
        for (int i = 0; i < foodDetailList.size(); i++) {
            if (foodDetailList.get(i).getMeal() != null) {
                float ratio = foodDetailList.get(i).getMeal().getRatio();
                protiens += foodDetailList.get(i).getMeal().getProtein() * ratio;
            } else if (foodDetailList.get(i).getCustomFood() != null) {
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                // Custom-food protein is stored as text, so it is parsed and then scaled; for
                // example, "12.5" at ratioFactor 2 adds 25.
                protiens += Float.parseFloat(foodDetailList.get(i).getCustomFood().getProtien()) * ratio;
            } else if (foodDetailList.get(i).getUri() == null) {
                if (foodDetailList.get(i).getNewdata() == null) {

                    // Without newdata, quantity × hit factor × (totalWeight / 100); for example,
                    // quantity 10, factor 0.2 and weight 500 give units of 5, so 10 × 0.2 × 5 =
                    // 10.
                    float ratio = foodDetailList.get(i).getHits().getFactor();
                    float units = (float) (foodDetailList.get(i).getHits().getRecipe().getTotalWeight() / 100.0);
                    if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getProtien() != null) {
                        protiens += foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getProtien().getQuantity() * ratio * units;
                    }
                } else {
                    // The yield is truncated to an int before dividing, so 4.7 servings count as
                    // 4. Example: quantity 80, yield 4, newdata "1.5" gives 80 / 4 × 1.5 = 30.
                    int servings = (int) (foodDetailList.get(i).getHits().getRecipe().getYield());
                    float units = Float.parseFloat(foodDetailList.get(i).getNewdata());
                    if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getProtien() != null) {
                        protiens += (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getProtien().getQuantity() / servings) * units;
                    }
                }

            } else {
                // Any other entry scales its own totalNutrients protein by its ratioFactor.
                float ratio = foodDetailList.get(i).getRatioFactor();
                if (foodDetailList.get(i).getTotalNutrients().getProtien() != null) {
                    protiens += foodDetailList.get(i).getTotalNutrients().getProtien().getQuantity() * ratio;
                }
            }
        }
        return protiens;
    }

    /**
     * Mirrors calculateTotalProtien step for step, reading carbs from the meal, the custom food,
     * the recipe hit or the entry.
     */
    private double calculateTotalCarbs(List<FoodDetail> foodDetailList) {
        double carbs = 0;

        for (int i = 0; i < foodDetailList.size(); i++) {

            if (foodDetailList.get(i).getMeal() != null) {
                float ratio = foodDetailList.get(i).getMeal().getRatio();
                carbs += foodDetailList.get(i).getMeal().getCarb() * ratio;
            } else if (foodDetailList.get(i).getCustomFood() != null) {
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                // The carb text is parsed with Float.parseFloat, so text that is not a number
                // throws NumberFormatException here.
                carbs += Float.parseFloat(foodDetailList.get(i).getCustomFood().getCarb()) * ratio;

            } else if (foodDetailList.get(i).getUri() == null) {
                if (foodDetailList.get(i).getNewdata() == null) {

                    // The same weight-per-100 scaling as for protein, applied to the recipe's
                    // total carbs.
                    float ratio = foodDetailList.get(i).getHits().getFactor();
                    float units = (float) (foodDetailList.get(i).getHits().getRecipe().getTotalWeight() / 100.0);
                    if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCarbs() != null) {

                        carbs += foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity() * ratio * units;
                    }
                }else {
                    // Truncated servings divide the recipe carbs, and the result is multiplied by
                    // the parsed newdata units.
                    int servings = (int) foodDetailList.get(i).getHits().getRecipe().getYield();
                    float units = Float.parseFloat(foodDetailList.get(i).getNewdata());
                    if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCarbs() != null) {
                        carbs += (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity() / servings) * units;
                    }

                }
            } else {

                // Fallback: the entry's own carbs scaled by its ratioFactor, skipped when the
                // carbs nutrient is null.
                float ratio = foodDetailList.get(i).getRatioFactor();
                if (foodDetailList.get(i).getTotalNutrients().getCarbs() != null) {
                    carbs += foodDetailList.get(i).getTotalNutrients().getCarbs().getQuantity() * ratio;
                }
            }
        }
        return carbs;
    }

    /**
     * Mirrors calculateTotalProtien step for step for fat; each null fat nutrient is skipped.
     */
    private double calculateTotalFat(List<FoodDetail> foodDetailList) {
        double fat = 0;

        for (int i = 0; i < foodDetailList.size(); i++) {
            if (foodDetailList.get(i).getMeal() != null) {
                float ratio = foodDetailList.get(i).getMeal().getRatio();
                fat += foodDetailList.get(i).getMeal().getFat() * ratio;
            } else if (foodDetailList.get(i).getCustomFood() != null) {
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                // Parsed custom-food fat times ratioFactor; for example, "8" at ratio 1.5 adds 12.
                fat += Float.parseFloat(foodDetailList.get(i).getCustomFood().getFat()) * ratio;

            } else if (foodDetailList.get(i).getUri() == null) {

                if (foodDetailList.get(i).getNewdata() == null) {
                    float ratio = foodDetailList.get(i).getHits().getFactor();
                    // The recipe's total weight divided by 100 gives the number of 100-unit
                    // blocks, which scales the fat quantity along with the hit factor.
                    float units = (float) (foodDetailList.get(i).getHits().getRecipe().getTotalWeight() / 100.0);
                    if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFat() != null) {
                        fat += foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFat().getQuantity() * ratio * units;
                    }
                } else {
                    // Truncated yield, as in the other sums; for example, fat 40 with yield 2 and
                    // newdata "1" adds 20.
                    int servings = (int) foodDetailList.get(i).getHits().getRecipe().getYield();
                    float units = Float.parseFloat(foodDetailList.get(i).getNewdata());
                    if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFat() != null) {
                        fat += (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFat().getQuantity() / servings) * units;
                    }

                }
            } else {

                float ratio = foodDetailList.get(i).getRatioFactor();
                if (foodDetailList.get(i).getTotalNutrients().getFat() != null) {
                    fat += foodDetailList.get(i).getTotalNutrients().getFat().getQuantity() * ratio;

                }
            }
        }
        return fat;
    }

    /**
     * Only stores the flag; it takes effect at the next setTagForView call, and sections already
     * typed keep their type until then.
     */
    public void setIntermittentFastingEnabled(boolean isIntermittentFasting) {
        mIntermittentFasting=isIntermittentFasting;
    }

}
