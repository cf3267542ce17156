/*
 * Runs a video player screen for streamed, trailer and downloaded gallery movies. It keeps
 * playback state and sends the UI one-shot Event values through LiveData streams. After init,
 * prepareMoviePlayback checks gates in a fixed order: the continue-watching prompt, then the video
 * ad, then the starting box inside startPlay. Each UI callback sets its flag and calls that method
 * again until startPlaying is posted. Progress callbacks drive watch-time reporting and analytics
 * milestones. Gallery files are decrypted before playback and re-encrypted on release or clear,
 * and two synchronized flags handle a lock request that arrives during decryption.
 */
package com.melvonex.app.features.player

import android.annotation.SuppressLint
import android.content.Intent
import android.util.SparseBooleanArray
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.app.app.App
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.utils.Event
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.details.domain.GetRecommendedMoviesUsecase
import com.melvonex.app.domain.GetMovieRateUsecase
import com.melvonex.app.domain.GetSendWatchStatusUsecase
import com.melvonex.app.domain.GetUpdateDownloadItemSeekPosUsecase
import com.melvonex.app.domain.PlayOfflineMovieUsecase
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.BoxInfo
import com.melvonex.app.features.detail.GetMovieUsecase
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.download.OfflineMovieHelper
import com.melvonex.app.features.download.VideoUtils
import com.melvonex.app.features.download.domain.GetMovieByUidFromDb
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.features.tracking.AnalyticsMovieInfoBuilder
import com.melvonex.app.features.tracking.webengage.Event.Watch
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.RatingResponse
import com.melvonex.app.utils.AppUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Injected with use cases for movie data, watch-time reporting, stored seek positions, rating,
 * recommendations and live channels, plus two analytics sinks. Internal members can be reached
 * from module-level helpers that receive this instance, such as initPlayerViewModel and
 * fetchLiveChannelsInfo.
 */
class PlayerViewModel @Inject constructor(
    internal var getMovieUsecase: GetMovieUsecase,
    internal var getMovieByUidFromDb: GetMovieByUidFromDb,
    internal val sendWatchTimeUsecase: GetSendWatchStatusUsecase,
    private val updateDownloadItemSeekPosUsecase: GetUpdateDownloadItemSeekPosUsecase,
    internal val playOfflineMovieUsecase: PlayOfflineMovieUsecase,
    internal val getMovieRateUsecase: GetMovieRateUsecase,
    internal var getRecommendedMoviesUsecase: GetRecommendedMoviesUsecase,
    internal var getLiveChannelsUsecase: GetLiveChannelsUsecase,
    private val analytics: Analytics,
    private val appEventHandler: AppEventsHandler
) : ViewModel() {

    //Events
    internal val _finishActivity = MutableLiveData<Event<Any>>()
    private val _pausePlayer = MutableLiveData<Event<Any>>()
    internal val _releasePlayer = MutableLiveData<Event<Any>>()
    private val _startPlaying = MutableLiveData<Event<PlayMediaInfo>>()
    private val _showPrePlayAlert = MutableLiveData<Event<PlayAlert>>()
    private val _showPlayerEndedDialog = MutableLiveData<Event<Any>>()
    private val _showPlayerEndRateDialog = MutableLiveData<Event<Any>>()
    private val _showStartingBox = MutableLiveData<Event<BoxInfo>>()
    internal val _bindMovieInfo = MutableLiveData<Event<PlayerDataSource>>()
    private val _continueWatching = MutableLiveData<Event<Long>>()
    internal val _playerError = MutableLiveData<Event<Exception>>()
    private val _preloadSkipImage = MutableLiveData<Event<String>>()
    private val _showNextEpisodeLoading = MutableLiveData<Event<Boolean>>()
    private val _playNextEpisode = MutableLiveData<Event<NewMovie>>()
    internal val _playNextEpisodeFromGallery = MutableLiveData<Event<OfflineMovie>>()
    internal val _showNextEpisodeDetail = MutableLiveData<Event<String>>()
    private val _bindMovieNameAfterReplay = MutableLiveData<Event<PlayerDataSource>>()
    /**
     * Records which watch-percentage milestones have already been logged, keyed by the companion
     * constants, so each milestone is reported at most once per view model.
     */
    private var notifiedWatchPercentageArray = SparseBooleanArray(3)
    internal val _userLikeToggle = MutableLiveData<Event<RatingResponse>>()
    internal val _showRecommendedMovies = MutableLiveData<Event<List<ListDataItem.MovieThumbnail>>>()
    internal val _showLiveTvChannels = MutableLiveData<Event<List<ListDataItem.LiveTv>>>()
    internal val _showNextSerialPart = MutableLiveData<Event<NewMovie.NextSerialPart>>()

    // State values
    internal var nextEpisodeMovie: NewMovie? = null
    /**
     * When non-null, the next episode exists as a download, and onNextEpisodeClicked plays it from
     * the gallery instead of online.
     */
    internal var nextEpisodeMovieInDb: DownloadFileModel? = null
    /**
     * Must be assigned before any member reads it, including tag, onCleared and the getters at the
     * end. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var playerDataSource: PlayerDataSource

    /**
     * Set by onEndRateDialogShow and cleared by startPlay. While it is true, onPlayEnded does not
     * post the rate dialog again.
     */
    var isEndRateDialogShowing: Boolean = false
    private var movieDurationInSec: Long? = null
    /**
     * Latest cumulative watch time from onProgressChanged, used by logWebEngage when the view
     * model is cleared.
     */
    private var totalWatchTimeSoFarInSec = 0L
    /**
     * Exact total watch time at which postWatchTime fires next. It grows by one visit period each
     * time increaseWatchTimeToNotify runs.
     */
    private var watchTimeToNotifyServerInSec = 0L

    /**
     * Resume point copied into PlayMediaInfo by startPlay. 0 means play from the beginning.
     */
    private var continueWatchingPosInSec: Long = 0
    /**
     * Each gate flag is set by its UI callback so that a later prepareMoviePlayback or startPlay
     * skips that step.
     */
    private var isContinueWatchingHandled: Boolean = false
    private var isStartingBoxHandled: Boolean = false
    private var isPrePlayAlertSeen: Boolean = false
    private var isNextEpisodeLoading: Boolean = false
    private var isNextEpisodeTimersUp: Boolean = false
    private var isNextEpisodeMinimized: Boolean = false
    private var isVideoAdsHandled: Boolean = false
    /**
     * isDecryptionRunning and isLockRequested are only touched inside synchronized(this).
     * Decryption runs on the IO dispatcher, while checkIfEncryptNeeded can run from main-thread
     * callbacks.
     */
    private var isDecryptionRunning: Boolean = false
    private var isLockRequested: Boolean = false

    /**
     * Log tag with the movie name appended when one is known, e.g. PlayerViewModel[name].
     */
    internal val tag
        get() = playerDataSource.movieName?.let { "${TAG}[$it]" } ?: TAG

    /**
     * Starts true: a gallery file counts as encrypted until unlockMovie has decrypted it.
     */
    internal var isGalleryMovieEncrypted: Boolean = true
    /**
     * Resetting isNextEpisodeTimersUp makes shouldUpdateNextEpisode return true again.
     */
    fun clearCastHideFlag() {
        isNextEpisodeTimersUp = false
    }

    /**
     * Initialization runs on the main dispatcher, so LiveData values set inside it can use
     * setValue.
     */
    fun init(intent: Intent?) {
        viewModelScope.launch(Dispatchers.Main) {
            initPlayerViewModel(this@PlayerViewModel, intent)
        }
    }

    /**
     * Sends one final watch report, typed download for gallery play and stream otherwise. It is
     * called from onCleared.
     */
    internal fun logWebEngage() {
        playerDataSource.uid?.let { uid ->
            Timber.d(
                "logWebEngage(%s),"
                        + " totalWatchDuration:[%s]," +
                        " movieDurationInSec:[%s]",
                uid, totalWatchTimeSoFarInSec, movieDurationInSec
            )
            // Nothing is reported without a known positive duration and some watch time. For
            // example, leaving before the first progress callback sends nothing.
            if (movieDurationInSec == null || movieDurationInSec == 0L || totalWatchTimeSoFarInSec == 0L) {
                return
            }
            movieDurationInSec?.apply {
                Watch(
                    uid,
                    Date(),
                    totalWatchTimeSoFarInSec,
                    this,
                    if (playerDataSource.isGalleryPlay) "download" else "stream"
                ).apply(this@PlayerViewModel::logWatchParam)
            }
        }
    }

    /**
     * Sends the same Watch data to two sinks: the WebEngage event built by ParamsBuilder, and
     * appEventHandler.watch with movie info built from playerDataSource.
     */
    private fun logWatchParam(watch: Watch) {
        ParamsBuilder(watch).build().also {
            analytics.trackWebEngageEvent(it)
            appEventHandler.watch(
                watch.watchType,
                watch.executeType.title,
                watch.movieDurationInSec,
                watch.watchedTimeSoFarInSec,
                watch.uid,
                AnalyticsMovieInfoBuilder().withMovie(playerDataSource).build()
            )

        }
    }

    /**
     * A uid that is the literal text "null" is treated the same as having no next episode, so no
     * database lookup starts.
     */
    internal fun getNextEpisodeFromDb() {
        playerDataSource.nextSerialPart
            ?.uid
            ?.takeIf { it != "null" }
            ?.also {
                viewModelScope.launch {
                    loadNextEpisodeFromDb(this@PlayerViewModel, it)
                }
            }
    }

    /**
     * Raises the next notify threshold by one period. For example, with a 30 s period and a
     * threshold of 0, the server is notified when total watch time reaches exactly 30.
     */
    internal fun increaseWatchTimeToNotify(visitCallPeriodInSec: Int) {
        Timber.tag(tag)
            .d(
                "increaseWatchTimeToNotify(), watchTimeToNotifyServerInSec:[%s + %s]",
                watchTimeToNotifyServerInSec, visitCallPeriodInSec
            )
        watchTimeToNotifyServerInSec += visitCallPeriodInSec
    }

    private fun isNextEpisodeAvailableInDb() = nextEpisodeMovieInDb != null

    private fun isNextEpisodePrepared() = nextEpisodeMovie != null

    internal fun loadLiveChannelsInfo() {
        viewModelScope.launch {
            fetchLiveChannelsInfo(this@PlayerViewModel)
        }
    }

    internal fun loadRecommendedMovies() {
        viewModelScope.launch {
            RecommendedMoviesLoader(this@PlayerViewModel).run()
        }
    }

    /**
     * Runs synchronously, and marks the file encrypted only after encryptVideo returns.
     */
    private fun lockMovie(fileId: String) {
        Timber.tag(tag)
            .d(
                "lockMovie(), encrypted:[%s], galleryPlay:[%s]",
                isGalleryMovieEncrypted,
                playerDataSource.isGalleryPlay
            )
        VideoUtils.encryptVideo(fileId)
        isGalleryMovieEncrypted = true
    }

    /**
     * Marks the ad gate as passed and re-enters the playback decision, which then reaches
     * startPlay without IMA.
     */
    fun onAdPlayFinished() {
        isVideoAdsHandled = true
        prepareMoviePlayback()
    }

    /**
     * Decrypts on the IO dispatcher only for gallery play when the file is still encrypted, and
     * suspends until decryption finishes.
     */
    private suspend fun checkMovieDecryptionState() {
        if (playerDataSource.isGalleryPlay && isGalleryMovieEncrypted) {
            withContext(Dispatchers.IO) {
                unlockMovie(playerDataSource.movieUid)
            }
        }
    }

    /**
     * When the view model is destroyed, this re-encrypts a decrypted gallery file if needed and
     * then sends the final watch report.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.tag(tag).d("onCleared()")
        checkIfEncryptNeeded()
        logWebEngage()
    }

    private fun checkIfEncryptNeeded() {
        Timber.tag(tag)
            .d(
                "checkIfEncryptNeeded(), encrypted:[%s], galleryPlay:[%s]",
                isGalleryMovieEncrypted,
                playerDataSource.isGalleryPlay
            )
        // If decryption is still running, the lock is deferred. unlockMovie reads isLockRequested
        // once it finishes and calls this method again.
        synchronized(this) {
            if (isDecryptionRunning) {
                isLockRequested = true
                return
            }
        }
        // Locks only a gallery file that is currently decrypted. Streamed playback never touches
        // files.
        if (!isGalleryMovieEncrypted && playerDataSource.isGalleryPlay) {
            lockMovie(playerDataSource.movieUid)
        }
    }

    /**
     * Stores the chosen resume point and passes the continue-watching gate, so the next
     * prepareMoviePlayback moves on to the ad check or startPlay.
     */
    fun onContinueWatchingPointSelected(continueWatchingPosInSec: Long) {
        isContinueWatchingHandled = true
        this.continueWatchingPosInSec = continueWatchingPosInSec
        prepareMoviePlayback()
    }

    fun onEndRateDialogShow() {
        isEndRateDialogShowing = true
    }

    fun onNextEpisodeCancelClicked() {
        isNextEpisodeTimersUp = true
    }

    /**
     * Releases the current player before choosing how to get the next episode.
     */
    fun onNextEpisodeClicked() {
        _releasePlayer.value = Event(Any())
        playerDataSource.let {
            when {
                it.isGalleryPlay -> {
                    if (isNextEpisodeAvailableInDb()) {
                        playNextEpisodeFromGallery()
                    } else if (AppUtils.isNetworkConnected) {
                        // Uses the already prepared episode if there is one, otherwise fetches it
                        // as a user request. During gallery play with no downloaded copy and no
                        // network, only the release event is sent.
                        nextEpisodeMovie?.let { playNextEpisode() } ?: prepareNextEpisode(true)
                    }
                }

                // For streamed play, a prepared episode is played at once. If a fetch is already
                // running, only the loading indicator is shown.
                isNextEpisodePrepared() -> playNextEpisode()

                isNextEpisodeLoading -> toggleNextEpisodeLoading(true)

                else -> prepareNextEpisode(true)
            }
        }
    }

    fun onNextEpisodeMinimized() {
        isNextEpisodeMinimized = true
    }

    /**
     * The countdown ended: mark the timers as up so shouldUpdateNextEpisode turns false, then
     * follow the same path as a manual click.
     */
    fun onNextEpisodeTimersUp() {
        Timber.d("onNextEpisodeTimersUp")
        isNextEpisodeTimersUp = true
        onNextEpisodeClicked()
    }

    /**
     * Gallery and trailer playback end with the plain ended dialog. Other playback shows the rate
     * dialog unless it is already showing. Both sides of the infix or are evaluated.
     */
    fun onPlayEnded() {
        playerDataSource.apply {
            if (isGalleryPlay or isTrailerPlay) {
                _showPlayerEndedDialog.value = Event(Any())
            } else if (!isEndRateDialogShowing) {
                _showPlayerEndRateDialog.value = Event(Any())
            }
        }
    }

    fun onPlayLinkExpired() {
        viewModelScope.launch {
            PlayLinkExpiredHandler(this@PlayerViewModel).run()
        }
    }

    /**
     * Only gallery play does work here. The file is re-encrypted if needed, and the seek position
     * and duration are stored so a later gallery play can resume.
     */
    @SuppressLint("CheckResult")
    fun onPlayerReleased(seekPositionInMillis: Long, durationInMillis: Long) {
        Timber.d(
            "onPlayerReleased(%s,%s), isGallery:[%s]",
            seekPositionInMillis,
            durationInMillis,
            playerDataSource.isGalleryPlay
        )
        if (playerDataSource.isGalleryPlay) {
            checkIfEncryptNeeded()
            // The three values are spread into the use case's vararg. The result is turned into a
            // Completable and subscribed without handling its outcome.
            updateDownloadItemSeekPosUsecase.execute(
                *arrayOf(
                    seekPositionInMillis,
                    durationInMillis,
                    playerDataSource.movieUid
                )
            )
                .toCompletable()
                .subscribe { }
        }
    }

    fun onPrePlayAlertDismissed() {
        isPrePlayAlertSeen = true
    }

    /**
     * Called with cumulative values. It stores them, posts watch time when the notify threshold is
     * hit, and logs percentage milestones.
     */
    fun onProgressChanged(
        totalWatchTimeSoFarInSec: Long,
        currentPlayingPositionInSec: Long,
        durationInSec: Long?
    ) {
        movieDurationInSec = durationInSec
        this.totalWatchTimeSoFarInSec = totalWatchTimeSoFarInSec
        Timber.d(
            "onProgressChanged(), [%s:%s|%s/%s]",
            totalWatchTimeSoFarInSec,
            watchTimeToNotifyServerInSec,
            currentPlayingPositionInSec,
            movieDurationInSec
        )
        // Fires only on exact equality with the threshold, e.g. threshold 30 and total 30. A total
        // that jumps from 29 to 31 does not match.
        if (shouldNotifyServer(totalWatchTimeSoFarInSec)) {
            postWatchTime(currentPlayingPositionInSec)
        }
        // The percentage is an integer and truncates, e.g. 1499 s of 3000 s gives 49. The when
        // picks the first matching range, so 50, 75 and 90 fall into the lower branch. Values
        // below 25 or above 100 do nothing.
        durationInSec?.takeIf { it > 0L }?.also { movieDurationInSec ->
            playerDataSource.uid?.let { uid ->
                val watchPercentage = totalWatchTimeSoFarInSec * 100 / movieDurationInSec
                Timber.d("watchPercentage:[%s]", watchPercentage)
                when (watchPercentage) {
                    in 25..50 -> if (!notifiedWatchPercentageArray.get(_25_PERCENT)) Watch(
                        uid,
                        Date(),
                        totalWatchTimeSoFarInSec,
                        movieDurationInSec,
                        if (playerDataSource.isGalleryPlay) "download" else "stream",
                        Watch.ExecuteType.WATCH_IN_PROGRESS
                    ).apply {
                        notifiedWatchPercentageArray.put(_25_PERCENT, true)
                    }.also(::logWatchParam)

                    in 50..75 -> if (!notifiedWatchPercentageArray.get(_50_PERCENT, false)) Watch(
                        uid,
                        Date(),
                        totalWatchTimeSoFarInSec,
                        movieDurationInSec,
                        if (playerDataSource.isGalleryPlay) "download" else "stream",
                        Watch.ExecuteType.WATCH_IN_PROGRESS
                    ).apply {
                        notifiedWatchPercentageArray.put(_50_PERCENT, true)
                    }.also(::logWatchParam)

                    in 75..90 -> if (!notifiedWatchPercentageArray.get(_75_PERCENT, false)) {
                        // The global watched-video counter rises once per view model, when the
                        // 75..90 milestone is first reached, e.g. 2400 of 3000 s gives 80.
                        UserManager.watchedVideoCount = UserManager.watchedVideoCount + 1
                        Timber.tag("watchCounter")
                            .i("user watched[%s]", UserManager.watchedVideoCount)
                        Watch(
                            uid,
                            Date(),
                            totalWatchTimeSoFarInSec,
                            movieDurationInSec,
                            if (playerDataSource.isGalleryPlay) "download" else "stream",
                            Watch.ExecuteType.WATCH_IN_PROGRESS
                        ).apply {
                            notifiedWatchPercentageArray.put(_75_PERCENT, true)
                        }.also(::logWatchParam)
                    }

                    in 90..100 -> if (!notifiedWatchPercentageArray.get(_90_PERCENT, false)) {
                        Watch(
                            uid,
                            Date(),
                            totalWatchTimeSoFarInSec,
                            movieDurationInSec,
                            if (playerDataSource.isGalleryPlay) "download" else "stream",
                            Watch.ExecuteType.WATCH_IN_PROGRESS
                        ).apply {
                            notifiedWatchPercentageArray.put(_90_PERCENT, true)
                        }.also(::logWatchParam)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Replays from 0 by passing the continue-watching gate with position 0, then asks the UI to
     * bind the movie info again.
     */
    fun onReplayMovieClicked() {
        onContinueWatchingPointSelected(0)
        _bindMovieInfo.value = Event(playerDataSource)
    }

    /**
     * Passes the starting-box gate, so the next startPlay posts playback instead of the box.
     */
    fun onStartingBoxDismissed() {
        isStartingBoxHandled = true
        prepareMoviePlayback()
    }

    fun onUserLikeToggle(likeStatus: UserRate.LikeStatus) {
        viewModelScope.launch {
            sendUserLikeToggle(likeStatus)
        }
    }

    /**
     * Gates in order: ask about continue watching for a previously watched movie, then play with
     * IMA if an ad exists and was not handled, else play plainly.
     */
    internal fun prepareMoviePlayback() {
        if (isContinueWatchingHandled.not() && playerDataSource.isWatchedBefore()) {
            _continueWatching.value = Event(playerDataSource.seekPositionInSec)
        } else if (isVideoAdsHandled.not() && playerDataSource.hasVideoAd()) {
            startPlay(hasIMA = true)
        } else {
            startPlay()
        }
    }

    /**
     * Fetching runs in a coroutine. The flag tells fetchNextEpisode whether the user asked for the
     * episode, as from onNextEpisodeClicked, rather than it being preloaded.
     */
    fun prepareNextEpisode(isUserRequestNextEpisode: Boolean = false) {
        Timber.tag(tag)
            .d(
                "prepareNextEpisode(), isUserRequestNextEpisode:[%s], nextEpisodeMovie.isLoaded:[%s]",
                isUserRequestNextEpisode,
                nextEpisodeMovie != null
            )
        viewModelScope.launch {
            fetchNextEpisode(isUserRequestNextEpisode)
        }
    }

    /**
     * Must run off the main thread. It builds a gallery data source only when the movie file
     * exists, resuming from the saved preference key fileId + "_lp", which defaults to 0.
     */
    @WorkerThread
    internal fun prepareOfflineGalleryPlay(fileId: String, fileName: String?): PlayerDataSource? {
        OfflineMovieHelper.getMovieFileAndSubtitle(fileId)
            .takeIf { (file) -> file.exists() }
            ?.let { (file, subtitle) ->
                val preference = App.instance.globalSharedPref
                // Returns from prepareOfflineGalleryPlay directly, so the elvis branch runs only
                // when the file is missing.
                return PlayerDataSource.galleryMovie(
                    fileId,
                    fileName,
                    file.absolutePath,
                    subtitle,
                    preference.getLong(fileId + "_lp", 0)
                )
            } ?: _finishActivity.postValue(Event(Any()))
        // Reached only for a missing file, after the finish event was posted with postValue, which
        // works from a worker thread.
        return null
    }

    /**
     * False after the next-episode countdown finished or was cancelled, until clearCastHideFlag
     * resets it.
     */
    fun shouldUpdateNextEpisode(): Boolean {
        return !isNextEpisodeTimersUp
    }

    /**
     * True when a downloaded copy exists. Otherwise it needs a non-empty uid that is not the
     * literal text "null", plus a network connection.
     */
    fun isNextEpisodeInDbOrAvailableOnline(): Boolean {
        if (!isNextEpisodeAvailableInDb()) {
            val nextEpisodeUid = playerDataSource.nextSerialPart?.uid
            if (nextEpisodeUid.isNullOrEmpty() || nextEpisodeUid == "null" || !AppUtils.isNetworkConnected) {
                return false
            }
        }
        return true
    }

    /* internal methods */

    private fun postWatchTime(currentPlayingPositionInSec: Long) {
        // Sending runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            sendWatchTime(currentPlayingPositionInSec)
        }
    }

    internal fun playNextEpisode() {
        Timber.tag(tag).d("playNextEpisode():[%s]", nextEpisodeMovie?.movie_title)
        nextEpisodeMovie?.let { _playNextEpisode.value = Event(it) }
    }

    private fun playNextEpisodeFromGallery() {
        viewModelScope.launch {
            loadNextEpisodeFromGallery()
        }
    }

    /**
     * Equality rather than greater-or-equal, so each threshold triggers at most once per matching
     * total.
     */
    private fun shouldNotifyServer(totalWatchTimeInSec: Long): Boolean {
        return watchTimeToNotifyServerInSec == totalWatchTimeInSec
    }

    /**
     * Builds the media info and then shows the starting box, or posts the optional pre-play alert
     * and starts playback after any needed decryption.
     */
    internal fun startPlay(hasIMA: Boolean = false) {
        Timber.tag(tag).d(
            "startPlay(), continueWatchingPosInSec:[%s], box:[%s]",
            continueWatchingPosInSec, playerDataSource.box
        )
        isEndRateDialogShowing = false
        // Each call adds one more visit period to the notify threshold when view stats are
        // present.
        playerDataSource.sendViewStats?.also { increaseWatchTimeToNotify(it.visitCallPeriod) }
        val playMediaInfo = PlayMediaInfo.from(playerDataSource).apply {
            continueFromInSec = continueWatchingPosInSec
            // IMA is enabled only when an ad link is present. The link is known to be non-empty
            // inside this block.
            if (hasIMA && playerDataSource.playerAdvertise?.link.isNullOrEmpty().not()) {
                this.hasIMA = hasIMA
                playAdInfo =
                    PlayAdInfo(playerDataSource.playerAdvertise?.link!!, playerDataSource.playerAdvertise?.time)
            }
        }

        // An unhandled starting box is shown instead of playback. onStartingBoxDismissed then
        // re-enters through prepareMoviePlayback.
        if ((playerDataSource.box?.boxStart != null) && !isStartingBoxHandled) {
            playerDataSource.box?.boxStart!!.apply {
                Event(this).apply(_showStartingBox::setValue)
            }
        } else {
            // The pre-play alert is posted alongside playback rather than in place of it, until
            // onPrePlayAlertDismissed marks it seen.
            if (!(playerDataSource.playAlert == null || isPrePlayAlertSeen)) {
                _showPrePlayAlert.value = Event(playerDataSource.playAlert!!)
            }
            // startPlaying is posted only after decryption completes, so a gallery file is
            // decrypted before the player opens it.
            viewModelScope.launch {
                checkMovieDecryptionState()
                _startPlaying.value = Event(playMediaInfo)
            }
        }
    }

    internal fun toggleNextEpisodeLoading(isShow: Boolean) {
        _showNextEpisodeLoading.value = Event(isShow)
    }

    /**
     * Runs on the IO dispatcher. It clears any earlier lock request before decrypting, so only
     * requests made during this decryption count.
     */
    private fun unlockMovie(fileId: String) {
        Timber.tag(tag)
            .d(
                "unlockMovie(), encrypted:[%s], galleryPlay:[%s]",
                isGalleryMovieEncrypted,
                playerDataSource.isGalleryPlay
            )
        synchronized(this) {
            isDecryptionRunning = true
            isLockRequested = false
        }
        VideoUtils.decryptVideo(fileId)
        // Ends decryption and reads the lock request in one synchronized block, so a request
        // cannot slip in between the flag reset and the check.
        val relock = synchronized(this) {
            isDecryptionRunning = false
            isGalleryMovieEncrypted = false
            isLockRequested
        }
        // A release or clear that happened during decryption is carried out now that the file is
        // decrypted.
        if (relock) checkIfEncryptNeeded()
    }

    companion object {
        private const val TAG = "PlayerViewModel"
        /**
         * Keys into notifiedWatchPercentageArray, one per milestone.
         */
        private const val _25_PERCENT = 0
        private const val _50_PERCENT = 1
        private const val _75_PERCENT = 2
        private const val _90_PERCENT = 4
        private const val OFFLINE_GALLERY = "modernPlay"
    }

    /* event getters */
    val finishActivity: LiveData<Event<Any>>
        get() = _finishActivity
    val pausePlayer: LiveData<Event<Any>>
        get() = _pausePlayer
    val releasePlayer: LiveData<Event<Any>>
        get() = _releasePlayer
    val startPlaying: LiveData<Event<PlayMediaInfo>>
        get() = _startPlaying
    val showPrePlayAlert: LiveData<Event<PlayAlert>>
        get() = _showPrePlayAlert
    val showPlayerEndedDialog: LiveData<Event<Any>>
        get() = _showPlayerEndedDialog
    val showPlayerEndRateDialog: LiveData<Event<Any>>
        get() = _showPlayerEndRateDialog
    val showStartingBox: LiveData<Event<BoxInfo>>
        get() = _showStartingBox
    val bindMovieInfo: LiveData<Event<PlayerDataSource>>
        get() = _bindMovieInfo
    val continueWatching: LiveData<Event<Long>>
        get() = _continueWatching
    val playerError: LiveData<Event<Exception>>
        get() = _playerError
    val preloadSkipImage: LiveData<Event<String>>
        get() = _preloadSkipImage
    val showNextEpisodeLoading: LiveData<Event<Boolean>>
        get() = _showNextEpisodeLoading
    val playNextEpisode: LiveData<Event<NewMovie>>
        get() = _playNextEpisode
    val playNextEpisodeFromGallery: LiveData<Event<OfflineMovie>>
        get() = _playNextEpisodeFromGallery
    val showNextEpisodeDetail: LiveData<Event<String>>
        get() = _showNextEpisodeDetail
    val bindMovieNameAfterReplay: LiveData<Event<PlayerDataSource>>
        get() = _bindMovieNameAfterReplay
    val userLikeToggle: LiveData<Event<RatingResponse>>
        get() = _userLikeToggle
    val showRecommendedMovies: LiveData<Event<List<ListDataItem.MovieThumbnail>>>
        get() = _showRecommendedMovies
    val showLiveTvChannels: LiveData<Event<List<ListDataItem.LiveTv>>>
        get() = _showLiveTvChannels
    val showNextSerialPart: LiveData<Event<NewMovie.NextSerialPart>>
        get() = _showNextSerialPart

    // Observable flags
    val isNexEpisodeMinimized: Boolean
        get() = isNextEpisodeMinimized
    /**
     * Like the other getters that read playerDataSource, this throws if it is read before
     * playerDataSource is assigned.
     */
    val isGalleryPlay: Boolean
        get() = playerDataSource.isGalleryPlay
    val endingBox: BoxInfo?
        get() = playerDataSource.box?.boxEnd

    /**
     * True when the movie has an ending box, which endingBox then returns.
     */
    fun hasCustomEndDialogBox(): Boolean = playerDataSource.box?.boxEnd != null

}
