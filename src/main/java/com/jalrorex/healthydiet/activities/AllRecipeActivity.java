/*
 * Shows a two-column grid of recipes that it fetches through the injected presenter, and lets the
 * user open one recipe in a detail screen. onCreate finds the views, registers this activity as
 * the presenter's view and sends a first request built by getMap. getMap chooses one of four query
 * shapes from the intent extras and the stored preferences. The presenter answers through
 * showProgress, onSuccess or onFailed. onSuccess adds the hits to mRecipeList and rebuilds the
 * adapter. itemClicked converts the tapped hit and starts the detail screen, carrying this
 * activity's own intent forward.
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
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AllRecipeActivity extends AppCompatActivity implements AllRecipePresenter.AllRecipeView, ClickListener {
  private RecyclerView mRecyclerViewAllRecipe;
  private GridLayoutManager gridLayoutManager;
  private AllRecipeRecyclerViewAdapter mRecyclerViewAdapter;
  private Button mButtonLoadMore;
  private ProgressBar mProgressBar;
  private EditText mSearchFoodEditText;

  /**
   * Set from outside by the members injector; onCreate calls it directly, so it must be filled
   * before onCreate runs.
   */
  @Inject
  AllRecipePresenter mAllRecipePresenter;
  @Inject
  ProgressDialogHandler mProgressDialogHandler;

  private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
  private Toolbar mToolbar;
  /**
   * Collects the hits from every response, including load-more pages, and the adapter and
   * itemClicked both index into it, so a grid position is a position in this list.
   */
  private List<RecipeHits> mRecipeList = new ArrayList<>();
  private String type;
  private String mFoodType;
  private LinearLayout mPlaceHolderLayout;
  private List<RecipeHits> mRecipeListForSearch = new ArrayList<>();
  private boolean isFilter;
  private LinearLayoutManager staggeredGridLayoutManager;
  private boolean loading = true;
  int pastVisiblesItems;
  int totalItemCount;
  int visibleItemCount;

  /**
   * mFrom and mTo are sent as "from" and "to" by every getMap branch except the meal-type one,
   * which uses a fixed "0"-"60" window.
   */
  private int mPage = 0;
  private String mTo = "40";
  private String mFrom = "0";


  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Locks the screen to portrait, so the grid is always laid out in this orientation.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
    setContentView(R.layout.all_recipe_layout);
    // Hides the soft keyboard if some view already holds focus.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    StrictMode.setThreadPolicy(policy);
    setToolbar();
    mProgressBar = findViewById(R.id.progressBar);
    mSearchFoodEditText = findViewById(R.id.search_food_edittext);
    mPlaceHolderLayout = findViewById(R.id.place_holder_layout);
    mRecyclerViewAllRecipe = findViewById(R.id.all_recipe_recycler_view);
    mButtonLoadMore = findViewById(R.id.load_more);

    setUpRecyclerView(mRecyclerViewAllRecipe, AllRecipeActivity.this);
    // Must come before getAllRecipes below, because the results arrive through this view's
    // onSuccess or onFailed.
    mAllRecipePresenter.setAllRecipeView(this);

    type = getIntent().getStringExtra("type_of_recipe");

    // Read once here; getHealth may set it to "veg", and the search branch of getMap compares it
    // directly.
    mFoodType = Prefs.getFoodType(AllRecipeActivity.this);


    mAllRecipePresenter.getAllRecipes(getMap(""));
    mToolbar.setNavigationOnClickListener(view1 -> finish());
    mSearchFoodEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    // Each tap made online widens the request window and sends a new request whose results are
    // added to the current list. The first tap moves from "0"-"40" to "41"-"60", and the next moves to
    // "61"-"80". After that, mFrom stays "61", so each later tap asks for "41"-"60" again and then
    // "61"-"80" again, in turn.
    findViewById(R.id.load_more).setOnClickListener(view12 -> {
      // Load-more works only once the app is purchased; otherwise the tap opens the purchase
      // screen instead.
      if(Prefs.getIsAppPurchased(this)) {
        // When offline no request is made and the window stays where it is.
        if (!NetworkHelper.isOnline(this)) {
          return;
        }
        // Advance to the next page of results
        if (mFrom.equals("41")) {
          mFrom = "61";
          mTo = "80";
        } else {
          mFrom = "41";
          mTo = "60";
        }
        mAllRecipePresenter.getAllRecipes(getMap(""));
      } else {
        Intent intent = new Intent(this, BuyAppActivity.class);
        startActivity(intent);
      }

    });
  }

  private void setToolbar() {
    mToolbar = findViewById(R.id.toolbar);
    mToolbar.setTitle(getResources().getString(R.string.all_recipes));
    mToolbar.setTitleTextColor(Color.WHITE);
    mToolbar.setBackgroundColor(getResources().getColor(R.color.green_dark));
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  public void setUpRecyclerView(RecyclerView mRecyclerView, Context context) {
    mRecyclerView.setHasFixedSize(false);
    // The grid uses two columns; the adapter is attached later in onSuccess.
    gridLayoutManager = new GridLayoutManager(this, 2);
    mRecyclerView.setLayoutManager(gridLayoutManager);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * Reads every filter extra on each call and sets isFilter as a side effect. Branch order decides
   * the query: a non-null "mealtype" wins, then "is_search_with_query", then "is_filter", and
   * otherwise "type_of_recipe" alone drives it. The filter branch needs the calorie and list
   * extras present, and the last branch needs "type_of_recipe".
   */
  private Map<String, String> getMap(String query) {
    String calorieFrom = getIntent().getStringExtra("calorie_from");
    String calorieTo = getIntent().getStringExtra("calorie_to");
    String nutrient = getIntent().getStringExtra("nutriets");
    List<String> healthArray = getIntent().getStringArrayListExtra("health_array");
    List<String> dietArray = getIntent().getStringArrayListExtra("diet_array");
    List<String> allergiesArray = getIntent().getStringArrayListExtra("allergies_array");
    boolean isSearchWithQuery = getIntent().getBooleanExtra("is_search_with_query", false);
    String mealType = getIntent().getStringExtra("mealtype");
    isFilter = getIntent().getBooleanExtra("is_filter", false);
    // Insertion order is kept, so a later put on an existing key such as "calories" replaces the
    // value but keeps the key's first position.
    Map<String, String> queryMap = new LinkedHashMap<>();

    if (mealType != null) {
      // Meal-type requests always ask for the fixed "0"-"60" window, so load-more is hidden.
      mButtonLoadMore.setVisibility(View.GONE);
      String foodType = Prefs.getFoodType(this);

      queryMap.put("q", "");
      // Macros index 0 to 3 maps to a diet label; any other index, such as 4, adds no diet key
      // here, and index 4 adds "keto-friendly" in getHealth instead.
      if (Prefs.getMacrosIndex(this) == 0) {
        queryMap.put("diet", "balanced");
      } else if (Prefs.getMacrosIndex(this) == 1) {
        queryMap.put("diet", "low-fat");
      } else if (Prefs.getMacrosIndex(this) == 2) {
        queryMap.put("diet", "high-protein");

      } else if (Prefs.getMacrosIndex(this) == 3) {

        queryMap.put("diet", "low-carb");
      }
      queryMap.put("mealType", mealType);
      queryMap.put("app_id", "YOUR_APP_ID");
      queryMap.put("app_key", "YOUR_APP_KEY");
      queryMap.put("from", "0");
      queryMap.put("to", "60");
      queryMap.put("time", "1-60");
      queryMap.put("ingr", "12");

      String nationality = Prefs.getNationality(this);
      // The cuisine filter is skipped for the high-protein index 2.
      if (nationality != null && !nationality.equals("") && Prefs.getMacrosIndex(this) != 2) {
        if (foodType != null) {
          if (foodType.equals("vegan")) {
            if (mealType.equals("breakfast") && nationality.equals("Indian")) {
              // For vegan Indian breakfasts the value carries a second cuisineType pair after "&",
              // the same joined form getHealth uses for several health labels.
              queryMap.put("cuisineType", "Indian&cuisineType=Asian");
            } else {
              queryMap.put("cuisineType", nationality);
            }
          } else {
            queryMap.put("cuisineType", nationality);
          }
        } else {
          queryMap.put("cuisineType", nationality);
        }

      }
      // Example: a snack at index 0 first gets "200-700" and then "30-300" on the same key. At
      // index 2 neither value is set, so there is no calorie limit.
      if (Prefs.getMacrosIndex(this) != 2) {
        queryMap.put("calories", "200-700");
      }


      if (mealType.equals("snack")) {
        if (Prefs.getMacrosIndex(this) != 2) {
          queryMap.put("calories", "30-300");
        }
      }


      // Can be null when the stored food type matches none of getHealth's cases.
      queryMap.put("health", getHealth());
    } else if (isSearchWithQuery) {
      // This vegetarian label can be replaced further down when the recipe type contains "free".
      if (Prefs.getFoodType(this).equals("veg")) {
        queryMap.put("health", "vegetarian");
      }
      String recipe_type = getIntent().getStringExtra("type_of_recipe");
      // "high protein" is searched as "weight loss" and "breakfast" as "healthy breakfast".
      if (recipe_type.equals("high protein")) {
        recipe_type = "weight loss";
      } else if (recipe_type.equals("breakfast")) {

        recipe_type = "healthy breakfast";
      }
      if (!mFoodType.equals("veg")) {
        queryMap.put("q", recipe_type);
      } else {

        // For veg users, a type containing "free" sends an empty q; the label is moved into
        // "health" below.
        if (recipe_type.toLowerCase().contains("free")) {
          queryMap.put("q", "");
        } else {
          queryMap.put("q", recipe_type.toLowerCase());
          queryMap.put("health", "vegetarian");
        }
      }
      queryMap.put("app_id", "YOUR_APP_ID");
      queryMap.put("app_key", "YOUR_APP_KEY");
      queryMap.put("from", mFrom);
      queryMap.put("to", mTo);
      queryMap.put("time", "1-60");
      queryMap.put("ingr", "10");

      String nationality = Prefs.getNationality(this);
      if (nationality != null && !nationality.equals("")) {

        queryMap.put("cuisineType", nationality);
      }
      // Example: "Dairy_Free" becomes health "dairy-free", replacing any vegetarian label set
      // earlier.
      if (recipe_type.toLowerCase().contains("free")) {
        if (recipe_type.contains("_")) {
          recipe_type = recipe_type.replaceAll("_", "-");
        }

        queryMap.put("health", recipe_type.toLowerCase());
      }

    } else if (isFilter) {
      queryMap.put("q", "");

      // Example: ["low-fat", "balanced"] becomes "low-fat,balanced". An empty list adds no diet
      // key.
      if (dietArray.size() > 0) {
        queryMap.put("diet", TextUtils.join(",", dietArray));
      }
      queryMap.put("from", mFrom);
      queryMap.put("to", mTo);
      queryMap.put("app_id", "YOUR_APP_ID");
      queryMap.put("app_key", "YOUR_APP_KEY");
      queryMap.put("time", "1-60");

      String nationality = Prefs.getNationality(this);
      if (nationality != null && !nationality.equals("")) {
        queryMap.put("cuisineType", nationality);
      }
      // The default range is replaced only when both bounds are non-empty; "100" and "300" give
      // "100-300".
      queryMap.put("calories", "200-450");
      if (!calorieFrom.equals("") && !calorieTo.equals("")) {
        queryMap.put("calories", calorieFrom + "-" + calorieTo);
      }


      if (healthArray.size() > 0) {
        // Example: ["vegan", "peanut-free"] becomes "vegan&health=peanut-free". With an empty list
        // the stored food type picks vegetarian or pescatarian instead.
        queryMap.put("health", TextUtils.join("&health=", healthArray));
      } else {
        String foodType = Prefs.getFoodType(this);
        if (foodType.equals("veg") || foodType.equals("")) {
          queryMap.put("health", "vegetarian");
        } else {
          queryMap.put("health", "pescatarian");
        }
      }
    } else {
      String recipe_type = getIntent().getStringExtra("type_of_recipe");
      // Example: "low fat" gives the title "#LOW FAT Diet".
      mToolbar.setTitle("#" + recipe_type.toUpperCase() + " Diet");
      // The five diet names send an empty q plus a diet label, and every other type is sent as the
      // search text. "low calorie" reaches the last else and is sent as "low-carb".
      if (!recipe_type.equals("high protein") && !recipe_type.equals("low carb") &&
              !recipe_type.equals("low calorie") && !recipe_type.equals("low fat") &&
              !recipe_type.equals("balanced")) {
        queryMap.put("q", recipe_type);
      } else {
        queryMap.put("q", "");
        if (recipe_type.equals("high protein")) {
          queryMap.put("diet", "high-protein");
        } else if (recipe_type.equals("low fat")) {
          queryMap.put("diet", "low-fat");
        } else if (recipe_type.equals("balanced")) {
          queryMap.put("diet", "balanced");
        } else {
          queryMap.put("diet", "low-carb");
        }
      }
      queryMap.put("from", mFrom);
      queryMap.put("to", mTo);
      queryMap.put("time", "1-60");
      queryMap.put("ingr", "10");
      queryMap.put("app_id", "YOUR_APP_ID");
      queryMap.put("app_key", "YOUR_APP_KEY");

      String nationality = Prefs.getNationality(this);
      if (nationality != null && !nationality.equals("")) {
        // These recipe types are searched without the cuisine filter.
        if (!recipe_type.equals("high protein")
                && !recipe_type.equals("quick and easy healthy")
                && !recipe_type.equals("burn fat")
                && !recipe_type.equals("detox")) {
          queryMap.put("cuisineType", nationality);
        }
      }
      if (recipe_type.equals("quick and easy healthy")) {
        // Replaces the "10" set above in place, so quick recipes ask for at most six ingredients.
        queryMap.put("ingr", "6");
      }
      int CalorieLimit2 = Prefs.getDailyCalorieValue(this) / 4;
      queryMap.put("calories", "200-450");
      String foodType = Prefs.getFoodType(this);
      // "veg" or an empty food type gives vegetarian; any other value gives pescatarian.
      if (foodType.equals("veg")) {
        queryMap.put("health", "vegetarian");
      } else if (foodType.equals("")) {
        queryMap.put("health", "vegetarian");
      } else {
        queryMap.put("health", "pescatarian");
      }
    }
    return queryMap;
  }

  /**
   * Builds a list of health labels joined with "&health=". Example: index 4 with "vegan" gives
   * "keto-friendly&health=vegan". A null or empty food type also sets mFoodType to "veg". An
   * unmatched food type returns null even if keto was added.
   */
  private String getHealth() {
    String health = null;
    List<String> str = new ArrayList<>();
    if (Prefs.getMacrosIndex(getApplicationContext()) == 4) {
      str.add("keto-friendly");
    }
    if (mFoodType == null || mFoodType.equals("")) {
      str.add("vegetarian");
      mFoodType = "veg";
      health = TextUtils.join("&health=", str);
    } else if (mFoodType.equals("veg")) {
      str.add("vegetarian");
      health = TextUtils.join("&health=", str);
    } else if (mFoodType.equals("non-veg")) {
      str.add("non-vegetarian");
      health = TextUtils.join("&health=", str);
    } else if (mFoodType.equals("vegan")) {
      str.add("vegan");
      health = TextUtils.join("&health=", str);
    } else if (mFoodType.equals("pescatarian")) {
      str.add("pescatarian");
      health = TextUtils.join("&health=", str);
    }

    return health;
  }

  @Override
  public void showProgress(boolean isShowing) {
    if (isShowing) {
      mProgressDialogHandler.showProgressDialog(this);
    } else {
      mProgressDialogHandler.dismissDialog();
    }
  }

  @Override
  public void listFetched(List<Hits> hits) {

  }

  /**
   * Leaves any recipes already shown in place and only hides load-more and shows the placeholder.
   */
  @Override
  public void onFailed(String error) {
    mButtonLoadMore.setVisibility(View.GONE);
    mPlaceHolderLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSuccess(RecipeResponseData recipeResponseData) {
    if (recipeResponseData != null) {

      String countryName = Prefs.getNationality(getApplicationContext());
      // Example: 12 hits with nationality "Indian" logs "12_recipe_found_Indian". The stored
      // nationality must be non-null here.
      FireBaseAnalyticsHandler.logEvent(String.valueOf(recipeResponseData.getHits().size()) + "_recipe_found_" + countryName.trim(), "recipe_found");
      mRecipeList.addAll(recipeResponseData.getHits());
      // Shuffling the whole list also moves the earlier pages, so positions hold only for the
      // adapter built just below.
      Collections.shuffle(mRecipeList);
      if (mRecipeList.size() > 0) {
        // Counts the whole accumulated list, so fewer than 20 recipes in total hides load-more.
        if (mRecipeList.size() < 20) {
          mButtonLoadMore.setVisibility(View.GONE);
        }
        // A new adapter over mRecipeList is built on every response.
        mRecyclerViewAdapter = new AllRecipeRecyclerViewAdapter(AllRecipeActivity.this, mRecipeList);
        mRecyclerViewAdapter.setClickListener(this);
        List<RecipeHits> tempList = new ArrayList<>();
        mRecyclerViewAllRecipe.setAdapter(mRecyclerViewAdapter);
        // After the "61"-"80" page, load-more is hidden.
        if (mFrom.equals("61")) {

          mButtonLoadMore.setVisibility(View.GONE);
        }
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
  protected void onResume() {
    super.onResume();
    // Hides the soft keyboard each time the screen returns to the foreground.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }


  @Override
  public void itemClicked(View view, int position, ImageView recipeImage) {
    // Set to true when the app has not been purchased.
    boolean isProRecipe = !Prefs.getIsAppPurchased(getApplicationContext());
    Bundle bundle = new Bundle();
    Gson gson = new Gson();
    // The Gson round trips turn the RecipeHits entry into a Hits and its recipe into a
    // RecipeResponseNew, both of which the bundle stores as Serializable.
    String results = gson.toJson(mRecipeList.get(position));
    RecipeResponseNew recipeResponseNew = gson.fromJson(gson.toJson(mRecipeList.get(position).getRecipe()), RecipeResponseNew.class);
    Hits hits = gson.fromJson(results, Hits.class);
    bundle.putSerializable("recipe", recipeResponseNew);
    bundle.putSerializable("hits", hits);
    bundle.putBoolean("is_pro_recipe", isProRecipe);
    bundle.putString("tag", getIntent().getStringExtra("tag"));
    bundle.putString("Image_name", ViewCompat.getTransitionName(recipeImage));
    // Reuses this activity's intent, so its extras such as the filters and "tag" go to the detail
    // screen along with the bundle.
    Intent intent = getIntent();
    intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
    intent.putExtras(bundle);
    // The shared-element transition is keyed by the image's transition name, and that same name is
    // passed as "Image_name".
    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(AllRecipeActivity.this, recipeImage, ViewCompat.getTransitionName(recipeImage)).toBundle());
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context with ViewPump so that view inflation passes through its interceptors.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

}
