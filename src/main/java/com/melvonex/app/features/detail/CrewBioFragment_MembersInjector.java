/*
 * Fills the injected fields of a CrewBioFragment for Dagger from five providers, one per field.
 * The constructor or the static create stores the providers, and injectMembers then calls get() on
 * each in a fixed order. The first four values are handed to VitrineFragment_MembersInjector's
 * static setters, and the crew-bio presenter is set last through this class's own setter.
 * injectCrewBioPresenter can also be called on its own to set just that one field.
 */
package com.melvonex.app.features.detail;

import com.melvonex.android.analysis.AppEventsHandler;
import com.melvonex.app.core.di.Analytics;
import com.melvonex.app.features.vitrine.VitrineFragment_MembersInjector;
import com.melvonex.app.features.vitrine.VitrinePresenter;
import com.melvonex.app.utils.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CrewBioFragment_MembersInjector implements MembersInjector<CrewBioFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call, so whether the fragment gets a
   * new or a shared object depends on the provider passed in.
   */
  private final Provider<VitrinePresenter> mPresenterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppEventsHandler> appEventsHandlerProvider;

  private final Provider<CrewBioPresenter> crewBioPresenterProvider;

  public CrewBioFragment_MembersInjector(
      Provider<VitrinePresenter> mPresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<CrewBioPresenter> crewBioPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsHandlerProvider = appEventsHandlerProvider;
    this.crewBioPresenterProvider = crewBioPresenterProvider;
  }

  public static MembersInjector<CrewBioFragment> create(
      Provider<VitrinePresenter> mPresenterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppEventsHandler> appEventsHandlerProvider,
      Provider<CrewBioPresenter> crewBioPresenterProvider) {
    // Same as calling the constructor; Dagger uses this static form to build the injector.
    return new CrewBioFragment_MembersInjector(mPresenterProvider, activityNavigatorProvider, analyticsProvider, appEventsHandlerProvider, crewBioPresenterProvider);
  }

  @Override
  public void injectMembers(CrewBioFragment instance) {
    // Fields shared with VitrineFragment are written through that type's injector, so this class
    // has no copy of those assignments. All four are set before the crew-bio presenter.
    VitrineFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    VitrineFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    VitrineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    VitrineFragment_MembersInjector.injectAppEventsHandler(instance, appEventsHandlerProvider.get());
    injectCrewBioPresenter(instance, crewBioPresenterProvider.get());
  }

  /**
   * The annotation names the field this method writes. The field must be visible from this package
   * for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.melvonex.app.features.detail.CrewBioFragment.crewBioPresenter")
  public static void injectCrewBioPresenter(CrewBioFragment instance,
      CrewBioPresenter crewBioPresenter) {
    instance.crewBioPresenter = crewBioPresenter;
  }
}
