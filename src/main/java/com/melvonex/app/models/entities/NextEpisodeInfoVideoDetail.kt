/*
 * Parcelable detail row describing a next episode; every field defaults to null.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NextEpisodeInfoVideoDetail (
    val nextEpisodeTitle: String? = null,
    val nextEpisodeUid: String? = null,
    val nextEpisodeImageUrl: String? = null
): BaseDetailRow(), Parcelable{
    override val itemType: Int
        get() = 10

    /**
     * True only when both title and uid are non-empty; image URL is ignored.
     */
    fun hasNextEpisodeInfo(): Boolean{
        return !(nextEpisodeTitle.isNullOrEmpty() || nextEpisodeUid.isNullOrEmpty())
    }
}
