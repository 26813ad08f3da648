/*
 * Starts an OAuth authorization-code request in a Custom Tab and checks the redirect that comes
 * back. authorize stores a random state value in private shared preferences and then opens the
 * endpoint with that state attached. handleAuthCallback must run later with the redirect URI; it
 * compares the redirect's state to the stored one before reading the code. OAuthCallback declares
 * how access token, refresh token and expiration are handed back as strings.
 */
package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.UUID;

public class OAuthManager {
    private static final String TAG = "OAuthManager";

    private String mClientId;
    private String mClientSecret;
    private String mAuthorizationEndpoint;
    private String mRedirectUri;

    public OAuthManager(String clientId, String clientSecret, String authorizationEndpoint, String redirectUri) {
        mClientId = clientId;
        mClientSecret = clientSecret;
        mAuthorizationEndpoint = authorizationEndpoint;
        mRedirectUri = redirectUri;
    }

    public void authorize(Context context, String scope) {
        // Generate a unique state parameter to prevent CSRF attacks
        String state = UUID.randomUUID().toString();

        // Store the state parameter for later verification
        SharedPreferences sharedPreferences = context.getSharedPreferences("OAUTH_STORAGE", Context.MODE_PRIVATE);
        // The state is saved before the browser opens so handleAuthCallback can read it. Each call
        // overwrites the last one, so only the newest request's redirect will match.
        sharedPreferences.edit().putString("OAUTH_STATE", state).apply();

        // Build the authorization URI
        Uri authorizationUri = Uri.parse(mAuthorizationEndpoint)
                .buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", mClientId)
                .appendQueryParameter("redirect_uri", mRedirectUri)
                .appendQueryParameter("scope", scope)
                .appendQueryParameter("state", state)
                .build();

        // Configure the Custom Tab and launch the URL
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        // setFlags replaces any flags already on the intent with NEW_TASK alone, which allows
        // launching from a non-activity context.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(context, authorizationUri);
    }

    // Call this method when your app receives the redirect URI
    public void handleAuthCallback(Context context, Uri callbackUri, final OAuthCallback oAuthCallback) {
        // Uses the same preferences file and key that authorize wrote to.
        SharedPreferences sharedPreferences = context.getSharedPreferences("OAUTH_STORAGE", Context.MODE_PRIVATE);
        String expectedState = sharedPreferences.getString("OAUTH_STATE", null);
        String state = callbackUri.getQueryParameter("state");
        // Returns quietly when no state was stored, when the redirect has no state, or when the
        // two differ.
        if (expectedState == null || !expectedState.equals(state)) {
            return;
        }

        // The authorization code is read from the redirect's "code" parameter only after the state
        // check passes.
        String code = callbackUri.getQueryParameter("code");
    }

    // Define an interface for callbacks from handleAuthCallback
    public interface OAuthCallback {
        /**
         * Delivers the access token, refresh token and expiration, all as strings.
         */
        void auth(String accessToken, String refreshToken, String expiration);
    }
}
