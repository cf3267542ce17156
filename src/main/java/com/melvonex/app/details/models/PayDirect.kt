package com.melvonex.app.details.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The purchase page a paid title opens.
 */
@Parcelize
data class PayDirect(
    val link: String?
) : Parcelable
