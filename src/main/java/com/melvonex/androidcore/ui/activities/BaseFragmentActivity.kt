/*
 * Abstract activity that inflates a fixed layout holding a root coordinator, a toolbar and a
 * fragment frame, and shows fragments in that frame. onCreate sets the layout, passes the toolbar
 * to setupToolbar and registers itself as the back stack listener, and onDestroy removes it. On
 * each back stack change it reads the title of the fragment now in the frame and passes it to
 * setActivityTitle. Drawer, account header, material menu and navigation clicks are all turned off
 * here.
 */
package com.melvonex.androidcore.ui.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.balysv.materialmenu.MaterialMenuView
import com.melvonex.androidcore.R
import com.melvonex.androidcore.ui.fragments.BaseFragment
import com.mikepenz.materialdrawer.AccountHeader
import com.mikepenz.materialdrawer.Drawer
import androidx.fragment.app.FragmentManager

/**
 * base activity that shows `BaseFragment`s in a single container below a toolbar
 */
abstract class BaseFragmentActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener {
    override val activity: AppCompatActivity
        get() = this

    val mRootLayout: ViewGroup by lazy{
        findViewById<CoordinatorLayout>(R.id.activity_fragment_base_root)
    }

    override val rootLayout: ViewGroup
        get() = mRootLayout


    override val containerId: Int
        get() = R.id.activity_fragment_base_frame_id

    /**
     * lazy lookup, so it must first be read after setContentView in onCreate.
     */
    val mToolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.activity_fragment_base_toolbar)
    }

    override val toolbar: Toolbar
        get() = mToolbar

    /**
     * the title changes only when the frame holds a BaseFragment with a non-null title, and
     * otherwise the old title stays. Replacing without the back stack fires no change, so the
     * title is not updated then.
     */
    override fun onBackStackChanged() {
        val fragment = supportFragmentManager.findFragmentById(containerId)
        if (fragment is BaseFragment) {
            val mFragmentTitle = fragment.mFragmentTitle
            if (mFragmentTitle != null) {
                setActivityTitle(mFragmentTitle)
            }
        }
    }

    abstract fun setActivityTitle(title: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_base)
        setupToolbar(toolbar)
        supportFragmentManager.addOnBackStackChangedListener(this)

    }

    override fun setupAccountHeader(): AccountHeader? {
        return null
    }

    override fun setupDrawer(mAccountHeader: AccountHeader): Drawer? {
        return null
    }

    override fun setupToolbar(mToolbar: Toolbar) {
        setInternalSupportActionBar(mToolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override val materialMenu: MaterialMenuView?
        get() = null

    override fun onNavClicked() {}

    override fun setAppTheme() {

    }
}
