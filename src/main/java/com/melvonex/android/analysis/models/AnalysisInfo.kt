/*
 * Persists analysis tokens and tracker switches through Kotpref preferences, where strings default
 * to null and flags to false.
 */
package com.melvonex.android.analysis.models

import com.chibatching.kotpref.KotprefModel

object AnalysisInfo : KotprefModel(){
    var segmentinoJWT by nullableStringPref()
    var segmentinoToken by nullableStringPref()
    var userId by nullableStringPref()
    var pixelToken by nullableStringPref()
    var yandixToken by nullableStringPref()

    var segmentinoEnabled by booleanPref(false)
    var yandixEnabled by booleanPref(false)
    var pixelEnabled by booleanPref(false)

    var segmentinoUserOnly by booleanPref(false)

    /**
     * Resets only the three enabled flags and keeps the tokens, userId and segmentinoUserOnly.
     */
    fun clearTrackersStatus(){
        segmentinoEnabled = false
        yandixEnabled = false
        pixelEnabled = false
    }
}
