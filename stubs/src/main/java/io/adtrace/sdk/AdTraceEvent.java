// Stand-in for the AdTrace SDK (io.adtrace.sdk), because that SDK is not served by any registry.
// An event to track, kept as given.
package io.adtrace.sdk;

public class AdTraceEvent {

  private final String eventToken;
  private Double revenue;
  private String currency;

  public AdTraceEvent(String eventToken) {
    this.eventToken = eventToken;
  }

  public void setRevenue(double revenue, String currency) {
    this.revenue = revenue;
    this.currency = currency;
  }

  public String getCurrency() {
    return currency;
  }
}
