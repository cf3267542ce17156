/*
 * Keeps one SharedPreferences in a singleton and reads or writes strings and booleans through it.
 * Builder gathers the context, file mode, file name and default flag, and build() stores the
 * chosen preferences. Every getter and setter uses that field, so any call before build() throws
 * UninitializedPropertyAccessException. A later build() replaces the stored instance.
 */
package com.melvonex.androidcore.commons

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Application-wide SharedPreferences, set up once by [Builder.build] before any read or write.
 */
object Prefs {

    private lateinit var preferences: SharedPreferences

    /**
     * The platform result is nullable, so the elvis operator keeps the return non-null.
     */
    fun getString(key: String, defValue: String): String = preferences.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String) {
        // apply() updates memory at once and writes the file in the background, reporting no
        // result.
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    class Builder {
        private var context: Context? = null
        /**
         * Ignored when the default preferences are used.
         */
        private var mode = ContextWrapper.MODE_PRIVATE
        private var prefsName: String? = null
        private var useDefault = false

        fun setContext(context: Context) = apply { this.context = context }

        fun setMode(mode: Int) = apply { this.mode = mode }

        fun setPrefsName(prefsName: String) = apply { this.prefsName = prefsName }

        fun setUseDefaultSharedPreference(useDefault: Boolean) = apply { this.useDefault = useDefault }

        /**
         * The default shared preferences win over the named file when both are asked for.
         */
        fun build() {
            val context = requireNotNull(context) { "Context not set, please set context before building the Prefs instance." }
            // With no name set, the package name serves as the file name.
            @Suppress("DEPRECATION")
            preferences = if (useDefault) PreferenceManager.getDefaultSharedPreferences(context)
            else context.getSharedPreferences(prefsName ?: context.packageName, mode)
        }
    }
}
