package com.talbevio.network.core.di.annotations

import javax.inject.Qualifier

/**
 * Qualifies the device-type String that DeviceTypeInterceptor is built with.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceType
