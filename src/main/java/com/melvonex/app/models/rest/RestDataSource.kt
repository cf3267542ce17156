/*
 * Implements Repository over two back ends: Retrofit-generated AppApi proxies for network calls,
 * and DAOs from AppDatabase for search history and downloaded files. Network methods hand back the
 * proxy's Single unchanged, with no scheduler applied. Callers that want background execution,
 * main-thread delivery or reuse of a result pass that Single through getPreparedObservable. That
 * method shares one class-keyed LRU cache with clearCache, which is the only mutable state here.
 * Most database methods run their DAO call at once and wrap the result in Single.just or return it
 * directly.
 */
package com.melvonex.app.models.rest

import androidx.collection.LruCache
import androidx.lifecycle.LiveData

import com.melvonex.androidcore.commons.ServerAddress
import com.melvonex.app.commons.PaymentInfoResult
import com.melvonex.app.commons.SendPayResult
import com.melvonex.app.commons.SendViewStatsResponse
import com.melvonex.app.db.AppDatabase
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
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Url

/**
 * The Retrofit instance is not kept as a property; it is only read by the field initializers that
 * build the two API proxies.
 */
class RestDataSource @Inject constructor(
    retrofit: Retrofit,
    mAppDatabase: AppDatabase
) : Repository {
    /**
     * Each local method fetches a fresh DAO from this handle on every call.
     */
    private val database: AppDatabase = mAppDatabase
    /**
     * Holds at most 10 entries keyed by response class; putting an 11th distinct class evicts the
     * least recently used one.
     */
    private val observableCache = LruCache<Class<*>, Single<*>>(10)

    /**
     * The API proxy is built once per data source, and every network method here delegates to it,
     * except the two on movieServiceApi below.
     */
    private val appApi: AppApi = retrofit.create(AppApi::class.java)

    /**
     * The same client and converters on the movie-service base, for getCastWatchAction and
     * getPaymentInfo.
     */
    private val movieServiceApi: AppApi = retrofit.newBuilder()
        .baseUrl(ServerAddress.of("https://www.movie-service.example/etc/api/")).build().create(AppApi::class.java)
    /**
     * Like the other network methods, this returns an unscheduled Single, so the request runs on
     * whatever thread subscribes unless the caller prepares it first.
     */
    override fun getMovieOffact(uid: String): Single<ArrayList<MovieOffact>>
    {
        return appApi.getMovieOffact(uid)
    }


    override fun getPreparedObservable(
        unPreparedObservable: Single<*>,
        clazz: Class<*>,
        cacheObservable: Boolean,
        useCache: Boolean
    ): Single<*> {

        // When useCache is false the lookup is skipped entirely, so an existing entry is neither
        // returned nor moved up in LRU order.
        val cachedResponse = if (useCache) observableCache[clazz] else null

        // In case the desired object is already cached,
        // return early.
        if (cachedResponse != null) {
            return cachedResponse
        }

        // subscribeOn starts the upstream on a new thread for each subscription, and observeOn
        // delivers the success or error on the Android main thread.
        var observable = unPreparedObservable

            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // If we need to make this call cacheable, apply cache()
        // to the observable and store it.
        if (cacheObservable) {
            // cache() subscribes upstream only for the first subscriber and replays that single
            // result, or error, to every later one. For example, preparing a CategoryListResponse
            // call with cacheObservable true and then asking again with useCache true yields the
            // same Single, and no second request is made. A stored error is replayed the same way
            // until the entry is evicted or cleared.
            observable = observable.cache()
            observableCache.put(clazz, observable)
        }

        // Cached observables are keyed by class only, so a different
        // observable cached under the same class is returned when
        // useCache is true, and replaced when useCache is false and
        // cacheObservable is true.
        return observable
    }

    /**
     * Singles that callers already hold keep their replayed result; only later lookups miss and
     * build new observables.
     */
    override fun clearCache() {
        observableCache.evictAll()
    }

    override fun getRecommendedMovies(movieUid: String): Single<VitrineResponse> {
        return appApi.getRecommendedMovies(movieUid)
    }

    override fun getNewOtherEpisodes(uid: String): Single<ArrayList<OtherEpisodesInfo>> {
        return appApi.getNewOtherEpisodes(uid)
    }

    override fun getNewMovieDetail(uid: String): Single<MovieDetailResponseWrapper> {
        return appApi.getMovieDetail(uid)
    }

    override fun getNewMovieResponse(
        movieUid: String,
        utmSource: String
    ): Single<MovieResponseWrapper> {
        return appApi.getNewMovieResponse(movieUid, utmSource)
    }

    override fun getMoreMovieCommentsResponse(movieUid: String): Single<CommentResponseWrapper> {
        return appApi.getMoreMovieCommentsResponse(movieUid)
    }

    override fun sendPayResult(
        url: String,
        params: Map<String, String>
    ): Single<SendPayResult> {
        return appApi.sendPayResult(url, params)
    }

    override fun introList(): Single<ArrayList<IntroWrapper>> {
        return appApi.introList()
    }

    override fun getPaymentInfo(
        user: String,
        token: String,
        payKey: String
    ): Single<PaymentInfoResult> {
        // Goes through movieServiceApi, so the relative path resolves against the movie-service
        // base instead of the default Retrofit base.
        return movieServiceApi.getPaymentInfo(user, token, payKey)
    }

    override fun getMovieCommentsResponse(movieUid: String): Single<CommentResponseWrapper> {
        return appApi.getMovieCommentsResponse(movieUid)
    }

    /**
     * The nullable count from the DAO is passed through without a default.
     */
    override fun getHistoryDBItemsCount(): Int? {
        return database.searchHistoryDao().getNumberOfRows()
    }

    override fun insertHistoryModel(searchHistoryModel: SearchHistoryModel): Long? {
        return database.searchHistoryDao().insertSearchHistoryItem(searchHistoryModel)
    }

    /**
     * If the DAO returns null, the !! throws NullPointerException instead of returning.
     */
    override fun getOldestHistoryItem(): SearchHistoryModel {
        return database.searchHistoryDao().getOldestHistoryItem()!!
    }

    override fun updateHistoryItem(
        searchHistoryModel: SearchHistoryModel
    ): Single<Int> {
        // Single.just evaluates its argument eagerly, so the DAO update runs on the calling thread
        // when this method is called. The Single only carries the resulting int, and subscribing
        // later does not repeat the write.
        return Single.just(database.searchHistoryDao().updateHistoryItem(searchHistoryModel))
    }

    override fun updateHistoryItem(
        query: String,
        repeatCount: Int?,
        date: Date
    ): Single<Int> {
        // A null repeatCount makes the !! throw before the DAO is reached, so no row is changed.
        return Single.just(database.searchHistoryDao().updateHistoryItem(query, repeatCount!!, date))
    }

    override fun getFindHistoryItem(searchHistoryModelTitle: String): SearchHistoryModel? {
        // A missing row falls back to SearchHistoryModel.newNotFoundRecord(), so this never
        // returns null despite its nullable type.
        return database.searchHistoryDao().findSearchHistoryItem(searchHistoryModelTitle) ?: SearchHistoryModel.newNotFoundRecord()
    }

    override fun deleteHistoryItem(searchHistoryModel: SearchHistoryModel): Int? {
        return database.searchHistoryDao().deleteSearchHistoryItem(searchHistoryModel)
    }

    override fun getLastThreeHistoryItems(): LiveData<List<SearchHistoryModel>> {
        // A null LiveData from the DAO makes the !! throw NullPointerException.
        return database.searchHistoryDao().getHistoryItemsLiveData()!!
    }

    override fun getFilterListResponse(
        tagId: String,
        otherData: String
    ): Single<FilterListResponse> {
        // The filter string is passed by name as otherData, so it binds to that API parameter
        // whatever its position.
        return appApi.getFilterListResponse(tagId, otherData = otherData)
    }

    override fun getSearchResult(text: String): Single<SearchResponse> {
        return appApi.getSearchResult(text)
    }

    override fun getVitrineResponse(
        tagId: String,
        filterData: String
    ): Single<VitrineResponse> {
        // The caller's filterData is forwarded as the API's otherData argument, the same mapping
        // getFilterListResponse uses.
        return appApi.getVitrineResponse(tagId, otherData = filterData)
    }

    override fun getCategoryList(): Single<CategoryListResponse> {
        return appApi.getCategoryList()
    }

    override fun getMoreVitrineResponse(moreUrl: String): Single<VitrineResponse> {
        return appApi.getMoreVitrineResponse(moreUrl)
    }

    override fun sendCommentLike(url: String): Single<CommentLikeResponse> {
        return appApi.toggleCommentLike(url)
    }

    override fun getLiveTvChannelsInfo(): Single<LiveTvChannelsInfo> {
        return appApi.getLiveTvChannelsInfo()
    }

    override fun getAboutInfo(): Single<AboutResponse> {
        return appApi.getAboutInfo()
    }

    override fun getProfileItemMenu(): Single<ProfileMenuResponse> {
        return appApi.getProfileItemMenu()
    }

    override fun getProfileAccountResponse(): Single<ProfileAccountResponse> {
        return appApi.getProfileAccountResponse()
    }

    override fun getPaymentHistory(
        user: String,
        token: String
    ): Single<PaymentHistoryList> {
        return appApi.getPaymentHistory(user, token)
    }

    override fun getMorePaymentHistory(url: String): Single<PaymentHistoryList> {
        return appApi.getMorePaymentHistory(url)
    }

    override fun rateMovie(
        uid: String,
        rate: Int
    ): Single<RatingResponse> {
        return appApi.rateMovie(uid, rate)
    }

    override fun signOut(): Single<SignOutResponse> {
        return appApi.signOut()
    }

    override fun toggleWishlist(url: String): Single<WishToggleResponse> {
        return appApi.toggleWishlist(url)
    }

    override fun sendWatchStats(
        url: String,
        params: Map<String, String>
    ): Single<SendViewStatsResponse> {
        return appApi.sendWatchStats(url, params)
    }

    override fun getCastWatchAction(
        movieUid: String,
        externalDeviceName: String,
        fileYes: String
    ): Single<NewMovie> {
        // The request is built on the movie-service proxy, like getPaymentInfo.
        return movieServiceApi.getCastWatchAction(movieUid, externalDeviceName)
    }

    override fun getAppUpdate(version: String): Single<CheckUpdateResponse> {
        return appApi.getAppUpdate(version)
    }

    override fun getAdvertiseInfo(sabaVisionAdUrl: String): Single<Advertise> {
        return appApi.getAdvertiseInfo(sabaVisionAdUrl)
    }

    override fun getCrewBioResponse(crewName: String): Single<VitrineResponse> {
        return appApi.getCrewBioResponse(crewName)
    }

    override fun getMoreCrewBioResponse(@Url url: String): Single<VitrineResponse> {
        return appApi.getMoreCrewBioResponse(url)
    }

    override fun getAllOfflineMovieQualities(uid: String): Single<List<DownloadFileModel>> {
        // The DAO query runs immediately when this method is called, with the fixed value 0 as its
        // second argument. The list found at that moment is wrapped in the Single.
        return Single.just(
            database.fileDao().getSuccessfulDownloadListById(uid, 0)
        )
    }

    override fun findMovieByUidInDb(uid: String): Single<DownloadFileModel>? {
        val fileModel: DownloadFileModel? =
            database.fileDao()
                .findMovieByUidInDb(uid)
        // No matching row yields null rather than a Single, so callers must check for null before
        // subscribing.
        return if (fileModel != null) Single.just(fileModel) else null
    }

    override fun updateDownloadItemSeekPos(
        seekPosInMillis: Long?, durationInMillis: Long?, fileId: String
    ): Single<Int> {
        // Either length being null makes the !! throw before any row is updated; the write itself
        // runs eagerly.
        return Single.just(
            database.fileDao().updateSeekPosition(
                seekPosInMillis!!,
                durationInMillis!!, fileId
            )
        )
    }

    override fun updateDownloadItemDuration(
        fileId: String, duration: Long?
    ): Single<Int> {
        // A null duration throws at the !! and leaves the row unchanged.
        return Single.just(database.fileDao().updateDownloadItemDuration(fileId, duration!!))
    }

    override fun getAllDownloads(): Single<LiveData<List<DownloadFileModel>>> {
        // The Single emits the LiveData object once, and observing it is left to the caller.
        return Single.just(database.fileDao().getAllDownloadFiles())
    }

    override fun downloadSubtitle(subtitleUrl: String): Single<Response<ResponseBody>> {
        // Returning Response<ResponseBody> gives the caller the HTTP status and the raw subtitle
        // bytes without any converter.
        return appApi.downloadSubtitle(subtitleUrl)
    }

    override fun getDownloadFinish(url: String): Single<Any> {
        return appApi.getDownloadFinish(url)
    }

    override fun deleteOldestRecord(): Int? {
        // Returns the DAO's nullable result unchanged; the delete runs synchronously on the
        // calling thread.
        return database.searchHistoryDao().deleteOldestSearchRecord()
    }

    override fun putNotificationVisitCall(url: String): Single<Any> {
        return appApi.putNotificationVisitCall(url)
    }

    override fun downloadImageFromUrl(url: String) : Single<ResponseBody> {
        return appApi.downloadImageFromUrl(url)
    }

    override fun sendComment(
        uid: String,
        commentBodyData: HashMap<String, String>
    ): Single<SendCommentResponseWrapper> {
        // The comment fields travel as the given map, keyed exactly as the caller built it.
        return appApi.sendComment(uid, commentBodyData)
    }

    override fun checkDownloadLinkValidation(
        downloadLink: String,
        headers: HashMap<String, String>
    ): Single<Response<LinkCheckResponse>> {
        // The Response wrapper lets the caller read the HTTP status and headers alongside the
        // parsed body. The headers map is supplied per call, so nothing here adds or keeps
        // headers.
        return appApi.checkDownloadLinkValidation(downloadLink, headers)
    }

}
