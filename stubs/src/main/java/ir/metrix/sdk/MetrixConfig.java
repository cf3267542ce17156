// Stand-in for the Metrix SDK (ir.metrix.sdk), because that SDK is not served by any registry. The
// SDK settings and listeners, kept as given.
package ir.metrix.sdk;

import android.app.Application;

public class MetrixConfig {

  private final Application application;
  private final String appId;
  private OnAttributionChangedListener onAttributionChangedListener;
  private OnReceiveUserIdListener onReceiveUserIdListener;

  public MetrixConfig(Application application, String appId) {
    this.application = application;
    this.appId = appId;
  }

  public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    onAttributionChangedListener = listener;
  }

  public void setOnReceiveUserIdListener(OnReceiveUserIdListener listener) {
    onReceiveUserIdListener = listener;
  }

  public OnAttributionChangedListener getOnAttributionChangedListener() {
    return onAttributionChangedListener;
  }

  public Application getApplication() {
    return application;
  }
}
