/*
 * Exposes the Service from a ServiceModule to Dagger; get defers to the static service helper,
 * which queries the module each time.
 */
package com.melvonex.androidcore.injectors.modules;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return service(module);
  }

  public static ServiceModule_ServiceFactory create(ServiceModule module) {
    return new ServiceModule_ServiceFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so injected
   * Service references are non-null.
   */
  public static Service service(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.service(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
