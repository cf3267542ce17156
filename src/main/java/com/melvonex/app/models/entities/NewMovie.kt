/*
 * NewMovie is a parcelable model behind a movie or series detail screen, filled either by Gson
 * from JSON keys (hence the SerializedName mappings) or by the companion's from(), which flattens
 * the general, action-data and watch-action parts of a MovieResponse. Getters and helper methods
 * derive display choices from the raw fields, such as which cover image to use, HD and subtitle
 * flags, and watched-before status. Several fields are mutable (bookmark state, ratings, last
 * watch position) so a screen can update the same instance in place. movieBadgesArray is not
 * parcelled, so it must be set again after the object crosses a Parcel.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.vitrine.models.ThumbnailPic
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.concurrent.TimeUnit

/**
 * Non-null image fields such as movie_img_s and movie_img_b can still be empty strings, because
 * from() substitutes "" when thumbnails are missing.
 */
@Parcelize
data class NewMovie(
        val pic: ThumbnailPic?,
        val HD: Boolean,
        val uid: String?,
        val hd: String?,
        val movie_title: String?,
        val movie_title_en: String?,
        val movie_img_s: String,
        val movie_img_m: String,
        val movie_cover: String?,
        val movie_img_b: String,
        @SerializedName("thumbplay")
        val thumbPlay: Thumbplay? = null,
        val description: String?,
        val descriptionTitle: String?,
        val produced_year: String?,
        val cover_adr: String?,
        val watch_action: OldWatchAction?,
        @SerializedName("duration")
        val durationInMin: Int?,
        val durationText: String?,
        val serialInfo: MovieResponse.General.Serial?,
        val is_serial: Boolean,
        var rawTitle: String?,
        var rawContent: String?,
        val price_txt: String?,
        val price_old: Int?,
        val price_old_txt: String?,
        var advertise_watermark: ArrayList<String>? = null,
        val bookmark: Bookmark,
        @SerializedName("playeradvert_arr")
        var playerAdvertise: PlayerAdvertise? = null,
        var rate_cnt: Int,
        var rate_avrage: Float,
        var ratePercent: Int?,
        var userRateStatus: UserRate.LikeStatus?,
        var visit_url: SendViewStats?,
        var rate_by_user: String?,
        var castSamsungEnable: Boolean? = false,
        var castChromeEnable: Boolean? = false,
        val category_1: String?,
        val category_2: String?,
        @SerializedName("director_fa")
        val director: String?,
        val country_1: String?,
        val country_1_en: String?,
        val is_dubbed: Boolean? = false,
        val imdb_rate: String,
        @SerializedName("movie_detail")
        val movieDetail: String?,
        var user_watched_info: UserWatchInfo? = null,
        @SerializedName("cast_skip_arr")
        val castSkip: CastSkip? = null,
        @SerializedName("next_serial_part")
        val nextSerialPart: NextSerialPart? = null,
        @SerializedName("badge_movies")
        val badgeMovies: BadgeMovies? = null,
        val rateEnabled: Boolean? = true,
        val message: MovieResponse.General.MovieMessage? = null
) : Parcelable {

    // Returns the first non-empty source in the order movie_cover, cover_adr, big thumbplay, small
    // thumbplay, and otherwise falls back to movie_img_b, which may itself be "". For example,
    // with movie_cover "" and cover_adr "a.jpg" the result is "a.jpg".
    val cover: String
        get() =
            when {
                !movie_cover.isNullOrEmpty() -> movie_cover
                !cover_adr.isNullOrEmpty() -> cover_adr
                thumbPlay?.thumbplay_img_b?.isNotEmpty() == true -> thumbPlay.thumbplay_img_b
                thumbPlay?.thumbplay_img_s?.isNotEmpty() == true -> thumbPlay.thumbplay_img_s
                else -> movie_img_b
            }

    // Collects every non-empty candidate in the same priority as cover, but it leaves out the
    // small thumbplay image and may return an empty list. Objects built by from() put
    // general.cover into both movie_cover and cover_adr, so that URL appears twice.
    val coverUrls: List<String>
        get() {
            val covers = mutableListOf<String>()
            if (!movie_cover.isNullOrEmpty()) covers.add(movie_cover)
            if (!cover_adr.isNullOrEmpty()) covers.add(cover_adr)
            if (thumbPlay?.thumbplay_img_b?.isNotEmpty() == true) thumbPlay.thumbplay_img_b.let(covers::add)
            if (movie_img_b.isNotEmpty()) covers.add(movie_img_b)
            return covers
        }

    // Because it is declared in the body, it is not part of the data-class equals, hashCode or
    // copy, and it reads null after unparcelling.
    @IgnoredOnParcel
    var movieBadgesArray: ArrayList<BaseDetailBadgeItem>? = null

    // Null when there is no watch action, which is different from an empty list.
    val subtitles: List<Subtitle>?
        get() = watch_action?.subtitle

    // Checks the same sources as cover except the movie_img_b fallback. cover can therefore return
    // a non-empty image while this returns false.
    fun hasCover(): Boolean {
        return !cover_adr.isNullOrEmpty() ||
                !movie_cover.isNullOrEmpty() ||
                !thumbPlay?.thumbplay_img_b.isNullOrEmpty() ||
                !thumbPlay?.thumbplay_img_s.isNullOrEmpty()
    }

    // Both a missing list and an empty list count as no subtitle.
    fun hasSubtitle(): Boolean {
        val subtitle = watch_action?.subtitle
        return subtitle != null && subtitle.isNotEmpty()
    }

    fun hasThumbplay(): Boolean {
        return thumbPlay?.thumbplay_img_b?.isNotEmpty() == true
    }

    // Reads the string flag hd, not the boolean HD. from() keeps the two in step by writing "yes"
    // or "no".
    fun isHd(): Boolean {
        return "yes" == hd
    }

    // Exact, case-sensitive comparison of the first country title with the literal. A null country
    // gives false.
    fun isPersian(): Boolean {
        return "ایران" == country_1
    }

    // The test is strictly greater than the threshold: 60 seconds gives false, 61 gives true. A
    // missing watch action or position also gives false.
    fun isWatchedBefore(): Boolean {
        val lastWatchPositionInSec = watch_action?.lastWatchedPositionSec
        return lastWatchPositionInSec != null && lastWatchPositionInSec > MIN_WATCH_POSITION_SEC
    }

    @Parcelize
    data class NextSerialPart(
            @SerializedName("movie_title") val title: String?,
            @SerializedName("id") val id: String?,
            @SerializedName("movie_title_en") val titleEn: String?,
            @SerializedName("uid") val uid: String?,
            val thumbnails: ThumbnailPic?
    ) : Parcelable

    // isBookmarked is a var so a toggle can change this instance in place. from() enables toggling
    // only when the wish link is non-empty and stores "" as the URL otherwise.
    @Parcelize
    data class Bookmark(
            var isBookmarked: Boolean,
            val isBookmarkTogglingEnabled: Boolean,
            val bookmarkToggleUrl: String
    ) : Parcelable {
        fun updateIsBookmarked(isBookmarked: Boolean) {
            this.isBookmarked = isBookmarked
        }
    }

    // Converts to seconds by truncation, so 59_999 ms is stored as 59 s. The call does nothing
    // when watch_action is null, and it changes the result of isWatchedBefore.
    fun updateLastWatchPosition(positionInMillis: Long) {
        watch_action?.lastWatchedPositionSec = TimeUnit.MILLISECONDS
                .toSeconds(positionInMillis)
    }

    @Parcelize
    data class Thumbplay(
            @SerializedName("thumbplay_img_s")
            val thumbplay_img_s: String?,
            @SerializedName("thumbplay_img_b")
            val thumbplay_img_b: String?
    ) : Parcelable


    // All values are in seconds and come from the intro_s, intro_e and cast_s keys.
    @Parcelize
    data class CastSkip(
            @SerializedName("intro_s")
            val introStartInSeconds: Long?,

            @SerializedName("intro_e")
            val introEndInSeconds: Long?,

            @SerializedName("cast_s")
            val castStartInSeconds: Long?) : Parcelable {

        /**
         * The intro start may be 0, but the end must be positive. For example, (0, 90) gives true,
         * while (0, 0) or a null end gives false.
         */
        fun hasIntroSkip(): Boolean {
            return introStartInSeconds != null && introStartInSeconds >= 0
                    && introEndInSeconds != null && introEndInSeconds > 0
        }
    }

    // Either badge may be absent. Each badge carries only the uid of a related title.
    @Parcelize
    data class BadgeMovies(
            val deaf: BadgeItem?,
            val backstage: BadgeItem?
    ) : Parcelable {
        @Parcelize
        data class BadgeItem(
                val uid: String
        ) : Parcelable
    }

    companion object {
        /**
         * `watch_action.lastWatchedPositionSec` must exceed this for the title to count as watched before
         */
        const val MIN_WATCH_POSITION_SEC = 60
        /**
         * The rating count and average default to 0 when the rate data is missing. The cast flags
         * are read from the global AppSettings config at the moment of the call.
         */
        fun from(
                general: MovieResponse.General,
                actionData: MovieResponse.ActionData,
                watchAction: MovieResponse.WatchAction
        ): NewMovie {
            // The first ten arguments are positional and must follow the constructor order, ending
            // with movie_img_b. Because thumbPlay is skipped in the named arguments, it stays
            // null, so hasThumbplay is false for objects built here.
            return NewMovie(
                    ThumbnailPic(
                            general.thumbnails?.movie_img_s,
                            general.thumbnails?.movie_img_m,
                            general.thumbnails?.movie_img_b
                    ),
                    general.hd?.enable == true,
                    general.uid,
                    if (general.hd?.enable == true) "yes" else "no",
                    if (general.serial?.enable == true) {
                        // For a series, the title is the series movieTitle when it is non-empty.
                        // Otherwise it is the text of general.title before the first '-', without
                        // trimming, so "Show - S2" becomes "Show " and a title with no '-' is kept
                        // whole.
                        general.serial?.movieTitle.let {
                            if (it.isNullOrEmpty()) {
                                general.title?.run {
                                    split('-').first()
                                }
                            } else {
                                it
                            }
                        }
                    } else {
                        general.title
                    },
                    general.enTitle,
                    general.thumbnails?.movie_img_s ?: "",
                    general.thumbnails?.movie_img_m ?: "",
                    general.cover,
                    general.thumbnails?.movie_img_b ?: "",
                    description = general.description,
                    descriptionTitle = general.descriptionTitle,
                    produced_year = general.producedYear,
                    cover_adr = general.cover,
                    category_1 = general.categories?.getOrNull(0)?.title,
                    category_2 = general.categories?.getOrNull(1)?.title,
                    is_serial = general.serial?.enable == true,
                    director = general.director?.getOrNull(0)?.name,
                    country_1 = general.countries?.getOrNull(0)?.title,
                    country_1_en = general.countries?.getOrNull(0)?.title,
                    is_dubbed = general.dubbed?.enable == true,
                    imdb_rate = general.imdbRate ?: "",
                    movieDetail = general.relData?.relTypeText?.takeIf { it.isNotEmpty() }?.run {
                        // Appends the relation text only when it is non-empty. For example,
                        // "Drama" with "Sequel" gives "Drama - Sequel", and an empty relation
                        // keeps "Drama".
                        general.movieDetail + " - " + this
                    }
                            ?: general.movieDetail,
                    watch_action = OldWatchAction.from(watchAction, general),
                    durationInMin = general.duration?.value,
                    durationText = general.duration?.text,
                    serialInfo = general.serial,
                    rawTitle = general.title,
                    rawContent = general.description,
                    price_txt = watchAction.text,
                    price_old = null,
                    price_old_txt = null,
                    visit_url = watchAction.visitUrl,
                    advertise_watermark = watchAction.advertiseWatermarks,
                    playerAdvertise = watchAction.playerAdvertise,
                    rate_cnt = actionData.rate?.movie?.count ?: 0,
                    rate_avrage = actionData.rate?.movie?.average?.toFloat() ?: 0F,
                    ratePercent = actionData.rate?.movie?.percent,
                    userRateStatus = actionData.rate?.user?.rateStatus,
                    rate_by_user = actionData.rate?.user?.rate,
                    castSamsungEnable = AppSettings.appConfigApiResponse?.appConfig?.castSamsungEnable,
                    castChromeEnable = AppSettings.appConfigApiResponse?.appConfig?.castChromeEnable,
                    rateEnabled = actionData.rate?.movie?.enable == true,
                    user_watched_info = UserWatchInfo.from(watchAction.lastWatchPosition),
                    bookmark = Bookmark(
                            isBookmarked = actionData.wish?.enable == true,
                            isBookmarkTogglingEnabled = !actionData.wish?.link.isNullOrEmpty(),
                            bookmarkToggleUrl = actionData.wish?.link ?: ""
                    ),
                    castSkip = watchAction.castSkip,

                    nextSerialPart = general.serial?.nextSerialPart,

                    badgeMovies = general.badgeMovies,
                    message = general.message
            )
        }


    }
}
