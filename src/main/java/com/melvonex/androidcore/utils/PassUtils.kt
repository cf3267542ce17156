/*
 * Accepts a password only when it has at least six characters.
 */
package com.melvonex.androidcore.utils

object PassUtils {

    fun isValidPassword(pass: String): Boolean {
        return !pass.isEmpty() && pass.length > 5
    }
}
