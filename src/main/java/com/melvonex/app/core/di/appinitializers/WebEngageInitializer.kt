/*
 * Starts the WebEngage SDK by registering its activity lifecycle callbacks with a config. The
 * config holds the key, the push icons, a default push channel and the FORCE_SYNC reporting
 * strategy. Initialization is skipped unless WebEngage events are configured and the feature flag
 * is on. Even after registration, each activity start and stop checks the flag again. Init also
 * sets the Crashlytics user id to the username of a logged-in user.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.auth.UserManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.webengage.sdk.android.PushChannelConfiguration
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.webengage.sdk.android.actions.database.ReportingStrategy
import javax.inject.Inject
import timber.log.Timber

class WebEngageInitializer @Inject constructor() : AppInitializer {

    /**
     * Builds the default push channel, named after the app_name string, with vibration on.
     */
    private fun createPushChannelConfiguration(application: Application): PushChannelConfiguration {
        val builder = PushChannelConfiguration.Builder()
            .setNotificationChannelName(application.getString(R.string.app_name))
            .setNotificationChannelVibration(true)

        // Importance and lock-screen visibility are set only on API 24 and above. Older devices
        // keep the builder defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setNotificationChannelImportance(NotificationManager.IMPORTANCE_DEFAULT)
            builder.setNotificationChannelLockScreenVisibility(Notification.VISIBILITY_PUBLIC)
        }

        return builder.build()
    }

    override fun init(application: Application) {
        // An empty event list or a disabled flag ends init here. In that case no lifecycle
        // callbacks are registered and Crashlytics gets no user id.
        if (AppSettings.webEngageEvents.isEmpty() || !AppSettings.isWebEngageEnabled) {
            Timber.d("AppSettings.webEngageEvents is empty, skipping initialization")
            return
        }

        val webEngageConfig =
            WebEngageConfig.Builder().setWebEngageKey(application.getString(R.string.webEngageToken))
                .setDefaultPushChannelConfiguration(createPushChannelConfiguration(application))
                .setPushSmallIcon(App.instance.notificationResId)
                .setPushLargeIcon(
                    App.instance.launcherResId
                )
                .setEventReportingStrategy(ReportingStrategy.FORCE_SYNC)
                .build()
        application.registerActivityLifecycleCallbacks(
            WebEngageLifecycleCallbacks(
                application,
                webEngageConfig
            )
        )

        // The username goes to Crashlytics only for a logged-in user whose username is non-null.
        // In every other case no user id is set here.
        if (UserManager.isUserLoggedIn()) {
            UserManager.username?.run {
                FirebaseCrashlytics.getInstance().setUserId(this)
            }
        }
    }

    /**
     * Forwards activity start and stop events to the WebEngage base class only while
     * AppSettings.isWebEngageEnabled is true at that moment. Turning the flag off later therefore
     * stops this forwarding without unregistering the callbacks.
     */
    private class WebEngageLifecycleCallbacks(context: Context, webEngageConfig: WebEngageConfig) :
        WebEngageActivityLifeCycleCallbacks(
            context,
            webEngageConfig
        ) {

        override fun onActivityStarted(activity: Activity) {
            if (AppSettings.isWebEngageEnabled) {
                super.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (AppSettings.isWebEngageEnabled) {
                super.onActivityStopped(activity)
            }
        }
    }
}
