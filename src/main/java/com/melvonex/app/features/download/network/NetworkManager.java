/*
 * Asks the ConnectivityManager system service for the active network. A missing service or no
 * active network counts as offline, and a network that is still connecting reports false.
 * initialize does nothing.
 */
package com.melvonex.app.features.download.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online.
 */
public class NetworkManager {

    private NetworkManager() {
    }

    /**
     * Called once from the application's onCreate. The app's requests go through Retrofit, so
     * there is nothing of this stack's own to set up.
     */
    public static void initialize(Context context) {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
