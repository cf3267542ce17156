/*
 * Parcelable badge for the other-episodes list, overriding the BaseDetailBadgeItem members with
 * sub type 0 and an episode-list icon and title.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.R

import kotlinx.android.parcel.Parcelize

@Parcelize
class BadgeAllEpisodes(override val itemUid: String?) : BaseDetailBadgeItem(), Parcelable {

    override val itemSubType: Int get() {
        return 0
    }

    override val itemIcon: Int get() {
        return R.drawable.ic_movie_badge_episode_list
    }

    override val itemTitle: Int get() {
        return R.string.other_episodes_list
    }
}
