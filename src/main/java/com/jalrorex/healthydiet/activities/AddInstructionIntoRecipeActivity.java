/*
 * Collects a recipe's cooking steps in an editable list and saves the meal from the "meal" extra
 * as a recipe through MealPresenter. The list starts with one blank row, and the add-step button
 * appends another row to the adapter's mCount list. The save button reads that same list, drops
 * blank rows and trims the rest. If any steps remain, it sets the recipe flag and the steps before
 * handing the meal to the presenter. mealSaved, the MealView callback, then reopens the food
 * search as a fresh task.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AddInstructionAdapter;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.presentar.MealPresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Last step of writing a recipe in CreateMealActivity: the user types the cooking steps, one row
 * each, and the recipe ("meal" extra, foods and totals already set) is saved as a meal marked as a
 * recipe with those steps. MealsDetailActivity lists the steps of a saved recipe.
 */
public class AddInstructionIntoRecipeActivity extends AppCompatActivity implements MealPresenter.MealView {

    @Inject
    MealPresenter mMealPresenter;
    private RecyclerView mInstructionRecyclerView;
    private AddInstructionAdapter mAddInstructionAdapter;
    private Meal mMeal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_instruction_into_recipe);
        setToolbar();
        // Registers this screen as the presenter's view so the mealSaved callback reaches it; this
        // must happen before any saveMeal call.
        mMealPresenter.setShoppingListView(this);
        // The meal built on the previous screen; saveRecipe sets fields on this instance and saves
        // it.
        mMeal = (Meal) getIntent().getSerializableExtra("meal");

        mInstructionRecyclerView = findViewById(R.id.instruction_list);
        mInstructionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One blank row is seeded so the user has a field to type in without pressing add step
        // first.
        List<String> rows = new ArrayList<>();
        rows.add("");
        mAddInstructionAdapter = new AddInstructionAdapter(rows);
        mInstructionRecyclerView.setAdapter(mAddInstructionAdapter);

        findViewById(R.id.add_step).setOnClickListener(v -> {
            // Appends straight to the adapter's list and notifies only the new position, e.g. with
            // 3 rows the new blank row lands at index 3.
            mAddInstructionAdapter.mCount.add("");
            mAddInstructionAdapter.notifyItemInserted(mAddInstructionAdapter.mCount.size() - 1);
        });
        findViewById(R.id.save).setOnClickListener(v -> saveRecipe());
    }

    private void saveRecipe() {
        List<String> steps = new ArrayList<>();
        // The typed text is taken from the adapter's mCount list, not from the row views.
        for (String step : mAddInstructionAdapter.mCount) {
            // Whitespace-only rows are dropped and kept steps are trimmed, e.g. rows "  Boil water
            // ", "   " and "" give the single step "Boil water".
            if (!step.trim().equals("")) {
                steps.add(step.trim());
            }
        }
        // With no non-blank step nothing is saved and the screen stays open.
        if (steps.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.add_instruction_empty), Toast.LENGTH_LONG).show();
            return;
        }
        // The flag and steps are set only after the check passes, so a rejected save leaves mMeal
        // as it came in.
        mMeal.setIsrecipe(true);
        mMeal.steps = steps;
        mMealPresenter.saveMeal(mMeal);
    }

    /**
     * As after saving a meal in CreateMealActivity, the food search opens again with the caller's
     * extras.
     */
    @Override
    public void mealSaved() {
        FireBaseAnalyticsHandler.logEvent("recipe_saved", "recipe_saved");
        Toast.makeText(getApplicationContext(), getString(R.string.add_instruction_saved), Toast.LENGTH_LONG).show();
        Intent intent = getIntent();
        // setClass only swaps the target component; the action and extras stay as received.
        intent.setClass(getApplicationContext(), AddFoodNewActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it, so Back from the
        // food search cannot return to the saved recipe.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.add_instruction_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
