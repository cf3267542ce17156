/*
 * Hosts a ViewPager of pages at positions 0 to 2, with swiping turned off, that is driven by a
 * bottom navigation bar. Each page change updates the toolbar, sends an analytics screen view and
 * sets flags on HomeActivity. onViewCreated attaches the presenter and builds the pager, whose
 * adapter gets the gallery index from the arguments. It then wires the bar and selects the tab
 * stored under ARG_HOME_TAB_INDEX. Selecting a bar item moves the pager, which fires the page
 * listener. The current tab is saved with the instance state and copied back into the arguments on
 * restore. Public helpers let the host clear or reload the data of the page fragments.
 */
package com.melvonex.app.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.melvonex.androidcore.commons.addOnPageChangeListener
import com.melvonex.androidcore.ui.fragments.BaseFragment
import com.melvonex.app.R
import com.melvonex.app.commons.setTypeface
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.features.vitrine.VitrineFragment
import com.melvonex.app.mvp.presenters.MainPresenter
import com.melvonex.app.mvp.views.MainView
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.adapters.MainPagerAdapter
import com.melvonex.app.utils.LocaleHelper
import com.melvonex.app.widget.CustomViewPager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.github.inflationx.calligraphy3.TypefaceUtils
import timber.log.Timber
import javax.inject.Inject

class MainFragment : BaseFragment(), MainView, Injectable {
    @Inject
    lateinit var mPresenter: MainPresenter

    /**
     * Used only by trackScreenForPosition to send one screen-view hit per page change.
     */
    @Inject
    lateinit var tracker: Tracker

    /**
     * Returns null when the pager's adapter is not a MainPagerAdapter; otherwise it returns
     * whatever the adapter has registered at that position. requireView throws if the view is not
     * created yet.
     */
    private fun <T : Fragment?> getPageFragment(position: Int): T? {
        return ((requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp).getAdapter() as? MainPagerAdapter)?.getRegisteredFragment(
            position
        )) as? T
    }

    /**
     * If the Vitrine item is tapped while page 0 already shows, it scrolls that page to the top
     * and returns false, so the bar does not treat it as a new selection. Any other tap maps the
     * menu id to a page and returns true, so the item shows as selected.
     */
    private inner class BottomNavigationSelectListener : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            // User clicked current Vitrin tab, scroll to top
            if (isVitrineTabSelected(item.getItemId())) {
                val vitrineFragment = getPageFragment<VitrineFragment?>(0)
                if (vitrineFragment != null) {
                    vitrineFragment.scrollToFirst()
                }
                return false
            }

            requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp)
                .setCurrentItem(getPositionByMenuId(item.getItemId()))
            return true
        }
    }

    private fun setupBottomNavigation() {
        val bottomNavigationView: BottomNavigationView = requireView()
            .findViewById<BottomNavigationView>(R.id.main_fragment_bn)
        // Without this item, getPositionByMenuId can only yield 0 or 2 from bar taps.
        if (!AppSettings.categoryEnable) {
            bottomNavigationView.getMenu().removeItem(R.id.bottom_bar_cat)
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(BottomNavigationSelectListener())
        val typeface: Typeface = TypefaceUtils.load(
            bottomNavigationView.getResources().getAssets(),
            LocaleHelper.getFontPath(bottomNavigationView.getContext())
        )
        // The font path comes from LocaleHelper, so the bar's labels follow the current locale's
        // font.
        bottomNavigationView.setTypeface(typeface)
    }

    /**
     * do tracking and other action after page selected
     *
     * @param position position of selected fragment in view-pager
     */
    private fun handlePageSelected(position: Int) {
        Timber.i("initViewPager[%s]", position)
        // currentInnerFragment is looked up from the pager's current item, not from the position
        // argument.
        if (position == 0) {
            val currentFragment = currentInnerFragment
            if (currentFragment is VitrineFragment) {
                currentFragment.trackScreen()
            }
        }
        // On the gallery page, tracking is forwarded to whichever inner page of MyMoviesFragment
        // is current, either downloads or the tag list.
        if (position == 2) {
            val myMoviesFragment: MyMoviesFragment? = currentInnerFragment as? MyMoviesFragment
            if (myMoviesFragment != null) {
                val innerMyMoviesFragment = myMoviesFragment.currentInnerFragment
                if (innerMyMoviesFragment is DownloadsFragment) {
                    innerMyMoviesFragment.trackScreen()
                }
                if (innerMyMoviesFragment is TagListFragment) {
                    innerMyMoviesFragment.trackScreen()
                }
            }
        }
        // Every page change runs these three steps in this order: toolbar, analytics, then
        // activity flags.
        updateToolbarForPosition(position)
        trackScreenForPosition(position)
        updateHomeActivityFlags(position)
    }

    private fun setupViewPager() {
        val vp = requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp)
        // With paging off, pages change only through setCurrentItem, which the bar listener calls.
        vp.setPagingEnabled(false)
        vp.addOnPageChangeListener { position: Int ->
            handlePageSelected(position)
        }
        // With a limit of 2, the other two pages stay within reach from any of positions 0 to 2.
        // Their fragments are therefore kept, which lets getPageFragment find them.
        vp.setOffscreenPageLimit(2)

        // Falls back to 0 when there are no arguments or newInstance got no gallery tab index.
        val galleryTabIndex = arguments?.getInt(ARG_TAB_INDEX, 0) ?: 0
        vp.setAdapter(MainPagerAdapter(getChildFragmentManager(), galleryTabIndex))
    }

    private fun updateHomeActivityFlags(position: Int) {
        // Any page except 2 sets both flags. For example, selecting page 0 sets both to true,
        // while selecting page 2 leaves them as they were.
        if (position != 2) {
            val activity = getActivity()
            if (activity is HomeActivity) {
                activity.shouldInvalidateWish = true
                activity.shouldInvalidateWatch = true
            }
        }
    }

    private fun trackScreenForPosition(position: Int) {
        // Unknown positions are sent as their number; for example, 3 becomes "3".
        val pageName = when (position) {
            0 -> "VITRIN"
            1 -> "CATEGORY"
            2 -> "GALLERY"
            else -> position.toString()
        }
        tracker.setScreenName(pageName)
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * The check runs before the pager moves. For example, on page 2 a Vitrine tap returns false,
     * so the pager is moved to 0.
     */
    private fun isVitrineTabSelected(bottomNavSelectedItemId: Int): Boolean {
        return (requireView().findViewById<CustomViewPager>(R.id.main_fragment_vp)
            .getCurrentItem() == 0 && bottomNavSelectedItemId == R.id.bottom_bar_vitrin)
    }

    private fun updateToolbarForPosition(position: Int) {
        // Page 0 lets VitrineFragment set up its own header toolbar, pages 1 and 2 share one
        // HomeActivity toolbar setup, and other positions change nothing.
        when (position) {
            0 -> {
                val vitrineFragment = getPageFragment<VitrineFragment?>(0)
                if (vitrineFragment != null) {
                    vitrineFragment.configHeaderSliderToolbar()
                }
            }

            1, 2 -> {
                val homeActivity: HomeActivity? = getActivity() as? HomeActivity
                homeActivity?.setToolbarColor(false, 0, true, true)
            }
        }
    }


    private fun getPositionByMenuId(menuId: Int): Int {
        // Any id not listed below keeps the default of 2. For example, bottom_bar_cat gives 1.
        var position: Int = 2 // galleryIndex
        when (menuId) {
            R.id.bottom_bar_cat -> position = 1
            R.id.bottom_bar_vitrin -> position = 0
            R.id.bottom_bar_gallary -> position = 2
        }
        return position
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_layout, container, false)
    }

    /**
     * Resolves the resource, then shows it through the String overload as a short toast.
     */
    override fun onLoadFailed(msgResId: Int) {
        val msg = getString(msgResId)
        onLoadFailed(msg)
    }

    /**
     * The remaining MainView callbacks do nothing here; only load failures are shown.
     */
    override fun onLoadStarted() {
    }

    override fun onLoadFinished() {
    }

    override fun onAllPagesLoaded() {
    }

    override fun onAllPagesReset() {
    }

    override fun onLoginIssue() {
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the view is already gone, it returns without writing a tab index.
        val currentItem = getView()?.findViewById<CustomViewPager>(R.id.main_fragment_vp)
            ?.getCurrentItem() ?: return
        Timber.i("onSaveInstanceState(), currentItem:[%s]", currentItem)
        outState.putInt(ARG_HOME_TAB_INDEX, currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must exist before the bar is set up, because selecting a bar item calls the
        // listener, which moves the pager.
        mPresenter.attachView(this)
        setupViewPager()
        setupBottomNavigation()
        selectTabFromArguments()
    }

    /**
     * Maps 0 to Vitrine, 1 to category and any other value to gallery. If the listener receives
     * tab 0 while the pager is already on page 0, it takes the scroll-to-top branch instead of
     * moving the pager.
     */
    private fun selectTabFromArguments() {
        val arguments = getArguments()
        if (arguments != null) {
            val homeTabIndex = arguments.getInt(ARG_HOME_TAB_INDEX, DEFAULT_HOME_TAB_INDEX)
            Timber.i("setCurrentTab:[%s]", homeTabIndex)
            val bottomNavigationView: BottomNavigationView =
                requireView().findViewById<BottomNavigationView>(R.id.main_fragment_bn)
            when (homeTabIndex) {
                0 -> bottomNavigationView.setSelectedItemId(R.id.bottom_bar_vitrin)
                1 -> bottomNavigationView.setSelectedItemId(R.id.bottom_bar_cat)
                else -> bottomNavigationView.setSelectedItemId(R.id.bottom_bar_gallary)
            }
        }
    }


    /**
     * Pages 0 and 1 drop their ViewModels, and page 2 delegates to MyMoviesFragment; any page that
     * is not registered is skipped.
     */
    fun clearViewPagersFragments() {
        val fragment = getPageFragment<VitrineFragment?>(0)
        if (fragment != null) {
            fragment.clearViewModel()
        }
        val categoryFragment = getPageFragment<CategoryListFragment?>(1)
        if (categoryFragment != null) {
            categoryFragment.clearViewModel()
        }
        val myFragment = getPageFragment<MyMoviesFragment?>(2)
        myFragment?.clearViewPagersFragments()
    }

    /**
     * Only pages 0 and 1 are asked to reload; the gallery page is not touched here.
     */
    fun updateViewPagerFragments() {
        val fragment = getPageFragment<VitrineFragment?>(0)
        if (fragment != null) {
            fragment.mPresenter?.onRefreshData()
        }
        val categoryFragment = getPageFragment<CategoryListFragment?>(1)
        if (categoryFragment != null) {
            categoryFragment.mPresenter?.onRefreshData()
        }
    }

    override fun onLoadFailed(msg: String) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * Uses getView rather than requireView, so it returns null instead of throwing when the view,
     * the pager or a MainPagerAdapter is missing.
     */
    val currentInnerFragment: Fragment?
        get() {
            val viewPager: CustomViewPager? = this.getView()
                ?.findViewById<CustomViewPager?>(R.id.main_fragment_vp)
            val adapter: PagerAdapter? =
                if (viewPager == null) null else viewPager.getAdapter()
            val pagerAdapter: MainPagerAdapter? = adapter as? MainPagerAdapter
            if (pagerAdapter != null) {
                // A non-null pagerAdapter implies the pager was found, so the !! cannot see null
                // here.
                return pagerAdapter.getRegisteredFragment(viewPager!!.getCurrentItem())
            }
            return null
        }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val homeTabIndex =
            savedInstanceState?.getInt(ARG_HOME_TAB_INDEX, DEFAULT_HOME_TAB_INDEX)
                ?: DEFAULT_HOME_TAB_INDEX
        Timber.i("onViewStateRestored(), savedHomeIndex:[%s]", homeTabIndex)
        // On a fresh start savedInstanceState is null, so page 0's toolbar is configured here
        // whatever tab was requested.
        updateToolbarForPosition(homeTabIndex)
        // Only a saved tab is written back into arguments, so the requested tab is kept otherwise.
        if (savedInstanceState != null) {
            arguments?.putInt(ARG_HOME_TAB_INDEX, homeTabIndex)
        }
    }

    companion object {
        const val ARG_HOME_TAB_INDEX = "home_tab_index"
        const val DEFAULT_HOME_TAB_INDEX = 0
        private const val ARG_TAB_INDEX: String = "arg_tab_index"

        /**
         * Stores the gallery index only when it is given; otherwise setupViewPager reads 0. For
         * example, newInstance(2, 1) asks for the gallery tab and passes 1 to MainPagerAdapter.
         */
        fun newInstance(homeTabIndex: Int = 0, galleryIndex: Int? = null): MainFragment {
            return MainFragment().apply {
                val args = Bundle()
                args.putInt(ARG_HOME_TAB_INDEX, homeTabIndex)
                if (galleryIndex != null) {
                    args.putInt(ARG_TAB_INDEX, galleryIndex)
                }
                arguments = args
            }

        }
    }
}
