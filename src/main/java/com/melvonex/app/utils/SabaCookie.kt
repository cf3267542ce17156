/*
 * Single shared map of cookie parameters. Callers edit it through getParamsMap, then call update
 * to store the whole map as JSON in Prefs.
 */
package com.melvonex.app.utils

import com.melvonex.androidcore.commons.Prefs
import com.melvonex.app.core.utils.Constants
import com.google.gson.Gson

object SabaCookie {
    private val paramsMap: MutableMap<String, String> = HashMap<String, String>()

    fun update() {
        Prefs.putString(Constants.KEY_COOKIE, Gson().toJson(paramsMap))
    }

    fun getParamsMap(): MutableMap<String, String> {
        return paramsMap
    }
}
