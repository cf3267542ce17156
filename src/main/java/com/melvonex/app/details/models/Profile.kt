package com.melvonex.app.details.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A crew member's Persian and English names and the link to the list of their movies.
 */
@Parcelize
data class Profile(
    val name_fa: String?,
    val name_en: String?,
    val moviesListLink: String?
) : Parcelable
