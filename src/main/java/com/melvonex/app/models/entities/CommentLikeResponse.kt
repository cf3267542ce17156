/*
 * Reads a like or dislike reply nested under the JSON key "data", carrying the new status, both
 * counts and an optional message.
 */
package com.melvonex.app.models.entities

import com.melvonex.app.features.detail.UserRate
import com.google.gson.annotations.SerializedName

data class CommentLikeResponse(
    @SerializedName("data")
    val likedComment: LikedComment?
) {
    data class LikedComment(
        val like_status: UserRate.LikeStatus?,
        val like_cnt: Int,
        val dislike_cnt: Int,
        val message: String?
    )
}
