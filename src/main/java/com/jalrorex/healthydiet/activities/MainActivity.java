/*
 * Runs the app's main screen: a navigation drawer, a bottom navigation bar and one fragment
 * container that the navigate methods swap, starting with the diet-plan fragment and the calorie
 * goal passed in by the launching intent. During onCreate it also sets up billing, resets and
 * reinstalls the four daily meal alarms when the last notification is more than a day old, and
 * enqueues periodic WorkManager reminders whose start delays come from Calendar targets. Drawer
 * and bottom-bar items either replace the container's fragment or start other activities and share
 * or feedback intents. The search toolbar works only after setSearchToolbar has filled
 * searchtollbar, search_menu, item_search and mCircularRevealHandler, which onOptionsItemSelected
 * then reads.
 */
package com.jalrorex.healthydiet.activities;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.SkuDetails;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.alarm.AlarmHandler;
import com.jalrorex.healthydiet.billing.BillingManager;
import com.jalrorex.healthydiet.billing.BillingProvider;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.helpers.CircularRevealHandler;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;
import com.jalrorex.healthydiet.helpers.ThemeListener;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.MainActivityPresenter;
import com.jalrorex.healthydiet.reciever.AppNotUsedReminder;
import com.jalrorex.healthydiet.reciever.ReminderWorker;
import com.jalrorex.healthydiet.reciever.WeightReminderWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the source of Dagger's fragment injector, the drawer opener for its fragments and its
 * own BillingProvider, so getBillingManager returns the manager built in onCreate.
 */
public class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector, ThemeListener,
        NavigationDrawerListener, BillingProvider, BillingManager.SubsItemListListener {
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    public static final String RECIPE = "recipe";
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;
    @Inject
    MainActivityPresenter mMainActivityPresenter;
    private CircularRevealHandler mCircularRevealHandler;
    /**
     * Set only by setSearchToolbar and null until then; the search menu action and its reveal
     * animation both depend on it.
     */
    private Toolbar searchtollbar;
    /**
     * Calorie goal read from the launching intent's "slected_goals_cal" extra; it stays 0 when the
     * extra is absent and is forwarded to the diet-plan fragment as an argument.
     */
    private int mDailyCalorieGoals = 0;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    /**
     * Points at this activity itself, so calls through it reach getBillingManager and from there
     * mBillingManager.
     */
    private BillingProvider mBillingProvider;
    private BillingManager mBillingManager;
    private BottomNavigationView bottomNavigationView;
    private int mLastJobId;
    /**
     * The filter-search item from the toolbar's own menu, expanded by the action-bar search
     * button; null until setSearchToolbar finds the toolbar.
     */
    private MenuItem item_search;
    private Menu search_menu;
    private ComponentName mServiceComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Users with no stored macros index (-1) are sent to MacrosActivity, and this activity is
        // asked to finish.
        if (Prefs.getMacrosIndex(getApplicationContext()) == -1) {
            startActivity(new Intent(getApplicationContext(), MacrosActivity.class));
            finish();
        }
        setContentView(R.layout.activity_main);
        // Launches that came from a notification carry the "is_from_notification" extra and are
        // counted with an analytics event.
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            System.out.println("is_notification_clciked");
            FireBaseAnalyticsHandler.logEvent("notification_clicked", "notification_clicked");
        }
        // The app-not-used request is added with plain enqueue, so cancelling its tag first lets a
        // single fresh request replace the old one, and its two-day start delay is pushed back on
        // each launch.
        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("mydietyappnotused");
        setAlarmUsingWorkManager4();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTheme(R.style.AppThemeGreen);
        if (Build.VERSION.SDK_INT >= 21) {
           getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
        }
        // mBillingManager is created right after this assignment and before the online check,
        // because that check reaches the manager through mBillingProvider.getBillingManager();
        // swapping the order would make that call return null.
        mBillingProvider = this;
        mBillingManager = new BillingManager(this);
        // The subscription cancellation check runs only when NetworkHelper reports a connection;
        // offline launches skip it.
        if (NetworkHelper.isOnline(getApplicationContext())) {
            mBillingProvider.getBillingManager().checkIsCancelled();
        }
        // Touches only preferences, WorkManager and AlarmHandler, so it can run before any views
        // are looked up.
        setAllAlarms();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mNavigationView = findViewById(R.id.nav_view);
        // Every item except the shopping list closes the drawer before starting its screen or
        // intent, and returning true marks the tapped item as selected. The pro item opens the
        // purchase screen only while the app is not bought; once it is bought the tap changes
        // nothing.
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.shopping_list:
                        Intent mIntent = new Intent(getApplicationContext(), ShoppingListActivity.class);
                        startActivity(mIntent);
                        break;
                    case R.id.pro:
                        if (!Prefs.getIsAppPurchased(MainActivity.this)) {
                            mDrawerLayout.closeDrawer(Gravity.LEFT);
                            Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                            startActivity(intent);
                        }


                        break;
                    case R.id.share:
                        mDrawerLayout.closeDrawer(Gravity.LEFT);
                        shareApp();
                        break;
                    case R.id.feedback:
                        mDrawerLayout.closeDrawer(Gravity.LEFT);
                        sendFeedback();
                        break;
                    case R.id.privacy_policy:
                        mDrawerLayout.closeDrawer(Gravity.LEFT);
                        // The privacy policy page opens through ACTION_VIEW in whatever app
                        // handles web links.
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http" +
                                "://mealplanner.example/privacy-policy/"));
                        startActivity(webIntent);
                        break;
                    case R.id.rate_us:
                        mDrawerLayout.closeDrawer(Gravity.LEFT);
                        rateApp();
                        break;

                }
                return true;
            }
        });
        // Must be read before navigateToCalenderFragment at the end of onCreate, which bundles
        // this value into the first fragment's arguments.
        mDailyCalorieGoals = getIntent().getIntExtra("slected_goals_cal", 0);
        //Initialize the bottom navigation view
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Three items replace the fragment in R.id.container and two start activities; the
        // listener returns true in every case, so the bar highlights the tapped item even when a
        // separate activity opens over it.
        bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.progress:
                    navigateTosavedRecipeFragment();
                    break;
                case R.id.calorie_tracker:
                    navigateToPlansFragment();
                    break;
                case R.id.action_favorites:
                    navigateToCalenderFragment();
                    break;
                case R.id.action_saved:
                    FireBaseAnalyticsHandler.logEvent("planner_clicked", "");
                    // The planner item opens WhyDietChartScreenActivity once the diet-plan info
                    // flag is set, and MealPlannerOverViewActivity otherwise.
                    if (Prefs.getIsDietPlanInfoViewed(getApplicationContext())) {
                        Intent intent1 = new Intent(getApplicationContext(), WhyDietChartScreenActivity.class);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(getApplicationContext(), MealPlannerOverViewActivity.class);
                        startActivity(intent1);
                    }
                    break;
                case R.id.timeline:
                    navigateToSettingsFragment();
                    break;
            }
            return true;
        });
        // Puts the diet-plan fragment in the container on every onCreate, replacing any fragment
        // restored from saved state.
        navigateToCalenderFragment();

    }

    /**
     * Shows a dialog from the track_with_kcal_burned layout whose two buttons store the
     * exclude-burned-kcal preference (include writes false, exclude writes true) and then dismiss
     * it; closing the dialog any other way stores nothing.
     */
    private void checkForHandleBurnedKcalFromGoal() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.track_with_kcal_burned, null);
        dialogBuilder.setView(dialogView);
        // The dialog is created before the listeners are attached so they can capture it and
        // dismiss it.
        AlertDialog alertDialog = dialogBuilder.create();
        dialogView.findViewById(R.id.include).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.setIsExculdeBurnedKCAL(getApplicationContext(), false);
                alertDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.exclude).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.setIsExculdeBurnedKCAL(getApplicationContext(), true);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Reads the bundled country-by-continent.json asset, finds the entry whose "country" matches
     * the argument ignoring case, and stores a cuisine string for that entry's continent in Prefs,
     * with several cuisine names chained by "&cuisineType=".
     */
    private void setNationality(String country) {
        String jsonString = null;
        JSONArray jsonArray = null;
        try {
            InputStream inputStream = getAssets().open("country-by-continent"
                    + ".json");
            int size = inputStream.available();
            byte[] bufferArray = new byte[size];
            inputStream.read(bufferArray);
            inputStream.close();
            jsonString = new String(bufferArray, "UTF-8");
        } catch (IOException exception) {
            FireBaseAnalyticsHandler.logEvent("input_stream_exception_" + country,
                    "input_stream_exception");
            exception.printStackTrace();
        }
        try {
            jsonArray = new JSONArray(jsonString);
            // The loop stops at the first matching country; when no entry matches, no preference
            // is written.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject countryObject = jsonArray.getJSONObject(i);
                if (countryObject.getString("country").toLowerCase().equals(country.toLowerCase())) {
                    String continent = countryObject.getString("continent");
                    // For example, "North America" and "South America" store the same American,
                    // Mexican and South American string, and a continent outside the six listed
                    // writes no nationality.
                    if (continent.equals("Asia")) {
                        Prefs.setNationality(getApplicationContext(),
                                "Asian&cuisineType=South East Asian");
                    } else if (continent.equals("North America")) {
                        Prefs.setNationality(getApplicationContext(), "American&cuisineType" +
                                "=Mexican&cuisineType=South American");
                    } else if (continent.equals("South America")) {
                        Prefs.setNationality(getApplicationContext(), "American&cuisineType" +
                                "=Mexican&cuisineType=South American");
                    } else if (continent.equals("Africa")) {
                        Prefs.setNationality(getApplicationContext(),
                                "african&cuisineType=central " +
                                        "african&cuisineType=east " +
                                        "african&cuisineType=north " +
                                        "african&cuisineType=southern " +
                                        "african&cuisineType=west african");
                    } else if (continent.equals("Oceania")) {
                        Prefs.setNationality(getApplicationContext(), "oceanian&cuisineType" +
                                "=australian&cuisineType=central european&cuisineType=eastern " +
                                "european&cuisineType=northern european&cuisineType=southern " +
                                "european&cuisineType" +
                                "=western european");
                    } else if (continent.equals("Europe")) {
                        Prefs.setNationality(getApplicationContext(), "Central Europe&cuisineType" +
                                "=Eastern Europe&cuisineType=British");
                    }
                    // Set for any matched country, even when its continent fell outside the
                    // branches above.
                    Prefs.setIsNationalityAdded(getApplicationContext(), true);
                    TelephonyManager tm = (TelephonyManager) getSystemService(Context
                            .TELEPHONY_SERVICE);
                    // The network country code and the trimmed continent form the analytics event
                    // name, e.g. "us_code_new_Asia".
                    String countryCode = tm.getNetworkCountryIso();
                    FireBaseAnalyticsHandler.logEvent(countryCode + "_code_new_" + continent.trim(),
                            "AllRecipeFailed");
                    return;
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            FireBaseAnalyticsHandler.logEvent("json_exception_" + country, "json_exception");
        }
    }

    /**
     * Opens the URL in a Custom Tab whose toolbar uses the orange_dark color; the context argument
     * supplies both the color resource and the launch.
     */
    public void openChromeCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(context.getResources().getColor(R.color.orange_dark));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Builds and shows a RatingDialog pointing at the app's store page; both a submitted feedback
     * form and any rating change set the app-rated preference.
     */
    private void initiateRateUsDialog() {
        new RatingDialog.Builder(this)
                .threshold(3)
                .session(8)
                .negativeButtonText("")
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.jalrorex.mealplanner")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String s) {
                        // The feedback text reaches Crashlytics as the "feedback" custom key, sent
                        // along with a recorded non-fatal exception created only to carry it.
                        CustomKeysAndValues keysAndValues =
                                new CustomKeysAndValues.Builder().putString("feedback", s).build();
                        FirebaseCrashlytics crashlytics =
                                FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKeys(keysAndValues);
                        crashlytics.recordException(new RuntimeException("Food Search " +
                                "Exception"));
                        Prefs.setIsAppRated(MainActivity.this, true);
                    }
                }).onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
            @Override
            public void onRatingSelected(float v, boolean b) {
                Prefs.setIsAppRated(MainActivity.this, true);
            }
        }).build().show();
    }

    /**
     * When more than a day has passed since the last notification, all WorkManager work and the
     * four AlarmHandler alarms (ids 1-4) are cancelled and the all-reminders flag is cleared, so
     * the second block then reinstalls the alarms if the reminders switch is on.
     */
    private void setAllAlarms() {
        long lastNotificationtime = Prefs.getLastTimeOfNotification(getApplicationContext());
        Date date = new Date();
        long diffTime = date.getTime() - lastNotificationtime;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms; e.g. a last notification 30 hours ago gives
        // 108,000,000 ms and triggers the reset, while one 20 hours ago (72,000,000 ms) leaves the
        // existing alarms alone.
        if (diffTime > 24 * 60 * 60 * 1000) {
            // cancelAllWork also removes the app-not-used request enqueued earlier in onCreate, so
            // that request is enqueued again right after it.
            WorkManager.getInstance(getApplicationContext()).cancelAllWork();
            setAlarmUsingWorkManager4();
            AlarmHandler mAlarmHandler = new AlarmHandler();
            mAlarmHandler.cancelAlarm(getApplicationContext(), 1);
            mAlarmHandler.cancelAlarm(getApplicationContext(), 2);
            mAlarmHandler.cancelAlarm(getApplicationContext(), 3);
            mAlarmHandler.cancelAlarm(getApplicationContext(), 4);
            Prefs.setIsAllReminderEnabled(this, false);
            FireBaseAnalyticsHandler.logEvent("alarm_reset", "alarm_reset");
        }
        // Runs when the alarms are not marked installed but the user's switch allows them, either
        // on first use or right after the reset above; it installs breakfast at 9:30, lunch at
        // 14:30, snacks at 17:30 and dinner at 21:30 under ids 1-4 and records each time and its
        // enabled flag.
        if (!Prefs.getIsAllReminderEnabled(getApplicationContext()) && Prefs.getIsAllReminderEnabledSwitch(getApplicationContext())) {
            Prefs.setIsAllReminderEnabled(this, true);
            Prefs.setIsAllReminderEnabled(this, true);
            AlarmHandler mAlarmHandler = new AlarmHandler();
            mAlarmHandler.setBeakfastAlarm(this, 9, 30, getString(R.string.add_your_breakfast), 1);
            // Stored as an unpadded "hour:minute" string: String.valueOf(9) + ":" +
            // String.valueOf(30) gives "9:30".
            Prefs.setBreakfastTime(this, String.valueOf(9) + ":" + String.valueOf(30));
            Prefs.setIsBreakfastReminderEnabled(this, true);
            mAlarmHandler.setAlarm(this, 14, 30, getString(R.string.add_your_lunch), 2);
            Prefs.setLunchTime(this, String.valueOf(14) + ":" + String.valueOf(30));
            Prefs.setIsLunchReminderEnabled(this, true);
            mAlarmHandler.setAlarm(this, 17, 30, getString(R.string.add_your_snacs), 3);
            Prefs.setSnacsTime(this, String.valueOf(17) + ":" + String.valueOf(30));
            Prefs.setIsSnacsReminderEnabled(this, true);
            mAlarmHandler.setAlarm(this, 21, 30, getString(R.string.add_your_dinner), 4);
            Prefs.setDinnerTime(this, String.valueOf(21) + ":" + String.valueOf(30));
            Prefs.setIsAlarmSet(getApplicationContext(), true);
            Prefs.setIsDinnerReminderEnabled(this, true);
        }
    }

    /**
     * Computes the next 11:00 (today if it hasn't passed, otherwise tomorrow), enqueues a 24-hour
     * ReminderWorker request starting then, and then chains the 18:00, 20:00 and app-not-used
     * requests.
     */
    private void setAlarmUsingWorkManager() {
        System.out.println("SetUp Workmanager");
        // Only the hour and minute are overwritten, so the target keeps the current seconds and
        // milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        // E.g. at 14:20 today's 11:00 has passed, so the target moves to tomorrow at 11:00 and the
        // delay is about 20 h 40 min (74,400,000 ms).
        if (calendar.getTimeInMillis() < new java.util.Date().getTime()) {
            calendar.add(Calendar.DATE, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 11);
            calendar.set(Calendar.MINUTE, 0);
        }
        System.out.println("delay " + String.valueOf((calendar.getTimeInMillis() - new java.util.Date().getTime())));
        // Work runs only while the battery isn't low, and a failed run retries with exponential
        // backoff starting at 10,000 ms.
        Constraints constraints =
                new Constraints.Builder().setRequiresCharging(false).setRequiresBatteryNotLow(true).build();

        PeriodicWorkRequest.Builder notificationBuilder = new PeriodicWorkRequest.Builder(ReminderWorker.class, 24, TimeUnit.HOURS);
        PeriodicWorkRequest weatherCheck = notificationBuilder
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .addTag("dietywater")
                .setInitialDelay((calendar.getTimeInMillis() - new java.util.Date().getTime()), TimeUnit.MILLISECONDS)
                .build();
        // enqueue does not create unique work, so each call adds another periodic request; only
        // cancelling by tag or cancelAllWork removes earlier ones.
        WorkManager.getInstance(getApplicationContext()).enqueue(weatherCheck);
        setAlarmUsingWorkManager2();
        setAlarmUsingWorkManager3();
        setAlarmUsingWorkManager4();

    }

    /**
     * Uses the same scheduling as the 11:00 request but targets 18:00 today, also with
     * ReminderWorker and the "dietywater" tag, so cancelling that tag removes both requests.
     */
    private void setAlarmUsingWorkManager2() {
        System.out.println("SetUp Workmanager");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        if (calendar.getTimeInMillis() < new java.util.Date().getTime()) {
            calendar.add(Calendar.DATE, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 11);
            calendar.set(Calendar.MINUTE, 0);
        }
        System.out.println("delay " + String.valueOf((calendar.getTimeInMillis() - new java.util.Date().getTime())));
        Constraints constraints =
                new Constraints.Builder().setRequiresCharging(false).setRequiresBatteryNotLow(true).build();

        PeriodicWorkRequest.Builder notificationBuilder = new PeriodicWorkRequest.Builder(ReminderWorker.class, 24, TimeUnit.HOURS);
        PeriodicWorkRequest weatherCheck = notificationBuilder
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .addTag("dietywater")
                .setInitialDelay((calendar.getTimeInMillis() - new java.util.Date().getTime()), TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(getApplicationContext()).enqueue(weatherCheck);
    }

    /**
     * Schedules WeightReminderWorker every 48 hours under the "dietyweight" tag, starting at 20:00
     * today when that time is still ahead.
     */
    private void setAlarmUsingWorkManager3() {
        System.out.println("SetUp Workmanager");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        if (calendar.getTimeInMillis() < new java.util.Date().getTime()) {
            calendar.add(Calendar.DATE, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 11);
            calendar.set(Calendar.MINUTE, 0);
        }
        System.out.println("delay " + String.valueOf((calendar.getTimeInMillis() - new java.util.Date().getTime())));
        Constraints constraints =
                new Constraints.Builder().setRequiresCharging(false).setRequiresBatteryNotLow(true).build();

        PeriodicWorkRequest.Builder notificationBuilder = new PeriodicWorkRequest.Builder(WeightReminderWorker.class, 48, TimeUnit.HOURS);
        PeriodicWorkRequest weatherCheck = notificationBuilder
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .addTag("dietyweight")
                .setInitialDelay((calendar.getTimeInMillis() - new java.util.Date().getTime()), TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(getApplicationContext()).enqueue(weatherCheck);
    }

    /**
     * Always targets 11:00 two calendar days ahead whatever the current time; e.g. a call at 20:00
     * gives a delay of 39 hours. AppNotUsedReminder then repeats every 48 hours under the
     * "mydietyappnotused" tag, which onCreate cancels first.
     */
    private void setAlarmUsingWorkManager4() {
        System.out.println("SetUp Workmanager");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.DATE, 2);
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 0);
        System.out.println("delay " + String.valueOf((calendar.getTimeInMillis() - new java.util.Date().getTime())));
        Constraints constraints =
                new Constraints.Builder().setRequiresCharging(false).setRequiresBatteryNotLow(true).build();

        PeriodicWorkRequest.Builder notificationBuilder = new PeriodicWorkRequest.Builder(AppNotUsedReminder.class, 48, TimeUnit.HOURS);
        PeriodicWorkRequest weatherCheck = notificationBuilder
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .addTag("mydietyappnotused")
                .setInitialDelay((calendar.getTimeInMillis() - new java.util.Date().getTime()), TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(getApplicationContext()).enqueue(weatherCheck);
    }

    private void navigateToWhyDietPlanHelpful() {
    }

    /**
     * Opens RecipeActivity for today's breakfast, passing a "tag" extra of the form
     * yyyy-MM-dd$Breakfast built with the device's default locale and time zone.
     */
    private void navigateToPlansFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "$" + "Breakfast");
        Intent intent = new Intent(getApplicationContext(), RecipeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each navigate method replaces whatever fragment is in R.id.container without adding to the
     * back stack, so Back does not return to the previous fragment, and commit() applies the
     * change asynchronously.
     */
    public void navigateTosavedRecipeFragment() {
        ChooseDietTypeFragment chooseDietTypeFragment = new ChooseDietTypeFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, chooseDietTypeFragment);
        transaction.commit();
    }

    /**
     * Shows WorkOutProgressFragment with no arguments, unlike navigateToCalorieProgressView, which
     * sets "is_calorie".
     */
    public void navigateToTimeline() {
        WorkOutProgressFragment workOutProgressFragment = new WorkOutProgressFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, workOutProgressFragment);
        transaction.commit();

    }

    /**
     * Logs a settings analytics event before replacing the container with SettingsFragment.
     */
    public void navigateToSettingsFragment() {
        FireBaseAnalyticsHandler.logEvent("setting_clicked", "");
        SettingsFragment settingsFragment = new SettingsFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, settingsFragment);
        transaction.commit();
    }

    /**
     * Passes mDailyCalorieGoals as the "slected_goals_cal" argument, so the fragment sees 0 when
     * the launching intent had no goal.
     */
    private void navigateToCalenderFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("slected_goals_cal", mDailyCalorieGoals);
        DietPlanFragmentNewUI calendarViewFragmentPage = new DietPlanFragmentNewUI();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        calendarViewFragmentPage.setArguments(bundle);
        transaction.replace(R.id.container, calendarViewFragmentPage);
        transaction.commit();
    }

    /**
     * Only the home menu is inflated here; setSearchToolbar inflates the search toolbar's menu
     * separately.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Binds the action_search view to the activity's searchable configuration; a submitted query
     * opens AllRecipeActivity with the query as "type_of_recipe", and returning false leaves
     * SearchView to run its default submit handling as well.
     */
    private void setUpSearchView(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(MainActivity.this, AllRecipeActivity.class);
                intent.putExtra("type_of_recipe", query);
                startActivity(intent);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        switch (item.getItemId()) {
            // Needs setSearchToolbar to have run first, since it uses mCircularRevealHandler,
            // searchtollbar and item_search; from API 21 the toolbar appears with a circular
            // reveal, and below that it simply becomes visible.
            case R.id.action_search:
                if (Build.VERSION.SDK_INT >= 21) {
                    mCircularRevealHandler.circleReveal(findViewById(R.id.toolbar), 1, true, true);
                } else
                    searchtollbar.setVisibility(View.VISIBLE);
                // Expanding the action view opens the search field at once, so the user can type
                // without a second tap.
                item_search.expandActionView();
                return true;
        }

        // Items not handled above fall through to the base class.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inflates menu_search into the toolbar, makes both its navigation button and the collapse of
     * the filter-search item hide it again, and then styles its SearchView through initSearchView.
     * If the layout has no R.id.toolbar, only a debug log is written and the search fields stay
     * null.
     */
    public void setSearchToolbar() {
        mCircularRevealHandler = new CircularRevealHandler(this);
        searchtollbar = findViewById(R.id.toolbar);
        if (null != searchtollbar) {
            searchtollbar.inflateMenu(R.menu.menu_search);
            search_menu = searchtollbar.getMenu();
            searchtollbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        mCircularRevealHandler.circleReveal(findViewById(R.id.toolbar), 1, true, false);
                    } else
                        searchtollbar.setVisibility(View.GONE);
                }
            });
            item_search = search_menu.findItem(R.id.action_filter_search);
            MenuItemCompat.setOnActionExpandListener(item_search,
                    new MenuItemCompat.OnActionExpandListener() {
                        @Override
                        public boolean onMenuItemActionCollapse(MenuItem item) {
                            // Do something when collapsed
                            if (Build.VERSION.SDK_INT >= 21) {
                                mCircularRevealHandler.circleReveal(findViewById(R.id.toolbar), 1, true, false );
                            } else
                                searchtollbar.setVisibility(View.GONE);
                            return true; // Return true to collapse action view
                        }

                        @Override
                        public boolean onMenuItemActionExpand(MenuItem item) {
                            // Do something when expanded
                            return true; // Return true to expand action view
                        }
                    });
            // Must run after search_menu is assigned above, because initSearchView looks the item
            // up in it.
            initSearchView();
        } else
            Log.d("toolbar", "setSearchToolbar: NULL");
    }

    /**
     * Sends a plain-text share message with the store link through ACTION_SEND, passed straight to
     * startActivity without a chooser.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google" +
                ".com/store/apps/details?id=com.jalrorex.mealplanner");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Opens the store page as a web link through ACTION_VIEW.
     */
    private void rateApp() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps" +
                "/details?id=com.jalrorex.mealplanner"));
        startActivity(i);
    }

    /**
     * Builds an email with a fixed recipient and subject and lets the user pick a client; if no
     * client can take it, a short toast explains why.
     */
    private void sendFeedback() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/html");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@app-support.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from MealP App");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send feedback..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Styles the toolbar's SearchView with no submit button, a custom close icon, a gray
     * "Search.." hint and a custom cursor drawable set by reflection on TextView's private
     * mCursorDrawableRes field. Any reflection failure is caught and printed, so the query
     * listener below is still attached.
     */
    public void initSearchView() {
        SearchView searchView =
                (SearchView) search_menu.findItem(R.id.action_filter_search).getActionView();
        searchView.setSubmitButtonEnabled(false);
        // Change search close button image
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close);
        // set hint and the text colors
        EditText txtSearch = ((EditText) searchView.findViewById(R.id.search_src_text));
        txtSearch.setHint("Search..");
        txtSearch.setHintTextColor(Color.DKGRAY);
        // set the cursor
        AutoCompleteTextView searchTextView = (AutoCompleteTextView)
                searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.search_cursor); //This sets the cursor
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both submitting and typing only log the text, and submitting also drops focus from the
        // field; returning true marks both events as handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                callSearch(newText);
                return true;
            }

            public void callSearch(String query) {
                // Logs the query
                Log.i("queryItem", query + "");
            }
        });
    }

    /**
     * Wraps the base context with ViewPump, so view inflation for this activity passes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Theme changes reported through ThemeListener are ignored; the theme stays the AppThemeGreen
     * set in onCreate.
     */
    @Override
    public void themeChanged(int theme) {

    }

    /**
     * Dagger's support injection asks the host activity for this injector when it injects
     * fragments, so this method must return the injected dispatcher.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }

    /**
     * Lets fragments open the drawer from the left through the NavigationDrawerListener interface.
     */
    @Override
    public void drawerOpen() {
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Replaces the container with a WeightManagerFragment that has no arguments.
     */
    public void navigateToWeightLoggerFragment() {
        WeightManagerFragment weightManagerFragment = new WeightManagerFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, weightManagerFragment);
        // Commit the transaction
        transaction.commit();
    }

    /**
     * The isCalorie flag reaches WorkOutProgressFragment as its "is_calorie" argument.
     */
    public void navigateToCalorieProgressView(boolean isCalorie) {
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("is_calorie", isCalorie);
        WorkOutProgressFragment workOutProgressFragment = new WorkOutProgressFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        workOutProgressFragment.setArguments(bundle1);
        transaction.replace(R.id.container, workOutProgressFragment);
        transaction.commit();
    }

    /**
     * Returns the manager created in onCreate, or null if called before onCreate has run.
     */
    @Override
    public BillingManager getBillingManager() {
        return mBillingManager;
    }

    /**
     * SKU lists delivered by BillingManager are accepted and ignored.
     */
    @Override
    public void listOfItems(List<SkuDetails> skuDetailsList) {
    }

}
