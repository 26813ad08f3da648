/*
 * Weight manager screen with two tabbed pages, the weight log and body measurements, held in a
 * ViewPager. A page-change listener records whether the measurement page is selected, and the plus
 * button reads that flag at click time to open either AddMeasurementActivity or AddWeightActivity.
 * The host activity must implement NavigationDrawerListener, which the toolbar's navigation icon
 * uses to open the drawer. onCreateView sets the adapter before linking the tabs, and restyles the
 * tab text only after the tabs exist.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity;
import com.jalrorex.healthydiet.activities.AddWeightActivity;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;

import java.util.ArrayList;
import java.util.List;

public class WeightManagerFragment extends Fragment implements Injectable {

  private TabLayout mTabLayout;
  private ViewPager mViewPager;
  private NavigationDrawerListener mNavigationDrawerListener;
  private Toolbar mToolbar;
  /**
   * Starts false to match page 0, which is shown first, so the plus button opens AddWeightActivity
   * until page 1 is selected.
   */
  private boolean mIsWeightMeasurementSelected = false;


  /**
   * Holds the fragments and titles shown in the view pager.
   */
  class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Parallel lists: index i in both describes the same page, and addFragment keeps them aligned
     * by appending to each.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();


    public ViewPagerAdapter(FragmentManager manager) {
      super(manager);
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the instance added earlier rather than creating one; a position past the end of
      // the list throws IndexOutOfBoundsException.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the host activity does not implement NavigationDrawerListener.
    mNavigationDrawerListener = (NavigationDrawerListener) activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getActivity().setTheme(R.style.AppThemeRed);
    View view = inflater.inflate(R.layout.weight_manager,null);
    mToolbar = view.findViewById(R.id.toolbar);
    mToolbar.setTitle(getString(R.string.weight_manager));
    mToolbar.setNavigationIcon(R.drawable.ic_dehaze_white);
    mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
    mViewPager = view.findViewById(R.id.viewpager);
    // Must run before setupWithViewPager, which builds the tabs from the adapter's page titles.
    setupViewPager(mViewPager);
    mTabLayout = view.findViewById(R.id.tabs);
    mTabLayout.setupWithViewPager(mViewPager);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Position 1 is the measurement page because it is added second in setupViewPager; every
        // other position counts as the weight page.
        if(position == 1) {
          mIsWeightMeasurementSelected = true;
        }else{
          mIsWeightMeasurementSelected = false;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    View plusButton = view.findViewById(R.id.add);
    plusButton.setOnClickListener(view1 -> {
      if(mIsWeightMeasurementSelected) {
        startActivity(new Intent(getActivity(),AddMeasurementActivity.class));
      }else{
        startActivity(new Intent(getActivity(),AddWeightActivity.class));
      }
    });
    mToolbar.setNavigationOnClickListener(view1 -> {
        mNavigationDrawerListener.drawerOpen();
    });
    // Walks the tab views that setupWithViewPager created, so it must come after that call.
    changeTabsFont();
    return view;
  }

  /**
   * This is required to change the tabs font
   */
  private void changeTabsFont() {
    // Assumes the TabLayout's first child is the strip holding one ViewGroup per tab; each
    // TextView inside gets size 14 sp and the font loaded from assets.
    ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
    Typeface typeface = Typeface
        .createFromAsset(getActivity().getAssets(), "fonts/Rubik-Regular.ttf");
    int tabsCount = vg.getChildCount();
    for (int j = 0; j < tabsCount; j++) {
      ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
      int tabChildsCount = vgTab.getChildCount();
      for (int i = 0; i < tabChildsCount; i++) {
        View tabViewChild = vgTab.getChildAt(i);
        if (tabViewChild instanceof TextView) {
          ((TextView) tabViewChild).setTextSize(14);
          ((TextView) tabViewChild).setTypeface(typeface);
        }
      }
    }
  }

  /**
   * This is required for viewpager setup.
   */
  private void setupViewPager(ViewPager viewPager) {
    // Uses this fragment's child fragment manager, so pages are nested under this fragment.
    ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
    // Add order fixes the positions: 0 for the weight log and 1 for measurements, which
    // onPageSelected depends on.
    Fragment workOutProgressFragment = new WeightLoggerFragment();
    Fragment caloriesViewProgressFragment = new BodyMeasurementFragment();
    //providing labels.
    adapter.addFragment(workOutProgressFragment,getString(R.string.journey));
    adapter.addFragment(caloriesViewProgressFragment,getString(R.string.measurement));
    viewPager.setAdapter(adapter);
  }
}
