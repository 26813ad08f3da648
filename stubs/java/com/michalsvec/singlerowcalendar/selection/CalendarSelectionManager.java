/*
 * Stand-in for single-row-calendar's CalendarSelectionManager (the library is not served here):
 * asked whether a date may be selected.
 */
package com.michalsvec.singlerowcalendar.selection;

import java.util.Date;

public interface CalendarSelectionManager {
    boolean canBeItemSelected(int position, Date date);
}
