/*
 * Holds a compile-time flag for notification UTM, fixed to on.
 */
package com.melvonex.app.features

object FeatureHandler {
    const val isNotificationUTMEnabled = true
}
