/*
 * Builds analytics event payloads as a sealed hierarchy, where each subtype pairs a fixed
 * EventType with a parameter map that buildParams creates fresh on every call. Callers construct a
 * subtype with its inputs, then read eventType and call buildParams to get the key/value payload.
 * Most nullable inputs are replaced with empty strings, zero or an omitted key. The shared
 * AppSettings.networkType is read at build time, not at construction, so it reflects the network
 * when the payload is built. All keys come from the companion object's constants.
 */
package com.melvonex.app.features.tracking.webengage

import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.tracking.entities.WebEngageTrackingInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import timber.log.Timber

sealed class Event {

    /**
     * Subtypes whose values are all text narrow the return type to Map<String, String>, which
     * still satisfies this contract.
     */
    abstract fun buildParams(): Map<String, Any>

    abstract val eventType: EventType

    data class Download(
        val quality: String?,
        val size: Long?
    ) : Event() {
        /**
         * A null quality becomes an empty string and a null size becomes "0"; a size of 1048576 is
         * sent as the text "1048576".
         */
        override fun buildParams(): Map<String, String> {
            return mapOf(
                QUALITY to (quality ?: ""),
                NETWORK to AppSettings.networkType,
                SIZE to (size ?: 0L).toString()
            )
        }

        override val eventType: EventType
            get() = EventType.DOWNLOAD
    }

    data class Watch(
        val uid: String,
        val date: Date,
        val watchedTimeSoFarInSec: Long,
        val movieDurationInSec: Long,
        val watchType: String = STREAM_WATCH_TYPE,
        val executeType: ExecuteType = ExecuteType.COMPLETED,
    ) : Event() {

        override fun buildParams(): Map<String, Any> {
            // The percentage is computed in float and rounded, so 1800 of 5400 seconds gives 33.33
            // and then 33. A zero duration with nonzero watched time gives Infinity, which
            // roundToInt turns into Int.MAX_VALUE and the cap below reduces to 100. Zero over zero
            // gives NaN, and roundToInt throws on NaN.
            val watchRatio = (watchedTimeSoFarInSec.toFloat() * 100 / movieDurationInSec).roundToInt()
            // SimpleDateFormat uses the device's default time zone. Locale.ENGLISH keeps the
            // digits ASCII on any device locale.
            val params: Map<String, Any> = mapOf(
                DATE to SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).format(date),
                WATCH_DURATION to TimeUnit.SECONDS.toMinutes(watchedTimeSoFarInSec),
                WATCH_RATIO to if (watchRatio <= 100) watchRatio else 100,
                WATCH_TYPE to watchType,
                MOVIE_UID to uid,
                NETWORK to AppSettings.networkType,
                EXECUTE_TYPE to executeType.title
            )
            // The duration is logged separately because it is not part of the payload.
            Timber.tag("webengage").i(
                "Movie_PARAMS[%s], movieDurationInSec[%s]",
                params,
                movieDurationInSec
            )
            return params
        }

        override val eventType: EventType
            get() = EventType.WATCH

        /**
         * The title string, not the enum name, is what goes into execute_type.
         */
        enum class ExecuteType(val title: String) {
            WATCH_IN_PROGRESS("watchinprogress"),
            COMPLETED("completed")
        }

        companion object {
            const val STREAM_WATCH_TYPE = "stream"
            const val DOWNLOAD_WATCH_TYPE = "download"
        }
    }

    data class Rate(
        val rate: Int
    ) : Event() {
        override fun buildParams(): Map<String, String> {
            // takeIf yields null for ratings 0 through 3, so those fall back to "dislike". Every
            // other value, such as 4, 10 or -1, is reported as "like".
            return mapOf(RATE_STATE to ("like".takeIf { rate !in 0..3 } ?: "dislike"))
        }

        override val eventType: EventType
            get() = EventType.RATE
    }

    data class Bookmark(
        val isBookmarked: Boolean
    ) : Event() {
        override fun buildParams(): Map<String, String> {
            return mapOf(BOOKMARK_STATE to if (isBookmarked) "enable" else "disable")
        }

        override val eventType: EventType
            get() = EventType.BOOKMARK
    }

    data class SubscriptionCompleted(
        val webEngageTrackingInfo: WebEngageTrackingInfo
    ) : Event() {
        override fun buildParams(): Map<String, Any> {
            // A mutable map lets the three numeric fields be added only when present. A null
            // price, package id or gateway id leaves its key out entirely instead of sending an
            // empty value.
            return mutableMapOf<String, Any>(
                EVENT to (webEngageTrackingInfo.event ?: ""),
                STATE to (webEngageTrackingInfo.state ?: ""),
                PURCHASE_STATE to (webEngageTrackingInfo.purchaseState ?: ""),
                STORE to (webEngageTrackingInfo.store ?: ""),
                VOUCHER to (webEngageTrackingInfo.voucher ?: ""),
            ).apply {
                webEngageTrackingInfo.price?.let {
                    set(PRICE, it.toInt())
                }
                webEngageTrackingInfo.packageId?.let {
                    set(PACKAGE_ID, it.toInt())
                }
                webEngageTrackingInfo.gatewayId?.let {
                    set(GATEWAY_ID, it.toInt())
                }
            }
        }

        override val eventType: EventType
            get() = EventType.PURCHASE_SUBSCRIPTION_COMPLETED
    }

    data class PageView(
        val name: String,
        val type: String = GENRE_TYPE
    ) : Event() {
        override fun buildParams(): Map<String, String> {
            return mapOf(TYPE to type, NAME to name)
        }

        override val eventType: EventType
            get() = EventType.PAGEVIEW

        companion object {
            const val GENRE_TYPE = "genre"
        }
    }

    /**
     * Trailer and Comment carry no parameters and are plain classes, so two instances compare by
     * identity rather than by value.
     */
    class Trailer : Event() {
        override fun buildParams(): Map<String, String> {
            return emptyMap()
        }

        override val eventType: EventType
            get() = EventType.TRAILER
    }

    class Comment : Event() {
        override fun buildParams(): Map<String, String> {
            return emptyMap()
        }

        override val eventType: EventType
            get() = EventType.COMMENT
    }

    class AppVersionName : Event() {
        /**
         * The version name and code are fixed literals here, so the payload does not change with
         * the build that is actually installed.
         */
        override fun buildParams(): Map<String, Any> {
            return mapOf(
                APP_VERSION_NAME_PARAM to "4.6.2",
                APP_VERSION_CODE_PARAM to 9912201
            )
        }

        override val eventType: EventType
            get() = EventType.APP_VERSION
    }

    data class SearchSelect(
        val query: String?,
        val movieUid: String?,
        val movieName: String?,
        val type: String = CONFIRM_SEARCH_TYPE,
    ) : Event() {
        /**
         * A null query, uid or name becomes an empty string so all four keys are always sent; type
         * distinguishes a confirmed pick from a suggestion pick.
         */
        override fun buildParams(): Map<String, String> {
            return mapOf(
                TYPE to type,
                SEARCH_QUERY_PARAM to (query ?: ""),
                MOVIE_SELECTED_UID to (movieUid ?: ""),
                MOVIE_SELECTED_NAME to (movieName ?: ""),
            )
        }

        override val eventType: EventType
            get() = EventType.SEARCH_SELECT

        companion object {
            const val CONFIRM_SEARCH_TYPE = "confirm"
            const val SUGGESTION_SEARCH_TYPE = "suggestion"
        }
    }

    data class SearchQuery(val query: String?) : Event() {
        override fun buildParams(): Map<String, String> {
            return mapOf(SEARCH_QUERY_PARAM to (query ?: ""))
        }

        override val eventType: EventType
            get() = EventType.SEARCH_QUERY
    }

    /**
     * These key names are shared by every subtype, so renaming one changes the payload of each
     * event that uses it.
     */
    companion object {
        const val APP_VERSION_NAME_PARAM = "app_version_name"
        const val APP_VERSION_CODE_PARAM = "app_version_code"
        const val DATE = "date"
        const val WATCH_DURATION = "watch_duration"
        const val WATCH_RATIO = "watch_ratio"
        const val WATCH_TYPE = "watch_type"
        const val MOVIE_UID = "movie_uid"
        const val MOVIE_SELECTED_UID = "movie_selected_uid"
        const val MOVIE_SELECTED_NAME = "movie_selected_name"
        const val NETWORK = "network"
        const val QUALITY = "quality"
        const val SIZE = "size"
        const val RATE_STATE = "rate_state"
        const val BOOKMARK_STATE = "bookmark_state"
        const val PURCHASE_STATE = "purchase_state"
        const val ID = "id"
        const val EVENT = "event"
        const val STATE = "state"
        const val PRICE = "price"
        const val NAME = "name"
        const val TYPE = "type"
        const val PAYMENT = "payment"
        const val PACKAGE_ID = "package_id"
        const val STORE = "store"
        const val GATEWAY_ID = "gateway_id"
        const val VOUCHER = "voucher"
        const val SEARCH_QUERY_PARAM = "search_query"
        const val EXECUTE_TYPE = "execute_type"
    }
}
