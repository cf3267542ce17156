/*
 * Parcelable badge for behind-the-scenes content, with sub type 2 and its own icon and title
 * resources, overriding BaseDetailBadgeItem.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.R

import kotlinx.android.parcel.Parcelize

@Parcelize
class BadgeBackStage(override val itemUid: String?) : BaseDetailBadgeItem(), Parcelable {

    override val itemSubType: Int get() {
        return 2
    }

    override val itemIcon: Int get() {
        return R.drawable.ic_movie_badge_backstage
    }

    override val itemTitle: Int get() {
        return R.string.behind_the_scence
    }
}
