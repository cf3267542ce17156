/*
 * Sends analytics through the YandexMetrica static API as one BaseTracker. run() activates the SDK
 * with AnalysisInfo's token and the application, while log() and setUserProperty() report events
 * and profile attributes, mirroring each to a debug notification. The token, user id and
 * application are read from the shared AnalysisInfo and DaggerWrapper objects at call time, so
 * what is sent follows their state at that moment.
 */
package com.melvonex.android.analysis.trackers

import com.melvonex.android.analysis.di.DaggerWrapper
import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.UserProperties
import com.melvonex.android.analysis.posDebugNotification
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import javax.inject.Inject

class YandexTracker @Inject constructor() : BaseTracker{
    override fun log(eventName: String, eventParams: Map<String, Any>?) {
        // A null eventParams prints as "null", so the notification still appears.
        posDebugNotification("YX: $eventName",eventParams.toString())
        // The profile ID is set before every event so it follows the current AnalysisInfo.userId,
        // including null.
        YandexMetrica.setUserProfileID(AnalysisInfo.userId)
        YandexMetrica.reportEvent(eventName, eventParams)
    }

    override fun run() {
        // With either value missing, run() does nothing; this check is what lets the !! reads
        // below pass.
        if (AnalysisInfo.yandixToken != null && DaggerWrapper.application != null){
            val config = YandexMetricaConfig
                .newConfigBuilder(AnalysisInfo.yandixToken!!)
                .withCrashReporting(true)
                .build()
            YandexMetrica.activate(DaggerWrapper.application!!, config)
            YandexMetrica.enableActivityAutoTracking(DaggerWrapper.application!!)
        }

    }

    override fun setUserProperty(userProperties: UserProperties?) {
        // Runs before the null check, so a null argument is also reported.
        posDebugNotification("user property",userProperties.toString())
        if( null == userProperties){
            return
        }

        val builder = UserProfile.newBuilder()

       userProperties.userProperties?.forEach {
           // Empty keys are skipped. Null or empty values are sent as empty strings.
           if(it.key.isNotEmpty()){
               val attribute = Attribute.customString(it.key)

               // This is UserProfile.Builder's own apply, adding one attribute update; Kotlin's
               // scope function of the same name would need a lambda.
               builder.apply(
                   attribute.withValue(
                    if (it.value.isNullOrEmpty()) "" else it.value
                )
               )
           }
       }

        // Reported even when no attribute was added.
        YandexMetrica.reportUserProfile(builder.build())

    }


}
