/*
 * Shows one list of saved foods, chosen by the "f_type" extra, with a toolbar spinner that filters
 * that list by meal type. onCreate reads the extra, sets the title, the button icon and the button
 * mode, and places the matching fragment into the saved_food_fragment container. The spinner is
 * only built later, in onCreateOptionsMenu, where the "tag" or "diet_tag" extra picks its starting
 * meal. Each spinner selection is pushed into whichever fragment field is non-null. Every outgoing
 * navigation reuses the launching intent, so its extras travel on to the next screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.helpers.CircularRevealHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class AddFromSavedActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Fragment-level Dagger dispatcher, filled in by member injection and handed out by
     * supportFragmentInjector; it is package-private so the injector class in the same package can
     * assign it.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;
    private SavedFoodFragment mSavedFoodFragment;
    private Toolbar mSearchtollbar;
    private Spinner spinner;
    /**
     * True makes the floating button open food search; false, set only for "my_foods", makes it
     * open the custom food form.
     */
    private boolean mIsFoodFragmentSelected = true;
    private CircularRevealHandler mCircularRevealHandler;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private Menu mSearchMenu;
    private MenuItem mItemSearch;
    private FloatingActionButton mFloatingActionButton;
    /**
     * Spinner labels; positions 0 to 3 must stay aligned with the setSelection indices used for
     * tags in onCreateOptionsMenu.
     */
    private String[] mMealTypeArray = new String[]{"Breakfast", "Lunch", "Snacs", "Dinner", "All", "A-Z"};
    private String mSelectedType = "Breakfast";
    /**
     * Only the fragment created by the chosen navigate method is stored, so at most one of these
     * three is non-null; the custom foods fragment is not kept in a field and so never receives
     * spinner updates.
     */
    private SavedFoodFragment savedFoodFragment;
    private FrequentFoodsFragment frequentFoodsFragment;
    private MyFavoritesFoodFragment myFavoritesFoodFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.AppThemeGreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.add_from_saved);
        mSearchtollbar = findViewById(R.id.toolbar);
        mSearchtollbar.setTitle(getString(R.string.add_your_foods));
        setSupportActionBar(mSearchtollbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mFloatingActionButton = findViewById(R.id.search_food_button);
        String fragment_name = getIntent().getStringExtra("f_type");
        // A missing extra falls back to the recent list; a value matching no branch places no
        // fragment and leaves the button in search mode.
        if (fragment_name == null)
            fragment_name = "recent";
        if (fragment_name.equals("recent")) {
            mSearchtollbar.setTitle(getString(R.string.recent));
            mIsFoodFragmentSelected = true;
            mFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_search_white));
            navigateToRecent();
        } else if (fragment_name.equals("frequent")) {
            mIsFoodFragmentSelected = true;
            mSearchtollbar.setTitle(getString(R.string.frequent));
            mFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_search_white));
            navigateToFrequent();
        } else if (fragment_name.equals("my_foods")) {
            mSearchtollbar.setTitle(getString(R.string.my_custom_foods));
            mIsFoodFragmentSelected = false;
            mFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_white));
            navigateToMyCustom();
        } else if (fragment_name.equals("favorite")) {
            mSearchtollbar.setTitle(getString(R.string.favorite));
            mIsFoodFragmentSelected = true;
            mFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_search_white));
            navigateToMyFavorite();
        }

        findViewById(R.id.search_food_button).setOnClickListener(v -> {
            if (mIsFoodFragmentSelected) {
                searchFood();
            } else
                navigateToFilterActivity();
        });


        findViewById(R.id.recipe).setOnClickListener(v -> {
            // getIntent returns this activity's own intent, so setClass retargets that same object
            // and all its extras go along to the recipe screen.
            Intent i = getIntent();
            i.setClass(this, RecipeActivity.class);
            startActivity(i);
        });

        // The up arrow just finishes this screen rather than navigating to a declared parent.
        mSearchtollbar.setNavigationOnClickListener(view -> {
            finish();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void navigateToMyFavorite() {
        myFavoritesFoodFragment = new MyFavoritesFoodFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container; commit schedules the change
        // instead of running it immediately.
        ft.replace(R.id.saved_food_fragment, myFavoritesFoodFragment);
        ft.commit();
    }

    public void navigateToRecent() {
        savedFoodFragment = new SavedFoodFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.saved_food_fragment, savedFoodFragment);
        ft.commit();
    }

    public void navigateToFrequent() {
        frequentFoodsFragment = new FrequentFoodsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.saved_food_fragment, frequentFoodsFragment);
        ft.commit();
    }

    public void navigateToMyCustom() {
        MyCustomFoodsFragment myCustomFoodsFragment = new MyCustomFoodsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.saved_food_fragment, myCustomFoodsFragment);
        ft.commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments attached to this activity obtain their injector here, so the field must be
        // injected before they attach.
        return mDispatchingAndroidInjector;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.meal_spinner, menu);
        // The spinner is the action view of a menu item, so it only exists once the menu is
        // inflated; code in onCreate cannot reach it.
        spinner = (Spinner) menu.findItem(R.id.spinner).getActionView();
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.meal_drop_down, mMealTypeArray);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                // pos indexes mMealTypeArray directly; for example, position 4 yields "All".
                mSelectedType = mMealTypeArray[pos];

                if (savedFoodFragment != null) {
                    System.out.println("Update_List_Activity");
                    savedFoodFragment.updateList(mSelectedType);
                }
                if (frequentFoodsFragment != null) {
                    frequentFoodsFragment.updateList(mSelectedType);
                }
                if (myFavoritesFoodFragment != null) {
                    myFavoritesFoodFragment.updateList(mSelectedType);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // "tag" takes precedence over "diet_tag"; when neither is present, none of the checks
        // below match and the spinner stays at its first entry.
        String tag = getIntent().getStringExtra("tag");
        if (tag == null)
            tag = getIntent().getStringExtra("diet_tag");
        if (tag == null)
            tag = "";

        // These are separate ifs, so the last match wins: a tag containing both "Lunch" and
        // "Dinner" ends with mSelectedType "Dinner" and position 3.
        if (tag.contains("Breakfast")) {
            mSelectedType = "Breakfast";
            spinner.setSelection(0);
        }
        if (tag.contains("Lunch")) {
            mSelectedType = "Lunch";
            spinner.setSelection(1);
        }
        if (tag.contains("Snacs")) {
            mSelectedType = "Snacs";
            spinner.setSelection(2);
        }
        if (tag.contains("Dinner")) {
            mSelectedType = "Dinner";
            spinner.setSelection(3);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search action sends the same intent, extras included, to the food type screen; other
        // items fall through to the default handling.
        if (item.getItemId() == R.id.action_search) {
            Intent intent = getIntent();
            intent.setClass(this, FoodieTypeActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void searchFood() {
        Intent i = getIntent();
        i.setClass(this, SearchFoodItemActivity.class);
        i.putExtra("type_of_recipe", "Food");
        i.putExtra("tag", getIntent().getStringExtra("tag"));
        // setFlags replaces all flags on the reused intent rather than adding to them.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    private void navigateToFilterActivity() {

        // Opens the custom food form with the launching extras; this is reached only while the
        // custom foods list is shown.
        Intent intent = getIntent();
        intent.setClass(this, AddCustomFoodActivity.class);
        intent.putExtra("tag", getIntent().getStringExtra("tag"));
        startActivity(intent);
    }


}
