/*
 * Shows the user's daily nutrition history as bar charts: calories, protein, fat, carbs and one
 * chosen "other" nutrient over a 7 to 56 day window picked from a toolbar spinner. A spinner
 * choice sets mCount and calls getData, which clears the per-day maps and asks the presenter for
 * food details. The presenter answers through mapOfFoodDetails with a map from "yyyy-MM-dd"
 * strings to food lists. Each day's total is stored in a date-sorted TreeMap per nutrient. Once a
 * map holds mCount dates, its values are turned into an average label and a bar chart. Picking a
 * grid entry redraws only the "other" chart from the cached map.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.OtherNutrientsRecyclerViewAdapter;
import com.jalrorex.healthydiet.custom.DayAxisValueFormatter;
import com.jalrorex.healthydiet.custom.MyAxisValueFormatter;
import com.jalrorex.healthydiet.custom.XYMarkerView;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.ShowGraphPrseneter;
import com.jalrorex.healthydiet.utils.GetTotalNutritionDataUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view: the presenter is given this instance in onCreate and later
 * delivers data through mapOfFoodDetails. Every chart and average label is filled from the maps
 * below, and those maps are written only inside RxJava callbacks observed on the main thread.
 */
public class ShowGraphViewForNutritionActivity extends AppCompatActivity implements ShowGraphPrseneter.ShowGraphView {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private BarChart chart;
    private BarChart chart2;
    private BarChart chart3;
    private BarChart chart4;
    private BarChart chartOther;

    private List<Integer> mDataList = new ArrayList<>();
    private List<Double> mDataProteinList = new ArrayList<>();
    private List<Double> mDataCarbList = new ArrayList<>();
    private List<Double> mDataFatList = new ArrayList<>();
    private List<Double> mDataListOfSaturatedFat = new ArrayList<>();
    private List<Double> mDataListOfMonoUnSaturatedFat = new ArrayList<>();
    private List<Double> mDataListOfSugar = new ArrayList<>();
    private List<Double> mDataListOfFiber = new ArrayList<>();
    private List<Double> mDataListOfSodium = new ArrayList<>();
    private List<Double> mDataListOfCalcium = new ArrayList<>();
    private List<Double> mDataListOfIron = new ArrayList<>();

    /**
     * Each map is keyed by the parsed day, and TreeMap keeps the keys in ascending date order. So
     * values() lists the totals oldest first whatever order the days arrived in. A repeated date
     * replaces its entry rather than adding one, so size() counts distinct days. That count is
     * what the callbacks compare with mCount to decide the window is complete.
     */
    private Map<Date, Integer> mCalorieMap = new TreeMap<>();
    private Map<Date, Double> mCarbMap = new TreeMap<>();
    private Map<Date, Double> mProteinMap = new TreeMap<>();
    private Map<Date, Double> mFatMap = new TreeMap<>();
    private Map<Date, Double> mSaturatedFatMap = new TreeMap<>();
    private Map<Date, Double> mSugarMap = new TreeMap<>();
    private Map<Date, Double> mFiberFatMap = new TreeMap<>();
    private Map<Date, Double> mMonoSaturatedFatMap = new TreeMap<>();
    private Map<Date, Double> mSodiumMap = new TreeMap<>();
    private Map<Date, Double> mCalciumMap = new TreeMap<>();
    private Map<Date, Double> mIronMap = new TreeMap<>();

    private TextView mAverageKclTextView, mDailyProteinAverageTextView, mDailyFatAverageTextView, mDailyCarbAverageTextView, mDailyKclGoalTextView, mDailyProteinGoalTextView, mDailyCarbGoalTextView, mDailyFatGoalTextView;
    private TextView mSelectedTextView, mAverageOtherNutrientsTextView;
    private Button mWeeklyButton, mFifteenDaysButton, mThirtyDaysButton;
    private LinearLayout mOtherChartLayout;
    private RelativeLayout mOtherUnlockLayout;

    /**
     * Filled by dependency injection; onCreate calls the presenter right after setContentView, so
     * both fields must be set before onCreate runs.
     */
    @Inject
    ProgressDialogHandler mProgressDialogHandler;

    @Inject
    ShowGraphPrseneter mCalorieProgressViewPresenter;

    /**
     * Spinner labels by position; onItemSelected maps positions 0 to 5 to 7, 14, 21, 28, 42 and 56
     * days. Reordering this array changes which day count each label loads.
     */
    private String[] mMealTypeArray = {"1 Week", "2 Week", "3 Week", "4 Week", "6 Week", "8 Week"};
    /**
     * Compared in lowercase against the fixed names in setBarChartAccordingToSelection, so it must
     * match one of them to draw anything. Grid clicks overwrite it with an entry from the
     * other_nutrients_array resource. setAverageOfOtherNutrients also reads it to choose the unit.
     */
    private String nutrientSelected = "saturated fat";
    private int count = 7;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with the green theme.
        setTheme(R.style.AppThemeGreen);
        setContentView(R.layout.nutrition_graphview);
        FireBaseAnalyticsHandler.logEvent("graph_screen", "");
        // Registers this activity with the presenter before any request is made; getData relies on
        // this link for the presenter's reply.
        mCalorieProgressViewPresenter.setShowGraphView(this);
        // The chart settings applied here use the field's starting value of mCount, 7, for the
        // x-axis label count. Only chart1 is re-set later, in setData.
        setToolbar();
        chart = findViewById(R.id.chart1);
        setChartSettings(chart);
        chart2 = findViewById(R.id.chart2);
        setChartSettings(chart2);
        chart3 = findViewById(R.id.chart3);
        setChartSettings(chart3);
        chart4 = findViewById(R.id.chart4);
        setChartSettings(chart4);
        chartOther = findViewById(R.id.chart_other);
        setChartSettings(chartOther);
        mWeeklyButton = findViewById(R.id.weekly);
        mFifteenDaysButton = findViewById(R.id.fifteen_days);
        mThirtyDaysButton = findViewById(R.id.thirty_days);

        mSelectedTextView = findViewById(R.id.selected_nutrition);
        mDailyKclGoalTextView = findViewById(R.id.daily_kcl_goal);
        mAverageKclTextView = findViewById(R.id.average_kcl);
        mDailyCarbAverageTextView = findViewById(R.id.carb_average);
        mDailyProteinAverageTextView = findViewById(R.id.average_protein);
        mDailyFatAverageTextView = findViewById(R.id.average_fat);
        mDailyProteinGoalTextView = findViewById(R.id.daily_protein_goal);
        mDailyCarbGoalTextView = findViewById(R.id.daily_carb_goal);
        mDailyFatGoalTextView = findViewById(R.id.daily_fat_goal);
        mAverageOtherNutrientsTextView = findViewById(R.id.average_other_nutients);
        mOtherUnlockLayout = findViewById(R.id.other_unlock_layout);
        mOtherChartLayout = findViewById(R.id.other_chart_layout);
        // The nutrient names come from a string resource. The grid shows them and a tap copies the
        // tapped name into nutrientSelected, so the resource strings must match the names tested
        // in setBarChartAccordingToSelection, ignoring case.
        final String[] otherNutrientsArray = getResources().getStringArray(R.array.other_nutrients_array);
        final List<String> otherNutrientsList = new ArrayList<>(Arrays.asList(otherNutrientsArray));
        GridView listView = findViewById(R.id.other_nutrients_recyclerview);
        final OtherNutrientsRecyclerViewAdapter otherNutrientsRecyclerViewAdapter = new OtherNutrientsRecyclerViewAdapter(getApplicationContext(), otherNutrientsList);
        listView.setAdapter(otherNutrientsRecyclerViewAdapter);
        // Highlights the first grid cell at start, matching the default nutrientSelected that is
        // used before any tap.
        otherNutrientsRecyclerViewAdapter.setIndexArray(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                otherNutrientsRecyclerViewAdapter.setIndexArray(position);
                nutrientSelected = otherNutrientsList.get(position);
                mSelectedTextView.setText(nutrientSelected);
                updateBasedOnNutrientSelected(nutrientSelected);
            }
        });


        // Each of the four "pro" views opens BuyAppActivity; the purchase flag checked below
        // decides whether the locked charts are shown in place of these prompts.
        findViewById(R.id.protein_pro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.carb_pro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.fat_pro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.other_pro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                startActivity(intent);
            }
        });

        // When the app is marked purchased, the protein, carb, fat and other chart blocks are
        // shown and their unlock prompts hidden. Otherwise the visibility set in the layout is
        // kept.
        if (Prefs.getIsAppPurchased(getApplicationContext())) {
            findViewById(R.id.protein_chart_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.carb_chart_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.fat_chart_layout).setVisibility(View.VISIBLE);
            mOtherChartLayout.setVisibility(View.VISIBLE);

            findViewById(R.id.protein_unlock_layout).setVisibility(View.GONE);
            findViewById(R.id.carb_unlock_layout).setVisibility(View.GONE);
            findViewById(R.id.fat_unlock_layout).setVisibility(View.GONE);
            mOtherUnlockLayout.setVisibility(View.GONE);
        }
        // Goal labels are set once here from Prefs and are not refreshed when the day range
        // changes.
        setGoals();
    }

    /**
     * Puts the stored daily goals from Prefs into four labels, each value appended to a fixed
     * prefix.
     */
    private void setGoals() {
        mDailyKclGoalTextView.setText("Daily Calories Goal : " + Prefs.getDailyCalorieValue(getApplicationContext()));
        mDailyProteinGoalTextView.setText("Daily Protein Goal : " + Prefs.getDailyProteinValue(getApplicationContext()));
        mDailyCarbGoalTextView.setText("Daily Carb Goal : " + Prefs.getDailyCarbsValue(getApplicationContext()));
        mDailyFatGoalTextView.setText("Daily Fat Goal : " + Prefs.getDailyFatValue(getApplicationContext()));
    }

    /**
     * Number of days in the current window. The spinner sets it before each getData call. It is
     * the size each TreeMap must reach before its chart is drawn, and it also sets the x-axis
     * label count in setChartSettings.
     */
    int mCount = 7;

    /**
     * Adds one day's total of the selected "other" nutrient to its map and draws chartOther once
     * the map covers mCount days. The name is compared in lowercase; a name matching no branch
     * does nothing. The daysCount parameter is not read; each branch checks the mCount field. The
     * seven branches differ only in the calculation called and the map filled.
     */
    private void setBarChartAccordingToSelection(String nutrientSelected, int daysCount, List<FoodDetail> dataList, String dateDb) {
        GetTotalNutritionDataUtils getTotalNutritionDataUtils = new GetTotalNutritionDataUtils();

        if (nutrientSelected.toLowerCase().equals("saturated fat")) {
            // Observable.just evaluates its argument right away on the calling thread.
            // subscribeOn(io) affects only the subscription, and observeOn(mainThread) delivers
            // the total on the main thread. Because of this, map writes and chart updates run on
            // the UI thread.
            Observable.just(getTotalNutritionDataUtils.calculateTotalSaturatedFat(dataList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Double>() {
                        @Override
                        public void call(Double aDouble) {
                            double totalKcl = aDouble;

                            try {
                                // The key string must be "yyyy-MM-dd". A ParseException is printed
                                // and that day is left out, so the map cannot reach mCount in that
                                // pass.
                                Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                                mSaturatedFatMap.put(myDate, totalKcl);
                                // The average and chart are produced only when the map holds
                                // exactly mCount dates. On a grid tap that reuses an already full
                                // map, each put replaces an entry, so this check passes on every
                                // callback and the chart redraws once per day.
                                if (mSaturatedFatMap.size() == mCount) {
                                    // The TreeMap values come oldest first. Reversing gives newest
                                    // first, and setDataForMacrosOther then walks the list from
                                    // its end, so the oldest day lands at x = 1 again.
                                    List<Double> finalList = new ArrayList<Double>(mSaturatedFatMap.values());
                                    Collections.reverse(finalList);
                                    setAverageOfOtherNutrients(finalList, mCount);
                                    setDataForMacrosOther(mCount, 5000, finalList, chartOther, "protein");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else if (nutrientSelected.toLowerCase().equals("monounsaturated fat")) {
            // Same flow as the saturated fat branch, using the monounsaturated total and
            // mMonoSaturatedFatMap.
            Observable.just(getTotalNutritionDataUtils.calculateTotalMonoSaturatedFat(dataList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Double>() {
                        @Override
                        public void call(Double aDouble) {
                            double totalKcl = aDouble;

                            try {
                                Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                                mMonoSaturatedFatMap.put(myDate, totalKcl);
                                if (mMonoSaturatedFatMap.size() == mCount) {
                                    List<Double> finalList = new ArrayList<Double>(mMonoSaturatedFatMap.values());
                                    Collections.reverse(finalList);
                                    setAverageOfOtherNutrients(finalList, mCount);
                                    setDataForMacrosOther(mCount, 5000, finalList, chartOther, "protein");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else if (nutrientSelected.toLowerCase().equals("sugar")) {
            // Same flow, using the sugar total and mSugarMap.
            Observable.just(getTotalNutritionDataUtils.calculateTotalSugar(dataList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Double>() {
                        @Override
                        public void call(Double aDouble) {
                            double totalKcl = aDouble;

                            try {
                                Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                                mSugarMap.put(myDate, totalKcl);
                                if (mSugarMap.size() == mCount) {
                                    List<Double> finalList = new ArrayList<Double>(mSugarMap.values());
                                    Collections.reverse(finalList);
                                    setAverageOfOtherNutrients(finalList, mCount);
                                    setDataForMacrosOther(mCount, 5000, finalList, chartOther, "protein");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else if (nutrientSelected.toLowerCase().equals("fiber")) {
            // Same flow, using the fiber total and mFiberFatMap.
            Observable.just(getTotalNutritionDataUtils.calculateTotalFibers(dataList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Double>() {
                        @Override
                        public void call(Double aDouble) {
                            double totalKcl = aDouble;

                            try {
                                Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                                mFiberFatMap.put(myDate, totalKcl);
                                if (mFiberFatMap.size() == mCount) {
                                    List<Double> finalList = new ArrayList<Double>(mFiberFatMap.values());
                                    Collections.reverse(finalList);
                                    setAverageOfOtherNutrients(finalList, mCount);
                                    setDataForMacrosOther(mCount, 5000, finalList, chartOther, "protein");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else if (nutrientSelected.toLowerCase().equals("sodium")) {
            // Same flow, using the sodium total and mSodiumMap; setAverageOfOtherNutrients shows
            // this one in mg.
            Observable.just(getTotalNutritionDataUtils.calculateTotalSodium(dataList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Double>() {
                        @Override
                        public void call(Double aDouble) {
                            double totalKcl = aDouble;

                            try {
                                Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                                mSodiumMap.put(myDate, totalKcl);
                                if (mSodiumMap.size() == mCount) {
                                    List<Double> finalList = new ArrayList<Double>(mSodiumMap.values());
                                    Collections.reverse(finalList);
                                    setAverageOfOtherNutrients(finalList, mCount);
                                    setDataForMacrosOther(mCount, 5000, finalList, chartOther, "protein");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else if (nutrientSelected.toLowerCase().equals("calcium")) {
            // Same flow, using the calcium total and mCalciumMap.
            Observable.just(getTotalNutritionDataUtils.calculateTotalCalcium(dataList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Double>() {
                        @Override
                        public void call(Double aDouble) {
                            double totalKcl = aDouble;

                            try {
                                Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                                mCalciumMap.put(myDate, totalKcl);
                                if (mCalciumMap.size() == mCount) {
                                    List<Double> finalList = new ArrayList<Double>(mCalciumMap.values());
                                    Collections.reverse(finalList);
                                    setAverageOfOtherNutrients(finalList, mCount);
                                    setDataForMacrosOther(mCount, 5000, finalList, chartOther, "protein");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else if (nutrientSelected.toLowerCase().equals("iron")) {
            // Same flow, using the iron total and mIronMap.
            Observable.just(getTotalNutritionDataUtils.calculateTotalIron(dataList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Double>() {
                        @Override
                        public void call(Double aDouble) {
                            double totalKcl = aDouble;

                            try {
                                Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                                mIronMap.put(myDate, totalKcl);
                                if (mIronMap.size() == mCount) {
                                    List<Double> finalList = new ArrayList<Double>(mIronMap.values());
                                    Collections.reverse(finalList);
                                    setAverageOfOtherNutrients(finalList, mCount);
                                    setDataForMacrosOther(mCount, 5000, finalList, chartOther, "protein");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Applies the shared look to a bar chart: bottom x-axis with no grid lines, left y-axis
     * starting at 0 with 15% headroom, right axis hidden, and a square-legend row at bottom left.
     * It also attaches a marker that formats x values through DayAxisValueFormatter. The label
     * count depends on mCount at the time of the call.
     */
    private void setChartSettings(BarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // MPAndroidChart draws value labels on bars only while the visible entry count is at or
        // below this limit. So values show for 7-day windows but not for 14 days or more.
        chart.setMaxVisibleValueCount(10);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(chart);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(0f);

        // From 28 days up, the label count is set to 0 and the library chooses its own spacing.
        // Below that there is one label per day; for example 21 days gives 21 labels.
        if (mCount >= 28) {
            xAxis.setLabelCount(0);
        } else {
            xAxis.setLabelCount(mCount);
        }
        new MyAxisValueFormatter();

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setSpaceTop(15f);
        // A fixed minimum of 0 keeps bars rooted at zero; without it, all-equal totals could
        // autoscale to a nonzero floor.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        // The right axis is hidden, so the settings that follow for it have no visible effect.
        rightAxis.setEnabled(false);

        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);

        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        // The marker shows the tapped bar's x and y; setChartView lets it keep itself inside the
        // chart bounds.
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

    }

    /**
     * The toolbar becomes the action bar, which gives onCreateOptionsMenu a place for the spinner.
     * The up arrow simply finishes the activity.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Graph View");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Last day-to-foods map from the presenter. It is kept so a grid tap can recompute the "other"
     * nutrient without fetching again. It is replaced on each reply and cleared in getData.
     */
    private HashMap<String, List<FoodDetail>> mMap = new HashMap<>();

    /**
     * Starts a load for the current mCount. It clears the cached map and every per-day TreeMap
     * first, because each chart waits for its map to reach exactly mCount. Leftover days from a
     * longer window would push the size past the target, so the new chart would never be drawn.
     */
    private void getData() {
        mMap.clear();
        mCalorieMap.clear();
        mProteinMap.clear();
        mFatMap.clear();
        mCarbMap.clear();
        mMonoSaturatedFatMap.clear();
        mSaturatedFatMap.clear();
        mSugarMap.clear();
        mFiberFatMap.clear();
        mSodiumMap.clear();
        mCalciumMap.clear();
        mIronMap.clear();

        // The dialog stays up until setData runs, which happens only when the calorie map fills. A
        // window whose calorie map never reaches mCount leaves it showing.
        mProgressDialogHandler.showProgressDialog(this);
        Date todaysDate = new Date();
        // Requests mCount days counted from now; the result comes back asynchronously through
        // mapOfFoodDetails.
        mCalorieProgressViewPresenter.getFoodDetailList(this, (todaysDate), mCount);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.meal_spinner, menu);
        // The spinner sits in the action bar as the menu item's action view. Android reports its
        // first selection, position 0, after the adapter is set, which starts the initial 7-day
        // load.
        final MenuItem menuItem = menu.findItem(R.id.spinner);
        Spinner spinner = (Spinner) menuItem.getActionView();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.meal_drop_down, mMealTypeArray);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    mCount = 7;
                    getData();
                } else if (position == 1) {
                    mCount = 14;
                    getData();
                } else if (position == 2) {
                    mCount = 21;
                    getData();
                } else if (position == 3) {
                    mCount = 28;
                    getData();
                } else if (position == 4) {
                    mCount = 42;
                    getData();
                } else if (position == 5) {
                    mCount = 56;
                    getData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return true;
    }


    @Override
    public void mapOfFoodDetails(HashMap<String, List<FoodDetail>> map) {
        mMap = map;
        List<String> keysList = new ArrayList<>(map.keySet());
        // Logs the received day keys to standard output.
        System.out.println("days array" + keysList);
        for (int i = 0; i < keysList.size(); i++) {
            final String dateDb = keysList.get(i);
            List<FoodDetail> dataList = map.get(dateDb);
            setCalorieMap(dataList, dateDb);
            setCarbMap(dataList, dateDb);
            setProteinMap(dataList, dateDb);
            setFatMap(dataList, dateDb);
            // Only the currently selected "other" nutrient is computed; other nutrients are
            // computed later, from mMap, when picked in the grid.
            setBarChartAccordingToSelection(nutrientSelected, mCount, dataList, dateDb);
        }
    }

    /**
     * Recomputes the selected nutrient for every cached day. The nutrient's TreeMap is not cleared
     * here, so an earlier full pass for that nutrient keeps its size at mCount while values are
     * replaced.
     */
    public void updateBasedOnNutrientSelected(String nutrientSelected) {
        List<String> keysList = new ArrayList<>(mMap.keySet());
        System.out.println("days array" + keysList);
        for (int i = 0; i < keysList.size(); i++) {
            final String dateDb = keysList.get(i);
            List<FoodDetail> dataList = mMap.get(dateDb);
            setBarChartAccordingToSelection(nutrientSelected, mCount, dataList, dateDb);
        }
    }

    /**
     * Totals one day's calories and adds them as an int to mCalorieMap; when all mCount days are
     * in, it sets the calorie average and draws chart1.
     */
    private void setCalorieMap(List<FoodDetail> dataList, String dateDb) {
        GetTotalNutritionDataUtils getTotalNutritionDataUtils = new GetTotalNutritionDataUtils();
        Observable.just(getTotalNutritionDataUtils.calculateTotalCalorie(dataList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Double>() {
                    @Override
                    public void call(Double aDouble) {
                        double totalKcl = aDouble;

                        try {
                            Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                            // The cast drops the fraction: a total of 1850.9 is stored as 1850.
                            mCalorieMap.put(myDate, (int) totalKcl);

                            if (mCalorieMap.size() == mCount) {
                                List<Integer> finalList = new ArrayList<Integer>(mCalorieMap.values());
                                // Reversed to newest first; setData walks it backwards, so the
                                // oldest day plots at x = 1.
                                Collections.reverse(finalList);
                                setAverage(finalList, mCount);
                                setData(mCount, 5000, finalList);

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Same pattern as the calorie map, for carbs: it fills mCarbMap and, when full, sets the carb
     * average and draws chart4.
     */
    private void setCarbMap(List<FoodDetail> dataList, String dateDb) {
        GetTotalNutritionDataUtils getTotalNutritionDataUtils = new GetTotalNutritionDataUtils();
        Observable.just(getTotalNutritionDataUtils.calculateTotalCarbs(dataList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Double>() {
                    @Override
                    public void call(Double aDouble) {
                        double totalKcl = aDouble;

                        try {
                            Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                            mCarbMap.put(myDate, totalKcl);
                            if (mCarbMap.size() == mCount) {
                                List<Double> finalList = new ArrayList<Double>(mCarbMap.values());
                                Collections.reverse(finalList);
                                setAverageCarb(finalList, mCount);
                                setDataForMacros(mCount, 5000, finalList, chart4, "carb");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same pattern for protein: mProteinMap, the protein average label and chart2.
     */
    private void setProteinMap(List<FoodDetail> dataList, String dateDb) {
        GetTotalNutritionDataUtils getTotalNutritionDataUtils = new GetTotalNutritionDataUtils();
        Observable.just(getTotalNutritionDataUtils.calculateTotalProtien(dataList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Double>() {
                    @Override
                    public void call(Double aDouble) {
                        double totalKcl = aDouble;

                        try {
                            Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                            mProteinMap.put(myDate, totalKcl);
                            if (mProteinMap.size() == mCount) {
                                List<Double> finalList = new ArrayList<Double>(mProteinMap.values());
                                Collections.reverse(finalList);
                                setAverageProtein(finalList, mCount);
                                setDataForMacros(mCount, 5000, finalList, chart2, "protein");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same pattern for fat: mFatMap, the fat average label and chart3.
     */
    private void setFatMap(List<FoodDetail> dataList, String dateDb) {
        GetTotalNutritionDataUtils getTotalNutritionDataUtils = new GetTotalNutritionDataUtils();
        Observable.just(getTotalNutritionDataUtils.calculateTotalFat(dataList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Double>() {
                    @Override
                    public void call(Double aDouble) {
                        double totalKcl = aDouble;

                        try {
                            Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateDb);
                            mFatMap.put(myDate, totalKcl);
                            if (mFatMap.size() == mCount) {
                                List<Double> finalList = new ArrayList<Double>(mFatMap.values());
                                Collections.reverse(finalList);
                                setAverageFat(finalList, mCount);
                                setDataForMacros(mCount, 5000, finalList, chart3, "fat");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Draws the calorie chart and closes the loading dialog; the count and range parameters are
     * not read. Worked example: days d1 < d2 < d3 with 10, 20, 30 kcal arrive as [30, 20, 10]. The
     * loop runs k = 3, 2, 1, giving bars (1, 10), (2, 20), (3, 30), oldest first.
     */
    private void setData(int count, float range, List<Integer> dataList) {
        mProgressDialogHandler.dismissDialog();
        // Chart1 is looked up again and re-set each time, so its x-axis label count follows the
        // current mCount; the other charts keep the settings from onCreate.
        chart = findViewById(R.id.chart1);
        setChartSettings(chart);
        ArrayList<BarEntry> values = new ArrayList<>();
        int count2 = 1;
        for (int k = dataList.size(); k > 0; k--) {
            values.add(new BarEntry(count2, dataList.get(k - 1)));
            count2++;
        }
        // After the first draw, the chart's existing first data set gets the new entries. The data
        // and chart are told of the change so axis ranges are recalculated for a different number
        // of bars.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.invalidate();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            // The first draw builds a single unlabeled data set; with the empty label the legend
            // entry has no text.
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);


            set1.setColor(getResources().getColor(R.color.fat_color));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // A bar width of 0.2 in x units, with one bar per whole x value, leaves wide gaps
            // between bars.
            data.setBarWidth(0.2f);

            chart.setData(data);
            chart.getData().notifyDataChanged();
            chart.invalidate();
            chart.notifyDataSetChanged();
        }

    }

    /**
     * Plots a list of doubles, given newest first, on the given chart. It uses the same backward
     * walk as setData, so for [5.5, 3.0] it makes bars (1, 3.0) and (2, 5.5). Values are narrowed
     * to float. Only the first draw on a chart sets its data set and colour; later calls replace
     * its entries.
     */
    private void setDataForMacros(int count, float range, List<Double> dataList, BarChart chart, String testYype) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int count2 = 1;
        for (int k = dataList.size(); k > 0; k--) {
            double value = (double) (dataList.get(k - 1));
            values.add(new BarEntry(count2, (float) value));
            count2++;
        }
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.invalidate();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);

            // Protein, carb and fat all use the same colour resource, and any other type string
            // keeps the library's default colour.
            if (testYype.equals("protein")) {
                set1.setColor(getResources().getColor(R.color.fat_color));
            }
            if (testYype.equals("carb")) {
                set1.setColor(getResources().getColor(R.color.fat_color));
            }
            if (testYype.equals("fat")) {
                set1.setColor(getResources().getColor(R.color.fat_color));
            }


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.2f);

            chart.setData(data);
            chart.getData().notifyDataChanged();
            chart.invalidate();
            chart.notifyDataSetChanged();
        }
    }

    /**
     * Same plotting as setDataForMacros, used for chartOther; it always colours the set with
     * fat_color and ignores the type string.
     */
    private void setDataForMacrosOther(int count, float range, List<Double> dataList, BarChart chart, String testYype) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int count2 = 1;
        for (int k = dataList.size(); k > 0; k--) {
            double value = (dataList.get(k - 1));
            values.add(new BarEntry(count2, (float) value));
            count2++;
        }
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.invalidate();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.fat_color));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.2f);

            chart.setData(data);
            chart.getData().notifyDataChanged();
            chart.invalidate();
            chart.notifyDataSetChanged();
        }
    }


    /**
     * Averages calorie totals, skipping days that are exactly 0 so days with no entries don't pull
     * the mean down. For [2000, 0, 1000] it gets sum 3000, count 2 and shows 1500. If every day is
     * 0, the label keeps its previous text.
     */
    private void setAverage(List<Integer> dataList, int mCount) {
        int count = 0;
        int sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != 0) {
                count++;
                sum = sum + dataList.get(i);
            }
        }
        if (count != 0) {
            // Integer division drops the remainder: 3001 over 2 days shows 1500.
            int average = sum / count;
            mAverageKclTextView.setText("Average : " + average + " calories");
        }
    }

    /**
     * The running sum is cast to int after each addition, which drops fractions as it goes. For
     * [10.6, 20.7] the sum becomes 10, then (int) 30.7 = 30, and the average is 30 / 2 = 15 g.
     * Zero days are skipped as in setAverage.
     */
    private void setAverageProtein(List<Double> dataList, int mCount) {
        int count = 0;
        int sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != 0) {
                count++;
                sum = (int) (sum + dataList.get(i));
            }
        }
        if (count != 0) {
            int average = sum / count;
            mDailyProteinAverageTextView.setText("Average : " + average + " g");
        }
    }

    /**
     * Keeps the sum in double and shows two decimals. For [1.25, 0, 2.5] it uses 2 non-zero days
     * and shows "1.88". The unit comes from the nutrientSelected field, not the list: "mg" for
     * sodium in any case, "g" for every other name.
     */
    private void setAverageOfOtherNutrients(List<Double> dataList, int mCount) {
        int count = 0;
        double sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != 0) {
                count++;
                sum = sum + dataList.get(i);
            }
        }
        if (count != 0) {
            double average = sum / count;
            if (nutrientSelected.equalsIgnoreCase("Sodium")) {
                mAverageOtherNutrientsTextView.setText("Average : " + String.format("%.2f", average) + " mg");
            } else {
                mAverageOtherNutrientsTextView.setText("Average : " + String.format("%.2f", average) + " g");
            }

        }
    }

    /**
     * Same truncating int average as setAverageProtein, written to the carb label.
     */
    private void setAverageCarb(List<Double> dataList, int mCount) {

        int count = 0;
        int sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != 0) {
                count++;
                sum = (int) (sum + dataList.get(i));
            }
        }
        if (count != 0) {
            int average = sum / count;
            mDailyCarbAverageTextView.setText("Average : " + average + " g");
        }
    }

    /**
     * Same truncating int average as setAverageProtein, written to the fat label.
     */
    private void setAverageFat(List<Double> dataList, int mCount) {
        int count = 0;
        int sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != 0) {
                count++;
                sum = (int) (sum + dataList.get(i));
            }
        }
        if (count != 0) {
            int average = sum / count;
            mDailyFatAverageTextView.setText("Average : " + average + " g");
        }
    }

}
