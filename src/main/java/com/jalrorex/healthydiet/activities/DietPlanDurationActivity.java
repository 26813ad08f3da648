/*
 * Lets the user pick a diet plan length of one to four weeks from a vertical list and moves on to
 * WeightLossForDietPlanActivity with that choice. A tapped row's position is turned into a week
 * count and kept in mSelectedTimePeriod, which the next button checks before starting the
 * following screen. The list is laid out by setUpRecyclerView with a linear manager and a divider
 * decoration that paints nothing.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.DurationDietPlanRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.SimpleRecyclerViewClickListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class DietPlanDurationActivity extends AppCompatActivity {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private RecyclerView mDurationRecyclerView;
    /**
     * Number of weeks chosen, 1 to 4; -1 means no row has been tapped yet.
     */
    private int mSelectedTimePeriod = -1;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duration_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_time_period));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
        mDurationRecyclerView = (RecyclerView) findViewById(R.id.duration_recyclerview);
        setUpRecyclerView(mDurationRecyclerView, this);
        // Row order fixes the week count: position 0 is "One Week", so positions 0 to 3 map to 1
        // to 4 weeks.
        List<String> reminderList = new ArrayList<>();
        reminderList.add("One Week");
        reminderList.add("Two Week");
        reminderList.add("Three Week");
        reminderList.add("Four Week");
        DurationDietPlanRecyclerViewAdapter durationRecyclerViewAdapter = new DurationDietPlanRecyclerViewAdapter(DietPlanDurationActivity.this, reminderList);
        mDurationRecyclerView.setAdapter(durationRecyclerViewAdapter);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection only a toast is shown; after one, this activity is not
                // finished, so returning from the next screen lands here.
                if (mSelectedTimePeriod == -1) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_select_time_period), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), WeightLossForDietPlanActivity.class);
                    intent.putExtra("selected_time_period", mSelectedTimePeriod);
                    startActivity(intent);
                }
            }
        });
        durationRecyclerViewAdapter.setSimpleRecyclerViewClickListener(new SimpleRecyclerViewClickListener() {
            @Override
            public void viewClicked(int position) {
            }
        });
        durationRecyclerViewAdapter.setSimpleRecyclerViewClickListener(new SimpleRecyclerViewClickListener() {
            @Override
            public void viewClicked(int position) {
                // Adds one to the zero-based position, e.g. tapping "Three Week" at position 2
                // stores 3, which is sent as the selected_time_period extra.
                mSelectedTimePeriod = position + 1;
            }
        });
    }

    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        // false lets RecyclerView re-measure itself when the adapter contents change size.
        recyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // dividers are not drawn
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        };
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Wraps the base context with ViewPump so layout inflation here passes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
