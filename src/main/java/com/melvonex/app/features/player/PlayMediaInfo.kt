/*
 * Gathers what the player needs for one title: its name, DASH, HLS or extractor stream URLs,
 * subtitles, next-part and cast-skip data, ad info and watermarks. A PlayerDataSource becomes one
 * through the companion factory, and playUrl then picks a single stream from the three URLs.
 */
package com.melvonex.app.features.player

import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.Subtitle

data class PlayMediaInfo(
    val movieName: String? = null,
    val dashUrl: String? = null,
    val hlsUrl: String? = null,
    val extractorUrl: String? = null,
    val subtitleList: List<Subtitle>? = null,
    var continueFromInSec: Long? = null,
    val nextSerialPart: NewMovie.NextSerialPart? = null,
    val castSkip: NewMovie.CastSkip? = null,
    var playAdInfo: PlayAdInfo? = null,
    var hasIMA: Boolean = false,
    val watermarksList: List<String>? = null
) {
    /**
     * Returns the first non-null URL in the order DASH, HLS, extractor. For example, a null
     * dashUrl with hlsUrl set gives hlsUrl, and three nulls give null. An empty but non-null
     * dashUrl still wins.
     */
    val playUrl: String?
        get() = dashUrl ?: hlsUrl ?: extractorUrl

    companion object {
        /**
         * Copies the stream and metadata fields and maps advertiseWatermarks to watermarksList.
         * continueFromInSec and playAdInfo stay null and hasIMA is false, and these are the
         * mutable fields.
         */
        fun from(playerDataSource: PlayerDataSource): PlayMediaInfo {
            return PlayMediaInfo(
                movieName = playerDataSource.movieName,
                dashUrl = playerDataSource.dashSrc,
                hlsUrl = playerDataSource.hlsSrc,
                extractorUrl = playerDataSource.extractorSrc,
                subtitleList = playerDataSource.subtitleList,
                nextSerialPart = playerDataSource.nextSerialPart,
                castSkip = playerDataSource.castSkip,
                hasIMA = false,
                watermarksList = playerDataSource.advertiseWatermarks
            )
        }
    }
}
