// Stand-in for the self-hosted OneSignal fork's OneSignal.setBaseUrl and OneSignal.setUuid, because
// that fork is not served and the served OneSignal 4.6.3 has neither call. It keeps the values it
// is given, for the app's code to read, and sends nothing.
package com.onesignal;

public final class OneSignalSelfHosted {

  private static String baseUrl;
  private static String uuid;

  private OneSignalSelfHosted() {}

  public static synchronized void setBaseUrl(String url) {
    baseUrl = url;
  }

  public static synchronized String getBaseUrl() {
    return baseUrl;
  }

  public static synchronized void setUuid(String id) {
    uuid = id;
  }

  public static synchronized String getUuid() {
    return uuid;
  }
}
