// Stand-in for the WebEngage SDK (com.webengage.sdk.android), because that SDK is not served by any
// registry. The SDK settings, kept as given.
package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.database.ReportingStrategy;

public class WebEngageConfig {

  private final String webEngageKey;
  private final PushChannelConfiguration defaultPushChannelConfiguration;
  private final int pushSmallIcon;
  private final int pushLargeIcon;
  private final ReportingStrategy eventReportingStrategy;

  private WebEngageConfig(Builder builder) {
    webEngageKey = builder.webEngageKey;
    defaultPushChannelConfiguration = builder.defaultPushChannelConfiguration;
    pushSmallIcon = builder.pushSmallIcon;
    pushLargeIcon = builder.pushLargeIcon;
    eventReportingStrategy = builder.eventReportingStrategy;
  }

  public static class Builder {
    private String webEngageKey;
    private PushChannelConfiguration defaultPushChannelConfiguration;
    private int pushSmallIcon;
    private int pushLargeIcon;
    private ReportingStrategy eventReportingStrategy;

    public Builder setWebEngageKey(String key) {
      webEngageKey = key;
      return this;
    }

    public Builder setDefaultPushChannelConfiguration(PushChannelConfiguration configuration) {
      defaultPushChannelConfiguration = configuration;
      return this;
    }

    public Builder setPushSmallIcon(int icon) {
      pushSmallIcon = icon;
      return this;
    }

    public Builder setPushLargeIcon(int icon) {
      pushLargeIcon = icon;
      return this;
    }

    public Builder setEventReportingStrategy(ReportingStrategy strategy) {
      eventReportingStrategy = strategy;
      return this;
    }

    public WebEngageConfig build() {
      return new WebEngageConfig(this);
    }
  }
}
