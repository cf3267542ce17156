/*
 * Initializes WorkManager with a configuration that uses the injected WorkerFactory, so workers
 * are created through it. WorkManager.initialize may run only once per process, and a second call
 * throws.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.melvonex.app.core.di.WorkerFactory
import javax.inject.Inject

class WorkerManagerInitializer @Inject constructor(
    private val workerFactory: WorkerFactory
) : AppInitializer {
    override fun init(application: Application) {
        val config = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
        WorkManager.initialize(application, config)
    }

}
