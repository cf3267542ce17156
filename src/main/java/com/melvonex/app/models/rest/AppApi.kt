/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns an RxJava Single that emits
 * one parsed body or an error. Most paths begin with a {lang} segment whose default comes from
 * AppUtils.getApiLocale(), so callers usually pass only ids. Methods taking @Url get a full or
 * server-supplied address in place of a fixed path. Relative paths resolve against the base URL of
 * the Retrofit instance that builds this interface, and END_POINT holds one such base.
 */
package com.melvonex.app.models.rest

import com.melvonex.app.commons.PaymentInfoResult
import com.melvonex.app.commons.SendPayResult
import com.melvonex.app.commons.SendViewStatsResponse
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
import com.melvonex.app.models.rest.converters.EnvelopePayload
import com.melvonex.app.utils.AppUtils
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit generates the implementation. Calling a method only prepares a request; nothing is sent
 * until the returned Single is subscribed, and each new subscription sends the request again.
 */
interface AppApi {

    /**
     * The lang default is evaluated on every call, so a locale change applies to the next request.
     * With version "5" and getApiLocale() returning "en", the path becomes
     * "en/v1/app/config/config/v/5/devicetype/android".
     */
    @GET("{lang}/v1/app/config/config/v/{version}/devicetype/android")
    fun getAppUpdate(@Path("version") version: String,
                     @Path("lang") lang: String = AppUtils.getApiLocale())
            : Single<CheckUpdateResponse>

    @GET("{lang}/v1/app/app/intro")
    @EnvelopePayload("data")
    fun introList(@Path("lang") lang: String = AppUtils.getApiLocale())
            : Single<ArrayList<IntroWrapper>>

    @GET("{lang}/v1/app/app/about")
    @EnvelopePayload("data")
    fun getAboutInfo(
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<AboutResponse>

    /**
     * Path values are URL-encoded, so a "/" inside otherData is sent as "%2F" and does not add
     * path segments.
     */
    @GET("{lang}/v1/movie/movie/list/tagid/{tagId}/{other_data}")
    fun getVitrineResponse(
            @Path("tagId") tagId: String,
            @Path("lang") lang: String = AppUtils.getApiLocale(),
            @Path("other_data") otherData: String
    )
            : Single<VitrineResponse>

    /**
     * The key "tagid" matches the lowercase placeholder here, unlike "tagId" in
     * getVitrineResponse. Both must match their own path templates exactly, or Retrofit rejects
     * the method.
     */
    @GET("{lang}/v1/movie/movie/filter/tagid/{tagid}/{other_data}")
    @EnvelopePayload("data")
    fun getFilterListResponse(
            @Path("tagid") tagId: String,
            @Path("lang") lang: String = AppUtils.getApiLocale(),
            @Path("other_data") otherData: String
    )
            : Single<FilterListResponse>


    @GET("{lang}/v1/category/category/list/")
    fun getCategoryList(
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<CategoryListResponse>


    @GET("{lang}/v1/review/review/moviedetail/uid/{uid}")
    fun getMovieDetail(
            @Path("uid") uid: String,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<MovieDetailResponseWrapper>

    /**
     * An absolute url replaces the base URL entirely. A relative one is resolved against the base.
     */
    @GET
    fun getAdvertiseInfo(
            @Url url: String
    )
            : Single<Advertise>

    /**
     * Wrapping the result in Response means non-2xx statuses arrive as values the caller can
     * inspect rather than as errors. Every entry in headers is added to this one request.
     */
    @GET
    fun checkDownloadLinkValidation(

            @Url downloadLink: String,
            @HeaderMap headers: HashMap<String, String>
    ): Single<Response<LinkCheckResponse>>


    @GET
    fun getDownloadFinish(
            @Url url: String
    ): Single<Any>

    @GET("{lang}/v1/movie/movie/recom/uid/{movieUid}")
    fun getRecommendedMovies(
            @Path("movieUid") movieUid: String,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<VitrineResponse>


    /**
     * The tag id in the path is fixed, so only text varies. Spaces and other reserved characters
     * are percent-encoded, so "star wars" is sent as "star%20wars".
     */
    @GET("{lang}/v1/movie/movie/list/tagid/1000300/text/{text}/sug/on")
    fun getSearchResult(
            @Path("text") text: String,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<SearchResponse>

    @PUT
    fun putNotificationVisitCall(@Url url: String): Single<Any>

    /**
     * lang comes last, so callers can pass uid and the body positionally and still get the default
     * locale. The map is serialized by the body converter configured on the Retrofit instance.
     */
    @POST("{lang}/v1/comment/comment/new/uid/{uid}")
    fun sendComment(
            @Path("uid") uid: String,
            @Body commentBodyData: HashMap<String, String>,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    ): Single<SendCommentResponseWrapper>


    @GET("{lang}/v1/comment/comment/list/uid/{uid}")
    fun getMovieCommentsResponse(
            @Path("uid") uid: String,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    ): Single<CommentResponseWrapper>


    /**
     * rate is converted with toString, so a rating of 4 yields ".../rate/add/rate/4/uid/{uid}".
     * The value is sent through a GET, not a request body.
     */
    @GET("{lang}/v1/movie/rate/add/rate/{rate}/uid/{uid}")
    fun rateMovie(
            @Path("uid") uid: String,
            @Path("rate") rate: Int,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    ): Single<RatingResponse>

    @GET("{lang}/v1/movie/movie/movieoffact/uid/{uid}")
    @EnvelopePayload("data")
    fun getMovieOffact(
            @Path("uid") uid: String,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<ArrayList<MovieOffact>>

    @GET
    fun getMoreVitrineResponse(
            @Url moreUrl: String
    )
            : Single<VitrineResponse>

    @GET
    fun getCrewBioResponse(
            @Url crewName: String
    )
            : Single<VitrineResponse>

    @GET
    fun getMoreCrewBioResponse(
            @Url url: String
    )
            : Single<VitrineResponse>

    @GET
    fun getMoreMovieCommentsResponse(
            @Url moreUrl: String
    )
            : Single<CommentResponseWrapper>


    /**
     * lang follows utmSource, so a caller that wants a different locale but the default utmSource
     * must use named arguments.
     */
    @GET("{lang}/v1/movie/movie/one/uid/{uid}/{utm_source}")
    fun getNewMovieResponse(
            @Path("uid") movieUid: String,
            @Path("utm_source") utmSource: String = "",
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<MovieResponseWrapper>

    @GET("{lang}/v1/user/user/profile_account/devicetype/android")
    fun getProfileAccountResponse(
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<ProfileAccountResponse>

    @GET("{lang}/v1/user/user/menu")
    fun getProfileItemMenu(
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<ProfileMenuResponse>

    @GET("{lang}/v1/user/Authenticate/signout")
    fun signOut(
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<SignOutResponse>

    /**
     * The list is selected by a fixed tag id in the path, so the method takes no id from callers.
     */
    @GET("{lang}/v1/movie/movie/list/tagid/1000400")
    fun getLiveTvChannelsInfo(
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<LiveTvChannelsInfo>


    @GET("{lang}/v1/movie/serial/allepisode/uid/{uid}")
    @EnvelopePayload("data")
    fun getNewOtherEpisodes(
            @Path("uid") uid: String,
            @Path("lang") lang: String = AppUtils.getApiLocale()
    )
            : Single<ArrayList<OtherEpisodesInfo>>

    @GET
    fun downloadImageFromUrl(
            @Url url: String
    )
            : Single<ResponseBody>

    /**
     * Relative to the movie-service base of RestDataSource's second AppApi, not to END_POINT.
     */
    @GET("movie/uid/{movieUid}/devicetype/android/detdevinfo/{cast}")
    @EnvelopePayload("movie")
    fun getCastWatchAction(
            @Path("movieUid") movieUid: String,
            @Path("cast") externalDeviceName: String
    )
            : Single<NewMovie>

    /**
     * The map is sent as an application/x-www-form-urlencoded body, one field per entry, to the
     * address in url.
     */
    @FormUrlEncoded
    @POST
    fun sendWatchStats(
            @Url url: String,
            @FieldMap params: Map<String, String>
    ): Single<SendViewStatsResponse>

    /**
     * This path has no {lang} segment. The user and token values go into the path and are
     * percent-encoded.
     */
    @GET("paymentlist/luser/{user}/ltoken/{token}/devicetype/android")
    fun getPaymentHistory(
            @Path("user") user: String,
            @Path("token") token: String
    )
            : Single<PaymentHistoryList>

    @GET
    fun getMorePaymentHistory(
            @Url url: String
    )
            : Single<PaymentHistoryList>


    /**
     * Relative to the movie-service base like getCastWatchAction, so this request never uses
     * END_POINT.
     */
    @GET("paymentinfo/pay_type/bazaar/luser/{user}/ltoken/{token}/pay_key/{payKey}/devicetype/android/")
    fun getPaymentInfo(
            @Path("user") user: String,
            @Path("token") token: String, @Path("payKey") payKey: String
    ): Single<PaymentInfoResult>

    @FormUrlEncoded
    @POST
    fun sendPayResult(
            @Url url: String,
            @FieldMap params: Map<String, String>
    )
            : Single<SendPayResult>

    @GET
    fun toggleWishlist(
            @Url url: String
    ): Single<WishToggleResponse>

    @GET
    fun toggleCommentLike(
            @Url url: String
    ): Single<CommentLikeResponse>

    @GET
    @Streaming
    fun downloadSubtitle(
            @Url subtitleUrl: String
    ): Single<Response<ResponseBody>>

    companion object {
        // Retrofit requires a base URL to end with "/", so relative paths such as "{lang}/v1/..."
        // are appended after "api/".
        const val END_POINT = "https://www.kids-video.example/api/"
    }
}
