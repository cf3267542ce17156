/*
 * Sends events and user properties to the Segmentino REST API through AnalysisApiCall, which is
 * built from the injected Retrofit. Both calls read shared AnalysisInfo state: when
 * segmentinoUserOnly is set and there is no userId they do nothing, and without a segmentinoToken
 * nothing is sent. Each request runs in a new IO coroutine, and any exception is swallowed, so
 * callers never see failures. run does nothing.
 */
package com.melvonex.android.analysis.trackers

import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.UserProperties
import com.melvonex.android.analysis.network.AnalysisApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SegmentinoTracker @Inject constructor(retrofit: Retrofit) : BaseTracker{

    private val api = retrofit.create(AnalysisApiCall::class.java)

    override fun run() {

    }

    override fun log(eventName: String, eventData: Map<String, Any>?) {
        if (AnalysisInfo.segmentinoUserOnly && (AnalysisInfo.userId.isNullOrEmpty())) return
        if (eventData != null && AnalysisInfo.segmentinoToken != null) {
            // A missing userId reaches this point only when segmentinoUserOnly is off, and the
            // user is then sent as "0".
            val body = hashMapOf<String, Any?>(
                "userId" to (if (AnalysisInfo.userId.isNullOrEmpty()) "0" else AnalysisInfo.userId),
                "eventName" to eventName,
                "eventData" to eventData,
                "eventTime" to formatTimestamp()
            )
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    api.sendSegmentinoCallback(AnalysisInfo.segmentinoToken!!, body)
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun setUserProperty(userProperties: UserProperties?) {
        if (AnalysisInfo.segmentinoUserOnly && (AnalysisInfo.userId.isNullOrEmpty())) return
        if (userProperties != null && AnalysisInfo.segmentinoToken != null) {
            // Points is always sent as the string 0, with the property map sent as attributes.
            val body = hashMapOf<String, Serializable?>(
                "userId" to (if (AnalysisInfo.userId.isNullOrEmpty()) "0" else AnalysisInfo.userId),
                "Points" to "0",
                "attributes" to userProperties.userProperties
            )
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    api.sendSegmentinoUserProperty(AnalysisInfo.segmentinoToken!!, body)
                } catch (_: Exception) {
                }
            }
        }
    }
    private fun formatTimestamp(): String {
        val date = Date()
        // Uses the device's default time zone and adds no offset suffix.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        return formatter.format(date)
    }
}
