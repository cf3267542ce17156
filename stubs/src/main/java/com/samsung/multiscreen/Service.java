// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. A Service is a TV. There is no network discovery: a search finds only
// the TVs a caller (a test) has put on the stand-in network with Search.addService(Service).
// Answers are posted to the main looper, as the real SDK answers asynchronously.
package com.samsung.multiscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class Service {

  static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  private final String name;
  private final String type;
  private final boolean dmpSupported;
  private final List<VideoPlayer> videoPlayers = new ArrayList<>();

  /** A TV whose media player (DMP) is supported. */
  public Service(String name, String type) {
    this(name, type, true);
  }

  public Service(String name, String type, boolean dmpSupported) {
    this.name = name;
    this.type = type;
    this.dmpSupported = dmpSupported;
  }

  public static Search search(Context context) {
    return new Search();
  }

  /** The stand-in's TVs are told apart by their name. */
  public String getId() {
    return name;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public void isDMPSupported(final Result<Boolean> result) {
    post(() -> result.onSuccess(dmpSupported));
  }

  public synchronized VideoPlayer createVideoPlayer(String appName) {
    VideoPlayer videoPlayer = new VideoPlayer(this, appName);
    videoPlayers.add(videoPlayer);
    return videoPlayer;
  }

  /** The players created on this TV, oldest first, for a test to read their calls. */
  public synchronized List<VideoPlayer> getVideoPlayers() {
    return new ArrayList<>(videoPlayers);
  }

  @Override
  public String toString() {
    return "Service(" + name + ", " + type + ")";
  }
}
