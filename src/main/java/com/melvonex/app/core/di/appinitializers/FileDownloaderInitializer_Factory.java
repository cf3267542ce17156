/*
 * Supplies Dagger with a new FileDownloaderInitializer each time get is called.
 */
package com.melvonex.app.core.di.appinitializers;

import dagger.internal.Factory;

public final class FileDownloaderInitializer_Factory implements Factory<FileDownloaderInitializer> {
  @Override
  public FileDownloaderInitializer get() {
    return newInstance();
  }

  public static FileDownloaderInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileDownloaderInitializer newInstance() {
    return new FileDownloaderInitializer();
  }

  /**
   * Since the factory carries no state, every create call returns this single instance, built when
   * the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final FileDownloaderInitializer_Factory INSTANCE = new FileDownloaderInitializer_Factory();
  }
}
