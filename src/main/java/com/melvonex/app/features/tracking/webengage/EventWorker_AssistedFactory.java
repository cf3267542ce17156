/*
 * Builds EventWorker instances through the EventWorker.Factory interface, pairing the Context and
 * WorkerParameters passed on each call with a GetMovieUsecase taken from an injected provider.
 */
package com.melvonex.app.features.tracking.webengage;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.melvonex.app.features.detail.GetMovieUsecase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventWorker_AssistedFactory implements EventWorker.Factory {
  private final Provider<GetMovieUsecase> getMovieUsecaseProvider;

  @Inject
  public EventWorker_AssistedFactory(Provider<GetMovieUsecase> getMovieUsecaseProvider) {
    this.getMovieUsecaseProvider = getMovieUsecaseProvider;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    // The provider is queried once per worker, so whether workers share a GetMovieUsecase depends
    // on how it is bound.
    return new EventWorker(params, context, getMovieUsecaseProvider.get());
  }
}
