/*
 * Shows a two-column grid of recipes that arrive as a JSON string in the launching intent, and
 * opens a detail screen for the recipe the user taps. onCreate styles the window, builds the
 * toolbar and grid, decodes the "recipes" extra with Gson into mListOfRecipes and then attaches
 * the adapter, which reports taps back through itemClicked. The decoded list is the only shared
 * state: itemClicked reads the tapped entry straight from it, so adapter positions must match list
 * order. Detail screens are launched by retargeting this activity's own intent, so every extra it
 * arrived with is passed on as well.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.TryAnotherRecipeAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TryAnotherRecipeActivity extends AppCompatActivity implements ClickListener {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private RecyclerView mRecyclerViewAllRecipe;
    private List<Hits> mListOfRecipes = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeGreen);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        setContentView(R.layout.try_another_recipe_activity);
        setToolbar();
        mRecyclerViewAllRecipe = findViewById(R.id.all_recipe_recycler_view);
        setUpRecyclerView(mRecyclerViewAllRecipe, this);
        String recipes = getIntent().getStringExtra("recipes");
        // The anonymous TypeToken subclass keeps the generic List<Hits> type at runtime, which
        // Gson needs in order to build Hits elements rather than generic maps.
        Type getRecipeType = new TypeToken<List<Hits>>() {
        }.getType();
        Gson gson = new Gson();
        // Replaces the empty list from the field initializer; updateAdapter must run after this so
        // the adapter receives the decoded list.
        mListOfRecipes = gson.fromJson(recipes, getRecipeType);
        updateAdapter();
    }

    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.all_recipes));
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.green));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();

                    }
                }
        );
    }

    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        // Two recipes per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void updateAdapter() {
        TryAnotherRecipeAdapter adapter = new TryAnotherRecipeAdapter(this, mListOfRecipes);
        // Routes taps from the grid back to itemClicked on this activity.
        adapter.setClickListener(this);
        mRecyclerViewAllRecipe.setAdapter(adapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void itemClicked(View view, int position, ImageView recipeImage) {

        // An item is locked when it is at index 5 or later and the app is not purchased. For
        // example, position 4 always opens RecipeDetailNewActivity, while position 5 opens
        // RecipeDetailForIdentifierActivity until the purchase flag is set.
        if (!Prefs.getIsAppPurchased(this) && position >= 5) {
            Bundle bundleForRecipe = new Bundle();
            // Both the recipe and its Hits wrapper go into the bundle through putSerializable, so
            // both types must implement Serializable to be passed here.
            bundleForRecipe.putSerializable("recipe", mListOfRecipes.get(position).getRecipe());
            bundleForRecipe.putSerializable("hits", mListOfRecipes.get(position));
            bundleForRecipe.putBoolean("is_pro_recipe", true);
            bundleForRecipe.putString("tag", getIntent().getStringExtra("tag"));
            // The tapped image's transition name is sent along and also used as the shared-element
            // name below, so the detail screen can match its image to this one for the scene
            // animation.
            bundleForRecipe.putString("Image_name", ViewCompat.getTransitionName(recipeImage));
            // getIntent() returns this activity's own intent, so setClass changes its target and
            // putExtras merges onto the existing extras; the JSON list and the tag travel on to
            // the detail screen.
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), RecipeDetailForIdentifierActivity.class);
            intent.putExtras(bundleForRecipe);
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, recipeImage, ViewCompat.getTransitionName(recipeImage))
                    .toBundle());
        } else {
            // Free path: the same extras as above, but is_pro_recipe is false and the target is
            // RecipeDetailNewActivity.
            Bundle bundleForRecipe = new Bundle();
            bundleForRecipe.putSerializable("recipe", mListOfRecipes.get(position).getRecipe());
            bundleForRecipe.putSerializable("hits", mListOfRecipes.get(position));
            bundleForRecipe.putBoolean("is_pro_recipe", false);
            bundleForRecipe.putString("tag", getIntent().getStringExtra("tag"));
            bundleForRecipe.putString("Image_name", ViewCompat.getTransitionName(recipeImage));
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
            intent.putExtras(bundleForRecipe);
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, recipeImage, ViewCompat.getTransitionName(recipeImage))
                    .toBundle());

        }

    }
}
