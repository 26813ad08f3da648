/*
 * Shows the weekly meal planner screen. The user picks a weekday, the injected presenter loads
 * that day's meals and exercise, and the presenter calls back through the DietPlanView methods to
 * fill the custom plan view, the calorie labels, the goal progress bar and a ring chart. Toolbar
 * and button actions copy the shown day's items to other days, delete the plan, check weekly
 * averages before showing results or activating a plan, and gate auto-sync behind a purchase
 * check. The shown day's items are collected in one shared list: each day switch clears it,
 * dataFetched appends to it, and copying reads it. Recipe suggestions load as a chain in which
 * each meal type's callback requests the next type.
 */
package com.jalrorex.healthydiet.fragments;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gordonwong.materialsheetfab.MaterialSheetFab;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.FilterActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity;
import com.jalrorex.healthydiet.activities.HowToCreateDietPlanActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.ViewResultsActivity;
import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;
import com.jalrorex.healthydiet.adapters.WeekDaysGridViewAdapter;
import com.jalrorex.healthydiet.alarm.DietPlanAlarmHandler;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.helpers.ThemeListener;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.widget.Fab;
import com.jalrorex.healthydiet.widget.PlansFoodCustomView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Besides the presenter callbacks, this class overrides createTracks and setupEvents from
 * BaseFragmentForDecoView to build and animate the calorie ring. totalCalorie also calls
 * setupEvents directly, so the ring moves to each newly reported consumed total.
 */
public class DietPlansFragment extends BaseFragmentForDecoView implements Injectable, DietPlanPresenter.DietPlanView {

    private RecyclerView mPlansRecyclerView;
    /**
     * Injected before onCreateView runs, because onCreateView registers this fragment with the
     * presenter through setDietPlanCustomView. Every presenter request made here answers through
     * the DietPlanView methods further down.
     */
    @Inject
    DietPlanPresenter mDietPlanPresenter;
    /**
     * Holds a full English day name. It is the key passed to every presenter data request and to
     * FilterActivity. raisedDialogOfDays removes it from the week_days_array list by equality, so
     * the string must match that array's entries exactly.
     */
    private String mSelectedDay = "Monday";
    /**
     * The last total reported to totalCalorie, kept in raw units without CalUtils conversion.
     * setupEvents compares it with mTotalCalorie to fill the ring's center text and to pick the
     * ring's target.
     */
    private int mTotalCalorieConsumed = 0;
    /**
     * Collects every list dataFetched delivers for the shown day, across all diet types. Each day
     * handler and onResume clear it before a new request, because dataFetched only appends. The
     * copy dialog refuses to open while it is empty, and the paste action sends it to the
     * presenter.
     */
    private List<DietAndExercisePlan> mListDietAndExercisePlans = new ArrayList<>();
    private List<DietAndExercisePlan> mDataDumpList = new ArrayList<>();
    private TextView mConsumedCalorie;
    private TextView mCalorieBurnt;
    private ProgressBar mProgressBarGoal;
    private ProgressBar mProgressBar;
    private PlansFoodCustomView mPlansFoodCustomView;
    private NumberFormat mNumberFormat;
    /**
     * Read from Prefs in onCreateView. getMap calls equals on it, so it must be set before any
     * recipe callback builds a query.
     */
    private String mFoodType;
    private Button mActivateButton;
    private Button mBoostButton;
    private TextView mMonday, mTuesday, mWednesday, mThursday, mFriday, mSaturday, mSunday;
    private Switch mFoodReminderSwitch, mAutoSyncSwitch;
    @Inject
    SnackBarHandler mSnackBarHandler;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;
    private TextView mSelectedDayForDiet;
    private LinearLayout mHelpForDietPlanActivity;
    private Activity mActivity;
    private ThemeListener mThemeListener;
    private TextView mKcalLabelTextView;
    private Button mCopyThisDay;
    private NavigationDrawerListener mNavigationDrawerListener;
    private Toolbar mToolbar;
    private MaterialSheetFab materialSheetFab;
    private Fab fab;
    private int statusBarColor;
    /**
     * Meal type values are used two ways: as the dietType keys in savedRecipes and
     * recipesFetchedFromDb, and as the mealType value in getMap's query. WEIGHT_LOSS_DIET is never
     * a callback key here; in getMap it selects the high-protein breakfast branch.
     */
    public static final String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static final String WEIGHT_LOSS_LUNCH = "lunch";
    public static final String WEIGHT_LOSS_DINNER = "dinner";
    public static final String WEIGHT_LOSS_SNACS = "snack";
    public static final String WEIGHT_LOSS_DIET ="high protein";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    private AlertDialog mAlertDialog;
    /**
     * Holds the target days ticked in the copy dialog. Each path that opens the dialog clears it
     * first, and each grid tap toggles one day in or out.
     */
    private List<String> mListOfPastedDays = new ArrayList<>();
    /**
     * Keeps the inflated root layout. The day-click lambdas and onResume pass it to the day
     * handlers, so the reveal animation covers the whole screen rather than the tapped label.
     */
    private View view;
    /**
     * mSeries1Index is the index that addSeries returned for the progress series. mTotalCalorie
     * and mSeriesMax both hold the daily goal from Prefs and are set in createTracks. mProgress
     * records the format string when a ring event starts.
     */
    private int mSeries1Index;
    private int mTotalCalorie;
    private int mSeriesMax;
    private String mProgress;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme is set on the host activity before inflating, so the views built here pick up
        // the green theme.
        getActivity().setTheme(R.style.AppThemeGreen);
        view = inflater.inflate(R.layout.plans_fragment, null);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        firebaseAnalytics.setCurrentScreen(mActivity, "DietPlanFragment", "DietPlanFragment");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        }
        FireBaseAnalyticsHandler.logEvent("diet_planner_screen", "");
        // Uses the default locale's number format. On an English device, for example, a goal of
        // 2000 shows as "2,000".
        mNumberFormat = NumberFormat.getNumberInstance();
        mFoodType = Prefs.getFoodType(getActivity());
        CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinatorlayout_dietplan);
        // The snack bar handler is bound to this layout's CoordinatorLayout before any callback
        // can raise a snack bar.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.meal_planner));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        mToolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        mSelectedDayForDiet = view.findViewById(R.id.selected_day_for_diet);
        mToolbar.inflateMenu(R.menu.menu_diet_plan);
        mActivateButton = view.findViewById(R.id.activate);
        mBoostButton = view.findViewById(R.id.boost);
        mKcalLabelTextView = view.findViewById(R.id.kcal_label);
        String calUnit = CalUtils.getCalUnit(mActivity);
        mKcalLabelTextView.setText(calUnit);
        // Results and activation both call getWeekDataListForViewResult. The flag tells the
        // presenter which case applies (false to view results, true to activate), and the answer
        // arrives in avgCaloriePerDay. Reset and exit open the same delete confirmation.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.result:
                        FireBaseAnalyticsHandler.logEvent("planner_results_clicked", "");
                        mDietPlanPresenter.getWeekDataListForViewResult(false);
                        break;

                    case R.id.help:
                        FireBaseAnalyticsHandler.logEvent("planner_help_clicked", "");
                        Intent intent = new Intent(getActivity(), WhyDietChartScreenActivity.class);
                        intent.putExtra("is_navigated_from_plans_fragment", true);
                        startActivity(intent);
                        break;
                    case R.id.copy:
                        // Earlier selections are cleared before the copy dialog opens. The dialog
                        // opens only if the shown day has items; otherwise a snack bar asks the
                        // user to add food first.
                        mListOfPastedDays.clear();
                        FireBaseAnalyticsHandler.logEvent("copy_clicked", "");
                        if (mListDietAndExercisePlans.size() > 0)
                            raisedDialogOfDays();
                        else
                            mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_food_first), getString(R.string.ok));
                        break;
                    case R.id.reset:
                        FireBaseAnalyticsHandler.logEvent("planner_reset_clicked", "");
                        raiseDialogForDeleteDietPlan();
                        break;
                    case R.id.exit:
                        FireBaseAnalyticsHandler.logEvent("planner_delete_clicked", "");
                        raiseDialogForDeleteDietPlan();
                        break;
                }
                return false;
            }
        });
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        mProgressBarGoal = view.findViewById(R.id.progress_bar_goal);
        mFoodReminderSwitch = view.findViewById(R.id.food_reminder_switch);
        mAutoSyncSwitch = view.findViewById(R.id.auto_sync_switch);
        // The switch is set from the stored preference before its change listener is attached
        // further down. That order keeps this initial state from running the purchase check or
        // scheduling an alarm.
        if (Prefs.getIsAutoSyncEnabled(getActivity())) {
            mAutoSyncSwitch.setChecked(true);
        } else {
            mAutoSyncSwitch.setChecked(false);
        }
        mProgressBar = view.findViewById(R.id.progressBar);
        mMonday = view.findViewById(R.id.monday);
        mTuesday = view.findViewById(R.id.tuesday);
        mWednesday = view.findViewById(R.id.wednesday);
        mThursday = view.findViewById(R.id.thursday);
        mFriday = view.findViewById(R.id.friday);
        mSaturday = view.findViewById(R.id.saturday);
        mSunday = view.findViewById(R.id.sunday);
        mConsumedCalorie = view.findViewById(R.id.consumed_calorie);
        mCalorieBurnt = view.findViewById(R.id.calorie_burnt);
        mHelpForDietPlanActivity = view.findViewById(R.id.help_for_diet_plan);
        Locale locale = Locale.getDefault();
        // The help banner is hidden when the device language is one of these seven codes.
        if (locale.getLanguage().equals("es") || locale.getLanguage().equals("fr")
                || locale.getLanguage().equals("de") || locale.getLanguage().equals("pt")
                || locale.getLanguage().equals("ru") || locale.getLanguage().equals("id")
                || locale.getLanguage().equals("ms")) {
            mHelpForDietPlanActivity.setVisibility(View.GONE);
        }
        mPlansFoodCustomView = view.findViewById(R.id.plans_custom_view);
        // The custom view starts on Monday, matching the default value of mSelectedDay.
        mPlansFoodCustomView.setDaySelected("Monday");
        // This registers the fragment as the presenter's view. It must come before onResume asks
        // for day data, because the results come back through this fragment's callbacks.
        mDietPlanPresenter.setDietPlanCustomView(this);
        int dailyCalorieValue = Prefs.getDailyCalorieValue(mActivity);
        // The daily goal is converted to the user's chosen unit before it is shown and used as the
        // progress bar maximum. totalCalorie converts the consumed total the same way, so the
        // progress and the maximum share one unit.
        int calorieInChosenFormatSubGoal = CalUtils.getConvertedCalorie(mActivity, dailyCalorieValue);
        mCalorieBurnt.setText(String.valueOf(mNumberFormat.format(calorieInChosenFormatSubGoal)));
        mProgressBarGoal.setMax(calorieInChosenFormatSubGoal);

        mToolbar.setNavigationOnClickListener(view -> mActivity.finish());
        // Each lambda's own parameter is named view and shadows the field, so this.view is used to
        // pass the root layout rather than the tapped day label.
        mMonday.setOnClickListener(view -> mondayClicked(this.view));
        mTuesday.setOnClickListener(view -> tuesdayClicked(this.view));
        mWednesday.setOnClickListener(view -> wednesDayClicked(this.view));
        mThursday.setOnClickListener(view -> thursdayClicked(this.view));
        mFriday.setOnClickListener(view -> fridayClicked(this.view));
        mSaturday.setOnClickListener(view -> saturdayClicked(this.view));
        mSunday.setOnClickListener(view -> sundayClicked(this.view));
        view.findViewById(R.id.learn_more_for_diet_plan).setOnClickListener(view -> {
            Intent intentLearnMoreAboutDietPlan = new Intent(getActivity(), HowToCreateDietPlanActivity.class);

            startActivity(intentLearnMoreAboutDietPlan);
        });
        view.findViewById(R.id.why_diet_plan_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        view.findViewById(R.id.find_recipes).setOnClickListener(view -> {
            Intent in = new Intent(getActivity(), FilterActivity.class);
            // FilterActivity receives the shown day and always the breakfast diet type.
            in.putExtra("selected_day", mSelectedDay);
            in.putExtra("diet_type", "breakfast_diet");
            startActivity(in);
        });
        view.findViewById(R.id.view_result).setOnClickListener(view -> {
            mDietPlanPresenter.getWeekDataListForViewResult(false);
        });
        view.findViewById(R.id.delete_diet_plan).setOnClickListener(view -> {
            raiseDialogForDeleteDietPlan();
        });

        // If the app is purchased, the new state is stored and an alarm is scheduled only when the
        // switch is turned on. Otherwise the switch is forced off, false is stored, and the
        // purchase screen opens.
        mAutoSyncSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (Prefs.getIsAppPurchased(getActivity())) {
                Prefs.setIsAutoSyncEnabled(getActivity(), isChecked);
                if (isChecked) {
                    new DietPlanAlarmHandler().setAlarm(getActivity());
                }
                mAutoSyncSwitch.setChecked(isChecked);
            } else {
                mAutoSyncSwitch.setChecked(false);
                Prefs.setIsAutoSyncEnabled(getActivity(), false);
                startActivity(new Intent(getActivity(), BuyAppActivity.class));
            }
        });
        view.findViewById(R.id.copy_this_day).setOnClickListener((view) -> {
            mListOfPastedDays.clear();
            // This does the same as the toolbar's copy item, without the analytics event.
            if (mListDietAndExercisePlans.size() > 0)
                raisedDialogOfDays();
            else
                mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_food_first), getString(R.string.ok));
        });
        view.findViewById(R.id.activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the saved-new-plan flag is set, the user must first confirm in
                // changeCurrentPlan. Otherwise activation is requested straight away, and the
                // result is judged in avgCaloriePerDay with isNeedToActivate true.
                if (Prefs.getIsNewDietPlanSaved(mActivity)) {
                    changeCurrentPlan();
                } else {
                    FireBaseAnalyticsHandler.logEvent("activate_clicked", "");
                    mDietPlanPresenter.getWeekDataListForViewResult(true);
                }
            }
        });
        view.findViewById(R.id.change_goal).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), GoalsInfoActivity.class);
            getContext().startActivity(intent);
        });
        return view;
    }

    /**
     * Every day handler follows the same steps. It sets the heading, clears the collected list,
     * records the day, tells the custom view, requests that day's data, highlights its own label
     * and grays the other six, then plays the reveal on the passed layout.
     */
    private void sundayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Sunday");
        // The list is cleared before the request because dataFetched appends. Without this step,
        // the previous day's items would be mixed in and copied along with this day's.
        mListDietAndExercisePlans.clear();
        mSelectedDay = "Sunday";
        mPlansFoodCustomView.setDaySelected("Sunday");
        // The request names only breakfast_diet. dataFetched also handles the lunch, snack, dinner
        // and exercise types for the same day.
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        mSunday.setTextColor(getResources().getColor(R.color.black));
        mTuesday.setTextColor(Color.GRAY);
        mTuesday.setBackgroundColor(Color.TRANSPARENT);
        mWednesday.setTextColor(Color.GRAY);
        mWednesday.setBackgroundColor(Color.TRANSPARENT);
        mThursday.setTextColor(Color.GRAY);
        mThursday.setBackgroundColor(Color.TRANSPARENT);
        mFriday.setTextColor(Color.GRAY);
        mFriday.setBackgroundColor(Color.TRANSPARENT);
        mSaturday.setTextColor(Color.GRAY);
        mSaturday.setBackgroundColor(Color.TRANSPARENT);
        mMonday.setTextColor(Color.GRAY);
        mMonday.setBackgroundColor(Color.TRANSPARENT);
        createCustomRevealWholeView(view);
    }

    private void saturdayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Saturday");
        mListDietAndExercisePlans.clear();
        mSelectedDay = "Saturday";
        mPlansFoodCustomView.setDaySelected("Saturday");
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        mSaturday.setTextColor(getResources().getColor(R.color.black));
        mTuesday.setTextColor(Color.GRAY);
        mTuesday.setBackgroundColor(Color.TRANSPARENT);
        mWednesday.setTextColor(Color.GRAY);
        mWednesday.setBackgroundColor(Color.TRANSPARENT);
        mThursday.setTextColor(Color.GRAY);
        mThursday.setBackgroundColor(Color.TRANSPARENT);
        mFriday.setTextColor(Color.GRAY);
        mFriday.setBackgroundColor(Color.TRANSPARENT);
        mMonday.setTextColor(Color.GRAY);
        mMonday.setBackgroundColor(Color.TRANSPARENT);
        mSunday.setTextColor(Color.GRAY);
        mSunday.setBackgroundColor(Color.TRANSPARENT);
        createCustomRevealWholeView(view);
    }

    private void fridayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Friday");
        mListDietAndExercisePlans.clear();
        mSelectedDay = "Friday";
        mPlansFoodCustomView.setDaySelected("Friday");
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        mFriday.setTextColor(getResources().getColor(R.color.black));
        mTuesday.setTextColor(Color.GRAY);
        mTuesday.setBackgroundColor(Color.TRANSPARENT);
        mWednesday.setTextColor(Color.GRAY);
        mWednesday.setBackgroundColor(Color.TRANSPARENT);
        mThursday.setTextColor(Color.GRAY);
        mThursday.setBackgroundColor(Color.TRANSPARENT);
        mMonday.setTextColor(Color.GRAY);
        mMonday.setBackgroundColor(Color.TRANSPARENT);
        mSaturday.setTextColor(Color.GRAY);
        mSaturday.setBackgroundColor(Color.TRANSPARENT);
        mSunday.setTextColor(Color.GRAY);
        mSunday.setBackgroundColor(Color.TRANSPARENT);
        createCustomRevealWholeView(view);
    }

    private void thursdayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Thursday");
        mListDietAndExercisePlans.clear();
        mSelectedDay = "Thursday";
        mPlansFoodCustomView.setDaySelected("Thursday");
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        mThursday.setTextColor(getResources().getColor(R.color.black));
        mTuesday.setTextColor(Color.GRAY);
        mTuesday.setBackgroundColor(Color.TRANSPARENT);
        mWednesday.setTextColor(Color.GRAY);
        mWednesday.setBackgroundColor(Color.TRANSPARENT);
        mMonday.setTextColor(Color.GRAY);
        mMonday.setBackgroundColor(Color.TRANSPARENT);
        mFriday.setTextColor(Color.GRAY);
        mFriday.setBackgroundColor(Color.TRANSPARENT);
        mSaturday.setTextColor(Color.GRAY);
        mSaturday.setBackgroundColor(Color.TRANSPARENT);
        mSunday.setTextColor(Color.GRAY);
        mSunday.setBackgroundColor(Color.TRANSPARENT);
        createCustomRevealWholeView(view);
    }

    private void wednesDayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Wednesday");
        mListDietAndExercisePlans.clear();
        mSelectedDay = "Wednesday";
        mPlansFoodCustomView.setDaySelected("Wednesday");
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        mWednesday.setTextColor(getResources().getColor(R.color.black));
        mTuesday.setTextColor(Color.GRAY);
        mTuesday.setBackgroundColor(Color.TRANSPARENT);
        mMonday.setTextColor(Color.GRAY);
        mMonday.setBackgroundColor(Color.TRANSPARENT);
        mThursday.setTextColor(Color.GRAY);
        mThursday.setBackgroundColor(Color.TRANSPARENT);
        mFriday.setTextColor(Color.GRAY);
        mFriday.setBackgroundColor(Color.TRANSPARENT);
        mSaturday.setTextColor(Color.GRAY);
        mSaturday.setBackgroundColor(Color.TRANSPARENT);
        mSunday.setTextColor(Color.GRAY);
        mSunday.setBackgroundColor(Color.TRANSPARENT);
        createCustomRevealWholeView(view);
    }

    private void tuesdayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Tuesday");
        mListDietAndExercisePlans.clear();
        mSelectedDay = "Tuesday";
        mPlansFoodCustomView.setDaySelected("Tuesday");
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        // Unlike the other handlers, this one leaves Monday's background unchanged and resets only
        // its text color.
        mTuesday.setTextColor(getResources().getColor(R.color.black));
        mMonday.setTextColor(Color.GRAY);
        mWednesday.setTextColor(Color.GRAY);
        mWednesday.setBackgroundColor(Color.TRANSPARENT);
        mThursday.setTextColor(Color.GRAY);
        mThursday.setBackgroundColor(Color.TRANSPARENT);
        mFriday.setTextColor(Color.GRAY);
        mFriday.setBackgroundColor(Color.TRANSPARENT);
        mSaturday.setTextColor(Color.GRAY);
        mSaturday.setBackgroundColor(Color.TRANSPARENT);
        mSunday.setTextColor(Color.GRAY);
        mSunday.setBackgroundColor(Color.TRANSPARENT);
        createCustomRevealWholeView(view);
    }

    /**
     * The Monday handler resets only the other labels' text colors and leaves their backgrounds as
     * they are.
     */
    private void mondayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Monday");
        mSelectedDay = "Monday";
        mListDietAndExercisePlans.clear();
        mPlansFoodCustomView.setDaySelected(mSelectedDay);
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        mMonday.setTextColor(getResources().getColor(R.color.black));
        mTuesday.setTextColor(Color.GRAY);
        mWednesday.setTextColor(Color.GRAY);
        mThursday.setTextColor(Color.GRAY);
        mFriday.setTextColor(Color.GRAY);
        mSaturday.setTextColor(Color.GRAY);
        mSunday.setTextColor(Color.GRAY);
        createCustomRevealWholeView(view);
    }

    /**
     * Maps a three-letter English day abbreviation to its handler. Any other string does nothing
     * and leaves the previous day on screen. For example, on a Wednesday onResume formats "Wed"
     * and wednesDayClicked runs.
     */
    private void changeDay(String day, View view) {
        if (day.equals("Mon")) {
            mondayClicked(view);
        } else if (day.equals("Tue")) {
            tuesdayClicked(view);
        } else if (day.equals("Wed")) {
            wednesDayClicked(view);
        } else if (day.equals("Thu")) {
            thursdayClicked(view);
        } else if (day.equals("Fri")) {
            fridayClicked(view);
        } else if (day.equals("Sat")) {
            saturdayClicked(view);
        } else if (day.equals("Sun")) {
            sundayClicked(view);
        }
    }


    /**
     * Asks for confirmation before replacing an existing plan. Confirming clears the
     * saved-new-plan flag before requesting activation, so the next tap on activate goes straight
     * to the request.
     */
    private void changeCurrentPlan() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(mActivity);
        View mView = layoutInflaterAndroid.inflate(R.layout.change_plan_dialog, null);
        TextView mText = mView.findViewById(R.id.food_alert_desc);
        mText.setText("You are already on other diet plan, Are you sure you want delete other diet plan?");
        alertDialog.setView(mView);
        AlertDialog alert = alertDialog.create();
        mView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.setIsNewDietPlansaved(getActivity(), false);
                mDietPlanPresenter.getWeekDataListForViewResult(true);
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Returns 0 below API 21, where the window has no status bar color getter.
     */
    private int getStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getActivity().getWindow().getStatusBarColor();
        }
        return 0;
    }

    private void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Confirming deletes all plan data through the presenter, clears the stored queries and the
     * activated flag, restarts MainActivity and finishes the host activity. The dialog is
     * dismissed first, before the host finishes. Tapping No only dismisses.
     */
    private void raiseDialogForDeleteDietPlan() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        View mView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.delete_diet_dialog, null);
        Button mDeleteButton = mView.findViewById(R.id.delete);
        Button mNoButton = mView.findViewById(R.id.no);
        mBuilder.setView(mView);
        AlertDialog alertDialog = mBuilder.create();
        mDeleteButton.setOnClickListener(view -> {
            alertDialog.dismiss();
            mDietPlanPresenter.deleteAllData();
            Prefs.setSelectedQueriesDietPlan(getActivity(), null);
            Prefs.setIsPersonalisedDietPlanActivated(getActivity(), false);
            startActivity(new Intent(getActivity(), MainActivity.class));
            mActivity.finish();
        });

        mNoButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Raised from messageForAddAll. Confirming clears earlier selections and opens the copy
     * dialog, so the user can fill other days from the shown one.
     */
    private void raiseDialogForShowInfoForDistPlan() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        View mView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activate_diet_dialog, null);
        Button mDeleteButton = mView.findViewById(R.id.delete);
        Button mNoButton = mView.findViewById(R.id.no);
        mBuilder.setView(mView);
        AlertDialog alertDialog = mBuilder.create();
        mDeleteButton.setOnClickListener(view -> {
            alertDialog.dismiss();
            mListOfPastedDays.clear();
            raisedDialogOfDays();

        });

        mNoButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Confirming clears the activated flag and the stored queries, and finishes the host activity.
     */
    private void changePlan() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(mActivity);
        View mView = layoutInflaterAndroid.inflate(R.layout.change_plan_dialog, null);
        alertDialog.setView(mView);
        AlertDialog alert = alertDialog.create();
        mView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.setIsPersonalisedDietPlanActivated(getActivity(), false);
                getActivity().finish();
                Prefs.setSelectedQueriesDietPlan(getActivity(), null);
                alert.dismiss();
            }
        });
        alert.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (Prefs.getIsPersonalisedDietPlanActivated(getActivity())) {
            mActivateButton.setVisibility(View.GONE);
            Calendar c = Calendar.getInstance();
            // "EEE" is formatted in English because changeDay matches only the English short names.
            SimpleDateFormat df = new SimpleDateFormat("EEE", Locale.ENGLISH);
            String formattedDate = df.format(c.getTime());
            changeDay(formattedDate, view);
        } else {
            // Cleared here for the same reason as in the day handlers: dataFetched appends.
            mListDietAndExercisePlans.clear();
            mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
        }
    }

    /**
     * Builds the copy-target grid from week_days_array minus the shown day, so it shows six days
     * when the names match. Grid positions index listWeeks directly, because the adapter is given
     * that same list. For example, on Tuesday, tapping Friday twice adds Friday and then removes
     * it.
     */
    private void raisedDialogOfDays() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        View mView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.paste_data_dialog, null);
        Button mPaste = mView.findViewById(R.id.paste_button);
        Button mCancelAction = mView.findViewById(R.id.cancel_action);
        GridView mDaysDataRecyclerview = mView.findViewById(R.id.days_data_recyclerview);
        String[] weeks = getResources().getStringArray(R.array.week_days_array);
        List<String> listWeeks = new ArrayList<>(Arrays.asList(weeks));
        listWeeks.remove(mSelectedDay);
        WeekDaysGridViewAdapter weekDaysGridViewAdaptar = new WeekDaysGridViewAdapter(getActivity(), listWeeks);
        mDaysDataRecyclerview.setAdapter(weekDaysGridViewAdaptar);
        mDaysDataRecyclerview.setOnItemClickListener((adapterView, view, position, l) -> {
            if (mListOfPastedDays.contains(listWeeks.get(position))) {
                mListOfPastedDays.remove(listWeeks.get(position));
            } else {
                mListOfPastedDays.add(listWeeks.get(position));
            }
            weekDaysGridViewAdaptar.setIndexArray(position);
        });
        mPaste.setOnClickListener(view -> {
            // The click lambdas read the mAlertDialog field. It is assigned to this dialog before
            // show, so the paste and cancel buttons dismiss the right dialog.
            mAlertDialog.dismiss();
            // The shown day is removed again before pasting, so the presenter is never asked to
            // copy a day onto itself.
            if (mListOfPastedDays.contains(mSelectedDay))
                mListOfPastedDays.remove(mSelectedDay);
            mDietPlanPresenter.pasteFoodToDays(mListDietAndExercisePlans, mListOfPastedDays);
        });
        mCancelAction.setOnClickListener(view -> mAlertDialog.dismiss());
        alertDialog.setView(mView);
        mAlertDialog = alertDialog.create();
        mAlertDialog.show();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createCustomRevealWholeView(View myView) {
        // get the center for the clipping circle
        if (myView.isAttachedToWindow()) {
            int cx = myView.getWidth() / 2;
            int cy = myView.getHeight() / 2;

            // get the final radius for the clipping circle
            float finalRadius = (float) Math.hypot(cx, cy);

            // create the animator for this view (the start radius is zero)
            Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0f, finalRadius);

            // make the view visible and start the animation
            myView.setVisibility(View.VISIBLE);
            anim.start();
        }
    }

    @Override
    public void totalProtein(int protein) {
        mPlansFoodCustomView.setTotalProtien(protein);
    }

    @Override
    public void totalCarbs(int carbs) {
        mPlansFoodCustomView.setTotalCarbs(carbs);
    }

    @Override
    public void totalFat(int fat) {
        mPlansFoodCustomView.setmTotalFat(fat);
    }


    @Override
    public void totalCalorie(int totalCaloris) {
        mTotalCalorieConsumed = totalCaloris;
        int calorieInChosenFormatSub = CalUtils.getConvertedCalorie(mActivity, totalCaloris);
        mConsumedCalorie.setText(String.valueOf(mNumberFormat.format(calorieInChosenFormatSub)));
        mProgressBarGoal.setProgress(calorieInChosenFormatSub);
        setupEvents();
    }

    @Override
    public void totalCalorieDietType(int calori, String dietType) {
        // The update is posted to the UI thread, so the presenter may call this method from any
        // thread.
        mActivity.runOnUiThread(() -> mPlansFoodCustomView.setCalorieOfDiet(dietType, calori));
    }

    @Override
    public void dataFetched(String dietType, List<DietAndExercisePlan> listFoodDiet) {
        mListDietAndExercisePlans.addAll(listFoodDiet);
        if (dietType.equals("breakfast_diet")) {
            mPlansFoodCustomView.updateData(dietType, listFoodDiet);
        } else if (dietType.equals("lunch_diet")) {
            mPlansFoodCustomView.updateData(dietType, listFoodDiet);
        } else if (dietType.equals("snacs_diet")) {
            mPlansFoodCustomView.updateData(dietType, listFoodDiet);
        } else if (dietType.equals("dinner_diet")) {
            mPlansFoodCustomView.updateData(dietType, listFoodDiet);
        } else if (dietType.equals("exercise_plan")) {
            mPlansFoodCustomView.updateData(dietType, listFoodDiet);
            updateCalorieBurnt(listFoodDiet);
        }
    }

    @Override
    public void avgCaloriePerDay(int totalWeeklyCalorie, int avgWeeklyCalorie, boolean isNeedToActivate) {
        mProgressBar.setVisibility(View.GONE);
        if (isNeedToActivate) {
            // Activation needs a daily average (the weekly value divided by 7) of at least 1150. An
            // average of exactly 1150 passes, and the activated flag stays false on rejection.
            if (avgWeeklyCalorie / 7 < 1150) {
                Toast.makeText(getActivity(), "Your weekly average calorie should be greater than 1150", Toast.LENGTH_LONG).show();
                FireBaseAnalyticsHandler.logEvent("activated_plan_less_than", "");
                mSnackBarHandler.raiseSnackBar("Your weekly average calorie should be greater than 1150", getString(R.string.ok));
            } else {
                FireBaseAnalyticsHandler.logEvent("plan_activated", "");
                Prefs.setIsPersonalisedDietPlanActivated(getActivity(), true);
                mActivateButton.setVisibility(View.GONE);
                mSnackBarHandler.raiseSnackBar(getString(R.string.your_personalised_diet_plan_activated), getString(R.string.ok));
            }
        } else {
            // Integer division truncates. Example: with a daily goal of 1800 and a weight-loss
            // goal, an avgWeeklyCalorie of 13300 gives 1900, which exceeds the goal and is
            // reported. A value of 12600 gives exactly 1800, passes both checks and opens the
            // results.
            int avgDaylyCalroiDietOnly = avgWeeklyCalorie / 7;
            // The results screen receives both the diet-only daily average and the average built
            // from the total value.
            int avgDaylyCalroiWithWorkout = totalWeeklyCalorie / 7;
            // The checks run in order and only the first failing one is reported. Going over the
            // daily goal is checked before the 1150 floor, except for maintain or gain goals.
            if (avgDaylyCalroiDietOnly > Prefs.getDailyCalorieValue(getActivity()) && !(Prefs.getWeightLossType(getActivity()).equals("maintain_weight") || Prefs.getWeightLossType(getActivity()).equals("gain_weight"))) {
                FireBaseAnalyticsHandler.logEvent("plan_activated_exceed", "");
                mSnackBarHandler.raiseSnackBar(getString(R.string.daily_goal_exceeds), getString(R.string.ok));
            } else if (avgDaylyCalroiDietOnly < 1150) {
                Toast.makeText(getActivity(), "Your weekly average calorie should be greater than 1150", Toast.LENGTH_LONG).show();
                mSnackBarHandler.raiseSnackBar("Your weekly average calorie should be greater than 1150", getString(R.string.ok));
            } else if (Prefs.getWeightLossType(getActivity()).equals("maintain_weight") || Prefs.getWeightLossType(getActivity()).equals("gain_weight")) {
                if (avgDaylyCalroiDietOnly < Prefs.getDailyCalorieValue(getActivity())) {
                    Toast.makeText(getActivity(), "Your weekly average calorie should be greater than your daily goal", Toast.LENGTH_LONG).show();
                    mSnackBarHandler.raiseSnackBar("Your weekly average calorie should be greater than your daily goal", getString(R.string.ok));
                } else {
                    Intent intent = new Intent(getActivity(), ViewResultsActivity.class);
                    intent.putExtra("avg_calorie", avgDaylyCalroiDietOnly);
                    intent.putExtra("avg_calorie_workout", avgDaylyCalroiWithWorkout);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), ViewResultsActivity.class);
                intent.putExtra("avg_calorie", avgDaylyCalroiDietOnly);
                intent.putExtra("avg_calorie_workout", avgDaylyCalroiWithWorkout);
                startActivity(intent);
            }
        }
    }

    @Override
    public void message(String message) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.add_data_to_all_days), getString(R.string.ok));
    }

    @Override
    public void progressBarShowing(boolean showing) {
        if (showing) {
            mProgressDialogHandler.showProgressDialog(getActivity());
        } else {
            mProgressDialogHandler.dismissDialog();
        }

    }

    /**
     * Builds the recipe query parameters in insertion order. Both food-type branches put the same
     * q and mealType. Macros index 0 to 3 chooses balanced, low-fat, high-protein or low-carb; any
     * other index adds no diet key. Index 2 also skips the cuisine, calorie and time limits.
     */
    private Map<String, String> getMap(String weightLossTypeBreakfast) {
        Map<String, String> map = new LinkedHashMap<>();
        if (!mFoodType.equals("veg")) {
            map.put("q", "");
            map.put("mealType", weightLossTypeBreakfast);
        } else {
            map.put("q", "");
            map.put("mealType", weightLossTypeBreakfast);
        }
        // The high-protein type replaces the macros choice and sends mealType breakfast instead.
        if (weightLossTypeBreakfast.equals(WEIGHT_LOSS_DIET)) {
            map.put("diet", "high-protein");
            map.put("mealType", "breakfast");
        } else {
            if (Prefs.getMacrosIndex(mActivity) == 0) {
                map.put("diet", "balanced");
            } else if (Prefs.getMacrosIndex(mActivity) == 1) {
                map.put("diet", "low-fat");
            } else if (Prefs.getMacrosIndex(mActivity) == 2) {
                map.put("diet", "high-protein");
            } else if (Prefs.getMacrosIndex(mActivity) == 3) {
                map.put("diet", "low-carb");
            }
        }
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        map.put("from", "0");
        String type = null;
        // Nationality is read only while mActivity is set. A null or empty value adds no
        // cuisineType key.
        if (Prefs.getMacrosIndex(mActivity) != 2) {
           if(mActivity!=null)
               type = Prefs.getNationality(mActivity);
            if (type != null && !type.equals(""))
                map.put("cuisineType", type);
        }

        if (Prefs.getMacrosIndex(mActivity) != 2)
            map.put("calories", "200-450");
        // For snacks, this replaces the 200-450 range with 30-200. With macros index 2, neither
        // range is added.
        if (weightLossTypeBreakfast.equals(WEIGHT_LOSS_SNACS) && Prefs.getMacrosIndex(mActivity) != 2) {
            map.put("calories", "30-200");
        }
        // Example: getMap("dinner") with macros index 0 gives diet balanced, calories 200-450 and
        // to 80. Every other meal type gets to 50.
        if (weightLossTypeBreakfast.equals(WEIGHT_LOSS_DINNER))
            map.put("to", "80");
        else
            map.put("to", "50");
        map.put("ingr", "10");
        if (Prefs.getMacrosIndex(mActivity) != 2) {
            map.put("time", "1-60");
        }
        // Non-vegetarian users get pescatarian, and every query also excludes fish.
        if (mFoodType.equals("veg")) {
            map.put("health", "vegetarian");
        } else {
            map.put("health", "pescatarian");
        }
        map.put("excluded", "fish");
        return map;
    }

    @Override
    public void savedRecipes(String dietType, List<Hits> listHits) {
        if(Prefs.getIsAppPurchased(mActivity)) {
            if (dietType.equals(WEIGHT_LOSS_BREAKFAST)) {
                mPlansFoodCustomView.setDataForRecyclerView(listHits, dietType);
                mDietPlanPresenter.getAllTopRatedRecipes(getMap(WEIGHT_LOSS_LUNCH), mFoodType);
            } else if (dietType.equals(WEIGHT_LOSS_LUNCH)) {
                mPlansFoodCustomView.setDataForRecyclerView(listHits, dietType);
                mDietPlanPresenter.getAllTopRatedRecipes(getMap(WEIGHT_LOSS_SNACS), mFoodType);
            } else if (dietType.equals(WEIGHT_LOSS_SNACS)) {
                mPlansFoodCustomView.setDataForRecyclerView(listHits, dietType);
                mDietPlanPresenter.getAllTopRatedRecipes(getMap(WEIGHT_LOSS_DINNER), mFoodType);
            } else if (dietType.equals(WEIGHT_LOSS_DINNER)) {
                mPlansFoodCustomView.setDataForRecyclerView(listHits, dietType);
            }
        }
    }

    @Override
    public void recipesFetchedFromDb(String dietType, List<Hits> hits) {
        if (dietType.equals(WEIGHT_LOSS_BREAKFAST)) {
            mPlansFoodCustomView.setDataForRecyclerView(hits, dietType);
            mDietPlanPresenter.getAllTopRatedRecipes(getMap(WEIGHT_LOSS_LUNCH), mFoodType);
        } else if (dietType.equals(WEIGHT_LOSS_LUNCH)) {
            mPlansFoodCustomView.setDataForRecyclerView(hits, dietType);
            mDietPlanPresenter.getAllTopRatedRecipes(getMap(WEIGHT_LOSS_SNACS), mFoodType);
        } else if (dietType.equals(WEIGHT_LOSS_SNACS)) {
            mPlansFoodCustomView.setDataForRecyclerView(hits, dietType);
            mDietPlanPresenter.getAllTopRatedRecipes(getMap(WEIGHT_LOSS_DINNER), mFoodType);
        } else if (dietType.equals(WEIGHT_LOSS_DINNER)) {
            mPlansFoodCustomView.setDataForRecyclerView(hits, dietType);
        }
    }

    @Override
    public void messageForAddAll(String message) {
        raiseDialogForShowInfoForDistPlan();
    }

    @Override
    public void deleteSuccess() {
        mSnackBarHandler.raiseSnackBar(getString(R.string.data_deleted_successfully), getString(R.string.ok));
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
    }


    private void updateCalorieBurnt(List<DietAndExercisePlan> listFoodDiet) {
        // Observable.just receives a value already computed, so the summation runs on the calling
        // thread. The schedulers affect only where the result is delivered.
        Observable.just(totalBurnedCalorie(listFoodDiet)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(result -> {
                });
    }

    @Override
    protected void createTracks() {
        setDemoFinished(false);
        View view = getView();
        DecoView decoView = getDecoView();
        if (view == null || decoView == null) {
            return;
        }
        view.setBackgroundColor(Color.argb(255, 196, 196, 128));
        decoView.executeReset();
        decoView.deleteAll();
        int dailyCalorieValue = Prefs.getDailyCalorieValue(getContext());
        mTotalCalorie = dailyCalorieValue;
        mSeriesMax = dailyCalorieValue;
        if (mSeriesMax > 0) {
            // The background track is drawn full, from 0 to the goal.
            SeriesItem seriesItem1 = new SeriesItem.Builder(COLOR_BACK)
                    .setRange(0, mSeriesMax, mSeriesMax)
                    .setCapRounded(true)
                    .setLineWidth(getDimension(17f))
                    .build();
            decoView.addSeries(seriesItem1);
            // The progress series starts hidden at 0. Its index is stored so setupEvents can
            // animate it.
            SeriesItem seriesItem2 = new SeriesItem.Builder(COLOR_YELLOW)
                    .setRange(0, mSeriesMax, 0)
                    .setInitialVisibility(false)
                    .setLineWidth(getDimension(17f))
                    .setCapRounded(true)
                    .setShowPointWhenEmpty(true)
                    .build();
            mSeries1Index = decoView.addSeries(seriesItem2);
        }
    }

    @Override
    protected void setupEvents() {
        DecoView decoView = getDecoView();
        View v = getView();
        if (v == null || decoView == null || decoView.isEmpty()) {
            return;
        }
        TextView imageViewAvatar = v.findViewById(R.id.imageViewAvatar);
        imageViewAvatar.setTextColor(Color.WHITE);
        if (mTotalCalorie - mTotalCalorieConsumed > 0) {
            imageViewAvatar.setText(String.valueOf(mNumberFormat.format(mTotalCalorie - mTotalCalorieConsumed)));
        } else {
            imageViewAvatar.setText("0");
        }
        if (mTotalCalorieConsumed <= mSeriesMax) {
            addAnimation(decoView, mSeries1Index, mTotalCalorieConsumed, 1000, imageViewAvatar, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false);
        } else {
            addAnimation(decoView, mSeries1Index, mSeriesMax, 1000, imageViewAvatar, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false);
        }
    }

    /**
     * Queues one event that moves the series to position after the given delay, over 500 ms. When
     * the event ends, the avatar animation runs, and setupEvents runs again only if isManualEnded
     * is true. Both calls here pass false, so no repeat is scheduled.
     */
    private void addAnimation(DecoView decoView, final int seriesIndex, float position, int delay, final TextView textViewProgress, final int iconResId, final String format, final int color, final boolean isManualEnded) {
        DecoEvent.ExecuteEventListener executeEventListener = new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {
                mProgress = format;
            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                showAvatar(false, textViewProgress);
                if (isManualEnded) {
                    setupEvents();
                }
            }
        };

        DecoEvent decoEvent = new DecoEvent.Builder(position)
                .setIndex(seriesIndex)
                .setDelay(delay)
                .setDuration(500)
                .setListener(executeEventListener)
                .setColor(color)
                .build();
        decoView.addEvent(decoEvent);
    }

    /**
     * An alpha animation from 1.0 to 1.0 with fillAfter keeps the view fully opaque for 500 ms and
     * afterward.
     */
    private void showAvatar(boolean show, View v) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 1.0f);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    /**
     * Sums each item's calorie value after truncating it to int. For example, 120.9 and 80.5 give
     * 120 + 80 = 200, and an empty list gives 0. Every item must return step and exercise data, or
     * the call fails.
     */
    private int totalBurnedCalorie(List<DietAndExercisePlan> stepsAndCaloriesList) {
        int totalBurnedCalori = 0;
        for (int i = 0; i < stepsAndCaloriesList.size(); i++) {
            totalBurnedCalori += (int) stepsAndCaloriesList.get(i).getStepsAndExerciseData().getCalorie();
        }
        return totalBurnedCalori;
    }
}
