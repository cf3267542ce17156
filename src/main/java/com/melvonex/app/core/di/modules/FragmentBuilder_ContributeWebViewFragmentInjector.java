package com.melvonex.app.core.di.modules;

import com.melvonex.app.features.webview.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module exists to expose the {@link WebViewFragment} component for the
 * {@link dagger.android.AndroidInjector}. The exposed component for
 * {@link WebViewFragment} is {@link WebViewFragmentSubcomponent}.
 */
@dagger.Module(subcomponents = FragmentBuilder_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeWebViewFragmentInjector {

  /**
   * Private so the class is never created. Only its annotations and abstract method matter.
   */
  private FragmentBuilder_ContributeWebViewFragmentInjector() {

  }

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {

    }
  }

  /**
   * Registers the factory under WebViewFragment.class. A subclass gets no entry from this key, and
   * a duplicate key in one component is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindWebViewFragmentInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);
}
