/*
 * Wraps an ExoPlayer instance for one screen of playback: it builds the media source (DASH, HLS or
 * progressive, with side-loaded subtitles and optional IMA ads), attaches the player to a
 * PlayerView and follows the host lifecycle to create and release the player. Host code calls
 * setContext, setListener and setPlayerView, fills playMediaInfo, and then lets the lifecycle
 * events or onReadyToPlay drive initializePlayer. While the player is playing, a one-second Rx
 * tick updates watch time, the watermark, the intro-skip button and the next-episode prompt.
 * Player callbacks update the settings and debug buttons and handle retries, and all results go
 * back to the host through PlayerStateListener. Track choices from the settings dialogs become
 * DefaultTrackSelector parameters.
 */
package com.melvonex.app.features.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.toPx
import com.melvonex.app.R
import com.melvonex.app.commons.PlayerGesturesTouchListener
import com.melvonex.app.commons.addAnalyticsListener
import com.melvonex.app.commons.getActivity
import com.melvonex.app.commons.getReadableExoState
import com.melvonex.app.commons.isBiggerThan
import com.melvonex.app.commons.isLinkExpiredException
import com.melvonex.app.commons.isUnknownHostException
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.models.entities.Subtitle
import com.melvonex.app.utils.LocaleHelper
import com.melvonex.app.utils.StreamQualityDialogAdapter
import com.melvonex.app.utils.UiUtils
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.Lazy
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Dagger injects the providers. Each initializePlayer call takes a player and a track selector
 * from them. The media source factories are Lazy, so they are built on first use and reused after
 * that.
 */
class ExoUtil @Inject constructor(
        private val exoPlayer: Provider<SimpleExoPlayer>,
        private val trackSelectorProvider: Provider<DefaultTrackSelector>,
        private val trackNameProvider: Provider<TrackNameProvider>,
        private val extractorMediaSource: Lazy<ProgressiveMediaSource.Factory>,
        private val hlsMediaSource: Lazy<HlsMediaSource.Factory>,
        private val singleSampleMediaSource: Lazy<SingleSampleMediaSource.Factory>,
        private val dashMediaSource: Lazy<DashMediaSource.Factory>,
        private val factory: Lazy<DataSource.Factory>
) : PlaybackPreparer, Player.EventListener, VideoListener, LifecycleObserver, PlayerControlView.VisibilityListener {


    /**
     * When true, preparePlayerGestures turns off swipe-to-seek.
     */
    var isLiveTvPlayback: Boolean = false
    internal var playerStateListener: PlayerStateListener? = null
    /**
     * The fit-to-screen button toggles this. True means RESIZE_MODE_FIT and false means
     * RESIZE_MODE_ZOOM.
     */
    internal var isDefaultVideoResizing: Boolean = true
    var movieName: String? = null
    var playMediaInfo: PlayMediaInfo? = null
    /**
     * -1 means no watermark has been reported yet. Every computed index is 0 or more, so the first
     * updateWatermark call always notifies the listener.
     */
    var lastWatermarkBindIndex = -1
    /**
     * Only skipIntro sets this. It is never cleared here, so after one skip the intro-skip button
     * stops being updated for the life of this instance.
     */
    private var isIntroSkipped = false
    /**
     * Cold interval: each subscription starts its own timer, which first fires one second after
     * subscribing. By RxJava default it emits on the computation scheduler, so observeOn is needed
     * before the callbacks touch views.
     */
    private val playbackProgressObservable: Observable<Long> = Observable.interval(1, TimeUnit.SECONDS)
    private var playerUpdateDisposable: Disposable? = null
    /**
     * Holds the window, position and playWhenReady that updateResumePosition saved before a
     * release or retry. initializePlayer seeks back to them.
     */
    private var playerState = PlayerState()
    /**
     * Counts consecutive recovery attempts in onPlayerError. It is reset only when the limit is
     * passed and the error goes to the listener.
     */
    private var playerReinitializeCount: Int = 0
    /**
     * Null after releasePlayer or onDestroy until the next initializePlayer, so every use goes
     * through a safe call.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Held weakly so this object does not keep an Activity alive. Every reader checks get() for
     * null first.
     */
    private var contextWeakReference: WeakReference<Context>? = null
    private var debugViewHelper: DebugTextViewHelper? = null
    private var playerView: PlayerView? = null
    /**
     * Goes up by one per progress tick, so it counts seconds spent playing, not the playback
     * position. Seeking does not change it.
     */
    private var totalWatchTimeInSec: Long = 0
    /**
     * At most one loader is kept. createAdsMediaSource and releasePlayer release the old one
     * first.
     */
    private var adsLoader: ImaAdsLoader? = null


    /**
     * Reports false when no PlayerView is attached.
     */
    val isControllerVisible: Boolean
        get() = playerView?.isControllerVisible ?: false


    /**
     * Clears the renderer's disabled flag first, so choosing a track also undoes an earlier
     * "disabled" choice. An override with its TrackGroupArray pins the renderer to that track. No
     * override clears the pins, so the selector chooses adaptively. An override without a group
     * array only re-enables the renderer.
     */
    private fun applySelection(override: SelectionOverride? = null, rendererIndex: Int, trackGroupArray: TrackGroupArray? = null) {
        val parametersBuilder = trackSelector?.buildUponParameters()
        parametersBuilder?.setRendererDisabled(rendererIndex, false)
        if (override != null) {
            if (trackGroupArray != null && parametersBuilder != null) {
                parametersBuilder.setSelectionOverride(rendererIndex, trackGroupArray, override)
            }
        } else {
            parametersBuilder?.clearSelectionOverrides(rendererIndex)
        }
        if (parametersBuilder != null) trackSelector?.setParameters(parametersBuilder)
    }

    /**
     * Picks the source type from the URI, optionally merges subtitle sources into it and
     * optionally wraps the result for IMA ads. Any type other than DASH, HLS or OTHER throws, so
     * smooth-streaming URIs are rejected.
     */
    @SuppressLint("SwitchIntDef")
    private fun buildMediaSource(uri: Uri, subtitleList: List<Subtitle>?, hasIMA: Boolean = false): MediaSource {
        // Util.inferContentType uses the URI path's extension, for example ".../master.m3u8" gives
        // TYPE_HLS and ".../manifest.mpd" gives TYPE_DASH. Anything it does not recognise, such as
        // ".mp4", gives TYPE_OTHER and uses the progressive extractor factory.
        val type = Util.inferContentType(uri)
        var typeString: String? = null
        val mediaSource: MediaSource = when (type) {
            C.TYPE_DASH -> {
                typeString = "TYPE_DASH"
                dashMediaSource.get().createMediaSource(uri)
            }
            C.TYPE_OTHER -> {
                typeString = "TYPE_OTHER"
                extractorMediaSource.get().createMediaSource(uri)
            }
            C.TYPE_HLS -> {
                typeString = "TYPE_HLS"
                hlsMediaSource.get().createMediaSource(uri)
            }
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
        Timber.tag(tag).d("buildMediaSource(), uri:[%s], type:[%s]", uri, typeString)
        var finalMediaSource: MediaSource = mediaSource
        // A non-null but empty list still wraps the main source in a MergingMediaSource with no
        // extra sources.
        if (subtitleList != null) {
            val subtitleSources = getSubtitleMediaSource(subtitleList)
            finalMediaSource = MergingMediaSource(mediaSource, *subtitleSources)
        }

        // If no ad source can be built (no context or no PlayerView), playback continues with the
        // source without ads.
        if (hasIMA) {
            createAdsMediaSource(finalMediaSource, playMediaInfo?.playAdInfo?.adPlayUrl)?.let {
                finalMediaSource = it
            }
        }

        return finalMediaSource
    }

    /**
     * Lists the tracks of the first renderer of the given type, in dialog order. Text lists start
     * with a "disabled" entry, video lists with an "auto" entry, and audio lists have no synthetic
     * entry. It returns null when there is no mapped track info or no renderer of that type.
     */
    private fun buildTracksList(rendererType: Int): ArrayList<PlaybackTrack>? {
        val trackSelector = trackSelector ?: return null
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return null
        val availableTracksList = arrayListOf<PlaybackTrack>()
        // Renderer indices do not match track types, so the player is asked for each renderer's
        // type. Only the first match is used.
        val extractedRendererIndeces = (0 until mappedTrackInfo.rendererCount)
                .filter { simpleExoPlayer?.getRendererType(it) == rendererType }
        if (extractedRendererIndeces.isEmpty()) return null
        val rendererIndex = extractedRendererIndeces.first()
        val trackGroupArrays = mappedTrackInfo.getTrackGroups(rendererIndex)
        // The same current override is stored in every PlaybackTrack, so each entry can later
        // check whether it is the selected one.
        val selectionOverride = this.trackSelector?.parameters?.getSelectionOverride(rendererIndex, trackGroupArrays)

        //add option to disable subtitles, or the automatic selection option for video tracks
        if (rendererType == C.TRACK_TYPE_TEXT) {
            availableTracksList.add(PlaybackTrack.disabled(rendererIndex))
        } else if (rendererType != C.TRACK_TYPE_AUDIO) { //do not add option for audio tracks
            availableTracksList.add(PlaybackTrack.autoSelect())
        }

        // Example for text with two VTT groups of one track each: [disabled, group0/track0,
        // group1/track0]. Text formats whose MIME type does not start with "text/" are left out.
        for (groupIndex in 0 until trackGroupArrays.length) {
            val group = trackGroupArrays[groupIndex]
            for (trackIndex in 0 until group.length) {
                val format = group.getFormat(trackIndex)
                val track = this.trackNameProvider.get().getTrackName(format)
                val playbackTrack = PlaybackTrack(format, trackGroupArrays, trackIndex, groupIndex, rendererIndex, selectionOverride)
                if (rendererType == C.TRACK_TYPE_TEXT) {
                    if (format.sampleMimeType != null && isSupportedTextMimeType(format)) {
                        availableTracksList.add(playbackTrack)
                    }
                } else {
                    availableTracksList.add(playbackTrack)
                }
                Timber.tag(tag).d("availableTrack[%s:%s]:[%s], trackName:[%s]", trackIndex, groupIndex, playbackTrack, track)
            }
        }

        return availableTracksList
    }

    /**
     * Shows the audio row and its divider only when hasMultipleRenderer finds more than one audio
     * choice, and wires the row to the audio chooser.
     */
    private fun configAudioQuality(rootView: View) {
        val hasAudioTracks = hasMultipleRenderer(C.TRACK_TYPE_AUDIO)
        val changeAudioDiv: View = rootView.findViewById(R.id.playback_settings_view_change_audio_div)
        changeAudioDiv.visibility = if (hasAudioTracks) View.VISIBLE else View.GONE
        val changeAudioTv: TextView = rootView.findViewById(R.id.playback_settings_view_change_audio_tv)
        changeAudioTv.visibility = if (hasAudioTracks) View.VISIBLE else View.GONE
        if (hasAudioTracks) {
            changeAudioTv.setOnClickListener { showAvailableRendererOptions(C.TRACK_TYPE_AUDIO) }
        }
    }

    /**
     * Shows the subtitle row when there is an embedded text track or a non-empty side-loaded
     * subtitle list. A click opens the text track chooser.
     */
    private fun configSubtitle(rootView: View) {
        val hasSubtitles = hasMultipleRenderer(C.TRACK_TYPE_TEXT)
        val changeSubtitleTv: TextView = rootView.findViewById(R.id.playback_settings_view_change_subtitle_tv)
        changeSubtitleTv.visibility = if (hasSubtitles) View.VISIBLE else View.GONE
        if (hasSubtitles) {
            changeSubtitleTv.setOnClickListener { showAvailableRendererOptions(C.TRACK_TYPE_TEXT) || playMediaInfo?.subtitleList?.isNotEmpty() == false }
        }
    }

    /**
     * Same as the audio row, for video quality. The divider and the row are hidden together when
     * there is only one rendition.
     */
    private fun configVideoQuality(rootView: View) {
        val hasVideoQualityTracks = hasMultipleRenderer(C.TRACK_TYPE_VIDEO)
        val changeVideoQualityDiv: View = rootView.findViewById(R.id.playback_settings_view_change_video_quality_div)
        changeVideoQualityDiv.visibility = if (hasVideoQualityTracks) View.VISIBLE else View.GONE
        val changeVideoQualityTv: TextView = rootView.findViewById(R.id.playback_settings_view_change_video_quality_tv)
        changeVideoQualityTv.visibility = if (hasVideoQualityTracks) View.VISIBLE else View.GONE
        if (hasVideoQualityTracks) {
            changeVideoQualityTv.setOnClickListener { showAvailableRendererOptions(C.TRACK_TYPE_VIDEO) }
        }

    }

    /**
     * Releases any earlier loader before building a new one for the given ad tag. It returns null
     * when the context has been collected or no PlayerView is attached. adResponse must be
     * non-null: it is parsed as the ad tag and passed with a non-null assertion.
     */
    private fun createAdsMediaSource(mediaSource: MediaSource, adResponse: String?): MediaSource? {
        adsLoader?.release()
        val imaAdsLoader = contextWeakReference?.get()?.let {
            ImaAdsLoader.Builder(it)
                    .setAdUiElements(setOf(UiElement.AD_ATTRIBUTION))
                    .buildForAdTag(Uri.parse(adResponse))
        }
        // The loader is bound to the current player before the AdsMediaSource is built.
        imaAdsLoader?.setPlayer(simpleExoPlayer)
        adsLoader = imaAdsLoader
        val p = playerView
        return if (imaAdsLoader != null && p != null) {
            val dataSource = factory.get()
            AdsMediaSource(mediaSource, DataSpec(Uri.parse(adResponse)), adResponse!!, DefaultMediaSourceFactory(dataSource), imaAdsLoader, p)
        } else null
    }

    /**
     * Truncates to whole seconds, for example 12999 ms gives 12. It is null when there is no
     * player.
     */
    private val currentPositionInSec: Long?
        get() {
            return simpleExoPlayer?.currentPosition?.let { pos -> TimeUnit.MILLISECONDS.toSeconds(pos) }
        }

    private fun filterTracks(rendererType: Int, tracksList: ArrayList<PlaybackTrack>): ArrayList<PlaybackTrack> {

        return tracksList
    }

    /**
     * Builds one single-sample VTT source per subtitle. The first entry gets
     * SELECTION_FLAG_DEFAULT and the others SELECTION_FLAG_FORCED. The language is lng_fa when
     * present, otherwise lng. Offline subtitles are local file paths and are turned into file
     * URIs; all others are parsed as URLs.
     */
    private fun getSubtitleMediaSource(subtitleList: List<Subtitle>): Array<SingleSampleMediaSource> {
        val subtitleSources = arrayOfNulls<SingleSampleMediaSource>(subtitleList.size)

        subtitleList.forEachIndexed { i, subtitle ->
            Timber.tag(tag).d("getSubtitleMediaSource(), subtitleList:[%s]=[%s]", i, subtitle)
            val vttFile = subtitle.src_vtt
            val vttFormat = Format.createTextSampleFormat(vttFile, MimeTypes.TEXT_VTT, if (i == subtitleList.indices.first) C.SELECTION_FLAG_DEFAULT else C.SELECTION_FLAG_FORCED, subtitle.lng_fa ?: subtitle.lng)
            val uri = if (subtitle.isOffline) Uri.fromFile(File(vttFile)) else Uri.parse(vttFile)
            subtitleSources[i] = singleSampleMediaSource.get().createMediaSource(uri, vttFormat, C.TIME_UNSET)
        }

        // Every slot is filled in the loop, so filterNotNull only changes the element type to
        // non-null.
        return subtitleSources.filterNotNull().toTypedArray()
    }

    /**
     * Adds the movie name to log tags, for example "ExoUtil[Title]", so logs from several players
     * can be told apart.
     */
    private val tag: String
        get() = if (movieName != null) "$TAG[$movieName]" else TAG

    /**
     * Video shows the height, for example 720 gives "720p". Audio uses the format label. Text uses
     * the label, or else the raw language code, except "en", "fa" and "ar", which get the
     * provider's display name. A null result falls back to trackNameProvider, for example an audio
     * format with no label.
     */
    private fun getTrackName(format: Format, rendererType: Int): String? {
        return when (rendererType) {
            C.TRACK_TYPE_VIDEO -> {
                "${format.height}p"
            }
            C.TRACK_TYPE_AUDIO -> format.label
            C.TRACK_TYPE_TEXT -> {
                if (format.label?.isNotEmpty() == true) {
                    format.label
                } else when (format.language) {
                    "en", "fa", "ar" -> trackNameProvider.get().getTrackName(format)
                    else -> format.language
                }
            }
            else -> null
        } ?: trackNameProvider.get().getTrackName(format)
    }

    /**
     * Matches exact heights only: 1080 gives the FHD icon and 480 gives null, so no icon is shown.
     */
    @DrawableRes
    private fun getVideoQualityIcon(quality: Int?): Int? {

        return when (quality) {
            VIDEO_QUALITY_FHD -> R.drawable.ic_fhd
            VIDEO_QUALITY_4K -> R.drawable.ic_4k
            VIDEO_QUALITY_2K -> R.drawable.ic_2k
            VIDEO_QUALITY_HD -> R.drawable.ic_hd
            else -> null
        }
    }

    /**
     * Only the first renderer of the given type is checked, because the return is inside the loop.
     * Video needs some group with more than one track. Audio needs more than one group or a group
     * with several tracks, so two single-track language groups count. Text needs an embedded text/
     * track or a non-empty side-loaded subtitle list.
     */
    private fun hasMultipleRenderer(rendererType: Int): Boolean {
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo ?: return false

        for (index in 0 until mappedTrackInfo.rendererCount)
            if (simpleExoPlayer?.getRendererType(index) == rendererType) {
                val trackGroups = mappedTrackInfo.getTrackGroups(index)
                return when (rendererType) {
                    C.TRACK_TYPE_VIDEO -> trackGroups.length > 0 && (0 until trackGroups.length).any { trackGroups[it].length > 1 }
                    C.TRACK_TYPE_AUDIO -> trackGroups.length > 1 || (0 until trackGroups.length).any { trackGroups[it].length > 1 }
                    else -> {
                        if (trackGroups.length > 0 && hasTextMimeTypeInGroups(trackGroups))
                            true
                        else
                            playMediaInfo?.subtitleList?.isNotEmpty() ?: false
                    }
                }
            }
        return false
    }

    /**
     * Returns on the first text/ track found. An empty TrackGroupArray gives false.
     */
    private fun hasTextMimeTypeInGroups(trackGroups: TrackGroupArray): Boolean {
        val trackGroupCount = trackGroups.length
        for (trackGroupIndex in 0 until trackGroupCount) {
            val trackGroup = trackGroups[trackGroupIndex]
            for (trackIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(trackIndex)
                if (isSupportedTextMimeType(format)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Styles and wires the controller overlay once a PlayerView is attached. It does not need a
     * player, except for the final analytics hook.
     */
    @SuppressLint("ClickableViewAccessibility", "NewApi")
    private fun initUi() {
        Timber.tag(tag).d("initUi(%s)", this)
        val playerView = playerView
        if (playerView != null) {
            val rootContainerView = playerView.findViewById<RelativeLayout>(R.id.exo_controller_parent)
            // Margins measured before layout would be zero, so a view that is not laid out yet
            // waits for its first real bounds change.
            if (!ViewCompat.isLaidOut(rootContainerView) || rootContainerView.isLayoutRequested) {
                rootContainerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Layout passes that leave the bounds unchanged are ignored. The first
                        // real change reports the margins and then removes the listener, so it
                        // runs only once.
                        if (left != oldLeft || top != oldTop
                            || right != oldRight || bottom != oldBottom) {

                            Timber.d("isControllerVisible:[%s]", playerView.isControllerVisible)

                            playerStateListener?.updateWatermarkMargins(playerView.isControllerVisible)
                            v.removeOnLayoutChangeListener(this)
                        }
                    }
                })
            } else {
                playerStateListener?.updateWatermarkMargins(playerView.isControllerVisible)
            }


            // Subtitles are drawn as white text with no background or window, plus a black drop
            // shadow so they stay readable on bright frames.
            val subtitleView = playerView.subtitleView
            if (subtitleView != null) {
                val subtileTypeface = TypefaceUtils.load(subtitleView.resources.assets, "fonts/SansMobile(FaNum).ttf")
                subtitleView.setStyle(CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, subtileTypeface))
            }

            // A cubic gradient behind the bottom controls keeps them legible over the video.
            playerView.findViewById<View?>(R.id.exo_bottom_scrim)?.background = UiUtils.makeCubicGradientScrimDrawable(Color.argb(200, 30, 30, 30), 12, 80)

            // Routes controller show and hide events to onVisibilityChange and on to the host.
            playerView.setControllerVisibilityListener(this)

            // Seeks back 10000 ms, clamped at 0. For example, 4000 ms goes to 0.
            playerView.findViewById<View?>(com.talbevio.aparat.kids.R.id.exo_thirty_sec_rewind)?.setOnClickListener {
                simpleExoPlayer?.let {
                    it.seekTo(Math.max(it.currentPosition - 10000, 0))
                }
            }
            // Seeks forward 10000 ms, clamped to the player's duration.
            playerView.findViewById<View?>(com.talbevio.aparat.kids.R.id.exo_thirty_sec_fast_forward)?.setOnClickListener {
                simpleExoPlayer?.let {
                    it.seekTo(Math.min(it.currentPosition + 10000, it.duration))
                }
            }
            // toggles between the default resize mode and filling the screen
            playerView.findViewById<View?>(com.talbevio.aparat.kids.R.id.exo_fit_to_screen)?.setOnClickListener {
                isDefaultVideoResizing = !isDefaultVideoResizing
                playerView.resizeMode = if (isDefaultVideoResizing) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }


        }

        // When setPlayerView runs before initializePlayer, simpleExoPlayer is still null and this
        // hook is not added.
        simpleExoPlayer?.apply {
            addAnalyticsListener {
                updatePlayerWidgets()
            }
        }

    }

    /**
     * Returns early without a play URL. Otherwise it takes a new player and selector, attaches
     * view, debug helper and listeners, prepares the source and then restores the position. The
     * seek has to come after prepare so that it applies to the new timeline.
     */
    private fun initializePlayer() {
        Timber.tag(tag).d("initializePlayer")

        val playUrl = playMediaInfo?.playUrl
        Timber.tag(tag).d("playMedia:[%s]", playMediaInfo)
        Timber.tag(tag).d("playAd:[%s]", playMediaInfo?.playAdInfo)
        if (playUrl.isNullOrEmpty()) return
        // A fresh player is taken on every call, which is why releasePlayer must have released the
        // previous one.
        simpleExoPlayer = exoPlayer.get()
        trackSelector = trackSelectorProvider.get()
        playerView?.player = simpleExoPlayer
        playerView?.setPlaybackPreparer(this)
        simpleExoPlayer?.let { player ->
            val debugTextView = playerView?.parent?.let { (it as ViewGroup).findViewById<TextView>(R.id.debug_text_view) }
            debugTextView?.let {
                debugViewHelper = DebugTextViewHelper(player, it)
            }
        }
        debugViewHelper?.start()
        simpleExoPlayer?.addListener(this)
        simpleExoPlayer?.addVideoListener(this)
        simpleExoPlayer?.playWhenReady = playerState.whenReady


        // A null hasIMA counts as false, so ads are wrapped only when it is explicitly true.
        val mediaSource = buildMediaSource(Uri.parse(playUrl), playMediaInfo?.subtitleList, playMediaInfo?.hasIMA == true)

        simpleExoPlayer?.prepare(mediaSource)


        playerState.let {
            simpleExoPlayer?.playWhenReady = it.whenReady
            val continueFromInSec = playMediaInfo?.continueFromInSec
            // Saved state at window 0 and position 0 means nothing was restored, so a server-side
            // resume point wins. For example, continueFromInSec 90 gives seekTo(90000). Any saved
            // state, including one from a retry, uses the saved window and position instead.
            if (it.window == 0 && it.position == 0L && continueFromInSec != null && continueFromInSec > 0) {
                playMediaInfo?.continueFromInSec?.also {
                    if (it > 0) {
                        Timber.tag(tag).d("continueFromInSec:[%ss]", it)
                        simpleExoPlayer?.seekTo(TimeUnit.SECONDS.toMillis(it))
                    }
                }
            } else {
                simpleExoPlayer?.seekTo(it.window, it.position)
            }
        }

        updateButtonVisibilities()

    }

    /**
     * "text/vtt" gives true, while "application/x-subrip" or a null MIME type gives false.
     */
    private fun isSupportedTextMimeType(format: Format): Boolean {
        return format.sampleMimeType?.startsWith("text/") ?: false
    }

    /**
     * Runs on the main thread once per second while playing. Watch time goes up even if the
     * position cannot be read, but the listener and widgets are updated only when there is a
     * position.
     */
    private fun onProgressUpdated() {
        totalWatchTimeInSec += 1
        currentPositionInSec?.also {
            val durationInSec = simpleExoPlayer?.duration?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            Timber.tag(tag).d("onProgressUpdated():[%s:%s]", it, durationInSec)

            playerStateListener?.onWatchTimeUpdated(totalWatchTimeInSec, it, durationInSec)
            updatePlayerWidgets()
        }
    }


    /**
     * On API 24 and above, the player is created in onStart so it stays active in multi-window
     * mode. On older versions onResume creates it instead.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        Timber.tag(tag).d("onStart()")
        if (Util.SDK_INT > 23) {
            initializePlayer()
            playerView?.onResume()
        }
    }


    /**
     * Reports the final position and duration and saves the resume state while the player is still
     * alive. It then stops, releases and unsubscribes, and also tears down the debug helper, ad
     * loader and ticks.
     */
    private fun releasePlayer() {
        Timber.tag(tag).d("releasePlayer()")
        simpleExoPlayer?.also {


            playerStateListener?.onPlayerReleased(it.currentPosition, it.duration)

            updateResumePosition()
            it.stop()
            it.release()
            it.removeListener(this)
        }
        debugViewHelper?.stop()
        debugViewHelper = null
        adsLoader?.release()
        adsLoader = null
        stopProgressListener()
        simpleExoPlayer = null
    }

    /**
     * Clears the ad info on the shared PlayMediaInfo, so code that reads playAdInfo afterwards,
     * such as the intro-skip check, finds none.
     */
    private fun removeAd() {
        playMediaInfo?.playAdInfo = null
    }

    /**
     * Turns a dialog choice into track selector parameters. The synthetic "auto" entry clears
     * pins, "disabled" turns the renderer off, and any real track pins its group and track index.
     */
    private fun setRenderer(playbackTrack: PlaybackTrack, rendererType: Int) {
        val rendererIndex = playbackTrack.rendererIndex
        val trackGroupArrays = playbackTrack.trackGroups
        val groupIndex = playbackTrack.groupIndex
        val trackIndex = playbackTrack.trackIndex

        when {
            // Audio lists never contain an auto entry, so the audio type is excluded here.
            playbackTrack.isAutoSelect && rendererType != C.TRACK_TYPE_AUDIO -> {
                applySelection(rendererIndex = rendererIndex)
            }
            // Disables the renderer and also clears its overrides, so a later "auto" or track
            // choice starts from a clean state.
            playbackTrack.isDisabled -> {
                trackSelector?.also {
                    it.buildUponParameters()?.also { parameter ->
                        parameter.setRendererDisabled(rendererIndex, true)?.also { parameter ->
                            parameter.clearSelectionOverrides(rendererIndex)?.also {
                                trackSelector?.setParameters(it)
                            }
                        }
                    }
                }
            }
            else -> applySelection(SelectionOverride(groupIndex, trackIndex), rendererIndex, trackGroupArrays)
        }
    }

    /**
     * Returns false, and shows nothing, when there are fewer than two entries or the context is
     * gone. Titles are built in list order, so the dialog index maps directly onto the list.
     */
    private fun showAvailableRendererOptions(rendererType: Int): Boolean {
        val tracksList = buildTracksList(rendererType)?.takeIf { it.size > 1 } ?: return false
        val list = filterTracks(rendererType, tracksList)
        var currentTrack = 0
        if (rendererType == C.TRACK_TYPE_TEXT) {
            // For text, index 0 is "disabled". The default check is 0 when the renderer is
            // disabled and 1 otherwise. list[1] exists because the size is above 1.
            currentTrack = if (trackSelector?.let {
                        it.parameters.getRendererDisabled(list[1].rendererIndex)
                    } == true) {
                0
            } else {
                1
            }
        }
        val itemsTitle = arrayListOf<String>()
        if (contextWeakReference == null || contextWeakReference!!.get() == null) return false
        list.forEachIndexed { index, playbackTrack ->
            if (playbackTrack.isAutoSelect && rendererType != C.TRACK_TYPE_AUDIO)
                itemsTitle.add(contextWeakReference!!.get()!!.getString(R.string.automatic_select))
            else if (playbackTrack.isDisabled)
                itemsTitle.add(contextWeakReference!!.get()!!.getString(R.string.disabled))
            else
                itemsTitle.add(getTrackName(playbackTrack.format!!, rendererType)!!)

            val override = playbackTrack.selectionOverride
            if (override != null) {
                // An entry is marked current when its group equals the override's group and the
                // override contains its track. For example, override group 0 with tracks [2]
                // selects the entry with group 0 and track 2.
                if (override.groupIndex == playbackTrack.groupIndex && override.containsTrack(playbackTrack.trackIndex)) {
                    currentTrack = index
                }
            }
        }
        showTracksListDialog(rendererType, currentTrack, list, itemsTitle)
        return true
    }

    /**
     * Playback pauses while the sheet is shown and is set to play on every dismiss. The three rows
     * are configured in onShow from the track info at that moment.
     */
    private fun showPlaybackSettingsDialog(playbackSettingsButton: View) {
        val playbackDialog = BottomSheetDialog(playbackSettingsButton.context, R.style.PlaybackSettingsDialog)
        playbackDialog.setContentView(R.layout.view_playback_settings)
        playbackDialog.setOnDismissListener {
            simpleExoPlayer?.playWhenReady = true
        }
        playbackDialog.setOnShowListener {
            simpleExoPlayer?.playWhenReady = false
            val bottomSheetView = playbackDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetView != null) {
                val bottomSheetLayoutParams = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams

                bottomSheetLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The sheet is fixed at 256 dp wide and wraps its content in height.
                bottomSheetLayoutParams.width = 256.toPx(bottomSheetView.context)
                bottomSheetView.layoutParams = bottomSheetLayoutParams
            }

            val playbackSettingsView = playbackDialog.findViewById<LinearLayout?>(R.id.playback_settings_view_root)
            if (playbackSettingsView != null) {
                configAudioQuality(playbackSettingsView)
                configVideoQuality(playbackSettingsView)
                configSubtitle(playbackSettingsView)
                playbackSettingsView.post {
                }
            }
        }
        playbackDialog.show()
    }

    @StringRes
    private fun getRendererTitle(rendererType: Int): Int {
        return when (rendererType) {
            C.TRACK_TYPE_VIDEO -> R.string.select_playback_quality
            C.TRACK_TYPE_AUDIO -> R.string.select_language
            C.TRACK_TYPE_TEXT -> R.string.select_subtitle
            else -> R.string.select_playback_quality
        }
    }

    /**
     * Video choices open the bottom sheet. Audio and text use a single-choice dialog that applies
     * the selection immediately in its callback. Returning true accepts the choice.
     */
    private fun showTracksListDialog(rendererType: Int, selectedIndex: Int, availableTracksList: ArrayList<PlaybackTrack>, itemsTitle: ArrayList<String>) {
        if (contextWeakReference == null || contextWeakReference!!.get() == null) return
        if (rendererType == C.TRACK_TYPE_VIDEO) {
            showVideoQualityDialog(selectedIndex, itemsTitle, availableTracksList)
            return
        }

        DialogBuilderFactory.with(contextWeakReference!!.get()!!)
                .items(*itemsTitle.toTypedArray())
                .positiveText(R.string.select)
                .typeface(Typeface.createFromAsset(contextWeakReference?.get()?.assets, LocaleHelper.getBoldFontPath(contextWeakReference!!.get()!!)), Typeface.createFromAsset(contextWeakReference!!.get()!!.assets, LocaleHelper.getFontPath(contextWeakReference!!.get()!!)))
                .itemsCallbackSingleChoice(selectedIndex, object : MaterialDialog.ListCallbackSingleChoice {
                    override fun onSelection(dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence?): Boolean {
                        val playbackTrack = availableTracksList[which]
                        setRenderer(playbackTrack, rendererType)
                        return true
                    }
                })
                .show()
    }

    /**
     * Each row shows the title at the same index plus an icon chosen by the track's height. A tap
     * applies the track and closes the sheet.
     */
    private fun showVideoQualityDialog(selectedIndex: Int, itemsTitle: ArrayList<String>, availableTracksList: ArrayList<PlaybackTrack>) {
        val context = contextWeakReference?.get() ?: return
        val dialog = BottomSheetDialog(context, R.style.PlaybackSettingsDialog)
        dialog.setContentView(R.layout.bottom_sheet_fragment_stream_quality)
        val adapter = StreamQualityDialogAdapter(selectedIndex) { i, _ ->
            setRenderer(availableTracksList[i], C.TRACK_TYPE_VIDEO)
            dialog.dismiss()
        }
        adapter.addAll(availableTracksList
                .mapIndexed { index, playbackTrack ->
                    StreamQualityDialogAdapter.Quality(itemsTitle[index], getVideoQualityIcon(playbackTrack.format?.height))
                })
        dialog.setOnShowListener {
            val view = dialog.findViewById<View>(R.id.bottom_sheet_rv)
            if (view is RecyclerView) {
                view.let {
                    it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    it.adapter = adapter
                }
                val index = view.adapter?.let {
                    // Scrolls only when the preselected index exists in the adapter, so an
                    // out-of-range index is ignored.
                    if (selectedIndex < it.itemCount) selectedIndex else null
                }
                index?.let { view.scrollToPosition(it) }
            }
        }
        dialog.show()

    }

    /**
     * Disposes any earlier subscription first, so repeated STATE_READY callbacks never stack
     * several one-second timers.
     */
    @SuppressLint("CheckResult")
    private fun startProgressListener() {
        Timber.tag(tag).d("startProgressListener()")
        stopProgressListener()
        playerUpdateDisposable = playbackProgressObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({ onProgressUpdated() }, { throwable -> Timber.tag(tag).e(throwable, "while playbackProgressObservable()") })
    }

    /**
     * dispose is idempotent, so the field is not cleared and repeated calls are harmless.
     */
    private fun stopProgressListener() {
        playerUpdateDisposable?.dispose()
    }

    /**
     * Asks the host to reset its debug buttons, then adds one per renderer that has tracks,
     * labelled audio, video or text, or the raw type number otherwise. Then it wires the playback
     * settings button.
     */
    private fun updateButtonVisibilities() {
        playerStateListener?.updateExoDebugButtonVisibilities()
        if (simpleExoPlayer == null) {
            return
        }
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            for (i in 0 until mappedTrackInfo.rendererCount) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(i)
                if (trackGroupArray.length > 0) {
                    var trackName = simpleExoPlayer?.getRendererType(i)
                            .let {
                                when (it) {
                                    C.TRACK_TYPE_AUDIO -> contextWeakReference?.get()?.getString(R.string.audio)
                                    C.TRACK_TYPE_VIDEO -> contextWeakReference?.get()?.getString(R.string.video)
                                    C.TRACK_TYPE_TEXT -> contextWeakReference?.get()?.getString(R.string.text)
                                    else -> it.toString()
                                }
                            }
                    playerStateListener?.addExoDebugButton(trackName, i)
                }
            }
        }

        // Init playback settings button
        val playbackSettingsButton = playerView?.findViewById<ImageButton>(R.id.exo_playback_settings_ib)
        playbackSettingsButton?.setOnClickListener { playbackSettingsButton: View -> showPlaybackSettingsDialog(playbackSettingsButton) }
    }

    /**
     * Runs only while intro data exists and the intro has not been skipped, and only for positions
     * above 0. The button is visible when the position passes the isBiggerThan check against the
     * ad duration and lies in the closed range from intro start to intro end. For example, with an
     * intro from 30 to 90, position 45 shows the button and 95 hides it.
     */
    private fun updateIntroSkipVisibility(currentPositionInSeconds: Long) {
        val skipData = playMediaInfo?.castSkip
        if (skipData != null && skipData.hasIntroSkip() && !isIntroSkipped) {
            if (currentPositionInSeconds > 0) {
                Timber.tag("IMAAA").i("updateIntroSkipVisibility position[%s], playAdInfo[%s], duration[%s]", currentPositionInSeconds, playMediaInfo?.playAdInfo, playMediaInfo?.playAdInfo?.duration)
                playerStateListener?.toggleIntroSkipVisibility(currentPositionInSeconds.isBiggerThan(playMediaInfo?.playAdInfo?.duration) && currentPositionInSeconds >= skipData.introStartInSeconds!! && currentPositionInSeconds <= skipData.introEndInSeconds!!)
            }
        }
    }

    /**
     * Needs a positive cast start, a next-part uid and a player. For example, with duration 2700
     * s, cast start 2580 and position 2600, it passes: visible true (if not ended), 100 s
     * remaining, not before cast start.
     */
    private fun updateNextEpisodeVisibility(currentPositionInSeconds: Long) {
        val durationInSeconds = simpleExoPlayer?.let { TimeUnit.MILLISECONDS.toSeconds(it.duration) }

        playMediaInfo?.castSkip?.castStartInSeconds?.takeIf {
            it > 0 && playMediaInfo?.nextSerialPart?.uid?.isNotEmpty() == true && simpleExoPlayer != null && durationInSeconds != null
        }?.let { castStart ->
            val isCastStarted = currentPositionInSeconds >= castStart

            Timber.tag(tag).d("cStart:[%s], [%s:%s], isCastStarted:[%s]", castStart, currentPositionInSeconds, durationInSeconds, isCastStarted)

            playerStateListener?.toggleNextEpisodeVisibility(isCastStarted && (simpleExoPlayer?.playbackState != Player.STATE_ENDED), durationInSeconds!!.minus(currentPositionInSeconds), castStart > currentPositionInSeconds)
        }


    }

    /**
     * Refreshes all position-driven UI from the same truncated second. Nothing is updated without
     * a player.
     */
    private fun updatePlayerWidgets() {
        currentPositionInSec?.also {
            updateWatermark(it)
            updateIntroSkipVisibility(it)
            updateNextEpisodeVisibility(it)
        }

    }

    /**
     * Only drops references, so no listener calls happen afterwards. The player itself is released
     * by onStop or onPause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Timber.tag(tag).d("onDestroy()")
        playerStateListener = null
        contextWeakReference?.clear()
        contextWeakReference = null
        simpleExoPlayer = null
        playerView?.player = null
        playerView = null
    }

    /**
     * On API 23 and below the player lives from resume to pause, so it is released here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Timber.tag(tag).d("onPause()")
        if (Util.SDK_INT <= 23) {
            playerView?.onPause()
            releasePlayer()
        }
    }

    /**
     * Saves the resume position, then recovers. Network and other errors retry in place, while
     * expired links ask the host for a new URL. Counts 0 to 5 each allow another attempt, so the
     * seventh consecutive error reaches the listener and resets the count.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.tag(tag).e("onPlayerError(), retryCount:[%s], error:[%s]", playerReinitializeCount, error.message)
        updateButtonVisibilities()
        if (playerReinitializeCount > MAX_RETRY_COUNT) {
            playerStateListener?.onPlayerError(error)
            playerReinitializeCount = 0
        } else if (error.isUnknownHostException()) {
            Timber.tag(tag).d("isUnknownHostException")
            updateResumePosition()
            playerReinitializeCount++
            retry()
        } else if (error.isLinkExpiredException()) {
            Timber.tag(tag).d("isLinkExpiredException")
            updateResumePosition()
            playerReinitializeCount++
            playerStateListener?.renewPlayerLink()
        } else {
            // Every error not matched above takes the same retry path as the unknown-host case.
            Timber.tag(tag).d("isBehindLiveWindow")
            updateResumePosition()
            playerReinitializeCount++
            retry()
        }
    }


    /**
     * Ticks run only while isPlaying. When playback stops, the timer stops and the widgets get one
     * final refresh for the paused position.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Timber.tag(tag).d("onPlayerStateChanged(), playerState:[%s], playWhenReady:[%s]", playbackState.getReadableExoState(), playWhenReady)
        if (simpleExoPlayer?.isPlaying == true) {
            startProgressListener()
        } else {
            stopProgressListener()
            updatePlayerWidgets()
        }
        playerStateListener?.onPlayerStateChanged(playbackState, playWhenReady)
        updateButtonVisibilities()
    }

    /**
     * On API 24 and above, onStart initializes and onResume returns early when a view is attached.
     * On older versions onStart does nothing and onResume initializes. So with a PlayerView set,
     * exactly one of them creates the player.
     */
    fun onReadyToPlay() {
        Timber.d("onReadyToPlay()")
        onStart()
        onResume()
    }

    override fun onRenderedFirstFrame() {
        playerStateListener?.onFirstFrameRendered()
    }

    /**
     * On API 24 and above with a view attached, onStart already created the player. Otherwise the
     * player is created here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Timber.tag(tag).d("onResume()")
        if (Util.SDK_INT > 23 && playerView != null) return

        initializePlayer()
        playerView?.onResume()
    }

    /**
     * On API 24 and above the player is released here, matching the creation in onStart.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Timber.tag(tag).d("onStop()")
        if (Util.SDK_INT > 23) {
            playerView?.onPause()
            releasePlayer()
        }
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    /**
     * Track changes can add or remove renderers and renditions, so the buttons are rebuilt.
     */
    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        updateButtonVisibilities()
    }

    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {


    }

    override fun onVisibilityChange(visibility: Int) {
        playerStateListener?.onControllerVisibilityChange(visibility)
    }

    /**
     * Does nothing unless the player is actually playing.
     */
    fun pause() {
        if (simpleExoPlayer?.isPlaying == true) {
            simpleExoPlayer?.playWhenReady = false
        }
    }

    /**
     * PlayerView calls this through PlaybackPreparer, for example from its retry control, to
     * rebuild the player with the saved state.
     */
    override fun preparePlayback() {
        Timber.tag(tag).d("preparePlayback")
        initializePlayer()
    }

    /**
     * The lambdas read simpleExoPlayer each time they run, so gestures keep working after the
     * player is recreated. Controller toggling and seeking act on this view.
     */
    fun preparePlayerGestures() {

        playerView?.let { p ->

            val context = p.context
            val window = p.context.getActivity()?.window


            p.setOnTouchListener(PlayerGesturesTouchListener(
                    context,
                    window,
                    getCurrentPosition = { simpleExoPlayer?.currentPosition },
                    getTotalDuration = { simpleExoPlayer?.duration },
                    showControls = { if (p.isControllerVisible) p.hideController() else p.showController() },
                    seekTo = { SeekPlayerGestureHandler(p)(it); p.showController() },
                    isPositionSwipeEnabled = !isLiveTvPlayback
            ))
        }
    }

    /**
     * Runs the pause, stop and destroy handlers in order. Depending on SDK level, one of onPause
     * or onStop releases the player before the references are dropped.
     */
    fun release() {
        Timber.tag(tag).d("release()")
        onPause()
        onStop()
        onDestroy()
    }

    /**
     * Only resets the saved position, so it takes effect at the next initializePlayer.
     */
    fun replayMovie() {
        playerState.position = 0
    }

    fun retry() {
        Timber.tag(tag).d("retry()")
        simpleExoPlayer?.retry()
        playerStateListener?.onRetry()
    }

    /**
     * Seeks to position 0 in the current window.
     */
    fun seekToBeginning() {
        simpleExoPlayer?.seekTo(0)
    }

    fun setContext(context: Context) {
        contextWeakReference = WeakReference(context)
    }

    fun setListener(playerStateListener: PlayerStateListener) {
        this.playerStateListener = playerStateListener
    }

    /**
     * Must be called before initializePlayer for the view to get the player. initUi styles the
     * controls at once.
     */
    fun setPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        initUi()
    }

    /**
     * Uses ExoPlayer's stock dialog for one renderer index. Adaptive selection is offered for
     * video renderers, and for audio only when there are no video tracks.
     */
    fun showTracksDialog(activity: Activity, title: CharSequence, rendererIndex: Int) {
        val dialogTrackSelector = trackSelector
        if (dialogTrackSelector != null) {
            val mappedTrackInfo = dialogTrackSelector.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                val isAdaptiveAllowed = mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO || mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO && mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS
                val builder = TrackSelectionDialogBuilder(activity, title, dialogTrackSelector, rendererIndex)
                builder.setShowDisableOption(true)
                builder.setAllowAdaptiveSelections(isAdaptiveAllowed)
                builder.build().show()
            }
        }
    }

    /**
     * Clears the ad info, releases the current player without saving resume state, stops the ticks
     * and tells the host the ad ended.
     */
    fun skipAd() {
        removeAd()
        simpleExoPlayer?.release()
        stopProgressListener()
        playerStateListener?.onAdPlayFinished()
    }

    /**
     * Seeks to the intro end and sets the flag, so updateIntroSkipVisibility stops showing the
     * button.
     */
    fun skipIntro() {
        playMediaInfo?.castSkip?.let {
            if (it.hasIntroSkip()) {
                simpleExoPlayer?.seekTo((TimeUnit.SECONDS.toMillis(it.introEndInSeconds!!)))
                isIntroSkipped = true
            }
        }
    }

    /**
     * Copies the live position, window and playWhenReady into playerState. Does nothing without a
     * player.
     */
    private fun updateResumePosition() {
        simpleExoPlayer?.let {
            playerState.let { state ->
                state.position = it.currentPosition
                state.window = it.currentWindowIndex
                state.whenReady = it.playWhenReady
            }
        }
    }

    /**
     * Splits the duration evenly among the watermarks. For example, 3600 s with 4 watermarks gives
     * a 900 s interval, so second 1850 gives index 2. The interval is at least 1 to avoid dividing
     * by zero. Positions past the end use the last index, and the listener hears only about
     * changes.
     */
    private fun updateWatermark(currentPositionInSecond: Long) {
        val watermarks = playMediaInfo?.watermarksList ?: return

        if (watermarks.isNullOrEmpty()) return

        val player = simpleExoPlayer ?: return

        val watermarkTimeIntervalInSec: Long = (TimeUnit.MILLISECONDS.toSeconds(player.duration) / watermarks.size).coerceAtLeast(1)

        val nextWatermarkIndex = (currentPositionInSecond / watermarkTimeIntervalInSec).toInt().coerceAtMost(watermarks.lastIndex)

        if (nextWatermarkIndex != lastWatermarkBindIndex) {
            lastWatermarkBindIndex = nextWatermarkIndex
            playerStateListener?.onWatermarkIndexChanged(watermarks[nextWatermarkIndex], lastWatermarkBindIndex)
        }
    }

    /**
     * Callbacks the host implements. All calls go through a nullable field, so none arrive after
     * onDestroy.
     */
    interface PlayerStateListener {
        fun onControllerVisibilityChange(controllerVisibility: Int)
        fun onFirstFrameRendered()
        fun onPlayerError(error: ExoPlaybackException?)
        fun onPlayerReleased(seekPositionInMillis: Long, durationInMillis: Long)
        fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean)
        fun onRetry()
        fun onWatchTimeUpdated(totalWatchTimeInSec: Long, currentPlayingPositionInSec: Long, durationInSec: Long?)
        fun renewPlayerLink()
        fun updateWatermarkMargins(isControllerVisible: Boolean)
        fun onWatermarkIndexChanged(watermarkUrl: String, watermarkIndex: Int)
        fun toggleIntroSkipVisibility(isVisible: Boolean)
        fun updateExoDebugButtonVisibilities()
        fun addExoDebugButton(label: String?, rendererIndex: Int)
        fun showAdSkipButton(skipImage: String)
        fun onAdPlayFinished()
        fun toggleNextEpisodeVisibility(isCastStarted: Boolean, remainingTimeToEndInSec: Long, isInNextEpisodeCastPeriod: Boolean)
    }

    companion object {
        /**
         * Exact heights matched by getVideoQualityIcon.
         */
        private const val VIDEO_QUALITY_FHD: Int = 1080
        private const val VIDEO_QUALITY_2K: Int = 1440
        private const val VIDEO_QUALITY_4K: Int = 1600
        private const val VIDEO_QUALITY_HD: Int = 720
        private const val VIDEO_QUALITY_UNKNOWN: Int = -1
        /**
         * onPlayerError reports an error once the retry count is higher than this.
         */
        private const val MAX_RETRY_COUNT: Int = 5
        private const val TAG: String = "ExoUtil"
    }

}
