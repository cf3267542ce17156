/*
 * Locates the local files for an offline movie: the video file, its subtitles and the saved
 * playback position. Paths are looked up in the current layout first and fall back to a legacy
 * one. For the video this goes through FileDownloader, and for subtitles through the two folder
 * helpers and their file filters.
 */
package com.melvonex.app.features.download

import android.os.Environment

import androidx.annotation.WorkerThread

import com.melvonex.app.app.App
import com.melvonex.app.core.utils.Constants
import com.melvonex.app.models.entities.Subtitle

import java.io.File

import timber.log.Timber

object OfflineMovieHelper {
    fun getLastWatchedPositionInSeconds(fileId: String): Long {

        val globalPref = App.instance.globalSharedPref
        // For "42_720" the key is "42_720_lp"; a missing key yields 0.
        val keyLastPlayed = fileId + "_lp"
        return globalPref.getLong(keyLastPlayed, 0L)
    }

    @WorkerThread
    fun  getMovieFileAndSubtitle(fileId: String): Pair<File, List<Subtitle>> {
        val downloadFile = FileDownloader.getDownloadFile(fileId, null, false)
        // The legacy file is returned even if it does not exist either.
        val movieFile = if (downloadFile.exists()) downloadFile else FileDownloader.getDownloadFileLegacy(fileId, null, false)
        // Subtitles are looked up only when fileId has an underscore, under the part before the
        // first one.
        if (fileId.contains("_")){
            val uid = fileId.split("_")[0]
            val subtitleFolder = getSubtitleFolder(uid)
            var files = subtitleFolder.listFiles(SubtitleFilesFilter.instance)
            Timber.d("subtitleFolder:[%s], had:[%s] subtitles", subtitleFolder, files?.size)
            // listFiles returns null when the folder is missing or unreadable, and that also
            // triggers the legacy lookup.
            if(null==files || files.isEmpty()){
                val legacySubtitleFolder = getLegacySubtitleFolder(uid)
                files = legacySubtitleFolder.listFiles(LegacySubtitleFilesFilter.instance)
                Timber.d("legacySubtitleFolder:[%s], had:[%s] subtitles", legacySubtitleFolder, files?.size)
            }

            val subtitles = files?.map { Subtitle.fromFile(it) }?.toList()?: emptyList()
            return Pair(movieFile, subtitles)
        }
        return Pair(movieFile, emptyList())
    }

    /**
     * Creates the folder when it is missing, so calling this has a side effect on storage.
     */
    fun getSubtitleFolder(uid: String): File {
        val downloadedSubFolder: File = File(App.instance.getExternalFilesDir(null).toString() + File.separator + "subtitles", uid)

        if (downloadedSubFolder.exists().not()) {
            val isFolderCreated = downloadedSubFolder.mkdirs()
            Timber.e("isFolderCreated[%s]", isFolderCreated);
        }
        Timber.e("getSubtitleFolder(), uid:[%s], file:[%s], exists:[%b]", uid, downloadedSubFolder.absolutePath, downloadedSubFolder.exists())
        return downloadedSubFolder
    }

    private fun getLegacySubtitleFolder(uid: String): File {
        val downloadedSubFolder = File(Environment.getExternalStorageDirectory().toString() +
                File.separator + Constants.SUBTITLE_DOWNLOAD_PATH +
                File.separator + uid +
                File.separator)

        Timber.e("getSubtitleFolder(), uid:[%s], file:[%s], exists:[%b]", uid, downloadedSubFolder.absolutePath, downloadedSubFolder.exists())
        return downloadedSubFolder
    }

}
