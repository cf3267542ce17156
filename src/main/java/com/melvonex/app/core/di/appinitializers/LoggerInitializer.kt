/*
 * An AppInitializer whose init does nothing with the Application.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import javax.inject.Inject

class LoggerInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
    }
}
