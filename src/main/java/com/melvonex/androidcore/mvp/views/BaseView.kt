package com.melvonex.androidcore.mvp.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Base view interface for all views
 */
interface BaseView{

    /**
     * show initial loading progress
     */
    fun onLoadStarted() {}

    /**
     * called when loading has finished
     */
    fun onLoadFinished() {}

    /**
     * show error message and wait for user to retry.
     * @param msgResId message string resource to show
     */
    fun onLoadFailed(@StringRes msgResId: Int) {}

    /**
     * show error message and wait for user to retry.
     * @param msg error message to show
     */
    fun onLoadFailed(msg: String) {}

    /**
     * show that all data are loaded and there is no more data to load.
     */
    fun onAllPagesLoaded() {}

    /**
     * remove all preloaded data and pages
     */
    fun onAllPagesReset() {}

    /**
     * show that there is an issue with user login (invalid token or ...)
     */
    fun onLoginIssue() {}

    /**
     * show that list is empty, default impl does nothing
     */
    fun showListEmptyView(@DrawableRes emptyStateDrawableRes: Int = 0) {}
}
