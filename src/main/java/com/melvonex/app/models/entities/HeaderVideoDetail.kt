/*
 * Parcelable detail row holding optional old and new prices and a watch action that can be
 * reassigned.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HeaderVideoDetail(val oldPrice: String?,
                             val newPrice: String?,
                             var watchAction: OldWatchAction?) : BaseDetailRow(), Parcelable {
    override val itemType: Int
        get() = 0
}
