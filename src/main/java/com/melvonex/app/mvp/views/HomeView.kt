/*
 * Declares what a home screen must do for its presenter: show search results, run the app-update
 * flow from the file-permission check through download progress to the install prompts, and show
 * badges, tooltips, the avatar and search history. Every member except
 * userHasGrantedFilePermission returns Unit, so that permission state is the only thing the
 * presenter can read back from the view.
 */
package com.melvonex.app.mvp.views

import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.models.entities.ListDataItem

interface HomeView : BaseView {

    fun onSearchLoadStarted()

    fun showErrorSearchResult(@StringRes msgResId: Int)

    fun bindSearchResult(data: List<SearchItem>, query: String)

    fun onSearchLoadFinished()

    fun showEmptySearchResult()

    fun checkedStartActivity(intent: Intent)

    fun showBadge(color: String)

    fun clearBadge()

    fun showFilePermissionNeededForUpdate()

    fun requestWriteFilePermission()

    fun showUpdateDownloadDialog()

    fun updateAllPages()

    /**
     * The path is nullable, so an implementation must cope with being given no file location.
     */
    fun showUpdateReadyToInstallDialog(path: String?)

    fun startAppIntentActivity(intent: Intent)

    fun showUpdateInstallDialog(appUpdate: ListDataItem.AppUpdate)

    fun showUpdateFailedToast(parseError: Int)

    fun showUpdateInstallHeader(appUpdate: ListDataItem.AppUpdate)

    /**
     * Takes the LiveData itself rather than a list, so the view subscribes;
     * stopObservingSearchHistory is its counterpart.
     */
    fun startObservingSearchHistory(data: LiveData<List<SearchHistoryModel>>)

    fun stopObservingSearchHistory()

    fun clearTooltip()

    fun showTooltip(tooltipType: String, tooltipText: String, tooltipColor: String)

    fun installApk(path: String?)

    fun bindAvatar(avatarUrl: String)

    fun bindDefaultAvatar()

    fun userHasGrantedFilePermission(): Boolean

    /**
     * Progress arrives as a raw pair, for example 512 of 2048, so any percentage is worked out by
     * the implementation.
     */
    fun updateDownloadProgressDialog(currentProgress: Int, maxProgress: Int)

    fun dismissUpdateDownloadProgressDialog()

    fun initBranchSession()

    fun openProfileActivity()

    /**
     * These keys are plain strings, and only SEARCH is upper case, so a case-sensitive match
     * against "search" fails.
     */
    companion object {
        const val WATCH_LIST = "watchlist"
        const val WISH_LIST = "wishlist"
        const val PAYMENT_LIST = "paymentList"
        const val ABOUT = "about"
        const val SEARCH_VIDEO = "searchVideo"
        const val CATEGORY_VIDEOS = "categoryVideos"
        const val TAGS = "tags"
        const val SEARCH = "SEARCH"
        const val CATEGORIES = "categories"
        const val CATEGORYLIST = "categoryList"
        const val DOWNLOADS = "downloads"
    }
}
