// Stand-in for the Metrix SDK (ir.metrix.sdk), because that SDK is not served by any registry. An
// install attribution. The stand-in never receives one from a server; a test can build one and hand
// it to the listener in Metrix.getConfig().
package ir.metrix.sdk.network.model;

public class AttributionModel {

  public enum AttributionStatus {
    ATTRIBUTED,
    NOT_ATTRIBUTED_YET
  }

  public String trackerToken;
  public String acquisitionAd;
  public String acquisitionAdSet;
  public String acquisitionCampaign;
  public String acquisitionSource;
  public AttributionStatus attributionStatus;
}
