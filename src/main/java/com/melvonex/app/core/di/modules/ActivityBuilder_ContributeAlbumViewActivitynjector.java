/*
 * Declares a @PerActivity subcomponent that injects AlbumViewActivity and installs
 * FragmentBuilder. It then binds that subcomponent's factory into the class-keyed injector map, so
 * dagger.android finds it under AlbumViewActivity.class when the activity asks to be injected.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.ui.activities.AlbumViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link AlbumViewActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeAlbumViewActivitynjector.AlbumViewActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeAlbumViewActivitynjector {

    private ActivityBuilder_ContributeAlbumViewActivitynjector() {
    }

    @PerActivity
    @Subcomponent(modules = FragmentBuilder.class)
    public interface AlbumViewActivitySubcomponent extends AndroidInjector<AlbumViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumViewActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAlbumViewActivityFactory(AlbumViewActivitySubcomponent.Factory builder);

}
