/*
 * Makes InstallReferrerService injectable through dagger-android: the subcomponent factory is
 * bound into a map keyed by the service class, so the dispatching injector can look it up by the
 * instance's class, build a subcomponent and inject that service's members.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.tracking.InstallReferrerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module exists to expose the {@link InstallReferrerService} component for the
 * {@link dagger.android.AndroidInjector}. The exposed component for
 * {@link InstallReferrerService} is {@link InstallReferrerServiceSubcomponent}.
 */
@dagger.Module(subcomponents = IntentServiceBuilder_ContributeInstallReferrerInjector.InstallReferrerServiceSubcomponent.class)
public abstract class IntentServiceBuilder_ContributeInstallReferrerInjector {

  private IntentServiceBuilder_ContributeInstallReferrerInjector() {

  }

  /**
   * The PerActivity scope means scoped bindings inside this subcomponent are shared within one
   * subcomponent instance, that is within one injection of a service.
   */
  @PerActivity
  @Subcomponent
  public interface InstallReferrerServiceSubcomponent extends AndroidInjector<InstallReferrerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallReferrerService> {

    }
  }

  @Binds
  @IntoMap
  @ClassKey(InstallReferrerService.class)
  abstract AndroidInjector.Factory<?> bindInstallReferrerServiceInjectorFactory(
      InstallReferrerServiceSubcomponent.Factory builder);
}
