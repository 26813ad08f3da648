/*
 * Stand-in for single-row-calendar's DateUtils object (the library is not served here): date
 * parts as shown in the strip.
 */
package com.michalsvec.singlerowcalendar.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    /** Short day name, e.g. "Mon". */
    public String getDay3LettersName(Date date) {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
    }

    /** Day of the month, e.g. "7". */
    public String getDayNumber(Date date) {
        return new SimpleDateFormat("d", Locale.getDefault()).format(date);
    }
}
