/*
 * Wraps the injected Room database for the download manager: it maps rows from the download tables
 * into FileDownloadInfo objects and keeps an in-memory map from file id to status. Construction
 * first resets interrupted statuses in new_downloads, then seeds that map from downloadHistory.
 * After that, the count and has-paused/has-ongoing queries read only the map, never the tables.
 * saveFileInfo, setAllOngoingsAsPaused and updateFileStatus write to both the table and the map,
 * while the other DAO calls change only the table. All locking uses this instance's monitor, which
 * the @Synchronized members and the synchronized(this) blocks share.
 */
package com.melvonex.app.features.download.downloadmanager.db

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.melvonex.app.app.App
import com.melvonex.app.db.AppDatabase
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

/**
 * Most reads go through the injected AppDatabase's fileDao. The init block, getAllDownloads,
 * getDownloadedFile and getOldDownloads instead open App.instance.appDatabase through its
 * SupportSQLite open helper, and each does nothing when that helper is null.
 */
class FileDownloadDatabase @Inject constructor(mAppDatabase: AppDatabase) {

    private val appDatabase: AppDatabase = mAppDatabase
    /**
     * Maps file id to last written status, guarded by the instance lock. In group download mode
     * the seeding step stores only each group's representative row, so the group's other files
     * return NOT_INITIATED from getFileStatusFromCache until something writes their status.
     */
    private val statusCache = HashMap<String, Int>()

    /**
     * Each read runs a fresh DAO query under the lock, maps every row, closes the cursor and
     * returns a new list, which is empty when no rows match.
     */
    val queuedAndFailedDownloads: ArrayList<FileDownloadInfo>
        get() {
            synchronized(this) {
                val lQueuedAndFailedDownloads = ArrayList<FileDownloadInfo>()
                val rawCursor = appDatabase.fileDao().getQueuedAndFailedDownloads()

                while (rawCursor.moveToNext()) {
                    // Boolean fields come from int columns, so any value above 0 means true. The
                    // same twelve-column mapping is repeated in every reader in this class, so a
                    // change to the FileDownloadInfo constructor must be mirrored in each of them.
                    val fileDownloadInfo = FileDownloadInfo(
                            rawCursor.getInt(rawCursor.getColumnIndex("has_subtitle")) > 0,
                            rawCursor.getString(rawCursor.getColumnIndex("thumb_url")),
                            rawCursor.getInt(rawCursor.getColumnIndex("is_hd")) > 0,
                            rawCursor.getString(rawCursor.getColumnIndex("i")),
                            rawCursor.getString(rawCursor.getColumnIndex("u")),
                            rawCursor.getString(rawCursor.getColumnIndex("n")),
                            rawCursor.getString(rawCursor.getColumnIndex("gn")),
                            rawCursor.getString(rawCursor.getColumnIndex("ai")),
                            rawCursor.getInt(rawCursor.getColumnIndex("ints")) > 0,
                            rawCursor.getInt(rawCursor.getColumnIndex("st")),
                            rawCursor.getInt(rawCursor.getColumnIndex("has_cover")) > 0,
                            rawCursor.getString(rawCursor.getColumnIndex("coverUrl"))
                    )
                    if (App.DEBUG) Log.d(javaClass.simpleName, "queued download :: $fileDownloadInfo")
                    lQueuedAndFailedDownloads.add(fileDownloadInfo)
                }

                rawCursor.close()
                return lQueuedAndFailedDownloads
            }
        }

    /**
     * Returns the cursor still open, and the caller must close it. The lock covers only issuing
     * the query, not the caller's reads.
     */
    @Synchronized
    fun getQueuedAndFailedDownloadsCursor(): Cursor {
        return appDatabase.fileDao().getQueuedAndFailedDownloads()
    }


    /**
     * Counts cached statuses that DownloadStatus.isOngoing accepts, without touching the database.
     */
    val ongoingDownloadsCount: Int
        @Synchronized get() {
            var c = 0
            for (value in statusCache.values) {
                if (DownloadStatus.isOngoing(value)) c++
            }
            return c
        }

    /**
     * Same row mapping as queuedAndFailedDownloads, restricted to the given group. Returns an
     * empty list when that group has no matching rows.
     */
    fun getPausedDownloads(group: String): ArrayList<FileDownloadInfo> {
        synchronized(this) {
            val lPausedDownloads = ArrayList<FileDownloadInfo>()
            val rawCursor = appDatabase.fileDao().getPausedDownloads(group)

            while (rawCursor.moveToNext()) {
                val fileDownloadInfo = FileDownloadInfo(
                        rawCursor.getInt(rawCursor.getColumnIndex("has_subtitle")) > 0,
                        rawCursor.getString(rawCursor.getColumnIndex("thumb_url")),
                        rawCursor.getInt(rawCursor.getColumnIndex("is_hd")) > 0,
                        rawCursor.getString(rawCursor.getColumnIndex("i")),
                        rawCursor.getString(rawCursor.getColumnIndex("u")),
                        rawCursor.getString(rawCursor.getColumnIndex("n")),
                        rawCursor.getString(rawCursor.getColumnIndex("gn")),
                        rawCursor.getString(rawCursor.getColumnIndex("ai")),
                        rawCursor.getInt(rawCursor.getColumnIndex("ints")) > 0,
                        rawCursor.getInt(rawCursor.getColumnIndex("st")),
                        rawCursor.getInt(rawCursor.getColumnIndex("has_cover")) > 0,
                        rawCursor.getString(rawCursor.getColumnIndex("coverUrl"))
                )

                if (App.DEBUG) Log.d(javaClass.simpleName, "queued download :: $fileDownloadInfo")

                lPausedDownloads.add(fileDownloadInfo)
            }

            rawCursor.close()
            return lPausedDownloads
        }
    }

    /**
     * The lock is held only while the cursor is read. Sizes are summed afterwards from the
     * collected objects, so no rows gives 0.
     */
    fun getTotalDownloadedSize(group: String): Long {
        val lDownloadHistory = ArrayList<FileDownloadInfo>()
        synchronized(this) {
            val rawCursor = appDatabase.fileDao().getTotalDownloadSize(group)

            if (rawCursor.count > 0)
                while (rawCursor.moveToNext()) {

                    val info = FileDownloadInfo(
                            rawCursor.getInt(rawCursor.getColumnIndex("has_subtitle")) > 0,
                            rawCursor.getString(rawCursor.getColumnIndex("thumb_url")),
                            rawCursor.getInt(rawCursor.getColumnIndex("is_hd")) > 0,
                            rawCursor.getString(rawCursor.getColumnIndex("i")),
                            rawCursor.getString(rawCursor.getColumnIndex("u")),
                            rawCursor.getString(rawCursor.getColumnIndex("n")),
                            rawCursor.getString(rawCursor.getColumnIndex("gn")),
                            rawCursor.getString(rawCursor.getColumnIndex("ai")),
                            rawCursor.getInt(rawCursor.getColumnIndex("ints")) > 0,
                            rawCursor.getInt(rawCursor.getColumnIndex("st")),
                            rawCursor.getInt(rawCursor.getColumnIndex("has_cover")) > 0,
                            rawCursor.getString(rawCursor.getColumnIndex("coverUrl"))
                    )


                    lDownloadHistory.add(info)
                }
            rawCursor.close()

        }
        var lTotalSize: Long = 0
        for (fileDownloadInfo in lDownloadHistory) {

            lTotalSize += fileDownloadInfo.fileSize.toLong()
        }

        return lTotalSize

    }

    /**
     * Runs after appDatabase and statusCache are initialised, because both are declared above it.
     * The status reset must come before the cache is seeded, otherwise the cache would pick up the
     * pre-reset values 7 and 8.
     */
    init {

        val database = App.instance.appDatabase

        var db: SupportSQLiteDatabase? = null
        val supportSQLiteOpenHelper = database?.getOpenHelper()
        synchronized(this) {
            if (supportSQLiteOpenHelper != null) {
                db = supportSQLiteOpenHelper.getWritableDatabase()
            }

            // downloads left in status 7 or 8 by a previous run are set to status 6
            val values = ContentValues()
            values.put("st", 6)
            Timber.d("FileDownloadDatabase() db.update()")
            // Rows whose st column is 7 or 8 get st = 6. When the open helper is null, db stays
            // null and the update is skipped.
            db?.update("new_downloads", SQLiteDatabase.CONFLICT_REPLACE, values, interruptedStatusClause, interruptedStatusArgs)
        }

        // downloadHistory takes the lock itself for its query. Because of its grouping and
        // ordering, the cache gets one entry per returned item.
        for (fileDownloadInfo in this.downloadHistory) {
            statusCache[fileDownloadInfo.fileId] = fileDownloadInfo.downloadStatus
        }
    }

    /**
     * Returns true only when the DAO cursor has no rows.
     */
    fun areAllGroupFilesFinished(group: String): Boolean {
        synchronized(this) {
            val c = appDatabase.fileDao().getAllGroupFilesFinished(group)
            if (c.count > 0) return false
            c.close()

            return true
        }
    }

    fun clearDownloadHistory() {
        synchronized(this) {
            appDatabase.fileDao().clearDownloadHistory()
        }
    }

    /**
     * A non-empty group clears the whole group and ignores fileId. A null or empty group clears
     * only that one file.
     */
    fun clearItemDownloadHistory(fileId: String, group: String?) {
        synchronized(this) {
            if (group != null && group.isNotEmpty()) {
                appDatabase.fileDao().clearItemDownloadHistoryByGp(group)
            } else {
                appDatabase.fileDao().clearItemDownloadHistory(fileId)
            }
        }
    }


    /**
     * Dumps the cursor to the log before reading the first row's first column.
     */
    fun getAllDownloads(): Int {
        val database = App.instance.appDatabase

        var c: Cursor? = null
        val supportSQLiteOpenHelper = database?.getOpenHelper()
        synchronized(this) {
            val db = supportSQLiteOpenHelper?.getReadableDatabase()
            if (db != null) {
                c = db.query(SupportSQLiteQueryBuilder.builder("new_downloads").columns(arrayOf("new_downloads")).create())
            }
            Timber.d("getAllDownloads():[%s]", DatabaseUtils.dumpCursorToString(c))
            if (c != null)
                if (c!!.moveToNext()) {
                    return c!!.getInt(0)
                } else c!!.close()

        }

        return 4
    }

    /**
     * Each read queries under the lock, then collapses groups when group download is allowed, then
     * puts ongoing items first. The grouping and sorting run outside the lock on the local lists.
     */
    val downloadHistory: ArrayList<FileDownloadInfo>
        get() {
            val lDownloadHistory = ArrayList<FileDownloadInfo>()

            var rawCursor: Cursor
            synchronized(this) {
                rawCursor = appDatabase.fileDao().getDownloadHistory()
                Timber.d("getDownloadHistory(), rawCursor:[%s]", DatabaseUtils.dumpCursorToString(rawCursor))
                if (rawCursor.count > 0) {
                    while (rawCursor.moveToNext()) {

                        val info = FileDownloadInfo(
                                rawCursor.getInt(rawCursor.getColumnIndex("has_subtitle")) > 0,
                                rawCursor.getString(rawCursor.getColumnIndex("thumb_url")),
                                rawCursor.getInt(rawCursor.getColumnIndex("is_hd")) > 0,
                                rawCursor.getString(rawCursor.getColumnIndex("i")),
                                rawCursor.getString(rawCursor.getColumnIndex("u")),
                                rawCursor.getString(rawCursor.getColumnIndex("n")),
                                rawCursor.getString(rawCursor.getColumnIndex("gn")),
                                rawCursor.getString(rawCursor.getColumnIndex("ai")),
                                rawCursor.getInt(rawCursor.getColumnIndex("ints")) > 0,
                                rawCursor.getInt(rawCursor.getColumnIndex("st")),
                                rawCursor.getInt(rawCursor.getColumnIndex("has_cover")) > 0,
                                rawCursor.getString(rawCursor.getColumnIndex("coverUrl"))
                        )

                        lDownloadHistory.add(info)
                    }
                }

                rawCursor.close()
            }

            // The first item of a group becomes its representative. A later item replaces it only
            // if its status differs and is not SUCCESS. Example: statuses SUCCESS, X, SUCCESS in
            // one group leave the X item, because the third item is SUCCESS and cannot replace it.
            if (App.instance.allowGroupDownload()) {
                // in group download mode a group keeps status 0 only when all of its items have it
                val lDownloadHistoryTemp = HashMap<String, FileDownloadInfo>()
                for (i in lDownloadHistory.indices) {
                    var oldStatus = lDownloadHistoryTemp[lDownloadHistory[i].fileGroup]
                    if (oldStatus == null)
                        lDownloadHistoryTemp[lDownloadHistory[i].fileGroup] = lDownloadHistory[i]
                    else if (oldStatus.downloadStatus != lDownloadHistory[i].downloadStatus
                            && lDownloadHistory[i].downloadStatus != DownloadStatus.SUCCESS) {

                        lDownloadHistoryTemp[lDownloadHistory[i].fileGroup] = lDownloadHistory[i]
                    }

                }
                // The rebuilt list follows HashMap iteration order, not the DAO's row order.
                lDownloadHistory.clear()
                for ((_, value) in lDownloadHistoryTemp) {
                    lDownloadHistory.add(value)
                }
            }

            // Ongoing items are sorted by status from highest to lowest. Collections.sort is
            // stable, so items with equal status keep their previous relative order.
            val finalDownloadHistory = ArrayList<FileDownloadInfo>()     // ongoing first, then the rest
            val finishedFiles = ArrayList<FileDownloadInfo>()

            for (fileDownloadInfo in lDownloadHistory) {
                if (DownloadStatus.isOngoing(fileDownloadInfo.downloadStatus))
                    finalDownloadHistory.add(fileDownloadInfo)
                else
                    finishedFiles.add(fileDownloadInfo)
            }

            Collections.sort(finalDownloadHistory, FileDownloadStatusComparator)

            // Non-ongoing items are appended unsorted, in the order they were collected.
            finalDownloadHistory.addAll(finishedFiles)

            lDownloadHistory.clear()
            finishedFiles.clear()

            return finalDownloadHistory
        }

    /**
     * Matches rows in new_downloads whose i column equals fileId. If several rows match, the last
     * one read wins. Returns null when there is no row or no open helper.
     */
    fun getDownloadedFile(fileId: String): FileDownloadInfo? {
        var fi: FileDownloadInfo? = null

        val database = App.instance.appDatabase

        val supportSQLiteOpenHelper = database?.getOpenHelper()

        synchronized(this) {
            val db = supportSQLiteOpenHelper?.getReadableDatabase()
            var c: Cursor? = null
            if (db != null) {
                c = db.query(SupportSQLiteQueryBuilder.builder("new_downloads").selection("i = ? ", arrayOf<String>(fileId)).create())
            }
            if (c != null && c.count > 0) {
                while (c.moveToNext()) {
                    fi = FileDownloadInfo(
                            c.getInt(c.getColumnIndex("has_subtitle")) > 0,
                            c.getString(c.getColumnIndex("thumb_url")),
                            c.getInt(c.getColumnIndex("is_hd")) > 0,
                            c.getString(c.getColumnIndex("i")),
                            c.getString(c.getColumnIndex("u")),
                            c.getString(c.getColumnIndex("n")),
                            c.getString(c.getColumnIndex("gn")),
                            c.getString(c.getColumnIndex("ai")),
                            c.getInt(c.getColumnIndex("ints")) > 0,
                            c.getInt(c.getColumnIndex("st")),
                            c.getInt(c.getColumnIndex("has_cover")) > 0,
                            c.getString(c.getColumnIndex("coverUrl"))
                    )
                }
            }
            c?.close()
        }

        return fi
    }

    /**
     * Reads only the cache. Unknown ids give DownloadStatus.NOT_INITIATED rather than null.
     */
    @Synchronized
    fun getFileStatusFromCache(fileId: String): Int {
        var status: Int? = statusCache[fileId]
        if (status == null) status = DownloadStatus.NOT_INITIATED
        return status
    }


    /**
     * Reads without taking the instance lock, and returns null when the DAO returns null.
     */
    fun getFileStatusFromDatabase(fileId: String): Int? {
        Timber.tag("DB_LOGGER").i("mAppDatabase[%s]", appDatabase)
        val fileStatusFromDatabase = appDatabase.fileDao().getFileStatusFromDatabase(fileId)
        Timber.tag("DB_LOGGER").i("fileDao[%s]", appDatabase.fileDao())
        Timber.tag("DB_LOGGER").i("fileStatusFromDatabase[%s]", fileStatusFromDatabase)
        return fileStatusFromDatabase
    }

    /**
     * Reads the downloads table rather than new_downloads, ordered by m descending, then applies
     * the same group collapse and ongoing-first ordering as downloadHistory.
     */
    fun getOldDownloads(): ArrayList<FileDownloadInfo> {
        val oldDownloads = ArrayList<FileDownloadInfo>()

        var rawCursor: Cursor? = null
        val database = App.instance.appDatabase

        var supportSQLiteOpenHelper = database?.getOpenHelper()
        synchronized(this) {
            val db = supportSQLiteOpenHelper?.getReadableDatabase()
            if (db != null) {
                rawCursor = db.query(SupportSQLiteQueryBuilder.builder("downloads").orderBy("m DESC").create())
            }
            Timber.d("getOldDownloads(), rawCursor:[%s]", DatabaseUtils.dumpCursorToString(rawCursor))
            // moveToFirst already positions the cursor on the first row, so a do/while is used to
            // map that row before advancing.
            if (rawCursor != null && rawCursor!!.moveToFirst()) {
                do {
                    val info = FileDownloadInfo(
                            rawCursor!!.getInt(rawCursor!!.getColumnIndex("has_subtitle")) > 0,
                            rawCursor!!.getString(rawCursor!!.getColumnIndex("thumb_url")),
                            rawCursor!!.getInt(rawCursor!!.getColumnIndex("is_hd")) > 0,
                            rawCursor!!.getString(rawCursor!!.getColumnIndex("i")),
                            rawCursor!!.getString(rawCursor!!.getColumnIndex("u")),
                            rawCursor!!.getString(rawCursor!!.getColumnIndex("n")),
                            rawCursor!!.getString(rawCursor!!.getColumnIndex("gn")),
                            rawCursor!!.getString(rawCursor!!.getColumnIndex("ai")),
                            rawCursor!!.getInt(rawCursor!!.getColumnIndex("ints")) > 0,
                            rawCursor!!.getInt(rawCursor!!.getColumnIndex("st")),
                            rawCursor!!.getInt(rawCursor!!.getColumnIndex("has_cover")) > 0,
                            rawCursor!!.getString(rawCursor!!.getColumnIndex("coverUrl"))
                    )

                    oldDownloads.add(info)
                } while (rawCursor!!.moveToNext())
            }

            rawCursor!!.close()
        }

        // Same representative rule as in downloadHistory: the first item of a group stays unless a
        // later item has a different status that is not SUCCESS.
        if (App.instance.allowGroupDownload()) {
            // in group download mode a group keeps status 0 only when all of its items have it
            val lDownloadHistory = HashMap<String, FileDownloadInfo>()
            for (i in oldDownloads.indices) {
                var oldStatus = lDownloadHistory[oldDownloads[i].fileGroup]
                if (oldStatus == null)
                    lDownloadHistory[oldDownloads[i].fileGroup] = oldDownloads[i]
                else if (oldStatus.downloadStatus != oldDownloads[i].downloadStatus
                        && oldDownloads[i].downloadStatus != DownloadStatus.SUCCESS) {

                    lDownloadHistory[oldDownloads[i].fileGroup] = oldDownloads[i]
                }

            }
            oldDownloads.clear()
            for ((_, value) in lDownloadHistory) {
                oldDownloads.add(value)
            }
        }

        val finalDownloadHistory = ArrayList<FileDownloadInfo>()     // ongoing first, then the rest
        val finishedFiles = ArrayList<FileDownloadInfo>()

        for (fileDownloadInfo in oldDownloads) {
            if (DownloadStatus.isOngoing(fileDownloadInfo.downloadStatus))
                finalDownloadHistory.add(fileDownloadInfo)
            else
                finishedFiles.add(fileDownloadInfo)
        }

        Collections.sort(finalDownloadHistory, FileDownloadStatusComparator)

        finalDownloadHistory.addAll(finishedFiles)

        oldDownloads.clear()
        finishedFiles.clear()

        return finalDownloadHistory
    }


    /**
     * Counts cached statuses that DownloadStatus.isDownloading accepts, so it reflects only writes
     * that went through this class.
     */
    val downloadingCount: Int
        @Synchronized get() {
            var c = 0
            for (value in statusCache.values) {
                if (DownloadStatus.isDownloading(value)) c++
            }
            return c
        }

    /**
     * Returns at the first cached status that isOngoing accepts. An empty cache gives false.
     */
    @Synchronized
    fun hasOngoingDownloads(): Boolean {
        for (value in statusCache.values) {
            if (DownloadStatus.isOngoing(value)) return true
        }

        return false
    }

    /**
     * True as soon as any cached status equals DownloadStatus.PAUSED.
     */
    @Synchronized
    fun hasPausedDownloads(): Boolean {
        for (value in statusCache.values) {
            if (DownloadStatus.PAUSED == value) return true
        }

        return false
    }

    /**
     * True only when the database returns a status equal to 0. A missing row, which comes back as
     * null, gives false.
     */
    fun isFileDownloaded(fileId: String): Boolean {
        val c = getFileStatusFromDatabase(fileId)
        return c != null && c == 0
    }

    /**
     * Inserts through the DAO and then records downloadStatus in the cache, both under the lock,
     * so cache-based counts see the new file immediately.
     */
    @Synchronized
    fun saveFileInfo(
            hasSubtitle: String?,
            videoThumb: String?,
            isHd: Boolean,
            fileId: String,
            fileUrl: String?,
            fileName: String,
            group: String?,
            additionalInfo: String?,
            onInternalStorage: Boolean,
            downloadStatus: Int,
            hasCover: Boolean,
            coverUrl: String?,
            introStart: Long?,
            introEnd: Long?,
            castStart: Long?,
            nextEpisodeUid: String?) {
        // Apostrophes in fileName become spaces, and the creation time is stored as whole seconds
        // in an Int. hasSubtitle is parsed with Integer.valueOf, which throws
        // NumberFormatException for null or non-numeric text.
        val f = DownloadFileModel(
                fileId,
                fileUrl,
                fileName.replace("'".toRegex(), " "),
                group,
                additionalInfo,
                if (onInternalStorage) 1 else 0,
                (System.currentTimeMillis() / 1000).toInt(),
                Integer.valueOf(hasSubtitle),
                0,
                videoThumb,
                if (isHd) 1 else 0
        )
        f.has_cover = if (hasCover) 1 else 0
        f.coverUrl = coverUrl
        f.status = downloadStatus
        f.introStart = introStart
        f.introEnd = introEnd
        f.castStart = castStart
        f.nextEpisodeUid = nextEpisodeUid

        appDatabase.fileDao().insertDownload(f)
        statusCache[fileId] = downloadStatus
    }

    @Synchronized
    fun saveFileSize(fileId: String, fileSize: Long) {
        appDatabase.fileDao().saveFileSize(fileId, fileSize)
    }

    /**
     * Collects the ids first and closes the cursor, then updates each id through the DAO. The
     * cache is set to 5 for each id, and the list of ids is returned; it is empty when nothing was
     * pausable.
     */
    fun setAllOngoingsAsPaused(): ArrayList<String> {
        val pausedDownloadsUids = ArrayList<String>()

        synchronized(this) {
            val pausableDownloads = appDatabase.fileDao().getPausableDownloads()


            if (pausableDownloads.count > 0)
                while (pausableDownloads.moveToNext()) {
                    // The id is taken from the cursor's first column.
                    pausedDownloadsUids.add(pausableDownloads.getString(0))
                }
            pausableDownloads.close()

            for (uid in pausedDownloadsUids) {
                Timber.d("setAllOngoingsAsPaused() db.update()")
                appDatabase.fileDao().setOngoingPaused(uid)
                statusCache[uid] = 5
            }
        }

        return pausedDownloadsUids
    }

    /**
     * Returns whatever the DAO update returns, passing 5 along with the new link and header.
     */
    fun updateDownloadLink(fileId: String, newDownloadLink: String, newHeader: String): Int {
        synchronized(this) {
            return appDatabase.fileDao().updateDownloadLink(fileId, newDownloadLink, newHeader, 5)
        }
    }

    /**
     * Finishing statuses also stamp the modification time in seconds. The cache is written in both
     * branches, under the lock.
     */
    fun updateFileStatus(fileId: String, downloadStatus: Int) {
        if (DownloadStatus.isFinishing(downloadStatus))
            appDatabase.fileDao().updateDownloadStatusAndLastModificationDate(downloadStatus, fileId, System.currentTimeMillis() / 1000)
        else
            appDatabase.fileDao().updateDownloadStatus(downloadStatus, fileId)

        synchronized(this) { statusCache[fileId] = downloadStatus }
    }

    /**
     * Values bound into the init block's update: the statuses 7 and 8, passed as strings for the
     * two placeholders.
     */
    companion object {

        private val interruptedStatusArgs = arrayOf(7.toString(), 8.toString())
        private val interruptedStatusClause = "st = ? OR st = ?"
    }
}
