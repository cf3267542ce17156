/*
 * Shows a paged list of payment history items through the base loading/content/error fragment,
 * driven by the injected PaymentListPresenter. The presenter delivers each page through
 * bindPaymentList, which forwards to the base bind with the refresh flag. Endless scrolling is
 * enabled, and onLoadMore hands the base a callback that asks the presenter for the next page.
 * Rows are separated by a vertical divider, and the empty state always shows the payment drawable.
 */
package com.melvonex.app.ui.fragments

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DividerUtils
import com.melvonex.app.models.entities.PaymentHistoryItem
import com.melvonex.app.mvp.presenters.PaymentListPresenter
import com.melvonex.app.mvp.views.PaymentView
import com.melvonex.app.ui.adapters.PaymentListAdapter
import com.melvonex.app.ui.adapters.PaymentListAdapter.PaymentListViewHolder
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [PaymentListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class PaymentListFragment : BaseLceFragment<PaymentListViewHolder, PaymentHistoryItem>(),
    PaymentView, Injectable {

    @Inject
    lateinit var mPresenter: PaymentListPresenter

    /**
     * Both hooks do nothing. mPresenter must be injected before presenter is read, or the lateinit
     * access throws.
     */
    override fun inject() {}
    override fun setPresenterArgs() {}
    override fun bindPaymentList(paymentList: ArrayList<PaymentHistoryItem>, isRefresh: Boolean) {
        super.bind(paymentList, isRefresh)
    }

    override val debugTag: String get() {
        return PaymentListFragment::class.java.name
    }

    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        // The passed drawable is ignored. The qualified super selects the BaseLceFragment
        // implementation.
        super<BaseLceFragment>.showListEmptyView(R.drawable.ic_empty_pay)
    }

    override fun getRecyclerAdapter(
        columnWidth: Int,
        columnCount: Int
    ): PaymentListAdapter {
        // Column width and count are unused.
        return PaymentListAdapter()
    }

    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {
        // The default divider is replaced only when the fragment is attached and DividerUtils
        // returns a drawable.
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        if (activity != null) {
            val drawable = DividerUtils.createHorizontalDividerDrawable(requireActivity())
            if (drawable != null) {
                decoration.setDrawable(drawable)
            }
        }
        return decoration
    }

    override fun hasEndless() = true
    override val mvpView: BaseView
        get() = this
    override val presenter: BasePresenter
        get() = mPresenter

    override fun onLoadMore(): () -> Unit {
        // Each call returns a new lambda. The presenter loads more only when the base invokes it.
        return { mPresenter.loadMore() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set here because getString needs the fragment attached to a context.
        mFragmentTitle = getString(R.string.payments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment PaymentListFragment.
         */
        fun newInstance(): PaymentListFragment {
            return PaymentListFragment()
        }
    }
}
