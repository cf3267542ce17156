/*
 * Opens a URL in whichever activity handles ACTION_VIEW for it. A null URL does nothing, and when
 * no activity can handle it the error is logged instead of crashing.
 */
package com.melvonex.app.commons

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

fun Context.safeUrlOpen(url: String?) {
    Timber.d("safeUrlOpen() called with: url = [$url]")
    try {
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            this.startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "while safeUrlOpen[%s]", url)
    }
}
