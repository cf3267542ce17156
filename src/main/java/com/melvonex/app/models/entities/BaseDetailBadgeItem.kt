/*
 * A parcelable base for badge entries: icon and title are Int values, while uid and subtype may be
 * null.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

abstract class BaseDetailBadgeItem : Parcelable {
    abstract val itemIcon: Int
    abstract val itemTitle: Int
    abstract val itemUid: String?
    abstract val itemSubType: Int?

    companion object {
        // Subtype codes that itemSubType may carry.
        const val ITEM_SUBTYPE_ALL_EPISODES = 0
        const val ITEM_SUBTYPE_DEAF_VERSION = 1
        const val ITEM_SUBTYPE_BACK_STAGE = 2
    }
}
