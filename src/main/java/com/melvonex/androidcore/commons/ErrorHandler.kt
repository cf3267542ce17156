/*
 * Maps a failure to a user-facing string resource id, telling apart an unknown host, a timeout and
 * everything else.
 */
package com.melvonex.androidcore.commons

import androidx.annotation.StringRes
import com.melvonex.androidcore.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import timber.log.Timber

object ErrorHandler {

    @StringRes
    fun parseError(throwable: Throwable?): Int {
        Timber.d(throwable, "ErrorHandler.parseError()")
        // A null throwable matches no branch and yields the generic server error message, as does
        // any exception type not listed.
        return when (throwable) {
            is UnknownHostException -> {
                R.string.not_connected_to_internet
            }
            is SocketTimeoutException,
            is TimeoutException -> {
                R.string.connection_timeout_exception
            }
            else -> R.string.server_error_retry
        }
    }
}
