/*
 * Sorts FileDownloadInfo by downloadStatus, highest first: comparing status 5 with status 3 gives
 * 3 - 5 = -2, so 5 sorts first.
 */
package com.melvonex.app.features.download.downloadmanager.db

import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo
import java.util.Comparator

internal object FileDownloadStatusComparator : Comparator<FileDownloadInfo> {
    override fun compare(f1: FileDownloadInfo, f2: FileDownloadInfo): Int {
        return f2.downloadStatus - f1.downloadStatus
    }
}
