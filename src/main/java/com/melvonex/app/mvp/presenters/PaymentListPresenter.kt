/*
 * Drives a paged payment list for a PaymentView: onDataLoad and loadMore both go through
 * loadPaymentList, which requests the first or the next page and pushes the result back to the
 * view. Each response's pagination is stored and read by the next loadMore, so paging forward
 * needs an earlier successful load. All view calls go through a weak reference and are skipped if
 * attachView has not run or the view is gone.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.models.entities.ApiPagination
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.domain.GetPaymentListUsecase
import com.melvonex.app.mvp.views.PaymentView
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

class PaymentListPresenter @Inject constructor(
  private val getPaymentListUsecase: GetPaymentListUsecase
) :
    BasePresenter {

  /**
   * Replaced on every successful response; its pagingForward decides whether a next page exists.
   */
  private var pagination: ApiPagination? = null
  var getPaymentListDisposable: Disposable? = null
  /**
   * Weak, so the presenter does not keep a finished view alive.
   */
  private var viewReference: WeakReference<PaymentView>? = null

  override fun attachView(view: BaseView) {
    // A view that is not a PaymentView fails this cast with ClassCastException.
    this.viewReference = WeakReference(view as PaymentView)
  }

  override fun detachView() {
    viewReference?.clear()
    // Only the latest request is disposed, since each load overwrites this field.
    getPaymentListDisposable?.dispose()
  }

  fun loadMore() {
    loadPaymentList(false, true)
  }

  override fun onCreate() {
    super.onCreate()
  }

  override fun onDataLoad(isRefresh: Boolean) {
    loadPaymentList(isRefresh, false)
  }

  override fun onPause() {
  }

  override fun onRefreshData() {
    super.onRefreshData()
  }

  override fun onStart() {
  }

  override fun onStop() {
  }

  /**
   * For example, isLoadMore true, isRefresh false and a stored page with a next one call
   * loadMore(pagingForward); a refresh or no stored pagination calls execute.
   */
  private fun loadPaymentList(isRefresh: Boolean, isLoadMore: Boolean) {
    // Load the next page only when one exists and this is not a refresh; otherwise load the first page
    this.getPaymentListDisposable =
      (if (isLoadMore && pagination != null && pagination!!.hasNextPage() && !isRefresh)
        getPaymentListUsecase.loadMore(pagination!!.pagingForward!!)
      else
        getPaymentListUsecase.execute())
            .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
            .doAfterTerminate { viewReference?.get()?.onLoadFinished() }
            .subscribe({ response ->
              pagination = response.ui
              if (response != null && response.paymentlist != null && response.paymentlist.isNotEmpty()) {
                viewReference?.get()?.bindPaymentList(response.paymentlist, isRefresh)
              } else {
                viewReference?.get()?.showListEmptyView()
              }
              // Reset only after the refreshed first page has been bound, and before the check
              // below, so a first page without a next one still ends paging.
              if (isRefresh) viewReference?.get()?.onAllPagesReset()
              // A null or empty pagingForward means no further page exists.
              if (pagination?.pagingForward == null || pagination!!.pagingForward?.isEmpty()!!) {
                viewReference?.get()?.onAllPagesLoaded()
              }
              viewReference?.get()?.onLoadFinished()
            }, { throwable ->
              viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(throwable))
              Timber.e(throwable, "while loadCategoryList() in CategoryPresenter")
            })
  }

}
