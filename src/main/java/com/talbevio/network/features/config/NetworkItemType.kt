/*
 * Moshi reads the JSON strings "icon" and "image" into these two styles.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.Json

/**
 * How the bottom navigation item of NetworkAdvertise is drawn: an icon with its title and colours,
 * or an image alone.
 */
enum class NetworkItemType {
    @Json(name = "icon")
    ICON,

    @Json(name = "image")
    IMAGE
}
