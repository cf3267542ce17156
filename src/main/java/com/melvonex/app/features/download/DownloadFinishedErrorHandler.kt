/*
 * Error consumer for the download-finished signal call; it discards every throwable without
 * logging it.
 */
package com.melvonex.app.features.download

import io.reactivex.functions.Consumer

internal class DownloadFinishedErrorHandler<T> : Consumer<Throwable> {

    companion object {
        val instance = DownloadFinishedErrorHandler<Any>()
    }
    override fun accept(t: Throwable?) {

    }
}
