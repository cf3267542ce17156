/*
 * Fetches a movie's playback data for a download task and reports the outcome through the task's
 * callbacks as state codes. getInstance attaches a task that implements
 * TaskRunnableManifestMethods and injects the use case. run then records its thread on the task
 * and asks the use case for the movie by the task's uid. It stores headers and movie data on the
 * task before signalling completion.
 */
package com.melvonex.app.features.download

import android.annotation.SuppressLint
import android.text.TextUtils

import com.melvonex.app.app.App
import com.melvonex.app.domain.GetVideoOffactUsecase
import com.melvonex.app.model.MovieOffact
import com.melvonex.app.models.entities.NewMovie

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class ManifestDownloadRunnable internal constructor() : Runnable {

    @Inject
    lateinit var getVideoOffactUsecase: GetVideoOffactUsecase
    lateinit var hlsDownloadTask: TaskRunnableManifestMethods

    /**
     * Callbacks the runnable uses to read the video item and to hand back headers, errors, movie
     * data, state and its own thread.
     */
    interface TaskRunnableManifestMethods {
        val videoItem: NewMovie

        fun setDownloadHeaders(downloadHeader: String)

        fun setDownloadErrorMessage(message: String?)

        fun setMovieOffact(movieOffact: MovieOffact?)

        fun handleManifestDownloadState(state: Int)

        fun setManifestDownloadThread(currentThread: Thread?)

    }

    @SuppressLint("CheckResult")
    override fun run() {
        Timber.d("ManifestDownloadRunnable")
        // Recording the thread lets the task interrupt it; the finally block clears it again.
        hlsDownloadTask.setManifestDownloadThread(java.lang.Thread.currentThread())
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
        if (null == hlsDownloadTask.videoItem.uid) {
            return
        }
        try {
            // An interrupt that arrives before the fetch skips straight to finally without
            // reporting any state.
            if (Thread.interrupted()) {
                throw InterruptedException()
            }
            hlsDownloadTask.handleManifestDownloadState(HTTP_STATE_STARTED)
            val movieId = hlsDownloadTask.videoItem.uid!!
            getVideoOffactUsecase.movieId = movieId
            getVideoOffactUsecase.execute().subscribe({
                val movie = it.first()

                // An exceeded download ends with FORBIDDEN only after the error message is set, so
                // the state handler can read the message.
                if (movie.downloadExceeded()) {
                    hlsDownloadTask.setDownloadErrorMessage(movie.errorMessage)
                    hlsDownloadTask.handleManifestDownloadState(HTTP_STATE_FORBIDDEN)
                    return@subscribe
                }

                if ((movie.stream?.size ?: 0) != 0) {
                    // With an empty offact the headers are just "{}".
                    val movieInfo = JSONObject()
                    try {
                        if (!TextUtils.isEmpty(movie.offact)) {
                            movieInfo.put("offact", movie.offact)
                            movieInfo.put("file_type", "video")
                            movieInfo.put("player_type", "modern")
                        }
                    } catch (ignored: Exception) {
                    }

                    val strMovieInfo = movieInfo.toString()

                    // Headers and movie data are stored before COMPLETED so the state handler sees
                    // them.
                    hlsDownloadTask.setDownloadHeaders(strMovieInfo)
                    hlsDownloadTask.setMovieOffact(movie)
                    hlsDownloadTask.handleManifestDownloadState(HTTP_STATE_COMPLETED)
                } else {
                    hlsDownloadTask.handleManifestDownloadState(HTTP_STATE_FAILED)
                }
            }, {
                hlsDownloadTask.handleManifestDownloadState(HTTP_STATE_FAILED)
            })

        } catch (ignored: InterruptedException) {
        } finally {
            hlsDownloadTask.setManifestDownloadThread(null)
            // Clears any pending interrupt flag so the thread is not left interrupted for later
            // work.
            Thread.interrupted()
        }
    }

    companion object {
        const val HTTP_STATE_STARTED = 0
        const val HTTP_STATE_COMPLETED = 1
        const val HTTP_STATE_FAILED = -1
        const val HTTP_STATE_FORBIDDEN = 403

        /**
         * Use this rather than the constructor: it injects the lateinit use case and attaches the
         * task before run can touch either.
         */
        fun getInstance(
                hlsDownloadTask: TaskRunnableManifestMethods
        ): ManifestDownloadRunnable {
            val manifestDownloadRunnable = ManifestDownloadRunnable()
            val appComponent = App.instance.appComponent
            appComponent!!.injectManifestDownloadRunnable(manifestDownloadRunnable)
            manifestDownloadRunnable.hlsDownloadTask = hlsDownloadTask
            return manifestDownloadRunnable
        }
    }
}
