/*
 * Produces dependency-free EpisodePresenter objects: create always returns one shared factory,
 * while get() makes a new presenter on each call.
 */
package com.melvonex.app.details.presenter;

import dagger.internal.Factory;

public final class EpisodePresenter_Factory implements Factory<EpisodePresenter> {
  @Override
  public EpisodePresenter get() {
    return newInstance();
  }

  public static EpisodePresenter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static EpisodePresenter newInstance() {
    return new EpisodePresenter();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and JVM
   * class initialisation makes that thread-safe.
   */
  private static final class SingletonHolder {
    private static final EpisodePresenter_Factory INSTANCE = new EpisodePresenter_Factory();
  }
}
