/*
 * Builds a device-and-app description string and stores it, together with tablet flags read from
 * resources, in shared mutable fields of a singleton. buildUserAgent must run before mUserAgent,
 * mIsTablet or mIsLargeTablet are read; until then they hold null and false. The main path
 * serializes a JSON object keyed by the PARAM_ constants. If building the JSON throws, a
 * pipe-separated string carrying the same values in the same order is stored instead.
 */
package com.melvonex.androidcore.commons

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.melvonex.androidcore.R
import java.io.File
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object AppInitHelper {

    /**
     * Null until buildUserAgent completes; after that it holds either the JSON text or the
     * pipe-separated fallback.
     */
    var mUserAgent: String? = null
    var mIsTablet = false
    var mIsLargeTablet = false


    fun buildUserAgent(
        resources: Resources,
        getAppLabel: () -> String,
        getVersionName: () -> String,
        getVersionCode: () -> String,
        getAppFlavor: () -> String
    ) {
        val linAdPrefix = ""

        val displayMetrics: DisplayMetrics = resources.displayMetrics

        mIsTablet = resources.getBoolean(R.bool.is_tablet)

        mIsLargeTablet = resources.getBoolean(R.bool.is_large_tablet)

        val deviceSizeCode = resources.getInteger(R.integer.device_size)
        // Maps the resource integer to a size letter; any value outside 0..3, such as 4 or -1,
        // becomes "xx".
        val deviceSize = when (deviceSizeCode) {
            0 -> "s"
            1 -> "m"
            2 -> "l"
            3 -> "x"
            else -> "xx"
        }

        val density = resources.displayMetrics.density
        // Large tablet is checked first, so a device flagged as both tablet and large tablet
        // reports "large_tablet".
        val deviceType = when {
            mIsLargeTablet -> "large_tablet"
            mIsTablet -> "tablet"
            else -> "phone"
        }

        // Checked once per call; the result sets the camp value in the JSON, or replaces the
        // flavor suffix in the fallback string.
        val hasHuaweiVendorFile =
            File("/vendor/etc/huawei/aparat").exists()

        // The app-supplied lambdas are called again in the fallback branch, so each one may run
        // twice when JSON building fails.
        val builtUserAgent: String = try {
            JSONObject().apply {
                put(Constants.PARAM_APP_NAME, getAppLabel())
                put(Constants.PARAM_OS, "Android")
                put(Constants.PARAM_VERSION_CODE, getVersionCode())
                put(Constants.PARAM_VERSION_NAME, getVersionName())
                put(Constants.PARAM_AFCN, linAdPrefix)
                put(Constants.PARAM_SDK_INT, Build.VERSION.SDK_INT)
                put(Constants.PARAM_DENSITY, density.toDouble())
                put(Constants.PARAM_SCREEN_SIZE, "${displayMetrics.widthPixels}X${displayMetrics.heightPixels}")
                put(Constants.PARAM_LOCALE, Locale.getDefault().toString().lowercase(Locale.getDefault()))
                // Joins type and size with an asterisk; for example, a phone with size code 1
                // yields "phone*m".
                put(Constants.PARAM_DEVICE_TYPE, "$deviceType*$deviceSize")
                val device = "%s*%s*%s*%s*%s".format(
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.PRODUCT,
                    Build.DEVICE,
                    Build.DISPLAY
                )
                put(Constants.PARAM_DEVICE_INFO, device)
                put(Constants.PARAM_VENDOR, getAppFlavor())
                put(Constants.PARAM_CAMP, if (hasHuaweiVendorFile) "H" else "")
            }.toString()
        } catch (e: JSONException) {
            Timber.d(e, "while making json useragent")
            // Fields follow the same order as the JSON keys and are separated by pipes, with a
            // trailing pipe before the suffix; a 1080 by 1920 pixel screen gives "1080X1920".
            val device =
                String.format(
                    Locale.US,
                    "%s|Android|%s|%s|%s|%s|%s|%sX%s|%s|%s*%s|%s*%s*%s*%s*%s|",
                    getAppLabel(),
                    getVersionCode(),
                    getVersionName(),
                    linAdPrefix,
                    Build.VERSION.SDK_INT,
                    density,
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels,
                    Locale.getDefault().toString().lowercase(Locale.getDefault()),
                    deviceType,
                    deviceSize,
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.PRODUCT,
                    Build.DEVICE,
                    Build.DISPLAY
                )

            // Appends "H" when the vendor file exists and the flavor otherwise, so this format
            // never carries both.
            StringBuilder().append(device).append(if (hasHuaweiVendorFile) "H" else getAppFlavor())
                .toString()
        }
        Timber.d("Built UA as:[%s]", builtUserAgent)
        // Overwrites any earlier value, so calling again replaces the stored string and both
        // tablet flags.
        mUserAgent = builtUserAgent
    }

}
