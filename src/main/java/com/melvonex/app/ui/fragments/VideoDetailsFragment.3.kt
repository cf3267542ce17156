package com.melvonex.app.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.androidcore.commons.findRowPosition
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.commons.toast
import com.melvonex.androidcore.widgets.RationalImageView
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.details.adapters.CastableDeviceListAdapter
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.util.DetailsSmartViewInteractor
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.player.PlayArgs
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.player.PlayType
import com.melvonex.app.features.tracking.AnalyticsMovieInfoBuilder
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentUpdatePayload
import com.melvonex.app.ui.activities.ExpandedControlsActivity
import com.melvonex.app.utils.BackPressHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject
import pl.droidsonroids.casty.Casty
import pl.droidsonroids.casty.CastyPlayer
import pl.droidsonroids.casty.MediaData
import javax.inject.Inject

class VideoDetailsFragment : BaseFragment(), VideoDetailsView, MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BackPressHandler,
    Injectable {

    private var snackbar: Snackbar? = null

    private var longClickCount: Int = 0

    private var casty: Casty? = null

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter
    private var thumbLoaded: Boolean = false

    private val downloadCallback: HlsDownloadManager.DownloadCallback = object : HlsDownloadManager.DownloadCallback {
        override fun onDownloadFailed(movieId: String?, movieTitle: String?) {
            // The download manager reports every movie's downloads. Only events whose id matches
            // this screen's uid may touch its download button.
            if (movieId == videoDetailsPresenter.uid) {
                toast(R.string.download_didnt_complete)
                requireView().findViewById<ImageButton>(R.id.action_download).isEnabled = true

                requireView().findViewById<ImageButton>(R.id.action_download).setImageResource(
                    R.drawable.ic_file_download_white_24dp,
                )
            }
        }

        override fun onDownloadStarted(movieId: String?, movieTitle: String?) {
            if (movieId == videoDetailsPresenter.uid) {
                // A pending snackbar is cleared so it doesn't linger over the start message.
                snackbar?.dismiss()
                toast(R.string.start_downloading)
                requireView().findViewById<ImageButton>(R.id.action_download).isEnabled = false

                requireView()
                    .findViewById<ImageButton>(R.id.action_download)
                    .setImageResource(R.drawable.ic_downloading_ImageButton)
            }
        }

        override fun onDownloadFinished(movieId: String?, movieTitle: String?) {
            if (movieId == videoDetailsPresenter.uid) {
                toast(R.string.finish_downloading)

                // After a finished download the button stays disabled so the same movie isn't
                // queued again. Only a failure re-enables it.
                requireView().findViewById<ImageButton>(R.id.action_download).isEnabled = false

                requireView()
                    .findViewById<ImageButton>(R.id.action_download)
                    .setImageResource(R.drawable.ic_downloaded)
            }
        }

        override fun onDownloadProgress(
            movieId: String?,
            progress: Float,
        ) {
        }
    }

    private val smartViewInteractor = DetailsSmartViewInteractor(this)

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Built on first access, and then reused for the fragment's lifetime. It needs an attached
     * context at that moment.
     */
    private val gettingPlayInfoDialog: Lazy<Dialog?> = lazy {
        val dialog = Dialog(requireContext(), R.style.Dialog).apply {
            setContentView(R.layout.fragment_video_detail_details_dialog_layout)
            // It can't be cancelled by back or outside touch, so only the close and OK buttons
            // dismiss it.
            setCancelable(false)
            findViewById<View>(R.id.close_btn).setOnClickListener {
                dismiss()
            }
            findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener {
                dismiss()
                // OK reopens the device picker with true. The toolbar cast button passes false.
                showAvailableDevicesToPlay(true)
            }
        }
        dialog.apply {
            // The size is set after setContentView, so the dialog spans the full width and wraps
            // its height.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    /**
     * This must run after the view exists, because every lookup goes through requireView().
     */
    private fun setupClickListeners() = with(requireView()) {
        findViewById<View>(R.id.pills_container).setOnClickListener {
            onPlayOrPayClicked()
        }
        findViewById<View>(R.id.pills_container).setOnLongClickListener {
            onPlayLongClicked(it)
            // Returning true consumes the long press, so the normal click doesn't fire as well.
            true
        }

        findViewById<View>(R.id.video_detail_fragment_dislike_iv).setOnClickListener {
            videoDetailsPresenter.rateMovie(UserRate.LikeStatus.DISLIKE)
        }
        findViewById<View>(R.id.video_detail_fragment_like_iv).setOnClickListener {
            videoDetailsPresenter.rateMovie(UserRate.LikeStatus.LIKE)
        }
        findViewById<Toolbar>(R.id.toolbar).setContentInsetsAbsolute(0, 0)

        // Tapping the dim area behind the sheet is handled like back.
        findViewById<View>(R.id.fragment_video_detail_dim_view).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.bottomsheet_view_devices_chromecast_container)
            .setOnClickListener {
                // Does nothing when there is no media route button.
                mediaRouteButton?.performClick()
            }
        findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)
            .setOnClickListener {
                val behavior =
                    BottomSheetBehavior.from<View>(
                        findViewById(R.id.fragment_video_detail_castable_devices),
                    )
                // The devices sheet is hidden before acting, so the choice below runs with the
                // sheet out of the way.
                behavior
                    .state = BottomSheetBehavior.STATE_HIDDEN
                // The button toggles an existing session: playing pauses, paused resumes,
                // buffering only shows a toast. With no session it starts a new ChromeCast
                // playback.
                if (casty?.player?.isPlaying == true) {
                    casty?.player?.pause()
                } else if (casty?.player?.isPaused == true) {
                    casty?.player?.play()
                } else if (casty?.player?.isBuffering == true) {
                    toast(
                        R.string.chromecast_is_buffering,
                    )
                } else {
                    collapseCastableDevices()
                    onPlayOrPayClicked(PlayDevice.External.ChromeCast)
                }
            }

        val behavior =
            BottomSheetBehavior.from<View>(
                findViewById(R.id.fragment_video_detail_castable_devices),
            )
        // The sheet starts hidden. The callback keeps the dim view visible exactly while the sheet
        // is in any non-hidden state.
        behavior
            .state = BottomSheetBehavior.STATE_HIDDEN
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                if (newState != BottomSheetBehavior.STATE_HIDDEN) {
                    requireView()
                        .findViewById<View>(R.id.fragment_video_detail_dim_view)
                        .toVisible()
                } else {
                    requireView()
                        .findViewById<View>(R.id.fragment_video_detail_dim_view)
                        .toGone()
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
            }
        })

        val rvCastableDevices = findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv)
        val clickListener = CastableDeviceClickListener(rvCastableDevices, this@VideoDetailsFragment)
        val selectListener = CastableDeviceSelectListener(rvCastableDevices, this@VideoDetailsFragment)
        val actionListener = CastableDeviceActionListener(rvCastableDevices, this@VideoDetailsFragment)
        rvCastableDevices
            .adapter = CastableDeviceListAdapter(clickListener, actionListener, selectListener)
        rvCastableDevices.layoutManager = LinearLayoutManager(rvCastableDevices.context)
        rvCastableDevices.hasFixedSize()

        // Shared-element transition names are applied only when the caller supplied them in the
        // arguments.
        arguments?.getString("extra_thumb_transition_name")?.let {
            ViewCompat.setTransitionName(findViewById<RationalImageView>(R.id.fragment_video_detail_thumb_iv), it)
        }
        arguments?.getString("extra_title_transition_name")?.let { transitionName ->
            mMovieNameTV?.let { ViewCompat.setTransitionName(it, transitionName) }
        }

        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            configureItemAnimator()
        }

        findViewById<ImageButton>(R.id.details_view_toolbar_arrow_ib).setOnClickListener {
            activity?.onBackPressed()
        }

        setupAppBarListener()

        findViewById<SwipeRefreshLayout>(R.id.fragment_video_detail_swipe).apply {
            setOnRefreshListener(this@VideoDetailsFragment)
            setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark)
        }

        if (App.instance.isUserAGoat()) {
            // Counts long presses on the share, download and bookmark buttons
            val longClickListener = View.OnLongClickListener {
                when (it.id) {
                    com.talbevio.aparat.kids.R.id.action_bookmark,
                    com.talbevio.aparat.kids.R.id.action_download,
                    com.talbevio.aparat.kids.R.id.action_share ->
                        longClickCount++
                }
                // The long press is consumed even for ids outside the three counted buttons.
                true
            }
            findViewById<ImageButton>(R.id.action_share)
                .setOnLongClickListener(longClickListener)
            findViewById<ImageButton>(R.id.action_download)
                .setOnLongClickListener(longClickListener)
            mBookMarkIB?.setOnLongClickListener(longClickListener)
        }

        mCastProgressBar?.setOnClickListener {
            toast(R.string.connecting_to_device)
        }

        findViewById<ImageButton>(R.id.action_share).setOnClickListener {
            appEventsHandler.onUserSharedMovie(
                videoDetailsPresenter.movie.uid,
                AnalyticsMovieInfoBuilder().withMovie(videoDetailsPresenter.movie).build(),
            )

            val shareIntent = Intent(Intent.ACTION_SEND)
            // For example, a title "X" gives the share_text formatted with "X", then CRLF, then
            // share_domain followed directly by the uid.
            val text =
                (
                    getString(
                        R.string.share_text,
                        videoDetailsPresenter.movie.movie_title,
                    ) + "\r\n" + getString(R.string.share_domain) + videoDetailsPresenter.movie.uid
                )
            shareIntent.type =
                "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.app_name),
            )

            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    this@VideoDetailsFragment.resources.getString(R.string.action_share),
                ),
            )
        }
        findViewById<ImageButton>(R.id.action_download).setOnClickListener {
            startDownload()
        }

        mBookMarkIB?.setOnClickListener {
            // Bookmarking requires sign-in. Otherwise a login prompt is shown, tagged with the
            // action that triggered it.
            if (User.IsSignedIn()) {
                videoDetailsPresenter.toggleWishlist()
            } else {
                showLoginNeededDialog("action_bookmark", R.string.sigin_to_complete_action_bookmark)
            }
        }

        findViewById<ImageButton>(R.id.action_cast).setOnClickListener {
            showAvailableDevicesToPlay(false)
        }
    }

    private fun startDownload() {
        // Downloading has the same sign-in rule as bookmarking. Only signed-in users reach the
        // download dialog.
        if (User.IsSignedIn()) {
            showDownloadDialog()
        } else {
            showLoginNeededDialog("action_download", R.string.sigin_to_complete_action_download)
        }
    }

    private fun onCommentThumbsClicked(
        rowView: View,
        commentPosition: Int,
        comment: Comment,
        likeStatus: UserRate.LikeStatus,
    ) {
        // The row is null when the view isn't found in the list. The presenter still receives the
        // toggle, but the adapter isn't notified.
        val rowPosition: Int? = mRecyclerView?.findRowPosition(rowView)
        disableItemAnimator()
        videoDetailsPresenter.onThumbsToggleClicked(
            rowPosition,
            comment,
            commentPosition,
            likeStatus,
        ) { newComment: Comment ->
            rowPosition?.let {
                // A payload update lets the adapter refresh just the one comment rather than
                // rebinding the whole row.
                mDetailsAdapter.notifyItemChanged(it, CommentUpdatePayload(newComment, commentPosition))
            }
        }
    }

    private fun castMedia(playArgs: PlayArgs) {
        val player: CastyPlayer? = casty?.player

        // A cast session is already active: open its controls instead of loading the media again
        if (player != null && (player.isBuffering || player.isPlaying || player.isPaused)) {
            // Returns without loading media, so the current session keeps its position.
            startActivity(Intent(activity, ExpandedControlsActivity::class.java))
            return
        }

        // Only online play types can be cast. Any other playType throws ClassCastException here,
        // so callers must pass PlayType.Online.
        val movie = (playArgs.playType as PlayType.Online).movie

        // The content type is always HLS, whatever the source. movie_src may be null when the
        // movie has no watch_action.
        val (movieSource, contentType) = movie.watch_action?.movie_src to "application/x-mpegurl"

        val mediaDataBuilder =
            MediaData.Builder(movieSource)
                .setStreamType(MediaData.STREAM_TYPE_BUFFERED)
                .setMediaType(MediaData.MEDIA_TYPE_MOVIE)
                .setContentType(contentType)
                .setTitle(movie.movie_title)
                .setSubtitle(movie.description)
                .addPhotoUrl(movie.movie_img_b)
                .setAutoPlay(true)
                .setCustomData(JSONObject().put("uid", videoDetailsPresenter.uid))
                .setPosition(playArgs.externalLastWatchedPosition)

        // Subtitles are attached only when the presenter reports them. Each label prefers lng_fa
        // and falls back to lng.
        if (videoDetailsPresenter.hasSubtitle()) {
            videoDetailsPresenter.movie.subtitles?.forEach { subtitle ->
                mediaDataBuilder.addSubtitle(
                    subtitle.src_vtt,
                    subtitle.lng_fa ?: subtitle.lng,
                )
            }
        }

        casty?.player?.loadMediaAndPlay(
            mediaDataBuilder.build(),
        )
    }

    companion object {
        /**
         * The arguments carry only the detail arg. The transition-name extras read in
         * setupClickListeners are absent unless added elsewhere.
         */
        fun newInstance(detailArg: DetailArg): VideoDetailsFragment {
            val fragment = VideoDetailsFragment()
            val args =
                bundleOf(
                    "arg_detail_arg" to detailArg,
                )
            fragment.arguments = args
            return fragment
        }
    }
}
