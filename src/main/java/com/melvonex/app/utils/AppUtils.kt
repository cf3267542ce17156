/*
 * Holds stateless helpers that the rest of the app reads for request and UI values. They cover the
 * locale code sent to the API, readable names for cast states, a per-install device id, a
 * connectivity check, and a clock-style duration string. The device id is created lazily and kept
 * in UserManager.uuid, so the first read fixes the value that every later read returns.
 */
package com.melvonex.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import com.melvonex.app.app.App
import com.melvonex.app.features.auth.UserManager
import com.google.android.gms.cast.framework.CastState
import java.util.UUID
import timber.log.Timber

object AppUtils {
    /**
     * Falls back to "fa" when no locale code has been stored.
     */
    fun getApiLocale(): String =
        LocaleHelper.getCurrentStoredLocaleCode(App.instance) ?: "fa"

    /**
     * Any state not listed comes back as its decimal text, for example 7 gives "7".
     */
    fun getReadableCastState(state: Int): String {
        return when (state) {
            CastState.NO_DEVICES_AVAILABLE -> "NO_DEVICES_AVAILABLE"
            CastState.NOT_CONNECTED -> "NOT_CONNECTED"
            CastState.CONNECTING -> "CONNECTING"
            CastState.CONNECTED -> "CONNECTED"
            else -> state.toString()
        }
    }

    /**
     * When UserManager.uuid is empty, a random UUID is created and stored, and later reads return
     * that stored value. Every read is logged.
     */
    val udid: String
        get() {
            if (UserManager.uuid.isEmpty()) {
                UserManager.uuid = UUID.randomUUID().toString()
            }
            Timber.d("uuid:[%s]", UserManager.uuid)
            return UserManager.uuid
        }

    val isNetworkConnected: Boolean
        get() {
            val cm = App.instance
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm != null) {
                // Below API 23 this uses NetworkInfo and needs both a connected state and a WiFi
                // or mobile type. From 23 on it checks the capabilities of the active network. In
                // both cases a network with only other transports, such as Ethernet, gives false.
                if (Build.VERSION.SDK_INT < 23) {
                    val ni = cm.activeNetworkInfo
                    if (ni != null) {
                        return ni.isConnected &&
                                (ni.type == ConnectivityManager.TYPE_WIFI ||
                                        ni.type == ConnectivityManager.TYPE_MOBILE)
                    }
                } else {
                    val n = cm.activeNetwork
                    if (n != null) {
                        val nCaps = cm.getNetworkCapabilities(n)
                        return nCaps != null && nCaps.hasTransport(TRANSPORT_CELLULAR) ||
                                nCaps != null && nCaps.hasTransport(TRANSPORT_WIFI)
                    }
                }
            }
            return false
        }

    /**
     * For example, 3725 gives hours 1, minutes 2, seconds 5 and so "1:2:5" with no zero padding.
     * 125 has zero hours, so it gives "02:05".
     */
    fun timeConversion(totalSeconds: Int): String {
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 60 / 60
        return if (hours != 0)
            hours.toString() + ":" + minutes + ":" + seconds
        else
            String.format("%02d:%02d", minutes, seconds)
    }


}
