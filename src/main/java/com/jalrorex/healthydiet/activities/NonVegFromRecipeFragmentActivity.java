/*
 * Reads the saved non-veg item names and starts one presenter search per item, each built from the
 * saved macro split, cuisine and food type. Every answer from onSuccess, savedRecipes or onFailed
 * goes to addRecipes, which counts it and appends its hits. When the count equals the number of
 * items, it dismisses the progress dialog and shows the combined grid. A tap opens the recipe
 * detail screen, and the edit action returns to the item picker.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AllRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.CustomDietPlanRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The recipes tab's non-veg card: one recipe search per non-veg item the user picked in
 * SelectNonVegItemActivity, with the diet of the chosen macro split, shown together once every
 * search has answered. Results are cached by CustomDietPlanRecipePresenter; the edit menu goes
 * back to the item picker.
 */
public class NonVegFromRecipeFragmentActivity extends AppCompatActivity implements
        CustomDietPlanRecipePresenter.MainPresenterView, ClickListener {

    /**
     * Injected. It serves every search started here, and each result or failure comes back through
     * the view callbacks.
     */
    @Inject
    CustomDietPlanRecipePresenter mHealthyDietPlanPresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private RecyclerView mRecyclerView;
    /**
     * The number of searches sent; addRecipes waits for this many answers.
     */
    private int mQuerySize;
    /**
     * Rises by one for each answer, whether it carries results or is a failure.
     */
    private int mAnsweredQueries = 0;
    /**
     * Hits from all searches in the order the answers arrive, not in item order; itemClicked
     * indexes into it by grid position.
     */
    private List<RecipeHits> mListOfAllRecipes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_veg_from_recipe_fragment);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.non_veg_recipes_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        mRecyclerView = findViewById(R.id.recipe_list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mHealthyDietPlanPresenter.setMainPresenterView(this);

        // Copied into a list so its size and iteration come from one snapshot of the saved items.
        List<String> queries = new ArrayList<>(Prefs.getSelectedQuriesNonVeg(this));
        mQuerySize = queries.size();
        // Offline, the method returns before any search or progress dialog, so the grid stays
        // empty.
        if (!NetworkHelper.isOnline(this)) {
            Toast.makeText(this, "Internet Connection not available", Toast.LENGTH_LONG).show();
            return;
        }
        mProgressDialogHandler.showProgressDialog(this);
        for (String query : queries) {
            // Each item gets its own query map; the "non-veg" argument goes to the presenter with
            // every search.
            mHealthyDietPlanPresenter.getAllTopRatedRecipes(getQueryMap(query), "non-veg");
        }
    }

    /**
     * Macro index 0 is balanced, 2 high protein, and 3 and 4 the keto splits, searched as low
     * carb. The user's cuisine is added when one is saved.
     */
    private LinkedHashMap<String, String> getQueryMap(String query) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("q", query);
        int macrosIndex = Prefs.getMacrosIndex(this);
        // Index 3 or 4 gives "low-carb" and 2 gives "high-protein"; every other index, including 0
        // and 1, falls to "balanced".
        if (macrosIndex == 2) {
            map.put("diet", "high-protein");
        } else if (macrosIndex == 3 || macrosIndex == 4) {
            map.put("diet", "low-carb");
        } else {
            map.put("diet", "balanced");
        }
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        map.put("from", "0");
        // Asks for result positions 0 to 50, limited to recipes of 150 to 600 calories.
        map.put("to", "50");
        map.put("calories", "150-600");
        String nationality = Prefs.getNationality(this);
        // The cuisine filter is added only when a nationality is saved, that is when the value is
        // not the empty string.
        if (!nationality.equals("")) {
            map.put("cuisineType", nationality);
        }
        // Only the exact lower-case "pescatarian" food type adds the health filter.
        if (Prefs.getFoodType(this).equals("pescatarian")) {
            map.put("health", "pescatarian");
        }
        return map;
    }

    private void addRecipes(List<RecipeHits> recipeHits) {
        mAnsweredQueries++;
        mListOfAllRecipes.addAll(recipeHits);
        // The grid is built once, on the last answer. With three items, one of them failing, the
        // count goes 1, 2, 3 and the grid shows the hits of the two that succeeded.
        if (mAnsweredQueries == mQuerySize) {
            mProgressDialogHandler.dismissDialog();
            AllRecipeRecyclerViewAdapter adapter = new AllRecipeRecyclerViewAdapter(getApplicationContext(), mListOfAllRecipes);
            adapter.setClickListener(this);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onSuccess(String query, List<RecipeHits> recipeHits) {
        addRecipes(recipeHits);
    }

    @Override
    public void savedRecipes(String mealType, List<RecipeHits> hitsList) {
        // Results the presenter returns from its cache count as an answer just like a fresh
        // search.
        addRecipes(hitsList);
    }

    @Override
    public void onFailed(String error) {
        // A failure counts as an empty answer, so the remaining answers can still complete the
        // screen.
        addRecipes(new ArrayList<>());
    }

    @Override
    public void showProgress(boolean isProgress) {
    }

    @Override
    public void listFetched(List<Hits> recipeHits) {
    }

    /**
     * Opens the recipe the way the other recipe lists do; without Pro it is marked a pro recipe.
     */
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        FireBaseAnalyticsHandler.logEvent("non_veg_recipe_clicked", "");
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        // A Gson round trip turns the hit's recipe into RecipeResponseNew and the hit itself into
        // Hits, the types put in the bundle for the detail screen.
        bundle.putSerializable("recipe", gson.fromJson(gson.toJson(mListOfAllRecipes.get(position).getRecipe()), RecipeResponseNew.class));
        bundle.putSerializable("hits", gson.fromJson(gson.toJson(mListOfAllRecipes.get(position)), Hits.class));
        // Users without a purchase get the recipe marked as a pro recipe.
        bundle.putBoolean("is_pro_recipe", !Prefs.getIsAppPurchased(getApplicationContext()));
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
        // Reusing this screen's own intent carries its extras, such as "tag", along to the detail
        // screen.
        Intent intent = getIntent();
        intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // The picker is told it came from the recipes tab, and this screen finishes, so its
            // list is not left behind the picker.
            Intent intent = new Intent(getApplicationContext(), SelectNonVegItemActivity.class);
            intent.putExtra("is_from_recipe", true);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
