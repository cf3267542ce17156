/*
 * Parcelable watch state built from an optional last watch position.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.features.detail.MovieResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserWatchInfo constructor(
    var is_watch: Boolean?,
    var percent: Int?
) : Parcelable {
    companion object {
        fun from(lastWatchPosition: MovieResponse.WatchAction.LastWatchPosition?): UserWatchInfo {
            // A null position gives is_watch true with percent null, a percent of 0 gives false,
            // and any other percent, such as 40, gives true with percent 40.
            return UserWatchInfo(lastWatchPosition == null || lastWatchPosition.percent != 0, lastWatchPosition?.percent)
        }
    }
}
