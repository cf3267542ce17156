// Stand-in for Google Analytics v4's Tracker, because play-services-analytics-impl is not served
// here. A sent hit is the tracker's own fields (the screen name under "&cd") merged with the hit's
// parameters; it is recorded in GoogleAnalytics.getSentHits() and sent nowhere.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {

  private final GoogleAnalytics analytics;
  private final Map<String, String> fields = new LinkedHashMap<>();

  Tracker(GoogleAnalytics analytics) {
    this.analytics = analytics;
  }

  public void setScreenName(String screenName) {
    fields.put("&cd", screenName);
  }

  public void send(Map<String, String> params) {
    Map<String, String> hit = new LinkedHashMap<>(fields);
    hit.putAll(params);
    analytics.record(hit);
  }
}
