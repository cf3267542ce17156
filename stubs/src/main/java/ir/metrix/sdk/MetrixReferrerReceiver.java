// Stand-in for the Metrix SDK (ir.metrix.sdk), because that SDK is not served by any registry.
// Notes the install referrer of the broadcast (extra "referrer") in Metrix.getInstance().
package ir.metrix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MetrixReferrerReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Metrix.getInstance().addReferrer(intent.getStringExtra("referrer"));
  }
}
