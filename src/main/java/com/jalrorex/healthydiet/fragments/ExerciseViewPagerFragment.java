/*
 * Hosts a ViewPager of ExerciseFragment pages, one per date string from CalendarUtils.getDates,
 * and keeps CalorieViewFragment's shared date label in step with the selected page. onCreateView
 * builds the date list before calling updateUI, because updateUI needs it to size the adapter and
 * to find today's page.
 */
package com.jalrorex.healthydiet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One page per day from 2018 to the end of next year, opening on today's date.
 */
public class ExerciseViewPagerFragment extends Fragment {
    /**
     * Holds the page count, copied from dates.size() in updateUI and read by the adapter's
     * getCount, so it must be set before the adapter is attached.
     */
    private int NUM_ITEMS;
    private ViewPager vpPager;
    private List<String> dates;
    private int index;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.excercise_view_pager, null);
        vpPager = (ViewPager) view.findViewById(R.id.vpPager);
        // The list runs to the end of next year, so today and the days around it are in it.
        dates = CalendarUtils.getDates("2018-01-01", (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-12-31");
        updateUI();
        return view;
    }

    public void updateUI() {
        NUM_ITEMS = dates.size();
        CalendarUtils.today();
        String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The lookup only works if getDates returns strings in the same yyyy-MM-dd form as its
        // 2018-01-01 start date. If today is not in the list, indexOf gives -1.
        index = dates.indexOf(todayDate);
        MyPagerAdapter adapterViewPager = new MyPagerAdapter(getChildFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        vpPager.setCurrentItem(index);
        vpPager.getAdapter().notifyDataSetChanged();
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selectedDateIndex) {
                try {
                    Date mDate = new SimpleDateFormat("yyyy-MM-dd").parse(dates.get(selectedDateIndex));
                    String mDateTimeStr = new SimpleDateFormat("dd MMM yyyy").format(mDate);
                    CalorieViewFragment.mDateTime.setText(mDateTimeStr);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }


    /**
     * The adapter is an inner class, not a static one, so it reads the outer fragment's dates and
     * NUM_ITEMS each time the pager asks.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Forces pages to be recreated on notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Each page gets its own index and date string, so the page at index i shows
            // dates.get(i).
            return ExerciseFragment.newInstance(position, dates.get(position));
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }
    }
}
