/*
 * Starts Stetho with default settings only when the application, cast to App, reports isUserAGoat
 * as true. The cast throws if the Application is not an App.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.app.App
import com.facebook.stetho.Stetho
import javax.inject.Inject

class StethoInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        if ((application as App).isUserAGoat) {
            Stetho.initializeWithDefaults(application)
        }
    }
}
