/*
 * Helpers for an Activity's soft keyboard and ActionBar. Both toolbar methods hide the bar's home
 * icon and title, show a view inflated from the given layout instead, clear the parent Toolbar's
 * content insets and then set the view's width. They differ in that width and in whether a null
 * bar is accepted.
 */
package com.melvonex.androidcore.commons

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

object UiUtils {

    fun hideSoftKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.currentFocus != null) {
            val inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    fun initRtlToolbar(
        mActionBar: ActionBar?,
        @LayoutRes toolbarRes: Int
    ) {
        if (mActionBar != null) {
            mActionBar.setDisplayShowHomeEnabled(false)
            mActionBar.setDisplayShowTitleEnabled(false)
            // Inflated without a parent; the cast below expects that assigning it as customView
            // places it inside a Toolbar.
            val mCustomView =
                LayoutInflater.from(mActionBar.themedContext).inflate(toolbarRes, null)
            mActionBar.customView = mCustomView
            mActionBar.setDisplayShowCustomEnabled(true)

            val parent = mCustomView.parent as Toolbar
            parent.setContentInsetsAbsolute(0, 0)

            val lp = mActionBar.customView.layoutParams
            // MATCH_PARENT stretches the view across the bar, while initCategoryRtlToolbar uses
            // WRAP_CONTENT.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            mActionBar.customView.layoutParams = lp
        }
    }

    fun initCategoryRtlToolbar(
        mActionBar: ActionBar,
        @LayoutRes toolbarRes: Int
    ) {
        mActionBar.setDisplayShowHomeEnabled(false)
        mActionBar.setDisplayShowTitleEnabled(false)
        val mCustomView =
            LayoutInflater.from(mActionBar.themedContext).inflate(toolbarRes, null)
        mActionBar.customView = mCustomView
        mActionBar.setDisplayShowCustomEnabled(true)

        val parent = mCustomView.parent as Toolbar
        parent.setContentInsetsAbsolute(0, 0)

        val lp = mActionBar.customView.layoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mActionBar.customView.layoutParams = lp
    }
}
