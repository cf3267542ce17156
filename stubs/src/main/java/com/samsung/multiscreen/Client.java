// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. The party at the other end of a channel.
package com.samsung.multiscreen;

public class Client {

  private final String name;

  Client(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "Client(" + name + ")";
  }
}
