/*
 * Builds and shows a meal plan lasting several weeks. It requests breakfast, snack and dinner
 * recipe lists one after another through the injected presenter, splits the dinner result into
 * dinner and lunch halves, and lays the four lists out as one entry per day. Each presenter
 * callback checks the meal tag and starts the next request, so the chain must begin with
 * breakfast; only the dinner step stores the plan in Prefs and builds the adapter. The number of
 * days since the stored start date sets the list scroll position, decides whether the
 * completed-plan dialog opens, and drives the DecoView arc progress. The four meal lists,
 * mDuration (in weeks) and diffDays are written by the callbacks and read by the adapter,
 * animation and recipe-swap code.
 */
package com.jalrorex.healthydiet.fragments;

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

import androidx.annotation.NonNull;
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
import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;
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
 * Serves as the presenter's view, so it receives fetch, save and delete results. It also listens
 * for swap requests from the adapter through positionSelected.
 */
public class HealthyDietPlanFragment extends BaseFragmentForDecoView implements Injectable,
        HealthyDietPlanPresenter.MainPresenterView,
        HealthyDietPlanRecyclerViewAdapter.TryAnotherRecipeInterface {

    /**
     * These meal tags are sent as the "mealType" request value and also matched against response
     * queries and callback tags to decide which step of the chain comes next.
     */
    public static String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static String WEIGHT_LOSS_DINNER = "dinner";
    public static String WEIGHT_LOSS_SNACS = "snack";
    /**
     * Replaced in onCreateView by the saved food type. getHealth may reset it to "veg" when the
     * saved value is empty.
     */
    private String mFoodType = "veg";
    private RecyclerView mDietPlanRecyclerView;
    /**
     * The four meal lists are filled by the callbacks. Lunch and dinner are appended to with
     * addAll rather than replaced, while breakfast and snacks are replaced.
     */
    private List<Hits> mBreakFastList = new ArrayList<>();
    private List<Hits> mLunchList = new ArrayList<>();
    private List<Hits> mSnacsList = new ArrayList<>();
    private List<Hits> mDinnerList = new ArrayList<>();
    /**
     * Grows on every calculateGoalsFor* call, because values are appended and the list is never
     * cleared.
     */
    private List<Integer> mGoalsValueList = new ArrayList<>();
    @Inject
    public HealthyDietPlanPresenter mHealthyDietPlanPresenter;
    private TextView mNumberOfWeeksTextView;
    private TextView mWeightLossGoalTextView;
    private Button mCreatePlan;
    private LinearLayout mPlaceHolderLayout;

    /**
     * Plan length in weeks. The number of days is always derived as mDuration * 7.
     */
    private int mDuration;
    private String mDietType;
    private TextView mDietTypeTextView;
    private String mHealthType;
    private int mYourDailyCalorie;
    private ProgressBar mProgressBar;
    /**
     * Whole days elapsed since the stored start date, as computed in updateAdapter. It is used as
     * the scroll position and the arc target.
     */
    private int diffDays;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    //for animation
    private int mSeries1Index;
    private int weightLossGoal;
    /**
     * Starts at 1 and is set to the plan's day count in createTracks.
     */
    private int mSeriesMax = 1;
    private List<Hits> mGlobalHitsList = new ArrayList<>();
    private List<Hits> mGlobalHitsSnacsList = new ArrayList<>();
    //ends here

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTheme(R.style.AppThemeGreen);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));

        View view = inflater.inflate(R.layout.healthy_diet_plan, null);


        mDietPlanRecyclerView = (RecyclerView) view.findViewById(R.id.plans_recyclerview);
        mNumberOfWeeksTextView = (TextView) view.findViewById(R.id.week_value);
        mWeightLossGoalTextView = (TextView) view.findViewById(R.id.weight_loss_goal);
        mPlaceHolderLayout = view.findViewById(R.id.place_holder_layout);
        mCreatePlan = view.findViewById(R.id.create_plan);
        mDietTypeTextView = (TextView) view.findViewById(R.id.diet_type);
        // Registered before any fetch so that every presenter callback reaches this fragment.
        mHealthyDietPlanPresenter.setMainPresenterView(this);

        //init views
        mDietType = getArguments().getString("diet_type");
        // Both Bundle reads default to 1 when the argument is absent.
        weightLossGoal = getArguments().getInt("selected_weight_loss_goal", 1);
        mDietTypeTextView.setText(mDietType.toUpperCase());
        mDuration = getArguments().getInt("selected_time_period", 1);
        // Shows days, not weeks: a selected period of 2 displays "14".
        mNumberOfWeeksTextView.setText(String.valueOf(mDuration * 7));

        mYourDailyCalorie = Prefs.getDailyCalorieValue(getActivity());
        mFoodType = Prefs.getFoodType(getActivity());

        //creating diet plan
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The weight-loss-goal view is filled with the food type in upper case.
        mWeightLossGoalTextView.setText(mFoodType
                .toUpperCase());
        // Only breakfast is requested here. Snacks and dinner are requested in turn from
        // onSuccess.
        HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_BREAKFAST, mDietType,
                weightLossGoal);
        // When offline, only a toast appears: nothing is fetched, so no adapter is ever attached
        // and the progress dialog is not shown.
        if (NetworkHelper.isOnline(getActivity())) {
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
            mProgressDialogHandler.showProgressDialog(getActivity());
        } else {
            Toast.makeText(getActivity(), "Internet Connection not available", Toast.LENGTH_LONG).show();
        }

        // Set up whatever the network state is. The adapter itself is attached later by
        // updateAdapter.
        setUpRecyclerView(mDietPlanRecyclerView, getActivity());

        //adding listeners
        view.findViewById(R.id.change_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlan();
            }
        });
        view.findViewById(R.id.create_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dietPlanInfoActivityIntent = new Intent(getActivity(), DietPlanInfoActivity.class);
                startActivity(dietPlanInfoActivityIntent);
            }
        });

        view.findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts MainActivity and finishes the host activity, so back navigation does
                // not return to this plan.
                Intent mainActivityIntent = new Intent(getActivity(), MainActivity.class);
                startActivity(mainActivityIntent);
                getActivity().finish();
            }
        });

        view.findViewById(R.id.tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dietplanTipsIntent = new Intent(getActivity(), DietPlanTipsActivity.class);
                startActivity(dietplanTipsIntent);
            }
        });
        return view;
    }

    /**
     * Starts the delete chain that deletedData continues: breakfast, then snacks, then dinner,
     * then a fresh breakfast fetch.
     */
    private void deleteData() {
        mHealthyDietPlanPresenter.deleteData(WEIGHT_LOSS_BREAKFAST, mDietType);
    }

    /**
     * Builds the query parameters for one meal. A LinkedHashMap keeps insertion order, and putting
     * an existing key again keeps its first position. The weightLossValue argument does not affect
     * the result.
     */
    private HashMap<String, String> getMapForPlan(String type, String dietType, int weightLossValue) {
        // Bundle.getInt returns 0 when "meal_plan_index" is missing, and 0 forces the calories
        // range below.
        int mealPlanIndex = getArguments().getInt("meal_plan_index");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // "q" is put first with an empty value so it stays first even when Detox later overwrites
        // it.
        map.put("q", "");
        map.put("mealType", type);
        if (dietType.equals("Detox")) {
            map.put("q", "detox");
        } else {
            map.put("diet", getDietType(dietType));
        }
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        // Dinner asks for 60 hits, twice the other meals, because the dinner response is split
        // into equal dinner and lunch halves of up to 30 each.
        if (type.equals(WEIGHT_LOSS_DINNER)) {
            map.put("from", "0");
            map.put("to", "60");
        } else {
            map.put("from", "0");
            map.put("to", "30");
        }
        int mSelectedFirst = Prefs.getDailyCalorieValue(getActivity()) / 4;

        // Nationality-based cuisine and calorie ranges apply only to diets other than Detox, High
        // Protein and Low Calorie. Those three get no calories entry here.
        if (!dietType.equals("Detox") && !mDietType.equals("High Protein")
                && !mDietType.equals("Low Calorie")) {
            String mealType = Prefs.getNationality(getActivity());
            // With no saved nationality, neither cuisineType, calories nor ingr is added in this
            // branch.
            if (mealType != null && !mealType.equals("")) {
                if (mealType.toLowerCase().contains("indian")) {
                    if (type.equals("snack")) {
                        map.put("calories", "50-200");
                    } else {
                        map.put("calories", "200-450");
                    }
                    mealType = "indian";
                    map.put("cuisineType", "cuisineType=" + mealType);
                } else {
                    if (type.equals("snack")) {
                        map.put("calories", "50-200");
                    } else {
                        map.put("calories", "200-450");
                    }
                    map.put("cuisineType", mealType);
                }
                map.put("ingr", "10");
            }
        } else if (mDietType.equals("Low Calorie")) {
            String mealType = Prefs.getNationality(getActivity());
            if (mealType != null && !mealType.equals("")) {
                if (mealType.toLowerCase().contains("indian")) {
                    mealType = "indian";
                    map.put("cuisineType", "cuisineType=" + mealType);
                } else {
                    map.put("cuisineType", mealType);
                }
            }
            map.put("calories", "100-400");
            map.put("ingr", "10");
        }
        // Index 0 overrides any earlier range, including Low Calorie's 100-400 and the snack range
        // of 50-200.
        if (mealPlanIndex == 0) {
            map.put("calories", "200-450");
        }
        map.put("p", "0");
        // Index 1 drops the diet label, so filtering relies on the health values, which include
        // "vegan" for this index.
        if (mealPlanIndex == 1) {
            map.remove("diet");
        }
        // The value may be null, as getHealth explains, and is then stored as a null entry under
        // "health".
        map.put("health", getHealth(mealPlanIndex));
        return map;
    }

    /**
     * Collects health labels and joins them with "&health=" between them. For example, index 1
     * with food type "veg" gives "vegan&health=vegetarian".
     */
    private String getHealth(int mealPlanIndex) {
        // The returned allergy list is not used in building the result.
        Prefs.getSavedAllergiesList(getActivity());
        List<String> listWithFoodType = new ArrayList<>();
        if (mealPlanIndex == 1) {
            listWithFoodType.add("vegan");
        }
        if (mealPlanIndex == 5) {
            // for keto plan
            listWithFoodType.add("" + "keto-friendly");
        }
        // Any food type other than veg, non-veg, vegan or pescatarian returns null. Pescatarian
        // with index 1 also returns null, which drops the "vegan" label as well.
        if (mFoodType != null && !mFoodType.equals("")) {
            if (mFoodType.equals("veg")) {
                listWithFoodType.add(mFoodType + "etarian");
                return TextUtils.join("&health=", listWithFoodType);
            } else if (mFoodType.equals("non-veg")) {
                listWithFoodType.add("non-vegetarian");
                return TextUtils.join("&health=", listWithFoodType);
            } else if (mFoodType.equals("vegan")) {
                listWithFoodType.add(mFoodType);
                return TextUtils.join("&health=", listWithFoodType);
            } else if (!mFoodType.equals("pescatarian") || mealPlanIndex == 1) {
                return null;
            } else {
                listWithFoodType.add(mFoodType);
                return TextUtils.join("&health=", listWithFoodType);
            }
        } else {
            listWithFoodType.add("vegetarian");
            mFoodType = "veg";
            return TextUtils.join("&health=", listWithFoodType);
        }
    }

    /**
     * Label stored in Prefs as the selected plan. Low Carb gives a non-empty label only for index
     * 3 or 5, and every diet type other than High Protein, Balanced or Low Carb gives "".
     */
    private String getSelectedDietPlan() {
        String dietPlanValue;
        int mealPlanIndex = getArguments().getInt("meal_plan_index");
        if (mDietType.equals("High Protein")) {
            dietPlanValue = "High Protein Diet Plan";
        } else if (mDietType.equals("Balanced")) {
            if (mealPlanIndex == 1) {
                dietPlanValue = "Vegan Diet Plan";
            } else {
                dietPlanValue = "Balanced Diet Plan";
            }
        } else if (mDietType.equals("Low Carb")) {
            dietPlanValue = "";
            if (mealPlanIndex == 3) {
                dietPlanValue = "Keto easy Diet Plan";
            }
            if (mealPlanIndex == 5) {
                dietPlanValue = "Keto Medium Diet Plan";
            }
        } else {
            dietPlanValue = "";
        }
        return dietPlanValue;
    }

    /**
     * Appends the base value and then five values, each 117 lower than the one before: 1000 gives
     * 1000, 883, 766, 649, 532 and 415. Calling it again appends six more entries to the shared
     * field.
     */
    private List<Integer> calculateGoalsForLbs(int finalWeightFromHeight) {
        mGoalsValueList.add(finalWeightFromHeight);
        for (int i = 1; i <= 5; i++) {
            mGoalsValueList.add(finalWeightFromHeight - (117 * i));
        }
        return mGoalsValueList;
    }

    /**
     * Works the same way with a step of 260: 2000 gives 2000, 1740, 1480, 1220, 960 and 700.
     */
    private List<Integer> calculateGoalsForKg(int finalWeightFromHeight) {
        mGoalsValueList.add(finalWeightFromHeight);
        for (int i = 1; i <= 5; i++) {
            mGoalsValueList.add(finalWeightFromHeight - (260 * i));
        }
        return mGoalsValueList;
    }

    /**
     * Maps the displayed diet name to the request's "diet" value. Low Calorie shares "low-carb"
     * with Low Carb, and unknown names give "".
     */
    private String getDietType(String dietType) {
        if (dietType.equals("Low Fat")) {
            return "low-fat";
        } else if (dietType.equals("High Protein")) {
            return "high-protein";
        } else if (dietType.equals("Balanced")) {
            return "balanced";
        } else if (dietType.equals("High Fiber")) {
            return "high-fiber";
        } else if (dietType.equals("Low Sodium")) {
            return "low-sodium";
        } else if (dietType.equals("Low Carb") || dietType.equals("Low Calorie")) {
            return "low-carb";
        } else if (dietType.equals("Detox")) {
            return "detox";
        } else {
            return "";
        }
    }

    public void setUpRecyclerView(RecyclerView recycler_plans, Context context) {
        recycler_plans.setHasFixedSize(false);
        recycler_plans.setLayoutManager(new LinearLayoutManager(context));

        // divider decoration that draws nothing
        recycler_plans.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        });
        recycler_plans.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Builds a simple search keyed on the diet name with a fixed page of 0 to 30. Only the veg
     * food type adds a vegetarian health filter. "q" gets the same value on both branches.
     */
    private Map<String, String> getMap(String dietType) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (!mFoodType.equals("veg")) {
            map.put("q", dietType);
        } else {
            map.put("q", dietType);
        }
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        map.put("from", "0");
        map.put("to", "30");
        map.put("p", "0");
        if (mFoodType.equals("veg")) {
            map.put("health", "vegetarian");
        }
        return map;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        // The response's query string is compared with the meal tags to decide which step of the
        // chain has just finished.
        if (responseData.getQuery().equals(WEIGHT_LOSS_BREAKFAST)) {
            mBreakFastList = responseData.getHits();
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_SNACS, mDietType, weightLossGoal);
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);

        } else if (responseData.getQuery().equals(WEIGHT_LOSS_SNACS)) {
            mSnacsList = responseData.getHits();
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_DINNER, mDietType, weightLossGoal);
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        } else if (responseData.getQuery().equals(WEIGHT_LOSS_DINNER)) {
            // The first half of the hits becomes dinner and the rest becomes lunch. For 60 hits,
            // dinner gets 0–29 and lunch gets 30–59. For 59 hits, dinner gets 29 and lunch gets
            // 30. An empty result leaves both lists empty, and the placeholder is then shown.
            int lunchCount = responseData.getHits().size() / 2;
            mDinnerList.addAll(responseData.getHits().subList(0, lunchCount));
            mLunchList.addAll(responseData.getHits().subList(lunchCount, responseData.getHits().size()));

            // persist the created plan
            Prefs.setDietPlanDiet(getActivity(), mDietType);
            Prefs.setDietPlanWeightLossGoal(getActivity(), weightLossGoal);
            Prefs.setDietPlanDays(getActivity(), mDuration);
            Prefs.setDietPlanHealth(getActivity(), mFoodType);
            // The start date must use the same "dd-MM-yyyy" pattern that updateAdapter parses.
            // Since it is today, the first render has diffDays equal to 0.
            Prefs.setDietPlanStartingDate(getActivity(), new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
            Prefs.setIsDietPlanCreated(getActivity(), true);
            Prefs.setSelectedDietPlan(getActivity(), getSelectedDietPlan());
            Prefs.setIsIntermittentFasting(getActivity(), false);

            // updateAdapter is called only after every Prefs write, because it reads the start
            // date back from Prefs.
            updateAdapter();
        }
    }

    /**
     * Builds the adapter from the day list and the elapsed-day count, then starts the arc
     * animation. If the day list is empty, the start date is null or the date cannot be parsed,
     * nothing is attached. The progress dialog is still dismissed first in every case.
     */
    private void updateAdapter() {
        mProgressDialogHandler.dismissDialog();
        List<List<Hits>> adapterList = createListForPlans();
        //calculating days elapsed since the plan's starting date
        if (adapterList.size() > 0 && Prefs.getDietPlanStartingDate(getActivity()) != null) {
            String startingDate = Prefs.getDietPlanStartingDate(getActivity());
            Date date1 = null;
            try {
                date1 = new SimpleDateFormat("dd-MM-yyyy")
                        .parse(startingDate);
                Date currentDate = new Date();
                // Parsing gives midnight of the start day, and integer division floors the result.
                // A plan started three days earlier, read 10 hours into today, gives 3 days 10 h
                // and therefore 3.
                long diff = currentDate.getTime() - date1.getTime();
                diffDays = (int) (diff / (24 * 60 * 60 * 1000));
                // Scrolls so that today's row is at the position equal to the day index. On day 0
                // the list stays at the top.
                if (diffDays > 0) {
                    mDietPlanRecyclerView.getLayoutManager().scrollToPosition(diffDays);
                }
                // Fires once the elapsed days reach the plan length. For a 1-week plan, diffDays
                // of 7 or more opens the completion dialog, and the adapter is still built
                // afterwards.
                if (diffDays == mDuration * 7 || diffDays > mDuration * 7) {
                    //showDialog
                    raiseDialogForCompletedDietPlan();
                }

                HealthyDietPlanRecyclerViewAdapter healthDietPlanAdapter =
                        new HealthyDietPlanRecyclerViewAdapter(getActivity(), adapterList, diffDays);
                healthDietPlanAdapter.setTryAnotherRecipeInterface(this);
                mDietPlanRecyclerView.setAdapter(healthDietPlanAdapter);
                setupEvents();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Not cancelable, so the user must pick a button. Proceed clears the created flag and start
     * date and opens plan setup. Check-again only closes the dialog and leaves the plan in place.
     */
    private void raiseDialogForCompletedDietPlan() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(false);
        View layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.diet_plan_complted, null);
        alertDialogBuilder.setView(layoutView);
        TextView description = (TextView) layoutView.findViewById(R.id.description);
        Button checkAgainButton = (Button) layoutView.findViewById(R.id.check_again);
        Button proceedButton = (Button) layoutView.findViewById(R.id.proceed);
        AlertDialog dialog = alertDialogBuilder.create();
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.setIsDietPlanCreated(getActivity(), false);
                Prefs.setDietPlanStartingDate(getActivity(), null);
                Intent dietPlanInfoActivityIntent = new Intent(getActivity(), DietPlanInfoActivity.class);
                startActivity(dietPlanInfoActivityIntent);
                dialog.dismiss();
            }
        });
        checkAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // show alert dialog
        dialog.show();
    }

    /**
     * Mirrors onSuccess for stored results. Each step still requests the next meal through
     * getAllTopRatedRecipes.
     */
    @Override
    public void savedRecipes(String tag, List<Hits> hits) {
        if (tag.equals(WEIGHT_LOSS_BREAKFAST)) {
            mBreakFastList = hits;
            // Reverses the list passed in, in place, so the caller's list order changes too.
            Collections.reverse(mBreakFastList);
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_SNACS, mDietType, weightLossGoal);
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);

        } else if (tag.equals(WEIGHT_LOSS_SNACS)) {
            mSnacsList = hits;
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_DINNER, mDietType, weightLossGoal);
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        } else if (tag.equals(WEIGHT_LOSS_DINNER)) {
            int lunchCount = hits.size() / 2;
            mDinnerList.addAll(hits.subList(0, lunchCount));
            mLunchList.addAll(hits.subList(lunchCount, hits.size()));
            // Prefs are written only when no plan is recorded as created. An existing non-empty
            // start date is kept, so day counting continues from it.
            if (!Prefs.getIsDietPlanCreated(getActivity())) {
                Prefs.setDietPlanDiet(getActivity(), mDietType);
                if (Prefs.getDietPlanStartingDate(getActivity()).equals("")) {
                    Prefs.setDietPlanStartingDate(getActivity(), new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
                }
                Prefs.setIsDietPlanCreated(getActivity(), true);
                Prefs.setSelectedDietPlan(getActivity(), getSelectedDietPlan());
                Prefs.setIsIntermittentFasting(getActivity(), false);
            }
            updateAdapter();
        }

    }

    /**
     * Returns one entry per day, holding breakfast, lunch, snacks and dinner in that order.
     * positionSelected relies on this order for positions 0 to 3.
     */
    private List<List<Hits>> createListForPlans() {

        List<List<Hits>> daysList = new ArrayList<>();
        int totalDays = mDuration * 7;
        // If any meal list is empty, the placeholder is shown and an empty list is returned, which
        // makes updateAdapter skip the adapter.
        if (mBreakFastList.size() == 0 || mLunchList.size() == 0 || mSnacsList.size() == 0 || mDinnerList.size() == 0) {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < totalDays; i++) {
                List<Hits> breakfastLunchList = new ArrayList<>();
                // Each meal cycles with the modulo. With 10 snacks, day 12 takes snack 2.
                breakfastLunchList.add(mBreakFastList.get(i % mBreakFastList.size()));
                breakfastLunchList.add(mLunchList.get(i % mLunchList.size()));
                breakfastLunchList.add(mSnacsList.get(i % mSnacsList.size()));
                breakfastLunchList.add(mDinnerList.get(i % mDinnerList.size()));
                daysList.add(breakfastLunchList);
            }
        }
        return daysList;
    }

    @Override
    public void deletedData(String tag) {
        // Deletes advance breakfast, then snacks, then dinner. After dinner is deleted, a fresh
        // breakfast fetch restarts the onSuccess chain.
        if (tag.equals(WEIGHT_LOSS_BREAKFAST)) {
            mHealthyDietPlanPresenter.deleteData(WEIGHT_LOSS_SNACS, mDietType);
        } else if (tag.equals(WEIGHT_LOSS_SNACS)) {
            mHealthyDietPlanPresenter.deleteData(WEIGHT_LOSS_DINNER, mDietType);
        } else if (tag.equals(WEIGHT_LOSS_DINNER)) {
            HashMap<String, String> map = getMapForPlan(WEIGHT_LOSS_BREAKFAST, mDietType, weightLossGoal);
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
        }
    }

    /**
     * Any failed step ends the chain here. The lists fetched so far are kept, but no adapter is
     * built.
     */
    @Override
    public void onFailed(String errorMessage) {
        mProgressDialogHandler.dismissDialog();
        Toast.makeText(getActivity(), getString(R.string.new_swap_recipe_failed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void listFetched(List<Hits> hits) {
    }

    /**
     * Progress is handled elsewhere: the dialog is shown in onCreateView and dismissed in
     * updateAdapter or onFailed.
     */
    @Override
    public void showProgress(boolean isStart) {

    }

    /**
     * Resets the arc and adds two series: a full background track and a yellow data track that
     * starts at 0. The data track's index is kept for setupEvents.
     */
    @Override
    protected void createTracks() {
        setDemoFinished(false);
        final View contentView = getView();
        DecoView arcView = getDecoView();
        if (null != contentView && null != arcView) {
            contentView.setBackgroundColor(Color.argb(255, 196, 196, 128));
            arcView.executeReset();
            arcView.deleteAll();

            // One arc unit per plan day, so a 2-week plan has a range of 14.
            mSeriesMax = mDuration * 7;

            // With zero weeks no series are added, and setupEvents then does nothing because the
            // arc is empty.
            if (mSeriesMax > 0) {
                SeriesItem seriesItemBcak =
                        new SeriesItem.Builder(COLOR_BACK)
                                .setRange(0, mSeriesMax, mSeriesMax)
                                .setCapRounded(true)
                                .setLineWidth(getDimension(17f))
                                .build();

                arcView.addSeries(seriesItemBcak);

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

    @Override
    protected void setupEvents() {

        final DecoView arcView = getDecoView();
        final View view = getView();
        // Does nothing until createTracks has added series.
        if (null != view && null != arcView && !arcView.isEmpty()) {
            final TextView textPercentage = (TextView) view.findViewById(R.id.imageViewAvatar);
            textPercentage.setTextColor(Color.WHITE);

            boolean shouldcall = false;
            // On any day other than the last, the label shows a 1-based day number: diffDays 3
            // shows "4". When diffDays equals the plan length, the label is left unchanged and the
            // exploding sequence runs.
            if (mSeriesMax - diffDays != 0) {
                shouldcall = false;
                textPercentage.setText(String.valueOf(diffDays + 1));
            } else {
                shouldcall = true;
            }
            // The arc target is capped at the plan length. In a 14-day plan, diffDays 3 moves to
            // 4, while diffDays 20 stops at 14.
            if (diffDays <= mSeriesMax) {
                addAnimation(arcView, mSeries1Index, diffDays + 1, 1000, textPercentage, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, shouldcall);
            } else {
                addAnimation(arcView, mSeries1Index, mSeriesMax, 1000, textPercentage, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, shouldcall);

            }
        }
    }

    /**
     * Animates the arc to value v. When shouldcall is set, it runs a move, then a spiral explode,
     * then a final move. Only the final move carries the listener, so the avatar update and the
     * optional setupEvents repeat (when autoRepeat is true) run once, at the very end.
     */
    private void addAnimation(final DecoView arcView, final int series1Index, final float v, final int delay, final TextView textPercent, final int
            icon, final String format, final int color, final boolean autoRepeat, final boolean shouldcall) {
        // Created once and attached only to the last event in either branch. Both calls in
        // setupEvents pass false for autoRepeat, so it never calls setupEvents again.
        DecoEvent.ExecuteEventListener listener = new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent event) {

            }

            @Override
            public void onEventEnd(DecoEvent event) {
                showAvatar(false, textPercent);
                if (autoRepeat) {
                    setupEvents();
                }
            }
        };
        // Each stage is queued from the previous stage's onEventEnd, so the stages run in order.
        // With a 1000 ms delay per stage, the sequence takes at least 1000+800+1000+3000+1000+800
        // = 7600 ms.
        if (shouldcall) {
            // plan finished: move, explode, then move again
            arcView.addEvent(new DecoEvent.Builder(v)
                    .setIndex(series1Index).setDelay(delay)
                    .setDuration(800)
                    .setListener(new DecoEvent.ExecuteEventListener() {
                        @Override
                        public void onEventStart(DecoEvent decoEvent) {

                        }

                        @Override
                        public void onEventEnd(DecoEvent decoEvent) {

                            arcView.addEvent(new DecoEvent.Builder(DecoDrawEffect.EffectType.EFFECT_SPIRAL_EXPLODE)
                                    .setIndex(series1Index).setDelay(delay)
                                    .setDuration(3000)
                                    .setListener(new DecoEvent.ExecuteEventListener() {
                                        @Override
                                        public void onEventStart(DecoEvent decoEvent) {

                                        }

                                        @Override
                                        public void onEventEnd(DecoEvent decoEvent) {
                                            arcView.addEvent(new DecoEvent.Builder(v).setIndex(series1Index).setDelay(delay).setDuration(800).setListener(listener).setColor(color).build());
                                        }
                                    }).setColor(color).build());
                        }
                    })
                    .setColor(color).build());
        } else {


            // The plain path is a single 500 ms move after the delay.
            arcView.addEvent(new DecoEvent.Builder(v).setIndex(series1Index).setDelay(delay)
                    .setDuration(500).setListener(listener).setColor(color).build());
        }
    }

    /**
     * The alpha runs from 1.0 to 1.0, so the view stays fully opaque. setFillAfter keeps that
     * state after the 500 ms run.
     */
    private void showAvatar(final boolean isShown, View textPercentageView) {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 1.0f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        textPercentageView.startAnimation(anim);
    }

    @Override
    public void positionSelected(int position) {

        // Only a purchased app can swap recipes. Otherwise every tap opens BuyAppActivity.
        if (Prefs.getIsAppPurchased(getActivity())) {
            //date plus meal name is passed as the tag
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // The position follows the per-day order built in createListForPlans. The whole list
            // for that meal is sent as JSON, not just the day's recipe, and positions outside 0 to
            // 3 do nothing.
            if (position == 0) {
                Gson gson = new Gson();
                String hitListString = currentDate + "$Breakfast";
                String recipe = gson.toJson(mBreakFastList);
                Intent tryAnotherActivityIntent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                tryAnotherActivityIntent.putExtra("recipes", recipe);
                tryAnotherActivityIntent.putExtra("tag", hitListString);
                startActivity(tryAnotherActivityIntent);
            } else if (position == 1) {
                Gson gson = new Gson();
                String hitListString = currentDate + "$Lunch";
                String recipe = gson.toJson(mLunchList);
                Intent tryAnotherActivityIntent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                tryAnotherActivityIntent.putExtra("recipes", recipe);
                tryAnotherActivityIntent.putExtra("tag", hitListString);
                startActivity(tryAnotherActivityIntent);
            } else if (position == 2) {
                Gson gson = new Gson();
                String hitListString = currentDate + "$Snacs";
                String recipe = gson.toJson(mSnacsList);
                Intent tryAnotherActivityIntent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                tryAnotherActivityIntent.putExtra("recipes", recipe);
                tryAnotherActivityIntent.putExtra("tag", hitListString);
                startActivity(tryAnotherActivityIntent);
            } else if (position == 3) {
                Gson gson = new Gson();
                String hitListString = currentDate + "$Dinner";
                String recipe = gson.toJson(mDinnerList);
                Intent tryAnotherActivityIntent = new Intent(getActivity(), TryAnotherRecipeActivity.class);
                tryAnotherActivityIntent.putExtra("recipes", recipe);
                tryAnotherActivityIntent.putExtra("tag", hitListString);
                startActivity(tryAnotherActivityIntent);
            }
        } else {
            startActivity(new Intent(getActivity(), BuyAppActivity.class));
        }

    }

    /**
     * Unlike the completion dialog, this one keeps the builder's default cancelable setting, so
     * dismissing it leaves the plan unchanged.
     */
    private void changePlan() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());
        View layout = LayoutInflater.from(getActivity()).inflate(
                R.layout.change_plan_dialog, null);
        alertDialogBuilder.setView(layout);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        layout.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // reset the plan flags and start over
                Prefs.setIsDietPlanCreated(getActivity(), false);
                // Clears the same two Prefs values as the completion dialog's proceed button, so
                // the next plan setup starts fresh.
                Prefs.setDietPlanStartingDate(getActivity(), null);
                Intent dietPlanInfoActivityIntent = new Intent(getActivity(), DietPlanInfoActivity.class);
                startActivity(dietPlanInfoActivityIntent);
                alertDialog.dismiss();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
