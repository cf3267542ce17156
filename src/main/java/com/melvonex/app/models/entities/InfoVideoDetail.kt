/*
 * Parcelable detail row pairing a non-null description with its title, reporting row type 1.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoVideoDetail(val desc: String,
                           val descriptionTitle: String) : BaseDetailRow(), Parcelable {
    override val itemType: Int
        get() = 1
}
