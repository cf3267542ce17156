/*
 * Application base that, when created, stores itself in a companion reference, makes a main-looper
 * Handler and builds Prefs in private mode named after the package; the goat flag is then kept in
 * Prefs, defaulting to false.
 */
package com.melvonex.androidcore.config

import android.content.Context
import android.os.Handler
import androidx.multidex.MultiDexApplication
import com.melvonex.androidcore.commons.Constants
import com.melvonex.androidcore.commons.Prefs

abstract class BaseAppConfig : MultiDexApplication() {

    @Volatile
    var applicationHandler: Handler? = null

    override fun onCreate() {
        super.onCreate()

        rootInstance = this

        applicationHandler = Handler(applicationContext.mainLooper)

        Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(packageName)
                .setUseDefaultSharedPreference(true)
                .build()

    }

    fun isUserAGoat(): Boolean {
        return Prefs.getBoolean(Constants.KEY_GOAT_ENABLED, false)
    }

    fun toggleGoatStatus(isEnabled: Boolean) {
        Prefs.putBoolean(Constants.KEY_GOAT_ENABLED, isEnabled)
    }

    companion object {

        /**
         * Reading this before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var rootInstance: BaseAppConfig
    }

}
