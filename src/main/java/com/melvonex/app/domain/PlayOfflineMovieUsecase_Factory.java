/*
 * Creates PlayOfflineMovieUsecase objects, which need no dependencies. A single shared factory
 * object serves every caller, while get still builds a new use case each time.
 */
package com.melvonex.app.domain;

import dagger.internal.Factory;

public final class PlayOfflineMovieUsecase_Factory implements Factory<PlayOfflineMovieUsecase> {
  @Override
  public PlayOfflineMovieUsecase get() {
    return newInstance();
  }

  public static PlayOfflineMovieUsecase_Factory create() {
    // Every call returns the same factory object, because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static PlayOfflineMovieUsecase newInstance() {
    return new PlayOfflineMovieUsecase();
  }

  /**
   * The nested holder is not initialised until create first reads INSTANCE, so the factory object
   * is built lazily and the JVM's class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PlayOfflineMovieUsecase_Factory INSTANCE = new PlayOfflineMovieUsecase_Factory();
  }
}
