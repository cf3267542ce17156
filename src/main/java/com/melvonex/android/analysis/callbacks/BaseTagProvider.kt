/*
 * Holds the map keys shared by the tag callbacks and strips the reserved ones before params are
 * forwarded to trackers.
 */
package com.melvonex.android.analysis.callbacks

open class BaseTagProvider {

    companion object {
        const val EVENT_NAME = "event"
        const val USER_PROPERTY = "user_property"
        const val EVENT_TRACKER = "trackers"
        const val EVENT_CONFIGS = "configs"
    }

    // Keeps only the event params: reserved keys and empty values are dropped
    fun getEventParamsFromMap(params: Map<String, Any>?): Map<String, Any>? {
        // Example: {event=buy, trackers=[..], price=10, note=} gives {price=10}; the configs key
        // is not removed, and a null map gives null.
        return params?.filter {
            (it.key == BaseTagProvider.USER_PROPERTY ||
                    it.key == BaseTagProvider.EVENT_TRACKER ||
                    it.key == BaseTagProvider.EVENT_NAME ||
                    it.value == null ||
                    it.value.toString().isEmpty()).not()
        }
    }
}
