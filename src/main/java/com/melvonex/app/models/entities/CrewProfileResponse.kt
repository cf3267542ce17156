/*
 * Holds a crew bio, their movies and optional pagination; missing pagination means no next page.
 */
package com.melvonex.app.models.entities

import com.melvonex.androidcore.models.entities.ApiPagination

data class CrewProfileResponse(
	val movie: ArrayList<ListDataItem.Movie>,
	val crew: ListDataItem.CrewBio,
	val ui: ApiPagination?
) {
	fun hasNextPage() = ui?.hasNextPage() ?: false
}
