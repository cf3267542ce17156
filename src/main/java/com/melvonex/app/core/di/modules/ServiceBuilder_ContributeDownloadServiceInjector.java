package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.services.DownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module exists to expose the {@link DownloadService} component for the
 * {@link dagger.android.AndroidInjector}. The exposed component for
 * {@link DownloadService} is {@link DownloadServiceSubcomponent}.
 */
@dagger.Module(subcomponents = ServiceBuilder_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.class)
public abstract class ServiceBuilder_ContributeDownloadServiceInjector {

  /**
   * Never instantiated. Only the annotations and the abstract binding are used.
   */
  private ServiceBuilder_ContributeDownloadServiceInjector() {

  }

  /**
   * Scoped bindings live as long as the single subcomponent created when one DownloadService
   * instance is injected.
   */
  @PerActivity
  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadService> {

    }
  }

  /**
   * Keyed by DownloadService.class, so lookup matches that exact class. A duplicate key in one
   * component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadService.class)
  abstract AndroidInjector.Factory<?> bindDownloadServiceInjectorFactory(
      DownloadServiceSubcomponent.Factory builder);
}
