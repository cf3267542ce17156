/*
 * Lists event kinds; APP_VERSION and SEARCH_QUERY lowercased match strings EventWorker compares.
 */
package com.melvonex.app.features.tracking.webengage

enum class EventType {
    WATCH,
    DOWNLOAD,
    BOOKMARK,
    SEARCH_SELECT,
    SEARCH_QUERY,
    APP_VERSION,
    COMMENT,
    TRAILER,
    RATE,
    PURCHASE_SUBSCRIPTION_COMPLETED,
    PAGEVIEW,
    SCREENVIEW
}
