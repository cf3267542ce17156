// Stand-in for the WebEngage SDK (com.webengage.sdk.android), because that SDK is not served by any
// registry. One in-process instance records what the app gives it (events, screens, user data,
// push registration ids, received push payloads, the config from the lifecycle callbacks) and sends
// nothing anywhere.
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
  private WebEngageConfig config;
  private String startedActivity;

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

  public synchronized List<String> getRegistrationIds() {
    return new ArrayList<>(registrationIds);
  }

  public synchronized List<Map<String, String>> getReceivedMessages() {
    return new ArrayList<>(receivedMessages);
  }

  public synchronized WebEngageConfig getConfig() {
    return config;
  }

  /** The class name of the activity last started and not yet stopped, or null. */
  public synchronized String getStartedActivity() {
    return startedActivity;
  }

  synchronized void setConfig(WebEngageConfig config) {
    this.config = config;
  }

  synchronized void setStartedActivity(String startedActivity) {
    this.startedActivity = startedActivity;
  }
}
