/*
 * Dagger singleton component built from AndroidSupportInjectionModule and AppModule. It injects
 * into App and into framework-created classes that Dagger cannot construct itself, such as
 * services, receivers, an activity and download classes. The Builder binds the Application
 * instance so modules can depend on it. factory() exposes the WorkerFactory binding.
 */
package com.melvonex.app.core.di.components

import android.app.Application
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback
import com.melvonex.app.app.App
import com.melvonex.app.core.di.WorkerFactory
import com.melvonex.app.core.di.modules.AppModule
import com.melvonex.app.features.download.FileDownloadReceiver
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.download.ManifestDownloadRunnable
import com.melvonex.app.gcm.GcmClickReceiver
import com.melvonex.app.intro.view.IntroActivity
import com.melvonex.app.services.AppFirebaseMessagingService
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class])
interface AppComponent : AndroidInjector<App> {
    override fun inject(instance: App?)

    fun injectAppFirebaseMessagingService(instance: AppFirebaseMessagingService?)

    fun injectGcmClickReceiver(instance: GcmClickReceiver?)

    fun injectIntroActivity(introActivity: IntroActivity?)

    fun injectUSerPropertySetterProvider(instance: UserPropertySetterCallback?)

    fun injectTagProvider(instance: BaseTagManagerCallback?)

    fun injectFileDownloadReceiver(instance: FileDownloadReceiver?)

    fun injectManifestDownloadRunnable(instance: ManifestDownloadRunnable?)

    fun injectDownloadManager(instance: HlsDownloadManager?)

    /**
     * Hands the WorkerFactory binding to callers that hold the component instead of being
     * injected.
     */
    fun factory(): WorkerFactory

    @Component.Builder
    interface Builder {
        /**
         * Binds the Application passed in at build time into the graph. Dagger's build fails if
         * this binding was never supplied.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
