/*
 * Shows recipe search results in a two-column grid. It turns the filter extras of the launching
 * intent and stored preferences into a parameter map, hands that map to the injected presenter,
 * and renders what the presenter returns through showProgress, onSuccess and onFailed. The
 * load-more button moves a from/to result window and requests again, and each page is appended to
 * one shared list that both the adapter and item clicks index. Tapping a result converts the hit
 * through Gson into the detail models and opens a detail screen with a shared-image transition.
 * The presenter must be injected before onCreate runs, because onCreate calls it right away.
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
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AllRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeResponseData;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FilterResultsRecipeActivity extends AppCompatActivity implements AllRecipePresenter.AllRecipeView, ClickListener {
    /**
     * onCreate registers this activity as the presenter's view, and every request goes through the
     * presenter; results come back through the AllRecipeView callbacks below.
     */
    @Inject
    AllRecipePresenter mAllRecipePresenter;
    /**
     * Drives the progress dialog that showProgress opens and dismisses.
     */
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private Toolbar mToolbar;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ProgressBar mProgressBar;
    /**
     * Accumulates hits from every page: onSuccess appends to it and itemClicked reads it by
     * adapter position, so it must keep the same order the adapter shows.
     */
    private List<RecipeHits> mRecipeList = new ArrayList<>();
    private List<RecipeHits> mRecipeListForSearch = new ArrayList<>();

    private AllRecipeRecyclerViewAdapter mRecyclerViewAdapter;
    private LinearLayoutManager staggeredGridLayoutManager;
    private RecyclerView mRecyclerViewAllRecipe;
    private EditText mSearchFoodEditText;
    private LinearLayout mPlaceHolderLayout;
    private GridLayoutManager gridLayoutManager;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private boolean loading = true;
    private int mPage = 0;
    /**
     * Result window sent as the from and to parameters; it starts at 0 to 20, and the load-more
     * handler moves it to 20 to 30, then to 30 to 40.
     */
    private String mFrom = "0";
    private String mTo = "20";
    private boolean isFilter;
    private Button mButtonLoadMore;
    private String mFoodType;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the layout inflates with its
        // attributes.
        this.setTheme(R.style.AppThemeRed);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.filter_result_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        // Hides the soft keyboard if some view already holds focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // setToolbar must run before the navigation listener below is attached, since it is what
        // assigns mToolbar.
        setToolbar();
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mSearchFoodEditText = (EditText) findViewById(R.id.search_food_edittext);
        mPlaceHolderLayout = (LinearLayout) findViewById(R.id.place_holder_layout);
        mRecyclerViewAllRecipe = (RecyclerView) findViewById(R.id.all_recipe_recycler_view);
        mButtonLoadMore = (Button) findViewById(R.id.load_more);
        setUpRecyclerView(mRecyclerViewAllRecipe, FilterResultsRecipeActivity.this);
        // The view is registered before the first request so that the presenter's callbacks have a
        // target.
        mAllRecipePresenter.setAllRecipeView(this);
        type = getIntent().getStringExtra("type_of_recipe");
        mFoodType = Prefs.getFoodType(FilterResultsRecipeActivity.this);
        // The first page uses the initial window of 0 to 20.
        mAllRecipePresenter.getAllRecipes(getMap(""));
        mToolbar.setNavigationOnClickListener(v -> finish());
        mSearchFoodEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.load_more).setOnClickListener(v -> {
            // Users who have not bought the app are sent to the purchase screen instead of loading
            // more.
            if (!Prefs.getIsAppPurchased(this)) {
                startActivity(new Intent(FilterResultsRecipeActivity.this, BuyAppActivity.class));
                return;
            }
            // When offline no request is made and the window stays where it is.
            if (!NetworkHelper.isOnline(FilterResultsRecipeActivity.this)) {
                return;
            }
            // Toggles the window: from 0 (the first page) the else branch gives 20 to 30, and from
            // 20 the next press gives 30 to 40; onSuccess hides the button once the 30 to 40 page
            // arrives.
            if (mFrom.equals("20")) {
                mFrom = "30";
                mTo = "40";
            } else {
                mFrom = "20";
                mTo = "30";
            }
            // New hits are appended to mRecipeList rather than replacing it.
            mAllRecipePresenter.getAllRecipes(getMap(""));
        });
    }

    /**
     * Titles the toolbar and makes it the action bar with an up arrow, whose click onCreate maps
     * to finish.
     */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.all_recipes));
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.green));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Two-column grid; the context argument is used only for the divider decoration.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        gridLayoutManager = new GridLayoutManager(FilterResultsRecipeActivity.this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    // Builds the recipe search parameters from the intent extras and the stored preferences.
    private Map<String, String> getMap(String s) {
        // Every extra read here without a null check is a precondition: calorie_from, calorie_to,
        // selected_meal_type, nutriets and health_array must be present, though they may be empty.
        String mealFromDate = getIntent().getStringExtra("calorie_from");
        String mealToDate = getIntent().getStringExtra("calorie_to");
        getIntent().getStringExtra("nutriets");
        List<String> healthLabels = getIntent().getStringArrayListExtra("health_array");
        List<String> dieteLabels = getIntent().getStringArrayListExtra("diet_array");
        getIntent().getStringArrayListExtra("allergies_array");
        getIntent().getBooleanExtra("is_search_with_query", false);
        // Refreshed from the intent on every call.
        isFilter = getIntent().getBooleanExtra("is_filter", false);
        String mMealType = getIntent().getStringExtra("selected_meal_type");
        String mDishType = getIntent().getStringExtra("selected_dish_type");
        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> options = new LinkedHashMap<>();

        String query = getIntent().getStringExtra("query");
        String nutrients = getIntent().getStringExtra("nutriets");

        // The query goes in unconditionally.
        options.put("q", query);

        // Diet labels are joined with commas, so balanced and low-fat become "balanced,low-fat".
        if (dieteLabels != null && dieteLabels.size() > 0) {
            options.put("diet", TextUtils.join(",", dieteLabels));
        }

        // Dish and meal types are lower-cased and left out when empty.
        if (mDishType != null && !mDishType.equals("")) {
            options.put("dishType", mDishType.toLowerCase());
        }


        if (!mMealType.equals("")) {
            options.put("mealType", mMealType.toLowerCase());
        }

        // The current window, set by the load-more handler, decides which slice of results comes
        // back.
        options.put("from", mFrom);
        options.put("to", mTo);

        // Fixed credentials and a 1-60 time range go on every request.
        options.put("app_id", "YOUR_APP_ID");
        options.put("app_key", "YOUR_APP_KEY");
        options.put("time", "1-60");

        // A stored nationality becomes cuisineType, but a high-protein diet label removes it again
        // just below.
        String mNationality = Prefs.getNationality(FilterResultsRecipeActivity.this);
        if (mNationality != null && !mNationality.equals("")) {
            options.put("cuisineType", mNationality);
        }

        if (dieteLabels != null) {
            if (dieteLabels.contains("high-protein")) {
                if (options.containsKey("cuisineType")) {
                    options.remove("cuisineType");
                }
            }
        }

        // Default calorie range, replaced only when both calorie extras are non-empty: from 300
        // and to 600 give "300-600", while an empty side keeps 200-450.
        options.put("calories", "200-450");
        // ingr is sent only for a non-empty nutrients string.
        if (!nutrients.equals("")) {
            options.put("ingr", nutrients);
        }
        if (!mealFromDate.equals("") && !mealToDate.equals("")) {
            String mMealCalories = mealFromDate + "-" + mealToDate;
            options.put("calories", mMealCalories);
        }
        // Health labels are joined with "&health=", so vegan and peanut-free give
        // "vegan&health=peanut-free"; with no labels, the stored food type decides the value
        // below.
        if (healthLabels.size() > 0) {
            options.put("health", TextUtils.join("&health=", healthLabels));
        } else {
            // Read again from preferences on each call; an empty value counts as veg and yields
            // vegetarian, and any other value yields pescatarian.
            String foodType = Prefs.getFoodType(this);
            if (foodType.equals("veg") || foodType.equals("")) {
                options.put("health", "vegetarian");
            } else {
                options.put("health", "pescatarian");
            }
        }
        return options;
    }

    /**
     * Opens or dismisses the progress dialog as the presenter reports.
     */
    @Override
    public void showProgress(boolean shouldShow) {
        if (shouldShow) {
            mProgressDialogHandler.showProgressDialog(FilterResultsRecipeActivity.this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }
    }

    /**
     * A failed request hides load more and shows the placeholder, leaving hits already loaded in
     * the grid.
     */
    @Override
    public void onFailed(String message) {
        mButtonLoadMore.setVisibility(View.GONE);
        mPlaceHolderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the page and sets a fresh adapter over the whole list each time, so the grid shows
     * every page loaded so far.
     */
    @Override
    public void onSuccess(RecipeResponseData allRecipeList) {
        if (allRecipeList != null) {
            mRecipeList.addAll(allRecipeList.getHits());
            if (mRecipeList.size() > 0) {
                // The size is cumulative, so this hides load more only when the first page has
                // fewer than 20 hits, for example 12; later pages cannot bring the total below 20.
                if (mRecipeList.size() < 20) {
                    mButtonLoadMore.setVisibility(View.GONE);
                }
                AllRecipeRecyclerViewAdapter adapter = new AllRecipeRecyclerViewAdapter(this, mRecipeList);
                adapter.setClickListener(this);
                List<String> imagesList = new ArrayList<>();
                mRecyclerViewAllRecipe.setAdapter(adapter);
                // 30 to 40 is the last window, so the button goes away once that page loads.
                if (mFrom.equals("30")) {
                    mButtonLoadMore.setVisibility(View.GONE);
                }
            } else {
                // An empty list or a null response shows the placeholder and stops paging.
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
                mButtonLoadMore.setVisibility(View.GONE);
            }
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mButtonLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard again each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        // A recipe counts as pro when the app has not been bought, and the detail screen receives
        // this flag.
        boolean isProRecipe = !Prefs.getIsAppPurchased(getApplicationContext());
        Bundle bundle = new Bundle();
        // Gson round-trips the RecipeHits and its recipe into Hits and RecipeResponseNew, the
        // Serializable types the bundle carries; fields carry over only where the JSON names
        // match.
        String hitJson = new Gson().toJson(mRecipeList.get(position));
        String recipeObject = new Gson().toJson(mRecipeList.get(position).getRecipe());
        RecipeResponseNew responseNew = new Gson().fromJson(recipeObject, RecipeResponseNew.class);
        Hits hits = new Gson().fromJson(hitJson, Hits.class);
        bundle.putSerializable("recipe", responseNew);
        bundle.putSerializable("hits", hits);
        bundle.putBoolean("is_pro_recipe", isProRecipe);
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        // The image's transition name is passed so that the detail screen can match the shared
        // element.
        bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
        // Reuses the launching intent, so its filter extras travel along with the new bundle.
        Intent intentNew = getIntent();
        // Diet-plan launches overwrite recipe and hits with the original objects and open the
        // identifier-based detail screen; the other two branches both open
        // RecipeDetailNewActivity.
        if (getIntent().getBooleanExtra("is_diet_plan", false)) {
            bundle.putSerializable("recipe", mRecipeList.get(position).getRecipe());
            bundle.putSerializable("hits", mRecipeList.get(position));
            intentNew.setClass(getApplicationContext(), RecipeDetailForIdentifierActivity.class);
        } else if (getIntent().getStringExtra("selected_day") != null) {
            intentNew.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        } else {
            intentNew.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        }
        intentNew.putExtras(bundle);
        // The scene transition animates the tapped image under its transition name.
        startActivity(intentNew,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        (View) imageView,
                        ViewCompat.getTransitionName(imageView)).toBundle());
    }

    /**
     * Wraps the base context with ViewPump so that view inflation passes through its interceptors.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Left empty, because this screen receives its results through onSuccess.
     */
    @Override
    public void listFetched(List<Hits> recipeList) {

    }
}
