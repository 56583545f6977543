/*
 * Reports whether the device has a connected active network, using ContextProvider's application
 * context.
 */
package com.sybelio.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sybelio.utils.ContextProvider;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        Context context = ContextProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, and a null active network also gives
        // false.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
