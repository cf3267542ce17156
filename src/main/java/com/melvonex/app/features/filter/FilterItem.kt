/*
 * One selectable filter option; selected is mutable so the adapter can flip it in place.
 */
package com.melvonex.app.features.filter

data class FilterItem(
		val tagID: Int?,
		var selected: Boolean,
		val title: String?,
		val slug: String?
)
