/*
 * Holds the like and dislike vote states, which Gson reads from lowercase or uppercase names, and
 * maps a vote to a numeric rating.
 */
package com.melvonex.app.features.detail

import com.google.gson.annotations.SerializedName

class UserRate {
    enum class LikeStatus {
        @SerializedName(value = "like", alternate = ["LIKE"])
        LIKE,

        @SerializedName(value = "dislike", alternate = ["DISLIKE"])
        DISLIKE,

        // Hasn't voted on.
        NONE
    }

    companion object {
        private const val LIKE_VALUE = 5
        private const val DISLIKE_VALUE = 1

        /**
         * Only LIKE gives 5; DISLIKE and NONE both give 1.
         */
        fun getRateValue(likeStatus: LikeStatus) =
            if (likeStatus == LikeStatus.LIKE) LIKE_VALUE else DISLIKE_VALUE
    }
}
