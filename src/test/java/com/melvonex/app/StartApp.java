/*
 * Drives the app's first run under Robolectric against a local content server. launch builds
 * SplashActivity. next waits for each screen to start another activity and then builds that one.
 * runUntil and settle drive the main looper while background threads post back. show prints the
 * screen's texts and writes a PNG. The server address must be published before any App exists, so
 * startServer has to run before launch.
 */
package com.melvonex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.melvonex.androidcore.commons.ServerAddress;
import com.melvonex.app.features.splash.SplashActivity;
import com.melvonex.app.intro.view.IntroActivity;
import com.melvonex.server.ContentServer;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start (mvn -q -Pstart test): the manifest's App and launcher SplashActivity against the
 * content stand-in, run on the main looper as a first run goes: splash, intro (left by its skip
 * button), home. Prints each screen's texts and saves target/start/intro.png and home.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

  /**
   * Shared by the whole class; the app reads its baseUrl, and it is stopped only after the
   * property is cleared.
   */
  private static ContentServer server;

  /** Before Robolectric makes the App: the app's addresses are read as its graph is built. */
  @BeforeClass
  public static void startServer() throws Exception {
    server = ContentServer.start();
    System.setProperty(ServerAddress.PROPERTY, server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty(ServerAddress.PROPERTY);
    server.stop();
  }

  @Test
  public void start() throws Exception {
    System.out.println("content stand-in: " + server.baseUrl());
    ActivityController<? extends Activity> screen = launch();
    // The splash screen waits on its timer and network calls, hence the 20-second limit; the cast
    // below expects the started screen to be IntroActivity.
    screen = next(screen, 20_000);
    show(screen.get(), "intro");
    ((IntroActivity) screen.get()).getSkipButton().performClick();
    // The click only records the start, so next must drive the looper before home exists; settle
    // then gives home five more seconds.
    screen = next(screen, 5_000);
    settle(5_000);
    show(screen.get(), "home");
  }

  /** Launches the manifest's launcher activity as the launcher does. */
  static ActivityController<? extends Activity> launch() {
    // Robolectric installs no manifest provider by itself; chuck's interceptor writes to it.
    Robolectric.setupContentProvider(ChuckContentProvider.class, "com.melvonex.app.chuck.provider");
    // ACTION_MAIN with CATEGORY_LAUNCHER matches what a launcher sends; setup takes the activity
    // through create, start and resume to visible.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
  }

  /** Runs the main looper until the screen starts the next activity, then launches that one. */
  static ActivityController<? extends Activity> next(ActivityController<? extends Activity> screen, long timeoutMs)
      throws Exception {
    // The one-slot array lets the lambda store the intent it found, because a captured local must
    // be effectively final.
    Intent[] started = new Intent[1];
    runUntil(() -> (started[0] = shadowOf(screen.get()).getNextStartedActivity()) != null, timeoutMs,
        screen.get().getClass().getSimpleName() + " starting an activity");
    // Pausing before building the next activity follows the platform order. The old screen is
    // stopped and destroyed only if it finished itself, so a screen left on the back stack stays
    // alive.
    screen.pause();
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
    ActivityController<? extends Activity> next = Robolectric.buildActivity(type, started[0]).setup();
    if (screen.get().isFinishing()) {
      screen.stop().destroy();
    }
    return next;
  }

  /**
   * Runs the main looper (its clock too, for the splash timer) in short steps, with pauses for the
   * app's background work (Retrofit on Schedulers.io, coroutines, Glide) to post back, until done.
   */
  static void runUntil(BooleanSupplier done, long timeoutMs, String what) throws Exception {
    // The deadline uses wall-clock time, not looper time. Each step moves the looper clock 100 ms
    // but sleeps only 20 ms, so looper time can run up to five times ahead of the limit.
    long end = System.currentTimeMillis() + timeoutMs;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("no " + what + " in " + timeoutMs + " ms");
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  /** Runs the main looper for a while: the screen's rows and images come in. */
  static void settle(long ms) throws Exception {
    long end = System.currentTimeMillis() + ms;
    // The extra second keeps runUntil from timing out before its own condition turns true.
    runUntil(() -> System.currentTimeMillis() > end, ms + 1_000, "end");
  }

  /** The texts of the TextViews on screen in the activity's window, in tree order. */
  static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // isShown is false when this view or any ancestor is hidden, so a hidden subtree is skipped
    // whole.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }

  /** Prints the activity and its texts, and saves its window as target/start/NAME.png. */
  static void show(Activity activity, String name) throws Exception {
    System.out.println("on top: " + activity.getClass().getName());
    for (String text : texts(activity)) {
      System.out.println("  " + text.replace('\n', ' '));
    }
    View decor = activity.getWindow().getDecorView();
    // The bitmap takes the decor's laid-out size; a zero width or height would make createBitmap
    // throw.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    // Images fade in (TransitionDrawable) from the first draw on: draw, let the fade pass, draw again.
    decor.draw(new Canvas(bitmap));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    decor.draw(new Canvas(bitmap));
    File file = new File("target/start/" + name + ".png");
    // This creates target/start on first use; if the folder is still missing, opening the stream
    // fails.
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + file.getPath());
  }
}
