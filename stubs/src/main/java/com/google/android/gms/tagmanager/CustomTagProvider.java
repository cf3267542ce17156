// Stand-in for Google Tag Manager's CustomTagProvider interface, because the tagmanager artifacts
// are not served here.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
  void execute(Map<String, Object> map);
}
