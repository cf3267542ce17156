/*
 * Loads filter groups for tagId and otherData through GetFilterListUsecase and reports the load's
 * progress and result to a weakly held FilterListView. attachView must run, and tagId must be set,
 * before onDataLoad. Groups are bound when the response has any; otherwise the empty view is
 * shown. detachView drops the view and cancels a running load.
 */
package com.melvonex.app.features.filter

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class FilterListPresenter @Inject constructor(
    private val getFilterListUsecase: GetFilterListUsecase
) : BasePresenter {

    var tagId: String? = null
    var otherData: String? = null
    private var filterListDisposable: Disposable? = null

    /**
     * A weak reference keeps the presenter from holding the fragment alive. Once it is cleared,
     * every view callback is silently skipped.
     */
    private var viewReference: WeakReference<FilterListView>? = null

    fun init(tagId: String){
        this.tagId = tagId
    }

    private fun loadFilters(isRefresh: Boolean) {
        // On success the view gets onLoadFinished inside the handler and again from
        // doAfterTerminate, so the view must tolerate repeated calls.
        filterListDisposable =
                getFilterListUsecase.execute(*arrayOf(tagId!!, otherData ?: ""))
                    .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
                    .doAfterTerminate { viewReference?.get()?.onLoadFinished() }
                    .doOnDispose { viewReference?.get()?.onLoadFinished() }
                    .subscribe({ response ->
                        Timber.d("filterList:[%s]", response)
                        viewReference?.get()?.let {
                            it.onLoadFinished()
                            val filterResponse = response.filterResponse
                            // Both a null attributes list and an empty one lead to the empty view.
                            if (!filterResponse.isNullOrEmpty()) {
                                it.bindFilters(
                                    filterResponse, isRefresh
                                )
                            } else {
                                it.showListEmptyView()
                            }
                        }
                    }, {
                        viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(it))
                    })
    }

    override fun attachView(view: BaseView) {
        // Throws ClassCastException if the attached view does not implement FilterListView.
        viewReference = WeakReference(view as FilterListView)
    }

    override fun detachView() {
        // The reference is cleared before disposing, so the onLoadFinished fired by doOnDispose
        // reaches no view.
        viewReference?.clear()
        filterListDisposable?.dispose()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadFilters(isRefresh)
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }
}
