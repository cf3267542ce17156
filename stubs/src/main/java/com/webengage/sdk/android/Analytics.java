// Stand-in for the WebEngage SDK (com.webengage.sdk.android), because that SDK is not served by any
// registry. Events and screens are recorded, oldest first, and sent nowhere.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Analytics {

  /** One tracked event: its name and attributes. */
  public static final class TrackedEvent {
    public final String name;
    public final Map<String, Object> attributes;

    TrackedEvent(String name, Map<String, Object> attributes) {
      this.name = name;
      this.attributes = attributes;
    }

    @Override
    public String toString() {
      return name + attributes;
    }
  }

  private final List<TrackedEvent> events = new ArrayList<>();
  private final List<String> screens = new ArrayList<>();

  Analytics() {}

  public synchronized void track(String eventName, Map<String, ? extends Object> attributes) {
    events.add(new TrackedEvent(eventName, Collections.unmodifiableMap(new LinkedHashMap<>(attributes))));
  }

  public synchronized void screenNavigated(String screenName) {
    screens.add(screenName);
  }

  public synchronized List<TrackedEvent> getTrackedEvents() {
    return new ArrayList<>(events);
  }
}
