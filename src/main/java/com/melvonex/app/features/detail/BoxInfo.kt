/*
 * Describes a box with a title, an HTML description, an icon and two optional buttons, each with
 * colours and a link to an item.
 */
package com.melvonex.app.features.detail

import android.os.Parcelable
import com.melvonex.app.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoxInfo(
    val title: String?,
    @SerializedName("desc")
    val htmlDesc: String?,
    val icon: String?,
    val btnBig: Button?,
    val btnSmall: Button?,
) : Parcelable {
    @Parcelize
    data class Button(
        val txt: String?,
        val colorBg: String?,
        val colorTxt: String?,
        val link: Link?
    ) : Parcelable
    /**
     * Gson fills itemId from the JSON key itemid, and desc fills htmlDesc above; every field may
     * be null.
     */
    @Parcelize
    data class Link(
        val type: LinkType?,
        @SerializedName("itemid")
        val itemId: String?
    ) : Parcelable
}
