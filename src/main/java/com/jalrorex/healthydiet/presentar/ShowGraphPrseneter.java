/*
 * Builds a per-day map of food entries for a run of consecutive days ending at a given date, and
 * hands it to the view once every day has reported. getFoodDetailList computes the date strings,
 * then registers one DAO LiveData observer per date. Each delivery fills mMap, and the view is
 * called when the map holds weekOrMonthCount entries. mRequestId is shared with those observers,
 * so deliveries from an earlier request are dropped after a new one starts.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.FoodDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;

public class ShowGraphPrseneter {

    private final FoodDetailDao mFoodDetailDao;
    private List<String> mListOfDates = new ArrayList<>();
    /**
     * Keyed by yyyy-MM-dd date string; the view receives this same instance, which the next
     * request clears.
     */
    public HashMap<String, List<FoodDetail>> mMap = new HashMap<>();
    public ShowGraphView mShowGraphView;
    private Calendar mCalendar;
    private final Scheduler mScheduler;
    private final AppDatabase mAppDatabase;
    private int mRequestId;

    @Inject
    public ShowGraphPrseneter(Scheduler scheduler, AppDatabase appDatabase, FoodDetailDao foodDetailDao) {
        mFoodDetailDao = foodDetailDao;
        mScheduler = scheduler;
        mAppDatabase = appDatabase;
        mCalendar = Calendar.getInstance();
    }

    public void setShowGraphView(ShowGraphView showGraphView) {
        mShowGraphView = showGraphView;
    }

    public void getFoodDetailList(LifecycleOwner owner, Date date, final int weekOrMonthCount) {
        mCalendar = Calendar.getInstance();
        // Bumping the id before registering new observers makes observers from previous calls
        // ignore any later deliveries.
        mRequestId++;
        mListOfDates.clear();
        mMap.clear();
        try {
            mListOfDates = calculateWeekDateArray(date, weekOrMonthCount);
            for (int i = 0; i < mListOfDates.size(); i++) {
                getFoodDetailList(mListOfDates.get(i), owner, weekOrMonthCount);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the current request id. Because the map key is the date, a re-delivery for the same
     * day replaces its entry and, once all days are in, calls the view again with the full map.
     */
    private void getFoodDetailList(final String date, LifecycleOwner owner, final int weekOrMonthCount) {
        final int requestId = mRequestId;
        mFoodDetailDao.findFoodByDateWiseItemsAsync(date)
                .observe(owner, new Observer<List<FoodDetail>>() {
                    @Override
                    public void onChanged(List<FoodDetail> detailList) {
                        if (requestId != mRequestId) {
                            return;
                        }
                        mMap.put(date, detailList);
                        // The dates are distinct, so the size reaches weekOrMonthCount only after
                        // every day has delivered at least once; with a count of zero no observer
                        // exists and the view is never called.
                        if (mMap.size() == weekOrMonthCount) {
                            mShowGraphView.mapOfFoodDetails(mMap);
                        }
                    }
                });
    }

    /**
     * Starts one day past fromDate and steps back one day before each format, so the first entry
     * is fromDate itself. A count of 3 gives fromDate, the day before and the day before that,
     * newest first. It also replaces mListOfDates and moves the shared mCalendar.
     */
    public List<String> calculateWeekDateArray(Date fromDate, int weekOrMonthCount) throws ParseException {
        mListOfDates = new ArrayList<>();
        mCalendar.setTime(fromDate);
        mCalendar.add(Calendar.DAY_OF_YEAR, 1);
        for (int i = 0; i < weekOrMonthCount; i++) {
            mCalendar.add(Calendar.DAY_OF_YEAR, -1);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateFinalFormat = simpleDateFormat.format(mCalendar.getTime());
            mListOfDates.add(dateFinalFormat);
        }
        return mListOfDates;
    }

    public interface ShowGraphView {
        void mapOfFoodDetails(HashMap<String, List<FoodDetail>> detailList);
    }
}
