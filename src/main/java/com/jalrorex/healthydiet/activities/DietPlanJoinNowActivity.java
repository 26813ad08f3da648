/*
 * Shows the macro split for a chosen diet, turns it into daily gram goals and lets the user
 * confirm the plan. onCreate reads "is_fresh" and "selected_macros_index" from the launching
 * intent. It takes either the custom percentages stored in Prefs or a fixed split for that index
 * and passes them to setratio, which fills carbIngram, proteinInGram and fatInGram and draws the
 * bars, labels and pie chart. The join button later saves those three fields to Prefs, so setratio
 * must have run first. On a fresh start the button stores a weight measurement and asks for a
 * serving unit, and the dialog's buttons then save the goals and move on; otherwise the goals are
 * saved and the meal planner opens at once.
 */
package com.jalrorex.healthydiet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.intrusoft.scatter.ChartData;
import com.intrusoft.scatter.PieChart;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SimpleRecyclerViewAdapter;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DietPlanJoinNowActivity extends AppCompatActivity {

    private PieChart mPieChart;
    private TextView mTotalcarbTextView;
    private TextView mTotalProteinTextView;
    private TextView mTotalFatTextView;
    private ProgressBar mProgressBarCarb;
    private ProgressBar mProgressBarFat;
    private ProgressBar mProgressBarProtein;
    private NumberFormat mNumberFormat;
    private TextView kclGoal;
    /**
     * Gram goals written by setratio and saved to Prefs by the non-fresh join path and both dialog
     * buttons; they stay 0 until setratio runs.
     */
    private int carbIngram;
    private int proteinInGram;
    private int fatInGram;

    /**
     * Assigned from outside through DietPlanJoinNowActivity_MembersInjector; in this class only
     * addMeasurementForWeight reads it.
     */
    @Inject
    public NewMeasurementDao mNewMeasurementDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diet_plan_join_now);

        setToolbar();
        mNumberFormat = NumberFormat.getNumberInstance();

        TextView whatToDoTextView = findViewById(R.id.what_you_need_to_do_textview);
        kclGoal = findViewById(R.id.total_kcl);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        mProgressBarProtein = findViewById(R.id.progress_bar_protien);
        mProgressBarCarb = findViewById(R.id.progress_bar_carb);
        TextView dietTypeTextView = findViewById(R.id.diet_type);
        mProgressBarFat = findViewById(R.id.progress_bar_fat);
        mTotalcarbTextView = findViewById(R.id.total_carbs);
        mTotalProteinTextView = findViewById(R.id.total_protien);
        mTotalFatTextView = findViewById(R.id.total_fat);
        TextView changeItLaterTextView = findViewById(R.id.change_it_later);

        // "is_fresh" defaults to false, so the "change it later" note and the plan_info event
        // appear only when the caller sets it to true.
        if (getIntent() != null) {
            boolean isFresh = getIntent().getBooleanExtra("is_fresh", false);
            if (isFresh) {
                FireBaseAnalyticsHandler.logEvent("plan_info", "planInformation");
                changeItLaterTextView.setVisibility(View.VISIBLE);
            } else {
                changeItLaterTextView.setVisibility(View.GONE);
            }
        }

        mPieChart = findViewById(R.id.pie_chart);
        RecyclerView infoRecyclerView = findViewById(R.id.info_recycler_view);
        // The guidance rows come straight from a string array resource and are shown in their
        // resource order.
        List<String> howToReachGoals = Arrays.asList(getResources().getStringArray(R.array.reach_to_goal_array));
        infoRecyclerView.setAdapter(new SimpleRecyclerViewAdapter(howToReachGoals));

        // Shows the daily total before setratio runs; both read the same stored daily calorie
        // value from Prefs.
        setCalorieGoal();

        // Defaults to 0, the balanced plan, when the caller passes no index.
        int index = getIntent().getIntExtra("selected_macros_index", 0);

        // With custom macros on, the stored percentages are used whatever the index; the index
        // then only picks the label and guidance text.
        if (Prefs.getIsCustomMacrosEnabled(getApplicationContext())) {
            int carb_per = Prefs.getCustomCarbValue(getApplicationContext());
            int pro_per = Prefs.getCustomProteinValue(getApplicationContext());
            int fat_per = Prefs.getCustomFatValue(getApplicationContext());

            setratio(carb_per, pro_per, fat_per);

            if (index == 0) {
                dietTypeTextView.setText("Custom Balanced");
                whatToDoTextView.setText(getString(R.string.what_to_do_balanced_diet));
            } else if (index == 2) {
                dietTypeTextView.setText("Custom High Protein");
                whatToDoTextView.setText(getString(R.string.what_to_do_high_protein_diet));
            } else if (index == 3) {
                dietTypeTextView.setText("Custom Low");
                whatToDoTextView.setText(getString(R.string.what_to_do_low_carb_diet));
            } else if (index == 4) {
                dietTypeTextView.setText("Keto Medium");
                whatToDoTextView.setText(getString(R.string.what_to_do_low_carb_diet_medium));
            }

        } else {
            // Each fixed split sums to 100. For example, High Protein with 1800 kcal gives
            // 1800*25/100=450/4=112 g carb, 810/4=202 g protein and 540/9=60 g fat.
            if (index == 0) {
                dietTypeTextView.setText("Balanced");
                setratio(50, 20, 30);
                whatToDoTextView.setText(getString(R.string.what_to_do_balanced_diet));
            } else if (index == 2) {
                dietTypeTextView.setText("High Protein");
                setratio(25, 45, 30);
                whatToDoTextView.setText(getString(R.string.what_to_do_high_protein_diet));
            } else if (index == 3) {
                dietTypeTextView.setText("Keto Easy");
                setratio(30, 25, 45);
                whatToDoTextView.setText(getString(R.string.what_to_do_low_carb_diet));
            } else if (index == 4) {
                dietTypeTextView.setText("Keto Medium");
                setratio(15, 30, 55);
                whatToDoTextView.setText(getString(R.string.what_to_do_low_carb_diet_medium));
            }
        }

        findViewById(R.id.join_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the extra again at click time instead of reusing the value read in
                // onCreate.
                boolean isFresh = getIntent().getBooleanExtra("is_fresh", false);

                // The dialog is only shown here and does not block, so the weight insert and the
                // analytics event run straight away; saving the goals and leaving the screen
                // happen later, in the dialog's buttons.
                if (isFresh) {
                    raiseDialogForQutFasting(index);
                    FireBaseAnalyticsHandler.logEvent("plan_info_to_dashboard", "plan_info_to_dashboard");
                    addMeasurementForWeight();
                } else {

                    // Stores the goals and the index in Prefs so the next screens read them from
                    // there and not from this activity.
                    Prefs.setDailyProtienGoalValue(getApplicationContext(), proteinInGram);
                    Prefs.setDailyCarbsGoalValue(getApplicationContext(), carbIngram);
                    Prefs.setDailyFatGoalValue(getApplicationContext(), fatInGram);
                    Prefs.setMacrosIndex(getApplicationContext(), index);

                    int daily_cal = Prefs.getDailyCalorieValue(getApplicationContext());

                    Intent intent = new Intent(getApplicationContext(), MealPlannerOverViewActivity.class);
                    intent.putExtra("slected_goals_cal", daily_cal);
                    intent.putExtra("selected_macros_index", index);
                    intent.putExtra("is_fresh", isFresh);
                    // NEW_TASK with CLEAR_TASK empties the back stack, and finish ends this screen
                    // as well, so Back cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Only the displayed total goes through CalUtils conversion and gets its unit; setratio works
     * on the unconverted stored value.
     */
    private void setCalorieGoal() {

        String calUnit = CalUtils.getCalUnit(getApplicationContext());

        int convertedCalorie = CalUtils.getConvertedCalorie(getApplicationContext(), Prefs.getDailyCalorieValue(getApplicationContext()));
        kclGoal.setText(String.valueOf(convertedCalorie) + " " + calUnit);
    }

    /**
     * Turns percentages of the daily calories into grams, using 4 kcal per gram for carb and
     * protein and 9 for fat. With 2000 kcal and 50/20/30 that is 1000/4 = 250 g carb, 400/4 = 100
     * g protein, and 600/9 = 66 g fat. Integer division rounds down at both steps.
     */
    public void setratio(int carbPer, int proteinPer, int fatPer) {

        // Read from Prefs again rather than from the converted text in kclGoal, so grams are
        // always based on the stored value.
        final int daily = Prefs.getDailyCalorieValue(getApplicationContext());

        // Multiplying before dividing by 100 keeps whole calories; with 1850 kcal at 30% that is
        // 555 kcal, and 555/4 gives 138 g.
        carbIngram = ((daily * carbPer) / 100);
        carbIngram = carbIngram / 4;

        proteinInGram = ((daily * proteinPer) / 100);
        proteinInGram = proteinInGram / 4;

        fatInGram = (daily * fatPer) / 100;
        fatInGram = fatInGram / 9;

        // The bars take percentages, not grams; the labels show both, for example "50%(250g)".
        mProgressBarCarb.setProgress(carbPer);
        mProgressBarProtein.setProgress(proteinPer);
        mProgressBarFat.setProgress(fatPer);
        mTotalcarbTextView.setText(String.valueOf(carbPer) + "%(" + String.valueOf(carbIngram) + "g)");
        mTotalProteinTextView.setText(String.valueOf(proteinPer) + "%(" + String.valueOf(proteinInGram) + "g)");
        mTotalFatTextView.setText(String.valueOf(fatPer) + "%(" + String.valueOf(fatInGram) + "g)");

        List<ChartData> chartDataArrayList = new ArrayList<>();

        chartDataArrayList.add(new ChartData("Carb", carbPer, -1, getResources().getColor(R.color.carb_color)));
        chartDataArrayList.add(new ChartData("Protein", proteinPer, -1, getResources().getColor(R.color.protien_color)));
        // The slices are weighted by the same percentages, so they stay in proportion only when
        // the three values add up to 100.
        chartDataArrayList.add(new ChartData("Fat", fatPer, -1, getResources().getColor(R.color.fat_color)));

        mPieChart.setChartData(chartDataArrayList);
    }

    /**
     * Builds the green toolbar with an up arrow whose tap just finishes this activity.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.your_daily_goal));
        toolbar.setTitleTextColor(Color.WHITE);
        final int color = getResources().getColor(R.color.green_dark);
        toolbar.setBackgroundColor(color);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Compares the stored type by value; the edit-goal action is left out of the menu for
        // "maintain_weight", but returning true still shows the (possibly empty) menu.
        String weightType = Prefs.getWeightLossType(getApplicationContext());

        if (!weightType.equals("maintain_weight")) {
            MenuInflater mi = getMenuInflater();
            mi.inflate(R.menu.edit_goal_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens GoalsInfoActivity on top of this screen, passing "is_fresh" only when it is true;
        // other items go to the superclass.
        if (item.getItemId() == R.id.action_edit_goal) {
            boolean isFresh = getIntent().getBooleanExtra("is_fresh", false);

            if (isFresh) {
                FireBaseAnalyticsHandler.logEvent("goal_edit_clicked", "goal_edit_clicked");
            }

            Intent intentLang = new Intent(getApplicationContext(), GoalsInfoActivity.class);

            if (getIntent() != null) {
                if (isFresh) {
                    intentLang.putExtra("is_fresh", isFresh);
                }
            }
            startActivity(intentLang);
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation for this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Records today's date as dd-MM-yyyy with tag "Weight", and takes the unit and the current
     * weight from Prefs.
     */
    private void addMeasurementForWeight() {

        NewMeasurement newMeasurement = new NewMeasurement();

        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String date = sdf.format(d);

        newMeasurement.setDate(date);
        newMeasurement.setTag("Weight");
        newMeasurement.setUnit(Prefs.getMeasureUnit(getApplicationContext()));
        newMeasurement.setValue(Prefs.getCurretWeightValue(getApplicationContext()));

        // The subscriber only logs an analytics event once the insert result arrives on the main
        // thread.
        Observable.just(mNewMeasurementDao.insert(newMeasurement)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        FireBaseAnalyticsHandler.logEvent("weight_added_to_db", "weight_added_to_db");
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a unit. The "delete" button stores
     * "Oz" and opens MealPlannerOverViewActivity, while "no" stores "Gram" and opens MainActivity.
     * Both save the same goals and index as the non-fresh join path and clear the task.
     */
    private void raiseDialogForQutFasting(final int index) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DietPlanJoinNowActivity.this);

        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View registerView = layoutInflater.inflate(R.layout.select_serving_unit, null);

        final Button delete = (Button) registerView.findViewById(R.id.delete);
        final Button no = (Button) registerView.findViewById(R.id.no);

        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(registerView);
        final AlertDialog alertDialog = dialogBuilder.create();

        delete.setOnClickListener((view) -> {

            FireBaseAnalyticsHandler.logEvent("oz_selected", "oz_selected");

            boolean isFresh = getIntent().getBooleanExtra("is_fresh", false);
            Prefs.setServingUnit(getApplicationContext(), "Oz");

            // Dismissed before the new task starts and finish runs, so the dialog is not left
            // attached to a finishing activity.
            alertDialog.dismiss();

            Prefs.setDailyProtienGoalValue(getApplicationContext(), proteinInGram);
            Prefs.setDailyCarbsGoalValue(getApplicationContext(), carbIngram);
            Prefs.setDailyFatGoalValue(getApplicationContext(), fatInGram);
            Prefs.setMacrosIndex(getApplicationContext(), index);

            int daily_cal = Prefs.getDailyCalorieValue(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), MealPlannerOverViewActivity.class);
            intent.putExtra("slected_goals_cal", daily_cal);
            intent.putExtra("selected_macros_index", index);
            intent.putExtra("is_fresh", isFresh);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        });

        no.setOnClickListener((view) -> {

            FireBaseAnalyticsHandler.logEvent("grams_selected", "oz_selected");

            Prefs.setServingUnit(getApplicationContext(), "Gram");

            alertDialog.dismiss();

            Prefs.setDailyProtienGoalValue(getApplicationContext(), proteinInGram);
            Prefs.setDailyCarbsGoalValue(getApplicationContext(), carbIngram);
            Prefs.setDailyFatGoalValue(getApplicationContext(), fatInGram);
            Prefs.setMacrosIndex(getApplicationContext(), index);

            int daily_cal = Prefs.getDailyCalorieValue(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("slected_goals_cal", daily_cal);
            intent.putExtra("selected_macros_index", index);
            // Passes the fresh flag read again from the launching intent, matching what the other
            // button sends.
            intent.putExtra("is_fresh", getIntent().getBooleanExtra("is_fresh", false));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });

        alertDialog.show();
    }
}
