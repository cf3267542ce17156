/*
 * Builds JSON strings from stored attribution data and the user's UTM value. Both read shared
 * state from TrackingSettings, UserManager and Branch rather than from their arguments.
 */
package com.melvonex.app.features.tracking

import com.melvonex.app.features.auth.UserManager
import com.google.gson.Gson
import io.branch.referral.Branch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

object TrackingHelper {


    /**
     * Serializes each SDK's stored attribution plus the advertising id into one JSON object keyed
     * by tracker name. Branch's value is its first referring params, and is null when no Branch
     * instance exists.
     */
    fun buildTrackingUserAgent(gson: Gson): String {
        val firstReferringParams = Branch.getInstance()?.firstReferringParams
        val userAgent = gson.toJson(
            mapOf(
                "metrix" to TrackingSettings.metrixAttribution,
                "adtrace" to TrackingSettings.adtraceAttribution,
                "branch" to firstReferringParams,
                "google_ad_id" to TrackingSettings.googleAdId,
                "adjust" to TrackingSettings.adjustAttribution
            )
        )
        Timber.tag("EventTracker").i(" trackerJson[%s]:", userAgent)
        return userAgent
    }

    fun getUserUtmInfo(gson: Gson): String {
        // A null or empty UTM yields an empty string instead of JSON.
        if (UserManager.utm.isNullOrEmpty()) return ""
        // Pairs the UTM string with the current device-local time to the minute, with no zone
        // offset.
        return gson.toJson(
            mapOf(
                "string" to UserManager.utm,
                "time" to SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm", Locale.US
                ).format(Calendar.getInstance().time)
            )
        )
    }
}
