/*
 * Migrates from version 3 to 4 by creating search_history and a table new_downloads that holds the
 * nine listed columns of the rows in downloads plus eight added columns. The SQL runs in a
 * non-exclusive transaction nested inside a listener transaction whose callbacks only log. Any
 * exception from the SQL is logged and not rethrown. After that, the outer transaction is still
 * marked successful and ended.
 */
package com.melvonex.app.db.migrations

import android.database.sqlite.SQLiteTransactionListener
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import timber.log.Timber

/**
 * This variant builds new_downloads next to downloads. It copies the rows of downloads into it
 * and leaves downloads untouched.
 */
class DatabaseMigration_3_4_2 : Migration(3, 4) {

  override fun migrate(database: SupportSQLiteDatabase) {
    Timber.i("MIGRATING [%s->%s]", startVersion, endVersion)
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
      val createSearchHistory =
        "CREATE TABLE search_history (id INTEGER NOT NULL PRIMARY KEY, title TEXT, date TEXT NOT NULL DEFAULT `$date`, repeat_count INTEGER NOT NULL DEFAULT 1)"
      try {
        // Inner transaction; the finally block ends it whether or not the statements succeed,
        // before the outer one is closed at the end of migrate.
        database.beginTransactionNonExclusive()
        database.execSQL(createSearchHistory)

        val newColumns = "i, u, n,gn, ai , ints, m, st, has_subtitle"
        val createTempSql =
          "CREATE TABLE IF NOT EXISTS new_downloads(" +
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
        // IF NOT EXISTS lets this pass when new_downloads already exists, and the copy below then
        // inserts into that table; a copied row whose i is already present makes the insert fail,
        // since i is the primary key.
        database.execSQL(createTempSql)
        Timber.d("newColumns:[%s]", newColumns)
        database.execSQL("INSERT INTO new_downloads ($newColumns) SELECT $newColumns FROM downloads")

        // Rows copied from downloads get each added column's default, or null where none is
        // given.
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN thumb_url TEXT")
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN is_hd INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN download_process INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN coverUrl TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN duration INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN fileSize INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN has_cover INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE new_downloads ADD COLUMN seekPos INTEGER NOT NULL DEFAULT 0")

        database.setTransactionSuccessful()
      } catch (e: Exception) {
        Timber.e(e, "while migrate()")
      } finally {
        database.endTransaction()
      }
    }
    // Runs even when the catch has logged an exception, so the outer transaction is marked
    // successful on every path that reaches this line.
    database.setTransactionSuccessful()
    database.endTransaction()
  }
}
