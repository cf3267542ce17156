// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. An error reported by a TV.
package com.samsung.multiscreen;

public class Error {

  private final String message;

  public Error(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "Error(" + message + ")";
  }
}
