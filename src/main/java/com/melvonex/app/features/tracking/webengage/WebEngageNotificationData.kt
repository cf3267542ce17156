/*
 * Holds a nullable list of key/value pairs, either part possibly null.
 */
package com.melvonex.app.features.tracking.webengage

data class WebEngageNotificationData(val custom: ArrayList<CustomClickData>?) {
    data class CustomClickData(val value: String?, val key: String?)
}
