/*
 * Describes the remote configuration payload that Moshi decodes: a root object with optional
 * update, app-config and Firebase sections. Each section is a data class with a generated adapter,
 * and @Json names map the wire keys, so property names can differ from the JSON. Every property is
 * nullable, so an absent key decodes to null instead of failing the parse. Update adds small
 * predicates that read its fields to decide how an update is delivered and shown.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkConfig(
    @Json(name = "update") val update: Update?,
    @Json(name = "appConfig") val config: Config?,
    @Json(name = "firebase") val firebase: Firebase?,
) {
    @JsonClass(generateAdapter = true)
    data class Firebase(
        @Json(name = "topic") val topics: List<String>?,
    )

    @JsonClass(generateAdapter = true)
    data class Update(
        @Json(name = "auto_install") val isAutoInstall: Boolean?,
        @Json(name = "install_notify") val shouldNotifyInstall: Boolean?,
        @Json(name = "version") val version: String?,
        @Json(name = "file_url") val fileUrl: String?,
        @Json(name = "store_url") val storeUrl: String?,
        @Json(name = "file_hash") val fileHash: String?,
        @Json(name = "changelog") val changelog: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "show_type") val showType: ShowType?,
        @Json(name = "force_update") val isForcedUpdate: Boolean?,
    ) {
        enum class ShowType {
            @Json(name = "header")
            HEADER,

            @Json(name = "alert")
            ALERT,

            UNKNOWN,
        }

        /**
         * True only when fileUrl is non-null and non-empty, so both null and "" give false; this
         * check and isStoreUpdate are independent and can both be true.
         */
        fun isFileUpdate() = !fileUrl.isNullOrEmpty()

        fun isStoreUpdate() = !storeUrl.isNullOrEmpty()

        /**
         * A missing show_type leaves showType null, which gives false here.
         */
        fun isHeaderType() = showType == ShowType.HEADER
    }

    @JsonClass(generateAdapter = true)
    data class Config(
        @Json(name = "lang") val language: String?,
        @Json(name = "metrixEnable") val isMetrixEnable: Boolean?,
        @Json(name = "branchEnable") val isBranchEnable: Boolean?,
        @Json(name = "adjustEnable") val isAdjustEnable: Boolean?,
        @Json(name = "loginUrl") val loginUrl: String?,
        @Json(name = "live_list_address") val liveListUrl: String?,
        @Json(name = "liveaddress") val liveUrl: String?,
        @Json(name = "bottomNavItem") val networkAdvertiseItem: NetworkAdvertise?,
        @Json(name = "afcn") val afcn: String?,
        @Json(name = "tvEnable") val tvEnable: Boolean?,
        @Json(name = "de") val de: Boolean?,
        @Json(name = "wish") val isBookmarkEnabled: Boolean?,
        @Json(name = "searchEnable") val isSearchEnabled: Boolean?,
        @Json(name = "liveEnable") val liveEnable: ServiceAvailability?,
        @Json(name = "hotEnable") val hotEnable: ServiceAvailability?,
        @Json(name = "uploadEnable") val uploadEnable: ServiceAvailability?,
    ) {
        /**
         * One shape serves the liveEnable, hotEnable and uploadEnable keys, pairing an on/off flag
         * with a title.
         */
        @JsonClass(generateAdapter = true)
        data class ServiceAvailability(
            @Json(name = "enable") val isEnabled: Boolean?,
            @Json(name = "title") val title: String?,
        )
    }
}
