/*
 * Loads the about text through GetAboutResponseUsecase and reports progress, result or error to an
 * AboutView held by a weak reference. attachView must run before onDataLoad, or the callbacks find
 * no view. detachView clears the view and disposes the stored subscription.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.domain.GetAboutResponseUsecase
import com.melvonex.app.mvp.views.AboutView
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class AboutPresenter @Inject constructor(private val getAboutResponseUsecase: GetAboutResponseUsecase) : BasePresenter {

    private var viewReference: WeakReference<AboutView>? = null
    var aboutInfoDisposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadAboutInfo(isRefresh)
    }

    private fun loadAboutInfo(isRefresh: Boolean) {
        // isRefresh is not used here, so every load goes to the use case.
        aboutInfoDisposable = getAboutResponseUsecase.execute()
                .doOnSubscribe {
                    viewReference?.get()?.onLoadStarted()
                }.doAfterTerminate {
                    viewReference?.get()?.onLoadFinished()
                }.subscribe(
                        { aboutResponse ->
                            viewReference?.get()?.onLoadFinished()
                            // A missing attributes or about value binds an empty string.
                            viewReference?.get()?.bindAboutInfo(aboutResponse.attributes
                                    ?.about ?: "")
                        },
                        {
                            viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(it))
                        }
                )
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }


    override fun attachView(view: BaseView) {
        // The cast throws ClassCastException if the view is not an AboutView.
        this.viewReference =  WeakReference(view as AboutView)
    }

    override fun detachView() {
        viewReference?.clear()
        aboutInfoDisposable?.dispose()
    }

    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

}
