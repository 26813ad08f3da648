/*
 * Stand-in for single-row-calendar's CalendarViewManager (the library is not served here): the
 * app's side that picks the item layout of each date and binds the date into it.
 */
package com.michalsvec.singlerowcalendar.calendar;

import java.util.Date;

public interface CalendarViewManager {
    int setCalendarViewResourceId(int position, Date date, boolean isSelected);

    void bindDataToCalendarView(SingleRowCalendarAdapter.CalendarViewHolder holder, Date date, int position, boolean isSelected);
}
