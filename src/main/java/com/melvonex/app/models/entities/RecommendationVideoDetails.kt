/*
 * Wraps a recommendation group's items as one detail-list row. The recommendations list is
 * filtered again on each read, and a fixed itemType sets the row kind.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * The "similar offers" row of the detail list, made from a recommendation group.
 */
@Parcelize
data class RecommendationVideoDetails(
    val items: @RawValue List<ListDataItem>
) : BaseDetailRow(), Parcelable {
    /**
     * The group's movie thumbnails; items of any other kind are left out.
     */
    val recommendations: List<ListDataItem.MovieThumbnail>
        get() = items.filterIsInstance<ListDataItem.MovieThumbnail>()

    /**
     * Constant, so every recommendations row shares one view type.
     */
    override val itemType: Int
        get() = 2
}
