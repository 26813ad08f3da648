package com.jalrorex.healthydiet.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Talks to Google Play Billing for the Pro subscriptions: lists the subscription SKUs, loads their
 * details for the owning screen, starts the purchase flow and checks for a cancelled
 * subscription. Each request first connects the client; when the billing service can't be
 * reached the request is dropped, so no details and no purchase are reported.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static final String TAG = "BillingManager";

    /**
     * The subscriptions offered on the buy screen.
     */
    private static final List<String> SUBS_SKUS = Arrays.asList("mealp_monthly_subscription",
            "mealp_3_month_subscription", "mealp_six_month_subscription", "mealp_yearly_subscription");

    /**
     * Receives the SKU details loaded by querySkuDetailsAsync, possibly on a background thread;
     * the list is null when the query failed.
     */
    public interface SubsItemListListener {
        void listOfItems(List<SkuDetails> skuDetailsList);
    }

    private final Activity mActivity;
    private final SubsItemListListener mListener;
    private final BillingClient mBillingClient;

    /**
     * One object serves as both the activity for the purchase flow and the receiver of SKU
     * details.
     */
    public <T extends Activity & SubsItemListListener> BillingManager(T activity) {
        mActivity = activity;
        mListener = activity;
        // With pending purchases enabled, a pending payment arrives in onPurchasesUpdated with
        // state PENDING and is ignored there until it turns PURCHASED.
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    /**
     * The SKUs sold under the given type; only subscriptions are sold.
     */
    public List<String> getSkus(String skuType) {
        // Any type other than SUBS, including null, gives an empty list, never null.
        return BillingClient.SkuType.SUBS.equals(skuType) ? SUBS_SKUS : Collections.<String>emptyList();
    }

    public void querySkuDetailsAsync(String skuType, List<String> skuList) {
        // The response code is not checked; the listener gets whatever list the query returns.
        executeServiceRequest(() -> mBillingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skuList).build(),
                (billingResult, skuDetailsList) -> mListener.listOfItems(skuDetailsList)));
    }

    /**
     * skuId and billingType are only logged; the item bought is the one in skuDetails.
     */
    public void startPurchaseFlow(String skuId, String billingType, SkuDetails skuDetails) {
        executeServiceRequest(() -> {
            Log.d(TAG, "Starting the " + billingType + " purchase flow for " + skuId);
            mBillingClient.launchBillingFlow(mActivity,
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        });
    }

    /**
     * Clears the Pro flag when the store lists none of the subscriptions as purchased any more,
     * e.g. once a cancelled subscription has run out. A failed query changes nothing.
     */
    public void checkIsCancelled() {
        // Pending purchases do not count as owned, so a subscription still awaiting payment clears
        // the flag.
        executeServiceRequest(() -> mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        return;
                    }
                    // An empty list with an OK response means nothing is owned, and falls through
                    // to clearing the flag.
                    for (Purchase purchase : purchases) {
                        // A purchase counts when at least one of its SKUs is a subscription
                        // offered here.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                && !Collections.disjoint(purchase.getSkus(), SUBS_SKUS)) {
                            return;
                        }
                    }
                    Prefs.setIsAppPurchased(mActivity, false);
                }));
    }

    /**
     * End of a purchase flow: each subscription reported as purchased is acknowledged unless it
     * already is, and turns the Pro flag on. Any other response or purchase state changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d(TAG, "Purchase flow ended with response " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && !Collections.disjoint(purchase.getSkus(), SUBS_SKUS)) {
                // Google Play refunds purchases that stay unacknowledged; ones already
                // acknowledged are not sent again.
                if (!purchase.isAcknowledged()) {
                    mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build(),
                            result -> Log.d(TAG, "Acknowledged with response " + result.getResponseCode()));
                }
                // Set without waiting for the acknowledgement result, which is only logged.
                Prefs.setIsAppPurchased(mActivity, true);
            }
        }
    }

    /**
     * Runs the request at once when the client is connected, else after a successful connection.
     */
    private void executeServiceRequest(Runnable request) {
        // Each request made while the client is not ready starts its own connection attempt.
        if (mBillingClient.isReady()) {
            request.run();
            return;
        }
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    request.run();
                } else {
                    Log.w(TAG, "Billing unavailable: " + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected");
            }
        });
    }
}
