/*
 * Stand-in for single-row-calendar's SingleRowCalendar (the library is not served here): a
 * horizontal RecyclerView of the dates from pastDaysCount days ago to futureDaysCount days ahead
 * (today included if asked). init() builds the list and scrolls to the initial position (nothing
 * is selected yet, so callers set up after init() are ready for the first selection); a tap
 * selects a date if the CalendarSelectionManager allows it. Selection changes and scrolling are
 * reported to the CalendarChangesObserver.
 */
package com.michalsvec.singlerowcalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleRowCalendar extends RecyclerView {
    private final List<Date> mDates = new ArrayList<>();
    private CalendarViewManager mCalendarViewManager;
    private CalendarChangesObserver mCalendarChangesObserver;
    private CalendarSelectionManager mCalendarSelectionManager;
    private int mPastDaysCount;
    private int mFutureDaysCount = 30;
    private boolean mIncludeCurrentDate = true;
    private int mInitialPositionIndex;
    private int mSelectedPosition = NO_POSITION;

    public SingleRowCalendar(@NonNull Context context) {
        super(context);
    }

    public SingleRowCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarViewManager(CalendarViewManager calendarViewManager) {
        mCalendarViewManager = calendarViewManager;
    }

    /**
     * This stub reports only selection changes and scrolling; whenWeekMonthYearChanged,
     * whenSelectionRefreshed and whenSelectionRestored are never called, unlike the library, which
     * calls them.
     */
    public void setCalendarChangesObserver(CalendarChangesObserver calendarChangesObserver) {
        mCalendarChangesObserver = calendarChangesObserver;
    }

    public void setCalendarSelectionManager(CalendarSelectionManager calendarSelectionManager) {
        mCalendarSelectionManager = calendarSelectionManager;
    }

    public void setPastDaysCount(int pastDaysCount) {
        mPastDaysCount = pastDaysCount;
    }

    public void setFutureDaysCount(int futureDaysCount) {
        mFutureDaysCount = futureDaysCount;
    }

    public void setIncludeCurrentDate(boolean includeCurrentDate) {
        mIncludeCurrentDate = includeCurrentDate;
    }

    public void setInitialPositionIndex(int initialPositionIndex) {
        mInitialPositionIndex = initialPositionIndex;
    }

    /** Builds the dates, shows them and scrolls to the initial position. */
    public void init() {
        mDates.clear();
        for (int day = -mPastDaysCount; day <= mFutureDaysCount; day++) {
            if (day == 0 && !mIncludeCurrentDate) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, day);
            mDates.add(calendar.getTime());
        }
        mSelectedPosition = NO_POSITION;
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new SingleRowCalendarAdapter(this, mDates, mCalendarViewManager));
        clearOnScrollListeners();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mCalendarChangesObserver != null) {
                    mCalendarChangesObserver.whenCalendarScrolled(dx, dy);
                }
            }
        });
        if (mInitialPositionIndex >= 0 && mInitialPositionIndex < mDates.size()) {
            scrollToPosition(mInitialPositionIndex);
        }
    }

    boolean isSelected(int position) {
        return position == mSelectedPosition;
    }

    /** Selects the date at position if it is not selected yet and the selection manager allows it. */
    void onDateTapped(int position) {
        if (position == NO_POSITION || position == mSelectedPosition) {
            return;
        }
        Date date = mDates.get(position);
        if (mCalendarSelectionManager != null && !mCalendarSelectionManager.canBeItemSelected(position, date)) {
            return;
        }
        int previous = mSelectedPosition;
        mSelectedPosition = position;
        Adapter<?> adapter = getAdapter();
        if (previous != NO_POSITION) {
            adapter.notifyItemChanged(previous);
            if (mCalendarChangesObserver != null) {
                mCalendarChangesObserver.whenSelectionChanged(false, previous, mDates.get(previous));
            }
        }
        adapter.notifyItemChanged(position);
        if (mCalendarChangesObserver != null) {
            mCalendarChangesObserver.whenSelectionChanged(true, position, date);
        }
    }
}
