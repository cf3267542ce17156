/*
 * Parcelable Gson model for the live TV channels response. A top-level "data" list holds wrappers,
 * each with a "livetvs" object whose data list carries the LiveTv items. Every level is nullable,
 * so readers must check each one.
 */
package com.melvonex.app.features.player

import android.os.Parcelable
import com.melvonex.app.models.entities.ListDataItem
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveTvChannelsInfo(
    @SerializedName("data")
    val liveChannelsWrapper: ArrayList<LiveTvChannelsWrapper>?
) : Parcelable {

    @Parcelize
    data class LiveTvChannelsWrapper(
        @SerializedName("livetvs")
        val liveTvs: LiveTvWrapper?
    ) : Parcelable

    @Parcelize
    data class LiveTvWrapper(
        val data: ArrayList<ListDataItem.LiveTv>?
    ) : Parcelable
}
