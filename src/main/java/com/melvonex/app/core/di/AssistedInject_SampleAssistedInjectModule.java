/*
 * Abstract Dagger module whose @Binds method lets the component satisfy EventWorker.Factory with
 * the generated EventWorker_AssistedFactory, with no provide body.
 */
package com.melvonex.app.core.di;

import com.melvonex.app.features.tracking.webengage.EventWorker;
import com.melvonex.app.features.tracking.webengage.EventWorker_AssistedFactory;

import dagger.Binds;
import dagger.Module;

/**
 * Binds each @AssistedInject.Factory interface to its generated implementation. The worker map
 * entry for EventWorker.Factory is WorkerBindingModule's.
 */
@Module
public abstract class AssistedInject_SampleAssistedInjectModule {
  private AssistedInject_SampleAssistedInjectModule() {
  }

  @Binds
  abstract EventWorker.Factory bind_com_melvonex_app_features_tracking_webengage_EventWorker(
      EventWorker_AssistedFactory factory);
}
