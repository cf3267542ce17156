// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity), because that library is
// not served by any registry. Where the chosen language is kept (SharedPreferences
// "localization_language"), and how it is put on a Configuration or Resources.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

final class LanguageSetting {

  private static final String PREFERENCES = "localization_language";
  private static final String KEY_LANGUAGE = "language";
  private static final String KEY_COUNTRY = "country";

  private static Locale defaultLanguage = Locale.getDefault();

  private LanguageSetting() {}

  static void setDefaultLanguage(Locale locale) {
    defaultLanguage = locale;
  }

  /** The stored language, or the default language when none has been chosen. */
  static Locale getLanguage(Context context) {
    SharedPreferences preferences = preferences(context);
    String language = preferences.getString(KEY_LANGUAGE, null);
    if (language == null) {
      return defaultLanguage;
    }
    return new Locale(language, preferences.getString(KEY_COUNTRY, ""));
  }

  static void setLanguage(Context context, Locale locale) {
    preferences(context)
        .edit()
        .putString(KEY_LANGUAGE, locale.getLanguage())
        .putString(KEY_COUNTRY, locale.getCountry())
        .apply();
  }

  /** A copy of the context's configuration that carries the locale (and its layout direction). */
  static Configuration configurationWith(Context context, Locale locale) {
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(locale);
    configuration.setLayoutDirection(locale);
    return configuration;
  }

  /** Puts the locale on the resources' own configuration, if it is not already there. */
  @SuppressWarnings("deprecation")
  static Resources apply(Resources resources, Locale locale) {
    Configuration current = resources.getConfiguration();
    if (!locale.equals(current.getLocales().get(0))) {
      Configuration configuration = new Configuration(current);
      configuration.setLocale(locale);
      configuration.setLayoutDirection(locale);
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    return resources;
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }
}
