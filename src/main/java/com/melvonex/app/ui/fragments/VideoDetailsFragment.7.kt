package com.melvonex.app.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.details.models.Album
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.RatingResponse
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.melvonex.androidcore.commons.action
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.talbevio.smartviewsdk.SmartViewHelper
import kotlinx.android.synthetic.main.new_fragment_video_details.*
import pl.droidsonroids.casty.Casty
import timber.log.Timber
import javax.inject.Inject

class VideoDetailsFragment : BaseFragment(),
    VideoDetailsView,
    MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BackPressHandler,
    Injectable {

    private var snackbar: Snackbar? = null

    override fun initSamsungCast() {
        Timber.d("initSamsungCast, isSearching:[%s]", smartViewHelper?.isSearching)
        if (smartViewHelper?.isSearching == false) {
            smartViewHelper?.startDiscovery()
        }
    }

    override fun isConntectedToExternalDevice(): Boolean {
        return smartViewHelper?.isConnected == true || casty?.isConnected == true
    }

    override fun initChromeCast() {
        Timber.d("initChromeCast()")
        // Casty is built at most once per view. The finishing and isAdded checks keep
        // requireActivity() from throwing once the fragment is detached.
        if (casty == null && activity?.isFinishing != true && isAdded) {
            try {
                // A listener is registered only when none is held. onDestroyView clears it, so a
                // recreated view registers again.
                if (castConnectChangeListener == null) {
                    registerCastListener()
                }
                casty = Casty.create(
                    requireActivity(),
                    castConnectChangeListener,
                    object : RemoteMediaClient.ProgressListener {
                        override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
                            Timber.d(
                                "onProgressUpdated(), progressMs:[%s], durationMs:[%s]",
                                progressMs,
                                durationMs
                            )
                            // Every progress tick from the cast session is passed to the presenter
                            // as the current watch position in milliseconds.
                            videoDetailsPresenter.onCastWatchPeriodFinished(progressMs)
                        }
                    }
                ).apply {
                    addMiniController()
                    getMediaRouteButton()?.let {
                        this.setUpMediaRouteButton(it)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "while init casty")
            }
        } else {
            val isFinishing: Boolean? = activity?.isFinishing
            Timber.d(
                "skipping casty init, casty:[%s], activity?.isFinishing:[%s], isAdded:[%s]",
                casty,
                isFinishing,
                isAdded
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // While the cast device sheet is in any state but hidden, back collapses it and is
        // reported as handled, so the activity does not close.
        return BottomSheetBehavior.from(fragment_video_detail_castable_devices).run {
            if (this.state != BottomSheetBehavior.STATE_HIDDEN) {
                collapseCastableDevices()
                true // HANDLED :)
            } else {
                false
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i(
            "onActivityResult(), requestCode:[%s], resultCode:[%s], data:[%s]",
            requestCode,
            resultCode,
            data
        )
        // The rate prompt below runs for any result code on this request, including a cancel.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without data leaves the whole method, so the rate prompt and the
                // rate extra at the end are both skipped.
                data ?: return@onActivityResult
                // A missing extra gives 0, which is still written to the movie when it is loaded.
                val lastWatchPositionInMillis = data.getLongExtra(
                    EXTRA_LAST_WATCH_POSITION,
                    0
                )
                // movie is read only after the presenter reports it loaded.
                if (videoDetailsPresenter.isMovieLoaded) {
                    videoDetailsPresenter.movie.updateLastWatchPosition(lastWatchPositionInMillis)
                }
                val shouldRefreshInfo = data.getBooleanExtra(
                    SHOULD_REFRESH_DETAIL_INFO,
                    false
                )
                if (shouldRefreshInfo) {
                    videoDetailsPresenter.reload()
                }
            }
            promptRateDialog()
        } else if (requestCode == AppIntent.PLAY_REQUEST) {
            when (resultCode) {
                // On RESULT_OK the buy page opens in a web view. Its result comes back as
                // BUY_REQUEST and triggers a reload.
                Activity.RESULT_OK -> if (videoDetailsPresenter.isMovieLoaded) {
                    val buyLink = videoDetailsPresenter.movie.watch_action?.pay_direct?.link
                    val intent = AppIntent.createWebViewIntent(buyLink, getString(R.string.buy))
                    startActivityForResult(intent, AppIntent.BUY_REQUEST)
                }
                1 -> startActivityForResult(
                    AppIntent.createLoginIntent(),
                    AppIntent.LOGIN_REQUEST
                )
            }
        } else if (requestCode == AppIntent.LOGIN_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The action is only stored here, to be handled after the next successful load.
                returnAction = data?.getStringExtra(RETURN_ACTION)
                Timber.d("returnAction:[%s]", returnAction)
            }
        } else if (requestCode == AppIntent.BUY_REQUEST ||
            requestCode == AppIntent.PLAY_BUTTON_LINK_REQUEST
        ) {
            videoDetailsPresenter.reload()
        }
        // The rate extra is checked for every request code, not just one of them.
        data?.getParcelableExtra<RatingResponse.Rate>(PARAM_URI_RATE)?.apply {
            videoDetailsPresenter.updateMovieRate(this)
            bindMovieRate(
                percent,
                this.userRateStatus ?: UserRate.LikeStatus.NONE,
                rateCount
            )
        }
    }

    override fun onAlbumClicked(
        clickedPos: Int,
        albumArrayList: ArrayList<Album>
    ) {
        Timber.d("onAlbumClicked(), clickedPos:[%s], albums:[%s]", clickedPos, albumArrayList)
        // getOrNull ignores a position outside the list.
        albumArrayList.getOrNull(clickedPos)?.run {
            // Only a video with a non-empty link plays as a trailer. Anything else opens in the
            // album viewer at the clicked position.
            if (isVideo && file_link?.isNotEmpty() == true) {
                activityNavigator.showPlayer(
                    activity!!,
                    PlayerDataSource.trailer(
                        videoDetailsPresenter.name,
                        videoDetailsPresenter.movie.getCoverUrls(),
                        file_link
                    )
                )
            } else {
                activityNavigator.showAlbum(activity, albumArrayList, clickedPos, title)
            }
        }
    }

    override fun onBookmarkFinished() {
        // The delayed transition animates the swap between the progress bar and the bookmark
        // button.
        TransitionManager.beginDelayedTransition(optionitems_container)
        action_bookmark_pb.toGone()
        getMBookMarkIB()?.run {
            toVisible()
        }
    }

    override fun onBookmarkStarted() {
        TransitionManager.beginDelayedTransition(optionitems_container)
        action_bookmark_pb.toVisible()
        getMBookMarkIB()?.run {
            toGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, the injected presenter survives configuration changes.
        retainInstance = true
        // The cache is cleared only on a fresh start, not on a restore. The isInitialized check
        // avoids a lateinit exception if injection has not run yet.
        if (savedInstanceState == null) {
            if (::videoDetailsPresenter.isInitialized) {
                videoDetailsPresenter.clearCache()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        analytics.trackWebEngageScreenView(ScreenViewEvents.DETAIL)
        return inflater.inflate(R.layout.new_fragment_video_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoDetailsPresenter.detachView()
        // Release and clear both references so initChromeCast, which skips when casty is set,
        // builds a new instance for the next view.
        casty?.release()
        castConnectChangeListener = null
        casty = null
    }

    override fun onDuplicatedRate(likeStatus: UserRate.LikeStatus) {
        animateLikeStatus(likeStatus)
    }

    override fun onInfoLoadFailed(msg: String) {
        // Any earlier snackbar is dismissed so only one stays on screen. The new one is indefinite
        // until retry is tapped.
        snackbar?.dismiss()
        snackbar = null
        // When the root layout is gone, no snackbar is shown.
        main_root_layout?.run {
            snackbar = Snackbar.make(this, msg, Snackbar.LENGTH_INDEFINITE)
            snackbar?.action(R.string.try_again) {
                retryRequests()
            }
            snackbar?.show()
        }
    }

    override fun onLoadFinished() {
        getConfirmDialog().dismiss()
    }

    override fun onLoadStarted() {
        getConfirmDialog().show()
    }

    override fun onLoadSucceeded() {
        if (activity is VideoDetailsActivity) {
            (activity as? VideoDetailsActivity)?.onBindSucceeded()
        }
        handleReturnAction2()
    }

    override fun onLoginIssue(value: String?) {
        // The dialog cannot be cancelled, so the user must sign out, which also closes the
        // activity.
        DialogBuilderFactory
            .with(activity!!)
            .title(R.string.error)
            .content(value ?: getString(R.string.invalid_username_or_password))
            .cancelable(false)
            .positiveText(R.string.ok_informal)
            .onPositive { _: MaterialDialog, _: DialogAction ->
                UserManager.signOut()
                activity?.finish()
            }
            .show()
    }

    override fun onMovieClicked(
        view: View,
        movieItem: ListDataItem.MovieThumbnail
    ) {
        activityNavigator.showMovieDetails(requireContext(), DetailArg.from(movieItem), view)
    }

    override fun onNextEpisodeClicked() {
        with(videoDetailsPresenter.movie) {
            // Without a next part uid, the full episode list is shown instead.
            if (nextSerialPart?.uid?.isNotEmpty() == true) {
                activityNavigator.showMovieDetails(
                    requireContext(),
                    DetailArg.from(nextSerialPart)
                )
            } else {
                onOtherEpisodesClicked()
            }
        }
    }

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var videoDetailsPresenter: VideoDetailsPresenter
    @Inject lateinit var activityNavigator: ActivityNavigator
    private var smartViewHelper: SmartViewHelper? = null
    private var casty: Casty? = null
    private var castConnectChangeListener: Casty.OnConnectChangeListener? = null
    private var returnAction: String? = null

    companion object {
        private const val PARAM_URI_RATE = "result_like_toggle"

        private const val EXTRA_LAST_WATCH_POSITION = "extra_last_watch_position"
        /**
         * Public so other screens can put this flag in the result they return.
         */
        const val SHOULD_REFRESH_DETAIL_INFO = "SHOULD_REFRESH_DETAIL_INFO"
        private const val RETURN_ACTION = "extra_return_action"
    }
}
