/*
 * Shows the category list loaded by CategoryPresenter through the BaseLceFragment
 * list/loading/error machinery, and opens a tapped category according to its link type while
 * sending a page-view event. The loaded response is kept in a fragment-scoped
 * CategoryListViewModel, created in setPresenterArgs, filled by updateCategoryListViewModel and
 * emptied by clearViewModel. Scroll position follows a three-step path. onSaveInstanceState stores
 * the layout manager state, onViewStateRestored moves it into pendingScrollState, and the next
 * bindCategoryList applies it once layout is done. On load failure the retry button is turned into
 * a shortcut to the downloads screen.
 */
package com.melvonex.app.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.CategoryItem
import com.melvonex.app.models.entities.CategoryListResponse
import com.melvonex.app.mvp.presenters.CategoryPresenter
import com.melvonex.app.mvp.viewmodel.CategoryListViewModel
import com.melvonex.app.mvp.views.CategoryView
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.adapters.CategoryListAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.dimen
import org.jetbrains.anko.topPadding

class CategoryListFragment :
        BaseLceFragment<CategoryListAdapter.ViewHolder, CategoryItem>(),
        CategoryView,
        Injectable {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mPresenter: CategoryPresenter

    private val LIST_POSITION_KEY = "CATEGORY_LIST_POSITION"
    /**
     * Holds the restored layout manager state until data is bound; it is cleared after one restore
     * attempt.
     */
    private var pendingScrollState: Parcelable? = null

    // ViewModel
    private var viewModel: CategoryListViewModel? = null

    override val debugTag: String get() = CategoryListFragment::class.java.name

    override val presenter: BasePresenter get() = mPresenter

    override fun hasEndless(): Boolean = false

    override fun bindCategoryList(categoryListResponse: CategoryListResponse, isRefresh: Boolean) {
        bind(categoryListResponse.data, isRefresh)
        if (pendingScrollState != null) {
            // restore scroll position
            mRecyclerView?.apply {
                // Restoring waits for the next global layout so the layout manager applies the
                // state after the newly bound items have been laid out.
                viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        restoreScrollPosition()
                        // Removing the listener after the first call keeps the restore to once per
                        // bind.
                        mRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    private fun restoreScrollPosition() {
        this.pendingScrollState?.let {
            // Only a LinearLayoutManager gets the state; with any other manager the state is still
            // dropped below.
            val linearLayoutManager = mRecyclerView?.layoutManager as? LinearLayoutManager
            linearLayoutManager?.onRestoreInstanceState(it)
        }
        this.pendingScrollState = null
    }

    override fun clearViewModel() {
        // The retained list is cleared in place before the reference is dropped, so any holder of
        // the same response sees it empty.
        val listResponse = viewModel?.retainableModel as CategoryListResponse?
        listResponse?.data?.clear()
        viewModel?.retainableModel = null
    }


    override fun inject() {

    }

    override fun onLoadFailed(msgResId: Int) {
        super<BaseLceFragment>.onLoadFailed(msgResId)
        // configure retry btn
        val retryBtn = errorView?.findViewById<TextView>(R.id.error_view_retry_btn)
        retryBtn?.toVisible()
        // The retry button gets the offline gallery label and, on tap, opens the downloads intent
        // instead of retrying the load.
        retryBtn?.text = retryBtn?.resources?.getString(R.string.offline_gallery)
        retryBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(AppIntent.createDownloadsIntent())
            }
        })
    }

    override val mvpView: BaseView get() {
        return this
    }

    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<CategoryListAdapter.ViewHolder, CategoryItem> {
        // Column width and count are not passed on; the click handler maps the clicked view back
        // to its CategoryItem and does nothing, sending no event, when none is found.
        return CategoryListAdapter(Glide.with(this)) { it: View ->
            val obj = mRecyclerView?.getItem(it) as CategoryItem?
            if (obj != null) {
                openLink(obj)
                analytics.trackWebEngageEvent(
                        ParamsBuilder(Event.PageView(obj.title)).build()
                )
            }
        }
    }

    override fun getViewModel(): CategoryListViewModel? {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // keep the list content below the toolbar
        (requireView().findViewById<View>(R.id.fragment_base_root) as CoordinatorLayout)
                .topPadding = requireActivity()
                .dimen(R.dimen.toolbar_height)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
                LIST_POSITION_KEY,
                mRecyclerView?.layoutManager?.onSaveInstanceState()
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first creation there is no saved state, so no scroll restore is scheduled.
        if (savedInstanceState != null) {
            // restore scroll position
            pendingScrollState = savedInstanceState.getParcelable(LIST_POSITION_KEY)
        }
    }

    override fun setPresenterArgs() {
        // A provider scoped to this fragment returns the same ViewModel instance across
        // configuration changes, which keeps the retained response.
        viewModel = ViewModelProviders.of(this).get(CategoryListViewModel::class.java)
    }

    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        // The requested drawable is ignored; this screen always shows the cloud empty-state image.
        super<BaseLceFragment>.showListEmptyView(R.drawable.ic_action_empty_cloud)
    }

    override fun updateCategoryListViewModel(categoryListResponse: CategoryListResponse) {
        viewModel?.retainableModel = categoryListResponse
    }

    override fun updateUserAccount() {
        (activity as? HomeActivity)?.updateUserProfile()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every handled link type needs a non-null linkKey. WEB opens it with an external ACTION_VIEW
     * intent, WEB_IN_APP opens the in-app web view with the title, MOVIE opens details built from
     * the whole category, and LIST pushes a TagListFragment keyed by the link. Any other type does
     * nothing.
     */
    private fun openLink(category: CategoryItem) {
        val url = category.linkKey
        val title = category.title
        when (category.linkType) {
            LinkType.WEB ->
                if (url != null) {
                    val intentEx = Intent(Intent.ACTION_VIEW)
                    intentEx.data = Uri.parse(url)
                    startActivity(intentEx)
                }
            LinkType.WEB_IN_APP ->
                if (url != null) {
                    val intent = AppIntent.createWebViewIntent(url, title)
                    startActivity(intent)
                }
            LinkType.MOVIE ->
                if (url != null) {
                    activityNavigator.showMovieDetails(requireContext(), DetailArg.from(category))
                }
            LinkType.LIST ->
                if (url != null) {
                    (activity as? HomeActivity)?.addFragmentBackStack(TagListFragment.newInstance(url, title))
                }
            else -> {
            }
        }
    }

    companion object {

        fun newInstance(): CategoryListFragment {
            return CategoryListFragment()
        }
    }
}
