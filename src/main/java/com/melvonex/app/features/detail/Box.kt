/*
 * Holds two optional BoxInfo entries, start and end, as a Parcelable for Android bundles.
 */
package com.melvonex.app.features.detail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Box(
    val boxStart: BoxInfo?,
    val boxEnd: BoxInfo?
) : Parcelable
