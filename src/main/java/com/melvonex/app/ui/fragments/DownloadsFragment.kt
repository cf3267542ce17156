/*
 * A fragment that lists downloaded and in-progress files in a RecyclerView and passes every user
 * action to DownloadFilePresenter, which answers through the DownloadFileView callbacks. Data
 * flows one way: the presenter hands over a LiveData in startObservingData. Each emission sends
 * both the adapter's current items and the new list back to the presenter. The presenter then
 * calls bindDownloadList, bindDownloadDiffResult, resetDownloadListItems or removeItemFromList to
 * change what is shown. Scroll position makes a round trip: onSaveInstanceState stores the layout
 * manager state, onViewStateRestored reads it into savedRecyclerState, and bindDownloadList
 * applies it once after the next layout pass. Expired download links are rewritten in
 * FileDownloadDatabase and then queued again through FileDownloadService.
 */
package com.melvonex.app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.commons.toast
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase
import com.melvonex.app.features.download.network.NetworkManager
import com.melvonex.app.features.download.service.FileDownloadService
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.mvp.presenters.DownloadFilePresenter
import com.melvonex.app.mvp.views.DownloadFileView
import com.melvonex.app.services.DownloadService
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.adapters.DownloadListAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.androidcore.utils.GridSpacingItemDecoration
import com.melvonex.androidcore.widgets.RtlGridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import org.jetbrains.anko.dimen
import org.jetbrains.anko.topPadding
import javax.inject.Inject

/**
 * The list, loading, empty and error views come from BaseLceFragment. This class fills in the
 * adapter, the layout, and the view callbacks the presenter calls.
 */
class DownloadsFragment :
    BaseLceFragment<DownloadListAdapter.ViewHolder, DownloadFileModel>(), DownloadFileView,
    Injectable {

    override val presenter: DownloadFilePresenter
        get() = mPresenter
    /**
     * This bundle key is shared by onSaveInstanceState and onViewStateRestored, so both must use
     * the same string.
     */
    private val positionStateKey = "DOWNLOAD_LIST_POSITION"
    /**
     * This holds layout manager state waiting to be applied. It is non-null only between a state
     * restore and the first layout after bindDownloadList.
     */
    private var savedRecyclerState: Parcelable? = null

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var fileDownloadDatabase: FileDownloadDatabase

    @Inject
    lateinit var mPresenter: DownloadFilePresenter


    override val mvpView: DownloadsFragment
        get() = this

    override val debugTag: String get() {
        return DownloadsFragment::class.java.name
    }

    /**
     * The dialog is built lazily on first show or dismiss, so that first use needs an attached
     * activity, or activity!! throws. Because it cannot be cancelled, the user is blocked until
     * the presenter calls linkValidationFinished or linkValidationFailed.
     */
    private val linkProgressDialog by lazy {
        DialogBuilderFactory.with(activity!!)
            .content(R.string.please_wait_)
            .cancelable(false)
            .progress(true, 0)
            .build()
    }

    /**
     * One dialog instance serves both subtitle download and subtitle delete. Each Started callback
     * shows it, and the Finished or Cancelled callback dismisses the same instance.
     */
    private val subtitleProgressDialog by lazy {
        DialogBuilderFactory.with(activity!!)
            .content(R.string.please_wait_)
            .progress(true, 100)
            .cancelable(false)
            .build()
    }

    /**
     * Left empty, because this presenter takes no arguments from the fragment.
     */
    override fun setPresenterArgs() {

    }

    override fun inject() {

    }

    /**
     * Only a toast is shown here. Taking the item off the list is done by a separate
     * removeItemFromList call.
     */
    override fun showOfflineMoveFileRemoved(downloadFile: DownloadFileModel) {
        toast(R.string.movie_removed_from_storage)
    }


    /**
     * Saved state is applied only when the layout manager is a LinearLayoutManager. Otherwise the
     * cast yields null and nothing is restored.
     */
    private fun restoreRecyclerPosition() {
        if (savedRecyclerState != null) {
            mRecyclerView?.layoutManager?.let { layoutManager ->
                (layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(savedRecyclerState)
            }
        }
        // The state is cleared whether or not it was applied, so a later list update never scrolls
        // the user back to an old position.
        savedRecyclerState = null
    }

    /**
     * The diff result is computed by the presenter. It is a no-op if the view or the adapter is
     * already gone.
     */
    override fun bindDownloadDiffResult(diffResult: DiffUtil.DiffResult) {
        mRecyclerView?.let { mRecyclerView ->
            mRecyclerView.adapter?.let { diffResult.dispatchUpdatesTo(it) }
        }
    }

    override fun bindDownloadList(downloadList: List<DownloadFileModel>) {
        super.bind(downloadList, true)
        // A restore is scheduled only when onViewStateRestored has left saved state behind.
        // Ordinary updates leave the scroll position alone.
        if (savedRecyclerState != null) {


            mRecyclerView?.run {
                val vto: ViewTreeObserver? = mRecyclerView?.viewTreeObserver

                // Restore the saved scroll position once the new list has been laid out
                vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // This waits until the newly bound items have been laid out, so the layout
                    // manager has rows to scroll to.
                    override fun onGlobalLayout() {
                        mRecyclerView?.let {

                            // The listener removes itself on its first call, so the restore runs
                            // once rather than on every later layout.
                            it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                        restoreRecyclerPosition()
                    }
                })
            }


        }
    }

    override fun startObservingData(data: LiveData<List<DownloadFileModel>>) {

        // The observer is tied to the fragment lifecycle. mAdapter!! assumes the adapter is
        // already created when the first emission arrives. The presenter compares the old and new
        // lists and decides how the view updates.
        data.observe(this, Observer {
            val currentList = mAdapter!!.mItems
            mPresenter.onObservedDownloadListChanged(currentList, it)
        })
    }

    override fun getRecyclerAdapter(
        columnWidth: Int,
        columnCount: Int
    ): BaseAdapter<DownloadListAdapter.ViewHolder, DownloadFileModel> {

        val mGlideRequests = Glide.with(this)

        // Each click handler maps the clicked view back to its row item through getItem. Clicks
        // whose item cannot be resolved are ignored.
        val onDownloadToggleClicked: (View) -> Unit = { it: View ->
            mRecyclerView?.let { mRecyclerView ->
                val item = mRecyclerView.getItem(it) as DownloadFileModel?
                item?.let {
                    // For items with status LINK_EXPIRED or FAILED, the toggle is refused while
                    // offline. Every other status goes to the presenter even without a connection.
                    if ((it.status == DownloadStatus.LINK_EXPIRED
                                || it.status == DownloadStatus.FAILED)
                        && !NetworkManager.isOnline(activity)
                    ) {
                        // The refusal is shown as a long toast. The presenter is not called at all
                        // in this case.
                        Toast.makeText(
                            activity, getString(R.string.not_connected_to_internet),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        mPresenter.onDownloadToggleClicked(it)
                    }
                }
            }


        }

        // The presenter decides what playback means for the item. For finished files it answers
        // with playOfflineMovie.
        val onPlayButtonClicked: (View) -> Unit = { it: View ->
            mRecyclerView?.let { mRecyclerView ->
                val item = mRecyclerView.getItem(it) as DownloadFileModel?
                item?.let {
                    mPresenter.onPlayVideoClicked(it)
                }
            }


        }
        val onMenuIconClicked: (View) -> Unit = { view: View ->


            mRecyclerView?.let { mRecyclerView ->


                (mRecyclerView.getItem(view) as DownloadFileModel?)?.let { item ->


                    // Parts of the file id, without trailing empty parts
                    val currentUid = item.fileId.split("_").dropLastWhile(String::isEmpty)
                        .subList(0, item.fileId.split("_")
                            .dropLastWhile(String::isEmpty).indexOfLast { it.isNotEmpty() } + 1)
                        .toTypedArray()
                    // The movie uid is the part of fileId before the first underscore. For
                    // example, "abc_hd" becomes "abc". An id without underscores is used whole.
                    activity?.let { activity ->
                        val movieUid = item.fileId.split("_")[0]
                        val popUpMenu = PopupMenu(
                            activity,
                            view.findViewById<View>(com.talbevio.aparat.kids.R.id.download_item_file_actions_iv)
                        )
                        popUpMenu.inflate(R.menu.download_item_menu)
                        // Delete is hidden while the download is ongoing, so a file cannot be
                        // removed mid-transfer. status!! requires a non-null status here.
                        if (currentUid.isNotEmpty()) {
                            popUpMenu.menu
                                .findItem(R.id.action_delete_movie)
                                .isVisible = !DownloadStatus.isOngoing(item.status!!)
                        }
                        popUpMenu.setOnMenuItemClickListener { menuItem ->
                            if (menuItem.itemId == R.id.action_movie_detail) {
                                activityNavigator.showMovieDetails(
                                    requireContext(),
                                    DetailArg.from(movieUid)
                                )
                            } else if (menuItem.itemId == R.id.action_delete_movie) {
                                // The item is looked up again at click time, because the row may
                                // have been rebound since the menu opened.
                                this@DownloadsFragment.mRecyclerView?.let { mRecyclerView ->


                                    (mRecyclerView.getItem(view) as DownloadFileModel?)?.let {
                                        if (this@DownloadsFragment.activity != null) {
                                            // Deletion goes to the presenter only after the user
                                            // confirms. "No" just closes the dialog.
                                            DialogBuilderFactory.with(requireContext())
                                                .content(R.string.message_delete_video)
                                                .onPositive { dialog, _ ->
                                                    mPresenter.onDeleteFromGalleryClicked(it)
                                                    dialog.dismiss()
                                                }
                                                .onNegative { dialog, _ -> dialog.dismiss() }
                                                .positiveText(R.string.yes)
                                                .negativeText(R.string.no)
                                                .show()
                                        }
                                    }


                                }


                            }
                            popUpMenu.dismiss()
                            // Returning true marks the click as handled, for every menu item.
                            true
                        }
                        popUpMenu.show()
                    }


                }


            }


        }

        return DownloadListAdapter(
            mGlideRequests,
            onPlayButtonClicked,
            onDownloadToggleClicked,
            onMenuIconClicked
        )
    }

    /**
     * Tablets get a grid spacing decoration. Phones get a vertical divider that uses the custom
     * drawable when it loads, and otherwise keeps the default divider.
     */
    override fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? {

        val isTab = resources.getBoolean(R.bool.is_tablet)
        return if (isTab) {
            GridSpacingItemDecoration(2, 2, true)
        } else {
            val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.download_list_vertical_divider
                )?.let {
                    itemDecoration.setDrawable(it)
                }
            }
            itemDecoration
        }
    }

    /**
     * The same is_tablet flag is used here and for the decoration, so a two-column grid always
     * pairs with grid spacing, and a list always pairs with the divider.
     */
    override fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager {
        val isTab = resources.getBoolean(R.bool.is_tablet)
        return if (isTab) {
            RtlGridLayoutManager(activity!!.applicationContext, 2)
        } else {
            LinearLayoutManager(activity?.applicationContext)
        }
    }

    /**
     * Validation failure dismisses the progress dialog first, then shows the error in a dialog the
     * user must dismiss.
     */
    override fun linkValidationFailed() {
        linkProgressDialog.dismiss()
        DialogBuilderFactory.with(activity!!)
            .content(this.resources.getString(R.string.errorValidatingLink))
            .positiveText(R.string.ok_informal)
            .show()

    }

    override fun linkValidationFinished() {
        linkProgressDialog.dismiss()
    }

    /**
     * Started, Finished and Failed form one sequence on the shared linkProgressDialog.
     */
    override fun linkValidationStarted() {
        linkProgressDialog.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set here rather than later, because the context is available from attach
        // onward.
        mFragmentTitle = context.getString(R.string.offline_gallery)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A screen view is reported each time the view is created, including after a configuration
        // change.
        analytics.trackWebEngageScreenView(ScreenViewEvents.DOWNLOAD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Old error and empty states are hidden so they do not show on top of new loading.
     */
    override fun onLoadStarted() {
        errorView?.toGone()
        emptyView?.toGone()
    }

    override fun onLoginIssue() {
        // The base handling runs first, then a long snackbar anchored to the list. If there is no
        // list, no snackbar appears.
        super<BaseLceFragment>.onLoginIssue()
        mRecyclerView?.also {
            Snackbar.make(
                it,
                resources.getString(R.string.sigin_to_complete_action_download),
                Snackbar.LENGTH_LONG
            ).show()
        }

    }

    /**
     * The presenter supplies the error text as a plain string, so it is shown directly.
     */
    override fun updateRecordLinkFailed(downloadFileModel: DownloadFileModel, errorMsg: String) {
        DialogBuilderFactory.with(activity!!)
            .content(errorMsg)
            .positiveText(R.string.ok_informal)
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the list or its layout manager is missing, null is stored, and the restore path then
        // skips the restore.
        outState.putParcelable(positionStateKey, mRecyclerView?.layoutManager?.onSaveInstanceState())
    }

    override fun onSubtitleDeleteFailed(error: String, movieUid: String) {
        val toast = Toast.makeText(activity, error, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * This resolves the string resource and passes it to the String overload, so both error kinds
     * produce the same toast.
     */
    override fun onSubtitleDeleteFailed(error: Int, movieUid: String) {
        onSubtitleDeleteFailed(getString(error), movieUid)

    }

    override fun onSubtitleDeleteFinished(movieUid: String) {
        subtitleProgressDialog.dismiss()
    }

    override fun onSubtitleDeleteStarted(movieUid: String) {
        subtitleProgressDialog.show()
    }

    /**
     * Success only shows a toast. The progress dialog is closed separately by
     * onSubtitleDeleteFinished.
     */
    override fun onSubtitleDeleteSucceeded(movieUid: String) {
        Toast.makeText(activity, R.string.subtitle_delete_success, Toast.LENGTH_SHORT).show()
    }

    override fun onSubtitleDownloadCancelled(subtitleDownloadArg: SubtitleDownloadArg) {
        subtitleProgressDialog.dismiss()
    }

    override fun onSubtitleDownloadFailed(error: String, subtitleDownloadArg: SubtitleDownloadArg) {
        activity.apply {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same delegation pattern as onSubtitleDeleteFailed: the resource id becomes text, and the
     * String overload shows it.
     */
    override fun onSubtitleDownloadFailed(
        error: Int,
        subtitleDownloadArg: SubtitleDownloadArg
    ) {
        getString(error).let {
            onSubtitleDownloadFailed(it, subtitleDownloadArg)
        }
    }

    override fun onSubtitleDownloadFinished(subtitleDownloadArg: SubtitleDownloadArg) {
        subtitleProgressDialog.dismiss()
    }

    override fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg) {
        subtitleProgressDialog.show()
    }

    override fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg) {
        Toast.makeText(activity, getString(R.string.subtitle_download_success), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg) {
        Toast.makeText(activity, R.string.subtitle_download_not_found, Toast.LENGTH_SHORT).show()
    }

    override fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg: SubtitleDownloadArg) {
        Toast.makeText(
            activity,
            R.string.subtitle_download_user_priveledge,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull to refresh is switched off, because the list is driven only by observed data.
        mSwipeRefreshLayout?.setEnabled(false)

        // A missing argument counts as false, so a fragment created without newInstance behaves as
        // a normal entry.
        val isFromNotification =
            arguments?.getBoolean("ARG_IS_FROM_NOTIFICATION") == true

        // When opened from a notification, the root is padded by the toolbar height and
        // HomeActivity restyles its status bar and toolbar. Other host activities get only the
        // padding.
        if (isFromNotification) {
            requireView().findViewById<CoordinatorLayout>(R.id.fragment_base_root)
                .topPadding = requireActivity().dimen(R.dimen.toolbar_height)

            (activity as? HomeActivity)?.apply {
                makeStatusBarVisible()
                setToolbarColor(false, 0, true, true)
            }

        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only saved state is read here. It is applied later, once bindDownloadList receives a
        // list.
        if (savedInstanceState != null)
            savedRecyclerState = savedInstanceState.getParcelable(positionStateKey)
    }

    /**
     * The player receives a gallery data source built from the offline movie, not a network
     * stream.
     */
    override fun playOfflineMovie(offlineMovie: OfflineMovie) {
        activityNavigator.showPlayer(
            requireContext(),
            PlayerDataSource.galleryMovie(offlineMovie)
        )
    }


    /**
     * The item is found by equality through indexOf on the adapter's own list.
     */
    override fun removeItemFromList(item: DownloadFileModel) {
        mAdapter?.mItems?.let {
            mAdapter?.notifyItemRemoved(it.indexOf(item))
            it.remove(item)
        }

    }

    /**
     * This replaces the adapter contents wholesale, unlike bindDownloadDiffResult, which applies
     * incremental changes.
     */
    override fun resetDownloadListItems(newDownloadList: List<DownloadFileModel>) {
        mAdapter?.let {
            it.clear()
            it.addAll(newDownloadList)
        }

    }

    /**
     * The image and title are always the download-specific ones. The retry button's text is set
     * and the button is then hidden, and the error view is hidden too.
     */
    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        emptyView?.run {
            toVisible()
            findViewById<ImageView>(R.id.empty_view_img_iv)
                .setImageResource(R.drawable.ic_empty_download)
            findViewById<TextView>(R.id.empty_view_title_tv)
                .text = getString(R.string.no_downloaded_video_desc)
            findViewById<TextView>(R.id.empty_view_retry_btn)
                .text = getString(R.string.try_again)
            findViewById<TextView>(R.id.empty_view_retry_btn).toGone()

        }
        errorView?.toGone()
    }


    override fun showSubtitleChooserDialog(movie: NewMovie) {
        // Nothing is shown when the movie has no subtitles, so subtitles!! is reached only after
        // hasSubtitle() passes.
        if (movie.hasSubtitle()) {
            val subtitles = movie.subtitles!!

            val subtitlesTitles = arrayOfNulls<CharSequence>(subtitles.size).also {

                for ((subtitleIndex, subtitle) in subtitles.withIndex()) {
                    // Language codes "fa" and "en" get translated names, and any other code is
                    // shown as is. For example, ["en","de"] gives ["English","de"] in the app
                    // language.
                    it[subtitleIndex] = when (val subtitleLanguage = subtitle.lng) {
                        "fa" -> getString(R.string.persian)
                        "en" -> getString(R.string.english)
                        else -> subtitleLanguage
                    }
                }

            }

            DialogBuilderFactory.with(activity!!)
                .title(R.string.subtitle_download)
                .content(R.string.select_which_subtitle_to_download)
                .items(*subtitlesTitles)
                .itemsCallback { dialog, itemView, position, text ->
                    mPresenter.downloadSubtitle(subtitles[position], movie)
                }
                .negativeText(R.string.cancel)

                .show()
        }

    }

    override fun startSubtitleDownloadService(subtitleDownloadArg: SubtitleDownloadArg) {
        mRecyclerView?.apply {
            // The message format receives an empty string first and the movie title second.
            Snackbar.make(
                this,
                String.format(
                    this@DownloadsFragment.resources.getString(R.string.subtitle_downloading_token),
                    "", subtitleDownloadArg.movieTitle
                ),
                Snackbar.LENGTH_LONG
            ).show()
        }
        // The service is started only while an activity is attached. Otherwise the download
        // request is dropped silently.
        activity?.also {
            it.startService(
                DownloadService.subtitleDownloadIntent(
                    requireActivity(),
                    subtitleDownloadArg
                )
            )
        }
    }

    /**
     * Falls back to an empty title if resources are unavailable.
     */
    fun trackScreen() {
        appEventsHandler.onScreenChanged(
            AppEventsHandler.ScreenType.DOWNLOAD,
            requireContext().resources?.getString(R.string.gallery) ?: "",
            DownloadsFragment::class.java.name,
            null
        )
    }

    override fun updateRecordDownloadLink(
        downloadFileModel: DownloadFileModel,
        newDownloadLink: String,
        newHeader: String
    ) {
        // The new link and header are saved before the download is re-queued, so the stored record
        // matches what the service fetches.
        fileDownloadDatabase.updateDownloadLink(downloadFileModel.fileId, newDownloadLink, newHeader)

        // Every field comes from the existing record except downloadUrl and authHeaders, which
        // take the new values. currentDownload is set from isHd(). For example, an HD file keeps
        // downloading in HD.
        FileDownloadService.requestDownload(

            shouldShowFirstSubtitle = downloadFileModel.hasSubtitle(),

            isHasCover = downloadFileModel.hasCover(),

            introEnd = downloadFileModel.introEnd,

            isOnInternalStorage = downloadFileModel.isOnInternalStorage(),

            thumbUrl = downloadFileModel.thumbUrl,

            castStart = downloadFileModel.castStart,

            playedContentId = downloadFileModel.fileId,

            coverUrl = downloadFileModel.coverUrl,

            currentDownload = downloadFileModel.isHd(),

            fileName = downloadFileModel.fileName,

            introStart = downloadFileModel.introStart,

            nextEpisodeUid = downloadFileModel.nextEpisodeUid,

            downloadUrl = newDownloadLink,

            authHeaders = newHeader,

            androidLink = "downloads_list_play"

        )

    }

    companion object {
        /**
         * The flag is stored under the same key that onViewCreated reads, so this factory is the
         * intended way to enable the notification layout.
         */
        fun newInstance(isFromNotification: Boolean): DownloadsFragment {
            val fragment = DownloadsFragment()
            fragment.arguments = bundleOf("ARG_IS_FROM_NOTIFICATION" to isFromNotification)
            return fragment
        }
    }


}
