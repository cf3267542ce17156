/*
 * Declares a @PerActivity subcomponent that injects SplashActivity and binds its factory into the
 * injector map under SplashActivity.class, where dagger.android looks it up.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that declares the injector subcomponent for the
 * {@link SplashActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSplashActivityInjector {

  private ActivityBuilder_ContributeSplashActivityInjector() {
  }

  /**
   * No modules are installed, so injection resolves only from the parent graph and the
   * SplashActivity instance itself.
   */
  @PerActivity
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindSplashActivityFactory(SplashActivitySubcomponent.Factory builder);

}
