/*
 * Shows one meal section of a diet day (breakfast, lunch, snacks or dinner) as a titled card with
 * a list of logged foods, a consumed-calorie total with progress bar, and a recommended range.
 * Callers pick the section with setType or setTypeForfasting, then call setTag, which loads that
 * tag's FoodDetail entries through the injected DAO and hands them, on the injected scheduler, to
 * updateAdapter. updateAdapter keeps the list, sums its calories through calculateTotalCalorie,
 * and switches between the food list and an empty placeholder. Row clicks and the add, placeholder
 * and analyze buttons each start another activity.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MealBreakUpActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.adapters.FoodListRecyclerViewAdapter;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DividerItemCustomView extends FrameLayout implements ClickListener {
    private RecyclerView mFoodRecyclerView;
    private CollapsibleRecyclerView mCollapsibleRecyclerView;
    private TextView mTotalCaloroeConsumed;
    private LinearLayout mPlaceHolderLayout;
    private ProgressBar mCalorieConsumedProgressbar;
    private TextView mRecommendedCalorie;
    private ImageView mFoodTypeIcon;
    private Button mAnalyzeButton;

    //Breakfast, Lunch, Snacs, Dinner
    private String mType;

    /**
     * This and the three fields below hold the section's base calorie target, in the unconverted
     * unit, written by setType or setTypeForfasting and otherwise left at zero.
     */
    private int breakFastValue;

    private int lunchValue;

    private int snacsValue;

    private int dinnerValue;

    /**
     * Set by setTag and returned by getTag; the add, placeholder and analyze buttons send it as
     * the "tag" extra.
     */
    private String mTag;

    private double mTotalCalorieBurned = 0;

    private Button mAddItem;

    /**
     * Injected only when the one- or two-argument constructor runs; setTag dereferences it, so a
     * view built through the three-argument constructor alone has it null.
     */
    @Inject
    FoodDetailDao mFoodDetailDao;

    @Inject
    Scheduler mScheduler;

    private TextView titleTextView;

    /**
     * Holds the list last passed to updateAdapter; itemClicked indexes it by adapter position, so
     * it must stay the list the current adapter was built from.
     */
    private List<FoodDetail> mFoodDetailList = new ArrayList<>();


    boolean isCochMarksShowed = false;

    public DividerItemCustomView(Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor first, so inflation and listener setup finish
     * before the DAO and scheduler are injected; inflation from XML uses this constructor.
     */
    public DividerItemCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        DaggerAppComponent.builder()
                .application((Application) context.getApplicationContext())
                .build()
                .inject(this);
    }

    /**
     * Does not inject dependencies itself; only the two shorter constructors do.
     */
    public DividerItemCustomView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        //Choose the title attribute from xml
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DividerItemCustomView, 0, 0);
        // Reads the title from index 0 of the DividerItemCustomView styleable; if the attribute is
        // absent this is null and the title shows empty.
        String title = a.getString(0);
        a.getInt(1, 0);
        a.recycle();
        // Inflates with attachToRoot true, so the returned view is this FrameLayout and the
        // lookups below search its new children.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.divider_item, this, true);
        mFoodRecyclerView = (RecyclerView) view.findViewById(R.id.food_list_recyclerview);
        mCollapsibleRecyclerView = (CollapsibleRecyclerView) view.findViewById(R.id.horizontal_segment_view);
        mTotalCaloroeConsumed = (TextView) view.findViewById(R.id.total_cal_consumed);
        mPlaceHolderLayout = (LinearLayout) view.findViewById(R.id.place_holder_layout);
        mCalorieConsumedProgressbar = (ProgressBar) view.findViewById(R.id.progress_bar_calorie_consumed);
        mRecommendedCalorie = (TextView) view.findViewById(R.id.recomended_calorie);
        mFoodTypeIcon = (ImageView) view.findViewById(R.id.food_type_icon);
        mAnalyzeButton = (Button) view.findViewById(R.id.analyze);
        setUpRecyclerView(mFoodRecyclerView, context);

        mAddItem = (Button) view.findViewById(R.id.add);
        titleTextView = ((TextView) view.findViewById(R.id.title));
        titleTextView.setText(title);
        // getTag() is read at click time, so the intent carries whatever setTag stored last, or
        // null before setTag.
        mAddItem.setOnClickListener(view1 -> {

            Intent intent = new Intent(getContext(), AddFoodNewActivity.class);
            intent.putExtra("tag", getTag());
            intent.putExtra("type_of_recipe", "Food");
            context.startActivity(intent);
        });

        // Sends mType as set by setType or setTypeForfasting; it is null if neither has run.
        mAnalyzeButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, MealBreakUpActivity.class);
            intent.putExtra("tag", getTag());
            intent.putExtra("type", mType);
            context.startActivity(intent);
        });

        view.findViewById(R.id.place_holder_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddFoodNewActivity.class);
                intent.putExtra("tag", getTag());
                intent.putExtra("type_of_recipe", "Food");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Passes the list to the horizontal collapsible view and copies mTag onto it, so setTag should
     * run first for that view to get a non-null tag.
     */
    public void setUpRecyclerViewData(List<Hits> list, String type) {
        mCollapsibleRecyclerView.setDataForRecyclerView(list, type);
        mCollapsibleRecyclerView.setTag(mTag);
    }

    /**
     * Stacks rows vertically with a linear manager; setHasFixedSize(false) lets the list resize
     * with its content.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, final Context context) {
        recyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // onDraw is empty, so no divider line is drawn, but DividerItemDecoration still reserves
        // the divider drawable's height below each row through getItemOffsets.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                //Do nothing
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Returns the String stored by setTag(String), not the Object slot used by
     * View.setTag(Object).
     */
    @Override
    public String getTag() {
        return mTag;
    }

    /**
     * type must be non-null and match one of four exact, case-sensitive strings; any other value
     * only sets mType and leaves the icon, text and progress maximum unchanged.
     */
    public void setType(String type) {

        mType = type;

        if (type.equals("Breakfast")) {
            mFoodTypeIcon.setBackgroundResource(R.drawable.breakfast_icon);
            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            // With a daily value of 2000, breakfast is (int)(2000 / 3.3) = 606 and the lower bound
            // subtracts 2000 / 10 = 200.
            breakFastValue = (int) (dailyCalorie / 3.3);

            int percentage = dailyCalorie / 10;
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), breakFastValue);
            // The int subtraction runs before string concatenation, so if conversion leaves 606
            // unchanged the text reads "406 - 606 <unit> recommended"; the subtracted amount comes
            // from the unconverted daily value.
            mRecommendedCalorie.setText(String.valueOf(convertedCalorie - percentage + " - " + convertedCalorie) + " " + unitName + " recommended");
            // The upper bound becomes the progress maximum, so consumed totals at or above it fill
            // the bar.
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        } else if (type.equals("Lunch")) {
            mFoodTypeIcon.setBackgroundResource(R.drawable.lunch_icon);
            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            // For 2000 this is (int)(2000 / 2.5) = 800, shown as "600 - 800" when conversion
            // leaves it unchanged.
            lunchValue = (int) (dailyCalorie / 2.5);
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), lunchValue);

            int percentage = dailyCalorie / 10;
            mRecommendedCalorie.setText(String.valueOf(convertedCalorie - percentage + " - " + convertedCalorie) + " " + unitName + " recommended");
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        } else if (type.equals("Snacs")) {
            mFoodTypeIcon.setBackgroundResource(R.drawable.snacs_icon);
            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            // For 2000, integer division gives 2000 / 11 = 181 and 2000 / 17 = 117, shown as "64 -
            // 181".
            snacsValue = dailyCalorie / 11;
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), snacsValue);

            int percentage = dailyCalorie / 17;
            mRecommendedCalorie.setText(String.valueOf(convertedCalorie - percentage + " - " + convertedCalorie) + " " + unitName + " recommended");
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        } else if (type.equals("Dinner")) {
            mFoodTypeIcon.setBackgroundResource(R.drawable.dinner_icon);
            int dailyCalorie = Prefs.getDailyCalorieValue(getContext());
            // For 2000 this is 2000 / 4 = 500, shown as "300 - 500".
            dinnerValue = dailyCalorie / 4;
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), dinnerValue);

            int percentage = dailyCalorie / 10;
            mRecommendedCalorie.setText(String.valueOf(convertedCalorie - percentage + " - " + convertedCalorie) + " " + unitName + " recommended");
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        }

    }


    /**
     * Uses the same four type strings as setType, but targets come from fixed values instead of
     * Prefs, the text shows a single approximate figure, and the icon is left unchanged.
     */
    public void setTypeForfasting(String type) {

        mType = type;

        if (type.equals("Breakfast")) {
            // (int)(700 / 3.3) truncates 212.12 to 212; the lunch branch below gives (int)(700 /
            // 2.5) = 280.
            breakFastValue = (int) (700 / 3.3);
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), breakFastValue);
            mRecommendedCalorie.setText("Approx " + String.valueOf(convertedCalorie) + " " + unitName + " recommended");
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        } else if (type.equals("Lunch")) {
            lunchValue = (int) (700 / 2.5);
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), lunchValue);
            mRecommendedCalorie.setText("Approx " + String.valueOf(convertedCalorie) + " " + unitName + " recommended");
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        } else if (type.equals("Snacs")) {
            snacsValue = 46;
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), snacsValue);
            mRecommendedCalorie.setText("Approx " + String.valueOf(convertedCalorie) + " " + unitName + " recommended");
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        } else if (type.equals("Dinner")) {
            dinnerValue = 175;
            String unitName = CalUtils.getCalUnit(getContext());
            int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), dinnerValue);
            mRecommendedCalorie.setText("Approx " + String.valueOf(convertedCalorie) + " " + unitName + " recommended");
            mCalorieConsumedProgressbar.setMax(convertedCalorie);
        }

    }


    /**
     * Overloads View.setTag(Object) with a String variant that stores the tag and starts loading
     * that tag's entries.
     */
    public void setTag(String tag) {
        mTag = tag;
        Activity activity = (Activity) getContext();
        // findFoodItems runs here, on the calling thread, while just() is being built;
        // subscribeOn(Schedulers.io()) only affects emitting the ready list, and observeOn
        // delivers it to updateAdapter on the injected scheduler.
        Observable.just(mFoodDetailDao.findFoodItems(tag))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::updateAdapter)
                .subscribe(list -> { }, throwable -> Timber.e(throwable));

    }

    /**
     * Changes view visibility and sets an adapter, so it must run on the thread that owns the
     * views; setTag arranges this through observeOn.
     */
    private void updateAdapter(List<FoodDetail> list) {
        mFoodDetailList = list;
        calculateCalorie(list);
        Timber.d("list--------", list.toString());
        // A non-empty list shows the rows and the analyze button; an empty list hides both and
        // shows the placeholder, whose click opens the add-food screen.
        if (list.size() > 0) {
            mAnalyzeButton.setVisibility(VISIBLE);
            mPlaceHolderLayout.setVisibility(GONE);
            mFoodRecyclerView.setVisibility(VISIBLE);
            // A new adapter is built on each load, with this view as its click listener, so row
            // clicks reach itemClicked.
            FoodListRecyclerViewAdapter adapter = new FoodListRecyclerViewAdapter(getContext(), list);
            adapter.setClickListener(this);
            mFoodRecyclerView.setAdapter(adapter);
        } else {
            mAnalyzeButton.setVisibility(GONE);
            mFoodRecyclerView.setVisibility(GONE);
            mPlaceHolderLayout.setVisibility(VISIBLE);
        }

    }

    private void calculateCalorie(List<FoodDetail> list) {

        // calculateTotalCalorie also runs synchronously on the calling thread before the
        // Observable exists, so only delivery of the sum goes through the schedulers.
        Observable.just(calculateTotalCalorie(list))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Double>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only reported as an analytics event; the total text and
                        // progress keep their previous values.
                        FireBaseAnalyticsHandler.logEvent("error_in_calculate_calorie","");
                    }

                    @Override
                    public void onNext(Double totalCalorie) {

                        String unitName = CalUtils.getCalUnit(getContext());
                        // intValue() truncates, so a sum of 450.9 becomes 450 before unit
                        // conversion.
                        int convertedCalorie = CalUtils.getConvertedCalorie(getContext(), totalCalorie.intValue());
                        // ProgressBar clamps progress to its maximum, which setType or
                        // setTypeForfasting set from the section target.
                        mCalorieConsumedProgressbar.setProgress(convertedCalorie);
                        mTotalCaloroeConsumed.setText(getContext().getString(R.string.total) + " " + String.valueOf(convertedCalorie) + " "+ unitName + " Consumed");
                    }
                });

    }

    /**
     * Sums calories over every entry, using for each one the first non-null source in this order:
     * meal, FatSecret food, custom food, uri, recipe hit; an entry with none of these adds
     * nothing.
     */
    private double calculateTotalCalorie(List<FoodDetail> list) {
        double calorie = 0;
        for (int i = 0; i < list.size(); i++) {
            FoodDetail foodDetail = list.get(i);
            if (foodDetail.getMeal() != null) {
                float ratio = foodDetail.getMeal().getRatio();
                // The meal's calories are scaled by its ratio, for example 300 * 1.5 = 450.
                calorie += foodDetail.getMeal().getCalorie() * ratio;
            } else if (foodDetail.getFatsecretfood() != null) {

                Food currentRecipe = foodDetail.getFatsecretfood();
                String recipeName = currentRecipe.getFoodName();
                String defaultServingSize = currentRecipe.getSelectedMeasure();
                float ratioFactor = foodDetail.getRatioFactor();
                // Finds the serving that matches the selected measure; if none matches, the entry
                // is skipped below.
                ServingItem recipeUri = ServingsUtils.getSelectedServing(defaultServingSize, currentRecipe);

                String defaultServingSizeVal = currentRecipe.getInputUnit();

                if (recipeUri == null) {
                    continue;
                }

                String servingDesc = recipeUri.getMeasurementDescription();

                String calorieStr = recipeUri.getCalories();

                // Calories arrive as text; parseFloat throws NumberFormatException on non-numeric
                // text, and that exception leaves this method.
                float calories = Float.parseFloat(calorieStr);
                // The scaled value is truncated before adding: "250" with a ratio factor of 1.5
                // adds 375, and "101" with 0.9 adds 90 rather than 90.9.
                calorie += (int) (calories * ratioFactor);
            } else if (foodDetail.getCustomFood() != null) {
                // Custom foods, and uri entries in the next branch, add their stored calories
                // without scaling.
                calorie += foodDetail.getCustomFood().getCalorie();
            } else if (foodDetail.getUri() != null) {
                calorie += foodDetail.getCalories();
            } else if (foodDetail.getHits() != null && foodDetail.getHits().getRecipe() != null) {

                if (foodDetail.getNewdata() != null) {

                    // newdata holds the eaten quantity as text; the recipe's calories are divided
                    // by its yield, truncated to int, then multiplied by that quantity, for
                    // example 1200 / 4 * 1.5 = 450.
                    final Float qty = Float.parseFloat(foodDetail.getNewdata());
                    int recipeNumOfServing = (int) foodDetail.getHits().getRecipe().getYield();
                    double cal = foodDetail.getHits().getRecipe().getCalories();
                    double oneCalInfo = cal / recipeNumOfServing;
                    double finalCal = oneCalInfo * qty;
                    calorie += finalCal;

                } else {
                    // Without a quantity the whole recipe's calories count.
                    calorie += foodDetail.getHits().getRecipe().getCalories();
                }
            } else {
                continue;
            }
        }
        return calorie;
    }

    /**
     * Round-trips the servings through JSON so they can be read as a list, then returns the first
     * serving whose description equals recipeName exactly, or null when none matches.
     */
    private ServingItem getSelectedServing(String recipeName, Food currentRecipe) {
        Gson gson = new Gson();
        String str = gson.toJson(currentRecipe.getServings().getServing());
        ServingItem servingObj = null;
        try {
            Type type = new TypeToken<List<ServingItem>>() {
            }.getType();
            List<ServingItem> listOfServings = gson.fromJson(str, type);
            if (listOfServings != null) {
                for (int i = 0; i < listOfServings.size(); i++) {
                    String desc = listOfServings.get(i).getServingDescription();
                    String recipeNameVal = recipeName;
                    if (desc.equals(recipeNameVal)) {
                        servingObj = listOfServings.get(i);
                        break;
                    }
                }
            }
        } catch (JsonSyntaxException ex) {
            // A single serving is serialized as an object rather than a list
            ex.printStackTrace();
            // The same JSON text is decoded again, this time as one ServingItem.
            servingObj = gson.fromJson(str, ServingItem.class);
        }
        return servingObj;
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    //Implement click listeners here of the items in the list
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        // position indexes mFoodDetailList, so it must be a row of the adapter that updateAdapter
        // built from that same list.
        FoodDetail foodDetail = mFoodDetailList.get(position);
        // Branches in the same order as calculateTotalCalorie, so each entry opens the detail
        // screen for the source it was counted under; every branch passes the entry as
        // "food_detail" and sets "is_food_viewed".
        if (foodDetail.getMeal() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("food_detail", foodDetail);
            Intent intent = new Intent(getContext(), MealsDetailActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtra("food_name", foodDetail.getFood());
            intent.putExtra("tag", foodDetail.getTag());
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else if (foodDetail.getFatsecretfood() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("food_detail", foodDetail);
            Intent intent = new Intent(getContext(), AddFoodWithFatSeretAPIActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtra("food_name", foodDetail.getFood());
            intent.putExtra("tag", foodDetail.getTag());
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else if (foodDetail.getCustomFood() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("food_detail", foodDetail);
            bundle.putSerializable("custom_food", foodDetail.getCustomFood());
            // For custom foods the tag goes into the bundle rather than directly onto the intent;
            // putExtras merges it into the same extras.
            bundle.putString("tag", foodDetail.getTag());
            Intent intent = new Intent(getContext(), FoodDetailCustomFoodActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else if (foodDetail.getUri() != null) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("food_detail", foodDetail);
            Intent intent = new Intent(getContext(), FoodDetailNewActivity.class);
            intent.putExtra("is_food_viewed", true);
            intent.putExtra("food_name", foodDetail.getFood());
            intent.putExtra("tag", foodDetail.getTag());
            intent.putExtras(bundle);
            getContext().startActivity(intent);

        } else {
            // Any entry reaching this branch must have non-null hits, because getHits() is
            // dereferenced right away.
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", foodDetail.getHits().getRecipe());
            bundle.putSerializable("hits", foodDetail.getHits());
            bundle.putBoolean("is_diet_viewed", true);
            bundle.putSerializable("food_detail", foodDetail);
            bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
            Intent intent;
            // A stored quantity selects RecipeDetailNewActivity; without one, RecipeDetailActivity
            // opens.
            if (foodDetail.getNewdata() != null) {
                intent = new Intent(getContext(), RecipeDetailNewActivity.class);
            } else {
                intent = new Intent(getContext(), RecipeDetailActivity.class);
            }

            intent.putExtra("tag", foodDetail.getTag());
            intent.putExtras(bundle);
            intent.putExtra("is_food_viewed", true);
            // The context is cast to MainActivity for the shared-element transition, so this
            // branch requires the view to be hosted directly in MainActivity; the image's
            // transition name links it to the opened screen.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((MainActivity) getContext(), imageView, ViewCompat.getTransitionName(imageView));
            getContext().startActivity(intent, options.toBundle());

        }


    }
}
