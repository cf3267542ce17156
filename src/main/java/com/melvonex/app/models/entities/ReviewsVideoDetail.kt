/*
 * Carries a video's reviews as a single detail-list row. It is parcelable so the whole list can be
 * passed on, and its row kind comes from a fixed itemType.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.details.models.Review
import kotlinx.android.parcel.Parcelize

/**
 * The reviews row of the detail list; it is also handed whole to the reviews pager.
 */
@Parcelize
data class ReviewsVideoDetail(
    val reviewsList: ArrayList<Review>
) : BaseDetailRow(), Parcelable {
    /**
     * The same value for every reviews row, whatever the list holds.
     */
    override val itemType: Int
        get() = 8
}
