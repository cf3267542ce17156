/*
 * Receives the Google advertising ID read through Adjust. When the ID is non-empty and differs
 * from the TrackingSettings value, it stores the ID and invalidates the cached DeviceInfo.
 */
package com.melvonex.app.app

import com.adjust.sdk.OnDeviceIdsRead
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.utils.DeviceInfo

internal object AdIdListener : OnDeviceIdsRead {
    override fun onGoogleAdIdRead(googleAdId: String?) {
        if (googleAdId != null && googleAdId.isNotEmpty()) {
            if (TrackingSettings.googleAdId != googleAdId) {
                TrackingSettings.googleAdId = googleAdId
                DeviceInfo.getInstance()
                        .invalidate()
            }
        }
    }
}
