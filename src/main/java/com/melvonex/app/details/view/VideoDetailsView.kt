/*
 * Declares the callbacks that drive the video details screen: loading and error states, binding of
 * each content section, rating, bookmarking, commenting, like and wish toggles, offline copies,
 * subtitle downloads and playback on this device or an external one. Several actions report
 * through paired Started, Finished, Succeeded and Failed callbacks. Many error messages come as
 * overloads taking either a string resource id or a ready string. Any default declared here is
 * inherited by every implementation, because Kotlin forbids an override from redeclaring it.
 */
package com.melvonex.app.details.view

import androidx.annotation.StringRes
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.features.player.PlayArgs
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.models.entities.BadgeVideoDetail
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.models.entities.CrewVideoDetail
import com.melvonex.app.models.entities.GalleryVideoDetail
import com.melvonex.app.models.entities.HeaderVideoDetail
import com.melvonex.app.models.entities.InfoVideoDetail
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.NextEpisodeInfoVideoDetail
import com.melvonex.app.models.entities.RecommendationVideoDetails
import com.melvonex.app.models.entities.ReviewsVideoDetail
import com.melvonex.app.models.entities.TrailerVideoDetail

interface VideoDetailsView : BaseView {

    fun initSamsungCast()

    fun isConntectedToExternalDevice(): Boolean

    fun checkWatchStateOrStartPlaying(playDevice: PlayDevice?)

    fun showLoginNeededForVoteDialog()

    fun onInfoLoadFailed(@StringRes msg: Int)

    fun onInfoLoadFailed(msg: String)

    fun onLoadSucceeded()

    fun removeLoadingRow()

    fun showMovieLoadFailed(@StringRes msg: Int)

    fun showMovieLoadStarted()

    fun showSendCommentFailedMessage()

    fun onBookmarkFinished()

    fun onSendCommentFinished()

    fun onRateFinished()

    fun onBookmarkStarted()

    /**
     * All three values arrive as strings, so any date formatting happens before this call.
     */
    fun onSendCommentStarted(commentBody: String, userName: String, currentDayWithMonth: String)

    fun onRateStarted(likeStatus: UserRate.LikeStatus)

    /**
     * Offers downloaded copies using display titles plus their download records, the saved watch
     * position and the target device. The other overload takes OfflineMovie entries instead.
     */
    fun showAvailableOfflineVersions(
        titles: Array<String>, downloadInfos: List<DownloadFileModel>,
        movieName: String,
        lastWatchPos: Long,
        playDevice: PlayDevice
    )

    fun showAvailableOfflineVersions(offlineQualities: List<OfflineMovie>)

    fun onRateFailed(@StringRes msgResId: Int)

    fun showSendCommentFailedMessage(@StringRes msgResId: Int)

    fun onRateEmpty()

    fun onRateFailed(msg: String)

    fun onRateSucceeded(
        userRateStatus: UserRate.LikeStatus,
        rateCount: Int,
        ratePercent: Int,
        message: String
    )

    fun hideOptionItems()

    /**
     * A comment is identified by two positions, commentRowPosition and commentPosition, passed
     * together with the Comment itself.
     */
    fun showThumbLoading(commentRowPosition: Int, comment: Comment, commentPosition: Int)

    fun setCastyProgressListenerPeriod(visitCallPeriod: Int)

    fun startPlay(playArgs: PlayArgs)

    fun showOptionItems()

    fun hideGetCastInfoDialog()

    fun hideCastIcon()

    fun showLoginNeededDialog(mReturnAction: String, dialogContentResId: Int)

    fun hideMovieLoadingProgress()

    fun hideMovieDetailsLoadingProgress()

    fun bindLoadingRow()

    fun showMovieDetailsLoadStarted()

    fun showGetCastInfoDialog()

    fun showGetCastInfoFailed(@StringRes errorMsgResId: Int)

    fun showSubtitleChooserDialog()

    fun startSubtitleDownloadService(subtitleDownloadArg: SubtitleDownloadArg)

    fun hideComments()

    fun onDuplicatedRate(likeStatus: UserRate.LikeStatus)

    fun bindMovieRate(ratePercent: Int, userRateStatus: UserRate.LikeStatus, rateCount: Int)

    fun bindMovieTrailer(trailerVideoDetail: TrailerVideoDetail)

    fun bindMoviePlayInfo(headerVideoDetail: HeaderVideoDetail)

    fun bindMovieGallery(galleryVideoDetail: GalleryVideoDetail)

    /**
     * Because bigThumbnail defaults to null, bindMovieThumb(url) passes only a small thumbnail.
     */
    fun bindMovieThumb(smallThumbnail: String, bigThumbnail: String? = null)

    /**
     * Example: bindMovieTitle("Title") passes movieTitleEn "", isSerial false and a null season
     * name and part, so a film needs only its title.
     */
    fun bindMovieTitle(
        movieTitle: String,
        movieTitleEn: String = "",
        isSerial: Boolean = false,
        serialSeasonName: String? = null,
        serialPart: String? = null
    )

    fun bindMovieDescription(infoVideoDetail: InfoVideoDetail)

    fun bindMovieInfo(
        movieDetail: String?,
        isHd: Boolean,
        imdbRate: String?,
        message: MovieResponse.General.MovieMessage?
    )

    fun bindMovieCover(coverUrl: String, hasCover: Boolean, movieThumbnail: String)

    fun bindBookmarkState(bookmark: NewMovie.Bookmark)

    fun bindMovieBadges(badgeVideoDetail: BadgeVideoDetail)

    fun bindCrews(crewVideoDetail: CrewVideoDetail)

    /**
     * isRefresh defaults to false, so bindComments(detail) is the same call as
     * bindComments(detail, false).
     */
    fun bindComments(commentVideoDetail: CommentVideoDetail, isRefresh: Boolean = false)

    fun bindReviews(reviewsVideoDetail: ReviewsVideoDetail)

    fun bindNextEpisodeInfo(nextEpisodeInfoVideoDetail: NextEpisodeInfoVideoDetail)

    fun bindRecomMovies(recommendationVideoDetails: RecommendationVideoDetails)

    fun checkIfUserWantsToResumeOnExternalDevice(playDevice: PlayDevice, lastWatchedPositionSec: Long)

    /**
     * When called with no argument, showPhone is true.
     */
    fun showAvailableDevicesToPlay(showPhone: Boolean = true)

    fun showUidNotSetError()

    fun showCommentBodyEmptyError()

    fun showCommentIsLoadingMessage()

    fun onLoginIssue(value: String?)

    /**
     * sendCommentMessage is optional and is null when omitted.
     */
    fun onSendCommentSucceed(sendCommentMessage: String? = null)

    /**
     * Like toggle results come as overloads with a message or without one. Failures also have an
     * overload that takes an Int id.
     */
    fun showLikeToggleSucceededToast(toggleMessage: String)

    fun showLikeToggleSucceededToast()

    fun showLikeToggleFailed(toggleFailMessage: String)

    fun showLikeToggleFailed()

    fun showLikeToggleFailed(toggleFailMessageId: Int)

    /**
     * Both flags are passed together, so whether bookmark toggling is enabled arrives with each
     * wish result.
     */
    fun onWishToggleSucceeded(isWished: Boolean, bookmarkTogglingEnabled: Boolean)

    fun onWishToggleFailed()

    fun onWishToggleFailed(@StringRes msgResId: Int)

    fun bindWatchInfo(isWatched: Boolean, watchPercent: Int)

    fun clearCurrentData()

    fun initChromeCast()

    fun showCastIcon()
}
