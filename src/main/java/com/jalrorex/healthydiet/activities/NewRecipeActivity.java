/*
 * Loads a bundled recipe JSON asset, narrows it to one category chosen by the "type_of_recipe"
 * intent extra, and shows the result in a two-column grid. onCreate parses the asset into
 * mRecipeList, sets the toolbar title and calls one filter method. That method stores its matches
 * in the list field and installs a fresh SeeMoreAdapter with this activity as its click listener.
 * itemClicked reads the tapped recipe back out of that same list field by position and starts the
 * detail screen with a shared-element image transition. Presenter callbacks handle progress,
 * failures and responses, which are appended to mRecipeList while paging bounds advance by 100 per
 * response.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.SeeMorePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serves both as the presenter's view, receiving progress and result callbacks, and as the click
 * listener handed to each SeeMoreAdapter built here.
 */
public class NewRecipeActivity extends AppCompatActivity implements SeeMorePresenter.MainPresenterView, ClickListener {

    /**
     * Filled by field injection; onCreate calls it directly without a null check, so injection has
     * to happen before that point.
     */
    @Inject
    SeeMorePresenter mAllRecipePresenter;

    /**
     * Recipes on screen after filtering. Each filter method replaces it with its matches, and
     * itemClicked indexes it by adapter position, so it has to stay in step with the adapter that
     * is showing.
     */
    private List<RecipeHitsForFragment> list;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private Toolbar mToolbar;
    private AllRecipeRecyclerViewAdapter mRecyclerViewAdapter;
    private LinearLayoutManager staggeredGridLayoutManager;
    private ProgressBar mProgressBar;
    private EditText mSearchFoodEditText;
    private RecyclerView mRecyclerViewAllRecipe;
    private LinearLayout mPlaceHolderLayout;
    /**
     * Starts empty, is replaced by the parsed asset in onCreate, and grows whenever onSuccess
     * appends fetched hits.
     */
    private List<RecipeHitsForFragment> mRecipeList = new ArrayList<>();
    private List<RecipeHitsForFragment> mRecipeListForSearch = new ArrayList<>();
    private boolean loading = true;
    private GridLayoutManager gridLayoutManager;
    private Button mButtonLoadMore;
    /**
     * Food preference read from Prefs in onCreate; getHealth overwrites it with "veg" when it is
     * null or empty.
     */
    private String mFoodType;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private boolean isFilter;
    /**
     * Category key from the launching intent; it drives the title and filter choice in onCreate
     * and the breakfast test in getHealth.
     */
    private String type;
    private int mPage = 0;
    /**
     * Paging window for fetched results; onSuccess moves both ends up by 100 per non-null
     * response, so 0..100 becomes 100..200.
     */
    private Integer mFrom = 0;
    private Integer mTo = 100;
    /**
     * Counts the non-null responses handled by onSuccess.
     */
    private int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        setContentView(R.layout.all_recipe_layout);

        // Hides the soft keyboard only if some view already holds focus; getCurrentFocus returns
        // null when none does.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Installs a thread policy that permits every operation, so disk or network work on this
        // thread is not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // setToolbar has to run before the type checks below, because they set titles on mToolbar
        // and the navigation listener is attached to it later.
        setToolbar();
        mProgressBar = findViewById(R.id.progressBar);
        mSearchFoodEditText = findViewById(R.id.search_food_edittext);
        mPlaceHolderLayout = findViewById(R.id.place_holder_layout);
        mRecyclerViewAllRecipe = findViewById(R.id.all_recipe_recycler_view);
        mButtonLoadMore = findViewById(R.id.load_more);
        // The grid layout manager is in place before any filter installs an adapter.
        setUpRecyclerView(mRecyclerViewAllRecipe, this);
        // Registers this activity so presenter callbacks reach showProgress, onFailed and
        // onSuccess.
        mAllRecipePresenter.setMainPresenterView(this);
        type = getIntent().getStringExtra("type_of_recipe");
        mFoodType = Prefs.getFoodType(this);

        try {
            // The asset text is parsed as a JSON array and then re-serialised for Gson, so an
            // asset that is not a JSON array lands in the JSONException handler below.
            JSONArray recipeList = new JSONArray(loadJSONFromAsset());

            Gson gson = new Gson();
            // The TypeToken carries the generic element type so Gson builds RecipeHitsForFragment
            // objects rather than plain maps. This local named type hides the field, which is why
            // the checks below use this.type.
            Type type = new TypeToken<List<RecipeHitsForFragment>>() {
            }.getType();
            mRecipeList = gson.fromJson(recipeList.toString(), type);
            if (mRecipeList != null) {
                // Each recognised key sets a title and runs one filter. Keys are compared exactly
                // and case-sensitively in independent ifs, and a key that matches none leaves the
                // default title and no adapter on the grid.
                if (this.type.equals("low-carb")) {
                    mToolbar.setTitle("Low Carb Recipes");
                    filterLowCarbRecipes(mRecipeList);
                }

                if (this.type.equals("high-protein")) {
                    mToolbar.setTitle("High Protein Recipes");
                    filterHighProteinRecipes(mRecipeList);
                }

                if (this.type.equals("salad")) {
                    mToolbar.setTitle("Salad Recipes");
                    filterSaladRecipes(mRecipeList);
                }

                if (this.type.equals("egg")) {
                    mToolbar.setTitle("Egg Recipes");
                    filterEggRecipes(mRecipeList);
                }

                if (this.type.equals("quick")) {
                    mToolbar.setTitle("Quick Recipes");
                    filterQuickAndEasyRecipes(mRecipeList);
                }

                if (this.type.equals("low-calorie")) {
                    mToolbar.setTitle("Low Calorie Recipes");
                    filterLowCalorieRecipes(mRecipeList);
                }

                if (this.type.equals("vegan")) {
                    mToolbar.setTitle("Vegan Recipes");
                    filterVeganRecipes(mRecipeList);
                }

                if (this.type.equals("pescatarian")) {
                    mToolbar.setTitle("Pescatarian Recipes");
                    filterPescatarianRecipes(mRecipeList);
                }

                // Breakfast, lunch and snack share one filter that uses the key itself as a
                // meal-type substring, so "lunch" also matches a meal type such as "lunch/dinner".
                if (this.type.equals("breakfast")) {
                    mToolbar.setTitle("Breakfast Recipes");
                    filterRecipesBasedOnSelectedDiet(mRecipeList, this.type);
                }

                if (this.type.equals("lunch")) {
                    mToolbar.setTitle("Lunch/Dinner Recipes");
                    filterRecipesBasedOnSelectedDiet(mRecipeList, this.type);
                }

                if (this.type.equals("snack")) {
                    mToolbar.setTitle("Snacks Recipes");
                    filterRecipesBasedOnSelectedDiet(mRecipeList, this.type);
                }

                if (this.type.equals("immune")) {
                    mToolbar.setTitle("Immuno-Supportive Recipes");
                    filterImmuneSupported(mRecipeList);
                }

                if (this.type.equals("mediterranean")) {
                    mToolbar.setTitle("Mediterranean Recipes");
                    filterMediterraneanRecipes(mRecipeList);
                }
            }

        } catch (JSONException e) {
            // On a parse error the event is logged and mRecipeList keeps its empty initial list,
            // so no filter runs.
            FireBaseAnalyticsHandler.logEvent("error_in_recipe_parsing", "");
            e.printStackTrace();
        }

        // The toolbar's up arrow closes this screen.
        mToolbar.setNavigationOnClickListener(v -> finish());

        mSearchFoodEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Here we are getting recipes of the given meal type matching the selected diet.
     *
     * @param mRecipeList
     * @param mealType
     */
    private void filterRecipesBasedOnSelectedDiet(List<RecipeHitsForFragment> mRecipeList, String mealType) {
        // Index 5 defers to a second stored diet index; for any other macros index
        // mMacrosDietIndex stays -1 and only mMacrosIndex decides.
        int mMacrosIndex = Prefs.getMacrosIndex(this);
        int mMacrosDietIndex = -1;
        if (Prefs.getMacrosIndex(this) == 5) {
            mMacrosDietIndex = Prefs.getMacrosDietIndex(this);
        }
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment mHits = mRecipeList.get(i);
            // For any pair of indexes at most one of the three blocks below matches, so a recipe
            // is added at most once. A macros index of 1, or 5 with a diet index of 1, matches
            // none and leaves the grid empty.
            if (mMacrosIndex == 0 || mMacrosDietIndex == 0) {
                // Only the first meal-type entry is checked, by substring, against the requested
                // meal type.
                if (mHits.getRecipe().getDietLabels().contains("Balanced")
                        && ((String) mHits.getRecipe().getMealType().get(0)).contains(mealType)) {
                    list.add(mHits);
                }
            }

            if (mMacrosIndex == 2 || mMacrosDietIndex == 2) {
                if (mHits.getRecipe().getDietLabels().contains("High-Protein")
                        && ((String) mHits.getRecipe().getMealType().get(0)).contains(mealType)) {
                    list.add(mHits);
                }
            }

            if (mMacrosIndex == 3 || mMacrosIndex == 4 || mMacrosDietIndex == 3) {
                if (mHits.getRecipe().getDietLabels().contains("Low-Carb")
                        && ((String) mHits.getRecipe().getMealType().get(0)).contains(mealType)) {
                    list.add(mHits);
                }
            }
        }

        // Like every filter here, a new adapter is built over the fresh list rather than updating
        // the previous one.
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }


    /**
     * Here we are getting recipe on low carb diet layout.
     *
     * @param mRecipeList
     */
    private void filterLowCarbRecipes(List<RecipeHitsForFragment> mRecipeList) {
        // Keeps a recipe if its health labels include "Keto-Friendly" or its diet labels include
        // "Low-Carb"; the label strings have to match exactly.
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment mHits = mRecipeList.get(i);
            // These locals named list shadow the field, so matches are added through this.list.
            List<String> list = mHits.getRecipe().healthLabels;
            List<String> list1 = mHits.getRecipe().getDietLabels();
            if (list.contains("Keto-Friendly") || list1.contains("Low-Carb")) {
                this.list.add(mHits);
            }
        }

        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, this.list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }

    /**
     * Here we are getting recipe on high protein diet layout .
     *
     * @param mRecipeList
     */
    private void filterHighProteinRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment mHits = mRecipeList.get(i);
            List<String> list = mHits.getRecipe().healthLabels;
            List<String> list1 = mHits.getRecipe().getDietLabels();
            // Checks the same "High-Protein" string in both the health labels and the diet labels.
            if (list.contains("High-Protein") || list1.contains("High-Protein")) {
                this.list.add(mHits);
            }
        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, this.list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }

    /**
     * Here we are getting salad oriented layout.
     *
     * @param mRecipeList
     */
    private void filterSaladRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment mHits = mRecipeList.get(i);
            // Matching uses a case-insensitive substring of the recipe title, so "Chickpea Salad
            // Bowl" is included.
            if (mHits.getRecipe().getLabel().toLowerCase().contains("salad")) {
                list.add(mHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }

    /**
     * Here we are getting egg oriented layout.
     *
     * @param mRecipeList
     */
    private void filterEggRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment mHits = mRecipeList.get(i);

            // Same substring rule, so any title containing the letters egg, such as "Eggplant
            // Curry", is also included.
            if (mHits.getRecipe().getLabel().toLowerCase().contains("egg")) {
                list.add(mHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }

    /**
     * Here we are getting quick and easy recipes
     *
     * @param mRecipeList
     */
    private void filterQuickAndEasyRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment recipeHits = mRecipeList.get(i);

            // Both limits are strict: fewer than 10 ingredient lines and a total time below 10, so
            // a recipe whose total time is 0 qualifies.
            if (recipeHits.getRecipe().ingredientLines.size() < 10 && recipeHits.getRecipe().getTotalTime() < 10) {
                list.add(recipeHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);

    }

    /**
     * Here we are getting low calorie recipes
     *
     * @param mRecipeList
     */
    private void filterLowCalorieRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment mHits = mRecipeList.get(i);
            // Yield and calories are both cut to int before dividing, so per-serving calories use
            // integer division: 1250.7 calories over a yield of 4.0 gives 1250 / 4 = 312, which is
            // kept.
            int servings = (int) mHits.getRecipe().getYield();
            int calories = (int) mHits.getRecipe().calories;
            int calorieCount = calories / servings;

            // Both bounds are exclusive, so exactly 100 or exactly 350 calories per serving is
            // rejected.
            if (calorieCount < 350 && calorieCount > 100) {
                list.add(mHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }

    private void filterVeganRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment recipeHits = mRecipeList.get(i);

            List<String> list = recipeHits.getRecipe().healthLabels;
            List<String> list1 = recipeHits.getRecipe().getDietLabels();
            // Same either-list label test as the other label filters, here for "Vegan"; the
            // adapter below receives the field, because the local list is out of scope there.
            if (list.contains("Vegan") || list1.contains("Vegan")) {
                this.list.add(recipeHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }

    /**
     * Here we filtering pescatarian diet based recipes.
     *
     * @param mRecipeList
     */
    private void filterPescatarianRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment recipeHits = mRecipeList.get(i);

            List<String> list = recipeHits.getRecipe().healthLabels;
            List<String> list1 = recipeHits.getRecipe().getDietLabels();
            // Same either-list label test, here for "Pescatarian".
            if (list.contains("Pescatarian") || list1.contains("Pescatarian")) {
                this.list.add(recipeHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }

    /**
     * Here we are filtering immune based recipes.
     *
     * @param mRecipeList
     */
    private void filterImmuneSupported(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment recipeHits = mRecipeList.get(i);
            List<String> list = recipeHits.getRecipe().healthLabels;
            List<String> list1 = recipeHits.getRecipe().getDietLabels();
            // Same either-list label test, here for "Immuno-Supportive".
            if (list.contains("Immuno-Supportive") || list1.contains("Immuno-Supportive")) {
                this.list.add(recipeHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }


    /**
     * Here we are filtering mediterranean recipes.
     *
     * @param mRecipeList
     */
    private void filterMediterraneanRecipes(List<RecipeHitsForFragment> mRecipeList) {
        list = new ArrayList<>();
        for (int i = 0; i < mRecipeList.size(); i++) {
            RecipeHitsForFragment recipeHits = mRecipeList.get(i);
            List<String> list = recipeHits.getRecipe().healthLabels;
            List<String> list1 = recipeHits.getRecipe().getDietLabels();
            // Same either-list label test, here for "Mediterranean".
            if (list.contains("Mediterranean") || list1.contains("Mediterranean")) {
                this.list.add(recipeHits);
            }

        }
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, list);
        seeMoreAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);
    }


    /**
     * Reads the Recipes.json asset into a single string for onCreate to parse.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("Recipes.json");
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On IOException the result is null, and onCreate passes that value straight to the
            // JSONArray constructor.
            return null;
        }
        return json;
    }


    /**
     * Setting title and back button to toolbar
     */
    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        // Default title; onCreate replaces it for every recognised category key.
        mToolbar.setTitle(getResources().getString(R.string.all_recipes));
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.green_dark));
        setSupportActionBar(mToolbar);
        // Shows the up arrow, whose click is handled by the navigation listener set in onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Setting recyclerView and adding divider  to recyclerView
     *
     * @param mRecyclerView
     * @param context
     */
    public void setUpRecyclerView(RecyclerView mRecyclerView, Context context) {
        // Builds a two-column grid on this activity; the context argument is used only for the
        // vertical divider decoration.
        mRecyclerView.setHasFixedSize(false);
        gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Making map of fixed recipe search options.
     *
     * @param mealType
     */
    private Map<String, String> getMap(String mealType) {
        // LinkedHashMap keeps insertion order, so the query parameters come out in the order they
        // are put below.
        Map<String, String> mOption = new LinkedHashMap<>();
        // Building the map also hides the load-more button as a side effect.
        mButtonLoadMore.setVisibility(View.GONE);
        mOption.put("q", "egg");
        mOption.put("diet", "high-protein");
        mOption.put("app_id", "YOUR_APP_ID");
        mOption.put("app_key", "YOUR_APP_KEY");
        mOption.put("from", "1");
        mOption.put("to", "100");
        mOption.put("time", "1-20");
        mOption.put("ingr", "15");
        mOption.put("mealType", "Snack");
        return mOption;
    }


    /**
     * making health parameter depending upon food type veg, non-veg or vegan
     */
    private String getHealth() {
        List<String> mData = new ArrayList<>();

        // Inside this branch the macros index is 4, so the middle test is always false. As a
        // result, keto-friendly is added unless the nationality contains "Middle Eastern" and the
        // type is breakfast.
        if (Prefs.getMacrosIndex(getApplicationContext()) == 4) {
            if (!Prefs.getNationality(this).contains("Middle Eastern")
                    || (Prefs.getMacrosIndex(this) != 4 && Prefs.getMacrosIndex(this) != 3)
                    || !type.toLowerCase().equals("breakfast")) {
                mData.add("keto-friendly");
            }
        }


        // A null or empty food type falls to the final else, which requests vegetarian and writes
        // "veg" back into mFoodType.
        if (mFoodType != null && !mFoodType.equals("")) {
            if (mFoodType.equals("veg")) {
                mData.add("vegetarian");
                mData.add("gluten-free");
            } else if (mFoodType.equals("non-veg")) {

                // Outer gate: the nationality contains one of the listed strings (case-sensitive,
                // with "african" in lower case), or the macros index is 2 or 0. Any other non-veg
                // profile gets the fifteen-label list in the else branch below.
                if ((Prefs.getNationality(this).contains("French")
                        || Prefs.getNationality(this).contains("Italian")
                        || Prefs.getNationality(this).contains("Middle Eastern")
                        || Prefs.getNationality(this).contains("african") || Prefs.getNationality(this).contains("Indian")
                        || Prefs.getNationality(this).contains("Asian")) || Prefs.getMacrosIndex(this) == 2
                        || Prefs.getMacrosIndex(this) == 0) {

                    // The first matching test in this chain wins. For example, nationality
                    // "Indian" with macros index 2 passes the outer gate but fails every inner
                    // test, so it ends in the nine-label else branch.
                    if (Prefs.getNationality(this).contains("Indian")
                            && (Prefs.getMacrosIndex(this) == 0
                            || Prefs.getMacrosIndex(this) == 3
                            || Prefs.getMacrosIndex(this) == 4)) {
                        mData.add("sesame-free");
                    } else if (((Prefs.getNationality(this).contains("Asian")
                            || Prefs.getNationality(this).contains("Asian"))
                            || Prefs.getNationality(this).contains("african"))
                            && (Prefs.getMacrosIndex(this) == 0)) {
                        mData.add("crustacean-free");
                        mData.add("gluten-free");

                    } else if (Prefs.getNationality(this).contains("Middle Eastern")
                            && (Prefs.getMacrosIndex(this) == 4
                            || Prefs.getMacrosIndex(this) == 3
                            || Prefs.getMacrosIndex(this) == 0) && mFoodType.equals("non-veg")) {
                        mData.add("crustacean-free");
                        mData.add("gluten-free");
                    } else if (Prefs.getNationality(this).contains("French")
                            && (Prefs.getMacrosIndex(this) == 4
                            || Prefs.getMacrosIndex(this) == 3
                            || Prefs.getMacrosIndex(this) == 0)
                            && mFoodType.equals("non-veg")) {
                        mData.add("crustacean-free");
                        mData.add("gluten-free");
                    } else if (Prefs.getNationality(this).contains("Italian")
                            && (Prefs.getMacrosIndex(this) == 4
                            || Prefs.getMacrosIndex(this) == 3
                            || Prefs.getMacrosIndex(this) == 0)
                            && mFoodType.equals("non-veg")) {
                        mData.add("crustacean-free");
                        mData.add("gluten-free");
                    } else {
                        mData.add("wheat-free");
                        mData.add("dairy-free");
                        mData.add("crustacean-free");
                        mData.add("pork-free");
                        mData.add("red-meat-free");
                        mData.add("tree-nut-free");
                        mData.add("gluten-free");
                        mData.add("no-oil-added");
                        mData.add("sugar-conscious");
                    }

                } else {
                    mData.add("dairy-free");
                    mData.add("crustacean-free");
                    mData.add("shellfish-free");
                    mData.add("wheat-free");
                    mData.add("pork-free");
                    mData.add("red-meat-free");
                    mData.add("gluten-free");
                    mData.add("celery-free");
                    mData.add("lupine-free");
                    mData.add("fodmap-free");
                    mData.add("sesame-free");
                    mData.add("mollusk-free");
                    mData.add("sugar-conscious");
                    mData.add("tree-nut-free");
                    mData.add("peanut-free");
                }
            } else if (mFoodType.equals("vegan")) {
                mData.add("vegan");
            } else if (mFoodType.equals("pescatarian")) {
                mData.add("pescatarian");
                mData.add("crustacean-free");
            }
        } else {
            mData.add("vegetarian");
            mFoodType = "veg";
        }

        // Labels are joined with "&health=", so each one after the first carries its own health
        // key: veg yields "vegetarian&health=gluten-free", and a food type matching no branch
        // yields an empty string.
        return TextUtils.join("&health=", mData);

    }

    @Override
    public void listFetched(List<RecipeHitsForFragment> mRecipeListForFragment) {
    }

    @Override
    public void savedRecipes(List<RecipeHitsForFragment> list) {

    }

    @Override
    public void showProgress(boolean show) {
        // Delegates to the injected dialog handler, passing this activity when showing.
        if (show) {
            mProgressDialogHandler.showProgressDialog(this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    @Override
    public void onFailed(String mMessage) {
        // A failure logs an event, hides paging and shows the empty-state placeholder.
        FireBaseAnalyticsHandler.logEvent("recipe_failed_on_see_more", "");
        mButtonLoadMore.setVisibility(View.GONE);
        mPlaceHolderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(RecipeResponseForFragment mRecipeResponse) {
        if (mRecipeResponse != null) {
            // The counter and window advance before the hits are examined, so a response with no
            // hits still moves the window.
            counter++;
            mFrom = mFrom + 100;
            mTo = mTo + 100;
            String nationality = Prefs.getNationality(getApplicationContext());
            // The event name is built from the hit count and the trimmed nationality, so 42 hits
            // with " Indian " gives "42_recipe_found_Indian".
            FireBaseAnalyticsHandler.logEvent(String.valueOf(mRecipeResponse.getHits().size()) + "_recipe_found_" + nationality.trim(), "recipe_found");
            // Hits are appended to mRecipeList, which already holds the asset recipes, and the new
            // adapter shows that whole combined list rather than the list field.
            mRecipeList.addAll(mRecipeResponse.hits);
            if (mRecipeList.size() > 0) {
                FireBaseAnalyticsHandler.logEvent("recipe_success_on_see_more", "");
                // Load-more is hidden when the combined total is under 20.
                if (mRecipeList.size() < 20) {
                    mButtonLoadMore.setVisibility(View.GONE);
                }
                SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, mRecipeList);
                seeMoreAdapter.setClickListener(this);

                List<RecipeHitsForFragment> mList = new ArrayList<>();
                mRecyclerViewAllRecipe.setAdapter(seeMoreAdapter);

                if (mFrom.equals("61")) {
                    mButtonLoadMore.setVisibility(View.GONE);
                }
            } else {
                // Nothing to show after appending, so the placeholder replaces the grid content
                // and paging is hidden.
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
                mButtonLoadMore.setVisibility(View.GONE);
            }


        } else {

            // A null response gets the same empty-state treatment as a failure.
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mButtonLoadMore.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps recipes whose lower-cased title contains none of the listed words and whose total
     * weight is at least 100. Matching is by substring, so "Boiled Eggs" contains "oil" and is
     * dropped, while a weight of exactly 100 is kept.
     */
    private List<RecipeHitsForFragment> removeRecipesMoreFat(List<RecipeHitsForFragment> result) {
        List<RecipeHitsForFragment> mListRecipe = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            RecipeHitsForFragment mRecipeHits = result.get(i);
            RecipeHitsDetail mRecipe = mRecipeHits.getRecipe();

            if (!mRecipe.getLabel().toLowerCase().contains("chicken bouillon")
                    && !mRecipe.getLabel().toLowerCase().contains("oil recipes")
                    && !mRecipe.getLabel().toLowerCase().contains("dressing")
                    && !mRecipe.getLabel().toLowerCase().contains("oil")
                    && !mRecipe.getLabel().toLowerCase().contains("masala")
                    && !mRecipe.getLabel().toLowerCase().contains("pumpkin seeds")
                    && !mRecipe.getLabel().toLowerCase().contains("blend")
                    && !mRecipe.getLabel().toLowerCase().contains("seeds")
                    && !mRecipe.getLabel().toLowerCase().contains("baharat")
                    && !mRecipe.getLabel().toLowerCase().contains("powder")
                    && result.get(i).getRecipe().getTotalWeight() >= 100) {
                mListRecipe.add(mRecipeHits);
            }
        }
        return mListRecipe;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard again on each resume, using the same focus check as onCreate.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        boolean isProRecipe = !Prefs.getIsAppPurchased(getApplicationContext());//Recipes count as pro unless the app has been purchased.
        FireBaseAnalyticsHandler.logEvent("recipe_clicked_on_see_more", "");
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The tapped item is round-tripped through JSON: the whole hit is read back as Hits, and
        // its recipe is serialised separately and read as RecipeResponseNew, so only fields whose
        // JSON names match carry over.
        String recipeHits = gson.toJson(list.get(position));
        RecipeResponseNew recipeResponse = gson.fromJson(gson.toJson(list.get(position).getRecipe()), RecipeResponseNew.class);
        Hits hits = gson.fromJson(recipeHits, Hits.class);
        bundle.putSerializable("recipe", recipeResponse);
        bundle.putSerializable("hits", hits);
        bundle.putBoolean("is_pro_recipe", isProRecipe);
        // Forwards the tag extra this screen was launched with.
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));

        // Reuses the launching intent and retargets it, so incoming extras such as type_of_recipe
        // and tag travel with the new bundle.
        Intent intent = getIntent();
        intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        intent.putExtras(bundle);

        // The image's transition name is both stored under Image_name and used as the
        // shared-element name for the scene transition.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageView,
                ViewCompat.getTransitionName(imageView)).toBundle());


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation for this activity passes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
