/*
 * Holds one comment as read from JSON by Gson, which accepts either of two keys for the name and
 * the body. @Parcelize makes it a Parcelable so it can be passed between Android components. The
 * three trailing flags default to false when the constructor omits them.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.utils.ZinuDateUtils
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Comment(

        @SerializedName(value = "name", alternate = ["username"])
        val name: String,

        @SerializedName(value = "body", alternate = ["comment_body"])
        var body: String,

        var sdate: String,
        var spoil: isSpoil,

        @SerializedName("like_status")
        var likeStatus: UserRate.LikeStatus?,

        @SerializedName("like_count")
        var likeCount: Int,

        @SerializedName("dislike_count")
        var dislikeCount: Int,

        @SerializedName("like_link")
        var likeLink: String,

        @SerializedName("dislike_link")
        var dislikeLink: String,

        @SerializedName("top_comment")
        private val topComment: String,

        var movie_rate: Int,
        var profile_img: String,
        var isSendingLikeThumb: Boolean = false,
        var isSendingDislikeThumb: Boolean = false,
        var isConfirmed: Boolean = false
) : Parcelable {

    //region vars
    private var formattedDate: String? = null
    /**
     * Top-comment status arrives as a string, and only the exact text "true" counts, so "True",
     * "1" or an empty string give false.
     */
    val isTopComment get() = topComment == "true"
    //endregion

    //region inner classes
    enum class isSpoil {
        /**
         * Gson maps the JSON strings "yes" and "no" onto these constants; other strings match
         * neither.
         */
        @SerializedName("yes")
        YES,
        @SerializedName("no")
        NO
    }
    //endregion

    //region calculates
    @Throws(ParseException::class)
    fun getFormattedDate(): String? {
        // Parses sdate anew on each call in a 24-hour date-and-time layout; text in another layout
        // makes parse throw ParseException, which reaches the caller as declared.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sdate)
        // Joins the month-with-day text and the year text with a single space.
        return ZinuDateUtils.getMonthWithDay(date) + " " + ZinuDateUtils.getYear(date)
    }
    //endregion

    //region setters
    fun setFormattedDate(formattedDate: String?) {
        this.formattedDate = formattedDate
    }
    //endregion
}
