/*
 * Migrates the schema from version 3 to version 4: it creates search_history, rebuilds downloads
 * so that only nine columns and their rows are kept, then adds eight columns to it. The work runs
 * inside a listener transaction whose callbacks only log, with a second begin/end pair nested
 * inside it around the SQL. Any exception from the SQL is logged and not rethrown. After that, the
 * outer transaction is still marked successful and ended.
 */
package com.melvonex.app.db.migrations

import android.database.sqlite.SQLiteTransactionListener
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import timber.log.Timber

class DatabaseMigration : Migration(3, 4) {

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
    // Always true here, since the constructor fixes the versions at 3 and 4.
    if (startVersion == 3 && endVersion == 4) {
      val date = Date()
      val createSearchHistory =
        "CREATE TABLE search_history (id INTEGER NOT NULL PRIMARY KEY, title TEXT, date TEXT NOT NULL DEFAULT `$date`, repeat_count INTEGER NOT NULL DEFAULT 1)"
      val addThumbUrl = "ALTER TABLE downloads ADD COLUMN thumb_url TEXT"
      val addIsHd = "ALTER TABLE downloads ADD COLUMN is_hd INTEGER DEFAULT 0"
      val addDownloadProcess =
        "ALTER TABLE downloads ADD COLUMN download_process INTEGER NOT NULL DEFAULT 0"
      val addCoverUrl = "ALTER TABLE downloads ADD COLUMN coverUrl TEXT DEFAULT ''"
      val addDuration = "ALTER TABLE downloads ADD COLUMN duration INTEGER NOT NULL DEFAULT 0"
      val addFileSize = "ALTER TABLE downloads ADD COLUMN fileSize INTEGER NOT NULL DEFAULT 0"
      val addHasCover = "ALTER TABLE downloads ADD COLUMN has_cover INTEGER DEFAULT 0"
      val addSeekPos = "ALTER TABLE downloads ADD COLUMN seekPos INTEGER NOT NULL DEFAULT 0"
      try {
        // Nested inside the listener transaction begun above; the finally block ends this inner
        // one, and the last two lines of migrate end the outer one.
        database.beginTransaction()
        database.execSQL(createSearchHistory)

        val newColumns = "i, u, n,gn, ai , ints, m, st, has_subtitle"
        val createTempSql =
          "CREATE TABLE IF NOT EXISTS downloads_temp(" +
            " i TEXT PRIMARY KEY NOT NULL, " +
            "u TEXT, " +
            "n TEXT, " +
            "gn TEXT, " +
            "ai TEXT, " +
            "ints INTEGER, " +
            "m INTEGER, " +
            "st INTEGER, " +
            "has_subtitle INTEGER DEFAULT 0" +
            ");"
        Timber.d("createTemp:[%s]", createTempSql)
        database.execSQL(createTempSql)
        Timber.d("newColumns:[%s]", newColumns)
        // Copies only the nine listed columns, so any other column of the old downloads is not
        // carried into the rebuilt table.
        database.execSQL(
          "INSERT INTO downloads_temp (" + newColumns + ") SELECT " + newColumns + " FROM downloads"
        )
        database.execSQL(
          "DROP TABLE downloads"
        )
        database.execSQL(
          "ALTER TABLE downloads_temp RENAME TO downloads"
        )
        // Runs after the rename, so each row copied above gets these columns' defaults: thumb_url
        // null, download_process 0, is_hd 0, coverUrl '', duration 0, and so on.
        database.execSQL(addThumbUrl)
        database.execSQL(addDownloadProcess)
        database.execSQL(addIsHd)
        database.execSQL(addCoverUrl)
        database.execSQL(addDuration)
        database.execSQL(addFileSize)
        database.execSQL(addHasCover)
        database.execSQL(addSeekPos)
        database.setTransactionSuccessful()
        Timber.d("database.isOpen:[%s]", database.isOpen)
      } catch (e: Exception) {
        Timber.e(e, "while migrate()")
      } finally {
        database.endTransaction()
      }
    }
    database.setTransactionSuccessful()
    database.endTransaction()
  }
}
