/*
 * Builds and shows a day-by-day meal plan in which every day holds a breakfast, lunch, snack and
 * dinner recipe. For a new plan, the code reads a bundled recipe JSON asset and filters it by the
 * diet index and food type stored in Prefs. It then sorts the result by meal type and gives each
 * day a recipe from each list in turn, saving every one through the presenter along with the plan
 * settings. For a plan that already exists, it asks the presenter for each day and collects the
 * per-day answers in recipesAccordingToDay until all days are present. updateAdapter works out how
 * many days have passed since the stored start date, which drives the list position, the arc
 * progress and the completion dialog.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.DecoDrawEffect;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity;
import com.jalrorex.healthydiet.adapters.KetoDietRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.SimpleRecyclerViewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the presenter's view and as the adapter's listener for swapping a meal, and overrides
 * createTracks and setupEvents from the DecoView base class to draw plan progress as an arc.
 */
public class NewDietPlanFragment extends BaseFragmentForDecoView implements Injectable,
        KetoDietRecipeRecyclerViewAdapter.TryAnotherRecipeInterface,
        KetoDietPlanPreseneter.MainPresenterView {

    /**
     * Replaced in onCreateView by the food type from Prefs, and later saved as the plan's health
     * setting in setData.
     */
    private String mFoodType = "veg";
    private String[] itemList = new String[]{"Chicken", "Pork", "Beef", "Fish", "Bacon", "Shellfish", "Salmon", "Oysters", "Shrimp"};
    /**
     * Must be injected before onCreateView runs, because that method calls setMainPresenterView on
     * it straight away.
     */
    @Inject
    public KetoDietPlanPreseneter mHealthyDietPlanPresenter;
    private LinearLayout mPlaceHolderLayout;
    public static String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static String WEIGHT_LOSS_SNACS = "snack";
    public static String WEIGHT_LOSS_DINNER = "dinner";
    /**
     * These four lists are filled by createListFoKetoPlan and read by createListForPlans, which
     * cycles through each one by modulo. A plan is built only when all four are non-empty.
     */
    private List<RecipeHits> mBreakFastList = new ArrayList<>();
    private List<RecipeHits> mLunchList = new ArrayList<>();
    private List<RecipeHits> mSnacsList = new ArrayList<>();
    private List<RecipeHits> mDinnerList = new ArrayList<>();
    private Activity mActivity;
    private TextView mTitleTextView;
    /**
     * Plan length in weeks, taken from the fragment arguments with a default of 1. Everywhere in
     * the code, the number of days is this value times 7.
     */
    private int mDuration;
    private int mYourDailyCalorie;

    /**
     * Both fields are set by positionSelected and then passed as extras to the swap activity.
     */
    private String mSelectedDayForReplaceRecipe;
    private String mSelectedIndentifier;

    private ProgressBar mProgressBar;

    private ProgressBar mProgressBarHorizontal;

    private Button mCreatePlan;
    private int carbIngram;
    private int fatInGram;
    private int proteinInGram;
    private int weightLossGoal;
    private TextView mDietTypeTextView;
    private String mDietType;
    private TextView mWeightLossGoalTextView;
    private TextView mNumberOfWeeksTextView;
    private LinearLayout mProgressLayout;

    /**
     * Index returned by addSeries for the progress series. setupEvents uses it to target its
     * animations at that series rather than the background track.
     */
    private int mSeries1Index;
    /**
     * Total number of plan days, recomputed in createTracks. It is the upper end of both arc
     * series.
     */
    private int mSeriesMax = 1;
    private List<Integer> mGoalsValueList = new ArrayList<>();

    private RecyclerView mDietPlanRecyclerView;

    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    private List<Hits> mGlobalHitsList = new ArrayList<>();
    private List<Hits> mGlobalHitsSnacsList = new ArrayList<>();

    private List<RecipeHits> mListOfAllRecipes = new ArrayList<>();
    private int querySize = 0;
    private ArrayList<String> updatedQuerySize = new ArrayList<>();
    private ArrayList<String> mQueriesList;
    /**
     * Whole days elapsed since the stored start date, computed in updateAdapter. The adapter and
     * setupEvents both read it.
     */
    private int diffDays;
    private LinkedHashMap<String, String> mMapForApi;
    /**
     * Indexed by day number. Slots may hold null until that day's recipes arrive in
     * recipesAccordingToDay.
     */
    private List<List<RecipeHits>> hitListsForDietPlan = new ArrayList<>();
    private String mHealthType;
    private boolean isDietPlanForImmuneSystem = false;
    private boolean isApiCalled = true;

    /**
     * Keeps the host activity, which the rest of the fragment uses as its Context for Prefs,
     * dialogs and intents, so it must be set before onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity.setTheme(R.style.AppThemeGreen);
        mActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        // With a null root, the layout_ attributes on the layout's top-level view are not applied.
        // The view is returned unattached so the fragment can attach it.
        View mRootView = inflater.inflate(R.layout.healthy_diet_plan_new, null, false);
        mHealthyDietPlanPresenter.setMainPresenterView(this);
        mDietPlanRecyclerView = mRootView.findViewById(R.id.plans_recyclerview);
        mNumberOfWeeksTextView = mRootView.findViewById(R.id.week_value);
        mWeightLossGoalTextView = mRootView.findViewById(R.id.weight_loss_goal);
        mPlaceHolderLayout = mRootView.findViewById(R.id.place_holder_layout);

        mCreatePlan = mRootView.findViewById(R.id.create_plan);
        mDietTypeTextView = mRootView.findViewById(R.id.diet_type);
        mTitleTextView = mRootView.findViewById(R.id.title);

        // The fragment must be created with an arguments Bundle, since it is dereferenced without
        // a check. The goal and the period each default to 1 when missing.
        Bundle instance = getArguments();
        mDietType = instance.getString("diet_type");
        weightLossGoal = instance.getInt("selected_weight_loss_goal", 1);
        mDuration = instance.getInt("selected_time_period", 1);
        // The view shows days, not weeks. For example, a period of 2 shows 14.
        int days = mDuration * 7;
        mNumberOfWeeksTextView.setText(String.valueOf(days));

        mYourDailyCalorie = Prefs.getDailyCalorieValue(mActivity);

        mFoodType = Prefs.getSelectedFoodType(mActivity);

        mProgressBar = mRootView.findViewById(R.id.progressBar);

        mProgressLayout = mRootView.findViewById(R.id.progress_layout);
        mProgressBarHorizontal = mRootView.findViewById(R.id.progress_bar_horizontal);

        // The title follows the diet index stored in Prefs, not the diet_type argument read above.
        setTitle(Prefs.getSelectedDietyTypeIndex(mActivity));
        setUpRecyclerView(mDietPlanRecyclerView, mActivity);

        mRootView.findViewById(R.id.change_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePlan();
            }
        });

        mRootView.findViewById(R.id.create_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
            }
        });

        // Returns to the main screen and finishes the host activity, so Back does not come back
        // here.
        mRootView.findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(mActivity, MainActivity.class);
                startActivity(mainIntent);
                mActivity.finish();
            }
        });

        mRootView.findViewById(R.id.tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tipsIntent = new Intent(mActivity, DietPlanTipsActivity.class);
                startActivity(tipsIntent);
            }
        });

        // An existing plan is reloaded day by day from the presenter. Otherwise a new plan is
        // built from the bundled asset, and setData hides the progress layout once filtering is
        // done.
        if (Prefs.getIsDietPlanCreated(getActivity())) {
            mProgressLayout.setVisibility(View.GONE);
            getDietPlanRecipes();
        } else {
            // The text is parsed as a JSONArray first. Malformed JSON or a root that is not an
            // array goes to the catch, which logs an analytics event and leaves the progress
            // layout showing.
            String jsonString = loadJSONFromAsset();
            try {

                //parse using JSONArray
                JSONArray jsonArray = new JSONArray(jsonString);
                // The anonymous TypeToken subclass keeps the generic List<RecipeHits> type, so
                // Gson builds RecipeHits elements and not plain maps.
                List<RecipeHits> hitsList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<RecipeHits>>() {
                }.getType());
                filterRecipesBasedOnSelectedDiet(hitsList);
            } catch (JSONException e) {
                FireBaseAnalyticsHandler.logEvent("error_in_recipe_parsing", "");
                e.printStackTrace();
            }

        }


        return mRootView;
    }

    /**
     * Sends one request per day, using the day numbers "0" to days-1 as strings. For example, 2
     * weeks makes 14 requests, and recipesAccordingToDay puts each answer back at its index.
     */
    private void getDietPlanRecipes() {
        int days = mDuration * 7;
        for(int i = 0; i < days; i++) {
            String day = String.valueOf(i);
            mHealthyDietPlanPresenter.getRecipesDayToDay(day);
        }
    }

    /**
     * Reads the whole asset into one byte buffer sized by available() and decodes it as UTF-8. It
     * returns null when the asset cannot be opened or read, and it needs the fragment to be
     * attached because it calls getActivity().
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("Recipes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Titles exist only for indexes 0 to 5 and 8; any other index leaves the layout's own text.
     * The same strings are set again in planInformation, so the two methods must be changed
     * together.
     */
    private void setTitle(int selectedDietyTypeIndex) {
        if (selectedDietyTypeIndex == 0) {
            String calUnit = CalUtils.getCalUnit(mActivity);
            String calString;
            // Only index 0 depends on the calorie unit: "KJ" gets its own range, and any other
            // unit is inserted into the 1200 - 1500 text.
            if (calUnit.equals("KJ")) {
                calString = "2 Weeks 5000 - 6500 KJ Diet Plan";
                mTitleTextView.setText(calString);
            } else {
                calString = "2 Weeks 1200 - 1500 " + calUnit + " Diet Plan";
                mTitleTextView.setText(calString);
            }
        } else if (selectedDietyTypeIndex == 1) {
            mTitleTextView.setText("2 Weeks Vegan Diet Plan");
        } else if (selectedDietyTypeIndex == 2) {
            mTitleTextView.setText("2 Weeks High Protein Diet Plan");
        } else if (selectedDietyTypeIndex == 3) {
            mTitleTextView.setText("2 Weeks Keto Easy Diet Plan");
        } else if (selectedDietyTypeIndex == 4) {
            mTitleTextView.setText("3 Weeks Balanced Diet Plan");
        } else if (selectedDietyTypeIndex == 5) {
            mTitleTextView.setText("1 Week Keto Medium Diet Plan");
        } else if (selectedDietyTypeIndex == 8) {
            mTitleTextView.setText("1 Week Boost Immune System Diet Plan");
        }
    }

    /**
     * The decoration overrides onDraw to draw nothing, so no divider line appears.
     * DividerItemDecoration's getItemOffsets still reserves the divider's height as a gap between
     * rows.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, final Context context) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Sorts recipes by the first entry of their meal type list only, matching either
     * capitalisation. Recipes with a null meal type are skipped. A meal type string that contains
     * two of the words, such as both breakfast and lunch, adds the recipe to both matching lists.
     */
    private void createListFoKetoPlan(List<RecipeHits> hitsList) {
        for (int i = 0; i < hitsList.size(); i++) {
            RecipeHits hits = hitsList.get(i);
            if (hits.getRecipe().getMealType() != null) {
                String mealType = hits.getRecipe().getMealType().get(0);
                if (mealType.contains("breakfast") || mealType.contains("Breakfast")) {
                    mBreakFastList.add(hits);
                }
            }

            // Lunch recipes fill the dinner list; its second half is reused for lunch below
            if (hits.getRecipe().getMealType() != null) {
                String mealType = hits.getRecipe().getMealType().get(0);
                if (mealType.contains("lunch") || mealType.contains("Lunch")) {
                    mDinnerList.add(hits);
                }
            }

            if (hits.getRecipe().getMealType() != null) {
                String mealType = hits.getRecipe().getMealType().get(0);
                if (mealType.contains("snack") || mealType.contains("Snack")) {
                    mSnacsList.add(hits);
                }
            }
        }
        // Lunch takes the second half of the lunch-labelled recipes. For example, 5 give indices 2
        // to 4, so 3 lunches and 5 dinners. A single one gives subList(0, 1), so lunch and dinner
        // share it, and none leaves lunch empty and stops the plan being built.
        mLunchList.addAll(mDinnerList.subList(mDinnerList.size()/2, mDinnerList.size()));
    }

    /**
     * Maps the stored food type to a health label and keeps only the recipes that fit the stored
     * diet index. For Non-Vegetarian, only the diet or health label tied to the index is checked.
     * For any other food type, a recipe must also carry the matching health label, except for the
     * immune and vegan indexes, which replace that label.
     */
    private void filterRecipesBasedOnSelectedDiet(List<RecipeHits> hitsList) {

        int selectedDietyTypeIndex = Prefs.getSelectedDietyTypeIndex(mActivity);
        String healthLabel = "";

        String foodType = Prefs.getSelectedFoodType(mActivity);

        if (foodType.equals("Non-Vegetarian")) {
            healthLabel = "Non-Vegetarian";
        }
        if (foodType.equals("Pescatarian")) {
            healthLabel = "Pescatarian";
        }
        if (foodType.equals("Vegetarian")) {
            healthLabel = "Vegetarian";
        }
        List<RecipeHits> recipeHitsList = new ArrayList<>();
        if (healthLabel.equals("Non-Vegetarian")) {


            for (int i = 0; i < hitsList.size(); i++) {

                RecipeHits hits = hitsList.get(i);

                // The conditions are not chained with else, but each one tests a different index,
                // so at most one of them can add a given recipe. Indexes 3 and 5 share the
                // Low-Carb test.
                if (selectedDietyTypeIndex == 4) {
                    if (hits.getRecipe().getDietLabels().contains("Balanced")) {
                        recipeHitsList.add(hits);
                    }
                }

                if (selectedDietyTypeIndex == 2) {
                    if (hits.getRecipe().getDietLabels().contains("High-Protein")) {
                        recipeHitsList.add(hits);
                    }

                }

                if (selectedDietyTypeIndex == 3 || selectedDietyTypeIndex == 5) {
                    if (hits.getRecipe().getDietLabels().contains("Low-Carb")) {
                        recipeHitsList.add(hits);
                    }

                }
                if (selectedDietyTypeIndex == 8) {
                    if (hits.getRecipe().getHealthLabels().contains("Immuno-Supportive")) {
                        recipeHitsList.add(hits);
                    }

                }

                if (selectedDietyTypeIndex == 1) {
                    if (hits.getRecipe().getHealthLabels().contains("Vegan")) {
                        recipeHitsList.add(hits);
                    }

                }
                // Keeps balanced recipes under 350 calories per serving, with yield cast to int
                // first. For example, 1200 calories and a yield of 4 give 300, so the recipe is
                // kept.
                if (selectedDietyTypeIndex == 0) {
                    int yield = (int) hits.getRecipe().getYield();
                    if (hits.getRecipe().getDietLabels().contains("Balanced") && (hits.getRecipe().getCalories() / yield < 350)
                            ) {
                        recipeHitsList.add(hits);
                    }
                }


            }
        } else {
            for (int i = 0; i < hitsList.size(); i++) {

                RecipeHits hits = hitsList.get(i);

                if (selectedDietyTypeIndex == 4) {
                    if (hits.getRecipe().getDietLabels().contains("Balanced") && hits.getRecipe().getHealthLabels().contains(healthLabel)) {
                        recipeHitsList.add(hits);
                    }
                }

                // The (int) casts apply to the calories and the protein before dividing by yield,
                // so each value is truncated and then divided as integers. These values are
                // computed for every recipe under index 2, so each recipe needs protein nutrient
                // data.
                if (selectedDietyTypeIndex == 2) {
                    int yield = (int) hits.getRecipe().getYield();
                    int totalcal = (int) hits.getRecipe().getCalories() / yield;
                    int totalProtien = (int) hits.getRecipe().getTotalNutrients().getProtien().getQuantity() / yield;
                    if (hits.getRecipe().getDietLabels().contains("High-Protein") && hits.getRecipe().getHealthLabels().contains(healthLabel)) {
                        recipeHitsList.add(hits);
                    } else if (hits.getRecipe().getHealthLabels().contains(healthLabel) && (totalProtien * 4 > totalcal / 5)) {
                        recipeHitsList.add(hits);
                    }

                }

                if (selectedDietyTypeIndex == 3 || selectedDietyTypeIndex == 5) {
                    if (hits.getRecipe().getDietLabels().contains("Low-Carb") && hits.getRecipe().getHealthLabels().contains(healthLabel)) {
                        recipeHitsList.add(hits);
                    }

                }
                if (selectedDietyTypeIndex == 8) {
                    // Overwrites the food-type label, so this index ignores the chosen food type.
                    // The overwritten value stays in place for the remaining iterations, which
                    // only this same block reads.
                    healthLabel = "Immuno-Supportive";
                    if (hits.getRecipe().getHealthLabels().contains(healthLabel)) {
                        recipeHitsList.add(hits);
                    }

                }

                if (selectedDietyTypeIndex == 1) {
                    healthLabel = "Vegan";
                    if (hits.getRecipe().getHealthLabels().contains(healthLabel)) {
                        recipeHitsList.add(hits);
                    }

                }
                if (selectedDietyTypeIndex == 0) {
                    int yield = (int) hits.getRecipe().getYield();
                    if (hits.getRecipe().getDietLabels().contains("Balanced") && hits.getRecipe().getHealthLabels().contains(healthLabel) && ((hits.getRecipe().getCalories() / yield) < 350)
                            ) {
                        recipeHitsList.add(hits);
                    }
                }


            }
        }

        // The Gson round trip gives mListOfAllRecipes its own RecipeHits objects, separate from
        // the parsed list.
        String drinksJsonString = new Gson().toJson(recipeHitsList);
        mListOfAllRecipes = new Gson().fromJson(drinksJsonString, new TypeToken<List<RecipeHits>>() {
        }.getType());
        setData();
    }

    /**
     * Needs onCreateView to have run, because it uses the views found there. When all four meal
     * lists have recipes, it saves the plan settings and start date, marks a plan as created and
     * intermittent fasting as off, then builds and shows the days. Otherwise it shows the
     * placeholder.
     */
    public void setData() {
        mProgressLayout.setVisibility(View.GONE);
        createListFoKetoPlan(mListOfAllRecipes);

        if (mBreakFastList.size() != 0 && mLunchList.size() != 0 && mSnacsList.size() != 0 && mDinnerList.size() != 0) {
            Prefs.setDietPlanDiet(mActivity, mDietType);
            Prefs.setDietPlanWeightLossGoal(mActivity, weightLossGoal);
            Prefs.setDietPlanDays(mActivity, mDuration);
            Prefs.setDietPlanHealth(mActivity, mFoodType);

            // The dd-MM-yyyy pattern must match the one updateAdapter uses to parse this date
            // back.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String currentTimeStamp = sdf.format(new Date());
            Prefs.setDietPlanStartingDate(mActivity, currentTimeStamp);

            Prefs.setIsDietPlanCreated(mActivity, true);
            Prefs.setIsIntermittentFasting(mActivity, false);

            updateAdapter(createListForPlans());
            planInformation();
        } else {
            mProgressDialogHandler.dismissDialog();
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The start date parses to midnight of that day, so the difference counts whole 24-hour
     * periods up to now. For example, a start three days ago gives 3, which scrolls to the fourth
     * day. A ParseException, an empty list or a missing start date leaves the list without an
     * adapter.
     */
    private void updateAdapter(List<List<RecipeHits>> listsForDietPlan) {
        mProgressDialogHandler.dismissDialog();

        if (listsForDietPlan.size() > 0 && Prefs.getDietPlanStartingDate(mActivity) != null) {
            String dietPlanStartingDate = Prefs.getDietPlanStartingDate(mActivity);
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                Date d1 = format.parse(dietPlanStartingDate);
                Date d2 = new Date();

                long diff = d2.getTime() - d1.getTime();
                this.diffDays = (int) (diff / (24 * 60 * 60 * 1000));
                if (this.diffDays > 0) {
                    // LinearLayoutManager only records a pending position here. It is applied at
                    // the next layout, which follows setting the adapter below.
                    mDietPlanRecyclerView.getLayoutManager().scrollToPosition(this.diffDays);
                }
                // For example, with a duration of 1 the dialog appears once 7 or more days have
                // passed. The adapter is still built behind it.
                if (this.diffDays == (7 * mDuration) || this.diffDays > (7 * mDuration)) {
                    //Plan ended
                    raiseDialogForCompletedDietPlan();
                }
                KetoDietRecipeRecyclerViewAdapter adapter = new KetoDietRecipeRecyclerViewAdapter(mActivity, listsForDietPlan, this.diffDays);
                adapter.setTryAnotherRecipeInterface(this);
                mDietPlanRecyclerView.setAdapter(adapter);
                // Runs after diffDays is set, because setupEvents reads it to place the arc.
                setupEvents();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Cannot be dismissed with Back or an outside tap. "Proceed" clears the created flag and the
     * start date and opens the plan info screen, while the other button only closes the dialog and
     * keeps the plan.
     */
    private void raiseDialogForCompletedDietPlan() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        mBuilder.setCancelable(false);
        LayoutInflater mLayoutInflater = LayoutInflater.from(mActivity);
        View mLayoutView = mLayoutInflater.inflate(R.layout.diet_plan_complted, null);
        mBuilder.setView(mLayoutView);
        TextView description = mLayoutView.findViewById(R.id.description);
        Button checkAgain = mLayoutView.findViewById(R.id.check_again);
        Button proceed = mLayoutView.findViewById(R.id.proceed);

        final AlertDialog mAlertDialog = mBuilder.create();

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.setIsDietPlanCreated(mActivity, false);
                Prefs.setDietPlanStartingDate(mActivity, null);
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
                mAlertDialog.dismiss();
            }
        });

        checkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        mAlertDialog.show();
    }

    /**
     * Returns one list per day, each holding exactly four copies in the order Breakfast, Lunch,
     * Snack, Dinner. positionSelected relies on that order to map positions 0 to 3 back to
     * identifiers. If any meal list is empty, it returns an empty list.
     */
    private List<List<RecipeHits>> createListForPlans() {

        List<RecipeHits> listForPlan = new ArrayList<>();

        List<List<RecipeHits>> listList = new ArrayList<>();

        int days = mDuration * 7;

        if (mBreakFastList.size() != 0 && mLunchList.size() != 0 && mSnacsList.size() != 0 && mDinnerList.size() != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String currentTimeStamp = sdf.format(new Date());
            // Writes the start date again, using the same pattern as setData.
            Prefs.setDietPlanStartingDate(mActivity, currentTimeStamp);

            for (int i = 0; i < days; i++) {
                List<RecipeHits> hitsList = new ArrayList<>();
                // Recipes cycle with the modulo when a list is shorter than the plan. For example,
                // 3 breakfasts over 14 days give indices 0,1,2,0,1,2,… Each day gets its own copy,
                // so the day and identifier set here stay with that day's row.
                RecipeHits hitBreakfast = new Gson().fromJson(new Gson().toJson(mBreakFastList.get(i % mBreakFastList.size())), RecipeHits.class);
                hitBreakfast.setDay(String.valueOf(i));
                hitBreakfast.setIdentifier("Breakfast-" + i);
                hitBreakfast.setQueryItem("query");

                RecipeHits hitLunch = new Gson().fromJson(new Gson().toJson(mLunchList.get(i % mLunchList.size())), RecipeHits.class);
                hitLunch.setDay(String.valueOf(i));
                hitLunch.setIdentifier("Lunch-" + i);
                hitLunch.setQueryItem("query");

                RecipeHits hitSnack = new Gson().fromJson(new Gson().toJson(mSnacsList.get(i % mSnacsList.size())), RecipeHits.class);
                hitSnack.setDay(String.valueOf(i));
                hitSnack.setIdentifier("Snack-" + i);
                hitSnack.setQueryItem("query");

                RecipeHits hitDinner = new Gson().fromJson(new Gson().toJson(mDinnerList.get(i % mDinnerList.size())), RecipeHits.class);
                hitDinner.setDay(String.valueOf(i));
                hitDinner.setIdentifier("Dinner-" + i);
                hitDinner.setQueryItem("query");

                hitsList.add(hitBreakfast);
                hitsList.add(hitLunch);
                hitsList.add(hitSnack);
                hitsList.add(hitDinner);
                // Each day's recipes are saved through the presenter, so getDietPlanRecipes can
                // later reload them by day number.
                mHealthyDietPlanPresenter.insertRecipe(hitBreakfast);
                mHealthyDietPlanPresenter.insertRecipe(hitLunch);
                mHealthyDietPlanPresenter.insertRecipe(hitSnack);
                mHealthyDietPlanPresenter.insertRecipe(hitDinner);
                listList.add(hitsList);
            }
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        }

        return listList;

    }

    /**
     * Left empty: among the presenter callbacks shown here, only recipesAccordingToDay is acted
     * on.
     */
    @Override
    public void onSuccess(String identifier, List<RecipeHits> hitList) {

    }

    @Override
    public void allRecipesOfDietPlan(List<RecipeHits> hitList) {

    }

    @Override
    public void savedRecipes(String day, List<RecipeHits> data) {

    }

    @Override
    public void deletedData(String deleted) {

    }

    @Override
    public void listFetched(List<Hits> hitList) {

    }

    /**
     * Rebuilds the identifier that createListForPlans gave the tapped meal. For example, day "3"
     * and position 1 give "Lunch-3". A position outside 0 to 3 leaves the previous identifier in
     * place, which may be null.
     */
    @Override
    public void positionSelected(String day, int position) {
        if (position == 0) {
            mSelectedIndentifier = "Breakfast-" + day;
        }
        if (position == 1) {
            mSelectedIndentifier = "Lunch-" + day;
        }
        if (position == 2) {
            mSelectedIndentifier = "Snack-" + day;
        }
        if (position == 3) {
            mSelectedIndentifier = "Dinner-" + day;
        }

        mSelectedDayForReplaceRecipe = day;
        Intent intent = new Intent(mActivity, NewSwapRecipeActivity.class);
        intent.putExtra("identifier", mSelectedIndentifier);
        intent.putExtra("day", mSelectedDayForReplaceRecipe);
        startActivity(intent);
    }

    /**
     * "Delete" clears the created flag and the start date and asks the presenter to drop the
     * stored plan before opening the plan info screen. The dialog stays cancelable, so closing it
     * keeps the current plan.
     */
    private void changePlan() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        LayoutInflater mLayoutInflater = LayoutInflater.from(mActivity);
        View mLayoutView = mLayoutInflater.inflate(R.layout.change_plan_dialog, null);
        mBuilder.setView(mLayoutView);
        final AlertDialog mAlertDialog = mBuilder.create();

        mLayoutView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.setIsDietPlanCreated(mActivity, false);
                Prefs.setDietPlanStartingDate(mActivity, null);
                mHealthyDietPlanPresenter.deleteDietTable();
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
                mAlertDialog.dismiss();
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Returns early when the view or the DecoView does not exist yet. Otherwise it clears the arc
     * and adds a full background track and a hidden, empty progress series, both ranging over the
     * plan days (for example 0 to 14 for two weeks). With 0 days no series is added, and
     * setupEvents then returns because the arc is empty.
     */
    @Override
    protected void createTracks() {
        setDemoFinished(false);

        final View view = getView();
        final DecoView arcView = getDecoView();
        if (view == null || arcView == null) {
            return;
        }

        view.setBackgroundColor(Color.argb(255, 196, 196, 128));
        arcView.executeReset();
        arcView.deleteAll();
        mSeriesMax = mDuration * 7;

        if (mSeriesMax > 0) {
            SeriesItem seriesItem1 = new SeriesItem.Builder(COLOR_BACK)
                    .setRange(0, mSeriesMax, mSeriesMax)
                    .setCapRounded(true)
                    .setLineWidth(getDimension(17f))
                    .build();

            arcView.addSeries(seriesItem1);


            final SeriesItem seriesItem2 = new SeriesItem.Builder(COLOR_YELLOW)
                    .setRange(0, mSeriesMax, 0)
                    .setInitialVisibility(false)
                    .setLineWidth(getDimension(17f))
                    .setCapRounded(true)
                    .setShowPointWhenEmpty(true)
                    .build();

            mSeries1Index = arcView.addSeries(seriesItem2);

        }
    }

    /**
     * The centre text shows the current day as diffDays + 1. For example, in a 14-day plan,
     * diffDays 3 shows "4" and fills the arc to 4. When diffDays equals mSeriesMax, the text is
     * left unchanged and the repeating sequence is used, and past the end the arc target is capped
     * at mSeriesMax.
     */
    @Override
    protected void setupEvents() {

        final DecoView arcView = getDecoView();
        final View view = getView();
        if (view == null || arcView == null || arcView.isEmpty()) {
            return;
        }

        final TextView avatarView = (TextView) view.findViewById(R.id.imageViewAvatar);
        avatarView.setTextColor(Color.WHITE);

        boolean sequeceLast = false;

        if (mSeriesMax - diffDays != 0) {
            avatarView.setText(String.valueOf(diffDays + 1));
        } else {
            sequeceLast = true;
        }
        if (diffDays <= mSeriesMax) {

            addAnimation(arcView, mSeries1Index, (float) diffDays + 1, 1000, avatarView, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, sequeceLast);
        } else {
            addAnimation(arcView, mSeries1Index, (float) mSeriesMax, 1000, avatarView, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, sequeceLast);

        }

    }

    /**
     * Each step starts after the previous one ends, because every event is added from the previous
     * event's onEventEnd, and each step waits the given delay. The final move calls showAvatar
     * and, when restart is set, runs setupEvents again.
     */
    private void addAnimation(final DecoView arcView, final int series, final float moveTo, final int delay, final TextView avatarView, final int controlIconId, final String format, final int color, final boolean restart, final boolean repeatSequence) {

        final DecoEvent.ExecuteEventListener listener = new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent event) {

            }

            @Override
            public void onEventEnd(DecoEvent event) {
                showAvatar(false, avatarView);

                if (restart) {
                    setupEvents();
                }
            }
        };
        if (repeatSequence) {
            // Move to the position, explode, then move to the position again
            arcView.addEvent(new DecoEvent.Builder(moveTo).setIndex(series).setDelay(delay).setDuration(800).setListener(new DecoEvent.ExecuteEventListener() {
                @Override
                public void onEventStart(DecoEvent event) {

                }

                @Override
                public void onEventEnd(DecoEvent event) {
                    arcView.addEvent(new DecoEvent.Builder(DecoDrawEffect.EffectType.EFFECT_SPIRAL_EXPLODE).setIndex(series).setDelay(delay).setDuration(3000).setListener(new DecoEvent.ExecuteEventListener() {
                        @Override
                        public void onEventStart(DecoEvent event) {

                        }

                        @Override
                        public void onEventEnd(DecoEvent event) {
                            arcView.addEvent(new DecoEvent.Builder(moveTo).setIndex(series).setDelay(delay).setDuration(800).setListener(listener).setColor(color).build());
                        }
                    }).setColor(color).build());
                }
            }).setColor(color).build());
        } else {
            // Without the repeat sequence, a single 500 ms move fills the series up to moveTo.
            arcView.addEvent(new DecoEvent.Builder(moveTo).setIndex(series).setDelay(delay).setDuration(500).setListener(listener).setColor(color).build());
        }
    }

    /**
     * The alpha animation runs from full to full opacity and keeps its end state, so the view
     * stays fully visible whatever isVisible is.
     */
    private void showAvatar(boolean isVisible, View avatarView) {
        AlphaAnimation animation = new AlphaAnimation(1f, 1f);
        animation.setDuration(500);
        animation.setFillAfter(true);

        avatarView.startAnimation(animation);
    }

    /**
     * Sets the same title as setTitle and, for each known diet index, saves a macros index and
     * gram goals through setratio. Indexes 0, 1, 4 and 8 use 50/20/30 with macros index 0, index 2
     * uses 25/45/30, index 3 uses 30/25/45, and index 5 uses 15/30/55 with macros index 4. Any
     * other index changes neither the title nor the goals.
     */
    private void planInformation() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        LayoutInflater mLayoutInflater = LayoutInflater.from(mActivity);
        View mLayoutView = mLayoutInflater.inflate(R.layout.plan_information, null);
        mBuilder.setView(mLayoutView);

        RecyclerView mRecyclerView = mLayoutView.findViewById(R.id.info_recycler_view);
        TextView mTitleTextView = mLayoutView.findViewById(R.id.title);


        String[] mDietTypeArray = getResources().getStringArray(R.array.diet_plan_array);


        int selectedDietyTypeIndex = Prefs.getSelectedDietyTypeIndex(mActivity);
        if (selectedDietyTypeIndex == 0) {
            String calUnit = CalUtils.getCalUnit(mActivity);
            String calString;
            if (calUnit.equals("KJ")) {
                calString = "2 Weeks 5000 - 6500 KJ Diet Plan";
                mTitleTextView.setText(calString);
            } else {
                calString = "2 Weeks 1200 - 1500 " + calUnit + " Diet Plan";
                mTitleTextView.setText(calString);
            }


            Prefs.setMacrosIndex(mActivity, 0);
            setratio(50, 20, 30);
        } else if (selectedDietyTypeIndex == 1) {
            mTitleTextView.setText("2 Weeks Vegan Diet Plan");

            Prefs.setMacrosIndex(mActivity, 0);
            setratio(50, 20, 30);
        } else if (selectedDietyTypeIndex == 2) {
            mTitleTextView.setText("2 Weeks High Protein Diet Plan");


            Prefs.setMacrosIndex(mActivity, 2);
            setratio(25, 45, 30);
        } else if (selectedDietyTypeIndex == 3) {
            mTitleTextView.setText("2 Weeks Keto Easy Diet Plan");


            Prefs.setMacrosIndex(mActivity, 3);
            setratio(30, 25, 45);
        } else if (selectedDietyTypeIndex == 4) {
            mTitleTextView.setText("3 Weeks Balanced Diet Plan");


            Prefs.setMacrosIndex(mActivity, 0);
            setratio(50, 20, 30);
        } else if (selectedDietyTypeIndex == 5) {
            mTitleTextView.setText("1 Week Keto Medium Diet Plan");
            Prefs.setMacrosIndex(mActivity, 4);
            setratio(15, 30, 55);
        } else if (selectedDietyTypeIndex == 8) {
            mTitleTextView.setText("1 Week Boost Immune System Diet Plan");

            Prefs.setMacrosIndex(mActivity, 0);
            setratio(50, 20, 30);
        }


        List<String> mDietTypeList = Arrays.asList(mDietTypeArray);
        SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = new SimpleRecyclerViewAdapter(mDietTypeList);
        mRecyclerView.setAdapter(simpleRecyclerViewAdapter);

        final AlertDialog mAlertDialog = mBuilder.create();
        mLayoutView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
    }

    /**
     * The arguments are percentages of the daily calories stored in Prefs and are expected to add
     * up to 100. The arguments are in the order carbs, protein, fat, while planInformation's split
     * lists are read in the same order.
     */
    public void setratio(int carbs, int protein, int fat) {

        int mDailyCalorieGoal = Prefs.getDailyCalorieValue(mActivity);

        // Each macro share of the daily calories is converted to grams. For example, 2000 with a
        // 50/20/30 split gives carbs 1000/4 = 250, protein 400/4 = 100 and fat 600/9 = 66. Integer
        // division truncates at each step.
        carbIngram = (carbs * mDailyCalorieGoal) / 100;
        carbIngram = carbIngram / 4;

        proteinInGram = (protein * mDailyCalorieGoal) / 100;
        proteinInGram = proteinInGram / 4;

        fatInGram = (fat * mDailyCalorieGoal) / 100;
        fatInGram = fatInGram / 9;

        // With a daily calorie value of 0, all three goals are saved as 0.
        Prefs.setDailyProtienGoalValue(mActivity, proteinInGram);
        Prefs.setDailyCarbsGoalValue(mActivity, carbIngram);
        Prefs.setDailyFatGoalValue(mActivity, fatInGram);
    }

    /**
     * For example, if day "2" arrives first the list becomes [null, null, L2], and day "0" then
     * makes it [L0, null, L2]. A repeated day replaces its slot. Integer.parseInt throws on a day
     * string that is not a number.
     */
    @Override
    public void recipesAccordingToDay(List<RecipeHits> hitList, String day) {
        if (hitList != null && hitList.size() > 0) {
            int i = Integer.parseInt(day);
            // Days report back in any order, so each is put at its own index. Days whose list is
            // null or empty are never added, and the adapter is then never built.
            while (hitListsForDietPlan.size() <= i) {
                hitListsForDietPlan.add(null);
            }
            hitListsForDietPlan.set(i, hitList);

            // The size must equal the plan's day count exactly and contain no null slot, so the
            // adapter is built once, when the last missing day arrives.
            if (hitListsForDietPlan.size() == (mDuration * 7) && !hitListsForDietPlan.contains(null)) {
                updateAdapter(hitListsForDietPlan);
            }
        }
    }

    @Override
    public void showProgress(boolean isNetworkAvailable) {

    }
}
