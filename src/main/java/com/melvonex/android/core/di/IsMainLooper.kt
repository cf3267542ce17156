package com.melvonex.android.core.di

import javax.inject.Qualifier

/**
 * Qualifies the Boolean that tells whether the caller is running on the main looper.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsMainLooper
