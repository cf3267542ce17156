/*
 * Gives AppInitializer a default invalidateUserAgent that resets the DeviceInfo singleton.
 */
package com.melvonex.app.core.di.appinitializers

import com.melvonex.app.utils.DeviceInfo

interface TrackersInitializer : AppInitializer {
    fun invalidateUserAgent() {
        DeviceInfo.getInstance().invalidate()
    }
}
