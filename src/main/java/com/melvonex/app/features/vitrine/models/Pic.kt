/*
 * Gson parses this image pair from the JSON keys pic_brick and theater_w, and @Parcelize makes it
 * Parcelable.
 */
package com.melvonex.app.features.vitrine.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Pic(
    @SerializedName("pic_brick")
    val brickPic: BasePic,
    @SerializedName("theater_w")
    val theaterPic: BasePic
) : Parcelable {
    /**
     * Each variant keeps its ratio as raw text beside its URL.
     */
    @Parcelize
    data class BasePic(
        val ratio: String,
        val url: String
    ) : Parcelable
}
