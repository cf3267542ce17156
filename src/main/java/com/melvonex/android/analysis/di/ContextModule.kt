/*
 * Lets anything needing a Context receive the component's bound Application instance.
 */
package com.melvonex.android.analysis.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class ContextModule {

    @Binds
    abstract fun bindsContext(application : Application) : Context
}
