/*
 * Dagger module that exposes the Application as the Context and derives every other binding from
 * that Context. The Context, default SharedPreferences and Prefser are @Singleton, so a scoped
 * component builds each once; the rest are unscoped and built again at each injection. The class
 * is open so an app module can extend it.
 */
package com.melvonex.androidcore.injectors.modules

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import com.github.pwittchen.prefser.library.Prefser
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton
import rx.subscriptions.CompositeSubscription

/**
 * Application-wide bindings: the application context and the system services and helpers built
 * from it.
 */
@Module
open class BaseAppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * The default preferences file, the same one Prefs uses when built with
     * setUseDefaultSharedPreference(true).
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        @Suppress("DEPRECATION") PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    @Singleton
    fun providePrefser(context: Context): Prefser = Prefser(context)

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun provideSensorManager(context: Context): SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Unscoped, so each consumer gets its own container to clear without touching anyone else's.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideCompositeSubscription(): CompositeSubscription = CompositeSubscription()
}
