/*
 * Room entity for the new_downloads table, with one row per downloaded file keyed by fileId and
 * short column names mapped to readable properties. Integer flag columns are exposed as booleans
 * by the has/is helpers. The stored status int is turned into a label by readableStatus, which
 * toString then prints.
 */
package com.melvonex.app.db.download

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus

@Entity(tableName = "new_downloads")
data class DownloadFileModel(
    @PrimaryKey @ColumnInfo(name = "i") var fileId: String,
    @ColumnInfo(name = "u") var fileUrl: String?,
    @ColumnInfo(name = "n") var fileName: String?,
    @ColumnInfo(name = "gn") var fileGroup: String?,
    @ColumnInfo(name = "ai") var additionalInfo: String?,
    @ColumnInfo(name = "ints") var onInternalStorage: Int?,
    @ColumnInfo(name = "m") var lastModified: Int?,
    @ColumnInfo(name = "has_subtitle") var hasSubtitle: Int? = 0,
    @ColumnInfo(name = "download_process") var downloadProgress: Int,
    @ColumnInfo(name = "thumb_url") var thumbUrl: String?,
    @ColumnInfo(name = "is_hd") var hd: Int? = 0,
    @ColumnInfo(name = "coverUrl") var coverUrl: String? = "",
    @ColumnInfo(name = "seekPos") var seekPosInMillis: Long = 0L,
    @ColumnInfo(name = "duration") var durationInMillis: Long = 0L,
    @ColumnInfo(name = "fileSize") var fileSize: Long = 0L,
    @ColumnInfo(name = "has_cover") var has_cover: Int? = 0,
    @ColumnInfo(name = "intro_start") var introStart: Long? = null,
    @ColumnInfo(name = "intro_end") var introEnd: Long? = null,
    @ColumnInfo(name = "cast_start") var castStart: Long? = null,
    @ColumnInfo(name = "next_episode_uid") var nextEpisodeUid: String? = null
) {
    /**
     * These positional arguments run from fileId through hd. Every later field keeps its declared
     * default, such as 0L for the times and null for the intro and cast marks.
     */
    constructor() : this("", "", "", "", "", 0, 0, 0, 0, "", 0)

    // Status codes: 0 success, 5 paused, 6 queued, 7 in progress, 8 checking
    @ColumnInfo(name = "st")
    var status: Int? = DownloadStatus.QUEUED
        get() = field ?: DownloadStatus.FAILED

    /**
     * The status getter replaces a stored null with DownloadStatus.FAILED. Any code other than 0,
     * 5, 6, 7 or 8 gets the label "else".
     */
    val readableStatus: String
        get() = when (status) {
            0 -> "SUCCESS"
            5 -> "PAUSED"
            7 -> "IN_PROGRESS"
            6 -> "QUEUED"
            8 -> "CHECKING"
            else -> "else"
        }

    fun hasCover(): Boolean {
        // Only exactly 1 counts as true here and in the other flag helpers, so null or any other
        // number gives false.
        return has_cover == 1
    }

    fun hasSubtitle(): Boolean {
        return hasSubtitle == 1
    }

    fun isHd(): Boolean {
        return hd == 1
    }

    fun isOnInternalStorage(): Boolean {
        return onInternalStorage == 1
    }

    // First underscore-separated part of the file id
    val uid: String?
        get() {
            // For example, "abc_12" yields "abc" and an id with no underscore yields the whole id.
            // An empty fileId splits to [""], which dropLastWhile empties, so getOrNull returns
            // null.
            val parts = fileId.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return parts.getOrNull(0)
        }

    override fun toString(): String {
        return "($fileId, $lastModified, $readableStatus)"
    }
}
