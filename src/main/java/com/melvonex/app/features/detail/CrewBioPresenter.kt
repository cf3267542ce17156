/*
 * Presenter for the crew bio screen, built on VitrinePresenter. It fetches pages through the
 * injected GetCrewBioUsecase and passes a bio item to the attached view.
 */
package com.melvonex.app.features.detail

import com.melvonex.app.features.vitrine.VitrinePresenter
import com.melvonex.app.features.vitrine.VitrineView
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.models.entities.ListDataItem
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

class CrewBioPresenter @Inject constructor() : VitrinePresenter() {

    @Inject
    lateinit var getCrewBioUsecase: GetCrewBioUsecase

    @Throws(IOException::class)
    override fun bindCrewBioInformation(crewBio: ListDataItem.CrewBio) {
        // Does nothing if no view is attached.
        viewReference?.get()?.bindCrewBio(crewBio)
    }

    /**
     * Calls onLoadStarted when the Single is built, before anyone subscribes. With a non-empty
     * nextPageUrl and isRefresh false, it loads that URL. Otherwise it starts over from tagId, or
     * from an empty string when tagId is null. For example, a nextPageUrl of "p2" with a refresh
     * goes through execute.
     */
    override fun getRequest(isRefresh: Boolean): Single<VitrineResponse> {
        val usecase = getCrewBioUsecase
        viewReference?.get()?.onLoadStarted()
        return if (nextPageUrl?.length ?: 0 > 0 && !isRefresh) usecase.loadMore(nextPageUrl!!) else usecase.execute(
            tagId ?: ""
        )
    }
}
