/*
 * Hands the Application to CacheManager.initialize; AppInitializers runs it after Firebase, Prefs,
 * Timber and KotPref when present.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.utils.cache.CacheManager
import javax.inject.Inject

class CacheManagerInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        CacheManager.initialize(application)
    }
}
