/*
 * Abstract presenter contract for the vitrine screen covering initial load by tag and optional
 * filter, paging, retry, and crew bio binding, which may throw IOException.
 */
package com.melvonex.app.features.vitrine

import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.app.models.entities.ListDataItem
import java.io.IOException

abstract class BaseVitrinePresenter : BasePresenter {
    abstract fun onRetry()
    abstract fun init(tagId: String?, filterData: String? = null)
    abstract fun loadMore()
    @Throws(IOException::class)
    abstract fun bindCrewBioInformation(crewBio: ListDataItem.CrewBio)
}
