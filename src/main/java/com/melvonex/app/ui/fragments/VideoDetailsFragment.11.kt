package com.melvonex.app.ui.fragments

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentUpdatePayload
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.BackPressHandler
import com.google.android.material.snackbar.Snackbar
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class VideoDetailsFragment : BaseFragment(), VideoDetailsView, MovieDetailItemsClickListener,
        SwipeRefreshLayout.OnRefreshListener, BackPressHandler, Injectable {

    private lateinit var detailsAdapter: MovieDetailsAdapter
    private var returnAction: String? = null
    private var dialog: MaterialDialog? = null
    private fun disableItemAnimator() = Unit

    override fun onRateFailed(msg: String) {
        // The snackbar is skipped when the view or its root layout is absent.
        view?.findViewById<CoordinatorLayout>(R.id.main_root_layout)?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show()
        }
        // After a failed rate, both like and dislike icons are shown again and both progress bars
        // hidden, so either button can be pressed again.
        requireView().findViewById<ImageView>(R.id.video_detail_fragment_dislike_iv).toVisible()
        requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_dislike_pb).toInvisible()
        requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv).toVisible()
        requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_like_pb).toInvisible()
    }

    override fun showLikeToggleFailed() {
        view?.findViewById<CoordinatorLayout>(R.id.layout_send_comment_root)?.let {
            Snackbar.make(it, getString(R.string.error_happened_try_again), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showLikeToggleSucceededToast() {
        view?.findViewById<CoordinatorLayout>(R.id.layout_send_comment_root)?.let {
            Snackbar.make(it, getString(R.string.comment_liked_succeed), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onWishToggleFailed(msgResId: Int) {
        view?.findViewById<CoordinatorLayout>(R.id.main_root_layout)?.let {
            Snackbar.make(it, it.resources.getString(msgResId), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showSendCommentFailedMessage(msgResId: Int) {
        view?.findViewById<CoordinatorLayout>(R.id.layout_send_comment_root)?.let {
            Snackbar.make(it, getString(msgResId), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showLikeToggleFailed(toggleFailMessageId: Int) {
        view?.findViewById<CoordinatorLayout>(R.id.layout_send_comment_root)?.let {
            Snackbar.make(it, getString(toggleFailMessageId), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onInfoLoadFailed(msg: Int) {
        // Resolves the string resource and forwards to the String overload.
        onInfoLoadFailed(getString(msg))
    }

    private val confirmDialog = lazy {
        // Built lazily on first access, so the fragment must be attached to a context by then. Not
        // cancelable, so the negative button is the only way out, and it cancels the pending play.
        MaterialDialog.Builder(requireContext())
                .progress(true, 0)
                .content(R.string.wait_info)
                .cancelable(false)
                .negativeText(R.string.download_dialog_cancel)
                .onNegative { _, _ ->
                    presenter.cancelPlay()
                }
                .autoDismiss(true)
                .build()
    }

    private val gettingPlayInfoDialog = lazy {
        MaterialDialog.Builder(requireContext())
                .progress(true, 0)
                .content(R.string.wait_info)
                .cancelable(false)
                .negativeText(R.string.download_dialog_cancel)
                .onNegative { _, _ ->
                    presenter.cancelPlay()
                }
                .autoDismiss(true)
                .build()
    }

    /**
     * Always resolves to the getting-play-info dialog.
     */
    private val progressDialog: MaterialDialog
        get() = gettingPlayInfoDialog.value

    /**
     * A cancel request from the download manager takes the same path as cancelling the waiting
     * dialog.
     */
    private val downloadCallback = object : HlsDownloadManager.DownloadCallback() {
        override fun onDownloadCancelRequested() {
            presenter.cancelPlay()
        }
    }


    /**
     * update comment on same position in comments array on like, dislike, report,...
     *
     * @param newComment the changed comment
     */

    fun updateCommentOnToggle(newComment: Comment) {
        disableItemAnimator()
        //find comments list item adapter position (comments row type is 5)
        val commentsDetailItemPosition = detailsAdapter.mItems.indexOfFirst {
            it.itemType == 5
        }
        //get comment item details
        val commentVideoDetail = detailsAdapter.mItems[commentsDetailItemPosition] as? CommentVideoDetail
        //get comments array
        val list = commentVideoDetail?.mCommentArrayList ?: return

        // find commentToUpdatePosition by finding same comments fields
        val commentToUpdatePosition = list.indexOfFirst {
            // Comments are matched by content (body, name and sdate), not by identity; if two
            // comments share all three, only the first is replaced.
            it.body == newComment.body && it.name == newComment.name && it.sdate == newComment.sdate
        }

        // The changed comment is not in the list, so nothing is replaced and the adapter is not
        // notified.
        if (commentToUpdatePosition == -1) return

        //update comment
        list[commentToUpdatePosition] = newComment

        val payload = CommentUpdatePayload(newComment, commentToUpdatePosition)
        // The payload carries the inner comment position so the adapter can rebind just that
        // comment inside the comments row instead of rebinding the whole row.
        detailsAdapter.notifyItemChanged(commentsDetailItemPosition, payload)
    }

    override fun onReviewsMoreClicked(view: View) {
    }

    private fun getConfirmDialog(): MaterialDialog {
        return confirmDialog.value
    }

    override fun onRateEmpty() {
    }

    override fun onRateFinished() {
    }


    override fun showAvailableOfflineVersions(
            titles: Array<String>,
            downloadInfos: List<DownloadFileModel>,
            movieName: String,
            lastWatchPos: Long,
            playDevice: PlayDevice
    ) {
    }

    override fun showListEmptyView(emptyStateDrawableRes: Int) {
    }

    override fun hideMovieDetailsLoadingProgress() {
    }

    override fun onAllPagesReset() {
    }

    override fun onAllPagesLoaded() {
    }

    override fun onLoginIssue() {

    }

    override fun showUidNotSetError() {
    }

    override fun showMovieDetailsLoadStarted() {
    }

    override fun onLoadFailed(msgResId: Int) {
    }

    override fun onLoadFailed(msg: String) {
    }

    override fun onInfoLoadFailed(msg: String) {
    }

    companion object {
        @JvmStatic
        fun newInstance(detailArg: DetailArg): VideoDetailsFragment {
            return VideoDetailsFragment().apply {
                // Readers of the arguments must use the same key. bundleOf throws
                // IllegalArgumentException when the value's type cannot be stored in a Bundle.
                arguments = bundleOf(
                        "arg_detail_arg" to detailArg
                )
            }
        }
    }
}
