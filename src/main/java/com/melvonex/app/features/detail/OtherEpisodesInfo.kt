/*
 * Parcelable models for a titled group of other episodes, with the episode items nested under
 * movies.data; every field is nullable, so absent values stay null.
 */
package com.melvonex.app.features.detail

import android.os.Parcelable

import com.melvonex.app.features.vitrine.models.ThumbnailPic
import com.melvonex.app.models.entities.UserWatchInfo
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtherEpisodesInfo(
    val title: String?,
    val id: Int?,
    val movies: OtherEpisodesMovieWrapper?
) : Parcelable {
    @Parcelize
    data class OtherEpisodesMovieWrapper(
        val data: ArrayList<OtherEpisodeItem>?
    ) : Parcelable

    @Parcelize
    data class OtherEpisodeItem(
        val uid: String?,
        val movie_title: String?,
        val country: String?,
        @SerializedName("user_watched_info")
        val watchInfo: UserWatchInfo?,
        val pic: ThumbnailPic?,
        @SerializedName("HD")
        val isHd: Boolean?
    ) : Parcelable
}
