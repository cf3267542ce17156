/*
 * Holds a comment list as a detail row of item type 5, parcelable so the list can be written out
 * and read back through CREATOR.
 */
package com.melvonex.app.models.entities

import android.os.Parcel
import android.os.Parcelable

data class CommentVideoDetail(
	val mCommentArrayList: ArrayList<Comment>
) : BaseDetailRow(), Parcelable {
	/**
	 * Never written to the parcel, so a rebuilt instance starts at false.
	 */
	var isSendCommentInProgress: Boolean = false

	/**
	 * Reads the list back in the single-field order that writeToParcel writes it.
	 */
	constructor(source: Parcel) : this(
			ArrayList<Comment>().apply { source.readList(this, Comment::class.java.classLoader) }
			)

	override val itemType: Int get() {
		return 5
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeList(mCommentArrayList)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommentVideoDetail> = object : Parcelable.Creator<CommentVideoDetail> {
			override fun createFromParcel(source: Parcel): CommentVideoDetail = CommentVideoDetail(source)
			override fun newArray(size: Int): Array<CommentVideoDetail?> = arrayOfNulls(size)
		}
	}
}
