package com.melvonex.app.details.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs an error that occurs in [VideoDetailsPresenter.loadMovieComments].
 */
object LogCommentsLoadError : Consumer<Throwable> {
    /**
     * Only logs; no view method is called, so the user sees nothing.
     */
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "while loadMovieComments")
    }
}
