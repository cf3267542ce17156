/*
 * Supplies the Room database and its DAO helpers. The database is a singleton named
 * new_downloads.db, built with a callback that runs on first creation and two chained migrations
 * covering versions 1 to 3. The DAO and DaoHelper are both taken from that single database.
 */
package com.melvonex.app.core.di.modules

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melvonex.app.db.AppDatabase
import com.melvonex.app.db.DaoHelper
import com.melvonex.app.db.DownloadFileDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
class DatabaseModule {
    @Provides
    fun providesDao(database: AppDatabase): DownloadFileDao {
        return database.fileDao()
    }

    @Provides
    @Singleton
    fun provideRoomCallback(context: Context): RoomDatabase.Callback {
        return GalleryRoomCallback(context)
    }

    @Provides
    @Singleton
    fun provideDaoHelper(downloadFileDao: DownloadFileDao): DaoHelper {
        return DaoHelper(downloadFileDao)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(
        context: Context,
        roomCallback: RoomDatabase.Callback,
    ): AppDatabase {
        Timber.d("provideAppDatabase()")
        // Room chains 1→2 and then 2→3, so a version-1 install runs both. allowMainThreadQueries
        // turns off Room's check that would otherwise reject queries on the UI thread.
        return Room.databaseBuilder(context, AppDatabase::class.java, "new_downloads.db")
            .addCallback(roomCallback)
            .addMigrations(RetainGalleryMigration(context, 1, 2))
            .addMigrations(CastSkipMigration(context, 2, 3))
            .allowMainThreadQueries()
            .build()
    }
}
