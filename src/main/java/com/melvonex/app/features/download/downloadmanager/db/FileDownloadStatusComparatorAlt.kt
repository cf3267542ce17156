/*
 * Uses the same descending-status order: comparing status 2 with status 7 gives 7 - 2 = 5, so 7
 * sorts first.
 */
package com.melvonex.app.features.download.downloadmanager.db

import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo
import java.util.Comparator

internal object FileDownloadStatusComparatorAlt : Comparator<FileDownloadInfo> {
    override fun compare(f1: FileDownloadInfo, f2: FileDownloadInfo): Int {
        return f2.downloadStatus - f1.downloadStatus
    }
}
