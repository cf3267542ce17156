package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.R

import kotlinx.android.parcel.Parcelize

@Parcelize
class BadgeDeafVersion(private val itemUid: String?) : BaseDetailBadgeItem(), Parcelable {

    /**
     * Sub-type 1 sets this badge apart from the episode-list (0) and backstage (2) badges.
     */
    override fun getItemSubType(): Int {
        return 1
    }

    override fun getItemUid(): String? {
        return itemUid
    }

    override fun getItemIcon(): Int {
        return R.drawable.ic_movie_badge_deaf_version
    }

    override fun getItemTitle(): Int {
        return R.string.deaf_version
    }
}
