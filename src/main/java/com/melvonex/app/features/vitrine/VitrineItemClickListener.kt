/*
 * Callbacks a vitrine row reports to its host: link clicks with optional title and extra, trailer
 * play, update tap, and retry after a failed load.
 */
package com.melvonex.app.features.vitrine

import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.ListDataItem

interface VitrineItemClickListener {
    fun onListDataItemClicked(
        linkType: LinkType?,
        linkKey: String?,
        title: String? = "",
        extra: String? = null
    )

    fun onMovieThumbPlayClicked(posterTrailer: ListDataItem.MovieThumbPlay)
    fun onUpdateClicked(appUpdate: ListDataItem.AppUpdate)
    fun onRetryLoadingClicked()
}
