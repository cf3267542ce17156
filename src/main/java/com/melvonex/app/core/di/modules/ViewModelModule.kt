/*
 * Fills a Dagger map from ViewModel class to provider, one entry per @IntoMap method, and binds
 * ViewModelFactory as the ViewModelProvider.Factory implementation.
 */
package com.melvonex.app.core.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvonex.app.core.di.qualifiers.ViewModelKey
import com.melvonex.app.core.utils.ViewModelFactory
import com.melvonex.app.features.player.PlayerViewModel
import com.melvonex.app.features.purchase.PurchaseViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {

    /**
     * The key must name the parameter's class; reusing a key for a second binding fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel::class)
    fun bindsPlayerViewModel(viewModel: PlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseViewModel::class)
    fun bindsPurchaseViewModel(viewModel: PurchaseViewModel): ViewModel

    @Binds
    fun bindsViewModelFactory(
        viewModelFactory: ViewModelFactory,
    ): ViewModelProvider.Factory
}
