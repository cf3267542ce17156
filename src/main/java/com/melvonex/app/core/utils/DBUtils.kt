/*
 * Schema and data migration helpers for a SupportSQLiteDatabase. One adds nullable columns to
 * new_downloads. The other copies rows from the legacy downloads table, read through
 * DownloadSQLiteHelper, into new_downloads with defaults for fields the old table lacks. Each
 * catches and logs any exception, so a failed step leaves the work done up to that point and the
 * caller carries on.
 */
package com.melvonex.app.core.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvonex.app.features.download.downloadmanager.db.DownloadSQLiteHelper
import timber.log.Timber

object DBUtils {
    fun addCastSkipData(database: SupportSQLiteDatabase, application: Context) {
        Timber.d("handle v4411 data consistency db.version:[%s]", database.version)
        try {
            // The statements run one by one with no transaction here. If one throws, for example
            // on a column that already exists, the later ones are skipped and the earlier ones
            // stay.
            database.execSQL("ALTER TABLE new_downloads  ADD COLUMN intro_start INTEGER default NULL")
            database.execSQL("ALTER TABLE new_downloads  ADD COLUMN intro_end INTEGER default NULL")
            database.execSQL("ALTER TABLE new_downloads  ADD COLUMN cast_start INTEGER default NULL")
            database.execSQL("ALTER TABLE new_downloads  ADD COLUMN next_episode_uid TEXT default NULL")
        } catch (e: Exception) {
            Timber.e(e, " while onCreate()")
        }
        Timber.d("onCreate(), currentThread:[%s]", Thread.currentThread().name)
    }

    fun retainOldGallery(newDatabase: SupportSQLiteDatabase, application: Context) {
        Timber.d("handle v295 data consistency db.version:[%s]", newDatabase.version)
        try {
            // Reads every column of the old table, ordered by m.
            val oldDownloads = DownloadSQLiteHelper(application).readableDatabase.query("downloads", null, null, null, null, null, "m")
            Timber.d("oldDownloads.size:[%s]", oldDownloads?.count)
            // With ?. and == true, a null cursor is treated like an empty one, and an empty cursor
            // inserts nothing.
            if (oldDownloads?.moveToFirst() == true) {
                do {
                    val oldDownload = ContentValues()
                    // If a column is missing, getColumnIndex returns -1 and the read throws. That
                    // ends the copy in the catch block, and rows already inserted stay.
                    oldDownload.put("i", oldDownloads.getString(oldDownloads.getColumnIndex("i")))
                    oldDownload.put("u", oldDownloads.getString(oldDownloads.getColumnIndex("u")))
                    oldDownload.put("n", oldDownloads.getString(oldDownloads.getColumnIndex("n")))
                    oldDownload.put("gn", oldDownloads.getString(oldDownloads.getColumnIndex("gn")))
                    oldDownload.put("ai", oldDownloads.getString(oldDownloads.getColumnIndex("ai")))
                    oldDownload.put("ints", oldDownloads.getInt(oldDownloads.getColumnIndex("ints")))
                    oldDownload.put("m", oldDownloads.getInt(oldDownloads.getColumnIndex("m")))
                    oldDownload.put("st", oldDownloads.getInt(oldDownloads.getColumnIndex("st")))
                    oldDownload.put("has_subtitle", oldDownloads.getInt(oldDownloads.getColumnIndex("has_subtitle")))
                    // Fields that have no counterpart in the old schema get 0 or empty-string
                    // values.
                    oldDownload.put("download_process", 0)
                    oldDownload.put("seekPos", 0)
                    oldDownload.put("duration", 0)
                    oldDownload.put("fileSize", 0)
                    oldDownload.put("has_cover", 0)
                    oldDownload.put("is_hd", 0)
                    oldDownload.put("thumb_url", "")
                    oldDownload.put("coverUrl", "")
                    Timber.d("oldDownload:[%s]", oldDownload)
                    // With CONFLICT_IGNORE, a row that violates a constraint is skipped and insert
                    // returns -1 for it. Otherwise it returns the new row id.
                    val result = newDatabase.insert("new_downloads", SQLiteDatabase.CONFLICT_IGNORE, oldDownload)
                    Timber.d("insert result:[%s]", result)
                } while (oldDownloads.moveToNext())
            }
            oldDownloads?.close()
        } catch (e: Exception) {
            Timber.e(e, " while onCreate()")
        }
        Timber.d("onCreate(), currentThread:[%s]", Thread.currentThread().name)
    }
}
