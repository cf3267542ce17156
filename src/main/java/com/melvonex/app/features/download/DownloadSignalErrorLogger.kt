/*
 * Error consumer for the movie-data fetch that comes before the finished-download signal; it logs
 * a fixed error line and drops the throwable and its message.
 */
package com.melvonex.app.features.download

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class DownloadSignalErrorLogger<T> : Consumer<Throwable> {

        companion object {
            val instance = DownloadSignalErrorLogger<Any>()
        }

        override fun accept(t: Throwable?) {
            Timber.tag("FileDownloadReceiver")
                    .e("while signalDownloadFinished")
        }


}
