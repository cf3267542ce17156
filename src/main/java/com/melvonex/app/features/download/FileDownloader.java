/*
 * Drives one file download. start() sets the status to CHECKING and, while the size is still 0,
 * reads it from the server's content length. beginDownload() then saves the size, checks free
 * space, and either marks an already complete file SUCCESS or hands the work to a BaseDownloader.
 * The downloader reports back through the OnStatusChangeListener callbacks, and onStartDownload
 * starts a monitor thread that compares the remaining bytes with free storage every 300 ms. Every
 * status change goes through setStatus, which saves it, reports progress to FileDownloadService
 * and stops the work for failure, pause, queue and expiry states. Static helpers find, verify and
 * delete files under both the current and the legacy path layout.
 */
package com.melvonex.app.features.download;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.melvonex.app.R;
import com.melvonex.app.app.App;
import com.melvonex.app.features.download.downloadmanager.core.BaseDownloader;
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus;
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;
import com.melvonex.app.features.download.downloadmanager.model.FileDownloadInfo;
import com.melvonex.app.features.download.service.FileDownloadService;
import com.melvonex.app.utils.CoderDecoder;
import com.melvonex.app.utils.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import timber.log.Timber;

public class FileDownloader implements BaseDownloader.OnStatusChangeListener {

    /**
     * Passed to FileDownloadInfo.generateDownloadFilePath to choose where the target file lives.
     */
    private final boolean internalStorage;
    private final Map<String, String> requestHeaders;
    public final FileDownloadDatabase fileDownloadDatabase;
    private String group;
    private final String fileId;
    private final String fileUrl;
    private final String fileName;
    private BigInteger hash;
    /**
     * Holds a DownloadStatus code and starts at 0. It is written only at the end of setStatus and
     * in pauseSilent, so during setStatus it still holds the previous status.
     */
    private int status;
    /**
     * Byte count used by the space check, the completeness check and the progress figures. Its
     * only assignment is in start(), from the response content length.
     */
    private long size;

    /**
     * Created in beginDownload and null until then, so getDownloadedSize and setStatus count 0
     * downloaded bytes before that point.
     */
    private BaseDownloader downloader;
    /**
     * Checks free space against the remaining bytes. It is started from onStartDownload and ends
     * on interrupt(), on pausing, or when the status leaves IN_PROGRESS.
     */
    private Thread storageMonitor = new Thread() {
        @Override
        public void run() {
            // while in progress, keep checking that the remaining bytes still fit on the device
            while (FileDownloader.this.status == DownloadStatus.IN_PROGRESS) {
                // With nothing left to fetch there is no space to reserve, so the monitor exits.
                if (downloader.getRemainingBytes() <= 0) {
                    break;
                }
                if (!DeviceInfo.getInstance().hasFreeStorage(downloader.getRemainingBytes())) {
                    // Too little free space pauses the download (5). setStatus(PAUSED) calls
                    // interrupt(), which also interrupts this thread.
                    setStatus(DownloadStatus.PAUSED);
                    break;
                } else {
                    // The status is unchanged here, so nothing is written to the database. The
                    // current byte count still goes to FileDownloadService, so this works as a
                    // progress update every 300 ms.
                    setStatus(DownloadStatus.IN_PROGRESS);
                }

                // interrupt() usually ends the loop here, because an interrupted sleep throws
                // InterruptedException.
                try {
                    sleep(300);
                } catch (InterruptedException e) {
                    if (App.Companion.getDEBUG())
                        Timber.e(e, "Interrupted Exception: ");
                    break;
                }
            }
        }
    };
    /**
     * Set by interrupt() and never cleared, so once stopped this object never runs start() or
     * beginDownload() again.
     */
    private boolean interrupted = false;

    public FileDownloader(String fileId,
                          String fileUrl,
                          String fileName,
                          String hash,
                          String group,
                          boolean internalStorage,
                          Map<String, String> requestHeaders,
                          int size,
                          FileDownloadDatabase fileDownloadDatabase) {
        this.fileId = fileId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.group = group;
        this.internalStorage = internalStorage;
        this.requestHeaders = requestHeaders;
        this.fileDownloadDatabase = fileDownloadDatabase;
        if (App.Companion.getDEBUG())
            Log.i(FileDownloader.class.getSimpleName(), "FileDownloader() :: " + fileId + " " + fileName + " " + this.hash + " " + this.size + " ");
    }

    /**
     * Deletes each entry of the downloads directory. File.delete fails on a non-empty
     * subdirectory, and the result is not checked.
     */
    public static void deleteAllFiles() {
        File destFolder = DeviceInfo.getInstance().getDownloadsDirectory(null, false);
        if (destFolder.isDirectory()) {
            String[] files = destFolder.list();
            for (int i = 0, len = files.length; i < len; i++) {
                File f = new File(destFolder, files[i]);
                f.delete();
            }
        }
    }

    /**
     * Tries the current path first and falls back to the legacy one, always with no group and
     * non-internal storage.
     */
    public static void deleteFile(String fileId) {
        File file = getDownloadFile(fileId, null, false);
        if (!file.exists())
            file = getDownloadFileLegacy(fileId, null, false);
        file.delete();
    }

    /**
     * True when either layout holds a readable file. Neither the size nor the hash is checked
     * here.
     */
    public static boolean fileExistsInDownload(String fileId, String group, boolean internalStorage) {
        return isFileOk(getDownloadFile(fileId, group, internalStorage)) ||
                isFileOk(getDownloadFileLegacy(fileId, group, internalStorage));
    }

    public static File getDownloadFile(String fileId, String group, boolean internalStorage) {
        return new File(FileDownloadInfo.generateDownloadFilePath(fileId, group, internalStorage));
    }

    public static File getDownloadFileLegacy(String fileId, String group, boolean internalStorage) {
        return new File(FileDownloadInfo.generateDownloadFilePathLegacy(fileId, group, internalStorage));
    }

    /**
     * Unknown codes come back as their number, e.g. 42 becomes "42".
     */
    public static String getReadableStatus(int status) {

        switch (status) {
            case DownloadStatus.SUCCESS:
                return "SUCCESS";
            case DownloadStatus.FAILED:
                return "FAILED";
            case DownloadStatus.FAILED_STORAGE:
                return "FAILED_STORAGE";
            case DownloadStatus.FAILED_NOT_FOUND:
                return "FAILED_NOT_FOUND";
            case DownloadStatus.NOT_INITIATED:
                return "NOT_INITIATED";
            case DownloadStatus.PAUSED:
                return "PAUSED";
            case DownloadStatus.QUEUED:
                return "QUEUED";
            case DownloadStatus.IN_PROGRESS:
                return "IN_PROGRESS";
            case DownloadStatus.CHECKING:
                return "CHECKING";
            case DownloadStatus.LINK_EXPIRED:
                return "LINK_EXPIRED";
        }

        return status + "";
    }

    /**
     * Second step of start(). It runs on the thread that called start(), either directly or
     * through the Handler post once the size is known.
     */
    private void beginDownload() {

        if (interrupted) {
            return;
        }

        // Saved in whole megabytes by integer division, e.g. 5,500,000 / 1024 = 5371, then / 1024
        // = 5.
        fileDownloadDatabase.saveFileSize(getFileId(), getSize() / 1024 / 1024);

        // FAILED_STORAGE also interrupts this object through setStatus, so a later start() returns
        // early.
        if (!DeviceInfo.getInstance().hasFreeStorage(size)) {

            Toast.makeText(App.Companion.getInstance(), R.string.no_space_left_for_download, Toast.LENGTH_SHORT).show();

            setStatus(DownloadStatus.FAILED_STORAGE);
            return;
        }

        File destFile = new File(FileDownloadInfo.generateDownloadFilePath(fileId, group, internalStorage));
        // Created before the check, so setStatus(SUCCESS) below can read its downloaded bytes.
        downloader = new BaseDownloader(destFile, fileUrl, requestHeaders, hash, size, this);
        // A file with the right length but a different hash is deleted inside
        // isFileCorrectlyDownload before the download begins.
        if (isFileCorrectlyDownload(destFile, size, hash)) {
            setStatus(DownloadStatus.SUCCESS);
        } else {
            downloader.start();
        }
        if (App.Companion.getDEBUG())
            Log.i(getClass().getSimpleName(), "starting download");
    }

    /**
     * Reads the digest from CoderDecoder.shasum as an unsigned number (signum 1), so a first byte
     * with the high bit set does not make it negative. Any I/O or algorithm error gives false.
     */
    public static boolean hashMatches(File file, BigInteger realHash) {
        byte[] buffer = new byte[8192];
        byte[] digest;
        BigInteger fileHash;
        try {
            digest = CoderDecoder.INSTANCE.shasum(file, buffer);
            fileHash = new BigInteger(1, digest);
            if (App.Companion.getDEBUG())
                Log.i(FileDownloader.class.getSimpleName(), "hashMatches() :: " + file.getAbsolutePath() + " real hash: " + realHash + " file hash: " + fileHash);
            return fileHash.equals(realHash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isStopped() {
        return interrupted || status == DownloadStatus.PAUSED;
    }

    /**
     * The file must be readable and exactly size bytes long before it is hashed, so a partial file
     * is rejected without being read. A hash mismatch deletes the file, while a read or algorithm
     * error leaves it in place and returns false.
     */
    public static boolean isFileCorrectlyDownload(File destFile, long size, BigInteger hash) {
        if (FileDownloader.isFileOk(destFile) && destFile.length() == size) {
            byte[] buffer = new byte[8192];
            byte[] digest;
            try {
                digest = CoderDecoder.INSTANCE.shasum(destFile, buffer);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            BigInteger fileHash = new BigInteger(1, digest);
            if (fileHash.equals(hash)) {
                return true;
            } else {
                destFile.delete();
                return false;
            }
        }
        return false;
    }

    public static boolean isFileOk(File destFile) {
        return destFile.exists() && destFile.canRead();
    }

    private void setStatus(int status) {

        // Once the downloader is interrupted, every later status is dropped, including callbacks
        // it may still send. The status from the call that caused the interrupt is the last one
        // kept.
        if (downloader != null && downloader.isInterrupted()) {
            return;
        }

        // Only real changes reach the database. The progress report below is sent on every call.
        if (this.status != status) {
            fileDownloadDatabase.updateFileStatus(getFileId(), status);
        }

        long downloadedBytes = downloader == null ? 0 : downloader.getDownloadedBytes();

        FileDownloadService.Companion.onDownloadProgress(fileId, downloadedBytes, getSize(), group, status);

        switch (status) {
            case DownloadStatus.SUCCESS: {
                // Only ungrouped files go to the media scanner. For them, the legacy fallback
                // always uses non-internal storage.
                if (TextUtils.isEmpty(group)) {
                    File f = getDownloadFile(fileId, null, internalStorage);
                    if (!f.exists())
                        f = getDownloadFileLegacy(fileId, null, false);
                    String filePath = f.getAbsolutePath();
                    MediaScannerConnection.scanFile(App.Companion.getInstance(),
                            new String[]{filePath}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {

                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                }
            }
            break;
            // failed, failed storage, failed not found, paused, queued, link expired
            case DownloadStatus.FAILED:
            case DownloadStatus.FAILED_STORAGE:
            case DownloadStatus.FAILED_NOT_FOUND:
            case DownloadStatus.PAUSED:
            case DownloadStatus.QUEUED:
            // These states stop both the downloader and the storage monitor. interrupt() runs
            // before this.status is updated.
            case DownloadStatus.LINK_EXPIRED: {
                interrupt();
            }
            break;
            default:
                break;
        }

        // this.status is assigned only after this line, so the log can show both the old and the
        // new status.
        Timber.d("setStatus(), [%s:(%s->%s)]", fileId, getReadableStatus(this.status), getReadableStatus(status));
        this.status = status;
    }

    public int getDownloadProgress() {
        if (getSize() == 0) return 0;
        // e.g. 30 MB of 120 MB gives 3000 / 120 = 25. Results above 100 are capped.
        int progress = (int) ((getDownloadedSize() * 100) / getSize());
        return progress > 100 ? 100 : progress;
    }

    public long getDownloadedSize() {
        return downloader == null ? 0 : downloader.getDownloadedBytes();
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getGroup() {
        return group;
    }

    public long getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalSize() {
        return size;
    }

    /**
     * Marks this object as stopped and passes the interrupt to the monitor thread and, if it
     * exists, to the downloader.
     */
    public void interrupt() {
        interrupted = true;
        storageMonitor.interrupt();
        if (downloader != null) {
            downloader.interrupt();
        }
    }

    public boolean isDownloading() {
        // CHECKING counts as downloading, so the size lookup and the hash check show as active.
        return status == DownloadStatus.IN_PROGRESS || status == DownloadStatus.CHECKING;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDownloadLinkExpired() {
        Timber.d("currentThread:[%s]", Thread.currentThread().getName());
    }

    @Override
    public void onStartDownload() {
        // A Thread can be started only once, so this callback must arrive at most once per
        // FileDownloader. A second call throws IllegalThreadStateException.
        storageMonitor.start();
    }

    @Override
    public void onStatusChange(int status) {
        setStatus(status);
    }

    /**
     * Goes through setStatus, so the pause is persisted, reported to the service, and interrupts
     * the work.
     */
    public void pause() {
        setStatus(DownloadStatus.PAUSED);
    }

    /**
     * Stops the work and marks it PAUSED without writing to the database or notifying
     * FileDownloadService.
     */
    public void pauseSilent() {
        interrupt();
        status = DownloadStatus.PAUSED;
    }

    public void start() {
        Timber.d("start(), fileUrl:[%s]", fileUrl);
        // Pausing always sets interrupted, and interrupted is never cleared, so a stopped object
        // never starts again.
        if (isStopped()) return;

        setStatus(DownloadStatus.CHECKING);

        // Bound to the calling thread's Looper, so start() must run on a thread that has one.
        // beginDownload is posted back to that thread.
        final Handler handler = new Handler();

        // when the size is not known yet, read the content length before downloading
        if (size == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final URL url = new URL(fileUrl);
                        URLConnection urlConnection = url.openConnection();
                        for (final Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                        }
                        // Set after the caller's headers, so it replaces any User-Agent among
                        // them.
                        urlConnection.setRequestProperty("User-Agent", DeviceInfo.getInstance().getUserAgent());
                        urlConnection.connect();
                        // getContentLength returns -1 when the server sends no length, and that
                        // value then becomes the size.
                        FileDownloader.this.size = urlConnection.getContentLength();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                beginDownload();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Runs on the lookup thread, not on the Handler's thread.
                        setStatus(DownloadStatus.FAILED);
                    }
                }
            }).start();
        } else {
            beginDownload();
        }
    }

    @Override
    public String toString() {
        // Integer percentage, e.g. 25 when a quarter is done. A zero size prints SIZE=0 instead of
        // dividing by zero.
        final long total = getSize();
        return String.format("fileId:[%s], progress:[%s], fileStatus:[%s]",
                getFileId(),
                total != 0 ? (100 * getDownloadedSize() / total) : "SIZE=0",
                getReadableStatus(getStatus()));
    }
}
