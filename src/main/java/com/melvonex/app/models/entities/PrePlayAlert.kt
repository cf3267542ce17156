/*
 * Parcelable alert with a title, a text and a list of actions.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.features.vitrine.models.LinkType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrePlayAlert(val title: String, val text: String, val action: ArrayList<PrePlayAction>) : Parcelable {
    /**
     * Each action must itself be Parcelable so the outer class can write the list into a Parcel.
     */
    @Parcelize
    data class PrePlayAction(val type: LinkType, val itemid: String, val title: String) : Parcelable
}
