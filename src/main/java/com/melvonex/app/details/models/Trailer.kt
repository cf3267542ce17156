/*
 * A Parcelable trailer entry: its type, title, thumbnail and file link. from copies these fields
 * out of a MovieDetailResponse.TrailerData.
 */
package com.melvonex.app.details.models

import android.os.Parcelable
import com.melvonex.app.features.detail.MovieDetailResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Trailer(
    val type: String?,
    val title: String?,
    val thumb: String?,
    val file_link: String?
) : Parcelable {
    companion object {
        /**
         * Copies the fields in order; fileLink becomes file_link.
         */
        fun from(trailerData: MovieDetailResponse.TrailerData): Trailer =
            Trailer(
                trailerData.type,
                trailerData.title,
                trailerData.thumb,
                trailerData.fileLink
            )
    }
}
