/*
 * Connects PaymentListFragment to Dagger's Android injection. It declares the fragment's
 * subcomponent and puts the subcomponent's factory into the injector map under the fragment's
 * class.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.ui.fragments.PaymentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_ContributePaymentListFragmentInjector.PaymentListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributePaymentListFragmentInjector {
  private FragmentBuilder_ContributePaymentListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentListFragment.class)
  abstract AndroidInjector.Factory<?> bindPaymentListFragmentInjector(PaymentListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PaymentListFragmentSubcomponent extends AndroidInjector<PaymentListFragment> {
    /**
     * Marking the nested interface as the subcomponent factory lets Dagger generate its
     * implementation, which the binding above then exposes.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentListFragment> {}
  }
}
