/*
 * Builds and shows a multi-day meal plan of recipes, either by fetching new recipes through the
 * injected presenter or by reloading a stored plan day by day. For a new plan, onCreateView sends
 * one search request per query in mQueriesList, or a single immune-support request for diet type
 * index 8. Each answer arrives in onSuccess, which counts answers against querySize and, once all
 * are in, sorts recipes into meal lists, assembles four recipes per day in createListForPlans,
 * saves plan settings to Prefs and hands the days to updateAdapter. For a stored plan,
 * getDietPlanRecipes asks for each day and recipesAccordingToDay collects them until every day is
 * present. updateAdapter counts the days since the saved start date, which drives the list scroll
 * position, the completed-plan dialog and the progress arc built in createTracks and animated in
 * setupEvents.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment that is both the presenter's view (search results and stored days come back through the
 * MainPresenterView callbacks) and the adapter's listener for swapping one meal of one day.
 */
public class NonPersonalizedDietPlanFragment extends BaseFragmentForDecoView implements Injectable,
        KetoDietPlanPreseneter.MainPresenterView, KetoDietRecipeRecyclerViewAdapter.TryAnotherRecipeInterface {

    private RecyclerView mDietPlanRecyclerView;
    @Inject
    public KetoDietPlanPreseneter mHealthyDietPlanPresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private Activity mActivity;
    private Button mCreatePlan;
    private TextView mNumberOfWeeksTextView;
    private String mDietType;
    public static String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static String WEIGHT_LOSS_DINNER = "dinner";
    public static String WEIGHT_LOSS_SNACS = "snack";
    private int mYourDailyCalorie;
    private String mFoodType = "veg";
    private int mSeriesMax = 1;
    private TextView mWeightLossGoalTextView;
    /**
     * Last query map built by getMapForKetoPlan or getImmuneSystemDietPlan; each call replaces it
     * with a new map.
     */
    private LinkedHashMap<String, String> mMapForApi;
    private String mHealthType;
    private LinearLayout mPlaceHolderLayout;
    /**
     * Capitalised protein names used in getMapForKetoPlan to choose the result window (0-100
     * instead of 0-60) for non-vegetarian and pescatarian users.
     */
    private String[] itemList = {"Chicken", "Pork", "Beef", "Fish", "Bacon", "Shellfish", "Salmon", "Oysters", "Shrimp"};
    private TextView mTitleTextView;
    private int mDuration;
    private int weightLossGoal;
    private List<RecipeHits> mBreakFastList = new ArrayList<>();
    private List<RecipeHits> mLunchList = new ArrayList<>();
    private List<RecipeHits> mSnacsList = new ArrayList<>();
    private List<RecipeHits> mDinnerList = new ArrayList<>();
    /**
     * Per-day recipe lists in day order; day i must sit at index i, and the adapter is set once
     * the list holds mDuration * 7 days.
     */
    private List<Integer> mGoalsValueList = new ArrayList<>();
    private String mSelectedIndentifier;
    /**
     * Set together with mSelectedIndentifier in positionSelected and passed to the swap screen as
     * the "day" extra.
     */
    private String mSelectedDayForReplaceRecipe;
    /**
     * Index of the moving progress series in the DecoView, returned by addSeries in createTracks
     * and used by setupEvents.
     */
    private int mSeries1Index;
    private TextView mDietTypeTextView;
    /**
     * Whole days elapsed since the stored plan start date, computed in updateAdapter; it is the
     * current day index for scrolling, the adapter and the arc.
     */
    private int diffDays;
    private List<Hits> mGlobalHitsList = new ArrayList<>();
    private List<Hits> mGlobalHitsSnacsList = new ArrayList<>();
    /**
     * Queries sent for a non-immune plan, in request order; filterRecipes and filterDinnerRecipes
     * rebuild each query's map from this list to match recipes to their query.
     */
    private ArrayList<String> mQueriesList = new ArrayList<>();
    /**
     * Every recipe received from all queries, gathered before being sorted into meal lists.
     */
    private List<RecipeHits> mListOfAllRecipes = new ArrayList<>();
    /**
     * Number of queries expected to answer; onSuccess treats the plan as complete only when the
     * answer count equals this value.
     */
    private int querySize = 0;
    private ProgressBar mProgressBarHorizontal;
    /**
     * One entry per answered query, filled by onSuccess and savedRecipes; its size is the answer
     * count shown on the horizontal progress bar.
     */
    private ArrayList<String> updatedQuerySize = new ArrayList<>();
    private ProgressBar mProgressBar;
    private LinearLayout mProgressLayout;
    private List<List<RecipeHits>> hitListsForDietPlan = new ArrayList<>();
    private boolean isDietPlanForImmuneSystem = false;
    /**
     * Starts true and is cleared before the first immune request, so this fragment instance sends
     * that request at most once even if its view is created again.
     */
    private boolean isApiCalled=true;


    /**
     * Keeps the host activity, which onCreateView uses right away for theme, Prefs and network
     * checks; the fragment lifecycle runs onAttach before onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity.setTheme(R.style.AppThemeGreen);
        mActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        View root = inflater.inflate(R.layout.healthy_diet_plan_new, null);
        mDietPlanRecyclerView = (RecyclerView) root.findViewById(R.id.plans_recyclerview);
        mNumberOfWeeksTextView = (TextView) root.findViewById(R.id.week_value);
        mWeightLossGoalTextView = (TextView) root.findViewById(R.id.weight_loss_goal);
        mPlaceHolderLayout = (LinearLayout) root.findViewById(R.id.place_holder_layout);
        mCreatePlan = (Button) root.findViewById(R.id.create_plan);
        mDietTypeTextView = (TextView) root.findViewById(R.id.diet_type);
        mTitleTextView = (TextView) root.findViewById(R.id.title);
        // The presenter must know its view before any request is sent below, since answers arrive
        // through onSuccess, savedRecipes and recipesAccordingToDay.
        mHealthyDietPlanPresenter.setMainPresenterView(this);
        Bundle bundle = getArguments();
        mDietType = bundle.getString("diet_type");
        // Both arguments default to 1, so a missing time period gives a 7-day plan.
        weightLossGoal = bundle.getInt("selected_weight_loss_goal", 1);
        mDuration = bundle.getInt("selected_time_period", 1);
        // The week count is shown as days; for example a time period of 2 gives "14".
        mNumberOfWeeksTextView.setText(String.valueOf(mDuration * 7));
        mYourDailyCalorie = Prefs.getDailyCalorieValue(mActivity);
        mFoodType = Prefs.getSelectedFoodType(mActivity);
        mProgressBar = (ProgressBar) root.findViewById(R.id.progressBar);
        mProgressLayout = (LinearLayout) root.findViewById(R.id.progress_layout);
        mProgressBarHorizontal = (ProgressBar) root.findViewById(R.id.progress_bar_horizontal);

        int selectedDietyTypeIndex = Prefs.getSelectedDietyTypeIndex(mActivity);
        // Index 8 is the immune-system plan: one request with no meal-type split, and the tips
        // button is hidden.
        if (selectedDietyTypeIndex==8){
            root.findViewById(R.id.tips).setVisibility(View.GONE);
            // A saved plan is reloaded from storage instead of being fetched again.
            if (!Prefs.getIsDietPlanCreated(mActivity)) {
                if (isApiCalled){
                    isApiCalled=false;
                    callImmuneBasedDietPlan();
                }
            } else {
                mProgressLayout.setVisibility(View.GONE);
                getDietPlanRecipes();
            }
            // onSuccess checks this flag to build the plan from the single immune answer instead
            // of waiting for querySize answers.
            isDietPlanForImmuneSystem=true;
        }else {
            // Three meal-type queries are always sent; two protein queries are added for any food
            // type other than "Vegetarian", so querySize is 3 or 5.
            mQueriesList.add(WEIGHT_LOSS_BREAKFAST);
            mQueriesList.add(WEIGHT_LOSS_SNACS);
            mQueriesList.add(WEIGHT_LOSS_DINNER);
            String selectedFoodType = Prefs.getSelectedFoodType(mActivity);
            // Exact, case-sensitive comparison with the stored food type text.
            if (!selectedFoodType.equals("Vegetarian")) {
                if (selectedFoodType.equals("Pescatarian")) {
                    mQueriesList.add("fish");
                    mQueriesList.add("salmon");
                } else {
                    mQueriesList.add("chicken");
                    mQueriesList.add("fish");
                }
            }
            // Fixed before any request goes out, so onSuccess can tell when the last answer has
            // arrived.
            querySize = mQueriesList.size();
            mProgressBarHorizontal.setMax(querySize);

            if (!Prefs.getIsDietPlanCreated(mActivity)) {
                // The dialog is shown only when online; offline, each query in the loop below
                // shows its own toast and nothing is requested.
                if (NetworkHelper.isOnline(mActivity)) {
                    mProgressDialogHandler.showProgressDialog(mActivity);
                }
                for (int i = 0; i < mQueriesList.size(); i++) {
                    LinkedHashMap<String, String> mapForKetoPlan = getMapForKetoPlan(mQueriesList.get(i));
                    if (NetworkHelper.isOnline(mActivity)) {
                        mHealthyDietPlanPresenter.getAllTopRatedRecipes(mapForKetoPlan, mFoodType);
                    } else {
                        Toast.makeText(mActivity, "Internet Connection not available", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                mProgressLayout.setVisibility(View.GONE);
                getDietPlanRecipes();
            }
        }


        // The layout manager and decoration are set here; the adapter itself is attached later in
        // updateAdapter once recipes are ready.
        setUpRecyclerView(mDietPlanRecyclerView, mActivity);
        root.findViewById(R.id.change_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePlan();
            }
        });

        root.findViewById(R.id.create_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
            }
        });
        root.findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
                mActivity.finish();
            }
        });

        root.findViewById(R.id.tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent(mActivity, DietPlanTipsActivity.class);
               startActivity(intent);
            }
        });

        // Sets the title from the same diet type index used to choose the request path above.
        setTitle(selectedDietyTypeIndex);
        return root;
    }

    /**
     * Sends the single immune-support search; its answer goes to onSuccess, which builds the plan
     * at once because isDietPlanForImmuneSystem is set.
     */
    private void callImmuneBasedDietPlan() {

        LinkedHashMap<String, String> immuneSystemDietPlan = getImmuneSystemDietPlan("");
        if (NetworkHelper.isOnline(mActivity)) {
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(immuneSystemDietPlan, mFoodType);
        } else {
            Toast.makeText(mActivity, "Internet Connection not available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a search map for one meal type and diet name, with meal_plan_index from the arguments
     * (0 when absent) selecting calorie, diet and health overrides at the end.
     */
    private HashMap<String, String> getMapForPlan(String mealType, String dietName, int planNumber) {
        Bundle bundle = getArguments();
        int mealPlanIndex = bundle.getInt("meal_plan_index");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("q", "");
        map.put("mealType", mealType);
        // "Detox" is sent as a text query with no diet filter; any other name is mapped through
        // getDietType.
        if (dietName.equals("Detox")) {
            map.put("q", "detox");
        }else {
            map.put("diet", getDietType(dietName));
        }
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        // Dinner asks for up to 60 results and every other meal type for 30.
        if (mealType.equals("dinner")){
            map.put("from", "0");
            map.put("to", "60");
        }else {
            map.put("from", "0");
            map.put("to", "30");
        }
        int cal = Prefs.getDailyCalorieValue(getActivity()) / 4;
        // Calorie and cuisine limits in this branch apply only when mDietType is "Low Calorie".
        if (dietName.equals("Detox") || mDietType.equals("High Protein")) {

            if (mDietType.equals("Low Calorie")) {
                String nationality = Prefs.getNationality(getActivity());
                if (nationality != null && !nationality.equals("")) {
                    if (nationality.toLowerCase().contains("indian")) {
                        map.put("cuisineType","cuisineType="+"indian");
                    }else {
                        map.put("cuisineType",nationality);
                    }
                }
                map.put("calories", "100-400");
                map.put("ingr", "10");
            }

        }else {
            String nationality = Prefs.getNationality(getActivity());
            if (nationality != null && !nationality.equals("")) {
                if (nationality.toLowerCase().contains("indian")) {
                    if (mealType.equals("snack")) {
                        map.put("calories", "50-200");
                    }else {
                        map.put("calories", "200-450");
                    }
                    map.put("cuisineType","cuisineType="+"indian");
                }else {
                    if (mealType.equals("snack")) {
                        map.put("calories", "50-200");
                    }else {
                        map.put("calories", "200-450");
                    }
                    map.put("cuisineType",nationality);
                }
                map.put("ingr", "10");
            }
        }
        // Plan index 0 always ends with calories 200-450, replacing any range set above.
        if (mealPlanIndex == 0){
            map.put("calories", "200-450");
        }
        map.put("p", "0");
        // Plan index 1 removes the diet filter; its health list from getHealth starts with "vegan"
        // instead.
        if (mealPlanIndex == 1){
            map.remove("diet");
        }
        // getHealth can return null, in which case the map holds a null health value.
        String health = getHealth(mealPlanIndex);
        map.put("health", health);

        return map;
    }

    /**
     * Maps a display diet name to its filter value; both "Low Carb" and "Low Calorie" map to
     * "low-carb", and an unknown name gives an empty string.
     */
    private String getDietType(String dietName) {
        if (dietName.equals("Low Fat")){
            return "low-fat";
        }else if (dietName.equals("High Protein")){
            return "high-protein";
        }else if (dietName.equals("Balanced")){
            return "balanced";
        }else if (dietName.equals("High Fiber")){
            return "high-fiber";
        }else if (dietName.equals("Low Sodium")){
            return "low-sodium";
        }else if (dietName.equals("Low Carb")|| dietName.equals("Low Calorie")){
            return "low-carb";
        }else if (dietName.equals("Detox")){
            return "detox";
        }else {
            return "";
        }
    }

    /**
     * Builds the health filter as values joined by "&health=", led by a plan-specific value for
     * index 1 or 5 and then one value for the food type. Example: index 5 with "veg" gives
     * "keto-friendly&health=vegetarian".
     */
    private String getHealth(int i) {
        String health1 = null;
        Prefs.getSavedAllergiesList(getActivity());
        List<String> allergicList = new ArrayList<>();

        if (i == 1){
            allergicList.add("vegan");
        }
        if (i == 5){
            allergicList.add("keto-friendly");
        }

        if (mFoodType != null && !mFoodType.equals("")) {
            if (mFoodType.equals("veg")) {

                allergicList.add("vegetarian");
                health1 = TextUtils.join("&health=", allergicList);
            } else if (mFoodType.equals("non-veg")) {
                allergicList.add("non-vegetarian");
                health1 = TextUtils.join("&health=", allergicList);
            } else if (mFoodType.equals("vegan")) {
                allergicList.add("vegan");
                health1 = TextUtils.join("&health=", allergicList);
            } else if (!mFoodType.equals("pescatarian") || i == 1) {
                // no health filter for this food type
            }else {
                allergicList.add("pescatarian");
                health1 = TextUtils.join("&health=", allergicList);
            }
        } else {
            allergicList.add("vegetarian");
            mFoodType = "veg";
            health1 = TextUtils.join("&health=", allergicList);
        }
        return health1;
    }

    /**
     * Requests each stored day by its index as text, 0 to mDuration * 7 - 1; each answer arrives
     * in recipesAccordingToDay.
     */
    private void getDietPlanRecipes() {
        int days = mDuration * 7;
        for (int i = 0; i < days; i++) {
            mHealthyDietPlanPresenter.getRecipesDayToDay(String.valueOf(i));
        }
    }

    /**
     * Builds the search map for one query of a non-immune plan. Key order and values matter:
     * filterRecipes compares mapToString of this map with each recipe's queryItem, so the same
     * query must rebuild the same string. It also updates the title and replaces mMapForApi.
     */
    private LinkedHashMap<String, String> getMapForKetoPlan(String query) {
        int selectedDietyTypeIndex = Prefs.getSelectedDietyTypeIndex(mActivity);
        setTitle(selectedDietyTypeIndex);
        mMapForApi = new LinkedHashMap<>();
        // Protein queries go in the text field with no meal type; meal-type queries use an empty
        // text and the query as the meal type.
        if (query.equals("chicken") || query.equals("fish") || query.equals("salmon")) {
            mMapForApi.put("q", query);
        } else {
            mMapForApi.put("q", "");
            mMapForApi.put("mealType", query);
        }

        // Diet filter by diet type index: 3 low-carb; 0, 1, 4 and 8 balanced; 2 high-protein; any
        // other index, such as 5, sends no diet filter.
        if (selectedDietyTypeIndex == 3) {
            mMapForApi.put("diet", "low-carb");
        } else if (selectedDietyTypeIndex == 1 || selectedDietyTypeIndex == 0 || selectedDietyTypeIndex == 4
                || selectedDietyTypeIndex==8) {
            mMapForApi.put("diet", "balanced");
        } else if (selectedDietyTypeIndex == 2) {
            mMapForApi.put("diet", "high-protein");
        }
        mMapForApi.put("app_id", "YOUR_APP_ID");
        mMapForApi.put("app_key", "YOUR_APP_KEY");
        String selectedFoodType = Prefs.getSelectedFoodType(mActivity);
        // Non-vegetarian and pescatarian users get results 0-100 for queries found in itemList and
        // 0-60 for the rest; other food types always get 0-100.
        if (selectedFoodType.equals("Non-Vegetarian")||selectedFoodType.equals("Pescatarian")){
            if (Arrays.asList(itemList).contains(query)) {
                mMapForApi.put("from", "0");
                mMapForApi.put("to", "100");
            } else {
                mMapForApi.put("from", "0");
                mMapForApi.put("to", "60");
            }
        }else {
            mMapForApi.put("from", "0");
            mMapForApi.put("to", "100");
        }
        String nationality = Prefs.getNationality(mActivity);

        // Indices 0, 1 and 4 add the stored nationality as cuisine type; both branches store the
        // same value.
        if (selectedDietyTypeIndex == 1) {
            if (nationality.toLowerCase().contains("indian")){
                mMapForApi.put("cuisineType",nationality);
            }else {
                mMapForApi.put("cuisineType",nationality);
            }
        }
        // Index 0 also limits calories to 100-400.
        if (selectedDietyTypeIndex == 0) {
            mMapForApi.put("calories", "100-400");
            if (nationality.toLowerCase().contains("indian")){
                mMapForApi.put("cuisineType",nationality);
            }else {
                mMapForApi.put("cuisineType",nationality);
            }
        }
        if (selectedDietyTypeIndex == 4) {
            if (nationality.toLowerCase().contains("indian")){
                mMapForApi.put("cuisineType",nationality);
            }else {
                mMapForApi.put("cuisineType",nationality);
            }
        }

        mMapForApi.put("p", "0");
        String selectedTime = Prefs.getSelectedTime(mActivity);
        // Cooking time is fixed at 10-60 for these plans, unlike the immune plan, which uses the
        // stored time.
        mMapForApi.put("time", "10-60");
        String selectedFoodType1 = Prefs.getSelectedFoodType(mActivity);
        // Health filters are fixed strings joined the same way as getHealth: keto-friendly sets
        // for index 5, vegan and gluten-free for index 1, and food-type sets for the rest.
        if (selectedDietyTypeIndex == 5) {

            if (selectedFoodType1.equals("Vegetarian")) {
                mMapForApi.put("health", "vegetarian&health=keto-friendly&health=wheat-free&health=alcohol-free&health=gluten-free");
            } else if (selectedFoodType1.equals("Pescatarian")) {
                mMapForApi.put("health", "pescatarian&health=keto-friendly&health=alcohol-free&health=gluten-free");
            } else {
               mMapForApi.put("health", "keto-friendly&health=wheat-free&&health=alcohol-free&health=gluten-free&health=crustacean-free&health=shellfish-free&health=mollusk-free&health=pork-free&health=red-meat-free");
            }
        } else if (selectedDietyTypeIndex == 1) {
            mMapForApi.put("health", "vegan&health=gluten-free");
        } else {
            if (selectedFoodType1.equals("Vegetarian")) {
                mMapForApi.put("health", "vegetarian&health=wheat-free&&health=alcohol-free&health=gluten-free");
            } else if (selectedFoodType1.equals("Pescatarian")) {
                mMapForApi.put("health", "pescatarian&health=alcohol-free&health=gluten-free");
            } else {
                mMapForApi.put("health", "keto-friendly&health=wheat-free&&health=alcohol-free&health=gluten-free&health=crustacean-free&health=shellfish-free&health=mollusk-free&health=pork-free&health=red-meat-free");
            }
        }
        return mMapForApi;
    }

    /**
     * Builds the single immune-support search map: no meal type and no diet filter, up to 100
     * results, stored nationality and cooking time, and the "immuno-supportive" health value. The
     * query argument is not read.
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

        mMapForApi.put("cuisineType",nationality);


        mMapForApi.put("p", "0");
        String selectedTime = Prefs.getSelectedTime(mActivity);
        mMapForApi.put("time", selectedTime);
        String selectedFoodType1 = Prefs.getSelectedFoodType(mActivity);

        mMapForApi.put("health", "immuno-supportive");

        return mMapForApi;
    }

    /**
     * Sets a fixed title for diet type indices 0 to 5 and 8; any other index leaves the current
     * title. The week counts in the titles are fixed text and do not follow mDuration.
     */
    private void setTitle(int selectedDietyTypeIndex) {
        if (selectedDietyTypeIndex==0){
            String calUnit = CalUtils.getCalUnit(mActivity);
            // For index 0 the calorie range is shown in kilojoules when that unit is chosen,
            // otherwise with the unit text from CalUtils.
            if (calUnit.equals("KJ")){
                mTitleTextView.setText("2 Weeks 5000 - 6500 KJ Diet Plan");
            }else {
                mTitleTextView.setText("2 Weeks 1200 - 1500 "+calUnit+" Diet Plan");
            }

        }else if (selectedDietyTypeIndex==1){
            mTitleTextView.setText("2 Weeks Vegan Diet Plan");
        }else if (selectedDietyTypeIndex==2){
            mTitleTextView.setText("2 Weeks High Protein Diet Plan");
        }else if (selectedDietyTypeIndex==3){
            mTitleTextView.setText("2 Weeks Keto Easy Diet Plan");
        }else if (selectedDietyTypeIndex==4){
            mTitleTextView.setText("3 Weeks Balanced Diet Plan");
        }else if (selectedDietyTypeIndex==5){
            mTitleTextView.setText("1 Week Keto Medium Diet Plan");
        }else if (selectedDietyTypeIndex==8){
            mTitleTextView.setText("1 Week Boost Immune System Diet Plan");
        }
    }

    /**
     * Sets a vertical list with an item animator; the divider decoration's onDraw is overridden to
     * draw nothing, so only the spacing from its item offsets remains.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, final Context context) {
        recyclerView.setHasFixedSize(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }
    /**
     * These presenter callbacks are left empty; progress here is shown through mProgressLayout,
     * the horizontal bar and mProgressDialogHandler.
     */
    @Override
    public void showProgress(boolean active) {

    }

    @Override
    public void onFailed(String mess) {

    }

    @Override
    public void listFetched(List<Hits> hits) {

    }

    @Override
    public void deletedData(String s) {

    }

    @Override
    public void onSuccess(String query ,List<RecipeHits> hits) {
       updatedQuerySize.add(query);
        mListOfAllRecipes.addAll(hits);
        mProgressBarHorizontal.setProgress(updatedQuerySize.size());

        // Example: a non-vegetarian plan has 5 queries, so the plan is built on the fifth answer;
        // answers recorded by savedRecipes count toward this total too.
        if (updatedQuerySize.size()==querySize||isDietPlanForImmuneSystem){
            mProgressLayout.setVisibility(View.GONE);
            createListFoKetoPlan(mListOfAllRecipes);
            // If any of the four meal lists is empty, no plan is saved and the placeholder is
            // shown instead.
            if (mBreakFastList.size()==0||mLunchList.size()==0||mSnacsList.size()==0||mDinnerList.size()==0){
                mProgressDialogHandler.dismissDialog();
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
            }else {
                Prefs.setDietPlanDiet(mActivity,mDietType);
                Prefs.setDietPlanWeightLossGoal(mActivity,weightLossGoal);
                Prefs.setDietPlanDays(mActivity,mDuration);
                Prefs.setDietPlanHealth(mActivity,mFoodType);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date date = new Date();
                String dateString= simpleDateFormat.format(date);
                Prefs.setDietPlanStartingDate(mActivity,dateString);
                // Marks the plan as created so the next onCreateView reloads stored days instead
                // of searching again.
                Prefs.setIsDietPlanCreated(mActivity,true);
                Prefs.setIsIntermittentFasting(mActivity,false);
                // createListForPlans also stores the start date, shuffles, persists each day and
                // returns the days for the adapter.
                updateAdapter(createListForPlans());
            }


        }


    }


    /**
     * Sorts recipes by the first entry of their meal type list (breakfast, lunch or snack, either
     * capitalisation), then takes lunch from the lunch group and trims both lunch and dinner per
     * query. Recipes whose first meal type contains none of these words are dropped. It shuffles
     * the given list in place.
     */
    private void createListFoKetoPlan(List<RecipeHits> data) {
        Collections.shuffle(data);
        Collections.shuffle(data);
        for (int i=0;i<data.size();i++){
            RecipeHits recipeHits = data.get(i);
            if (recipeHits.getRecipe().getMealType()!=null&&(recipeHits.getRecipe().getMealType().get(0).contains("breakfast")||
                    recipeHits.getRecipe().getMealType().get(0).contains("Breakfast"))){
                mBreakFastList.add(recipeHits);
            }
            // lunch recipes are collected here and later split between lunch and dinner
            if (recipeHits.getRecipe().getMealType()!=null&&(recipeHits.getRecipe().getMealType().get(0).contains("lunch")||
                    recipeHits.getRecipe().getMealType().get(0).contains("Lunch"))){
                mDinnerList.add(recipeHits);
            }
            if (recipeHits.getRecipe().getMealType()!=null&&(recipeHits.getRecipe().getMealType().get(0).contains("snack")||
                    recipeHits.getRecipe().getMealType().get(0).contains("Snack"))){
                mSnacsList.add(recipeHits);
            }

        }

        // With 10 or fewer lunch-group recipes, the lunch list stays empty, so onSuccess shows the
        // placeholder.
        if (mDinnerList.size()>10){
            int halfSize = mDinnerList.size()/2;
            // Lunch takes the second half minus the last item; for 24 recipes, halfSize is 12 and
            // lunch gets indices 12 to 22.
            mLunchList.addAll(mDinnerList.subList(halfSize,mDinnerList.size()-1));
            // For the immune plan no trimming is done, so dinner keeps the whole group, including
            // the recipes also copied into lunch.
            if (!isDietPlanForImmuneSystem){
                mLunchList = filterRecipes(mLunchList);
                mDinnerList = filterDinnerRecipes(mDinnerList);
            }

        }
    }

    /**
     * Keeps up to 4 recipes per query, in mQueriesList order, whose queryItem equals that query's
     * encoded map; with 5 queries the result holds at most 20. Each pass calls getMapForKetoPlan,
     * which also resets the title and mMapForApi.
     */
    private ArrayList<RecipeHits> filterRecipes(List<RecipeHits> data) {
        ArrayList<RecipeHits> recipeHits1 = new ArrayList<>();
        for (int j=0;j<mQueriesList.size();j++){
            ArrayList<RecipeHits> updatedHits = new ArrayList<>();
            LinkedHashMap<String, String> mapForKetoPlan = getMapForKetoPlan(mQueriesList.get(j));
            String searchQuery = mapToString(mapForKetoPlan);
            for (int i=0;i<data.size();i++){
                RecipeHits hits = data.get(i);
                if (hits.queryItem.equals(searchQuery)){
                    updatedHits.add(hits);
                    recipeHits1.add(hits);
                    if (updatedHits.size()==4){
                        break;
                    }
                }
            }
        }
        return recipeHits1;
    }

    /**
     * Same per-query selection as filterRecipes, but it scans only the first half of the list
     * (indices 0 to halfSize - 2), which the lunch split did not take. Example: 24 recipes give
     * halfSize 12 and indices 0 to 10.
     */
    private ArrayList<RecipeHits> filterDinnerRecipes(List<RecipeHits> data) {
        ArrayList<RecipeHits> recipeHits1 = new ArrayList<>();
        int halfSize = data.size()/2;
        for (int j=0;j<mQueriesList.size();j++){
            ArrayList<RecipeHits> updatedHits = new ArrayList<>();
            LinkedHashMap<String, String> mapForKetoPlan = getMapForKetoPlan(mQueriesList.get(j));
            String searchQuery = mapToString(mapForKetoPlan);
            for (int i=0;i<halfSize-1;i++){
                RecipeHits hits = data.get(i);
                if (hits.queryItem.equals(searchQuery)){
                    updatedHits.add(hits);
                    recipeHits1.add(hits);
                    if (updatedHits.size()==4){
                        break;
                    }
                }
            }
        }

        return recipeHits1;
    }

    /**
     * Encodes a map as URL form text in the map's iteration order, which LinkedHashMap keeps as
     * insertion order. Example: q "" and mealType "breakfast" give "q=&mealType=breakfast"; a
     * health value "vegan&health=gluten-free" becomes "vegan%26health%3Dgluten-free".
     */
    public static  String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();

        for (String key : map.keySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            // A null key or value is written as an empty string, so a null health value gives
            // "health=".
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

    @Override
    public void recipesAccordingToDay(List<RecipeHits> hits, String day) {
        if (hits!=null&&hits.size()>0){
            int dayPosition = Integer.parseInt(day);
            // ArrayList.add at an index throws when the index exceeds the current size, so a day
            // can be inserted only once every earlier day is already in the list.
            hitListsForDietPlan.add(dayPosition,hits);
            if (hitListsForDietPlan.size()==mDuration*7){
                updateAdapter(hitListsForDietPlan);
            }
        }
    }

    /**
     * Attaches the plan to the list once it has days and a stored start date, using the days since
     * that date as the current position. A start date that cannot be parsed leaves the list
     * without an adapter.
     */
    private void updateAdapter(List<List<RecipeHits>> hits) {
        // The dialog is dismissed first, even when no adapter is attached below.
        mProgressDialogHandler.dismissDialog();
        if (hits.size()>0&&Prefs.getDietPlanStartingDate(mActivity)!=null) {
            String dietPlanStartingDate = Prefs.getDietPlanStartingDate(mActivity);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date date1 = sdf.parse(dietPlanStartingDate);
                Date date2 = new Date();
                long diff = date2.getTime() - date1.getTime();
                // Whole days by integer division of milliseconds; the stored date parses to
                // midnight, so a plan started three days ago gives 3 at any time today.
                diffDays = (int) (diff / (24 * 60 * 60 * 1000));
                if (diffDays > 0) {
                    mDietPlanRecyclerView.getLayoutManager().scrollToPosition(diffDays);
                }
                // Reaching or passing the last day (for example day 14 of a 14-day plan) shows the
                // completed-plan dialog, and the list is still shown behind it.
                if (diffDays == mDuration*7 || diffDays > mDuration*7) {
                    raiseDialogForCompletedDietPlan();
                }

                KetoDietRecipeRecyclerViewAdapter adapter = new KetoDietRecipeRecyclerViewAdapter(mActivity, hits, diffDays);
                adapter.setTryAnotherRecipeInterface(this);
                mDietPlanRecyclerView.setAdapter(adapter);

                // Starts the arc animation now that diffDays is known.
                setupEvents();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Non-cancelable dialog: proceed clears the created flag and start date and opens the plan
     * setup screen; check again only closes it. The stored diet table is not deleted here, unlike
     * changePlan.
     */
    private void raiseDialogForCompletedDietPlan() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        AlertDialog alertDialog = null;
        builder.setCancelable(false);
        final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.diet_plan_complted, null);
        builder.setView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.description);
        Button button = (Button) dialogView.findViewById(R.id.check_again);
        Button proceedButton = (Button) dialogView.findViewById(R.id.proceed);
        alertDialog = builder.create();
        final AlertDialog finalAlertDialog = alertDialog;
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.setIsDietPlanCreated(mActivity,false);
                Prefs.setDietPlanStartingDate(mActivity,null);
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
                finalAlertDialog.dismiss();
            }
        });
        final AlertDialog finalAlertDialog1 = alertDialog;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalAlertDialog1.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void savedRecipes(String query,List<RecipeHits> data) {
        updatedQuerySize.add(query);
        int i = mQueriesList.indexOf(query);
        mListOfAllRecipes.addAll(data);
    }

    /**
     * Assembles one day per index from the four shuffled meal lists, persists each day through the
     * presenter and returns all days, or an empty list with the placeholder shown when any meal
     * list is empty. It also stores today as the start date.
     */
    private List<List<RecipeHits>> createListForPlans() {
        List<RecipeHits> updateHitsBreakfast = new ArrayList<>();
        List<List<RecipeHits>> finalHits = new ArrayList<>();
        int ll = mDuration * 7;
        if (mBreakFastList.size()!=0&&mLunchList.size()!=0&&mSnacsList.size()!=0&&mDinnerList.size()!=0){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date = new Date();
            String dateString= simpleDateFormat.format(date);
            Prefs.setDietPlanStartingDate(mActivity,dateString);
            Collections.shuffle(mBreakFastList);
            Collections.shuffle(mLunchList);
            Collections.shuffle(mSnacsList);
            Collections.shuffle(mDinnerList);
            for (int i = 0; i < ll; i++) {
                List<RecipeHits> updateHits = new ArrayList<>();
                // Lists shorter than the plan wrap around: with 7 lunch recipes and 14 days, day 9
                // takes lunch index 9 % 7 = 2.
                RecipeHits recipeHits = mBreakFastList.get(i % mBreakFastList.size());
                recipeHits.setDay(String.valueOf(i));
                // Identifiers are "Slot-day", such as "Breakfast-9", the same form
                // positionSelected builds when a meal is tapped.
                recipeHits.setIdentifier("Breakfast"+"-"+i);
                RecipeHits recipeHits1 = mLunchList.get(i % mLunchList.size());
                recipeHits1.setDay(String.valueOf(i));
                recipeHits1.setIdentifier("Lunch"+"-"+i);
                RecipeHits recipeHits2 = mSnacsList.get(i % mSnacsList.size());
                recipeHits2.setDay(String.valueOf(i));
                recipeHits2.setIdentifier("Snack"+"-"+i);
                RecipeHits recipeHits3 = mDinnerList.get(i % mDinnerList.size());
                recipeHits3.setDay(String.valueOf(i));
                recipeHits3.setIdentifier("Dinner"+"-"+i);
                // Order within a day is breakfast, lunch, snack, dinner; positionSelected reads
                // slot indices 0 to 3 in this order.
                updateHits.add(recipeHits);
                updateHits.add(recipeHits1);
                updateHits.add(recipeHits2);
                updateHits.add(recipeHits3);
                mHealthyDietPlanPresenter.insertDietPlanRecipes(updateHits);
                finalHits.add(updateHits);
            }
        }else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        }
        return finalHits;
    }



    @Override
    public void allRecipesOfDietPlan(List<RecipeHits> hits) {
        Gson gson = new Gson();
        Collections.shuffle(hits);
        Intent intent = new Intent(mActivity, SwapRecipeActivity.class);
        intent.putExtra("identifier",mSelectedIndentifier);
        intent.putExtra("day",mSelectedDayForReplaceRecipe);
        startActivity(intent);
    }

    @Override
    protected void createTracks() {
        setDemoFinished(false);
        View view = getView();
        DecoView arcView = getDecoView();
        if (view != null && arcView != null) {
            view.setBackgroundColor(Color.argb(255, 196, 196, 128));
            arcView.executeReset();
            arcView.deleteAll();
            mSeriesMax = mDuration * 7;
            if (mSeriesMax>0){
                SeriesItem seriesItem1 = new SeriesItem.Builder(COLOR_BACK)
                        .setRange(0, mSeriesMax, mSeriesMax)
                        .setCapRounded(true)
                        .setLineWidth(getDimension(17f))
                        .build();
                int mSeries1Item = arcView.addSeries(seriesItem1);

                SeriesItem seriesItem2 = new SeriesItem.Builder(COLOR_YELLOW)
                        .setRange(0, mSeriesMax, 0)
                        .setInitialVisibility(false)
                        .setLineWidth(getDimension(17f))
                        .setCapRounded(true)
                        .setShowPointWhenEmpty(true)
                        .build();
                // The progress series index is kept for setupEvents, which animates only this
                // series.
                mSeries1Index = arcView.addSeries(seriesItem2);
            }

        }

    }

    @Override
    protected void setupEvents() {
        DecoView arcView = getDecoView();
        View view = getView();
        if (view != null && arcView != null) {
            // Nothing is animated until createTracks has added series.
            if (arcView.isEmpty()) {
                return;
            }
            final TextView avatarImage = view.findViewById(R.id.imageViewAvatar);
            avatarImage.setTextColor(Color.WHITE);
            boolean stopDemo = mSeriesMax - diffDays == 0;
            if (mSeriesMax - diffDays != 0){
                // Days are shown from 1: diffDays 0 shows "1". When diffDays equals mSeriesMax the
                // text is left as it is.
                avatarImage.setText(String.valueOf(diffDays + 1));
            }

            // Example: day 3 of a 14-day plan moves the arc to 4 of 14; when diffDays is greater
            // than 14 it stops at 14.
            if (diffDays <= mSeriesMax) {
                addAnimation(arcView,
                        mSeries1Index,
                        diffDays + 1,
                        1000, avatarImage, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, stopDemo);
            } else {
                addAnimation(arcView,
                        mSeries1Index,
                        (float) mSeriesMax,
                        1000, avatarImage, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, stopDemo);
            }
        }
    }

    /**
     * Queues the arc animation. With explode it chains three events: an 800 ms move, a 3000 ms
     * spiral explode and another 800 ms move that ends with the shared listener. Otherwise it runs
     * one 500 ms move with that listener.
     */
    private void addAnimation(final DecoView arcView, final int series, float moveTo, final int delay,
                              final TextView imageView, int drawable, String format, final int color, final boolean autoRepeat, boolean explode) {
        DecoEvent.ExecuteEventListener listener=new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {

            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                // Runs when the last event of either path ends.
                showAvatar(false, imageView);

                // With autoRepeat true, the events would restart after each run. Both call sites
                // pass false.
                if (autoRepeat) {
                    setupEvents();
                }
            }
        };
        if (explode){
            arcView.addEvent(new DecoEvent.Builder(moveTo)
                    .setIndex(series)
                    .setDelay(delay)
                    .setDuration(800)
                    .setListener(new DecoEvent.ExecuteEventListener() {
                        @Override
                        public void onEventStart(DecoEvent decoEvent) {

                        }

                        @Override
                        public void onEventEnd(DecoEvent decoEvent) {
                            arcView.addEvent(new DecoEvent.Builder(DecoDrawEffect.EffectType.EFFECT_SPIRAL_EXPLODE)
                                    .setIndex(series)
                                    .setDelay(delay)
                                    .setDuration(3000)
                                    .setListener(new DecoEvent.ExecuteEventListener() {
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
                                    })
                                    .setColor(color)
                                    .build());
                        }
                    })
                    .setColor(color)
                    .build());
        }else {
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
     * Plays a 500 ms alpha animation held after it ends; both alpha values are 1.0, so the view
     * stays fully opaque in either direction.
     */
    private void showAvatar(boolean show, final View view) {
        AlphaAnimation objectAlphaAnimation;
        float alpha = 1.0f;
        float alpha1 = 1.0f;
        if (show) {
            objectAlphaAnimation = new AlphaAnimation(alpha, alpha1);
        } else {
            objectAlphaAnimation = new AlphaAnimation(alpha1, alpha);
        }
        objectAlphaAnimation.setDuration(500);
        objectAlphaAnimation.setFillAfter(true);
        view.startAnimation(objectAlphaAnimation);
    }

    @Override
    public void positionSelected(String day,int i) {
        if (i == 0) {
            mSelectedIndentifier = "Breakfast" + "-" + day;
        }
        if (i == 1) {
            mSelectedIndentifier = "Lunch" + "-" + day;
        }
        if (i == 2) {
            mSelectedIndentifier = "Snack" + "-" + day;
        }
        if (i == 3) {
            mSelectedIndentifier = "Dinner" + "-" + day;
        }
        mSelectedDayForReplaceRecipe = day;
        Intent intent = new Intent(mActivity, SwapRecipeActivity.class);
        intent.putExtra("identifier",mSelectedIndentifier);
        intent.putExtra("day",mSelectedDayForReplaceRecipe);
        startActivity(intent);
    }
    /**
     * Shows the change-plan dialog; its delete button clears the created flag and start date,
     * deletes the stored plan through the presenter and opens the plan setup screen.
     */
    private void changePlan() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.change_plan_dialog,null);
        builder.setView(dialogView);
        final android.app.AlertDialog alertDialogForTime = builder.create();
        dialogView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.setIsDietPlanCreated(mActivity,false);
                Prefs.setDietPlanStartingDate(mActivity,null);
                mHealthyDietPlanPresenter.deleteDietTable();
                Intent intent = new Intent(mActivity, DietPlanInfoActivity.class);
                startActivity(intent);
                alertDialogForTime.dismiss();
                alertDialogForTime.dismiss();
            }
        });
        alertDialogForTime.show();
    }
}
