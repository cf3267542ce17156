// Stand-in for Casty (pl.droidsonroids.casty, in the variant this app calls), because Casty is not
// served by any registry. It hands on to the served play-services-cast-framework 18.1.0: sessions
// come from CastContext's SessionManager, playback goes to the session's RemoteMediaClient.
// create() throws whatever CastContext.getSharedInstance throws where the cast framework cannot
// start. configure() takes effect through CastOptionsProvider, which the manifest must name.
package pl.droidsonroids.casty;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;

public class Casty {

  public interface OnConnectChangeListener {
    void onConnected();

    void onConnecting();

    void onDisconnected(int errorCode);

    void onStartFailed(int errorCode);

    void onMediaLoaded();
  }

  private static CastOptions castOptions;

  /** How often, in milliseconds, the progress listener hears from the session. */
  public int mProgressListenerPeriod = 1000;

  private final Activity activity;
  private final CastContext castContext;
  @Nullable private final OnConnectChangeListener onConnectChangeListener;
  private final RemoteMediaClient.ProgressListener progressListener;
  private final CastyPlayer player = new CastyPlayer(this);
  @Nullable private CastSession castSession;
  @Nullable private RemoteMediaClient listenedClient;

  private final SessionManagerListener<CastSession> sessionManagerListener =
      new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
          if (onConnectChangeListener != null) {
            onConnectChangeListener.onConnecting();
          }
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
          connected(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
          if (onConnectChangeListener != null) {
            onConnectChangeListener.onStartFailed(error);
          }
        }

        @Override
        public void onSessionEnding(CastSession session) {}

        @Override
        public void onSessionEnded(CastSession session, int error) {
          unregisterProgressListener();
          castSession = null;
          if (onConnectChangeListener != null) {
            onConnectChangeListener.onDisconnected(error);
          }
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {}

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
          connected(session);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {}

        @Override
        public void onSessionSuspended(CastSession session, int reason) {}
      };

  private Casty(
      Activity activity,
      @Nullable OnConnectChangeListener onConnectChangeListener,
      RemoteMediaClient.ProgressListener progressListener) {
    this.activity = activity;
    this.onConnectChangeListener = onConnectChangeListener;
    this.progressListener = progressListener;
    castContext = CastContext.getSharedInstance(activity);
    castContext.getSessionManager().addSessionManagerListener(sessionManagerListener, CastSession.class);
    castSession = castContext.getSessionManager().getCurrentCastSession();
    if (castSession != null) {
      registerProgressListener();
    }
  }

  public static void configure(CastOptions options) {
    castOptions = options;
  }

  static CastOptions getCastOptions() {
    return castOptions;
  }

  /**
   * Casty's own create first checks Google Play services and hands back a no-op instance when they
   * are unavailable; this one builds a Casty regardless.
   */
  public static Casty create(
      Activity activity,
      @Nullable OnConnectChangeListener onConnectChangeListener,
      RemoteMediaClient.ProgressListener progressListener) {
    return new Casty(activity, onConnectChangeListener, progressListener);
  }

  private void connected(CastSession session) {
    castSession = session;
    registerProgressListener();
    if (onConnectChangeListener != null) {
      onConnectChangeListener.onConnected();
    }
  }

  @Nullable
  RemoteMediaClient getRemoteMediaClient() {
    return castSession != null && castSession.isConnected() ? castSession.getRemoteMediaClient() : null;
  }

  void onMediaLoaded() {
    if (onConnectChangeListener != null) {
      onConnectChangeListener.onMediaLoaded();
    }
  }

  /** Puts the cast framework's mini controller at the bottom of the activity's content. */
  public void addMiniController() {
    ViewGroup content = activity.findViewById(android.R.id.content);
    FrameLayout container = new FrameLayout(activity);
    container.setId(View.generateViewId());
    content.addView(
        container,
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    ((FragmentActivity) activity)
        .getSupportFragmentManager()
        .beginTransaction()
        .add(container.getId(), new MiniControllerFragment())
        .commit();
  }

  public void setUpMediaRouteButton(MediaRouteButton mediaRouteButton) {
    CastButtonFactory.setUpMediaRouteButton(activity, mediaRouteButton);
  }

  public CastyPlayer getPlayer() {
    return player;
  }

  public boolean isConnected() {
    return castSession != null && castSession.isConnected();
  }

  @Nullable
  public MediaInfo getMediaInfo() {
    RemoteMediaClient client = getRemoteMediaClient();
    return client != null ? client.getMediaInfo() : null;
  }

  /** Opens the expanded controller activity named in the cast options. */
  public void startExpandedControlsActivity() {
    String className =
        castContext.getCastOptions().getCastMediaOptions().getExpandedControllerActivityClassName();
    activity.startActivity(new Intent().setClassName(activity, className));
  }

  /** (Re)registers the progress listener on the session's media client with the current period. */
  public void registerProgressListener() {
    unregisterProgressListener();
    RemoteMediaClient client = getRemoteMediaClient();
    if (client != null) {
      client.addProgressListener(progressListener, mProgressListenerPeriod);
      listenedClient = client;
    }
  }

  private void unregisterProgressListener() {
    if (listenedClient != null) {
      listenedClient.removeProgressListener(progressListener);
      listenedClient = null;
    }
  }

  public void release() {
    unregisterProgressListener();
    castContext.getSessionManager().removeSessionManagerListener(sessionManagerListener, CastSession.class);
    castSession = null;
  }
}
