/*
 * Hilt singleton module that hands out one ListApi implementation, created by the shared Retrofit
 * instance.
 */
package com.talbevio.network.core.di.modules

import com.talbevio.network.features.vitrine.ListApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ListModule {
    /**
     * Scoped to the singleton component, so the proxy is created once and then shared.
     */
    @Provides
    @Singleton
    fun providesListApi(retrofit: Retrofit): ListApi =
        retrofit.create(ListApi::class.java)
}
