/*
 * Declares a @PerActivity subcomponent that injects BrowseActivity with FragmentBuilder installed.
 * It binds the subcomponent's factory into the map keyed by BrowseActivity.class, where
 * dagger.android looks it up at injection time.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.ui.activities.BrowseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link BrowseActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeBrowseActivityInjector.BrowseActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeBrowseActivityInjector {

    private ActivityBuilder_ContributeBrowseActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = FragmentBuilder.class)
    public interface BrowseActivitySubcomponent extends AndroidInjector<BrowseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowseActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BrowseActivity.class)
    abstract AndroidInjector.Factory<?> bindBrowseActivityFactory(BrowseActivitySubcomponent.Factory builder);

}
