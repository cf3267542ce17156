/*
 * Declares the app's data-access contract, which view code calls without knowing where data comes
 * from. Remote operations return RxJava Singles that emit one result or an error. Local
 * search-history and download records come back in a mix of forms: some as direct values, some as
 * Single and some as LiveData. getPreparedObservable and clearCache set how results are cached,
 * using flags given on each call.
 */
package com.melvonex.app.models.repository

import androidx.lifecycle.LiveData

import com.melvonex.app.commons.PaymentInfoResult
import com.melvonex.app.commons.SendPayResult
import com.melvonex.app.commons.SendViewStatsResponse
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.features.detail.CommentResponseWrapper
import com.melvonex.app.features.detail.MovieDetailResponseWrapper
import com.melvonex.app.features.detail.MovieResponseWrapper
import com.melvonex.app.features.detail.OtherEpisodesInfo
import com.melvonex.app.features.filter.FilterListResponse
import com.melvonex.app.features.player.LiveTvChannelsInfo
import com.melvonex.app.features.profile.SignOutResponse
import com.melvonex.app.features.search.SearchResponse
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.intro.models.IntroWrapper
import com.melvonex.app.model.MovieOffact
import com.melvonex.app.models.entities.AboutResponse
import com.melvonex.app.models.entities.Advertise
import com.melvonex.app.models.entities.CategoryListResponse
import com.melvonex.app.models.entities.CheckUpdateResponse
import com.melvonex.app.models.entities.CommentLikeResponse
import com.melvonex.app.models.entities.LinkCheckResponse
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PaymentHistoryList
import com.melvonex.app.models.entities.ProfileAccountResponse
import com.melvonex.app.models.entities.ProfileMenuResponse
import com.melvonex.app.models.entities.RatingResponse
import com.melvonex.app.models.entities.SendCommentResponseWrapper
import com.melvonex.app.models.entities.WishToggleResponse

import io.reactivex.Single

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response

interface Repository {

    fun getNewMovieDetail(uid: String): Single<MovieDetailResponseWrapper>
    fun getMovieCommentsResponse(movieUid: String): Single<CommentResponseWrapper>
    fun getMoreMovieCommentsResponse(movieUid: String): Single<CommentResponseWrapper>
    fun sendComment(uid: String, username: HashMap<String, String>): Single<SendCommentResponseWrapper>
    fun getAboutInfo(): Single<AboutResponse>
    fun getPaymentHistory(user: String, token: String): Single<PaymentHistoryList>
    /**
     * Paging variants such as this, getMoreVitrineResponse and getMoreCrewBioResponse take a full
     * URL instead of ids, so the caller must supply the address of the next page itself.
     */
    fun getMorePaymentHistory(url: String): Single<PaymentHistoryList>
    fun sendCommentLike(url: String): Single<CommentLikeResponse>
    fun rateMovie(uid: String, rate: Int): Single<RatingResponse>
    fun getNewOtherEpisodes(uid: String): Single<ArrayList<OtherEpisodesInfo>>
    fun getNewMovieResponse(movieUid: String, utmSource: String): Single<MovieResponseWrapper>
    fun getMovieOffact(uid: String): Single<ArrayList<MovieOffact>>
    fun signOut(): Single<SignOutResponse>
    fun downloadImageFromUrl(url: String): Single<ResponseBody>
    fun toggleWishlist(url: String): Single<WishToggleResponse>
    fun getFilterListResponse(tagId: String, otherData: String): Single<FilterListResponse>
    fun getMoreVitrineResponse(moreUrl: String): Single<VitrineResponse>
    fun getSearchResult(text: String): Single<SearchResponse>
    fun getProfileItemMenu(): Single<ProfileMenuResponse>
    fun getAppUpdate(version: String): Single<CheckUpdateResponse>
    fun introList(): Single<ArrayList<IntroWrapper>>
    /**
     * Wrapping the body in Response also gives callers the status code and headers, not just the
     * parsed body.
     */
    fun downloadSubtitle(subtitleUrl: String): Single<Response<ResponseBody>>
    fun getCategoryList(): Single<CategoryListResponse>
    /**
     * As with downloadSubtitle, the Response wrapper lets callers inspect the HTTP status and
     * headers when judging the link; the headers map is sent with the check.
     */
    fun checkDownloadLinkValidation(
        downloadLink: String,
        headers: HashMap<String, String>
    ): Single<Response<LinkCheckResponse>>

    fun getVitrineResponse(tagId: String, filterData: String): Single<VitrineResponse>

    fun getProfileAccountResponse(): Single<ProfileAccountResponse>

    fun getRecommendedMovies(movieUid: String): Single<VitrineResponse>

    fun getCastWatchAction(
        movieUid: String,
        externalDeviceName: String,
        fileYes: String
    ): Single<NewMovie>

    fun getCrewBioResponse(crewName: String): Single<VitrineResponse>

    fun getMoreCrewBioResponse(url: String): Single<VitrineResponse>

    /**
     * Takes and returns star-projected Singles, so no element type is checked at compile time and
     * callers must cast the result. The two booleans are separate flags, so storing the Single and
     * reading from cache can be chosen independently.
     */
    fun getPreparedObservable(
        unPreparedSingle: Single<*>,
        clazz: Class<*>,
        cacheSingle: Boolean,
        useCache: Boolean
    ): Single<*>


    /**
     * Takes no key, so it applies to the cache as a whole rather than to a single entry.
     */
    fun clearCache()

    fun sendPayResult(url: String, params: Map<String, String>): Single<SendPayResult>

    fun getPaymentInfo(
        user: String,
        token: String,
        payKey: String
    ): Single<PaymentInfoResult>

    fun getLiveTvChannelsInfo(): Single<LiveTvChannelsInfo>

    fun sendWatchStats(url: String, params: Map<String, String>): Single<SendViewStatsResponse>

    /**
     * Typed as Any, so callers get no typed payload and mostly learn only whether the call
     * succeeded or failed.
     */
    fun putNotificationVisitCall(url: String): Single<Any>

    fun getDownloadFinish(url: String): Single<Any>


    /**
     * These history methods return plain values, not Singles, so each result is computed before
     * the call returns, on the caller's thread.
     */
    fun insertHistoryModel(searchHistoryModel: SearchHistoryModel): Long?

    fun getHistoryDBItemsCount(): Int?

    fun getLastThreeHistoryItems(): LiveData<List<SearchHistoryModel>>

    /**
     * Overloaded below by a form taking query, repeatCount and date, which lets callers update a
     * record without holding a full SearchHistoryModel.
     */
    fun updateHistoryItem(searchHistoryModel: SearchHistoryModel): Single<Int>

    fun getOldestHistoryItem(): SearchHistoryModel

    /**
     * The Single itself is nullable, so callers must null-check before subscribing.
     */
    fun findMovieByUidInDb(uid: String): Single<DownloadFileModel>?

    fun getFindHistoryItem(searchHistoryModelTitle: String): SearchHistoryModel?

    fun deleteOldestRecord(): Int?

    fun getAdvertiseInfo(sabaVisionAdUrl: String): Single<Advertise>

    /**
     * The Single emits once, handing over a LiveData that observers then watch for changes to the
     * download list.
     */
    fun getAllDownloads(): Single<LiveData<List<DownloadFileModel>>>

    fun getAllOfflineMovieQualities(uid: String): Single<List<DownloadFileModel>>

    fun updateDownloadItemDuration(fileId: String, duration: Long?): Single<Int>

    fun updateHistoryItem(
        query: String,
        repeatCount: Int?,
        date: Date
    ): Single<Int>

    /**
     * Parameter order differs from updateDownloadItemDuration, which puts fileId first, so swapped
     * arguments would still compile only where the types happen to line up.
     */
    fun updateDownloadItemSeekPos(
        seekPosInMillis: Long?,
        durationInMillis: Long?,
        fileId: String
    ): Single<Int>

    fun deleteHistoryItem(searchHistoryModel: SearchHistoryModel): Int?
}
