// Stand-in for the Metrix SDK (ir.metrix.sdk), because that SDK is not served by any registry.
package ir.metrix.sdk;

public enum MetrixCurrency {
  USD,
  IRR
}
