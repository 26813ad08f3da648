/*
 * Shows one planned meal or workout section as a card with a title and colour from XML attributes,
 * a vertical list of planned items, a calorie total with a progress bar, and an add button.
 * Callers set the day and type, fill the list with updateData and show the total with
 * setCalorieValue. setType sizes the bar for the four diet types, and the add button reads the
 * type and day when it is clicked to launch AddWorkoutActivity. Row taps come back through
 * itemClicked, which looks up the list last given to updateData and opens a food or recipe detail
 * screen.
 */
package com.jalrorex.healthydiet.widget;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.FoodDetailActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.adapters.DietPlanFoodRecyclerViewAdapter;
import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener so that row taps in the list are routed to itemClicked.
 */
public class WorkoutPlanItemCustomView extends FrameLayout implements ClickListener {

    private ProgressBar mCalorieConsumedProgressbar;
    private TextView titleTextView;
    private TextView mTotalCaloroeConsumed;
    private TextView mTotalProtien;
    private TextView mTotalCarbs;
    private TextView mTotalFat;
    private Button mAddItem;
    private double mTotalCalorieBurned = 0;
    private String mTag;
    private String mType;
    private RecyclerView mFoodRecyclerView;
    private String mSelectedDay = "";
    /**
     * Holds the list last passed to updateData; row positions from the adapter index into it, so
     * it must stay the same list the adapter shows.
     */
    private List<DietAndExercisePlan> mDietAndExercisePlanList = new ArrayList<>();
    private List<FoodDetail> mFoodDetailList = new ArrayList<>();

    public WorkoutPlanItemCustomView(Context context) {
        this(context, null);
    }

    /**
     * Delegates to the three-argument constructor and then injects dependencies, casting the
     * application context to Application. The one-argument constructor also passes through here,
     * but calling the three-argument constructor directly skips injection.
     */
    public WorkoutPlanItemCustomView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        DaggerAppComponent.builder().
                application((Application) context.getApplicationContext()).build().inject(this);
    }

    public WorkoutPlanItemCustomView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attribute index 0 is the title and index 1 the title colour, read as a plain int; a
        // missing colour gives 0, which Android treats as fully transparent.
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.DividerItemCustomView, 0, 0);
        String title = a.getString(0);
        int color = a.getInt(1, 0);
        a.recycle();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attachToRoot true adds the layout under this FrameLayout, so the returned
        // view is this view and the lookups below find its children.
        View view = inflater.inflate(R.layout.workout_plans_divider_item, this, true);
        mFoodRecyclerView = view.findViewById(R.id.food_list_recyclerview);
        mTotalCaloroeConsumed = view.findViewById(R.id.total_cal_consumed);
        mCalorieConsumedProgressbar = view.findViewById(R.id.progress_bar_calorie_consumed);
        setUpRecyclerView(mFoodRecyclerView, context);
        mAddItem = view.findViewById(R.id.add);
        titleTextView = view.findViewById(R.id.title);
        titleTextView.setText(title);
        titleTextView.setTextColor(color);
        // Day and type are read at click time, so later setSelectedDay or setType calls take
        // effect. setType must have run before a click, since mType is compared here. Only the two
        // workout types add a workout_type extra, and the tag extra comes from the overridden
        // getTag.
        mAddItem.setOnClickListener(view1 -> {
            Intent intent = new Intent(context, AddWorkoutActivity.class);
            intent.putExtra("selected_day", mSelectedDay);
            intent.putExtra("is_from_workout", true);
            if (mType.equals("morning_workout")) {
                intent.putExtra("workout_type", "morning_workout");
            } else if (mType.equals("evening_workout")) {
                intent.putExtra("workout_type", "evening_workout");
            }
            intent.putExtra("tag", getTag());
            context.startActivity(intent);
        });
    }

    public void setUpRecyclerView(RecyclerView recyclerView, final Context context) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider decoration's onDraw is left empty, so no divider lines are drawn between
        // rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                //override it and leave blank to disable divider
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public String getSelectedDay() {
        return mSelectedDay;
    }

    public void setSelectedDay(String selectedDay) {
        mSelectedDay = selectedDay;
    }

    /**
     * Sizes the progress bar as a share of the daily calorie value from Prefs. With 2000,
     * breakfast gets (int)(2000 / 3.5) = 571, lunch and dinner get 500 each, and snacs_diet gets
     * 2000 / 7 = 285 by integer division. Any other type, including the workout types, leaves the
     * maximum unchanged but is still stored for the add button.
     */
    public void setType(String type) {
        mType = type;
        if (type.equals("breakfast_diet")) {
            int BreakFastCalorie = (int) (Prefs.getDailyCalorieValue(getContext()) / 3.5);
            mCalorieConsumedProgressbar.setMax(BreakFastCalorie);
        } else if (type.equals("lunch_diet")) {
            int LunchCalorie = Prefs.getDailyCalorieValue(getContext()) / 4;
            mCalorieConsumedProgressbar.setMax(LunchCalorie);
        } else if (type.equals("snacs_diet")) {
            int snackCalorie = Prefs.getDailyCalorieValue(getContext()) / 7;
            mCalorieConsumedProgressbar.setMax(snackCalorie);
        } else if (type.equals("dinner_diet")) {
            int DinnerCalorie = Prefs.getDailyCalorieValue(getContext()) / 4;
            mCalorieConsumedProgressbar.setMax(DinnerCalorie);
        }
    }

    @Override
    public String getTag() {
        return mTag;
    }

    /**
     * Builds a new adapter on each call instead of updating the old one, and stores the same list
     * so itemClicked resolves positions against what is shown.
     */
    public void updateData(String type, List<DietAndExercisePlan> dietAndExercisePlans) {
        mDietAndExercisePlanList = dietAndExercisePlans;
        DietPlanFoodRecyclerViewAdapter dietPlanFoodRecyclerViewAdapter = new DietPlanFoodRecyclerViewAdapter(getContext(), dietAndExercisePlans);
        dietPlanFoodRecyclerViewAdapter.setClickListener(this);
        mFoodRecyclerView.setAdapter(dietPlanFoodRecyclerViewAdapter);
    }

    /**
     * The text shows the exact value while ProgressBar clamps progress to its maximum. With a
     * maximum of 500, a value of 620 fills the bar and still reads 620.
     */
    public void setCalorieValue(int calorieValue) {
        mTotalCaloroeConsumed.setText(String.valueOf(calorieValue) + " " + getContext().getString(R.string.calorie_added));
        mCalorieConsumedProgressbar.setProgress(calorieValue);
    }

    /**
     * Sums calories over food entries: an entry with a URI uses its own calories, and any other
     * uses the calories of its hits recipe. For example, 120 from a food and 300 from a recipe
     * give 420, and an empty list gives 0.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetails) {
        double calorie = 0;
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getUri() != null) {
                calorie = calorie + foodDetail.getCalories();
            } else {
                calorie = calorie + foodDetail.getHits().getRecipe().getCalories();
            }
        }
        return calorie;
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void itemClicked(View view, int position, ImageView image) {
        // Custom food is checked first, then food detail, and the entry is treated as a recipe
        // from its hints only when both are null.
        DietAndExercisePlan dietAndExercisePlan = mDietAndExercisePlanList.get(position);
        FoodDetail foodDetail = mDietAndExercisePlanList.get(position).getFoodDetail();
        CustomFood customFood = mDietAndExercisePlanList.get(position).getCustomFood();

        // Custom food and food detail both open FoodDetailActivity in diet-viewing mode and differ
        // only in the serialized key.
        if (customFood != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("custom_food", customFood);
            bundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);

            Intent intent = new Intent(getContext(), FoodDetailActivity.class);
            intent.putExtra("is_diet_viewed", true);
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else if (foodDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("food_detail", foodDetail);
            bundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);

            Intent intent = new Intent(getContext(), FoodDetailActivity.class);
            intent.putExtra("is_diet_viewed", true);
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", dietAndExercisePlan.getHints().getRecipe());
            bundle.putSerializable("hits", dietAndExercisePlan.getHints());
            bundle.putSerializable("diet_exercise_plan", dietAndExercisePlan);
            // Passes the tapped image's transition name so that the recipe screen can match it for
            // the shared-element animation started below.
            bundle.putString("Image_name", ViewCompat.getTransitionName(image));
            Intent intent = new Intent(getContext(), RecipeDetailActivity.class);

            intent.putExtra("is_diet_viewed", true);
            intent.putExtra("selected_day", dietAndExercisePlan.getDayName());
            intent.putExtra("diet_type", dietAndExercisePlan.getDietType());
            intent.putExtras(bundle);
            // The scene transition needs an activity, so this path requires the view's context to
            // be MainActivity; the cast fails for any other context.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((MainActivity) getContext(), image,
                            ViewCompat.getTransitionName(image));
            getContext().startActivity(intent, options.toBundle());
        }
    }
}
