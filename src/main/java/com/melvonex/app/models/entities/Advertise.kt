/*
 * Describes a video advertisement with optional skip, click and button settings, and checks
 * whether it can be played and skipped.
 */
package com.melvonex.app.models.entities

import com.google.gson.annotations.SerializedName

data class Advertise(val click_url : String?,
                     val click_time_per : Int?,
                     @SerializedName("video_url") val videoUrl: String?,
                     @SerializedName("skip_time") val skipTimeInSec: Int?,
                     @SerializedName("skip_image") val skipImage: String?,
                     val callback_data : String?,
                     val button_text : String?,
                     val button_url : String?) {

    fun isValid(): Boolean = !videoUrl.isNullOrEmpty()
    /**
     * Skipping needs both a positive skip time and a non-empty skip image; for example,
     * skipTimeInSec 0 gives false.
     */
    fun hasSkip(): Boolean = skipTimeInSec != null && skipTimeInSec > 0 && !skipImage.isNullOrEmpty()
}
