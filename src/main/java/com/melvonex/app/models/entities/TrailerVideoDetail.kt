/*
 * Parcelable BaseDetailRow that carries a list of Trailer items and reports itemType 3 for every
 * instance.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.details.models.Trailer
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrailerVideoDetail constructor(val trailerList: List<Trailer>) : BaseDetailRow(),
    Parcelable {
    override val itemType: Int
        get() = 3
}
