/*
 * Supplies the DefaultBandwidthMeter from ExoModule.provideDefaultBandwidthMeter, which takes no
 * inputs. That type is an input to the HTTP and default data source factories in this package.
 */
package com.melvonex.app.core.di.modules;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoModule_ProvideDefaultBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  private final ExoModule module;

  public ExoModule_ProvideDefaultBandwidthMeterFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public DefaultBandwidthMeter get() {
    return provideDefaultBandwidthMeter(module);
  }

  public static ExoModule_ProvideDefaultBandwidthMeterFactory create(ExoModule module) {
    return new ExoModule_ProvideDefaultBandwidthMeterFactory(module);
  }

  public static DefaultBandwidthMeter provideDefaultBandwidthMeter(ExoModule instance) {
    // Every call runs the module method again, and a null meter throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideDefaultBandwidthMeter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
