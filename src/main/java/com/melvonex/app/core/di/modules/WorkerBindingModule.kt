/*
 * Puts EventWorker's factory in a ChildWorkerFactory map keyed by worker class, binds
 * AnalyticsImpl as Analytics, and adds WorkerManagerInitializer to the AppInitializer set.
 */
package com.melvonex.app.core.di.modules

import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.AnalyticsImpl
import com.melvonex.app.core.di.ChildWorkerFactory
import com.melvonex.app.core.di.WorkerKey
import com.melvonex.app.core.di.appinitializers.AppInitializer
import com.melvonex.app.core.di.appinitializers.WorkerManagerInitializer
import com.melvonex.app.features.tracking.webengage.EventWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface WorkerBindingModule {
    /**
     * Looking up EventWorker's class in that map yields EventWorker.Factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(EventWorker::class)
    fun bindEventWorker(factory: EventWorker.Factory): ChildWorkerFactory

    /**
     * The scope makes the component reuse one AnalyticsImpl for every Analytics request.
     */
    @Binds
    @Singleton
    fun provideActions(bind: AnalyticsImpl): Analytics

    @Binds
    @IntoSet
    fun provideWorkerManagerInitializer(bind: WorkerManagerInitializer): AppInitializer

}
