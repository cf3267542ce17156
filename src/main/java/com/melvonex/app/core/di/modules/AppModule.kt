/*
 * Serves as the root module that pulls in every other module, so a component only has to list this
 * one. It also provides a few shared Android services and helpers.
 */
package com.melvonex.app.core.di.modules

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import com.melvonex.app.utils.ActivityNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Any module left out of this includes list is invisible to a component that installs only
 * AppModule.
 */
@Module(includes = [ServiceBuilder::class, IntentServiceBuilder::class, ActivityBuilder::class, ContextModule::class, ExoModule::class, NetModule::class, TrackingModule::class, DatabaseModule::class, AnalyticsModule::class, WorkersModule::class, ViewModelModule::class, AppModuleBinds::class])
class AppModule {

    @Provides
    @Singleton
    fun provideActivityNavigator(): ActivityNavigator {
        return ActivityNavigator()
    }

    /**
     * Not scoped, yet Android hands back the same SharedPreferences object for the same name
     * within a process, so callers still share state.
     */
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager {
        // Unscoped, so each injection asks the Context again; it is cast because getSystemService
        // returns Object.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    companion object {
        const val SHARED_PREF_NAME = "preferences"
    }
}
