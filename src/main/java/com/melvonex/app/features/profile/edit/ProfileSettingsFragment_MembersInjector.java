/*
 * Injects ProfileSettingsFragment's single dependency: injectMembers asks the provider for a
 * ProfileSettingsPresenter and stores it in settingsPresenter.
 */
package com.melvonex.app.features.profile.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<ProfileSettingsPresenter> settingsPresenterProvider;

  public ProfileSettingsFragment_MembersInjector(
      Provider<ProfileSettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<ProfileSettingsPresenter> settingsPresenterProvider) {
    return new ProfileSettingsFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // The presenter is fetched when injection runs, not when this injector is created, so building
    // the injector does not yet construct ProfileSettingsPresenter or its dependencies.
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  /**
   * Plain field write, so settingsPresenter must not be private and must stay in this package.
   */
  @InjectedFieldSignature("com.melvonex.app.features.profile.edit.ProfileSettingsFragment.settingsPresenter")
  public static void injectSettingsPresenter(ProfileSettingsFragment instance,
      ProfileSettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }
}
