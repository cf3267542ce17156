/*
 * Runs every injected AppInitializer exactly once, forcing a fixed order for the core ones. That
 * order is Firebase, Prefs, Timber, KotPref, CacheManager, Stetho, then Surtur, each included only
 * if present in the set. All others follow in the set's iteration order.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import javax.inject.Inject

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {

    fun init(application: Application) {

        val sortedInitializers = mutableListOf<AppInitializer>()

        initializers.firstOrNull { it is FirebaseInitializer }?.let {
            sortedInitializers.add(it)
        }

        initializers.firstOrNull { it is PrefsInitializer }?.let {
            sortedInitializers.add(it)
        }

        initializers.firstOrNull { it is TimberInitializer }?.let {
            sortedInitializers.add(it)
        }

        initializers.firstOrNull { it is KotPrefInitializer }?.let {
            sortedInitializers.add(it)
        }

        initializers.firstOrNull { it is CacheManagerInitializer }?.let {
            sortedInitializers.add(it)
        }

        initializers.firstOrNull { it is StethoInitializer }?.let {
            sortedInitializers.add(it)
        }

        initializers.firstOrNull { it is SurturInitializer }?.let {
            sortedInitializers.add(it)
        }

        // The contains check stops prioritised instances from running twice; with Firebase, Glide
        // and Cast in the set, Firebase runs first, then Glide and Cast.
        initializers.forEach {
            if (!sortedInitializers.contains(it)) {
                sortedInitializers.add(it)
            }
        }


        sortedInitializers.forEach {
            it.init(application)
        }
    }


}
