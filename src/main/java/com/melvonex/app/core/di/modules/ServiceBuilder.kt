/*
 * Registers DownloadService and FileDownloadService with dagger.android, which generates a
 * subcomponent for each so the service can receive its injections. Each subcomponent carries the
 * PerActivity scope.
 */
package com.melvonex.app.core.di.modules

import com.melvonex.app.core.di.scopes.PerActivity
import com.melvonex.app.features.download.service.FileDownloadService
import com.melvonex.app.services.DownloadService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeDownloadServiceInjector(): DownloadService

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeFileDownloadServiceInjector(): FileDownloadService

}
