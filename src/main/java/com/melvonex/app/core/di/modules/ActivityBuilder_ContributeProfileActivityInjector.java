/*
 * Declares a @PerActivity subcomponent, with FragmentBuilder installed, that injects
 * ProfileActivity. Its factory is bound into the class-keyed injector map under
 * ProfileActivity.class, which dagger.android reads when injecting.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.profile.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that ties the feature-specific modules to the
 * {@link ProfileActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeProfileActivityInjector.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeProfileActivityInjector {

  private ActivityBuilder_ContributeProfileActivityInjector() {
  }

  @PerActivity
  @Subcomponent(modules = FragmentBuilder.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {
    }
  }

  /**
   * The key must match ProfileActivity's runtime class exactly for the lookup to find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindProfileActivityFactory(ProfileActivitySubcomponent.Factory builder);

}
