/*
 * Room data access for the new_downloads table. Rows are keyed by the file id column i, grouped by
 * gn, and carry a numeric status column st. Most methods filter or update rows by one id, one
 * group, or a set of status codes. Lookups that feed the download engine return raw Cursors, the
 * observed list comes as LiveData, and updates return the count of affected rows.
 */
package com.melvonex.app.db

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus

@Dao
interface DownloadFileDao {

    /**
     * Matches by substring, not equality, so uid "12" also matches id "a123". Among rows with st
     * 0, only the one with the largest m is returned. Null means no match.
     */
    @Query("SELECT * FROM new_downloads WHERE i LIKE '%' || :uid || '%' AND st = 0 ORDER BY m DESC LIMIT 1")
    fun findMovieByUidInDb(uid: String): DownloadFileModel?

    @Query("SELECT * FROM new_downloads WHERE i LIKE '%' || :fileId || '%' AND st =:successStatus")
    fun getSuccessfulDownloadListById(fileId: String, successStatus: Int = DownloadStatus.SUCCESS): List<DownloadFileModel>

    /**
     * Room re-queries and emits a new list whenever new_downloads changes, newest m first.
     */
    @Query("SELECT * FROM new_downloads ORDER BY m DESC")
    fun getAllDownloadFiles(): LiveData<List<DownloadFileModel>>


    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownload(downloadFileModel: DownloadFileModel): Long

    /**
     * Only rows with st 0 through 5 are deleted; rows with any other status, such as 6, 7 or 8,
     * are kept.
     */
    @Query("DELETE FROM new_downloads WHERE st = 5 OR st = 1  OR st = 2 OR st = 3 OR st = 0 OR st = 4")
    fun clearDownloadHistory()

    @Query("DELETE FROM new_downloads WHERE i = :fileId")
    fun clearItemDownloadHistory(fileId: String)

    @Query("DELETE FROM new_downloads WHERE gn = :group")
    fun clearItemDownloadHistoryByGp(group: String)

    /**
     * Restricted to one group, unlike the queued and pausable queries below, which span all
     * groups.
     */
    @Query("SELECT * FROM new_downloads WHERE (st = 5 OR  st = 1) AND gn = :group")
    fun getPausedDownloads(group: String): Cursor

    @Query("SELECT * FROM new_downloads WHERE st = 6 OR  st = 1")
    fun getQueuedAndFailedDownloads(): Cursor

    /**
     * The cursor holds the group's rows whose st is not 0. An empty cursor means every row in the
     * group has st 0, or that the group has no rows.
     */
    @Query("SELECT * FROM new_downloads WHERE gn =:group AND  st != 0")
    fun getAllGroupFilesFinished(group: String): Cursor

    @Query("UPDATE new_downloads SET st = :newDownloadStatus WHERE i = :fileId")
    fun updateDownloadStatus(newDownloadStatus: Int, fileId: String): Int

    /**
     * Status and m change together in one statement, so a reader never sees one without the other.
     */
    @Query("UPDATE new_downloads SET st = :newDownloadStatus , m = :lastModified WHERE i = :fileId")
    fun updateDownloadStatusAndLastModificationDate(newDownloadStatus: Int, fileId: String, lastModified: Long): Int


    @Query("UPDATE new_downloads SET seekPos = :newDownloadSekPos , duration = :durationInMillis WHERE i = :fileId")
    fun updateSeekPosition(newDownloadSekPos: Long, durationInMillis: Long, fileId: String): Int

    @Query("UPDATE new_downloads SET duration = :duration WHERE i = :fileId")
    fun updateDownloadItemDuration(fileId: String, duration: Long): Int

    @Query("UPDATE new_downloads SET download_process = :progress WHERE i = :fileId")
    fun updateDownloadProgress(fileId: String, progress: Int): Int

    /**
     * Selects a single column; no matching row yields null rather than an exception.
     */
    @Query("SELECT st FROM new_downloads WHERE i = :fileId")
    fun getFileStatusFromDatabase(fileId: String): Int?

    @Query("UPDATE new_downloads SET st = 5 WHERE i = :fileId")
    fun setOngoingPaused(fileId: String)

    /**
     * Ordered by the file id string, not by modification time, so "b" sorts before "a".
     */
    @Query("SELECT * FROM new_downloads ORDER BY i DESC")
    fun getDownloadHistory(): Cursor

    /**
     * Covers st 6, 7 and 8, none of which clearDownloadHistory removes.
     */
    @Query("SELECT * FROM new_downloads WHERE st = 6 OR st = 8 OR st = 7")
    fun getPausableDownloads(): Cursor

    /**
     * Matches the existing row by primary key and overwrites all its columns with the model's
     * values.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDownloadFileStatus(downloadFileModel: DownloadFileModel)

    @Delete
    fun deleteFileFromDb(downloadFileModel: DownloadFileModel)

    /**
     * Returns the matching rows rather than a sum, so any size total has to be computed from the
     * cursor.
     */
    @Query("SELECT * FROM new_downloads WHERE gn =:group AND  st = 0")
    fun getTotalDownloadSize(group: String): Cursor

    /**
     * Link, header and status are replaced together in one statement.
     */
    @Query("UPDATE new_downloads SET u = :newDownloadLink , ai = :newHeader , st = :status WHERE i = :fileId")
    fun updateDownloadLink(fileId: String, newDownloadLink: String, newHeader: String, status: Int): Int

    @Query("UPDATE new_downloads SET fileSize = :fileSize WHERE i = :fileId")
    fun saveFileSize(fileId: String, fileSize: Long): Int

}
