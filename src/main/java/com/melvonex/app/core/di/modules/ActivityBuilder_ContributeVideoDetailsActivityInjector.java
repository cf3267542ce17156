/*
 * Declares a @PerActivity subcomponent that injects VideoDetailsActivity with FragmentBuilder
 * installed. Its factory is bound into the class-keyed injector map under
 * VideoDetailsActivity.class, which dagger.android uses at injection time.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.ui.activities.VideoDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link VideoDetailsActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeVideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeVideoDetailsActivityInjector {

    private ActivityBuilder_ContributeVideoDetailsActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FragmentBuilder.class)
    public interface VideoDetailsActivitySubcomponent extends AndroidInjector<VideoDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoDetailsActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VideoDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindVideoDetailsActivityFactory(VideoDetailsActivitySubcomponent.Factory builder);

}
