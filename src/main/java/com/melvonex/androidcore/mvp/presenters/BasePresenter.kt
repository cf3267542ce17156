/*
 * onCreate and onRefreshData both default to the one onDataLoad, so an implementer writes loading
 * once and tells the two cases apart by isRefresh.
 */
package com.melvonex.androidcore.mvp.presenters

import com.melvonex.androidcore.mvp.views.BaseView

/**
 * Presenter of an MVP screen. The view forwards its lifecycle here; loading goes through
 * onDataLoad, first plainly on create and then as a refresh.
 */
interface BasePresenter {

    fun attachView(view: BaseView)

    fun detachView()

    fun onCreate() {
        onDataLoad(false)
    }

    fun onDataLoad(isRefresh: Boolean)

    fun onRefreshData() {
        onDataLoad(true)
    }

    fun onStart()

    fun onPause()

    fun onStop()
}
