/*
 * Keeps a static view of whether the active network is connected and whether it is wifi. Class
 * loading runs observe once. Every later read runs observe again, which re-queries the network and
 * registers a single callback if none exists. A read made after unregisterAllObserver therefore
 * registers a new callback. Without an application context nothing is queried, and connectType
 * keeps its last value.
 */
package com.sybelio.library.liveroom.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.sybelio.utils.ContextProvider;

/**
 * The device's connection: connectType is -1 with none, 0 on mobile data, 1 on wifi. It is kept
 * current by a network callback from the first use until unregisterAllObserver (the room closing).
 */
public class CourseNetworkManager {
    public static int connectType = -1;
    private static ConnectivityManager.NetworkCallback observer;

    static {
        observe();
    }

    public static boolean isNetworkConnected() {
        observe();
        return connectType != -1;
    }

    public static String getNetworkDesc() {
        observe();
        // For example, connectType 0 gives "mobile"; any value other than 0 or 1 gives "none".
        return connectType == 1 ? "wifi" : connectType == 0 ? "mobile" : "none";
    }

    public static synchronized void unregisterAllObserver() {
        ConnectivityManager manager = manager();
        if (observer != null && manager != null) {
            manager.unregisterNetworkCallback(observer);
        }
        // Cleared even when no manager was found, so the next observe registers afresh.
        observer = null;
    }

    private static synchronized void observe() {
        ConnectivityManager manager = manager();
        if (manager == null) {
            return;
        }
        update(manager);
        if (observer == null) {
            observer = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    update(manager);
                }

                @Override
                public void onLost(Network network) {
                    update(manager);
                }
            };
            // The callbacks ignore their Network argument and re-read the active network, so the
            // value follows the default network rather than the one that changed.
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), observer);
        }
    }

    private static void update(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            connectType = -1;
        } else {
            // Any connected type other than wifi, ethernet for instance, counts as 0.
            connectType = info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
        }
    }

    private static ConnectivityManager manager() {
        // A null context makes every caller return without touching connectType.
        Context context = ContextProvider.getApplicationContext();
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
