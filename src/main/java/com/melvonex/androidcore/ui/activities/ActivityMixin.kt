/*
 * Describes an activity with a toolbar, an optional material menu, an optional account header and
 * drawer, and hooks for theme, strings and the action bar, so shared code can work against it.
 * setupMaterialMenu is the only method with a body, and it wires the menu button to onNavClicked.
 */
package com.melvonex.androidcore.ui.activities

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.balysv.materialmenu.MaterialMenuView
import com.mikepenz.materialdrawer.AccountHeader
import com.mikepenz.materialdrawer.Drawer

/**
 * interface for activities with a toolbar, material menu and drawer.
 */
interface ActivityMixin {

    /**
     * sets up the given toolbar
     */
    fun setupToolbar(mToolbar: Toolbar)

    /**
     * does nothing when materialMenu is null, since both calls use safe access.
     */
    fun setupMaterialMenu() {
        materialMenu?.setRTLEnabled(true)
        materialMenu?.setOnClickListener(View.OnClickListener {
            onNavClicked()
        })
    }

    val toolbar: Toolbar

    val materialMenu: MaterialMenuView?

    val rootLayout: ViewGroup

    val internalSupportActionBar: ActionBar?

    /**
     * called when user presses material menu's button.
     */
    fun onNavClicked()

    val activity: AppCompatActivity

    fun setInternalSupportActionBar(mToolbar: Toolbar?)

    fun getString(@StringRes resource: Int): String

    fun setTheme(@StyleRes resource: Int)

    fun setAppTheme()

    fun setupAccountHeader(): AccountHeader?

    fun setupDrawer(mAccountHeader: AccountHeader): Drawer?

    companion object {
        // distinct Long identifiers, 0 to 3, one for each drawer entry named.
        val DRAWER_HOME: Long = 0
        val DRAWER_WALLET: Long = 1
        val DRAWER_OFFLINE_GALLERY: Long = 2
        val DRAWER_ABOUT: Long = 3
    }
}
