/*
 * Drives the meal-planner screen. It inflates the layout and wires a scrolling day calendar,
 * weekday tabs, a toolbar menu and action buttons, and it sends each load or change to
 * DietPlanPresenter, which answers through the DietPlanView callbacks (meal lists, macro totals,
 * weekly averages, recipe lists). The static selectedDate changes on calendar taps and is the key
 * for loading, regenerating, syncing, pasting and marking a date as activated in preferences.
 * dataFetched appends to mListDietAndExercisePlans once per meal type, so most reload paths clear
 * that list first, and copy/paste works from it and a second buffer. Several actions first show a
 * one-time explainer dialog gated by a preference flag, and many reloads run on a fixed Handler
 * delay rather than on completion.
 */
package com.jalrorex.healthydiet.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.jalrorex.healthydiet.activities.HowToCreateDietPlanActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;
import com.jalrorex.healthydiet.activities.ViewResultsActivity;
import com.jalrorex.healthydiet.adapters.WeekDaysGridViewAdapter;
import com.jalrorex.healthydiet.alarm.DietPlanAlarmHandler;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;
import com.jalrorex.healthydiet.helpers.RecipeRegeneraterForDietPlan;
import com.jalrorex.healthydiet.helpers.RecipeReplaceInterface;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.helpers.ThemeListener;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
import com.jalrorex.healthydiet.repositry.DietAndExerciseDataRepository;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.widget.Fab;
import com.jalrorex.healthydiet.widget.PlansFoodCustomView;
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver;
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter;
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager;
import com.michalsvec.singlerowcalendar.utils.DateUtils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view and as the recipe-replace callback for the custom plan view. It
 * also supplies the DecoView tracks and events that BaseFragmentForDecoView asks for through
 * createTracks and setupEvents.
 */
public class DietPlanFragmentNewUI extends BaseFragmentForDecoView implements
        Injectable, DietPlanPresenter.DietPlanView, RecipeReplaceInterface {
    /**
     * getMap checks for this value: it forces the "high-protein" diet filter and sends the
     * breakfast mealType instead of this string.
     */
    public static final String WEIGHT_LOSS_DIET = "high protein";
    /**
     * The date in "dd MMM yyyy" form that all date-based presenter calls use. It also serves as a
     * boolean preference key that marks the date as activated. Because the field is static, it is
     * shared by every instance of this fragment and keeps its value after the view is recreated.
     */
    static String selectedDate;
    /**
     * Set to this fragment in onAttach, so callers that hold the field reach replaceRecipe here.
     */
    public RecipeReplaceInterface mRecipeReplaceInterface;
    @Inject
    public ApiInterface mApiInterface;
    @Inject
    public APIInterfaceForPost mApiInterfaceForPost;
    @Inject
    public StepsDao mStepsDao;
    @Inject
    public DietPlanPresenter mDietPlanPresenter;
    @Inject
    public FoodDetailDao mFoodDetailDao;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;
    @Inject
    SnackBarHandler mSnackBarHandler;
    /**
     * The host activity, saved in onAttach. It is used for dialogs, preferences and finish()
     * without calling getActivity() again.
     */
    private Activity mActivity;
    private NavigationDrawerListener mNavigationDrawerListener;
    private View view;
    @Inject
    public AppDatabase mAppDatabase;
    private DietAndExerciseDataRepository mDietAndExerciseDataRepository;
    private FoodDatabaseRepository mFoodDatabaseRepository;
    @Inject
    public DietPlanAndExerciseDao mDietPlanAndExerciseDao;
    private RecipeRegeneraterForDietPlan mRecipeRegeneraterForDietPlan;
    private ThemeListener mThemeListener;
    private int statusBarColor;
    private AlertDialog mAlertDialog;
    private Toolbar mToolbar;
    private TextView mConsumedCalorie;
    private TextView mCalorieBurnt;
    private Button mActivateButton;
    private Button mBoostButton;
    private ProgressBar mProgressBarGoal, mProgressBar;
    private TextView mMonday, mTuesday, mWednesday, mThursday, mFriday, mSaturday, mSunday;
    private PlansFoodCustomView mPlansFoodCustomView;
    /**
     * The food type read from Prefs in onCreateView. getMap compares it with "veg" to choose the
     * health filter, so it must not be null by the time recipes are requested.
     */
    private String mFoodType;
    /**
     * Written only by the DecoView event start listener, which stores the animation's format
     * string here.
     */
    private String mProgress;
    private TextView mSelectedDayForDiet;
    private Fab fab;
    private MaterialSheetFab materialSheetFab;
    /**
     * The weekday name that the tab handlers use as the key for presenter loads. It is also the
     * day left out of the paste-target dialog, and its default matches the "Monday" that
     * onCreateView passes to the custom view.
     */
    private String mSelectedDay = "Monday";
    /**
     * The latest total from totalCalorie(). setupEvents subtracts it from the daily goal and uses
     * it as the ring's target value.
     */
    private int mTotalCalorieConsumed = 0;
    private RecyclerView mPlansRecyclerView;
    /**
     * mSeriesMax is the ring's upper bound (the daily goal), and mSeries1Index is the DecoView
     * index of the progress series added in createTracks.
     */
    private int mSeriesMax, mSeries1Index;
    private LinearLayout mHelpForDietPlanActivity;
    private Switch mFoodReminderSwitch, mAutoSyncSwitch;
    private Button mCopyThisDay;
    /**
     * The weekdays chosen in the paste dialog. Items toggle on tap, and the list is cleared before
     * each copy and before the dialog opens.
     */
    private List<String> mListOfPastedDays = new ArrayList<>();
    /**
     * Every plan row loaded for the current date or weekday, over all meal types. dataFetched only
     * appends, so a reload without clearing first would duplicate rows. Copy, activate and sync
     * all check that it is not empty.
     */
    List<DietAndExercisePlan> mListDietAndExercisePlans = new ArrayList<>();
    /**
     * The copy buffer. Each copy appends the current rows to it, and it is emptied only by the
     * delayed callback after a paste to selectedDate.
     */
    List<DietAndExercisePlan> mListDietAndExercisePlansCopied = new ArrayList<>();
    private List<DietAndExercisePlan> mDataDumpList = new ArrayList<>();
    /**
     * The daily calorie goal from Prefs, read in createTracks. setupEvents subtracts consumption
     * from it for the centre label.
     */
    private int mTotalCalorie;
    private TextView mKcalLabelTextView;
    /**
     * The locale's number format, used to add grouping separators to calorie figures shown in text
     * views.
     */
    private NumberFormat mNumberFormat;
    /*diet types*/
    public static final String WEIGHT_LOSS_BREAKFAST = "breakfast";
    /**
     * These are the mealType values that getMap and the recipe callbacks chain through: breakfast,
     * then lunch, then snack, then dinner.
     */
    public static final String WEIGHT_LOSS_LUNCH = "lunch";
    public static final String WEIGHT_LOSS_SNACS = "snack";
    public static final String WEIGHT_LOSS_DINNER = "dinner";

    /**
     * Stores the activity and registers this fragment as its own recipe-replace handler before any
     * view exists, so later callbacks can use mActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        mRecipeReplaceInterface = this;
    }

    /**
     * Builds the whole screen. The injected fields must already be set when this runs, because the
     * repositories are built from them at the top. The view is inflated with a null parent, so its
     * layout parameters come from the layout file's own defaults. Each listener registered here
     * reads the shared fields (selectedDate, mSelectedDay, the plan lists) when it fires, not when
     * it is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme is set before inflation so that theme attributes in the layout resolve against
        // the green style.
        getActivity().setTheme(R.style.AppThemeGreen);
        view = inflater.inflate(R.layout.plans_fragment_new_ui, null);
        mDietAndExerciseDataRepository = new DietAndExerciseDataRepository(mDietPlanAndExerciseDao);
        mFoodDatabaseRepository = new FoodDatabaseRepository(mApiInterface, mAppDatabase, mFoodDetailDao, mApiInterfaceForPost);
        mRecipeRegeneraterForDietPlan = new RecipeRegeneraterForDietPlan();
        // Starts the selected date at today so that onResume and the first presenter load have a
        // key before the calendar reports a selection.
        selectedDate = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        FirebaseAnalytics mFireBaseAnalytics;
        mFireBaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFireBaseAnalytics.setCurrentScreen(mActivity, "DietPlanFragment", "DietPlanFragment");
        // Window.setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21)
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        FireBaseAnalyticsHandler.logEvent("diet_planner_screen", "");
        mNumberFormat = NumberFormat.getNumberInstance();
        mFoodType = Prefs.getFoodType(getActivity());
        CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinatorlayout_dietplan);
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.meal_planner));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        mSelectedDayForDiet = view.findViewById(R.id.selected_day_for_diet);
        mToolbar.inflateMenu(R.menu.menu_diet_plan_new);
        mActivateButton = view.findViewById(R.id.activate);
        mBoostButton = view.findViewById(R.id.boost);
        mKcalLabelTextView = view.findViewById(R.id.kcal_label);
        // The unit label and every calorie figure go through CalUtils, so labels and values stay
        // in the same unit.
        String calunit = CalUtils.getCalUnit(mActivity);
        mKcalLabelTextView.setText(calunit);
        mSelectedDayForDiet.setText("Your meal plan for " + new SimpleDateFormat("EEE, dd MMM").format(new Date()));
        SingleRowCalendar singleRowCalendar = view.findViewById(R.id.main_single_row_calendar);
        // Selects the item layout: the selected date and today both get the highlighted layout,
        // and all other dates get the plain one. Today is found by comparing the two dates
        // formatted as "dd MMM yyyy", which ignores the time of day.
        CalendarViewManager myCalendarViewManager = new CalendarViewManager() {
            @Override
            public int setCalendarViewResourceId(int position, Date date, boolean isSelected) {
                String currentDate = new SimpleDateFormat("dd MMM yyyy").format(new Date());
                String currentDateForLoop = new SimpleDateFormat("dd MMM yyyy").format(date);
                // if item is selected we return this layout items
                if (isSelected)
                    return R.layout.selected_calendar_item;

                // today is highlighted as well, the rest of the days use the basic view
                if (currentDate.equals(currentDateForLoop))
                    return R.layout.selected_calendar_item;

                return R.layout.calendar_item;
            }

            // The view with id tv_date_calendar_item receives the three-letter weekday name. The
            // one with id tv_day_calendar_item receives the day number, a space and the short
            // month name in the default locale.
            @Override
            public void bindDataToCalendarView(SingleRowCalendarAdapter.CalendarViewHolder holder, Date date, int position, boolean isSelected) {

                // using this method we can bind data to calendar view
                TextView textViewDayNumber = holder.itemView.findViewById(R.id.tv_date_calendar_item);
                TextView textViewDayName = holder.itemView.findViewById(R.id.tv_day_calendar_item);

                textViewDayNumber.setText(DateUtils.INSTANCE.getDay3LettersName(date));
                textViewDayName.setText(DateUtils.INSTANCE.getDayNumber(date) + " " + new SimpleDateFormat("MMM", Locale.getDefault()).format(date));

            }
        };
        // Each observer callback is left empty; selection handling happens in the selection
        // manager below.
        CalendarChangesObserver calendarChangesObserver = new CalendarChangesObserver() {
            @Override
            public void whenWeekMonthYearChanged(String weekNumber, String monthName, String monthNumber, String year, Date date) {

            }

            @Override
            public void whenSelectionChanged(boolean isSelected, int position, Date date) {

            }

            @Override
            public void whenCalendarScrolled(int dx, int dy) {

            }

            @Override
            public void whenSelectionRefreshed() {

            }

            @Override
            public void whenSelectionRestored() {

            }

        };
        // Every date can be selected, since this always returns true. The method is used as the
        // selection hook: it updates the static selectedDate, tells the custom view, clears the
        // accumulated rows so that dataFetched starts fresh, and asks the presenter to load that
        // date. Both branches of the activation check hide the activate button.
        CalendarSelectionManager mySelectionManager = new CalendarSelectionManager() {
            @Override
            public boolean canBeItemSelected(int position, Date date) {
                selectedDate = new SimpleDateFormat("dd MMM yyyy").format(date);
                if (com.pixplicity.easyprefs.library.Prefs.getBoolean(selectedDate, false))
                    mActivateButton.setVisibility(View.GONE);
                else
                    mActivateButton.setVisibility(View.GONE);
                mPlansFoodCustomView.setDateSelected(selectedDate);
                mListDietAndExercisePlans.clear();
                mDietPlanPresenter.getDietPlanDataBasedOnDate(selectedDate, "breakfast_diet");
                mSelectedDayForDiet.setText("Your meal plan for " + new SimpleDateFormat("EEE, dd MMM").format(date));
                return true;
            }
        };

        // The manager, observer and selection manager must be set, along with the day counts,
        // before init() builds the calendar from them.
        singleRowCalendar.setCalendarViewManager(myCalendarViewManager);
        singleRowCalendar.setCalendarChangesObserver(calendarChangesObserver);
        singleRowCalendar.setCalendarSelectionManager(mySelectionManager);
        singleRowCalendar.setFutureDaysCount(365); // how many future days are included into current selection
        singleRowCalendar.setPastDaysCount(45); // how many past days are included into current selection
        singleRowCalendar.setIncludeCurrentDate(true); // current date is included into calendar selection
        // With 45 past days placed first and the current date included, index 45 is the position
        // right after the past days.
        singleRowCalendar.setInitialPositionIndex(45); // position of calendar which will be selected
        singleRowCalendar.init();
        // Handles the toolbar menu. Delete and reset open the same confirmation dialog. Copy fills
        // the copy buffer. Help opens the overview screen. Result copies the date's plan into the
        // food diary. The handler returns false for every item.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.exit:
                        FireBaseAnalyticsHandler.logEvent("planner_delete_clicked", "");
                        raiseDialogForDeleteDietPlan();
                        break;
                    case R.id.reset:
                        FireBaseAnalyticsHandler.logEvent("planner_reset_clicked", "");
                        raiseDialogForDeleteDietPlan();
                        break;
                    // Copying here clears the chosen paste days and appends the current rows to
                    // the buffer without a confirmation snackbar. With no rows loaded it asks the
                    // user to add food first.
                    case R.id.copy:
                        mListOfPastedDays.clear();
                        FireBaseAnalyticsHandler.logEvent("copy_clicked", "");
                        if (mListDietAndExercisePlans.size() > 0) {
                            mListDietAndExercisePlansCopied.addAll(mListDietAndExercisePlans);
                        } else {
                            mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_food_first), getString(R.string.ok));
                        }
                        break;
                    case R.id.help:
                        FireBaseAnalyticsHandler.logEvent("planner_help_clicked", "");
                        Intent intent = new Intent(getActivity(), MealPlannerOverViewActivity.class);
                        intent.putExtra("is_navigated_from_plans_fragment", true);
                        startActivity(intent);
                        break;
                    // After the user has once confirmed the sync explainer (flag
                    // "add_sync_dialog"), this copies the plan for selectedDate into the food
                    // diary. The success snackbar comes from a 5000 ms timer, not from the copy
                    // finishing. Before that flag is set, raiseSyncDialog shows the explainer and
                    // runs the same copy itself.
                    case R.id.result:
                        FireBaseAnalyticsHandler.logEvent("planner_results_clicked", "");

                        mSnackBarHandler.raiseSnackBar("Please wait..Adding data into " + selectedDate, "OK");

                        if (com.pixplicity.easyprefs.library.Prefs.getBoolean("add_sync_dialog", false)) {
                            if (mListDietAndExercisePlans.size() > 0) {

                                mRecipeRegeneraterForDietPlan.getDietBreakfastForDate(selectedDate, mDietAndExerciseDataRepository, mFoodDatabaseRepository);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSnackBarHandler.raiseSnackBar("Data added into food diary for " + selectedDate, "OK");
                                    }
                                }, 5000);

                            } else {
                                mSnackBarHandler.raiseSnackBar("No food found for selected " + selectedDate, "OK");
                            }
                        } else {
                            raiseSyncDialog();
                        }
                        break;
                    default:

                }

                return false;
            }
        });
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        mProgressBarGoal = view.findViewById(R.id.progress_bar_goal);

        mFoodReminderSwitch = view.findViewById(R.id.food_reminder_switch);
        mAutoSyncSwitch = view.findViewById(R.id.auto_sync_switch);
        // The switch reflects the stored auto-sync preference before its listener is attached
        // further down, so this initial setChecked does not trigger the purchase check.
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
        // The help panel is hidden when the device language is any of these seven language codes.
        // Every other locale keeps it visible.
        if (locale.getLanguage().equals("es") || locale.getLanguage().equals("fr") || locale.getLanguage().equals("de") || locale.getLanguage().equals("pt") || locale.getLanguage().equals("ru") || locale.getLanguage().equals("id") || locale.getLanguage().equals("ms")) {
            mHelpForDietPlanActivity.setVisibility(View.GONE);
        }

        // Plans food custom view {Breakfast,Lunch,Snacs,Dinner}
        mPlansFoodCustomView = view.findViewById(R.id.plans_custom_view);
        mPlansFoodCustomView.setDaySelected("Monday");

        // Registers this fragment as the presenter's view. Every DietPlanView callback below
        // depends on this call.
        mDietPlanPresenter.setDietPlanCustomView(this);
        mPlansFoodCustomView.setRecipeInterface(this);
        // The goal is converted to the display unit before it becomes the progress bar maximum.
        // totalCalorie() converts consumption the same way, so progress and maximum share a unit.
        int mDailyCalorie = Prefs.getDailyCalorieValue(mActivity);
        mDailyCalorie = CalUtils.getConvertedCalorie(mActivity, mDailyCalorie);
        mCalorieBurnt.setText(String.valueOf(mNumberFormat.format(mDailyCalorie)));
        mProgressBarGoal.setMax(mDailyCalorie);
        mToolbar.setNavigationOnClickListener(view -> mActivity.finish());
        // Each tab passes the fragment's root view, not the tapped label, so the circular reveal
        // animates the whole screen.
        mMonday.setOnClickListener(view -> mondayClicked(this.view));
        mTuesday.setOnClickListener(view -> tuesdayClicked(this.view));
        mWednesday.setOnClickListener(view -> wednesDayClicked(this.view));
        mThursday.setOnClickListener(view -> thursdayClicked(this.view));
        mFriday.setOnClickListener(view -> fridayClicked(this.view));
        mSaturday.setOnClickListener(view -> saturdayClicked(this.view));
        mSunday.setOnClickListener(view -> sundayClicked(this.view));
        mPlansFoodCustomView.setDateSelected(selectedDate);

        view.findViewById(R.id.learn_more_for_diet_plan).setOnClickListener(view -> startActivity(new Intent(getActivity(), HowToCreateDietPlanActivity.class)));
        view.findViewById(R.id.why_diet_plan_info).setOnClickListener(view -> {

        });
        // Opens the recipe filter for the current weekday, always with the breakfast diet type.
        view.findViewById(R.id.find_recipes).setOnClickListener(view -> {
            Intent filterIntent = new Intent(getActivity(), FilterActivity.class);
            filterIntent.putExtra("selected_day", mSelectedDay);
            filterIntent.putExtra("diet_type", "breakfast_diet");
            startActivity(filterIntent);
        });
        // Regenerates recipes for selectedDate. It deletes that date's data, regenerates it, and
        // after a fixed 5000 ms delay dismisses the progress dialog and reloads with an empty diet
        // type. The reload does not wait for regeneration to end. The reload does not clear
        // mListDietAndExercisePlans first, so rows still in the list stay there alongside what
        // dataFetched appends. Before "add_generate_dialog" is set, the explainer dialog runs this
        // flow instead.
        view.findViewById(R.id.view_result).setOnClickListener(view -> {
            if (com.pixplicity.easyprefs.library.Prefs.getBoolean("add_generate_dialog", false)) {
                mSnackBarHandler.raiseSnackBar("Generating recipes for meal planner, Please wait...", "OK");

                mProgressDialogHandler.showProgressDialog(mActivity);
                mDietPlanPresenter.deleteSelectedDateData(selectedDate);

                mRecipeRegeneraterForDietPlan.regenerateRecipes(getActivity(), selectedDate, mDietPlanAndExerciseDao);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialogHandler.dismissDialog();
                        mDietPlanPresenter.getDietPlanDataBasedOnDate(selectedDate, "");
                    }
                }, 5000);
            } else {
                raiseGenerateDialog();
            }
        });
        view.findViewById(R.id.delete_diet_plan).setOnClickListener(view -> {
            raiseDialogForDeleteDietPlan();

        });
        // Auto-sync is allowed only for purchased users. Turning it on stores the preference and
        // schedules the diet-plan alarm, while turning it off only stores false. For other users
        // the switch is forced off, the preference is cleared and the purchase screen opens.
        mAutoSyncSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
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

        // Copy button: it does the same as the toolbar copy and also confirms with "Data copied",
        // after the one-time copy explainer (flag "add_copy_dialog") has been accepted.
        view.findViewById(R.id.copy_this_day).setOnClickListener(view -> {

            if (com.pixplicity.easyprefs.library.Prefs.getBoolean("add_copy_dialog", false)) {
                mListOfPastedDays.clear();
                if (mListDietAndExercisePlans.size() > 0) {
                    //notify the user that data is copied
                    mListDietAndExercisePlansCopied.addAll(mListDietAndExercisePlans);
                    mSnackBarHandler.raiseSnackBar("Data copied", "OK");
                } else {
                    mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_food_first), getString(R.string.ok));
                }
            } else {
                raiseCopyDialog();
            }

        });

        // When a newly saved plan already exists, this asks the user to replace it. Otherwise it
        // requires loaded rows, then marks the plan as personalised and activated. It stores true
        // under the selectedDate key and sets "new_plan_created". The first activation goes
        // through raiseActivateDialog, which sets the same flags.
        view.findViewById(R.id.activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //active personalised diet plan

                if (Prefs.getIsNewDietPlanSaved(mActivity)) {
                    changeCurrentPlan();
                } else {
                    if (mListDietAndExercisePlans.size() > 0) {

                        if (com.pixplicity.easyprefs.library.Prefs.getBoolean("activate_dialog", false)) {
                            FireBaseAnalyticsHandler.logEvent("activate_clicked", "");
                            Prefs.setIsPersonalisedDietPlanActivated(getActivity(), true);
                            com.pixplicity.easyprefs.library.Prefs.putBoolean(selectedDate, true);
                            com.pixplicity.easyprefs.library.Prefs.putBoolean("new_plan_created", true);
                            mSnackBarHandler.raiseSnackBar("Meal plan activated for selected day ", "OK");
                            view.findViewById(R.id.activate).setVisibility(View.GONE);

                        } else {
                            raiseActivateDialog();
                        }
                    } else {
                        mSnackBarHandler.raiseSnackBar("Please add foods into planner before activate ", "OK");
                    }

                }

            }
        });

        // This button pastes. It sends the copy buffer to the presenter for selectedDate, then
        // after 2000 ms empties both the loaded rows and the buffer before reloading, so the
        // reload does not append to stale rows. An empty buffer asks the user to copy first.
        view.findViewById(R.id.change_goal).setOnClickListener(view -> {
            if (mListDietAndExercisePlansCopied.size() > 0) {
                mDietPlanPresenter.pasteFoodToDate(mListDietAndExercisePlansCopied, selectedDate);
                mSnackBarHandler.raiseSnackBar("Adding data, please wait...", "OK");
                mProgressDialogHandler.showProgressDialog(mActivity);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListDietAndExercisePlans.clear();
                        mListDietAndExercisePlansCopied.clear();
                        mProgressDialogHandler.dismissDialog();
                        mDietPlanPresenter.getDietPlanDataBasedOnDate(selectedDate, "");
                    }
                }, 2000);


            } else {
                mSnackBarHandler.raiseSnackBar("Please copy first before paste...", "OK");
            }

        });

        return view;
    }

    /**
     * Called by the plan custom view to swap the recipe of one meal type on selectedDate. It shows
     * progress, asks the regenerator to replace the recipe, and reloads after a fixed 5000 ms.
     * Loaded rows are not cleared before that reload.
     */
    @Override
    public void replaceRecipe(String dietType) {

        mProgressDialogHandler.showProgressDialog(mActivity);
        mSnackBarHandler.raiseSnackBar("Generating recipe, Please wait...", "OK");
        mRecipeRegeneraterForDietPlan.replaceRecipe(mActivity, selectedDate, dietType, mDietPlanAndExerciseDao);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressDialogHandler.dismissDialog();
                mDietPlanPresenter.getDietPlanDataBasedOnDate(selectedDate, "");
            }
        }, 5000);
    }

    /**
     * Each weekday handler follows one pattern. It sets the heading, clears the accumulated rows,
     * stores the weekday, tells the custom view, and asks the presenter to load that weekday by
     * name starting from breakfast_diet. It then marks this tab black, greys the others and plays
     * the reveal. The weekday string must match what the presenter and custom view use as keys.
     */
    private void sundayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Sunday");
        mListDietAndExercisePlans.clear();
        mSelectedDay = "Sunday";
        mPlansFoodCustomView.setDaySelected("Sunday");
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

    /**
     * Same flow as sundayClicked, for Saturday.
     */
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

    /**
     * Same flow as sundayClicked, for Friday.
     */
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

    /**
     * Same flow as sundayClicked, for Thursday.
     */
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

    /**
     * Same flow as sundayClicked, for Wednesday.
     */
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

    /**
     * Same flow as sundayClicked, for Tuesday. Monday's text is greyed here, but its background is
     * left as it is.
     */
    private void tuesdayClicked(View view) {
        mSelectedDayForDiet.setText("Your Planned Meal For Tuesday");
        mListDietAndExercisePlans.clear();

        mSelectedDay = "Tuesday";
        mPlansFoodCustomView.setDaySelected("Tuesday");
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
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
     * Same flow as sundayClicked, for Monday. Here only the text colours of the other tabs are
     * reset, not their backgrounds.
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
     * Maps a three-letter English weekday abbreviation to its tab handler. Any other string,
     * including a different case or a localised name, does nothing.
     */
    private void changeDay(String date, View view) {

        if (date.equals("Mon")) {
            mondayClicked(view);
        } else if (date.equals("Tue")) {
            tuesdayClicked(view);
        } else if (date.equals("Wed")) {
            wednesDayClicked(view);
        } else if (date.equals("Thu")) {
            thursdayClicked(view);
        } else if (date.equals("Fri")) {
            fridayClicked(view);
        } else if (date.equals("Sat")) {
            saturdayClicked(view);
        } else if (date.equals("Sun")) {
            sundayClicked(view);
        }
    }

    /**
     * Confirms replacing an existing saved plan. Confirming clears the "new diet plan saved" flag
     * and asks the presenter for the week's data with the flag set to true. Closing the dialog
     * without pressing delete changes nothing.
     */
    private void changeCurrentPlan() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.change_plan_dialog, null);
        TextView noButton = view.findViewById(R.id.food_alert_desc);
        noButton.setText("You are already on other diet plan, Are you sure you want delete other diet plan?");
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.setIsNewDietPlansaved(getActivity(), false);
                mDietPlanPresenter.getWeekDataListForViewResult(true);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Returns the window's status bar colour, or 0 below API 21, where the getter does not exist.
     */
    private int getStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21)
            return getActivity().getWindow().getStatusBarColor();
        else
            return 0;
    }

    /**
     * Sets the status bar colour only on API 21 and above. On older versions the call does
     * nothing.
     */
    private void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= 21)
            getActivity().getWindow().setStatusBarColor(color);
    }

    /**
     * Confirms deleting the whole plan. Confirming dismisses the dialog first and then deletes all
     * data through the presenter. It also clears the stored queries, the personalised-plan flag
     * and "new_plan_created", then restarts MainActivity and finishes the host.
     */
    private void raiseDialogForDeleteDietPlan() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.delete_diet_dialog, null);
        Button deleteButton = view.findViewById(R.id.delete);
        Button noButton = view.findViewById(R.id.no);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        deleteButton.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            mDietPlanPresenter.deleteAllData();
            Prefs.setSelectedQueriesDietPlan(getActivity(), null);
            Prefs.setIsPersonalisedDietPlanActivated(getActivity(), false);
            com.pixplicity.easyprefs.library.Prefs.putBoolean("new_plan_created", false);
            Intent mainIntent = new Intent(getActivity(), MainActivity.class);
            startActivity(mainIntent);
            mActivity.finish();
        });
        noButton.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Shown when the presenter reports, through messageForAddAll, that days are missing. Accepting
     * clears any earlier day choices and opens the weekday picker, so the current rows can be
     * pasted onto other days.
     */
    private void raiseDialogForShowInfoForDistPlan() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activate_diet_dialog, null);
        Button deleteButton = view.findViewById(R.id.delete);
        Button noButton = view.findViewById(R.id.no);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        deleteButton.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            mListOfPastedDays.clear();
            raisedDialogOfDays();

        });
        noButton.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Confirming deactivates the personalised plan and clears the stored queries. finish() only
     * schedules teardown, so getActivity() still returns the activity on the line after it.
     */
    private void changePlan() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.change_plan_dialog, null);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.setIsPersonalisedDietPlanActivated(getActivity(), false);
                getActivity().finish();
                Prefs.setSelectedQueriesDietPlan(getActivity(), null);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Reloads selectedDate each time the fragment resumes, starting from breakfast_diet. The list
     * is cleared first because dataFetched appends. Both branches of the activation check hide the
     * activate button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (com.pixplicity.easyprefs.library.Prefs.getBoolean(selectedDate, false)) {
            mActivateButton.setVisibility(View.GONE);
            mListDietAndExercisePlans.clear();
            mDietPlanPresenter.getDietPlanDataBasedOnDate(selectedDate, "breakfast_diet");
        } else {
            mActivateButton.setVisibility(View.GONE);
            mListDietAndExercisePlans.clear();
            mDietPlanPresenter.getDietPlanDataBasedOnDate(selectedDate, "breakfast_diet");
        }

    }

    /**
     * Builds the paste-target picker. The current weekday is removed from the choices, but
     * remove() drops only an exact string match, so the array entries must equal mSelectedDay's
     * English names. Taps toggle membership in mListOfPastedDays. The button listeners read the
     * mAlertDialog field when clicked, which works because the field is assigned before the dialog
     * is shown.
     */
    private void raisedDialogOfDays() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pastDialogView = inflater.inflate(R.layout.paste_data_dialog, null);
        Button pasteButton = pastDialogView.findViewById(R.id.paste_button);
        Button cancelButton = pastDialogView.findViewById(R.id.cancel_action);
        GridView totalSelectedDays = pastDialogView.findViewById(R.id.days_data_recyclerview);
        String[] daysOfWeek = getResources().getStringArray(R.array.week_days_array);
        List<String> daysList = new ArrayList<>(Arrays.asList(daysOfWeek));
        daysList.remove(mSelectedDay);
        WeekDaysGridViewAdapter weekDaysGridViewAdapter = new WeekDaysGridViewAdapter(getActivity(), daysList);
        totalSelectedDays.setAdapter(weekDaysGridViewAdapter);
        totalSelectedDays.setOnItemClickListener((adapterView, view, position, l) -> {
            if (mListOfPastedDays.contains(daysList.get(position)))
                mListOfPastedDays.remove(daysList.get(position));
            else
                mListOfPastedDays.add(daysList.get(position));
            weekDaysGridViewAdapter.setIndexArray(position);


        });
        // Removes the current day a second time before the paste, then sends the loaded rows and
        // the chosen weekdays to the presenter. If no day was chosen, an empty list is passed.
        pasteButton.setOnClickListener(view -> {

            mAlertDialog.dismiss();
            if (mListOfPastedDays.contains(mSelectedDay))
                mListOfPastedDays.remove(mSelectedDay);
            mDietPlanPresenter.pasteFoodToDays(mListDietAndExercisePlans, mListOfPastedDays);
        });

        cancelButton.setOnClickListener(view -> {
            mAlertDialog.dismiss();

        });

        dialogBuilder.setView(pastDialogView);
        mAlertDialog = dialogBuilder.create();
        mAlertDialog.show();
    }


    //Circle reveal animation to whole view
    private void createCustomRevealWholeView(View view) {
        // the reveal animation needs an attached view
        if (view.isAttachedToWindow()) {
            float finalRadius = (float) Math.hypot(view.getWidth() / 2, view.getHeight() / 2);
            int x = view.getWidth() / 2;
            int y = view.getHeight() / 2;
            Animator animator = ViewAnimationUtils
                    .createCircularReveal(view, x, y, 0, finalRadius);
            view.setVisibility(View.VISIBLE);
            animator.start();
        }
    }


    /**
     * These presenter callbacks pass the day's macro totals straight to the plan custom view.
     */
    @Override
    public void totalProtein(int totalProtein) {
        mPlansFoodCustomView.setTotalProtien(totalProtein);
    }

    @Override
    public void totalCarbs(int totalCarbs) {
        mPlansFoodCustomView.setTotalCarbs(totalCarbs);
    }

    @Override
    public void totalFat(int totalFat) {
        mPlansFoodCustomView.setmTotalFat(totalFat);
    }

    /**
     * Stores the raw total for the ring, then shows the unit-converted value and uses it as the
     * goal bar's progress. The goal bar's maximum was converted the same way in onCreateView. It
     * then calls setupEvents to refresh the ring and its label.
     */
    @Override
    public void totalCalorie(int totalCalorie) {
        mTotalCalorieConsumed = totalCalorie;
        int convertedCalorie = CalUtils.getConvertedCalorie(mActivity, totalCalorie);
        mConsumedCalorie.setText(String.valueOf(mNumberFormat.format(convertedCalorie)));
        mProgressBarGoal.setProgress(convertedCalorie);
        setupEvents();
    }

    /**
     * Wrapped in runOnUiThread, so the presenter can call it from a background thread and the view
     * update still happens on the main thread.
     */
    @Override
    public void totalCalorieDietType(int totalCalorie, String dietType) {

        mActivity.runOnUiThread(() -> {
            mPlansFoodCustomView.setCalorieOfDiet(dietType, totalCalorie);
        });

    }

    /**
     * Appends each batch to the combined row list before displaying it, so loading all meal types
     * for a day builds the full list that copy, paste and activate use. Only the five listed diet
     * types reach the custom view. Any other type is added to the list but not shown. Exercise
     * rows also trigger the burned-calorie sum.
     */
    @Override
    public void dataFetched(String dietType, List<DietAndExercisePlan> dataList) {
        mListDietAndExercisePlans.addAll(dataList);
        if (dietType.equals("breakfast_diet")) {
            mPlansFoodCustomView.updateData(dietType, dataList);
        } else if (dietType.equals("lunch_diet")) {
            mPlansFoodCustomView.updateData(dietType, dataList);
        } else if (dietType.equals("snacs_diet")) {
            mPlansFoodCustomView.updateData(dietType, dataList);
        } else if (dietType.equals("dinner_diet")) {
            mPlansFoodCustomView.updateData(dietType, dataList);
        } else if (dietType.equals("exercise_plan")) {
            mPlansFoodCustomView.updateData(dietType, dataList);
            updateCalorieBurnt(dataList);
        }
    }

    /**
     * Both totals arrive as weekly sums and are turned into daily values by integer division by 7.
     * On the activate path, for example, 8049 / 7 = 1149 is below 1150 and shows the warning,
     * while 8050 / 7 = 1150 activates the plan. On the results path the daily average must not
     * exceed the goal, unless the plan type is maintain or gain weight. It must also be at least
     * 1150, and for maintain or gain at least the goal, before ViewResultsActivity opens with both
     * averages.
     */
    @Override
    public void avgCaloriePerDay(int avgCalorieWorkout, int avgCalorie, boolean activate) {
        mProgressBar.setVisibility(View.GONE);
        // On the activate path the weekly total is turned into a daily average, as below, and
        // compared against 1150.
        if (activate) {
            if (avgCalorie / 7 < 1150) {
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
            // For example, a weekly total of 14000 becomes 2000 per day. With a goal of 1800 and a
            // weight-loss type other than maintain or gain, the first branch below reports that
            // the goal is exceeded.
            avgCalorie = avgCalorie / 7;
            avgCalorieWorkout = avgCalorieWorkout / 7;
            if (avgCalorie > Prefs.getDailyCalorieValue(getActivity()) && !(Prefs.getWeightLossType(getActivity()).equals("maintain_weight") || Prefs.getWeightLossType(getActivity()).equals("gain_weight"))) {
                FireBaseAnalyticsHandler.logEvent("plan_activated_exceed", "");
                mSnackBarHandler.raiseSnackBar(getString(R.string.daily_goal_exceeds), getString(R.string.ok));
            } else if (avgCalorie < 1150) {
                Toast.makeText(getActivity(), "Your weekly average calorie should be greater than 1150", Toast.LENGTH_LONG).show();
                mSnackBarHandler.raiseSnackBar("Your weekly average calorie should be greater than 1150", getString(R.string.ok));
            } else if ((Prefs.getWeightLossType(getActivity()).equals("maintain_weight")) || (Prefs.getWeightLossType(getActivity()).equals("gain_weight"))) {
                if (avgCalorie < Prefs.getDailyCalorieValue(getActivity())) {
                    Toast.makeText(getActivity(), "Your weekly average calorie should be greater than your daily goal", Toast.LENGTH_LONG).show();
                    mSnackBarHandler.raiseSnackBar("Your weekly average calorie should be greater than your daily goal", getString(R.string.ok));
                } else {
                    Intent resultIntent = new Intent(getActivity(), ViewResultsActivity.class);
                    resultIntent.putExtra("avg_calorie", avgCalorie);
                    resultIntent.putExtra("avg_calorie_workout", avgCalorieWorkout);
                    startActivity(resultIntent);
                }

            } else {
                Intent resultIntent = new Intent(getActivity(), ViewResultsActivity.class);
                resultIntent.putExtra("avg_calorie", avgCalorie);
                resultIntent.putExtra("avg_calorie_workout", avgCalorieWorkout);
                startActivity(resultIntent);
            }
        }

    }

    /**
     * Shows one fixed string resource whatever text the presenter sends.
     */
    @Override
    public void message(String message) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.add_data_to_all_days), getString(R.string.ok));
    }

    /**
     * Lets the presenter show or hide the shared progress dialog. Local timed flows use the same
     * handler, so either side can dismiss a dialog the other opened.
     */
    @Override
    public void progressBarShowing(boolean isShowing) {
        if (isShowing)
            mProgressDialogHandler.showProgressDialog(getActivity());
        else
            mProgressDialogHandler.dismissDialog();
    }

    /**
     * Builds the recipe search options in insertion order. A LinkedHashMap keeps a key's first
     * position when it is put again. For "snack" with macros index 0, a vegetarian food type and
     * an empty nationality, the map is q="", mealType=snack, diet=balanced, app_id, app_key,
     * from=0, calories=30-200 (replacing 200-450), to=50, ingr=10, time=1-60, health=vegetarian,
     * excluded=fish. With macros index 2, cuisineType, calories and time are left out.
     */
    private Map<String, String> getMap(String dietType) {
        Map<String, String> options = new LinkedHashMap<>();
        if (!mFoodType.equals("veg")) {
            options.put("q", "");
            options.put("mealType", dietType);
        } else {
            options.put("q", "");
            options.put("mealType", dietType);
        }

        if (dietType.equals(WEIGHT_LOSS_DIET)) {
            options.put("diet", "high-protein");
            options.put("mealType", WEIGHT_LOSS_BREAKFAST);
        } else {
            // A macros index outside 0 to 3 adds no diet key at all.
            if (Prefs.getMacrosIndex(mActivity) == 0) {
                options.put("diet", "balanced");
            } else if (Prefs.getMacrosIndex(mActivity) == 1) {
                options.put("diet", "low-fat");
            } else if (Prefs.getMacrosIndex(mActivity) == 2) {
                options.put("diet", "high-protein");
            } else if (Prefs.getMacrosIndex(mActivity) == 3) {
                options.put("diet", "low-carb");
            }
        }
        options.put("app_id", "YOUR_APP_ID");
        options.put("app_key", "YOUR_APP_KEY");
        options.put("from", "0");
        if (Prefs.getMacrosIndex(mActivity) != 2) {
            // cuisineType is added only when the activity is attached and the stored nationality
            // is neither null nor empty.
            String cuisinetype = null;
            if (mActivity != null)
                cuisinetype = Prefs.getNationality(mActivity);
            if (cuisinetype != null)
                if (!cuisinetype.equals(""))
                    options.put("cuisineType", cuisinetype);
        }

        if (Prefs.getMacrosIndex(mActivity) != 2) {
            options.put("calories", "200-450");
        }
        if (dietType.equals(WEIGHT_LOSS_SNACS)) {
            if (Prefs.getMacrosIndex(mActivity) != 2) {
                options.put("calories", "30-200");
            }
        }

        // Dinner asks for results up to index 80, and every other meal type up to 50.
        if (dietType.equals(WEIGHT_LOSS_DINNER)) {
            options.put("to", "80");
        } else {
            options.put("to", "50");
        }
        options.put("ingr", "10");
        if (Prefs.getMacrosIndex(mActivity) != 2) {
            options.put("time", "1-60");
        }

        if (mFoodType.equals("veg")) {
            options.put("health", "vegetarian");
        } else {
            options.put("health", "pescatarian");
        }
        options.put("excluded", "fish");
        return options;
    }


    /**
     * The same chain as recipesFetchedFromDb, but it runs only for purchased users. Each meal
     * type's hits go to the custom view, and the next type is then requested, so one breakfast
     * result leads to lunch, snack and dinner requests in that order. Dinner ends the chain, and
     * unknown types are ignored.
     */
    @Override
    public void savedRecipes(String dietType, List<Hits> hitsList) {

        if (Prefs.getIsAppPurchased(mActivity)) {
            if (dietType.equals("breakfast")) {
                mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
                mDietPlanPresenter.getAllTopRatedRecipes(getMap("lunch"), mFoodType);
            } else if (dietType.equals("lunch")) {
                mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
                mDietPlanPresenter.getAllTopRatedRecipes(getMap("snack"), mFoodType);
            } else if (dietType.equals("snack")) {
                mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
                mDietPlanPresenter.getAllTopRatedRecipes(getMap("dinner"), mFoodType);
            } else if (dietType.equals("dinner")) {
                mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
            }


        }


    }

    /**
     * Fills the custom view one meal type at a time. Each result requests the next type with a
     * freshly built options map, so getMap runs three times in one full chain.
     */
    @Override
    public void recipesFetchedFromDb(String dietType, List<Hits> hitsList) {
        if (dietType.equals("breakfast")) {
            mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
            mDietPlanPresenter.getAllTopRatedRecipes(getMap("lunch"), mFoodType);
        } else if (dietType.equals("lunch")) {
            mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
            mDietPlanPresenter.getAllTopRatedRecipes(getMap("snack"), mFoodType);
        } else if (dietType.equals("snack")) {
            mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
            mDietPlanPresenter.getAllTopRatedRecipes(getMap("dinner"), mFoodType);
        } else if (dietType.equals("dinner")) {
            mPlansFoodCustomView.setDataForRecyclerView(hitsList, dietType);
        }
    }

    @Override
    public void messageForAddAll(String message) {
        raiseDialogForShowInfoForDistPlan();
    }

    /**
     * After a delete, this reloads by the weekday name in mSelectedDay, not by selectedDate,
     * starting from breakfast_diet. The row list is not cleared first.
     */
    @Override
    public void deleteSuccess() {
        mSnackBarHandler.raiseSnackBar(getString(R.string.data_deleted_successfully), getString(R.string.ok));
        mDietPlanPresenter.getDietPlanData(mSelectedDay, "breakfast_diet");
    }

    /**
     * Observable.just receives a value that is already computed, so the sum runs at once on the
     * calling thread. subscribeOn and observeOn only affect delivery to the subscriber, which does
     * nothing with the value.
     */
    private void updateCalorieBurnt(List<DietAndExercisePlan> mList) {
        Observable.just(totalBurnedCalorie(mList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(calorie -> {

                });
    }

    /**
     * Rebuilds the DecoView ring. It returns early when the fragment view or DecoView is missing,
     * and otherwise resets and removes all series first, so repeated calls do not stack tracks.
     * Series are added only when the daily goal is positive. The first is a full background track,
     * and the second is a hidden progress series starting at 0, whose index is stored for
     * setupEvents.
     */
    @Override
    protected void createTracks() {
        setDemoFinished(false);
        View view = getView();
        DecoView dv = getDecoView();
        if (view == null || dv == null) {
            return;
        }

        view.setBackgroundColor(Color.argb(0xff, 196, 196, 128));

        dv.executeReset();
        dv.deleteAll();

        mTotalCalorie = Prefs.getDailyCalorieValue(getContext());

        mSeriesMax = mTotalCalorie;

        if (mTotalCalorie > 0) {
            SeriesItem seriesItem1 = new SeriesItem.Builder(COLOR_BACK)
                    .setRange(0, mTotalCalorie, mTotalCalorie)
                    .setCapRounded(true)
                    .setLineWidth(getDimension(17f))
                    .build();

            dv.addSeries(seriesItem1);

            SeriesItem seriesItem2 = new SeriesItem.Builder(COLOR_YELLOW)
                    .setRange(0, mTotalCalorie, 0)
                    .setInitialVisibility(false)
                    .setLineWidth(getDimension(17f))
                    .setCapRounded(true)
                    .setShowPointWhenEmpty(true)
                    .build();

            mSeries1Index = dv.addSeries(seriesItem2);
        }
    }

    /**
     * Sets the centre label to goal minus consumed, shown as "0" when the result is zero or
     * negative. It animates the progress series to the consumed total, capped at mSeriesMax. With
     * a goal of 2000, consuming 1500 shows 500 and fills to 1500, while consuming 2300 shows 0 and
     * fills to 2000. It returns early until createTracks has added series.
     */
    @Override
    protected void setupEvents() {
        DecoView dv = getDecoView();
        View view = getView();
        if (view == null || dv == null || dv.isEmpty()) {
            return;
        }
        TextView imageViewAvatar = view.findViewById(R.id.imageViewAvatar);
        imageViewAvatar.setTextColor(Color.WHITE);
        int calorie = mTotalCalorie - mTotalCalorieConsumed;
        if (calorie > 0) {
            imageViewAvatar.setText(String.valueOf(mNumberFormat.format(calorie)));
        } else {
            imageViewAvatar.setText("0");
        }

        if (mTotalCalorieConsumed <= mSeriesMax) {
            addAnimation(dv, mSeries1Index, mTotalCalorieConsumed, 1000, imageViewAvatar, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false);
        } else {
            addAnimation(dv, mSeries1Index, mSeriesMax, 1000, imageViewAvatar, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false);
        }
    }

    /**
     * Queues one DecoEvent that moves the series at backIndex to maxValue after the given delay,
     * over 500 ms, in animateColor. The end listener calls showAvatar on the label and calls
     * setupEvents again only when restartAtEnd is true. Every call in this class passes false, so
     * no loop forms.
     */
    private void addAnimation(DecoView dv, final int backIndex, final float maxValue, long delay, final TextView textViewCurrent, int imageAvatar, final String formatString, final int animateColor, final boolean restartAtEnd) {
        DecoEvent.ExecuteEventListener eventListener = new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {
                mProgress = formatString;
            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                showAvatar(false, textViewCurrent);

                if (restartAtEnd) {
                    setupEvents();
                }

            }
        };

        DecoEvent event = new DecoEvent.Builder(maxValue).setIndex(backIndex).setDelay(delay).setDuration(500).setListener(eventListener).setColor(animateColor).build();
        dv.addEvent(event);

    }

    /**
     * Runs a 500 ms alpha animation that starts and ends fully opaque, and fillAfter keeps that
     * final state.
     */
    private void showAvatar(boolean toShow, View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 1f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        view.startAnimation(alphaAnimation);
    }

    /**
     * Sums the calorie value of each row's steps-and-exercise data. Each value is cast to int
     * before adding, so fractions are dropped one by one: 120.7 and 80.9 give 200, not 201. Every
     * row must have that data, because it is read without a null check.
     */
    private int totalBurnedCalorie(List<DietAndExercisePlan> mList) {
        int totalCalorie = 0;
        for (int i = 0; i < mList.size(); i++) {
            totalCalorie = totalCalorie + (int) mList.get(i).getStepsAndExerciseData().getCalorie();
        }
        return totalCalorie;
    }

    /**
     * Holds the two labels of a calendar item, using the same ids that bindDataToCalendarView
     * fills.
     */
    public class CalenderItemViewHolder extends RecyclerView.ViewHolder {
        public TextView mDateLabel, mDayLabel;

        public CalenderItemViewHolder(View view) {
            super(view);
            mDateLabel = view.findViewById(R.id.tv_date_calendar_item);
            mDayLabel = view.findViewById(R.id.tv_day_calendar_item);

        }
    }

    /**
     * A one-time explainer before syncing to the food diary. Pressing "got it" saves
     * "add_sync_dialog" so later toolbar taps skip this dialog. With rows loaded it then copies
     * selectedDate's plan into the diary, showing progress that a fixed 5000 ms timer dismisses.
     * With no rows it only reports that no food was found.
     */
    private void raiseSyncDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.raise_sync_dialog, null);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        view.findViewById(R.id.got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.pixplicity.easyprefs.library.Prefs.putBoolean("add_sync_dialog", true);
                alertDialog.dismiss();
                if (mListDietAndExercisePlans.size() > 0) {

                    mProgressDialogHandler.showProgressDialog(mActivity);
                    mSnackBarHandler.raiseSnackBar("Please wait..Adding data into " + selectedDate, "OK");
                    mRecipeRegeneraterForDietPlan.getDietBreakfastForDate(selectedDate, mDietAndExerciseDataRepository, mFoodDatabaseRepository);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialogHandler.dismissDialog();
                            mSnackBarHandler.raiseSnackBar("Data added into food diary for " + selectedDate, "OK");
                        }
                    }, 5000);

                } else {
                    mSnackBarHandler.raiseSnackBar("No food found for selected " + selectedDate, "OK");
                }

            }
        });

        alertDialog.show();
    }

    /**
     * A one-time copy explainer. Pressing "got it" saves "add_copy_dialog", clears the paste days,
     * and appends the loaded rows to the copy buffer. With no rows it asks the user to add food
     * first.
     */
    private void raiseCopyDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.raise_copy_dialog, null);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        view.findViewById(R.id.got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.pixplicity.easyprefs.library.Prefs.putBoolean("add_copy_dialog", true);
                alertDialog.dismiss();
                mListOfPastedDays.clear();
                if (mListDietAndExercisePlans.size() > 0) {
                    //notify the user that data is copied
                    mListDietAndExercisePlansCopied.addAll(mListDietAndExercisePlans);
                    mSnackBarHandler.raiseSnackBar("Data copied", "OK");
                } else {
                    mSnackBarHandler.raiseSnackBar(getString(R.string.plz_add_food_first), getString(R.string.ok));
                }
            }
        });

        alertDialog.show();
    }

    /**
     * A one-time regenerate explainer. Pressing "got it" saves "add_generate_dialog", deletes
     * selectedDate's data, regenerates recipes, and after 5000 ms dismisses the progress handler
     * and reloads the date with an empty diet type.
     */
    private void raiseGenerateDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.raise_generate_dialog, null);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        view.findViewById(R.id.got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.pixplicity.easyprefs.library.Prefs.putBoolean("add_generate_dialog", true);
                alertDialog.dismiss();

                mSnackBarHandler.raiseSnackBar("Adding data...", "OK");
                mDietPlanPresenter.deleteSelectedDateData(selectedDate);

                mRecipeRegeneraterForDietPlan.regenerateRecipes(getActivity(), selectedDate, mDietPlanAndExerciseDao);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mProgressDialogHandler.dismissDialog();
                        mDietPlanPresenter.getDietPlanDataBasedOnDate(selectedDate, "");
                    }
                }, 5000);
            }
        });

        alertDialog.show();
    }

    /**
     * A one-time activation explainer. Pressing "got it" saves "activate_dialog" and then sets the
     * same flags as the direct activate path: personalised plan on, selectedDate marked true, and
     * "new_plan_created". It hides the button through the fragment's root view, because the local
     * variable named view is the dialog's layout.
     */
    private void raiseActivateDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.raise_activate_dialog, null);
        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        view.findViewById(R.id.got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                com.pixplicity.easyprefs.library.Prefs.putBoolean("activate_dialog", true);
                FireBaseAnalyticsHandler.logEvent("activate_clicked", "");
                Prefs.setIsPersonalisedDietPlanActivated(getActivity(), true);
                com.pixplicity.easyprefs.library.Prefs.putBoolean(selectedDate, true);
                com.pixplicity.easyprefs.library.Prefs.putBoolean("new_plan_created", true);
                mSnackBarHandler.raiseSnackBar("Meal plan activated for selected day ", "OK");

                DietPlanFragmentNewUI.this.view.findViewById(R.id.activate).setVisibility(View.GONE);

            }

        });
        alertDialog.show();
    }

}
