/*
 * Holds a weak reference to MainView once attached; every lifecycle and data-load callback is
 * empty or defers to BasePresenter's defaults.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.mvp.views.MainView
import java.lang.ref.WeakReference
import javax.inject.Inject

class MainPresenter @Inject constructor() :
    BasePresenter {

    var mViewReference: WeakReference<MainView>? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun onDataLoad(isRefresh: Boolean) {

    }


    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    /**
     * The view must be a MainView, or this cast throws ClassCastException.
     */
    override fun attachView(view: BaseView) {
        mViewReference = WeakReference(view as MainView)
    }

    override fun detachView() {
    }

}
