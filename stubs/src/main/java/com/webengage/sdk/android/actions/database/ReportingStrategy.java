// Stand-in for the WebEngage SDK (com.webengage.sdk.android), because that SDK is not served by any
// registry. How events would be reported; the stand-in reports nothing anywhere.
package com.webengage.sdk.android.actions.database;

public enum ReportingStrategy {
  FORCE_SYNC
}
