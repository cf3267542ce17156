/*
 * Supplies the three main tabs to a ViewPager, with a new fragment chosen by index in getItem.
 * instantiateItem and destroyItem keep a SparseArray of the fragments currently attached, so
 * callers can reach a live page through getRegisteredFragment. galleryTabIndex is passed only to
 * MyMoviesFragment.
 */
package com.melvonex.app.ui.adapters

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.melvonex.app.features.vitrine.VitrineFragment
import com.melvonex.app.ui.fragments.CategoryListFragment
import com.melvonex.app.ui.fragments.MyMoviesFragment

import timber.log.Timber

class MainPagerAdapter(fragmentManager: FragmentManager, private val galleryTabIndex: Int) : FragmentStatePagerAdapter(fragmentManager) {
    // Holds references to instantiated fragments, keyed by position
    private val registeredFragments = SparseArray<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        Timber.d("destroyItem(), pos:[%d], registeredFragments.size:[%d]", position, registeredFragments.size())
        // The entry is removed before super runs, so getRegisteredFragment returns null for a
        // destroyed page.
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getItem(position: Int): Fragment {
        // Any position outside the three constants falls back to VitrineFragment.
        when (position) {
            VITRINE_TAB_INDEX -> {
            return VitrineFragment.newInstance()
            }
            CATEGORY_TAB_INDEX -> {
            return CategoryListFragment.newInstance()
            }
            MY_MOVIES_TAB_INDEX ->{
                return MyMoviesFragment.newInstance(galleryTabIndex)
            }
            else-> {
                return VitrineFragment.newInstance()
            }
        }
    }

    fun getRegisteredFragment(pos: Int): Fragment? {
        val fragment = registeredFragments.get(pos)
        Timber.d("getRegisteredFragment(), pos:[%d], registeredFragments.size:[%d], gonna " + "return:[%s]", pos, registeredFragments.size(), fragment)
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return an existing or state-restored fragment instead of calling getItem, and
        // registering that result keeps the map on the attached instance.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    /**
     * The count must stay equal to the three tab constants below.
     */
    override fun getCount(): Int {
        return 3
    }

    companion object {
        const val VITRINE_TAB_INDEX = 0
        const val CATEGORY_TAB_INDEX = 1
        const val MY_MOVIES_TAB_INDEX = 2
    }
}
