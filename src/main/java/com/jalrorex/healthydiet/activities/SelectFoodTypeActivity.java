/*
 * Lets the user pick one food type and then starts the diet plan screen with a new plan marked
 * active. On entry it first opens the cuisine picker on top if no cuisine has been saved yet, so
 * the user returns here once that screen closes. A tap stores the tapped label and highlights that
 * single row. Proceed writes the food type, the plan index taken from the incoming intent, and the
 * plan flags to Prefs, then forwards the same intent to HealthyDietPlanActivity.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SelectItemRecyclerViewAdapter;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Select food type activity.
 */
public class SelectFoodTypeActivity extends AppCompatActivity {

    /**
     * Holds the highlighted position for the adapter; it has at most one entry.
     */
    private List<Integer> indexArray = new ArrayList<>();
    private String[] itemList = {
            "Vegetarian",
            "Pescatarian",
            "Non-Vegetarian",
    };
    private Integer[] drawableList = {
            R.drawable.vegetarian, R.drawable.vegan,
            R.drawable.fish, R.drawable.chicken};

    /**
     * Null until a row is tapped; while it is null the proceed button does nothing.
     */
    private String mSelectedFoodType;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_meat_activity);
        //Update Status bar color
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        // setToolbar assigns mToolbar, so it has to run before the title is set on the next lines.
        setToolbar();
        RelativeLayout proceedingLayout = findViewById(R.id.proceed);
        mToolbar.setTitle("Select Food Type ");
        View desc = findViewById(R.id.desc);
        desc.setVisibility(View.GONE);

        // Starts cuisine selection on top of this screen when no nationality is saved.
        checkForNationality();

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        SelectItemRecyclerViewAdapter selectItemRecyclerViewAdapter =
                new SelectItemRecyclerViewAdapter(itemList, drawableList);
        selectItemRecyclerViewAdapter.setClickListener(new SelectItemRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
                // The label text itself, such as "Pescatarian", is what gets saved as the food
                // type.
                mSelectedFoodType = itemList[position];
                // Clearing first leaves only the tapped position, so choosing a new row replaces
                // the old highlight.
                indexArray.clear();
                if (indexArray.contains(position)) {
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));
                    indexArray.remove(Integer.valueOf(position));
                } else {
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.pink_dark));
                    indexArray.add(Integer.valueOf(position));
                }
                selectItemRecyclerViewAdapter.setItemSelection(indexArray);

            }
        });
        recyclerView.setAdapter(selectItemRecyclerViewAdapter);

        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedFoodType != null) {
                    boolean isNonPersonalisedPlansAreAdded = getIntent().
                            getBooleanExtra("is_non_p", false);
                    // Reusing the incoming intent carries all its extras forward to the plan
                    // screen along with the ones added below.
                    Intent intent = getIntent();
                    // A missing "meal_plan_index" extra falls back to plan 0.
                    int selectedPlanIndex = getIntent().getIntExtra("meal_plan_index", 0);

                    Prefs.setSelectedFoodType(getApplicationContext(), mSelectedFoodType);
                    Prefs.setIsNonPersonalisedPlanActivated(getApplicationContext(), true);
                    Prefs.setIsNewPlanActivated(getApplicationContext(), true);
                    Prefs.setSelectedDietPlanIndex(getApplicationContext(), selectedPlanIndex);
                    // The same intent is redirected to HealthyDietPlanActivity; "is_non_p" is
                    // overwritten with true whatever value came in. This screen is not finished,
                    // so it stays on the back stack.
                    intent.setClass(getApplicationContext(), HealthyDietPlanActivity.class);
                    intent.putExtra("new_plan", true);
                    intent.putExtra("is_non_p", true);
                    startActivity(intent);


                }
            }
        });

    }

    /**
     * Starts the cuisine picker only when the saved nationality is the empty string.
     */
    private void checkForNationality() {
        if (Prefs.getNationality(getApplicationContext()).equals("")) {
            startActivity(new Intent(getApplicationContext(), SelectCuisineTypeActivity.class));
        }
    }

    /**
     * Sets up the toolbar colors, makes it the action bar with an up arrow, and makes that arrow
     * finish the screen.
     */
    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));

        //Set Toolbar
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Back Arrow Click Listener
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
