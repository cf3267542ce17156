/*
 * Shows a VitrineFragment list for one tag id, with special cases when that id equals the BOOKMARK
 * or HISTORY static link name. newInstance stores the tag id, title, filter data and base tag id
 * in arguments. setPresenterArgs hands the tag id and filter data to the presenter, and the
 * analytics and padding choices branch on the tag id. The shown title lives in mFragmentTitle, is
 * saved under ARG_TITLE and restored in onActivityCreated, with the title argument as fallback.
 */
package com.melvonex.app.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.textColor
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.utils.FragmentTitleHandler
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.features.vitrine.VitrineFragment
import com.melvonex.app.features.vitrine.models.StaticLinkKey
import com.melvonex.app.features.vitrine.rows.UpdateListRow
import com.melvonex.app.models.entities.ListDataItem
import org.jetbrains.anko.topPadding

class TagListFragment : VitrineFragment() {

    override var hasFilterInToolbar: Boolean = true

    /**
     * Null when newInstance got no baseTagId.
     */
    fun baseTagId(): String? = arguments?.getString(ARG_BASE_TAG_ID)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            val title = savedInstanceState.getString(ARG_TITLE)
            if (title != null) {
                setPageTitle(title)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // BOOKMARK sends WATCH and HISTORY sends WISH. Any other tag sends TAG and also calls
        // trackScreen(), so bookmark and history never reach trackScreen from here.
        if (arguments?.getString(ARG_TAG_ID) == StaticLinkKey.BOOKMARK.name) {
            analytics.trackWebEngageScreenView(ScreenViewEvents.WATCH)
        } else if (arguments?.getString(ARG_TAG_ID) == StaticLinkKey.HISTORY.name) {
            analytics.trackWebEngageScreenView(ScreenViewEvents.WISH)
        } else {
            analytics.trackWebEngageScreenView(ScreenViewEvents.TAG)
            trackScreen()
        }
        return inflater.inflate(R.layout.fragment_tag_list, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses the ARG_TITLE key so that onActivityCreated can read back the last shown title.
        outState.putString(ARG_TITLE, mFragmentTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bookmark and history lists turn off the toolbar filter and remove the root's top
        // padding.
        if (arguments?.getString(ARG_TAG_ID) == StaticLinkKey.BOOKMARK.name ||
                arguments?.getString(ARG_TAG_ID) == StaticLinkKey.HISTORY.name) {
            hasFilterInToolbar = false
            view.findViewById<CoordinatorLayout>(R.id.fragment_base_root).topPadding = 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setPageTitle(title: String?) {
        var newTitle = title
        // A null or empty title falls back to the title argument. For example, setPageTitle("")
        // with the argument "Drama" stores "Drama".
        if (title.isNullOrEmpty()) {
            newTitle = arguments?.getString(ARG_TITLE)
        }
        mFragmentTitle = newTitle
        (activity as? FragmentTitleHandler)?.setFragmentTitle()
    }
    
    /**
     * This hook and the next two do nothing for tag lists.
     */
    override fun addUpdateRow(updateListRow: UpdateListRow) {}

    override fun createUpdateViewModelListener() {}

    override fun bindCrewBio(crewBio: ListDataItem.CrewBio) {}

    override fun setPresenterArgs() {
        mPresenter.init(arguments?.getString(ARG_TAG_ID),
                arguments?.getString(ARG_FILTER_DATA))
    }

    /**
     * Reuses the error view as a sign-in prompt: it swaps in emptyViewImage and passes the log-in
     * message to onLoadFailed. Only after that call is the retry button restyled and pointed at
     * the login screen.
     */
    override fun showLogInErrorView() {
        emptyView?.toGone()
        errorView?.toGone()
        errorView?.findViewById<ImageView>(R.id.error_view_img_iv)?.setImageResource(emptyViewImage)
        super.onLoadFailed(resources.getString(R.string.log_in_to_access))
        errorView?.findViewById<Button>(R.id.error_view_retry_btn)?.let { btn ->
            btn.toVisible()
            btn.textColor = Color.BLACK
            btn.text = btn.resources.getString(R.string.sign_in_or_signup)
            btn.setOnClickListener { startActivity(AppIntent.createLoginIntent()) }
        }
    }

    override fun trackScreen() {
        // Uses the same tag-id mapping as onCreateView. The screen name is the title argument, or
        // "tag" when none was given.
        val screenType: AppEventsHandler.ScreenType = if (arguments?.getString(ARG_TAG_ID) ==
                StaticLinkKey.BOOKMARK.name) {
            AppEventsHandler.ScreenType.BOOKMARK
        } else if (arguments?.getString(ARG_TAG_ID) == StaticLinkKey.HISTORY.name) {
            AppEventsHandler.ScreenType.HISTORY
        } else {
            AppEventsHandler.ScreenType.TAG
        }

        val screenName = arguments?.getString(ARG_TITLE) ?: "tag"
        appEventsHandler.onScreenChanged(screenType,
                screenName,
                TagListFragment::class.java.name,
                arguments?.getString(ARG_TAG_ID))
    }

    companion object {
        const val ARG_TAG_ID = "arg_tag_id"
        const val ARG_TITLE = "arg_title"
        const val ARG_FILTER_DATA = "arg_filter_data"
        const val ARG_BASE_TAG_ID = "arg_base_tag_id"

        /**
         * Only tagId is required; the other values are stored as null when left out.
         */
        fun newInstance(tagId: String, title: String? = null, otherFilterData: String? = null, baseTagId: String? = null): TagListFragment {
            return TagListFragment().apply {
                arguments = bundleOf(
                    ARG_TAG_ID to tagId,
                    ARG_TITLE to title,
                    ARG_FILTER_DATA to otherFilterData,
                    ARG_BASE_TAG_ID to baseTagId
                )
            }
        }
    }
}
