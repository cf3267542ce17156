// Stand-in for Stetho (com.facebook.stetho), because no served Stetho version has its jar. It
// opens no debugging bridge; it only notes that it was initialized.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

  private static volatile boolean initialized;

  private Stetho() {}

  public static void initializeWithDefaults(Context context) {
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
