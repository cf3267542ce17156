/*
 * Room database with two entity tables, downloads and search history, at schema version 3.
 * TimestampConverter is applied to field types Room cannot store directly, and the two abstract
 * methods give generated DAOs for the download table and the search history table.
 */
package com.melvonex.app.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melvonex.app.db.converters.TimestampConverter
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.db.download.SearchHistoryModel

@Database(
    entities = [DownloadFileModel::class, SearchHistoryModel::class],
    version = 3
)
@TypeConverters(TimestampConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun fileDao(): DownloadFileDao
    abstract fun searchHistoryDao(): SearchHistoryDao

}
