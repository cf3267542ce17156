/*
 * Loads the episode list of one series through the use case and pushes it to a weakly held
 * SeriesView, then lets the view narrow that list by season title. init must run before
 * onDataLoad, because loadEpisodes reads uid with !! and throws if it is still null. The loaded
 * list is cached in episodes, so onSeasonSelected filters locally without a new request.
 * detachView clears the view reference and disposes any running request.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.domain.GetOtherEpisodesUsecase
import com.melvonex.app.features.detail.OtherEpisodesInfo
import com.melvonex.app.mvp.views.SeriesView
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

class SeriesPresenter @Inject constructor(private val getOtherEpisodesUsecase: GetOtherEpisodesUsecase) :
    BasePresenter {

    /**
     * WeakReference for the current [SeriesView] implementation.
     */
    private var viewReference: WeakReference<SeriesView>? = null

    /**
     * [Disposable] for the currently running episodes request.
     */
    private var episodesDisposable: Disposable? = null

    /**
     * Starts empty and is replaced only by a non-empty result, so a null or empty response keeps
     * the previous list for season filtering.
     */
    private var episodes: ArrayList<OtherEpisodesInfo> = ArrayList()

    var uid: String? = null

    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as SeriesView)
    }

    override fun detachView() {
        viewReference?.clear()
        // The reference is cleared first, so the doOnDispose callback finds no view and
        // onLoadFinished is not delivered after detaching.
        episodesDisposable?.dispose()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onPause() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }


    override fun onDataLoad(isRefresh: Boolean) {
        loadEpisodes(isRefresh)
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    private fun loadEpisodes(isRefresh: Boolean) {
        episodesDisposable = getOtherEpisodesUsecase.execute(uid!!)
            .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
            .doOnDispose { viewReference?.get()?.onLoadFinished() }
            .subscribe({ seasonsList ->
                Timber.d("seasonsList:[%s]", seasonsList)
                viewReference?.get()?.onLoadFinished()
                // On a null or empty result the view only gets onLoadFinished and nothing is
                // bound.
                if (!seasonsList.isNullOrEmpty()) {
                    episodes = seasonsList
                    viewReference?.get()?.bindSeasonedEpisodes(seasonsList)
                    // One title per item, duplicates kept, and a null title becomes an empty
                    // string; titles ["S1", null] give ["S1", ""].
                    val allSeasons = seasonsList.map { it.title.orEmpty() }
                    viewReference?.get()?.bindSeasons(allSeasons)
                }

            }) { error -> viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(error)) }
    }

    /**
     * Sets the uid of the series whose episodes are loaded.
     */
    fun init(uid : String){
        this.uid = uid
    }

    fun onSeasonSelected(seasonTitle : String) {
       // Exact equality on title: choosing "" from the season list matches no item whose title is
       // null, since null is not equal to "".
       viewReference?.get()?.bindSeasonedEpisodes(episodes.filter { it.title==seasonTitle } as ArrayList<OtherEpisodesInfo>)
    }


}
