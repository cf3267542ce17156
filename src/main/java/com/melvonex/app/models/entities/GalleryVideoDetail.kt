/*
 * Detail row of item type 6 carrying gallery albums, made parcelable through Parcelize.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

import com.melvonex.app.details.models.Album

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GalleryVideoDetail(
		val mGalleryItems: List<Album>
) : BaseDetailRow(), Parcelable {
	override val itemType: Int get() {
		return 6
	}
}
