/*
 * Initializes Kotpref with the Application and sets the injected Gson for its gson-backed
 * preferences; AppInitializers runs it after Firebase, Prefs and Timber.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import javax.inject.Inject

class KotPrefInitializer @Inject constructor(
        private val gson: Gson
) : AppInitializer {

    override fun init(application: Application) {
        Kotpref.init(application)
        Kotpref.gson = gson
    }
}
