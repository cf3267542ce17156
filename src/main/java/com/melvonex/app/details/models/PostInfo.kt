package com.melvonex.app.details.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A crew role's Persian and English titles.
 */
@Parcelize
data class PostInfo(
    val title_fa: String?,
    val title_en: String?
) : Parcelable
