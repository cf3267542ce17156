// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. A video player on a stand-in TV: it plays nothing, records every call it
// gets (getCalls()) and answers with the callbacks a TV would send. playContent connects the
// channel (onConnect), succeeds and starts playing (onPlay); disconnect fires onDisconnect. While
// connected, play/pause/stop/seek/forward/rewind/mute/volume calls fire onPlay, onPause, onStop,
// onCurrentPlayTime, onForward, onRewind, onMute/onUnMute and onVolumeChange. Callbacks are posted
// to the main looper.
package com.samsung.multiscreen;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;

public class VideoPlayer extends Player {

  private final Service service;
  private final Client client;
  private final List<String> calls = new ArrayList<>();
  private final List<OnVideoPlayerListener> listeners = new ArrayList<>();
  private Channel.OnConnectListener onConnectListener;
  private Channel.OnDisconnectListener onDisconnectListener;
  private Channel.OnErrorListener onErrorListener;
  private boolean connected;
  private boolean muted;
  /**
   * The volume starts at this fixed level, because the TV's own volume is never read.
   */
  private int volume = 50;

  VideoPlayer(Service service, String appName) {
    this.service = service;
    this.client = new Client(appName);
  }

  /** Every call this player got, oldest first, e.g. "play" or "seekTo 90000 MILLISECONDS". */
  public synchronized List<String> getCalls() {
    return new ArrayList<>(calls);
  }

  public boolean isConnected() {
    return connected;
  }

  private synchronized void record(String call) {
    calls.add(call);
  }

  private interface Event {
    void send(OnVideoPlayerListener listener);
  }

  /** Sends an event to the message listeners, only while the channel is connected. */
  private void fire(Event event) {
    Service.post(() -> {
      if (connected) {
        for (OnVideoPlayerListener listener : new ArrayList<>(listeners)) {
          event.send(listener);
        }
      }
    });
  }

  public void setDebug(boolean debug) {
    record("setDebug " + debug);
  }

  public void addOnMessageListener(OnVideoPlayerListener listener) {
    listeners.add(listener);
  }

  public void setOnConnectListener(Channel.OnConnectListener listener) {
    onConnectListener = listener;
  }

  public void setOnDisconnectListener(Channel.OnDisconnectListener listener) {
    onDisconnectListener = listener;
  }

  public void setOnErrorListener(Channel.OnErrorListener listener) {
    onErrorListener = listener;
  }

  public void setPlayerWatermark(Uri watermark) {
    record("setPlayerWatermark " + watermark);
  }

  public void clearList() {
    record("clearList");
    fire(OnVideoPlayerListener::onClearList);
  }

  public void playContent(Uri contentUri, String title, Uri thumbnailUri, Result<Boolean> result) {
    record("playContent " + contentUri + " " + title + " " + thumbnailUri);
    Service.post(() -> {
      if (!connected) {
        connected = true;
        if (onConnectListener != null) {
          onConnectListener.onConnect(client);
        }
      }
      // This call always reports success, whereas the SDK can report a failure through onError.
      result.onSuccess(true);
    });
    // onPlay is sent at once rather than when the TV starts playing. It is posted after the
    // connect step above, so it runs with the channel already connected and reaches the listeners.
    fire(OnVideoPlayerListener::onPlay);
  }

  public void play() {
    record("play");
    fire(OnVideoPlayerListener::onPlay);
  }

  public void pause() {
    record("pause");
    fire(OnVideoPlayerListener::onPause);
  }

  public void stop() {
    record("stop");
    fire(OnVideoPlayerListener::onStop);
  }

  public void forward() {
    record("forward");
    fire(OnVideoPlayerListener::onForward);
  }

  public void rewind() {
    record("rewind");
    fire(OnVideoPlayerListener::onRewind);
  }

  public void seekTo(int time, TimeUnit unit) {
    record("seekTo " + time + " " + unit);
    int millis = (int) unit.toMillis(time);
    fire(listener -> listener.onCurrentPlayTime(millis));
  }

  public void mute() {
    record("mute");
    muted = true;
    fire(OnVideoPlayerListener::onMute);
  }

  public void unMute() {
    record("unMute");
    muted = false;
    fire(OnVideoPlayerListener::onUnMute);
  }

  public void setVolume(int level) {
    record("setVolume " + level);
    volume = level;
    fire(listener -> listener.onVolumeChange(level));
  }

  public void volumeUp() {
    record("volumeUp");
    volume = Math.min(100, volume + 1);
    int level = volume;
    fire(listener -> listener.onVolumeChange(level));
  }

  public void volumeDown() {
    record("volumeDown");
    volume = Math.max(0, volume - 1);
    int level = volume;
    fire(listener -> listener.onVolumeChange(level));
  }

  public void getControlStatus() {
    record("getControlStatus");
    int level = volume;
    boolean mute = muted;
    fire(listener -> listener.onControlStatus(level, mute, RepeatMode.OFF));
  }

  public void disconnect() {
    record("disconnect");
    Service.post(() -> {
      if (connected) {
        connected = false;
        if (onDisconnectListener != null) {
          onDisconnectListener.onDisconnect(client);
        }
      }
    });
  }

  @Override
  public String toString() {
    return "VideoPlayer(" + service + ")";
  }

  public interface OnVideoPlayerListener {
    void onAddToList(JSONObject enqueuedItem);

    void onApplicationResume();

    void onApplicationSuspend();

    void onBufferingComplete();

    void onBufferingProgress(int progress);

    void onBufferingStart();

    void onClearList();

    void onControlStatus(int volLevel, Boolean muteStatus, RepeatMode repeatStatus);

    void onCurrentPlayTime(int currentProgress);

    void onCurrentPlaying(JSONObject currentItem, String playerType);

    void onError(Error error);

    void onForward();

    void onGetList(JSONArray queueList);

    void onMute();

    void onNext();

    void onPause();

    void onPlay();

    void onPlayerChange(String playerType);

    void onPlayerInitialized();

    void onPrevious();

    void onRemoveFromList(JSONObject dequeuedItem);

    void onRepeat(RepeatMode mode);

    void onRewind();

    void onStop();

    void onStreamCompleted();

    void onStreamingStarted(int duration);

    void onUnMute();

    void onVolumeChange(int level);
  }
}
