/*
 * Presenter for the episode view that holds the view only weakly and, on each data load, tells the
 * attached view that loading has finished.
 */
package com.melvonex.app.details.presenter

import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.details.view.EpisodeView
import java.lang.ref.WeakReference
import javax.inject.Inject

class EpisodePresenter @Inject constructor() : BasePresenter {

    private var viewRef: WeakReference<EpisodeView>? = null

    override fun attachView(view: BaseView) {
        // The cast throws ClassCastException for any BaseView that is not an EpisodeView; the weak
        // reference lets the view be collected even without detachView.
        viewRef = WeakReference(view as EpisodeView)
    }

    override fun detachView() {
        viewRef?.clear()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        // After detachView or collection, get() yields null and the call is skipped.
        viewRef?.get()?.onLoadFinished()
    }
}
