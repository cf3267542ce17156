/*
 * Builds OfflineMovie entries for every stored quality of one download, looked up by the String in
 * params[0]. OfflineMovieMapper turns the repository's rows into movies: it pairs each row with
 * its file and subtitle from OfflineMovieHelper, labels it from the file name, and flags files
 * that are no longer on storage. If all files are missing the mapper throws, so the Single errors
 * instead. No schedulers are applied here.
 */
package com.melvonex.app.domain

import com.melvonex.androidcore.domain.Usecase
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.OfflineMovieHelper
import com.melvonex.app.features.offlineGallery.DownloadedGalleryMovieNotFoundException
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.repository.Repository

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

class GetOfflineMovieUsecase @Inject constructor(
    val repository: Repository
) : Usecase<List<OfflineMovie>> {
    override fun execute(vararg params: Any): Single<List<OfflineMovie>> {
        return repository.getAllOfflineMovieQualities(
            params[0] as String
        ).map(OfflineMovieMapper(params))
    }

    /**
     * Keeps the whole params array because labels use params[1].
     */
    private class OfflineMovieMapper(private val params: Array<out Any>) : Function<List<DownloadFileModel>, List<OfflineMovie>> {
        @Throws(DownloadedGalleryMovieNotFoundException::class)
        override fun apply(
            downloads: List<DownloadFileModel>
        ): List<OfflineMovie> {
            // Captures the part after the last underscore of an .mp4 file name
            val pattern = Pattern.compile(".*_(.+).mp4")
            // Presized to the row count; an empty input yields an empty list without error.
            val offlineMovies: MutableList<OfflineMovie> = ArrayList(downloads.size)
            for (download in downloads) {
                // The pair's first is checked with exists() below, so it is the file on storage;
                // second is passed to OfflineMovie next to it.
                val fileAndPossibleSub = OfflineMovieHelper.getMovieFileAndSubtitle(download
                    .fileId)
                // The greedy .* makes group(1) the text after the last underscore before mp4, e.g.
                // movie_480p.mp4 gives 480p.
                val matcher: Matcher = pattern.matcher(download.fileName)
                // With a match the label is params[1] followed by the suffix in parentheses, e.g.
                // "Title (480p)"; without one the raw file name, or an empty string, is used.
                var qualitySuffix: String =
                    if (matcher.find()) "${params[1] as? String? } (${matcher.group(1)})" else download.fileName.orEmpty()
                // Skip markers for the intro and cast come straight from the stored row.
                val cs = NewMovie.CastSkip(download.introStart, download.introEnd, download.castStart)
                val movie =
                    OfflineMovie(
                        download.fileId,
                        qualitySuffix,
                        cs,
                        fileAndPossibleSub.second,
                        fileAndPossibleSub.first,
                        seekPositionInMillis = download.seekPosInMillis
                    )
                // Set after construction; a true value counts toward the all-missing check at the
                // end.
                movie.isRemovedFromSdCard = !fileAndPossibleSub.first.exists()
                // Only a non-null, non-empty next episode uid creates a NextSerialPart, with every
                // other field left null.
                if (download.nextEpisodeUid?.isNotEmpty() == true) {
                    movie.nextSerialPart = NewMovie.NextSerialPart(null, null, null, download.nextEpisodeUid, null)
                }
                offlineMovies.add(movie)
            }
            // Every downloaded file is missing from storage
            if (offlineMovies.isNotEmpty() && offlineMovies.all { it.isRemovedFromSdCard }) {
                // Thrown inside map, so it reaches subscribers as onError; a mix of present and
                // missing files returns the full list with the missing ones flagged.
                throw DownloadedGalleryMovieNotFoundException()
            }
            return offlineMovies
        }
    }
}
