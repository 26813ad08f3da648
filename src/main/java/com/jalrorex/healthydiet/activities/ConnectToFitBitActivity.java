package com.jalrorex.healthydiet.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.alarm.StepsSaverAlarm;
import com.jalrorex.healthydiet.api.AccessToken;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.api.LoginService;
import com.jalrorex.healthydiet.api.ServiceGenerator;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.OAuthManager;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.reciever.StepsSaverReceiver;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import retrofit2.Response;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Connects Fitbit with the OAuth authorization-code flow: the connect button opens Fitbit's sign-in
 * page through OAuthManager, Fitbit redirects back here with a code, and the code is exchanged for
 * the access token, user id and refresh token that ExerciseFragment and StepsHistoryFragment use
 * to read steps. Connecting Fitbit turns Google Fit off, as a token refresh does, and sets the
 * nightly StepsSaverAlarm. Opened while Fitbit is connected, it disconnects and closes.
 */
public class ConnectToFitBitActivity extends AppCompatActivity {

    private static final String CLIENT_ID = "YOUR_FITBIT_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_FITBIT_CLIENT_SECRET";
    /**
     * Fitbit sends the user back to this address; the manifest routes it to this activity.
     */
    private static final String REDIRECT_URI = "healthydiet://fitbit";

    @Inject
    ApiInterface mApiInterface;
    private TextView mStatusTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Prefs.getIsFitBITEnabled(this)) {
            // Opened from Settings' DISCONNECT: undo what connecting set. Request code 5 and this
            // intent are StepsSaverAlarm's, so its nightly alarm is cancelled.
            Prefs.setIsFitBitConnect(getApplicationContext(), false);
            // Only the token and the connected flag are reset; the user id and refresh token stay
            // stored.
            Prefs.setFitbitToken(getApplicationContext(), "");
            ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(getApplicationContext(), 5,
                    new Intent(getApplicationContext(), StepsSaverReceiver.class), 0));
            finish();
            return;
        }
        setContentView(R.layout.activity_connect_to_fit_bit);
        setToolbar();
        mStatusTextView = findViewById(R.id.status);
        // The scopes are space-separated, as OAuth expects.
        findViewById(R.id.connect).setOnClickListener(v -> {
            FireBaseAnalyticsHandler.logEvent("fitbit_connect_clicked", "fitbit_connect_clicked");
            // The authorize address is built from ServiceGenerator's base URL.
            new OAuthManager(CLIENT_ID, CLIENT_SECRET, ServiceGenerator.API_BASE_URL + "oauth2/authorize", REDIRECT_URI)
                    .authorize(this, "activity profile");
        });
        // This handles a redirect that starts a new instance; onNewIntent handles one delivered to
        // a running instance. When Fitbit is already enabled, the disconnect above runs first and
        // no redirect is handled.
        handleRedirect(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleRedirect(intent);
    }

    /**
     * Only a redirect whose state matches the one OAuthManager stored is accepted.
     */
    private void handleRedirect(Intent intent) {
        Uri uri = intent.getData();
        // A normal launch, or a redirect without a code, is ignored without any message.
        if (uri == null || uri.getQueryParameter("code") == null) {
            return;
        }
        // The preference file and key must match what OAuthManager writes when it starts
        // authorization.
        String state = getSharedPreferences("OAUTH_STORAGE", Context.MODE_PRIVATE).getString("OAUTH_STATE", null);
        // A missing or different state rejects the code, so only a redirect from this app's own
        // authorize call is exchanged.
        if (state == null || !state.equals(uri.getQueryParameter("state"))) {
            mStatusTextView.setText(getString(R.string.connect_fitbit_failed));
            return;
        }
        mStatusTextView.setText(getString(R.string.connect_fitbit_connecting));
        // The exchange runs on the io scheduler; results come back on the main thread because the
        // callbacks touch views.
        ServiceGenerator.createService(LoginService.class, CLIENT_ID, CLIENT_SECRET)
                .getAccessToken(CLIENT_ID, CLIENT_SECRET, REDIRECT_URI, "authorization_code", uri.getQueryParameter("code"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<AccessToken>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("fitbit_connect_failed", e.toString());
                        mStatusTextView.setText(getString(R.string.connect_fitbit_failed));
                    }

                    @Override
                    public void onNext(Response<AccessToken> response) {
                        // HTTP failures come through onNext as a Response, not through onError.
                        // Only 200 counts as connected, and its body is read without a null check.
                        if (response.code() == 200) {
                            Prefs.setFitbitToken(getApplicationContext(), response.body().getAccess_token());
                            Prefs.setFitbitUserId(getApplicationContext(), response.body().getUser_id());
                            Prefs.setFitbitRefreshToken(getApplicationContext(), response.body().getRefresh_token());
                            Prefs.setIsFitBitConnect(getApplicationContext(), true);
                            // Google Fit is switched off so that Fitbit is the only step source.
                            Prefs.setIsGoogleFitConnected(getApplicationContext(), false);
                            // StepsSaverReceiver saves the day's Fitbit steps at night.
                            new StepsSaverAlarm().setAlarm(getApplicationContext());
                            FireBaseAnalyticsHandler.logEvent("fitbit_connected", "fitbit_connected");
                            // On failure the screen stays open with the status text, so the user
                            // can press connect again.
                            finish();
                        } else {
                            FireBaseAnalyticsHandler.logEvent("fitbit_connect_failed", String.valueOf(response.code()));
                            mStatusTextView.setText(getString(R.string.connect_fitbit_failed));
                        }
                    }
                });
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.connect_fitbit_title));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
