/*
 * Creates a PurchaseViewModel by passing the SyncLogUseCase from its provider to the constructor.
 * Each get call builds a new view model, while newInstance builds one straight from a use case
 * without a provider.
 */
package com.melvonex.app.features.purchase;

import com.talbevio.network.features.logging.SyncLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<SyncLogUseCase> syncLogUseCaseProvider;

  public PurchaseViewModel_Factory(Provider<SyncLogUseCase> syncLogUseCaseProvider) {
    this.syncLogUseCaseProvider = syncLogUseCaseProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // The use case is requested only when get runs, not when the factory is created.
    return newInstance(syncLogUseCaseProvider.get());
  }

  public static PurchaseViewModel_Factory create(
      Provider<SyncLogUseCase> syncLogUseCaseProvider) {
    return new PurchaseViewModel_Factory(syncLogUseCaseProvider);
  }

  public static PurchaseViewModel newInstance(SyncLogUseCase syncLogUseCase) {
    return new PurchaseViewModel(syncLogUseCase);
  }
}
