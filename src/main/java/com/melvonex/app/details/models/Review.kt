package com.melvonex.app.details.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One review: its HTML text, author and title, and the address of its source.
 */
@Parcelize
data class Review(
    val txt: String?,
    val author: String?,
    val title: String?,
    val source: String?
) : Parcelable
