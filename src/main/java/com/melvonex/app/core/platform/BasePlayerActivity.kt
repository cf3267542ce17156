/*
 * Base for player screens: supplies player themes, overrides setAppOrientation with an empty body
 * so no orientation is set there, and re-applies immersive fullscreen whenever the window gains
 * focus.
 */
package com.melvonex.app.core.platform

import android.os.Build
import android.view.View
import com.melvonex.app.R
import com.melvonex.app.ui.activities.BaseActivity

open class BasePlayerActivity : BaseActivity() {
    override val themeDarkId: Int
        get() = R.style.NewAppTheme_Dark_Player

    override val themeLightId: Int
        get() = R.style.NewAppTheme_Player

    override fun setAppOrientation() {
        //allow automatic change in orientation
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Runs on each focus gain so the flags come back after focus returns; IMMERSIVE_STICKY
        // lets bars swiped into view hide again on their own.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
