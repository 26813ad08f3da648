/*
 * Builds the settings screen. It loads saved reminder times, reminder switches, the weight unit
 * and connection flags from Prefs into the views, then wires each control to save changes or start
 * activities, dialogs and alarms. Each meal reminder uses a fixed alarm id (breakfast 1, lunch 2,
 * snacks 3, dinner 4). Its switch stores the enabled flag and sets or cancels that alarm, and
 * timePicker stores a new "hour:minute" string and re-arms the same id while the reminder is on.
 * Connecting Google Fit runs from the connect button through an optional activity-recognition
 * permission request, an explanatory dialog and a Fitness permission request to onActivityResult,
 * with the connected flags kept in Prefs and copied onto the button labels by onResume. The host
 * activity must implement NavigationDrawerListener, because onAttach casts it and the toolbar icon
 * opens the drawer through it.
 */
package com.jalrorex.healthydiet.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.ConfigClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.HowAppWorksActivity;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity;
import com.jalrorex.healthydiet.activities.PersonalSettingsActivity;
import com.jalrorex.healthydiet.activities.WeightGoalActivity;
import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;
import com.jalrorex.healthydiet.alarm.AlarmHandler;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SettingsFragment extends Fragment implements Injectable {
    //define the listener
    private NavigationDrawerListener mNavigationDrawerListener;

    private Switch mWeightSwitch;
    private Switch mSnacsSwitch;
    private Switch mDinnerSwitch;
    private Switch mLunchSwitch;
    /**
     * Request code passed to GoogleSignIn.requestPermissions in connectToGoogleFit;
     * onActivityResult acts only on results that carry this value.
     */
    private static final int REQUEST_OAUTH_REQUEST_CODE = 0x1001;
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * True on API 29 (Q) and above, where ACTIVITY_RECOGNITION is a runtime permission; set once
     * per instance in the constructor and read by the connect button to decide whether to ask for
     * it.
     */
    private boolean runningQOrLater;
    /**
     * Only one of the two unit labels is visible at a time, chosen from the stored measure unit in
     * onCreateView.
     */
    private TextView mPoundLabel;
    private TextView mKilogramLabel;

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationDrawerListener; the toolbar navigation click relies on this reference.
        super.onAttach(activity);
        //set the listener
        mNavigationDrawerListener = (NavigationDrawerListener) activity;
    }

    private Button mConnectToFit;

    private Button mConnectToFitBit;

    private Switch mBreakfastSwitch;

    private TextView mPrivacyPolicy;

    private Switch mAllReminderSwitch;

    private Toolbar mToolbar;

    private TextView mBreakfastTime;

    private TextView mLunchTime;

    private RelativeLayout mChangeWeightLossGoalLayout;

    private TextView mSnacsTime;

    private TextView mDinnerTime;

    private String country;

    /**
     * Created anew on each onCreateView and used by the meal switches and timePicker to set or
     * cancel alarms by meal id.
     */
    private AlarmHandler mAlarmHandler;


    public SettingsFragment() {
        runningQOrLater = Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The theme and, on API 21 and above, the status bar colour are set on the host activity,
        // so both stay in effect on that activity after this fragment is gone.
        getActivity().setTheme(R.style.AppThemeRed);
        View view = inflater.inflate(R.layout.settings, null);
        mAlarmHandler = new AlarmHandler();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor( R.color.blue_dark_new));
        }
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setTitle(getActivity().getString(R.string.action_settings));
        mToolbar.setNavigationIcon(R.drawable.ic_dehaze_white);
        mProgressDialogHandler = new ProgressDialogHandler();
        country = getResources().getConfiguration().locale.getDisplayCountry();

        mConnectToFitBit = (Button) view.findViewById(R.id.connect_to_fitbit);
        mPrivacyPolicy = (TextView) view.findViewById(R.id.privacy_policy);

        // OR-ing in UNDERLINE_TEXT_FLAG underlines the link text and keeps any paint flags that
        // were already set.
        mPrivacyPolicy.setPaintFlags(mPrivacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));

        mPoundLabel = (TextView) view.findViewById(R.id.pound_label);
        mKilogramLabel = (TextView) view.findViewById(R.id.kg_label);

        mWeightSwitch = (Switch) view.findViewById(R.id.weight_switch);

        mBreakfastTime = (TextView) view.findViewById(R.id.breakfast_time);

        mLunchTime = (TextView) view.findViewById(R.id.lunch_time);

        mConnectToFit = (Button) view.findViewById(R.id.connect);

        mChangeWeightLossGoalLayout = (RelativeLayout) view.findViewById(R.id.change_weight_goal_layout);

        mSnacsTime = (TextView) view.findViewById(R.id.snacs_time);

        mDinnerTime = (TextView) view.findViewById(R.id.dinner_time);

        // Times are shown exactly as stored; values saved by timePicker have no zero padding, so
        // 8:05 is shown as "8:5".
        mBreakfastTime.setText(Prefs.getBreakFastTime(getActivity()) + "");

        mLunchTime.setText(Prefs.getLunchTime(getActivity()) + "");

        mSnacsTime.setText(Prefs.getSnacsTime(getActivity()) + "");

        mDinnerTime.setText(Prefs.getDinnerTime(getActivity()) + "");

        mBreakfastSwitch = (Switch) view.findViewById(R.id.breakfast_switch);

        mLunchSwitch = (Switch) view.findViewById(R.id.lunch_switch);
        mSnacsSwitch = (Switch) view.findViewById(R.id.snacs_switch);
        mDinnerSwitch = (Switch) view.findViewById(R.id.dinner_switch);

        mAllReminderSwitch = (Switch) view.findViewById(R.id.all_reminder_switch);
        // The checked states are restored here, before any OnCheckedChangeListener is attached
        // further down, so restoring them neither writes Prefs nor sets or cancels alarms.
        boolean isReminderEnabled = Prefs.getIsAllReminderEnabledSwitch(getActivity());
        mAllReminderSwitch.setChecked(isReminderEnabled);
        mBreakfastSwitch.setChecked(Prefs.getIsBreakfastReminderEnabled(getActivity()));
        mLunchSwitch.setChecked(Prefs.getIsLunchReminderEnabled(getActivity()));
        mSnacsSwitch.setChecked(Prefs.getIsSnacsReminderEnabled(getActivity()));
        mDinnerSwitch.setChecked(Prefs.getIsDinnerReminderEnabled(getActivity()));

        // Requires getWeightLossType to return a non-null string. The weight-loss goal row is
        // hidden for the maintain and gain goal types and stays visible for any other value.
        if (Prefs.getWeightLossType(getActivity()).equals("maintain_weight") ||
                Prefs.getWeightLossType(getActivity()).equals("gain_weight")) {
            mChangeWeightLossGoalLayout.setVisibility(View.GONE);
        }

        // Each time label opens the picker with a meal key, and timePicker compares against these
        // exact strings, "Snacs" included.
        view.findViewById(R.id.breakfast_time).setOnClickListener(v -> timePicker("Breakfast"));

        view.findViewById(R.id.lunch_time).setOnClickListener(v -> timePicker("Lunch"));

        view.findViewById(R.id.snacs_time).setOnClickListener(v -> timePicker("Snacs"));

        view.findViewById(R.id.dinner_time).setOnClickListener(v -> timePicker("Dinner"));

        // Opens the drawer through the listener taken from the host activity in onAttach.
        mToolbar.setNavigationOnClickListener(v -> {
            mNavigationDrawerListener.drawerOpen();
        });

        view.findViewById(R.id.create_diet_plan_by_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToWhyDietPlanHelpful();
            }
        });

        mPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://nutrition-site.example/privacy-policy/"));
                startActivity(intent);
            }
        });

        // Records only the master flag; unlike the per-meal switches, it sets and cancels no
        // alarms.
        mAllReminderSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Prefs.setIsAllReminderEnabledSwitch(getActivity(), true);
            } else {
                Prefs.setIsAllReminderEnabledSwitch(getActivity(), false);
            }
        });
        // Stores the flag first, then arms or cancels alarm id 1. The stored time must be
        // "hour:minute" with integer parts: "19:30" splits into "19" and "30" and arms 19:30, a
        // value without a colon throws ArrayIndexOutOfBoundsException, and non-digit parts throw
        // NumberFormatException.
        mBreakfastSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Prefs.setIsBreakfastReminderEnabled(getActivity(), isChecked);
            if (isChecked) {
                String time = Prefs.getBreakFastTime(getActivity());
                String[] separated = time.split(":");
                String hr = separated[0];
                String min = separated[1];
                mAlarmHandler.setAlarm(getActivity(), Integer.parseInt(hr),
                        Integer.parseInt(min), "Please add Breakfast food",1);
            } else {
                mAlarmHandler.cancelAlarm(getActivity(), 1);
            }

        });
        // Same steps as breakfast, using the lunch time and alarm id 2.
        mLunchSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Prefs.setIsLunchReminderEnabled(getActivity(), isChecked);
            if (isChecked) {
                String time = Prefs.getLunchTime(getActivity());
                String[] separated = time.split(":");
                String hr = separated[0];
                String min = separated[1];
                mAlarmHandler.setAlarm(getActivity(), Integer.parseInt(hr),
                        Integer.parseInt(min), "Please add lunch food",2);
            } else {
                mAlarmHandler.cancelAlarm(getActivity(), 2);
            }

        });
        // Same steps, using the snacks time and alarm id 3.
        mSnacsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Prefs.setIsSnacsReminderEnabled(getActivity(), isChecked);
            if (isChecked) {
                String time = Prefs.getSnacsTime(getActivity());
                String[] separated = time.split(":");
                String hr = separated[0];
                String min = separated[1];
                mAlarmHandler.setAlarm(getActivity(), Integer.parseInt(hr),
                        Integer.parseInt(min), "Please add snacs food",3);
            } else {
                mAlarmHandler.cancelAlarm(getActivity(), 3);
            }

        });
        // Same steps, using the dinner time and alarm id 4.
        mDinnerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Prefs.setIsDinnerReminderEnabled(getActivity(), isChecked);
            if (isChecked) {
                String time = Prefs.getDinnerTime(getActivity());
                String[] separated = time.split(":");
                String hr = separated[0];
                String min = separated[1];
                mAlarmHandler.setAlarm(getActivity(), Integer.parseInt(hr),
                        Integer.parseInt(min), "Please add dinner food",4);
            } else {
                mAlarmHandler.cancelAlarm(getActivity(), 4);
            }

        });

        // A unit equal to "Kg" exactly, or to "kilogram" in any case, counts as kilograms and
        // checks the switch. Any other value, for example "kg" or "KG", is treated as pounds.
        String weightType = Prefs.getMeasureUnit(getActivity());
        if (weightType.equals("Kg") || weightType.toLowerCase().equals("kilogram")) {
            mWeightSwitch.setChecked(true);
            mKilogramLabel.setVisibility(View.VISIBLE);
            mPoundLabel.setVisibility(View.GONE);
        } else {
            mWeightSwitch.setChecked(false);
            mKilogramLabel.setVisibility(View.GONE);
            mPoundLabel.setVisibility(View.VISIBLE);
        }
        // Sets the is_from_goals extra to true for WeightGoalActivity to read.
        view.findViewById(R.id.calculate).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WeightGoalActivity.class);
            intent.putExtra("is_from_goals", true);
            startActivity(intent);
        });
        view.findViewById(R.id.how_app_works).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), HowAppWorksActivity.class));
        });

        // The workout-goal row and the goal row below both open AddGoalActivity with no extras.
        view.findViewById(R.id.change_workout_goal).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AddGoalActivity.class));
        });

        view.findViewById(R.id.change_goal).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AddGoalActivity.class));
        });

        view.findViewById(R.id.weight_logger).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToweightLoggerFragment();
            }
        });

        // A connected state leads to a disconnect. Otherwise the connect flow starts, subject to
        // having a network and, on API 29 and above, the activity-recognition permission.
        mConnectToFit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disconnect path: disableFit() is called on a ConfigClient for the last signed-in
                // account. The stored flag, the progress dialog and the label are updated after a
                // fixed 5000 ms delay, not when that call completes.
                if (Prefs.getIsGoogleFitConnected(getActivity())) {
                    mProgressDialogHandler.showProgressDialog(getActivity());
                    ConfigClient googleFitClient = Fitness.getConfigClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getActivity()));
                    googleFitClient.disableFit();
                    // The activity is captured here because the fragment may be detached before
                    // the 5 seconds pass.
                    final Activity activity = getActivity();
                    // A no-argument Handler binds to the calling thread's Looper, here the main
                    // thread running the click, so run() updates the views on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Prefs.setIsGoogleFitConnected(activity, false);
                            mProgressDialogHandler.dismissDialog();
                            mConnectToFit.setText("CONNECT");
                        }
                    }, 5000);

                } else {
                    // When offline, the only effect is the toast; no flag or label changes.
                    if (NetworkHelper.isOnlineInternet(getActivity())) {
                        if (runningQOrLater) {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                                // Dexter shows the system permission request. A grant logs the
                                // google_fit_attempt event and opens the explanatory dialog; a
                                // denial shows the dialog that points to the app's settings page.
                                Dexter.withContext(getActivity())
                                        .withPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                                        .withListener(new PermissionListener() {
                                            @Override
                                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                                FireBaseAnalyticsHandler.logEvent("google_fit_attempt", "");
                                                connectToFit();
                                            }

                                            @Override
                                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                                allowPhysicalActivityPopUp();
                                            }

                                            @Override
                                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                                // called when the user has already denied the permission once
                                                token.continuePermissionRequest();
                                            }
                                        }).check();
                            } else {
                                // Already granted, or running below API 29: the explanatory dialog
                                // opens directly, without logging the google_fit_attempt event.
                                connectToFit();
                            }
                        } else {
                            connectToFit();
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        view.findViewById(R.id.personal_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonalSettingsActivity.class));
            }
        });
        view.findViewById(R.id.connect_to_fitbit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase flag decides between the connection screen and BuyAppActivity.
                if (Prefs.getIsAppPurchased(getActivity())) {
                    startActivity(new Intent(getActivity(), ConnectToFitBitActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), BuyAppActivity.class));
                }
            }
        });

        return view;
    }

    /**
     * Shown after activity recognition is denied. Its button opens this app's system details page,
     * using a "package" URI built from the package name where the permission can be granted by
     * hand, then closes the dialog.
     */
    private void allowPhysicalActivityPopUp() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View view = mLayoutInflater.inflate(R.layout.allow_phyical_popup, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",
                        getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Both labels are recomputed from Prefs on every resume, so changes made elsewhere, such as in
     * ConnectToFitBitActivity, appear once this fragment is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Prefs.getIsGoogleFitConnected(getActivity())) {
            mConnectToFit.setText("DISCONNECT");
        } else {
            mConnectToFit.setText("CONNECT");
        }
        if (Prefs.getIsFitBITEnabled(getActivity())) {
            mConnectToFitBit.setText("DISCONNECT");
        } else {
            mConnectToFitBit.setText("CONNECT");
        }
    }

    /**
     * The tag is today's date as yyyy-MM-dd in the default time zone, then "$", then "Breakfast";
     * is_navigated_from_plans_fragment is passed as false.
     */
    private void navigateToWhyDietPlanHelpful() {
        Intent intent = new Intent(getActivity(), WhyDietChartScreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_navigated_from_plans_fragment", false);
        bundle.putString("tag", new SimpleDateFormat("yyyy-MM-dd").format(new Date())+"$" + "Breakfast");
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Asks for read access to step-count deltas. Without that access,
     * GoogleSignIn.requestPermissions starts a consent flow whose outcome reaches onActivityResult
     * with REQUEST_OAUTH_REQUEST_CODE; with it, the connection is recorded at once. Both paths set
     * the setIsFitBitConnect flag to false and the Google Fit flag to true.
     */
    private void connectToGoogleFit() {
        FitnessOptions fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                        .build();
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)) {
            GoogleSignIn.requestPermissions(
                    this,
                    REQUEST_OAUTH_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(getActivity()),
                    fitnessOptions);
        } else {
            FireBaseAnalyticsHandler.logEvent("google_fit_connected", "");
            Prefs.setIsFitBitConnect(getActivity(), false);
            mConnectToFitBit.setText("CONNECT");
            Prefs.setIsGoogleFitConnected(getActivity(), true);
            mConnectToFit.setText("DISCONNECT");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK, or with another request code, change nothing, so a
        // cancelled consent leaves the button on CONNECT. Only this path shows the success dialog;
        // the already-permitted path in connectToGoogleFit does not.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                Prefs.setIsFitBitConnect(getActivity(), false);
                mConnectToFitBit.setText("CONNECT");
                FireBaseAnalyticsHandler.logEvent("google_fit_connected", "");
                Prefs.setIsGoogleFitConnected(getActivity(), true);
                mConnectToFit.setText("DISCONNECT");
                connecttedSuccessfullyToFit();
            }
        }
    }

    /**
     * Prefs.isNewVersion decides between NewMeasurementsActivity and replacing R.id.container in
     * the host's support fragment manager. That transaction is not added to the back stack, so
     * Back does not return to this screen through it.
     */
    public void navigateToweightLoggerFragment() {
        if (Prefs.isNewVersion(getActivity())) {
            startActivity(new Intent(getActivity(), NewMeasurementsActivity.class));
        }else {
            WeightManagerFragment weightManagerFragment = new WeightManagerFragment();
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, weightManagerFragment);
            fragmentTransaction.commit();
        }
    }


    /**
     * Opens a 12-hour picker preset to the current time. The chosen time is saved in 24-hour form
     * without padding: 7:05 PM is saved as "19:5", which the switch listeners later split back
     * into 19 and 5. The alarm uses the same id as that meal's switch, and an unrecognised
     * mealTime saves nothing.
     */
    private void timePicker(String mealTime) {
        final Calendar c = Calendar.getInstance();
        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                (view, hourOfDay, minute) -> {
                    if (mealTime.equals("Breakfast")) {
                        // The alarm is set from the picker's hour and minute only when the meal's
                        // reminder is enabled. The new time is stored either way.
                        if (Prefs.getIsBreakfastReminderEnabled(getActivity()))
                            mAlarmHandler.setAlarm(getActivity(), hourOfDay,
                                    minute, getString(R.string.add_your_breakfast), 1);
                        String time = String.valueOf(hourOfDay) + ":" + String.valueOf(minute);
                        Prefs.setBreakfastTime(getActivity(), time);
                    } else if (mealTime.equals("Lunch")) {
                        if (Prefs.getIsLunchReminderEnabled(getActivity()))
                            mAlarmHandler.setAlarm(getActivity(), hourOfDay,
                                    minute, getString(R.string.add_your_lunch), 2);
                        String time = String.valueOf(hourOfDay) + ":" + String.valueOf(minute);
                        Prefs.setLunchTime(getActivity(), time);
                    } else if (mealTime.equals("Snacs")) {
                        if (Prefs.getIsSnacsReminderEnabled(getActivity()))
                            mAlarmHandler.setAlarm(getActivity(), hourOfDay,
                                    minute, getString(R.string.add_your_snacs), 3);
                        String time = String.valueOf(hourOfDay) + ":" + String.valueOf(minute);
                        Prefs.setSnacsTime(getActivity(), time);
                    } else if (mealTime.equals("Dinner")) {
                        if (Prefs.getIsDinnerReminderEnabled(getActivity()))
                            mAlarmHandler.setAlarm(getActivity(), hourOfDay,
                                    minute, getString(R.string.add_your_dinner), 4);
                        String time = String.valueOf(hourOfDay) + ":" + String.valueOf(minute);
                        Prefs.setDinnerTime(getActivity(), time);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }


    /**
     * Explanatory dialog. The Google Fit permission step runs only if its connect button is
     * pressed; closing the dialog any other way leaves the connection unchanged.
     */
    private void connectToFit() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View view = mLayoutInflater.inflate(R.layout.google_fit, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectToGoogleFit();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Confirmation dialog shown after a granted consent; its button only closes it.
     */
    private void connecttedSuccessfullyToFit() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View view = mLayoutInflater.inflate(R.layout.google_fit_sucess, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
