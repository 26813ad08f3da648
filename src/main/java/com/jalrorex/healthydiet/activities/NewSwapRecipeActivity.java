/*
 * onCreate reads the meal identifier and day, registers itself as the presenter's view and starts
 * one recipe search. The presenter answers through showProgress and then onSuccess or onFailed. A
 * tapped result is tagged with the identifier and day and inserted through the same presenter,
 * after which the plan screen is reopened from the saved plan settings. The other view callbacks
 * are left empty.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SwapRecipeAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Offers other recipes for one meal of a day of the new diet plan ("identifier" such as
 * "Lunch-3", and "day"), searched for that meal with the plan's diet and food type. The chosen
 * recipe is stored under the same identifier and day; KetoDietPlanPreseneter.getRecipesDayToDay
 * puts the later row in the meal's slot, so the plan shows it when HealthyDietPlanActivity opens
 * again.
 */
public class NewSwapRecipeActivity extends AppCompatActivity implements KetoDietPlanPreseneter.MainPresenterView, ClickListener {

    /**
     * Set by NewSwapRecipeActivity_MembersInjector; it must be in place before onCreate uses it.
     */
    @Inject
    KetoDietPlanPreseneter mKetoDietPlanPreseneter;
    private RecyclerView mRecyclerView;
    private TextView mStatusTextView;
    /**
     * Holds the last search result; itemClicked indexes into it with the adapter position, so it
     * has to be the same list the adapter shows.
     */
    private List<RecipeHits> mRecipeHits = new ArrayList<>();
    private String mIdentifier;
    private String mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_swap_recipe);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        mIdentifier = getIntent().getStringExtra("identifier");
        mDay = getIntent().getStringExtra("day");
        // The "identifier" extra must be present. Its part before the first hyphen is the meal
        // type, so "Lunch-3" gives "Lunch", and an identifier without a hyphen is used whole.
        String mealType = mIdentifier.split("-")[0];

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.new_swap_recipe_title) + " " + mealType);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        mStatusTextView = findViewById(R.id.status);
        mRecyclerView = findViewById(R.id.recipe_list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The view is registered before the search starts, so the presenter's callbacks reach this
        // activity.
        mKetoDietPlanPreseneter.setMainPresenterView(this);
        mKetoDietPlanPreseneter.getAllTopRatedRecipes(getQueryMap(mealType), Prefs.getSelectedFoodType(this));
    }

    /**
     * Plan diets are stored as "Balanced", "Low Carb" or "High Protein" and food types as
     * "Vegetarian" and the like; the search takes them lower case with hyphens.
     */
    private LinkedHashMap<String, String> getQueryMap(String mealType) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The query text is lower-cased, while mealType keeps its case; with "Lunch" the map holds
        // q=lunch and mealType=Lunch.
        map.put("q", mealType.toLowerCase());
        map.put("mealType", mealType);
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        // Requests result positions 0 to 30 from the search.
        map.put("from", "0");
        map.put("to", "30");
        String diet = Prefs.getDietPlanDiet(this);
        // A missing or empty diet adds no diet filter at all.
        if (diet != null && !diet.equals("")) {
            map.put("diet", diet.toLowerCase().replace(" ", "-"));
        }
        String health = Prefs.getDietPlanHealth(this);
        // Health labels starting with "non" add no filter. "Non-Vegetarian" is dropped, while
        // "Vegetarian" is sent as "vegetarian".
        if (health != null && !health.equals("") && !health.toLowerCase().startsWith("non")) {
            map.put("health", health.toLowerCase());
        }
        return map;
    }

    @Override
    public void onSuccess(String day, List<RecipeHits> hits) {
        mRecipeHits = hits;
        // The status line shows only for an empty list. Its text is always set to the "none"
        // message, so a list shown after a failure hides the failure text.
        mStatusTextView.setVisibility(hits.isEmpty() ? View.VISIBLE : View.GONE);
        mStatusTextView.setText(getString(R.string.new_swap_recipe_none));
        // A new adapter is built on every answer, so a second answer replaces the list rather than
        // adding to it.
        SwapRecipeAdapter adapter = new SwapRecipeAdapter(this, mRecipeHits);
        adapter.setClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onFailed(String message) {
        // A failed search keeps whatever list is already shown and only reveals the failure
        // message.
        mStatusTextView.setVisibility(View.VISIBLE);
        mStatusTextView.setText(getString(R.string.new_swap_recipe_failed));
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        RecipeHits recipeHits = mRecipeHits.get(position);
        // The identifier, day and query marker tie the chosen recipe to the meal slot it replaces.
        recipeHits.setIdentifier(mIdentifier);
        recipeHits.setDay(mDay);
        recipeHits.setQueryItem("query");
        mKetoDietPlanPreseneter.insertRecipe(recipeHits);
        FireBaseAnalyticsHandler.logEvent("recipe_swapped", mIdentifier);

        // The plan screen is rebuilt from the plan's saved diet, days and weight-loss goal, not
        // from this intent's extras.
        Intent intent = new Intent(getApplicationContext(), HealthyDietPlanActivity.class);
        intent.putExtra("diet_type", Prefs.getDietPlanDiet(this));
        intent.putExtra("selected_time_period", Prefs.getDietPlanDays(this));
        intent.putExtra("selected_weight_loss_goal", Prefs.getDietPlanWeightLossGoal(this));
        // CLEAR_TOP brings an existing plan screen in the task to the front and drops the screens
        // above it, and finish also removes this one, so back does not return to the swap list.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress(boolean b) {
        findViewById(R.id.progress_bar).setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * The remaining presenter callbacks carry plan-wide data that this screen does not use.
     */
    @Override
    public void listFetched(List<Hits> hits) {
    }

    @Override
    public void allRecipesOfDietPlan(List<RecipeHits> recipeHitsList) {
    }

    @Override
    public void savedRecipes(String mealType, List<RecipeHits> hits) {
    }

    @Override
    public void recipesAccordingToDay(List<RecipeHits> hits, String day) {
    }

    @Override
    public void deletedData(String mealType) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
