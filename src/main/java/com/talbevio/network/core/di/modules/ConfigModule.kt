/*
 * Hilt singleton module that hands out one ConfigApi implementation, created by the shared
 * Retrofit instance.
 */
package com.talbevio.network.core.di.modules

import com.talbevio.network.features.config.ConfigApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ConfigModule {
    /**
     * Scoped to the singleton component, so every consumer shares the same Retrofit-generated
     * proxy.
     */
    @Provides
    @Singleton
    fun providesConfigApi(retrofit: Retrofit): ConfigApi =
        retrofit.create(ConfigApi::class.java)
}
