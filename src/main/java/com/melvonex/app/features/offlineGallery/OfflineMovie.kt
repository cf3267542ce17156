/*
 * Describes a downloaded movie for offline playback: file, subtitles, cast skip, millisecond
 * resume position and next serial part; nextSerialPart and isRemovedFromSdCard stay mutable.
 */
package com.melvonex.app.features.offlineGallery

import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.Subtitle
import java.io.File

data class OfflineMovie(
        val fileId: String,
        val fileName: String,
        val castSkip: NewMovie.CastSkip?,
        val subtitles: List<Subtitle> = emptyList(),
        val playFile: File,
        var nextSerialPart: NewMovie.NextSerialPart? = null,
        val seekPositionInMillis: Long = 0,
        var isRemovedFromSdCard: Boolean = false
)
