/*
 * Runs a Room migration that carries the old gallery data into the new schema, using the same
 * DBUtils.retainOldGallery call that a fresh database gets.
 */
package com.melvonex.app.core.di.modules

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvonex.app.core.utils.DBUtils
import timber.log.Timber

internal class RetainGalleryMigration(

    private val context: Context,
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {
    /**
     * Room runs this inside the migration transaction, and an exception here stops the database
     * from opening.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("migrate(1, 2)")
        DBUtils.retainOldGallery(database, context)
    }
}
