// Stand-in for the Metrix SDK (ir.metrix.sdk), because that SDK is not served by any registry. It
// records what the app gives it (the config, events, revenues, install referrers) and sends nothing
// anywhere.
package ir.metrix.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Metrix {

  /** One recorded revenue. */
  public static final class Revenue {
    public final String slug;
    public final double amount;
    public final MetrixCurrency currency;
    public final String info;

    Revenue(String slug, double amount, MetrixCurrency currency, String info) {
      this.slug = slug;
      this.amount = amount;
      this.currency = currency;
      this.info = info;
    }
  }

  private static final Metrix INSTANCE = new Metrix();
  private static MetrixConfig config;

  private final List<String> events = new ArrayList<>();
  private final List<Revenue> revenues = new ArrayList<>();
  private final List<String> referrers = new ArrayList<>();

  private Metrix() {}

  public static synchronized void onCreate(MetrixConfig metrixConfig) {
    config = metrixConfig;
  }

  public static synchronized MetrixConfig getConfig() {
    return config;
  }

  public static Metrix getInstance() {
    return INSTANCE;
  }

  public synchronized void newEvent(String slug) {
    events.add(slug);
  }

  public synchronized void newRevenue(String slug, double amount, MetrixCurrency currency, String info) {
    revenues.add(new Revenue(slug, amount, currency, info));
  }

  synchronized void addReferrer(String referrer) {
    referrers.add(referrer);
  }

  public synchronized List<String> getEvents() {
    return new ArrayList<>(events);
  }

  public synchronized List<String> getReferrers() {
    return new ArrayList<>(referrers);
  }
}
