/*
 * Base fragment that shows rows from a content URI in a RecyclerView, loading them through a
 * CursorLoader built from overridable query properties and wiring a presenter's lifecycle to the
 * fragment's. The setup order is fixed: onAttach runs inject, onViewCreated attaches the
 * presenter's view and then calls setPresenterArgs, and onActivityCreated builds the layout
 * manager, decoration, adapter and optional endless-scroll manager before starting the loader.
 * Each finished cursor is handed to the adapter through bind. Load state is shown through the
 * swipe spinner, lazily inflated error and empty views, and a Snackbar.
 */
package com.melvonex.androidcore.ui.fragments

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.androidcore.R
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getRowPosition
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.activities.BaseActivity
import com.melvonex.androidcore.ui.adapters.BaseLceCursorAdapter
import com.melvonex.androidcore.utils.EndlessRecyclerViewManager
import com.melvonex.androidcore.widgets.AutofitRecyclerView
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

abstract class BaseLceCursorFragment<VH : BaseViewHolder<in Cursor>> : BaseFragment(), BaseView, LoaderManager.LoaderCallbacks<Cursor> {

    val mRecyclerView: RecyclerView
        get() = requireView().findViewById<AutofitRecyclerView>(R.id.fragment_base_rv)

    /**
     * Built on first access and null unless hasEndless is overridden to return true. The layout
     * manager must already be set and must be a LinearLayoutManager, or the cast fails;
     * onActivityCreated reads this only after setting the layout manager.
     */
    val mEndlessRecyclerManager: EndlessRecyclerViewManager? by lazy {
        if (!hasEndless())
            null
        else
            EndlessRecyclerViewManager(loadMoreVisibleThreshold, onLoadMore()).apply {
                updateLayoutManager(mRecyclerView.layoutManager as LinearLayoutManager)
            }
    }

    open fun hasEndless(): Boolean {
        return false
    }

    var mAdapter: BaseLceCursorAdapter<VH>? = null
    var mRecyclerItemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * A ViewStub can be inflated only once, so lazy keeps the inflated view for later reads. Retry
     * hides the view, restarts the loader and asks the presenter to refresh.
     */
    val mErrorView: View by lazy {
        view!!.findViewById<ViewStub>(R.id.fragment_base_error_stub).inflate().also { view ->
            view.findViewById<Button>(R.id.error_view_retry_btn).setOnClickListener {
                mErrorView.visibility = View.GONE
                restartLoader()
                presenter?.onRefreshData()
            }
        }
    }

    val mEmptyView: View by lazy {
        view!!.findViewById<ViewStub>(R.id.fragment_base_empty_stub).inflate().also { view ->
            view.findViewById<View>(R.id.empty_view_retry_btn).setOnClickListener {
                mEmptyView.visibility = View.GONE
                restartLoader()
                presenter?.onRefreshData()
            }
        }
    }

    /**
     * This TextView lives inside the inflated error layout, so mErrorView must be read first;
     * onLoadFailed does that before setting the text.
     */
    val mErrorTextTV: TextView by lazy { requireView().findViewById<TextView>(R.id.error_view_title_tv) }

    /**
     * The host activity must be a BaseActivity, or this cast throws the first time a Snackbar is
     * shown.
     */
    val mRootLayout: ViewGroup by lazy { (activity as BaseActivity).rootLayout }

    val mInternalRootLayout: ViewGroup by lazy { requireView().findViewById<CoordinatorLayout>(R.id.fragment_base_root) }

    /**
     * Null projection, selection or sort order leave those parts out of the query, following the
     * ContentResolver query conventions.
     */
    abstract val loaderUri: Uri
    open val loaderProjection: Array<String>?
        get() = null
    open val loaderSelection: String?
        get() = null
    open val loaderSelectionArgs: Array<String>?
        get() = null
    open val loaderSortQuery: String?
        get() = null

    open val columnDimension: Float
        get() = 1f

    open val loadMoreVisibleThreshold: Int
        get() = 11

    abstract val presenter: BasePresenter?

    open fun onLoadMore(): () -> Unit = {}

    /**
     * Discards any loader with the same id and builds a fresh one through onCreateLoader, so
     * changed query properties take effect.
     */
    open fun restartLoader() {
        LoaderManager.getInstance(this).restartLoader(loaderManagerId,
                loaderManagerBundle, this)
    }

    /**
     * Loader id
     */
    val loaderManagerId: Int
        get() = 0

    /**
     * Loader arguments passed to the LoaderManager
     */
    val loaderManagerBundle: Bundle?
        get() = null

    fun bind(cursor: Cursor?) {
        mAdapter?.changeCursor(cursor)
    }

    /**
     * Returns 3, or 2 when there is no activity or it is finishing.
     */
    val maxColumnCount: Int
        get() {
            val unspecifiedColumnCount = 3
            if (activity == null || activity!!.isFinishing) {
                return unspecifiedColumnCount - 1
            }
            return unspecifiedColumnCount
        }

    /**
     * The default ignores columnCount and always gives a vertical linear list.
     */
    open fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager {
        return LinearLayoutManager(mRecyclerView.context.applicationContext)
    }

    fun hasFixedSize(): Boolean {
        return true
    }


    abstract fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseLceCursorAdapter<VH>
    open fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? {
        return null
    }

    abstract fun getMvpView(): BaseView

    fun getViewPosition(view: View): Int? {
        return mRecyclerView.getRowPosition(view)
    }

    abstract fun inject()
    abstract fun setPresenterArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Timber.d("onActivityCreated")

        // The column hooks below always receive 0 for count and width here.
        val columnCount = 0
        val columnWidth = 0

        mRecyclerView.also {
            it.setHasFixedSize(it.hasFixedSize())
            it.itemAnimator = DefaultItemAnimator()
        }
        mRecyclerView.layoutManager = getRecyclerLayoutManager(columnCount)
        getRecyclerItemDecoration(columnCount)?.let {
            updateRecyclerItemDecoration(it)
        }
        mAdapter = getRecyclerAdapter(columnWidth, columnCount)
        mRecyclerView.adapter = mAdapter
        // Registered after the adapter is attached so scroll callbacks see a populated layout
        // manager.
        mEndlessRecyclerManager?.let {
            it.updateLayoutManager(mRecyclerView.layoutManager as LinearLayoutManager)
            mRecyclerView.addOnScrollListener(it)
        }

        // initLoader reuses an existing loader with this id, for example after a configuration
        // change, instead of querying again.
        presenter?.onCreate()
        loaderManager.initLoader(loaderManagerId,
                loaderManagerBundle, this)
    }

    /**
     * Tells the endless manager to stop requesting more pages until onAllPagesReset clears the
     * flag.
     */
    override fun onAllPagesLoaded() {
        mEndlessRecyclerManager?.setIsLastPage(true)
    }

    override fun onAllPagesReset() {
        mEndlessRecyclerManager?.setIsLastPage(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the presenter is available when attachView is called.
        inject()
    }

    /**
     * The id and args are not used; the query is built entirely from the loader properties.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        Timber.d("onCreateLoader")
        return CursorLoader(activity!!, loaderUri,
                loaderProjection,
                loaderSelection,
                loaderSelectionArgs,
                loaderSortQuery)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_base_list, container,
                false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detachView()
    }

    override fun onLoadFailed(msg: String) {
        // With items on screen the list stays and a Snackbar reports the failure; with a null
        // adapter or zero items, the full error view replaces it.
        if (mAdapter?.itemCount ?: 0 > 0) {
            Snackbar.make(mRootLayout, msg,
                    Snackbar.LENGTH_LONG).show()
        } else {
            mErrorView.visibility = View.VISIBLE
            mErrorTextTV.text = msg
        }
    }

    /**
     * Reading the error and empty views here inflates their stubs even when they only need hiding.
     */
    override fun onLoadStarted() {
        val swipeLayout = view?.findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe)
        if (swipeLayout != null) {
            swipeLayout.isRefreshing = true
        }
        mErrorView.visibility = View.GONE
        mEmptyView.visibility = View.GONE
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        Timber.d("onLoaderReset")
        // Unbinds the cursor so the adapter no longer reads from one the loader is about to
        // release.
        bind(null)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe)
        if (swipeLayout != null) {
            swipeLayout.setColorSchemeResources(
                    R.color.primary,
                    R.color.primary_dark,
                    R.color.accent
            )
            // Refreshes the presenter and re-queries the loader, so the list and the presenter's
            // own data reload together.
            swipeLayout.setOnRefreshListener {
                presenter?.onRefreshData()
                restartLoader()
            }
        }
        // The view is attached before setPresenterArgs, so any arguments applied there can already
        // reach the view.
        presenter?.attachView(getMvpView())
        setPresenterArgs()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.d("onViewStateRestored()")
    }

    protected fun showEmptyListView() {
        mEmptyView.visibility = View.VISIBLE
    }

    /**
     * Removes only the decoration this fragment added earlier, so at most one decoration from here
     * stays on the list.
     */
    fun updateRecyclerItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        if (this.mRecyclerItemDecoration != null)
            mRecyclerView.removeItemDecoration(this.mRecyclerItemDecoration!!)
        this.mRecyclerItemDecoration = itemDecoration
        mRecyclerView.addItemDecoration(itemDecoration)
    }


    /**
     * Called from the cursor callback below before the empty check, so hiding the empty view here
     * does not cancel a later showEmptyListView.
     */
    override fun onLoadFinished() {
        val swipeLayout = view?.findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe)
        swipeLayout?.let { it.isRefreshing = false }

        mEmptyView.visibility = View.GONE
        mEndlessRecyclerManager?.setLoadingFinished()
    }


    /**
     * For example, a cursor with 0 rows is still bound, the spinner stops, the empty view is
     * hidden, and then the empty check shows it again.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        Timber.d("onLoadFinished(), cursor:[%s]", DatabaseUtils.dumpCursorToString(data))

        bind(data)
        getMvpView().onLoadFinished()

        if (data == null || data.count == 0) {
            showEmptyListView()
        }
    }

    /**
     * Resolves the string resource and reuses the text-based path.
     */
    override fun onLoadFailed(msgResId: Int) {
        val msg = getString(msgResId)
        onLoadFailed(msg)
    }
}
