/*
 * Drives the movie details screen. It loads a movie by uid and binds its fields to a weakly held
 * VideoDetailsView, then loads related detail data and comments. It also handles ratings, the
 * wishlist, comment thumbs, new comments, subtitles, playback on the phone or a cast device, and
 * periodic watch statistics while casting. init must set uid before onCreate or any other call
 * starts a load. Many actions read movie, so they depend on a finished load. Each request is an
 * RxJava subscription kept in its own Disposable field, and detachView disposes most of them.
 */
package com.melvonex.app.details.presenter

import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.commons.asHtml
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.exceptions.InvalidCredentialsException
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.domain.GetCastWatchActionUsecase
import com.melvonex.app.domain.GetMovieRateUsecase
import com.melvonex.app.domain.GetOfflineMovieUsecase
import com.melvonex.app.domain.GetSendCommentUsecase
import com.melvonex.app.domain.GetSendWatchStatusUsecase
import com.melvonex.app.domain.GetToggleCommentLikeUsecase
import com.melvonex.app.domain.GetToggleWishlistUsecase
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.CommentResponseWrapperToOldCommentResponse
import com.melvonex.app.features.detail.GetMovieCommentsUsecase
import com.melvonex.app.features.detail.GetMovieUsecase
import com.melvonex.app.features.detail.NewMovieResponseToNewMovieTransformer
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.detail.ZipMovieDetailUsecase
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.features.player.PlayArgs
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.player.PlayType
import com.melvonex.app.features.tracking.AnalyticsMovieInfoBuilder
import com.melvonex.app.features.update.GetAppUpdateUsecase
import com.melvonex.app.models.entities.BadgeVideoDetail
import com.melvonex.app.models.entities.CheckUpdateResponse
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.models.entities.CrewVideoDetail
import com.melvonex.app.models.entities.GalleryVideoDetail
import com.melvonex.app.models.entities.HeaderVideoDetail
import com.melvonex.app.models.entities.InfoVideoDetail
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.NextEpisodeInfoVideoDetail
import com.melvonex.app.models.entities.OldCommentResponse
import com.melvonex.app.models.entities.RatingResponse
import com.melvonex.app.models.entities.RecommendationVideoDetails
import com.melvonex.app.models.entities.ReviewsVideoDetail
import com.melvonex.app.models.entities.Subtitle
import com.melvonex.app.models.entities.TrailerVideoDetail
import com.melvonex.app.models.entities.WishToggleResponse
import com.melvonex.app.utils.DeviceInfo
import com.melvonex.app.utils.ZinuDateUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Use cases and eventsHandler come through the constructor. appEventsHandler and firebaseMessaging
 * below are filled by field injection after construction, so they are not yet set while the
 * constructor runs.
 */
class VideoDetailsPresenter @Inject constructor(
    private val movieRateUsecase: GetMovieRateUsecase,
    private val toggleWishlistUsecase: GetToggleWishlistUsecase,
    private val sendWatchStatusUsecase: GetSendWatchStatusUsecase,
    private val castWatchActionUsecase: GetCastWatchActionUsecase,
    private val sendCommentUsecase: GetSendCommentUsecase,
    private val toggleCommentLikeUsecase: GetToggleCommentLikeUsecase,
    private val offlineMovieUsecase: GetOfflineMovieUsecase,
    private val movieUsecase: GetMovieUsecase,
    private val movieCommentsUsecase: GetMovieCommentsUsecase,
    private val zipMovieDetailUsecase: ZipMovieDetailUsecase,
    private val appUpdateUsecase: GetAppUpdateUsecase,
    private val eventsHandler: AppEventsHandler
) : BasePresenter {
    /**
     * The view is held weakly so the presenter does not keep it alive. Every view call goes
     * through get() and is skipped once the view is collected or detachView clears the reference.
     */
    private var viewReference: WeakReference<VideoDetailsView>? = null
    /**
     * There is one handle per kind of request. Starting a request of the same kind again
     * overwrites the field.
     */
    private var movieDisposable: Disposable? = null
    private var zipDetailDisposable: Disposable? = null
    private var wishlistDisposable: Disposable? = null
    private var rateDisposable: Disposable? = null
    private var getCastInfoDisposable: Disposable? = null
    private var sendCommentDisposable: Disposable? = null
    private var subtitleDisposable: Disposable? = null
    private var commentsDisposable: Disposable? = null
    private var commentLikeDisposable: Disposable? = null
    private var offlineMovieDisposable: Disposable? = null
    private var periodicDisposable: Disposable? = null
    private var movieLoadDisposable: Disposable? = null
    private var watchStatusDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var firebaseMessaging: Lazy<FirebaseMessaging>

    var name: String? = null
    var utm: String? = null

    /**
     * Set by init. Reading it before then throws UninitializedPropertyAccessException, as lateinit
     * does, and loadMovie reads it first.
     */
    lateinit var uid: String
    /**
     * Assigned only when a movie load succeeds. isMovieLoaded reports whether that has happened
     * yet.
     */
    lateinit var movie: NewMovie

    /**
     * Progress budget for the next watch-stat report while casting. 0 means start a new period, -1
     * means a report is in flight, and a positive value is the period length compared against
     * progress.
     */
    private var remainingSendStatPeriodMillis: Int = 0
    /**
     * Cast progress recorded when the current reporting period began.
     */
    private var lastProgress: Int = 0
    /**
     * Login state seen at construction or at the last reload. reloadIfLoginChanged compares it
     * with the live state.
     */
    private var loggedIn: Boolean = UserManager.isUserLoggedIn()

    val isMovieLoaded: Boolean
        get() = ::movie.isInitialized

    /**
     * Each access of the getter builds a new lambda that just tests the device for null.
     */
    private val isDeviceNull: (PlayDevice?) -> Boolean
        get() = { playDevice -> playDevice == null }

    /**
     * Called from onStart and onResume. When the user logged in or out since the last check, it
     * records the new state and reloads the movie with cleared data, so user-specific fields such
     * as bookmark and rate status are refreshed.
     */
    private fun reloadIfLoginChanged() {
        Timber.d(
            "checkIfReloadedNeeded(), isLoggedIn:[%s], UserManager.isUserLoggedIn():[%s]",
            loggedIn,
            UserManager.isUserLoggedIn()
        )
        if (loggedIn != UserManager.isUserLoggedIn()) {
            loggedIn = UserManager.isUserLoggedIn()
            reload()
        }
    }

    override fun onStart() {
        Timber.i("VIDEODETAILSPRESENTER[onStart]")
        reloadIfLoginChanged()
    }

    fun onResume() {
        reloadIfLoginChanged()
    }

    override fun onDataLoad(isRefresh: Boolean) {}

    /**
     * @param toggleLink either [Comment.likeLink] or [Comment.dislikeLink]
     */
    private fun toggleCommentLike(comment: Comment, toggleLink: String, commentToggleHandler: (Comment) -> Unit) {
        // Each outcome resets the comment's sending flags and hands the same comment object to
        // commentToggleHandler, so the caller can redraw the row.
        commentLikeDisposable = toggleCommentLikeUsecase.execute(toggleLink).subscribe({ commentLikeResponse ->
            val likedComment = commentLikeResponse.likedComment
            val likeToastMessage = commentLikeResponse.likedComment
            // When the response has no likedComment, neither the flags nor the view change, but
            // the handler below still runs.
            if (likeToastMessage != null) {
                if (likedComment != null) {
                    // The like status and counts are overwritten with the server's values instead
                    // of being adjusted locally.
                    comment.likeStatus = likedComment.like_status
                    comment.likeCount = likedComment.like_cnt
                    comment.dislikeCount = likedComment.dislike_cnt
                    comment.isSendingLikeThumb = false
                    comment.isSendingDislikeThumb = false
                    if (!likeToastMessage.message.isNullOrEmpty()) {
                        viewReference?.get()?.showLikeToggleSucceededToast(likeToastMessage.message)
                    } else {
                        viewReference?.get()?.showLikeToggleSucceededToast()
                    }
                } else {
                    comment.isSendingLikeThumb = false
                    comment.isSendingDislikeThumb = false
                    if (!likeToastMessage.message.isNullOrEmpty()) {
                        viewReference?.get()?.showLikeToggleFailed(likeToastMessage.message)
                    } else {
                        viewReference?.get()?.showLikeToggleFailed()
                    }
                }
            }
            commentToggleHandler(comment)
        }) { throwable ->
            comment.isSendingLikeThumb = false
            comment.isSendingDislikeThumb = false
            // On failure the handler runs before the error is shown, so the row leaves its loading
            // state either way.
            commentToggleHandler(comment)
            viewReference?.get()?.showLikeToggleFailed(ErrorHandler.parseError(throwable))
        }
    }

    /**
     * Fetches the movie for uid, maps it through NewMovieResponseToNewMovieTransformer,
     * MovieResponseToNewMovie and AddMovieBadgesFunction, and binds the result. Any step can end
     * the chain in the error branch. A success then starts loadMovieDetailData.
     */
    private fun loadMovie(isRefresh: Boolean, invalidateData: Boolean = false) {
        Timber.i("VIDEODETAILSS PRESENTER[%s]", isRefresh)
        // An empty uid stops here with an error on the view and makes no request.
        if (uid.isEmpty()) {
            viewReference?.get()?.showUidNotSetError()
            return
        }
        // Clearing before the request empties the screen while loading. isRefresh clears again
        // when the result arrives.
        if (invalidateData) {
            viewReference?.get()?.clearCurrentData()
        }
        // doAfterTerminate hides the progress indicator after both success and error.
        movieLoadDisposable = movieUsecase.execute(uid)
            .compose(NewMovieResponseToNewMovieTransformer())
            .doOnSubscribe {
                viewReference?.get()?.showMovieLoadStarted()
                viewReference?.get()?.hideOptionItems()
            }
            .doAfterTerminate { viewReference?.get()?.hideMovieLoadingProgress() }
            .flatMap(MovieResponseToNewMovie)
            .flatMap(AddMovieBadgesFunction)
            .subscribe({ newMovie ->
                if (isRefresh) {
                    Timber.i("VIDEODETAILSS PRESENTER subscribe[%s]", isRefresh)
                    // Clearing happens just before rebinding, so old rows are removed only once
                    // replacement data exists.
                    viewReference?.get()?.clearCurrentData()
                }
                // From here on isMovieLoaded is true, and actions that read movie can run.
                movie = newMovie
                val newVisitUrl = newMovie.visit_url
                if (newVisitUrl != null) {
                    // The view gets visitCallPeriod to pace its cast progress callbacks, which
                    // feed onSmartViewCastStreamProgress.
                    val i = newVisitUrl.visitCallPeriod
                    viewReference?.get()?.setCastyProgressListenerPeriod(i)
                }
                // Binding is skipped when the view is gone. The movie is still stored and
                // loadMovieDetailData still runs.
                viewReference?.get()?.let { viewReference ->
                    viewReference.showOptionItems()
                    viewReference.bindMovieTitle(
                        newMovie.movie_title ?: "",
                        newMovie.movie_title_en?.asHtml()?.toString() ?: "",
                        newMovie.is_serial,
                        newMovie.serialInfo?.seasonTitle,
                        newMovie.serialInfo?.serialPart
                    )
                    viewReference.bindMovieInfo(
                        newMovie.movieDetail,
                        newMovie.isHd(),
                        newMovie.imdb_rate,
                        newMovie.message
                    )
                    viewReference.bindBookmarkState(newMovie.bookmark)
                    viewReference.bindMovieThumb(newMovie.movie_img_s, newMovie.movie_img_b)
                    viewReference.bindMovieCover(
                        newMovie.cover, newMovie.hasCover(), newMovie.pic?.big ?: ""
                    )
                    // A null rateEnabled counts as disabled, so the rate row is bound only for an
                    // explicit true.
                    if (newMovie.rateEnabled == true) {
                        viewReference.bindMovieRate(
                            newMovie.ratePercent?.toInt() ?: 0,
                            newMovie.userRateStatus ?: UserRate.LikeStatus.NONE,
                            newMovie.rate_cnt
                        )
                    }
                    viewReference.bindMoviePlayInfo(
                        HeaderVideoDetail(
                            newMovie.price_old?.toInt()?.toString(),
                            newMovie.price_txt,
                            newMovie.watch_action
                        )
                    )
                    viewReference.bindMovieDescription(
                        InfoVideoDetail(
                            newMovie.description ?: "",
                            newMovie.descriptionTitle ?: ""
                        )
                    )
                    Timber.d(
                        "castSamsungEnable:[%s], castChromeEnable:[%s]",
                        newMovie.castSamsungEnable,
                        newMovie.castChromeEnable
                    )
                    if (newMovie.castSamsungEnable == true) {
                        viewReference.initSamsungCast()
                    }
                    if (newMovie.castChromeEnable == true) {
                        viewReference.initChromeCast()
                    }
                    // The icon is hidden only when neither cast type is explicitly enabled. One
                    // enabled type is enough to show it.
                    if (newMovie.castChromeEnable != true && newMovie.castSamsungEnable != true) {
                        viewReference.hideCastIcon()
                    } else {
                        viewReference.showCastIcon()
                    }
                    newMovie.user_watched_info?.let { userWatchInfo ->
                        viewReference.bindWatchInfo(
                            userWatchInfo.is_watch ?: false, userWatchInfo.percent?.toInt() ?: 0
                        )
                    }
                    // Next episode info is bound only when the next part has a uid. Title and
                    // thumbnail may still be null.
                    if (newMovie.nextSerialPart?.uid != null) {
                        viewReference.bindNextEpisodeInfo(
                            NextEpisodeInfoVideoDetail(
                                movie.nextSerialPart?.title,
                                movie.nextSerialPart?.uid,
                                movie.nextSerialPart?.thumbnails?.medium
                            )
                        )
                    }
                    // Badges come from AddMovieBadgesFunction. An empty list binds nothing.
                    newMovie.movieBadgesArray?.let { badgesArray ->
                        if (badgesArray.isNotEmpty()) {
                            viewReference.bindMovieBadges(
                                BadgeVideoDetail(badgesArray)
                            )
                        }
                    }
                    appEventsHandler.onContentViewed(
                        movie.uid,
                        AnalyticsMovieInfoBuilder().withMovie(movie).build()
                    )
                    viewReference.onLoadSucceeded()
                }
                // Detail data is loaded only after movie is set, because crew binding reads
                // movie.isPersian().
                loadMovieDetailData()
            }, { throwable ->
                Timber.e(throwable, "while loadData()")
                // Invalid credentials sign the user out and report a login issue, with the server
                // message when one exists. Any other error is parsed for display as a load
                // failure.
                if (throwable is InvalidCredentialsException) {
                    User.signOut()
                    if (!throwable.message.isNullOrEmpty()) {
                        viewReference?.get()?.onLoginIssue(throwable.message!!)
                    } else {
                        viewReference?.get()?.onLoginIssue()
                    }
                } else {
                    viewReference?.get()?.showMovieLoadFailed(ErrorHandler.parseError(throwable))
                }
            })
    }

    /**
     * Loads the combined detail response and binds each present part: recommendations, trailers,
     * crew, reviews, comments and the gallery. Missing parts are skipped. Errors only get logged
     * through LogMovieDetailLoadError, so the screen keeps the movie already shown.
     */
    private fun loadMovieDetailData() {
        zipDetailDisposable = zipMovieDetailUsecase.execute(uid)
            .doOnSubscribe { viewReference?.get()?.bindLoadingRow() }
            .doAfterTerminate { viewReference?.get()?.removeLoadingRow() }
            .subscribe({ response ->
                response.recomResponse?.data?.takeIf { it.isNotEmpty() }?.find {
                    // The first recommendation group whose first item is a movie thumbnail is
                    // bound. A group that starts with another kind of item is passed over.
                    it.data.firstOrNull() is ListDataItem.MovieThumbnail
                }?.data?.let { items ->
                    viewReference?.get()?.bindRecomMovies(
                        RecommendationVideoDetails(items)
                    )
                }
                val movieDetailData = response.movieDetailData
                movieDetailData?.let { detailData ->
                    detailData.trailer?.let { trailers ->
                        viewReference?.get()?.bindMovieTrailer(TrailerVideoDetail(trailers))
                    }
                    detailData.crew?.let { crews ->
                        viewReference?.get()?.bindCrews(
                            CrewVideoDetail(crews, movie.isPersian())
                        )
                    }
                    detailData.review?.let { reviews ->
                        viewReference?.get()?.bindReviews(ReviewsVideoDetail(reviews))
                    }
                }
                // Comments come with this response, so the first comment bind is not a reload.
                bindComments(response.commentResponse, false)
                movieDetailData?.album?.let { albums ->
                    viewReference?.get()?.bindMovieGallery(GalleryVideoDetail(albums))
                }
            }, LogMovieDetailLoadError)
    }

    /**
     * A null response or null list hides the comments section. Otherwise the filtered list is
     * bound, and reloadingComments tells the view whether this replaces a previous list.
     */
    private fun bindComments(commentResponse: OldCommentResponse?, reloadingComments: Boolean) {
        Timber.d("loadMovieComments().subscribe[%s] called", commentResponse)
        if (commentResponse?.commentlist == null) {
            viewReference?.get()?.hideComments()
            return
        }

        val comments = filterTopComments(commentResponse.commentlist)

        val commentsDetail = CommentVideoDetail(comments)

        viewReference?.get()?.bindComments(commentsDetail, reloadingComments)
    }

    private fun hasOfflineQualities(offlineQualities: List<OfflineMovie>): Boolean {
        return offlineQualities.isNotEmpty()
    }

    /**
     * When any comment is marked top, only top comments are returned. Otherwise a list of five
     * unmarked comments gives its first two, and a list of two gives both.
     */
    private fun filterTopComments(commentList: List<Comment>): ArrayList<Comment> {
        val topComments = commentList.filter { it.isTopComment }
        return if (topComments.isEmpty()) {
            if (commentList.size >= 3) {
                commentList.subList(0, 2).toList()
            } else {
                commentList
            }
        } else {
            topComments
        } as ArrayList<Comment>
    }

    /**
     * The first load uses neither refresh nor invalidation, because nothing is on screen yet.
     */
    override fun onCreate() {
        loadMovie(false)
    }

    override fun onPause() {
    }

    /**
     * A view that is not a VideoDetailsView makes the cast throw ClassCastException.
     */
    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as VideoDetailsView)
    }

    /**
     * Clears the view reference first, so callbacks still arriving find no view, then disposes the
     * held subscriptions.
     */
    override fun detachView() {
        viewReference?.clear()
        rateDisposable?.dispose()
        wishlistDisposable?.dispose()
        periodicDisposable?.dispose()
        getCastInfoDisposable?.dispose()
        updateDisposable?.dispose()
        movieDisposable?.dispose()
        zipDetailDisposable?.dispose()
        movieLoadDisposable?.dispose()
        watchStatusDisposable?.dispose()
        subtitleDisposable?.dispose()
        offlineMovieDisposable?.dispose()
    }

    override fun onStop() {
    }

    /**
     * Must run before onCreate. The uid, and the name when present, go to Crashlytics as custom
     * keys so crash reports show which movie was open.
     */
    fun init(uid: String, name: String?, utm: String?) {
        this.uid = uid
        this.name = name
        this.utm = utm
        FirebaseCrashlytics.getInstance().setCustomKey("detail_uid", uid)
        if (name != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("detail_name", name)
        }
    }

    /**
     * Fetches comments alone, for example after posting one, and binds them through the same
     * top-comment filtering. Failures are only logged.
     */
    fun loadMovieComments(reloadingComments: Boolean) {
        commentsDisposable =
            movieCommentsUsecase.execute(uid).compose(CommentResponseWrapperToOldCommentResponse()).subscribe(
                { commentResponse ->
                    bindComments(commentResponse, reloadingComments)
                }, LogCommentsLoadError
            )
    }

    /**
     * Reports cast watch progress to visit_url's form action, using position as both current and
     * buffered time. Success stores the returned visitpost as the next visit_url and records the
     * position. Both outcomes reset remainingSendStatPeriodMillis to 0, so the next progress event
     * starts a new period.
     */
    fun onCastWatchPeriodFinished(position: Long) {
        movie.visit_url?.let { visitUrl ->
            val params = createViewStatParams(
                position,
                position,
                3,
                visitUrl.frmId.toString()
            )
            sendWatchStatusUsecase.execute(
                visitUrl.formAction!!,
                params
            ).subscribe({ response ->
                movie.visit_url = response?.visitpost
                remainingSendStatPeriodMillis = 0
                // Stored in seconds, so a position of 125000 becomes 125.
                movie.watch_action?.lastWatchedPositionSec = TimeUnit.MILLISECONDS.toSeconds(position)
            }) { throwable ->
                Timber.e(throwable, "onCastWatchPeriodFinished")
                remainingSendStatPeriodMillis = 0
            }
        }
    }

    /**
     * With no device and a connected external device, the user is asked to pick one. With no
     * device or the phone, offline copies are checked. A cast device either asks to resume from
     * the last watched position or starts at 0. The play analytics event fires in every branch,
     * including the picker.
     */
    fun onPlayRequested(device: PlayDevice? = null) {
        if (isDeviceNull(device) && (viewReference?.get()?.isConntectedToExternalDevice() == true)) {
            viewReference?.get()?.showAvailableDevicesToPlay()
        } else when {
            // Offline copies are offered when any exist. With none, or when the lookup fails, the
            // movie streams online on the phone.
            isDeviceNull(device) || device == PlayDevice.Phone -> offlineMovieDisposable =
                    offlineMovieUsecase.execute(uid, movie.movie_title ?: "")
                        .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
                        .doOnSuccess { viewReference?.get()?.onLoadFinished() }
                        .doOnError { viewReference?.get()?.onLoadFinished() }
                        .subscribe({ offlineQualities ->
                            if (hasOfflineQualities(offlineQualities)) {
                                viewReference?.get()?.showAvailableOfflineVersions(offlineQualities)
                            } else {
                                viewReference?.get()?.startPlay(
                                    PlayArgs(PlayType.Online(movie), device ?: PlayDevice.Phone))
                            }
                        }) { throwable ->
                            Timber.e(
                                throwable,
                                "while getOfflineMovieUsecase(), playing online instead"
                            )
                            viewReference?.get()?.startPlay(
                                PlayArgs(PlayType.Online(movie), device ?: PlayDevice.Phone)
                            )
                        }
            // Only a non-null device other than the phone reaches this branch, because the earlier
            // branches take every null device.
            movie.isWatchedBefore() -> viewReference?.get()?.checkIfUserWantsToResumeOnExternalDevice(
                device!!,
                movie.watch_action?.lastWatchedPositionSec!!
            )
            else -> onExternalPlayResumePositionSelected(device!!, 0)
        }
        eventsHandler.onMoviePlayed(
            movie.uid,
            AnalyticsMovieInfoBuilder().withMovie(movie).build()
        )
    }

    /**
     * Asks the server for cast watch info for the device type, then starts online playback on that
     * device from position, passing the info as watchAction. Devices other than SmartView and
     * ChromeCast send an empty type. The dialog is hidden on success and on error.
     */
    fun onExternalPlayResumePositionSelected(
        externalPlayDevice: PlayDevice,
        position: Long
    ) {
        getCastInfoDisposable = castWatchActionUsecase.execute(
            movie.uid!!,
            when (externalPlayDevice) {
                is PlayDevice.External.SmartView -> "smartview"
                is PlayDevice.External.ChromeCast -> "chromecast"
                else -> ""
            })
            .doOnSubscribe { viewReference?.get()?.showGetCastInfoDialog() }
            .doOnSuccess { viewReference?.get()?.hideGetCastInfoDialog() }
            .doOnError { viewReference?.get()?.hideGetCastInfoDialog() }
            .subscribe({ castInfo ->
                viewReference?.get()?.startPlay(
                    PlayArgs(
                        playType = PlayType.Online(movie),
                        playDevice = externalPlayDevice,
                        externalLastWatchedPosition = position,
                        watchAction = castInfo
                    )
                )
            }) { throwable ->
                viewReference?.get()
                    ?.showGetCastInfoFailed(ErrorHandler.parseError(throwable))
            }
    }

    fun onSendCommentClicked(commentBody: String, importantUserSubmitted: Boolean) {
        // A body of only whitespace is rejected before any request is made.
        if (commentBody.trim().isEmpty()) {
            viewReference?.get()?.showCommentBodyEmptyError()
            return
        }
        // The view shows the pending comment at once, with the user's name and today's date, or an
        // empty date when none is available.
        viewReference?.get()?.onSendCommentStarted(
            commentBody,
            UserManager.name,
            ZinuDateUtils.getCurrentDayWithMonth() ?: ""
        )
        // Both a success with data and one without end in onSendCommentSucceed.
        sendCommentDisposable = sendCommentUsecase.execute(uid, commentBody, importantUserSubmitted)
            .subscribe({ response ->
                viewReference?.get()?.onSendCommentFinished()
                if (response.data != null) {
                    viewReference?.get()?.onSendCommentSucceed()
                } else {
                    viewReference?.get()?.onSendCommentSucceed()
                }
            }) { throwable ->
                Timber.e(throwable, "while getSendCommentUsecase.execute")
                viewReference?.get()?.onSendCommentFinished()
                viewReference?.get()?.showSendCommentFailedMessage(ErrorHandler.parseError(throwable))
            }
    }

    /**
     * The chooser opens only for a movie that has subtitles.
     */
    fun showSubtitleChooserDialog() {
        if (movie.hasSubtitle()) {
            viewReference?.get()?.showSubtitleChooserDialog()
        }
    }

    /**
     * Delegates to the companion check, so it reads movie and needs a finished load.
     */
    fun hasSubtitle(): Boolean = Companion.hasSubtitle(movie)

    fun downloadSubtitle(subtitle: Subtitle) {
        viewReference?.get()?.startSubtitleDownloadService(SubtitleDownloadArg.fromMovie(this.movie, subtitle))
    }

    /**
     * clearCache has an empty body, so this behaves like reload.
     */
    fun refreshForComment() {
        clearCache()
        loadMovie(isRefresh = true, invalidateData = true)
    }

    fun reload() {
        loadMovie(isRefresh = true, invalidateData = true)
    }

    /**
     * Users who are not logged in get a login prompt. Choosing the current status again is
     * reported as a duplicate without a request.
     */
    fun rateMovie(likeStatus: UserRate.LikeStatus) {
        if (!UserManager.isUserLoggedIn()) {
            viewReference?.get()?.showLoginNeededForVoteDialog()
            return
        }
        if (likeStatus == movie.userRateStatus) {
            viewReference?.get()?.onDuplicatedRate(likeStatus)
            return
        }
        rateDisposable = movieRateUsecase.execute(uid, UserRate.getRateValue(likeStatus))
            .doOnSubscribe { viewReference?.get()?.onRateStarted(likeStatus) }
            .subscribe({ response ->
                val data = response.data
                // A response without userRateStatus is a failure shown with a fixed fallback
                // message, even when the request itself succeeded.
                if (data?.userRateStatus == null) {
                    viewReference?.get()
                        ?.onRateFailed("خطایی رخ داده است، مجددا تلاش نمایید")
                } else {
                    data.let {
                        // The cached movie is updated first, so later duplicate checks compare
                        // against the new status.
                        movie.rate_cnt = data.rateCount
                        movie.userRateStatus = data.userRateStatus
                        movie.ratePercent = data.percent
                        viewReference?.get()?.let { viewReference ->
                            viewReference.onRateSucceeded(
                                data.userRateStatus!!,
                                data.rateCount,
                                data.percent,
                                data.message ?: "خطایی رخ داده است، مجددا تلاش نمایید"
                            )
                        }
                    }
                }
            }) { throwable ->
                viewReference?.get()?.onRateFailed(ErrorHandler.parseError(throwable))
            }
    }

    fun onSmartViewCastStreamStarted(streamDuration: Int) {
        // EMPTY
    }

    /**
     * Tracks cast progress against a budget of visitCallPeriod * 1000. With a period of 30
     * starting at progress 10000, an event at 40001 exceeds the budget by one and triggers a
     * report. The state is set to -1 first, so events during the request are ignored until the
     * report resets it to 0.
     */
    fun onSmartViewCastStreamProgress(currentProgress: Int) {
        val visitUrl = movie.visit_url
        if (visitUrl != null) {
            if (remainingSendStatPeriodMillis == 0) {
                remainingSendStatPeriodMillis = visitUrl.visitCallPeriod * 1000
                lastProgress = currentProgress
            } else if (remainingSendStatPeriodMillis == -1) {
                return
            }
            if (currentProgress - lastProgress > remainingSendStatPeriodMillis) {
                remainingSendStatPeriodMillis = -1
                onCastWatchPeriodFinished(currentProgress.toLong())
            }
        }
    }

    /**
     * Builds the form fields for a watch report: the form id, and data[user_stat] holding a JSON
     * array with a single stats object.
     */
    fun createViewStatParams(
        currentPosition: Long,
        bufferedPosition: Long?,
        playbackState: Int?,
        frmId: String
    ): Map<String, String> {
        return mapOf(
            Pair("frm-id", frmId),
            Pair(
                "data[user_stat]", JSONArray().put(
                    JSONObject().apply {
                        // Adds 3 and then divides as integers. 59997 gives 60, while 59996 gives
                        // 59.
                        put(
                            "current_player_time",
                            ((currentPosition + 3) / 1000).toString()
                        )
                        put("player_type", "android")
                        // A null state or buffer time is sent as the text "null", since Kotlin's
                        // toString on null returns that.
                        put("current_state", playbackState.toString())
                        put("playing_buffer_time", bufferedPosition.toString())
                    }
                ).toString()
            )
        )
    }

    fun onSmartViewCastStreamFinished() {
        // EMPTY
    }

    fun onThumbsToggleClicked(
        commentRowPosition: Int?,
        comment: Comment,
        commentPosition: Int,
        likeStatus: UserRate.LikeStatus,
        commentToggleHandler: (Comment) -> Unit
    ) {
        // A second tap while either thumb request is pending shows a message and sends nothing.
        if (comment.isSendingLikeThumb || comment.isSendingDislikeThumb) {
            viewReference?.get()?.showCommentIsLoadingMessage()
            return
        }
        // The row shows a copy with the tapped thumb marked as sending. The comment passed here
        // keeps its own flags.
        if (commentRowPosition != null) {
            viewReference?.get()?.showThumbLoading(
                commentRowPosition,
                if (likeStatus == UserRate.LikeStatus.LIKE) {
                    comment.copy(isSendingLikeThumb = true)
                } else {
                    comment.copy(isSendingDislikeThumb = true)
                },
                commentPosition
            )
        }
        // A like uses likeLink and anything else uses dislikeLink.
        toggleCommentLike(
            comment,
            when (likeStatus == UserRate.LikeStatus.LIKE) {
                true -> comment.likeLink
                else -> comment.dislikeLink
            },
            commentToggleHandler
        )
    }

    fun clearCache() {

    }

    /**
     * Offline playback always targets the phone.
     */
    fun onOfflineMovieQualitySelected(offlineMovie: OfflineMovie) {
        viewReference?.get()?.startPlay(
            PlayArgs(
                playType = PlayType.Offline(offlineMovie),
                playDevice = PlayDevice.Phone
            )
        )
    }

    fun signOutUser() = UserManager.signOut()

    /**
     * Applies a rate change made elsewhere. It does nothing before a movie has loaded, because
     * reading the lateinit movie then would throw.
     */
    fun updateMovieRate(rate: RatingResponse.Rate) {
        if (isMovieLoaded) {
            movie.ratePercent = rate.percent
            movie.userRateStatus = rate.userRateStatus
            movie.rate_cnt = rate.rateCount
        }
    }

    /**
     * Does nothing when the bookmark cannot be toggled. Otherwise it requests the toggle URL and
     * ends the bookmark progress on success and on error.
     */
    fun toggleWishlist() {
        Timber.d("toggleWishlist(), wishLink:[%s]", movie.bookmark)
        if (!movie.bookmark.isBookmarkTogglingEnabled) {
            return
        }
        wishlistDisposable = toggleWishlistUsecase.execute(movie.bookmark.bookmarkToggleUrl)
            .doOnSubscribe { viewReference?.get()?.onBookmarkStarted() }
            .doOnSuccess { viewReference?.get()?.onBookmarkFinished() }
            .doOnError { viewReference?.get()?.onBookmarkFinished() }
            .subscribe({ response ->
                val data = response?.wishToggleResponseData
                if (data != null) {
                    // Only a WISH status counts as bookmarked. Any other status unbookmarks.
                    val isBookmarked: Boolean = data.status == WishToggleResponse.WishStatus.WISH
                    // Analytics records adding to the wishlist only, and only when the movie has a
                    // uid.
                    if (isBookmarked && movie.uid != null) {
                        appEventsHandler.onUserBookmarked(
                            movie.uid!!, AnalyticsMovieInfoBuilder().withMovie(movie).build()
                        )
                    }
                    // The bookmark model is updated before the view is told, so the toggling flag
                    // read next reflects the new state.
                    movie.bookmark.updateIsBookmarked(isBookmarked)
                    viewReference?.get()?.onWishToggleSucceeded(
                        isBookmarked,
                        movie.bookmark.isBookmarkTogglingEnabled
                    )
                } else {
                    viewReference?.get()?.onWishToggleFailed()
                }
            }) { throwable ->
                viewReference?.get()?.onWishToggleFailed(ErrorHandler.parseError(throwable))
            }
    }

    /**
     * Refreshes the app config before playback. Success stores the new afcn and invalidates
     * DeviceInfo so it is rebuilt with it. Both outcomes then ask the view to check watch state or
     * start playing on the device, so playback goes ahead even when the update check fails.
     */
    fun updateUserAfcn(device: PlayDevice?) {
            updateDisposable =
                appUpdateUsecase.execute("4.6.2").subscribe({ response: CheckUpdateResponse ->
                    val appUpdateConfig = response.appConfig
                    AppSettings.afcn = appUpdateConfig?.afcn
                    DeviceInfo.getInstance().invalidate()
                    viewReference?.get()?.checkWatchStateOrStartPlaying(playDevice = device)
                }, Consumer<Throwable> {
                    viewReference?.get()?.checkWatchStateOrStartPlaying(playDevice = device)
                }
                )
    }

    companion object {

        /**
         * A null movie, null subtitles or an empty subtitle list all give false.
         */
        fun hasSubtitle(movie: NewMovie?): Boolean {
            return movie?.subtitles?.let { it.isNotEmpty() } == true
        }
    }
}
