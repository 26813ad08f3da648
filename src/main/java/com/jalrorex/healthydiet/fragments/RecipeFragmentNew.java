/*
 * Builds the recipe home screen from the user's saved preferences: food type, macros index,
 * nationality, purchase state and fasting flag. On creation it parses the bundled Recipes.json
 * asset, keeps only recipes whose diet labels fit the macros index, and sorts them by first meal
 * type into horizontal segment rows. The cards on the screen launch the recipe list activity, each
 * with its own extras. A bottom-sheet filter and the search field run a local match over
 * mListRecipes and show the result in a two-column grid. The chosen filters live in fragment
 * fields and in mSelectedItemList, the list both chip rows display. onAttach must run before
 * onCreateView, because the listeners and helpers rely on mActivity.
 */
package com.jalrorex.healthydiet.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.activities.NewRecipeActivity;
import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.activities.SelectNonVegItemActivity;
import com.jalrorex.healthydiet.adapters.AllergiesGridViewAdapter;
import com.jalrorex.healthydiet.adapters.DietGridViewAdapter;
import com.jalrorex.healthydiet.adapters.HealthGridViewAdapter;
import com.jalrorex.healthydiet.adapters.SeeMoreAdapter;
import com.jalrorex.healthydiet.adapters.SelectedItemGridAdapter;
import com.jalrorex.healthydiet.adapters.SelectedItemRecyclerviewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.helpers.ExpandableHeightGridView;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.RecyclerViewSegmentView;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.RecipeFragmentPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fragment that acts as the presenter's view and as the click listener for the search-result grid;
 * itemClicked below serves the grid adapter built in updateFilterAdapter.
 */
public class RecipeFragmentNew extends Fragment implements Injectable, RecipeFragmentPresenter.MainPresenterView, ClickListener {
    /**
     * Meal-type tags handed to the segment rows through setMealType and setDataForRecyclerView,
     * which tells each row which meal it shows.
     */
    public static final String WEIGHT_LOSS_SNACS = "snack";
    public static final String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static final String WEIGHT_LOSS_LUNCH = "lunch";
    public static final String WEIGHT_LOSS_DINNER = "dinner";
    public static final String LOW_CALORIE = "low calorie dinner";
    /**
     * getMap compares its argument against this value; only an exact match forces the high-protein
     * diet entry regardless of the macros index.
     */
    public static final String WEIGHT_LOSS_DIET = "high protein";
    private Activity mActivity;
    @Inject
    RecipeFragmentPresenter mMainActivityPresenter;
    /**
     * Creates the fragment through this factory so arguments always exist, because onCreateView
     * and getMap call getArguments() and use the result without a null check.
     */
    public static RecipeFragmentNew newInstance(Bundle arguments) {
        RecipeFragmentNew recipeFragmentNew = new RecipeFragmentNew();
        recipeFragmentNew.setArguments(arguments);
        return recipeFragmentNew;
    }
    /**
     * Query parameters shared by the card click listeners, which serialize it as the "map" extra
     * at click time. setDietType may add a diet entry, and getMap replaces the whole map when it
     * runs.
     */
    private LinkedHashMap<String, String> mMapOfDiets = new LinkedHashMap<>();
    @Inject
    public AllRecipePresenter mAllRecipePresenter;
    private String mFoodType;
    private View rootView;
    private ArrayList<String> mDietArrayList = new ArrayList<>();
    /**
     * Read only by checkIfFilterReset, where a non-empty list counts as an active filter.
     */
    private ArrayList<String> mAllergiesArrayList = new ArrayList<>();
    /**
     * Holds the health labels and allergy "-Free" labels picked in the bottom sheet; performSearch
     * keeps a recipe only if its health labels contain every entry.
     */
    private ArrayList<String> mHealthArrayList = new ArrayList<>();
    private TextView mRecipeTypesTextView, mFoodTypeTextView, mDietTypeTextView,
            mIsIntermittentFastingTextView;
    /**
     * Segment rows; the meal each one shows is set in onCreateView and does not follow the field
     * name, e.g. the protein row holds breakfast and the low-carb row holds dinner.
     */
    private RecyclerViewSegmentView mRecyclerViewSegmentViewBalanced, mRecyclerViewSegmentHelpProtien,
            mRecyclerViewSegmentViewHighFibor, mRecyclerViewSegmentViewFav,
            mRecyclerViewSegmentViewLowFat, mRecyclerViewSegmentViewLowSodium, mRecyclerViewSegmentViewLowCarb;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    /**
     * Recipe list that performSearch scans; it starts as the parsed asset and is replaced by the
     * lists passed to onSuccess and savedRecipes.
     */
    private List<RecipeHitsForFragment> mListRecipes;
    /**
     * Display names for the meal-type filter; performSearch lowercases the chosen one before
     * matching it against a recipe's first meal type.
     */
    private String[] mMealTypeArray = {"Breakfast", "Lunch", "Snack", "Dinner",};
    /**
     * Calorie ranges written as "min-max"; performSearch splits on "-" and compares the bounds
     * inclusively against calories per serving.
     */
    private String[] mKclArray = {"0-50", "0-100", "100-200", "200-400", "300-500", "400-800"};
    /**
     * Ingredient-count ranges in the same "min-max" form, compared inclusively against the size of
     * a recipe's ingredient list.
     */
    private String[] mIngredArray = {"0-5", "5-10", "10-15", "10-20",};
    private String[] mTimeArray = {"0-10", "0-20", "0-30", "0-40", "0-50", "0-60"};
    /**
     * Calorie ranges shown in the bottom sheet instead of mKclArray when CalUtils reports the "KJ"
     * unit.
     */
    private String[] dietArray, mKclArrayKJ = {"0-300", "0-500", "500-1000", "800-1500", "1000-2000", "1500-2500"};
    /**
     * Single-choice filter selections; null means not chosen. Each also appears as text in
     * mSelectedItemList, and removing a chip clears the field whose category array contains that
     * text.
     */
    private String mSelectedDiet, mSelectedMealType, mSelectedKclType, mSelectedIngredType, mSelectedDishType,
            mSelectedCuisineType;
    private GridLayoutManager gridLayoutManager;
    /**
     * Cuisine names shown in the nationality grid; the chip-removal listeners also look up this
     * array to clear mSelectedCuisineType.
     */
    private String[] itemList = {"American", "European", "Oceania", "African", "Asian", "Indian", "Middle Eastern",
            "Mediterranean", "French", "Italian",};
    private EditText mSearchRecipesEditText;
    /**
     * Text of every active filter, in the order picked; both chip rows show this same list, and
     * removing a chip deletes by position.
     */
    private ArrayList<String> mSelectedItemList = new ArrayList<>();
    private List<RecipeHits> mRecipeList = new ArrayList<>();
    private ScrollView mScrollView;
    private FloatingActionButton mFilterMoreButton;
    private RecyclerView mRecipesRecyclerView;
    private List<String> dietList = new ArrayList<>();
    private LinearLayout mContentLayout;
    private LinearLayout mPlaceHolderLayout;
    private RecyclerView selectedItemRecyclerViewMain;
    private RecyclerView mRecyclerViewAllRecipe;
    private ProgressBar mProgressBar;
    private String mQuery;
    /**
     * Recipes that passed the macros-index diet filter; updateAdapter reverses it in place.
     */
    private List<RecipeHitsForFragment> recipeHitsForFragments = new ArrayList<>();
    /**
     * Latest search result; the grid adapter gets this same list, so itemClicked can use an
     * adapter position as an index into it.
     */
    List<RecipeHitsForFragment> recipeHitsForFragmentList = new ArrayList<>();

    /**
     * Keeps the host activity for the listeners, intents and Prefs calls; many of them use
     * mActivity rather than getActivity().
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Inflates the layout, sets up segments and arguments, loads the asset data, then wires every
     * click listener. The data load comes after setDietType and the segment setup, because
     * updateAdapter writes into those segments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.recipe_fragment, null);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Turns the status bar dark green, logs the screen visit and switches the activity theme
        // before any preference-driven content is set.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        FireBaseAnalyticsHandler.logEvent("recipe_fragment", "recipe_fragment");
        TextView foodTypeTextViewNew = rootView.findViewById(R.id.image_label);
        getActivity().setTheme(R.style.AppThemeRed);
        // An empty stored food type becomes "vegetarian". getHealth only tests for "veg",
        // "non-veg", "vegan" and "pescatarian", so this default matches none of its branches.
        mFoodType = Prefs.getFoodType(getActivity());
        if (mFoodType != null && mFoodType.equals("")){
            mFoodType = "vegetarian";
        }
        // Non-veg and pescatarian users lose the arc view, and pescatarian users also get their
        // own heading. Both branches show the search field and hide the non-veg card, so those two
        // lines are the same for every food type.
        if (mFoodType.equals("non-veg") || mFoodType.equals("pescatarian")) {
            if (mFoodType.equals("pescatarian")){
                foodTypeTextViewNew.setText("Get Your Pescatarian Recipes");
            }
            rootView.findViewById(R.id.arc_view_recipe).setVisibility(View.GONE);
            rootView.findViewById(R.id.find_non_veg_or_pescatarian).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.cardview_non_veg).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.find_non_veg_or_pescatarian).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.cardview_non_veg).setVisibility(View.GONE);
        }
        // Vegan users never see the eggs card.
        if (mFoodType.equals("vegan")) {
            rootView.findViewById(R.id.eggs_diet).setVisibility(View.GONE);
        }
        mProgressBar = rootView.findViewById(R.id.progressBar);
        Button othersPro = rootView.findViewById(R.id.others_pro);
        mRecipeTypesTextView = rootView.findViewById(R.id.recipe_types);
        mFoodTypeTextView = rootView.findViewById(R.id.food_type);
        mDietTypeTextView = rootView.findViewById(R.id.diet_type);
        mSearchRecipesEditText = rootView.findViewById(R.id.find_non_veg_or_pescatarian);
        mIsIntermittentFastingTextView = rootView.findViewById(R.id.is_intermittent_fasting);
        mRecyclerViewSegmentViewFav = rootView.findViewById(R.id.horizontal_segment_view_favorite);
        mRecyclerViewSegmentViewFav.setVisibility(View.GONE);
        mRecyclerViewSegmentViewBalanced = rootView.findViewById(R.id.horizontal_segment_view_balenced);
        mRecyclerViewSegmentHelpProtien = rootView.findViewById(R.id.horizontal_segment_view_protein);
        // Fixes the meal each row displays: protein row breakfast, low-fat row lunch, high-fibre
        // row snack, low-carb row dinner. The balanced, low-sodium and favourite rows get no meal
        // type here.
        mRecyclerViewSegmentHelpProtien.setMealType(WEIGHT_LOSS_BREAKFAST);
        mRecyclerViewSegmentViewLowFat = rootView.findViewById(R.id.horizontal_segment_view_low_fat);
        mRecyclerViewSegmentViewLowFat.setMealType(WEIGHT_LOSS_LUNCH);
        mRecyclerViewSegmentViewHighFibor = rootView.findViewById(R.id.horizontal_segment_view_high_fibor);
        mRecyclerViewSegmentViewHighFibor.setMealType(WEIGHT_LOSS_SNACS);
        mRecyclerViewSegmentViewLowSodium = rootView.findViewById(R.id.horizontal_segment_view_low_sodium);
        mRecyclerViewSegmentViewLowCarb = rootView.findViewById(R.id.horizontal_segment_view_low_carb);
        mRecyclerViewSegmentViewLowCarb.setMealType(WEIGHT_LOSS_DINNER);
        // Every row gets the host activity; the favourite row stays hidden with its "see all" link
        // off until listFetched finds entries.
        mRecyclerViewSegmentViewBalanced.setActivity(getActivity());
        mRecyclerViewSegmentHelpProtien.setActivity(getActivity());
        mRecyclerViewSegmentViewHighFibor.setActivity(getActivity());
        mRecyclerViewSegmentViewLowFat.setActivity(getActivity());
        mRecyclerViewSegmentViewLowSodium.setActivity(getActivity());
        mRecyclerViewSegmentViewLowCarb.setActivity(getActivity());
        mRecyclerViewSegmentViewFav.setActivity(getActivity());
        mRecyclerViewSegmentViewFav.hideSeeAll();
        mRecyclerViewAllRecipe = rootView.findViewById(R.id.all_recipe_recycler_view);
        // The all-recipe grid is prepared once here; performSearch later only swaps its adapter
        // and visibility.
        setUpRecyclerView(mRecyclerViewAllRecipe, mActivity);
        mContentLayout = rootView.findViewById(R.id.content_layout);
        mPlaceHolderLayout = rootView.findViewById(R.id.place_holder_layout);
        selectedItemRecyclerViewMain = rootView.findViewById(R.id.selected_items_list_main);
        // The "tag" argument is copied to all seven rows; a missing key gives null, since
        // getString returns null for absent keys.
        String tag = getArguments().getString("tag");
        mRecyclerViewSegmentViewBalanced.setTag(tag);
        mRecyclerViewSegmentHelpProtien.setTag(tag);
        mRecyclerViewSegmentViewLowFat.setTag(tag);
        mRecyclerViewSegmentViewHighFibor.setTag(tag);
        mRecyclerViewSegmentViewLowCarb.setTag(tag);
        mRecyclerViewSegmentViewLowSodium.setTag(tag);
        mRecyclerViewSegmentViewFav.setTag(tag);

        // Must run before the card listeners exist so that, for macros index 1, mMapOfDiets
        // already holds the low-fat diet entry they serialize.
        setDietType();

        // Registers this fragment as the presenter's view so the presenter's results can reach
        // onSuccess, onFailed, savedRecipes and listFetched.
        mMainActivityPresenter.setMainPresenterView(this);
        // Purchased users do not see the upgrade button; everyone else can tap it to open the
        // purchase screen.
        if (Prefs.getIsAppPurchased(getActivity())) {
            othersPro.setVisibility(View.GONE);
        }
        othersPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent buyAppIntent = new Intent(getActivity(), BuyAppActivity.class);
                startActivity(buyAppIntent);
            }
        });
        // The menu icon finishes the whole host activity rather than popping the fragment.
        rootView.findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View v) {
                                                                       getActivity().finish();
                                                                   }
                                                               }
        );
        // When the fragment was opened for a specific day, that day and the diet_type argument go
        // to every row. dietType is read outside the block because the date block below reuses it.
        String selectedDay = getArguments().getString("selected_day");
        String dietType = getArguments().getString("diet_type");
        if (selectedDay != null) {
            mRecyclerViewSegmentViewBalanced.setSelectedDay(selectedDay);
            mRecyclerViewSegmentViewBalanced.setDietType(dietType);

            mRecyclerViewSegmentHelpProtien.setSelectedDay(selectedDay);
            mRecyclerViewSegmentHelpProtien.setDietType(dietType);

            mRecyclerViewSegmentViewLowFat.setSelectedDay(selectedDay);
            mRecyclerViewSegmentViewLowFat.setDietType(dietType);

            mRecyclerViewSegmentViewHighFibor.setSelectedDay(selectedDay);
            mRecyclerViewSegmentViewHighFibor.setDietType(dietType);

            mRecyclerViewSegmentViewLowCarb.setSelectedDay(selectedDay);
            mRecyclerViewSegmentViewLowCarb.setDietType(dietType);

            mRecyclerViewSegmentViewLowSodium.setSelectedDay(selectedDay);
            mRecyclerViewSegmentViewLowSodium.setDietType(dietType);

            mRecyclerViewSegmentViewFav.setSelectedDay(selectedDay);
            mRecyclerViewSegmentViewFav.setDietType(dietType);
        }
        // Same fan-out for a selected date. If both day and date are present, each row gets both,
        // and setDietType is called twice with the same value.
        String selectedDate = getArguments().getString("selected_date");
        if (selectedDate != null) {
            mRecyclerViewSegmentViewBalanced.setSelectedDate(selectedDate);
            mRecyclerViewSegmentViewBalanced.setDietType(dietType);

            mRecyclerViewSegmentHelpProtien.setSelectedDate(selectedDate);
            mRecyclerViewSegmentHelpProtien.setDietType(dietType);

            mRecyclerViewSegmentViewLowFat.setSelectedDate(selectedDate);
            mRecyclerViewSegmentViewLowFat.setDietType(dietType);

            mRecyclerViewSegmentViewHighFibor.setSelectedDate(selectedDate);
            mRecyclerViewSegmentViewHighFibor.setDietType(dietType);

            mRecyclerViewSegmentViewLowCarb.setSelectedDate(selectedDate);
            mRecyclerViewSegmentViewLowCarb.setDietType(dietType);

            mRecyclerViewSegmentViewLowSodium.setSelectedDate(selectedDate);
            mRecyclerViewSegmentViewLowSodium.setDietType(dietType);

            mRecyclerViewSegmentViewFav.setSelectedDate(selectedDate);
            mRecyclerViewSegmentViewFav.setDietType(dietType);

        }

        // The reveal needs real width and height, which exist only after the first layout pass.
        // The listener removes itself first so the animation runs once, not on every later layout
        // change.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                rootView.removeOnLayoutChangeListener(this);
                createCustomRevealWholeView(rootView);
            }
        });
        // The asset text goes through JSONArray first, so malformed JSON fails with JSONException
        // and is logged as "error_in_recipe_parsing". The array is then turned back into a string
        // and parsed by Gson into model objects.
        try {
            JSONArray obj = new JSONArray(loadJSONFromAsset());
            Gson gson = new Gson();
            Type listType = new TypeToken<List<RecipeHitsForFragment>>() {
            }.getType();

            mListRecipes = gson.fromJson(obj.toString(), listType);

            // Runs the diet filter right away, which fills the segment rows from the asset without
            // a network call.
            filterRecipesBasedOnSelectedDiet(mListRecipes);

        } catch (JSONException e) {
            FireBaseAnalyticsHandler.logEvent("error_in_recipe_parsing", "");
            e.printStackTrace();
        }
        // Each card retargets the host activity's own Intent to NewRecipeActivity and adds the
        // recipe type, the query/meal/diet flags and mMapOfDiets as JSON. Because the same Intent
        // object is reused, extras from earlier clicks stay on it; this card and the high-protein
        // card do not set is_filter themselves.
        rootView.findViewById(R.id.keto_diet).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_low_carb_clciked","");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "low-carb");
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", true);
            intent1.putExtra("is_search_with_query", false);
            intent1.putExtra("map", json1);
            startActivity(intent1);
        });
        // Diet card: "high-protein" sent with is_diet true and is_search_with_query false.
        rootView.findViewById(R.id.high_protien_diet).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_high_protein_clicked","");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "high-protein");
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", true);
            intent1.putExtra("is_search_with_query", false);
            intent1.putExtra("map", json1);
            startActivity(intent1);
        });

        // Query-style card: is_search_with_query true with both meal and diet flags false, so
        // "quick" is passed as a search term rather than a diet or meal type.
        rootView.findViewById(R.id.quick_easy).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_quick_easy_clicked", "food_type_american");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "quick");
            intent1.putExtra("is_search_with_query", true);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", false);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });

        // Query-style card for "low-calorie", with the same flag pattern as the quick card.
        rootView.findViewById(R.id.low_calorie_diet).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_low_calorie_clicked", "");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "low-calorie");
            intent1.putExtra("is_search_with_query", true);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", false);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });
        // This card sends "vegan" as a diet (is_diet true), not as a query.
        rootView.findViewById(R.id.burn_fat_diet).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_burn_fat_clicked", "");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "vegan");
            intent1.putExtra("is_search_with_query", false);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", true);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });
        // Diet-style card for "pescatarian"; same flags as the card above.
        rootView.findViewById(R.id.pescatarian).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_burn_fat_clicked", "");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "pescatarian");
            intent1.putExtra("is_search_with_query", false);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", true);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });
        // Query-style card that sends "mediterranean" as the search term.
        rootView.findViewById(R.id.detox_diet).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_detox_clicked", "");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "mediterranean");
            intent1.putExtra("is_search_with_query", true);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", false);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });

        // Query-style card for "salad".
        rootView.findViewById(R.id.salad_diet).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_salad_clicked", "");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "salad");
            intent1.putExtra("is_search_with_query", true);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", false);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });
        // Query-style card for "immune".
        rootView.findViewById(R.id.cardview_immune).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_immune_clicked", "");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "immune");
            intent1.putExtra("is_search_with_query", true);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", false);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });

        // With no saved non-veg queries, opens the item picker flagged is_from_recipe; once
        // selections exist, goes straight to the non-veg recipe list. Both reuse the host Intent.
        rootView.findViewById(R.id.non_veg).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_non_veg_clicked", "");
            if (Prefs.getSelectedQuriesNonVeg(mActivity) == null) {
                Intent intent = mActivity.getIntent();
                intent.putExtra("is_from_recipe", true);
                intent.setClass(mActivity, SelectNonVegItemActivity.class);
                startActivity(intent);
            } else {
                Intent intent = mActivity.getIntent();
                intent.setClass(mActivity, NonVegFromRecipeFragmentActivity.class);
                startActivity(intent);
            }
        });

        // Query-style card for "egg"; vegan users never reach it because the card is hidden in
        // that case.
        rootView.findViewById(R.id.eggs_diet).setOnClickListener(view -> {
            FireBaseAnalyticsHandler.logEvent("cardview_eggs_clicked", "");
            String json1 = new Gson().toJson(mMapOfDiets);
            Intent intent1 = mActivity.getIntent();
            intent1.setClass(mActivity, NewRecipeActivity.class);
            intent1.putExtra("type_of_recipe", "egg");
            intent1.putExtra("is_search_with_query", true);
            intent1.putExtra("is_meal_type", false);
            intent1.putExtra("is_diet", false);
            intent1.putExtra("map", json1);
            intent1.putExtra("is_filter", false);
            startActivity(intent1);
        });

        // Opens the filter bottom sheet; every tap builds a fresh dialog and fresh grid adapters
        // over the current selection fields.
        rootView.findViewById(R.id.filter_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                raiseBottomSheetDialog();
            }
        });
        // Sends all fragment arguments on to the food-type screen, together with
        // is_navigated_from_settings.
        mFoodTypeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle arguments = getArguments();
                Intent intent = new Intent(getActivity(), FoodieTypeActivity.class);
                intent.putExtra("is_navigated_from_settings", true);
                intent.putExtras(arguments);
                startActivity(intent);
            }
        });
        // The diet label opens the macros screen with a new Intent, so no extras from the host are
        // carried.
        mDietTypeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MacrosActivity.class);
                startActivity(intent);
            }
        });

        // Meal-type launches: is_meal_type true with the meal name as type_of_recipe. The "see
        // all" link and the card for each meal send identical extras.
        rootView.findViewById(R.id.see_all_breakfast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FireBaseAnalyticsHandler.logEvent("cardview_see_all_breakfast_clicked", "");
                String json = new Gson().toJson(mMapOfDiets);
                Intent intent = mActivity.getIntent();
                intent.setClass(mActivity, NewRecipeActivity.class);
                intent.putExtra("type_of_recipe", "breakfast");
                intent.putExtra("is_search_with_query", false);
                intent.putExtra("is_meal_type", true);
                intent.putExtra("is_diet", false);
                intent.putExtra("map", json);
                intent.putExtra("is_filter", false);
                startActivity(intent);
            }
        });
        // Breakfast card; updateAdapter shows it when fewer than four breakfast recipes are found.
        rootView.findViewById(R.id.breakfast_cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FireBaseAnalyticsHandler.logEvent("cardview_breakfast_clicked", "");
                String json = new Gson().toJson(mMapOfDiets);
                Intent intent = mActivity.getIntent();
                intent.setClass(mActivity, NewRecipeActivity.class);
                intent.putExtra("type_of_recipe", "breakfast");
                intent.putExtra("is_search_with_query", false);
                intent.putExtra("is_meal_type", true);
                intent.putExtra("is_diet", false);
                intent.putExtra("map", json);
                intent.putExtra("is_filter", false);
                startActivity(intent);
            }
        });
        // Snack "see all" link; it logs the same event name that the breakfast card pattern uses
        // for snacks.
        rootView.findViewById(R.id.see_all_snacks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FireBaseAnalyticsHandler.logEvent("cardview_snacs_clicked", "");
                String json = new Gson().toJson(mMapOfDiets);
                Intent intent = mActivity.getIntent();
                intent.setClass(mActivity, NewRecipeActivity.class);
                intent.putExtra("type_of_recipe", "snack");
                intent.putExtra("is_search_with_query", false);
                intent.putExtra("is_meal_type", true);
                intent.putExtra("is_diet", false);
                intent.putExtra("map", json);
                intent.putExtra("is_filter", false);
                startActivity(intent);
            }
        });
        // Snack card, shown when the snack row has too few entries; unlike the link above it logs
        // nothing.
        rootView.findViewById(R.id.snacs_cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String json = new Gson().toJson(mMapOfDiets);
                Intent intent = mActivity.getIntent();
                intent.setClass(mActivity, NewRecipeActivity.class);
                intent.putExtra("type_of_recipe", "snack");
                intent.putExtra("is_search_with_query", false);
                intent.putExtra("is_meal_type", true);
                intent.putExtra("is_diet", false);
                intent.putExtra("map", json);
                intent.putExtra("is_filter", false);
                startActivity(intent);
            }
        });
        // Lunch "see all" link with meal-type flags.
        rootView.findViewById(R.id.see_all_lunch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String json = new Gson().toJson(mMapOfDiets);
                Intent intent = mActivity.getIntent();
                intent.setClass(mActivity, NewRecipeActivity.class);
                intent.putExtra("type_of_recipe", "lunch");
                intent.putExtra("is_search_with_query", false);
                intent.putExtra("is_meal_type", true);
                intent.putExtra("is_diet", false);
                intent.putExtra("map", json);
                intent.putExtra("is_filter", false);
                startActivity(intent);
            }
        });
        // The dinner "see all" link sends "lunch" as type_of_recipe.
        rootView.findViewById(R.id.see_all_dinner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String json = new Gson().toJson(mMapOfDiets);
                Intent intent = mActivity.getIntent();
                intent.setClass(mActivity, NewRecipeActivity.class);
                intent.putExtra("type_of_recipe", "lunch");
                intent.putExtra("is_search_with_query", false);
                intent.putExtra("is_meal_type", true);
                intent.putExtra("is_diet", false);
                intent.putExtra("map", json);
                intent.putExtra("is_filter", false);
                startActivity(intent);
            }
        });
        // Only the keyboard's search action runs performSearch and is consumed (true); other
        // editor actions go on to default handling.
        mSearchRecipesEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });


        return rootView;
    }

    /**
     * Rebuilds recipeHitsForFragmentList from mListRecipes. Each recipe passes through a chain of
     * checks: text, meal type, diet, health, calories and ingredient count. A check runs only
     * while toReturn is still true, so the first failure rejects the recipe. Dish and cuisine
     * selections take no part in the matching.
     */
    private void performSearch() {
        String search = mSearchRecipesEditText.getText().toString();

        // With no text and no filters active, the default content comes back and the result grid
        // and placeholder hide; recipeHitsForFragmentList keeps its previous contents.
        if (checkIfFilterReset()) {
            mContentLayout.setVisibility(View.VISIBLE);
            mRecyclerViewAllRecipe.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);
            return;
        }
        // A new list object is made each search; the adapter from the last search keeps the old
        // list until updateFilterAdapter replaces it.
        recipeHitsForFragmentList = new ArrayList<>();
        for (int i = 0; i < mListRecipes.size(); i++) {
            RecipeHitsForFragment recipeHitsForFragment = mListRecipes.get(i);

            if (!search.equals("")) {
                // Case-insensitive substring match on the label, e.g. "Pea" matches "Green pea
                // soup".
                if (recipeHitsForFragment.getRecipe().getLabel().toLowerCase().contains(search.toLowerCase())) {
                    //meal type
                    boolean toReturn = false;
                    // The three branches reduce to: no meal type picked, or the recipe's first
                    // meal type contains the lowercased pick. Since this is a substring test,
                    // "Lunch" becomes "lunch" and also matches a first entry such as
                    // "lunch/dinner".
                    if (mSelectedMealType != null && recipeHitsForFragment.getRecipe().getMealType().get(0).contains(mSelectedMealType.toLowerCase())) {
                        toReturn = true;
                    } else if (mSelectedMealType == null) {
                        toReturn = true;
                    } else if (recipeHitsForFragment.getRecipe().getMealType().get(0).contains(mSelectedMealType.toLowerCase())) {
                        toReturn = true;
                    }
                    // The diet must appear exactly as an entry in the recipe's diet labels;
                    // mSelectedDiet holds the English label taken from diet_array_eng.
                    if (toReturn && mSelectedDiet != null && recipeHitsForFragment.getRecipe().getDietLabels().contains(mSelectedDiet)) {
                        toReturn = true;
                    } else if (toReturn && mSelectedDiet != null && !recipeHitsForFragment.getRecipe().getDietLabels().contains(mSelectedDiet)) {
                        toReturn = false;
                    }


                    // Every chosen health or allergy label must be among the recipe's health
                    // labels; an empty list skips this check.
                    if (toReturn && mHealthArrayList != null && mHealthArrayList.size() > 0) {

                        if (mHealthArrayList != null && recipeHitsForFragment.getRecipe().getHealthLabels().containsAll(mHealthArrayList)) {
                            toReturn = true;
                        } else if (mHealthArrayList != null && !recipeHitsForFragment.getRecipe().getHealthLabels().containsAll(mHealthArrayList)) {
                            toReturn = false;
                        }

                    }
                    // Calories per serving are total calories divided by yield, truncated to int
                    // and checked inclusively. For example, with "200-400", 1200 kcal and yield 4
                    // give 300, so the recipe is kept; yield 2 gives 600, so it is rejected.
                    if (toReturn && mSelectedKclType != null) {
                        String[] kcl = mSelectedKclType.split("-");
                        int minKcl = Integer.parseInt(kcl[0]);
                        int maxKcl = Integer.parseInt(kcl[1]);
                        double calories = recipeHitsForFragment.getRecipe().getCalories();
                        int kcl1 = (int) (calories / recipeHitsForFragment.getRecipe().getYield());
                        if (kcl1 >= minKcl && kcl1 <= maxKcl) {
                            toReturn = true;
                        } else {
                            toReturn = false;
                        }
                    }
                    // Inclusive ingredient-count check, e.g. "5-10" keeps a recipe with 7
                    // ingredients and rejects one with 11.
                    if (toReturn && mSelectedIngredType != null) {
                        String[] ingre = mSelectedIngredType.split("-");
                        int minIng = Integer.parseInt(ingre[0]);
                        int maxIng = Integer.parseInt(ingre[1]);
                        int size = recipeHitsForFragment.getRecipe().getIngredients().size();
                        if (size >= minIng && size <= maxIng) {
                            toReturn = true;
                        } else {
                            toReturn = false;
                        }
                    }
                    if (toReturn) {
                        recipeHitsForFragmentList.add(recipeHitsForFragment);
                    }
                }
            } else {
                //meal type
                boolean toReturn = false;
                // Same chain as above without the text check, used when the search field is empty
                // but at least one filter is set.
                if (mSelectedMealType != null && recipeHitsForFragment.getRecipe().getMealType().get(0).contains(mSelectedMealType.toLowerCase())) {
                    toReturn = true;
                } else if (mSelectedMealType == null) {
                    toReturn = true;
                } else if (recipeHitsForFragment.getRecipe().getMealType().get(0).contains(mSelectedMealType.toLowerCase())) {
                    toReturn = true;
                }
                if (toReturn && mSelectedDiet != null && recipeHitsForFragment.getRecipe().getDietLabels().contains(mSelectedDiet)) {
                    toReturn = true;
                } else if (toReturn && mSelectedDiet != null && !recipeHitsForFragment.getRecipe().getDietLabels().contains(mSelectedDiet)) {
                    toReturn = false;
                }


                if (toReturn && mHealthArrayList != null && mHealthArrayList.size() > 0) {

                    if (mHealthArrayList != null && recipeHitsForFragment.getRecipe().getHealthLabels().containsAll(mHealthArrayList)) {
                        toReturn = true;
                    } else if (mHealthArrayList != null && !recipeHitsForFragment.getRecipe().getHealthLabels().containsAll(mHealthArrayList)) {
                        toReturn = false;
                    }

                }
                if (toReturn && mSelectedKclType != null) {
                    String[] kcl = mSelectedKclType.split("-");
                    int minKcl = Integer.parseInt(kcl[0]);
                    int maxKcl = Integer.parseInt(kcl[1]);
                    double calories = recipeHitsForFragment.getRecipe().getCalories();
                    int kcl1 = (int) (calories / recipeHitsForFragment.getRecipe().getYield());
                    if (kcl1 >= minKcl && kcl1 <= maxKcl) {
                        toReturn = true;
                    } else {
                        toReturn = false;
                    }
                }
                if (toReturn && mSelectedIngredType != null) {
                    String[] ingre = mSelectedIngredType.split("-");
                    int minIng = Integer.parseInt(ingre[0]);
                    int maxIng = Integer.parseInt(ingre[1]);
                    int size = recipeHitsForFragment.getRecipe().getIngredients().size();
                    if (size >= minIng && size <= maxIng) {
                        toReturn = true;
                    } else {
                        toReturn = false;
                    }
                }
                if (toReturn) {
                    recipeHitsForFragmentList.add(recipeHitsForFragment);

                }
            }


        }
        // Results replace the default content in the grid. No match hides both the content and the
        // grid and shows the placeholder.
        if (recipeHitsForFragmentList.size() > 0) {
            updateFilterAdapter(recipeHitsForFragmentList);
            mRecyclerViewAllRecipe.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.place_holder_layout).setVisibility(View.GONE);
        }else{
            mContentLayout.setVisibility(View.GONE);
            mRecyclerViewAllRecipe.setVisibility(View.GONE);
            rootView.findViewById(R.id.place_holder_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when the search text is empty and every filter field and list is unset.
     * Dish and cuisine picks are not checked, so picking only those still counts as reset.
     */
    private boolean checkIfFilterReset() {
        if (!mSearchRecipesEditText.getText().toString().equals("") ||
                mSelectedIngredType != null ||
                mSelectedKclType != null ||
                mSelectedMealType != null ||
                mHealthArrayList.size() != 0 ||
                mAllergiesArrayList.size() !=0 ||
                mSelectedDiet != null){
            return false;
        }else {
            return true;
        }
    }

    /**
     * Each call builds a new adapter over the given list and makes this fragment its click
     * listener, which is how itemClicked receives grid taps.
     */
    private void updateFilterAdapter(List<RecipeHitsForFragment> recipeHitsForFragmentList) {
        mContentLayout.setVisibility(View.GONE);
        mRecyclerViewAllRecipe.setVisibility(View.VISIBLE);
        SeeMoreAdapter exploreRecipeAdapter = new SeeMoreAdapter(mActivity, recipeHitsForFragmentList);
        exploreRecipeAdapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(exploreRecipeAdapter);

    }

    /**
     * Keeps recipes whose diet labels fit the stored macros index. Index 0 keeps "Balanced", 2
     * keeps "High-Protein", 3 or 4 keeps "Low-Carb". Index 5 uses the secondary index, where 0, 2
     * and 3 map the same way.
     */
    private void filterRecipesBasedOnSelectedDiet(List<RecipeHitsForFragment> mListRecipes) {

        int selectedMacrosIndexBasic = Prefs.getMacrosIndex(mActivity);
        // The secondary index is read only when the main index is 5. Otherwise it stays -1 and
        // never matches, so each recipe is added at most once. Index 1, or 5 with secondary 1,
        // matches no branch and gives an empty list.
        int selectedMacrosIndex = -1;
        if (Prefs.getMacrosIndex(mActivity) == 5) {
            selectedMacrosIndex = Prefs.getMacrosDietIndex(getContext());
        }
        recipeHitsForFragments = new ArrayList<>();
        System.out.println("list_size" + mListRecipes.size());
        for (int i = 0; i < mListRecipes.size(); i++) {
            RecipeHitsForFragment mRecipe = mListRecipes.get(i);
            System.out.println(mRecipe.getRecipe().getLabel() + "||" + mRecipe.getRecipe().url);
            System.out.println("index " + i);
            System.out.println("");
            if (selectedMacrosIndexBasic == 0 || selectedMacrosIndex == 0) {
                if (mRecipe.getRecipe().getDietLabels().contains("Balanced")) {
                    recipeHitsForFragments.add(mRecipe);
                }
            }
            if (selectedMacrosIndexBasic == 2 || selectedMacrosIndex == 2) {
                if (mRecipe.getRecipe().getDietLabels().contains("High-Protein")) {
                    recipeHitsForFragments.add(mRecipe);
                }
            }
            if (selectedMacrosIndexBasic == 3 || selectedMacrosIndexBasic == 4 || selectedMacrosIndex == 3) {
                if (mRecipe.getRecipe().getDietLabels().contains("Low-Carb")) {
                    recipeHitsForFragments.add(mRecipe);
                }
            }
        }
        // Hands the filtered list to the segment bucketing, which reverses it before splitting by
        // meal.
        updateAdapter(recipeHitsForFragments);
    }

    /**
     * Reads the whole Recipes.json asset as UTF-8 text. It returns null after an IOException.
     */
    public String loadJSONFromAsset() {
        String json=null;
        try {
            InputStream is = getActivity().getAssets().open("Recipes.json");

            // The buffer is sized from available() and filled by one read() call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

             json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;

    }

    /**
     * Two-column grid with a divider decoration; the layout manager is also kept in
     * gridLayoutManager. Always called with mActivity as the context.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context mCtx) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(gridLayoutManager = new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new DividerItemDecoration(mCtx, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Asks the presenter for recipes using the map built for breakfast and the current food type;
     * results come back through onSuccess or onFailed.
     */
    public void getRecipes() {
        // Offline only triggers a toast; the progress dialog and the request still go ahead.
        if (!NetworkHelper.isOnline(mActivity)) {
            Toast.makeText(mActivity, mActivity.getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
        }
        if (!mActivity.isFinishing()) {
            mProgressDialogHandler.showProgressDialog(mActivity);
        }
        // "breakfast" never equals WEIGHT_LOSS_DIET, so getMap takes the diet from the macros
        // index.
        mMainActivityPresenter.getAllTopRatedRecipes(this, getMap(WEIGHT_LOSS_BREAKFAST), mFoodType);

    }

    /**
     * Sets the diet label from the macros index: 0 Balanced, 2 High Protein, 3 Keto Easy, 4 Keto
     * Medium. For index 5 the secondary index decides, with 1 and 3 both shown as Low Carb.
     */
    private void setDietType() {
        if (Prefs.getMacrosIndex(mActivity) == 0) {
            mDietTypeTextView.setText("#Balanced Dieting");

        } else if (Prefs.getMacrosIndex(mActivity) == 1) {
            // Index 1 sets no label; it only seeds mMapOfDiets with the low-fat diet, which the
            // card listeners then send until getMap replaces the map.
            mMapOfDiets.put("diet", "low-fat");
        } else if (Prefs.getMacrosIndex(mActivity) == 2) {
            mDietTypeTextView.setText("#High Protein Dieting");

        } else if (Prefs.getMacrosIndex(mActivity) == 3) {
            mDietTypeTextView.setText("#Keto Easy Dieting");

        } else if (Prefs.getMacrosIndex(mActivity) == 4) {
            mDietTypeTextView.setText("#Keto Medium Dieting");
        } else if (Prefs.getMacrosIndex(mActivity) == 5) {
            int selectedMacrosIndex = Prefs.getMacrosDietIndex(getContext());
            if (selectedMacrosIndex == 1) {
                mDietTypeTextView.setText("#Low Carb Dieting");
            } else if (selectedMacrosIndex == 2) {
                mDietTypeTextView.setText("#High Protein Dieting");
            } else if (selectedMacrosIndex == 3) {
                mDietTypeTextView.setText("#Low Carb Dieting");
            }
        }
    }

    /**
     * Replaces mMapOfDiets with a fresh map of search parameters and updates the diet label as a
     * side effect. Entries go into a LinkedHashMap, so iteration follows insertion order.
     */
    private Map<String, String> getMap(String dietType) {
        mMapOfDiets = new LinkedHashMap<>();
        if (!mFoodType.equals("veg")) {
            mMapOfDiets.put("q", "");
        } else {
            mMapOfDiets.put("q","");
        }
        // An explicit WEIGHT_LOSS_DIET argument wins. Otherwise the macros index picks the diet,
        // e.g. index 3 gives "low-carb" and the label "#Keto Easy". For index 5, secondary 3 gives
        // "low-fat" and an unknown secondary gives no diet entry.
        if (dietType.equals(WEIGHT_LOSS_DIET)) {

            mMapOfDiets.put("diet", "high-protein");
        } else if (Prefs.getMacrosIndex(mActivity) == 0) {
            mMapOfDiets.put("diet", "balanced");
            mDietTypeTextView.setText("#Balanced");
        } else if (Prefs.getMacrosIndex(mActivity) == 1) {
            mMapOfDiets.put("diet", "low-fat");
        } else if (Prefs.getMacrosIndex(mActivity) == 2) {
            mMapOfDiets.put("diet", "high-protein");
            mDietTypeTextView.setText("#High Protein");

        } else if (Prefs.getMacrosIndex(mActivity) == 3) {
            mMapOfDiets.put("diet", "low-carb");
            mDietTypeTextView.setText("#Keto Easy");

        } else if (Prefs.getMacrosIndex(mActivity) == 4) {
            mMapOfDiets.put("diet", "low-carb");
            mDietTypeTextView.setText("#Keto Medium");
        } else if (Prefs.getMacrosIndex(mActivity) == 5) {
            int selectedMacrosIndex = Prefs.getMacrosDietIndex(getContext());

            if (selectedMacrosIndex == 1) {
                mMapOfDiets.put("diet", "low-carb");
                mDietTypeTextView.setText("#Low Carb");
            } else if (selectedMacrosIndex == 2) {
                mMapOfDiets.put("diet", "high-protein");
                mDietTypeTextView.setText("#High Protein");

            } else if (selectedMacrosIndex == 3) {
                mMapOfDiets.put("diet", "low-fat");
                mDietTypeTextView.setText("#Low Fat");
            }
        }
        mMapOfDiets.put("app_id", "YOUR_APP_ID");
        mMapOfDiets.put("app_key", "YOUR_APP_KEY");
        mMapOfDiets.put("time", "1-15");
        mMapOfDiets.put("ingr", "10");
        // The is_fasting argument narrows the calorie range from "200-900" to "100-400"; a missing
        // flag counts as false.
        if (getArguments().getBoolean("is_fasting",false)){
            mMapOfDiets.put("calories","100-400");
        }else{
            mMapOfDiets.put("calories","200-900");
        }

        // Requests result positions 0 to 100 together with fixed time and ingredient limits.
        mMapOfDiets.put("from", "0");
        mMapOfDiets.put("to", "100");
        // Cuisine comes from the saved nationality except for macros index 2, which adds no
        // cuisine entry.
        if (Prefs.getMacrosIndex(mActivity) != 2) {
            String nationalities = null;
            if (mActivity != null) {
                nationalities = Prefs.getNationality(mActivity);
            }
            if (nationalities != null && !nationalities.equals("")) {
                // A vegan Indian user gets a value that already contains extra "&cuisineType="
                // pairs, so the query carries Indian, Asian and American cuisines.
                if (mFoodType != null && mFoodType.equals("vegan") && nationalities.equals("Indian")) {
                    mMapOfDiets.put("cuisineType", "Indian&cuisineType=Asian&cuisineType=American");
                } else if (mFoodType != null && mFoodType.equals("vegan") && nationalities.contains("Asian")) {
                    mMapOfDiets.put("cuisineType", nationalities + "cusineType=Indian&cuisineType=American");
                } else {
                    mMapOfDiets.put("cuisineType", nationalities);
                }
            }
        }

        // getHealth runs here for its effects on the food-type label and the fasting badge; the
        // health entry put after it is always "paleo".
        mMapOfDiets.put("dishType", "Salad");
        getHealth();
        mMapOfDiets.put("health", "paleo");
        return mMapOfDiets;
    }


    /**
     * Builds a list of health labels from food type, nationality and macros index, and sets the
     * food-type label. It returns them joined with "&health=", e.g. ["vegetarian","gluten-free"]
     * gives "vegetarian&health=gluten-free". The nationality is read with contains, so a stored
     * value listing several cuisines can match several tests.
     */
    private String getHealth() {
        List<String> healthArrayList = new ArrayList<>();
        String healthHitLabel = null;

        // Keto Medium (index 4) starts the list with "keto-friendly" for every food type.
        if (Prefs.getMacrosIndex(mActivity) == 4) {
            healthArrayList.add("keto-friendly");
        }
        if (mFoodType != null && !mFoodType.equals("")) {
            // Vegetarian: any of the listed nationalities, or macros index 0 or 2, takes the
            // shorter path. Index 2 adds only gluten-free; otherwise dairy-free and
            // sugar-conscious are added too.
            if (mFoodType.equals("veg")) {
                mFoodTypeTextView.setText("#Vegetarian");
                if ((Prefs.getNationality(getActivity()).contains("Italian")) || (Prefs.getNationality(getActivity()).contains("French")) ||
                        (Prefs.getNationality(getActivity()).contains("Middle Eastern")) || (Prefs.getNationality(getActivity()).contains("african")) ||
                        (Prefs.getNationality(getActivity()).contains("Indian")) || (Prefs.getNationality(getActivity()).contains("Asian")) ||
                        (Prefs.getMacrosIndex(getActivity()) == 2) || (Prefs.getMacrosIndex(getActivity()) == 0)) {
                    if ((Prefs.getMacrosIndex(getActivity()) == 2)) {
                        healthArrayList.add("vegetarian");
                        healthArrayList.add("gluten-free");
                    } else {
                        healthArrayList.add("vegetarian");
                        healthArrayList.add("dairy-free");
                        healthArrayList.add("sugar-conscious");
                        healthArrayList.add("gluten-free");
                    }
                } else {
                    // Vegetarian with an unlisted nationality and another index: dairy-, wheat-
                    // and gluten-free.
                    healthArrayList.add("vegetarian");
                    healthArrayList.add("dairy-free");
                    healthArrayList.add("wheat-free");

                    healthArrayList.add("gluten-free");
                }
                healthHitLabel = TextUtils.join("&health=", healthArrayList);
            } else if (mFoodType.equals("non-veg")) {
                mFoodTypeTextView.setText("#" + mActivity.getString(R.string.vegetarien_with_non_vegetarian));
                if (!(Prefs.getNationality(getActivity()).contains("african")) && !(Prefs.getNationality(getActivity()).contains("Indian"))
                        && !(Prefs.getNationality(getActivity()).contains("Asian")) && !(Prefs.getMacrosIndex(getActivity()) == 2)
                        && !(Prefs.getMacrosIndex(getActivity()) == 0)) {
                    healthArrayList.add("dairy-free");
                    healthArrayList.add("crustacean-free");
                    healthArrayList.add("shellfish-free");
                    healthArrayList.add("mollusk-free");
                    healthArrayList.add("wheat-free");
                    healthArrayList.add("pork-free");
                    healthArrayList.add("red-meat-free");
                    healthArrayList.add("gluten-free");
                } else if (Prefs.getNationality(getActivity()).contains("Indian") && (Prefs.getMacrosIndex(getActivity()) == 0)) {
                    healthArrayList.add("sesame-free");
                    healthArrayList.add("soy-free");
                    healthArrayList.add("tree-nut-free");
                    healthArrayList.add("peanut-free");
                    healthArrayList.add("gluten-free");
                } else if ((!(Prefs.getNationality(getActivity()).contains("Asian")) &&
                        !(Prefs.getNationality(getActivity()).contains("african"))) || (Prefs.getMacrosIndex(getActivity()) != 0)) {
                    // With balanced macros, French, Italian, Mediterranean or Middle Eastern
                    // nationalities get only sugar-conscious and gluten-free. Example: "French" at
                    // index 0 fails the first two tests, passes the outer test and fails the inner
                    // one.
                    if ((!(Prefs.getNationality(getActivity()).contains("French")) &&
                            !(Prefs.getNationality(getActivity()).contains("Italian")) && !(Prefs.getNationality(getActivity()).contains("Mediterranean"))
                            && !(Prefs.getNationality(getActivity()).contains("Middle Eastern"))) || (Prefs.getMacrosIndex(getActivity()) != 0)) {
                        healthArrayList.add("crustacean-free");
                        healthArrayList.add("pork-free");
                        healthArrayList.add("red-meat-free");
                        healthArrayList.add("fodmap-free");
                        healthArrayList.add("mustard-free");
                        healthArrayList.add("sesame-free");
                        healthArrayList.add("soy-free");
                        healthArrayList.add("tree-nut-free");
                        healthArrayList.add("peanut-free");
                        healthArrayList.add("sugar-conscious");
                        healthArrayList.add("gluten-free");
                    } else {
                        healthArrayList.add("sugar-conscious");
                        healthArrayList.add("gluten-free");
                    }
                } else {
                    // Reached only by an Asian or african nationality with index 0.
                    healthArrayList.add("crustacean-free");
                    healthArrayList.add("sesame-free");
                    healthArrayList.add("soy-free");
                    healthArrayList.add("tree-nut-free");
                    healthArrayList.add("peanut-free");
                    healthArrayList.add("gluten-free");
                }
                healthHitLabel = TextUtils.join("&health=", healthArrayList);

            } else if (mFoodType.equals("vegan")) {
                // Vegan: the full exclusion list applies only when no listed nationality matches
                // and the index is neither 0 nor 2.
                mFoodTypeTextView.setText("#Vegan");
                if (!(Prefs.getNationality(getActivity()).contains("French")) && !(Prefs.getNationality(getActivity()).contains("Italian")) &&
                        !(Prefs.getNationality(getActivity()).contains("Middle Eastern")) && !(Prefs.getNationality(getActivity()).contains("african"))
                        && !(Prefs.getNationality(getActivity()).contains("Indian")) && !(Prefs.getNationality(getActivity()).contains("Asian")) && !(Prefs.getMacrosIndex(getActivity()) == 2)
                         && !(Prefs.getMacrosIndex(getActivity()) == 0)) {
                    healthArrayList.add("vegan");
                    healthArrayList.add("dairy-free");
                    healthArrayList.add("wheat-free");
                    healthArrayList.add("gluten-free");
                    healthArrayList.add("fodmap-free");
                    healthArrayList.add("mustard-free");
                    healthArrayList.add("sesame-free");
                    healthArrayList.add("soy-free");
                    healthArrayList.add("tree-nut-free");
                    healthArrayList.add("peanut-free");
                    healthArrayList.add("sugar-conscious");

                } else if ((Prefs.getNationality(getActivity()).contains("Asian")) || ((Prefs.getNationality(getActivity()).contains("Middle Eastern") || (Prefs.getNationality(getActivity()).contains("French")|| (Prefs.getNationality(getActivity()).contains("Italian")))))) {
                    // Asian, Middle Eastern, French or Italian nationalities get "vegan" alone.
                    healthArrayList.add("vegan");
                } else {
                    // Remaining cases, e.g. "Indian" at index 1: index 2 gives "vegan" only,
                    // anything else adds gluten-free.
                    if((Prefs.getMacrosIndex(getActivity()) == 2)) {
                        healthArrayList.add("vegan");
                    } else {
                        healthArrayList.add("vegan");
                        healthArrayList.add("gluten-free");
                    }

                }
                healthHitLabel = TextUtils.join("&health=", healthArrayList);

            } else if (mFoodType.equals("pescatarian")) {
                // Pescatarian: the full list applies only outside French, Italian, african, Indian
                // and Asian, with an index other than 0 or 2; Middle Eastern is not in the test.
                mFoodTypeTextView.setText("#Pescatarian");
                if (!(Prefs.getNationality(getActivity()).contains("French")) && !(Prefs.getNationality(getActivity()).contains("Italian")) &&
                         !(Prefs.getNationality(getActivity()).contains("african")) && !(Prefs.getNationality(getActivity()).contains("Indian"))
                        && !(Prefs.getNationality(getActivity()).contains("Asian")) &&
                        !(Prefs.getMacrosIndex(getActivity()) == 2) &&  !(Prefs.getMacrosIndex(getActivity()) == 0)) {
                    healthArrayList.add("pescatarian");
                    healthArrayList.add("dairy-free");
                    healthArrayList.add("wheat-free");
                    healthArrayList.add("gluten-free");
                    healthArrayList.add("fodmap-free");
                    healthArrayList.add("sesame-free");
                    healthArrayList.add("soy-free");
                    healthArrayList.add("tree-nut-free");
                    healthArrayList.add("peanut-free");
                    healthArrayList.add("crustacean-free");
                    healthArrayList.add("sugar-conscious");

                } else {
                    // The shorter pescatarian set keeps the nut, sesame and crustacean exclusions
                    // but drops dairy, wheat, soy and sugar.
                    healthArrayList.add("pescatarian");
                    healthArrayList.add("gluten-free");
                    healthArrayList.add("sesame-free");
                    healthArrayList.add("tree-nut-free");
                    healthArrayList.add("peanut-free");
                    healthArrayList.add("crustacean-free");

                }
                healthHitLabel = TextUtils.join("&health=", healthArrayList);


            }
        } else {
            // A null or empty food type is treated as vegetarian, and mFoodType is rewritten to
            // "veg" for later calls.
            mFoodTypeTextView.setText("#Vegetarian");
            healthArrayList.add("vegetarian");

            mFoodType = "veg";
            healthHitLabel = TextUtils.join("&health=", healthArrayList);
        }

        // Only shows the fasting badge; this method never hides it.
        if (Prefs.getIsIntermittentFasting(mActivity)) {
            mIsIntermittentFastingTextView.setVisibility(View.VISIBLE);
        }
        return healthHitLabel;
    }

    /**
     * Builds a separate query map with the diet type as the search text, results 100 to 300 and
     * page "0". Only the "veg" food type adds a vegetarian health entry.
     */
    private Map<String, String> getMapForLowCalorie(String dietType) {
        LinkedHashMap<String, String> mapOfDiets = new LinkedHashMap<>();
        if (!mFoodType.equals("veg")) {
            mapOfDiets.put("q", dietType);
        } else {
            mapOfDiets.put("q", dietType);

        }

        mapOfDiets.put("app_id", "YOUR_APP_ID");
        mapOfDiets.put("app_key", "YOUR_APP_KEY");
        mapOfDiets.put("from", "100");
        mapOfDiets.put("to", "300");
        mapOfDiets.put("p","0");
        if (mFoodType.equals("veg")) {
            mapOfDiets.put("health", "vegetarian");
        }
        return mapOfDiets;
    }

    /**
     * Opts the fragment into options-menu callbacks; onPrepareOptionsMenu leaves the menu as is.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public void showProgress(boolean show) {

    }

    /**
     * Clears both the inline progress bar and the dialog, then shows a fixed connection message
     * whatever the failure text was.
     */
    @Override
    public void onFailed(String message) {
        mProgressBar.setVisibility(View.GONE);
        mProgressDialogHandler.dismissDialog();
        Toast.makeText(getActivity(), "Please check internet connection", Toast.LENGTH_LONG).show();
    }

    /**
     * Same bucketing as updateAdapter, but the response hits first replace mListRecipes, so later
     * searches run over them. Nothing happens for a null response.
     */
    @Override
    public void onSuccess(RecipeResponseForFragment
                                  recipeResponse) {
        if (recipeResponse != null) {
            mListRecipes = new ArrayList<>();
            mListRecipes = recipeResponse.getHits();
            // Reverses the response's own list in place.
            Collections.reverse(mListRecipes);
            List<RecipeHitsForFragment> breakfastList = new ArrayList<>();
            for (int i = 0; i < mListRecipes.size(); i++) {
                RecipeHitsForFragment recipeHitsArrayList = mListRecipes.get(i);
                // Recipes with no meal types are skipped; otherwise only the first meal type is
                // tested by substring.
                if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("breakfast")){
                        breakfastList.add(recipeHitsArrayList);

                }
            }
            // More than three breakfast recipes fill the breakfast row; otherwise the breakfast
            // card replaces the row layout.
            if (breakfastList.size() > 3) {
                String nationality = Prefs.getNationality(mActivity);
                FireBaseAnalyticsHandler.logEvent(String.valueOf(mListRecipes.size()) +"breakfast_recipe_found_"+ nationality.trim(), "recipe_found");
                mRecyclerViewSegmentHelpProtien.setDataForRecyclerView(breakfastList, WEIGHT_LOSS_BREAKFAST);
            }  else {
                rootView.findViewById(R.id.breakfast_cardview).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.breakfast_layout).setVisibility(View.GONE);

            }

            List<RecipeHitsForFragment> snacsList = new ArrayList<>();
            for (int i = 0; i < mListRecipes.size(); i++) {
                RecipeHitsForFragment recipeHitsArrayList = mListRecipes.get(i);
                if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("snack")){
                    snacsList.add(recipeHitsArrayList);

                }
            }
            if (snacsList.size() > 3) {
                mRecyclerViewSegmentViewHighFibor.setDataForRecyclerView(snacsList, WEIGHT_LOSS_SNACS);
            } else {
                rootView.findViewById(R.id.snacs_cardview).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.snacs_layout).setVisibility(View.GONE);
            }

            List<RecipeHitsForFragment> lunchList = new ArrayList<>();
            for (int i = 0; i < mListRecipes.size(); i++) {
                RecipeHitsForFragment recipeHitsArrayList = mListRecipes.get(i);
                if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("lunch")){
                    lunchList.add(recipeHitsArrayList);

                }
            }
            // More than four lunch recipes are needed. They are fat-filtered, then split: the
            // first half goes to the dinner row and the rest, minus the final entry, to lunch.
            // With 9 survivors, size is 4, so dinner gets indexes 0-3, lunch gets 4-7 and index 8
            // goes to neither.
            if (lunchList.size() > 4) {
                List<RecipeHitsForFragment> notLessThan15Percent = removeRecipesMoreFat(lunchList);
                int size = notLessThan15Percent.size() / 2;
                List<RecipeHitsForFragment> dinner = new ArrayList<>();
                dinner.addAll(notLessThan15Percent.subList(0,size));
                List<RecipeHitsForFragment> lunch = new ArrayList<>();
                lunch.addAll(notLessThan15Percent.subList(size,notLessThan15Percent.size() - 1));
                mRecyclerViewSegmentViewLowFat.setDataForRecyclerView(lunch, WEIGHT_LOSS_LUNCH);
                mRecyclerViewSegmentViewLowCarb.setDataForRecyclerView(dinner, WEIGHT_LOSS_DINNER);
                // The favourites request and the dialog dismissal happen only on this branch.
                mMainActivityPresenter.getRecentRecipes("favorite");
                mProgressDialogHandler.dismissDialog();
            }
        }

    }

    /**
     * Drops recipes whose label contains any of the listed words, then keeps those with at most 15
     * units of saturated fat per serving. For example, 40 divided by yield 4 is 10, so the recipe
     * is kept. A recipe with no saturated-fat entry is kept.
     */
    private List<RecipeHitsForFragment> removeRecipesMoreFat(List<RecipeHitsForFragment> lunchList) {
        List<RecipeHitsForFragment> notFatRecipeList = new ArrayList<>();
        for (int i = 0; i < lunchList.size(); i++) {

            RecipeHitsForFragment recipeHitsForFragment = lunchList.get(i);
            RecipeHitsDetail recipe = recipeHitsForFragment.getRecipe();

            // The checks are case-insensitive substrings, so "oil" alone also removes labels such
            // as "Boiled eggs"; the longer "oil recipes" entry is covered by it.
            if (recipe.getLabel().toLowerCase().contains("chicken bouillon")|| recipe.getLabel().toLowerCase().contains("oil recipes")||
                    recipe.getLabel().toLowerCase().contains("dressing")|| recipe.getLabel().toLowerCase().contains("oil")||
                    recipe.getLabel().toLowerCase().contains("masala")|| recipe.getLabel().toLowerCase().contains("pumpkin seeds")||
                    recipe.getLabel().toLowerCase().contains("blend")|| recipe.getLabel().toLowerCase().contains("seeds")||
                    recipe.getLabel().toLowerCase().contains("baharat")|| recipe.getLabel().toLowerCase().contains("powder")){
                continue;

            }

            // Yield is a float, so the division below is floating-point and never integer
            // division.
            float servingSize = recipe.yield;
            if (recipe.getTotalNutrients().getFatSaturated() != null) {
                double fasSaturated = recipe.getTotalNutrients().getFatSaturated().getQuantity();

                double fat = fasSaturated / servingSize;
                if (fat <= 15) {
                    notFatRecipeList.add(recipeHitsForFragment);
                }
            } else {
                    notFatRecipeList.add(recipeHitsForFragment);

            }

        }

        return notFatRecipeList;
    }

    /**
     * Splits a recipe list into the breakfast, snack, lunch and dinner rows; shared by the asset
     * path through filterRecipesBasedOnSelectedDiet.
     */
    private void updateAdapter(List<RecipeHitsForFragment> list) {

        // Reverses the caller's list in place, which changes recipeHitsForFragments too.
        Collections.reverse(list);

        List<RecipeHitsForFragment> breakfastList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecipeHitsForFragment recipeHitsArrayList = list.get(i);
            if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("breakfast")){
                breakfastList.add(recipeHitsArrayList);

            }
        }
        // Fewer than four breakfast matches swaps the row for the breakfast card; the logged event
        // name includes the list size and trimmed nationality.
        if (breakfastList.size() > 3) {
            String nationality = Prefs.getNationality(mActivity);
            FireBaseAnalyticsHandler.logEvent(String.valueOf(list.size())+"breakfast_recipe_found_"+ nationality.trim(), "recipe_found");
            mRecyclerViewSegmentHelpProtien.setDataForRecyclerView(breakfastList, WEIGHT_LOSS_BREAKFAST);
        }  else {
            rootView.findViewById(R.id.breakfast_cardview).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.breakfast_layout).setVisibility(View.GONE);

        }

        List<RecipeHitsForFragment> snacsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecipeHitsForFragment recipeHitsArrayList = list.get(i);
            if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("snack")){
                snacsList.add(recipeHitsArrayList);

            }
        }
        // Same rule for snacks: more than three fill the row, otherwise the snack card shows.
        if (snacsList.size() > 3) {
            mRecyclerViewSegmentViewHighFibor.setDataForRecyclerView(snacsList, WEIGHT_LOSS_SNACS);
        } else {
            rootView.findViewById(R.id.snacs_cardview).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.snacs_layout).setVisibility(View.GONE);
        }

        List<RecipeHitsForFragment> lunchList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecipeHitsForFragment recipeHitsArrayList = list.get(i);
            if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("lunch")){
                lunchList.add(recipeHitsArrayList);

            }
        }
        // Lunch and dinner both come from recipes whose first meal type contains "lunch"; the
        // split follows the same halves and dropped last entry described in onSuccess.
        if (lunchList.size() > 4) {
            List<RecipeHitsForFragment> notLessThan15Percent = removeRecipesMoreFat(lunchList);
            int size = notLessThan15Percent.size() / 2;
            List<RecipeHitsForFragment> dinner = new ArrayList<>();
            dinner.addAll(notLessThan15Percent.subList(0,size));
            List<RecipeHitsForFragment> lunch = new ArrayList<>();
            lunch.addAll(notLessThan15Percent.subList(size,notLessThan15Percent.size() - 1));
            mRecyclerViewSegmentViewLowFat.setDataForRecyclerView(lunch, WEIGHT_LOSS_LUNCH);
            mRecyclerViewSegmentViewLowCarb.setDataForRecyclerView(dinner, WEIGHT_LOSS_DINNER);
            // Requests recipes under "favorite"; listFetched decides whether the favourite row
            // shows.
            mMainActivityPresenter.getRecentRecipes("favorite");
            mProgressDialogHandler.dismissDialog();
        }
    }

    /**
     * Saved recipes replace mListRecipes and are bucketed exactly as in onSuccess; the list passed
     * in is reversed in place.
     */
    @Override
    public void savedRecipes(String recipeId, List<RecipeHitsForFragment> recipeResponse) {
        System.out.println("sfd");
        mListRecipes = new ArrayList<>();
        mListRecipes = recipeResponse;
        Collections.reverse(mListRecipes);
        List<RecipeHitsForFragment> breakfastList = new ArrayList<>();
        for (int i = 0; i < mListRecipes.size(); i++) {
            RecipeHitsForFragment recipeHitsArrayList = mListRecipes.get(i);
            if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("breakfast")){
                breakfastList.add(recipeHitsArrayList);

            }
        }
        if (breakfastList.size() > 3) {
            String nationality = Prefs.getNationality(mActivity);
            FireBaseAnalyticsHandler.logEvent(String.valueOf(mListRecipes.size()) +"breakfast_recipe_found_"+ nationality.trim(), "recipe_found");
            mRecyclerViewSegmentHelpProtien.setDataForRecyclerView(breakfastList, WEIGHT_LOSS_BREAKFAST);
        }  else {
            rootView.findViewById(R.id.breakfast_cardview).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.breakfast_layout).setVisibility(View.GONE);

        }

        List<RecipeHitsForFragment> snacsList = new ArrayList<>();
        for (int i = 0; i < mListRecipes.size(); i++) {
            RecipeHitsForFragment recipeHitsArrayList = mListRecipes.get(i);
            if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("snack")){
                snacsList.add(recipeHitsArrayList);

            }
        }
        if (snacsList.size() > 3) {
            mRecyclerViewSegmentViewHighFibor.setDataForRecyclerView(snacsList, WEIGHT_LOSS_SNACS);
        } else {
            rootView.findViewById(R.id.snacs_cardview).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.snacs_layout).setVisibility(View.GONE);
        }

        List<RecipeHitsForFragment> lunchList = new ArrayList<>();
        for (int i = 0; i < mListRecipes.size(); i++) {
            RecipeHitsForFragment recipeHitsArrayList = mListRecipes.get(i);
            if (recipeHitsArrayList.getRecipe().mealType != null && recipeHitsArrayList.getRecipe().mealType.get(0).contains("lunch")){
                lunchList.add(recipeHitsArrayList);

            }
        }
        if (lunchList.size() > 4) {
            List<RecipeHitsForFragment> notLessThan15Percent = removeRecipesMoreFat(lunchList);
            int size = notLessThan15Percent.size() / 2;
            List<RecipeHitsForFragment> dinner = new ArrayList<>();
            dinner.addAll(notLessThan15Percent.subList(0,size));
            List<RecipeHitsForFragment> lunch = new ArrayList<>();
            lunch.addAll(notLessThan15Percent.subList(size,notLessThan15Percent.size() - 1));
            mRecyclerViewSegmentViewLowFat.setDataForRecyclerView(lunch, WEIGHT_LOSS_LUNCH);
            mRecyclerViewSegmentViewLowCarb.setDataForRecyclerView(dinner, WEIGHT_LOSS_DINNER);
            mMainActivityPresenter.getRecentRecipes("favorite");
            mProgressDialogHandler.dismissDialog();
        }
    }

    /**
     * The favourite row appears only for a non-empty list and hides otherwise.
     */
    @Override
    public void listFetched(List<RecipeHitsForFragment> recipeHitsForFragmentList) {
        if (recipeHitsForFragmentList.size() > 0) {
            mRecyclerViewSegmentViewFav.setVisibility(View.VISIBLE);
            mRecyclerViewSegmentViewFav.setDataForRecyclerView(recipeHitsForFragmentList, "favorite");
        } else {
            mRecyclerViewSegmentViewFav.setVisibility(View.GONE);
        }
    }

    /**
     * Circular reveal of the whole view from its centre.
     */
    private void createCustomRevealWholeView(final View buttonLayout) {
        int cx = (buttonLayout.getWidth()) / 2;
        int cy = buttonLayout.getHeight() / 2;

        // The final radius reaches the corners: e.g. 1080x1920 gives cx 540, cy 960 and a radius
        // of about 1101.
        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim = null;
        anim = ViewAnimationUtils.createCircularReveal(buttonLayout, cx, cy, 0, finalRadius);
        buttonLayout.setVisibility(View.VISIBLE);
        anim.start();
    }

    /*
        Bottom sheet for filter
    */
    public void raiseBottomSheetDialog() {

        // Builds and shows the filter sheet. Each grid gets a fresh adapter, and selections write
        // straight into the fragment's filter fields and mSelectedItemList. Only the search button
        // applies them.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        dialog.setContentView(view);
        dialog.show();
        RecyclerView bottomSheetSelecteRecycler = view.findViewById(R.id.selected_items_list);
        updateSelectedItemAdapterBottomSheet(bottomSheetSelecteRecycler);
        final ExpandableHeightGridView mealTypeGridView = view.findViewById(R.id.meal_type_grid_view);
        mealTypeGridView.setExpanded(true);
        // A new adapter is built on each open, so earlier picks are kept in the fields and chips
        // but not shown as highlighted in the grid.
        final SelectedItemGridAdapter mealTypeAdapter = new SelectedItemGridAdapter(mActivity, mMealTypeArray);
        mealTypeGridView.setAdapter(mealTypeAdapter);
        final ExpandableHeightGridView kclGridView = view.findViewById(R.id.calories_grid_view);
        kclGridView.setExpanded(true);
        final SelectedItemGridAdapter kclTypeAdapter;
        // Calorie options follow the user's unit setting.
        if (CalUtils.getCalUnit(mActivity).equals("KJ")) {
            kclTypeAdapter = new SelectedItemGridAdapter(mActivity, mKclArrayKJ);
            kclGridView.setAdapter(kclTypeAdapter);
        } else {
            kclTypeAdapter = new SelectedItemGridAdapter(mActivity, mKclArray);
            kclGridView.setAdapter(kclTypeAdapter);
        }
        final ExpandableHeightGridView ingredientsGridView = view.findViewById(R.id.ingred_grid_view);
        ingredientsGridView.setExpanded(true);
        final SelectedItemGridAdapter ingredientsAdapter = new SelectedItemGridAdapter(mActivity, mIngredArray);
        ingredientsGridView.setAdapter(ingredientsAdapter);
        ExpandableHeightGridView dietGridView = view.findViewById(R.id.diet_grid_view);
        dietGridView.setExpanded(true);
        ExpandableHeightGridView healthyGridView = view.findViewById(R.id.health_grid_view);
        healthyGridView.setExpanded(true);
        ExpandableHeightGridView dishTypesGridView = view.findViewById(R.id.dishtypes_grid_view);
        dishTypesGridView.setExpanded(true);
        DietGridViewAdapter dietgridViewAdapterDishTypes = new DietGridViewAdapter(mActivity, getResources().getStringArray(R.array.dish_types_array));
        dishTypesGridView.setAdapter(dietgridViewAdapterDishTypes);
        // Localised names are shown, but the English entry at the same index is stored. The
        // display and English arrays must therefore keep the same order and length.
        final String[] dietArrayEng = getResources().getStringArray(R.array.diet_array_eng);
        // dietList is filled only when the sheet opens, so until then the chip-removal listeners
        // cannot recognise diet chips.
        dietList = Arrays.asList(dietArrayEng);
        final SelectedItemGridAdapter dietgridViewAdapter = new SelectedItemGridAdapter(mActivity, getResources().getStringArray(R.array.diet_array));
        dietGridView.setAdapter(dietgridViewAdapter);
        ExpandableHeightGridView allrgiesGridView = view.findViewById(R.id.allergies_grid_view);
        allrgiesGridView.setExpanded(true);
        final String[] allergiesArrayEng = getResources().getStringArray(R.array.allergies_array_eng);
        AllergiesGridViewAdapter allergiesGridViewAdapter = new AllergiesGridViewAdapter(mActivity, getResources().getStringArray(R.array.allergies_array));
        allrgiesGridView.setAdapter(allergiesGridViewAdapter);
        final String[] healthyArrayEng = getResources().getStringArray(R.array.healthy_array_eng);
        final HealthGridViewAdapter healthgridViewAdapter = new HealthGridViewAdapter(mActivity, getResources().getStringArray(R.array.healthy_array));
        healthyGridView.setAdapter(healthgridViewAdapter);
        ExpandableHeightGridView nationalitiesGridView = view.findViewById(R.id.cuisine_grid_view);
        nationalitiesGridView.setExpanded(true);
        DietGridViewAdapter nationalitiesAdapter = new DietGridViewAdapter(mActivity, itemList);
        nationalitiesGridView.setAdapter(nationalitiesAdapter);
        TextView searchTextView = view.findViewById(R.id.search);
        // Closes the sheet, runs the search with the current selections and refreshes the chip row
        // on the main screen.
        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                performSearch();
                updateSelectedItemAdapterBottomSheetMain(selectedItemRecyclerViewMain);
            }
        });
        // Single choice: the previous diet chip is removed before the new one is added, so at most
        // one diet stays in the chip list.
        dietGridView.setOnItemClickListener((adapterView, view12, index, l) -> {
                    //diet type
                    if (mSelectedDiet != null) {
                        mSelectedItemList.remove(mSelectedDiet);
                    }
                    mSelectedDiet = dietArrayEng[index];
                    mSelectedItemList.add(mSelectedDiet);
                    dietgridViewAdapter.setIndexArray(index);
                    updateSelectedItemAdapterBottomSheet(bottomSheetSelecteRecycler);
                }

        );

        // Toggles an allergy: the English name plus "-Free" goes into or out of both the chip list
        // and the health list. A second tap on the same entry removes it.
        allrgiesGridView.setOnItemClickListener((adapterView, view1, i, l) -> {
            String currentSelectedAllergies = allergiesArrayEng[i];
            if (mHealthArrayList.contains(currentSelectedAllergies + "-Free")) {
                mSelectedItemList.remove(currentSelectedAllergies + "-Free");
                mHealthArrayList.remove(currentSelectedAllergies + "-Free");
            } else {
                mSelectedItemList.add(currentSelectedAllergies + "-Free");
                mHealthArrayList.add(currentSelectedAllergies + "-Free");
            }

            allergiesGridViewAdapter.setIndexArray(i);
            updateSelectedItemAdapterBottomSheet(bottomSheetSelecteRecycler);
        });
        // Toggles a health label in both lists; an allergy and a health entry with the same text
        // share one slot.
        healthyGridView.setOnItemClickListener((adapterView, view1, i, l) -> {
            //health

            String healthCondition = healthyArrayEng[i];
            if (mHealthArrayList.contains(healthCondition)) {
                mSelectedItemList.remove(healthCondition);
                mHealthArrayList.remove(healthCondition);

            } else {
                mSelectedItemList.add(healthCondition);
                mHealthArrayList.add(healthCondition);
            }

            healthgridViewAdapter.setIndexArray(i);
            updateSelectedItemAdapterBottomSheet(bottomSheetSelecteRecycler);
        });
        // Single choice meal type, replacing the previous chip.
        mealTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // meal type
                if (mSelectedMealType != null) {
                    mSelectedItemList.remove(mSelectedMealType);
                }
                mSelectedMealType = mMealTypeArray[index];
                mSelectedItemList.add(mSelectedMealType);
                mealTypeAdapter.setIndexArray(index);
                updateSelectedItemAdapterBottomSheet(bottomSheetSelecteRecycler);
            }
        });
        final String[] dishTypesArrayEng = getResources().getStringArray(R.array.dish_types_array);
        // Dish type is stored and shown as a chip but does not refresh the sheet's chip row and is
        // not used by performSearch.
        dishTypesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // dish type
                if (mSelectedDishType != null) {
                    mSelectedItemList.remove(mSelectedDishType);
                }
                mSelectedDishType = dishTypesArrayEng[index];
                mSelectedItemList.add(mSelectedDishType);
            }
        });
        // Cuisine choice works like dish type: stored and chipped but not used in matching.
        nationalitiesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                //cuisine type
                if (mSelectedCuisineType != null) {
                    mSelectedItemList.remove(mSelectedCuisineType);
                }
                mSelectedCuisineType = itemList[index];
                mSelectedItemList.add(mSelectedCuisineType);
            }


        });
        // Single choice calorie range, always read from mKclArray by position.
        kclGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // kcl
                if (mSelectedKclType != null) {
                    mSelectedItemList.remove(mSelectedKclType);
                }
                mSelectedKclType = mKclArray[i];
                mSelectedItemList.add(mSelectedKclType);
                kclTypeAdapter.setIndexArray(i);
                updateSelectedItemAdapterBottomSheet(bottomSheetSelecteRecycler);

            }
        });
        // Single choice ingredient range; the chip row refreshes before the grid highlight
        // updates.
        ingredientsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // ingredient type
                if (mSelectedIngredType != null) {
                    mSelectedItemList.remove(mSelectedIngredType);
                }
                mSelectedIngredType = mIngredArray[i];
                mSelectedItemList.add(mSelectedIngredType);
                updateSelectedItemAdapterBottomSheet(bottomSheetSelecteRecycler);
                ingredientsAdapter.setIndexArray(i);

            }
        });
        // Closing without tapping search keeps every pick made in this sheet, which the next
        // search then uses.
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds a chip row over mSelectedItemList with a listener that removes a tapped chip and
     * clears the matching filter.
     */
    public void updateSelectedItemAdapterBottomSheet(RecyclerView mSelectedItemRecyclerView) {
        SelectedItemRecyclerviewAdapter selectedItemRecyclerviewAdapter = new SelectedItemRecyclerviewAdapter(mActivity, mSelectedItemList);
        mSelectedItemRecyclerView.setAdapter(selectedItemRecyclerviewAdapter);
        selectedItemRecyclerviewAdapter.setClickListener(new ClickListener() {
            @Override
            public void itemClicked(View view, int position, ImageView imageView) {
                // The chip text is read before removal, so each category array can be checked for
                // membership.
                String itemRemoved = mSelectedItemList.get(position);
                // Health and allergy chips are removed from the health list by value.
                if (mHealthArrayList.contains(mSelectedItemList.get(position))) {
                    mHealthArrayList.remove(mSelectedItemList.get(position));
                }
                // Clears each single-choice field whose category contains the text; selections are
                // reset by category membership, not by comparing with the field.
                if (dietList.contains(itemRemoved)) {
                    mSelectedDiet = null;
                }
                if (Arrays.asList(mMealTypeArray).contains(itemRemoved)) {
                    mSelectedMealType = null;
                }
                if (Arrays.asList(itemList).contains(itemRemoved)) {
                    mSelectedCuisineType = null;
                }
                if (Arrays.asList(getResources().getStringArray(R.array.dish_types_array)).contains(itemRemoved)) {
                    mSelectedDishType = null;
                }
                if (Arrays.asList(mKclArray).contains(itemRemoved)) {
                    mSelectedKclType = null;
                }
                if (Arrays.asList(mIngredArray).contains(itemRemoved)) {
                    mSelectedIngredType = null;
                }
                // Removal by position must come after the lookups above, which read the same
                // position.
                mSelectedItemList.remove(position);
                // Re-runs the search and then rebuilds both chip rows, so the sheet and the main
                // screen show the same list.
                performSearch();
                updateSelectedItemAdapterBottomSheet(mSelectedItemRecyclerView);
                updateSelectedItemAdapterBottomSheetMain(selectedItemRecyclerViewMain);

            }
        });
        if (mSelectedItemList.size() != 0) {
        }
    }

    /**
     * Same removal logic for the main-screen chip row; here both rows are rebuilt before the
     * search runs.
     */
    public void updateSelectedItemAdapterBottomSheetMain(RecyclerView mSelectedItemRecyclerView) {
        SelectedItemRecyclerviewAdapter selectedItemRecyclerviewAdapter = new SelectedItemRecyclerviewAdapter(mActivity, mSelectedItemList);
        mSelectedItemRecyclerView.setAdapter(selectedItemRecyclerviewAdapter);
        selectedItemRecyclerviewAdapter.setClickListener(new ClickListener() {
            @Override
            public void itemClicked(View view, int position, ImageView imageView) {
                String itemRemoved = mSelectedItemList.get(position);
                if (mHealthArrayList.contains(mSelectedItemList.get(position))) {
                    mHealthArrayList.remove(mSelectedItemList.get(position));
                }
                if (dietList.contains(itemRemoved)) {
                    mSelectedDiet = null;
                }
                if (Arrays.asList(mMealTypeArray).contains(itemRemoved)) {
                    mSelectedMealType = null;
                }
                if (Arrays.asList(itemList).contains(itemRemoved)) {
                    mSelectedCuisineType = null;
                }
                if (Arrays.asList(getResources().getStringArray(R.array.dish_types_array)).contains(itemRemoved)) {
                    mSelectedDishType = null;
                }
                if (Arrays.asList(mKclArray).contains(itemRemoved)) {
                    mSelectedKclType = null;
                }
                if (Arrays.asList(mIngredArray).contains(itemRemoved)) {
                    mSelectedIngredType = null;
                }
                mSelectedItemList.remove(position);
                updateSelectedItemAdapterBottomSheet(mSelectedItemRecyclerView);
                updateSelectedItemAdapterBottomSheetMain(selectedItemRecyclerViewMain);
                performSearch();
            }
        });
        if (mSelectedItemList.size() != 0) {
        }
    }

    /**
     * Handles a tap on a search result. It converts the recipe into the detail screen's model
     * types and opens the detail activity with a shared-element transition from the tapped image.
     */
    @Override
    public void itemClicked(View v, int position, ImageView imageView) {
        boolean isProRecipe;
        // Unpurchased users get is_pro_recipe true.
        if (Prefs.getIsAppPurchased(mActivity)) {
            isProRecipe = false;
        } else {
            isProRecipe = true;
        }
        FireBaseAnalyticsHandler.logEvent("recipe_clicked_on_see_more", "");
        /**
         * handle the click of explore and see more recipe adapter
         */
        Bundle bundle = new Bundle();

        Gson gson = new Gson();
        // The position is used as an index into recipeHitsForFragmentList, the same list the grid
        // adapter was given in updateFilterAdapter.
        String hitsString = gson.toJson(recipeHitsForFragmentList.get(position));
        // A JSON round trip turns the fragment models into RecipeResponseNew and Hits; only fields
        // whose names match between the types carry over.
        RecipeResponseNew recipeResponse = gson.fromJson(gson.toJson(recipeHitsForFragmentList.get(position).getRecipe()), RecipeResponseNew.class);
        Hits hits = gson.fromJson(hitsString, Hits.class);


        bundle.putSerializable("recipe", recipeResponse);
        bundle.putSerializable("hits", hits);
        bundle.putBoolean("is_pro_recipe", isProRecipe);
        // The tag forwarded comes from the host activity's intent, not from this fragment's
        // arguments.
        bundle.putString("tag", mActivity.getIntent().getStringExtra("tag"));
        bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));

        // Retargets the host activity's Intent, so its existing extras travel along with the new
        // bundle.
        Intent intent = mActivity.getIntent();
        intent.setClass(mActivity, RecipeDetailNewActivity.class);
        intent.putExtras(bundle);
        // The transition name is read from the tapped image and also sent as Image_name, so the
        // detail screen can look up the shared element under the same name.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, imageView,
                ViewCompat.getTransitionName(imageView)).toBundle());
    }
}
