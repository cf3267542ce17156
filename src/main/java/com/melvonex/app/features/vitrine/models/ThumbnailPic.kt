/*
 * Gson fills three nullable image strings from the movie_img_s, movie_img_m and movie_img_b keys,
 * and @Parcelize generates the Parcelable code so instances can travel between Android components.
 */
package com.melvonex.app.features.vitrine.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThumbnailPic(
        @SerializedName("movie_img_s") val small: String?,
        @SerializedName("movie_img_m") val medium: String?,
        @SerializedName("movie_img_b") val big: String?
) : Parcelable
