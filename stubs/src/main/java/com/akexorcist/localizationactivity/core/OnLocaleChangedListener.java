// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity), because that library is
// not served by any registry. Told around a language change: onBeforeLocaleChanged once the new
// language is stored (getLanguage already answers it), onAfterLocaleChanged once it is applied
// and the activity is being recreated.
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
  void onBeforeLocaleChanged();

  void onAfterLocaleChanged();
}
