// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. There is no network discovery: the "network" is a static list of TVs
// that tests fill with addService(Service) and empty with removeService(Service). A running
// search reports each listed TV as found, and reports later additions and removals. Listener
// calls are posted to the main looper.
package com.samsung.multiscreen;

import java.util.ArrayList;
import java.util.List;

public class Search {

  private static final List<Service> NETWORK = new ArrayList<>();
  private static final List<Search> RUNNING = new ArrayList<>();

  private boolean searching;
  private OnServiceFoundListener onServiceFoundListener;
  private OnServiceLostListener onServiceLostListener;
  private OnStartListener onStartListener;
  private OnStopListener onStopListener;

  Search() {}

  public static synchronized void addService(Service service) {
    NETWORK.add(service);
    for (Search search : new ArrayList<>(RUNNING)) {
      search.found(service);
    }
  }

  public static synchronized void removeService(Service service) {
    if (NETWORK.remove(service)) {
      for (Search search : new ArrayList<>(RUNNING)) {
        search.lost(service);
      }
    }
  }

  public void start() {
    synchronized (Search.class) {
      if (searching) {
        return;
      }
      searching = true;
      RUNNING.add(this);
      Service.post(() -> {
        if (onStartListener != null) {
          onStartListener.onStart();
        }
      });
      for (Service service : NETWORK) {
        found(service);
      }
    }
  }

  public void stop() {
    synchronized (Search.class) {
      if (!searching) {
        return;
      }
      searching = false;
      RUNNING.remove(this);
      Service.post(() -> {
        if (onStopListener != null) {
          onStopListener.onStop();
        }
      });
    }
  }

  public boolean isSearching() {
    return searching;
  }

  private void found(Service service) {
    Service.post(() -> {
      if (searching && onServiceFoundListener != null) {
        onServiceFoundListener.onFound(service);
      }
    });
  }

  private void lost(Service service) {
    Service.post(() -> {
      if (searching && onServiceLostListener != null) {
        onServiceLostListener.onLost(service);
      }
    });
  }

  public void setOnServiceFoundListener(OnServiceFoundListener listener) {
    onServiceFoundListener = listener;
  }

  public void setOnServiceLostListener(OnServiceLostListener listener) {
    onServiceLostListener = listener;
  }

  public void setOnStartListener(OnStartListener listener) {
    onStartListener = listener;
  }

  public void setOnStopListener(OnStopListener listener) {
    onStopListener = listener;
  }

  public interface OnServiceFoundListener {
    void onFound(Service service);
  }

  public interface OnServiceLostListener {
    void onLost(Service service);
  }

  public interface OnStartListener {
    void onStart();
  }

  public interface OnStopListener {
    void onStop();
  }
}
