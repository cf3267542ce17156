/*
 * Supplies a Gson that leaves HTML characters unescaped; App passes this object to lazy.
 */
package com.melvonex.app.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson = GsonBuilder().disableHtmlEscaping().create()
}
