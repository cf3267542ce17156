/*
 * Shows one title's detail screen and acts as the VideoDetailsView that VideoDetailsPresenter
 * drives. Header parts such as the title, thumbnail, cover, rating, play pill and option buttons
 * are written straight into views, while content rows like description, crew, trailer, comments
 * and gallery go to a MovieDetailsAdapter. onViewCreated attaches the view and initialises the
 * presenter from the DetailArg argument; at the first global layout it sizes the grid, builds the
 * adapter and only then calls the presenter's onCreate, after which the bind callbacks fill the
 * screen. A play request runs from the pill through an optional pre-play alert, the afcn check and
 * the watch action type to startPlay, which opens the phone player, casts through Casty or hands
 * the stream to SmartView. Casting helpers and lazily built dialogs are set up in onStart or
 * initChromeCast and torn down in onStop and onDestroyView, because the retained instance outlives
 * its views.
 */
package com.melvonex.app.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.action
import com.melvonex.androidcore.commons.findRowPosition
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.isL
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.commons.toast
import com.melvonex.androidcore.widgets.RationalImageView
import com.melvonex.app.BuildConfig
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.app.AppIntent
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.details.adapters.CastableDeviceListAdapter
import com.melvonex.app.details.models.Album
import com.melvonex.app.details.models.Trailer
import com.melvonex.app.details.models.WatchType
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.util.DetailsSmartViewInteractor
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.MovieResponse.General.MovieMessage
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.features.player.ContinueWatchingDialog
import com.melvonex.app.features.player.PlayArgs
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.player.PlayType
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.features.tracking.AnalyticsMovieInfoBuilder
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.BadgeVideoDetail
import com.melvonex.app.models.entities.BaseDetailBadgeItem
import com.melvonex.app.models.entities.CastableDevice
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentUpdatePayload
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.models.entities.CrewVideoDetail
import com.melvonex.app.models.entities.GalleryVideoDetail
import com.melvonex.app.models.entities.HeaderVideoDetail
import com.melvonex.app.models.entities.InfoVideoDetail
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.NextEpisodeInfoVideoDetail
import com.melvonex.app.models.entities.OldWatchAction
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.RatingResponse
import com.melvonex.app.models.entities.RecommendationVideoDetails
import com.melvonex.app.models.entities.ReviewsVideoDetail
import com.melvonex.app.models.entities.TrailerVideoDetail
import com.melvonex.app.services.DownloadService
import com.melvonex.app.ui.activities.BaseActivity
import com.melvonex.app.ui.activities.CrewBioActivity
import com.melvonex.app.ui.activities.ExpandedControlsActivity
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.melvonex.app.utils.DeviceInfo
import com.melvonex.app.utils.IntentHandler
import com.melvonex.app.utils.StringUtils
import com.talbevio.smartviewsdk.CastStates
import com.talbevio.smartviewsdk.SmartViewHelper
import io.github.inflationx.calligraphy3.TypefaceUtils
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import kotlinx.android.synthetic.main.fragment_video_detail.bottomsheet_view_devices_chromecast_buffering_pb
import kotlinx.android.synthetic.main.new_fragment_video_details.*
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import org.json.JSONObject
import pl.droidsonroids.casty.Casty
import pl.droidsonroids.casty.CastyPlayer
import pl.droidsonroids.casty.MediaData
import timber.log.Timber

/**
 * Besides the presenter callbacks, the class takes row clicks from MovieDetailsAdapter through
 * MovieDetailItemsClickListener and pull-to-refresh through OnRefreshListener. It also takes back
 * presses through BackPressHandler, where returning true means the press only closed the casting
 * sheet.
 */
class VideoDetailsFragment :
    BaseFragment(),
    VideoDetailsView,
    MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BackPressHandler,
    Injectable {

    /**
     * These fields are filled by injection, and reading one before that throws. onCreate guards
     * videoDetailsPresenter with an isInitialized check for that case.
     */
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    /**
     * Receives SmartViewHelper events while it is registered, which is from onStart to onStop, so
     * a view exists whenever requireView runs in these lambdas. Device list changes are mirrored
     * into the bottom sheet's adapter. Cast state changes update both the toolbar cast icon and
     * the matching device row. Stream events go to the presenter unchanged.
     */
    private val smartViewInteractor = DetailsSmartViewInteractor(
        onDeviceListUpdated = { devices ->
            requireView().findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv).adapter
                ?.run { this as? CastableDeviceListAdapter }?.apply {
                    // Clearing first makes the adapter hold exactly the latest discovered list.
                    // The as? cast skips the whole update when the sheet's list holds some other
                    // adapter type.
                    clear()
                    addAll(devices.map { CastableDevice.SmartViewDevice(it) })
                }
            if (devices.isEmpty()) {
                // An empty list leaves nothing to connect to, so the icon falls back to the idle
                // cast drawable, even if it was showing the connecting animation.
                setCastIcon(R.drawable.ic_cast_black_24dp)
            }
        },
        onConnectStateChanged = {
        },
        onCastStateChanged = { state ->
            when (state) {
                CastStates.DISCONNECTED -> setCastIcon(R.drawable.ic_cast_black_24dp)
                CastStates.CONNECTING -> {
                    // The connecting drawable is cast to AnimationDrawable, so the resource has to
                    // be an animation list. start() is needed after setting it, because an
                    // AnimationDrawable does not run by itself.
                    val drawable = ContextCompat.getDrawable(
                        activity!!,
                        R.drawable.cast_ic_notification_connecting
                    ) as AnimationDrawable
                    requireView().findViewById<ImageButton>(R.id.action_cast)
                        .setImageDrawable(drawable)
                    drawable.start()
                }
                CastStates.CONNECTED -> setCastIcon(R.drawable.ic_cast_connected_black_24dp)
            }
            requireView().findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv).adapter
                ?.run { this as? CastableDeviceListAdapter }?.apply {
                    // Finds the row whose service id equals the id of the service the helper
                    // reports as connected. With no matching row, index is -1 and the early return
                    // leaves every row untouched.
                    val index = mItems.indexOfFirst { castableDevice ->
                        castableDevice is CastableDevice.SmartViewDevice &&
                                castableDevice.service.id == smartViewHelper?.connectedService?.id
                    }
                    if (index < 0) return@apply
                    (mItems[index] as CastableDevice.SmartViewDevice).castState =
                        when (state) {
                            CastStates.DISCONNECTED -> CastableDevice.CastState.DISCONNECTED
                            CastStates.CONNECTING -> CastableDevice.CastState.CONNECTING
                            CastStates.CONNECTED -> CastableDevice.CastState.CONNECTED
                        }
                    // Re-submits only the changed row, so its new cast state is drawn without
                    // rebuilding the list.
                    update(mItems[index], index)
                }
        },
        onStreamProgress = { progress ->
            videoDetailsPresenter.onSmartViewCastStreamProgress(progress)
        },
        onStreamStarted = { length ->
            videoDetailsPresenter.onSmartViewCastStreamStarted(length)
        },
        onStreamFinished = {
            videoDetailsPresenter.onSmartViewCastStreamFinished()
        }
    )

    /**
     * Shared helper fetched from the application in onStart. It is null until then, or when the
     * activity is gone. Internal visibility lets the castable device listeners, which receive this
     * fragment, reach it.
     */
    internal var smartViewHelper: SmartViewHelper? = null
    private var smartViewDevicePicker: BottomSheetDialog? = null

    /**
     * Chromecast wrapper created once per view by initChromeCast and released and nulled in
     * onDestroyView. Callers reach it through ?. so every cast path does nothing while it is null.
     */
    private var casty: Casty? = null
    /**
     * Built on demand by registerCastListener and handed to Casty.create. Cleared in
     * onDestroyView, so the next view gets a listener of its own.
     */
    private var castConnectChangeListener: Casty.OnConnectChangeListener? = null

    /**
     * Progress dialog for a Chromecast connection, built on the first onConnecting and reused on
     * later attempts. onConnected, onDisconnected and onStartFailed dismiss it.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Held as a replaceable Lazy rather than a plain value. onDestroyView dismisses a built dialog
     * and swaps in a new Lazy, so the next view's dialog is built with the activity current at
     * that time.
     */
    private var confirmDialog = newConfirmDialog()

    /**
     * Built on first use for each view, which needs an attached activity because activity!!
     * throws otherwise. It is non-cancelable, so it must be dismissed in code.
     */
    private fun newConfirmDialog() = lazy {
        // progress(true, 0) makes an indeterminate spinner. The same instance is shown by
        // onLoadStarted, dismissed by onLoadFinished and onStop, and handed to HlsDownloadManager
        // when a download starts.
        DialogBuilderFactory.with(activity!!)
            .content(R.string.please_wait_)
            .progress(true, 0)
            .cancelable(false)
            .build()
    }

    /**
     * Raised by long presses on share, download and bookmark, but only when
     * App.instance.isUserAGoat is true. onPlayLongClicked opens its feedback dialog only while the
     * count equals 3.
     */
    private var longClickCount = 0
    private var isThumbLoaded = false
    /**
     * Action name taken from a successful login result. handleReturnAction2 acts on it after the
     * next successful load and then sets it back to null.
     */
    private var returnAction: String? = null

    /**
     * Same replaceable Lazy pattern as confirmDialog, also reset in onDestroyView.
     * showGetCastInfoDialog and hideGetCastInfoDialog reach it through gettingPlayInfoDialog and
     * progressDialog.
     */
    private var gettingPlayInfo = newGettingPlayInfoDialog()
    private val gettingPlayInfoDialog get() = gettingPlayInfo.value

    private fun newGettingPlayInfoDialog() = lazyFast {
        DialogBuilderFactory.with(activity!!).content(R.string.getting_play_info)
            .progress(true, 0).cancelable(false).build()
    }

    /**
     * With toggling disabled, the button is hidden and the early return keeps whatever icon it
     * last had. Only when toggling is allowed does the icon switch between the bookmarked and
     * add-to-wish drawables.
     */
    private fun setBookmarkState(isWished: Boolean, isBookmarkTogglingEnabled: Boolean) {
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

    /**
     * Passed to HlsDownloadManager.startDownload from showDownloadDialog, and only the start event
     * acts here. It asks the presenter to show the subtitle chooser, then reports the quality and
     * size to both analytics channels; failure and finish are left empty.
     */
    private val downloadCallback: HlsDownloadManager.DownloadCallback = object : HlsDownloadManager.DownloadCallback {
        override fun onDownloadFailed() {
        }

        override fun onDownloadStarted(quality: String?, downloadSize: Long) {
            videoDetailsPresenter.showSubtitleChooserDialog()
            analytics.trackWebEngageEvent(
                ParamsBuilder(Event.Download(quality, downloadSize))
                    .withMovie(
                        videoDetailsPresenter.movie
                    )
                    .build()
            )
            // The same movie goes to both trackers. WebEngage gets the size as a Long inside the
            // event, while appEventsHandler gets it as text, for example 524288000 becomes
            // "524288000".
            val movie = videoDetailsPresenter.movie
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

    /**
     * Assigned only inside the first global layout callback of onViewCreated, so bind methods that
     * add rows throw if they run earlier. The presenter's onCreate is called after the assignment,
     * and clearCurrentData checks isInitialized before clearing.
     */
    private lateinit var mDetailsAdapter: MovieDetailsAdapter
    /**
     * The indefinite load-failure snackbar. It is kept so a later failure or showMovieLoadStarted
     * can dismiss it before anything else is shown.
     */
    private var snackbar: Snackbar? = null

    private var stateFlag = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    // Set once the full-size thumbnail has been shown, so later binds don't reload it
    private var thumbLoaded = false
    /**
     * Read-only alias of mDetailsAdapter used by updateCommentOnToggle. Like the backing field, it
     * throws if read before the adapter is built.
     */
    private val detailsAdapter: MovieDetailsAdapter get() = mDetailsAdapter

    /**
     * These view accessors look the view up on every read instead of caching it. They return null
     * while no view exists and never point at views from an earlier, destroyed view of this
     * retained fragment.
     */
    val mAppBarLayout: AppBarLayout? get() = view?.findViewById(R.id.appbar)
    val mToolbar: Toolbar? get() = view?.findViewById(R.id.toolbar)

    val mCollapsingToolbar: CollapsingToolbarLayout? get() =
        view?.findViewById(R.id.collapsing_toolbar)

    /**
     * The view is looked up as an ImageButton but exposed as an ImageView. The callers only change
     * its icon, visibility, tint and click listeners.
     */
    val mBookMarkIB: ImageView? get() = view?.findViewById<ImageButton>(R.id.action_bookmark)
    val mediaRouteButton: MediaRouteButton? get() = view?.findViewById(R.id.media_route_button)

    val mMovieNameTV: TextView? get() = view?.findViewById(R.id.fragment_video_detail_moviename_tv)

    val mConnectedDeviceNameTV: TextView? get() =
        view?.findViewById(R.id.cast_connecteddevice_name_tv)

    val mCastProgressBar: ProgressBar? get() = view?.findViewById(R.id.cast_loading_pb)

    val mRecyclerView: RecyclerView? get() = view?.findViewById(R.id.fragment_video_detail_root_rv)

    /**
     * Called from onPlayOrPayClicked and from the pre-play alert's neutral button, so it is the
     * last step before the watch-state checks. A null afcn and an empty one both take the
     * presenter branch, and playDevice is passed on unchanged in either branch.
     */
    private fun handleAfcnThenPlay(playDevice: PlayDevice?) {
        // Without a stored afcn the presenter updates it first; otherwise playback goes on
        if (AppSettings.afcn == null || AppSettings.afcn?.isEmpty() == true) {
            videoDetailsPresenter.updateUserAfcn(playDevice)
        } else {
            checkWatchStateOrStartPlaying(playDevice)
        }
    }

    /**
     * Also runs from updateLikeButtons through onDuplicatedRate, so each bind of a LIKE or DISLIKE
     * status pulses the matching icon. The animation is loaded anew on each call and needs an
     * attached context.
     */
    private fun animateLikeStatus(likeStatus: UserRate.LikeStatus) {
        // Only LIKE and DISLIKE animate an icon; any other status does nothing.
        val scaleAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_in_scale_out)
        when (likeStatus) {
            UserRate.LikeStatus.LIKE -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv)
                    .startAnimation(scaleAnim)
            }
            UserRate.LikeStatus.DISLIKE -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_dislike_iv)
                    .startAnimation(scaleAnim)
            }
            else -> {
            }
        }
    }

    /**
     * Fills the header from the DetailArg in onViewCreated, before the presenter has loaded
     * anything, so the title and thumbnail show at once. Later binds from the presenter overwrite
     * the title, and the thumbnail reloads only while thumbLoaded is false.
     */
    private fun bindMovieDetails(name: String, thumbUrl: String) {
        bindMovieTitle(name)
        bindMovieThumb(thumbUrl)
    }

    /**
     * Runs after the phone player returns. The prompt needs the original app, no earlier rating
     * through a store, a positive threshold and enough watched titles. With
     * minMovieToWatchBeforeRate 3, a watched count of 3 prompts and 2 does not; a threshold of 0
     * turns the prompt off.
     */
    private fun promptRateDialog() {
        if (!DeviceInfo.isOriginalApp()) {
            return
        }
        val userManager: UserManager = UserManager
        if ((
                !userManager.hasRateThroughStore && AppSettings.minMovieToWatchBeforeRate > 0) &&
            userManager.watchedVideoCount >= AppSettings.minMovieToWatchBeforeRate
        ) {
            // Google Play installs get a confirm dialog first, where only the positive button
            // opens the store rating. Bazaar installs go straight to the Bazaar rating screen, and
            // any other install source shows nothing.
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

    /**
     * Turns off item animations, so in-place row changes such as a comment update or a replaced
     * comments row don't slide in. onRefresh brings the animator back through
     * configureItemAnimator.
     */
    private fun disableItemAnimator() {
        mRecyclerView?.itemAnimator = null
    }

    /**
     * Despite the name, the sheet is set to hidden, not collapsed. The sheet callback set in
     * setupClickListeners then hides the dim view too.
     */
    internal fun collapseCastableDevices() {
        BottomSheetBehavior.from<View>(
            requireView().findViewById(R.id.fragment_video_detail_castable_devices)
        ).state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Replays what the user tried before signing in. Bookmark re-clicks the button, download
     * re-runs startDownload, and play goes through onPlayOrPayClicked with its default device.
     * Other names such as "action_send_comment" or "action_rate" match no branch and are only
     * cleared. Clearing at the end means one login result triggers at most one replay.
     */
    private fun handleReturnAction2() {
        Timber.d("handleReturnAction():[%s]", returnAction)
        when (returnAction) {
            "action_bookmark" -> {
                mBookMarkIB?.performClick()
            }
            "action_download" -> {
                startDownload()
            }
            "action_play" -> {
                onPlayOrPayClicked()
            }
        }
        returnAction = null
    }

    /**
     * Sets the header's starting state and installs the scroll listener; it is called once per
     * view from setupClickListeners. The share button is hidden outright when
     * BuildConfig.IS_SCHOOL_APP is set.
     */
    private fun setupAppBarListener() {
        mAppBarLayout?.setExpanded(true)
        mCollapsingToolbar?.setCollapsedTitleTypeface(TypefaceUtils.load(resources.assets, "fonts/SansMobile(FaNum).ttf"))
        mCollapsingToolbar?.setExpandedTitleTypeface(TypefaceUtils.load(resources.assets, "fonts/SansMobile(FaNum).ttf"))
        if (BuildConfig.IS_SCHOOL_APP) {
            requireView().findViewById<ImageButton>(R.id.action_share).toGone()
        }

        // Fades the header and tints the toolbar icons as the app bar collapses
        mAppBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Cached on the first offset callback, with -1 meaning not read yet. A later change of
            // totalScrollRange is not picked up.
            var scrollRange = -1


            @SuppressLint("NewApi")
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Skips callbacks that arrive when the app bar or the option container can no
                // longer be found in the current view.
                if (mAppBarLayout != null && view?.findViewById<LinearLayout>(R.id.optionitems_container) != null) {
                    if (scrollRange == -1) {
                        scrollRange = mAppBarLayout!!
                                .totalScrollRange
                    }
                    // rate is the collapsed fraction, and the icon tint runs from white at 0 to
                    // black at 1. For example, scrollRange 600 and verticalOffset -300 give rate
                    // 0.5, extra_c 127 (a mid-grey tint), alpha 0.5 on the header texts, and
                    // currentScrollRange 300 of header still showing.
                    val rate = Math.abs(verticalOffset).toFloat() / scrollRange
                    val extra_c = (255 * (1 - rate)).toInt()
                    val currentScrollRange = scrollRange + verticalOffset
                    val newTint = Color.argb(255, extra_c, extra_c, extra_c)

                    val viewGroup = requireView().findViewById<ViewGroup>(R.id.optionitems_container)
                    // Tinting and fading only happen while the option buttons are visible. After
                    // hideOptionItems has run, the icons keep their last tint.
                    if (viewGroup != null && viewGroup.visibility == View.VISIBLE) {
                        requireView().findViewById<ImageButton>(R.id.action_share).setColorFilter(newTint)
                        requireView().findViewById<ImageButton>(R.id.action_download).setColorFilter(newTint)
                        mBookMarkIB?.setColorFilter(newTint)
                        requireView().findViewById<ImageButton>(R.id.action_cast).setColorFilter(newTint)
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).alpha = 1 - rate
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_movie_info_tv).alpha = 1 - rate
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_moviename_tv).alpha = 1 - rate
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_moviename_en_tv).alpha = 1 - rate
                        // The cast route icon gets the same tint through setTint, which needs API
                        // 21. Below that, the untinted drawable is set.
                        if (mediaRouteButton != null && mediaRouteButton!!.isEnabled) {
                            var mediaRouteMenuItemDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_action_cast)
                            if (Build.VERSION.SDK_INT >= 21) {
                                mediaRouteMenuItemDrawable?.setTint(newTint)
                            }

                            (mediaRouteButton as? MediaRouteButton)?.setRemoteIndicatorDrawable(mediaRouteMenuItemDrawable)
                        }
                    }

                    // Once less header than one toolbar height remains, the toolbar title fades
                    // in. With toolbar height 150 and currentScrollRange 75, alpha is 0.5, so in
                    // light theme the text alpha is 127; at 0 remaining it is fully opaque black.
                    // Dark theme uses plain white text and whitens the icons.
                    if (currentScrollRange < mToolbar!!.height) {
                        val alpha = currentScrollRange.toFloat() / mToolbar!!.height
                        requireView().findViewById<TextView>(R.id.toolbar_title_tv)?.setTextColor(if (AppSettings.isDarkThemeEnabled) Color.WHITE else Color.argb((255 * (1f - alpha)).toInt(), 0, 0, 0))
                        requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv)?.setTextColor(if (AppSettings.isDarkThemeEnabled) Color.WHITE else Color.argb((255 * (1f - alpha)).toInt(), 0, 0, 0))
                        if (AppSettings.isDarkThemeEnabled) {
                            requireView().findViewById<ImageButton>(R.id.action_share).setColorFilter(
                                Color.WHITE)
                            requireView().findViewById<ImageButton>(R.id.action_download).setColorFilter(
                                Color.WHITE)
                            mBookMarkIB?.setColorFilter(Color.WHITE)
                            requireView().findViewById<ImageButton>(R.id.action_cast).setColorFilter(
                                Color.WHITE)
                        }
                    } else {
                        // While the remaining header is at least a toolbar tall, the toolbar title
                        // and subtitle are transparent, so only the large header title shows.
                        requireView().findViewById<TextView>(R.id.toolbar_title_tv)?.setTextColor(Color.TRANSPARENT)
                        requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv)?.setTextColor(Color.TRANSPARENT)
                    }
                    // The back arrow follows the same tint only in light theme. One branch tints
                    // through imageTintList and the other through a color filter, and a missing
                    // arrow view is skipped.
                    if (!AppSettings.isDarkThemeEnabled) {
                        if (isL()) {
                            val arrowButton = requireView().findViewById<ImageButton>(R.id.details_view_toolbar_arrow_ib)
                            if (arrowButton != null) {
                                arrowButton.imageTintList = ColorStateList.valueOf(newTint)
                            }
                        } else {
                            val arrowButton = requireView().findViewById<ImageButton>(R.id.details_view_toolbar_arrow_ib)
                            if (arrowButton != null) {
                                arrowButton.setColorFilter(newTint)
                            }
                        }
                    }
                    mConnectedDeviceNameTV?.setTextColor(newTint)
                }
            }
        })
    }

    /**
     * Builds the Casty connection listener; initChromeCast calls this only while no listener
     * exists. The callbacks drive the cast icon, the connecting dialog and the play button in the
     * devices sheet, and most of them use requireView, so they expect a live view.
     */
    private fun registerCastListener() {
        castConnectChangeListener = object : Casty.OnConnectChangeListener {
            // On connect, the sheet's play icon is refreshed and the cast icon shows connected.
            // The device's friendly name is toasted when the cast session reports one, the
            // connecting dialog closes, and the sheet's play button appears.
            override fun onConnected() {
                Timber.d("onConnected()")
                updatePlayButton()
                setCastIcon(R.drawable.ic_cast_connected_black_24dp)
                if (activity != null) {
                    val castContext: CastContext? = CastContext.getSharedInstance(activity!!)
                    if (castContext != null) {
                        castContext.sessionManager?.currentCastSession?.castDevice?.friendlyName?.let {
                            toast(
                                getString(
                                    R.string.connect_to_chromecast_success,
                                    it
                                )
                            )
                        }
                    }
                }
                if (dialog != null) {
                    dialog!!.dismiss()
                }

                requireView().findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn).toVisible()
            }

            @SuppressLint("CheckResult")
            override fun onConnecting() {
                Timber.d("onConnecting()")
                view?.findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)?.toGone()
                // The cast to AnimationDrawable requires the connecting resource to be an
                // animation. It keeps animating until another callback replaces the icon through
                // setCastIcon.
                val mediaRouteMenuItemDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cast_ic_notification_connecting)
                val animationDrawable = mediaRouteMenuItemDrawable as AnimationDrawable
                requireView().findViewById<ImageButton>(R.id.action_cast).setImageDrawable(
                    animationDrawable)
                animationDrawable.start()

                // The dialog is built once and reused. Its generic text is replaced by a
                // device-specific one when the current session already knows the device's friendly
                // name.
                if (dialog == null) {
                    val builder = MaterialDialog.Builder(activity!!)
                    dialog = builder.progress(true, 100).cancelable(true).content(R.string.connecting_to_chromecast).title(R.string.chrome_cast).build()
                }
                val castContext: CastContext? = if (activity == null) null else CastContext.getSharedInstance(activity!!)
                castContext?.sessionManager?.currentCastSession?.castDevice?.friendlyName?.let {
                    dialog?.setContent(
                        getString(
                            R.string.connecting_to_chromecast_token,
                            it
                        )
                    )
                }
                dialog?.show()
            }

            // errorCode is shown to the user as the string's format argument. The sheet's play
            // button hides because nothing is connected any more.
            override fun onDisconnected(errorCode: Int) {
                Timber.d("onDisconnected(), errorCode:[%s]", errorCode)
                if (dialog != null)
                    dialog!!.dismiss()
                setCastIcon(R.drawable.ic_cast_black_24dp)
                toast(getString(R.string.chromecast_disconnected, errorCode))
                requireView().findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn).toGone()
            }

            // Unlike onDisconnected, this leaves the sheet's play button as it was.
            override fun onStartFailed(errorCode: Int) {
                Timber.d("onStartFailed(), errorCode:[%s]", errorCode)
                setCastIcon(R.drawable.ic_cast_black_24dp)
                if (dialog != null)
                    dialog!!.dismiss()
                toast(getString(R.string.chromecast_onstart_failed, errorCode))
            }

            override fun onMediaLoaded() {
            }
        }
    }

    /**
     * Wires every listener on the current view and must run after the view exists, as
     * onViewCreated does. Inside with(requireView()), bare findViewById calls resolve against the
     * fragment's root view.
     */
    private fun setupClickListeners() = with(requireView()) {
        // A tap plays or pays with the default device. A long press goes to onPlayLongClicked and
        // returns true, so no click follows it.
        findViewById<View>(R.id.pills_container).setOnClickListener {
            onPlayOrPayClicked()
        }
        findViewById<View>(R.id.pills_container).setOnLongClickListener {
            onPlayLongClicked(it)
            true
        }

        findViewById<View>(R.id.video_detail_fragment_dislike_iv).setOnClickListener {
            videoDetailsPresenter.rateMovie(UserRate.LikeStatus.DISLIKE)
        }
        findViewById<View>(R.id.video_detail_fragment_like_iv).setOnClickListener {
            videoDetailsPresenter.rateMovie(UserRate.LikeStatus.LIKE)
        }
        // Removes the toolbar's default content insets so its custom children reach the edges.
        findViewById<Toolbar>(R.id.toolbar).setContentInsetsAbsolute(0, 0)

        // The dim view shows only while the sheet is visible. Tapping it hides the sheet through
        // onBackPressed, and the Boolean result is ignored.
        findViewById<View>(R.id.fragment_video_detail_dim_view).setOnClickListener {
            onBackPressed()
        }
        // Tapping the Chromecast row clicks the media route button, which opens the route chooser;
        // with no such button it does nothing.
        findViewById<LinearLayout>(R.id.bottomsheet_view_devices_chromecast_container)
            .setOnClickListener {
                mediaRouteButton?.performClick()
            }
        // The sheet is hidden first, then the Casty player state picks the action in this order:
        // playing pauses, paused resumes, and buffering only toasts. Any other state, such as no
        // media loaded, starts casting through onPlayOrPayClicked with ChromeCast, so casting
        // passes the same alert, afcn and watch-type checks as phone play.
        findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)
            .setOnClickListener {
                val behavior =
                    BottomSheetBehavior.from<View>(
                        findViewById(R.id.fragment_video_detail_castable_devices),
                    )
                behavior
                    .state = BottomSheetBehavior.STATE_HIDDEN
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

        // The sheet starts hidden on each new view. Its callback shows the dim view in every state
        // except hidden.
        val behavior =
            BottomSheetBehavior.from<View>(
                findViewById(R.id.fragment_video_detail_castable_devices),
            )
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

        // Each listener gets the device list and this fragment. SmartView devices reach the
        // adapter through smartViewInteractor's onDeviceListUpdated.
        val rvCastableDevices = findViewById<RecyclerView>(R.id.bottomsheet_view_devices_rv)
        val clickListener = CastableDeviceClickListener(rvCastableDevices, this@VideoDetailsFragment)
        val selectListener = CastableDeviceSelectListener(rvCastableDevices, this@VideoDetailsFragment)
        val actionListener = CastableDeviceActionListener(rvCastableDevices, this@VideoDetailsFragment)
        rvCastableDevices
            .adapter = CastableDeviceListAdapter(clickListener, actionListener, selectListener)
        rvCastableDevices.layoutManager = LinearLayoutManager(rvCastableDevices.context)
        rvCastableDevices.hasFixedSize()

        // Transition names come from the caller's arguments, so a shared-element transition from
        // the previous screen lands on this thumbnail and title. Without those extras no name is
        // set.
        arguments?.getString("extra_thumb_transition_name")?.let {
            ViewCompat.setTransitionName(findViewById<RationalImageView>(R.id.fragment_video_detail_thumb_iv), it)
        }
        arguments?.getString("extra_title_transition_name")?.let { transitionName ->
            mMovieNameTV?.let { ViewCompat.setTransitionName(it, transitionName) }
        }

        // The details list uses a vertical linear layout. configureItemAnimator installs the
        // slide-in animator that disableItemAnimator later removes.
        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            configureItemAnimator()
        }

        findViewById<ImageButton>(R.id.details_view_toolbar_arrow_ib).setOnClickListener {
            activity?.onBackPressed()
        }

        setupAppBarListener()

        // This fragment is itself the refresh listener, so a pull calls onRefresh.
        findViewById<SwipeRefreshLayout>(R.id.fragment_video_detail_swipe).apply {
            setOnRefreshListener(this@VideoDetailsFragment)
            setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark)
        }

        // The long-press counter is wired up only while App.instance.isUserAGoat is true. The ids
        // it compares come from com.talbevio.aparat.kids.R, not from this app's R.
        if (App.instance.isUserAGoat) {
            // Counts long presses on the share, download and bookmark buttons
            val longClickListener = View.OnLongClickListener {
                when (it.id) {
                    com.talbevio.aparat.kids.R.id.action_bookmark,
                    com.talbevio.aparat.kids.R.id.action_download,
                    com.talbevio.aparat.kids.R.id.action_share ->
                        longClickCount++
                }
                // Returning true consumes the long press so no click follows.
                true
            }
            findViewById<ImageButton>(R.id.action_share)
                .setOnLongClickListener(longClickListener)
            findViewById<ImageButton>(R.id.action_download)
                .setOnLongClickListener(longClickListener)
            mBookMarkIB?.setOnLongClickListener(longClickListener)
        }

        // Tapping the cast progress bar only tells the user a connection is in progress.
        mCastProgressBar?.setOnClickListener {
            toast(R.string.connecting_to_device)
        }

        // Reports the share first. It then builds plain text from share_text formatted with the
        // title, a CRLF line break, and share_domain followed directly by the uid, and opens a
        // chooser with the app name as subject.
        findViewById<ImageButton>(R.id.action_share).setOnClickListener {
            appEventsHandler.onUserSharedMovie(
                videoDetailsPresenter.movie.uid,
                AnalyticsMovieInfoBuilder().withMovie(videoDetailsPresenter.movie).build(),
            )

            val shareIntent = Intent(Intent.ACTION_SEND)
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

        // Signed-in users toggle the wishlist through the presenter. Others get the login dialog
        // with "action_bookmark", which handleReturnAction2 replays by clicking this button after
        // the next successful load.
        mBookMarkIB?.setOnClickListener {
            if (User.IsSignedIn()) {
                videoDetailsPresenter.toggleWishlist()
            } else {
                showLoginNeededDialog("action_bookmark", R.string.sigin_to_complete_action_bookmark)
            }
        }

        // false leaves the phone entry out of the device list.
        findViewById<ImageButton>(R.id.action_cast).setOnClickListener {
            showAvailableDevicesToPlay(false)
        }
    }

    /**
     * Users who are not signed in get the login dialog with "action_download", which
     * handleReturnAction2 routes back here after login. Signed-in users go on to
     * showDownloadDialog.
     */
    private fun startDownload() {
        if (User.IsSignedIn()) {
            showDownloadDialog()
        } else {
            showLoginNeededDialog("action_download", R.string.sigin_to_complete_action_download)
        }
    }

    /**
     * rowPosition is the adapter position of the comments row holding the tapped view. The
     * animator is switched off so the payload update does not animate, and a null position means
     * the callback updates nothing.
     */
    private fun onCommentThumbsClicked(
        rowView: View,
        commentPosition: Int,
        comment: Comment,
        likeStatus: UserRate.LikeStatus,
    ) {
        val rowPosition: Int? = mRecyclerView?.findRowPosition(rowView)
        disableItemAnimator()
        videoDetailsPresenter.onThumbsToggleClicked(
            rowPosition,
            comment,
            commentPosition,
            likeStatus,
        ) { newComment: Comment ->
            rowPosition?.let {
                // RecyclerView hands this payload to the adapter's partial bind. It carries the
                // changed comment and its index inside the row.
                mDetailsAdapter.notifyItemChanged(it, CommentUpdatePayload(newComment, commentPosition))
            }
        }
    }

    /**
     * Loads the online title into the Chromecast player. The cast to PlayType.Online means offline
     * play args must not reach here, or a ClassCastException follows.
     */
    private fun castMedia(playArgs: PlayArgs) {
        val player: CastyPlayer? = casty?.player

        // A cast session is already active: open its controls instead of loading the media again
        if (player != null && (player.isBuffering || player.isPlaying || player.isPaused)) {
            startActivity(Intent(activity, ExpandedControlsActivity::class.java))
            return
        }

        val movie = (playArgs.playType as PlayType.Online).movie

        // The source URL is watch_action.movie_src, which may be null. The content type is always
        // the HLS MIME type.
        val (movieSource, contentType) = movie.watch_action?.movie_src to "application/x-mpegurl"

        // The uid goes into custom data, which showAvailableDevicesToPlay reads to tell whether
        // the receiver is playing this title. Playback starts at externalLastWatchedPosition with
        // autoplay on.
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

        // Each subtitle is attached with its lng_fa label when that is set, and with its lng code
        // otherwise.
        if (videoDetailsPresenter.hasSubtitle()) {
            videoDetailsPresenter.movie.subtitles?.forEach { subtitle ->
                mediaDataBuilder.addSubtitle(
                    subtitle.src_vtt,
                    subtitle.lng_fa ?: subtitle.lng,
                )
            }
        }

        // Does nothing if casty was released or never created.
        casty?.player?.loadMediaAndPlay(
            mediaDataBuilder.build(),
        )
    }

    /**
     * Online play opens the player for a result with request code 4. onActivityResult uses that
     * result to store the last watch position, reload when asked and possibly prompt for a rating.
     * Offline play opens the player without a result.
     */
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

    /**
     * Starts the stream on the connected SmartView device, then shows the control dialog. When a
     * helper exists, a null watch action or source throws through the force unwrap; the dialog
     * itself falls back to empty strings. Subtitles are flagged when the watch action lists at
     * least one, and the first one is passed.
     */
    private fun showSmartViewControlDialog(playArgs: PlayArgs) {
        val movie = (playArgs.playType as PlayType.Online).movie

        smartViewHelper?.playContent(
            playArgs.watchAction?.movie_src!!,
            movie.movie_title ?: "",
            movie.movie_img_m
        )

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
        // A download starts only for a title that plays (FREE, as the play gate reads it, or PLAY)
        // with can_download true. Every other case, including a null watch action, shows
        // can_download_txt in an informational dialog instead.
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

            WatchType.FREE, WatchType.PLAY -> {
                if (videoDetailsPresenter.movie.watch_action?.can_download == true) {
                    // The shared confirm dialog and downloadCallback go to HlsDownloadManager, so
                    // a started download reports back through onDownloadStarted.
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

        // Offset 0 puts the comments row's top at the top of the list. When no comments row
        // exists, nothing scrolls.
        if (commentIndex != -1) {
            (mRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                commentIndex,
                0
            )
        }
    }

    /**
     * Uses view?. so cast callbacks that arrive after the view is destroyed are ignored.
     */
    private fun setCastIcon(@DrawableRes castIcon: Int) {
        view?.findViewById<ImageButton?>(R.id.action_cast)?.setImageResource(castIcon)
    }

    /**
     * first throws when no CommentVideoDetail is in the list, so the comments row must already be
     * bound. Only the row item's flag is set here, with no notify, so the row shows the change the
     * next time it binds.
     */
    private fun setCommentSending(isLoading: Boolean) {
        mDetailsAdapter.mItems.first { it is CommentVideoDetail }
            .let {
                (it as CommentVideoDetail).isSendCommentInProgress = isLoading
            }
    }

    /**
     * Each call installs a fresh SlideInUpAnimator whose add animation lasts 150 ms. onRefresh
     * relies on this to undo disableItemAnimator.
     */
    private fun configureItemAnimator() {
        mRecyclerView?.apply {
            itemAnimator = SlideInUpAnimator().apply {
                addDuration = 150
            }
        }
    }

    /**
     * Both rating spinners are hidden first, ending any onRateStarted state. The chosen icon gets
     * its active drawable at full alpha and the other its plain drawable at 0.7 alpha, while NONE
     * leaves both icons as they were. The final call pulses the active icon.
     */
    private fun updateLikeButtons(userRateStatus: UserRate.LikeStatus) {
        requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_like_pb)
            .toInvisible()
        requireView().findViewById<MaterialProgressBar>(R.id.fragment_video_detail_user_dislike_pb)
            .toInvisible()

        when (userRateStatus) {
            UserRate.LikeStatus.LIKE -> {
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_like_iv)
                    .apply {
                        setImageResource(R.drawable.thumb_up_active)
                        toVisible()
                        alpha = 1F
                    }
                requireView().findViewById<ImageView>(R.id.video_detail_fragment_dislike_iv)
                    .apply {
                        setImageResource(R.drawable.thumb_down)
                        alpha = 0.7F
                    }
            }

            UserRate.LikeStatus.DISLIKE -> {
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
        onDuplicatedRate(userRateStatus)
    }

    /**
     * Shows up a dialog that a SmartView device is connected.
     */
    fun showSmartViewConnectedDialog() {
        // The text names the connected service's type. Disconnect drops the connection, and "show
        // movie" hides the sheet before playing on SmartView.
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

    /**
     * autoDismiss is off, so each button must close the dialog itself; the neutral button does
     * that and then continues to the afcn step. Up to two server actions become the negative and
     * positive buttons, handled by the PrePlay listeners, which get this fragment and the builder.
     */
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

        // actions[0] always maps to the negative button and actions[1] to the positive one.
        // Further actions are ignored, and with no actions only the neutral button is offered.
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

    /**
     * Returns without a dialog when the presenter reports no subtitles; the force unwrap below
     * assumes subtitles is set whenever hasSubtitle is true. Labels map known codes: "en" becomes
     * the English label, "fa" the Persian one, and "ar" stays "ar".
     */
    private fun showSubtitleDialog() {
        if (!videoDetailsPresenter.hasSubtitle()) {
            return
        }

        val subtitles = videoDetailsPresenter.movie.subtitles!!

        val subtitleNames = arrayOfNulls<CharSequence>(subtitles.size)
        for (i in subtitles.indices) {
            subtitleNames[i] = when (subtitles[i].lng) {
                "en" -> getString(R.string.english)
                "fa" -> getString(R.string.persian)
                else -> subtitles[i].lng
            }
        }

        // The list passes the picked index as which, in the same order as subtitles, so that
        // subtitle is downloaded.
        DialogBuilderFactory.with(activity!!)
            .title(R.string.subtitle_download)
            .content(R.string.select_which_subtitle_to_download)
            .items(*subtitleNames)
            .itemsCallback { _, _, which, _ ->
                videoDetailsPresenter.downloadSubtitle(subtitles[which])
            }
            .negativeText(R.string.cancel)
            .show()
    }
    /**
     * A null player, or any state other than playing, shows the play icon; only active playback
     * shows pause.
     */
    private fun updatePlayButton() {
        val isPlaying = casty?.player?.isPlaying
        if (isPlaying != true) {
            view?.findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)
                ?.setImageResource(R.drawable.ic_play_arrow_black_24dp)
        } else {
            view?.findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)
                ?.setImageResource(R.drawable.ic_pause_black_24dp)
        }
    }

    override fun bindBookmarkState(bookmark: NewMovie.Bookmark) {
        setBookmarkState(bookmark.isBookmarked, bookmark.isBookmarkTogglingEnabled)
    }

    /**
     * On refresh, an existing comments row is replaced at the same position with animations off,
     * then scrolled into view. When not refreshing, or when no comments row exists yet, the new
     * row is added through add.
     */
    override fun bindComments(commentVideoDetail: CommentVideoDetail, isRefresh: Boolean) {
        Timber.d("bindComments() called with: commentVideoDetail = [$commentVideoDetail], isRefresh = [$isRefresh]")
        var commentScrollId = -1
        if (isRefresh) {
            // 5 is the item type of the comments row
            commentScrollId = mDetailsAdapter.mItems.indexOfFirst { it.itemType == 5 }
        }

        if (commentScrollId != -1 && isRefresh) {
            disableItemAnimator()
            mDetailsAdapter.removePosition(commentScrollId)
            mDetailsAdapter.addToPosition(commentVideoDetail, commentScrollId)
            scrollToCommentRow()
        } else mDetailsAdapter.add(commentVideoDetail)

    }

    /**
     * Row binds hand the item to the adapter unchanged; of these, only bindMovieDescription
     * filters anything.
     */
    override fun bindCrews(crewVideoDetail: CrewVideoDetail) {
        mDetailsAdapter.add(crewVideoDetail)
    }

    /**
     * Placeholder row while more data loads; removeLoadingRow takes it out again.
     */
    override fun bindLoadingRow() {
        mDetailsAdapter.addLoadingItem()
    }

    override fun bindMovieBadges(badgeVideoDetail: BadgeVideoDetail) {
        mDetailsAdapter.add(badgeVideoDetail)
    }

    /**
     * The cover loads with options built from the accent colour. If it fails, the thumbnail is
     * loaded with requestOptions(false), and if that also fails a plain accent-coloured drawable
     * is shown. Both listener callbacks return false, so Glide still sets the image; a ready cover
     * also reveals the gradient overlay.
     */
    override fun bindMovieCover(coverUrl: String, hasCover: Boolean, thumbnail: String) {

        // With resolveRefs true, the resolved colour lands in data. If there is no activity, data
        // stays 0, which is a fully transparent colour.
        val value = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.accentColor, value, true)
        val defaultColor = value.data
        val options =
            CoverOptions(defaultColor, 5, Color.parseColor("#44000000"))
        Glide.with(this).load(coverUrl)
            .error(
                Glide.with(requireContext()).load(thumbnail).apply(options.requestOptions(false))
                    .error(ColorDrawable(defaultColor))
            )
            .apply(options.requestOptions(hasCover))
            .transition(DrawableTransitionOptions().crossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    requireView().findViewById<ImageView>(R.id.fragment_video_detail_gradient_iv)
                        .toVisible()
                    return false
                }

            }).into(requireView().findViewById<ImageView>(R.id.fragment_video_detail_iv))

    }

    /**
     * An empty description adds no row.
     */
    override fun bindMovieDescription(infoVideoDetail: InfoVideoDetail) {
        if (infoVideoDetail.desc.length > 0)
            mDetailsAdapter.add(infoVideoDetail)
    }

    override fun bindMovieGallery(galleryVideoDetail: GalleryVideoDetail) {
        mDetailsAdapter.add(galleryVideoDetail)
    }

    @SuppressLint("SetTextI18n")
    override fun bindMovieInfo(
        movieDetail: String?, isHd: Boolean,
        imdbRate: String?,
        movieMessage: MovieMessage?
    ) {
        // Nothing in the message block runs when movieMessage is null or hasMessage is false. The
        // action button is made visible only when hasActionButton is true, and its link falls back
        // to an empty key and NO_LINK.
        movieMessage?.run {
            if (this.hasMessage()) {
                // ERROR themes the message red and SUCCESS green. Any other theme uses the primary
                // colour.
                val color = when (movieMessage.theme) {
                    MovieMessage.MovieMessageTheme.ERROR -> ContextCompat.getColor(
                        requireContext(),
                        R.color.md_red_400
                    )
                    MovieMessage.MovieMessageTheme.SUCCESS -> ContextCompat.getColor(
                        requireContext(),
                        R.color.md_green_400
                    )
                    else -> ContextCompat.getColor(requireContext(), R.color.primary)
                }
                requireView().findViewById<TextView>(R.id.movie_message_view_tv).run {
                    text = movieMessage.text
                    setTextColor(color)
                }

                requireView().findViewById<ImageView>(R.id.movie_message_view_icon_iv)
                    .setColorFilter(color, PorterDuff.Mode.MULTIPLY)

                if (this.hasActionButton()) {

                    requireView().findViewById<Button>(R.id.movie_message_view_bt).run {
                        this.toVisible()
                        setTextColor(color)

                        text = movieMessage.link?.link_text
                        setOnClickListener {
                            IntentHandler.handle(
                                requireContext(),
                                movieMessage.link?.link_key
                                    ?: "",
                                movieMessage.link?.link_type ?: LinkType.NO_LINK,
                                movieMessage.link?.link_text
                            )
                        }
                    }
                }
                // The message block is revealed only after it has been filled, and it is not
                // hidden again here.
                requireView().findViewById<View>(R.id.fragment_video_detail_movie_message_view)
                    .toVisible()
            }
        }
        // A missing or unparsable rating, or one whose integer part is 0, hides the label, e.g.
        // "0" or "0.5". Any other parsed value is shown.
        if ((imdbRate?.toDoubleOrNull()?.toInt() ?: 0) == 0) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).toGone()
        } else {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).run {
                toVisible()
                val strRate = "${imdbRate!!.toDouble().toString()}/10"
                val spanRate = SpannableString(strRate)
                spanRate.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    spanRate.length - 3,
                    spanRate.length,
                    0
                )
                text = spanRate
            }
        }

        // The HD badge is set on every call, so it hides again when isHd is false.
        requireView().findViewById<ImageView>(R.id.fragment_video_detail_hd_iv).visibility =
            if (isHd) View.VISIBLE else View.GONE
        // The info text is only ever shown here, never hidden; clearCurrentData hides it before a
        // reload.
        if (!movieDetail.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_movie_info_tv).run {
                text = movieDetail
                toVisible()
            }
        }

    }

    /**
     * Rounds the play pill. On Lollipop and later the outline is a rounded rectangle with radius
     * fab_size and the view is clipped to it; older versions get a selector background instead.
     */
    override fun bindMoviePlayInfo(headerVideoDetail: HeaderVideoDetail) {
        view?.findViewById<TextView>(R.id.green_pill_tv)?.run {
            visibility = View.GONE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val viewOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        view.resources.getDimension(R.dimen.fab_size)
                    )
                }
            }
            requireView().findViewById<LinearLayout>(R.id.green_pill_container).outlineProvider =
                viewOutlineProvider
            requireView().findViewById<LinearLayout>(R.id.green_pill_container).clipToOutline = true
        } else {
            requireView().findViewById<LinearLayout>(R.id.green_pill_container).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.green_pill_selector)
        }



        if (headerVideoDetail.watchAction?.txt != null) {
            requireView().findViewById<TextView>(R.id.green_pill_tv).text =
                headerVideoDetail.watchAction?.txt
            requireView().findViewById<TextView>(R.id.green_pill_tv).toVisible()
            requireView().findViewById<View>(R.id.pills_container).toVisible()
        } else {
            requireView().findViewById<View>(R.id.pills_container).toGone()
        }
        requireView().findViewById<View>(R.id.pills_container).toVisible()
    }

    /**
     * The count and percentage texts are written only when positive, so a zero leaves the previous
     * or layout text in place. The rating card is shown in every case.
     */
    override fun bindMovieRate(ratePercent: Int, userRateStatus: UserRate.LikeStatus, rateCount: Int) {
        updateLikeButtons(userRateStatus)
        if (rateCount > 0) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_total_rate_tv)
                .text = getString(R.string.rate_from_total_token, rateCount)
        }
        if (ratePercent > 0) {
            requireView()
                .findViewById<TextView>(R.id.fragment_video_detail_rate_percent_tv)
                .text = getString(R.string.users_like_percentage, ratePercent)
        }
        requireView().findViewById<CardView>(R.id.rate_container).toVisible()
    }

    /**
     * Loads the big image, or the small one when there is no big URL, with the small image as a
     * quick thumbnail request. Both keep all disk cache data and show the placeholder. Once the
     * main image is ready, thumbLoaded is set and later binds return early until
     * onSaveInstanceState resets it.
     */
    override fun bindMovieThumb(smallThumbnail: String, bigThumbnail: String?) {
        if (thumbLoaded) {
            return
        }
        val requestManager = Glide.with(this)
        val placeHolderOption = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.movie_card_place_holder)
        requestManager.load(bigThumbnail ?: smallThumbnail)
            .thumbnail(requestManager.load(smallThumbnail).apply(placeHolderOption))
            .apply(placeHolderOption)
            .transition(DrawableTransitionOptions().crossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    thumbLoaded = true
                    return false
                }
            }).into(requireView().findViewById<RationalImageView>(R.id.fragment_video_detail_thumb_iv))
    }

    /**
     * Serial titles get the season and part added. With title "Show", season "Season 2" and part
     * "5", the subtitle becomes "Season 2 <serial_part> 5" and the header "Show - Season 2
     * <serial_part> 5", where <serial_part> is the localized string. Non-serials show the plain
     * title.
     */
    override fun bindMovieTitle(
        movieTitle: String,
        movieTitleEn: String,
        isSerial: Boolean,
        serialSeasonName: String?,
        serialPart: String?
    ) {
        view?.findViewById<TextView>(R.id.toolbar_title_tv)?.text = movieTitle
        if (isSerial) {
            requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv).toVisible()
            // The toolbar subtitle is only made visible for serials and is not hidden again here.
            requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv)
                .text = serialSeasonName + " " + getString(R.string.serial_part) + " " + serialPart
        }
        mMovieNameTV?.text =
            if (isSerial) movieTitle + " - " + serialSeasonName + " " + getString(R.string.serial_part) + " " + serialPart
            else movieTitle
        // The English name appears only when non-empty; an empty one leaves the view as it was.
        if (movieTitleEn.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_moviename_en_tv)
                .apply {
                    toVisible()
                    text = movieTitleEn
                }
        }
    }

    override fun bindMovieTrailer(trailerVideoDetail: TrailerVideoDetail) {
        mDetailsAdapter.add(trailerVideoDetail)
    }

    override fun bindNextEpisodeInfo(nextEpisodeInfoVideoDetail: NextEpisodeInfoVideoDetail) {
        mDetailsAdapter.add(nextEpisodeInfoVideoDetail)
    }

    override fun bindRecomMovies(recommendationVideoDetails: RecommendationVideoDetails) {
        mDetailsAdapter.add(recommendationVideoDetails)
    }

    override fun bindReviews(reviewsVideoDetail: ReviewsVideoDetail) {
        mDetailsAdapter.add(reviewsVideoDetail)
    }

    /**
     * The watch bar appears only for a positive percentage; otherwise it stays as it was.
     */
    override fun bindWatchInfo(isWatched: Boolean, watchPercent: Int) {
        if (watchPercent > 0) {
            requireView().findViewById<ProgressBar>(R.id.fragment_video_detail_watch_pb).apply {
                toVisible()
                progress = watchPercent
            }
        }
    }

    /**
     * Asks where to resume, and the chosen position goes back to the presenter with the same
     * device. Without a fragment manager nothing is shown and the presenter is not called.
     */
    override fun checkIfUserWantsToResumeOnExternalDevice(
        externalPlayDevice: PlayDevice,
        lastWatchedPositionSec: Long
    ) {
        fragmentManager?.let {
            ContinueWatchingDialog.show(it, lastWatchedPositionSec) { lastWatchedPosition: Long ->
                videoDetailsPresenter.onExternalPlayResumePositionSelected(
                    externalPlayDevice,
                    lastWatchedPosition
                )
            }
        }
    }

    /**
     * Picks the play button's effect from the watch action type. LOGIN asks for sign-in with
     * "action_play", FREE asks the presenter to play, and PAID opens the payment page for
     * BUY_REQUEST. Any other type follows the action's link: web links open in a web view for
     * PLAY_BUTTON_LINK_REQUEST, and others go through IntentHandler. A null watch action does
     * nothing.
     */
    override fun checkWatchStateOrStartPlaying(playDevice: PlayDevice?) {
        videoDetailsPresenter.movie.watch_action?.let { watchAction ->
            when (watchAction.type) {
                WatchType.LOGIN -> showLoginNeededDialog(
                    "action_play",
                    R.string.sigin_to_complete_action_play
                )

                WatchType.FREE -> videoDetailsPresenter.onPlayRequested(playDevice)
                // The payment link comes from pay_direct and may be null. The BUY_REQUEST result
                // reloads the details in onActivityResult.
                WatchType.PAID -> {
                    startActivityForResult(
                        AppIntent.createWebViewIntent(
                            watchAction.pay_direct?.link,
                            getString(R.string.buy)
                        ), AppIntent.BUY_REQUEST
                    )
                }

                else -> {
                    when (watchAction.linkType) {
                        LinkType.WEB_IN_APP, LinkType.WEB ->
                            startActivityForResult(
                                AppIntent.createWebViewIntent(
                                    watchAction.linkKey,
                                    watchAction.txt
                                ), AppIntent.PLAY_BUTTON_LINK_REQUEST
                            )

                        else ->
                            IntentHandler.handle(
                                requireContext(),
                                watchAction.linkKey ?: "",
                                watchAction.linkType ?: LinkType.NO_LINK,
                                watchAction.txt,
                            )
                    }
                    // Logged as an error for every type that reaches this branch, after its link
                    // has been handled.
                    Timber.e(
                        "unknown watchActionType:[%s]",
                        videoDetailsPresenter.movie.watch_action?.type
                    )
                }
            }
        }
    }

    /**
     * Empties the rows and hides the header parts that binds only ever show, so a reload starts
     * from a clean screen. The adapter check allows a call before the first layout.
     */
    override fun clearCurrentData() {
        if (::mDetailsAdapter.isInitialized)
            mDetailsAdapter.clear()
        Timber.i("VIDEODETAILSS clearCurrentData[%s]", "clear")
        requireView().findViewById<View>(R.id.pills_container).toGone()
        requireView().findViewById<CardView>(R.id.rate_container).toGone()
        requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).toGone()
        requireView().findViewById<TextView>(R.id.fragment_video_detail_movie_info_tv).toGone()
    }

    /**
     * Toggles only the toolbar cast button; showCastIcon reverses it.
     */
    override fun hideCastIcon() {
        requireView().findViewById<ImageButton>(R.id.action_cast).toGone()
    }

    override fun hideComments() {
        Timber.d("hideComments() called")
        view?.findViewById<ViewGroup>(com.talbevio.aparat.kids.R.id.layout_send_comment_root)?.toGone()
    }

    /**
     * Reading the lazy value builds the dialog if it was never built, so dismissing may first
     * create it.
     */
    override fun hideGetCastInfoDialog() {
        progressDialog.dismiss()
    }

    /**
     * Stops the pull-to-refresh spinner that showMovieLoadStarted starts.
     */
    override fun hideMovieLoadingProgress() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_video_detail_swipe)
            .isRefreshing = false
    }

    /**
     * Hiding the option container also stops the app bar tint updates, which check that the
     * container is visible.
     */
    override fun hideOptionItems() {
        view?.findViewById<LinearLayout>(R.id.optionitems_container)?.visibility =
            View.GONE
    }

    /**
     * Discovery starts only when a helper exists and reports it is not searching. With no helper,
     * isSearching yields null and nothing starts.
     */
    override fun initSamsungCast() {
        Timber.d("initSamsungCast, isSearching:[%s]", smartViewHelper?.isSearching())
        if (smartViewHelper?.isSearching() == false) {
            smartViewHelper?.startDiscovery()
        }
    }

    /**
     * True when either SmartView or Chromecast reports a connection.
     */
    override fun isConntectedToExternalDevice(): Boolean {
        return smartViewHelper?.isConnected() == true || casty?.isConnected == true
    }

    /**
     * Creates Casty at most once per view, and only while the fragment is added and the activity
     * is not finishing. The assignment happens after apply finishes, so an exception anywhere in
     * creation is logged and leaves casty null, and a later call tries again.
     */
    override fun initChromeCast() {
        Timber.d("initChromeCast()")
        if (casty == null && activity?.isFinishing != true && isAdded) {
            try {
                if (castConnectChangeListener == null) {
                    registerCastListener()
                }
                // Casty gets the connection listener plus a progress listener that forwards each
                // progressMs to the presenter in milliseconds.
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
                            videoDetailsPresenter.onCastWatchPeriodFinished(progressMs)
                        }
                    }
                ).apply {
                    // Adds the mini controller and, when the view has one, makes the media route
                    // button Casty's route picker.
                    addMiniController()
                    mediaRouteButton?.let {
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

    /**
     * true means the press only hid the open casting sheet; false leaves the press to the caller.
     */
    override fun onBackPressed(): Boolean {
        return BottomSheetBehavior.from(fragment_video_detail_castable_devices).run {
            if (this.state != BottomSheetBehavior.STATE_HIDDEN) {
                collapseCastableDevices()
                true // HANDLED :)
            } else {
                false
            }
        }
    }

    /**
     * Each request code has its own branch, and afterwards a rate extra in any result is applied.
     */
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
        // Request code 4 is the phone player started by startPlayback.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                // This leaves the whole method, so an OK player result without an intent skips
                // both the rating prompt and the rate extra below.
                data ?: return@onActivityResult
                val lastWatchPositionInMillis = data.getLongExtra(
                    EXTRA_LAST_WATCH_POSITION,
                    0
                )
                // The position is in milliseconds and is stored only when a movie is loaded.
                if (videoDetailsPresenter.isMovieLoaded) {
                    videoDetailsPresenter.movie.updateLastWatchPosition(lastWatchPositionInMillis)
                }
                val shouldRefreshInfo = data.getBooleanExtra(
                    SHOULD_REFRESH_DETAIL_INFO,
                    false
                )
                // The player can ask for a full reload through SHOULD_REFRESH_DETAIL_INFO, which
                // defaults to false.
                if (shouldRefreshInfo) {
                    videoDetailsPresenter.reload()
                }
            }
            // Runs for every player result except an OK without data, including a cancelled one.
            promptRateDialog()
        } else if (requestCode == AppIntent.PLAY_REQUEST) {
            when (resultCode) {
                // OK opens the payment page when a movie is loaded; result code 1 sends the user
                // to login instead.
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
            // Only a successful login stores the return action. handleReturnAction2 replays it
            // after the next onLoadSucceeded.
            if (resultCode == Activity.RESULT_OK) {
                returnAction = data?.getStringExtra(RETURN_ACTION)
                Timber.d("returnAction:[%s]", returnAction)
            }
        } else if (requestCode == AppIntent.BUY_REQUEST ||
            requestCode == AppIntent.PLAY_BUTTON_LINK_REQUEST
        ) {
            // After payment or a play-button link, the details reload whatever the result code.
            videoDetailsPresenter.reload()
        }
        // Any result may carry a rating under PARAM_URI_RATE. It updates the presenter and rebinds
        // the rating, with a missing status treated as NONE.
        data?.getParcelableExtra<RatingResponse.Rate>(PARAM_URI_RATE)?.apply {
            videoDetailsPresenter.updateMovieRate(this)
            bindMovieRate(
                percent,
                this.userRateStatus ?: UserRate.LikeStatus.NONE,
                rateCount
            )
        }
    }

    /**
     * An index outside the list does nothing. A video album with a non-empty link plays as a
     * trailer with the title and cover URLs; anything else opens the album viewer at the clicked
     * position.
     */
    override fun onAlbumClicked(
        clickedPos: Int,
        albumArrayList: ArrayList<Album>
    ) {
        Timber.d("onAlbumClicked(), clickedPos:[%s], albums:[%s]", clickedPos, albumArrayList)
        albumArrayList.getOrNull(clickedPos)?.run {
            if (isVideo && file_link?.isNotEmpty() == true) {
                activityNavigator.showPlayer(
                    activity!!,
                    PlayerDataSource.trailer(
                        videoDetailsPresenter.name,
                        videoDetailsPresenter.movie.coverUrls,
                        file_link
                    )
                )
            } else {
                activityNavigator.showAlbum(activity, albumArrayList, clickedPos, title)
            }
        }
    }

    /**
     * Animates the swap between the bookmark spinner and the button through a delayed transition
     * on the options container.
     */
    override fun onBookmarkFinished() {
        TransitionManager.beginDelayedTransition(optionitems_container)
        action_bookmark_pb.toGone()
        mBookMarkIB?.run {
            toVisible()
        }
    }

    override fun onBookmarkStarted() {
        TransitionManager.beginDelayedTransition(optionitems_container)
        action_bookmark_pb.toVisible()
        mBookMarkIB?.run {
            toGone()
        }
    }

    /**
     * retainInstance keeps this object and its fields across configuration changes while the view
     * is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // clearCache runs only on a fresh start without saved state, and only if the presenter has
        // already been injected.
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
        // Tracked each time a view is created, including when the retained instance rebuilds its
        // view.
        analytics.trackWebEngageScreenView(ScreenViewEvents.DETAIL)
        return inflater.inflate(R.layout.new_fragment_video_details, container, false)
    }

    /**
     * Detaches the presenter so it stops calling into destroyed views, then releases Casty. Any
     * built dialogs are dismissed before their Lazy holders are replaced, and the new holders
     * build against the next activity on first use.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoDetailsPresenter.detachView()
        casty?.release()
        castConnectChangeListener = null
        casty = null
        if (confirmDialog.isInitialized()) confirmDialog.value.dismiss()
        confirmDialog = newConfirmDialog()
        if (gettingPlayInfo.isInitialized()) gettingPlayInfo.value.dismiss()
        gettingPlayInfo = newGettingPlayInfoDialog()
    }

    override fun onDuplicatedRate(likeStatus: UserRate.LikeStatus) {
        animateLikeStatus(likeStatus)
    }

    /**
     * Only one failure snackbar exists at a time; it stays until dismissed and offers a retry
     * through retryRequests. With no root layout nothing new is shown, but the old snackbar is
     * still dismissed.
     */
    override fun onInfoLoadFailed(msg: String) {
        snackbar?.dismiss()
        snackbar = null
        main_root_layout?.run {
            snackbar = Snackbar.make(this, msg, Snackbar.LENGTH_INDEFINITE)
            snackbar?.action(R.string.try_again) {
                retryRequests()
            }
            snackbar?.show()
        }
    }

    /**
     * The confirm dialog doubles as the loading indicator, and reading it builds it if needed.
     */
    override fun onLoadFinished() {
        getConfirmDialog().dismiss()
    }

    override fun onLoadStarted() {
        getConfirmDialog().show()
    }

    /**
     * Replays the return action only after a load succeeds, because those actions read the loaded
     * movie from the presenter.
     */
    override fun onLoadSucceeded() {
        if (activity is VideoDetailsActivity) {
            (activity as? VideoDetailsActivity)?.onBindSucceeded()
        }
        handleReturnAction2()
    }

    /**
     * Non-cancelable, so the user must press OK, which signs out and finishes the host activity.
     */
    override fun onLoginIssue(value: String?) {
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

    /**
     * A next part with a non-empty uid opens its details; otherwise the season list opens.
     */
    override fun onNextEpisodeClicked() {
        with(videoDetailsPresenter.movie) {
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

    /**
     * Needs a uid and a BaseActivity host, otherwise nothing opens. The title is passed through
     * StringUtils.stripSerialName before it goes to the season list.
     */
    override fun onOtherEpisodesClicked() {
        val movie = videoDetailsPresenter.movie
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

    /**
     * Acts only while longClickCount equals 3, opening an input dialog. A matching input opens a
     * list of numbers, and choosing the entry at one fixed position turns goat status on and posts
     * GoatStatusRunnable, which turns it off after 1000 ms. Any other input only toasts.
     */
    override fun onPlayLongClicked(view: View) {
        if (longClickCount == 3) {
            DialogBuilderFactory.with(activity!!)
                .title("Send Feedback")
                .content("Send us some feedback!")
                .input(
                    "Add your comment here!", null, true
                ) { dialogx, message ->
                    if (!TextUtils.isEmpty(message) && "hnj\$\$" == message.toString()) {
                        val cheatCode: MutableList<String> = ArrayList()
                        // 0..300 includes both ends, so the list holds 301 entries.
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
                                // dismiss runs first on every pick, because autoDismiss is off;
                                // only the one fixed position changes anything.
                                if (position == 276) {
                                    App.instance.toggleGoatStatus(true)
                                    toast("Enabled!")
                                    // Handler() binds to the calling thread's looper, here the
                                    // main thread running the dialog callback.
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

    /**
     * Nothing happens without a watch action. A pre-play alert comes first, and the return skips
     * the afcn step, which the alert's neutral button runs later.
     */
    override fun onPlayOrPayClicked(playDevice: PlayDevice?) {
        Timber.d("onPlayOrPayClicked(), watchAction:[%s]", videoDetailsPresenter.movie.watch_action)
        val watchAction = videoDetailsPresenter.movie.watch_action
        watchAction?.let { st ->
            if (st.pre_play_alert != null) {
                showPrePlayAlert(st, playDevice)
                return
            }
            handleAfcnThenPlay(playDevice)
        }
    }

    override fun onRateFailed(msgResId: Int) {
        onRateFailed(getString(msgResId))
    }

    /**
     * Swaps the tapped icon for its spinner. The icon is made invisible rather than gone, so the
     * layout keeps its space. updateLikeButtons or onRateFailed reverses the swap.
     */
    override fun onRateStarted(likeStatus: UserRate.LikeStatus) {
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

    /**
     * After tracking, the server message is shown and the rating rebinds, which also pulses the
     * chosen icon through updateLikeButtons.
     */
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

    /**
     * Restores the item animator that comment updates remove, before the presenter reloads.
     */
    override fun onRefresh() {
        configureItemAnimator()
        videoDetailsPresenter.onRefreshData()
    }

    /**
     * The screen name and uid come from the DetailArg; a missing argument reports "movie" with a
     * null uid.
     */
    override fun onResume() {
        super.onResume()
        videoDetailsPresenter.onResume()
        appEventsHandler.onScreenChanged(
            AppEventsHandler.ScreenType.MOVIE,
            arguments?.getParcelable<DetailArg>("arg_detail_arg")?.movieName ?: "movie",
            VideoDetailsFragment::class.java.name,
            arguments?.getParcelable<DetailArg>("arg_detail_arg")?.uid
        )
        Timber.d("onResume()")
    }

    /**
     * The retained instance keeps thumbLoaded while its view is rebuilt, so resetting it here lets
     * the new view load the thumbnail again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        thumbLoaded = false
    }

    /**
     * Undoes onSendCommentStarted: the spinner hides, the send button shows, the input is enabled
     * and the comments row's sending flag is cleared.
     */
    override fun onSendCommentFinished() {
        requireView().findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress)
            .toGone()
        requireView().findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).toVisible()
        requireView().findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = true
        setCommentSending(false)
    }

    /**
     * The parameters are not used here; the view only switches into its sending state.
     */
    override fun onSendCommentStarted(
        commentBody: String, userName: String,
        currentDayWithMonth: String,
    ) {
        requireView().findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress)
            .toVisible()
        requireView().findViewById<ImageButton>(R.id.layout_send_comment_submit_iv)
            .toGone()
        requireView().findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = false
        setCommentSending(true)
    }

    /**
     * The dialog is non-cancelable, and its OK reloads the comments with true. The input is
     * cleared at once, before the dialog closes.
     */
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
                videoDetailsPresenter.loadMovieComments(true)
            }
            .cancelable(false)
            .build()
            .show()
        requireView().findViewById<EditText>(R.id.layout_send_comment_et).setText("")
    }

    /**
     * Registers with the shared helper on each start. onStop removes the same interactor, so
     * SmartView events arrive only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()

        smartViewHelper = activity?.application?.let { SmartViewHelper.getInstance(it) }
        smartViewHelper?.addInteractionListener(smartViewInteractor)
    }

    /**
     * Also closes the confirm dialog, building it first if it was never used.
     */
    override fun onStop() {
        super.onStop()
        getConfirmDialog().dismiss()
        videoDetailsPresenter.onStop()
        smartViewHelper?.removeInteractionListener(smartViewInteractor)
    }

    /**
     * An empty URL opens nothing.
     */
    override fun onTrailerClicked(url: String) {
        if (!TextUtils.isEmpty(url)) {
            activityNavigator.showPlayer(
                activity!!,
                PlayerDataSource.trailer(
                    getString(
                        R.string.movie_preview_token,
                        videoDetailsPresenter.name
                    ), videoDetailsPresenter.movie.coverUrls, url
                )
            )
        }
    }

    /**
     * Order matters. The presenter is attached and initialised with the required DetailArg, the
     * header shows the argument's name and thumbnail, and listeners are wired. The adapter is
     * built at the first global layout, once the list has its width.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        videoDetailsPresenter.attachView(this)
        // newInstance supplies this argument; a fragment created without it throws here.
        val arg: DetailArg = arguments!!.getParcelable("arg_detail_arg")!!
        videoDetailsPresenter.init(arg.uid, arg.movieName, arg.utmSource)
        bindMovieDetails(arg.movieName ?: "", arg.getAvailableThumb() ?: "")
        setupClickListeners()

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first keeps later layouts from running this again and
                // rebuilding the adapter.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // For a width of 1080 px and a desired column width of 300 px, round(3.6) gives 4
                // columns of 270 px. A width of 100 px rounds to 0, which is raised to 1.
                val width = mRecyclerView!!.width
                val spanCount =
                    Math.round(width / 1.0f / resources.getDimension(R.dimen.desired_column_width))
                        .coerceAtLeast(1)
                val columnWidth = width / spanCount
                val manager = Glide.with(this@VideoDetailsFragment)
                // The lambdas handle, in order: sending a comment, a badge click, a comment like
                // or dislike, a crew profile, a single comment and a review. The trailing lambda
                // handles clicks on whole rows by row type.
                mDetailsAdapter = MovieDetailsAdapter(
                    this@VideoDetailsFragment, spanCount, columnWidth,
                    manager, { comment, isUpdate ->
                        if (User.IsSignedIn()) {
                            // Sending needs sign-in. handleReturnAction2 has no branch for
                            // "action_send_comment", so after login that name is only cleared.
                            videoDetailsPresenter!!.onSendCommentClicked(comment, isUpdate)

                        } else {
                            showLoginNeededDialog(
                                "action_send_comment",
                                R.string.sigin_to_complete_action_comment
                            )


                        }
                    },
                    { badge: BaseDetailBadgeItem ->
                        // sub type 0 opens the other episodes list
                        if (badge.itemSubType != null && badge.itemSubType == 0) {
                            // Other badges open the details of their uid, which is force-unwrapped
                            // and must be set.
                            onOtherEpisodesClicked()
                        } else {
                            activityNavigator.showMovieDetails(
                                requireContext(),
                                DetailArg.from(badge.itemUid!!)
                            )
                        }
                    },
                    { rateLayout: View, item: Comment, position: Int, status: UserRate.LikeStatus ->
                        if (User.IsSignedIn()) {
                            onCommentThumbsClicked(
                                rateLayout,
                                position,
                                item,
                                status
                            )
                        } else {
                            showLoginNeededDialog(
                                "action_rate_comment",
                                R.string.sigin_to_complete_action_like_comment
                            )
                        }
                    },
                    { _, profile ->
                        val intent =
                            Intent(activity, CrewBioActivity::class.java)
                        // CrewBioActivity gets the profile's movies list link and its name_fa
                        // under these extra keys.
                        intent.putExtra("crew_bio_url_extra", profile.moviesListLink)
                        intent.putExtra("crew_bio_name_extra", profile.name_fa)
                        startActivity(intent)
                    },
                    { comment ->
                        (activity as VideoDetailsActivity).addFragmentBackStack(
                            CommentsListFragment.newInstance(
                                arg.uid,
                                comment
                            )
                        )
                    },
                    { position, reviewVideoDetail ->
                        (activity as? VideoDetailsActivity)?.addFragmentBackStack(
                            ReviewsFragment.newInstance(reviewVideoDetail, position)
                        )
                    }
                )
                { v: View, detailRowTypeId: Int ->
                    when (detailRowTypeId) {
                        // trailer row
                        3 -> {
                            // Only the first trailer of the row plays, and only when its link is
                            // non-empty; both trackers are notified before the player opens.
                            val item = mRecyclerView?.getItem(v) as TrailerVideoDetail?
                            val trailer: Trailer? = item?.trailerList?.getOrNull(0)
                            val fileLink = trailer?.file_link
                            if (fileLink != null && fileLink.isNotEmpty()) {
                                analytics.trackWebEngageEvent(
                                    ParamsBuilder(
                                        Event.Trailer()
                                    ).withMovie(videoDetailsPresenter.movie).build()
                                )
                                appEventsHandler.trailer(
                                    videoDetailsPresenter.movie.uid,
                                    AnalyticsMovieInfoBuilder().withMovie(videoDetailsPresenter.movie)
                                        .build()
                                )
                                activityNavigator.showPlayer(
                                    requireContext(), PlayerDataSource.trailer(
                                        getString(
                                            R.string.movie_preview_token,
                                            videoDetailsPresenter.name
                                        ), videoDetailsPresenter.movie.coverUrls,
                                        fileLink
                                    )
                                )
                            }
                        }

                        // comments row
                        5 -> {
                            // The comments row opens the full list for this uid; the cast to
                            // VideoDetailsActivity requires that host.
                            val item1 = mRecyclerView?.getItem(v) as CommentVideoDetail?
                            if (item1 != null) {
                                (activity as VideoDetailsActivity).addFragmentBackStack(
                                    CommentsListFragment.newInstance(
                                        arg.uid
                                    )
                                )
                            }
                        }

                        // gallery row
                        6 -> {
                            // Needs a non-null gallery list, which is cast to ArrayList<Album> for
                            // MovieGalleryFragment.
                            val item2 = mRecyclerView?.getItem(v) as GalleryVideoDetail?
                            if (item2 != null && item2.mGalleryItems != null) {
                                val activity =
                                    activity as? BaseActivity
                                activity?.addFragmentBackStack(
                                    MovieGalleryFragment.newInstance(
                                        item2.mGalleryItems as ArrayList<Album>,
                                        videoDetailsPresenter.movie.movie_title ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
                // Set before the presenter's onCreate, so rows added by its binds reach an
                // attached adapter.
                mRecyclerView?.adapter = mDetailsAdapter

                videoDetailsPresenter!!.onCreate()
            }
        })
    }

    override fun onWishToggleFailed() {
        val coordinatorLayout = view?.findViewById<CoordinatorLayout?>(R.id.main_root_layout)
        if (coordinatorLayout != null) {
            val snackTxt = coordinatorLayout.resources.getString(R.string.error_happened_try_again)
            val snackbar = Snackbar.make(coordinatorLayout, snackTxt, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    /**
     * Clears any failure snackbar before showing the refresh spinner.
     */
    override fun showMovieLoadStarted() {
        snackbar?.dismiss()
        fragment_video_detail_swipe.isRefreshing = true
    }

    override fun showOptionItems() {
        optionitems_container.visibility = View.VISIBLE
    }

    /**
     * mReturnAction travels in the login intent. On a successful LOGIN_REQUEST result,
     * onActivityResult reads the RETURN_ACTION extra into returnAction. The dialog has only the
     * sign-in button.
     */
    override fun showLoginNeededDialog(mReturnAction: String, @StringRes dialogContentResId: Int) {
        DialogBuilderFactory.with(activity!!)
            .content(dialogContentResId)
            .buttonsGravity(GravityEnum.END)
            .positiveText(R.string.sign_in_or_signup)
            .onPositive { _, _ ->
                val intent = AppIntent.createLoginIntentWithReturn(mReturnAction)
                startActivityForResult(intent, AppIntent.LOGIN_REQUEST)
            }.show()
    }

    override fun showLoginNeededForVoteDialog() {
        showLoginNeededDialog(
            "action_rate",
            R.string.sigin_to_complete_action_rate
        )
    }

    /**
     * Retries through the same presenter call as a pull refresh, but leaves the item animator as
     * it is.
     */
    fun retryRequests() {
        videoDetailsPresenter.onRefreshData()
    }

    /**
     * The device decides the path: the phone player, Chromecast through castMedia, or the
     * SmartView control dialog. Other devices, including null, do nothing.
     */
    override fun startPlay(playArgs: PlayArgs) {
        Timber.d("startPlay(), playArgs:[%s]", playArgs)
        when (playArgs.playDevice) {
            PlayDevice.Phone -> startPlayback(playArgs)
            PlayDevice.External.ChromeCast -> castMedia(playArgs)
            PlayDevice.External.SmartView -> showSmartViewControlDialog(playArgs)
            else -> {}
        }
    }

    /**
     * Comment messages are anchored to the send-comment layout and show nothing when it is absent.
     */
    override fun showSendCommentFailedMessage() {
        layout_send_comment_root?.let {
            Snackbar.make(
                it,
                getString(R.string.send_comment_failed),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun showCastIcon() {
        action_cast.toVisible()
    }

    override fun showGetCastInfoFailed(@StringRes errorMsgResId: Int) {
        main_root_layout?.let {
            Snackbar.make(
                it,
                it.resources.getString(errorMsgResId),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Offers downloaded copies by file name, and choosing one goes to the presenter. "Online play"
     * starts phone streaming directly, without the pre-play and watch-type checks.
     */
    override fun showAvailableOfflineVersions(offlineQualities: List<OfflineMovie>) {
        DialogBuilderFactory.with(requireContext())
            .title(R.string.show_movie)
            .content(R.string.movie_exist_in_downloads_for_play)
            .items(*offlineQualities.map { it.fileName }.toTypedArray()).itemsCallback { dialog, itemView, position, text ->
                val selectedQuality = offlineQualities[position]
                videoDetailsPresenter.onOfflineMovieQualitySelected(selectedQuality)
            }.positiveText(R.string.online_play)
            .onPositive { dialog, which ->
                startPlay(PlayArgs(PlayType.Online(videoDetailsPresenter.movie), PlayDevice.Phone))
            }
            .show()
    }

    override fun showAvailableDevicesToPlay(showPhone: Boolean) {
        val castingUid = casty?.mediaInfo?.metadata?.getString("uid")
        // Another title is already being cast: open its controls instead of the device list
        if (castingUid != null && castingUid != videoDetailsPresenter.uid) {
            casty?.startExpandedControlsActivity()
        } else {
            // Otherwise the sheet opens, including when nothing is being cast and castingUid is
            // null. The phone entry is toggled, the play icon and buffering spinner follow the
            // player state, and the sheet expands.
            val adapter = bottomsheet_view_devices_rv.adapter as? CastableDeviceListAdapter
            adapter?.togglePhoneDevice(showPhone)
            val bottomSheetBehavior = BottomSheetBehavior.from(fragment_video_detail_castable_devices)
            updatePlayButton()
            // The spinner comes from the fragment_video_detail synthetic import, while this view
            // is inflated from new_fragment_video_details. The lookup can therefore yield null at
            // runtime despite its non-null type, and the suppressions cover that check.
            @Suppress("SENSELESS_COMPARISON", "RedundantExplicitNullCheck")
            if (bottomsheet_view_devices_chromecast_buffering_pb != null) {
                bottomsheet_view_devices_chromecast_buffering_pb.isVisible = casty?.player?.isBuffering ?: false
            }
            // Expanding fires the sheet callback, which shows the dim view.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * visitCallPeriod is converted to milliseconds, so 30 becomes 30000, before the progress
     * listener registers again.
     */
    override fun setCastyProgressListenerPeriod(visitCallPeriod: Int) {
        casty?.mProgressListenerPeriod = visitCallPeriod * 1000
        casty?.registerProgressListener()
    }

    override fun showSubtitleChooserDialog() {
        showSubtitleDialog()
    }

    override fun showMovieLoadFailed(@StringRes msg: Int) {
        onInfoLoadFailed(msg)
    }

    /**
     * Reading the lazy value builds the dialog on first use with the current activity.
     */
    override fun showGetCastInfoDialog() {
        gettingPlayInfoDialog.show()
    }

    /**
     * activity!! inside the argument is only evaluated after activity?. has found an activity.
     */
    override fun startSubtitleDownloadService(subtitleDownloadArg: SubtitleDownloadArg) {
        activity?.startService(
            DownloadService.subtitleDownloadIntent(
                activity!!,
                subtitleDownloadArg
            )
        )
    }

    override fun showCommentIsLoadingMessage() {
        layout_send_comment_root?.let {
            Snackbar.make(
                it,
                getString(R.string.comment_thumb_is_loading),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun showCommentBodyEmptyError() {
        layout_send_comment_root?.let {
            Snackbar.make(it, getString(R.string.empty_comment), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showLikeToggleFailed(toggleFailMessage: String) {
        val snackbar = layout_send_comment_root?.let {
            Snackbar.make(it, toggleFailMessage, Snackbar.LENGTH_SHORT)
        }
        snackbar?.show()
    }

    override fun showLikeToggleSucceededToast(toggleMessage: String) {
        val snackbar = layout_send_comment_root?.let {
            Snackbar.make(it, toggleMessage, Snackbar.LENGTH_SHORT)
        }
        snackbar?.show()
    }

    /**
     * Redraws one comment inside the comments row through a payload, which shows the thumb's
     * loading state.
     */
    override fun showThumbLoading(
        commentRowPosition: Int,
        comment: Comment,
        commentPosition: Int
    ) {
        mDetailsAdapter.notifyItemChanged(
            commentRowPosition,
            CommentUpdatePayload(comment, commentPosition)
        )
    }

    /**
     * After tracking, a snackbar confirms the add or removal, and the button updates through
     * setBookmarkState, which hides it when toggling is disabled.
     */
    override fun onWishToggleSucceeded(isWished: Boolean, isBookmarkTogglingEnabled: Boolean) {
        analytics.trackWebEngageEvent(
            ParamsBuilder(Event.Bookmark(isWished))
                .withMovie(videoDetailsPresenter.movie)
                .build()
        )
        main_root_layout?.let {
            val message = if (isWished) {
                R.string.accepted_wish
            } else {
                R.string.accepted_del_wish
            }
            Snackbar.make(
                it,
                it.resources.getString(message),
                Snackbar.LENGTH_SHORT
            ).show()
        }
        setBookmarkState(isWished, isBookmarkTogglingEnabled)
    }

    override fun removeLoadingRow() {
        mDetailsAdapter.removeLoadingItem()
    }

    /**
     * After the message, both icons are restored and both spinners hidden, whichever one was
     * rating.
     */
    override fun onRateFailed(msg: String) {
        view?.findViewById<CoordinatorLayout>(R.id.main_root_layout)?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show()
        }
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
        onInfoLoadFailed(getString(msg))
    }

    private val progressDialog: MaterialDialog
        get() = gettingPlayInfoDialog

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
            // A comment is matched by body, name and sdate, so comments with equal values resolve
            // to the first. With no match, the return below leaves everything unchanged.
            it.body == newComment.body && it.name == newComment.name && it.sdate == newComment.sdate
        }

        if (commentToUpdatePosition == -1) return

        //update comment
        list[commentToUpdatePosition] = newComment

        // The list entry is replaced in place, and the payload redraws just that comment in the
        // comments row.
        val payload = CommentUpdatePayload(newComment, commentToUpdatePosition)
        detailsAdapter.notifyItemChanged(commentsDetailItemPosition, payload)
    }

    override fun onReviewsMoreClicked(view: View) {
    }

    /**
     * Reading value builds the dialog on first use, with the activity current at that time.
     */
    private fun getConfirmDialog(): MaterialDialog {
        return confirmDialog.value
    }

    override fun onRateEmpty() {
    }

    override fun onRateFinished() {
    }


    /**
     * Empty body, so calls to this overload have no effect on this screen.
     */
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

    /**
     * The action names match the strings handleReturnAction2 compares and the ones the login
     * dialogs send. PARAM_URI_RATE holds the same key as RESULT_LIKE_TOGGLE. newInstance stores
     * the DetailArg under "arg_detail_arg", the key onViewCreated and onResume read.
     */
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
        private const val PARAM_URI_RATE = "result_like_toggle"

        private const val EXTRA_LAST_WATCH_POSITION = "extra_last_watch_position"
        private const val RETURN_ACTION = "extra_return_action"
        fun newInstance(detailArg: DetailArg) = VideoDetailsFragment().apply {
            arguments = bundleOf(Pair("arg_detail_arg", detailArg))
        }
    }
}

/**
 * The getter builds a new Runnable on each read. It turns goat status off and is posted 1000 ms
 * after onPlayLongClicked turns it on.
 */
private object GoatStatusRunnable {
    val runnable: Runnable
        get() = Runnable { App.instance.toggleGoatStatus(false) }
}
