/*
 * Shows a day-by-day list of glasses of water for today and the 30 days before it. Loading runs as
 * a chain: onCreate records today's label and asks the presenter for today's data, and each
 * callback to waterDataForSelectedDate stores one count, steps the shared calendar back a day,
 * adds that day's label and requests the next date. Each date is requested only after the previous
 * result arrives, so counts and labels stay in the same order, with index 0 being today. After 31
 * counts the progress dialog closes and the adapter is built from the two lists.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.WaterGoalTimelineAdapter;
import com.jalrorex.healthydiet.model.WaterData;
import com.jalrorex.healthydiet.presentar.WaterGoalTimelinePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class WaterGoalTimeLineActivity extends AppCompatActivity implements WaterGoalTimelinePresenter.WaterGoalPresenterView {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Glass counts, one per day, kept in step with mdateList.
     */
    public List<Integer> mWaterDataList = new ArrayList<>();
    private RecyclerView mWaterGoalRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private Toolbar mToolbar;
    private List<String> mdateList = new ArrayList<>();
    /**
     * A shared day cursor: it starts at the current time and moves back one day per callback, so
     * nothing else should move it while the chain is running.
     */
    Calendar calendar = Calendar.getInstance();
    @Inject
    public WaterGoalTimelinePresenter mWaterGoalTimelinePresenter;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_goal_progress);
        setTheme(R.style.AppThemeGreen);
        setToolbar();
        // Registration must come before the first request so that the presenter has a view to
        // deliver results to.
        mWaterGoalTimelinePresenter.setWaterGoalPresenterView(this);
        Calendar currentCalendar = calendar;

        Date date = currentCalendar.getTime();
        // Two formats are used: yyyy-MM-dd is the key sent to the presenter, and dd MMM yyyy is
        // the label shown in the list.
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);

        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String dateStringToDisplay = formatter.format(date);
        mdateList.add(dateStringToDisplay);
        mProgressDialogHandler.showProgressDialog(this);

        mWaterGoalTimelinePresenter.getWaterDataOfSelectedDate(this, dateString);
        mWaterGoalRecyclerView = findViewById(R.id.water_goal_recyclerview);
        setUpRecyclerView(mWaterGoalRecyclerView, this);
    }

    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        mLinearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // An anonymous subclass with an empty onDraw, so the decoration is added but draws no
        // lines.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Divider lines are not drawn
            }

        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Requests the same 31 days in one loop without waiting for results. The calendar starts one
     * day ahead, so the first decrement lands on today; no date labels are added here.
     */
    private void getWaterData() {

        mWaterDataList.clear();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.add(Calendar.DATE, 1);
        for (int i = 1; i <= 31; i++) {
            currentCalendar.add(Calendar.DATE, -1);
            Date date = currentCalendar.getTime();
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);
            mWaterGoalTimelinePresenter.getWaterDataOfSelectedDate(this, dateString);

        }


    }

    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.water_goal_timeline));
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();

                    }
                }
        );

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void waterDataForSelectedDate(WaterData waterData) {

        // A day with no stored record counts as 0 glasses, so the list keeps exactly one entry per
        // day.
        if (waterData == null)
            mWaterDataList.add(0);
        else
            mWaterDataList.add(waterData.numberOfGlass);

        // The stop check runs after adding, so the list ends with 31 counts, one for each of the
        // 31 labels in mdateList.
        if (mWaterDataList.size() == 31) {
            mProgressDialogHandler.dismissDialog();
            updateRecyclerView();
        } else {
            // Moves the shared cursor back before formatting, so the label and the requested key
            // both refer to the next older day.
            calendar.add(Calendar.DATE, -1);
            Date date = calendar.getTime();

            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
            String dateStringToDisplay = formatter.format(date);
            mdateList.add(dateStringToDisplay);
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);

            mWaterGoalTimelinePresenter.getWaterDataOfSelectedDate(this, dateString);
            System.out.println("water data size " + mWaterDataList.size());
        }

    }

    private void updateRecyclerView() {
        // The adapter receives both lists; position i pairs a date label with the count for the
        // same day.
        WaterGoalTimelineAdapter adapter = new WaterGoalTimelineAdapter(this, mdateList, mWaterDataList);
        mWaterGoalRecyclerView.setAdapter(adapter);
    }
}
