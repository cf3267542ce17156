/*
 * Forwards analytics events and user properties to the Facebook App Events SDK. run has to come
 * first, since it activates the SDK and creates the logger only when a Pixel token and the
 * application are both set. Before that, or without them, log and setUserProperty still build a
 * Bundle but send nothing.
 */
package com.melvonex.android.analysis.trackers

import android.os.Bundle
import com.melvonex.android.analysis.di.DaggerWrapper
import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.UserProperties
import com.melvonex.android.analysis.posDebugNotification
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

class PixelTracker @Inject constructor() : BaseTracker{

    private var logger: AppEventsLogger? = null

    override fun log(eventName: String, eventParams: Map<String, Any>?) {
        posDebugNotification("FB: $eventName",eventParams.toString())
        val parameters = Bundle()
        eventParams?.keys?.forEach {
            // Values are sent as text, so a null value becomes the string null.
            parameters.putString(it, eventParams[it].toString())
        }
        logger?.logEvent(eventName, parameters)
    }

    override fun run() {
        if (AnalysisInfo.pixelToken != null && DaggerWrapper.application != null) {
            val application = DaggerWrapper.application ?: return
            com.facebook.appevents.AppEventsLogger.activateApp(application)
            com.facebook.FacebookSdk.setAutoInitEnabled(true);
            com.facebook.FacebookSdk.fullyInitialize()
            logger = AppEventsLogger.newLogger(application)
        }
    }

    override fun setUserProperty(userProperties: UserProperties?) {
        val parameters = Bundle()
        userProperties?.userProperties?.keys?.forEach {
            parameters.putString(it, userProperties.userProperties?.get(it).toString())
        }
        // Properties go out as a single event named UserProperties.
        logger?.logEvent("UserProperties", parameters)
    }


}
