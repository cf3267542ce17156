package com.melvonex.android.core.di

import javax.inject.Qualifier

/**
 * Qualifies the OkHttp interceptors that are added as network interceptors, apart from the plain
 * ones.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkInterceptor
