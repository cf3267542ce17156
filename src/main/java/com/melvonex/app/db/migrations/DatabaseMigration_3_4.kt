/*
 * Migrates from version 3 to 4 in place: it creates search_history and adds eight columns to the
 * existing downloads table, keeping its rows and their current columns. All statements run in one
 * listener transaction whose callbacks only log.
 */
package com.melvonex.app.db.migrations

import android.database.sqlite.SQLiteTransactionListener
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import timber.log.Timber

class DatabaseMigration_3_4 : Migration(3, 4) {

  override fun migrate(database: SupportSQLiteDatabase) {
    Timber.i("MIGRATING [%s->%s], isOpen:[%s]", startVersion, endVersion, database.isOpen)
    database.beginTransactionWithListener(object : SQLiteTransactionListener {
      override fun onBegin() {
        Timber.d("onBegin")
      }

      override fun onCommit() {
        Timber.d("onCommit")
      }

      override fun onRollback() {
        Timber.d("onRollback")
      }

    })
    if (startVersion == 3 && endVersion == 4) {
      val date = Date()
      try {
        // Every NOT NULL column below also has a non-null default, which SQLite requires when a
        // NOT NULL column is added to a table that may already hold rows.
        database.execSQL("CREATE TABLE search_history (id INTEGER NOT NULL PRIMARY KEY, title TEXT, date TEXT NOT NULL DEFAULT `$date`, repeat_count INTEGER NOT NULL DEFAULT 1)")
        database.execSQL("ALTER TABLE downloads ADD COLUMN thumb_url TEXT")
        database.execSQL("ALTER TABLE downloads ADD COLUMN is_hd INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE downloads ADD COLUMN download_process INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE downloads ADD COLUMN coverUrl TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE downloads ADD COLUMN duration INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE downloads ADD COLUMN fileSize INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE downloads ADD COLUMN has_cover INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE downloads ADD COLUMN seekPos INTEGER NOT NULL DEFAULT 0")
        Timber.d("database.isOpen:[%s]", database.isOpen)
        // Marked successful only after every statement has run; if one throws, the catch logs it
        // and the transaction ends without this mark, so its changes are rolled back.
        database.setTransactionSuccessful()
      } catch (e: Exception) {
        Timber.e(e, "while migrate()")
      }
    }
    database.endTransaction()
  }
}
