// Stand-in for the WebEngage SDK (com.webengage.sdk.android), because that SDK is not served by any
// registry. The user's id and attributes are kept here and sent nowhere. The fixed attributes are
// kept under "email", "phone" and "first_name".
package com.webengage.sdk.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class User {

  private String userId;
  private final Map<String, Object> attributes = new LinkedHashMap<>();

  User() {}

  public synchronized void login(String userId) {
    this.userId = userId;
  }

  public synchronized void logout() {
    userId = null;
    attributes.clear();
  }

  public void setEmail(String email) {
    setAttribute("email", email);
  }

  public void setPhoneNumber(String phoneNumber) {
    setAttribute("phone", phoneNumber);
  }

  public void setFirstName(String firstName) {
    setAttribute("first_name", firstName);
  }

  public synchronized void setAttribute(String key, String value) {
    attributes.put(key, value);
  }

  public synchronized String getUserId() {
    return userId;
  }

  public synchronized Map<String, Object> getAttributes() {
    return new LinkedHashMap<>(attributes);
  }
}
