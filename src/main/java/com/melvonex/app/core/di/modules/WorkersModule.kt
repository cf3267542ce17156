/*
 * Pulls in the worker binding modules and provides one WorkManager, cached by @Singleton for the
 * whole component.
 */
package com.melvonex.app.core.di.modules

import androidx.work.WorkManager
import com.melvonex.app.core.di.SampleAssistedInjectModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [WorkerBindingModule::class, SampleAssistedInjectModule::class])
class WorkersModule {
    @Singleton
    @Provides
    fun provideWorkManager(): WorkManager = WorkManager.getInstance()
}
