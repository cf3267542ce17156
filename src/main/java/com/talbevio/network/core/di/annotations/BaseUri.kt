package com.talbevio.network.core.di.annotations

import javax.inject.Qualifier

/**
 * Qualifies the base URL String that Retrofit is built with.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUri
