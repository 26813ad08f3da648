/*
 * Builds and shows a day-by-day meal plan from recipe searches that run one after another through
 * the injected presenter. Each callback (onSuccess or savedRecipes) stores the hits for one meal
 * type and then requests the next, in the order breakfast, snack, dinner. The dinner results are
 * split in half between dinner and lunch, and deletedData walks the same order for deletions
 * before restarting the fetch. When dinner arrives, updateAdapter turns the four lists into one
 * four-meal entry per day, counts the whole days since the stored start date, scrolls to that day,
 * drives the DecoView progress arc through setupEvents and shows a completion dialog once the plan
 * has run its full length. positionSelected opens a recipe-swap screen for one meal slot, or the
 * purchase screen.
 */
package com.jalrorex.healthydiet.fragments;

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
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.TryAnotherRecipeActivity;
import com.jalrorex.healthydiet.adapters.HealthyDietPlanRecyclerViewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.ResponseData;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.HealthyDietPlanPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the presenter's view callbacks and the adapter's swap callback, so both the presenter
 * and the adapter report back into this fragment.
 */
public class FastingFragment extends BaseFragmentForDecoView implements Injectable,
        HealthyDietPlanPresenter.MainPresenterView, HealthyDietPlanRecyclerViewAdapter.TryAnotherRecipeInterface {

    /**
     * Meal-type values sent as the mealType parameter and also matched against each callback's tag
     * to tell which step of the fetch chain has finished; lunch has no constant because lunch
     * recipes come from the dinner search.
     */
    public static String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static String WEIGHT_LOSS_DINNER = "dinner";
    public static String WEIGHT_LOSS_SNACS = "snack";

    /**
     * Whole days elapsed since the plan's start date, set in updateAdapter and read by setupEvents
     * and the adapter; it keeps its previous value, 0 at first, when no start date is stored or
     * parsing fails.
     */
    private int diffDays;
    /**
     * Length of the progress arc in days, replaced in createTracks by mDuration * 7.
     */
    private int mSeriesMax = 1;
    /**
     * Index that DecoView returned for the progress series; every animation event targets it.
     */
    private int mSeries1Index;

    private RecyclerView mDietPlanRecyclerView;
    private String mFoodType = "veg";
    /**
     * Breakfast and snack lists are replaced by each callback, while the dinner and lunch lists
     * are appended to.
     */
    private List<Hits> mBreakFastList = new ArrayList<>();
    private List<Hits> mLunchList = new ArrayList<>();
    private List<Hits> mSnacsList = new ArrayList<>();
    private List<Hits> mDinnerList = new ArrayList<>();

    private ProgressBar mProgressBar;

    private int mYourDailyCalorie;
    private TextView mNumberOfWeeksTextView;
    private TextView mWeightLossGoalTextView;
    private TextView mDietTypeTextView;

    private LinearLayout mPlaceHolderLayout;

    private Button mCreatePlan;

    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    @Inject
    public HealthyDietPlanPresenter mHealthyDietPlanPresenter;

    private int weightLossGoal;
    private int mDuration;
    /**
     * Filled by the calculateGoals methods, which append, so each further call makes the list
     * longer.
     */
    private List<Integer> mGoalsValueList = new ArrayList<>();

    private String mDietType;
    private String mHealthType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTheme(R.style.AppThemeDarkRed);

        View view = inflater.inflate(R.layout.healthy_diet_plan, null);
        mDietPlanRecyclerView = (RecyclerView) view.findViewById(R.id.plans_recyclerview);
        mNumberOfWeeksTextView = (TextView) view.findViewById(R.id.week_value);
        mWeightLossGoalTextView = (TextView) view.findViewById(R.id.weight_loss_goal);
        mPlaceHolderLayout = (LinearLayout) view.findViewById(R.id.place_holder_layout);
        mCreatePlan = (Button) view.findViewById(R.id.create_plan);
        mDietTypeTextView = (TextView) view.findViewById(R.id.diet_type);
        // The view is registered before any request is made, so every presenter callback reaches
        // this fragment.
        mHealthyDietPlanPresenter.setMainPresenterView(this);

        // getArguments() must be non-null, and diet_type must be present, because getMapForPlan
        // calls equals on it.
        mDietType = getArguments().getString("diet_type");
        weightLossGoal = getArguments().getInt("selected_weight_loss_goal", 1);
        mDietTypeTextView.setText(mDietType);
        mDuration = getArguments().getInt("selected_time_period", 1);
        // Shows the number of days rather than weeks: a duration of 2 displays "14".
        mNumberOfWeeksTextView.setText(String.valueOf(mDuration * 7));
        mYourDailyCalorie = Prefs.getDailyCalorieValue(getActivity());
        mFoodType = getArguments().getString("health_type");

        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mWeightLossGoalTextView.setText(mFoodType);

        // First step of the fetch chain; onSuccess or savedRecipes continues it with snacks and
        // then dinner.
        HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_BREAKFAST, mDietType, weightLossGoal);

        // When offline, only a toast is shown: no request is made and the list never receives an
        // adapter.
        if (NetworkHelper.isOnline(getActivity())) {
            this.mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
            // The progress dialog is closed later by updateAdapter or by onFailed.
            mProgressDialogHandler.showProgressDialog(getActivity());
        } else {
            Toast.makeText(getActivity(), "Internet Connection not available", Toast.LENGTH_LONG).show();
        }


        setUpRecyclerView(mDietPlanRecyclerView, getActivity());

        view.findViewById(R.id.change_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DietPlanInfoActivity.class);
                startActivity(intent);
            }
        });

        // Opens the same screen as the change_plan button.
        view.findViewById(R.id.create_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DietPlanInfoActivity.class);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                // Finishes the host activity after starting MainActivity, so Back does not return
                // to it.
                getActivity().finish();
            }
        });

        return view;
    }

    /**
     * Starts the chained deletion with breakfast; deletedData carries on with snacks and dinner.
     */
    private void deleteData() {
        mHealthyDietPlanPresenter.deleteData(WEIGHT_LOSS_BREAKFAST, mDietType);
    }

    /**
     * Builds the search parameters for one meal type. The LinkedHashMap keeps insertion order, so
     * "q", put first, stays first even after it is overwritten with "detox". The weightLossGoal
     * argument plays no part in the result. dietName and mDietType must both be non-null.
     */
    private HashMap<String, String> getMapForPlan(String weightLossBreakfast, String dietName, int weightLossGoal) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("q", "");

        map.put("mealType", weightLossBreakfast);

        // Detox is sent through q with no diet parameter; any other name goes through getDietType,
        // so an unknown name sends an empty diet value.
        if (dietName.equals("Detox")) {
            map.put("q", "detox");
        } else {
            map.put("diet", getDietType(dietName));
        }

        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        // Dinner asks for 60 hits because the dinner callback splits them into 30 for dinner and
        // 30 for lunch; every other meal asks for 30.
        if (weightLossBreakfast.equals("dinner")) {
            map.put("from", "0");
            map.put("to", "60");
        } else {
            map.put("from", "0");
            map.put("to", "30");
        }
        int minCalories = Prefs.getDailyCalorieValue(getActivity()) / 4;

        // Low Calorie always gets the 100-400 calorie range and ingr 10; a cuisine filter is added
        // only when a nationality is stored.
        if(mDietType.equals("Low Calorie")) {
            if(mDietType.equals("Low Calorie")){
                String nationality = Prefs.getNationality(getActivity());

                if(nationality == null || nationality.equals("")){

                }else {
                    if(nationality.toLowerCase().contains("indian")){
                        // The value carries a second cuisineType pair after the ampersand, so an
                        // Indian nationality asks for both cuisines.
                        String indianCuisine = "indian&cuisineType=south asian";
                        map.put("cuisineType",indianCuisine);
                    }else {
                        map.put("cuisineType", nationality);
                    }
                }
                map.put("calories", "100-400");
                map.put("ingr","10");
            }
        }
        else {

            String nationality = Prefs.getNationality(getActivity());

            // For every other diet, the calorie range, cuisine and ingr are added only when a
            // nationality is stored; without one the request has no calorie range at all.
            if(nationality == null || nationality.equals("")){

            }else {
                if(nationality.toLowerCase().contains("indian")){
                    // Snacks get 50-200 calories and the other meals 200-450, the same in both
                    // branches.
                    if(weightLossBreakfast.equals(FastingFragment.WEIGHT_LOSS_SNACS)) {
                        map.put("calories", "50-200");
                    } else {
                        map.put("calories", "200-450");
                    }
                    String indianCuisine = "indian&cuisineType=south asian";
                    map.put("cuisineType",indianCuisine);
                }else {
                    if(weightLossBreakfast.equals(FastingFragment.WEIGHT_LOSS_SNACS)) {
                        map.put("calories", "50-200");
                    } else {
                        map.put("calories", "200-450");
                    }
                    map.put("cuisineType", nationality);
                }
                map.put("ingr","10");
            }
        }

        map.put("p", "0");
        // Maps four display labels to health filters; null or any other label adds no health
        // filter.
        if (mFoodType != null && true) {
            if (mFoodType.equals("Vegetarian")) {
                map.put("health", "vegetarian");
            } else if (mFoodType.equals("Vegan")) {
                map.put("health", "vegan");
            } else if (mFoodType.equals("Non Vegetarian")) {
                // Packs two health values into one string, separated by an ampersand.
                map.put("health", "red-meat-free&health=shellfish-free");
            } else if (mFoodType.equals("Pescatarian")) {
                map.put("health", "pescatarian");
            }
        }
        return map;
    }


    /**
     * Appends the daily calorie value, then five targets that each step down by 117; for example,
     * 2000 gives 2000, 1883, 1766, 1649, 1532 and 1415. The list is the shared field, so the
     * entries accumulate.
     */
    private List<Integer> calculateGoalsForLbs(int mYourDailyCalorie) {

        mGoalsValueList.add(mYourDailyCalorie);
        for (int i = 1; i <= 5; i++) {
            mGoalsValueList.add(mYourDailyCalorie - i * 117);
        }
        return mGoalsValueList;

    }

    /**
     * Same as calculateGoalsForLbs but with a step of 260; for example, 2000 gives 2000, 1740,
     * 1480, 1220, 960 and 700, appended to the shared list.
     */
    private List<Integer> calculateGoalsForKg(int mYourDailyCalorie) {

        mGoalsValueList.add(mYourDailyCalorie);
        for (int i = 1; i <= 5; i++) {
            mGoalsValueList.add(mYourDailyCalorie - i * 260);
        }

        return mGoalsValueList;

    }

    /**
     * Turns display labels into diet parameter values. Low Calorie shares "low-carb" with Low
     * Carb, and an unmatched label gives an empty string.
     */
    private String getDietType(String dietName) {

        if (dietName.equals("Low Fat")) {
            return "low-fat";
        } else if (dietName.equals("High Protein")) {
            return "high-protein";
        } else if (dietName.equals("Balanced")) {
            return "balanced";
        } else if (dietName.equals("High Fiber")) {
            return "high-fiber";
        } else if (dietName.equals("Low Sodium")) {
            return "low-sodium";
        } else if (dietName.equals("Low Carb") || dietName.equals("Low Calorie")) {
            return "low-carb";
        } else if (dietName.equals("Detox")) {
            return "detox";
        } else {
            return "";
        }
    }

    /**
     * Sets up a vertical linear list with a divider decoration and the default item animations.
     */
    public void setUpRecyclerView(RecyclerView mRecyclerView, Context context) {
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Overriding onDraw to return at once means no divider lines are ever drawn.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                return;
            }
        });
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * q is always the given foodType; the vegetarian filter is added only when mFoodType equals
     * "veg", so mFoodType must be non-null.
     */
    private Map<String, String> getMap(String foodType) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (mFoodType.equals("veg")) {
            map.put("q", foodType);
        } else {
            map.put("q", foodType);
        }
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        map.put("from", "0");
        map.put("to", "30");
        map.put("p", "0");

        if (mFoodType.equals("veg"))
            map.put("health", "vegetarian");

        return map;
    }

    @Override
    public void listFetched(List<Hits> recipeList) {
    }

    /**
     * Dispatches on the response's query tag; equals is called on that tag, so it must not be
     * null. A tag that matches none of the three meal types is ignored.
     */
    @Override
    public void onSuccess(ResponseData responseData) {

        if (responseData.getQuery().equals(WEIGHT_LOSS_BREAKFAST)) {
            mBreakFastList = responseData.getHits();
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_SNACS, mDietType, weightLossGoal);
            this.mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        } else if (responseData.getQuery().equals(WEIGHT_LOSS_SNACS)) {
            mSnacsList = responseData.getHits();
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_DINNER, mDietType, weightLossGoal);
            this.mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        } else if (responseData.getQuery().equals(WEIGHT_LOSS_DINNER)) {
            // first half of the dinner results goes to dinner, the rest to lunch
            int halfListLength = responseData.getHits().size() / 2;
            // For example, 60 hits gives a half of 30: hits 0 to 29 go to dinner and 30 to 59 go
            // to lunch; with 59 hits, dinner gets 29 and lunch gets 30.
            mDinnerList.addAll(responseData.getHits().subList(0, halfListLength));
            mLunchList.addAll(responseData.getHits().subList(halfListLength, responseData.getHits().size()));

            // Stores the chosen settings and today's date as the start date; updateAdapter reads
            // the date back right away, so a newly created plan starts at diffDays 0.
            Prefs.setDietPlanDiet(getActivity(), mDietType);
            Prefs.setDietPlanWeightLossGoal(getActivity(), weightLossGoal);
            Prefs.setDietPlanDays(getActivity(), mDuration);
            Prefs.setDietPlanHealth(getActivity(), mFoodType);

            // Must use the same dd-MM-yyyy pattern that updateAdapter uses to parse the date back.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String currentDateandTime = sdf.format(new Date());
            Prefs.setDietPlanStartingDate(getActivity(), currentDateandTime);

            Prefs.setIsDietPlanCreated(getActivity(), true);


            updateAdapter();
        }
    }

    /**
     * Closes the progress dialog, builds the per-day list and, only when that list is non-empty,
     * works out the elapsed days and sets a new adapter; an empty list leaves the placeholder
     * showing and sets no adapter.
     */
    private void updateAdapter() {

        mProgressDialogHandler.dismissDialog();
        int noOfWeeks = mDuration;
        List list = createListForPlans();
        if (list.size() > 0) {
            if (Prefs.getDietPlanStartingDate(getActivity()) != null) {
                String dietPlanStrtDate = Prefs.getDietPlanStartingDate(getActivity());
                Date currentDate = null;
                Date startDate = null;
                try {
                    SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");

                    // Parsing a date-only pattern gives midnight of that day in the default time
                    // zone, so the difference below counts from the start of the start day.
                    startDate = myFormat.parse(dietPlanStrtDate);
                    currentDate = new Date();

                    // whole days elapsed since the plan started
                    long diff = currentDate.getTime() - startDate.getTime();
                    // Integer division drops partial days: two days and fifteen hours after
                    // midnight of the start day gives 2.
                    diffDays = (int) (diff / (24 * 60 * 60 * 1000));
                    // Scrolls only once at least one day has passed; on day 0 the list stays at
                    // the top.
                    if (diffDays > 0 && diffDays > 0) {
                        mDietPlanRecyclerView.getLayoutManager().scrollToPosition(diffDays);
                    }

                    // With a two-week plan the dialog appears from day 14 onward, each time
                    // updateAdapter runs.
                    if (diffDays == noOfWeeks * 7 || diffDays > noOfWeeks * 7) {
                        raiseDialogForCompletedDietPlan();
                    }

                    // Runs inside the try block, so the arc is not animated when the stored date
                    // fails to parse.
                    setupEvents();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The adapter gets diffDays as just computed, or its earlier value when no date was
            // parsed.
            HealthyDietPlanRecyclerViewAdapter adapter = new HealthyDietPlanRecyclerViewAdapter(getActivity(), (List<List<Hits>>) list, diffDays);
            adapter.setTryAnotherRecipeInterface(this);
            mDietPlanRecyclerView.setAdapter(adapter);
        }
    }


    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons; proceed also
     * opens DietPlanInfoActivity.
     */
    private void raiseDialogForCompletedDietPlan() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View humorDialogView = inflater.inflate(R.layout.diet_plan_complted, null);
        alertDialog.setView(humorDialogView);
        TextView description = humorDialogView.findViewById(R.id.description);
        final Button checkAgain = humorDialogView.findViewById(R.id.check_again);
        final Button proceed = humorDialogView.findViewById(R.id.proceed);
        final AlertDialog dialog = alertDialog.create();

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DietPlanInfoActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        checkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showProgress(boolean isLoading) {

    }

    /**
     * Ends the fetch chain: no further meal type is requested after a failure.
     */
    @Override
    public void onFailed(String error) {
        mProgressDialogHandler.dismissDialog();
        Toast.makeText(getActivity(), getString(R.string.new_swap_recipe_failed), Toast.LENGTH_LONG).show();
    }

    /**
     * Follows the same chain as onSuccess, but reverses the breakfast list in place. The dinner
     * branch sets only the plan-created flag, so updateAdapter uses whatever start date and
     * settings are already stored.
     */
    @Override
    public void savedRecipes(String whichClass, List<Hits> recipeList) {

        if (whichClass.equals(WEIGHT_LOSS_BREAKFAST)) {
            mBreakFastList = recipeList;
            Collections.reverse(mBreakFastList);
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_SNACS, mDietType, weightLossGoal);
            this.mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        } else if (whichClass.equals(WEIGHT_LOSS_SNACS)) {
            mSnacsList = recipeList;
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_DINNER, mDietType, weightLossGoal);
            this.mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        } else if (whichClass.equals(WEIGHT_LOSS_DINNER)) {


            int halfListLength = recipeList.size() / 2;
            mDinnerList.addAll(recipeList.subList(0, halfListLength));
            mLunchList.addAll(recipeList.subList(halfListLength, recipeList.size()));
            Prefs.setIsDietPlanCreated(getActivity(), true);

            updateAdapter();
        }
    }

    private List<Hits> mGlobalHitsList = new ArrayList<>();
    private List<Hits> mGlobalHitsSnacsList = new ArrayList<>();

    /**
     * Returns one list per plan day holding breakfast, lunch, snack and dinner in that order;
     * positionSelected relies on these positions 0 to 3.
     */
    private List<List<Hits>> createListForPlans() {
        List<Hits> primaryList = new ArrayList<>();
        List<List<Hits>> primaryListForPlans = new ArrayList<>();
        int noOfWeeks = mDuration;
        int files = noOfWeeks * 7;

        // If any meal list is empty, the placeholder is shown and an empty list is returned.
        if (mBreakFastList.size() == 0 || mLunchList.size() == 0 || mSnacsList.size() == 0 || mDinnerList.size() == 0) {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);

        } else {
            for (int i = 0; i < files; i++) {
                List<Hits> subList = new ArrayList<>();
                // Each index wraps with modulo, so shorter lists repeat: with 30 breakfasts in a
                // six-week (42-day) plan, day 35 uses breakfast 5.
                subList.add(mBreakFastList.get(i % mBreakFastList.size()));
                subList.add(mLunchList.get(i % mLunchList.size()));
                subList.add(mSnacsList.get(i % mSnacsList.size()));
                subList.add(mDinnerList.get(i % mDinnerList.size()));
                primaryListForPlans.add(subList);
            }
        }

        return primaryListForPlans;
    }

    /**
     * Continues the chained deletion in the order breakfast, snacks, dinner; after dinner it
     * starts a fresh breakfast fetch, which restarts the whole chain.
     */
    @Override
    public void deletedData(String whichClass) {
        if (whichClass.equals(WEIGHT_LOSS_BREAKFAST)) {
            mHealthyDietPlanPresenter.deleteData(WEIGHT_LOSS_SNACS, mDietType);
        } else if (whichClass.equals(WEIGHT_LOSS_SNACS)) {
            mHealthyDietPlanPresenter.deleteData(WEIGHT_LOSS_DINNER, mDietType);
        } else if (whichClass.equals(WEIGHT_LOSS_DINNER)) {

            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_BREAKFAST, mDietType, weightLossGoal);
            this.mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        }

    }

    /**
     * Resets the arc, then adds a background series filled to the plan length and a hidden
     * progress series that starts at 0. If mSeriesMax is 0, no series is added, and setupEvents
     * then exits through its isEmpty check.
     */
    @Override
    protected void createTracks() {
        setDemoFinished(false);

        View buttonView = getView();
        DecoView arcView = getDecoView();
        if (buttonView == null || arcView == null) {
            return;
        }

        int final_color = Color.argb(255, 196, 196, 128);
        buttonView.setBackgroundColor(final_color);

        arcView.executeReset();

        arcView.deleteAll();

        mSeriesMax = ((mDuration * 7));

        if (mSeriesMax > 0) {
            SeriesItem seriesItem1 = new SeriesItem.Builder(COLOR_BACK)
                    .setRange(0, mSeriesMax, mSeriesMax)
                    .setCapRounded(true)
                    .setLineWidth(getDimension(17f))
                    .build();

            arcView.addSeries(seriesItem1);

            SeriesItem seriesItem2 = new SeriesItem.Builder(COLOR_YELLOW)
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
     * Reads mSeriesMax and mSeries1Index from createTracks and diffDays from updateAdapter. For a
     * one-week plan (max 7): diffDays 3 shows "4" and moves the arc to 4; diffDays 7 leaves the
     * label unchanged and plays the explode sequence; diffDays 10 stops the arc at 7 without
     * exploding.
     */
    @Override
    protected void setupEvents() {
        DecoView arcView = getDecoView();

        View buttonView = getView();
        if (buttonView == null || arcView == null || arcView.isEmpty()) {
            return;
        }

        TextView imageView = (TextView) buttonView.findViewById(R.id.imageViewAvatar);
        imageView.setTextColor(Color.WHITE);
        boolean animationEnd;
        if (mSeriesMax - diffDays == 0) {
            animationEnd = true;
        } else {
            animationEnd = false;

        }

        if (!animationEnd) {
            imageView.setText(String.valueOf(diffDays + 1));
        }

        if (diffDays <= mSeriesMax) {
            addAnimation(arcView, mSeries1Index, diffDays + 1, 1000, imageView, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, animationEnd);
        } else {

            addAnimation(arcView, mSeries1Index, mSeriesMax, 1000, imageView, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, animationEnd);
        }
    }

    /**
     * With explode, chains three events through their end listeners: a move to the target position
     * (800 ms), a spiral explode (3000 ms), and a second 800 ms move that carries the shared
     * listener. Otherwise a single 500 ms move carries it. Each event uses the same delay.
     */
    private void addAnimation(final DecoView arcView, final int series, float position, int delay, final TextView imageView, final int iconResId, final String format, final int color, final boolean autoRepeat, final boolean explode) {
        DecoEvent.ExecuteEventListener listener = new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {

            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                showAvatar(false, imageView);
                // Re-running setupEvents here would loop the animation; both callers pass false.
                if (autoRepeat) {
                    setupEvents();
                }
            }
        };
        if (explode) {
            arcView.addEvent(new DecoEvent.Builder(position)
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
                                            arcView.addEvent(new DecoEvent.Builder(position)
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
        } else {
            arcView.addEvent(new DecoEvent.Builder(position)
                    .setIndex(series)
                    .setDelay(delay)
                    .setDuration(500)
                    .setListener(listener)
                    .setColor(color)
                    .build());
        }
    }

    /**
     * Alpha runs from 1 to 1 and is kept after the animation ends, so the view stays fully opaque.
     */
    private void showAvatar(boolean show, View visibleView) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 1f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        visibleView.startAnimation(alphaAnimation);
    }

    /**
     * Opens the swap screen for the meal slot at the given position, using the same order as
     * createListForPlans; a position outside 0 to 3 does nothing.
     */
    @Override
    public void positionSelected(int position) {

        // Only purchased copies can swap recipes; otherwise the purchase screen opens.
        if(Prefs.getIsAppPurchased(getActivity())) {
            // The tag uses a yyyy-MM-dd date followed by "$" and the meal name, which is a
            // different pattern from the dd-MM-yyyy start date; the whole meal list travels to the
            // new screen as JSON.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdf.format(new Date());
            String mMap;
            if (position == 0) {

                mMap = currentDate + "$" + "Breakfast";
                String hits = new Gson().toJson(mBreakFastList);
                Intent intent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                intent.putExtra("recipes", hits);
                intent.putExtra("tag", mMap);
                startActivity(intent);


            } else if (position == 1) {

                mMap = currentDate + "$" + "Lunch";
                String hits = new Gson().toJson(mLunchList);
                Intent intent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                intent.putExtra("recipes", hits);
                intent.putExtra("tag", mMap);
                startActivity(intent);


            } else if (position == 2) {

                mMap = currentDate + "$" + "Snacs";
                String hits = new Gson().toJson(mSnacsList);
                Intent intent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                intent.putExtra("recipes", hits);
                intent.putExtra("tag", mMap);
                startActivity(intent);


            } else if (position == 3) {

                mMap = currentDate + "$" + "Dinner";
                String hits = new Gson().toJson(mDinnerList);
                Intent intent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                intent.putExtra("recipes", hits);
                intent.putExtra("tag", mMap);
                startActivity(intent);

            }
        }else {
            startActivity(new Intent(getActivity(), BuyAppActivity.class));
        }

    }
}
