// Stand-in for the AdTrace SDK (io.adtrace.sdk), because that SDK is not served by any registry.
// An install attribution. The stand-in never receives one from a server; a test can build one and
// hand it to the listener in AdTrace.getConfig().
package io.adtrace.sdk;

public class AdTraceAttribution {
  public String trackerToken;
  public String trackerName;
  public String network;
  public String campaign;
  public String adgroup;
  public String creative;
  public String clickLabel;
  public String adid;
}
