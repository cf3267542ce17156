/*
 * Starts the AdTrace SDK with the token from string resources, passing "production" as the
 * environment string, and listens for attribution changes. An attribution with a non-empty adid is
 * forwarded to AppEventsHandler tagged ADTRACE. It is then converted to AttributionInfo, stored in
 * TrackingSettings.adtraceAttribution and followed by invalidateUserAgent. The listener must be on
 * the config before AdTrace.onCreate reads it.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.app.R
import com.melvonex.android.analysis.posDebugNotification
import com.melvonex.app.features.tracking.TrackerType
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.adtrace.AdtraceLifecycleCallbacks
import com.melvonex.app.features.tracking.entities.AttributionInfo
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceAttribution
import io.adtrace.sdk.AdTraceConfig
import io.adtrace.sdk.OnAttributionChangedListener
import javax.inject.Inject

class AdtraceInitializer @Inject constructor(): TrackersInitializer {
    /**
     * Injected into the field after construction and used only from the callback, so injection has
     * to finish before AdTrace delivers an attribution.
     */
    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    override fun init(application: Application) {
        posDebugNotification("Adtrace initialized: ",application.getString(R.string.adtraceToken))

        val adTraceConfig = AdTraceConfig(
                application,
                application.getString(R.string.adtraceToken),
                "production"
        )

        adTraceConfig.setOnAttributionChangedListener(object : OnAttributionChangedListener {
            override fun onAttributionChanged(attribution: AdTraceAttribution) {

                // Example: an adid of null or "" fails this check, so neither the handler nor the
                // stored attribution is touched.
                if (attribution.adid?.isNotEmpty() == true) {

                        appEventsHandler.onAppAttributed(
                            attribution.adid,
                            attribution.trackerName,
                            attribution.trackerToken,
                            attribution.network,
                            attribution.adgroup,
                            TrackerType.ADTRACE.name
                        )


                    val attributionInfo = AttributionInfo.from(attribution)
                    posDebugNotification("Adtrace attribution changed", attributionInfo.toString())

                    // Stored before invalidateUserAgent, so that call runs after TrackingSettings
                    // holds the new value.
                    TrackingSettings.adtraceAttribution = attributionInfo
                    invalidateUserAgent()
                }
            }
        })

        AdTrace.onCreate(adTraceConfig)
        application.registerActivityLifecycleCallbacks(AdtraceLifecycleCallbacks())
    }
}
