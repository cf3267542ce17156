// Stand-in for Google Analytics v4 (com.google.android.gms.analytics), because
// play-services-analytics-impl is not served here. Nothing leaves the device: every hit a tracker
// sends is kept in a list that tests can read with getSentHits().
package com.google.android.gms.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GoogleAnalytics {

  private static GoogleAnalytics instance;

  private final List<Map<String, String>> sentHits = new ArrayList<>();

  private GoogleAnalytics() {}

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  /** The tracker configuration resource is not read. */
  public Tracker newTracker(int configResId) {
    return new Tracker(this);
  }

  /** Every hit sent by this instance's trackers, oldest first. */
  public synchronized List<Map<String, String>> getSentHits() {
    return new ArrayList<>(sentHits);
  }

  synchronized void record(Map<String, String> hit) {
    sentHits.add(hit);
  }
}
