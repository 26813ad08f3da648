/*
 * Shows three meal types (Vegetarian, Non Vegetarian, Pescatarian) and forwards the chosen one to
 * DietPlanNutritionInfoActivity. The adapter reports the tapped row position through
 * SimpleRecyclerViewClickListener. The activity turns that position into a label, kept in
 * mHealthType, and a number from indexOfWeight, kept in mSelectedWeightLoss. Next refuses to
 * continue until a row is picked. It then reuses the incoming Intent, so earlier extras go along
 * with "selected_weight_loss_goal" and "health_type".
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

public class WeightLossForDietPlanActivity extends AppCompatActivity {


    private RecyclerView mDurationRecyclerView;
    /**
     * -1 means nothing has been picked; any tap replaces it with a value from indexOfWeight.
     */
    private int mSelectedWeightLoss = -1;
    private String mHealthType;
    private GridLayoutManager gridLayoutManager;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Maps a row position to the number sent onward, for the shown rows position p to p + 1.
     */
    private List<Integer> indexOfWeight = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_weight_goal_for_diet_plan);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_meal_type));
        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
        mDurationRecyclerView = (RecyclerView) findViewById(R.id.weight_recyclerview);
        setUpRecyclerView(mDurationRecyclerView, this);
        List<String> durationList = new ArrayList<>();
        // Filled in the same order as durationList, so both lists can be read with the same
        // position.
        indexOfWeight.add(1);
        indexOfWeight.add(2);
        indexOfWeight.add(3);
        indexOfWeight.add(4);
        durationList.add("Vegetarian");
        durationList.add("Non Vegetarian");
        durationList.add("Pescatarian");
        final DurationDietPlanRecyclerViewAdapter adapter = new DurationDietPlanRecyclerViewAdapter(this, durationList);
        mDurationRecyclerView.setAdapter(adapter);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked against the -1 sentinel rather than mHealthType; viewClicked always sets
                // both fields together.
                if (mSelectedWeightLoss == -1) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_select_time_period), Toast
                            .LENGTH_LONG).show();
                } else {
                    // Reusing getIntent forwards every extra this screen was launched with.
                    Intent intent = getIntent();
                    intent.setClass(WeightLossForDietPlanActivity.this, DietPlanNutritionInfoActivity.class);
                    intent.putExtra("selected_weight_loss_goal", mSelectedWeightLoss);
                    intent.putExtra("health_type", mHealthType);
                    startActivity(intent);
                }
            }
        });

        adapter.setSimpleRecyclerViewClickListener(new SimpleRecyclerViewClickListener() {
            @Override
            public void viewClicked(int position) {
                // One position indexes both lists; tapping row 2, for example, gives "Pescatarian"
                // and 3. A later tap overwrites both.
                mHealthType = durationList.get(position);
                mSelectedWeightLoss = indexOfWeight.get(position);
            }
        });
    }

    /**
     * Sets up a vertical list with a DividerItemDecoration whose onDraw is empty. Its
     * getItemOffsets still applies, so rows keep the divider's spacing without a visible line.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        // False lets the RecyclerView measure itself again when its content changes size.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Divider lines are intentionally not drawn
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
