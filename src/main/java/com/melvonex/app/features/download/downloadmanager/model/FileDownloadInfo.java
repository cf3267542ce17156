/*
 * Extends the base download description with a download status and derives on-disk facts from its
 * fields. The local path is the downloads directory looked up for the group and storage choice,
 * joined with the file id as the file name. The current size is read from that path, and request
 * headers are parsed from the additional-info JSON. Each call to a static path builder also tries
 * to create an empty ".nomedia" file in the target directory.
 */
package com.melvonex.app.features.download.downloadmanager.model;

import com.melvonex.app.utils.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import timber.log.Timber;

public class FileDownloadInfo extends FileInfo {
    protected int downloadStatus = -1;

    public FileDownloadInfo(boolean hasSubtitle, String thumb, boolean isHd, String fileId, String fileUrl, String fileName, String fileGroup,
                            String additionalInfo, boolean onInternalStorage, int downloadStatus, boolean hasCover, String coverUrl) {
        super(hasSubtitle, thumb, isHd, fileId, fileUrl, fileName, fileGroup, additionalInfo, onInternalStorage, hasCover, coverUrl);
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Builds the path on every call, so it also triggers the ".nomedia" creation; a missing file
     * and an empty file both report 0.
     */
    public long getFileSize() {
        File file = new File(generateDownloadFilePath(fileId, fileGroup, onInternalStorage));
        if (file.exists())
            return file.length();
        return 0;
    }

    public HashMap<String, String> getHeaders() {
        return generateHeaders(additionalInfo);
    }

    /**
     * Example: a directory of "/x/videos" and id "42" give "/x/videos/42". createNewFile returns
     * false when the marker already exists; an IOException is only printed, and the path is still
     * returned.
     */
    public static String generateDownloadFilePath(String fileId, String fileGroup, boolean onInternalStorage) {
        File downloadFile = new File(DeviceInfo.getInstance().getDownloadsDirectory(fileGroup, onInternalStorage) + "/", generateDownloadFileName(fileId));
        Timber.d("generateDownloadFilePath(), downloadFile.exist:[%b]", downloadFile.exists());
        String dlPath = downloadFile.getAbsolutePath();
        Timber.d("generateDownloadFilePath(), fileId:[%s], group:[%s], onIntStorage:[%b], dlPath:[%s]", fileId, fileGroup, onInternalStorage, dlPath);
        File nomediaFile = new File(downloadFile.getParentFile(), ".nomedia");
        try {
            boolean nomediaResult = nomediaFile.createNewFile();
            Timber.d("nomediaResult:[%b]", nomediaResult);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dlPath;
    }

    /**
     * Same steps as generateDownloadFilePath, but the directory comes from the legacy lookup, so
     * the file can be found under the other layout.
     */
    public static String generateDownloadFilePathLegacy(String fileId, String fileGroup, boolean onInternalStorage) {
        File downloadFile = new File(DeviceInfo.getInstance().getDownloadsDirectoryLegacy(fileGroup, onInternalStorage) + "/", generateDownloadFileName(fileId));
        Timber.d("generateDownloadFilePathLegacy(), downloadFile.exist:[%b]", downloadFile.exists());
        String dlPath = downloadFile.getAbsolutePath();
        Timber.d("generateDownloadFilePathLegacy(), fileId:[%s], group:[%s], onIntStorage:[%b], dlPath:[%s]", fileId, fileGroup, onInternalStorage, dlPath);
        File nomediaFile = new File(downloadFile.getParentFile(), ".nomedia");
        try {
            boolean nomediaResult = nomediaFile.createNewFile();
            Timber.d("nomediaResult:[%b]", nomediaResult);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dlPath;
    }

    /**
     * Only the "offact" key is copied. Null or malformed JSON throws inside the try and yields an
     * empty map. Example: {"offact":"abc","x":1} gives {offact=abc}.
     */
    public static HashMap<String, String> generateHeaders(String additionalInfo) {
        HashMap<String, String> headers = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(additionalInfo);
            if (jsonObject.has("offact")) {
                headers.put("offact", jsonObject.getString("offact"));
            }
        } catch (Exception ignored) {
        }
        return headers;
    }

    /**
     * The String argument resolves to String.valueOf(Object), so a null id becomes the file name
     * "null" rather than throwing.
     */
    public static String generateDownloadFileName(String fileId) {
        return String.valueOf(fileId);
    }

    @Override
    public String toString() {
        return "FileDownloadInfo(" + "fileId=" + fileId + ")";
    }
}
