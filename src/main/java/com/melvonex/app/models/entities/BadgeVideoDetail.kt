/*
 * A parcelable detail-screen row holding a list of badge items, with row type 11.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class BadgeVideoDetail(
    var badgeItems: ArrayList<BaseDetailBadgeItem>

) : BaseDetailRow(), Parcelable {

    override val itemType: Int
        get() = 11
}
