/*
 * Injects Analytics into a WebViewFragment by resolving the provider when injectMembers runs and
 * assigning the result straight to the fragment's analytics field, which therefore has to stay
 * non-final and accessible from this package.
 */
package com.melvonex.app.features.webview;

import com.melvonex.app.core.di.Analytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Analytics> analyticsProvider;

  public WebViewFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<Analytics> analyticsProvider) {
    return new WebViewFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation's string has to track the field's actual name.
   */
  @InjectedFieldSignature("com.melvonex.app.features.webview.WebViewFragment.analytics")
  public static void injectAnalytics(WebViewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
