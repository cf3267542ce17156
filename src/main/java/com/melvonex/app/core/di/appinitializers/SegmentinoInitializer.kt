/*
 * Tracker initializer whose init does nothing. Its only action is invalidateUserAgent, which
 * resets the DeviceInfo singleton in the same way as the TrackersInitializer default.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.utils.DeviceInfo
import javax.inject.Inject

class SegmentinoInitializer @Inject constructor() : TrackersInitializer {
    override fun init(application: Application) {
    }

    override fun invalidateUserAgent() {
        DeviceInfo.getInstance().invalidate()
    }

    companion object {
        const val API_KEY = "YOUR_SEGMENTINO_API_KEY"
    }
}
