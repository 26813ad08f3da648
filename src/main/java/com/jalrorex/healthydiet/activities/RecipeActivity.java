/*
 * Shows the recipe list screen. onCreate applies the green theme, sets up a toolbar whose
 * navigation icon closes the activity, and puts a RecipeFragmentNew into the recipe_fragment
 * container with the launching intent's extras as its arguments. The filter button logs an
 * analytics event and opens FilterActivity, and the menu opens ShoppingListActivity or
 * FavoriteRecipeActivity. The filter and favourite paths both reuse the incoming intent, so its
 * extras travel to the next screen. Fragments are injected through the dispatching injector
 * returned by supportFragmentInjector, so that field has to be set before any fragment asks for
 * injection.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class RecipeActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    /**
     * Set from outside by RecipeActivity_MembersInjector, so the field cannot be private; it stays
     * null until that injector runs.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;
    private Toolbar mToolbar;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout and toolbar use the
        // green style.
        setTheme(R.style.AppThemeGreen);
        setContentView(R.layout.recipe_activity);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Recipes For You");
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        navigateToFragment();
        findViewById(R.id.filter_button).setOnClickListener(v -> {
            FireBaseAnalyticsHandler.logEvent("filter_clicked", "");
            navigateToFilterActivity();
        });
        // The up arrow only finishes this activity, returning to whatever screen is below it
        // rather than to a declared parent.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shopping_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_shooping) {
            startActivity(new Intent(getApplicationContext(), ShoppingListActivity.class));
            return true;
        } else if (id == R.id.action_favorite) {
            // getIntent returns this activity's own intent object, so setClass retargets it in
            // place and every original extra is forwarded to the favourites screen.
            Intent intent = getIntent();
            intent.setClass(this, FavoriteRecipeActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    private void navigateToFilterActivity() {
        Intent intent = getIntent();
        intent.setClass(this, FilterActivity.class);
        intent.putExtra("tag", getIntent().getStringExtra("tag"));
        startActivity(intent);
    }

    private void navigateToFragment() {
        // When the launching intent carries no extras this is null, and the fragment gets no
        // arguments.
        Bundle bundle = getIntent().getExtras();
        RecipeFragmentNew recipeFragmentNew = new RecipeFragmentNew();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        recipeFragmentNew.setArguments(bundle);
        // replace rather than add means that when onCreate runs again, for example after rotation,
        // a new fragment takes the container instead of stacking on a restored one.
        fragmentTransaction.replace(R.id.recipe_fragment, recipeFragmentNew);
        fragmentTransaction.commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes view inflation for this activity go through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * dagger.android looks up the host activity through this interface when a support fragment
     * requests injection, so it returns the injected dispatcher.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }
}
