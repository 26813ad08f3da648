/*
 * Offers subscription plans of four lengths, loads their store prices through BillingManager, and
 * starts a purchase when a plan's card is tapped. onCreate wires up the views and at once asks the
 * billing manager for details of the subscription SKUs. The answer arrives in listOfItems, which
 * stores one SkuDetails per known plan id and shows its price. Each card click starts the purchase
 * flow with the matching stored details. If those details have not arrived yet, the click either
 * warns about the connection or repeats the query. The SkuDetails fields are the state shared
 * between the async callback and the click handlers.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.billing.BillingManager;
import com.jalrorex.healthydiet.billing.BillingProvider;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.network.NetworkHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.util.List;

public class BuyAppActivity extends AppCompatActivity implements
        BillingProvider,
        BillingManager.SubsItemListListener {

    private Toolbar mToolbar;
    private BillingManager mBillingManager;
    private DecimalFormat mDecimalFormat;
    private BillingProvider mBillingProvider;
    private Button mFirstButton;
    private Button mSecondButton;
    private Button mThirdButton;
    private SkuDetails mMonthlySkuDetail;
    private SkuDetails mYearlySkuDetail;
    private SkuDetails mThreeMonthlySkuDetail;
    private SkuDetails mSixMonthlySkuDetail;
    private TextView mMonthlyPriceTextView;
    private TextView mYearlyPriceTextView;
    private TextView mThreeMonthlyPriceTextView;
    private TextView mSixMonthlyPriceTextView;
    private TextView mOneMonthOlderPriceTextView;
    private TextView mThreeMonthOlderPriceTextView;
    private TextView mSixMonthOlderPriceTextView;
    private TextView mYearlyOlderPriceTextView;
    /**
     * Holds the last SKU id list taken from the billing manager; each new query replaces it.
     */
    private List<String> skus;

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated views use it.
        setTheme(R.style.AppThemeRed);
        getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        mDecimalFormat = new DecimalFormat("#.##");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.buy_app);
        mToolbar = findViewById(R.id.toolbar);
        mFirstButton = findViewById(R.id.one_month_subs);
        mSecondButton = findViewById(R.id.three_month_subs);
        mThirdButton = findViewById(R.id.six_month_subs);
        mMonthlyPriceTextView = findViewById(R.id.monthly_price);
        mThreeMonthlyPriceTextView = findViewById(R.id.three_monthly_price);
        mSixMonthlyPriceTextView = findViewById(R.id.six_monthly_price);
        mYearlyPriceTextView = findViewById(R.id.yearly_price);
        mOneMonthOlderPriceTextView = findViewById(R.id.one_month_older_price);
        mThreeMonthOlderPriceTextView = findViewById(R.id.three_month_older_price);
        mSixMonthOlderPriceTextView = findViewById(R.id.six_month_older_price);
        mYearlyOlderPriceTextView = findViewById(R.id.one_year_older_price);
        mToolbar.setTitle(getResources().getString(R.string.become_pro_user));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // mBillingProvider points at this activity, so every getBillingManager call below returns
        // mBillingManager. Both assignments must happen before handleManagerAndUiReady, which
        // reads through them.
        mBillingProvider  = this;
        mBillingManager = new BillingManager(this);
        // The first query goes out at creation, so prices may already be shown by the time the
        // user taps a card.
        handleManagerAndUiReady();




        // The yearly card logs its analytics event on every tap, before the details check. The
        // monthly and three-month cards log only when details are present.
        findViewById(R.id.yearly_cardview).setOnClickListener((view) -> {
            FireBaseAnalyticsHandler.logEvent("buy_one_year_button_clicked", "one_year_clicked");
            if (mYearlySkuDetail != null) {

                // This SKU id must equal the one matched in listOfItems; otherwise the stored
                // details and the requested product would differ.
                mBillingProvider.getBillingManager().startPurchaseFlow("mealp_yearly_subscription", BillingClient.SkuType.SUBS, mYearlySkuDetail);
            } else {
                // Without details, an offline device gets a toast and sends no request. An online
                // device re-runs the query, so the user has to tap again once the prices arrive.
                if (!NetworkHelper.isOnline(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_LONG).show();
                } else {
                    handleManagerAndUiReady();
                }

            }
        });
        findViewById(R.id.monthly_card_view).setOnClickListener((view) -> {
            if (mMonthlySkuDetail != null) {
                FireBaseAnalyticsHandler.logEvent("buy_one_month_button_clicked", "one_month_clicked");
                mBillingProvider.getBillingManager().startPurchaseFlow("mealp_monthly_subscription", BillingClient.SkuType.SUBS, mMonthlySkuDetail);
            } else {
                if (!NetworkHelper.isOnline(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_LONG).show();
                } else {
                    handleManagerAndUiReady();
                }

            }
        });

        findViewById(R.id.three_monthly_cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mThreeMonthlySkuDetail != null) {
                    FireBaseAnalyticsHandler.logEvent("three_one_month_button_clicked", "three_month_clicked");
                    mBillingProvider.getBillingManager().startPurchaseFlow("mealp_3_month_subscription", BillingClient.SkuType.SUBS, mThreeMonthlySkuDetail);
                } else {
                    if (!NetworkHelper.isOnline(getApplicationContext())) {
                        Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_LONG).show();
                    } else {
                        handleManagerAndUiReady();
                    }

                }

            }
        });

        findViewById(R.id.six_monthly_cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the yearly card, the six-month card logs its event before checking whether
                // details were loaded.
                FireBaseAnalyticsHandler.logEvent("buy_six_month_button_clicked", "six_month_clicked");
                if (mSixMonthlySkuDetail != null) {
                    mBillingProvider.getBillingManager().startPurchaseFlow("mealp_six_month_subscription", BillingClient.SkuType.SUBS, mSixMonthlySkuDetail);
                } else {
                    if (!NetworkHelper.isOnline(getApplicationContext())) {
                        Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_LONG).show();
                    } else {
                        handleManagerAndUiReady();
                    }

                }

            }
        });

        // The toolbar's up arrow and the close view both just finish; no purchase state is kept.
        mToolbar.setNavigationOnClickListener(view -> finish());

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Fetches the subscription SKU ids from the billing manager and starts an async details query.
     * Results come back through listOfItems, not as a return value, and each call sends a new
     * query.
     */
    private void handleManagerAndUiReady() {
        skus = mBillingProvider.getBillingManager().getSkus(BillingClient.SkuType.SUBS);
        mBillingProvider.getBillingManager().querySkuDetailsAsync(BillingClient.SkuType.SUBS,
                skus);
    }

    @Override
    public BillingManager getBillingManager() {
        return mBillingManager;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void listOfItems(List<SkuDetails> skuDetailsList) {
        // All field writes and setText calls are posted to the UI thread, whatever thread the
        // callback arrives on. This also means the click handlers, which run on the UI thread,
        // read these fields on the same thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list leaves every plan unchanged, so each card keeps its earlier details
                // or has none.
                if (skuDetailsList != null) {
                    for (int index = 0; index < skuDetailsList.size(); index++) {
                        SkuDetails skuDetails = skuDetailsList.get(index);
                        // Plans are matched by exact SKU id. Ids other than these four are
                        // ignored, and a repeated id overwrites the earlier details. For example,
                        // a list holding only the monthly and yearly ids fills those two cards,
                        // and the three- and six-month cards fall back to re-querying when tapped.
                        if (skuDetails.getSku().equals("mealp_monthly_subscription")) {
                            mMonthlySkuDetail = skuDetails;
                            // getPrice returns the store's formatted price string, which is shown
                            // as it is.
                            mMonthlyPriceTextView.setText(skuDetails.getPrice());
                            Bundle bundle = new Bundle();
                            // The analytics bundle carries the display name of the device locale's
                            // country. The event fires each time details for this plan arrive, not
                            // when a purchase is made.
                            bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                            FireBaseAnalyticsHandler.logCustomEventNew("buy_now_success_one_month", bundle);
                        }
                        if (skuDetails.getSku().equals("mealp_3_month_subscription")) {
                            mThreeMonthlySkuDetail = skuDetails;
                            mThreeMonthlyPriceTextView.setText(skuDetails.getPrice());
                            Bundle bundle = new Bundle();
                            bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                            FireBaseAnalyticsHandler.logCustomEventNew("buy_now_success_three_month", bundle);
                        }
                        if (skuDetails.getSku().equals("mealp_six_month_subscription")) {
                            mSixMonthlySkuDetail = skuDetails;
                            mSixMonthlyPriceTextView.setText(skuDetails.getPrice());
                            Bundle bundle = new Bundle();
                            bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                            FireBaseAnalyticsHandler.logCustomEventNew("buy_now_success_six_month", bundle);
                        }
                        if (skuDetails.getSku().equals("mealp_yearly_subscription")) {
                            mYearlySkuDetail = skuDetails;
                            mYearlyPriceTextView.setText(skuDetails.getPrice());
                            Bundle bundle = new Bundle();
                            bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                            FireBaseAnalyticsHandler.logCustomEventNew("buy_now_success_year", bundle);
                        }
                    }
                }
            }
        });

    }

}
