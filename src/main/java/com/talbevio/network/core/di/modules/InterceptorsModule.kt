/*
 * Contributes OkHttp interceptors to two Hilt sets that NetworkModule declares and installs into
 * the client builder. The device-type interceptor joins the unqualified set, which becomes the
 * application interceptors. The header-level logger and the Stetho interceptor join the
 * NetworkInterceptor set, which becomes the network interceptors. A private helper adapts a Kotlin
 * lambda to OkHttp's logger interface.
 */
package com.talbevio.network.core.di.modules

import com.melvonex.android.core.di.NetworkInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.talbevio.network.core.di.annotations.DeviceType
import com.talbevio.network.features.auth.DeviceTypeInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
internal object InterceptorsModule {
    /**
     * Gets the device type string from the DeviceType binding and wraps it in
     * DeviceTypeInterceptor.
     */
    @Provides
    @IntoSet
    @Singleton
    @JvmName("provideDeviceTypeInterceptor\$network_release")
    internal fun provideDeviceTypeInterceptor(
        @DeviceType
        deviceType: String,
    ): Interceptor = DeviceTypeInterceptor(deviceType)

    /**
     * At HEADERS level OkHttp logs request and response lines and headers but no bodies, and each
     * line goes to Timber under the "OkHttp" tag at verbose priority.
     */
    @Provides
    @IntoSet
    @NetworkInterceptor
    @Singleton
    @JvmName("provideLoggingInterceptor\$network_release")
    internal fun provideLoggingInterceptor(): Interceptor =
        httpLoggingInterceptor(HttpLoggingInterceptor.Level.HEADERS) {
            Timber.tag("OkHttp").v(it)
        }

    @Provides
    @IntoSet
    @NetworkInterceptor
    @Singleton
    @JvmName("provideStethoInterceptor\$network_release")
    internal fun provideStethoInterceptor(): Interceptor = StethoInterceptor()
}

/**
 * The function is inline, and the lambda is crossinline, so the lambda can be captured inside the
 * anonymous Logger object.
 */
private inline fun httpLoggingInterceptor(
    level: HttpLoggingInterceptor.Level,
    crossinline action: (String) -> Unit,
): HttpLoggingInterceptor =
    HttpLoggingInterceptor(
        object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                action(message)
            }
        },
    ).apply {
        this.level = level
    }
