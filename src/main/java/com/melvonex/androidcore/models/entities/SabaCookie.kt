/*
 * Singleton string map; update() writes the whole map as JSON into Prefs under the cookie key.
 */
package com.melvonex.androidcore.models.entities

import com.melvonex.androidcore.commons.Constants
import com.melvonex.androidcore.commons.Prefs
import com.google.gson.Gson
import java.util.HashMap

object SabaCookie {

    val paramsMap: MutableMap<String, String> = HashMap()

    fun update() {
        Prefs.putString(Constants.KEY_COOKIE, Gson().toJson(paramsMap))
    }

}
