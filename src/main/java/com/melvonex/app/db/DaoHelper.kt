/*
 * Injectable facade over DownloadFileDao that callers use instead of the DAO. Most methods forward
 * to the DAO call of the same meaning. A few add logic: insertion builds the entity and converts
 * its timestamp, and the status lookup replaces a missing row with a default. Methods that return
 * a Cursor hand over an open cursor, which the caller owns and must close. The DAO is the only
 * state, so every call runs against the same database.
 */
package com.melvonex.app.db

import android.database.Cursor
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import javax.inject.Inject
import timber.log.Timber

class DaoHelper @Inject constructor(private val downloadFileDao: DownloadFileDao) {

    /**
     * Status is applied after construction because the constructor takes none. Returns the
     * inserted row id. An existing row with a conflicting key is replaced, not kept. lastModified is
     * in milliseconds and is stored in whole seconds, as FileDownloadDatabase stores it.
     */
    fun insertNewDownload(fileId: String, fileUrl: String?, fileName: String?, group: String?,
                          additionalInfo: String?, onInternalStorage: Int, lastModified: Long,
                          downloadStatus: Int, hasSubtitle: Int, videoThumb: String?,
                          isHd: Int, hasCover: Int, coverUrl: String, introStart: Long, introEnd: Long): Long {

        // Integer division truncates, so 1234567 ms becomes 1234 s. A seconds value above
        // Int.MAX_VALUE wraps on toInt(). The literal zeros and 0L values fill the remaining
        // constructor fields of a new row.
        return downloadFileDao.insertDownload(DownloadFileModel(
                fileId, fileUrl, fileName, group, additionalInfo, onInternalStorage, (lastModified / 1000).toInt(),
                hasSubtitle, 0, videoThumb, isHd,
                coverUrl, 0L, 0L, 0L, hasCover, introStart, introEnd).apply { status = downloadStatus })


    }

    fun clearDownloadHistory() {
        downloadFileDao.clearDownloadHistory()
    }

    fun clearItemDownloadHistory(fileId: String) {
        downloadFileDao.clearItemDownloadHistory(fileId)
    }

    fun clearItemDownloadHistoryByGp(group: String) {
        downloadFileDao.clearItemDownloadHistoryByGp(group)
    }

    fun getPausedDownloads(group: String): Cursor {
        return downloadFileDao.getPausedDownloads(group)
    }

    fun areAllGroupFilesFinished(group: String): Cursor {
        return downloadFileDao.getAllGroupFilesFinished(group)
    }

    fun getTotalDownloadedSize(group: String): Cursor {
        return downloadFileDao.getTotalDownloadSize(group)
    }

    fun getQueuedAndFailedDownloads(): Cursor {
        return downloadFileDao.getQueuedAndFailedDownloads()
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this fileId. The same holds
     * for the other update methods below. The time is written as passed, without the division to
     * seconds that insertNewDownload applies.
     */
    fun updateDownloadStatusAndLastModificationDate(downloadStatus: Int, fileId: String, lastModificationDate: Long): Int {
        return downloadFileDao.updateDownloadStatusAndLastModificationDate(downloadStatus, fileId, lastModificationDate)
    }

    fun getPausableDownloads(): Cursor {
        return downloadFileDao.getPausableDownloads()
    }

    fun getFileStatusFromDatabase(fileId: String): Int {
        // The DAO gives null when no row has this fileId, so an unknown file reports
        // DownloadStatus.NOT_INITIATED instead of failing.
        return downloadFileDao.getFileStatusFromDatabase(fileId) ?: DownloadStatus.NOT_INITIATED
    }

    /**
     * Writes status 5 for this file, which is one of the two values getPausedDownloads selects.
     */
    fun setOngoingsAsPaused(fileId: String) {
        downloadFileDao.setOngoingPaused(fileId)
    }

    fun getDownloadHistory(): Cursor {
        return downloadFileDao.getDownloadHistory()
    }

    /**
     * Whatever value arrives as paused is written to the status column in the same single update
     * that replaces the link and header.
     */
    fun updateDownloadLink(fileId: String, newDownloadLink: String, newHeader: String, paused: Int): Int {
        return downloadFileDao.updateDownloadLink(fileId = fileId, newDownloadLink = newDownloadLink, newHeader = newHeader, status = paused)
    }


    fun updateDownloadStatus(downloadStatus: Int, fileId: String): Int {
        return downloadFileDao.updateDownloadStatus(downloadStatus, fileId)
    }

    fun updateDownloadProgress(fileId: String, progress: Int): Int {

        Timber.d("updateDownloadProgress $progress")
        return downloadFileDao.updateDownloadProgress(fileId = fileId, progress = progress)
    }

    fun saveFileSize(fileId: String, fileSize: Long): Int {
        return downloadFileDao.saveFileSize(fileId = fileId, fileSize = fileSize)
    }

    fun saveGroupInfo(group: String, size: Long) {

    }


}
