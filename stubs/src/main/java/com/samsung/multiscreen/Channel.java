// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. Only the channel listener types are here.
package com.samsung.multiscreen;

public class Channel {

  Channel() {}

  public interface OnConnectListener {
    void onConnect(Client client);
  }

  public interface OnDisconnectListener {
    void onDisconnect(Client client);
  }

  public interface OnErrorListener {
    void onError(Error error);
  }
}
