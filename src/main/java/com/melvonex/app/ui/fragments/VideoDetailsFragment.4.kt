package com.melvonex.app.ui.fragments

import android.text.Html
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.details.models.WatchType
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.player.PlayArgs
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.player.PlayType
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.models.entities.OldWatchAction
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.google.android.material.snackbar.Snackbar
import com.talbevio.smartviewsdk.SmartViewHelper
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import pl.droidsonroids.casty.Casty
import javax.inject.Inject

class VideoDetailsFragment : BaseFragment(), VideoDetailsView,
    MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener, BackPressHandler, Injectable {

    private var smartViewHelper: SmartViewHelper? = null

    private lateinit var mDetailsAdapter: MovieDetailsAdapter

    private var casty: Casty? = null
    private var dialog: MaterialDialog? = null
    private val downloadCallback: HlsDownloadManager.DownloadCallback =
        object : HlsDownloadManager.DownloadCallback {
            override fun onDownloadError(
                downloadManager: HlsDownloadManager,
                throwable: Throwable
            ) {
                // Clears the progress that onExtractFileUrl shows before reporting the error.
                hideProgress()
                // The download callback can fire after the fragment has left its activity, and
                // requireView() throws once the view is gone, so the error snackbar is only shown
                // while the fragment is added.
                if (isAdded) {
                    requireView().snack(getString(R.string.err_download_failed), Snackbar.LENGTH_LONG)
                }
            }

            override fun onDownloadAddingToQueue() {
                // Clears the progress that onExtractFileUrl shows before the queue popup appears.
                hideProgress()
                // Choosing download in the popup goes back through onOfflineClicked(true).
                val onDownload: () -> Unit = { onOfflineClicked(true) }
                activityCallback?.showOnDownloadPopup(onDownload)
            }

            override fun onExtractFileUrl() {
                showProgress(getString(R.string.getting_file_url))
            }

            override fun onDownloadFailureAdding() {
                activityCallback?.showDownloadFailureAdding()
            }
        }

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private fun startPlayback(playArgs: PlayArgs) {
        when (val playType = playArgs.playType) {
            is PlayType.Online -> {
                activityNavigator.showPlayerForResult(
                    this,
                    PlayerDataSource.streamMovie(playType.movie),
                    4
                )
            }

            is PlayType.Offline -> {
                activityNavigator.showPlayer(
                    requireContext(),
                    PlayerDataSource.galleryMovie(playType.offlineMovie)
                )
            }
        }
    }

    private fun showSmartViewControlDialog(playArgs: PlayArgs) {
        // Only valid for online playback; an Offline play type makes this cast throw
        // ClassCastException.
        val movie = (playArgs.playType as PlayType.Online).movie

        // Throws if the watch action or its movie_src is null, and this happens before the control
        // dialog is built.
        smartViewHelper?.playContent(
            playArgs.watchAction?.movie_src!!,
            movie.movie_title ?: "",
            movie.movie_img_m
        )

        // The subtitle flag is true only for a non-empty subtitle list, and only the first
        // subtitle is passed, or null when there is none.
        SmartViewControlDialog.show(
            requireActivity().supportFragmentManager,
            movie.movie_img_m,
            movie.movie_title ?: "",
            movie.durationInMin?.toString() ?: "",
            (playArgs.watchAction?.subtitle?.size ?: 0) > 0,
            playArgs.watchAction?.subtitle?.getOrNull(0),
            playArgs.watchAction?.movie_src ?: "",
            playArgs.externalLastWatchedPosition,
        )
    }

    private fun showDownloadDialog() {
        // A download starts only for PLAY with can_download true. Every other case, including a
        // null watch action, shows can_download_txt in an informational dialog instead.
        when (videoDetailsPresenter.movie.watch_action?.type) {
            WatchType.WATCH_LATER -> {
                DialogBuilderFactory.with(activity!!)
                    .content(
                        videoDetailsPresenter.movie.watch_action?.can_download_txt
                            .toString()
                    )
                    .negativeText(R.string.ok_informal)
                    .show()
            }

            WatchType.PLAY -> {
                if (videoDetailsPresenter.movie.watch_action?.can_download == true) {
                    HlsDownloadManager.startDownload(
                        requireActivity(),
                        getConfirmDialog(),
                        videoDetailsPresenter.movie,
                        downloadCallback
                    )
                } else {
                    DialogBuilderFactory.with(activity!!)
                        .content(
                            videoDetailsPresenter.movie.watch_action?.can_download_txt
                                .toString()
                        )
                        .negativeText(R.string.ok_informal)
                        .show()
                }
            }

            else -> {
                DialogBuilderFactory.with(activity!!)
                    .content(
                        videoDetailsPresenter.movie.watch_action?.can_download_txt
                            .toString()
                    )
                    .negativeText(R.string.ok_informal)
                    .show()
            }
        }
    }

    private fun scrollToCommentRow() {
        // 5 is the item type of the comment row
        val commentIndex = mDetailsAdapter.mItems.indexOfFirst { it.itemType == 5 }

        // indexOfFirst gives -1 when no comment row exists, and then nothing scrolls. Offset 0
        // puts the row at the top of the list.
        if (commentIndex != -1) {
            (mRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                commentIndex,
                0
            )
        }
    }

    private fun setCastIcon(@DrawableRes castIcon: Int) {
        view?.findViewById<ImageButton?>(R.id.action_cast)?.setImageResource(castIcon)
    }

    private fun setCommentSending(isLoading: Boolean) {
        // Throws NoSuchElementException when the adapter holds no CommentVideoDetail, so callers
        // must only use this once the comment row is present.
        mDetailsAdapter.mItems.first { it is CommentVideoDetail }
            .let {
                (it as CommentVideoDetail).sendCommentInProgress = isLoading
            }
    }

    private fun configureItemAnimator() {
        mRecyclerView?.apply {
            itemAnimator = SlideInUpAnimator().apply {
                // Each added row slides in over 150 ms.
                addDuration = 150
            }
        }
    }

    private fun updateLikeButtons(userRateStatus: UserRate.LikeStatus) {
        // Both rating spinners are hidden for every status, including ones that leave the icons
        // unchanged.
        requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_like_pb)
            .toInvisible()
        requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_dislike_pb)
            .toInvisible()

        when (userRateStatus) {
            UserRate.LikeStatus.LIKED -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv)
                    .apply {
                        setImageResource(R.drawable.thumb_up_active)
                        toVisible()
                        // The chosen thumb is drawn at full opacity and the other one is dimmed to
                        // 0.7.
                        alpha = 1F
                    }
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_dislike_iv)
                    .apply {
                        setImageResource(R.drawable.thumb_down)
                        alpha = 0.7F
                    }
            }

            UserRate.LikeStatus.DISLIKED -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_dislike_iv)
                    .apply {
                        setImageResource(R.drawable.thumb_down_active)
                        toVisible()
                        alpha = 1F
                    }
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv)
                    .apply {
                        setImageResource(R.drawable.thumb_up)
                        alpha = 0.7F
                    }
            }

            else -> {}
        }
        // Runs for every status, including those the when above ignores.
        onDuplicatedRate(userRateStatus)
    }

    /**
     * Shows up a dialog that a SmartView device is connected.
     */
    fun showSmartViewConnectedDialog() {
        DialogBuilderFactory.with(requireContext())
            .content(
                getString(
                    R.string.info_connected_to_smartview_token,
                    smartViewHelper?.connectedService?.type
                )
            )
            .positiveText(R.string.show_movie)
            .negativeText(R.string.disconnect)
            .onNegative { _, _ -> smartViewHelper?.disconnect() }
            .onPositive { _, _ ->
                collapseCastableDevices()
                // TODO: This onPlay is for SamsungSmartView
                onPlayOrPayClicked(PlayDevice.External.SmartView)
            }
            .show()
    }

    private fun showPrePlayAlert(watchAction: OldWatchAction, playDevice: PlayDevice?) {
        val prePlayAlert = watchAction.pre_play_alert
        val builder =
            MaterialDialog.Builder(activity!!)
                .title(prePlayAlert?.title ?: "")
                .content(Html.fromHtml(prePlayAlert?.text))
                .neutralText(R.string.show_movie)
                .cancelable(true)
                .autoDismiss(false)
                .onNeutral { dialog, _ ->
                    dialog.dismiss()
                    handleAfcnThenPlay(playDevice)
                }

        // The first action maps to the negative button and the second to the positive one; further
        // actions are ignored. A null or empty list leaves only the neutral button.
        prePlayAlert?.action?.let { actions ->
            if (actions.isNotEmpty()) {
                actions[0].also {
                    builder.negativeText(it.title)
                    builder.onNegative(PrePlayNegativeListener(it, this, builder))
                }
            }

            if (actions.size > 1) {
                actions[1].also {
                    builder.positiveText(it.title)
                    builder.onPositive(PrePlayPositiveListener(it, this, builder))
                }
            }
        }
        builder.show()
    }
}
