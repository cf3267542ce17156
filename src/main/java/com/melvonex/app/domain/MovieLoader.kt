/*
 * Builds a playable offline movie from a download record. It looks up the local file and
 * subtitles, derives a display title, and fails when the file is missing. It runs as a Callable,
 * so the caller decides when and on which thread the work happens.
 */
package com.melvonex.app.domain

import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.OfflineMovieHelper
import com.melvonex.app.features.offlineGallery.DownloadedGalleryMovieNotFoundException
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.models.entities.NewMovie
import java.util.concurrent.Callable
import java.util.regex.Pattern

internal class MovieLoader(
    private val params: Array<out Any?>
) : Callable<OfflineMovie> {
    @Throws(DownloadedGalleryMovieNotFoundException::class)
    override fun call(): OfflineMovie {
        // params must hold the download record first, or this cast throws.
        val downloadModel = params[0] as DownloadFileModel
        val pair = OfflineMovieHelper.getMovieFileAndSubtitle(downloadModel.fileId)
        val movieFile = pair.first
        val subtitles = pair.second
        var movieTitle: String?

        val pattern = Pattern.compile(".*_(.+).mp4")
        // A name such as x_S01E02.mp4 yields S01E02, so the title becomes the passed title
        // followed by that part in parentheses. Names that do not match are shown unchanged.
        val matcher = pattern.matcher(downloadModel.fileName)

        if (matcher.find()) {
            val groupTitle = params[1] as? String
            movieTitle = "$groupTitle (${matcher.group(1)})"
        } else {
            movieTitle = downloadModel.fileName
        }


        // The file check comes after the title is built, so a missing file surfaces to the
        // subscriber as the gallery exception.
        if (!movieFile.exists()) {
            throw DownloadedGalleryMovieNotFoundException()
        }

        val movie = OfflineMovie(
            fileId = downloadModel.fileId,
            fileName = movieTitle ?: "",
            subtitles = subtitles,
            playFile = movieFile,
            seekPositionInMillis = downloadModel.seekPosInMillis,
            castSkip = NewMovie.CastSkip(downloadModel.introStart, downloadModel.introEnd, downloadModel.castStart)
        )
        // A next-episode link is set only for a non-empty uid, and its other fields stay null.
        val uid = downloadModel.nextEpisodeUid
        if (!uid.isNullOrEmpty()) {
            movie.nextSerialPart = NewMovie.NextSerialPart(
                null, null, null, downloadModel.nextEpisodeUid, null
            )

        }
        return movie
    }


}
