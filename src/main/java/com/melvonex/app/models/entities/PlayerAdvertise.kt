/*
 * Parcelable player advertisement; Gson maps its type from the strings "video" and "pic".
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlayerAdvertise(
        val type: Type?,
        val link: String?,
        val time: Int?
) :
    Parcelable {
    enum class Type {
        @SerializedName("video")
        VIDEO,
        @SerializedName("pic")
        IMAGE
    }

    /**
     * When type is null, both this and isVideo return false.
     */
    fun isImage(): Boolean {
        return type == Type.IMAGE
    }

    fun isVideo(): Boolean {
        return type == Type.VIDEO
    }

}
