/*
 * Starts the Adjust SDK in production mode with the token from string resources and hooks its
 * attribution callback. When Adjust reports an attribution that carries a device id, the details
 * go to AppEventsHandler tagged ADJUST. They are then stored as AttributionInfo in
 * TrackingSettings.adjustAttribution, and invalidateUserAgent runs against the stored value. The
 * listener is attached to the config before Adjust.onCreate consumes it, and lifecycle callbacks
 * are registered on the application afterwards.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.OnAttributionChangedListener
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.app.R
import com.melvonex.android.analysis.posDebugNotification
import com.melvonex.app.features.tracking.TrackerType
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.adjust.AdjustLifecycleCallbacks
import com.melvonex.app.features.tracking.entities.AttributionInfo
import javax.inject.Inject
import timber.log.Timber

class AdjustInitializer @Inject constructor(): TrackersInitializer {
    /**
     * Field-injected after the empty constructor runs and read only inside the attribution
     * callback, so it must be set before Adjust reports an attribution or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    override fun init(application: Application) {


        posDebugNotification("Adjust initialized: ",application.getString(R.string.adjustToken))
        Timber.tag("EventTracker").i("AdjustInitializer")

        val adjustConfig = AdjustConfig(
                application,
                application.getString(R.string.adjustToken),
                AdjustConfig.ENVIRONMENT_PRODUCTION
        )

        adjustConfig.setOnAttributionChangedListener(object : OnAttributionChangedListener {
            override fun onAttributionChanged(attribution: AdjustAttribution) {

                // A null adid makes the safe call yield null and an empty one yields false;
                // neither equals true, so both skip all processing.
                if (attribution.adid?.isNotEmpty() == true) {
                        appEventsHandler.onAppAttributed(
                            attribution.adid,
                            attribution.trackerName,
                            attribution.trackerToken,
                            attribution.network,
                            attribution.adgroup,
                            TrackerType.ADJUST.name
                        )

                    val attributionInfo = AttributionInfo.from(attribution)
                    TrackingSettings.adjustAttribution = attributionInfo
                    posDebugNotification("ADjust attribution changed", attributionInfo.toString())
                    invalidateUserAgent()
                }
            }
        })

        Adjust.onCreate(adjustConfig)
        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }
}
