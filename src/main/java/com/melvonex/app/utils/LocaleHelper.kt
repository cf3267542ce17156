/*
 * Wraps a localization library delegate for one activity, forwarding resource, context and
 * language calls to it. The chosen language code is persisted in default shared preferences. The
 * hosting activity drives it through the onActivity methods: attaching applies the delegate's
 * locale configuration, creation registers this object as locale listener, and resume sets layout
 * direction before the delegate resumes. Around a language change, the current code is saved and
 * the application is then given a localized application context. Companion helpers read the stored
 * code without an instance, falling back to Persian, and choose font asset paths from it.
 */
package com.melvonex.app.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.preference.PreferenceManager
import android.view.View
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.melvonex.app.app.App
import timber.log.Timber
import java.util.Locale

class LocaleHelper(val activity: Activity) : OnLocaleChangedListener {

    private val localizationDelegate = LocalizationActivityDelegate(activity)

    enum class AppLanguage(val localeCode: String) {
        PERSIAN("fa"), ENGLISH("en"), ARABIC("ar")
    }

    /**
     * Read from the delegate on every access, so it reflects the latest setLanguage call.
     */
    public val currentLanguage: Locale
        get() = localizationDelegate.getLanguage(activity)

    fun getResources(resources: Resources): Resources {
        return localizationDelegate.getResources(resources)
    }

    fun getAppContext(applicationContext: Context): Context {
        return localizationDelegate.getApplicationContext(applicationContext)
    }

    fun setLanguage(locale: Locale) {
        localizationDelegate.setLanguage(activity, locale)
    }

    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(activity, language)
    }

    fun setLanguage(language: String, country: String) {
        localizationDelegate.setLanguage(activity, language, country)
    }

    fun onActivityAttachedContext(newBase: Context) {
        val updateConfigurationLocale = localizationDelegate.updateConfigurationLocale(newBase)
        // Overrides the activity configuration with the delegate's locale, so resources resolve in
        // the chosen language.
        activity.applyOverrideConfiguration(updateConfigurationLocale)
    }

    fun onActivityCreated() {
        localizationDelegate.onCreate()
        // Registering this object makes the delegate call onBeforeLocaleChanged and
        // onAfterLocaleChanged.
        localizationDelegate.addOnLocaleChangedListener(this)
    }

    fun onActivityResumed() {
        applyLayoutDirection(currentLanguage.language)
        localizationDelegate.onResume(activity)
    }

    /**
     * Only the English code gives left-to-right; Persian, Arabic and any other code give
     * right-to-left.
     */
    private fun applyLayoutDirection(language: String) {
        activity.window.decorView.layoutDirection =
            if (language == LocaleHelper.AppLanguage.ENGLISH.localeCode) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
    }

    override fun onBeforeLocaleChanged() {
        // Stores the delegate's current language code under the key the companion readers use.
        getPreferences(activity)
            .edit()
            .putString(KEY_CURRENT_LOCALE, currentLanguage.language)
            .apply()
    }

    override fun onAfterLocaleChanged() {
        // Gives the application a context localized by the delegate.
        App.instance.onLocaleUpdated(getAppContext(activity.applicationContext))
    }

    /**
     * @return true if user has never selected a language yet
     */
    fun noLanguageIsSelectedYet(context: Context): Boolean {
        // True only when nothing is stored; the Persian fallback in getCurrentStoredLocale does
        // not count as a selection.
        return getCurrentStoredLocaleCode(context) == null
    }

    companion object {
        private const val KEY_CURRENT_LOCALE = "key_current_locale"

        private fun getPreferences(context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }

        fun getCurrentStoredLocale(context: Context): Locale {
            // Absent preference falls back to Persian, so this never returns null.
            val localeCode = getCurrentStoredLocaleCode(context) ?: AppLanguage.PERSIAN.localeCode
            return Locale(localeCode)
        }

        fun getCurrentStoredLocaleCode(context: Context): String? {
            return getPreferences(context).getString(KEY_CURRENT_LOCALE, null)
        }

        @Suppress("UNUSED")
        fun toPersianDigits(input: String?): String? {
            if (input == null)
                return input
            var buf = ""
            for (i in 0 until input.length) {
                val ch = input[i]
                val digit = ch.code
                if (digit in 48..57) {
                    buf += (1728 + digit).toChar()
                } else {
                    buf += digit.toChar()
                }
            }
            Timber.tag("PersianDigit").i("input[%s] result[%s]", input, buf)
            return buf
        }

        fun getFontPath(context: Context): String {
            val currentLocale = getCurrentStoredLocaleCode(context)
            Timber.d("getFontPath() called with: context = [$context], currentLocale:[$currentLocale]")
            // Only a stored "en" selects the English font; a null or any other code selects the
            // other font.
            return when(currentLocale) {
                "en" -> "fonts/Product_Sans_Bold.ttf"
                else -> "fonts/SansMobile(FaNum)_Bold.ttf"
            }
        }

        /**
         * Same mapping as getFontPath, without logging.
         */
        fun getBoldFontPath(context: Context): String {
            val currentLocale = getCurrentStoredLocaleCode(context)
            return when(currentLocale) {
                "en" -> "fonts/Product_Sans_Bold.ttf"
                else -> "fonts/SansMobile(FaNum)_Bold.ttf"
            }
        }
    }
}
