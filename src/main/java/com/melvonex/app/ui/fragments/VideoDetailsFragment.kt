package com.melvonex.app.ui.fragments

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.app.R
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.details.adapters.CastableDeviceListAdapter
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.util.DetailsSmartViewInteractor
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.tracking.AnalyticsMovieInfoBuilder
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.models.entities.CastableDevice
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.melvonex.app.utils.DeviceInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.talbevio.smartviewsdk.CastStates
import com.talbevio.smartviewsdk.SmartViewHelper
import javax.inject.Inject
import pl.droidsonroids.casty.Casty

class VideoDetailsFragment :
    BaseFragment(),
    VideoDetailsView,
    MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BackPressHandler,
    Injectable {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    /**
     * These callbacks call requireView(), which throws IllegalStateException if they fire while
     * the fragment has no view.
     */
    private val smartViewInteractor = DetailsSmartViewInteractor(
        onSmartViewDevicesLoaded = { devices ->
            requireView().findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv).adapter
                ?.run { this as? CastableDeviceListAdapter }?.apply {
                    // Clearing first makes the list replace the previous scan instead of appending
                    // duplicates.
                    clear()
                    addAll(devices.map { CastableDevice.SmartViewDevice(it) })
                }
            if (devices.isEmpty()) {
                // With no devices found the icon returns to the idle cast icon, whatever state it
                // showed before.
                setCastIcon(R.drawable.ic_cast_black_24dp)
            }
        },
        onCastServiceChanged = {
        },
        onCastStateChanged = { state ->
            when (state) {
                CastStates.DISCONNECTED -> setCastIcon(R.drawable.ic_cast_black_24dp)
                CastStates.CONNECTING -> {
                    // The cast forces this resource to be an AnimationDrawable; a different
                    // drawable type would throw ClassCastException here.
                    val drawable = ContextCompat.getDrawable(
                        activity!!,
                        R.drawable.cast_ic_notification_connecting
                    ) as AnimationDrawable
                    requireView().findViewById<ImageButton>(R.id.action_cast)
                        .setImageDrawable(drawable)
                    // An AnimationDrawable does not animate on its own; start() is called after it
                    // is attached to the button.
                    drawable.start()
                }
                CastStates.CONNECTED -> setCastIcon(R.drawable.ic_cast_connected_black_24dp)
            }
            requireView().findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv).adapter
                ?.run { this as? CastableDeviceListAdapter }?.apply {
                    // The match is by the currently connected service id, so only the row of the
                    // device being cast to has its state changed.
                    val index = mItems.indexOfFirst { castableDevice ->
                        castableDevice is CastableDevice.SmartViewDevice &&
                                castableDevice.service.id == smartViewHelper?.connectedService?.id
                    }
                    // No listed device matches the connected service, so there is no row to
                    // update.
                    if (index < 0) return@apply
                    (mItems[index] as CastableDevice.SmartViewDevice).setCastState(
                        when (state) {
                            CastStates.DISCONNECTED -> CastableDevice.CastState.DISCONNECTED
                            CastStates.CONNECTING -> CastableDevice.CastState.CONNECTING
                            CastStates.CONNECTED -> CastableDevice.CastState.CONNECTED
                        }
                    )
                    // Re-binds just this row so its cast-state indicator redraws.
                    update(mItems[index], index)
                }
        },
        onDeviceStreamProgress = { progress ->
            videoDetailsPresenter.onSmartViewCastStreamProgress(progress)
        },
        onDeviceStreamStarted = { length ->
            videoDetailsPresenter.onSmartViewCastStreamStarted(length)
        },
        onDeviceStreamFinished = {
            videoDetailsPresenter.onSmartViewCastStreamFinished()
        }
    )

    private var smartViewHelper: SmartViewHelper? = null
    private var smartViewDevicePicker: BottomSheetDialog? = null

    private var casty: Casty? = null
    private var castConnectChangeListener: Casty.OnConnectChangeListener? = null

    private var dialog: MaterialDialog? = null

    /**
     * Built once on first use, which needs an attached activity because activity!! throws
     * otherwise. It is non-cancelable, so it must be dismissed in code.
     */
    private val confirmDialog by lazy {
        DialogBuilderFactory.with(activity!!)
            .content(R.string.please_wait_)
            .progress(true, 0)
            .cancelable(false)
            .build()
    }

    private var longClickCount = 0
    private var isThumbLoaded = false
    private var returnAction: String? = null

    /**
     * Same rule as confirmDialog: it is created on first access and needs an attached activity.
     */
    private val gettingPlayInfoDialog by lazyFast {
        DialogBuilderFactory.with(activity!!).content(R.string.getting_play_info)
            .progress(true, 0).cancelable(false).build()
    }

    private fun setBookmarkState(isWished: Boolean, isBookmarkTogglingEnabled: Boolean) {
        // When toggling is disabled the button is hidden and its icon is left as it was.
        mBookMarkIB?.isVisible = isBookmarkTogglingEnabled
        if (!isBookmarkTogglingEnabled) {
            return
        }
        if (isWished) {
            mBookMarkIB?.setImageResource(R.drawable.ic_action_action_bookmark)
        } else {
            mBookMarkIB?.setImageResource(R.drawable.ic_action_add_to_wish)
        }
    }

    private val downloadCallback: HlsDownloadManager.DownloadCallback = object : HlsDownloadManager.DownloadCallback {
        override fun onDownloadFailed() {
        }

        override fun onDownloadStarted(quality: String?, downloadSize: Long) {
            // Starting a download also opens the subtitle chooser, before the events are tracked.
            videoDetailsPresenter.showSubtitleChooserDialog()
            analytics.trackWebEngageEvent(
                ParamsBuilder(Event.Download(quality, downloadSize))
                    .withMovie(
                        videoDetailsPresenter.movie
                    )
                    .build()
            )
            val movie = videoDetailsPresenter.movie
            // The size goes to this event as a string, while the tracking event above receives it
            // as a Long.
            appEventsHandler.downloadStarted(
                movie.uid,
                quality,
                downloadSize.toString(),
                AnalyticsMovieInfoBuilder().withMovie(movie).build()
            )
        }

        override fun onDownloadFinished() {
        }
    }

    private lateinit var mDetailsAdapter: MovieDetailsAdapter
    private var snackbar: Snackbar? = null

    private fun handleAfcnThenPlay(playDevice: PlayDevice?) {
        // Without a stored afcn the presenter updates it first; otherwise playback goes on
        if (AppSettings.afcn == null || AppSettings.afcn?.isEmpty() == true) {
            videoDetailsPresenter.updateUserAfcn(playDevice)
        } else {
            checkWatchStateOrStartPlaying(playDevice)
        }
    }

    private fun animateLikeStatus(likeStatus: UserRate.LikeStatus) {
        // Only LIKED and DISLIKED animate an icon; any other status does nothing.
        val scaleAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_in_scale_out)
        when (likeStatus) {
            UserRate.LikeStatus.LIKED -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv)
                    .startAnimation(scaleAnim)
            }
            UserRate.LikeStatus.DISLIKED -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_dislike_iv)
                    .startAnimation(scaleAnim)
            }
            else -> {
            }
        }
    }

    private fun bindMovieDetails(name: String, thumbUrl: String) {
        bindMovieTitle(name)
        bindMovieThumb(thumbUrl)
    }

    private fun promptRateDialog() {
        // Only original app builds are ever asked to rate.
        if (!DeviceInfo.isOriginalApp()) {
            return
        }
        val userManager: UserManager = UserManager
        // A minimum of 0 or less turns the prompt off. For example, with a minimum of 3, the
        // prompt appears once 3 videos are watched and the user has not yet rated through the
        // store.
        if ((
                !userManager.hasRateThroughStore && AppSettings.minMovieToWatchBeforeRate > 0) &&
            userManager.watchedVideoCount >= AppSettings.minMovieToWatchBeforeRate
        ) {
            // Google Play builds ask first with an in-app dialog, while Bazaar builds go straight
            // to the navigator's rate dialog. Any other store or missing store app shows nothing.
            if (DeviceInfo.isOriginalAppFromGoogleStore() && DeviceInfo.isGooglePlayInstalled()) {
                DialogBuilderFactory.with(activity!!)
                    .content(getString(R.string.want_to_rate))
                    .buttonsGravity(GravityEnum.END)
                    .positiveText(R.string.yes_i_will_rate)
                    .negativeText(R.string.no_rate_later)
                    .onPositive(
                        object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                                activityNavigator.showGooglePlayRateDialog(requireContext())
                            }
                        }
                    )
                    .show()
            } else if (DeviceInfo.isOriginalAppFromBazaarStore() && DeviceInfo.isBazaarInstalled()) {
                activityNavigator.showBazaarRateDialog(requireContext())
            }
        }
    }

    private fun disableItemAnimator() {
        // A null animator turns off item change animations, so rows update without cross-fades.
        mRecyclerView?.itemAnimator = null
    }

    internal fun collapseCastableDevices() {
        // BottomSheetBehavior.from throws if this view has no BottomSheetBehavior in its layout
        // params.
        BottomSheetBehavior.from<View>(
            requireView().findViewById(R.id.fragment_video_detail_castable_devices)
        ).state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        const val FRAGMENT_VIDEO_DETAIL_TAG = "fragment_video_detail_tag"
        const val ACTION_PLAY = "action_play"
        const val SHOULD_REFRESH_DETAIL_INFO = "SHOULD_REFRESH_DETAIL_INFO"
        const val ACTION_BOOKMARK = "action_bookmark"
        const val ACTION_RATE = "action_rate"
        const val ACTION_SEND_COMMENT = "action_send_comment"
        const val ACTION_LIKE_TOGGLE_COMMENT = "action_rate_comment"
        const val ACTION_DOWNLOAD = "action_download"
        const val RESULT_LIKE_TOGGLE = "result_like_toggle"
        const val PULSE_ANIMATION_DURATION = 310L
        fun newInstance(detailArg: DetailArg) = VideoDetailsFragment().apply {
            // Whatever reads the arguments must use this same key. bundleOf only accepts types a
            // Bundle can hold, so DetailArg must be one of them.
            arguments = bundleOf(Pair("arg_detail_arg", detailArg))
        }
    }
}
