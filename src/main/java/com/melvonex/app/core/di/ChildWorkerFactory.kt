/*
 * Builds one worker; WorkerFactory looks these factories up by worker class.
 */
package com.melvonex.app.core.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
  fun create(context: Context, params: WorkerParameters): ListenableWorker
}
