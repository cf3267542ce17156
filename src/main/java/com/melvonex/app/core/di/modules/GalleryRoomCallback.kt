/*
 * Hooks into the lifecycle of the database file. It logs each open, and when a new file is created
 * it runs DBUtils.retainOldGallery on the new database.
 */
package com.melvonex.app.core.di.modules

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvonex.app.core.utils.DBUtils
import timber.log.Timber

internal class GalleryRoomCallback(private val context: Context) : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        Timber.d("onOpen")
    }

    /**
     * onCreate runs only when the file does not yet exist, not on upgrades, so the migration from
     * version 1 to 2 makes the same call for upgraded installs.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        DBUtils.retainOldGallery(db, context)
    }
}
