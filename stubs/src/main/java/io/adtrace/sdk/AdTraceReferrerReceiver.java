// Stand-in for the AdTrace SDK (io.adtrace.sdk), because that SDK is not served by any registry.
// Notes the install referrer of the broadcast (extra "referrer") in AdTrace.getReferrers().
package io.adtrace.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AdTraceReferrerReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    AdTrace.addReferrer(intent.getStringExtra("referrer"));
  }
}
