/*
 * Gson model holding a list of tracker kinds, each read from its lowercase JSON name through
 * @SerializedName.
 */
package com.melvonex.android.analysis.models

import com.google.gson.annotations.SerializedName

data class CallbackTrackers(
    val trackers: List<CallbackTracker>
) {
    enum class CallbackTracker {
        @SerializedName("yandix")
        YANDIX,
        @SerializedName("segmentino")
        SEGMENTINO,
        @SerializedName("pixel")
        PIXEL,
        @SerializedName("adjust")
        ADJUST
    }
}
