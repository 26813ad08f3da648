package com.jalrorex.healthydiet.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date keys in the app's yyyy-MM-dd form, and the week and month keys stored with diary rows.
 */
public class CalendarUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Today's date, e.g. "2020-03-15".
     */
    public static String today() {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe. The date is the
        // device-local one.
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    /**
     * Week key "week-year" of the date, weeks counted as the default locale does (e.g. "12-2020").
     * The year is the week's own year, so the days of a week that spans new year share one key.
     */
    public static String getCurrentWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        // For example, in a locale whose week 1 starts on 29 December 2019, 30 December 2019 gives
        // "1-2020".
        if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        } else if (week > 50 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            year--;
        }
        return week + "-" + year;
    }

    /**
     * Month key "MM-yyyy" of the date, e.g. "03-2020".
     */
    public static String getCurrentMonth(Date date) {
        // Uses the calendar year, so a day can carry a month key from a different year than its
        // week key.
        return new SimpleDateFormat("MM-yyyy").format(date);
    }

    /**
     * Every day from startDate to endDate, both included, oldest first, e.g. "2020-01-30" to
     * "2020-02-02" gives 01-30, 01-31, 02-01, 02-02. An unparsable bound or an end before the start
     * gives an empty list.
     */
    public static List<String> getDates(String startDate, String endDate) {
        List<String> dates = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        try {
            Date end = format.parse(endDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(startDate));
            // Both bounds parse to midnight, so the end day itself is included.
            while (!calendar.getTime().after(end)) {
                dates.add(format.format(calendar.getTime()));
                // add carries over into the next month and year.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            // Both bounds are parsed before the loop, so an error here always leaves the list
            // empty.
            e.printStackTrace();
        }
        return dates;
    }
}
