// Stand-in for the Metrix SDK (ir.metrix.sdk), because that SDK is not served by any registry.
package ir.metrix.sdk;

import ir.metrix.sdk.network.model.AttributionModel;

public interface OnAttributionChangedListener {
  void onAttributionChanged(AttributionModel model);
}
