/*
 * Configures the shared Prefs helper at startup with the application context, private mode, the
 * package name as the preferences name, and default shared preferences turned on.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.melvonex.androidcore.commons.Prefs
import javax.inject.Inject

class PrefsInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        val builder = Prefs.Builder()
        builder.setContext(application).setMode(MODE_PRIVATE)
            .setPrefsName(application.packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }
}
