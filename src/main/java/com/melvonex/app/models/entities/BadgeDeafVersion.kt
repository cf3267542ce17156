/*
 * Parcelable badge for the deaf version of an item, with sub type 1 and its own icon and title
 * resources, overriding BaseDetailBadgeItem.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.R

import kotlinx.android.parcel.Parcelize

@Parcelize
class BadgeDeafVersion(override val itemUid: String?) : BaseDetailBadgeItem(), Parcelable {

    override val itemSubType: Int get() {
        return 1
    }

    override val itemIcon: Int get() {
        return R.drawable.ic_movie_badge_deaf_version
    }

    override val itemTitle: Int get() {
        return R.string.deaf_version
    }
}
