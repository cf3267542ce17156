/*
 * Loads the category list for a CategoryView held by a weak reference. When the view model already
 * holds data and the load is not a refresh, it reuses that data. A response flagged as invalid
 * authentication signs the user out and reloads once; authRetryPending stops a second invalid
 * response from looping.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.domain.GetCategoryListResponseUsecase
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.mvp.views.CategoryView
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class CategoryPresenter @Inject constructor(
    private val getCategoryListResponseUsecase: GetCategoryListResponseUsecase
) : BasePresenter {

    private var viewReference: WeakReference<CategoryView>? = null
    var categoryListDisposable: Disposable? = null
    /**
     * Set just before the single reload after an invalid-auth response, and reset only once a
     * response with data is bound.
     */
    private var authRetryPending: Boolean = false
    /**
     * Field injection: the injector sets this after construction, and Lazy defers creating
     * FirebaseMessaging until get() is called.
     */
    @Inject lateinit var firebaseMessaging: Lazy<FirebaseMessaging>

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadCategoryList(isRefresh)
    }

    override fun onRefreshData() {
        super.onRefreshData()
        viewReference?.get()?.updateUserAccount()
    }

    private fun loadCategoryList(isRefresh: Boolean) {
        // The cached path skips the use case entirely; the !! requires retainableModel to be set
        // whenever hasData() is true.
        if (viewReference?.get()?.getViewModel() != null && viewReference?.get()?.getViewModel()
            ?.hasData() == true && !isRefresh
        ) {
            viewReference?.get()
                ?.bindCategoryList(viewReference?.get()?.getViewModel()?.retainableModel!!, isRefresh)
            viewReference?.get()?.onLoadFinished()
            return
        }
        categoryListDisposable = getCategoryListResponseUsecase.execute()
            .doOnSubscribe {
                viewReference?.get()?.onLoadStarted()
            }.doAfterTerminate {
                viewReference?.get()?.onLoadFinished()
            }
            .subscribe(
                {
                    viewReference?.get()?.onLoadFinished()
                    // Example: a first invalid response sets the flag, signs out and reloads with
                    // isRefresh true. If that second response is invalid too, the flag is still
                    // true, so it falls through to binding.
                    if (it.hasInvalidAuthenticate() && !authRetryPending) {
                        authRetryPending = true
                        UserManager.signOut()
                        this@CategoryPresenter.onDataLoad(true)
                        return@subscribe
                    }
                    if (it != null && it.data != null) {
                        viewReference?.get()?.bindCategoryList(it, isRefresh)
                        authRetryPending = false
                    }
                    // Runs even when data is null, so the view model receives every response that
                    // is not retried.
                    viewReference?.get()?.updateCategoryListViewModel(it)
                },
                {
                    viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(it))
                }
            )
    }

    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as CategoryView)
    }

    override fun detachView() {
        // Clears the view model while the reference can still reach the view, then drops the view
        // and disposes the subscription.
        viewReference?.get()?.clearViewModel()
        viewReference?.clear()
        categoryListDisposable?.dispose()
    }

    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

}
