/*
 * Supplies the pages of a tabbed screen: downloads, history and bookmarks. It also keeps a lookup
 * of the fragments that currently exist. FragmentStatePagerAdapter drives the page lifecycle
 * through instantiateItem and destroyItem. These overrides add a page to registeredFragments when
 * it is created or restored and drop it when it is destroyed. As a result, getRegisteredFragment
 * returns a fragment only for pages that currently exist. The page count comes from the
 * constructor's tabCount, not from the three index constants.
 */
package com.melvonex.app.ui.adapters

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.melvonex.app.R
import com.melvonex.app.features.vitrine.models.StaticLinkKey
import com.melvonex.app.ui.fragments.DownloadsFragment
import com.melvonex.app.ui.fragments.TagListFragment

import timber.log.Timber

class MyMoviesPagerAdapter (fragmentManager: FragmentManager, private val context: Context, private val tabCount: Int)
    : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Live fragments by page position; filled by instantiateItem and emptied by destroyItem.
     */
    private val registeredFragments = SparseArray<Fragment>()

    override fun getCount(): Int {
        return tabCount
    }

    /**
     * Any position other than the three tab indexes gets the gallery title.
     */
    override fun getPageTitle(position: Int): String {
        return when (position) {
            DOWNLOAD_LIST_TAB_INDEX -> context.resources.getString(R.string.gallery)
            HISTORY_LIST_TAB_INDEX -> context.resources.getString(R.string.historyList)
            BOOKMARK_TAB_INDEX -> context.resources.getString(R.string.bookmarks)
            else -> context.resources.getString(R.string.gallery)
        }
    }
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        Timber.d("destroyItem(), pos:[%d], registeredFragments.size:[%d]", position,
            registeredFragments.size())
        // Removed before the superclass destroys the page, so lookups stop returning a fragment
        // that is being torn down.
        registeredFragments.remove(position)
        super.destroyItem(container, position, item)
    }

    // Returns the fragment to display for a particular page.
    override fun getItem(position: Int): Fragment {
        // Creates a new fragment each time it is called. Any position other than 0 or 1, including
        // 2, yields a bookmarks list.
        return when (position) {
            DOWNLOAD_LIST_TAB_INDEX -> DownloadsFragment()
            HISTORY_LIST_TAB_INDEX -> TagListFragment.newInstance(StaticLinkKey.HISTORY.name, context.getString(R.string.historyList))
            BOOKMARK_TAB_INDEX -> TagListFragment.newInstance(StaticLinkKey.BOOKMARK.name, context.getString(R.string.bookmarks))
            else -> TagListFragment.newInstance(StaticLinkKey.BOOKMARK.name, context.getString(R.string.bookmarks))
        }
    }


    /**
     * Returns null for a position whose page is not currently instantiated, so callers must handle
     * a missing fragment.
     */
    fun getRegisteredFragment(position: Int): Fragment? {
        val fragment = registeredFragments[position]
        Timber.d("getRegisteredFragment(), pos:[%d], registeredFragments.size:[%d], gonna return:[%s]",
            position, registeredFragments.size(), fragment)
        return fragment
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a restored fragment instead of calling getItem, so registering
        // here also covers pages recreated from saved state.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    companion object {
        const val DOWNLOAD_LIST_TAB_INDEX = 0
        const val HISTORY_LIST_TAB_INDEX = 1
        const val BOOKMARK_TAB_INDEX = 2
    }
}
