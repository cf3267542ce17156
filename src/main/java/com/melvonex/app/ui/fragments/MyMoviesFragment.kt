/*
 * Hosts a ViewPager of child tabs: downloads at index 0, history at 1, and bookmark at 2, which
 * exists only when the wish list is enabled. setupViewPager runs from onViewCreated, after the
 * layout is inflated, and opens on the tab from the arguments. When a page is selected, the
 * fragment looks up the child through the adapter's registered-fragment lookup and calls
 * trackScreen on it. clearViewPagersFragments uses the same lookup to clear the view models of the
 * tag-list tabs.
 */
package com.melvonex.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvonex.app.R
import com.melvonex.app.config.AppSettings
import com.melvonex.app.ui.adapters.MyMoviesPagerAdapter
import com.melvonex.app.widget.CustomViewPager
import com.melvonex.app.widget.GalleryTypeFaceTabLayout
import timber.log.Timber

class MyMoviesFragment : Fragment() {
    /**
     * Sets up the pager and tracks the screen of the selected page.
     */
    private fun setupViewPager() {
        val viewPager = requireView().findViewById<CustomViewPager>(R.id.fragment_gallery_vp)
        // With a limit of 2, a page two positions away from the current one is kept alive, so all
        // of the at most three tabs stay created.
        viewPager.offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        // AppSettings.isWishListEnabled decides whether there are 3 or 2 tabs. With 2 tabs,
        // BOOKMARK_TAB_INDEX has no page.
        val count = if (AppSettings.isWishListEnabled) {
            MY_MOVIES_TAB_COUNT_INCLUDING_WISH
        } else {
            MY_MOVIES_TAB_COUNT_NO_WISH
        }
        val myMoviesPagerAdapter = MyMoviesPagerAdapter(
            childFragmentManager,
            requireContext(), count
        )
        viewPager.setAdapter(myMoviesPagerAdapter)
        val args = arguments
        // The initial tab is set before the listener is added, so the starting page does not fire
        // onPageSelected and is not tracked. Missing arguments or a missing key fall back to tab
        // 0.
        viewPager.currentItem = args?.getInt(ARG_TAB_INDEX, 0) ?: 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Position 0 is the downloads tab, DOWNLOAD_LIST_TAB_INDEX.
                    0 -> {
                        val fragment = currentInnerFragment
                        if (fragment is DownloadsFragment) {
                            fragment.trackScreen()
                        }
                    }
                    HISTORY_LIST_TAB_INDEX,
                    BOOKMARK_TAB_INDEX,
                    -> {
                        val fragment = currentInnerFragment
                        // No tracking happens if the registered fragment is null or of another
                        // type.
                        if (fragment is TagListFragment) {
                            fragment.trackScreen()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Use this method to clear all the viewmodel/views inside viewpagers
     */
    fun clearViewPagersFragments() {
        // Positions 2 and 1 match BOOKMARK_TAB_INDEX and HISTORY_LIST_TAB_INDEX. This needs the
        // view to exist, since getFragmentAt calls requireView, which throws once the view is
        // gone.
        val wishListFragment = getFragmentAt<TagListFragment>(2)
        wishListFragment?.clearViewModel()
        val historyListFragment = getFragmentAt<TagListFragment>(1)
        if (historyListFragment != null) {
            historyListFragment.clearViewModel()
        }
    }

    val currentInnerFragment: Fragment?
        get() {
            // Returns null rather than throwing when the view is not created, unlike
            // getFragmentAt.
            val viewPager = view?.findViewById<CustomViewPager>(R.id.fragment_gallery_vp) ?: return null
            val adapter: PagerAdapter? = viewPager.adapter
            return if (adapter is MyMoviesPagerAdapter) {
                adapter.getRegisteredFragment(viewPager.getCurrentItem())
            } else null
        }

    /**
     * The cast to T is unchecked, so the caller must ask for the type actually registered at that
     * position, or the failure shows up where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment?> getFragmentAt(position: Int): T? {
        val view = requireView()
        val viewPager = view.findViewById<CustomViewPager>(R.id.fragment_gallery_vp)
        val adapter: PagerAdapter? = viewPager.adapter
        if (adapter is MyMoviesPagerAdapter) {
            val registeredFragment = adapter.getRegisteredFragment(position)
            return if (registeredFragment is Fragment?) {
                registeredFragment as T?
            } else null
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        // The tab layout view must be a GalleryTypeFaceTabLayout or the cast throws. Elevation is
        // given in pixels.
        ViewCompat.setElevation(
            requireView().findViewById<View>(R.id.fragment_gallery_tl) as GalleryTypeFaceTabLayout,
            10f
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_TAB_INDEX = "arg_tab_index"
        const val DOWNLOAD_LIST_TAB_INDEX = 0
        const val HISTORY_LIST_TAB_INDEX = 1
        const val BOOKMARK_TAB_INDEX = 2
        const val OFF_SCREEN_PAGE_LIMIT = 2
        const val MY_MOVIES_TAB_COUNT_INCLUDING_WISH = 3
        const val MY_MOVIES_TAB_COUNT_NO_WISH = 2

        /**
         * @param tabIndex Zero based index of tab.
         * @see .DOWNLOAD_LIST_TAB_INDEX
         *
         * @see .HISTORY_LIST_TAB_INDEX
         *
         * @see .BOOKMARK_TAB_INDEX
         */
        fun newInstance(tabIndex: Int): MyMoviesFragment {
            val fragment = MyMoviesFragment()
            Timber.d("tabIndex:[%s]", tabIndex)
            val bundle = Bundle()
            bundle.putInt(ARG_TAB_INDEX, tabIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
