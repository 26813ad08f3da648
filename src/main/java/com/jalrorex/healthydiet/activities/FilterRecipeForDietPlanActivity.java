/*
 * Gathers filter choices for recipes on the same filter_layout screen and hands them to
 * FilterResultsRecipeActivity. onCreate loads the grids from string resources, and tap listeners
 * store the selections in fields, mapping each visible label to the same index in an English
 * "_eng" array. filterRecipes turns the three text boxes and the stored selections into extras. A
 * search action on the keyboard goes to AllRecipeActivity instead. Both paths retarget the intent
 * this activity was launched with, so its incoming extras go along too.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.AllergiesGridViewAdapter;
import com.jalrorex.healthydiet.adapters.DietGridViewAdapter;
import com.jalrorex.healthydiet.adapters.HealthGridViewAdapter;
import com.jalrorex.healthydiet.helpers.ExpandableHeightGridView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class FilterRecipeForDietPlanActivity extends AppCompatActivity {
    private EditText mNutrients,mCalorieFromEdittext,mCalorieToEdittext;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ArrayList<String> mDietArrayList = new ArrayList<>();
    private ArrayList<String> mAllergiesArrayList = new ArrayList<>();
    private ArrayList<String> mHealthArrayList = new ArrayList<>();
    /**
     * Sent unchanged as the meal type, capitals included.
     */
    private String[] mMealTypeArray = new String[]{"Breakfast", "Lunch", "Snacks", "Dinner"};
    private String[] mCalorieUptoArray = new String[]{"0-100", "0,200", "100-300", "100-400", "100-500", "100-600", "100-700", "100-900", "100-1000"};
    private String[] mNutrientUpToArray = new String[]{"0-5", "0-10", "0-15", "0-20"};
    private EditText mSearchFood;
    /**
     * Empty until a meal-type cell is tapped; a later tap replaces the earlier one.
     */
    private String mSelectedMealtype = "";
    private String mSelectedDishtype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(getResources().getColor(R.color.carb_color));
        setContentView(R.layout.filter_layout);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.find_recipes_according_to_you));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mCalorieFromEdittext = findViewById(R.id.calorie_from);
        mCalorieToEdittext = findViewById(R.id.calorie_to);
        mNutrients = findViewById(R.id.ingred_up_to_edittext);

        ExpandableHeightGridView mealTypeGridView = (ExpandableHeightGridView) findViewById(R.id.meal_type_grid_view);
        mealTypeGridView.setExpanded(true);
        DietGridViewAdapter mealTypeAdapter = new DietGridViewAdapter(this, mMealTypeArray);
        mealTypeGridView.setAdapter(mealTypeAdapter);

        ExpandableHeightGridView dietGridView = (ExpandableHeightGridView) findViewById(R.id.diet_grid_view);
        dietGridView.setExpanded(true);
        ExpandableHeightGridView healthGridView = (ExpandableHeightGridView) findViewById(R.id.health_grid_view);
        healthGridView.setExpanded(true);
        ExpandableHeightGridView dishTypesGridView = (ExpandableHeightGridView) findViewById(R.id.dishtypes_grid_view);
        dishTypesGridView.setExpanded(true);
        // Dish cells both display and send entries from dish_types_array, so there is no separate
        // English lookup for dishes.
        DietGridViewAdapter dishGridViewAdapter = new DietGridViewAdapter(this, getResources().getStringArray(R.array.dish_types_array));
        dishTypesGridView.setAdapter(dishGridViewAdapter);
        // diet_array gives what the user sees and diet_array_eng gives what is stored, matched by
        // position; if the arrays differ in order or length, a tap stores the wrong name or
        // indexes past the end.
        final String[] dietArrayEng = getResources().getStringArray(R.array.diet_array_eng);
        mSearchFood = findViewById(R.id.search_food);
        final DietGridViewAdapter dietAdapter = new DietGridViewAdapter(this, getResources().getStringArray(R.array.diet_array));
        dietGridView.setAdapter(dietAdapter);
        ExpandableHeightGridView allergiesGridView = (ExpandableHeightGridView) findViewById(R.id.allergies_grid_view);
        allergiesGridView.setExpanded(true);
        final String[] allergiesArrayEng = getResources().getStringArray(R.array.allergies_array_eng);
        final AllergiesGridViewAdapter allergiesAdapter = new AllergiesGridViewAdapter(this, getResources().getStringArray(R.array.allergies_array));
        allergiesGridView.setAdapter(allergiesAdapter);
        final String[] healthyArrayEng = getResources().getStringArray(R.array.healthy_array_eng);
        final HealthGridViewAdapter healthAdapter = new HealthGridViewAdapter(this, getResources().getStringArray(R.array.healthy_array));
        healthGridView.setAdapter(healthAdapter);
        mToolbar.setNavigationOnClickListener(v -> finish());
        dietGridView.setOnItemClickListener((parent, view, position, id) -> {
            String dietName = dietArrayEng[position];
            // Clearing first means the contains check can never succeed, so each tap leaves the
            // list with exactly one entry, the tapped diet in lowercase, and a repeat tap does not
            // deselect it.
            mDietArrayList.clear();
            if (mDietArrayList.contains(dietName.toLowerCase())) {
                mDietArrayList.remove(dietName.toLowerCase());
            } else {
                mDietArrayList.add(dietName.toLowerCase());
            }
            dietAdapter.setIndexArray(position);
        });
        allergiesGridView.setOnItemClickListener((parent, view, position, id) -> {
            String allergiesName = allergiesArrayEng[position];
            // Allergies are written into mHealthArrayList with a "-free" suffix: an English entry
            // "Gluten" becomes "gluten-free", and tapping it again takes it out.
            if (mHealthArrayList.contains(allergiesName.toLowerCase() + "-free")) {
                mHealthArrayList.remove(allergiesName.toLowerCase() + "-free");
            } else {
                mHealthArrayList.add(allergiesName.toLowerCase() + "-free");
            }
            allergiesAdapter.setIndexArray(position);
        });
        healthGridView.setOnItemClickListener((parent, view, position, id) -> {
            String healtyName = healthyArrayEng[position];
            // Health labels toggle by their lowercase English name, so a label is never listed
            // twice; this list also holds the allergy entries.
            if (mHealthArrayList.contains(healtyName.toLowerCase())) {
                mHealthArrayList.remove(healtyName.toLowerCase());
            } else {
                mHealthArrayList.add(healtyName.toLowerCase());
            }
            healthAdapter.setIndexArray(position);
        });
        mealTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectedMealtype = mMealTypeArray[position];
                mealTypeAdapter.setIndexArray(position);
            }
        });

        final String[] dishTypesArray = getResources().getStringArray(R.array.dish_types_array);
        dishTypesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only one dish type is kept; the most recent tap overwrites it.
                mSelectedDishtype = dishTypesArray[position];
                dishGridViewAdapter.setIndexArray(position);
            }
        });
        findViewById(R.id.filter).setOnClickListener(v -> {
            filterRecipes();
        });


        mSearchFood.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action consumes that key, and any other
                // action is left to the default editor handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The launch intent itself is retargeted, so whatever extras it carried are
                    // delivered with the typed text.
                    Intent intent = getIntent();
                    intent.setClass(FilterRecipeForDietPlanActivity.this, AllRecipeActivity.class);
                    intent.putExtra("type_of_recipe", mSearchFood.getText().toString());
                    intent.putExtra("is_search_with_query",false);
                    // This search path marks is_filter false, unlike filterRecipes.
                    intent.putExtra("is_filter",false);
                    startActivity(intent);
                    handled = true;
                }
                return handled;
            }
        });
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    private void filterRecipes() {
        String calorieFrom="";
        String calorieTo="";
        String mNutrientUpTo="";
        // An empty field gives an empty string; a filled one is sent as typed, with no number
        // parsing or check that From is below To.
        if(!mCalorieFromEdittext.getText().toString().equals("")){
            calorieFrom= mCalorieFromEdittext.getText().toString();
        }
        if(!mCalorieToEdittext.getText().toString().equals("")){
            calorieTo= mCalorieToEdittext.getText().toString();
        }
        if(!mNutrients.getText().toString().equals("")){
            mNutrientUpTo= mNutrients.getText().toString();
        }
        // Reusing getIntent passes the incoming extras to the results screen together with the
        // filter extras; only the target class changes.
        Intent intent=getIntent();
        intent.setClass(this, FilterResultsRecipeActivity.class);
        intent.putExtra("calorie_from",calorieFrom);
        intent.putExtra("calorie_to",calorieTo);
        // The receiving screen must read this key spelled exactly this way.
        intent.putExtra("nutriets",mNutrientUpTo);
        intent.putExtra("is_filter",true);
        intent.putExtra("query", mSearchFood.getText().toString());
        intent.putStringArrayListExtra("health_array", mHealthArrayList);
        intent.putExtra("selected_dish_type", mSelectedDishtype);
        intent.putExtra("selected_meal_type", mSelectedMealtype);
        intent.putStringArrayListExtra("diet_array", mDietArrayList);
        // Allergy selections travel inside health_array, since their listener writes to the health
        // list.
        intent.putStringArrayListExtra("allergies_array", mAllergiesArrayList);
        startActivity(intent);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context sends this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
