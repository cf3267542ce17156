/*
 * Creates the app-wide analytics and messaging clients once per application graph. Each provider
 * is @Singleton, so the first injection creates the object and later ones reuse it. Keys and
 * tokens come from string resources, and none are written in code.
 */
package com.melvonex.app.core.di.modules

import android.app.Application
import android.content.Context
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.app.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.WebEngage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideGoogleAnalytics(context: Context): Tracker =
            GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker)

    @Provides
    @Singleton
    fun provideWebEngageAnalytics(): Analytics = WebEngage.get().analytics()

    @Provides
    @Singleton
    fun provideAppEventsHandler(application: Application): AppEventsHandler {
        // Each apply call reads its token from resources on the Application, so a missing resource
        // fails when this singleton is first requested, not at startup.
        return (AppEventsHandler()
                .build(application)
                .applyPixel(application.getString(R.string.facebook_app_id))
                .applySegmentino(
                        application.getString(R.string.segmentinoToken),
                        application.getString(R.string.segmentinoJwt)
                )
                .applyYandex(
                        application.getString(R.string.yandexToken)
                ))
    }

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging {
        // FirebaseMessaging.getInstance works against the default FirebaseApp, which must already
        // exist when this is first injected.
        return FirebaseMessaging.getInstance()
    }
}
