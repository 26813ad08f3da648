/*
 * Shows a grid of the user's saved non-veg query terms and a list of recipes gathered by sending
 * one search per term through the injected presenter. onCreate reads the terms from Prefs and
 * builds a parameter map for each with getMapForKetoPlan. It then either starts a presenter
 * request or, when offline, reports an empty answer at once. Answers arrive through onSuccess,
 * savedRecipes or onFailed, which share querySize, updatedQuerySize and mListOfAllRecipes: each
 * answer is counted and its recipes appended, and when the count equals querySize the dialog is
 * dismissed and the recycler view gets its adapter. Tapping a recipe packs it into a bundle and
 * opens a detail screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AllRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.VegetablesListAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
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
import java.util.Set;

import javax.inject.Inject;

public class NonVegRecipeListActivity extends AppCompatActivity implements CustomDietPlanRecipePresenter.MainPresenterView, ClickListener {

    /**
     * Fixed copy of the saved queries; its order sets both the grid order and the order in which
     * requests are sent.
     */
    private ArrayList<String> mQueriesList;
    @Inject
    public CustomDietPlanRecipePresenter mHealthyDietPlanPresenter;
    /**
     * Replaced on every getMapForKetoPlan call, so it only ever holds the map for the most recent
     * query.
     */
    private LinkedHashMap<String, String> mMapForApi;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private RecyclerView mRecyclerView;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private LinearLayout mProgressLayout;
    private ProgressBar mProgressBarHorizontal;
    /**
     * Number of answers needed before the list is shown; set once in onCreate.
     */
    private int querySize = 0;
    /**
     * Records the query of every answer received. Only its size is compared, so a query answered
     * twice counts twice.
     */
    private ArrayList<String> updatedQuerySize = new ArrayList<>();
    /**
     * Passed unchanged with every presenter request.
     */
    private String mFoodType = "veg";
    /**
     * Recipes from all answers in arrival order; itemClicked reads from it by adapter position, so
     * it must match the adapter's list.
     */
    private List<RecipeHits> mListOfAllRecipes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_vegetables_and_product_activity);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        setToolbar();
        mRecyclerView = findViewById(R.id.recyclerview);
        // Must be set before the request loop below, since the presenter reports its answers back
        // through this view.
        mHealthyDietPlanPresenter.setMainPresenterView(this);
        Set<String> selectedQuries = Prefs.getSelectedQuriesNonVeg(NonVegRecipeListActivity.this);
        mQueriesList = new ArrayList<>();
        // The set is copied into a list so the grid and the request loop can address queries by
        // index, in whatever order the set iterates.
        mQueriesList.addAll(selectedQuries);
        GridView gridView = findViewById(R.id.vegetables_product_list);
        gridView.setAdapter(new VegetablesListAdapter(NonVegRecipeListActivity.this, mQueriesList));
        // If no queries are saved, the count is 0, no request is sent and the progress dialog
        // is not shown.
        querySize = mQueriesList.size();
        if (querySize > 0) {
            mProgressDialogHandler.showProgressDialog(NonVegRecipeListActivity.this);
        }
        // One request per selected query; results are collected in onSuccess/savedRecipes
        for (int i = 0; i < mQueriesList.size(); i++) {
            LinkedHashMap<String, String> map = getMapForKetoPlan(mQueriesList.get(i));
            // When offline, the request for that query is skipped and counted as answered with no
            // results, so the count can still be reached and the dialog closes.
            if (NetworkHelper.isOnline(NonVegRecipeListActivity.this)) {
                mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
            } else {
                Toast.makeText(NonVegRecipeListActivity.this, "Internet Connection not available", Toast.LENGTH_LONG).show();
                onSuccess(mQueriesList.get(i), new ArrayList<RecipeHits>());
            }

        }
    }

    /**
     * The up arrow does not return to the previous screen. It starts RecipeActivity as the root of
     * a fresh task, since NEW_TASK together with CLEAR_TASK removes the other activities, and then
     * finishes this one.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.recipes));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.green_dark));
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NonVegRecipeListActivity.this.getApplicationContext(), RecipeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Builds the search parameters for one term. The diet index from Prefs picks "diet": 3 gives
     * low-carb, 0, 1, 4 and 8 give balanced, 2 gives high-protein, and any other index adds none.
     * For 0, 1 and 4 the saved nationality also becomes "cuisineType". For example, index 2, food
     * type "Vegetarian" and query "chicken" give q=chicken, diet=high-protein, the fixed paging,
     * calorie and time ranges, and the vegetarian branch's health value.
     */
    private LinkedHashMap<String, String> getMapForKetoPlan(String query) {
        int dietType = Prefs.getSelectedDietyTypeIndex(NonVegRecipeListActivity.this);
        mMapForApi = new LinkedHashMap<>();
        mMapForApi.put("q", query);
        if (dietType == 3) {
            mMapForApi.put("diet", "low-carb");
        } else if (dietType == 1 || dietType == 0 || dietType == 4 || dietType == 8) {
            mMapForApi.put("diet", "balanced");
        } else if (dietType == 2) {
            mMapForApi.put("diet", "high-protein");
        }
        mMapForApi.put("app_id", "YOUR_APP_ID");
        mMapForApi.put("app_key", "YOUR_APP_KEY");
        // Paging window: the search asks for results from position 0 up to 50.
        mMapForApi.put("from", "0");
        mMapForApi.put("to", "50");
        String nationality = Prefs.getNationality(NonVegRecipeListActivity.this);
        // This calorie range is sent for every diet type, as is the 10-80 time range added below.
        mMapForApi.put("calories", "150-600");
        if (dietType == 1) {
            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);
            } else {
                mMapForApi.put("cuisineType", nationality);
            }
        }

        if (dietType == 0) {
            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);
            } else {
                mMapForApi.put("cuisineType", nationality);
            }
        }
        if (dietType == 4) {
            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);
            } else {
                mMapForApi.put("cuisineType", nationality);
            }
        }
        mMapForApi.put("p", "0");
        mMapForApi.put("time", "10-80");
        // Compared with equals, so only the exact strings "Vegetarian" and "Pescatarian" select
        // their branches; any other saved value falls to the final branch.
        String foodType = Prefs.getSelectedFoodType(NonVegRecipeListActivity.this);
        // Extra "health" filters are chained into the single value as "&health=..."
        if (dietType == 5) {
            if (foodType.equals("Vegetarian")) {
                mMapForApi.put("health", "vegetarian&health=keto-friendly&health=wheat-free&&health=alcohol-free");
            } else if (foodType.equals("Pescatarian")) {
                mMapForApi.put("health", "pescatarian&health=keto-friendly&health=wheat-free&health=alcohol-free&health=dairy-free");
            } else {
                mMapForApi.put("health", "keto-friendly&health=wheat-free&&health=alcohol-free&health=gluten-free&health=sugar-conscious&health=dairy-free");
            }
        } else if (dietType == 1) {
            mMapForApi.put("health", "vegan");
        } else if(foodType.equals("Vegetarian")){
            mMapForApi.put("health", "wheat-free&&health=alcohol-free");
        }else if(foodType.equals("Pescatarian")){
            mMapForApi.put("health", "pescatarian&health=wheat-free&&health=alcohol-free&health=dairy-free");
        } else {
            mMapForApi.put("health", "wheat-free&&health=alcohol-free&health=gluten-free&health=sugar-conscious&health=dairy-free");
        }
        return mMapForApi;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Left empty: this screen takes its results from onSuccess and savedRecipes instead.
     */
    @Override
    public void listFetched(List<Hits> listOfTopRatedRecipes) {

    }

    /**
     * Left empty: progress is shown with the dialog handler, opened in onCreate and dismissed when
     * the last answer arrives.
     */
    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void onSuccess(String query, List<RecipeHits> listOfTopRatedRecipes) {
        updatedQuerySize.add(query);
        mListOfAllRecipes.addAll(listOfTopRatedRecipes);
        // Show the list only once every query has answered
        if(updatedQuerySize.size()==querySize) {
            mProgressDialogHandler.dismissDialog();
            AllRecipeRecyclerViewAdapter allRecipeRecyclerViewAdapter = new AllRecipeRecyclerViewAdapter(getApplicationContext(), mListOfAllRecipes);
            allRecipeRecyclerViewAdapter.setClickListener(NonVegRecipeListActivity.this);
            mRecyclerView.setAdapter(allRecipeRecyclerViewAdapter);
        }
    }

    /**
     * A failure counts as an answer with no recipes, so the count still reaches querySize. The
     * message is recorded in the query's place; only the list's size is ever read.
     */
    @Override
    public void onFailed(String message) {
        onSuccess(message, new ArrayList<RecipeHits>());
    }

    /**
     * Uses the same counting as onSuccess and shares its count and recipe list, so answers mixed
     * across the two callbacks still finish at querySize.
     */
    @Override
    public void savedRecipes(String query, List<RecipeHits> listOfTopRatedRecipes) {
        updatedQuerySize.add(query);
        mListOfAllRecipes.addAll(listOfTopRatedRecipes);
        if(updatedQuerySize.size()==querySize) {
            mProgressDialogHandler.dismissDialog();
            AllRecipeRecyclerViewAdapter allRecipeRecyclerViewAdapter = new AllRecipeRecyclerViewAdapter(getApplicationContext(), mListOfAllRecipes);
            allRecipeRecyclerViewAdapter.setClickListener(NonVegRecipeListActivity.this);
            mRecyclerView.setAdapter(allRecipeRecyclerViewAdapter);
        }
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        // A recipe is marked pro whenever the app has not been purchased.
        boolean is_pro_recipe = !Prefs.getIsAppPurchased(getApplicationContext());
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The RecipeHits and its recipe are converted through JSON into Hits and
        // RecipeResponseNew; Gson carries over the fields whose names match.
        String hits_json = gson.toJson(mListOfAllRecipes.get(position));
        RecipeResponseNew recipeResponseNew = gson.fromJson(gson.toJson(mListOfAllRecipes.get(position).getRecipe()), RecipeResponseNew.class);
        Hits hits = gson.fromJson(hits_json, Hits.class);
        bundle.putSerializable("recipe", recipeResponseNew);
        bundle.putSerializable("hits", hits);
        bundle.putBoolean("is_pro_recipe", is_pro_recipe);
        // Forwards the tag this screen received, and sends the image's transition name under
        // Image_name.
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
        // The incoming intent is reused, so all of its extras, including is_diet_plan and
        // selected_day, reach the detail screen together with the new bundle.
        Intent intent = getIntent();
        if (getIntent().getBooleanExtra("is_diet_plan", false)) {
            // In diet-plan mode the converted copies are replaced by the original recipe and hit
            // objects, and the identifier detail screen is opened instead.
            bundle.putSerializable("recipe", mListOfAllRecipes.get(position).getRecipe());
            bundle.putSerializable("hits", mListOfAllRecipes.get(position));
            intent.setClass(getApplicationContext(), RecipeDetailForIdentifierActivity.class);
        } else {
            // RecipeDetailNewActivity is opened whether or not selected_day is present.
            if(getIntent().getStringExtra("selected_day")!=null) {
                intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
            }else {
                intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the non-veg item picker, where the saved queries are edited. Returning true marks
        // the item as handled. This screen does not reload, because it reads the queries only in
        // onCreate.
        if (item.getItemId() == R.id.action_edit) {
            startActivity(new Intent(getApplicationContext(), SelectNonVegItemActivity.class));
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
