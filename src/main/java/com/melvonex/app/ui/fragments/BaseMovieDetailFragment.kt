/*
 * Base fragment for a detail screen built around one RecyclerView: it inflates the shared list
 * layout, puts the title from the arguments in the toolbar, and then lets a subclass supply the
 * layout manager, adapter and data binding. The subclass chooses the timing through
 * shouldWaitForLayout. Either the list is built at once with -1 for span count and column width,
 * or it is built after the first layout pass, when a column count can be derived from the list's
 * real width. In both paths configRecyclerView runs before bindListData, which receives the
 * parcelable stored under ARG_LIST.
 */
package com.melvonex.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.app.R
import com.melvonex.app.models.entities.BaseDetailRow
import com.melvonex.app.models.entities.HeaderVideoDetail
import com.melvonex.app.utils.DeviceInfo

abstract class BaseMovieDetailFragment : BaseFragment() {

    var mAdapter: RecyclerView.Adapter<*>? = null
    
    /**
     * Each read looks the child up in the current view, so this and the view getters below return
     * null until onCreateView has returned and after the view is gone.
     */
    var mRecyclerView: RecyclerView?
        get() = view?.findViewById(R.id.fragment_movie_info_rv)
        set(value) {}

    var mSwipeRefreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById(R.id.fragment_movie_info_swipe)
        set(value) {}

    var mToolbar: Toolbar?
        get() = view?.findViewById(R.id.toolbar)
        set(value) {}

    var mTitleTV: TextView?
        get() = view?.findViewById(R.id.toolbar_title_tv)
        set(value) {}

    var toolbarBackArrow: ImageView?
        get() = view?.findViewById(R.id.action_bar_menu)
        set(value) {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_movie_info_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if (args != null) {
            args.getString(ARG_FRAGMENT_TITLE)?.let {
                mTitleTV?.text = it
            }
        }

        mToolbar?.apply {
            // Top padding equal to the status bar height keeps the toolbar content out from under
            // the status bar.
            setPadding(0, DeviceInfo.mStatusBarHeight, 0, 0)
            setContentInsetsAbsolute(0, 0)
        }


        if (shouldWaitForLayout()) {
            // Fetch the number of columns we were able to fit and then create the grid
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means the grid is built only once, on the first
                    // layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val recyclerView = mRecyclerView ?: return
                    val gridWidth = recyclerView.width
                    // Example: 1080 px width and a 300 px desired column width give 3.6, which
                    // rounds to 4 columns of 270 px; a zero width rounds to 0 and max lifts it to
                    // 1.
                    val exactColumnCount = gridWidth * 1.0f / resources.getDimension(R.dimen.desired_column_width)
                    val columnCount = Math.max(Math.round(exactColumnCount), 1)
                    val columnWidth = gridWidth / columnCount

                    recyclerView.layoutManager = getLayoutManager(columnCount)

                    mAdapter = getAdapter(columnCount, columnWidth)
                    recyclerView.adapter = mAdapter

                    configRecyclerView()

                    // This path requires arguments to be set, since the non-null assertion throws
                    // otherwise.
                    bindListData(arguments!!.getParcelable(ARG_LIST))
                }
            })
        } else {

            // Without waiting for layout, the subclass hooks receive -1 for both span count and
            // column width.
            mRecyclerView?.layoutManager = getLayoutManager(-1)
            mAdapter = getAdapter(-1, -1)
            mRecyclerView?.adapter = mAdapter
            configRecyclerView()
            bindListData(args?.getParcelable(ARG_LIST))
        }

        mSwipeRefreshLayout?.isEnabled = false

        toolbarBackArrow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity?.onBackPressed()
            }
        })
    }

    protected fun bindMovieInfo(headerVideoDetail: HeaderVideoDetail?) {

    }

    protected open fun configRecyclerView() {

    }

    protected abstract fun bindListData(listData: BaseDetailRow?)


    abstract fun shouldWaitForLayout(): Boolean

    /**
     * spanCount and colWidth are either the computed grid values or -1 each, depending on
     * shouldWaitForLayout.
     */
    abstract fun getAdapter(spanCount: Int, colWidth: Int): RecyclerView.Adapter<*>

    abstract fun getLayoutManager(spanCount: Int): RecyclerView.LayoutManager


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val ARG_FRAGMENT_TITLE = "arg_fragment_title"
        val ARG_LIST = "arg_list"
    }
}
