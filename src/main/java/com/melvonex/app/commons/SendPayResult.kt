/*
 * Holds a payment response: the payment outcome plus optional tracking info for each service. Gson
 * reads the JSON key user_general_data into userGeneralData.
 */
package com.melvonex.app.commons

import com.melvonex.android.analysis.models.AnalyticsPaymentInfo
import com.melvonex.app.features.tracking.entities.TrackingInfo
import com.melvonex.app.features.tracking.entities.WebEngageTrackingInfo
import com.google.gson.annotations.SerializedName

/**
 * Every field but payresult is nullable, so any of them may be absent.
 */
data class SendPayResult(
    val payresult: SendPayment,
    val adjustKey: TrackingInfo?,
    val metrixKey: TrackingInfo?,
    val branchKey: TrackingInfo?,
    val adtraceKey: TrackingInfo?,
    @SerializedName("user_general_data") val userGeneralData: AnalyticsPaymentInfo?,
    val webengage: WebEngageTrackingInfo?
)
