// Stand-in for the AdTrace SDK (io.adtrace.sdk), because that SDK is not served by any registry.
// The SDK settings and the attribution listener, kept as given.
package io.adtrace.sdk;

import android.content.Context;

public class AdTraceConfig {

  private final Context context;
  private final String appToken;
  private final String environment;
  private OnAttributionChangedListener onAttributionChangedListener;

  public AdTraceConfig(Context context, String appToken, String environment) {
    this.context = context;
    this.appToken = appToken;
    this.environment = environment;
  }

  public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    onAttributionChangedListener = listener;
  }

  public OnAttributionChangedListener getOnAttributionChangedListener() {
    return onAttributionChangedListener;
  }

  public Context getContext() {
    return context;
  }
}
