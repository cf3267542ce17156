/*
 * Registers FileDownloadService with dagger-android: its subcomponent factory is bound into the
 * map of AndroidInjector factories under the service's class key, so a dispatching injector can
 * find it, create a subcomponent for the instance and inject its fields.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.download.service.FileDownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module exists to expose the {@link FileDownloadService} component for the
 * {@link dagger.android.AndroidInjector}. The exposed component for
 * {@link FileDownloadService} is {@link FileDownloadServiceSubcomponent}.
 */
@dagger.Module(subcomponents = ServiceBuilder_ContributeFileDownloadServiceInjector.FileDownloadServiceSubcomponent.class)
public abstract class ServiceBuilder_ContributeFileDownloadServiceInjector {

  /**
   * Private so the abstract module is never instantiated; it only declares bindings.
   */
  private ServiceBuilder_ContributeFileDownloadServiceInjector() {

  }

  /**
   * Scoped bindings in this subcomponent are shared only within one subcomponent, meaning one
   * injection of one service instance.
   */
  @PerActivity
  @Subcomponent
  public interface FileDownloadServiceSubcomponent extends AndroidInjector<FileDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FileDownloadService> {

    }
  }

  /**
   * Binds maps the concrete factory to the wildcard factory type without a method body; IntoMap
   * with ClassKey puts it in the map entry for FileDownloadService.
   */
  @Binds
  @IntoMap
  @ClassKey(FileDownloadService.class)
  abstract AndroidInjector.Factory<?> bindFileDownloadServiceInjectorFactory(
      FileDownloadServiceSubcomponent.Factory builder);
}
