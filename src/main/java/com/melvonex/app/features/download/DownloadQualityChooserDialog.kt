/*
 * Shows a dialog for choosing a download quality, with an optional message, and queues the chosen
 * stream with FileDownloadService. onItemSelected takes an index that must point into streams in
 * the same order as the listed items. It builds a display name and a file id from the movie and
 * the stream profile, then requests the download. Next it shows a confirmation, and closing that
 * confirmation reports the quality and size to the download callback. Last, it closes the chooser.
 */
package com.melvonex.app.features.download

import android.content.Context
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.app.R
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.core.utils.TypefaceHelper
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.features.download.service.FileDownloadService
import com.melvonex.app.model.MovieOffact
import com.melvonex.app.models.entities.NewMovie

class DownloadQualityChooserDialog(
    context: Context,
    items: List<String>,
    movieOffactMessage: String?,
    callback: MaterialDialog.ListCallback
) : MaterialDialog(
    DialogBuilderFactory.with(
        context,
        TypefaceHelper.getMediumTypeface(context),
        TypefaceHelper.getRegularTypeface(context)
    )
        .title(R.string.action_choose_video_quality)
        .items(items)
        .itemsCallback(callback)
        .negativeText(R.string.cancel)
        .apply {
            /**
             * Content is added only for a non-null, non-empty message, so otherwise the dialog
             * shows just the title, the list and the cancel button.
             */
            if (!movieOffactMessage.isNullOrEmpty()) {
                content(movieOffactMessage)
            }
        }
) {

    fun onItemSelected(
        itemIndex: Int,
        streams: ArrayList<MovieOffact.Stream>,
        movie: NewMovie,
        hlsDownloadTask: HlsDownloadTask,
        downloadCallback: HlsDownloadManager.DownloadCallback?
    ) {
        val movieUid = movie.uid
        // For a serial with title X, season S and part 3, this gives "X- S <serial_part text> 3".
        // A null serialInfo prints "null" in those places.
        val description =
            if (movie.is_serial) "${movie.movie_title}- ${movie.serialInfo?.seasonTitle} ${context.getString(R.string.serial_part)} ${movie.serialInfo?.serialPart}" else movie.movie_title.toString()

        val imageUrl = movie.movie_img_s
        val hd = movie.isHd()
        val introStart = movie.castSkip?.introStartInSeconds
        val introEnd = movie.castSkip?.introEndInSeconds
        val hasCover = movie.hasCover()
        val castStartInSeconds = movie.castSkip?.castStartInSeconds
        val nextSerialPartUid = movie.nextSerialPart?.uid
        val movieCover = movie.cover

        // An itemIndex outside streams throws IndexOutOfBoundsException before any download is
        // requested.
        val stream = streams[itemIndex]
        val downloadUrl = stream.src
        val movieQuality = stream.profile
        val movieSize = stream.size
        val fileName = "$description ($movieQuality)"
        // The profile suffix keeps different qualities of one movie apart. For example, uid abc
        // with profile 720 gives abc_720.mp4.
        val fullMovieUid = "${movieUid}_$movieQuality.mp4"
        val httpHeaders = hlsDownloadTask.downloadHeaders
        val hasSub = VideoDetailsPresenter.hasSubtitle(movie)
        FileDownloadService.requestDownload(
            hasSub, imageUrl, hd,
            fullMovieUid, downloadUrl, fileName, httpHeaders,
            "video_details",
            hasCover, movieCover,
            introStart, introEnd, castStartInSeconds, nextSerialPartUid
        )
        // The confirmation is built only after the request, so the download is queued even if the
        // confirmation never shows.
        val dialog = DialogBuilderFactory.with(context)
            .content(R.string.add_to_queue)
            .dismissListener {
                // Runs however the confirmation closes, reporting the chosen quality and size; a
                // null callback skips it.
                downloadCallback?.onDownloadStarted(movieQuality, movieSize)
            }
            .positiveText(R.string.ok_informal)
            .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .cancelable(true)
        // Exceptions from showing the confirmation and from closing this chooser are each caught
        // on their own, so a failure in one still lets the other run.
        try {
            dialog.show()
        } catch (ignored: Exception) {
        }
        try {
            dismiss()
        } catch (ignored: Exception) {
        }
    }
}
