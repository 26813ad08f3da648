/*
 * Presents saved foods and saved recipes as two swipeable tabs on a screen locked to portrait.
 * onCreate sets up the toolbar and fills the ViewPager through setupViewPager. It then binds the
 * TabLayout to the pager, so the tab labels come from the adapter's page titles. Both fragments
 * are built from the same Intent extras. The activity also hosts fragment injection: its fragments
 * get their dependencies from the DispatchingAndroidInjector returned by supportFragmentInjector.
 */
package com.jalrorex.healthydiet.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddFoodFromPlansActivity extends AppCompatActivity implements HasSupportFragmentInjector {


    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Written by AddFoodFromPlansActivity_MembersInjector. It stays null until that injection
     * runs, and supportFragmentInjector returns whatever is stored here.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.add_food_from_plans_activity);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        // Runs after the adapter is set, so the tabs are created from its two page titles: Foods,
        // then Recipes.
        tabLayout.setupWithViewPager(viewPager);
        // Closes the screen on the toolbar's up arrow instead of navigating to a parent activity.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        SavedRecipeFragment savedRecipeFragment = SavedRecipeFragment
                .newInstance(getIntent().getExtras());
        // The order of addFragment calls fixes the page index: Foods is page 0 and Recipes is page
        // 1. Both fragments receive the same extras Bundle.
        adapter.addFragment(SavedFoodFragment.newInstance(getIntent().getExtras()), "Foods");
        adapter.addFragment(savedRecipeFragment, "Recipes");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i of
     * each list refers to the same page. getItem or getPageTitle with an index outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }
}
