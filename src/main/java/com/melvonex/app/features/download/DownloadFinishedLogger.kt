/*
 * Success consumer for the download-finished signal; it logs one info line under the
 * FileDownloadReceiver tag and ignores the emitted value.
 */
package com.melvonex.app.features.download

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class DownloadFinishedLogger<T> : Consumer<T> {
    companion object {
        val instance = DownloadFinishedLogger<Any>()
    }
    override fun accept(t: T) {
        Timber.tag("FileDownloadReceiver")
                .i("signalDownloadFinished")
    }
}
