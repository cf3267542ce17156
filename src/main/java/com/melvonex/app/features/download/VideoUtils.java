/*
 * Hides and restores the first 1024 bytes of a downloaded video. encryptVideo copies those bytes
 * to filesDir/videos under the Base64 of the key, zeroes them in the video and stores true under
 * the key in the global preferences; decryptVideo writes the saved bytes back and stores false.
 * The flag turns each call into a no-op when the file is already in the requested state.
 */
package com.melvonex.app.features.download;

import android.content.SharedPreferences;

import com.melvonex.app.app.App;
import com.melvonex.app.utils.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import timber.log.Timber;

public class VideoUtils {

    public static void decryptVideo(String key) {
        Timber.d("decryptVideo:[%s]", key);
        SharedPreferences settings = App.Companion.getInstance().getGlobalSharedPref();
        boolean b = settings.getBoolean(key, false);
        if (b == false) {
            return;
        }
        // Falls back to the legacy location only when the current path does not exist.
        File downloadFile = FileDownloader.getDownloadFile(key, null, false);
        if (!downloadFile.exists()) {
            downloadFile = FileDownloader.getDownloadFileLegacy(key, null, false);
        }
        try {
            RandomAccessFile downloadingFileWriter = new RandomAccessFile(downloadFile, "rw");
            downloadingFileWriter.seek(0);
            File headerFile = new File(App.Companion.getInstance().getFilesDir() + "/videos/" + Base64.encode(key.getBytes()));
            FileInputStream fileInputStream = new FileInputStream(headerFile);
            byte[] b2048 = new byte[1024];
            fileInputStream.read(b2048);
            downloadingFileWriter.write(b2048, 0, 1024);
            downloadingFileWriter.close();
            // The flag is cleared only after the write succeeds, so a failed restore leaves it
            // true and a later call retries.
            settings.edit().putBoolean(key, false).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void encryptVideo(String key) {
        Timber.d("encryptVideo:[%s]", key);
        SharedPreferences settings = App.Companion.getInstance().getGlobalSharedPref();
        boolean b = settings.getBoolean(key, false);
        if (b) {
            return;
        }
        File downloadFile = FileDownloader.getDownloadFile(key, null, false);
        if (!downloadFile.exists()) {
            downloadFile = FileDownloader.getDownloadFileLegacy(key, null, false);
        }
        try {
            RandomAccessFile downloadingFileWriter = new RandomAccessFile(downloadFile, "rw");
            downloadingFileWriter.seek(0);
            byte[] b2048 = new byte[1024];
            downloadingFileWriter.read(b2048);
            FileOutputStream fileOutput = new FileOutputStream(App.Companion.getInstance().getFilesDir() + "/videos/" + Base64.encode(key.getBytes()));
            fileOutput.write(b2048);
            fileOutput.close();
            downloadingFileWriter.seek(0);
            // Zeroing happens only after the saved copy is written, so a failure earlier leaves
            // the video untouched and the flag false.
            downloadingFileWriter.write(new byte[1024], 0, 1024);
            downloadingFileWriter.close();
            settings.edit().putBoolean(key, true).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
