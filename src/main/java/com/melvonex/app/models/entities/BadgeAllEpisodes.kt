package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.R

import kotlinx.android.parcel.Parcelize

@Parcelize
class BadgeAllEpisodes(private val itemUid: String?) : BaseDetailBadgeItem(), Parcelable {

    /**
     * Sub-type 0 sets this badge apart from the backstage (2) and deaf-version (1) badges.
     */
    override fun getItemSubType(): Int {
        return 0
    }

    override fun getItemUid(): String? {
        return itemUid
    }

    override fun getItemIcon(): Int {
        return R.drawable.ic_movie_badge_episode_list
    }

    override fun getItemTitle(): Int {
        return R.string.other_episodes_list
    }
}
