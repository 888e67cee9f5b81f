/*
 * Reports whether the device has an active network running over Wi-Fi, cellular or ethernet,
 * through a static Companion reached as NetworkHelper.Companion.
 */
package com.melvomex.tiger.model.network.rest.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkHelper {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this public constructor only lets the static field above
         * create the otherwise private Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isNetworkConnected(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // Without an active network the answer is false and no capabilities are queried.
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            // Wi-Fi, cellular or ethernet
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true;
            }
            // Any other transport alone, for example Bluetooth, gives false; only the transport is
            // checked, not whether the network actually reaches the internet.
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        }
    }
}
