/*
 * Plays video full screen. It wires an ExoUtil player wrapper to the PlayerView, listens to its
 * playback callbacks, and reacts to one-shot events from PlayerViewModel. Data starts as the
 * intent's PlayerDataSource and goes to playerViewModel.init. The view model then emits events
 * such as bindMovieInfo and startPlaying, which the observers turn into view updates or a
 * PlayMediaInfo for exoUtil. Player callbacks (state, watch time, errors, release) flow back into
 * the view model. All end-of-playback overlays go through prepareDialogState, which disables the
 * controller and marks the end dialog as showing so later lifecycle callbacks do not restart
 * playback.
 */
package com.melvonex.app.features.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.isMorLower
import com.melvonex.androidcore.commons.isN
import com.melvonex.androidcore.commons.onDebouncedClick
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toPx
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.commons.children
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.core.exceptions.UpdatePlayException
import com.melvonex.app.core.platform.BasePlayerActivity
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.core.utils.GlideHelper
import com.melvonex.app.core.utils.event.EventObserver
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.FreeWatchMinutesDialog
import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.RatingResponse
import com.melvonex.app.ui.adapters.RecomMoviesListAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.IntentHandler
import com.melvonex.app.utils.LocaleHelper
import com.melvonex.app.utils.StringUtils
import com.melvonex.app.utils.UiUtils
import com.melvonex.app.widget.CustomTypefaceSpan
import com.melvonex.app.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlin.math.min

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import timber.log.Timber

/**
 * Acts as ExoUtil's listener for playback events and as the click listener for the renderer
 * buttons that addExoDebugButton creates; onClick sends those clicks back to
 * exoUtil.showTracksDialog.
 */
class PlayerActivity : BasePlayerActivity(), ExoUtil.PlayerStateListener, View.OnClickListener {

    /**
     * Built on first use by invoking the PlayerEndedDialogBuilder result as a function, then
     * reused. showOfflineMovieEndedDialog and onPlayerStateChanged always show or dismiss this one
     * instance.
     */
    private val playerEndedDialog: MaterialDialog by lazy {
        PlayerEndedDialogBuilder(this)()
    }

    /**
     * Receives a WATCH screen event on every onResume.
     */
    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * Holds the dialog most recently shown by showNetworkIssueDialog so that onPause can dismiss
     * it; each new dialog replaces the reference.
     */
    private var connectionErrorDialog: MaterialDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate from viewModelFactory; every observer and listener callback reads it,
     * so none of them may run before onCreate.
     */
    internal lateinit var playerViewModel: PlayerViewModel

    /**
     * dagger.Lazy delays building the factory until onCreate calls get(); the exoUtil taken from
     * it is the single player wrapper this activity drives.
     */
    @Inject
    lateinit var exoUtilFactory: dagger.Lazy<ExoUtilFactory>
    /**
     * Gets its context, PlayerView and this listener in onCreate and is added as a lifecycle
     * observer there; onDestroy removes it again.
     */
    internal lateinit var exoUtil: ExoUtil

    /**
     * Kept so hideMovieCover can cancel a running cover fade-in before it starts the fade-out.
     */
    var coverAlphaInAnimator: ViewPropertyAnimator? = null

    /**
     * Dismissed in onStop, with state loss allowed, whenever it is attached.
     */
    internal var continueWatchingDialog: ContinueWatchingDialog? = null

    /**
     * All its callbacks and messages are removed and the reference is nulled in onPlayerReleased,
     * so no queued alert runs after the player is gone.
     */
    internal var playerAlertHandler: Handler? = null

    /**
     * Becomes true in hideMovieCover once the first frame is drawn; a cover image that finishes
     * loading after that is ignored by showMovieCover.
     */
    private var isFirstFrameRendered = false

    /**
     * Indeterminate, non-cancelable please-wait dialog shown while the next episode is being
     * fetched.
     */
    private fun createNextEpisodeLoadingDialog(): MaterialDialog {
        return DialogBuilderFactory.with(this)
            .content(R.string.please_wait_)
            .progress(true, 0)
            .cancelable(false)
            .build()
    }

    /**
     * The getter builds a dialog whenever the field is null, so a read never returns null. After
     * onDestroy clears the field, any later read builds a fresh dialog.
     */
    private var nextEpisodeLoadingDialog: MaterialDialog? = null
        get() {
            if (field == null) {
                field = createNextEpisodeLoadingDialog()
            }
            return field
        }

    /**
     * The base activity's title size is overridden with a relative value of 0.8.
     */
    override val titleRelativeSize: Float
        get() = 0.8f

    /**
     * Order matters. The view model and exoUtil must exist before registerObservers runs. exoUtil
     * needs its context, PlayerView and listener before any startPlaying event calls
     * onReadyToPlay. Playback parameters are not set up here; onStart or onResume does that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_player_layout)
        playerViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        exoUtil = exoUtilFactory.get().exoUtil
        exoUtil.setContext(this)
        lifecycle.addObserver(exoUtil)
        val playerView = findViewById<PlayerView>(R.id.player_view)
        exoUtil.setPlayerView(playerView)
        exoUtil.setListener(this)
        registerObservers()
        initUi()
    }

    /**
     * Every subscription is bound to this activity as lifecycle owner and wraps its handler in
     * EventObserver.
     */
    private fun registerObservers() {
        playerViewModel.releasePlayer.observe(this, EventObserver { exoUtil.release() })
        playerViewModel.pausePlayer.observe(this, EventObserver { exoUtil.pause() })
        playerViewModel.showNextEpisodeDetail.observe(
            this,
            EventObserver { nextEpisodeUid ->
                overridePendingTransition(0, 0)
                // overridePendingTransition(0, 0) removes the animation for this finish; the
                // detail screen for the next episode's uid then opens in its place.
                finish()
                activityNavigator.showMovieDetails(
                    this,
                    DetailArg.from(nextEpisodeUid)
                )
            })
        playerViewModel.playNextEpisode.observe(
            this,
            EventObserver {
                // This player is released before a new PlayerActivity for the next episode starts
                // and this one finishes; the new instance gets its data through createIntent.
                exoUtil.release()
                startActivity(createIntent(this, PlayerDataSource.streamMovie(it)))
                finish()
            })
        playerViewModel.playNextEpisodeFromGallery.observe(
            this,
            EventObserver {
                exoUtil.release()
                // Same flow as playNextEpisode, but the movie is wrapped with
                // PlayerDataSource.galleryMovie.
                startActivity(createIntent(this, PlayerDataSource.galleryMovie(it)))
                finish()
            }
        )
        // The end-rate event goes to showMovieEndedDialog (custom ending box or rating overlay);
        // the plain ended event redisplays the cached playerEndedDialog.
        playerViewModel.showPlayerEndRateDialog.observe(
            this,
            EventObserver { showMovieEndedDialog() }
        )
        playerViewModel.showPlayerEndedDialog.observe(
            this,
            EventObserver { showOfflineMovieEndedDialog() }
        )
        playerViewModel.showRecommendedMovies.observe(
            this,
            EventObserver { showRecommendedMovies(it) })
        // Result of a like or dislike request. It hides replay, re-enables the thumbs that the
        // click handlers in initEndRateDialog disabled, redraws count, percent and status, and
        // returns the new rate to the caller as RESULT_OK under result_like_toggle.
        playerViewModel.userLikeToggle.observe(
            this,
            EventObserver { rate ->
                findViewById<LinearLayout>(
                    R.id.player_toolbar_view_replay_container
                ).toGone()
                toggleUserLikeAvailability(true)
                setEndRateDialogValues(
                    rate.data?.rateCount, rate.data?.percent, rate.data?.userRateStatus
                )
                setResult(RESULT_OK, Intent().putExtra("result_like_toggle", rate.data))
            }
        )
        playerViewModel.showRecommendedMovies.observe(
            this,
            EventObserver { showRecommendedMovies(it) })

        playerViewModel.showNextSerialPart.observe(
            this,
            EventObserver { showNextSerialPart(it) }
        )

        // A true event shows the dialog when it is not already showing. Otherwise the dialog is
        // dismissed if it is showing. Each read goes through the getter, so the dialog is built on
        // first access.
        playerViewModel.showNextEpisodeLoading.observe(
            this,
            EventObserver { isToShow ->
                if (isToShow && nextEpisodeLoadingDialog?.isShowing != true) {
                    nextEpisodeLoadingDialog?.show()
                } else if (nextEpisodeLoadingDialog?.isShowing == true) {
                    nextEpisodeLoadingDialog?.dismiss()
                }
            }
        )

        playerViewModel.finishActivity.observe(this, EventObserver { finish() })
        // StartingBoxInfoHandler, PlayerAlertHandler and ContinueWatchingHandler are each
        // constructed with this activity and passed to EventObserver as the handler.
        playerViewModel.showStartingBox.observe(this, EventObserver(StartingBoxInfoHandler(this)))

        // This is the only place playback is started. exoUtil receives the media info and movie
        // name before onReadyToPlay is called, so both are set when the wrapper begins.
        playerViewModel.startPlaying.observe(
            this,
            EventObserver { playMediaInfo ->
                exoUtil.playMediaInfo = playMediaInfo
                exoUtil.movieName = playMediaInfo.movieName
                exoUtil.onReadyToPlay()
            }
        )

        playerViewModel.showPrePlayAlert.observe(this, EventObserver(PlayerAlertHandler(this)))

        // Binds the descriptive parts of the source in order: cover, rating overlay values,
        // next-part panel, title, and live controls. Player gestures are prepared last.
        playerViewModel.bindMovieInfo.observe(
            this,
            EventObserver { playerDataSource ->

                playerDataSource.movieCovers?.let { showMovieCover(it, playerDataSource.hasCover) }

                initEndRateDialog(playerDataSource.rate)

                // A next part whose uid is null, empty or the literal text "null" is mapped to
                // null, so bindNextEpisodeInfo is skipped. For example, uid "null" leaves the
                // next-episode panel unwired.
                playerDataSource.nextSerialPart?.let { nextSerialPart ->
                    if (nextSerialPart.uid.isNullOrEmpty() || nextSerialPart.uid == "null") {
                        null
                    } else nextSerialPart
                }?.let(::bindNextEpisodeInfo)

                playerDataSource.movieName?.let { movieName ->
                    bindMovieName(
                        movieName, playerDataSource.serialInfo, playerDataSource.isSerial
                    )
                }

                // For live sources exoUtil is flagged as live and the seek-related controls are
                // hidden; nothing in this file clears the flag again.
                if (playerDataSource.isLivePlay) {
                    exoUtil.isLiveTvPlayback = true
                    prepareControlViewForLive()
                }

                exoUtil.preparePlayerGestures()
            }
        )

        playerViewModel.continueWatching.observe(
            this,
            EventObserver(ContinueWatchingHandler(this))
        )

        // View model errors open the retry dialog. A non-empty UpdatePlayException message
        // replaces the default playing_error text.
        playerViewModel.playerError.observe(
            this,
            EventObserver<Exception> { showNetworkIssueDialog(it) }
        )

        // Glide's preload puts the skip-ad image in its cache ahead of time, so showAdSkipButton
        // can display it from there.
        playerViewModel.preloadSkipImage.observe(
            this,
            EventObserver { skipImage -> Glide.with(this).load(skipImage).preload() }
        )

        playerViewModel.showLiveTvChannels.observe(
            this,
            EventObserver { bindRecommendedLiveTvChannels(it) }
        )
    }

    /**
     * For a serial with info, the title becomes two lines: the movie name, a newline, then the
     * season title, the part label and the part number. For example, movieName "Abc" gives the
     * bold font on 0..3 and the regular font from 4 to the end; the newline at index 3 gets
     * neither span. Any other title goes through Html.fromHtml, so markup in it is rendered.
     */
    private fun bindMovieName(
        movieName: String,
        serialInfo: MovieResponse.General.Serial?,
        isSerial: Boolean
    ) {
        var bindedTitle: CharSequence? = movieName
        if (isSerial && serialInfo != null) {
            val serialPart =
                serialInfo.seasonTitle + " " + getString(R.string.serial_part) + " " + serialInfo.serialPart
            val fullTitle = "$movieName\n$serialPart"

            val span = SpannableStringBuilder(fullTitle)

            span.setSpan(
                CustomTypefaceSpan(
                    Typeface.createFromAsset(
                        assets,
                        LocaleHelper.getBoldFontPath(this)
                    )
                ), 0, movieName.length, 0
            )
            span.setSpan(
                CustomTypefaceSpan(
                    Typeface.createFromAsset(
                        assets,
                        LocaleHelper.getFontPath(this)
                    )
                ), movieName.length + 1, fullTitle.length, 0
            )
            bindedTitle = span
        }
        // The span builder is set unchanged because converting it with toString for Html.fromHtml
        // would drop the typeface spans.
        findViewById<TextView?>(R.id.player_toolbar_view_title_tv)?.text =
            if (bindedTitle is SpannableStringBuilder) bindedTitle else Html.fromHtml(bindedTitle.toString())
    }

    /**
     * Tapping the panel container performs a click on the player's exo_play_next_episode button,
     * so both routes reach the same NextEpisodeClickHandler. The progress bar starts full at 15
     * out of 15, and toggleNextEpisodeVisibility counts it down.
     */
    private fun bindNextEpisodeInfo(nextSerialPart: NewMovie.NextSerialPart) {
        findViewById<View>(R.id.view_next_episode_next_episode_container).setOnClickListener {
            findViewById<PlayerView>(R.id.player_view)
                ?.findViewById<View>(com.talbevio.aparat.kids.R.id.exo_play_next_episode)
                ?.performClick()
        }

        findViewById<ProgressBar>(R.id.view_next_episode_progressbar).apply {
            max = 15
            progress = 15
        }
        // The close button toggles behaviour. While the panel is minimized, a tap reports
        // onNextEpisodeClicked and hides the panel. Otherwise it reports a cancel and minimizes
        // the panel to this button.
        findViewById<ImageButton>(R.id.view_next_episode_close_bt).onDebouncedClick {
            if (playerViewModel.isNexEpisodeMinimized) {
                playerViewModel.onNextEpisodeClicked()
                hideNextEpisode(true)
            } else {
                playerViewModel.onNextEpisodeCancelClicked()
                minimizeNextEpisode(true)
            }
        }
        findViewById<PlayerView?>(R.id.player_view)
            ?.findViewById<View?>(com.talbevio.aparat.kids.R.id.exo_play_next_episode)
            ?.let { nextEpisodeButton ->
                val onNextEpisodeClick = NextEpisodeClickHandler(nextEpisodeButton, this)
                nextEpisodeButton.onDebouncedClick { onNextEpisodeClick(it) }
            }
    }

    /**
     * Does nothing when the panel root is hidden. Otherwise it hides only the container and keeps
     * the close button, which now shows ic_next_episode. The minimized state recorded in the view
     * model is read back by the close button and by toggleNextEpisodeVisibility.
     */
    private fun minimizeNextEpisode(animate: Boolean = false) {
        Timber.d(
            "minimizeNextEpisode(%s), animate:[%s]",
            findViewById<View>(R.id.next_video_layout_root).isVisible,
            animate
        )
        if (findViewById<View>(R.id.next_video_layout_root).isVisible) {
            if (animate) {
                TransitionManager.beginDelayedTransition(
                    findViewById<FrameLayout>(R.id.view_next_episode_next_episode_container),
                    Slide(Gravity.RIGHT)
                )
            }

            findViewById<View>(R.id.view_next_episode_next_episode_container).toGone()
            findViewById<ImageButton>(R.id.view_next_episode_close_bt)
                .setImageResource(R.drawable.ic_next_episode)
            playerViewModel.onNextEpisodeMinimized()
        }
    }

    /**
     * Hides the whole panel root, sliding it down across the root layout when animated. It does
     * nothing if the panel is already hidden, so the many end-state paths can call it repeatedly.
     */
    private fun hideNextEpisode(animate: Boolean = false) {
        Timber.d(
            "hideNextEpisode(%s), animate:[%s]",
            findViewById<View>(R.id.next_video_layout_root).isVisible,
            animate
        )
        if (findViewById<View>(R.id.next_video_layout_root).isVisible) {
            if (animate) {
                TransitionManager.beginDelayedTransition(
                    findViewById<CoordinatorLayout>(R.id.new_player_root_layout),
                    Slide(Gravity.BOTTOM)
                )
            }
            findViewById<LinearLayout>(R.id.next_video_layout_root).toGone()
        }
    }

    /**
     * A thumb tap hides the tapped thumb, disables both thumbs so a second request cannot start,
     * shows that thumb's spinner and sends the choice. The userLikeToggle observer later restores
     * all of them.
     */
    private fun initEndRateDialog(rate: RatingResponse.Rate?) {
        setEndRateDialogValues(rate?.rateCount, rate?.percent, rate?.userRateStatus)

        findViewById<ImageView>(R.id.like_video_view_down_thumb_iv).setOnClickListener {
            it.toInvisible()
            toggleUserLikeAvailability(false)
            findViewById<MaterialProgressBar>(R.id.like_video_view_up_thumb_down_loading).toVisible()
            playerViewModel.onUserLikeToggle(UserRate.LikeStatus.DISLIKE)
        }

        findViewById<ImageView>(R.id.like_video_view_up_thumb_iv).setOnClickListener {
            it.toInvisible()
            toggleUserLikeAvailability(false)
            findViewById<MaterialProgressBar>(R.id.like_video_view_up_thumb_up_loading).toVisible()
            playerViewModel.onUserLikeToggle(UserRate.LikeStatus.LIKE)
        }
    }

    /**
     * First hides both spinners and shows both thumbs, then styles by status. LIKE shows the
     * percent in the like color, sets the active up icon at alpha 1.0 and dims the down thumb to
     * 0.6; DISLIKE mirrors this. Null or any other status turns the percent white and restores
     * both plain icons, but leaves the percent's visibility and the thumbs' alphas as they were.
     */
    private fun setEndRateDialogValues(
        rateCount: Int?,
        ratePercentage: Int?,
        userLikeStatus: UserRate.LikeStatus?
    ) {
        findViewById<TextView>(R.id.like_video_view_total_percent_tv).text =
            getString(R.string.users_like_percentage, ratePercentage)
        findViewById<TextView>(R.id.like_video_view_total_count_tv).text =
            getString(R.string.rate_from_total_token, rateCount)

        val percentTextView = findViewById<TextView>(
            R.id.like_video_view_total_percent_tv
        )
        findViewById<MaterialProgressBar>(R.id.like_video_view_up_thumb_down_loading).toGone()
        findViewById<MaterialProgressBar>(R.id.like_video_view_up_thumb_up_loading).toGone()

        val downThumb = findViewById<ImageView>(R.id.like_video_view_down_thumb_iv)
        val upThumb = findViewById<ImageView>(R.id.like_video_view_up_thumb_iv)

        downThumb.toVisible()
        upThumb.toVisible()

        when (userLikeStatus) {
            UserRate.LikeStatus.LIKE -> {
                percentTextView.run {
                    toVisible()
                    setTextColor(
                        ContextCompat.getColor(
                            this@PlayerActivity,
                            R.color.like_view_total_percent_color_like
                        )
                    )
                }

                upThumb.run {
                    setImageResource(R.drawable.player_thumb_up_active)
                    alpha = ENABLED_THUMB_ALPHA
                }
                downThumb.run {
                    setImageResource(R.drawable.player_thumb_down)
                    alpha = DISABLED_THUMB_ALPHA
                }
            }
            UserRate.LikeStatus.DISLIKE -> {
                percentTextView.run {
                    toVisible()
                    setTextColor(
                        ContextCompat.getColor(
                            this@PlayerActivity,
                            R.color.like_view_total_percent_color_dislike
                        )
                    )
                }

                downThumb.run {
                    alpha = ENABLED_THUMB_ALPHA
                    setImageResource(R.drawable.player_thumb_down_active)
                }
                upThumb.run {
                    setImageResource(R.drawable.player_thumb_up)
                    alpha = DISABLED_THUMB_ALPHA
                }
            }
            else -> {
                percentTextView.setTextColor(Color.WHITE)
                downThumb.setImageResource(R.drawable.player_thumb_down)
                upThumb.setImageResource(R.drawable.player_thumb_up)
            }
        }
    }

    /**
     * Dismissing first and then showing means every event redisplays the one lazily built dialog.
     */
    private fun showOfflineMovieEndedDialog() {
        playerEndedDialog.dismiss()
        playerEndedDialog.show()
    }

    /**
     * Shows a one-row horizontal list of live channels. Picking a channel releases the player,
     * finishes this activity and hands the channel's link key (empty if missing), link type
     * (NO_LINK if missing) and title to IntentHandler. The final
     * onControllerVisibilityChange(VISIBLE) brings up the controls, scrim and toolbar around the
     * list.
     */
    private fun bindRecommendedLiveTvChannels(liveTvChannels: List<ListDataItem.LiveTv>) {
        findViewById<View>(R.id.playback_control_view_live_channels_container).toVisible()
        val controller =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_from_start)
        findViewById<RecyclerView>(R.id.playback_control_view_live_channels_rv).apply {
            setHasFixedSize(true)
            layoutAnimation = controller
            layoutManager = GridLayoutManager(this@PlayerActivity, 1, RecyclerView.HORIZONTAL, false)
            addItemDecoration(DividerItemDecoration(this@PlayerActivity, RecyclerView.HORIZONTAL, true))
            adapter = PlayerLiveTvChannelsListAdapter(Glide.with(this@PlayerActivity), { liveChannel ->
                exoUtil.release()
                finish()
                IntentHandler.handle(
                    this@PlayerActivity,
                    liveChannel.linkKey.orEmpty(),
                    liveChannel.linkType ?: LinkType.NO_LINK,
                    liveChannel.title
                )
            }).apply {
                clear()
                addAll(liveTvChannels)
            }
        }
        onControllerVisibilityChange(View.VISIBLE)
    }

    /**
     * End state for a serial that has a following part. prepareDialogState releases the player and
     * disables the controller, the rating overlay is replaced by the next-part card, and the cover
     * is forced back to full alpha behind it. The action opens the next part's details only when
     * its uid is not null.
     */
    private fun showNextSerialPart(nextSerialPart: NewMovie.NextSerialPart) {
        findViewById<LinearLayout>(R.id.player_toolbar_view_replay_container).toGone()
        prepareDialogState()
        findViewById<View>(R.id.player_activity_like_video_view).toGone()

        findViewById<View>(R.id.player_activity_go_next_episode_video_view).toVisible()

        // The part title is split by StringUtils into the serial name and the episode text shown
        // on two labels.
        nextSerialPart.title?.let { title ->
            findViewById<TextView>(R.id.go_next_part_view_title_tv).text =
                StringUtils.stripSerialName(title)
            findViewById<TextView>(R.id.go_next_part_view_episode_tv).text =
                StringUtils.stripSerialEpisode(title)
        }

        // The small thumbnail loads as a quick placeholder while the medium image loads; both are
        // center-cropped and cross-faded in.
        Glide.with(this)
            .load(nextSerialPart.thumbnails?.medium)
            .thumbnail(Glide.with(this).load(nextSerialPart.thumbnails?.small).apply(RequestOptions().centerCrop()))
            .apply(RequestOptions().centerCrop())
            .transition(DrawableTransitionOptions().crossFade())
            .into(findViewById<ImageView>(R.id.go_next_part_view_thumb_iv))

        findViewById<ImageView>(R.id.new_player_cover_iv).run {
            toVisible()
            alpha = 1f
        }

        findViewById<TextView>(R.id.go_next_part_view_action_tv).setOnClickListener {
            nextSerialPart.uid?.let {
                activityNavigator.showMovieDetails(this, DetailArg.from(nextSerialPart))
                finish()
            }
        }
    }

    /**
     * The rating overlay and replay give way to the recommendation row, and the toolbar takes the
     * overlay background color. The adapter cast relies on initRecommendedMoviesList having run
     * from initUi.
     */
    private fun showRecommendedMovies(recommendedMovies: List<ListDataItem.MovieThumbnail>) {
        prepareDialogState()
        findViewById<View>(R.id.player_activity_like_video_view).toGone()
        findViewById<View>(R.id.player_toolbar_view_replay_container).toGone()

        findViewById<View>(R.id.player_activity_recommended_video_view).toVisible()
        findViewById<Toolbar>(R.id.new_player_toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.movie_ended_rate_background
            )
        )

        (findViewById<RecyclerView>(R.id.recommended_video_view_rv)
            .adapter as RecomMoviesListAdapter)
            .addAll(recommendedMovies as ArrayList<ListDataItem.MovieThumbnail>)
    }

    /**
     * Both thumbs are disabled while a like request is pending and re-enabled by the
     * userLikeToggle observer.
     */
    private fun toggleUserLikeAvailability(canToggleLike: Boolean) {
        findViewById<ImageView>(R.id.like_video_view_down_thumb_iv).isEnabled = canToggleLike
        findViewById<ImageView>(R.id.like_video_view_up_thumb_iv).isEnabled = canToggleLike
    }

    /**
     * Runs once from initUi. The RecomMoviesListAdapter set here is the one showRecommendedMovies
     * later fills. Its clicks go to RecommendedMovieClickHandler, which also receives the layout
     * animation controller.
     */
    private fun initRecommendedMoviesList() {
        val controller =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_from_start)
        findViewById<RecyclerView>(R.id.recommended_video_view_rv).apply {
            setHasFixedSize(true)
            layoutAnimation = controller
            layoutManager = GridLayoutManager(this@PlayerActivity, 1, RecyclerView.HORIZONTAL, false)
            addItemDecoration(DividerItemDecoration(this@PlayerActivity, RecyclerView.HORIZONTAL, true))
            adapter = RecomMoviesListAdapter(
                Glide.with(this@PlayerActivity),
                RecommendedMovieClickHandler(this, this@PlayerActivity, controller)
            )
        }
    }

    /**
     * The top scrim is a drawable built by UiUtils from black at alpha 200 of 255 with gravity
     * TOP.
     */
    private fun initUi() {
        setSupportActionBar(findViewById(R.id.new_player_toolbar))
        initRecommendedMoviesList()
        findViewById<View>(R.id.top_scrim).background =
            UiUtils.makeCubicGradientScrimDrawable(Color.argb(200, 0, 0, 0), 8, Gravity.TOP)

        findViewById<LinearLayout>(R.id.player_toolbar_view_back_container).setOnClickListener { onBackPressed() }
        // The skip button hides itself after skipping; toggleIntroSkipVisibility can show it
        // again.
        findViewById<MaterialButton>(R.id.player_activity_skip_intro_btn).setOnClickListener {
            exoUtil.skipIntro()
            it.toGone()
        }
        // The debug container is shown only when App.instance.isUserAGoat returns true; tapping
        // it hides it.
        if (App.instance.isUserAGoat) {
            findViewById<LinearLayout>(R.id.new_player_debug_container).toVisible()
            findViewById<LinearLayout>(R.id.new_player_debug_container).setOnClickListener {
                findViewById<LinearLayout>(R.id.new_player_debug_container).toGone()
            }
        }

        // Replay is made visible only by showEndRateDialog, which keeps the player. Closing the
        // overlays and seeking to the beginning therefore works on a live player instance.
        findViewById<LinearLayout>(R.id.player_toolbar_view_replay_container).setOnClickListener {
            dismissEndRateDialog()
            exoUtil.seekToBeginning()
        }
    }

    /**
     * Undoes the visible parts of every end overlay and gives the controller back to the
     * PlayerView; the view model is not told here.
     */
    private fun dismissEndRateDialog() {
        findViewById<View>(R.id.player_activity_like_video_view).toGone()
        findViewById<View>(R.id.player_activity_recommended_video_view).toGone()
        findViewById<View>(R.id.player_activity_go_next_episode_video_view).toGone()
        findViewById<LinearLayout>(R.id.player_toolbar_view_replay_container).toGone()
        findViewById<Toolbar>(R.id.new_player_toolbar).setBackgroundColor(Color.TRANSPARENT)
        findViewById<PlayerView>(R.id.player_view).useController = true
    }

    /**
     * Starts the view model from the launching intent. onStart calls it inside the isN block and
     * onResume inside the isMorLower block, and neither calls it while the end dialog is showing.
     */
    private fun initPlayerParams(intent: Intent) {
        playerViewModel.init(intent)
    }

    /**
     * Any result for REQUEST_CODE_NEXT_EPISODE (11) finishes this player, whatever the result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult(), requestCode:[%s], resultCode:[%s]", requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_NEXT_EPISODE) {
            finish()
        }
    }

    override fun onAdPlayFinished() {
        playerViewModel.onAdPlayFinished()
        findViewById<ImageButton>(R.id.player_actionbar_skip_ad_ib).toGone()
    }

    /**
     * Watch time and position are in seconds; the duration may be null and is passed on unchanged.
     */
    override fun onWatchTimeUpdated(
        totalWatchTimeInSec: Long,
        currentPlayingPositionInSec: Long,
        durationInSec: Long?
    ) {
        playerViewModel.onProgressChanged(
            totalWatchTimeInSec,
            currentPlayingPositionInSec,
            durationInSec
        )
    }

    /**
     * Only the Buttons from addExoDebugButton are registered here. Their text becomes the dialog
     * label, and their tag holds the renderer index as an Int.
     */
    override fun onClick(view: View?) {
        if (view is Button) {
            exoUtil.showTracksDialog(this, view.text, view.tag as Int)
        }
    }

    /**
     * Reports the WATCH screen using the intent's movie name and uid, or empty text when they are
     * missing. If the end overlay was showing, prepareDialogState restores that state instead of
     * starting playback again. super.onResume runs last.
     */
    override fun onResume() {
        val playerDataSource =
            intent?.getParcelableExtra<PlayerDataSource>(EXTRA_PLAYER_DATA_SOURCE)
        appEventsHandler.onScreenChanged(
            AppEventsHandler.ScreenType.WATCH,
            playerDataSource?.movieName.orEmpty(),
            PlayerActivity::class.java.name,
            playerDataSource?.movieUid.orEmpty()
        )
        if (playerViewModel.isEndRateDialogShowing.not()) {
            isMorLower {
                initPlayerParams(intent)
            }
        } else {
            prepareDialogState()
        }
        super.onResume()
    }

    /**
     * Key events reach the PlayerView first; the activity handles them only when the PlayerView
     * does not consume them.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return (event?.let { findViewById<PlayerView>(R.id.player_view).dispatchKeyEvent(it) }!!
                || super.dispatchKeyEvent(event))
    }

    /**
     * Keeps the scrim, the control button row and the toolbar in step with the controller, then
     * moves the alert below the toolbar. Watermark placement uses exoUtil's own visibility flag
     * rather than the value passed in.
     */
    override fun onControllerVisibilityChange(controllerVisibility: Int) {
        updateWatermarkMargins(exoUtil.isControllerVisible)
        findViewById<View>(R.id.top_scrim)?.visibility = controllerVisibility
        findViewById<LinearLayout>(R.id.controls_root).visibility = controllerVisibility
        findViewById<Toolbar>(R.id.new_player_toolbar)?.visibility = controllerVisibility
        setPlayerAlertMargin(controllerVisibility)
    }

    /**
     * Removes every child of controls_root except the source-type label, so addExoDebugButton can
     * repopulate the row.
     */
    override fun updateExoDebugButtonVisibilities() {
        for (view in findViewById<LinearLayout>(R.id.controls_root).children()
            .filterNot { it.id == R.id.player_source_type_tv }) {
            findViewById<LinearLayout>(R.id.controls_root)?.removeView(view)
        }
    }

    /**
     * The button is inserted before the current last child, which stays at the end. With one child
     * present the index is 0, so the button goes in front of it.
     */
    override fun addExoDebugButton(label: String?, rendererIndex: Int) {
        val button = Button(this)
        button.text = label
        button.tag = rendererIndex
        button.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.controls_root)
            .addView(button, findViewById<LinearLayout>(R.id.controls_root).childCount - 1)
    }

    /**
     * An expired play link is handed to the view model to obtain a new one.
     */
    override fun renewPlayerLink() {
        playerViewModel.onPlayLinkExpired()
    }

    /**
     * The loading spinner is hidden before the retry dialog appears; onRetry shows it again.
     */
    override fun onPlayerError(error: ExoPlaybackException?) {
        findViewById<MaterialProgressBar>(R.id.new_player_loading_indicator_pb).toGone()
        showNetworkIssueDialog()
    }

    /**
     * The released position and duration in milliseconds go to the view model. Pending alert
     * callbacks are cleared so none run after release.
     */
    override fun onPlayerReleased(seekPositionInMillis: Long, durationInMillis: Long) {
        playerViewModel.onPlayerReleased(seekPositionInMillis, durationInMillis)
        playerAlertHandler?.removeCallbacksAndMessages(null)
        playerAlertHandler = null
    }

    /**
     * The spinner shows only while buffering. Any state other than ENDED dismisses the cached
     * ended dialog, so replaying or seeking removes it. ENDED is reported to the view model on
     * every such callback.
     */
    override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
        findViewById<MaterialProgressBar>(R.id.new_player_loading_indicator_pb).visibility =
            if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        if (playbackState != Player.STATE_ENDED) {
            playerEndedDialog.dismiss()
        }
        playbackState.takeIf { it == Player.STATE_ENDED }?.let { playerViewModel.onPlayEnded() }
    }

    /**
     * Both listener methods return false, so Glide still puts the image or the error result on the
     * view. On success the margins are recomputed for the new image.
     */
    override fun onWatermarkIndexChanged(watermarkUrl: String, watermarkIndex: Int) {
        Timber.d("waterMarks[%s]=[%s]", watermarkIndex, watermarkUrl)
        Glide.with(this)
            .load(watermarkUrl)
            .apply(RequestOptions().centerInside())
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    updateWatermarkMargins(exoUtil.isControllerVisible)
                    return false
                }
            })
            .into(findViewById<ImageView>(R.id.player_actionbar_watermark_iv))
    }

    /**
     * While the controller is shown, the alert is pushed below the toolbar. GONE gives a margin of
     * 0; any other value uses the toolbar's current height, so a toolbar 56 pixels tall gives
     * topMargin 56. The root's layout params must be MarginLayoutParams.
     */
    private fun setPlayerAlertMargin(controllerVisibility: Int) {
        findViewById<ConstraintLayout>(R.id.player_alert_view_root).apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = if (controllerVisibility == View.GONE) {
                    0
                } else this@PlayerActivity.findViewById<Toolbar>(R.id.new_player_toolbar).height
                Timber.tag("player_alert").i("updateLayoutParams topMargin[%s]", topMargin)
            }
        }
    }

    /**
     * With controls shown, the watermark's bottom margin becomes the controller parent's height,
     * but only when that height is positive; an unmeasured view reports 0 and the margin is left
     * unchanged. With controls hidden it returns to 8F.toPx(this). The watermark's layout params
     * must be CoordinatorLayout.LayoutParams.
     */
    override fun updateWatermarkMargins(isControllerVisible: Boolean) {
        val defaultMargin = 8F.toPx(this).toInt()
        if (isControllerVisible) {
            findViewById<RelativeLayout?>(R.id.exo_controller_parent)?.height?.let {
                if (it > 0) {
                    findViewById<ImageView>(R.id.player_actionbar_watermark_iv).apply {
                        this.layoutParams = (this.layoutParams as CoordinatorLayout.LayoutParams)
                            .apply { bottomMargin = it }
                    }
                }
            }
        } else {
            findViewById<ImageView>(R.id.player_actionbar_watermark_iv).apply {
                this.layoutParams = (this.layoutParams as CoordinatorLayout.LayoutParams)
                    .apply { bottomMargin = defaultMargin }
            }
        }
    }

    /**
     * Same end-dialog check as onResume, with initialization here under the isN block;
     * super.onStart runs last.
     */
    override fun onStart() {
        if (playerViewModel.isEndRateDialogShowing.not()) {
            isN {
                initPlayerParams(intent)
            }
        } else {
            prepareDialogState()
        }
        super.onStart()
    }

    /**
     * Any open error dialog is closed when the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        connectionErrorDialog?.dismiss()
        Timber.d("onPause(), isFinishing:[%s]", isFinishing)
    }

    /**
     * Dialog fragments are dismissed allowing state loss because onStop can run after state has
     * been saved, when a normal dismiss would throw. The free-minutes dialog is found by its
     * fragment tag.
     */
    override fun onStop() {
        super.onStop()
        if (continueWatchingDialog != null && continueWatchingDialog!!.isAdded)
            continueWatchingDialog?.dismissAllowingStateLoss()
        val freeWatchMinutesDialog = supportFragmentManager.findFragmentByTag("[FreeWatchMinutesDialog]")
        if (freeWatchMinutesDialog != null) {
            (freeWatchMinutesDialog as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Clearing the loading dialog drops its reference; a later read through the getter would build
     * a new one.
     */
    override fun onDestroy() {
        Timber.d("onDestroy()")
        super.onDestroy()
        lifecycle.removeObserver(exoUtil)
        nextEpisodeLoadingDialog = null
    }

    /**
     * Shows only while the window has focus and the activity is at least RESUMED; otherwise
     * nothing is shown. Retry calls exoUtil.retry, and quit goes through onBackPressed. Any
     * exception while building or showing is recorded in Crashlytics instead of propagating.
     */
    private fun showNetworkIssueDialog(exception: Exception? = null) {
        try {
            if (hasWindowFocus() && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                connectionErrorDialog = DialogBuilderFactory.with(this).content(
                    if (exception != null) (exception as? UpdatePlayException)?.message.takeIf { !it.isNullOrEmpty() }
                        ?: getString(R.string.playing_error) else getString(R.string.playing_error)
                )
                    .cancelable(App.instance.isUserAGoat)
                    .positiveText(R.string.retry)
                    .cancelable(false)
                    .onPositive { _, _ -> exoUtil.retry() }
                    .negativeText(R.string.quit_from_player)
                    .onNegative { _, _ -> onBackPressed() }
                    .show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Hides the next-episode panel and pauses. When the view model has a custom ending box,
     * endingBox is expected to be non-null, and FreeWatchMinutesDialog shows it. Dismissal is
     * reported to the view model, and a CLOSE choice releases the player and finishes. Without a
     * custom box the rating overlay appears.
     */
    private fun showMovieEndedDialog() {
        hideNextEpisode()
        exoUtil.pause()
        if (playerViewModel.hasCustomEndDialogBox()) {
            FreeWatchMinutesDialog.show(
                supportFragmentManager,
                playerViewModel.endingBox!!
            ) { item ->
                playerViewModel.onStartingBoxDismissed()
                if (item == LinkType.CLOSE) {
                    exoUtil.release()
                    finish()
                }
            }
        } else {
            showEndRateDialog()
        }
    }

    /**
     * Shows the loading spinner again when a retry starts.
     */
    override fun onRetry() {
        findViewById<MaterialProgressBar>(R.id.new_player_loading_indicator_pb).toVisible()
    }

    /**
     * The first drawn frame triggers the fade-out of the cover.
     */
    override fun onFirstFrameRendered() {
        Timber.d("onFirstFrameRendered")
        hideMovieCover()
    }

    /**
     * GlideHelper loads from the cover list. The custom target applies the drawable only before
     * the first frame, fading it in over 300 ms, so a cover that arrives late never hides playing
     * video.
     */
    private fun showMovieCover(movieCovers: List<String>, hasCover: Boolean) {
        GlideHelper.loadCover(Glide.with(this), movieCovers, hasCover, object :
            ImageViewTarget<Drawable>(findViewById(R.id.new_player_cover_iv)) {
            override fun setResource(resource: Drawable?) {
                if (!isFirstFrameRendered) {
                    findViewById<ImageView>(R.id.new_player_cover_iv).setImageDrawable(resource)
                    val cover = findViewById<ImageView?>(R.id.new_player_cover_iv)
                    coverAlphaInAnimator =
                        cover?.animate()?.alpha(1F)?.setDuration(300L)
                }
            }
        })
    }

    /**
     * Cancels any fade-in, then fades the cover out over 300 ms; at the end the cover is hidden
     * and the PlayerView shown. The flag is set at once rather than when the fade ends, so a cover
     * arriving during the fade is ignored.
     */
    private fun hideMovieCover() {
        coverAlphaInAnimator?.cancel()
        findViewById<ImageView?>(R.id.new_player_cover_iv)
            ?.animate()
            ?.alpha(0F)
            ?.withEndAction {
                findViewById<ImageView>(R.id.new_player_cover_iv).toGone()
                findViewById<PlayerView?>(R.id.player_view)?.toVisible()
            }
            ?.setDuration(300)
        isFirstFrameRendered = true
    }


    /**
     * Unlike the other end states, this one keeps the player, so the replay button can seek back
     * to the start.
     */
    private fun showEndRateDialog() {
        findViewById<View>(R.id.player_activity_like_video_view).toVisible()
        findViewById<LinearLayout>(R.id.player_toolbar_view_replay_container).toVisible()
        prepareDialogState(shouldReleasePlayer = false)
    }

    /**
     * Shared entry to every end overlay. It marks the overlay as showing in the view model, where
     * onStart, onResume and toggleNextEpisodeVisibility read it. It also disables the controller,
     * shows the toolbar with the go_to_video_page title, hides the next-episode panel and alert,
     * and releases the player unless told not to.
     */
    private fun prepareDialogState(shouldReleasePlayer: Boolean = true) {
        playerViewModel.onEndRateDialogShow()
        findViewById<PlayerView>(R.id.player_view).useController = false
        findViewById<Toolbar?>(R.id.new_player_toolbar)?.toVisible()
        findViewById<TextView>(R.id.player_toolbar_view_title_tv).text =
            getString(R.string.go_to_video_page)
        hideNextEpisode()
        findViewById<ConstraintLayout>(R.id.player_alert_view_root).toGone()
        if (shouldReleasePlayer) {
            exoUtil.release()
        }
    }

    /**
     * Called repeatedly with the time left before the end, and the first matching case wins. An
     * end overlay, or a gallery play without a next episode, hides the panel. During the countdown
     * each call lowers the progress by one. Outside it, a visible panel that is not minimized is
     * hidden, and so is a minimized one during the cast period.
     */
    @SuppressLint("NewApi")
    override fun toggleNextEpisodeVisibility(
        isCastStarted: Boolean,
        remainingTimeToEndInSec: Long,
        isInNextEpisodeCastPeriod: Boolean
    ) {
        Timber.d(
            "toggleNextEpisodeVisibility(%s), isCastStarted:[%s], remainingTimeToEndInSec:[%s], isInNextEpisodeCastPeriod:[%s], shouldUpdateNextEpisode:[%s]",
            findViewById<View>(R.id.next_video_layout_root).isVisible,
            isCastStarted,
            remainingTimeToEndInSec,
            isInNextEpisodeCastPeriod,
            playerViewModel.shouldUpdateNextEpisode()
        )

        // The player's own next-episode button is shown only when the view model finds the next
        // episode stored or available online.
        if (playerViewModel.isNextEpisodeInDbOrAvailableOnline()) {
            findViewById<ImageButton>(R.id.exo_play_next_episode).toVisible()
        } else {
            findViewById<ImageButton>(R.id.exo_play_next_episode).toGone()
        }
        // When isCastStarted is false, the view model's cast hide flag is cleared.
        if (isCastStarted.not()) {
            playerViewModel.clearCastHideFlag()
        }

        when {
            playerViewModel.isEndRateDialogShowing -> {
                hideNextEpisode()
            }
            playerViewModel.isGalleryPlay
                    && playerViewModel.isNextEpisodeInDbOrAvailableOnline().not() -> {
                hideNextEpisode()
            }
            // Countdown branch: the bar's progress is read, lowered by one, and reaching exactly 0
            // fires onNextEpisodeTimersUp and slides the panel away.
            playerViewModel.shouldUpdateNextEpisode() && isCastStarted -> {
                val newProgress =
                    findViewById<ProgressBar>(R.id.view_next_episode_progressbar).progress - 1
                Timber.d("newProgress:[%s]", newProgress)
                if (newProgress == 0) {
                    playerViewModel.onNextEpisodeTimersUp()
                    hideNextEpisode(true)
                } else {
                    // animated setProgress is only available from API 24
                    if (isN()) {
                        findViewById<ProgressBar>(R.id.view_next_episode_progressbar).setProgress(
                            newProgress,
                            true
                        )
                    } else {
                        findViewById<ProgressBar>(R.id.view_next_episode_progressbar).progress =
                            newProgress
                    }

                    if (isCastStarted) {
                        if (!findViewById<View>(R.id.next_video_layout_root).isVisible) {
                            Timber.d("first next episode visible")
                            // On the first visible tick the countdown restarts at the remaining
                            // seconds capped at 15. For example, 9 s left sets max and progress to
                            // 9, and later calls count 8, 7, … until 0 fires the timer; with 40 s
                            // left it starts at 15.
                            val progressDurationInSec =
                                min(
                                    remainingTimeToEndInSec,
                                    15L
                                ).toInt()

                            findViewById<ProgressBar>(R.id.view_next_episode_progressbar).max =
                                progressDurationInSec
                            findViewById<ProgressBar>(R.id.view_next_episode_progressbar).progress =
                                progressDurationInSec

                            playerViewModel.prepareNextEpisode()
                            TransitionManager.beginDelayedTransition(
                                findViewById(R.id.new_player_root_layout),
                                Slide(Gravity.START)
                            )
                            findViewById<LinearLayout>(R.id.next_video_layout_root).toVisible()
                        }
                    } else if (findViewById<View>(R.id.next_video_layout_root).visibility != View.GONE) {
                        hideNextEpisode()
                    }
                }
            }
            // Outside the countdown, a visible panel that the user has not minimized is hidden.
            findViewById<View>(R.id.next_video_layout_root).isVisible
                    && playerViewModel.isNexEpisodeMinimized.not() -> {
                hideNextEpisode()
            }
            // During the cast period, a panel the user minimized is also hidden.
            isInNextEpisodeCastPeriod
                    && playerViewModel.isNexEpisodeMinimized
            -> {
                hideNextEpisode()
            }

        }
    }

    /**
     * For live playback the thirty-second seek buttons, the time bar and the position and duration
     * labels are hidden.
     */
    private fun prepareControlViewForLive() {
        findViewById<ImageButton>(R.id.exo_thirty_sec_rewind).toInvisible()
        findViewById<ImageButton>(R.id.exo_thirty_sec_fast_forward).toInvisible()
        findViewById<DefaultTimeBar>(R.id.exo_progress).toInvisible()
        findViewById<TextView>(R.id.exo_position).toInvisible()
        findViewById<TextView>(R.id.exo_duration).toInvisible()
    }

    override fun toggleIntroSkipVisibility(isVisible: Boolean) {
        findViewById<MaterialButton>(R.id.player_activity_skip_intro_btn).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Binds and loads only while the button is not yet visible, so repeated calls during one ad do
     * nothing. The image may already be in Glide's cache from the preloadSkipImage observer.
     */
    override fun showAdSkipButton(skipImage: String) {
        if (findViewById<ImageButton>(R.id.player_actionbar_skip_ad_ib).visibility != View.VISIBLE) {
            findViewById<ImageButton>(R.id.player_actionbar_skip_ad_ib).setOnClickListener {
                exoUtil.skipAd()
            }

            Glide.with(this)
                .load(skipImage)
                .apply(RequestOptions.fitCenterTransform())
                .into(findViewById<ImageButton>(R.id.player_actionbar_skip_ad_ib))

            findViewById<ImageButton>(R.id.player_actionbar_skip_ad_ib).toVisible()
        }
    }

    /**
     * Every back exit requests portrait first, including the toolbar back container and the error
     * dialog's quit button.
     */
    override fun onBackPressed() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onBackPressed()
    }

    companion object {
        private const val SHOW_ALERT_DURATION_IN_SEC = 3L

        /**
         * Only onActivityResult checks this code, and any result carrying it finishes the player.
         */
        private const val REQUEST_CODE_NEXT_EPISODE = 11

        /**
         * Alpha of the selected thumb; the other thumb is dimmed to DISABLED_THUMB_ALPHA.
         */
        private const val ENABLED_THUMB_ALPHA = 1.0f
        private const val DISABLED_THUMB_ALPHA = 0.6f

        /**
         * Key of the parcelable PlayerDataSource that createIntent puts and onResume reads.
         */
        const val EXTRA_PLAYER_DATA_SOURCE = "extra_player_data_source"
        const val EXTRA_LAST_WATCH_POSITION = "extra_last_watch_position"
        const val EXTRA_MOVIE_RATE = "extra_movie_rate"

        /**
         * Puts only the data source; the next-episode observers also start the player through this
         * method.
         */
        fun createIntent(context: Context, playerDataSource: PlayerDataSource) =
            Intent(context, PlayerActivity::class.java)
                .putExtra(EXTRA_PLAYER_DATA_SOURCE, playerDataSource)
    }
}
