/*
 * Sets up the OneSignal push client against a self-hosted server. The base URL and app id come
 * from string resources, the device UUID from AppUtils.udid, and the external user id from
 * UserManager. The open and foreground handlers are attached before initWithContext runs, and a
 * "store" tag is sent afterwards.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.R
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.notification.SurturForgroundNotificationHandler
import com.melvonex.app.features.notification.SurturNotificationOpenHandler
import com.melvonex.app.utils.AppUtils
import com.onesignal.OneSignal
import com.onesignal.OneSignalSelfHosted
import java.util.Locale
import javax.inject.Inject

class SurturInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {

        OneSignalSelfHosted.setBaseUrl(application.getString(R.string.surtur_url))

        OneSignalSelfHosted.setUuid(AppUtils.udid)
        OneSignal.setAppId(application.getString(R.string.surtur_app_id))
        OneSignal.setNotificationOpenedHandler(SurturNotificationOpenHandler())
        OneSignal.setNotificationWillShowInForegroundHandler(SurturForgroundNotificationHandler())
        OneSignal.setExternalUserId(UserManager.userId)
        OneSignal.initWithContext(application)
        // "G".lowercase(Locale.US) yields "g". The fixed locale keeps the tag value the same
        // whatever the device language.
        OneSignal.sendTag("store", "G".lowercase(Locale.US))
    }
}
