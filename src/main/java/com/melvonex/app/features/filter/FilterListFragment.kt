/*
 * Shows filter groups in a refresh-disabled list and reports the user's choice to the hosting
 * FilterActivity as an Intent. The arguments given to newInstance are copied into the presenter by
 * setPresenterArgs, and the presenter later pushes the loaded groups back through bindFilters. The
 * apply button sends the tag ID of the selected item in the "parents" group, plus a hyphen-joined
 * string of every other selected slug. The clear button sends the starting tag ID and an empty
 * data string. The list itself, with its adapter and recycler, comes from BaseLceFragment through
 * the overrides below.
 */
package com.melvonex.app.features.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DividerUtils
import com.melvonex.app.utils.BackPressHandler
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

/**
 * Shows the filter groups and hands the selected filters back to [FilterActivity].
 */
class FilterListFragment : BaseLceFragment<BaseViewHolder<FilterItemsWrapper>,
    FilterItemsWrapper>(), FilterListView, BackPressHandler, Injectable {

    @Inject
    override lateinit var presenter: FilterListPresenter

    /**
     * Joins the trimmed slugs of selected items with hyphens. It skips groups of type NONE, items
     * whose slug is "default", and null or empty slugs. For example, selected slugs " red" and
     * "large" build "red-large-", and removeSuffix turns that into "red-large". With nothing
     * selected, or with no adapter yet, the result is an empty string.
     */
    private val selectedFilterData: String
        get() {
            var selectedFilters = ""
            val filters =
                mAdapter?.mItems?.filter { it.type != FilterItemsWrapper.FilterType.NONE }
            filters?.forEach { wrapper ->
                wrapper.items?.filter { it.selected && it.slug != "default" }
                    ?.forEach { item ->
                        val slug = item.slug
                        if (slug != null && slug.isNotEmpty()) {
                            selectedFilters = "$selectedFilters${slug.trim()}-"
                        }
                    }
            }
            return selectedFilters.removeSuffix("-")
        }

    /**
     * Takes the tag ID of the first selected item in the group whose slug is "parents". It is null
     * when that group is missing, has no items, or has nothing selected.
     */
    private val selectedFilterTag: Int?
        get() = mAdapter?.mItems
            ?.firstOrNull { it.slug == "parents" }
            ?.items
            ?.firstOrNull { it.selected }
            ?.tagID

    private fun initView() {
        // Pull-to-refresh is turned off, so the list is loaded only through the presenter's data
        // load and never by a swipe.
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe).isEnabled = false
        view?.findViewById<TextView>(com.talbevio.aparat.kids.R.id.toolbar_view_title_tv)?.let {
            it.text = getString(R.string.filter_and_category)
        }

        requireView().findViewById<MaterialButton>(R.id.filter_list_fragment_clear_bt)
            .setOnClickListener {
                // Clearing falls back from the base tag ID to the original tag ID, and then to "1"
                // when neither argument was given. The empty data string means no extra filters.
                Intent().let {
                    it.putExtra(
                        "extra_selected_tag_id", arguments?.getString(ARG_BASE_TAG_ID)
                            ?: arguments?.getString(ARG_TAG_ID) ?: "1"
                    )
                    it.putExtra("extra_selected_other_data", "")
                    (activity as? FilterActivity)?.setFilterResult(it)
                }
            }

        requireView().findViewById<MaterialButton>(R.id.filter_list_fragment_apply_bt)
            .setOnClickListener {
                Intent().let {
                    // This sends a nullable Int, while the clear button sends a String under the
                    // same key. Whatever reads the result gets a different extra type depending on
                    // which button was pressed.
                    it.putExtra("extra_selected_tag_id", selectedFilterTag)
                    it.putExtra("extra_selected_other_data", selectedFilterData)
                    (activity as? FilterActivity)?.setFilterResult(it)
                }
            }

        // Closes the screen without calling setFilterResult, so no selection is handed back.
        requireView().findViewById<ImageView>(R.id.toolbar_view_nav_iv)?.setOnClickListener {
            activity?.finish()
        }
    }

    override fun bindFilters(
        filterItemsWrapper: MutableList<FilterItemsWrapper>,
        isRefresh: Boolean
    ) {
        bind(filterItemsWrapper, isRefresh)
    }

    override val debugTag: String
        get() = this.javaClass.name

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mFragmentTitle = getString(R.string.filter_and_category)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_filter_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setPresenterArgs() {
        // loadFilters dereferences tagId with !!, so a fragment created with a null tagId fails
        // when data loads. A null otherData is later sent as an empty string.
        presenter.tagId = arguments?.getString(ARG_TAG_ID)
        presenter.otherData = arguments?.getString(ARG_OTHER_DATA)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        // The drawable requested by the caller is ignored, and the same empty-state image is
        // always used.
        super<BaseLceFragment>.showListEmptyView(R.drawable.ic_empty_pay)
    }

    /*=========================================================================================
    ===                        abstract method implementations                               ===
    =========================================================================================*/

    override fun getRecyclerAdapter(
        columnWidth: Int,
        columnCount: Int
    ): TypeFilterListAdapter {
        // The adapter calls this with the position of a group that was expanded. Only the last
        // group is scrolled, to 100 pixels below the top, so its newly shown children stay on
        // screen. The cast assumes the recycler uses a LinearLayoutManager.
        return TypeFilterListAdapter { position ->
            // Keep the last group in view when it gets expanded
            val items = mAdapter?.mItems
            if (items != null && position == items.size - 1)
                (mRecyclerView?.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(position, 100)
        }
    }

    override val mvpView: BaseView get() {
        return this
    }

    /**
     * Full-width horizontal dividers (inset 0) go between rows, whatever the column count.
     */
    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {
        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            DividerUtils.createHorizontalDividerDrawable(
                requireContext(),
                insetPadding = 0,
            )
        )
        return dividerItemDecoration
    }

    override fun inject() {
    }

    companion object {

        private const val ARG_TAG_ID = "ARG_TAG_ID"
        private const val ARG_BASE_TAG_ID = "ARG_BASE_TAG_ID"
        private const val ARG_OTHER_DATA = "ARG_OTHER_DATA"

        /**
         * A null argument is stored as a null string, so getString later returns null and the
         * fallbacks in initView and the presenter apply.
         */
        fun newInstance(tagId: String?, baseTagID: String? = null, otherData: String? = null) = FilterListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TAG_ID, tagId)
                putString(ARG_BASE_TAG_ID, baseTagID)
                putString(ARG_OTHER_DATA, otherData)
            }
        }
    }
}
