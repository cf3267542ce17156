/*
 * Starts the Metrix SDK with the token from string resources and keeps
 * TrackingSettings.metrixAttribution current from two callbacks. The attribution callback replaces
 * the stored AttributionInfo but carries over the stored userId. The user-id callback copies the
 * stored info with the new userId, and both callbacks call invalidateUserAgent after writing. An
 * empty AttributionInfo is seeded before onCreate, so whichever callback comes first finds a
 * stored object.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.R
import com.melvonex.android.analysis.posDebugNotification
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.entities.AttributionInfo
import ir.metrix.sdk.Metrix
import ir.metrix.sdk.MetrixConfig
import ir.metrix.sdk.OnAttributionChangedListener
import ir.metrix.sdk.OnReceiveUserIdListener
import ir.metrix.sdk.network.model.AttributionModel
import javax.inject.Inject

class MetrixInitializer @Inject constructor() : TrackersInitializer {


    override fun init(application: Application) {
        posDebugNotification("Metrix initialized: ",application.getString(R.string.metrixToken))

        val metrixConfig = MetrixConfig(application, application.getString(R.string.metrixToken))

        if (TrackingSettings.metrixAttribution == null) {
            TrackingSettings.metrixAttribution = AttributionInfo()
        }

        metrixConfig.setOnAttributionChangedListener(object : OnAttributionChangedListener {
            override fun onAttributionChanged(model: AttributionModel) {

                posDebugNotification(
                    "Metrix attribution changed",
                    "tracker token:${model.trackerToken}, source:${model.acquisitionSource} campaign:${model.acquisitionCampaign} status:${model.attributionStatus} adset:${model.acquisitionAdSet} ad:${model.acquisitionAd}"
                )

                val attributionInfo = AttributionInfo.from(model)

                // The result of AttributionInfo.from(model) takes its userId from the stored
                // value, so a userId received earlier survives a later attribution update.
                val attribution = TrackingSettings.metrixAttribution
                attributionInfo.userId = attribution?.userId

                TrackingSettings.metrixAttribution = attributionInfo
                invalidateUserAgent()
            }
        })

        metrixConfig.setOnReceiveUserIdListener(object : OnReceiveUserIdListener {
            override fun onReceiveUserId(userId: String?) {
                // A null userId is ignored; otherwise copy keeps every other stored field and
                // replaces only userId.
                if (userId != null) {
                    val attribution = TrackingSettings.metrixAttribution
                    TrackingSettings.metrixAttribution = attribution?.copy(userId = userId)
                    invalidateUserAgent()
                }
            }
        })
        Metrix.onCreate(metrixConfig)
    }
}
