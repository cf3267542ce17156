// Stand-in for LocalizationActivity's activity delegate (com.akexorcist.localizationactivity),
// because that library is not served by any registry. The chosen language is stored in
// SharedPreferences; updateConfigurationLocale gives the configuration to attach with it,
// getResources/getApplicationContext put it on those resources, and setLanguage stores a new one,
// tells the listeners and recreates the activity. onResume recreates an activity created under
// another language.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {

  private final Activity activity;
  private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
  private Locale createdLanguage;

  public LocalizationActivityDelegate(Activity activity) {
    this.activity = activity;
  }

  public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
    listeners.add(listener);
  }

  public void onCreate() {
    createdLanguage = LanguageSetting.getLanguage(activity);
  }

  public void onResume(Context context) {
    if (createdLanguage != null && !createdLanguage.equals(LanguageSetting.getLanguage(context))) {
      activity.recreate();
    }
  }

  /** The configuration, from the given base context's, to apply to the activity; it carries the language. */
  public Configuration updateConfigurationLocale(Context context) {
    return LanguageSetting.configurationWith(context, LanguageSetting.getLanguage(context));
  }

  public Locale getLanguage(Context context) {
    return LanguageSetting.getLanguage(context);
  }

  public void setLanguage(Context context, String language) {
    setLanguage(context, new Locale(language));
  }

  public void setLanguage(Context context, String language, String country) {
    setLanguage(context, new Locale(language, country));
  }

  public void setLanguage(Context context, Locale locale) {
    if (locale.equals(LanguageSetting.getLanguage(context))) {
      return;
    }
    LanguageSetting.setLanguage(context, locale);
    for (OnLocaleChangedListener listener : new ArrayList<>(listeners)) {
      listener.onBeforeLocaleChanged();
    }
    LanguageSetting.apply(context.getApplicationContext().getResources(), locale);
    createdLanguage = locale;
    activity.recreate();
    for (OnLocaleChangedListener listener : new ArrayList<>(listeners)) {
      listener.onAfterLocaleChanged();
    }
  }

  public Resources getResources(Resources resources) {
    return LanguageSetting.apply(resources, LanguageSetting.getLanguage(activity));
  }

  public Context getApplicationContext(Context applicationContext) {
    LanguageSetting.apply(applicationContext.getResources(), LanguageSetting.getLanguage(applicationContext));
    return applicationContext;
  }
}
