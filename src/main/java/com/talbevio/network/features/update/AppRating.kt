/*
 * Parcelable holder for one non-null count, movie_cnt, nested inside AppConfig.
 */
package com.talbevio.network.features.update

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppRating(
    val movie_cnt: Int
): Parcelable
