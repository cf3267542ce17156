/*
 * Builds a CategoryPresenter for Dagger using both constructor and field injection. get()
 * constructs the presenter from a GetCategoryListResponseUsecase and then sets its
 * firebaseMessaging field through CategoryPresenter_MembersInjector. newInstance alone returns a
 * presenter whose firebaseMessaging field has not been set.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.domain.GetCategoryListResponseUsecase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<GetCategoryListResponseUsecase> getCategoryListResponseUsecaseProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public CategoryPresenter_Factory(
      Provider<GetCategoryListResponseUsecase> getCategoryListResponseUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.getCategoryListResponseUsecaseProvider = getCategoryListResponseUsecaseProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public CategoryPresenter get() {
    CategoryPresenter instance = newInstance(getCategoryListResponseUsecaseProvider.get());
    // Runs after construction, so the constructor cannot use firebaseMessaging. DoubleCheck.lazy
    // wraps the provider, so FirebaseMessaging is fetched only on the first Lazy.get() and that
    // same object is returned afterwards; each get() of this factory makes a fresh Lazy.
    CategoryPresenter_MembersInjector.injectFirebaseMessaging(instance, DoubleCheck.lazy(firebaseMessagingProvider));
    return instance;
  }

  public static CategoryPresenter_Factory create(
      Provider<GetCategoryListResponseUsecase> getCategoryListResponseUsecaseProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new CategoryPresenter_Factory(getCategoryListResponseUsecaseProvider, firebaseMessagingProvider);
  }

  public static CategoryPresenter newInstance(
      GetCategoryListResponseUsecase getCategoryListResponseUsecase) {
    return new CategoryPresenter(getCategoryListResponseUsecase);
  }
}
