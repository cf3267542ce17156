// Stand-in for the WebEngage SDK (com.webengage.sdk.android), because that SDK is not served by any
// registry. The push notification channel settings, kept as given.
package com.webengage.sdk.android;

public class PushChannelConfiguration {

  private final String notificationChannelName;
  private final boolean notificationChannelVibration;
  private final int notificationChannelImportance;
  private final int notificationChannelLockScreenVisibility;

  private PushChannelConfiguration(Builder builder) {
    notificationChannelName = builder.notificationChannelName;
    notificationChannelVibration = builder.notificationChannelVibration;
    notificationChannelImportance = builder.notificationChannelImportance;
    notificationChannelLockScreenVisibility = builder.notificationChannelLockScreenVisibility;
  }

  public static class Builder {
    private String notificationChannelName;
    private boolean notificationChannelVibration;
    private int notificationChannelImportance;
    private int notificationChannelLockScreenVisibility;

    public Builder setNotificationChannelName(String name) {
      notificationChannelName = name;
      return this;
    }

    public Builder setNotificationChannelVibration(boolean vibration) {
      notificationChannelVibration = vibration;
      return this;
    }

    public Builder setNotificationChannelImportance(int importance) {
      notificationChannelImportance = importance;
      return this;
    }

    public Builder setNotificationChannelLockScreenVisibility(int visibility) {
      notificationChannelLockScreenVisibility = visibility;
      return this;
    }

    public PushChannelConfiguration build() {
      return new PushChannelConfiguration(this);
    }
  }
}
