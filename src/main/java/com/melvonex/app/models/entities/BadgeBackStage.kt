package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.R

import kotlinx.android.parcel.Parcelize

@Parcelize
class BadgeBackStage(private val itemUid: String?) : BaseDetailBadgeItem(), Parcelable {

    /**
     * Sub-type 2 sets this badge apart from the episode-list (0) and deaf-version (1) badges.
     */
    override fun getItemSubType(): Int {
        return 2
    }

    override fun getItemUid(): String? {
        return itemUid
    }

    override fun getItemIcon(): Int {
        return R.drawable.ic_movie_badge_backstage
    }

    override fun getItemTitle(): Int {
        return R.string.behind_the_scence
    }
}
