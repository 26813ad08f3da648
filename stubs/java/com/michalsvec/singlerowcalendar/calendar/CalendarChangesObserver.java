/*
 * Stand-in for single-row-calendar's CalendarChangesObserver (the library is not served here):
 * told about selection changes and scrolling of the date strip.
 */
package com.michalsvec.singlerowcalendar.calendar;

import java.util.Date;

public interface CalendarChangesObserver {
    void whenWeekMonthYearChanged(String weekNumber, String monthName, String monthNumber, String year, Date date);

    void whenSelectionChanged(boolean isSelected, int position, Date date);

    void whenCalendarScrolled(int dx, int dy);

    void whenSelectionRefreshed();

    void whenSelectionRestored();
}
