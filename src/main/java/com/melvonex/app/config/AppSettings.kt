/*
 * Keeps app-wide flags, URLs, tokens and a cached config response in one KotprefModel singleton,
 * so each property read or write goes through a SharedPreferences-backed delegate rather than a
 * plain field. The declared defaults are returned until a value is first written.
 */
package com.melvonex.app.config

import com.melvonex.app.models.entities.CheckUpdateResponse
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.talbevio.network.features.logging.LogLevel
import java.util.TreeSet

object AppSettings : KotprefModel() {

    var isIntroShown by booleanPref(default = false)

    var isWishListEnabled by booleanPref(default = true)

    var searchEnabled by booleanPref(default = true)

    var categoryEnable by booleanPref(default = true)

    /**
     * Stored as the LogLevel's integer constant rather than the enum, defaulting to DEBUG's
     * constant.
     */
    var minPaymentLogLevel by intPref(LogLevel.DEBUG.levelConstant)

    var afcn: String? by nullableStringPref()

    var loginUrl: String? by nullableStringPref()

    var networkType by stringPref()

    var isDarkThemeEnabled by booleanPref(default = true)

    var minMovieToWatchBeforeRate by intPref(0)

    var firebaseToken by stringPref()

    /**
     * Persisted as Gson-serialized JSON, and null when nothing has been stored.
     */
    var appConfigApiResponse: CheckUpdateResponse? by gsonNullablePref()

    /**
     * Stored webEngage event names, kept in sorted order.
     */
    val webEngageEvents: MutableSet<String> by stringSetPref { TreeSet<String>() }

    var isWebEngageEnabled by booleanPref(default = false)
}
