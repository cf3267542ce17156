/*
 * Supplies a CategoryListFragment with its presenter, an Analytics object and an ActivityNavigator
 * from three Dagger providers. The providers are saved at construction. Each injectMembers call
 * takes one value from each provider in a fixed order and assigns it through a static helper that
 * targets one field.
 */
package com.melvonex.app.ui.fragments;

import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.mvp.presenters.CategoryPresenter;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  /**
   * Each provider field is final and set once, so one injector always draws from the same three
   * sources.
   */
  private final Provider<CategoryPresenter> categoryPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public CategoryListFragment_MembersInjector(
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.categoryPresenterProvider = categoryPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new CategoryListFragment_MembersInjector(categoryPresenterProvider, analyticsProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // Fields are set in the order presenter, analytics, navigator; each provider is asked once per
    // call.
    injectMPresenter(instance, categoryPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Writes mPresenter directly; a repeat injection replaces the earlier presenter.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.CategoryListFragment.mPresenter")
  public static void injectMPresenter(
      CategoryListFragment instance, CategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Stores the Analytics value as given; it may be shared with other screens, depending on how its
   * provider is bound.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.CategoryListFragment.analytics")
  public static void injectAnalytics(
      CategoryListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the navigator with no null check; the fragment gets whatever the provider returned.
   */
  @InjectedFieldSignature("com.melvonex.app.ui.fragments.CategoryListFragment.activityNavigator")
  public static void injectActivityNavigator(
      CategoryListFragment instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
