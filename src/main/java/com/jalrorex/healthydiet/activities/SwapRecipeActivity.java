/*
 * Screen that lists every recipe of the current diet plan in a two-column grid and opens a
 * recipe's detail screen when an item is tapped. In onCreate it builds the toolbar and grid,
 * registers itself as the presenter's view, and asks the presenter for the plan's recipes. The
 * presenter replies through allRecipesOfDietPlan, which stores the list and installs a fresh
 * adapter. Taps arrive through itemClicked, which uses the adapter position to look up
 * mListOfRecipes. The "find more" button forwards the incoming intent to the filter screen with a
 * diet-plan flag. Of the presenter view callbacks, only allRecipesOfDietPlan does any work here.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SwapRecipeAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SwapRecipeActivity extends AppCompatActivity
        implements ClickListener, KetoDietPlanPreseneter.MainPresenterView {

    /**
     * Filled by SwapRecipeActivity_MembersInjector. It must be set before onCreate runs, because
     * onCreate dereferences it without a null check.
     */
    @Inject
    public KetoDietPlanPreseneter mKetoDietPlanPreseneter;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private GridLayoutManager gridLayoutManager;
    private Toolbar mToolbar;
    /**
     * Replaced wholesale by allRecipesOfDietPlan. itemClicked indexes into it by adapter position,
     * so it must be the same list the current adapter was built from.
     */
    private List<RecipeHits> mListOfRecipes = new ArrayList<>();
    private RecyclerView mRecyclerViewAllRecipe;
    /**
     * Labels already accepted by removeDuplicates. Because this list is a field, it persists
     * across calls.
     */
    private List<String> mListofRecipeNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeGreen);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        setContentView(R.layout.swap_another_recipe_activity);
        setToolbar();
        // The recycler view must be found and configured before the presenter request, since the
        // reply calls updateAdapter, which uses this field.
        mRecyclerViewAllRecipe = (RecyclerView) findViewById(R.id.all_recipe_recycler_view);
        setUpRecyclerView(mRecyclerViewAllRecipe, this);
        // The view is registered before the fetch so the presenter has a target for the
        // allRecipesOfDietPlan callback.
        mKetoDietPlanPreseneter.setMainPresenterView(this);
        mKetoDietPlanPreseneter.getAllRecipesOfDietPlan();
        findViewById(R.id.find_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the incoming intent, so its extras (such as "tag") carry over to the
                // filter screen along with is_diet_plan=true.
                Intent intent = getIntent();
                intent.setClass(SwapRecipeActivity.this, FilterScreenActivity.class);
                intent.putExtra("is_diet_plan", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Keeps the first recipe for each label and drops later ones. Labels seen in earlier calls
     * also count. For example, labels [A, B, A] return [A, B]; a later call with [B, C] then
     * returns only [C].
     */
    private List<RecipeHits> removeDuplicates(List<RecipeHits> listOfRecipes) {
        List<RecipeHits> list = new ArrayList<>();
        for (int i = 0; i < listOfRecipes.size(); i++) {
            if (!mListofRecipeNames.contains(listOfRecipes.get(i).recipe.label)) {
                mListofRecipeNames.add(listOfRecipes.get(i).recipe.label);
                list.add(listOfRecipes.get(i));
            }
        }
        return list;
    }

    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.all_recipes));
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.green));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both the home-up arrow and this listener simply close the activity, which returns to the
        // previous screen.
        mToolbar.setNavigationOnClickListener((v) -> finish());
    }

    public void setUpRecyclerView(RecyclerView r, Context c) {
        r.setHasFixedSize(false);
        // Two columns per row. The layout manager is kept in a field but only used here.
        gridLayoutManager = new GridLayoutManager(this, 2);
        r.setLayoutManager(gridLayoutManager);
        r.addItemDecoration(new DividerItemDecoration(c, 1));
        r.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Builds a new adapter on each update instead of notifying the old one, so the whole grid is
     * rebound from mListOfRecipes.
     */
    private void updateAdapter() {
        SwapRecipeAdapter adapter = new SwapRecipeAdapter(this, mListOfRecipes);
        adapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(adapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void itemClicked(View view, final int position, ImageView imageView) {
        // Free users get the pro flag from the sixth item onward. With no purchase, position 4
        // sends is_pro_recipe=false and position 5 sends true; a purchase makes every item false.
        // The two branches differ only in that flag.
        if (!Prefs.getIsAppPurchased(this) && position >= 5) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", mListOfRecipes.get(position).getRecipe());
            bundle.putSerializable("hits", mListOfRecipes.get(position));
            bundle.putBoolean("is_pro_recipe", true);
            bundle.putString("tag", getIntent().getStringExtra("tag"));
            // The tapped image's transition name is sent as an extra and is also used as the
            // shared-element name. The detail screen can then match it to run the scene
            // transition.
            bundle.putString("Image_name",
                    ViewCompat.getTransitionName(imageView));
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), RecipeDetailForIdentifierActivity.class);
            intent.putExtras(bundle);
            startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                            SwapRecipeActivity.this,
                            imageView,
                            ViewCompat.getTransitionName(imageView)
                    ).toBundle());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", mListOfRecipes.get(position).getRecipe());
            bundle.putSerializable("hits", mListOfRecipes.get(position));
            bundle.putBoolean("is_pro_recipe", false);
            bundle.putString("tag", getIntent().getStringExtra("tag"));
            bundle.putString("Image_name",
                    ViewCompat.getTransitionName(imageView));
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), RecipeDetailForIdentifierActivity.class);
            intent.putExtras(bundle);
            startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                            SwapRecipeActivity.this,
                            imageView,
                            ViewCompat.getTransitionName(imageView)
                    ).toBundle());
        }
    }

    @Override
    public void allRecipesOfDietPlan(List<RecipeHits> recipes) {
        // Stores the presenter's list reference as is; removeDuplicates is not applied here.
        mListOfRecipes = recipes;
        updateAdapter();
    }

    /**
     * The remaining presenter callbacks are left empty, so progress, errors and other result types
     * have no effect on this screen.
     */
    @Override
    public void showProgress(boolean isToShow) {

    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void listFetched(List<Hits> arrayList) {

    }

    @Override
    public void onSuccess(String tag, List<RecipeHits> recipes) {

    }

    @Override
    public void recipesAccordingToDay(List<RecipeHits> recipes, String tag) {

    }

    @Override
    public void savedRecipes(String tag, List<RecipeHits> recipes) {

    }

    @Override
    public void deletedData(String tag) {

    }
}
