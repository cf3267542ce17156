// Stand-in for Casty's CastyPlayer (pl.droidsonroids.casty), because Casty is not served by any
// registry. It hands on to the current cast session's RemoteMediaClient; with no session it is
// neither playing, paused nor buffering, and its commands do nothing.
package pl.droidsonroids.casty;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastyPlayer {

  private final Casty casty;

  CastyPlayer(Casty casty) {
    this.casty = casty;
  }

  /** Loads the media on the receiver; Casty's listener hears onMediaLoaded once it has loaded. */
  public void loadMediaAndPlay(MediaData mediaData) {
    RemoteMediaClient client = casty.getRemoteMediaClient();
    // Without a connected session this returns silently, where Casty's loadMediaAndPlay returns
    // false.
    if (client == null) {
      return;
    }
    MediaLoadRequestData request =
        new MediaLoadRequestData.Builder()
            .setMediaInfo(mediaData.getMediaInfo())
            .setAutoplay(mediaData.autoPlay)
            .setCurrentTime(mediaData.position * 1000)
            .build();
    client
        .load(request)
        .setResultCallback(
            result -> {
              if (result.getStatus().isSuccess()) {
                casty.onMediaLoaded();
              }
            });
  }

  public void play() {
    RemoteMediaClient client = casty.getRemoteMediaClient();
    if (client != null) {
      client.play();
    }
  }

  public void pause() {
    RemoteMediaClient client = casty.getRemoteMediaClient();
    if (client != null) {
      client.pause();
    }
  }

  public boolean isPlaying() {
    RemoteMediaClient client = casty.getRemoteMediaClient();
    return client != null && client.isPlaying();
  }

  public boolean isPaused() {
    RemoteMediaClient client = casty.getRemoteMediaClient();
    return client != null && client.isPaused();
  }

  public boolean isBuffering() {
    RemoteMediaClient client = casty.getRemoteMediaClient();
    return client != null && client.isBuffering();
  }
}
