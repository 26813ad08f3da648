/*
 * Lets the user pick one of six fixed diet types and passes the choice on to
 * HealthyDietPlanActivity. The adapter reports taps through a click listener that stores the
 * tapped label in mSelectedDietType. The next button shows a toast and stays put until a label is
 * stored, then reuses the launching intent, so its extras carry over, and adds "diet_type" and
 * "is_create_new".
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

public class DietPlanNutritionInfoActivity extends AppCompatActivity {

    private RecyclerView mNutritionRecyclerView;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private GridLayoutManager gridLayoutManager;
    /**
     * Null until a row is tapped; it holds the label text, not the position.
     */
    private String mSelectedDietType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diet_plan_nutrition);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_diet_type));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        mNutritionRecyclerView = findViewById(R.id.nutrition_recyclerview);

        setUpRecyclerView(mNutritionRecyclerView, DietPlanNutritionInfoActivity.this);

        // The adapter shows this list, and the click listener maps a tapped position back into it,
        // so both must keep the same order.
        final List<String> foodTypeValues = new ArrayList<>();

        foodTypeValues.add("Low Fat");
        foodTypeValues.add("Low Sodium");
        foodTypeValues.add("High Protein");
        foodTypeValues.add("Balanced");
        foodTypeValues.add("Low Carb");
        foodTypeValues.add("High Fiber");

        DurationDietPlanRecyclerViewAdapter durationDietPlanRecyclerViewAdapter = new DurationDietPlanRecyclerViewAdapter(DietPlanNutritionInfoActivity.this, foodTypeValues);
        mNutritionRecyclerView.setAdapter(durationDietPlanRecyclerViewAdapter);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mSelectedDietType == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_select_one_diet_for_plan),
                            Toast.LENGTH_LONG).show();
                } else {
                    // Reusing the incoming intent keeps every extra this screen was started with;
                    // setClass only changes its target.
                    Intent intent = getIntent();

                    intent.setClass(getApplicationContext(), HealthyDietPlanActivity.class);

                    intent.putExtra("diet_type", mSelectedDietType);
                    intent.putExtra("is_create_new", true);

                    // Clears the task, so Back from the plan screen does not return to this
                    // picker.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        durationDietPlanRecyclerViewAdapter.setSimpleRecyclerViewClickListener(new SimpleRecyclerViewClickListener() {
            @Override
            public void viewClicked(int index) {
                // The index must be a valid position in foodTypeValues, or get throws
                // IndexOutOfBoundsException.
                mSelectedDietType = foodTypeValues.get(index);
            }
        });
    }

    /**
     * Sets up a vertical list whose divider decoration has an empty onDraw, so no lines are drawn,
     * though the decoration's item offsets still apply.
     */
    public void setUpRecyclerView(RecyclerView mRecyclerView, Context context) {
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            }
        });

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation here.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
