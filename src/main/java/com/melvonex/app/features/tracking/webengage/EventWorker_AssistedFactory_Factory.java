/*
 * Dagger Factory that produces EventWorker_AssistedFactory objects and hands each one the
 * GetMovieUsecase provider itself rather than a resolved use case, so a use case is obtained only
 * when a worker is created.
 */
package com.melvonex.app.features.tracking.webengage;

import com.melvonex.app.features.detail.GetMovieUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventWorker_AssistedFactory_Factory implements Factory<EventWorker_AssistedFactory> {
  private final Provider<GetMovieUsecase> getMovieUsecaseProvider;

  public EventWorker_AssistedFactory_Factory(Provider<GetMovieUsecase> getMovieUsecaseProvider) {
    this.getMovieUsecaseProvider = getMovieUsecaseProvider;
  }

  @Override
  public EventWorker_AssistedFactory get() {
    // This passes the provider, not provider.get(), unlike the other factories here, because
    // resolving it now would fix one use case for every worker.
    return newInstance(getMovieUsecaseProvider);
  }

  public static EventWorker_AssistedFactory_Factory create(
      Provider<GetMovieUsecase> getMovieUsecaseProvider) {
    return new EventWorker_AssistedFactory_Factory(getMovieUsecaseProvider);
  }

  public static EventWorker_AssistedFactory newInstance(
      Provider<GetMovieUsecase> getMovieUsecaseProvider) {
    return new EventWorker_AssistedFactory(getMovieUsecaseProvider);
  }
}
