/*
 * Declares a @PerActivity subcomponent that injects PlayerActivity and binds its factory into the
 * injector map under PlayerActivity.class. Dagger.android reads that entry when injecting the
 * activity.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.player.PlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that declares the injector subcomponent for the
 * {@link PlayerActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeNewPlayerActivityActivityInjector.PlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeNewPlayerActivityActivityInjector {

    private ActivityBuilder_ContributeNewPlayerActivityActivityInjector() {
    }

    /**
     * No modules are installed here, so the activity's dependencies come from the parent graph and
     * from the activity instance passed to the factory.
     */
    @PerActivity
    @Subcomponent
    public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindPlayerActivityFactory(PlayerActivitySubcomponent.Factory builder);

}
