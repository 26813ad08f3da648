/*
 * Timeline screen with two tabbed pages, steps history and calorie progress, held in a ViewPager.
 * Creating the view logs an analytics event and recolours the status bar on API 21 and above. It
 * also wires the toolbar's navigation icon to the drawer through the host activity, which must
 * implement NavigationDrawerListener. The "is_calorie" argument picks the first page shown: true
 * opens page 1, while absent or false opens page 0. Tabs are linked after the adapter is set and
 * restyled after they exist.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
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
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;

import java.util.ArrayList;
import java.util.List;

public class WorkOutProgressFragment extends Fragment implements Injectable {

  private TabLayout mTabLayout;
  private ViewPager mViewPager;
  private NavigationDrawerListener mNavigationDrawerListener;
  private Toolbar mToolbar;


  /**
   * Holds the fragments and titles shown in the view pager.
   */
  class ViewPagerAdapter extends FragmentStatePagerAdapter {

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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    mNavigationDrawerListener = (NavigationDrawerListener) activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getActivity().setTheme(R.style.AppThemeRed);
    // Logged each time onCreateView runs, so a recreated view logs the event again.
    FireBaseAnalyticsHandler.logEvent("timeline_screen","");
    // Layout parameters from the container are applied, but the view is not attached; the fragment
    // manager attaches it.
    View view = inflater.inflate(R.layout.workout_history,container, false);
    if(Build.VERSION.SDK_INT >= 21) {
      getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.pink_dark));
    }
    mToolbar = view.findViewById(R.id.toolbar);
    mToolbar.setTitle(getString(R.string.timeline_last_30_days));
    mToolbar.setNavigationIcon(R.drawable.ic_dehaze_white);
    mToolbar.setNavigationOnClickListener(view1-> mNavigationDrawerListener.drawerOpen());
    mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
    mViewPager = view.findViewById(R.id.viewpager_workout);
    // Keeps up to three pages on each side of the current one alive; with two pages both stay
    // created, so switching tabs does not rebuild either.
    mViewPager.setOffscreenPageLimit(3);
    setupViewPager(mViewPager);
    mTabLayout = view.findViewById(R.id.tabs_workouts);
    mTabLayout.setupWithViewPager(mViewPager);
    // getArguments() must be non-null, so the fragment has to be created with an arguments bundle;
    // the adapter is already set, so index 1 is valid.
    if(getArguments().getBoolean("is_calorie",false)) {
      mViewPager.setCurrentItem(1);
    }else {
      mViewPager.setCurrentItem(0);
    }
    changeTabsFont();
    return view;
  }

  /**
   * This is required to change the tabs font
   */
  private void changeTabsFont() {
    // The tab strip is the TabLayout's first child, with one ViewGroup per tab; every TextView
    // found there is set to 14 sp and the asset font.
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
    // Here the fragment manager is this fragment's own, so the pages are tied to this fragment.
    ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
    // Add order gives position 0 to steps and 1 to calories, the index the "is_calorie" branch
    // selects; both titles are uppercased using the default locale.
    Fragment workOutProgressFragment = new StepsHistoryFragment();
    Fragment caloriesViewProgressFragment = new CalorieViewProgressFragment();
    //providing labels.
    adapter.addFragment(workOutProgressFragment,getString(R.string.steps_workout).toUpperCase());
    adapter.addFragment(caloriesViewProgressFragment,getString(R.string.nutrients).toUpperCase());
    viewPager.setAdapter(adapter);
  }
}
