/*
 * Shows one day's exercise summary: the step count, calories burned by steps and by saved
 * workouts, and a DecoView ring of the calories left against the combined daily goal. The selected
 * day is kept as a "yyyy-MM-dd" string plus its index in a precomputed list of dates. The day
 * buttons, the date picker and onResume all lead to getWorkoutData. That method reads steps from
 * Fitbit when it is enabled, or else from the Google Fit APIs when the day is today and Google Fit
 * is connected, and it asks the presenter for saved workouts, which come back through
 * getSavedWorkoutData. Step calories and workout calories are kept in two shared fields, and every
 * update path ends in setupEvents, which redraws the ring from their sum once createTracks has
 * added the ring's series.
 */
package com.jalrorex.healthydiet.fragments;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.DecoDrawEffect;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.ExerciseAddActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeDeciderActivity;
import com.jalrorex.healthydiet.adapters.SavedWorkoutRecyclerViewAdapter;
import com.jalrorex.healthydiet.api.AccessToken;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.api.LoginService;
import com.jalrorex.healthydiet.api.ServiceGenerator;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.fitbit.ActivitiesStepsItem;
import com.jalrorex.healthydiet.model.fitbit.FitBitResponse;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.DateUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's ExerciseView, as the click listener for saved-workout rows and as the
 * listener for the date picker; the ring is drawn through the createTracks and setupEvents
 * overrides of the DecoView base fragment.
 */
public class ExerciseFragment extends BaseFragmentForDecoView implements Injectable, ExercisePresenter.ExerciseView, ClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Log tag for the Google Fit subscription, read and history messages.
     */
    public static final String TAG = "StepCounter";
    /**
     * Running step sum built by printData; it is reset to 0 at the start of every printData call.
     */
    private int total;
    /**
     * Set in onAttach, which runs before onCreateView, so every later callback, including the
     * asynchronous Fitbit and Google Fit ones, can use it as the Context for Prefs, CalUtils and
     * the Fitness clients.
     */
    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Stores the title in the arguments under the key "tag"; instanceCount is not put into the
     * bundle.
     */
    public static ExerciseFragment newInstance(int instanceCount, String title) {
        ExerciseFragment fragment = new ExerciseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TextView mTotalCalorieBurntBySteps;
    private TextView mTotalCalorieBurntByWorkout;
    private LinearLayout mAddWorkoutPlaceHolder;
    private ProgressBar mProgressbarSteps;
    private ProgressBar mProgressbarWorkout;
    private LinearLayout mAddGoalLayout;
    private Button mChangeGoalButton;

    /**
     * The list last delivered by the presenter; itemClicked indexes it by adapter position, which
     * lines up because the adapter is built from this same list.
     */
    private List<StepsAndExerciseData> mStepsAndExerciseDataList;
    private RecyclerView mWorkoutRecyclerView;

    /**
     * Filled by injection (the class is Injectable); mExercisePresenter is used in onCreateView,
     * so injection has to be done before the view is created.
     */
    @Inject
    public ApiInterface mApiInterface;
    @Inject
    ExercisePresenter mExercisePresenter;
    /**
     * Index returned by addSeries for the progress arc in createTracks; setupEvents animates this
     * series.
     */
    private int mSeries1Index;
    /**
     * Receives the animation title each time a ring event starts.
     */
    private String mProgress;
    private TextView mDailyStepsCount;
    /**
     * Date strings that the day buttons walk by index; indexOf compares them with
     * SimpleDateFormat("yyyy-MM-dd") output, so a date in any other form is not found and gives
     * index -1.
     */
    private List<String> dates;
    /**
     * Position of mSelectedDate in dates, or -1 when it is not in the list, which disables both
     * day buttons.
     */
    private int mCurrentDateIndex;
    /**
     * Currently viewed day in "yyyy-MM-dd" form; it is passed to the Fitbit request, to the
     * presenter and as the "tag" extra to the workout screens.
     */
    private String mSelectedDate;
    private TextView mDateTimeTextView;
    private TextView mCalorieLeftLabel;
    private TextView mWorkoutCalorieLabel;
    private TextView mStepsCalorieLabel;
    private View view;
    /**
     * Daily calorie goal in display units (after CalUtils conversion), computed in createTracks
     * and compared with the converted burnt total in setupEvents.
     */
    private int mTotalCalorie;
    /**
     * Upper bound for the progress arc; setupEvents clamps the animation target to it.
     */
    private float mSeriesMax;
    /**
     * Workout calories in unconverted units, summed by getSavedWorkoutData; added to
     * mCalorieBurntBySteps in setupEvents.
     */
    private int mTotalCalorieBurnt = 0;
    /**
     * Step calories in unconverted units (steps × 0.045, truncated), written by whichever step
     * source answered last.
     */
    private int mCalorieBurntBySteps = 0;
    /**
     * On Android 10 (Q) and later ACTIVITY_RECOGNITION is a runtime permission, so getStepsData
     * has to check it before it can reach Google Fit.
     */
    private final boolean runningQOrLater =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Request code passed to GoogleSignIn.requestPermissions and matched in onActivityResult.
     */
    private static final int REQUEST_OAUTH_REQUEST_CODE = 0x1001;
    private RelativeLayout mGoogleFitConnectLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied against a
        // container; the root is kept in the view field for the reveal animation.
        view = layoutInflater.inflate(R.layout.exercise_fragment, null);

        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.orange_light_new));

        mDailyStepsCount = view.findViewById(R.id.steps);
        // Registers this fragment with the presenter before any request is made, so
        // getSavedWorkoutData callbacks reach it.
        mExercisePresenter.setExerciseView(this);


        mTotalCalorieBurntBySteps = view.findViewById(R.id.total_calorie_burnt_by_steps);
        mTotalCalorieBurntByWorkout = view.findViewById(R.id.total_calorie_burnt_by_workout);

        mAddWorkoutPlaceHolder = view.findViewById(R.id.add_workout_place_holder);
        mProgressbarSteps = view.findViewById(R.id.progress_bar_steps);
        mProgressbarWorkout = view.findViewById(R.id.progress_bar_workout);

        mAddGoalLayout = view.findViewById(R.id.add_goal_layout);
        mCalorieLeftLabel = view.findViewById(R.id.cal_left_label);
        mDateTimeTextView = view.findViewById(R.id.date_time);
        mChangeGoalButton = view.findViewById(R.id.change_goal);
        mStepsCalorieLabel = view.findViewById(R.id.kcl_burned_label_steps);
        mWorkoutCalorieLabel = view.findViewById(R.id.kcl_burned_label_workout);

        // The header starts on today, matching mSelectedDate, which is set further down.
        mDateTimeTextView.setText(DateUtils.dateFormat(new Date()));

        // All calorie labels use the unit chosen in CalUtils, the same unit that
        // getConvertedCalorie converts figures into.
        String calorieUnit = CalUtils.getCalUnit(mActivity);
        mStepsCalorieLabel.setText(calorieUnit + " burned by steps");
        mWorkoutCalorieLabel.setText(calorieUnit + " burned by workouts");

        mCalorieLeftLabel.setText(calorieUnit + " remaining");

        // CalorieViewFragment exposes its date label statically; it is null until that fragment
        // has created it, so it is only updated when present.
        if (CalorieViewFragment.mDateTime != null) {
            CalorieViewFragment.mDateTime.setText(DateUtils.dateFormat(new Date()));
        }

        mWorkoutRecyclerView = view.findViewById(R.id.workout_list);
        setUpRecyclerView(mWorkoutRecyclerView, getActivity());

        // Both add-workout targets open AddWorkoutActivity with the selected day under "tag", so a
        // new workout is filed under the day being viewed, not under today.
        view.findViewById(R.id.add_workout).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AddWorkoutActivity.class);
            intent.putExtra("tag", mSelectedDate);
            startActivity(intent);

        });
        view.findViewById(R.id.add_workout_place_holder).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AddWorkoutActivity.class);
            intent.putExtra("tag", mSelectedDate);
            startActivity(intent);
        });


        // Width and height are 0 before the first layout, so the circular reveal waits for it; the
        // listener removes itself so the reveal runs once from here.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                createCustomRevealWholeView(view);
            }
        });

        view.findViewById(R.id.previous_day).setOnClickListener(view -> {
            // Nothing happens on the first entry or when the selected date is not in the list.
            // The steps label is reset to "0" first so a stale value is not shown while the
            // new day's data loads.
            if (mCurrentDateIndex <= 0) {
                return;
            }
            mCurrentDateIndex--;
            mTotalCalorieBurntBySteps.setText("0");
            mSelectedDate = dates.get(mCurrentDateIndex);

            try {
                // The date is parsed back to refresh the header and, when Google Fit is connected,
                // to load that day's step history.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(mSelectedDate);
                mDateTimeTextView.setText(DateUtils.dateFormat(date));
                if (Prefs.getIsGoogleFitConnected(mActivity)) {
                    readHistoryData(date);
                }
                if (CalorieViewFragment.mDateTime != null) {
                    CalorieViewFragment.mDateTime.setText(DateUtils.dateFormat(date));
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reloads Fitbit steps or saved workouts for the new day; the Google Fit history load
            // is the readHistoryData call above.
            getWorkoutData();
            // Uses this.view because the lambda parameter named view is the clicked button; the
            // reveal is replayed on the whole fragment root.
            createCustomRevealWholeView(this.view);
        });

        view.findViewById(R.id.next_day).setOnClickListener(view -> {
            // Nothing happens when the selected date is not in the list. Stepping past the last
            // generated date makes dates.get throw.
            if (mCurrentDateIndex < 0) {
                return;
            }
            mCurrentDateIndex++;
            mTotalCalorieBurntBySteps.setText("0");
            mSelectedDate = dates.get(mCurrentDateIndex);

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(mSelectedDate);
                // A parse failure only prints the trace, so the header and the Google Fit data
                // keep showing the previous day, while getWorkoutData below still runs for the new
                // string.
                mDateTimeTextView.setText(DateUtils.dateFormat(date));
                if (Prefs.getIsGoogleFitConnected(mActivity)) {
                    readHistoryData(date);
                }
                if (CalorieViewFragment.mDateTime != null) {
                    CalorieViewFragment.mDateTime.setText(DateUtils.dateFormat(date));
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
            getWorkoutData();
            createCustomRevealWholeView(this.view);
        });

        view.findViewById(R.id.date_picker).setOnClickListener(view -> {
            // The picker opens on today; DatePickerDialog counts months from 0, hence the -1, so a
            // month string of "03" becomes 2.
            String dateString = new SimpleDateFormat("yyyy").format(new Date());
            String monthString = new SimpleDateFormat("MM").format(new Date());
            String dayString = new SimpleDateFormat("dd").format(new Date());

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    getActivity(),
                    this,
                    Integer.parseInt(dateString),
                    Integer.parseInt(monthString) - 1,
                    Integer.parseInt(dayString));

            datePickerDialog.show();
        });

        // Opens the workout type chooser in tracking mode for the selected day.
        view.findViewById(R.id.start_activity).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WorkoutTypeDeciderActivity.class);
            intent.putExtra("is_track_activated", true);
            intent.putExtra("tag", mSelectedDate);
            startActivity(intent);
        });

        view.findViewById(R.id.add_goal).setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AddGoalActivity.class));
        });

        // Both goal buttons open AddGoalActivity; the new goal is read from Prefs again in
        // createTracks.
        view.findViewById(R.id.change_goal).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AddGoalActivity.class);
            getContext().startActivity(intent);
        });

        // The menu icon closes the host activity rather than opening a menu.
        view.findViewById(R.id.ic_menu).setOnClickListener(view -> {
            mActivity.finish();
        });

        // The steps bar is measured in raw steps and the workout bar in unconverted calories,
        // matching the values later passed to setProgress.
        int intGoalSteps = Prefs.getDailyStepsGoalValue(mActivity);
        int intGoalWorkout = Prefs.getDailyWorkoutGoalValue(mActivity);


        mProgressbarSteps.setMax(intGoalSteps);
        mProgressbarWorkout.setMax(intGoalWorkout);

        // The day buttons move through this list by index, so a date can only be reached by them
        // if it lies between these two bounds, both included; the list runs to the end of next
        // year, so today and the days around it are in it.
        dates = CalendarUtils.getDates("2020-01-01", (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-12-31");
        CalendarUtils.today();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today's string is used both as the selected date and to find the start index; if today
        // is not in dates the index is -1 and the day buttons stay inactive.
        String todayDate = sdf.format(new Date());
        mSelectedDate = todayDate;
        mCurrentDateIndex = dates.indexOf(todayDate);

        // Swaps in the step history timeline.
        view.findViewById(R.id.statistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToStepsTimeLine();
            }
        });
        return view;
    }

    /*
    Replaces the workout container with the steps history timeline.
     */
    public void navigateToStepsTimeLine() {
        StepsHistoryFragment fragment = new StepsHistoryFragment();
        // The replacement is not added to the back stack, so Back does not return to this fragment
        // through the fragment manager.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.workout_fragment, fragment);
        transaction.commit();
    }

    /**
     * Entry point for a picked date: it sets the selected day and index, loads Google Fit history
     * if connected and reloads workout data; the header is set by onDateSet. A date outside dates
     * leaves the index at -1, which disables both day buttons.
     */
    public void updateDataOnDateChanged(String dateString) {
        mSelectedDate = dateString;
        mCurrentDateIndex = dates.indexOf(dateString);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(mSelectedDate);
            if (Prefs.getIsGoogleFitConnected(mActivity)) {
                readHistoryData(date);
            }
            if (CalorieViewFragment.mDateTime != null) {
                CalorieViewFragment.mDateTime.setText(DateUtils.dateFormat(date));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        getWorkoutData();
    }

    /**
     * Loads the step and workout data for mSelectedDate. With Fitbit enabled, the one-day steps
     * call runs on an IO thread and its results are handled on the main thread; otherwise
     * getStepsData handles Google Fit and the saved workouts.
     */
    private void getWorkoutData() {
        if (Prefs.getIsFitBITEnabled(getActivity())) {
            String userId = Prefs.getFitbitUserId(mActivity);
            System.out.println("User Id : " + userId);
            Observable<Response<FitBitResponse>> responseObservable;
            // The Fitbit service is built with the stored access token and queried for the
            // selected day only.
            responseObservable = ServiceGenerator.createServiceForSteps(LoginService.class, Prefs.getFitBitToken(mActivity)).getFitBitStepsForOneDay(Prefs.getFitbitUserId(mActivity), mSelectedDate);
            responseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<FitBitResponse>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Saved workouts still load when the Fitbit call fails, so the list and the
                    // workout total stay current.
                    mExercisePresenter.getSavedWorkout(mSelectedDate);
                }

                @Override
                public void onNext(Response<FitBitResponse> fitBitResponseResponse) {
                    // Saved workouts are requested whatever the step reply, so the workout list
                    // follows the selected date.
                    mExercisePresenter.getSavedWorkout(mSelectedDate);
                    // On 200 the first item's value is parsed as the step count; for "8000" the
                    // progress becomes 8000 and mCalorieBurntBySteps becomes 360, which is then
                    // converted for display.
                    if (fitBitResponseResponse.code() == 200) {
                        List<ActivitiesStepsItem> activitiesStepsItems = fitBitResponseResponse.body().getActivitiesSteps();
                        int intSteps = Integer.parseInt(activitiesStepsItems.get(0).getValue());
                        mCalorieBurntBySteps = (int) (intSteps * .045);
                        NumberFormat formatter = NumberFormat.getNumberInstance();
                        mProgressbarSteps.setProgress(intSteps);
                        int calorieBurnt = CalUtils.getConvertedCalorie(mActivity, mCalorieBurntBySteps);
                        mTotalCalorieBurntBySteps.setText(String.valueOf(formatter.format(calorieBurnt)));
                        mDailyStepsCount.setText(activitiesStepsItems.get(0).getValue());
                        setupEvents();
                    } else if (fitBitResponseResponse.code() == 401) {
                        // A 401 stores a refreshed token but does not repeat this request; the
                        // next getWorkoutData call, for example from onResume, uses the new token.
                        refreshToken();
                    }
                }
            });
        } else {
            // The argument of Observable.just is evaluated immediately, so getStepsData runs here
            // on the calling (main) thread; the schedulers only affect the empty subscription.
            Observable.just(getStepsData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe();
        }
    }

    /**
     * Exchanges the stored Fitbit refresh token for a new access token. On 200 it saves the token
     * and the user id, marks Fitbit connected and Google Fit disconnected, so that only one step
     * source stays active.
     */
    private void refreshToken() {
        Observable<Response<AccessToken>> responseObservable;
        responseObservable = ServiceGenerator.createService(LoginService.class, "YOUR_FITBIT_CLIENT_ID", "YOUR_FITBIT_CLIENT_SECRET").refreshToken("refresh_token", Prefs.getFitBitRefreshToken(getActivity()));
        responseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<AccessToken>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("gfdg");

            }

            @Override
            public void onNext(Response<AccessToken> response) {
                if (response.code() == 200) {
                    Prefs.setFitbitToken(mActivity.getApplicationContext(), response.body().getAccess_token());
                    Prefs.setFitbitUserId(mActivity.getApplicationContext(), response.body().getUser_id());
                    Prefs.setIsFitBitConnect(mActivity.getApplicationContext(), true);
                    Prefs.setIsGoogleFitConnected(mActivity.getApplicationContext(), false);
                }
            }
        });
    }

    /**
     * Sets up the saved-workout list as a vertical list; the anonymous decoration overrides only
     * onDraw, so DividerItemDecoration still adds its item offsets and rows keep the divider
     * spacing.
     */
    public void setUpRecyclerView(RecyclerView step_list, Context context) {
        step_list.setHasFixedSize(false);
        step_list.setLayoutManager(new LinearLayoutManager(context));
        // Divider that draws nothing
        DividerItemDecoration decoration = new DividerItemDecoration(context, RecyclerView.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        };
        step_list.addItemDecoration(decoration);
        step_list.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onResume() {
        // Reloading on every resume makes workouts and goals changed in the launched activities
        // show up when the user returns.
        super.onResume();
        getWorkoutData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to the Google sign-in permission request is handled; any other
        // result code or request code leaves the state unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                    Prefs.setIsGoogleFitConnected(getActivity(), true);
                    subscribe();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Subscribes to step count data.
     */
    public void subscribe() {
        // To create a subscription, invoke the Recording API. As soon as the subscription is
        // active, fitness data will start recording.
        Fitness.getRecordingClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity))
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener(task -> {
                    // A successful subscription marks Google Fit as connected and reads today's
                    // total right away, so the ring updates without another resume.
                    if (task.isSuccessful()) {
                        Log.i(TAG, "Successfully subscribed!");
                        Prefs.setIsGoogleFitConnected(mActivity, true);
                        readData();
                    } else {
                        Log.w(TAG, "There was a problem subscribing.", task.getException());
                    }
                });
    }

    /**
     * Reads the current daily step total.
     */
    private void readData() {
        Fitness.getHistoryClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity))
                .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener(dataSet -> {
                    // An empty daily total means no steps were recorded, so it counts as 0 rather
                    // than reading a missing data point.
                    long total =
                            dataSet.isEmpty()
                                    ? 0
                                    : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                    mProgressbarSteps.setProgress((int) total);
                    mCalorieBurntBySteps = (int) (total * 0.045);
                    NumberFormat formatter = NumberFormat.getNumberInstance();
                    // Formatted with the default locale's grouping, so 12345 steps would read
                    // "12,345" in a US locale.
                    mDailyStepsCount.setText(String.valueOf(formatter.format(total)));
                    int calorieBurnt = CalUtils.getConvertedCalorie(mActivity, mCalorieBurntBySteps);
                    mTotalCalorieBurntBySteps.setText(String.valueOf(formatter.format(calorieBurnt)));
                    setupEvents();
                })
                .addOnFailureListener(
                        e -> Log.w(TAG, "There was a problem getting the step count.", e));
    }

    /**
     * Builds an aggregated step-delta request for the whole local day of date. The end
     * (23:59:59.999) is taken first, then the same Calendar is moved back to 00:00:00.000 for the
     * start.
     */
    public static DataReadRequest queryFitnessData(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        long endTime = cal.getTimeInMillis();

        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 00);
        long startTime = cal.getTimeInMillis();

        // Reads Google Fit's derived "estimated_steps" stream published by the
        // com.google.android.gms package.
        DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build();
        // A minimum segment length of 1 ms keeps even the shortest activity segments as buckets.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                // Aggregates the estimated step deltas over the whole day, bucketed by activity segment.
                .aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByActivitySegment(1, TimeUnit.MILLISECONDS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
        return readRequest;
    }

    /**
     * Runs asynchronously: success goes to printData and failure is only logged, so the step
     * labels keep their earlier text (the day buttons have already reset the calorie label to
     * "0").
     */
    private Task<DataReadResponse> readHistoryData(Date date) {
        // Begin by creating the query.
        DataReadRequest readRequest = queryFitnessData(date);

        // Invoke the History API to fetch the data with the query
        return Fitness.getHistoryClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity))
                .readData(readRequest)
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        printData(dataReadResponse);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "There was a problem reading the data.", e);
                    }
                });
    }

    /**
     * Adds up the first data point of each step-delta dataset across all buckets, then updates the
     * steps bar, the calories, the ring and the step label; for example, buckets of 3000 and 1500
     * steps give a total of 4500 and 202 unconverted calories.
     */
    public void printData(DataReadResponse dataReadResult) {
        total = 0;
        // If the DataReadRequest object specified aggregated data, dataReadResult will be returned
        // as buckets containing DataSets, instead of just DataSets.
        if (dataReadResult.getBuckets().size() > 0) {
            Log.i(TAG, "Number of returned buckets of DataSets is: "
                    + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {
                    // The type-name check skips datasets of other types, and the size check skips
                    // empty buckets.
                    if ((dataSet.getDataType().getName().equals("com.google.step_count.delta")) && dataSet.getDataPoints().size() > 0) {
                        total = total + dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                    }
                }
            }
            mProgressbarSteps.setProgress(total);
            mCalorieBurntBySteps = (int) (total * 0.045);
            NumberFormat formatter = NumberFormat.getNumberInstance();
            int calorieBurnt = CalUtils.getConvertedCalorie(mActivity, mCalorieBurntBySteps);
            mTotalCalorieBurntBySteps.setText(String.valueOf(formatter.format(calorieBurnt)));
            setupEvents();
            mDailyStepsCount.setText(String.valueOf(formatter.format(total)));
        } else if (dataReadResult.getDataSets().size() > 0) {
            Log.i(TAG, "Number of returned DataSets is: "
                    + dataReadResult.getDataSets().size());
            for (DataSet dataSet : dataReadResult.getDataSets()) {
            }
        }
    }

    /**
     * Reveals the view from its center out to half its diagonal; a 1080×1920 view gives cx 540, cy
     * 960 and a radius of about 1101.4. Called before layout, the radius would be 0, which is why
     * onCreateView waits for the first layout.
     */
    private void createCustomRevealWholeView(View view) {
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;

        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim =
                ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius);

        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Presenter callback with the selected day's saved entries: it toggles the empty placeholder,
     * recomputes the workout calories, rebuilds the list adapter and redraws the ring.
     */
    @Override
    public void getSavedWorkoutData(List<StepsAndExerciseData> stepsAndExerciseData) {

        mStepsAndExerciseDataList = stepsAndExerciseData;
        mTotalCalorieBurnt = 0;
        if (stepsAndExerciseData.size() > 0) {
            mAddWorkoutPlaceHolder.setVisibility(View.GONE);
        } else {
            mAddWorkoutPlaceHolder.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < stepsAndExerciseData.size(); i++) {
            // While Fitbit is connected its own figure counts the steps, so the day's steps that
            // StepsSaverReceiver saved are not added again.
            if (!Prefs.getIsFitBITEnabled(mActivity) || !stepsAndExerciseData.get(i).getExercise().startsWith("Steps:")) {
                // Each entry's calorie is cast to int before it is added, so fractions are dropped
                // per entry; entries of 120.7 and 80.6 add up to 200.
                mTotalCalorieBurnt = mTotalCalorieBurnt + (int) stepsAndExerciseData.get(i).getCalorie();
            }
        }

        int convertedCalorie = CalUtils.getConvertedCalorie(mActivity, mTotalCalorieBurnt);
        // The label shows converted calories, while the bar uses the unconverted sum because its
        // max is the workout goal from Prefs.
        mTotalCalorieBurntByWorkout.setText(String.valueOf(convertedCalorie));
        mProgressbarWorkout.setProgress(mTotalCalorieBurnt);
        // A new adapter is created on every delivery, with this fragment as the row click
        // listener.
        SavedWorkoutRecyclerViewAdapter adapter = new SavedWorkoutRecyclerViewAdapter(getActivity(), stepsAndExerciseData);
        adapter.setClickListener(this);
        mWorkoutRecyclerView.setAdapter(adapter);
        setupEvents();
    }

    /**
     * For today, with Google Fit connected, it makes sure the permission is granted and then
     * connects, which reads today's total. For any non-null date it requests saved workouts. The
     * return value only feeds Observable.just.
     */
    private boolean getStepsData() {
        if (mSelectedDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdf.format(new Date());
            if (mSelectedDate.equals(currentDate) && Prefs.getIsGoogleFitConnected(mActivity)) {
                if (runningQOrLater) {
                    // Permission is asked through Dexter only when it is missing; a grant
                    // continues to connectToGoogleFit, while a denial or a rationale case shows a
                    // toast and skips Google Fit.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION)
                            != PackageManager.PERMISSION_GRANTED) {
                        Dexter.withContext(getActivity())
                                .withPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        connectToGoogleFit();
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        Toast.makeText(getActivity(), "Permission Denied, Without permission you can not track steps", Toast.LENGTH_LONG).show();

                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        Toast.makeText(getActivity(), "Go to app setting and allow Physical Activity Permission", Toast.LENGTH_LONG).show();

                                    }
                                }).check();
                    } else {
                        connectToGoogleFit();
                    }
                } else {
                    connectToGoogleFit();
                }
            }

            mExercisePresenter.getSavedWorkout(mSelectedDate);
        }
        return true;
    }

    /**
     * Checks that the signed-in account has read access to step deltas. If it lacks access, the
     * sign-in flow is started with this fragment, so the answer comes to onActivityResult;
     * otherwise it subscribes directly.
     */
    private void connectToGoogleFit() {
        FitnessOptions fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                        .build();
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(mActivity), fitnessOptions)) {
            GoogleSignIn.requestPermissions(
                    this,
                    REQUEST_OAUTH_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(mActivity),
                    fitnessOptions);
        } else {
            subscribe();
        }
    }

    @Override
    protected void createTracks() {
        setDemoFinished(false);
        final View view = getView();
        final DecoView decoView = getDecoView();

        if (view != null && decoView != null) {

            view.setBackgroundColor(Color.argb(255, 196, 196, 128));
            decoView.executeReset();

            decoView.deleteAll();

            // The goal is the workout goal plus the step goal × 0.045, truncated and then
            // converted; a workout goal of 300 and a steps goal of 10000 give 750.
            mTotalCalorie = (int) ((Prefs.getDailyWorkoutGoalValue(mActivity)) + (Prefs.getDailyStepsGoalValue(mActivity) * 0.045));
            mTotalCalorie = CalUtils.getConvertedCalorie(getActivity(), mTotalCalorie);

            mSeriesMax = mTotalCalorie;
            if (mTotalCalorie > 0) {
                // The first series is a full background track; the second is the progress arc,
                // which starts at 0 and stays hidden until an event moves it.
                final SeriesItem seriesItem1 = new SeriesItem.Builder(COLOR_BACK)
                        .setRange(0, mTotalCalorie, mTotalCalorie)
                        .setCapRounded(true)
                        .setLineWidth(getDimension(17f))
                        .build();

                decoView.addSeries(seriesItem1);

                final SeriesItem seriesItem2 = new SeriesItem.Builder(COLOR_YELLOW)
                        .setRange(0, mTotalCalorie, 0)
                        .setInitialVisibility(false)
                        .setLineWidth(getDimension(17f))
                        .setCapRounded(true)
                        .setShowPointWhenEmpty(true)
                        .build();

                mSeries1Index = decoView.addSeries(seriesItem2);
            } else {
                mChangeGoalButton.setVisibility(View.GONE);
                mAddGoalLayout.setVisibility(View.VISIBLE);
                decoView.setVisibility(View.INVISIBLE);
                mCalorieLeftLabel.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void setupEvents() {
        final DecoView decoView = getDecoView();
        final View view = getView();

        if (view != null && decoView != null) {

            if (!decoView.isEmpty()) {
                final TextView avatarView = view.findViewById(R.id.imageViewAvatar);
                // Combines workout and step calories before converting, so both sides of the
                // comparison with mTotalCalorie are in display units.
                int totalCalorieBurnt = mTotalCalorieBurnt + mCalorieBurntBySteps;
                totalCalorieBurnt = CalUtils.getConvertedCalorie(mActivity, totalCalorieBurnt);

                avatarView.setTextColor(Color.WHITE);
                // Shows the calories left, for example 750 − 500 = 250; at zero or below it shows
                // the goal-completed text and hides the "remaining" label.
                if ((mTotalCalorie - totalCalorieBurnt) > 0) {
                    avatarView.setText(String.valueOf((mTotalCalorie - totalCalorieBurnt)));
                    mCalorieLeftLabel.setVisibility(View.VISIBLE);
                } else {
                    avatarView.setText(mActivity.getString(R.string.goal_completed));
                    mCalorieLeftLabel.setVisibility(View.GONE);
                }

                // The animation target is clamped to mSeriesMax so the arc never goes past the
                // series range.
                if (totalCalorieBurnt <= mSeriesMax) {
                    addAnimation(decoView, mSeries1Index, (float) totalCalorieBurnt, 1000, avatarView, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, false);
                } else {
                    addAnimation(decoView, mSeries1Index, mSeriesMax, 1000, avatarView, R.drawable.ic_close, "Cycle %.0f Km", COLOR_YELLOW, false, false);
                }
            }
        }
    }

    /**
     * Queues arc movement on the DecoView. With explodeFirst it moves, runs a 3000 ms spiral
     * explode, then moves again; otherwise it does a single 500 ms move. The final event's
     * listener shows the avatar and, when secondaryEvent is set, reruns setupEvents. Both calls in
     * this file pass false for each flag.
     */
    private void addAnimation(final DecoView arcView, final int series, float moveTo, int delay, final TextView avatarView, final int image, final String title, final int color, final boolean secondaryEvent, final boolean explodeFirst) {
        final DecoEvent.ExecuteEventListener listener = new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {
                mProgress = title;
            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                showAvatar(false, avatarView);

                if (secondaryEvent) {
                    setupEvents();
                }
            }
        };

        if (explodeFirst) {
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
     * Runs a 500 ms alpha animation from full to full opacity, and fillAfter keeps the view in
     * that state once it ends.
     */
    private void showAvatar(boolean isAnimate, View view) {
        AlphaAnimation a = new AlphaAnimation(1.0f, 1.0f);
        a.setDuration(500);
        a.setFillAfter(true);
        view.startAnimation(a);
    }


    @Override
    public void itemClicked(View view, int position, ImageView itemImage) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getActivity(), ExerciseAddActivity.class);
        intent.putExtra("is_exercise_viewed", true);
        // position indexes the same list the adapter was built from; the entry is passed in
        // serialized form under "exercise_data" and opened in view mode.
        StepsAndExerciseData data = mStepsAndExerciseDataList.get(position);
        bundle.putSerializable("exercise_data", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month is 0-based and the parts are not zero-padded, so month 2 and day 5 give
        // "-3-5"; parsing and reformatting turn this into "-03-05", matching the strings in dates.
        String dateString = String.valueOf(year) + "-" + String.valueOf((month + 1)) + "-" + String.valueOf(dayOfMonth);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(dateString);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            dateString = sdf.format(date);
            mDateTimeTextView.setText(DateUtils.dateFormat(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, the unpadded string goes on as is and is not found in dates, which
        // gives index -1.
        updateDataOnDateChanged(dateString);
    }

    /**
     * Left empty, so single-entry results from the presenter do not change this screen.
     */
    @Override
    public void getData(StepsAndExerciseData stepsAndExerciseData) {

    }

    /**
     * Left empty, so presenter messages are not shown.
     */
    @Override
    public void message(int msg) {

    }
}
