/*
 * Gathers every startup initializer into one multibound Set<AppInitializer>. Each @Binds @IntoSet
 * line adds one concrete initializer, so whoever injects the set receives all of them together.
 * The concrete classes are built by Dagger, so each one needs an @Inject constructor for its
 * @Binds to resolve. A Set makes no promise about order, and nothing here fixes which initializer
 * runs first.
 */
package com.melvonex.app.core.di.modules

import com.melvonex.app.core.di.appinitializers.AppInitializer
import com.melvonex.app.core.di.appinitializers.CacheManagerInitializer
import com.melvonex.app.core.di.appinitializers.CalligraphyInitializer
import com.melvonex.app.core.di.appinitializers.CastInitializer
import com.melvonex.app.core.di.appinitializers.FileDownloaderInitializer
import com.melvonex.app.core.di.appinitializers.FirebaseInitializer
import com.melvonex.app.core.di.appinitializers.GlideInitializer
import com.melvonex.app.core.di.appinitializers.KotPrefInitializer
import com.melvonex.app.core.di.appinitializers.LoggerInitializer
import com.melvonex.app.core.di.appinitializers.NotificationChannelsInitializer
import com.melvonex.app.core.di.appinitializers.PrefsInitializer
import com.melvonex.app.core.di.appinitializers.SegmentinoInitializer
import com.melvonex.app.core.di.appinitializers.StethoInitializer
import com.melvonex.app.core.di.appinitializers.SurturInitializer
import com.melvonex.app.core.di.appinitializers.TimberInitializer
import com.melvonex.app.core.di.appinitializers.WebEngageInitializer
import com.melvonex.app.core.di.appinitializers.YandexInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class AppModuleBinds {

    @Binds
    @IntoSet
    abstract fun provideLoggerInitializer(bind: LoggerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideTimberInitializer(bind: TimberInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideKotPrefInitializer(bind: KotPrefInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideCalligraphyInitializer(bind: CalligraphyInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideStethoInitializer(bind: StethoInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideCastInitializer(bind: CastInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideFileDownloaderInitializer(bind: FileDownloaderInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun providePrefsInitializer(bind: PrefsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideGlideInitializer(bind: GlideInitializer): AppInitializer

    /**
     * Adding or removing one of these methods is all it takes to change which initializers the set
     * contains; no other registration is needed.
     */
    @Binds
    @IntoSet
    abstract fun provideFirebaseInitializer(bind: FirebaseInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideYandexInitializerl(bind: YandexInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideSegmentinoInitializer(bind: SegmentinoInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideNotificationChannelsInitializer(bind: NotificationChannelsInitializer): AppInitializer


    @Binds
    @IntoSet
    abstract fun provideCacheManagerInitializer(bind: CacheManagerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideWebEngageInitializer(bind: WebEngageInitializer): AppInitializer

    /**
     * If two entries bound the same instance, the set would keep only one of them, because
     * duplicates collapse in a Set.
     */
    @Binds
    @IntoSet
    abstract fun provideSurturInitializer(bind: SurturInitializer): AppInitializer

}
