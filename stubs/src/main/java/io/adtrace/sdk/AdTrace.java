// Stand-in for the AdTrace SDK (io.adtrace.sdk), because that SDK is not served by any registry.
// It records what the app gives it (the config, the enabled flag, whether the app is in the
// foreground, tracked events, install referrers) and sends nothing anywhere.
package io.adtrace.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AdTrace {

  private static AdTraceConfig config;
  private static boolean enabled = true;
  private static boolean resumed;
  private static final List<AdTraceEvent> trackedEvents = new ArrayList<>();
  private static final List<String> referrers = new ArrayList<>();

  private AdTrace() {}

  public static synchronized void onCreate(AdTraceConfig adTraceConfig) {
    config = adTraceConfig;
  }

  public static synchronized void onResume() {
    resumed = true;
  }

  public static synchronized void onPause() {
    resumed = false;
  }

  public static synchronized void setEnabled(boolean isEnabled) {
    enabled = isEnabled;
  }

  /** A disabled SDK drops the event. */
  public static synchronized void trackEvent(AdTraceEvent event) {
    if (enabled) {
      trackedEvents.add(event);
    }
  }

  static synchronized void addReferrer(String referrer) {
    referrers.add(referrer);
  }

  public static synchronized AdTraceConfig getConfig() {
    return config;
  }

  public static synchronized boolean isEnabled() {
    return enabled;
  }

  public static synchronized List<AdTraceEvent> getTrackedEvents() {
    return new ArrayList<>(trackedEvents);
  }

  public static synchronized List<String> getReferrers() {
    return new ArrayList<>(referrers);
  }
}
