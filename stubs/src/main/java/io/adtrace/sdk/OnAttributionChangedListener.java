// Stand-in for the AdTrace SDK (io.adtrace.sdk), because that SDK is not served by any registry.
package io.adtrace.sdk;

public interface OnAttributionChangedListener {
  void onAttributionChanged(AdTraceAttribution attribution);
}
