// Stand-in for the WebEngage SDK (com.webengage.sdk.android), because that SDK is not served by any
// registry. One in-process instance records what the app gives it (events, screens, user data,
// push registration ids, received push payloads) and sends nothing anywhere.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebEngage {

  private static final WebEngage INSTANCE = new WebEngage();

  private final Analytics analytics = new Analytics();
  private final User user = new User();
  private final List<String> registrationIds = new ArrayList<>();
  private final List<Map<String, String>> receivedMessages = new ArrayList<>();

  private WebEngage() {}

  public static WebEngage get() {
    return INSTANCE;
  }

  public Analytics analytics() {
    return analytics;
  }

  public User user() {
    return user;
  }

  public synchronized void setRegistrationID(String registrationId) {
    registrationIds.add(registrationId);
  }

  public synchronized void receive(Map<String, String> data) {
    receivedMessages.add(new HashMap<>(data));
  }
}
