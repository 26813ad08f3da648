/*
 * Builds and shows a multi-week meal plan with breakfast, lunch, snack and dinner recipes for each
 * day. On first open it asks the presenter for recipes, either one request per saved query or a
 * single immune-support request. It gathers the answers in onSuccess, sorts them by meal type,
 * deals them out day by day, stores each day through the presenter and records the plan in Prefs.
 * Once a plan exists, it instead asks the presenter for each stored day and shows the list after
 * all days have arrived in recipesAccordingToDay. A tapped meal comes back through
 * positionSelected and opens the swap screen, and a DecoView arc animates how many days of the
 * plan have passed.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.DecoDrawEffect;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.SwapRecipeActivity;
import com.jalrorex.healthydiet.adapters.KetoDietRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the adapter's swap callback. The fields below are shared
 * state for one fragment instance, and presenter callbacks fill them in step by step.
 */
public class KetoDietPlanFragment extends BaseFragmentForDecoView implements Injectable,
        KetoDietPlanPreseneter.MainPresenterView, KetoDietRecipeRecyclerViewAdapter.TryAnotherRecipeInterface {

    /**
     * Set in onAttach and used as the context everywhere, so onCreateView relies on onAttach
     * having run first.
     */
    private Activity mActivity;
    /**
     * Saved search queries copied from the Prefs set, in the set's iteration order. The filters
     * also use them to rebuild each query's request string.
     */
    private ArrayList<String> mQueriesList;
    private LinearLayout mProgressLayout;
    private ProgressBar mProgressBarHorizontal;
    private int mYourDailyCalorie;
    private String mHealthType;
    /**
     * This default is replaced in onCreateView by the food type stored in Prefs.
     */
    private String mFoodType = "veg";
    private TextView mDietTypeTextView, mTitleTextView;
    private ProgressBar mProgressBar;
    private TextView mNumberOfWeeksTextView, mWeightLossGoalTextView;
    private Button mCreatePlan;
    @Inject
    public KetoDietPlanPreseneter mHealthyDietPlanPresenter;
    private RecyclerView mDietPlanRecyclerView;
    private LinearLayout mPlaceHolderLayout;
    private int mDuration;
    private String mDietType;
    /**
     * Replaced by a new map on every call to getMapForKetoPlan or getImmuneSystemDietPlan, so only
     * the latest request's parameters are kept.
     */
    private LinkedHashMap<String, String> mMapForApi;
    /**
     * Index that addSeries returned for the progress track; setupEvents animates this series.
     */
    private int mSeries1Index;
    /**
     * Meal identifier such as "Dinner-3", built in positionSelected and sent to the swap screen.
     */
    private String mSelectedIndentifier;
    private String mSelectedDayForReplaceRecipe;
    private int weightLossGoal;
    /**
     * Queries for which Non-Vegetarian and Pescatarian users get the wider 0 to 100 result window
     * in getMapForKetoPlan.
     */
    private String[] itemList = {"Chicken", "Pork", "Beef", "Fish",
            "Bacon", "Shellfish", "Salmon", "Oysters", "Shrimp"};
    public static String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static String WEIGHT_LOSS_DINNER = "dinner";
    public static String WEIGHT_LOSS_SNACS = "snack";
    /**
     * Meal buckets filled by createListFoKetoPlan and dealt out by createListForPlans.
     */
    private List<RecipeHits> mBreakFastList = new ArrayList<>();
    private List<RecipeHits> mLunchList = new ArrayList<>();
    private List<RecipeHits> mSnacsList = new ArrayList<>();
    private List<RecipeHits> mDinnerList = new ArrayList<>();
    private List<Integer> mGoalsValueList = new ArrayList<>();
    /**
     * Plan length in days; it stays 1 until createTracks sets it to mDuration * 7.
     */
    private int mSeriesMax = 1;
    /**
     * Whole days since the stored start date, computed in updateAdapter and read by setupEvents.
     */
    private int diffDays;
    private List<Hits> mGlobalHitsList = new ArrayList<>();
    private List<Hits> mGlobalHitsSnacsList = new ArrayList<>();
    /**
     * Every recipe from every query response, added to on each onSuccess or savedRecipes call.
     */
    private List<RecipeHits> mListOfAllRecipes = new ArrayList<>();
    /**
     * Number of responses onSuccess waits for before it builds the plan; updatedQuerySize counts
     * the responses received so far.
     */
    private int querySize = 0;
    private ArrayList<String> updatedQuerySize = new ArrayList<>();
    /**
     * Per-day recipe lists for a stored plan, indexed by day number and filled by
     * recipesAccordingToDay.
     */
    private List<List<RecipeHits>> hitListsForDietPlan = new ArrayList<>();

    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    /**
     * When true, the first response completes the plan and the per-query filters are skipped.
     */
    private boolean isDietPlanForImmuneSystem = false;
    /**
     * Cleared before the immune-system request is sent, so a recreated view on the same instance
     * does not send it again.
     */
    private boolean isApiCalled = true;


    /**
     * Stores the activity before onCreateView runs, because that method uses mActivity at once.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity.setTheme(R.style.AppThemeGreen);
        mActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        View view = inflater.inflate(R.layout.healthy_diet_plan_new, null);
        mDietPlanRecyclerView = view.findViewById(R.id.plans_recyclerview);
        mNumberOfWeeksTextView = view.findViewById(R.id.week_value);
        mWeightLossGoalTextView = view.findViewById(R.id.weight_loss_goal);
        mPlaceHolderLayout = view.findViewById(R.id.place_holder_layout);
        mCreatePlan = view.findViewById(R.id.create_plan);
        mDietTypeTextView = view.findViewById(R.id.diet_type);
        mTitleTextView = view.findViewById(R.id.title);
        // Registers this fragment with the presenter before any request is made, so callbacks have
        // somewhere to go.
        mHealthyDietPlanPresenter.setMainPresenterView(this);
        // The arguments must be present. Duration is given in weeks and defaults to 1, and the day
        // count is weeks times 7, so 2 shows "14".
        mDietType = getArguments().getString("diet_type");
        weightLossGoal = getArguments().getInt("selected_weight_loss_goal", 1);
        mDuration = getArguments().getInt("selected_time_period", 1);
        mNumberOfWeeksTextView.setText(String.valueOf(mDuration * 7));
        mYourDailyCalorie = Prefs.getDailyCalorieValue(mActivity);
        mFoodType = Prefs.getSelectedFoodType(mActivity);
        mProgressBar = view.findViewById(R.id.progressBar);
        mProgressLayout = view.findViewById(R.id.progress_layout);
        mProgressBarHorizontal = view.findViewById(R.id.progress_bar_horizontal);
        // Index 8 is the one setTitle labels as the immune system plan. It hides the tips button
        // and takes the single-request path.
        int selectedDietType = Prefs.getSelectedDietyTypeIndex(mActivity);
        if (selectedDietType == 8) {
            view.findViewById(R.id.tips).setVisibility(View.GONE);
        }
        if (selectedDietType == 8) {
            // With no stored plan a fresh request is made; otherwise the stored days are loaded
            // one by one from the presenter.
            if (!Prefs.getIsDietPlanCreated(mActivity)) {
                if(isApiCalled) {
                    isApiCalled = false;
                    callImmuneBasedDietPlan();
                }
            } else {
                mProgressLayout.setVisibility(View.GONE);
                getDietPlanRecipes();
            }
            isDietPlanForImmuneSystem = true;
        } else {
            // Without saved queries there is nothing to search for. The plan flags are reset and
            // the user is sent to the info screen, but the rest of this method still runs on the
            // finishing activity.
            Set<String> queriesSet = Prefs.getSelectedQuries(mActivity);
            if (queriesSet == null) {
                Prefs.setIsDietPlanCreated(mActivity, false);
                Prefs.setDietPlanStartingDate(mActivity, null);
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
                getActivity().finish();
            } else {
                mQueriesList = new ArrayList<>(queriesSet);
                querySize = mQueriesList.size();
                // The horizontal bar counts finished query responses, so 5 queries give a maximum
                // of 5.
                mProgressBarHorizontal.setMax(querySize);
                if (!Prefs.getIsDietPlanCreated(mActivity)) {
                    // The dialog is dismissed later in updateAdapter, in onFailed, or in the
                    // empty-bucket branch of onSuccess.
                    mProgressDialogHandler.showProgressDialog(mActivity);
                    // One request is sent per query. When the device is offline each failed query
                    // shows its own toast and never reaches onSuccess, so onFailed clears the
                    // progress view.
                    for (int counter = 0; counter < mQueriesList.size(); counter++) {
                        LinkedHashMap<String, String> mapForApi = getMapForKetoPlan(mQueriesList.get(counter));
                        if (NetworkHelper.isOnline(mActivity)) {
                            mHealthyDietPlanPresenter.getAllTopRatedRecipes(mapForApi, mFoodType);
                        } else {
                            Toast.makeText(mActivity, "Internet Connection not available", Toast.LENGTH_LONG).show();
                            onFailed(null);
                        }
                    }
                } else {
                    mProgressLayout.setVisibility(View.GONE);
                    getDietPlanRecipes();
                }
            }
        }

        // Runs on every path, so the list has a layout manager before any adapter is set.
        setUpRecyclerView(mDietPlanRecyclerView, mActivity);

        view.findViewById(R.id.change_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePlan();
            }
        });

        // Opens the info screen on top of this one without finishing it.
        view.findViewById(R.id.create_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
            }
        });

        // Returns to the main screen and finishes this activity.
        view.findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
                mActivity.finish();
            }
        });

        view.findViewById(R.id.tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, DietPlanTipsActivity.class);
                startActivity(intent);
            }
        });

        // Sets the title from the stored index; getMapForKetoPlan sets it again each time it
        // builds a request.
        setTitle(selectedDietType);
        return view;
    }

    /**
     * Sends the single immune-support request. When offline it shows a toast and falls back to the
     * placeholder through onFailed.
     */
    private void callImmuneBasedDietPlan() {
        LinkedHashMap<String, String> mapForApi = getImmuneSystemDietPlan("");
        if (NetworkHelper.isOnline(mActivity)) {
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(mapForApi, mFoodType);
        } else {
            Toast.makeText(mActivity, "Internet Connection not available", Toast.LENGTH_LONG).show();
            onFailed(null);
        }
    }

    /**
     * Requests each stored day from "0" to days minus 1 separately, so a two-week plan makes 14
     * calls. The results arrive in recipesAccordingToDay.
     */
    private void getDietPlanRecipes() {
        int numberOfDays = mDuration * 7;
        for (int counter = 0; counter < numberOfDays; counter++) {
            mHealthyDietPlanPresenter.getRecipesDayToDay(String.valueOf(counter));
        }
    }

    /**
     * Builds the request parameters for one query from Prefs: a diet label chosen by index, the
     * result window, cuisine, meal time and health labels. filterRecipes compares mapToString of a
     * rebuilt map with each result's queryItem, so changing any key, value or insertion order here
     * changes which results match.
     */
    private LinkedHashMap<String, String> getMapForKetoPlan(String query) {
        int dietType = Prefs.getSelectedDietyTypeIndex(mActivity);
        setTitle(dietType);
        mMapForApi = new LinkedHashMap<>();
        mMapForApi.put("q", query);
        // Indices with no branch here, such as 5, get no diet entry.
        if (dietType == 3) {
            mMapForApi.put("diet", "low-carb");
        } else if (dietType == 1 || dietType == 0 || dietType == 4 || dietType == 8) {
            mMapForApi.put("diet", "balanced");
        } else if (dietType == 2) {
            mMapForApi.put("diet", "high-protein");
        }
        mMapForApi.put("app_id", "YOUR_APP_ID");
        mMapForApi.put("app_key", "YOUR_APP_KEY");

        String foodType = Prefs.getSelectedFoodType(mActivity);
        // For example, "Beef" for a Non-Vegetarian user gives 0 to 60 only if absent from
        // itemList; being listed, it gives 0 to 100. Any query for a Vegetarian user gives 0 to
        // 100.
        if (foodType.equals("Non-Vegetarian") || foodType.equals("Pescatarian")) {

            if (Arrays.asList(itemList).contains(query)) {
                mMapForApi.put("from", "0");
                mMapForApi.put("to", "100");
            } else {
                mMapForApi.put("from", "0");
                mMapForApi.put("to", "60");
            }
        } else {
            mMapForApi.put("from", "0");
            mMapForApi.put("to", "100");

        }

        // For indices 0, 1 and 4, cuisineType is the stored nationality whichever branch runs.
        // Index 0 also limits calories to 30-400.
        String nationality = Prefs.getNationality(mActivity);
        if (dietType == 1) {
            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);
            } else {
                mMapForApi.put("cuisineType", nationality);
            }
        }
        if (dietType == 0) {
            mMapForApi.put("calories", "30-400");
            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);
            } else {
                mMapForApi.put("cuisineType", nationality);
            }
        }
        if (dietType == 4) {
            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);
            } else {
                mMapForApi.put("cuisineType", nationality);
            }
        }

        mMapForApi.put("p", "0");

        // The stored meal-time value is passed through unchanged as "time".
        String mealtypeIndex = Prefs.getSelectedTime(mActivity);
        mMapForApi.put("time", mealtypeIndex);

        String foodTypeName = Prefs.getSelectedFoodType(mActivity);
        // Each health value chains several labels in one entry joined by "&health=". Index 5 adds
        // keto-friendly, index 1 uses a fixed vegan and gluten-free pair, and the rest depend on
        // food type.
        if (dietType == 5) {
            if (foodTypeName.equals("Vegetarian")) {
                mMapForApi.put("health", "vegetarian&health=keto-friendly&health=wheat-free&&health=alcohol-free&health=gluten-free");
            } else if (foodTypeName.equals("Pescatarian")) {
                mMapForApi.put("health", "pescatarian&health=keto-friendly&health=alcohol-free&health=gluten-free");
            } else {
                mMapForApi.put("health", "keto-friendly&health=wheat-free&&health=alcohol-free&health=gluten-free");
            }
        } else if (dietType == 1) {
            mMapForApi.put("health", "vegan&health=gluten-free");
        } else {
            if (foodTypeName.equals("Vegetarian")) {
                mMapForApi.put("health", "vegetarian&health=wheat-free&&health=alcohol-free&health=gluten-free");
            } else if (foodTypeName.equals("Pescatarian")) {
                mMapForApi.put("health", "pescatarian&health=alcohol-free&health=gluten-free");
            } else {
                mMapForApi.put("health", "wheat-free&&health=alcohol-free&health=gluten-free");
            }
        }
        return mMapForApi;
    }

    /**
     * Builds the immune-support request with an empty q, a 0 to 100 window, the stored nationality
     * and time, and the single immuno-supportive health label.
     */
    private LinkedHashMap<String, String> getImmuneSystemDietPlan(String query) {
        int selectedDietyTypeIndex = Prefs.getSelectedDietyTypeIndex(mActivity);
        setTitle(selectedDietyTypeIndex);
        mMapForApi = new LinkedHashMap<>();
        mMapForApi.put("q", "");
        mMapForApi.put("app_id", "YOUR_APP_ID");
        mMapForApi.put("app_key", "YOUR_APP_KEY");

        mMapForApi.put("from", "0");
        mMapForApi.put("to", "100");

        String nationality = Prefs.getNationality(mActivity);
        mMapForApi.put("cuisineType", nationality);
        mMapForApi.put("p", "0");

        String mealtypeIndex = Prefs.getSelectedTime(mActivity);
        mMapForApi.put("time", mealtypeIndex);

        String foodTypeName = Prefs.getSelectedFoodType(mActivity);
        mMapForApi.put("health", "immuno-supportive");
        return mMapForApi;
    }

    /**
     * Maps the diet index to a title, and indices with no branch leave the current text. Index 0
     * shows a kilojoule range when the unit is "KJ"; otherwise it shows 1200 - 1500 followed by
     * the unit text.
     */
    private void setTitle(int dietType) {
        if (dietType == 0) {
            String caloryUnit = CalUtils.getCalUnit(mActivity);
            if (caloryUnit.equals("KJ")) {
                mTitleTextView.setText("2 Weeks 5000 - 6500 KJ Diet Plan");
            } else {
                mTitleTextView.setText("2 Weeks 1200 - 1500 " + caloryUnit + " Diet Plan");
            }
        } else if (dietType == 1) {
            mTitleTextView.setText("2 Weeks Vegan Diet Plan");
        } else if (dietType == 2) {
            mTitleTextView.setText("2 Weeks High Protein Diet Plan");
        } else if (dietType == 3) {
            mTitleTextView.setText("2 Weeks Keto Easy Diet Plan");
        } else if (dietType == 4) {
            mTitleTextView.setText("3 Weeks Balanced Diet Plan");
        } else if (dietType == 5) {
            mTitleTextView.setText("1 Week Keto Medium Diet Plan");
        } else if (dietType == 8) {
            mTitleTextView.setText("1 Week Boost Immune System Diet Plan");
        }
    }

    /**
     * Sets up a vertical linear list. The decoration's empty onDraw keeps the divider spacing from
     * getItemOffsets but draws no line.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        };
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Called by the presenter and by the offline paths. It only sets visibility and dismisses the
     * dialog, so several offline queries calling it in a row leave the same state.
     */
    @Override
    public void onFailed(String s) {
        mProgressDialogHandler.dismissDialog();
        mProgressLayout.setVisibility(View.GONE);
        mPlaceHolderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called once per query response. The plan is built when the response count reaches querySize,
     * or on the first response for the immune plan; with 3 queries, the third response triggers
     * it. If all four buckets have recipes, the plan settings are saved and the plan is shown;
     * otherwise the placeholder appears.
     */
    @Override
    public void onSuccess(String query, final List<RecipeHits> hitList) {
        // Responses are counted by list size, so two responses for the same query count twice.
        updatedQuerySize.add(query);
        mListOfAllRecipes.addAll(hitList);
        mProgressBarHorizontal.setProgress(updatedQuerySize.size());
        if (updatedQuerySize.size() == querySize || isDietPlanForImmuneSystem) {
            mProgressLayout.setVisibility(View.GONE);
            createListFoKetoPlan(mListOfAllRecipes);
            if (mBreakFastList.size() != 0 && mLunchList.size() != 0 && mSnacsList.size() != 0 && mDinnerList.size() != 0) {
                Prefs.setDietPlanDiet(mActivity, mDietType);
                Prefs.setDietPlanWeightLossGoal(mActivity, weightLossGoal);
                Prefs.setDietPlanDays(mActivity, mDuration);
                Prefs.setDietPlanHealth(mActivity, mFoodType);
                // The start date is stored as dd-MM-yyyy, the same pattern updateAdapter uses to
                // parse it back.
                String todaysDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                Prefs.setDietPlanStartingDate(mActivity, todaysDate);
                Prefs.setIsDietPlanCreated(mActivity, true);
                Prefs.setIsIntermittentFasting(mActivity, false);
                // createListForPlans hands each day to the presenter for storage before the
                // adapter is shown.
                List<List<RecipeHits>> hitsList = createListForPlans();
                updateAdapter(hitsList);
            } else {
                mProgressDialogHandler.dismissDialog();
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Sorts recipes by their first meal-type label, accepting lowercase or leading-capital forms.
     * Breakfast and snack recipes go to their own lists. Lunch-tagged recipes go into mDinnerList,
     * and mLunchList is later taken from part of it. A recipe whose first label matches none of
     * these three is not kept.
     */
    private void createListFoKetoPlan(List<RecipeHits> mListOfAllRecipes) {

        for (int counter = 0; counter < mListOfAllRecipes.size(); counter++) {
            RecipeHits hit = mListOfAllRecipes.get(counter);
            // Recipes with a null meal type are skipped; get(0) needs the list to hold at least
            // one label.
            if (hit.getRecipe().getMealType() != null) {
                if (hit.getRecipe().getMealType().get(0).contains("breakfast") || hit.getRecipe().getMealType().get(0).contains("Breakfast")) {
                    mBreakFastList.add(hit);
                }
            }
            if (hit.getRecipe().getMealType() != null) {
                if (hit.getRecipe().getMealType().get(0).contains("lunch") || hit.getRecipe().getMealType().get(0).contains("Lunch")) {
                    mDinnerList.add(hit);
                }
            }

            if (hit.getRecipe().getMealType() != null) {
                if (hit.getRecipe().getMealType().get(0).contains("snack") || hit.getRecipe().getMealType().get(0).contains("Snack")) {
                    mSnacsList.add(hit);
                }
            }
        }

        // Lunch is split off only when more than 10 lunch-tagged recipes exist. For 21, halfSize
        // is 10 and subList(10, 20) copies indices 10 to 19 into mLunchList. With 10 or fewer,
        // mLunchList stays empty and onSuccess shows the placeholder.
        int dinnerSize = mDinnerList.size();
        if (dinnerSize > 10) {
            int halfSize = dinnerSize / 2;
            mLunchList.addAll(mDinnerList.subList(halfSize, mDinnerList.size() - 1));

            //Filtering Recipes
            if (!isDietPlanForImmuneSystem) {
                // The immune plan keeps both halves as they are; other plans keep at most four
                // recipes per query in each list.
                mLunchList = filterRecipes(mLunchList);
                mDinnerList = filterDinnerRecipes(mDinnerList);
            }
        }
    }

    /**
     * For each saved query, rebuilds its request string and keeps the first four lunch recipes
     * whose queryItem equals it, appended in query order. Three queries that each match four or
     * more give 12 recipes. Each rebuild calls getMapForKetoPlan, which reads Prefs and resets the
     * title and mMapForApi.
     */
    private ArrayList<RecipeHits> filterRecipes(List<RecipeHits> lunchList) {
        ArrayList<RecipeHits> filteredList = new ArrayList<>();
        for (int counter = 0; counter < mQueriesList.size(); counter++) {
            List<RecipeHits> filteredListinside = new ArrayList<>();
            LinkedHashMap<String, String> query = getMapForKetoPlan(mQueriesList.get(counter));
            String queryItem = mapToString(query);
            for (int counterInside = 0; counterInside < lunchList.size(); counterInside++) {
                RecipeHits hitsData = lunchList.get(counterInside);
                String itemQuery = hitsData.queryItem;
                if (itemQuery.equals(queryItem)) {
                    filteredListinside.add(hitsData);
                    filteredList.add(hitsData);
                    if (filteredListinside.size() == 4) {
                        break;
                    }
                }
            }
        }

        return filteredList;
    }

    /**
     * Uses the same per-query matching, capped at four, but scans only indices 0 to halfSize minus
     * 2, which lies below the range copied to lunch. With 21 recipes, halfSize is 10 and indices 0
     * to 8 are scanned.
     */
    private ArrayList<RecipeHits> filterDinnerRecipes(List<RecipeHits> dinnerList) {
        ArrayList<RecipeHits> filteredList = new ArrayList<>();
        int halfSize = dinnerList.size() / 2;
        for (int counter = 0; counter < mQueriesList.size(); counter++) {
            List<RecipeHits> filteredListinside = new ArrayList<>();
            LinkedHashMap<String, String> dinner = getMapForKetoPlan(mQueriesList.get(counter));
            String queryItem = mapToString(dinner);
            for (int counterInside = 0; counterInside < halfSize - 1; counterInside++) {
                RecipeHits hitsData = dinnerList.get(counterInside);
                String itemQuery = hitsData.queryItem;
                if (itemQuery.equals(queryItem)) {
                    filteredListinside.add(hitsData);
                    filteredList.add(hitsData);
                    if (filteredListinside.size() == 4) {
                        break;
                    }
                }
            }
        }
        return filteredList;
    }

    /**
     * Joins entries as URL-encoded key=value pairs separated by "&" in iteration order. {q: "egg
     * salad", p: "0"} becomes "q=egg+salad&p=0", and a value's own "&" becomes "%26". A null key
     * or value gives an empty side, and UTF-8 is a standard Java charset.
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();

        for (String key : map.keySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            String value = map.get(key);
            try {
                stringBuilder.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Dismisses the dialog first, then shows the plan only when a start date is stored. If the
     * date fails to parse, the list is left without an adapter.
     */
    private void updateAdapter(List<List<RecipeHits>> hitsList) {
        mProgressDialogHandler.dismissDialog();
        if (hitsList.size() > 0) {
            if (Prefs.getDietPlanStartingDate(mActivity) != null) {
                String startingDate = Prefs.getDietPlanStartingDate(mActivity);
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                    Date date1 = formatter.parse(startingDate);
                    Date date2 = new Date();
                    // Divides the millisecond difference by 86,400,000 and truncates it. The
                    // parsed date falls at midnight, so opening at noon three days later gives 3.
                    diffDays = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
                    // Brings the current day's row into view; day 0 needs no scroll.
                    if (diffDays > 0) {
                        mDietPlanRecyclerView.getLayoutManager().scrollToPosition(diffDays);
                    }
                    // Once elapsed days reach or pass the plan length, for example 14 for two
                    // weeks, the completion dialog appears over the list, which is still set up
                    // below.
                    if (diffDays == (mDuration * 7) || diffDays > (mDuration * 7)) {
                        raiseDialogForCompletedDietPlan();
                    }
                    KetoDietRecipeRecyclerViewAdapter adapter = new KetoDietRecipeRecyclerViewAdapter(mActivity, hitsList, diffDays);
                    // The adapter reports meal taps back through positionSelected.
                    adapter.setTryAnotherRecipeInterface(this);
                    mDietPlanRecyclerView.setAdapter(adapter);
                    // Starts the arc animation after diffDays has been computed, since setupEvents
                    // reads it.
                    setupEvents();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one. Proceed clears the plan flags and
     * opens the info screen; check again keeps the finished plan visible.
     */
    private void raiseDialogForCompletedDietPlan() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        View view = layoutInflater.inflate(R.layout.diet_plan_complted, null);
        builder.setView(view);
        TextView descriptionTextView = view.findViewById(R.id.description);
        Button checkAgainButton = view.findViewById(R.id.check_again);
        Button proceedButton = view.findViewById(R.id.proceed);
        AlertDialog alertDialog = builder.create();
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.setIsDietPlanCreated(mActivity, false);
                Prefs.setDietPlanStartingDate(mActivity, null);
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });

        checkAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    @Override
    public void showProgress(boolean show) {

    }

    /**
     * Adds to the same accumulators as onSuccess but never starts plan building.
     */
    @Override
    public void savedRecipes(String query, List<RecipeHits> recipeHitsList) {
        updatedQuerySize.add(query);
        int checkPoint = mQueriesList.indexOf(query);
        mListOfAllRecipes.addAll(recipeHitsList);
    }

    @Override
    public void deletedData(String s) {

    }

    /**
     * Shuffles each bucket and deals one recipe per meal per day using modulo, so shorter buckets
     * wrap around. With 14 days and 5 breakfasts, days 0 to 4 use indices 0 to 4 and day 7 uses
     * index 2. Each day lists breakfast, lunch, snack and dinner in that order, the same order
     * positionSelected maps slots 0 to 3 to.
     */
    private List<List<RecipeHits>> createListForPlans() {
        List<RecipeHits> mListOfHits = new ArrayList<>();
        List<List<RecipeHits>> hitsList = new ArrayList<>();
        int numberOfDays = mDuration * 7;
        // Guards against an empty bucket, since counter % 0 would throw ArithmeticException.
        if (mBreakFastList.size() != 0 && mLunchList.size() != 0 && mSnacsList.size() != 0 && mDinnerList.size() != 0) {
            String todaysDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            // Writes today as the start date again, the same value onSuccess just stored.
            Prefs.setDietPlanStartingDate(mActivity, todaysDate);
            Collections.shuffle(mBreakFastList);
            Collections.shuffle(mLunchList);
            Collections.shuffle(mSnacsList);
            Collections.shuffle(mDinnerList);
            for (int counter = 0; counter < numberOfDays; counter++) {
                List<RecipeHits> recipeHits = new ArrayList<>();
                int breakfastSize = mBreakFastList.size();

                RecipeHits breakfastHit = mBreakFastList.get(counter % breakfastSize);

                int lunchSize = mLunchList.size();
                RecipeHits lunchHit = mLunchList.get(counter % lunchSize);

                int snacsSize = mSnacsList.size();
                RecipeHits snacHit = mSnacsList.get(counter % snacsSize);

                int dinnerSize = mDinnerList.size();
                RecipeHits dinnerHit = mDinnerList.get(counter % dinnerSize);

                // Identifiers such as "Lunch-7" are what positionSelected rebuilds and sends to
                // the swap screen.
                breakfastHit.setDay(String.valueOf(counter));
                breakfastHit.setIdentifier("Breakfast-" + counter);
                lunchHit.setDay(String.valueOf(counter));
                lunchHit.setIdentifier("Lunch-" + counter);
                snacHit.setDay(String.valueOf(counter));
                snacHit.setIdentifier("Snack-" + counter);
                dinnerHit.setDay(String.valueOf(counter));
                dinnerHit.setIdentifier("Dinner-" + counter);

                recipeHits.add(breakfastHit);
                recipeHits.add(lunchHit);
                recipeHits.add(snacHit);
                recipeHits.add(dinnerHit);

                // Each day is stored through the presenter as it is built, which is what
                // getDietPlanRecipes reads back on later opens.
                mHealthyDietPlanPresenter.insertDietPlanRecipes(recipeHits);

                hitsList.add(recipeHits);
            }
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        }
        return hitsList;
    }

    @Override
    public void listFetched(List<Hits> hitsList) {
    }

    /**
     * Puts each returned day at the index parsed from s. List.add(index) needs that index to be no
     * greater than the current size, so days must arrive in order from "0". The adapter is set
     * once every day is present, such as 14 for two weeks. Null or empty results are skipped, and
     * then the count never reaches the total.
     */
    @Override
    public void recipesAccordingToDay(List<RecipeHits> recipeHits, String s) {
        if (recipeHits != null) {
            if (recipeHits.size() > 0) {
                int day = Integer.parseInt(s);
                hitListsForDietPlan.add(day, recipeHits);
                if (hitListsForDietPlan.size() == (mDuration * 7)) {
                    updateAdapter(hitListsForDietPlan);
                }
            }
        }
    }

    /**
     * Shuffles the candidates, keeps at most 40 and serialises them with Gson, so 55 candidates
     * become a random 40. It then opens the swap screen with the identifier and day stored by the
     * latest positionSelected.
     */
    @Override
    public void allRecipesOfDietPlan(List<RecipeHits> recipeHits) {

        Gson gson = new Gson();
        String recipes = null;

        Collections.shuffle(recipeHits);

        int size = recipeHits.size();
        if (size > 40) {
            List<RecipeHits> tempOBJ = recipeHits.subList(0, 40);
            recipes = gson.toJson(tempOBJ);
        } else {
            recipes = gson.toJson(recipeHits);
        }
        Intent intent = new Intent(mActivity, SwapRecipeActivity.class);
        intent.putExtra("identifier", mSelectedIndentifier);
        intent.putExtra("day", mSelectedDayForReplaceRecipe);
        intent.putExtra("recipes", recipes);
        startActivity(intent);
    }

    /**
     * Resets the DecoView and builds two tracks sized to the plan length: a full background track
     * and an empty progress track that stays hidden until animated. When mSeriesMax is 0, no
     * tracks are added, and setupEvents then finds the arc empty and does nothing.
     */
    @Override
    protected void createTracks() {
        setDemoFinished(false);

        // We need to get the ViewGroup and DecoView
        // in order to execute the rest of the code
        final View rootView = getView();
        DecoView arcView = getDecoView();

        if (rootView != null && arcView != null) {
            rootView.setBackgroundColor(Color.argb(255, 196, 196, 128));

            // Reset state
            arcView.executeReset();
            arcView.deleteAll();

            // For a two-week plan, both tracks span 0 to 14.
            mSeriesMax = mDuration * 7;
            if (mSeriesMax > 0) {
                // Create background track
                arcView.addSeries(new SeriesItem.Builder(COLOR_BACK)
                        .setRange(0, mSeriesMax, mSeriesMax)
                        .setCapRounded(true)
                        .setLineWidth(getDimension(17f))
                        .build());

                // Create data series track
                SeriesItem seriesItem1 = new SeriesItem.Builder(COLOR_YELLOW)
                        .setRange(0, mSeriesMax, 0)
                        .setInitialVisibility(false)
                        .setLineWidth(getDimension(17f))
                        .setCapRounded(true)
                        .setShowPointWhenEmpty(true)
                        .build();

                mSeries1Index = arcView.addSeries(seriesItem1);
            }
        }
    }

    /**
     * Shows the current day number, diffDays plus 1, in the centre text and animates the progress
     * track to it, capped at the plan length. With a maximum of 14 and diffDays of 3, the text
     * reads "4" and the arc moves to 4. When diffDays equals the maximum, the text is left as it
     * is and the reset sequence is used.
     */
    @Override
    protected void setupEvents() {
        DecoView arcView = getDecoView();

        final View rootView = getView();
        if (rootView != null && arcView != null && !arcView.isEmpty()) {
            final TextView imageViewAvatar = (TextView) rootView.findViewById(R.id.imageViewAvatar);
            imageViewAvatar.setTextColor(Color.WHITE);
            boolean reset = false;
            if (mSeriesMax - diffDays == 0) {
                reset = true;
            } else {
                imageViewAvatar.setText(String.valueOf(diffDays + 1));
            }
            if (diffDays <= mSeriesMax) {
                addAnimation(arcView, mSeries1Index, diffDays + 1, 1000, imageViewAvatar, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, reset);
            } else {
                addAnimation(arcView, mSeries1Index, mSeriesMax, 1000, imageViewAvatar, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, reset);
            }

        }
    }

    /**
     * With reset, it chains an 800 ms move, a 3000 ms spiral explode and another 800 ms move, each
     * queued in the previous event's onEventEnd so they run one after another. Without reset, it
     * makes a single 500 ms move. The last move's listener restores the text view's opacity and
     * calls setupEvents again only when repeat is true, and both callers here pass false.
     */
    private void addAnimation(final DecoView arcView, final int series,
                              final float moveTo,
                              final int delay,
                              final TextView imageView, int imageRes,
                              final String title,
                              final int color,
                              final boolean repeat,
                              final boolean reset) {
        final DecoEvent.ExecuteEventListener listener = new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {

            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                showAvatar(false, imageView);

                if (repeat) {
                    setupEvents();
                }
            }

        };
        if (reset) {
            arcView.addEvent(new DecoEvent.Builder(moveTo)
                    .setIndex(series)
                    .setDelay(delay)
                    .setDuration(800)
                    .setListener(
                            new DecoEvent.ExecuteEventListener() {
                                @Override
                                public void onEventStart(DecoEvent decoEvent) {

                                }

                                @Override
                                public void onEventEnd(DecoEvent decoEvent) {
                                    arcView.addEvent(new DecoEvent.Builder(DecoDrawEffect.EffectType.EFFECT_SPIRAL_EXPLODE)
                                            .setIndex(series)
                                            .setDelay(delay)
                                            .setDuration(3000)
                                            .setListener(
                                                    new DecoEvent.ExecuteEventListener() {
                                                        @Override
                                                        public void onEventStart(DecoEvent decoEvent) {

                                                        }

                                                        @Override
                                                        public void onEventEnd(DecoEvent decoEvent) {
                                                            arcView.addEvent(new DecoEvent.Builder(moveTo)
                                                                    .setIndex(series)
                                                                    .setDelay(delay)
                                                                    .setDuration(800)
                                                                    .setListener(listener)
                                                                    .setColor(color)
                                                                    .build());
                                                        }
                                                    }
                                            )
                                            .setColor(color)
                                            .build());
                                }
                            }
                    )
                    .setColor(color)
                    .build());
        } else {
            arcView.addEvent(new DecoEvent.Builder(moveTo)
                    .setIndex(series)
                    .setDelay(delay)
                    .setDuration(500)
                    .setListener(listener)
                    .setColor(color)
                    .build());
        }
    }

    /**
     * An AlphaAnimation from alpha to alpha with fillAfter holds the view at that opacity after
     * 500 ms; both values of show leave alpha at 1.0.
     */
    private void showAvatar(boolean show, View avatarImage) {
        float alpha = 1.0f;
        if (!show) {
            alpha = 1.0f;
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        avatarImage.startAnimation(alphaAnimation);
    }

    /**
     * The adapter passes the day as a string and the meal slot as 0 to 3, matching the order of
     * each day list from createListForPlans, so ("5", 3) gives "Dinner-5". Any other slot value
     * keeps the previous identifier. The swap screen opens directly here, without the candidate
     * list that allRecipesOfDietPlan sends.
     */
    @Override
    public void positionSelected(String identifier, int day) {

        if (day == 0) {
            mSelectedIndentifier = "Breakfast-" + identifier;
        }

        if (day == 1) {
            mSelectedIndentifier = "Lunch-" + identifier;
        }

        if (day == 2) {
            mSelectedIndentifier = "Snack-" + identifier;
        }

        if (day == 3) {
            mSelectedIndentifier = "Dinner-" + identifier;
        }

        mSelectedDayForReplaceRecipe = identifier;
        Intent intent = new Intent(mActivity, SwapRecipeActivity.class);
        intent.putExtra("identifier", mSelectedIndentifier);
        intent.putExtra("day", mSelectedDayForReplaceRecipe);
        startActivity(intent);
    }

    /**
     * The delete button clears the plan flags and start date, asks the presenter to delete the
     * stored plan table and opens the info screen. Closing the dialog any other way keeps the
     * plan.
     */
    private void changePlan() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        View view = layoutInflater.inflate(R.layout.change_plan_dialog, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.setIsDietPlanCreated(mActivity, false);
                Prefs.setDietPlanStartingDate(mActivity, null);
                mHealthyDietPlanPresenter.deleteDietTable();
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
