/*
 * Fills the presenter field of a PaymentListFragment from a Dagger Provider: the constructor or
 * create stores the provider, and injectMembers fetches one presenter from it and passes that
 * presenter to the static setter, which writes it straight into the fragment.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.mvp.presenters.PaymentListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentListFragment_MembersInjector
    implements MembersInjector<PaymentListFragment> {
  private final Provider<PaymentListPresenter> presenterProvider;

  public PaymentListFragment_MembersInjector(Provider<PaymentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentListFragment> create(
      Provider<PaymentListPresenter> presenterProvider) {
    return new PaymentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentListFragment instance) {
    // get() is called on every injection, so injecting the same fragment twice may replace its
    // presenter with another instance, depending on how the provider is scoped.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.melvonex.app.ui.fragments.PaymentListFragment.mPresenter")
  public static void injectMPresenter(
      PaymentListFragment instance, PaymentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
