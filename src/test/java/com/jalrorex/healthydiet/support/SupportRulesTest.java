/*
 * Checks the shared calorie, calendar and network helpers against fixed inputs under Robolectric.
 * The tests that depend on locale set the default locale themselves, and restoreLocale puts back
 * the locale captured when the instance was created, so later tests see the original default. day
 * builds dates from 1-based months. The network test swaps the active network info on the shadowed
 * ConnectivityManager and reads both NetworkHelper checks after each change.
 */
package com.jalrorex.healthydiet.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The rules of the shared utils: energy unit conversion, the week/month keys stored with diary
 * rows, the day ranges of the day pagers, and the network answer the screens check before a call.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is constructed, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static Date day(int year, int month, int dayOfMonth) {
        // GregorianCalendar months start at 0, so day(2020, 3, 15) passes 2 for March.
        return new GregorianCalendar(year, month - 1, dayOfMonth).getTime();
    }

    @Test
    public void caloriesStayKcalUntilKilojoulesArePicked() {
        // With no unit picked, values pass through unchanged and the unit label is the app's
        // calories string.
        assertEquals(500, CalUtils.getConvertedCalorie(app, 500));
        assertEquals(app.getString(R.string.calories), CalUtils.getCalUnit(app));

        Prefs.setSelectedCalorieUnit(app, "KJ");
        assertEquals("KJ", CalUtils.getCalUnit(app));
        // Kilojoule values are kilocalories times 4.184: 500 gives 2092 as an int, 100f gives
        // 418.4, and 10.0 gives 41.84.
        assertEquals(2092, CalUtils.getConvertedCalorie(app, 500));
        assertEquals(418.4f, CalUtils.getConvertedCalorieInFloat(app, 100f), 0.001f);
        assertEquals(41.84f, CalUtils.getConvertedCalorieWithFloat(app, 10.0), 0.001f);

        // With any unit other than "KJ", the values come back unchanged.
        Prefs.setSelectedCalorieUnit(app, "cal");
        assertEquals(450, CalUtils.getConvertedCalorie(app, 450));
    }

    @Test
    public void weekKeyBelongsToTheWeeksOwnYear() {
        // The key is the week number, a dash, and the year that the week belongs to, which can
        // differ from the date's calendar year.
        Locale.setDefault(Locale.US);
        assertEquals("12-2020", CalendarUtils.getCurrentWeek(day(2020, 3, 15)));
        // US weeks: 31 Dec 2019 lies in the first week of 2020.
        assertEquals("1-2020", CalendarUtils.getCurrentWeek(day(2019, 12, 31)));
        assertEquals("1-2020", CalendarUtils.getCurrentWeek(day(2020, 1, 1)));

        // The German locale uses ISO weeks, which start on Monday, and the first week needs at
        // least four days in the new year.
        Locale.setDefault(Locale.GERMANY);
        // ISO weeks: 1 Jan 2021 lies in week 53 of 2020, 30 Dec 2024 in week 1 of 2025.
        assertEquals("53-2020", CalendarUtils.getCurrentWeek(day(2021, 1, 1)));
        assertEquals("53-2020", CalendarUtils.getCurrentWeek(day(2020, 12, 31)));
        assertEquals("1-2025", CalendarUtils.getCurrentWeek(day(2024, 12, 30)));
    }

    @Test
    public void monthKey() {
        // The month is padded to two digits.
        assertEquals("03-2020", CalendarUtils.getCurrentMonth(day(2020, 3, 15)));
        assertEquals("12-2019", CalendarUtils.getCurrentMonth(day(2019, 12, 31)));
    }

    @Test
    public void dateRangeHoldsEveryDayOfBothBounds() {
        // Both bounds are included, and the range covers the leap day of February 2020.
        assertEquals(Arrays.asList("2020-02-28", "2020-02-29", "2020-03-01"),
                CalendarUtils.getDates("2020-02-28", "2020-03-01"));
        assertEquals(Collections.singletonList("2020-01-01"), CalendarUtils.getDates("2020-01-01", "2020-01-01"));
        // 2020 through 2023 inclusive is 366 + 365 + 365 + 365 = 1461 days.
        assertEquals(1461, CalendarUtils.getDates("2020-01-01", "2023-12-31").size());
        // An end before the start, or a bound that is no date, gives no days.
        assertTrue(CalendarUtils.getDates("2020-03-01", "2020-02-28").isEmpty());
        assertTrue(CalendarUtils.getDates("", "2020-02-28").isEmpty());
    }

    @Test
    public void onlineOnlyWithAnActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network, both checks are false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(NetworkHelper.isOnline(app));
        assertFalse(NetworkHelper.isOnlineInternet(app));

        // A network that is still connecting satisfies isOnline but not isOnlineInternet, so the
        // second check needs a connected state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(NetworkHelper.isOnline(app));
        assertFalse(NetworkHelper.isOnlineInternet(app));

        // A connected mobile network passes both checks.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkHelper.isOnline(app));
        assertTrue(NetworkHelper.isOnlineInternet(app));
    }
}
