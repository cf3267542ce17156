/*
 * Holds an analytics event name and its string parameter map, all nullable.
 */
package com.melvonex.app.features.tracking.entities

data class AnalyticsEventsResponse(
    val eventName: String?,
    val params: Map<String?, String?>?
)
