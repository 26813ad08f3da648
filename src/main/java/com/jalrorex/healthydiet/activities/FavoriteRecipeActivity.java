/*
 * Shows the user's saved recipes in a two-column grid and opens a recipe's detail screen when one
 * is tapped. onCreate builds the toolbar and grid, then asks the injected HitsDao for entries
 * matching "favorite" as LiveData. Each emission goes through updateUpdater, which either swaps in
 * a new adapter or shows the placeholder. The list kept in mHitsList is the one the current
 * adapter displays, so itemClicked can index into it by adapter position. mHitsDao and
 * mProgressDialogHandler must be injected before onCreate runs, because getRecentRecipes uses both
 * straight away.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.FavoriteRecipeAdapter;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteRecipeActivity extends AppCompatActivity implements ClickListener{
    private RecyclerView mRecyclerViewAllRecipe;
    private Toolbar mToolbar;
    private LinearLayout mPlaceHolderLayout;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the list the current adapter shows; itemClicked reads recipes from it by position, so
     * it must always be replaced together with the adapter.
     */
    private List<Hits> mHitsList = new ArrayList<>();
    @Inject
    public HitsDao mHitsDao;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite_activity);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));
        mPlaceHolderLayout = findViewById(R.id.place_holder_layout);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("My Bookmarked Recipes");
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.green_dark));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow only closes this screen, returning to whichever activity started it.
        mToolbar.setNavigationOnClickListener(v -> finish());

        mRecyclerViewAllRecipe = findViewById(R.id.all_recipe_recycler_view);
        setUpRecyclerView(mRecyclerViewAllRecipe, this);
        // Loads entries for the "favorite" query; the progress dialog stays up until the first
        // result arrives.
        getRecentRecipes("favorite");

    }


    public void setUpRecyclerView(RecyclerView rv, Context context) {
        rv.setHasFixedSize(false);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.addItemDecoration(new DividerItemDecoration(context, 1));
        rv.setItemAnimator(new DefaultItemAnimator());
    }


    public void getRecentRecipes(String query) {
        // The dialog is shown before observing so that it covers the wait until the LiveData first
        // emits.
        mProgressDialogHandler.showProgressDialog(this);
        // With this activity as lifecycle owner, updates arrive only while it is started and the
        // observer is dropped when it is destroyed; each later change to the stored data calls
        // onChanged again.
        mHitsDao.findRecent(query).observe(this, new Observer<List<Hits>>() {
            @Override
            public void onChanged(List<Hits> mHitsList) {
                // Dismissing runs on every emission, not only the first one.
                mProgressDialogHandler.dismissDialog();
                // The parameter shadows the field of the same name; updateUpdater is what stores
                // it into the field.
                updateUpdater(mHitsList);
            }
        });
    }

    private void updateUpdater(List<Hits> mHitsList) {
        // On an empty result the list and adapter are cleared and the placeholder is shown.
        // When a later non-empty emission arrives, the placeholder is hidden again.
        if (mHitsList.size() > 0) {
            mPlaceHolderLayout.setVisibility(View.GONE);
            this.mHitsList = mHitsList;
            FavoriteRecipeAdapter adapter = new FavoriteRecipeAdapter(this, mHitsList);
            adapter.setClickListener(this);
            // A new adapter replaces the old one on each non-empty emission instead of updating it
            // in place.
            mRecyclerViewAllRecipe.setAdapter(adapter);
        } else {
            this.mHitsList = mHitsList;
            mRecyclerViewAllRecipe.setAdapter(null);
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void itemClicked(View view, int position, ImageView mIconIv) {
        // A recipe counts as pro whenever the app has not been purchased: a false purchase flag
        // gives is_pro_recipe true.
        boolean isProRecipe = !(Prefs.getIsAppPurchased(getApplicationContext()));
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putSerializable("recipe", mHitsList.get(position).getRecipe());
        bundle.putSerializable("hits",mHitsList.get(position));
        bundle.putBoolean("is_pro_recipe", isProRecipe);
        // Forwards the "tag" extra this activity was itself started with.
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        bundle.putString("Image_name",(ViewCompat.getTransitionName(mIconIv)));
        // The activity's own launch intent is reused, so every extra it already carried goes on to
        // the detail screen along with the new bundle.
        Intent intent = getIntent();
        intent.setClass(getApplicationContext(), RecipeDetailNewActivity.class);
        intent.putExtras(bundle);
        // The tapped image's transition name links it to the shared-element animation, and the
        // detail screen gets the same name under "Image_name".
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, mIconIv,
                ViewCompat.getTransitionName(mIconIv)).toBundle());
    }
}
