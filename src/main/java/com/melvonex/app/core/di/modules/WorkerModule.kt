/*
 * Exposes the Worker given to its constructor, and that worker's application context, as Dagger
 * bindings.
 */
package com.melvonex.app.core.di.modules

import android.content.Context
import androidx.work.Worker
import dagger.Module
import dagger.Provides

@Module
class WorkerModule(private val worker: Worker) {

    @Provides
    fun appContext(): Context {
        return worker.applicationContext
    }

    @Provides
    fun worker(): Worker {
        return worker
    }
}
