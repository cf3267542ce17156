/*
 * A detail row with no stored fields whose item type is fixed at 9, made parcelable through
 * @Parcelize.
 */
package com.melvonex.app.features.detail

import android.os.Parcelable

import com.melvonex.app.models.entities.BaseDetailRow

import kotlinx.android.parcel.Parcelize

@Parcelize
class LoadingVideoDetail : BaseDetailRow(), Parcelable {
    override val itemType: Int
        get() = 9
}
