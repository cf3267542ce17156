/*
 * Turns vitrine responses into screen rows and hands them to a weakly held VitrineView.
 * onDataLoad, loadMore and onRetry all end in loadVitrine, which either rebuilds rows from the
 * response the view keeps in its viewModel or fetches a page through getRequest, stores that
 * response in the view and converts it with createDataViewModel. nextPageUrl is the shared paging
 * state: each load path sets it from the response links, an infinite MovieThumbnail section can
 * override it, and it is cleared when paging ends, while getRequest reads it to choose between a
 * first-page call and a load-more call. attachView must run before loading, because every view
 * call goes through viewReference and does nothing while it is null or cleared.
 */
package com.melvonex.app.features.vitrine

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.vitrine.models.HeaderSliderWrapper
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.models.LiveTvWrapper
import com.melvonex.app.features.vitrine.models.MovieTheaterWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbPlayWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbnailWrapper
import com.melvonex.app.features.vitrine.models.PosterBrickWrapper
import com.melvonex.app.features.vitrine.models.SingleMovieWrapper
import com.melvonex.app.features.vitrine.models.StaticLinkKey
import com.melvonex.app.features.vitrine.models.TagWrapper
import com.melvonex.app.features.vitrine.models.VitrineMoreType
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.features.vitrine.rows.HeaderSliderListRow
import com.melvonex.app.features.vitrine.rows.LiveTvListRow
import com.melvonex.app.features.vitrine.rows.MovieListRow
import com.melvonex.app.features.vitrine.rows.PosterListRow
import com.melvonex.app.features.vitrine.rows.PosterRowListRow
import com.melvonex.app.features.vitrine.rows.PosterTrailerListRow
import com.melvonex.app.features.vitrine.rows.SingleMovieListRow
import com.melvonex.app.features.vitrine.rows.TagListRow
import com.melvonex.app.features.vitrine.rows.UpdateListRow
import com.melvonex.app.features.vitrine.rows.WebViewListRow
import com.melvonex.app.models.entities.ListDataItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

open class VitrinePresenter @Inject constructor() : BaseVitrinePresenter() {

    @Inject
    lateinit var getVitrineListUsecase: GetVitrineListUsecase

    /**
     * Held weakly, so the presenter never keeps the view alive; every use tolerates get()
     * returning null.
     */
    protected var viewReference: WeakReference<VitrineView>? = null
    var tagId: String? = null
    var filterData: String? = null
    /**
     * Only written when addHeaderUpdateRow receives a non-null update; a later null removes the
     * row but keeps this value.
     */
    var lastCachedUpdate: ListDataItem.AppUpdate? = null
    /**
     * Captured at construction and compared in onStart to detect sign-in changes made while the
     * screen was away.
     */
    private var loginStatus: Boolean = User.IsSignedIn()
    /**
     * Both subscriptions are disposed in detachView.
     */
    private var homeListDisposable: Disposable? = null
    private var viewModelDataDisposable: Disposable? = null
    private var hasRetriedOnce: Boolean = false
    /**
     * Null or empty means there is no further page, so loadMore does nothing.
     */
    protected var nextPageUrl: String? = null

    /**
     * Each section becomes at most one row, chosen by the type of its first item. There are two
     * exceptions: an infinite MovieThumbnail section adds one row per item, and a CrewBio section
     * adds no row. For example, sections [Tag, infinite MovieThumbnail with 3 items, CrewBio]
     * yield 1 + 3 = 4 rows.
     */
    private fun createDataViewModel(vitrineResponse: VitrineResponse): ArrayList<BaseUiModel> {
        val data = ArrayList<BaseUiModel>()
        Timber.d("createDataUiModel(), vitrineResponse:[%s items]", vitrineResponse.data?.size)
        // An empty page is treated as the end of paging, and clearing nextPageUrl stops further
        // loadMore calls.
        if (vitrineResponse.data == null ||
            vitrineResponse.data!!.isEmpty()
        ) {
            viewReference?.get()?.onAllPagesLoaded()
            nextPageUrl = null
            return data
        }

        for (vitrineSectionData in vitrineResponse.data!!) {
            // An empty section gives null, which matches no branch and falls to the else branch,
            // so it is skipped.
            val listDataItem = if (vitrineSectionData.data.isEmpty()) null else vitrineSectionData.data.getOrNull(0)
            Timber.d("listDataItem:[%s]", listDataItem)
            when (listDataItem) {
                is ListDataItem.Tag -> {
                    // Tag
                    data.add(
                        TagListRow(
                            vitrineSectionData.id,
                            TagWrapper.fromDataItem(vitrineSectionData)
                        )
                    )
                }
                is ListDataItem.MovieTheater -> {
                    // MovieTheater
                    data.add(
                        PosterListRow(
                            vitrineSectionData.id,
                            MovieTheaterWrapper.fromDataItem(vitrineSectionData),
                            HeaderWrapper.fromDataItem(vitrineSectionData)
                        )
                    )
                }
                is ListDataItem.PosterBrick -> {
                    // PosterBrick
                    data.add(
                        PosterRowListRow(
                            vitrineSectionData.id,
                            PosterBrickWrapper.fromDataItem(vitrineSectionData),
                            HeaderWrapper.fromDataItem(vitrineSectionData)
                        )
                    )
                }
                is ListDataItem.CrewBio -> {
                    // The section's items are cast to CrewBio and only the first is used; in this
                    // class the receiving override does nothing.
                    bindCrewBioInformation(
                        vitrineSectionData.data.map { it as ListDataItem.CrewBio }
                            .first()
                    )
                }
                is ListDataItem.LiveTv -> {
                    // LiveTv
                    data.add(
                        LiveTvListRow(
                            vitrineSectionData.id,
                            LiveTvWrapper.fromDataItem(vitrineSectionData),
                            HeaderWrapper.fromDataItem(vitrineSectionData)
                        )
                    )
                }
                is ListDataItem.MovieThumbPlay -> {
                    // MovieThumbPlay
                    data.add(
                        PosterTrailerListRow(
                            vitrineSectionData.id,
                            MovieThumbPlayWrapper.fromDataItem(vitrineSectionData),
                            HeaderWrapper.fromDataItem(vitrineSectionData)
                        )
                    )
                }
                is ListDataItem.HeaderSlider -> {
                    // HeaderSlider
                    data.add(
                        HeaderSliderListRow(
                            vitrineSectionData.id,
                            HeaderSliderWrapper.fromDataItem(vitrineSectionData)
                        )
                    )
                }
                is ListDataItem.WebView -> {
                    // WebView
                    if (vitrineSectionData.data.firstOrNull() == null) continue
                    // Unlike the other rows, this one uses the item's own id rather than the
                    // section id.
                    data.add(
                        WebViewListRow(
                            listDataItem.id,
                            listDataItem
                        )
                    )
                }
                is ListDataItem.MovieThumbnail -> {
                    // MovieThumbnail
                    if (vitrineSectionData.moreType === VitrineMoreType.INFINITIVE) { // infinitive scroll
                        // Infinite sections override the response-level next-page link set in the
                        // request's map step. A missing next link, one equal to the current one, or
                        // no links at all, ends paging.
                        nextPageUrl = vitrineSectionData.links?.nextPageUrl

                        // For example, links with next "p2" and current "p2" end paging, as does a
                        // missing next link.
                        if (nextPageUrl == null || nextPageUrl ==
                            vitrineSectionData.links?.currentPageUrl ||
                            vitrineSectionData.links == null
                        ) {
                            viewReference?.get()?.onAllPagesLoaded()
                            nextPageUrl = null
                        }

                        // Every item becomes its own row, and all of them share the section id.
                        for (listData in vitrineSectionData.data) {
                            data.add(
                                SingleMovieListRow(
                                    vitrineSectionData.id,
                                    SingleMovieWrapper.fromDataItem(listData)
                                )
                            )
                        }
                    } else {
                        // A non-infinite section is shown as one row holding the whole section
                        // plus its header.
                        data.add(
                            MovieListRow(
                                vitrineSectionData.id,
                                MovieThumbnailWrapper.fromDataItem(vitrineSectionData),
                                HeaderWrapper.fromDataItem(vitrineSectionData)
                            )
                        )
                    }
                }
                else -> {}
            }
        }
        return data
    }

    /**
     * Bookmark and history listings are only shown to signed-in users.
     */
    private val isLogInNeeded: Boolean
        get() = tagId == StaticLinkKey.BOOKMARK.name || tagId == StaticLinkKey.HISTORY.name

    /**
     * isRefresh replaces the list, and isLoadMore appends the next page.
     */
    private fun loadVitrine(isRefresh: Boolean, isLoadMore: Boolean = false) {

        // A signed-out user sees the login error instead, and the load is marked finished without
        // any request.
        if (isLogInNeeded && !User.IsSignedIn()) {
            viewReference?.get()?.clearListData()
            viewReference?.get()?.clearViewModel()
            viewReference?.get()?.showLogInErrorView()
            viewReference?.get()?.onLoadFinished()
            return
        }

        // Only a plain load with stored data takes this path. It rebuilds rows without a request
        // and restores nextPageUrl from the stored response. onLoadStarted is not called here.
        if ((viewReference?.get()?.viewModel?.hasData() == true) && !isRefresh && !isLoadMore) {
            // Data already exists
            val single = Single
                .fromCallable<ArrayList<BaseUiModel>>
                {
                    val response = (viewReference?.get()?.viewModel?.retainableModel) as VitrineResponse
                    nextPageUrl = response.links?.nextPageUrl
                    createDataViewModel(response)
                }
            // Failures, including one from the cast above, go to ViewModelErrorLogger, which only
            // logs them, so the view gets no onLoadFailed on this path.
            viewModelDataDisposable = single.networkCall().toMainThread()
                .subscribe(
                    { data ->

                        viewReference?.get()?.appendVitrineItems(isRefresh, data)
                        viewReference?.get()?.onLoadFinished()

                        viewReference?.get()?.let {
                            // A missing meta or filter value hides the filter.
                            val showFilter = (it.viewModel?.retainableModel as VitrineResponse?)?.meta?.filter==true
                            it.showFilter(showFilter)
                        }
                    },
                    ViewModelErrorLogger.instance
                )
            return
        }

        viewReference?.get()?.onLoadStarted()

        // Inside map, nextPageUrl is set first so that an infinite section in createDataViewModel
        // can override it. The response is then stored in the view for the cached path.
        // doAfterTerminate calls onLoadFinished after both success and failure.
        homeListDisposable = getRequest(isRefresh)
            .map<ArrayList<BaseUiModel>>({ response ->
                nextPageUrl = response.links?.nextPageUrl
                (viewReference?.get()?.updateVitrineResponseViewModel(response))
                // Title and filter come from the first page or a refresh only, so later pages do
                // not overwrite them.
                if (!isLoadMore) {
                    Timber.d("meta:[%s]", response.meta)
                    viewReference?.get()?.setPageTitle(response.meta?.title)
                    viewReference?.get()?.showFilter(response.meta?.filter==true)
                }
                createDataViewModel(response)
            })

            .doAfterTerminate { viewReference?.get()?.onLoadFinished() }
            .subscribe(
                { baseUiModels ->
                    if (isRefresh) {
                        // Paging state in the view is reset before the refreshed rows replace the
                        // old ones.
                        viewReference?.get()?.onAllPagesReset()
                    }
                    viewReference?.get()?.appendVitrineItems(
                        isRefresh,
                        baseUiModels
                    )
                },
                { t ->
                    Timber.e(
                        t,
                        "While loadVitrine()"
                    )
                    viewReference?.get()?.onLoadFailed(
                        ErrorHandler.parseError(t)
                    )
                }
            )

    }

    /**
     * Sets the flag, then signs out and refreshes, and then updates the account display.
     */
    private fun signoutUserAndReload() {
        hasRetriedOnce = true
        UserManager.signOut()
        onRefreshData()
        viewReference?.get()?.updateUserAccount()
    }

    fun addHeaderUpdateRow(appUpdate: ListDataItem.AppUpdate?) {
        if (appUpdate == null) {
            viewReference?.get()?.removeUpdateRow()
        } else {
            lastCachedUpdate = appUpdate
            viewReference?.get()?.addUpdateRow(UpdateListRow(appUpdate))
        }
    }

    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as VitrineView)
    }

    /**
     * The viewModel is cleared before the reference, because get() returns null once the reference
     * is cleared. Then both running subscriptions are disposed.
     */
    override fun detachView() {
        viewReference?.get()?.clearViewModel()
        viewReference?.clear()
        homeListDisposable?.dispose()
        viewModelDataDisposable?.dispose()
    }

    /**
     * Without a next page, or on refresh, the first page is requested, filtered if filterData is
     * set. Otherwise the stored next link is followed. For example, nextPageUrl "p2" without
     * refresh calls loadMore("p2"), while refresh with filterData "f" calls execute(tagId, "f"). A
     * null tagId is sent as an empty string.
     */
    open fun getRequest(isRefresh: Boolean): Single<VitrineResponse> = when {
        (nextPageUrl.isNullOrEmpty() || isRefresh) && !filterData.isNullOrEmpty() -> {
            getVitrineListUsecase.execute(tagId.orEmpty(), filterData!!)
        }
        (nextPageUrl.isNullOrEmpty() || isRefresh) -> {
            getVitrineListUsecase.execute(tagId.orEmpty())
        }
        else -> {
            getVitrineListUsecase.loadMore(nextPageUrl!!)
        }
    }

    fun isHome(): Boolean {
        return tagId == "1"
    }

    /**
     * Resetting nextPageUrl makes the next load start from the first page of the new tag and
     * filter.
     */
    override fun init(tagId: String?, filterData: String?) {
        this.tagId = tagId
        this.filterData = filterData
        nextPageUrl = null
    }

    override fun bindCrewBioInformation(crewBio: ListDataItem.CrewBio) {

    }

    /**
     * Only loads when a next page link remains, so calls after onAllPagesLoaded have no effect.
     */
    override fun loadMore() {
        Timber.d("loadMore(), nextPage:[%s]", nextPageUrl)
        if (!nextPageUrl.isNullOrEmpty()) {
            loadVitrine(false, true)
        }
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadVitrine(isRefresh, false)
    }

    override fun onPause() {
        viewReference?.get()?.removeLoadingItem()
    }

    override fun onRefreshData() {
        super.onRefreshData()
        viewReference?.get()?.updateUserAccount()
    }

    /**
     * The view's paging state is reset first; the request itself only happens if nextPageUrl is
     * still set.
     */
    override fun onRetry() {
        viewReference?.get()?.onAllPagesReset()
        loadMore()
    }

    override fun onStart() {
        Timber.e("onStart(), loginStatus:[%s], User.isSignedIn:[%s]", loginStatus, User.IsSignedIn())
        // A sign-in or sign-out since the last check triggers a full refresh, and then the new
        // state is recorded so the same change is not handled twice.
        if (loginStatus != User.IsSignedIn()) {
            onDataLoad(true)
            loginStatus = User.IsSignedIn()
        }
    }

    override fun onStop() {

    }

    /**
     * A single shared instance is exposed through the companion, and the private constructor
     * prevents others from being created.
     */
    private class ViewModelErrorLogger private constructor() : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            Timber.e(
                throwable,
                "While load data from ViewModel"
            )
        }

        companion object {

            val instance: ViewModelErrorLogger = ViewModelErrorLogger()
        }
    }
}
