/*
 * Dashboard screen with three tabbed pages (calories, workouts and goals) in a ViewPager. Above
 * them, a header shows the selected date and the calories eaten against a daily target. The target
 * comes from the fragment arguments. On creation the presenter is asked for today's saved recipes
 * and answers through getTotalCalorieOfDay. Switching tabs recolours the status bar, header and
 * tabs, swaps the activity theme and shows the date button only on the first two tabs. A date
 * picked in the dialog updates the header and goes to whichever of the calorie or workout pages is
 * selected.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;
import com.jalrorex.healthydiet.presentar.CalorieViewPresenter;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CalorieViewFragment extends Fragment implements Injectable,
        CalorieViewPresenter.CaloriePresenterView,
        DatePickerDialog.OnDateSetListener{

    private Toolbar toolbar;
    public TextView mTotalCalorie;
    /**
     * Daily calorie target shown after the "out of" text; it stays 0 until read from the
     * arguments.
     */
    private int mDailyCalorieNeeded = 0;
    private ViewPager mViewPager;
    @Inject
    CalorieViewPresenter mCalorieViewPresenter;
    private Activity mActivity;
    /**
     * Static, so it points at the date text of the most recently created view of this class.
     */
    public static TextView mDateTime;
    private RelativeLayout mHeaderLayout;
    private int NUM_ITEMS;
    private int index;
    private List<String> dates;
    private NavigationDrawerListener mNavigationDrawerListener;
    private CalenderFragment mCalenderFragment;
    private ExerciseFragment mExerciseFragment;
    private TabLayout mTabLayout;
    /**
     * Holds the page last reported by onPageSelected and decides where a picked date is sent; it
     * starts at 0 to match the pager's first page.
     */
    private int mIntTabSelectedIndex = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationDrawerListener, which the menu button relies on.
        mNavigationDrawerListener = (NavigationDrawerListener)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calorie_view, container, false);
        // Status bar colour can only be set from API 21 on, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.green));

        }
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(mActivity.getResources().getString(R.string.my_recipe));
        toolbar.setVisibility(View.GONE);
        getActivity().setTheme(R.style.AppThemeGreen);
        // Needs arguments to be set; a missing key reads as 0.
        mDailyCalorieNeeded = getArguments().getInt("slected_goals_cal");
        // Set before updateUI below sends the first request, whose total returns through
        // getTotalCalorieOfDay.
        mCalorieViewPresenter.setCaloriePresenterView(this);
        mTotalCalorie = view.findViewById(R.id.total_calorie);
        mDateTime = view.findViewById(R.id.date_time);
        mHeaderLayout = view.findViewById(R.id.header_layout);
        ImageView imageView = view.findViewById(R.id.date_picker);


        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        setupViewPager(mViewPager);

        mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.green));
        mHeaderLayout.setBackgroundColor(getResources().getColor(R.color.green));
        // Fixed range of date strings in which updateUI looks for today.
        dates = CalendarUtils.getDates("2018-01-01", "2019-12-12");
        updateUI();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mIntTabSelectedIndex = position;

                // Position 0 is calories, 1 is workouts and any other is goals, following the
                // order of setupViewPager. The picker is hidden on goals because onDateSet only
                // updates pages 0 and 1.
                if(position == 0){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        window.setStatusBarColor(getResources().getColor(R.color.green));

                    }
                    mTabLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    mHeaderLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    imageView.setVisibility(View.VISIBLE);
                    getActivity().setTheme(R.style.AppThemeGreen);

                }else if(position == 1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        window.setStatusBarColor(getResources().getColor(R.color.orange_dark));
                    }
                    mHeaderLayout.setBackgroundColor(getResources().getColor(R.color.orange_dark));
                    mTabLayout.setBackgroundColor(getResources().getColor(R.color.orange_dark));
                    getActivity().setTheme(R.style.AppThemeRed);
                    imageView.setVisibility(View.VISIBLE);
                }else{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        window.setStatusBarColor(getResources().getColor(R.color.protien_color));
                    }
                    mHeaderLayout.setBackgroundColor(getResources().getColor(R.color.protien_color));
                    mTabLayout.setBackgroundColor(getResources().getColor(R.color.protien_color));
                    getActivity().setTheme(R.style.AppThemeBlue);
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        // Opens the picker on today's date. The month is reduced by one because DatePickerDialog
        // counts months from 0, so "03" for March becomes 2.
        view.findViewById(R.id.date_picker).setOnClickListener(view1 -> {

            String year = new SimpleDateFormat("yyyy").format(new Date());
            String monthString = new SimpleDateFormat("MM").format(new Date());
            String dateString = new SimpleDateFormat("dd").format(new Date());

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, Integer.parseInt(year), Integer.parseInt(monthString)-1, Integer.parseInt(dateString));
            datePickerDialog.show();

        });
        view.findViewById(R.id.ic_menu).setOnClickListener(view1 -> mNavigationDrawerListener.drawerOpen());
        return view;
    }

    private void updateUI() {


        NUM_ITEMS = dates.size();
        CalendarUtils.today();
        // Formatted as yyyy-MM-dd to match the entries in dates.
        String todayString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        mDateTime.setText(DateUtils.dateFormat(new Date()));
        index = dates.indexOf(todayString);
        // today may lie outside the generated date range
        mCalorieViewPresenter.getSavedRecipeForSelectedDay(index >= 0 ? dates.get(index) : todayString);


    }

    @Override
    public void getTotalCalorieOfDay(double totalCalorie) {
        // The total is cut to an int, not rounded: 1834.9 shows as 1834.
        mTotalCalorie.setText(mActivity.getString(R.string.you_have_consumed) +
                (int)totalCalorie + mActivity.getString(R.string.out_of) + mDailyCalorieNeeded);

    }

    /**
     * Pages are added in this order before setAdapter, which fixes positions 0, 1 and 2 that
     * onPageSelected and onDateSet check.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapterDashboard mViewPagerAdapter = new ViewPagerAdapterDashboard(getChildFragmentManager());
        mCalenderFragment = new CalenderFragment();
        mExerciseFragment = new ExerciseFragment();
        GoalsFragment goalsFragment = new GoalsFragment();
        mViewPagerAdapter.addFragment(mCalenderFragment, mActivity.getString(R.string.calories));
        mViewPagerAdapter.addFragment(mExerciseFragment, getActivity().getString(R.string.workouts_tab));
        mViewPagerAdapter.addFragment(goalsFragment, getActivity().getString(R.string.goals));
        viewPager.setAdapter(mViewPagerAdapter);
    }


    /**
     * Keeps fragments and titles in two lists that addFragment keeps index-aligned, so the title
     * at a position labels the fragment at that position.
     */
    class ViewPagerAdapterDashboard extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapterDashboard(FragmentManager manager) {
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
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, so 1 is added, and the parts are not zero-padded: 2019, 2,
        // 7 gives "2019-3-7". Parsing with yyyy-MM-dd accepts the single digits, and formatting
        // yields "2019-03-07", the padded form the pages receive.
        String selectedDate = String.valueOf(year) + "-" + String.valueOf(month+1) + "-" + String.valueOf(dayOfMonth);

        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(selectedDate);
            String dateSelected = new SimpleDateFormat("yyyy-MM-dd").format(date);
            mDateTime.setText(DateUtils.dateFormat(date));
            // instantiateItem returns the page fragment the adapter holds at that position; the
            // goals page receives no date update.
            if(mIntTabSelectedIndex == 0){
                ((CalenderFragment) mViewPager.getAdapter().instantiateItem(mViewPager, 0)).updateDataOnDateChanged(date, dateSelected);
            }else if(mIntTabSelectedIndex == 1){
                ((ExerciseFragment) mViewPager.getAdapter().instantiateItem(mViewPager, 1)).updateDataOnDateChanged(dateSelected);
            }

        } catch (ParseException e) {
            // A parse failure leaves the header and pages unchanged, since both are updated only
            // after parsing succeeds.
            e.printStackTrace();
        }
    }

}
