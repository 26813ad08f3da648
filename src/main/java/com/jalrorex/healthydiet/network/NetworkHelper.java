package com.jalrorex.healthydiet.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the ConnectivityManager whether the device has a network.
 */
public class NetworkHelper {

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; both checks then report offline instead of throwing.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * True when a network is connected or still connecting.
     */
    public static boolean isOnline(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // Also true while a connection is still being set up, so a request made right away can
        // still fail.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * True only when a network is fully connected and can carry data now.
     */
    public static boolean isOnlineInternet(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }
}
