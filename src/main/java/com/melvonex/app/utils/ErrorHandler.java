/*
 * Maps a thrown error to a localized, user-facing message string, using the locale-updated app
 * context.
 */
package com.melvonex.app.utils;

import com.melvonex.app.R;
import com.melvonex.app.app.App;
import com.melvonex.app.core.exceptions.InvalidCredentialsException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class ErrorHandler {

    public static String parseError(Throwable error) {
        String errorString;

        // A credentials error uses its own message when it has one, and the generic
        // invalid-credentials text otherwise.
        if (error instanceof InvalidCredentialsException) {
            return error.getMessage() != null ? error.getMessage() : App.Companion.getLocaleUpdatedContext().getString(R.string.invalid_username_or_password);
        }

        if (error instanceof UnknownHostException) {
            errorString = App.Companion.getLocaleUpdatedContext().getString(R.string.not_connected_to_internet);
        } else if (error instanceof SocketTimeoutException || error instanceof TimeoutException) {
            errorString = App.Companion.getLocaleUpdatedContext().getString(R.string.connection_timeout_exception);
        } else if(error instanceof HttpException && ((HttpException) error).code() == 500) {
            errorString = App.Companion.getLocaleUpdatedContext().getString(R.string.server_error_retry);
        } else {
            errorString = App.Companion.getLocaleUpdatedContext().getString(R.string.server_error_retry);
        }
        return errorString;
    }
}
