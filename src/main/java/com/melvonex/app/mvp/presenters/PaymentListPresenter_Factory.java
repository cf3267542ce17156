/*
 * Makes PaymentListPresenter objects for dependency injection from a single GetPaymentListUsecase
 * provider. Each get() asks the provider once and passes the value to the constructor through
 * newInstance.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.domain.GetPaymentListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentListPresenter_Factory implements Factory<PaymentListPresenter> {
  private final Provider<GetPaymentListUsecase> paymentListUsecaseProvider;

  public PaymentListPresenter_Factory(
      Provider<GetPaymentListUsecase> paymentListUsecaseProvider) {
    this.paymentListUsecaseProvider = paymentListUsecaseProvider;
  }

  @Override
  public PaymentListPresenter get() {
    return newInstance(paymentListUsecaseProvider.get());
  }

  public static PaymentListPresenter_Factory create(
      Provider<GetPaymentListUsecase> paymentListUsecaseProvider) {
    return new PaymentListPresenter_Factory(paymentListUsecaseProvider);
  }

  // Bypasses the provider, so a caller that already holds a use case can build the presenter
  // directly.
  public static PaymentListPresenter newInstance(GetPaymentListUsecase paymentListUsecase) {
    return new PaymentListPresenter(paymentListUsecase);
  }
}
