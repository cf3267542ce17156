/*
 * Binds Application as Context, so every injected Context is the application one and never an
 * activity.
 */
package com.melvonex.app.core.di.modules

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class ContextModule {
    @Binds
    abstract fun bindsContext(application: Application): Context
}
