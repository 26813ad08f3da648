/*
 * Lets the user narrow a recipe search by tapping filter chips (meal type, calorie range,
 * ingredient count, diet, health and allergy labels, dish type, cuisine), then shows the matching
 * recipes in a two-column grid. Each tap updates a single-choice field or the health list, plus
 * the ordered mSelectedItemList of chips. getMap turns those fields into a request parameter map
 * for AllRecipePresenter, whose onSuccess callback fills the result grid. A bottom sheet repeats
 * the same grids over the same shared state, but it only sends a request when its search button is
 * tapped. Tapping a result puts the recipe into extras and starts a detail activity with a
 * shared-element transition.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AllRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.AllergiesGridViewAdapter;
import com.jalrorex.healthydiet.adapters.DietGridViewAdapter;
import com.jalrorex.healthydiet.adapters.HealthGridViewAdapter;
import com.jalrorex.healthydiet.adapters.SelectedItemRecyclerviewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.helpers.ExpandableHeightGridView;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeResponseData;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, receiving the progress and success callbacks. It also listens
 * for taps on result tiles, so its own itemClicked handles recipe taps, while chip taps go to
 * separate anonymous listeners.
 */
public class FilterScreenActivity extends AppCompatActivity  implements AllRecipePresenter.AllRecipeView, ClickListener {
    private EditText mRecipeSearchEditText;
    /**
     * Holds the last non-empty text submitted from the search box. It stays null until the first
     * search, and until then getMap sends an empty q. Once set, it is reused by every later
     * chip-driven request as well.
     */
    private String mQuery;
    private RecyclerView mRecipesRecyclerView, mSelectedItemRecyclerView;
    private ScrollView mScrollView;
    private LinearLayout mPlaceHolderLayout;
    private ArrayList<String> mDietArrayList = new ArrayList<>();
    private ArrayList<String> mAllergiesArrayList = new ArrayList<>();
    /**
     * Holds lowercased health tags and allergy tags (an allergy label lowercased with -free
     * appended). Taps toggle entries on and off, each entry also sits in mSelectedItemList, and
     * getMap copies the list into the health parameter.
     */
    private ArrayList<String> mHealthArrayList = new ArrayList<>();
    /**
     * Holds the English diet value currently chosen, so at most one diet is active. While set, the
     * same string is also in mSelectedItemList, which is how a later diet tap finds and removes
     * the old chip.
     */
    private String mSelectedDiet;
    /**
     * Holds the English diet values in the same order as the translated diet_array labels shown in
     * the grid. A tapped position therefore picks the value that is sent, and the two resources
     * must keep the same order.
     */
    private String[] dietArray;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Holds the results of the last successful response, in the shuffled order the grid shows.
     * itemClicked indexes into it by adapter position.
     */
    private List<RecipeHits> mRecipeList = new ArrayList<>();
    private String[] mMealTypeArray = new String[]{"Breakfast","Lunch","Snack","Dinner"};
    /**
     * Calorie ranges whose strings become the calories parameter as they are; the grid shows them
     * when the unit is not KJ.
     */
    private String[] mKclArray = new String[]{"0-50","0-100","100-200","200-400","300-500","400-800"};
    private String[] mIngredArray = new String[]{"0-5","5-10","10-15","10-20"};
    private String[] mTimeArray =  new String[]{"0-10","0-20","0-30","0-40","0-50","0-60"};
    /**
     * Kilojoule ranges the calorie grid displays instead of mKclArray when CalUtils reports KJ. It
     * has the same count of six entries.
     */
    private String[] mKclArrayKJ = new String[]{"0-300","0-500","500-1000","800-1500","1000-2000","1500-2500"};
    /**
     * List view of dietArray that chip removal uses to tell whether the removed chip was the diet.
     */
    private List<String> dietList;

    /**
     * Injected field that must be set before onCreate registers this activity as the presenter's
     * view.
     */
    @Inject
    public AllRecipePresenter mAllRecipePresenter;
    /**
     * Cuisine choices shown in the grid. getMap widens African, Oceania, European and Asian into
     * other cuisineType values and sends the rest unchanged.
     */
    private String[] itemList = new String[]{"American","European","Oceania","African","Asian","Indian", "Middle Eastern", "Mediterranean", "French", "Italian"};
    private String mSelectedMealType;
    private String mSelectedCuisineType;
    private String mSelectedKclType;
    private String mSelectedIngredType;
    /**
     * Ordered chips shown in the selected-items strips. The single-choice fields and
     * mHealthArrayList mirror entries here, and removing a chip by value depends on those strings
     * matching exactly.
     */
    private ArrayList<String> mSelectedItemList = new ArrayList<>();
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;
    private String mSelectedDishType;
    private FloatingActionButton mFilterMoreButton;

    /**
     * Binds the views and fills each filter grid with its labels. It wires every grid so a tap
     * updates the selection and at once re-queries through updateSelectedItemAdapter(true). The
     * filter-more button stays hidden until the first selection change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_screen);
        setTheme(R.style.AppThemeGreen);
        getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        mSelectedItemRecyclerView = findViewById(R.id.selected_items_list);
        mRecipesRecyclerView = findViewById(R.id.recipe_items_list);
        mPlaceHolderLayout = findViewById(R.id.place_holder_layout);
        mRecipeSearchEditText = findViewById(R.id.search_recipe);
        mFilterMoreButton = findViewById(R.id.filter_more);
        // Hidden until updateSelectedItemAdapter runs for the first time; that method makes it
        // visible on every call.
        mFilterMoreButton.setVisibility(View.GONE);
        setUpRecyclerView(mRecipesRecyclerView, FilterScreenActivity.this);


        mScrollView = findViewById(R.id.scrollView);


        TextView kclLabel = findViewById(R.id.kcal_label_filter);
        // The unit string sets both the calorie label and which range array the calorie grid
        // displays.
        String calUnit = CalUtils.getCalUnit(getApplicationContext());
        kclLabel.setText(calUnit);

        // Registers for presenter callbacks before any listener can trigger a request.
        mAllRecipePresenter.setAllRecipeView(this);



        ExpandableHeightGridView gridViewMealType = findViewById(R.id.meal_type_grid_view);
        gridViewMealType.setExpanded(true);
        DietGridViewAdapter mealTypeAdapter = new DietGridViewAdapter(this, mMealTypeArray);
        gridViewMealType.setAdapter(mealTypeAdapter);

        ExpandableHeightGridView gridView = findViewById(R.id.calories_grid_view);
        gridView.setExpanded(true);
        DietGridViewAdapter mealKclAdapter;
        // When the stored unit is KJ, the grid shows kilojoule ranges; otherwise it shows kcal
        // ranges.
        if (calUnit.equals("KJ")){
            // swap array
            mealKclAdapter = new DietGridViewAdapter(this, mKclArrayKJ);
        } else {
            mealKclAdapter = new DietGridViewAdapter(this, mKclArray);
        }

        gridView.setAdapter(mealKclAdapter);

        ExpandableHeightGridView ingredGridView = findViewById(R.id.ingred_grid_view);
        ingredGridView.setExpanded(true);
        DietGridViewAdapter ingredAdapter = new DietGridViewAdapter(this, mIngredArray);
        ingredGridView.setAdapter(ingredAdapter);


        ExpandableHeightGridView dietGridView = findViewById(R.id.diet_grid_view);
        dietGridView.setExpanded(true);

        ExpandableHeightGridView healthGridView = findViewById(R.id.health_grid_view);
        healthGridView.setExpanded(true);

        ExpandableHeightGridView dishTypesGridView = findViewById(R.id.dishtypes_grid_view);
        dishTypesGridView.setExpanded(true);
        String[] healthyList = getResources().getStringArray(R.array.dish_types_array);
        DietGridViewAdapter dishTypesAdapter = new DietGridViewAdapter(this, healthyList);
        dishTypesGridView.setAdapter(dishTypesAdapter);


        // English values are kept for requests while the grid shows the translated diet_array. The
        // allergy and health grids below follow the same split.
        dietArray = getResources().getStringArray(R.array.diet_array_eng);
        dietList =  Arrays.asList(dietArray);
        DietGridViewAdapter dietAdapter = new DietGridViewAdapter(this, getResources().getStringArray(R.array.diet_array));
        dietGridView.setAdapter(dietAdapter);

        ExpandableHeightGridView allergiesGridView = findViewById(R.id.allergies_grid_view);
        allergiesGridView.setExpanded(true);
        final String[] allergiesArrayEng = getResources().getStringArray(R.array.allergies_array_eng);
        AllergiesGridViewAdapter allergiesAdapter = new AllergiesGridViewAdapter(this,  getResources().getStringArray(R.array.allergies_array));
        allergiesGridView.setAdapter(allergiesAdapter);


        final String[] healthyArrayEng = getResources().getStringArray(R.array.healthy_array_eng);
        HealthGridViewAdapter healthAdapter = new HealthGridViewAdapter(this, getResources().getStringArray(R.array.healthy_array));
        healthGridView.setAdapter(healthAdapter);

        ExpandableHeightGridView cuisineGridView = findViewById(R.id.cuisine_grid_view);
        cuisineGridView.setExpanded(true);
        DietGridViewAdapter cuisineAdapter = new DietGridViewAdapter(this, itemList);
        cuisineGridView.setAdapter(cuisineAdapter);

        // Single-choice rule: the previous diet chip is removed before the new one is added.
        // Re-tapping the same diet therefore moves its chip to the end of the strip instead of
        // duplicating it.
        dietGridView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (mSelectedDiet != null){
                // remove last selected
                mSelectedItemList.remove(mSelectedDiet);
            }

            mSelectedDiet = dietArray[i];
            mSelectedItemList.add(mSelectedDiet);
            updateSelectedItemAdapter(true);
        });

        allergiesGridView.setOnItemClickListener((adapterView, view, i, l) -> {

            String mealType = allergiesArrayEng[i];
            // Toggle rule: the tag is the English allergy label lowercased with -free appended. If
            // the tag is already present it is removed from both the chip list and the health
            // list; otherwise it is added to both.
            if (mHealthArrayList.contains(mealType.toLowerCase() + "-free")){
                // remove last selected
                mSelectedItemList.remove(mealType.toLowerCase() + "-free");
                mHealthArrayList.remove(mealType.toLowerCase() + "-free");
            } else {
                mSelectedItemList.add(mealType.toLowerCase() +"-free");
                mHealthArrayList.add(mealType.toLowerCase() +"-free");
            }
            // Passes the tapped index to the adapter on both add and remove.
            allergiesAdapter.setIndexArray(i);
            updateSelectedItemAdapter(true);
        });

        healthGridView.setOnItemClickListener((adapterView, view, i, l) -> {

            String mealType = healthyArrayEng[i];
            // Same toggle as the allergy grid, except the tag is just the lowercased English label
            // with no suffix.
            if (mHealthArrayList.contains(mealType.toLowerCase())){
                // remove last selected
                mSelectedItemList.remove(mealType.toLowerCase());
                mHealthArrayList.remove(mealType.toLowerCase());
            } else {
                mSelectedItemList.add(mealType.toLowerCase());
                mHealthArrayList.add(mealType.toLowerCase());
            }
            healthAdapter.setIndexArray(i);
            updateSelectedItemAdapter(true);
        });

        // Meal type is single-choice: the previous chip is swapped for the tapped one and a
        // request follows.
        gridViewMealType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mSelectedMealType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedMealType);
                }

                mSelectedMealType = mMealTypeArray[i];
                mSelectedItemList.add(mSelectedMealType);
                updateSelectedItemAdapter(true);

            }
        });

        // The dish type value sent is the same string the grid shows, read from the same resource
        // array.
        String[] dishTypesArray = getResources().getStringArray(R.array.dish_types_array);

        dishTypesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (mSelectedDishType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedDishType);
                }

                mSelectedDishType = dishTypesArray[i];

                mSelectedItemList.add(mSelectedDishType);
                updateSelectedItemAdapter(true);

            }
        });

        // Cuisine is single-choice. The stored string is the display name, and getMap may widen
        // it.
        cuisineGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mSelectedCuisineType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedCuisineType);
                }
                mSelectedCuisineType = itemList[i];
                mSelectedItemList.add(mSelectedCuisineType);
                updateSelectedItemAdapter(true);

            }
        });


        // Opens the bottom sheet holding the same filters over the same selection state.
        findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                raiseBottomSheetDialog();

            }
        });


        // Calorie range is single-choice and, like the others, re-queries at once.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (mSelectedKclType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedKclType);
                }
                mSelectedKclType = mKclArray[i];
                mSelectedItemList.add(mSelectedKclType);
                updateSelectedItemAdapter(true);


            }
        });

        // Ingredient count range is single-choice and is sent as the ingr range string.
        ingredGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (mSelectedIngredType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedIngredType);
                }
                mSelectedIngredType = mIngredArray[i];
                mSelectedItemList.add(mSelectedIngredType);
                updateSelectedItemAdapter(true);


            }
        });


        // Only the IME search action is consumed. An empty box still consumes the action but sends
        // nothing; a non-empty box stores its text in mQuery and requests with all current chips.
        mRecipeSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!mRecipeSearchEditText.getText().toString().isEmpty()){
                        mQuery = mRecipeSearchEditText.getText().toString();
                        callAPI();
                    }
                    return true;
                }
                return false;
            }
        });



        // Closes this screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The floating button opens the same bottom sheet as the filter view.
        mFilterMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                raiseBottomSheetDialog();

            }
        });



    }


    /**
     * Sets up a two-column grid for results. mContext is used only for the divider decoration,
     * while the layout manager takes this activity.
     */
    public void setUpRecyclerView(RecyclerView recyclerFood, Context mContext){
        recyclerFood.setHasFixedSize(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerFood.setLayoutManager(layoutManager);
        recyclerFood.addItemDecoration(new DividerItemDecoration(mContext, 1));
        recyclerFood.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Rebuilds the main chip strip from mSelectedItemList with a new adapter on every call. If the
     * list is empty it shows the filter panel instead of results; otherwise it requests recipes
     * when isCallApi is true.
     */
    public void updateSelectedItemAdapter(boolean isCallApi){
        SelectedItemRecyclerviewAdapter selectedItemRecyclerviewAdapter =  new SelectedItemRecyclerviewAdapter(this,mSelectedItemList);
        mSelectedItemRecyclerView.setAdapter(selectedItemRecyclerviewAdapter);
        selectedItemRecyclerviewAdapter.setClickListener(new ClickListener() {
            @Override
            public void itemClicked(View view, int position, ImageView imageView) {
                // Before the chip is removed, every single-choice field equal to its text is
                // cleared and the text is dropped from mHealthArrayList, so getMap stops sending
                // it. A value found in several arrays clears each matching field.
                String value = mSelectedItemList.get(position);
                if (mHealthArrayList.contains(mSelectedItemList.get(position))){
                    mHealthArrayList.remove(mSelectedItemList.get(position));
                }
                if (dietList.contains(value)){
                    mSelectedDiet= null;
                }
                if (Arrays.asList(mMealTypeArray).contains(value)) {
                    mSelectedMealType = null;
                }
                if (Arrays.asList(itemList).contains(value)) {
                    mSelectedCuisineType = null;
                }
                String[] healthyList = getResources().getStringArray(R.array.dish_types_array);
                if (Arrays.asList(healthyList).contains(value)) {
                    mSelectedDishType = null;
                }

                if (Arrays.asList(mKclArray).contains(value)) {
                    mSelectedKclType = null;
                }
                if (Arrays.asList(mIngredArray).contains(value)) {
                    mSelectedIngredType = null;
                }



                // Removal is by index. The recursive call rebuilds the adapter with the same
                // isCallApi, so on the main screen each removal re-queries unless the list has
                // become empty.
                mSelectedItemList.remove(position);
                updateSelectedItemAdapter(isCallApi);
            }
        });

        // With no chips left, the filter panel comes back, the results are hidden and no request
        // is sent.
        if (mSelectedItemList.size() == 0){
            mScrollView.setVisibility(View.VISIBLE);
            mRecipesRecyclerView.setVisibility(View.GONE);
        } else {
            // The label argument is not read by getMap; q comes from mQuery.
            if (isCallApi)
                mAllRecipePresenter.getAllRecipes(getMap(""));
        }
        mFilterMoreButton.setVisibility(View.VISIBLE);
    }


    /**
     * Uses the same chip strip logic for the bottom sheet's own RecyclerView, but never calls the
     * presenter. Changes made here reach the server only when the sheet's search button runs
     * updateSelectedItemAdapter(true), and the main strip is refreshed only at that point.
     */
    public void updateSelectedItemAdapterBottomSheet(RecyclerView mSelectedItemRecyclerView){
        SelectedItemRecyclerviewAdapter selectedItemRecyclerviewAdapter =  new SelectedItemRecyclerviewAdapter(this,mSelectedItemList);
        mSelectedItemRecyclerView.setAdapter(selectedItemRecyclerviewAdapter);
        selectedItemRecyclerviewAdapter.setClickListener(new ClickListener() {
            @Override
            public void itemClicked(View view, int position, ImageView imageView) {

                // Clears the matching single-choice fields and health tag exactly as the
                // main-screen chip listener does.
                String value = mSelectedItemList.get(position);
                if (mHealthArrayList.contains(mSelectedItemList.get(position))){
                    mHealthArrayList.remove(mSelectedItemList.get(position));
                }
                if (dietList.contains(value)){
                    mSelectedDiet= null;
                }
                if (Arrays.asList(mMealTypeArray).contains(value)) {
                    mSelectedMealType = null;
                }
                if (Arrays.asList(itemList).contains(value)) {
                    mSelectedCuisineType = null;
                }

                String[] healthyList = getResources().getStringArray(R.array.dish_types_array);
                if (Arrays.asList(healthyList).contains(value)) {
                    mSelectedDishType = null;
                }

                if (Arrays.asList(mKclArray).contains(value)) {
                    mSelectedKclType = null;
                }
                if (Arrays.asList(mIngredArray).contains(value)) {
                    mSelectedIngredType = null;
                }

                // Like the main-screen version, the adapter is rebuilt after removal, but no
                // request is sent from here.
                mSelectedItemList.remove(position);
                updateSelectedItemAdapterBottomSheet(mSelectedItemRecyclerView);
            }
        });

        // An empty list also restores the main filter panel behind the sheet.
        if (mSelectedItemList.size() == 0){
            mScrollView.setVisibility(View.VISIBLE);
            mRecipesRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the base context with ViewPump, so its interceptors apply to views inflated by this
     * activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void listFetched(List<Hits> recipeList) {

    }

    /**
     * The presenter toggles this around a request: true shows the dialog against this activity,
     * and false dismisses it.
     */
    @Override
    public void showProgress(boolean mShowProgress) {
        if (mShowProgress){
            mProgressDialogHandler.showProgressDialog(FilterScreenActivity.this);
        } else {
            mProgressDialogHandler.dismissDialog();
        }

    }

    @Override
    public void onFailed(String errorMessage) {

    }

    /**
     * Hides the filter panel in every case, then shows either the result grid or the placeholder
     * when hits is empty. The hits list is shuffled in place before the adapter is built, and
     * mRecipeList keeps that same reference, so positions passed to itemClicked match mRecipeList.
     */
    @Override
    public void onSuccess(RecipeResponseData recipeResponse) {
        mScrollView.setVisibility(View.GONE);
        if (recipeResponse.hits.size() > 0){
            mRecipeList = recipeResponse.hits;
            mRecipesRecyclerView.setVisibility(View.VISIBLE);
            mPlaceHolderLayout.setVisibility(View.GONE);
            Collections.shuffle(mRecipeList);
            AllRecipeRecyclerViewAdapter adapter = new AllRecipeRecyclerViewAdapter(FilterScreenActivity.this, mRecipeList);
            adapter.setClickListener(FilterScreenActivity.this);
            mRecipesRecyclerView.setAdapter(adapter);
        } else {
            mRecipesRecyclerView.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        }


    }



    /**
     * Builds an insertion-ordered parameter map from the current selections, so q comes first and
     * health last. Unset selections are left out, except q, which falls back to an empty string.
     */
    private Map<String, String> getMap(String label) {
        // Copied so the fixed exclusion tags added below do not pile up in mHealthArrayList across
        // calls. The diet list, by contrast, is read by reference.
        List<String> tempHealthArrayList = new ArrayList<>(mHealthArrayList);
        List<String> tempDietArrayList = mDietArrayList;
        Map<String, String> mParams = new LinkedHashMap<>();



        String tempQueryString = mQuery;
        getIntent().getStringExtra("nutriets");



        if (tempQueryString != null){
            mParams.put("q", tempQueryString);
        } else {
            mParams.put("q", "");
        }

        // Diet and dish type are lowercased; meal type and cuisine are sent as stored.
        if (mSelectedDiet != null){
            mParams.put("diet", mSelectedDiet.toLowerCase());
        } else {
            if (mParams.containsKey("diet")) {
                mParams.remove("diet");
            }
        }

        // A dish type is added only when it is non-null and non-empty.
        if (mSelectedDishType != null){
            if (!mSelectedDishType.equals("")){
                mParams.put("dishType",mSelectedDishType.toLowerCase());
            }
        }

        if (mSelectedMealType != null){
            mParams.put("mealType",mSelectedMealType);
        }

        if (mSelectedCuisineType != null){

            // Broad choices expand into several values joined with &cuisineType=, so one map entry
            // carries a repeated parameter in query-string form. For example, Asian becomes
            // Asian&cuisineType=Japanese&cuisineType=Chinese, while choices such as Indian pass
            // through unchanged.
            if (mSelectedCuisineType.equals("African")){
                mParams.put("cuisineType", "Middle Eastern&cuisineType=Mediterranean");
            }  else if (mSelectedCuisineType.equals("Oceania")){
                mParams.put("cuisineType", "Mediterranean");
            }  else if (mSelectedCuisineType.equals("European")){
                mParams.put("cuisineType", "Central Europe&cuisineType=Eastern Europe&cuisineType=British&cuisineType=Italian&cuisineType=French");
            } else if (mSelectedCuisineType.equals("Asian")){
                mParams.put("cuisineType", "Asian&cuisineType=Japanese&cuisineType=Chinese");
            }  else {
                mParams.put("cuisineType",mSelectedCuisineType);
            }

        }

        // Every request asks for results 0 to 50, a time of 1-60 and large images, and it adds the
        // app_id and app_key parameters.
        mParams.put("from","0");
        mParams.put("to","50");
        mParams.put("app_id", "YOUR_APP_ID");
        mParams.put("app_key", "YOUR_APP_KEY");
        mParams.put("time", "1-60");
        mParams.put("imageSize", "LARGE");

        if (tempDietArrayList != null){
            if (tempDietArrayList.contains("high-protein")){
                // remove ethnic cuisine query if high protien is present
                if (mParams.containsKey("cuisineType")){
                    mParams.remove("cuisineType");
                }
            }
        }

        // Calorie and ingredient selections are sent as their range strings, for example 0-100 or
        // 5-10.
        if (mSelectedKclType != null){

            mParams.put("calories",mSelectedKclType);


        }


        if (mSelectedIngredType != null){

            mParams.put("ingr",mSelectedIngredType);


        }


        // Both branches append the same five exclusion tags, so health is never empty. With
        // mHealthArrayList = [vegan] the value is
        // vegan&health=crustacean-free&health=shellfish-free&health=mollusk-free&health=pork-free&health=red-meat-free;
        // with no selections it starts at crustacean-free.
        if (tempHealthArrayList.size() > 0){
            tempHealthArrayList.add("crustacean-free");
            tempHealthArrayList.add("shellfish-free");
            tempHealthArrayList.add("mollusk-free");
            tempHealthArrayList.add("pork-free");
            tempHealthArrayList.add("red-meat-free");
            mParams.put("health", TextUtils.join("&health=", tempHealthArrayList));
        } else {
            tempHealthArrayList.add("crustacean-free");
            tempHealthArrayList.add("shellfish-free");
            tempHealthArrayList.add("mollusk-free");
            tempHealthArrayList.add("pork-free");
            tempHealthArrayList.add("red-meat-free");
            mParams.put("health", TextUtils.join("&health=", tempHealthArrayList));
        }

        return mParams;
    }

    /**
     * Used by the search box; it sends the current query text together with all chip selections.
     */
    private void callAPI(){
        mAllRecipePresenter.getAllRecipes(getMap(""));

    }

    /**
     * Inflates a new sheet on each call and rebuilds all filter grids inside it, with the current
     * selections shown through the sheet's chip strip. Taps change the same fields and lists as
     * the main screen but refresh only the sheet's strip. Search applies them with a request,
     * while close keeps them without one.
     */
    public void raiseBottomSheetDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);


        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();

        RecyclerView selectedItem = view.findViewById(R.id.selected_items_list);
        updateSelectedItemAdapterBottomSheet(selectedItem);
        ExpandableHeightGridView gridViewMealType = view.findViewById(R.id.meal_type_grid_view);
        gridViewMealType.setExpanded(true);
        DietGridViewAdapter mealTypeAdapter = new DietGridViewAdapter(this, mMealTypeArray);
        gridViewMealType.setAdapter(mealTypeAdapter);

        ExpandableHeightGridView gridView = view.findViewById(R.id.calories_grid_view);
        gridView.setExpanded(true);
        DietGridViewAdapter mealKclAdapter;
        // The unit is read again so the sheet's calorie grid matches the main screen's labels.
        String calUnit = CalUtils.getCalUnit(getApplicationContext());
        if (calUnit.equals("KJ")){
            // swap array
            mealKclAdapter = new DietGridViewAdapter(this, mKclArrayKJ);
        } else {
            mealKclAdapter = new DietGridViewAdapter(this, mKclArray);
        }
        gridView.setAdapter(mealKclAdapter);

        ExpandableHeightGridView ingredGridView = view.findViewById(R.id.ingred_grid_view);
        ingredGridView.setExpanded(true);
        DietGridViewAdapter ingredAdapter = new DietGridViewAdapter(this, mIngredArray);
        ingredGridView.setAdapter(ingredAdapter);


        ExpandableHeightGridView dietGridView = view.findViewById(R.id.diet_grid_view);
        dietGridView.setExpanded(true);

        ExpandableHeightGridView healthGridView = view.findViewById(R.id.health_grid_view);
        healthGridView.setExpanded(true);

        ExpandableHeightGridView dishTypesGridView = view.findViewById(R.id.dishtypes_grid_view);
        dishTypesGridView.setExpanded(true);
        String[] healthyList = getResources().getStringArray(R.array.dish_types_array);
        DietGridViewAdapter dishTypesAdapter = new DietGridViewAdapter(this, healthyList);
        dishTypesGridView.setAdapter(dishTypesAdapter);

        // Comes from the same resource as dietArray, so a diet picked here is recognised by chip
        // removal through dietList.
        final String[] dietArrayEng = getResources().getStringArray(R.array.diet_array_eng);
        DietGridViewAdapter dietAdapter = new DietGridViewAdapter(this, getResources().getStringArray(R.array.diet_array));
        dietGridView.setAdapter(dietAdapter);

        ExpandableHeightGridView allergiesGridView = view.findViewById(R.id.allergies_grid_view);
        allergiesGridView.setExpanded(true);
        final String[] allergiesArrayEng = getResources().getStringArray(R.array.allergies_array_eng);
        AllergiesGridViewAdapter allergiesAdapter = new AllergiesGridViewAdapter(this,  getResources().getStringArray(R.array.allergies_array));
        allergiesGridView.setAdapter(allergiesAdapter);

        final String[] healthyArrayEng = getResources().getStringArray(R.array.healthy_array_eng);
        HealthGridViewAdapter healthAdapter = new HealthGridViewAdapter(this, getResources().getStringArray(R.array.healthy_array));
        healthGridView.setAdapter(healthAdapter);

        ExpandableHeightGridView cuisineGridView = view.findViewById(R.id.cuisine_grid_view);
        cuisineGridView.setExpanded(true);
        DietGridViewAdapter cuisineAdapter = new DietGridViewAdapter(this, itemList);
        cuisineGridView.setAdapter(cuisineAdapter);



        TextView searchButton = view.findViewById(R.id.search);
        // Rebuilds the main strip from the shared list, sends a request if any chips remain, then
        // closes the sheet.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    updateSelectedItemAdapter(true);
                    dialog.dismiss();

            }
        });

        // The single-choice swap and the health/allergy toggles below mirror onCreate, but they
        // refresh only the sheet's strip.
        dietGridView.setOnItemClickListener((adapterView, view1, i, l) -> {

            if(mSelectedDiet!=null)
            {
                // remove last selected
                mSelectedItemList.remove(mSelectedDiet);
            }


            mSelectedDiet = dietArrayEng[i];
            mSelectedItemList.add(mSelectedDiet);
            updateSelectedItemAdapterBottomSheet(selectedItem);

        });
        allergiesGridView.setOnItemClickListener((adapterView, view1, i, l) -> {
            String mealType = allergiesArrayEng[i];

            if (mHealthArrayList.contains(mealType.toLowerCase() + "-free")){
                // remove last selected
                mSelectedItemList.remove(mealType.toLowerCase() + "-free");
                mHealthArrayList.remove(mealType.toLowerCase() + "-free");
            } else {
                mSelectedItemList.add(mealType.toLowerCase() +"-free");
                mHealthArrayList.add(mealType.toLowerCase() +"-free");
            }
            allergiesAdapter.setIndexArray(i);
            updateSelectedItemAdapterBottomSheet(selectedItem);

        });

        healthGridView.setOnItemClickListener((adapterView, view1, i, l) -> {
            String healthType = healthyArrayEng[i];

            if (mHealthArrayList.contains(healthType.toLowerCase())){
                // remove last selected
                mSelectedItemList.remove(healthType.toLowerCase());
                mHealthArrayList.remove(healthType.toLowerCase());
            } else {
                mSelectedItemList.add(healthType.toLowerCase());
                mHealthArrayList.add(healthType.toLowerCase());
            }
            healthAdapter.setIndexArray(i);
            updateSelectedItemAdapterBottomSheet(selectedItem);

        });


        gridViewMealType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {
                if (mSelectedMealType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedMealType);
                }
                mSelectedMealType = mMealTypeArray[i];
                mSelectedItemList.add(mSelectedMealType);
                updateSelectedItemAdapterBottomSheet(selectedItem);

            }
        });

        String[] dishTypesArray = getResources().getStringArray(R.array.dish_types_array);

        dishTypesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {

                if (mSelectedDishType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedDishType);
                }

                mSelectedDishType = dishTypesArray[i];

                mSelectedItemList.add(mSelectedDishType);
                updateSelectedItemAdapterBottomSheet(selectedItem);

            }
        });

        cuisineGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {

                if (mSelectedCuisineType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedCuisineType);
                }
                mSelectedCuisineType = itemList[i];
                mSelectedItemList.add(mSelectedCuisineType);
                updateSelectedItemAdapterBottomSheet(selectedItem);

            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {

                if (mSelectedKclType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedKclType);
                }
                mSelectedKclType = mKclArray[i];
                mSelectedItemList.add(mSelectedKclType);
                updateSelectedItemAdapterBottomSheet(selectedItem);

            }
        });

        ingredGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {

                if (mSelectedIngredType != null){
                    // remove last selected
                    mSelectedItemList.remove(mSelectedIngredType);
                }
                mSelectedIngredType = mIngredArray[i];
                mSelectedItemList.add(mSelectedIngredType);
                updateSelectedItemAdapterBottomSheet(selectedItem);

            }
        });

        // Dismisses without a request; any selections already made stay in the shared fields and
        // apply to the next request.
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


    }


    /**
     * Opens the detail screen for the tapped result tile. The RecipeHits entry is round-tripped
     * through Gson into Hits, and its recipe into RecipeResponseNew, to give serializable bundle
     * values. The activity's own launch intent is reused and retargeted with setClass, so its
     * original extras travel along with the new ones.
     */
    @Override
    public void itemClicked(View view, int position, ImageView image) {

        // Set to true when the app has not been purchased.
        boolean is_pro_recipe = !Prefs.getIsAppPurchased(getApplicationContext());

        Bundle b = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(mRecipeList.get(position));
        RecipeResponseNew recipe = gson.fromJson(gson.toJson(mRecipeList.get(position).getRecipe()), RecipeResponseNew.class);
        Hits hits = gson.fromJson(json,  Hits.class);
        b.putSerializable("recipe", recipe);
        b.putSerializable("hits", hits);
        b.putBoolean("is_pro_recipe", (is_pro_recipe));
        b.putString("tag", getIntent().getStringExtra("tag"));
        b.putString("Image_name", ViewCompat.getTransitionName(image));
        Intent intent = getIntent();
        // For diet-plan launches, the original recipe and hit objects replace the converted ones
        // and the identifier detail activity is targeted. Every other launch goes to
        // RecipeDetailNewActivity.
        if (getIntent().getBooleanExtra("is_diet_plan", false)) {
            b.putSerializable("recipe", mRecipeList.get(position).getRecipe());
            b.putSerializable("hits",  mRecipeList.get(position));
            intent.setClass(getApplicationContext(), RecipeDetailForIdentifierActivity.class);
        } else if (getIntent().getStringExtra("selected_day") != null) {
            intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        } else {
            intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        }
        intent.putExtras(b);
        // The tapped image's transition name keys the shared-element animation and is also sent as
        // Image_name.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, image, ViewCompat.getTransitionName(image)).toBundle());



    }
}
