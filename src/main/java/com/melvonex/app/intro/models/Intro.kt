/*
 * Parcelable model, filled by Gson, for one intro screen: an image, two description texts, colors
 * and two optional buttons read from "btn_1" and "btn_2".
 */
package com.melvonex.app.intro.models

import android.os.Parcelable
import com.melvonex.app.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Intro(
        val img: String?,
        val descr_1: String?,
        val descr_2: String?,
        @SerializedName("btn_1")
        val btn: Button?,
        @SerializedName("btn_2")
        val skip: Button?,
        val bg_color: String?,
        val text_color: String?

) : Parcelable {
    @Parcelize
    data class Button(
            val link_text: String?,
            val link_type: LinkType?,
            val link_key: String?,
            val bg_color: String?,
            @SerializedName("button_icon")
            val iconUrl: String?,
            @SerializedName("button_color")
            val colorHex: String?,
            val text_color: String?
    ) : Parcelable

    /**
     * A button counts as usable only when its text and key are non-empty and its link_type is set.
     * A null btn gives false, and so does a link_text of "" even when the other two fields are
     * present.
     */
    fun hasButton() =
            btn?.let {
                it.link_text?.isNotEmpty() == true && it.link_key?.isNotEmpty() == true &&
                        it.link_type != null
            } ?: false

    /**
     * Applies the same test as hasButton to the skip button read from "btn_2".
     */
    fun hasSkip() =
            skip?.let {
                it.link_text?.isNotEmpty() == true && it.link_key?.isNotEmpty() == true &&
                        it.link_type != null
            } ?: false
}
