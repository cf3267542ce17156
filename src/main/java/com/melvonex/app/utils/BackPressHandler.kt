/*
 * Declares a single back-press callback whose Boolean result goes back to the caller.
 */
package com.melvonex.app.utils

interface BackPressHandler {
    fun onBackPressed() : Boolean
}
