/*
 * Shares one constant, the string "error", under the name ERROR.
 */
package com.melvonex.app.commons

object ServerCodes {
    val ERROR = "error"
}
