/*
 * Declares a @PerActivity subcomponent that injects PurchaseActivity and binds its factory into
 * the injector map under PurchaseActivity.class. Dagger.android reads that entry when injecting
 * the activity.
 */
package com.melvonex.app.core.di.modules;

import com.melvonex.app.core.di.scopes.PerActivity;
import com.melvonex.app.features.purchase.PurchaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that declares the injector subcomponent for the
 * {@link PurchaseActivity}.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributePurchaseActivityActivityInjector.PurchaseActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributePurchaseActivityActivityInjector {

    private ActivityBuilder_ContributePurchaseActivityActivityInjector() {
    }

    /**
     * With no modules listed, every binding PurchaseActivity needs must come from the parent
     * component or from the activity instance passed to the factory.
     */
    @PerActivity
    @Subcomponent
    public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PurchaseActivity.class)
    abstract AndroidInjector.Factory<?> bindPurchaseActivityFactory(PurchaseActivitySubcomponent.Factory builder);

}
