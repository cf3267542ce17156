/*
 * Turns off FileDownloader's internal logging and then sets the library up with the Application;
 * the flag is assigned before setup runs.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadLog
import javax.inject.Inject

class FileDownloaderInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        FileDownloadLog.NEED_LOG = false
        FileDownloader.setup(application)
    }
}
