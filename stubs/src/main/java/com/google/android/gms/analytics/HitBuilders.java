// Stand-in for Google Analytics v4's HitBuilders, because play-services-analytics-impl is not
// served here. A screen view hit carries its hit type under "&t".
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

  public static class ScreenViewBuilder {
    public Map<String, String> build() {
      Map<String, String> hit = new LinkedHashMap<>();
      hit.put("&t", "screenview");
      return hit;
    }
  }
}
