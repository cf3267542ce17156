/*
 * Runs the Room schema step between the two versions passed in; the data work itself is left to
 * DBUtils.addCastSkipData.
 */
package com.melvonex.app.core.di.modules

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvonex.app.core.utils.DBUtils
import timber.log.Timber

class CastSkipMigration(
    private val context: Context,
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {
    /**
     * Room calls this inside its migration transaction, so a throw here aborts the upgrade.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("migrate(2, 3)")
        DBUtils.addCastSkipData(database, context)
    }
}
