/*
 * Shows a two-column grid of recipes fetched through the injected SeeMorePresenter, with a "load
 * more" button for further result windows. onCreate reads a JSON query map and several flags from
 * the launching intent, adjusts the query's parameters for the requested recipe type, and asks the
 * presenter to fetch. The presenter reports back through showProgress, onSuccess, onFailed and
 * savedRecipes; each result is filtered by label and by saturated fat per serving, appended to
 * mRecipeList, shuffled, and shown through a new SeeMoreAdapter. getHealth turns the stored food
 * type, nationality and macros choice into a chained "health" value. Tapping a card opens
 * RecipeDetailNewActivity with a shared-element transition.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AllRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.SeeMoreAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.SeeMorePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SeeMoreActivity extends AppCompatActivity implements SeeMorePresenter.MainPresenterView, ClickListener {
    /**
     * Credential values sent as the app_id and app_key entries of every query map built in getMap.
     */
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    @Inject
    SeeMorePresenter mAllRecipePresenter;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private Toolbar mToolbar;
    private AllRecipeRecyclerViewAdapter mRecyclerViewAdapter;
    private RecyclerView mRecyclerViewAllRecipe;
    /**
     * Grows across fetches: each onSuccess or savedRecipes call appends to it, so itemClicked's
     * position indexes into the accumulated, shuffled list.
     */
    private List<RecipeHitsForFragment> mRecipeList = new ArrayList<>();
    private List<RecipeHitsForFragment> mRecipeListForSearch = new ArrayList<>();
    private EditText mSearchFoodEditText;
    private ProgressBar mProgressBar;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private boolean loading = true;
    private int mPage = 0;
    /**
     * The result window as strings, because they go straight into the query map's from and to
     * entries; the load-more handler moves them between windows.
     */
    private String mFrom = "0", mTo = "100";

    private String mFoodType;
    private LinearLayoutManager staggeredGridLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout mPlaceHolderLayout;
    private boolean isFilter;
    private String type;
    private Button mButtonLoadMore;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is locked to portrait and the status bar takes the same dark green as the
        // toolbar that setToolbar builds.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        setContentView(R.layout.all_recipe_layout);
        // Hides the soft keyboard if a view already holds focus, so the list opens without the
        // keyboard covering it; onResume repeats this.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // A permit-all thread policy lets the main thread do disk or network work without
        // StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setToolbar();
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mSearchFoodEditText = (EditText) findViewById(R.id.search_food_edittext);
        mPlaceHolderLayout = (LinearLayout) findViewById(R.id.place_holder_layout);
        mRecyclerViewAllRecipe = (RecyclerView) findViewById(R.id.all_recipe_recycler_view);
        mButtonLoadMore = findViewById(R.id.load_more);
        // The recycler view needs its layout manager before onSuccess sets an adapter on it.
        setUpRecyclerView(mRecyclerViewAllRecipe, SeeMoreActivity.this);
        // Registers this activity as the presenter's callback target; it must happen before any
        // getAllTopRatedRecipes call below, or results would have nowhere to go.
        mAllRecipePresenter.setMainPresenterView(this);
        // The recipe type string drives every branch below and is also read by getHealth when the
        // macros index is 4, so it must be set before getHealth runs.
        type = getIntent().getStringExtra("type_of_recipe");
        // mFoodType must be set before getHealth is called; getHealth reads it and may rewrite it
        // to "veg".
        mFoodType = Prefs.getFoodType(this);
        String map = getIntent().getStringExtra("map");
        // This local Type named type shadows the field, which is why the rest of onCreate refers
        // to the recipe type as this.type.
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        // A TypeToken is needed because Gson cannot recover the generic key and value types from
        // the LinkedHashMap class alone; using LinkedHashMap keeps the parameters in insertion
        // order.
        Map<String, String> mapFrom = new Gson().fromJson(map, type);
        boolean isSearchByEdittext = getIntent().getBooleanExtra("is_search_with_query", false);
        boolean isDiet = getIntent().getBooleanExtra("is_diet", false);

        boolean ismealType = getIntent().getBooleanExtra("is_meal_type", false);
        // Immune-boosting searches are sent at once with their own calorie range and skip the
        // cuisine, paging and low-fat adjustments made further down.
        if (isSearchByEdittext && this.type.equals("immune")) {
            mapFrom.put("calories", "150-500");
            // Removing health before putting it moves the key to the end of the LinkedHashMap's
            // iteration order, which a plain put on an existing key would not do.
            mapFrom.remove("health");
            // The value embeds a second health=... pair, the same chaining scheme getHealth uses
            // with its "&health=" separator.
            mapFrom.put("health", "immuno-supportive&health=vegetarian");
            mAllRecipePresenter.getAllTopRatedRecipes(SeeMoreActivity.this, mapFrom, this.type);
        } else {
            if (isSearchByEdittext) {
                // For a query-based search, low-calorie and quick types only narrow numeric
                // limits; every other type resets q and may replace it.
                if (this.type.equals("low-calorie") || this.type.equals("quick")) {
                    if (this.type.equals("low-calorie"))
                        mapFrom.put("calories", "50-300");
                    else if (this.type.equals("quick")) {
                        mapFrom.put("ingr", "10");
                        mapFrom.put("time", "1-30");
                    }
                } else {
                    String typeOfRecipe = getIntent().getStringExtra("type_of_recipe");
                    mapFrom.put("q", "");
                    // Detox drops the cuisine, diet and meal-type filters entirely and keeps only
                    // a vegetarian health filter, so the text query alone selects recipes.
                    if (this.type.equals("detox")) {
                        mapFrom.put("q", "detox");
                        mapFrom.remove("cuisineType");
                        mapFrom.remove("diet");
                        mapFrom.remove("mealType");
                        mapFrom.put("health", "vegetarian");
                    } else if (this.type.equals("eggs") || this.type.equals("salad")) {
                        mapFrom.put("q", this.type);
                    }
                }
            } else if (ismealType) {
                String health;
                // The incoming map must already hold a diet entry here; if it does not, get
                // returns null and the equals call throws a NullPointerException.
                if (mapFrom.get("diet").equals("high-protein") || mapFrom.get("diet").equals("balanced")) {
                    health = getHealth();
                    mapFrom.remove("ingr");
                    mapFrom.remove("calories");
                    mapFrom.put("time", "1-70");
                    mapFrom.put("health", health);
                }
                // Whatever happened in the block above, health is set again from getHealth and
                // mealType is set to the recipe type, so every meal-type request carries both.
                String lacticFree = getHealth();
                mapFrom.put("mealType", this.type);
                mapFrom.put("health", lacticFree);
            } else if (isDiet) {
                // High-protein and balanced diets keep the diet entry from the incoming map and
                // instead drop the ingredient and calorie limits and add the health chain; other
                // diet types overwrite diet with the recipe type.
                if (this.type.equals("high-protein") || this.type.equals("balanced")) {
                    String health = getHealth();
                    mapFrom.remove("ingr");
                    mapFrom.remove("calories");
                    mapFrom.put("health", health);
                } else {
                    mapFrom.put("diet", this.type);
                }
            }
            // Users with Middle Eastern or Italian in their nationality on macros index 3 or 4 get
            // Mediterranean added as a second cuisine; for example nationality "Italian" yields
            // cuisineType "Italian&cuisineType=Mediterranean".
            if (Prefs.getNationality(this).contains("Middle Eastern") || Prefs.getNationality(this).contains("Italian") || Prefs.getNationality(this).contains("Middle Eastern")) {
                if (Prefs.getMacrosIndex(this) == 4 || Prefs.getMacrosIndex(this) == 3)
                    mapFrom.put("cuisineType", Prefs.getNationality(getApplicationContext()) + "&cuisineType=Mediterranean");
            }
            // Low-fat requests drop the cuisine filter, which also undoes the Mediterranean
            // addition just above.
            if (this.type.equals("low-fat")) {
                mapFrom.remove("cuisineType");
            }
            // Every non-immune request starts with results 0 to 100, regardless of the mFrom and
            // mTo fields.
            mapFrom.put("from", "0");
            mapFrom.put("to", "100");
            mAllRecipePresenter.getAllTopRatedRecipes(SeeMoreActivity.this, mapFrom, this.type);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The search box has a watcher attached, but none of its callbacks change the list or the
        // query.
        mSearchFoodEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The handler captures mapFrom, so each click changes the same map built above and resends
        // it with a new from/to window.
        findViewById(R.id.load_more).setOnClickListener(view -> {
            if (Prefs.getIsAppPurchased(SeeMoreActivity.this)) {
                // From the initial "0", the first click requests 41 to 60; the 61 to 80 window is
                // chosen only when mFrom holds "40".
                if (mFrom.equals("40")) {
                    mFrom = "61";
                    mTo = "80";
                } else {
                    mFrom = "41";
                    mTo = "60";
                }
                mapFrom.put("from", mFrom);
                mapFrom.put("to", mTo);
                // The fetch is skipped when NetworkHelper reports no connection, leaving the list
                // and button as they were.
                if (NetworkHelper.isOnline(this))
                    mAllRecipePresenter.getAllTopRatedRecipes(SeeMoreActivity.this, mapFrom, this.type);
            } else {
                // Users who have not bought the app are sent to BuyAppActivity instead of getting
                // more results.
                Intent intent = new Intent(SeeMoreActivity.this, BuyAppActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the toolbar up as the support action bar with an up arrow; onCreate later makes its
     * navigation click close the activity.
     */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.all_recipes));
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.green_dark));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Uses a two-column grid and a divider decoration; only the decoration uses the passed
     * context, while the grid is built with the activity itself.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {

        recyclerView.setHasFixedSize(false);
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Builds a query map from intent extras in one of four modes, checked in this order: meal
     * type, text search, filter, and a default keyed by the recipe type. Each mode sets app_id and
     * app_key and its own time, ingredient, cuisine, calorie and health limits. It also sets
     * isFilter and may change the toolbar title and hide the load-more button.
     */
    private Map<String, String> getMap(String type) {

        String calorieFrom = getIntent().getStringExtra("calorie_from");
        String calorieTo = getIntent().getStringExtra("calorie_to");
        String nutrients = getIntent().getStringExtra("nutriets");

        List<String> healthList = getIntent().getStringArrayListExtra("health_array");
        List<String> dietList = getIntent().getStringArrayListExtra("diet_array");
        List<String> allergyList = getIntent().getStringArrayListExtra("allergies_array");
        boolean isSearchByEdittext = getIntent().getBooleanExtra("is_search_with_query", false);
        String mealType = getIntent().getStringExtra("mealtype");
        isFilter = getIntent().getBooleanExtra("is_filter", false);
        Map<String, String> mapFrom = new LinkedHashMap<>();

        if (mealType != null) {
            // Meal-type requests use a fixed window of 0 to 60, so the load-more button is hidden.
            mButtonLoadMore.setVisibility(View.GONE);
            String foodType = Prefs.getFoodType(this);
            mapFrom.put("q", "");
            // Macros index 0 to 3 map to the balanced, low-fat, high-protein and low-carb diets;
            // any other index adds no diet entry.
            if (Prefs.getMacrosIndex(this) == 0)
                mapFrom.put("diet", "balanced");
            else if (Prefs.getMacrosIndex(this) == 1)
                mapFrom.put("diet", "low-fat");
            else if (Prefs.getMacrosIndex(this) == 2)
                mapFrom.put("diet", "high-protein");
            else if (Prefs.getMacrosIndex(this) == 3)
                mapFrom.put("diet", "low-carb");

            mapFrom.put("mealType", mealType);
            mapFrom.put("app_id", APP_ID);
            mapFrom.put("app_key", APP_KEY);
            mapFrom.put("from", "0");
            mapFrom.put("to", "60");
            mapFrom.put("time", "1-60");
            mapFrom.put("ingr", "12");
            String nationality = Prefs.getNationality(this);
            // High-protein users (index 2) get neither a cuisine filter nor a calorie range.
            if (nationality != null && !nationality.equals("") && Prefs.getMacrosIndex(this) != 2) {
                // Only vegan Indian users asking for breakfast get Asian added as a second
                // cuisine, as "Indian&cuisineType=Asian".
                if (foodType != null && (foodType.equals("vegan") && mealType.equals("breakfast")) && nationality.equals("Indian"))
                    mapFrom.put("cuisineType", "Indian&cuisineType=Asian");
                else
                    mapFrom.put("cuisineType", nationality);
            }
            if (Prefs.getMacrosIndex(this) != 2) {
                mapFrom.put("calories", "200-700");
            }
            // Snacks replace the 200-700 range with 30-300, as long as the macros index is not 2.
            if (mealType.equals("snack") && Prefs.getMacrosIndex(this) != 2) {
                mapFrom.put("calories", "30-300");

            }

            mapFrom.put("health", getHealth());
        } else if (isSearchByEdittext) {
            if (Prefs.getFoodType(this).equals("veg"))
                mapFrom.put("health", "vegetarian");
            String searchQuery = getIntent().getStringExtra("type_of_recipe");
            // Some shortcut queries are rewritten into broader search phrases before use: "high
            // protein" becomes "weight loss" and "breakfast" becomes "healthy breakfast".
            if (searchQuery.equals("high protein"))
                searchQuery = "weight loss";
            else if (searchQuery.equals("breakfast"))
                searchQuery = "healthy breakfast";
            // This compares the mFoodType field, so getMap expects onCreate to have set it;
            // getHealth may also have turned an empty value into "veg".
            if (!mFoodType.equals("veg")) {
                mapFrom.put("q", searchQuery);
            } else {
                // For vegetarian users a query naming a "free" category is not searched as text;
                // the lines below send it as a health filter instead.
                if (searchQuery.toLowerCase().contains("free"))
                    mapFrom.put("q", "");
                else {
                    mapFrom.put("q", searchQuery.toLowerCase());
                    mapFrom.put("health", "vegetarian");
                }
            }

            mapFrom.put("app_id", APP_ID);
            mapFrom.put("app_key", APP_KEY);
            mapFrom.put("from", mFrom);
            mapFrom.put("to", mTo);
            mapFrom.put("time", "1-60");
            mapFrom.put("ingr", "10");
            String nationality = Prefs.getNationality(this);
            if (nationality != null && !nationality.equals(""))
                mapFrom.put("cuisineType", nationality);

            // A query containing "free" becomes the health value in lower case with underscores
            // turned into hyphens; for example "Gluten_Free" becomes "gluten-free", replacing any
            // vegetarian value set earlier.
            if (searchQuery.toLowerCase().contains("free"))
                mapFrom.put("health", searchQuery.contains("_") ? searchQuery.replaceAll("_", "-").toLowerCase() : searchQuery.toLowerCase());

        } else if (isFilter) {

            mapFrom.put("q", "");

            // Diet choices are joined with commas into one diet value, while health choices
            // further down are chained with "&health=" as separate pairs.
            if (dietList.size() > 0)
                mapFrom.put("diet", TextUtils.join(",", dietList));
            mapFrom.put("from", mFrom);
            mapFrom.put("to", mTo);
            mapFrom.put("app_id", APP_ID);
            mapFrom.put("app_key", APP_KEY);
            mapFrom.put("time", "1-60");

            String nationality = Prefs.getNationality(this);

            if (nationality != null && !nationality.equals(""))
                mapFrom.put("cuisineType", nationality);

            // 200-450 is the default range and is replaced only when both calorie extras are
            // non-empty; for example "100" and "300" give "100-300".
            mapFrom.put("calories", "200-450");

            if (calorieFrom.equals("") || calorieTo.equals("")) {
            } else
                mapFrom.put("calories", calorieFrom + "-" + calorieTo);
            if (healthList.size() > 0)
                mapFrom.put("health", TextUtils.join("&health=", healthList));
            else {
                String foodType = Prefs.getFoodType(this);
                // With no health choices, an empty or "veg" food type falls back to vegetarian;
                // any other food type gets pescatarian.
                if (foodType.equals("veg") || foodType.equals("")) {
                    mapFrom.put("health", "vegetarian");
                } else
                    mapFrom.put("health", "pescatarian");

            }
        } else {

            String nationality;
            String recipeType = getIntent().getStringExtra("type_of_recipe");
            // The title shows the upper-cased recipe type; for example "low fat" gives "#LOW FAT
            // Diet".
            mToolbar.setTitle("#" + recipeType.toUpperCase() + " Diet");
            // Diet-style names go into the diet entry with an empty query; for example "low carb"
            // becomes diet "low-carb". Any other name is sent as the text query itself.
            if (recipeType.equals("high protein") || recipeType.equals("low carb") || recipeType.equals("low calorie") || recipeType.equals("low fat") || recipeType.equals("balanced")) {
                mapFrom.put("q", "");
                if (recipeType.equals("high protein"))
                    mapFrom.put("diet", "high-protein");
                else if (recipeType.equals("low fat"))
                    mapFrom.put("diet", "low-fat");
                else if (recipeType.equals("balanced"))
                    mapFrom.put("diet", "balanced");
                else
                    mapFrom.put("diet", "low-carb");

            } else {
                mapFrom.put("q", recipeType);
            }

            mapFrom.put("from", mFrom);
            mapFrom.put("to", mTo);
            mapFrom.put("time", "1-60");
            mapFrom.put("ingr", "10");
            mapFrom.put("app_id", APP_ID);
            mapFrom.put("app_key", APP_KEY);
            nationality = Prefs.getNationality(this);

            // The cuisine filter is left out for high protein, quick and easy healthy, burn fat
            // and detox.
            if (nationality != null && !nationality.equals("") && !recipeType.equals("high protein") && !recipeType.equals("quick and easy healthy") && !recipeType.equals("burn fat") && !recipeType.equals("detox"))
                mapFrom.put("cuisineType", nationality);

            // Quick and easy recipes narrow the ingredient limit from 10 to 6.
            if (recipeType.equals("quick and easy healthy")) {
                mapFrom.put("ingr", "6");
            }

            int daiilyCalorieValue = Prefs.getDailyCalorieValue(this);
            int calorieValue = daiilyCalorieValue / 4;

            mapFrom.put("calories", "200-450");
            String foodType = Prefs.getFoodType(this);
            if (foodType.equals("veg"))
                mapFrom.put("health", "vegetarian");
            else if (foodType.equals(""))
                mapFrom.put("health", "vegetarian");
            else
                mapFrom.put("health", "pescatarian");
        }
        return mapFrom;
    }

    // Builds the chained "health" query value from the user's food type, nationality and macros choice.
    private String getHealth() {
        List<String> healthList = new ArrayList<>();
        // Keto-friendly is added for macros index 4, except for Middle Eastern users whose recipe
        // type is breakfast; that check reads the type field, which must already be set.
        if (Prefs.getMacrosIndex(getApplicationContext()) == 4) {
            if (!(Prefs.getNationality(this).contains("Middle Eastern") && ((Prefs.getMacrosIndex(this) == 4 || Prefs.getMacrosIndex(this) == 3)) && type.toLowerCase().equals("breakfast")))
                healthList.add("keto-friendly");
        }
        if (mFoodType != null && !mFoodType.equals("")) {
            if (mFoodType.equals("veg")) {
                healthList.add("vegetarian");
                healthList.add("gluten-free");
                String lacticFree = TextUtils.join("&health=", healthList);
                return lacticFree;
            } else if (mFoodType.equals("non-veg")) {
                // Non-veg users from the listed nationalities, or on macros index 0 or 2, get one
                // of the shorter exclusion sets below; everyone else non-veg gets the fifteen-item
                // list in the else branch.
                if (Prefs.getNationality(this).contains("French") || Prefs.getNationality(this).contains("Italian") || Prefs.getNationality(this).contains("Middle Eastern") || Prefs.getNationality(this).contains("african") || Prefs.getNationality(this).contains("Indian") || Prefs.getNationality(this).contains("Asian") || (Prefs.getMacrosIndex(this) == 2 || Prefs.getMacrosIndex(this) == 0)) {
                    // The first matching clause wins: an Indian user on index 0, 3 or 4 gets only
                    // sesame-free, while an Indian user on index 2 matches none of the following
                    // clauses and falls to the seven-item list.
                    if (Prefs.getNationality(this).contains("Indian") && (Prefs.getMacrosIndex(this) == 0 || Prefs.getMacrosIndex(this) == 3 || Prefs.getMacrosIndex(this) == 4))
                        healthList.add("sesame-free");
                    else if ((Prefs.getNationality(this).contains("Asian") || Prefs.getNationality(this).contains("Asian") || Prefs.getNationality(this).contains("african")) && Prefs.getMacrosIndex(this) == 0) {
                        healthList.add("crustacean-free");
                        healthList.add("gluten-free");
                    } else if (Prefs.getNationality(this).contains("Middle Eastern") && (Prefs.getMacrosIndex(this) == 4 || Prefs.getMacrosIndex(this) == 3 || Prefs.getMacrosIndex(this) == 0) && mFoodType.equals("non-veg")) {
                        healthList.add("crustacean-free");
                        healthList.add("gluten-free");
                    } else if (Prefs.getNationality(this).contains("French") && (Prefs.getMacrosIndex(this) == 4 || Prefs.getMacrosIndex(this) == 3 || Prefs.getMacrosIndex(this) == 0) && mFoodType.equals("non-veg")) {
                        healthList.add("crustacean-free");
                        healthList.add("gluten-free");
                    } else if (Prefs.getNationality(this).contains("Italian") && (Prefs.getMacrosIndex(this) == 4 || Prefs.getMacrosIndex(this) == 3 || Prefs.getMacrosIndex(this) == 0) && mFoodType.equals("non-veg")) {
                        healthList.add("crustacean-free");
                        healthList.add("gluten-free");
                    } else {
                        healthList.add("dairy-free");
                        healthList.add("crustacean-free");
                        healthList.add("pork-free");
                        healthList.add("red-meat-free");
                        healthList.add("tree-nut-free");
                        healthList.add("gluten-free");
                        healthList.add("sugar-conscious");
                    }
                } else {
                    healthList.add("dairy-free");
                    healthList.add("crustacean-free");
                    healthList.add("shellfish-free");
                    healthList.add("wheat-free");
                    healthList.add("pork-free");
                    healthList.add("red-meat-free");
                    healthList.add("gluten-free");
                    healthList.add("celery-free");
                    healthList.add("lupine-free");
                    healthList.add("fodmap-free");
                    healthList.add("sesame-free");
                    healthList.add("mollusk-free");
                    healthList.add("sugar-conscious");
                    healthList.add("tree-nut-free");
                    healthList.add("peanut-free");
                }

                String lacticFree = TextUtils.join("&health=", healthList);
                return lacticFree;
            } else if (mFoodType.equals("vegan")) {
                healthList.add("vegan");
                String lacticFree = TextUtils.join("&health=", healthList);
                return lacticFree;
            } else if (mFoodType.equals("pescatarian")) {
                healthList.add("pescatarian");
                healthList.add("crustacean-free");
                String lacticFree = TextUtils.join("&health=", healthList);
                return lacticFree;
            } else {
                return null;
            }
        } else {
            healthList.add("vegetarian");
            mFoodType = "veg";
            String lacticFree = TextUtils.join("&health=", healthList);
            return lacticFree;
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show)
            mProgressDialogHandler.showProgressDialog(this);
        else
            mProgressDialogHandler.dismissDialog();
    }

    @Override
    public void onFailed(String message) {
        FireBaseAnalyticsHandler.logEvent("recipe_failed_on_see_more", "");
        mButtonLoadMore.setVisibility(View.GONE);
        mPlaceHolderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(RecipeResponseForFragment responseObject) {
        if (responseObject != null) {
            String nationality1 = Prefs.getNationality(getApplicationContext());
            int size = responseObject.getHits().size();
            // The event name carries the raw hit count and trimmed nationality; for example 12
            // hits for "Indian" logs "12_recipe_found_Indian".
            FireBaseAnalyticsHandler.logEvent(((String.valueOf(size) + "_recipe_found_" + nationality1.trim())), "recipe_found");
            // Filtering happens before the hits join mRecipeList, so the size checks below count
            // only recipes that passed removeRecipesMoreFat.
            List<RecipeHitsForFragment> recipeHits = removeRecipesMoreFat(responseObject.hits);
            mRecipeList.addAll(recipeHits);
            // The whole accumulated list is shuffled, so recipes from earlier pages also change
            // position after each fetch.
            Collections.shuffle(mRecipeList);
            if (mRecipeList.size() > 0) {
                FireBaseAnalyticsHandler.logEvent("recipe_success_on_see_more", "");
                // Fewer than 20 recipes in total hides the load-more button.
                if (mRecipeList.size() < 20)
                    mButtonLoadMore.setVisibility(View.GONE);
                // A new adapter over the same list is set each time instead of notifying the old
                // one.
                SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(SeeMoreActivity.this, mRecipeList);
                seeMoreAdapter.setClickListener(this);
                List<Drawable> drawableList = new ArrayList<>();
                mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
                // Once the 61 to 80 window has been requested, the button is hidden because no
                // later window exists.
                if (mFrom.equals("61"))
                    mButtonLoadMore.setVisibility(View.GONE);
            } else {
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
                mButtonLoadMore.setVisibility(View.GONE);
            }
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mButtonLoadMore.setVisibility(View.GONE);
        }

    }

    @Override
    public void listFetched(List<RecipeHitsForFragment> recipes) {
    }

    @Override
    public void savedRecipes(List<RecipeHitsForFragment> recipes) {
        List<RecipeHitsForFragment> recipeHits = removeRecipesMoreFat(recipes);
        mRecipeList.addAll(recipeHits);
        Collections.shuffle(mRecipeList);
        if (mRecipeList.size() > 0) {
            if (mRecipeList.size() < 20)
                mButtonLoadMore.setVisibility(View.GONE);
            SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(SeeMoreActivity.this, mRecipeList);
            seeMoreAdapter.setClickListener(this);
            List<Drawable> drawableList = new ArrayList<>();
            mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
        }
    }

    /**
     * Keeps a hit only if its lower-cased label contains none of the listed words and its
     * saturated fat per serving is at most 15; hits without a saturated-fat entry pass the fat
     * check.
     */
    private List<RecipeHitsForFragment> removeRecipesMoreFat(List<RecipeHitsForFragment> body) {
        List<RecipeHitsForFragment> recipelist = new ArrayList<>();
        for (int i = 0; i < body.size(); i++) {
            RecipeHitsForFragment recipeHits = body.get(i);
            RecipeHitsDetail recipe = recipeHits.getRecipe();
            if (!recipe.getLabel().toLowerCase().contains("chicken bouillon") &&
                    !recipe.getLabel().toLowerCase().contains("oil recipes") &&
                    !recipe.getLabel().toLowerCase().contains("dressing") &&
            !recipe.getLabel().toLowerCase().contains("oil")&&
            !recipe.getLabel().toLowerCase().contains("masala")&&
            !recipe.getLabel().toLowerCase().contains("pumpkin seeds")&&
                    !recipe.getLabel().toLowerCase().contains("blend")&&
                    !recipe.getLabel().toLowerCase().contains("seeds")&&
                    !recipe.getLabel().toLowerCase().contains("baharat")&&
            !recipe.getLabel().toLowerCase().contains("powder")) {
                float yieldd = recipe.yield;
                if (recipe.getTotalNutrients().getFatSaturated() != null) {
                    // saturated fat per serving
                    float fatsaturated = recipe.getTotalNutrients().getFatSaturated().getQuantity() / yieldd;
                    float saturatedFatLimit = 15;
                    if (fatsaturated <= saturatedFatLimit) {
                        recipelist.add(recipeHits);
                    }
                } else {
                    recipelist.add(recipeHits);
                }

            }
        }
        return recipelist;
    }

    @Override
    protected void onResume() {
        super.onResume();
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }


    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        // Unpurchased users get is_pro_recipe set to true, which the detail screen receives with
        // the rest of the bundle.
        boolean isProRecipe = !Prefs.getIsAppPurchased(getApplicationContext());
        FireBaseAnalyticsHandler.logEvent("recipe_clicked_on_see_more", "");
        RecipeHitsForFragment hitsForFragment = mRecipeList.get(position);
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // Serialising to JSON and parsing back converts the hit and its recipe into the Hits and
        // RecipeResponseNew types the detail screen reads from the bundle.
        String hits = gson.toJson(hitsForFragment);
        String recipe = gson.toJson(mRecipeList.get(position).getRecipe());
        RecipeResponseNew newRecipeDetail = gson.fromJson(recipe, RecipeResponseNew.class);
        Hits newHits = gson.fromJson(hits, Hits.class);
        bundle.putSerializable("recipe", newRecipeDetail);
        bundle.putSerializable("hits", newHits);
        bundle.putBoolean("is_pro_recipe", isProRecipe);
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        String transitionName = ViewCompat.getTransitionName(imageView);
        bundle.putString("Image_name", transitionName);
        // Reusing this activity's own intent and only changing its target class passes every
        // original extra, such as map and type_of_recipe, on to the detail screen together with
        // the new bundle.
        Intent intent = getIntent();
        intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        intent.putExtras(bundle);
        // The tapped image's transition name is used both for the shared-element animation and as
        // the Image_name extra, so the detail screen can match the same view.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageView, ViewCompat.getTransitionName(imageView));
        startActivity(intent, options.toBundle());

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
