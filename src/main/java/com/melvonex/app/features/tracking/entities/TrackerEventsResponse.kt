/*
 * Groups per-tracker configuration, user data and WebEngage settings, each nullable.
 */
package com.melvonex.app.features.tracking.entities

import com.melvonex.android.analysis.models.AnalyticsPaymentInfo
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the user_general_data key into userGeneralData.
 */
data class TrackerEventsResponse(
    val metrixKey: TrackingInfo?,
    val adjustKey: TrackingInfo?,
    val adtraceKey: TrackingInfo?,
    val branchKey: TrackingInfo?,
    @field:SerializedName("user_general_data") val userGeneralData: AnalyticsPaymentInfo?,
    val webengage: WebEngageTrackingInfo?
)
