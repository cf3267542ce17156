/*
 * Builds WorkManager workers through Dagger. createWorker resolves the requested class name and
 * picks the first map entry whose key is that class or a subclass of it. It then asks that entry's
 * ChildWorkerFactory to create the worker.
 */
package com.melvonex.app.core.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class WorkerFactory @Inject constructor(private val workerFactories: MutableMap<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>) :
    androidx.work.WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val foundEntry = try {
            workerFactories.entries.find {
                Timber.d("workerClassName:[%s], [%s:%s]", workerClassName, it.key, it.value)
                Class.forName(workerClassName).isAssignableFrom(it.key)
            }
        } catch (e: Exception) {
            Timber.e(e, "createWorker()")
            // Returning null, whether for an unknown class name or a failed lookup, lets
            // WorkManager fall back to its default worker construction.
            return null
        }
        val factoryProvider = foundEntry?.value
        val listenableWorker = factoryProvider?.get()?.create(appContext, workerParameters)
        Timber.d("listenableWorker:[%s]", listenableWorker)
        return listenableWorker
    }
}
