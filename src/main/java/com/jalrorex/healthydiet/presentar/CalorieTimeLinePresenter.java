/*
 * Builds a per-day map of logged food over a span of days ending at a chosen date, and pushes it
 * to a graph view once every day has reported. The public getFoodDetailList computes the date
 * keys, then attaches one LiveData observer per date; the observers fill the shared mMap. mSources
 * and mObservers are parallel lists, so each observer can be detached from its own source on the
 * next request.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.FoodDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Scheduler;

public class CalorieTimeLinePresenter {

    private final FoodDetailDao mFoodDetailDao;
    private final Scheduler mScheduler;
    private final AppDatabase mAppDatabase;
    private Calendar mCalendar;
    private List<String> mListOfDates = new ArrayList<>();
    /**
     * The keys use the yyyy-MM-dd format, which sorts the same as text and by date, so the TreeMap
     * keeps the days in chronological order.
     */
    public Map<String, List<FoodDetail>> mMap = new TreeMap<>();
    private final List<LiveData<List<FoodDetail>>> mSources = new ArrayList<>();
    private final List<Observer<List<FoodDetail>>> mObservers = new ArrayList<>();
    public ShowGraphView mShowGraphView;

    @Inject
    public CalorieTimeLinePresenter(Scheduler scheduler,
                                    AppDatabase appDatabase,
                                    FoodDetailDao foodDetailDao) {
        mFoodDetailDao = foodDetailDao;
        mScheduler = scheduler;
        mAppDatabase = appDatabase;
        mCalendar = Calendar.getInstance();
    }

    public void setShowGraphView(ShowGraphView showGraphView) {
        mShowGraphView= showGraphView;
    }


    public void getFoodDetailList(LifecycleOwner lifecycle, Date inputDate, final int days) {
        // All state from the previous request is discarded first, so old observers cannot write
        // into the new map.
        mCalendar = Calendar.getInstance();
        mListOfDates.clear();
        mMap.clear();
        for (int i = 0; i < mSources.size(); i++) {
            mSources.get(i).removeObserver(mObservers.get(i));
        }
        mSources.clear();
        mObservers.clear();
        try {
            // The list comes back newest-first and is reversed in place to oldest-first before
            // subscribing.
            Collections.reverse(mListOfDates = calculateWeekDateArray(inputDate, days));
            for (int i = 0; i < mListOfDates.size(); i++) {
                getFoodDetailList(mListOfDates.get(i), lifecycle, days );
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    private void getFoodDetailList(final String inputDate, LifecycleOwner lifecycleOwner, final int days) {
        LiveData<List<FoodDetail>> source = mFoodDetailDao.findFoodByDateWiseItemsAsync(inputDate);
        Observer<List<FoodDetail>> observer = new Observer<List<FoodDetail>>() {
            @Override
            public void onChanged(List<FoodDetail> foodDetails) {
                try {
                    // Entries whose date key does not parse are skipped
                    new SimpleDateFormat("yyyy-MM-dd").parse(inputDate);
                    mMap.put(inputDate, foodDetails);
                    // The view is notified only after each of the `days` distinct dates has
                    // delivered once. After that, any change to a single date re-sends the whole
                    // map, because the map size stays equal to days. The map passed is mMap
                    // itself, which the next request clears.
                    if (mMap.size() == days) {
                        mShowGraphView.mapOfFoodDetails(mMap);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


        };
        mSources.add(source);
        mObservers.add(observer);
        // Observing with the lifecycle owner also stops delivery when that owner is destroyed.
        source.observe(lifecycleOwner, observer);
    }


    public List<String> calculateWeekDateArray(Date dates, int days) throws ParseException {
        mListOfDates = new ArrayList<>();
        mCalendar.setTime(dates);
        // Stepping forward one day here, then back one day at the top of each pass, makes the
        // first key the input date itself: days = 3 from day D gives D, D-1, D-2. A days value of
        // 0 or less gives an empty list, so no observer is attached and the view is never called.
        mCalendar.add(Calendar.DAY_OF_YEAR, 1);
        for (int i = 0; i < days; i++) {
            mCalendar.add(Calendar.DAY_OF_YEAR, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            mListOfDates.add(sdf.format(mCalendar.getTime()));
        }
        return mListOfDates;
    }

    public interface ShowGraphView {
        void mapOfFoodDetails(Map<String, List<FoodDetail>> foodDetailMap);

    }
}
