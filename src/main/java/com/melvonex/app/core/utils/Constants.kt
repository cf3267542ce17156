/*
 * Holds shared string and number keys for preferences, intents, request parameters, notifications
 * and transition names. Senders and readers match on the string value only, so changing a value
 * breaks anything already stored or sent under the old one.
 */
package com.melvonex.app.core.utils

object Constants {

    const val HTTPS_SCHEME = "https"

    const val HTTP_SCHEME = "http"

    /**
     * 10 * 1024 * 1024 = 10,485,760, typed Long by the L suffix.
     */
    const val EXO_PLAYER_VIDEO_CACHE_DURATION = 10 * 1024 * 1024L

    /**
     * 8192 bytes.
     */
    const val BUFFER_SIZE_LOCAL = 8192

    const val DEFAULT_NOTIFICATION_ID = "DEFAULT"

    const val DOWNLOAD_NOTIFICATION_ID = "DOWNLOAD"

    /**
     * An integer notification id, kept apart from the string identifiers above.
     */
    const val NOTIFICATION_ID_DOWNLOAD = 1


    const val SABA_PREF_NAME = "saba_pref"

    const val PREF_ID = "DVUD"

    val KEY_CACHED_UPDATE = "key_cached_update"
    val KEY_UPDATE_READY = "key_update_ready"


    // Keys for Shared Preferences

    const val PREF_AFCN = "afcn"


    val KEY_IS_LOGGED_IN = "key_is_logged_in"
    val KEY_USER_LEARNED_BOTTOM_NAV = "key_userlearned_bottom_nav"
    val KEY_UPDATE_DOWNLOAD_LOCATION = "key_update_download_location"
    val KEY_UPDATE_RETRY_COUNT = "key_update_retry_count"
    val KEY_UPDATE_IN_PROGRESS = "key_update_in_progress"
    val KEY_GOAT_ENABLED = "key_goat_enabled"
    val KEY_COOKIE = "key_cookie"
    val COOKIE_INDICATOR = "cookie"

    const val ACTION_DOWNLOAD_PROGRESS = "CSDP"
    const val ACTION_ON_DOWNLOAD_PROGRESS = "CSODP"
    const val ACTION_START_DOWNLOAD_FILE = "CSSDF"
    const val ACTION_DOWNLOAD_FINISHED = "com.saba.downloader.FINISHED"


    /**
     * Short extra keys whose values must be the same on the sending and receiving sides.
     */
    const val EXTRA_FILE_GROUP = "DFG"
    const val EXTRA_FILE_ID = "DFI"
    const val EXTRA_FILE_NAME = "DFN"
    const val EXTRA_PROGRESS_STATUS = "DSPS"
    const val EXTRA_TOTAL_SIZE = "DDTS"
    const val EXTRA_DOWNLOADED_SIZE = "DDS"
    const val ACTION_PAUSE_DOWNLOAD_FILE = "CSPDF"
    const val ACTION_PAUSE_ALL_DOWNLOADS = "CSPAD"
    const val ACTION_RESUME_ALL_DOWNLOADS = "CSRAD"

    /**
     * Request parameter names.
     */
    val PARAM_APP_NAME = "an"
    val PARAM_OS = "os"
    val PARAM_VERSION_CODE = "vc"
    val PARAM_VERSION_NAME = "vn"
    /**
     * Reuses PREF_AFCN, so the stored preference key and the request parameter name cannot drift
     * apart.
     */
    val PARAM_AFCN = PREF_AFCN
    val PARAM_SDK_INT = "sdk"
    val PARAM_DENSITY = "density"
    val PARAM_SCREEN_SIZE = "size"
    val PARAM_LOCALE = "locale"
    val PARAM_DEVICE_TYPE = "type"
    val PARAM_DEVICE_INFO = "display"
    val PARAM_VENDOR = "s"
    val PARAM_CAMP = "camp"

    const val EXTRA_URL = "eul"

    /**
     * Transition names shared by the two views of a shared-element transition. Both ends must use
     * the same string.
     */
    val MOVIE_THUMB_TRANSITION_NAME = "movie_thumb_transition"
    val MOVIE_TITLE_TRANSITION_NAME = "movie_title_transition"

    val KEY_HAS_PENDING_PAYMENT = "key_has_pending_payment"
    val KEY_IAP_INFO = "key_iap_info"
    val KEY_IAP_TOKEN = "key_iap_token"
    val KEY_PAYMENT_RESULT_URL = "key_payment_result_url"

    val EVENT_IAP_PURCHASE_SUCCESS = "b15jag"
    const val SUBTITLE_FOLDER = "subtitles"
    /**
     * The subject is a fixed literal that contains neither tested substring. The else branch is
     * therefore the one taken, giving the third path built on SUBTITLE_FOLDER with a leading and a
     * trailing slash.
     */
    val SUBTITLE_DOWNLOAD_PATH = when {
        "aparatkids".contains("filimo") -> "/Aparat/filimo/$SUBTITLE_FOLDER/"
        "aparatkids".contains("zabia") -> "/Zabia/$SUBTITLE_FOLDER/"
        else -> "/Televika/$SUBTITLE_FOLDER/"
    }
}
