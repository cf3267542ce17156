/*
 * Applies a locale to a context's resource configuration and returns the result wrapped in this
 * ContextWrapper subclass. From API 24 it also sets the process-wide default LocaleList. From API
 * 25 it returns a new configuration context; on older versions it updates the given context's
 * resources in place and wraps the original context.
 */
package com.melvonex.app.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {
    companion object {
        fun updateLocale(context: Context, newLocale: Locale): ContextUtils {
            val res = context.resources
            val config = res.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)

            } else {
                config.locale = newLocale
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val configContext: Context = context.createConfigurationContext(config)
                return ContextUtils(configContext)
            } else {
                res.updateConfiguration(config, res.displayMetrics)
                return ContextUtils(context)

            }
        }
    }
}
