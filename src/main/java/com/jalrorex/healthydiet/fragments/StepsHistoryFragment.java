/*
 * Shows a scrolling day-by-day timeline of steps, step calories, workout calories and workout
 * minutes, filled from either Fitbit or Google Fit. onCreateView picks the source from Prefs and
 * asks the injected presenter for logged workouts, starting from tomorrow's date. The presenter
 * answers through workoutHistory, which starts the matching step fetch. For Google Fit, getSteps
 * and printData call each other through StepsListener, reading one day at a time backward from
 * today until there is one step total per workout day list; for Fitbit, one month request is made,
 * with a token refresh and retry on a 401. Both paths end in updateAdapter, which pairs each day's
 * steps with that day's workout list by index and creates or refreshes the adapter, while the
 * lists, the loading flag and mCalendar are shared across these callbacks.
 */
package com.jalrorex.healthydiet.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.adapters.StepsTrackerRecyclerViewAdapter;
import com.jalrorex.healthydiet.api.AccessToken;
import com.jalrorex.healthydiet.api.LoginService;
import com.jalrorex.healthydiet.api.ServiceGenerator;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.StepsAndWorkoutHistoryData;
import com.jalrorex.healthydiet.model.fitbit.ActivitiesStepsItem;
import com.jalrorex.healthydiet.model.fitbit.FitBitResponse;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.WorkoutHistoryPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.DateUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepsHistoryFragment extends Fragment implements Injectable, WorkoutHistoryPresenter.WorkoutHistoryPresenterView {
    /**
     * Used as the tag for every Log call in this class.
     */
    public static final String TAG = "StepCounter";
    /**
     * Passed to GoogleSignIn.requestPermissions, so the consent result comes back to this fragment
     * tagged with this code.
     */
    private static final int REQUEST_OAUTH_REQUEST_CODE = 0x1001;
    /**
     * Captured in onAttach and used as the Context for Prefs, Fitness clients, views and intents.
     */
    private Activity mActivity;

    /**
     * Google Fit daily totals in read order, today first, appended by printData; its size compared
     * with mListOfStepsExerciseData decides when reading stops.
     */
    private List<Integer> mStepsList = new ArrayList<>();
    /**
     * Formatted dates for the adapter; getDaysList appends to it rather than replacing it, so it
     * is cleared before each load in onCreateView.
     */
    private List<String> mDateList = new ArrayList<>();
    /**
     * Running sum for a single day inside printData, reset at the start of each call.
     */
    private int total = 0;

    private RecyclerView mStepsHistoryRecyclerView;
    private GoogleApiClient mGoogleApiClient;
    private StepsTrackerRecyclerViewAdapter stepsTrackerRecyclerViewAdapter;

    /**
     * Rows handed to the adapter; updateAdapter only appends to it and never clears it.
     */
    private ArrayList<StepsAndWorkoutHistoryData> stepsAndWorkoutHistoryDataList;
    /**
     * Google Fit state read once at view creation; the connection button flips it.
     */
    private boolean mIsConnectedToFit;

    private TextView mConnectedInfo;
    private Button mConnectionButton;
    private LinearLayout mLinearLayout;
    private TextView mStepsAndWorkoutGoalValueTextView;
    private TextView mWorkoutAndStepsInfoTextView;
    private Button mAddWorkoutGoalButton;
    private TextView mKclLabelTextView;
    private TextView mGraphsWillNotShownTextView;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView mLoadingDataTextView;
    /**
     * Set when the list is scrolled to its end and cleared when printData reaches its end
     * condition, so the scroll reset runs at most once per load.
     */
    private boolean loading = false;

    /**
     * ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q) on, so the permission
     * request is skipped below that.
     */
    private boolean runningQOrLater =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Every day list the presenter has delivered, accumulated across callbacks; the Fitbit branch
     * of updateAdapter indexes into it and the adapter receives it whole.
     */
    private List<List<StepsAndExerciseData>> mListOfStepsExerciseData = new ArrayList<>();
    /**
     * Only the latest batch from workoutHistory; the null branch of updateAdapter pairs it with
     * mStepsList by index.
     */
    private List<List<StepsAndExerciseData>> mUpdateDataList = new ArrayList<>();

    @Inject
    public ProgressDialogHandler mProgressBarDialogHandler;

    @Inject
    public WorkoutHistoryPresenter mWorkoutHistoryPresenter;

    /**
     * Days moved back per getSteps call; at 1, successive reads cover consecutive days with no
     * gaps.
     */
    private int mStspeIndex = 1;
    /**
     * Shared date cursor: set to tomorrow in onCreateView, passed to fetchData, and moved back
     * before each Google Fit read.
     */
    private Calendar mCalendar;

    /**
     * Scroll metrics, refreshed only while scrolling down.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;

    @Override
    public void onAttach(Activity activity) {
        // The Activity overload runs before onCreate and onCreateView, so mActivity is set before
        // any view code uses it.
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getActivity().setTheme(R.style.AppThemeRed);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.setStatusBarColor exists only from API 21, hence the version check.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        }

        View rootView = inflater.inflate(R.layout.steps_history, null);
        mProgressBarDialogHandler.dismissDialog();
        FireBaseAnalyticsHandler.logEvent("steps_history_fragment", "");
        // The view is registered before any fetchData call so the presenter's workoutHistory
        // callback has a target.
        mWorkoutHistoryPresenter.setWorkoutHistoryPresenterView(this);

        mStepsHistoryRecyclerView = (RecyclerView) rootView.findViewById(R.id.steps_tracker_recyclerview);
        mLoadingDataTextView = (TextView) rootView.findViewById(R.id.loading_data);
        mLoadingDataTextView.setVisibility(View.GONE);
        // This also sets mLinearLayoutManager, which the scroll listener below reads.
        setUpRecyclerView(mStepsHistoryRecyclerView, mActivity);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("My Workout Activity Timeline");
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        stepsAndWorkoutHistoryDataList = new ArrayList<StepsAndWorkoutHistoryData>();
        // Starting one day ahead lets getSteps subtract before reading, so its first read is
        // today: opened on the 10th, the cursor is the 11th and reads go 10th, 9th, 8th and so on.
        mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DAY_OF_YEAR, 1);

        mConnectedInfo = (TextView) rootView.findViewById(R.id.connected_with);
        mConnectionButton = (Button) rootView.findViewById(R.id.connect_to_fit);
        mLinearLayout = (LinearLayout) rootView.findViewById(R.id.place_holder);
        mWorkoutAndStepsInfoTextView = (TextView) rootView.findViewById(R.id.steps_and_workout_goal_info);
        mStepsAndWorkoutGoalValueTextView = (TextView) rootView.findViewById(R.id.workout_goal);
        mAddWorkoutGoalButton = (Button) rootView.findViewById(R.id.add_workout_goal);
        mKclLabelTextView = (TextView) rootView.findViewById(R.id.kcl_label);
        String calString = CalUtils.getCalUnit(mActivity);
        mKclLabelTextView.setText(calString);
        mGraphsWillNotShownTextView = (TextView) rootView.findViewById(R.id.graphs_will_not_shown);

        // Google Fit is checked first; Fitbit is used only when Google Fit is not marked
        // connected.
        mIsConnectedToFit = Prefs.getIsGoogleFitConnected(mActivity);
        if (mIsConnectedToFit) {
            mConnectionButton.setText(getString(R.string.connect));
            mConnectedInfo.setText(getString(R.string.conected_with_fit));
            if (runningQOrLater) {
                // Without ACTIVITY_RECOGNITION on Q or later, Dexter asks for it and
                // connectToGoogleFit runs only on grant; on denial or rationale a toast is shown
                // and no connection is made, yet fetchData below still runs.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {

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
            // All per-load state is reset before fetching, so printData's size comparison starts
            // with both lists empty.
            mWorkoutHistoryPresenter.clearList();
            mListOfStepsExerciseData.clear();
            mStepsList.clear();
            mDateList.clear();
            total = 0;
            mWorkoutHistoryPresenter.fetchData(mCalendar.getTime());
        } else {
            if (Prefs.getIsFitBITEnabled(mActivity)) {
                // Hides the place_holder layout for Fitbit, as getSteps does for Google Fit.
                mLinearLayout.setVisibility(View.GONE);
                mWorkoutHistoryPresenter.clearList();
                mListOfStepsExerciseData.clear();
                mStepsList.clear();
                mDateList.clear();
                total = 0;
                mWorkoutHistoryPresenter.fetchData(mCalendar.getTime());

            } else {
                // With neither source enabled, workoutHistory starts no step fetch, so
                // updateAdapter is never reached and no rows are built.
                mWorkoutHistoryPresenter.fetchData(mCalendar.getTime());
                mProgressBarDialogHandler.dismissDialog();
                mConnectionButton.setText(getString(R.string.connect));
                mConnectedInfo.setText(getString(R.string.conected_with_fit));
            }
        }
        // When connected, disables Fit for the last signed-in account and clears both the flag and
        // the stored pref; otherwise starts the connect flow.
        mConnectionButton.setOnClickListener(v -> {
            if (mIsConnectedToFit) {
                Fitness.getConfigClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity)).disableFit();
                mIsConnectedToFit = false;
                mConnectionButton.setText(getString(R.string.connect));
                mConnectedInfo.setText(getString(R.string.conected_with_fit));
                Prefs.setIsGoogleFitConnected(mActivity, false);
            } else {
                connectToGoogleFit();
            }
        });

        // Daily goal in calories: steps goal × 0.045 plus the workout goal, truncated. A
        // 10000-step and 200 workout goal gives 450 + 200 = 650; a 22-step goal with no workout
        // gives (int) 0.99 = 0, which counts as no goal.
        int currentWorkoutGoalValue = (int) ((Prefs.getDailyStepsGoalValue(mActivity) * 0.045) + Prefs.getDailyWorkoutGoalValue(mActivity));

        if (currentWorkoutGoalValue == 0) {
            mAddWorkoutGoalButton.setVisibility(View.VISIBLE);
            mWorkoutAndStepsInfoTextView.setText("You have not added your steps and workout goal");
            mKclLabelTextView.setVisibility(View.GONE);
            mStepsAndWorkoutGoalValueTextView.setVisibility(View.GONE);

        } else {
            mGraphsWillNotShownTextView.setVisibility(View.GONE);
            // Converted into the user's unit, matching the label set from CalUtils.getCalUnit
            // above.
            int calory = CalUtils.getConvertedCalorie(mActivity, currentWorkoutGoalValue);
            mStepsAndWorkoutGoalValueTextView.setText(String.valueOf(calory));
            mWorkoutAndStepsInfoTextView.setText("Your Steps and workout goal");
            mAddWorkoutGoalButton.setVisibility(View.GONE);
            mStepsAndWorkoutGoalValueTextView.setVisibility(View.VISIBLE);
            mKclLabelTextView.setVisibility(View.VISIBLE);
        }

        mAddWorkoutGoalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AddGoalActivity.class);
                startActivity(intent);
            }
        });
        mStepsHistoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls (dy ≤ 0) and horizontal moves are ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLinearLayoutManager.getChildCount();
                    totalItemCount = mLinearLayoutManager.getItemCount();
                    pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        // True when the last item is on screen: with 90 items, first visible 85
                        // and 5 visible, 85 + 5 = 90 ≥ 90.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Marks a load in progress and empties the batch day lists and the
                            // step totals; loading stays true until printData clears it.
                            loading = true;
                            mUpdateDataList.clear();
                            mStepsList.clear();
                        }
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment contributes no options menu items.
        setHasOptionsMenu(false);
    }

    /**
     * Makes one month request with the stored token and user id, on an IO thread with results
     * delivered on the main thread. A 200 sends the items to updateAdapter, a 401 goes to
     * refreshToken, which calls this method again after storing a new token; other codes do
     * nothing and errors only print a stack trace.
     */
    private void getFitBitSteps() {

        String fitbitUserId = Prefs.getFitbitUserId(mActivity);
        System.out.println("User Id : " + fitbitUserId);
        ServiceGenerator.createServiceForSteps(LoginService.class, Prefs.getFitBitToken(mActivity)).getFitBitStepsForMonth(Prefs.getFitbitUserId(mActivity)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<FitBitResponse>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<FitBitResponse> fitBitAuthResponseResponse) {
                if (fitBitAuthResponseResponse.code() == 200) {
                    // A 200 response is taken to carry a body; getBody returning null here would
                    // throw.
                    List<ActivitiesStepsItem> activitiesStepsItems = fitBitAuthResponseResponse.body().getActivitiesSteps();
                    updateAdapter(activitiesStepsItems);
                } else if (fitBitAuthResponseResponse.code() == 401) {
                    refreshToken();
                }
            }
        });
    }

    /**
     * Exchanges the stored refresh token for a new access token. On a 200 it stores the token and
     * user id, marks Fitbit connected and Google Fit not, then retries getFitBitSteps; any other
     * code or an error ends the chain, so a failed refresh does not loop.
     */
    private void refreshToken() {
        ServiceGenerator.createService(LoginService.class, "YOUR_FITBIT_CLIENT_ID", "YOUR_FITBIT_CLIENT_SECRET")
                .refreshToken("refresh_token", Prefs.getFitBitRefreshToken(getActivity())).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<AccessToken>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("gfdg");
                    }

                    @Override
                    public void onNext(Response<AccessToken> accessTokenResponse) {
                        if (accessTokenResponse.code() == 200) {
                            Prefs.setFitbitToken(mActivity.getApplicationContext(), accessTokenResponse.body().getAccess_token());
                            Prefs.setFitbitUserId(mActivity.getApplicationContext(), accessTokenResponse.body().getUser_id());
                            Prefs.setIsFitBitConnect(mActivity.getApplicationContext(), true);
                            Prefs.setIsGoogleFitConnected(mActivity.getApplicationContext(),false);
                            getFitBitSteps();
                        }
                    }
                });
    }


    /**
     * Stores the layout manager in a field for the scroll listener; setHasFixedSize(false) because
     * rows are added after the adapter is set.
     */
    public void setUpRecyclerView(RecyclerView mRecyclerView, Context mContext) {
        mRecyclerView.setHasFixedSize(false);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The empty onDraw keeps the spacing DividerItemDecoration reserves in getItemOffsets but
        // never draws the line.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });

        DefaultItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);

    }

    /**
     * Requests read access to step deltas only, the same data type queryFitnessData reads. If the
     * last signed-in account lacks it, a consent flow starts and its result returns to this
     * fragment under REQUEST_OAUTH_REQUEST_CODE, with subscribe not called from here; otherwise
     * subscribe runs at once.
     */
    private void connectToGoogleFit() {
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build();
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(mActivity),
                fitnessOptions)) {
            GoogleSignIn.requestPermissions(
                    this,
                    REQUEST_OAUTH_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(mActivity),
                    fitnessOptions);
        } else {
            subscribe();
        }
    }

    /**
     * Subscribes the recording client to cumulative step counts for the last signed-in account.
     * Success stores the connected pref and updates the labels; failure is logged and reported to
     * analytics. It does not start any reading; that begins from workoutHistory.
     */
    public void subscribe() {
        Fitness.getRecordingClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity))
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener(
                        task -> {
                            if (task.isSuccessful()) {
                                Log.i(TAG, "Successfully subscribed!");
                                Prefs.setIsGoogleFitConnected(mActivity, true);
                                mConnectionButton.setText(getString(R.string.connect));
                                mConnectedInfo.setText(getString(R.string.conected_with_fit));
                            } else {
                                FireBaseAnalyticsHandler.logEvent("problem_to_fetch_steps", "");
                                Log.w(TAG, "There was a problem subscribing.", task.getException());
                            }
                        });
    }

    /**
     * Each call moves mCalendar back one day and reads that day; printData either finishes or
     * calls back in here through the listener. With 3 day lists it reads today, yesterday and the
     * day before, and the third printData sees 3 == 3. A failed read only logs, so the chain stops
     * without reaching updateAdapter.
     */
    private void getSteps() {
        mLinearLayout.setVisibility(View.GONE);
        mCalendar.add(Calendar.DAY_OF_YEAR, -mStspeIndex);
        readHistoryData(mCalendar.getTime(), new StepsListener() {
            @Override
            public void stepFetched() {
                getSteps();
            }
        });
    }

    /**
     * Listeners are attached to the returned task; on success printData receives the same listener
     * so it can request the next day.
     */
    private Task<DataReadResponse> readHistoryData(Date date, StepsListener stepsListener) {
        DataReadRequest readRequest = queryFitnessData(date);
        return Fitness.getHistoryClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity))
                .readData(readRequest)
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        printData(dataReadResponse, stepsListener);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        FireBaseAnalyticsHandler.logEvent("problem_to_fetch_steps", "");
                        Log.e(TAG, "There was a problem reading the data.", e);
                    }
                });
    }

    /**
     * Builds a one-day request from 00:01:00.000 to 23:50:55.999 of the given date in the default
     * time zone. It aggregates the derived "estimated_steps" delta source from Google Play
     * services and buckets by activity segment of at least 1 ms, so each segment is its own bucket
     * and printData adds them up. Static, it uses no instance state.
     */
    public static DataReadRequest queryFitnessData(Date date) {
        long startTime = 0;
        long endTime = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Only the time fields change, so the date part is kept: a date of the 11th at 14:32 gives
        // a start of the 11th at 00:01.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 1);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        startTime = cal.getTimeInMillis();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 50);
        cal.set(Calendar.SECOND, 55);
        cal.set(Calendar.MILLISECOND, 999);
        endTime = cal.getTimeInMillis();
        DataSource mDataSource = new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build();
        return new DataReadRequest.Builder()
                .aggregate(mDataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByActivitySegment(1, TimeUnit.MILLISECONDS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Produces 90 formatted dates, today first, appended to mDateList and returned as that same
     * list. The calendar starts at tomorrow and steps back before each add, so entry 0 is today;
     * the count stays 90 whatever the data size.
     */
    private List<String> getDaysList() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        for (int i = 0; i < 90; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            mDateList.add(DateUtils.dateFormat(calendar.getTime()));
        }
        return mDateList;
    }

    /**
     * Sums the first data point of every step-delta data set across all buckets into one daily
     * total. It then either finishes the history or asks for the next, earlier day. A response
     * with no buckets, a day with no recorded activity, counts as 0 steps.
     */
    public void printData(DataReadResponse dataReadResult, StepsListener stepsListener) {
        total = 0;
        // If the DataReadRequest object specified aggregated data, dataReadResult will be returned
        // as buckets containing DataSets, instead of just DataSets.
        if (dataReadResult.getBuckets().size() > 0) {
            Log.i(TAG, "Number of returned buckets of DataSets is: "
                    + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {
                    // Matches the delta data type by its name string; other data sets in a bucket
                    // are skipped.
                    if (dataSet.getDataType().getName().equals("com.google.step_count.delta")) {
                        if (dataSet.getDataPoints().size() > 0) {
                            // Only the first data point of each matching set is counted.
                            int count = dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                            total = total + count;
                        }
                    }
                }
            }
        }
        // Example: with 3 day lists, the totals list grows 1, 2, 3, and only at 3 does it stop and
        // build rows; before that the listener asks for the previous day.
        mStepsList.add(total);
        if (mStepsList.size() == mListOfStepsExerciseData.size()) {
            loading = false;
            FireBaseAnalyticsHandler.logEvent("steps_history_fragment_loaded", "");
            updateAdapter(null);
        } else {
            stepsListener.stepFetched();
        }
    }

    public interface StepsListener {
        void stepFetched();
    }

    /**
     * Builds rows from one of two inputs: non-null Fitbit items, or null meaning Google Fit totals
     * in mStepsList paired with mUpdateDataList. Step calories are steps × 0.045 truncated, so
     * 8000 steps give 360 and 7999 give (int) 359.955 = 359. Rows are appended, then the adapter
     * is created or notified.
     */
    private void updateAdapter(List<ActivitiesStepsItem> items) {
        mLoadingDataTextView.setVisibility(View.GONE);
        if (items != null) {
            // Reverses the passed list in place before item i is paired with day list i.
            Collections.reverse(items);
            for (int i = 0; i < items.size(); i++) {
                StepsAndWorkoutHistoryData stepsAndWorkoutHistoryData = new StepsAndWorkoutHistoryData();
                // The step value arrives as text; a non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                stepsAndWorkoutHistoryData.setSteps(Integer.parseInt(items.get(i).getValue()));
                int stepsCalorieBurned = (int) (Integer.parseInt(items.get(i).getValue()) * 0.045);
                // Index i must exist here, so the accumulated day lists need at least as many
                // entries as the Fitbit items.
                List<StepsAndExerciseData> listStepsCalorie = mListOfStepsExerciseData.get(i);
                int workoutCalorieBurned = calculateCalorieBurned(listStepsCalorie);
                int workoutDuration = calculateWorkoutDuration(listStepsCalorie);
                stepsAndWorkoutHistoryData.setWorkoutCalorieBurned(workoutCalorieBurned);
                stepsAndWorkoutHistoryData.setWorkoutDuration(workoutDuration);
                stepsAndWorkoutHistoryData.setStepsCalorieBurned(stepsCalorieBurned);
                stepsAndWorkoutHistoryDataList.add(stepsAndWorkoutHistoryData);
            }
        } else {
            // Pairs by index, so mStepsList must hold at least as many totals as mUpdateDataList
            // has day lists.
            for (int i = 0; i < mUpdateDataList.size(); i++) {
                StepsAndWorkoutHistoryData stepsAndWorkoutHistoryData = new StepsAndWorkoutHistoryData();
                stepsAndWorkoutHistoryData.setSteps(mStepsList.get(i));
                int stepsCalorieBurned = (int) (mStepsList.get(i) * 0.045);
                List<StepsAndExerciseData> listStepsCalorie = mUpdateDataList.get(i);
                int workoutCalorieBurned = calculateCalorieBurned(listStepsCalorie);
                int workoutDuration = calculateWorkoutDuration(listStepsCalorie);
                stepsAndWorkoutHistoryData.setWorkoutCalorieBurned(workoutCalorieBurned);
                stepsAndWorkoutHistoryData.setWorkoutDuration(workoutDuration);
                stepsAndWorkoutHistoryData.setStepsCalorieBurned(stepsCalorieBurned);
                stepsAndWorkoutHistoryDataList.add(stepsAndWorkoutHistoryData);
            }

        }


        mProgressBarDialogHandler.dismissDialog();
        // The first completion creates the adapter with 90 dates and all day lists; later
        // completions post the notification so it runs on a later pass of the view's message
        // queue.
        if (stepsTrackerRecyclerViewAdapter == null) {
            stepsTrackerRecyclerViewAdapter = new StepsTrackerRecyclerViewAdapter(mActivity, stepsAndWorkoutHistoryDataList, getDaysList(), mListOfStepsExerciseData);
            mStepsHistoryRecyclerView.setAdapter(stepsTrackerRecyclerViewAdapter);
        } else {
            mStepsHistoryRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Signals the last row as inserted, then refreshes everything so the other
                    // appended rows show too.
                    stepsTrackerRecyclerViewAdapter.notifyItemInserted(stepsAndWorkoutHistoryDataList.size() - 1);
                    stepsTrackerRecyclerViewAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Adds up entry calories, casting the running sum to int after each addition, so fractional
     * values are dropped step by step: 2.7 then 3.6 give 2 then 5, not 6. An empty list gives 0.
     */
    private int calculateCalorieBurned(List<StepsAndExerciseData> stepsAndExerciseData) {
        int totalWorkoutCalorie = 0;
        for (int i = 0; i < stepsAndExerciseData.size(); i++) {
            // While Fitbit is connected its own figure counts the steps, so the day's steps that
            // StepsSaverReceiver saved are not added again.
            if (!Prefs.getIsFitBITEnabled(mActivity) || !stepsAndExerciseData.get(i).getExercise().startsWith("Steps:")) {
                totalWorkoutCalorie = (int) (totalWorkoutCalorie + stepsAndExerciseData.get(i).getCalorie());
            }
        }

        return totalWorkoutCalorie;
    }

    /**
     * Plain sum of entry durations; unlike the calorie sum, "Steps:" entries are counted here even
     * while Fitbit is enabled.
     */
    private int calculateWorkoutDuration(List<StepsAndExerciseData> stepsAndExerciseData) {
        int totalWorkoutDuration = 0;
        for (int i = 0; i < stepsAndExerciseData.size(); i++) {
            totalWorkoutDuration = totalWorkoutDuration + stepsAndExerciseData.get(i).getDuration();
        }

        return totalWorkoutDuration;
    }

    /**
     * Logs each data point's type, start, end and fields, and appends every field value as an int
     * to mStepsList, so any call also grows the list printData compares.
     */
    private void dumpDataSet(DataSet dataSet) {
        Log.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        // Time-only format, so logged start and end times carry no date.
        DateFormat dateFormat = DateFormat.getTimeInstance();

        for (DataPoint dp : dataSet.getDataPoints()) {
            Log.i(TAG, "Data point:");
            Log.i(TAG, "\tType: " + dp.getDataType().getName());
            Log.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            Log.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            for (Field field : dp.getDataType().getFields()) {
                mStepsList.add(dp.getValue(field).asInt());
                Log.i(TAG, "\tField: " + field.getName() +
                        " Value: " + dp.getValue(field));
            }
        }
    }

    /**
     * Presenter callback: the batch is added to the accumulated lists and kept as the current
     * batch, then Fitbit is preferred over Google Fit, and with neither nothing further happens.
     * For Google Fit, mCalendar keeps its position between batches, so a later batch continues
     * reading earlier days.
     */
    @Override
    public void workoutHistory(List<List<StepsAndExerciseData>> data) {
        mListOfStepsExerciseData.addAll(data);
        mUpdateDataList = data;
        if (Prefs.getIsFitBITEnabled(mActivity)) {
            getFitBitSteps();
        } else if (Prefs.getIsGoogleFitConnected(mActivity)) {
            getSteps();
        }
    }
}
