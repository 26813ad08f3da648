/*
 * Builds a list of recipe suggestions for the queries the user picked earlier, which are read from
 * Prefs and shown in a grid. onCreate sends one presenter request per query, and the parameter map
 * for each comes from getMapForKetoPlan, which reads the stored diet type, nationality, meal time
 * and food type. Answers arrive through onSuccess, savedRecipes or onFailed; each one adds an
 * entry to updatedQuerySize and its hits to mListOfAllRecipes. When that count reaches querySize,
 * the dialog is closed and the combined list is bound to the RecyclerView. The injected presenter
 * and dialog handler must be set before onCreate runs, because onCreate uses them at once.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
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

public class AddVegetablesAndProductActivity extends AppCompatActivity implements CustomDietPlanRecipePresenter.MainPresenterView, ClickListener {
    @Inject
    public CustomDietPlanRecipePresenter mHealthyDietPlanPresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private ArrayList<String> mQueriesList;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Number of requests expected, fixed in onCreate. The list is bound only when
     * updatedQuerySize.size() equals it exactly. When it is 0 no callback ever comes, so the
     * RecyclerView stays without an adapter.
     */
    private int querySize = 0;
    /**
     * One entry per answered query, counted against querySize. A failed query or one skipped
     * offline counts as answered with no recipes, so the list is still shown once all are in.
     */
    private ArrayList<String> updatedQuerySize = new ArrayList<>();
    private String mFoodType = "veg";
    /**
     * Hits from every answer, appended in arrival order. itemClicked indexes it by adapter
     * position, so the order the answers arrived decides which recipe a row opens.
     */
    private List<RecipeHits> mListOfAllRecipes = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private LinearLayout mProgressLayout;
    private ProgressBar mProgressBarHorizontal;
    /**
     * Replaced on every getMapForKetoPlan call, so after onCreate it holds only the map built for
     * the last query.
     */
    private LinkedHashMap<String, String> mMapForApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_vegetables_and_product_activity);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));

        setToolbar();
        mRecyclerView = findViewById(R.id.recyclerview);
        // The view is registered before any request is sent, so an answer arriving during the loop
        // below already has a target.
        mHealthyDietPlanPresenter.setMainPresenterView(this);

        Set<String> selectedQuriesDietPlan = Prefs.getSelectedQuriesDietPlan(this);


        // The stored set is copied into a list so the grid adapter and the loop can index it; the
        // order comes from the set's iteration order.
        mQueriesList = new ArrayList<>(selectedQuriesDietPlan);
        VegetablesListAdapter vegetablesListAdaper = new VegetablesListAdapter(this, mQueriesList);
        GridView gridView = findViewById(R.id.vegetables_product_list);
        gridView.setAdapter(vegetablesListAdaper);


        querySize = mQueriesList.size();
        // With an empty query set no request is sent and no callback arrives, so no dialog is
        // shown.
        if (querySize > 0) {
            mProgressDialogHandler.showProgressDialog(this);
        }

        // Requests go out one after another without waiting, so answers may arrive in any order;
        // only their count matters for completion.
        for (int i = 0; i < mQueriesList.size(); i++) {
            LinkedHashMap<String, String> map = getMapForKetoPlan(mQueriesList.get(i));

            // Connectivity is checked per query. When offline, onSuccess is called right here with
            // an empty list so the query still counts. For example, with 3 queries and no network
            // there are three toasts, and after the third the count is 3 == querySize, so the
            // dialog closes and an empty list is bound.
            if (NetworkHelper.isOnline(this)) {
                mHealthyDietPlanPresenter.getAllTopRatedRecipes(map, mFoodType);
            } else {
                Toast.makeText(this, "Internet Connection not available", Toast.LENGTH_LONG).show();
                onSuccess(mQueriesList.get(i), new ArrayList<>());
            }


        }

    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.boost_your_diet_plan));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.green_dark));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up navigation does not just pop this screen: it starts
                // PersonlisedDietPlanActivity as a fresh task, clearing the current one, then
                // finishes.
                Intent intent = new Intent(getApplicationContext(), PersonlisedDietPlanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });
    }

    /**
     * Maps the stored diet type index to request parameters. Type 3 gives diet=low-carb; types 0,
     * 1, 4 and 8 give balanced; type 2 gives high-protein; any other type, such as 5, sends no
     * diet key. Paging is fixed at from 0 to 10, the calorie range at 150-600, and p at "0".
     */
    private LinkedHashMap<String, String> getMapForKetoPlan(String query) {


        int type = Prefs.getSelectedDietyTypeIndex(this);
        mMapForApi = new LinkedHashMap<>();
        mMapForApi.put("q", query);
        if (type == 3) {
            mMapForApi.put("diet", "low-carb");
        } else if (type == 1 || type == 0 || type == 4 || type == 8) {
            mMapForApi.put("diet", "balanced");
        } else if (type == 2) {
            mMapForApi.put("diet", "high-protein");
        }


        mMapForApi.put("app_id", "YOUR_APP_ID");
        mMapForApi.put("app_key", "YOUR_APP_KEY");
        mMapForApi.put("from", "0");
        mMapForApi.put("to", "10");

        String nationality = Prefs.getNationality(this);


        mMapForApi.put("calories", "150-600");


        // For types 0, 1 and 4, both branches store the raw nationality string, so cuisineType
        // always equals the stored nationality whether or not it contains "indian".
        if (type == 1) {
            //Balanced Diet;

            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);

            } else {
                mMapForApi.put("cuisineType", nationality);
            }

        }

        if (type == 0) {

            //Balanced Diet;

            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);

            } else {
                mMapForApi.put("cuisineType", nationality);
            }


        }

        if (type == 4) {
            //Balanced Diet;

            if (nationality.toLowerCase().contains("indian")) {
                mMapForApi.put("cuisineType", nationality);

            } else {
                mMapForApi.put("cuisineType", nationality);
            }

        }

        mMapForApi.put("p", "0");

        String mealTime = Prefs.getSelectedTime(this);
        mMapForApi.put("time", mealTime);

        String foodType = Prefs.getSelectedFoodType(this);

        // For type 5 the health value packs several health filters into one string joined by
        // "&health=". For example, foodType "Pescatarian" yields
        // "pescatarian&health=keto-friendly&health=wheat-free&health=alcohol-free". foodType is
        // compared by exact, case-sensitive match.
        if (type == 5) {
            // Keto Diet;
            if (foodType.equals("Vegetarian")) {

                mMapForApi.put("health", "vegetarian" +
                        "&health=keto-friendly" +
                        "&health=wheat-free" +
                        "&&health=alcohol-free");
            } else if (foodType.equals("Pescatarian")) {

                mMapForApi.put("health", "pescatarian" +
                        "&health=keto-friendly" +
                        "&health=wheat-free" +
                        "&health=alcohol-free"
                );
            } else {

                mMapForApi.put("health",
                        "keto-friendly" +

                                "&health=wheat-free" +
                                "&&health=alcohol-free");
            }
        } else {
            // Type 1 always gets "vegan", whatever food type is stored. All other non-keto types
            // choose their health filters from the food type below.
            if (type == 1) {
                mMapForApi.put("health", "vegan");
            } else {
                if (foodType.equals("Vegetarian")) {

                    mMapForApi.put("health", "vegetarian" +

                            "&health=wheat-free" +
                            "&&health=alcohol-free");
                } else if (foodType.equals("Pescatarian")) {

                    mMapForApi.put("health", "pescatarian" +

                            "&health=wheat-free" +
                            "&&health=alcohol-free"
                    );
                } else {

                    mMapForApi.put("health",
                            "wheat-free" +
                                    "&&health=alcohol-free");
                }


            }

        }
        return mMapForApi;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * The error text stands in for the query key, so a failed request still adds one to the count
     * and does not block the list from being shown.
     */
    @Override
    public void onFailed(String error) {
        onSuccess(error, new ArrayList<>());
    }

    @Override
    public void onSuccess(String query, List<RecipeHits> hits) {
        // The equality test fires once, on the last expected answer. For example, with querySize 2
        // the first answer brings the size to 1 and nothing happens; the second brings it to 2 and
        // binds. Any further callback makes the size 3, and the list is not bound again.
        updatedQuerySize.add(query);
        mListOfAllRecipes.addAll(hits);
        if (updatedQuerySize.size() == querySize) {
            mProgressDialogHandler.dismissDialog();
            // The adapter gets the accumulated list and this activity as click listener, so row
            // taps come back to itemClicked.
            AllRecipeRecyclerViewAdapter recipeRecyclerViewAdapter = new AllRecipeRecyclerViewAdapter(getApplicationContext(), mListOfAllRecipes);
            recipeRecyclerViewAdapter.setClickListener(this);
            mRecyclerView.setAdapter(recipeRecyclerViewAdapter);
        }
    }

    /**
     * Not used on this screen; results arrive only through onSuccess, savedRecipes and onFailed.
     */
    @Override
    public void listFetched(List<Hits> mHitsList) {

    }

    @Override
    public void savedRecipes(String query, List<RecipeHits> hits) {
        // Counts exactly as onSuccess does, so answers from both paths add up toward the same
        // querySize.
        updatedQuerySize.add(query);
        mListOfAllRecipes.addAll(hits);
        if (updatedQuerySize.size() == querySize) {
            mProgressDialogHandler.dismissDialog();
            AllRecipeRecyclerViewAdapter recipeRecyclerViewAdapter = new AllRecipeRecyclerViewAdapter(getApplicationContext(), mListOfAllRecipes);
            recipeRecyclerViewAdapter.setClickListener(this);
            mRecyclerView.setAdapter(recipeRecyclerViewAdapter);
        }
    }

    /**
     * Ignored; the dialog is shown in onCreate and dismissed on completion by
     * mProgressDialogHandler.
     */
    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {

        // A recipe is marked pro whenever the app has not been purchased.
        boolean isProRecipe = !Prefs.getIsAppPurchased(getApplicationContext());
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // Gson round trips turn the clicked RecipeHits into a Hits and its recipe into a
        // RecipeResponseNew by matching JSON field names. Fields with no match in the target type
        // are dropped.
        String hitsString = gson.toJson(mListOfAllRecipes.get(position));
        RecipeResponseNew recipeResponse = gson.fromJson(gson.toJson(mListOfAllRecipes.get(position).getRecipe()), RecipeResponseNew.class);
        Hits hits = gson.fromJson(hitsString, Hits.class);


        bundle.putSerializable("recipe", recipeResponse);
        bundle.putSerializable("hits", hits);
        bundle.putBoolean("is_pro_recipe", isProRecipe);
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
        // This activity's own intent is reused and redirected with setClass, so its incoming
        // extras, such as tag, is_diet_plan and selected_day, travel to the detail screen along
        // with the bundle.
        Intent intent = getIntent();

        // In diet plan mode the converted objects are replaced by the original RecipeHits and its
        // recipe, and the detail screen differs. Both other branches open RecipeDetailNewActivity.
        if (getIntent().getBooleanExtra("is_diet_plan", false)) {
            bundle.putSerializable("recipe", mListOfAllRecipes.get(position).getRecipe());
            bundle.putSerializable("hits", mListOfAllRecipes.get(position));

            intent.setClass(getApplicationContext(), RecipeDetailForIdentifierActivity.class);
        } else if (getIntent().getStringExtra("selected_day") != null) {
            intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        } else {
            intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this screen. The plan screen is then started as a
        // fresh task so back never returns to an earlier stack.
        Intent intent = new Intent(getApplicationContext(), PersonlisedDietPlanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit opens food type selection flagged for the custom plan. This screen stays in the
        // back stack and is not refreshed here.
        if (item.getItemId() == R.id.action_edit) {
            Intent intent = new Intent(getApplicationContext(), SelectFoodTypeActivity.class);
            intent.putExtra("is_for_custom_diet_plan", true);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);

    }
}
