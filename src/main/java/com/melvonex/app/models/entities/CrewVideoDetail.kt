/*
 * Detail row of item type 7 carrying crew entries, made parcelable through Parcelize.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.details.models.Crew

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CrewVideoDetail(
		val mCrewItems: List<Crew>,
		val isPersian: Boolean? = false
) : BaseDetailRow(), Parcelable {

	override val itemType: Int get() {
		return 7
	}
}
