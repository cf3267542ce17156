package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.features.detail.UserRate
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Result of rating a movie; data is null when the response carries no rate.
 */
data class RatingResponse(
    val data: Rate?
) {
    /**
     * The user's status after the rating, the movie's rate count and its like percentage.
     */
    @Parcelize
    data class Rate(
        @SerializedName("rate_status")
        var userRateStatus: UserRate.LikeStatus?,
        @SerializedName("count")
        val rateCount: Int,
        val percent: Int,
        val message: String?
    ) : Parcelable
}
