/*
 * Parcelable arguments for a subtitle download, built from a movie and one of its subtitles.
 */
package com.melvonex.app.commons

import android.os.Parcelable
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.Subtitle
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubtitleDownloadArg(
    val movieUid: String,
    val movieTitle: String,
    val movieThumb: String,
    val subLang: String,
    val subUrl: String
): Parcelable {
    /**
     * Comes from the data-class hashCode of all five fields, so equal arguments share one id.
     */
    val notifId get() = Math.abs(hashCode())
    companion object {
        // A null uid or title becomes an empty string, while a null lng or src_vtt throws
        // NullPointerException.
        fun fromMovie(movie: NewMovie, subtitle: Subtitle) =
            SubtitleDownloadArg(
                movieUid = movie.uid ?: "",
                movieTitle = movie.movie_title ?: "",
                movieThumb = movie.movie_img_s,
                subLang = subtitle.lng!!,
                subUrl = subtitle.src_vtt!!
            )
    }
}
