/*
 * Holds shared preference keys, the short JSON keys used by AppInitHelper's user-agent builder,
 * and asset paths for the default typefaces.
 */
package com.melvonex.androidcore.commons

object Constants {

    val KEY_IS_LOGGED_IN = "key_is_logged_in"

    val KEY_COOKIE = "key_cookie"

    val COOKIE_INDICATOR = "cookie"

    // InAppUpdates
    val KEY_CACHED_UPDATE = "key_cached_update"
    val KEY_USER_LEARNED_BOTTOM_NAV = "key_userlearned_bottom_nav"
    val KEY_UPDATE_DOWNLOAD_LOCATION = "key_update_download_location"
    val KEY_UPDATE_RETRY_COUNT = "key_update_retry_count"
    val KEY_UPDATE_IN_PROGRESS = "key_update_in_progress"
    val KEY_UPDATE_READY = "key_update_ready"

    // GoAT
    val KEY_GOAT_ENABLED = "key_goat_enabled"

    /**
     * The keys below name the fields of the JSON user-agent, so renaming one changes what every
     * consumer of that string receives.
     */
    val PARAM_APP_NAME = "an"

    val PARAM_OS = "os"
    val PARAM_VERSION_CODE = "vc"
    val PARAM_VERSION_NAME = "vn"
    val PARAM_AFCN = "afcn"
    val PARAM_SDK_INT = "sdk"
    val PARAM_DENSITY = "density"
    val PARAM_SCREEN_SIZE = "size"
    val PARAM_LOCALE = "locale"
    val PARAM_DEVICE_TYPE = "type"
    val PARAM_DEVICE_INFO = "display"
    val PARAM_VENDOR = "s"
    val PARAM_CAMP = "camp"

    /**
     * Asset-relative font paths; as const values they are inlined at compile time, and each
     * language variant has a regular and a bold file.
     */
    const val DEFAULT_TYPEFACE_EN = "fonts/Product_Sans_Regular.ttf"
    const val DEFAULT_TYPEFACE_BOLD_EN = "fonts/Product_Sans_Bold.ttf"

    const val DEFAULT_TYPEFACE_FA =
        "fonts/SansMobile(FaNum).ttf"

    const val DEFAULT_TYPEFACE_BOLD_FA =
        "fonts/SansMobile(FaNum)_Bold.ttf"
}
