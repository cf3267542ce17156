package com.melvonex.app.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.commons.toast
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.util.DetailsSmartViewInteractor
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.tracking.AnalyticsMovieInfoBuilder
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.ui.activities.BaseActivity
import com.melvonex.app.utils.BackPressHandler
import com.melvonex.app.utils.StringUtils
import com.google.android.material.snackbar.Snackbar
import com.talbevio.smartviewsdk.SmartViewHelper
import javax.inject.Inject
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import timber.log.Timber

class VideoDetailsFragment :
    BaseFragment(),
    VideoDetailsView,
    MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BackPressHandler,
    Injectable {
    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    internal var smartViewHelper: SmartViewHelper? = null

    private val downloadCallback = object : HlsDownloadManager.DownloadCallback {
        override fun onFinished(
            id: Int,
            uri: Uri,
            localUri: Uri,
            title: String,
        ) {
        }

        override fun onStart(session: HlsDownloadManager.DownloadSession) {
        }

        override fun onPause(sessionIds: Set<Int>) {
        }

        override fun onRemoved() {
        }

        override fun onDownloadsPaused() {
        }
    }
    /**
     * This interactor always reports a non-series with selection 0 and season 0. currentDetail
     * reads the presenter's movie on every access.
     */
    private val smartViewInteractor = object : DetailsSmartViewInteractor {
        override val currentDetail: NewMovie
            get() = videoDetailsPresenter.movie

        override fun getSelectionId(): Int {
            return 0
        }

        override val currentSeasonNumber: Int
            get() = 0

        override fun isSeries(): Boolean {
            return false
        }

        override fun casterDeviceDisconnected() {
        }

    }
    private var longClickCount: Int = 0
    private var thumbLoaded: Boolean = false
    private var dialog: MaterialDialog? = null

    override fun onOtherEpisodesClicked() {
        val movie = videoDetailsPresenter.movie
        // Without a uid, no seasons list is opened. A null title is stripped as an empty string.
        if (movie.uid != null) {
            val baseActivity = activity as? BaseActivity
            baseActivity?.addFragmentBackStack(
                SeasonsListFragment.newInstance(
                    StringUtils.stripSerialName(movie.movie_title ?: "").toString(),
                    movie.uid, movie.movie_img_m, movie.cover, movie.hasCover()
                )
            )
        }
    }

    override fun onPlayLongClicked(view: View) {
        // The feedback dialog opens only when longClickCount is exactly 3. Any other value makes
        // the long click do nothing.
        if (longClickCount == 3) {
            DialogBuilderFactory.with(activity!!)
                .title("Send Feedback")
                .content("Send us some feedback!")
                .input(
                    "Add your comment here!", null, true
                ) { dialogx, message ->
                    if (!TextUtils.isEmpty(message) && "hnj\$\$" == message.toString()) {
                        // The list holds the labels "0" to "300", which is 301 entries. Each
                        // position equals its label, so position 276 is the item labelled "276".
                        val cheatCode: MutableList<String> = ArrayList()
                        for (i in 0..300) {
                            cheatCode.add(i.toString())
                        }

                        DialogBuilderFactory.with(activity!!)
                            .title("D")
                            .content("DDD")
                            .autoDismiss(false)
                            .cancelable(true)
                            .items(
                                cheatCode
                            )
                            .itemsCallback { dialogi, itemView, position, text ->
                                dialogi.dismiss()
                                // Every other position just closes the dialog, because
                                // autoDismiss(false) leaves closing to this callback.
                                if (position == 276) {
                                    App.getInstance().toggleGoatStatus(true)
                                    toast("Enabled!")
                                    // The status set to true above is switched back off by
                                    // GoatStatusRunnable after 1000 ms. The Handler is tied to the
                                    // current thread's looper, so the reset runs on the thread
                                    // that showed the dialog.
                                    Handler().postDelayed(
                                        GoatStatusRunnable.runnable,
                                        1000
                                    )
                                }
                            }
                            .show()
                    } else {
                        toast("Maybe Next time ...?")
                    }
                }
                .show()
        }
    }

    override fun onPlayOrPayClicked(playDevice: PlayDevice?) {
        Timber.d("onPlayOrPayClicked(), watchAction:[%s]", videoDetailsPresenter.movie.watch_action)
        val watchAction = videoDetailsPresenter.movie.watch_action
        // With a null watch_action nothing happens. A pre-play alert takes precedence, and the
        // return keeps handleAfcnThenPlay from running here.
        watchAction?.let { st ->
            if (st.pre_play_alert != null) {
                showPrePlayAlert(st, playDevice)
                return
            }
            handleAfcnThenPlay(playDevice)
        }
    }

    /**
     * Resolves the resource and delegates to the String overload.
     */
    override fun onRateFailed(msgResId: Int) {
        onRateFailed(getString(msgResId))
    }

    override fun onRateStarted(likeStatus: UserRate.LikeStatus) {
        // Only the tapped button swaps its icon for a spinner. Any other status changes nothing.
        when (likeStatus) {
            UserRate.LikeStatus.LIKE -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv)
                    .toInvisible()
                requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_like_pb)
                    .toVisible()
            }
            UserRate.LikeStatus.DISLIKE -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_dislike_iv)
                    .toInvisible()
                requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_dislike_pb)
                    .toVisible()
            }
            else -> {
            }
        }
    }

    override fun onRateSucceeded(
        userRateStatus: UserRate.LikeStatus,
        rateCount: Int,
        ratePercent: Int,
        message: String,
    ) {
        analytics.trackWebEngageEvent(
            ParamsBuilder(
                Event.Rate(
                    UserRate.getRateValue(
                        userRateStatus
                    )
                )
            )
                .withMovie(videoDetailsPresenter.movie)
                .build()
        )
        appEventsHandler.rate(
            videoDetailsPresenter.movie.uid,
            userRateStatus.name,
            AnalyticsMovieInfoBuilder().withMovie(videoDetailsPresenter.movie).build()
        )
        // The snackbar shows only if the view and its root layout exist. The rate below is bound
        // either way.
        view?.findViewById<CoordinatorLayout>(R.id.main_root_layout)?.let { layout ->
            val snackbar = Snackbar.make(
                layout,
                message,
                Snackbar.LENGTH_LONG
            )
            snackbar.show()
        }
        bindMovieRate(ratePercent, userRateStatus, rateCount)
    }

    override fun onRefresh() {
        configureItemAnimator()
        videoDetailsPresenter.onRefreshData()
    }

    override fun onResume() {
        super.onResume()
        videoDetailsPresenter.onResume()
        // Falls back to "movie" when no argument or name is present. In that case the uid passed
        // is null.
        appEventsHandler.onScreenChanged(
            AppEventsHandler.ScreenType.MOVIE,
            arguments?.getParcelable<DetailArg>("arg_detail_arg")?.movieName ?: "movie",
            VideoDetailsFragment::class.java.name,
            arguments?.getParcelable<DetailArg>("arg_detail_arg")?.uid
        )
        Timber.d("onResume()")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is cleared after state is saved, so later code treats the thumbnail as not
        // loaded.
        thumbLoaded = false
    }

    override fun onSendCommentFinished() {
        requireView().findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress)
            .toGone()
        requireView().findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).toVisible()
        requireView().findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = true
        setCommentSending(false)
    }

    override fun onSendCommentStarted(
        commentBody: String, userName: String,
        currentDayWithMonth: String,
    ) {
        requireView().findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress)
            .toVisible()
        requireView().findViewById<ImageButton>(R.id.layout_send_comment_submit_iv)
            .toGone()
        // The input stays disabled while sending. onSendCommentFinished enables it again.
        requireView().findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = false
        setCommentSending(true)
    }

    override fun onSendCommentSucceed(sendCommentMessage: String?) {
        analytics.trackWebEngageEvent(
            ParamsBuilder(Event.Comment())
                .withMovie(videoDetailsPresenter.movie).build()
        )
        appEventsHandler.comment(
            videoDetailsPresenter.movie.uid,
            AnalyticsMovieInfoBuilder().withMovie(videoDetailsPresenter.movie).build()
        )
        DialogBuilderFactory.with(
            requireActivity()
        )
            .content(sendCommentMessage ?: getString(R.string.send_comment_succeed))
            .positiveText(getString(R.string.ok))
            .onPositive { dialog, _ ->
                dialog.dismiss()
                // Comments reload only after the user confirms. cancelable(false) leaves the
                // button as the only way out.
                videoDetailsPresenter.loadMovieComments(true)
            }
            .cancelable(false)
            .build()
            .show()
        // The field is cleared right away, before the dialog is dismissed.
        requireView().findViewById<EditText>(R.id.layout_send_comment_et).setText("")
    }

    override fun onStart() {
        super.onStart()

        // The listener is added here and removed in onStop, so it is registered only while the
        // fragment is started. With no activity the helper becomes null and both calls are
        // skipped.
        smartViewHelper = activity?.application?.let { SmartViewHelper.getInstance(it) }
        smartViewHelper?.addInteractionListener(smartViewInteractor)
    }

    override fun onStop() {
        super.onStop()
        // The confirm dialog is dismissed on every stop so it does not stay shown while the
        // fragment is stopped.
        getConfirmDialog().dismiss()
        videoDetailsPresenter.onStop()
        smartViewHelper?.removeInteractionListener(smartViewInteractor)
    }

    companion object {
        fun newInstance(detailArg: DetailArg): VideoDetailsFragment {
            return VideoDetailsFragment().apply {
                // This key must match the one read in onResume.
                arguments = bundleOf("arg_detail_arg" to detailArg)
            }
        }
    }
}

/**
 * Each read of runnable builds a new Runnable instance. Every run only turns the status off.
 */
private object GoatStatusRunnable {
    val runnable: Runnable
        get() = Runnable { App.getInstance().toggleGoatStatus(false) }
}
