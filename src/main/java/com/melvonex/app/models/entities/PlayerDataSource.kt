/*
 * Holds everything the player needs for one playback and builds it from several sources through
 * companion factories: a streamed movie, live TV, trailers and offline gallery files. Each factory
 * fills a different set of stream fields and flags, and the player then uses hasDash, hasHls and
 * hasExtractor to pick a stream, and isNormalMovie and hasVideoAd to pick behaviour. Most fields
 * are mutable, so updatePlayLinks and updateMovieRate can change the same instance after it is
 * built. The class is Parcelable, so it can be passed between Android components.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.details.models.Album
import com.melvonex.app.features.detail.Box
import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.features.player.PlayAlert
import kotlinx.android.parcel.Parcelize
import java.util.concurrent.TimeUnit

@Parcelize
data class PlayerDataSource(
    val movieUid: String = "",
    var movieCovers: List<String>? = null,
    var movieName: String? = null,
    var seekPositionInSec: Long = 0,
    var dashSrc: String? = null,
    var hlsSrc: String? = null,
    var extractorSrc: String? = null,
    var subtitleList: List<Subtitle> = emptyList(),
    var isSerial: Boolean = false,
    var sendViewStats: SendViewStats? = null,
    var advertiseWatermarks: ArrayList<String> = arrayListOf(),
    var playerAdvertise: PlayerAdvertise? = null,
    var isGalleryPlay: Boolean = false,
    var isTrailerPlay: Boolean = false,
    var isLivePlay: Boolean = false,
    var hasCover: Boolean = false,
    var duration: Int? = null,
    var nextSerialPart: NewMovie.NextSerialPart? = null,
    var castSkip: NewMovie.CastSkip? = null,
    var box: Box? = null,
    var playAlert: PlayAlert? = null,
    var rate: RatingResponse.Rate? = null,
    var recommendedMovies: List<ListDataItem.MovieThumbnail>? = null,
    var serialInfo: MovieResponse.General.Serial? = null,
    var isRateEnabled: Boolean? = true
) : Parcelable {

    // For gallery plays only the part of movieUid before the first '_' is the uid
    val uid: String?
        get() = if (isGalleryPlay) {
            // For example, "abc_3" gives "abc", and a uid with no '_' is returned whole, because
            // split always yields at least one element.
            movieUid.split("_").getOrNull(0)
        } else {
            movieUid
        }

    /**
     * A null or empty source both count as absent, because "== true" turns a null result into
     * false; hasExtractor and hasHls follow the same rule.
     */
    fun hasDash() = dashSrc?.isNotEmpty() == true

    fun hasExtractor() = extractorSrc?.isNotEmpty() == true

    fun hasHls() = hlsSrc?.isNotEmpty() == true

    /**
     * A video ad plays only when its link is non-empty, it is a video and there is no extractor
     * source. Every trailer, live and gallery factory sets extractorSrc (the MovieThumbPlay
     * trailer only when a video is present), so those plays get no video ad.
     */
    fun hasVideoAd() =
        playerAdvertise != null && playerAdvertise?.link?.isNotEmpty() == true && playerAdvertise?.isVideo() == true && !hasExtractor()

    /**
     * liveTv also sets isTrailerPlay, so live plays are never normal movies either.
     */
    fun isNormalMovie() = !isSerial && !isTrailerPlay && !isGalleryPlay

    /**
     * The check is strict: exactly 60 seconds counts as not watched.
     */
    fun isWatchedBefore(): Boolean = seekPositionInSec > 60

    fun updateMovieRate(userRateStatus: UserRate.LikeStatus) {
        // Does nothing when no rate was attached.
        rate?.userRateStatus = userRateStatus
    }

    /**
     * Overwrites both stream links and the subtitles together; a null link clears that source, so
     * its has* check then returns false. extractorSrc is left unchanged.
     */
    fun updatePlayLinks(watchAction: OldWatchAction) {
        dashSrc = watchAction.movie_src_dash
        hlsSrc = watchAction.movie_src
        subtitleList = watchAction.subtitle
    }

    companion object {
        /**
         * Maps a NewMovie onto the private overload. A missing uid or title becomes "", and a
         * missing watch position becomes 0. The rate is built with ratePercent defaulting to 0 and
         * an empty string as its last argument.
         */
        fun streamMovie(
            movieItem: NewMovie,
            recommendedMovies: List<ListDataItem.MovieThumbnail>? = null
        ): PlayerDataSource =
            streamMovie(
                movieUid = movieItem.uid.orEmpty(),
                movieName = movieItem.movie_title.orEmpty(),
                serialInfo = movieItem.serialInfo,
                movieCovers = movieItem.coverUrls,
                seekPosition = movieItem.watch_action?.lastWatchedPositionSec ?: 0L,
                hlsSrc = movieItem.watch_action?.movie_src,
                dashSrc = movieItem.watch_action?.movie_src_dash,
                subtitles = movieItem.subtitles,
                isSerial = movieItem.is_serial,
                sendViewStats = movieItem.visit_url,
                advertiseWatermarks = movieItem.advertise_watermark,
                playerAdvertise = movieItem.playerAdvertise,
                hasCover = movieItem.hasCover(),
                duration = movieItem.durationInMin,
                nextSerialPart = movieItem.nextSerialPart,
                castSkip = movieItem.castSkip,
                box = movieItem.watch_action?.box,
                playAlert = movieItem.watch_action?.playAlert,
                rate = RatingResponse.Rate(
                    movieItem.userRateStatus,
                    movieItem.rate_cnt,
                    movieItem.ratePercent ?: 0,
                    ""
                ),
                recommendedMovies = recommendedMovies,
                isRateEnabled = movieItem.rateEnabled,
            )

        /**
         * Live TV has no uid, so movieUid stays "" and uid returns "".
         */
        fun liveTv(title: String?, coverUrls: List<String>?, url: String) =
            PlayerDataSource(
                movieCovers = coverUrls,
                movieName = title,
                extractorSrc = url,
                isTrailerPlay = true,
                isLivePlay = true
            )

        /**
         * The first six constructor arguments are positional, in declaration order; apply then
         * sets the rest. Nullable inputs wrapped in let keep the constructor defaults instead of
         * writing null, so subtitleList stays empty and advertiseWatermarks stays an empty list.
         * rate, recommendedMovies, duration and box are assigned directly, so null passes through.
         */
        private fun streamMovie(
            movieUid: String,
            movieName: String?,
            serialInfo: MovieResponse.General.Serial?,
            movieCovers: List<String>?,
            seekPosition: Long,
            hlsSrc: String?,
            dashSrc: String?,
            subtitles: List<Subtitle>?,
            isSerial: Boolean,
            sendViewStats: SendViewStats?,
            advertiseWatermarks: ArrayList<String>?,
            playerAdvertise: PlayerAdvertise?,
            hasCover: Boolean,
            duration: Int?,
            nextSerialPart: NewMovie.NextSerialPart?,
            castSkip: NewMovie.CastSkip?,
            box: Box?,
            playAlert: PlayAlert?,
            rate: RatingResponse.Rate?,
            recommendedMovies: List<ListDataItem.MovieThumbnail>?,
            isRateEnabled: Boolean?,
        ) = PlayerDataSource(movieUid, movieCovers, movieName, seekPosition, dashSrc, hlsSrc).apply {
            this.isRateEnabled = isRateEnabled ?: true
            this.isSerial = isSerial
            serialInfo?.let { this.serialInfo = it }
            this.hasCover = hasCover
            playAlert?.let { this.playAlert = it }
            nextSerialPart?.let { this.nextSerialPart = it }
            castSkip?.let { this.castSkip = it }
            subtitles?.let { subtitleList = it }
            sendViewStats?.let { this.sendViewStats = it }
            // Copies the elements into this instance's own default list rather than keeping the
            // caller's ArrayList.
            advertiseWatermarks?.let { this.advertiseWatermarks.addAll(it) }
            this@apply.rate = rate
            this@apply.recommendedMovies = recommendedMovies
            playerAdvertise?.let { this@apply.playerAdvertise = it }
            this.duration = duration
            this.box = box
        }

        /**
         * The album title serves as both uid and name.
         */
        fun trailer(album: Album): PlayerDataSource {
            val movieUid = album.title
            val movieName = album.title
            val extractorSrc = album.file_link

            // The big thumb comes before the small one, and null or empty thumbs are dropped, so
            // the list holds zero to two covers.
            val movieCovers = mutableListOf<String?>().apply {
                add(album.getBigThumb()?.takeIf { it.isNotEmpty() })
                add(album.getSmallThumb()?.takeIf { it.isNotEmpty() })
            }.filterNotNull()

            return PlayerDataSource(
                movieUid = movieUid,
                movieCovers = movieCovers,
                movieName = movieName,
                extractorSrc = extractorSrc,
                isTrailerPlay = true
            )
        }

        /**
         * Marked as both a gallery and a trailer play, so uid applies the '_' split to fileId.
         */
        fun galleryMovie(offlineMovie: OfflineMovie): PlayerDataSource {
            val movieUid = offlineMovie.fileId
            val movieName = offlineMovie.fileName
            val extractorSrc = offlineMovie.playFile.absolutePath
            // The conversion truncates: 90500 ms becomes 90 s.
            val seekPositionInSec = TimeUnit.MILLISECONDS.toSeconds(offlineMovie.seekPositionInMillis)
            return PlayerDataSource(
                movieUid,
                movieName = movieName,
                seekPositionInSec = seekPositionInSec,
                extractorSrc = extractorSrc,
                subtitleList = offlineMovie.subtitles,
                isGalleryPlay = true,
                isTrailerPlay = true,
                nextSerialPart = offlineMovie.nextSerialPart,
                castSkip = offlineMovie.castSkip
            )
        }

        /**
         * Unlike the OfflineMovie overload, seekPosition is stored as given, with no millisecond
         * conversion, so callers must pass seconds.
         */
        fun galleryMovie(
            movieUid: String,
            movieName: String?,
            extractorSrc: String,
            subtitles: List<Subtitle>,
            seekPosition: Long
        ): PlayerDataSource =
            PlayerDataSource(movieUid, movieName = movieName).apply {
                isTrailerPlay = true
                this.extractorSrc = extractorSrc
                subtitleList = subtitles
                seekPositionInSec = seekPosition
                isGalleryPlay = true
            }

        /**
         * No uid is set here, and a null title becomes "".
         */
        fun trailer(posterTrailer: ListDataItem.MovieThumbPlay): PlayerDataSource {
            val movieName = posterTrailer.movie_title ?: ""

            // Only the medium thumbplay image is used, and a null or empty one leaves the list
            // empty.
            val movieCovers = mutableListOf<String?>().apply {
                add(posterTrailer.thumbplay?.thumbplay_img_m?.takeIf { it.isNotEmpty() })
            }.filterNotNull()
            // This may be null when thumbplay is missing, and hasExtractor then returns false.
            val extractorSrc = posterTrailer.thumbplay?.thumbplay_video
            return PlayerDataSource(
                movieCovers = movieCovers,
                movieName = movieName,
                extractorSrc = extractorSrc,
                isTrailerPlay = true
            )
        }

        /**
         * This matches liveTv except that isLivePlay stays false.
         */
        fun trailer(
            title: String?,
            coverUrls: List<String>?,
            url: String
        ): PlayerDataSource =
            PlayerDataSource(
                movieCovers = coverUrls,
                movieName = title,
                extractorSrc = url,
                isTrailerPlay = true
            )
    }
}
