/*
 * Helpers for parsing color strings without throwing and for hiding the soft keyboard from the
 * focused view.
 */
package com.melvonex.app.core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import timber.log.Timber

fun String.toColor(): Int? {
    // Any string parseColor rejects, such as "xyz", is logged and yields null.
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        Timber.d("safeParse:[%s]", this)
        null
    }
}

fun Activity.hideSoftKeyboard() {
    val currentFocus = this.currentFocus
    if (currentFocus != null) {
        val inputMethodManager =
            applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(
            currentFocus.windowToken,
            0,
        )
    }
}
