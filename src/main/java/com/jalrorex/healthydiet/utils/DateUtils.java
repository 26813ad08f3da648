/*
 * Formats timestamps and dates as text with SimpleDateFormat, building a new formatter on every
 * call.
 */
package com.jalrorex.healthydiet.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private SimpleDateFormat simpleDateFormat;

    public static String format(long time)
    {
        // "dd" keeps only the two-digit day of the month in the default time zone, so the 5th
        // comes back as "05".
        DateFormat dateFormat=new SimpleDateFormat("dd", Locale.getDefault());
        return dateFormat.format(time);
    }



    public static String dateFormat(Date date) {
        // MMMM gives the full month name
        SimpleDateFormat dateFormat = null;
        Locale loc = Locale.getDefault();
        // Spanish and French defaults get an explicit country locale for the month names; any
        // other language falls back to the default locale, so dateFormat is always set before use.
        if (loc.getLanguage().equals("es") || loc.getLanguage().equals("fr"))
        {
            if (loc.getLanguage().equals("es"))
            {
                dateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("es", "ES"));
            }
            if (loc.getLanguage().equals("fr"))
            {
                dateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("fr", "FR"));
            }
        }
        else {
            dateFormat = new SimpleDateFormat("dd MMMM yyyy");

        }
        return dateFormat.format(date);
    }

}
