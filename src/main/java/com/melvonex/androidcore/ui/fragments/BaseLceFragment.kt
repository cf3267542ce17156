/*
 * Base list fragment that connects a RecyclerView, swipe-to-refresh, lazily inflated empty and
 * error views and a presenter into one load/content/error screen. onAttach calls inject.
 * onViewCreated finds the views, builds the refresh latch, attaches the presenter and calls
 * setPresenterArgs. onActivityCreated then posts initRecyclerView, which waits for a measured
 * width to size columns, builds the layout manager, decoration and adapter, and starts the
 * presenter. Presenter callbacks (onLoadStarted, bind, onLoadFinished, onLoadFailed,
 * showListEmptyView) drive the latch and toggle the stub views. updateRecyclerView rebuilds the
 * grid for a new width, keeping items and scroll position.
 */
package com.melvonex.androidcore.ui.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.androidcore.R
import com.melvonex.androidcore.commons.AppInitHelper
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.utils.EndlessRecyclerViewManager
import com.melvonex.androidcore.utils.ProgressTimeLatch
import com.melvonex.androidcore.widgets.AutofitRecyclerView
import com.google.android.material.snackbar.Snackbar

/**
 * VH is the view holder bound to items of type O; subclasses supply the adapter, presenter,
 * mvpView, injection and presenter arguments.
 */
abstract class BaseLceFragment<VH : BaseViewHolder<O>, O> : BaseFragment(), BaseView {

    var mAdapter: BaseAdapter<VH, O>? = null
    var mRecyclerView: RecyclerView? = null
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    var mRecyclerItemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Assigned only in onViewCreated, so onLoadStarted, onLoadFinished or a swipe before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var swipeRefreshLatch: ProgressTimeLatch
    var mErrorView: View? = null
    var mEmptyView: View? = null

    abstract val presenter: BasePresenter

    /**
     * you must override this method to convert it to your mvp view.
     *
     * fun getMvpView() : MyOwnMvpView {
     *     return this
     * }
     *
     */
    abstract val mvpView: BaseView

    /**
     * Any value above zero fixes the column count and makes initRecyclerView and
     * updateRecyclerView ignore columnDimension; the default -1 selects width-based sizing.
     */
    open val spanCount: Int
        get() = -1

    open val loadMoreVisibleThreshold: Int
        get() = 11

    /**
     * Width given to each column when spanCount is not positive; with the default 1f the column
     * count equals the width, so it is always clamped down to maxColumnCount.
     */
    open val columnDimension: Float
        get() = 1f

    open val debugTag: String
        get() = javaClass.name

    /**
     * The stub is inflated once and the result cached in mEmptyView, because the ViewStub leaves
     * the hierarchy after inflate and a second lookup would find nothing; onDestroyView clears the
     * cache so a new view inflates again.
     */
    protected val emptyView: View?
        get() {
            if (mEmptyView == null) {
                mEmptyView = view?.findViewById<ViewStub>(R.id.fragment_base_empty_stub)?.inflate()
                mEmptyView?.findViewById<Button>(R.id.empty_view_retry_btn)?.setOnClickListener {
                    mEmptyView?.toGone()
                    presenter.onRefreshData()
                }
            }
            return mEmptyView
        }

    /**
     * Same lazy inflation and caching as emptyView; the retry button hides the error view and asks
     * the presenter to refresh.
     */
    protected val errorView: View?
        get() {
            if (mErrorView == null) {
                mErrorView =
                        view?.findViewById<ViewStub>(R.id.fragment_base_error_stub)?.inflate()
                mErrorView?.findViewById<Button>(R.id.error_view_retry_btn)?.setOnClickListener {
                    mErrorView?.toGone()
                    presenter.onRefreshData()
                }
            }
            return mErrorView
        }

    /**
     * Branches are tested in order, so a device flagged both mIsTablet and mIsLargeTablet gets 5
     * or 6, not 8; a phone in landscape gets 4, and portrait gets 3.
     */
    open val maxColumnCount: Int
        get() = if (activity == null || activity!!.isFinishing)
            2
        else if (AppInitHelper.mIsTablet)
            if (activity?.application?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) 6 else 5
        else if (AppInitHelper.mIsLargeTablet)
            8
        else if (activity?.application?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE)
            4
        else
            3

    /**
     * Created once, on first access, and only if hasEndless is true at that moment; if the
     * RecyclerView has no LinearLayoutManager yet, the layout manager is set later by
     * initRecyclerView or updateRecyclerView.
     */
    val mEndlessRecyclerManager: EndlessRecyclerViewManager? by lazy {
        if (hasEndless()) {
            EndlessRecyclerViewManager(loadMoreVisibleThreshold, onLoadMore()).apply {
                (mRecyclerView?.layoutManager as? LinearLayoutManager)?.let {
                    this.updateLayoutManager(it)
                }
            }
        } else null
    }

    open fun hasEndless(): Boolean
            = false

    /**
     * If your recycler view has headers, you may want to override this method, by default it will
     * return an `LinearLayoutManager`.
     * @param columnCount number of available columns, calculated via `spanCount` or `columnDimension`
     * You may want to use now for example `GridLayoutManager(context, columnCount)`
     *
     * @return
     */
    open fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager =
            LinearLayoutManager(context?.applicationContext)

    /**
     * By default this method will update current `RecyclerView` decoration and replace it with
     * the returned value via `RecyclerView.addItemDecoration()` method. If you don't want any kind
     * of updates, return `null` and the method will do nothing.
     * @param columnCount number of available columns, calculated via `spanCount` or `columnDimension`
     * You may want to use now for example `LayoutMarginDecoration(columnCount, ...)`
     *
     * @return `RecyclerView.ItemDecoration` to replace current one, returning `null` will do nothing
     */
    open fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? = null

    /**
     * You must implement this method and return your `RecyclerView.Adapter`.
     * @param columnWidth total width of remaining space for each column, calculated from `spanCount` or `columnDimension`.
     * @param columnCount number of available columns, calculated via `spanCount` or `columnDimension`
     * You may want to use now for example `YourCustomAdapter(columnWidth)`
     *
     * @return
     */
    abstract fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<VH, O>

    /**
     * whether the `RecyclerView` has fixed size. by default its true
     * @return
     */
    fun hasFixedSize(): Boolean = true

    /**
     * override this to enable or return the action for load more items. by default it will be a no-op.
     * @return
     */
    open fun onLoadMore(): ()->Unit = {}
    /**
     * The RecyclerView is set up here, after onViewCreated has stored mRecyclerView, so the post
     * in initRecyclerView has a view to run on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
    }

    open fun initRecyclerView() {
        // Posted so the RecyclerView has been laid out and width is no longer zero when columns
        // are computed.
        mRecyclerView?.post {
            // Skips setup if the fragment was detached or the activity is finishing before the
            // posted block runs.
            if (activity == null || !isAdded || (activity?.isFinishing == true)) return@post
            val width = mRecyclerView!!.width
            var columnCount: Int
            var columnWidth: Int
            // Example: width 1080, padding 16 on each side, spanCount 3 gives (1080 - 32) / 3 =
            // 349 with integer division.
            if (spanCount > 0) {
                columnCount = spanCount
                columnWidth = width - mRecyclerView!!.paddingRight
                columnWidth -= mRecyclerView!!.paddingLeft
                columnWidth /= spanCount
            } else {
                // Example: width 1080 and columnDimension 300 round to 4, then are clamped to at
                // least 1 and at most maxColumnCount (3 on a portrait phone), giving a column
                // width of 360; padding is not subtracted here.
                columnCount = Math.round(1f * width / columnDimension)
                columnCount = Math.min(Math.max(columnCount, 1), maxColumnCount)
                columnWidth = width / columnCount
            }
            mRecyclerView?.layoutManager = getRecyclerLayoutManager(columnCount)
            getRecyclerItemDecoration(columnCount)?.let { updateRecyclerItemDecoration(it) }
            //create adapter
            mAdapter = getRecyclerAdapter(columnWidth, columnCount)
            mRecyclerView?.adapter = mAdapter
            // First access here creates the endless manager if it was not created before; it gets
            // the new layout manager and is registered as a scroll listener.
            mEndlessRecyclerManager?.let {
                mRecyclerView?.layoutManager?.let { lm -> it.updateLayoutManager(lm) }
                mRecyclerView?.addOnScrollListener(it)
            }
            // The loading indicator is shown before presenter.onCreate so a load started there is
            // already covered by the latch.
            onLoadStarted()
            presenter.onCreate()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    abstract fun inject()

    /**
     * Hides the error and empty views without clearing their cached references; the next load
     * callback decides what to show.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mErrorView?.toGone()
        mEmptyView?.toGone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_base_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and dropping the cached stubs avoids holding the destroyed view
        // tree; the presenter is detached last.
        mRecyclerView?.adapter=null
        mAdapter = null
        mEmptyView = null
        mErrorView = null
        presenter.detachView()
    }

    abstract fun setPresenterArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_base_swipe)
        mRecyclerView = view.findViewById(R.id.fragment_base_rv)

        // Looks up the same view already stored in mSwipeRefreshLayout.
        val mLayoutSwipe = view.findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe)
        mLayoutSwipe.setOnRefreshListener {
            // A pull sets the latch before refreshing, so the spinner follows the latch rather
            // than SwipeRefreshLayout's own state.
            swipeRefreshLatch.refreshing = true
            presenter.onRefreshData()
        }
        mLayoutSwipe.setColorSchemeResources(R.color.primary, R.color.primary_dark, R.color.accent)
        // Local value shadows the mRecyclerView field and requires the layout's view to be an
        // AutofitRecyclerView.
        val mRecyclerView = view.findViewById<AutofitRecyclerView>(R.id.fragment_base_rv)
        mRecyclerView.setHasFixedSize(hasFixedSize())
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        // The latch is the only code that sets isRefreshing; minShowTime 1350 is passed through to
        // ProgressTimeLatch.
        swipeRefreshLatch = ProgressTimeLatch(minShowTime = 1350) { show ->
            mSwipeRefreshLayout?.isRefreshing = show
        }
        // The view is attached before setPresenterArgs so the presenter can already reach its view
        // when arguments are set.
        presenter.attachView(mvpView)
        setPresenterArgs()
    }


    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onLoginIssue() {

    }

    /**
     * Resolves the string resource and reuses the String overload.
     */
    override fun onLoadFailed(msgResId: Int) {
        onLoadFailed(getString(msgResId))
    }

    /**
     * Marks the endless manager as being at the last page; onAllPagesReset clears the flag again.
     */
    override fun onAllPagesLoaded() {
        mEndlessRecyclerManager?.setIsLastPage(true)
    }

    override fun onAllPagesReset() {
        mEndlessRecyclerManager?.setIsLastPage(false)
    }

    /**
     * Non-empty data is appended, after clearing first when isRefresh is true. Null or empty data
     * shows the empty view only when the adapter exists and holds no items; with no adapter,
     * itemCount is null and nothing happens.
     */
    open fun bind(data: List<O>?, isRefresh: Boolean) {
        if (!data.isNullOrEmpty()) {
            if (isRefresh) {
                mAdapter?.clear()
            }
            mAdapter?.addAll(data)
        } else if (mAdapter?.itemCount == 0) {
            showListEmptyView()
        }
    }

    /**
     * A drawable id of 0 leaves the current image unchanged; the title and retry text are set, but
     * the retry button is then hidden, and any error view is hidden.
     */
    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        emptyView?.let {
            it.toVisible()
            if (emptyStateDrawableRes != 0) {
                it.findViewById<ImageView>(R.id.empty_view_img_iv).setImageResource(emptyStateDrawableRes)
            }
            it.findViewById<TextView>(R.id.empty_view_title_tv).text = getString(R.string.no_notification)
            it.findViewById<TextView>(R.id.empty_view_retry_btn).text = getString(R.string.try_again)
            it.findViewById<View>(R.id.empty_view_retry_btn).toGone()
        }
        errorView?.toGone()
    }

    /**
     * With items already listed, the failure is shown as a long Snackbar and the list stays; with
     * no items or no adapter, the error view is shown with the message as its title.
     */
    override fun onLoadFailed(msg: String) {
        if ((mAdapter?.itemCount ?: 0) > 0) {
            val snackbar= view?.run { Snackbar.make(this, msg, Snackbar.LENGTH_LONG) }
            snackbar?.show()
        } else {
            errorView?.toVisible()
            errorView?.findViewById<TextView>(R.id.error_view_title_tv)?.text = msg
        }
    }

    override fun onLoadStarted() {
        swipeRefreshLatch.refreshing = true
        errorView?.toGone()
        emptyView?.toGone()
    }

    /**
     * Lets the endless manager accept the next load-more trigger once this load ends.
     */
    override fun onLoadFinished() {
        swipeRefreshLatch.refreshing = false
        mEndlessRecyclerManager?.setLoadingFinished()
    }

    /**
     * Rebuilds the layout manager, decoration, scroll listener and adapter for the current width;
     * unlike initRecyclerView, it does not subtract padding from the column width in the spanCount
     * case.
     */
    fun updateRecyclerView() {
        mRecyclerView?.post {
            // The width is used as the size to divide into columns.
            val curSize = mRecyclerView!!.width
            val columnCount = if (spanCount > 0) spanCount
            else Math.min(Math.max(Math.round(1f * curSize / columnDimension), 1), maxColumnCount)
            val columnWidth = curSize / columnCount
            // The first fully visible position is taken from the old layout manager before it is
            // replaced; a non-linear manager gives 0.
            val scrollPosition = if (mRecyclerView?.layoutManager != null)
                (mRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
            else 0
            mRecyclerView?.layoutManager = getRecyclerLayoutManager(columnCount)
            getRecyclerItemDecoration(columnCount)?.let { updateRecyclerItemDecoration(it) }

            // The listener is removed before being added back so it is not registered twice, and
            // it gets the new layout manager in between.
            if (mEndlessRecyclerManager != null) {
                mRecyclerView?.removeOnScrollListener(mEndlessRecyclerManager!!)
                mRecyclerView?.layoutManager?.let {
                    mEndlessRecyclerManager?.updateLayoutManager(it)
                }
                mRecyclerView?.addOnScrollListener(mEndlessRecyclerManager!!)
            }

            // The old items are read before the adapter is replaced, then added to the new
            // adapter.
            val list: List<O>? = mAdapter?.mItems
            mAdapter = getRecyclerAdapter(columnWidth, columnCount)
            mAdapter?.updateItemViewParams(columnWidth, columnCount)

            if (list != null) {
                mAdapter?.addAll(list)
            }

            mRecyclerView?.adapter=mAdapter
            mRecyclerView?.scrollToPosition(scrollPosition)
        }
    }

    /**
     * Only one decoration is kept: the previous one is removed before the new one is stored and
     * added.
     */
    private fun updateRecyclerItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        mRecyclerItemDecoration?.let {
            mRecyclerView?.removeItemDecoration(it)
        }
        mRecyclerItemDecoration = itemDecoration
        mRecyclerView?.addItemDecoration(mRecyclerItemDecoration!!)
    }

    /**
     * Defaults to 0.
     */
    open val dividerWidth: Int
        get() = 0
}
