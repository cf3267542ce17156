// Stand-in for LocalizationActivity's application delegate (com.akexorcist.localizationactivity),
// because that library is not served by any registry. It gives the application a base context
// whose configuration carries the chosen language, and keeps that language on the application's
// resources.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import java.util.Locale;

public class LocalizationApplicationDelegate {

  /** The language used while none has been chosen. */
  public void setDefaultLanguage(Context context, Locale locale) {
    LanguageSetting.setDefaultLanguage(locale);
  }

  public Context attachBaseContext(Context context) {
    Locale locale = LanguageSetting.getLanguage(context);
    return context.createConfigurationContext(LanguageSetting.configurationWith(context, locale));
  }

  public Context getApplicationContext(Context applicationContext) {
    LanguageSetting.apply(applicationContext.getResources(), LanguageSetting.getLanguage(applicationContext));
    return applicationContext;
  }

  /** A system configuration change resets the locale; this puts the chosen one back. */
  public void onConfigurationChanged(Context context) {
    LanguageSetting.apply(context.getResources(), LanguageSetting.getLanguage(context));
  }
}
