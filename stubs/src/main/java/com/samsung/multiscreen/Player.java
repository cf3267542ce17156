// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. Base of the TV-side players.
package com.samsung.multiscreen;

public class Player {

  Player() {}

  public enum RepeatMode {
    OFF,
    ONE,
    ALL
  }
}
