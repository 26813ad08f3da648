/*
 * Opens BuyAppActivity from the home drawer, feeds it SkuDetails and Purchase objects built from
 * JSON, and calls its billing manager's onPurchasesUpdated directly, since Play billing can't be
 * reached under Robolectric. Results are read from the purchased flag in Prefs, from
 * BillingManager log lines through ShadowLog, and from toasts. The last test checks that the same
 * flag switches Settings' Fitbit button and the drawer's Pro item.
 */
package com.jalrorex.healthydiet.settings;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.settings.SettingsScreens.drawer;
import static com.jalrorex.healthydiet.settings.SettingsScreens.home;
import static com.jalrorex.healthydiet.settings.SettingsScreens.settings;
import static com.jalrorex.healthydiet.settings.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Pro subscription screen and the Pro gates of this area. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {

    /**
     * Only productId and price vary; the productId decides which plan's price field, if any, shows
     * the price.
     */
    private static SkuDetails sku(String id, String price) throws Exception {
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price
                + "\",\"price_amount_micros\":1,\"price_currency_code\":\"EUR\",\"title\":\"Pro\"}");
    }

    private static BuyAppActivity buyScreen() {
        MainActivity main = home();
        Intent buy = drawer(main, R.id.pro);
        // The drawer item must start BuyAppActivity, checked before the screen is built from that
        // intent.
        assertEquals(BuyAppActivity.class.getName(), buy.getComponent().getClassName());
        BuyAppActivity screen = Robolectric.buildActivity(BuyAppActivity.class, buy).setup().get();
        idle();
        return screen;
    }

    @Test
    public void drawerProOffersTheSubscriptionsAndAPurchaseAttemptLeavesTheAppUnpaid() throws Exception {
        BuyAppActivity buy = buyScreen();
        assertEquals("Become a Pro User", ((androidx.appcompat.widget.Toolbar) buy.findViewById(R.id.toolbar)).getTitle().toString());
        // Play can't be reached here, so no price has come in.
        assertEquals("--", text(buy, R.id.monthly_price));

        // The store's answer, as the billing client hands it over, fills in the four plans.
        buy.listOfItems(Arrays.asList(sku("mealp_monthly_subscription", "€4.99"),
                sku("mealp_3_month_subscription", "€11.99"), sku("mealp_six_month_subscription", "€19.99"),
                sku("mealp_yearly_subscription", "€29.99"), sku("other_subscription", "€1.00")));
        // Runs the posted UI updates so the price fields are filled before they are read.
        idle();
        // The extra "other_subscription" entry matches no plan, so none of the four fields shows
        // its €1.00.
        assertEquals("€4.99", text(buy, R.id.monthly_price));
        assertEquals("€11.99", text(buy, R.id.three_monthly_price));
        assertEquals("€19.99", text(buy, R.id.six_monthly_price));
        assertEquals("€29.99", text(buy, R.id.yearly_price));

        // Both cards are tapped; only the last BillingManager log line is checked below.
        buy.findViewById(R.id.yearly_cardview).performClick();
        buy.findViewById(R.id.monthly_card_view).performClick();
        idle();
        // The purchase flow can't reach Play: it ends before any purchase, and Pro stays locked.
        List<ShadowLog.LogItem> billing = ShadowLog.getLogsForTag("BillingManager");
        // Response code 3 is the billing library's BILLING_UNAVAILABLE.
        assertEquals("Billing unavailable: 3", billing.get(billing.size() - 1).msg);
        assertFalse(Prefs.getIsAppPurchased(app()));
        assertFalse(buy.isFinishing());
        // Close is the one way off the screen here, and it finishes the activity.
        buy.findViewById(R.id.close).performClick();
        assertTrue(buy.isFinishing());
    }

    private static void storeReports(BuyAppActivity buy, int response, int purchaseState) throws Exception {
        // A yearly purchase in Play's JSON form; purchaseState is filled in by the caller, and the
        // response code goes into the BillingResult below.
        Purchase yearly = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"" + app().getPackageName()
                + "\",\"productId\":\"mealp_yearly_subscription\",\"purchaseTime\":1,\"purchaseState\":"
                + purchaseState + ",\"purchaseToken\":\"token\",\"acknowledged\":false}", "signature");
        buy.getBillingManager().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(response).build(),
                Collections.singletonList(yearly));
        // Runs any work the callback posted before the flag is checked.
        idle();
    }

    @Test
    public void aCompletedYearlyPurchaseUnlocksPro() throws Exception {
        BuyAppActivity buy = buyScreen();
        buy.listOfItems(Arrays.asList(sku("mealp_yearly_subscription", "€29.99")));
        idle();
        buy.findViewById(R.id.yearly_cardview).performClick();
        // A cancelled result leaves Pro locked even though the purchase's state is 0.
        storeReports(buy, BillingClient.BillingResponseCode.USER_CANCELED, 0);
        assertFalse(Prefs.getIsAppPurchased(app()));
        // Play's JSON gives a pending purchase the state 4.
        storeReports(buy, BillingClient.BillingResponseCode.OK, 4);
        assertFalse(Prefs.getIsAppPurchased(app()));

        // An OK result with a completed purchase (state 0) unlocks Pro.
        storeReports(buy, BillingClient.BillingResponseCode.OK, 0);
        assertTrue(Prefs.getIsAppPurchased(app()));
        // The new purchase is acknowledged through the client, which has no Play to reach here.
        List<ShadowLog.LogItem> billing = ShadowLog.getLogsForTag("BillingManager");
        // Response -1 is the billing library's SERVICE_DISCONNECTED.
        assertEquals("Acknowledged with response -1", billing.get(billing.size() - 1).msg);
    }

    @Test
    public void offlineTapBeforeThePricesAsksForAConnection() {
        BuyAppActivity buy = buyScreen();
        // With no active network the app sees no connection.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Tapped before any prices have come in.
        buy.findViewById(R.id.six_monthly_cardview).performClick();
        assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getIsAppPurchased(app()));
    }

    @Test
    public void proUsersGetFitbitAndNoBuyScreen() {
        // An unpaid user's Fitbit button leads to the buy screen; tap checks that.
        MainActivity main = settings();
        tap(main, R.id.connect_to_fitbit, BuyAppActivity.class);

        Prefs.setIsAppPurchased(app(), true);
        // The start's cancelled-subscription check can't reach Play, so the flag stays.
        main = settings();
        assertTrue(Prefs.getIsAppPurchased(app()));
        // For a paid user the Pro drawer item starts nothing, so drawer returns null.
        assertNull(drawer(main, R.id.pro));
        tap(main, R.id.connect_to_fitbit, ConnectToFitBitActivity.class);
    }
}
