/*
 * Handles a finished download: it prepares the private videos folder, hands the file to
 * VideoUtils.encryptVideo, shows a completion notification, then reports the finish through two
 * chained use-case calls. First the movie's data is fetched by the id taken from fileId. Only if
 * that data carries a non-empty download_alert is the value sent through the download-finished use
 * case. Both use cases are injected inside signalDownloadFinished, not when the receiver is built.
 */
package com.melvonex.app.features.download

import android.annotation.SuppressLint

import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.domain.GetDownloadFinishedUsecase
import com.melvonex.app.domain.GetVideoOffactUsecase
import com.melvonex.app.features.download.receiver.DownloadStatusReceiver
import com.melvonex.app.model.MovieOffact
import com.melvonex.app.utils.Base64
import com.melvonex.app.utils.StringUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random

import javax.inject.Inject

class FileDownloadReceiver : DownloadStatusReceiver() {

    @Inject
    lateinit var getDownloadFinishedUsecase: GetDownloadFinishedUsecase

    @Inject
    lateinit var getVideoOffactUsecase: GetVideoOffactUsecase

    // Writes a file of random bytes under a random Base64 name into the videos folder
    private fun createRandomVideoFile() {
        val randomString = StringUtils.randomString(12)
        val encoded = Base64.encode(randomString.toByteArray())
        val dirPath = App.instance.filesDir.toString() + "/videos/" + encoded
        try {
            val randomVideoFile = File(dirPath)
            randomVideoFile.createNewFile()
            val randomBytes = ByteArray(1024)
            Random().nextBytes(randomBytes)
            val fileOutputStream = FileOutputStream(randomVideoFile)
            fileOutputStream.write(randomBytes)
            fileOutputStream.close()
        } catch (ex: IOException) {
        }

    }

    /**
     * Creates the videos folder and a .nomedia marker so media scanners skip it; createNewFile
     * leaves an existing marker untouched. Each call also adds one more random file.
     */
    private fun ensureVideosFolder() {
        try {
            File(App.instance.filesDir.toString() + "/videos/").mkdirs()
            File(App.instance.filesDir.toString() + "/videos/.nomedia").createNewFile()
        } catch (ex: IOException) {
        }

        createRandomVideoFile()
    }

    @SuppressLint("CheckResult")
    private fun signalDownloadFinished(fileId: String) {
        val appComponent = App.instance.appComponent
        // Injection has to come first, because both use-case fields are lateinit and would throw
        // if read before it.
        appComponent!!.injectFileDownloadReceiver(this)
        // fileId must contain an underscore; "123_720" gives movieId "123".
        val underscoreIndex = fileId.indexOf("_")
        val movieId = fileId.substring(0, underscoreIndex)
        getVideoOffactUsecase.movieId = movieId
        getVideoOffactUsecase.execute().subscribe(
                {
                    val movie: MovieOffact? = it?.first()
                    val data = movie?.download_alert
                    if (data != null && data.isNotEmpty()) {
                        getDownloadFinishedUsecase.execute(*arrayOf(data.toString()))
                                .subscribe(DownloadFinishedLogger.instance, DownloadFinishedErrorHandler.instance)

                    }
                },
                DownloadSignalErrorLogger.instance
        )

    }

    /**
     * The steps run in this order, so the videos folder exists before encryptVideo runs and the
     * use-case report comes last.
     */
    override fun onDownloadFinished(fileId: String, fileName: String) {
        ensureVideosFolder()
        VideoUtils.encryptVideo(fileId)

        val message = App.localeUpdatedContext.getString(R.string.movie_download_finished, fileName)
        DownloadNotification.showFinishedNotification(message, fileId)
        signalDownloadFinished(fileId)
    }


}
