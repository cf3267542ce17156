/*
 * Declares the singleton-scoped Dagger graph built from AnalysisModule. The builder takes the
 * Application, and each inject method fills the injected members of the instance passed in, so
 * callers must build the component before injecting.
 */
package com.melvonex.android.analysis.di

import android.app.Application
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.android.analysis.callbacks.BaseTagManagerCallback
import com.melvonex.android.analysis.callbacks.RemoteConfigCallback
import com.melvonex.android.analysis.callbacks.UserPropertySetterCallback
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(AnalysisModule::class))
interface AnalysisComponent : AndroidInjector<Application> {
    override fun inject(instance: Application?)

    fun injectUSerPropertySetterCallback(instance: UserPropertySetterCallback?)

    fun injectAppEventsHandler(instance: AppEventsHandler?)

    fun injectAnalysisActivator(instance: RemoteConfigCallback?)

    fun injectBaseTagManagerCallback(instance: BaseTagManagerCallback?)

    /**
     * The Application given here is bound into the graph, where ContextModule exposes it as
     * Context.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application : Application) : Builder
        fun build() : AnalysisComponent
    }
}
