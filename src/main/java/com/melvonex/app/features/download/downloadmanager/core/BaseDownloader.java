/*
 * Downloads one URL into a file on its own thread and resumes from the bytes already on disk where
 * the server allows it. run() takes wake and Wi-Fi locks, seeds downloadedBytes from the existing
 * file length, then calls downloadFromUrl for each entry in urls. That method opens the connection
 * through openConnection, streams the body into the file and sets completed. The listener hears
 * onConnected, onStartDownload and status changes along the way, and run() ends with SUCCESS,
 * LINK_EXPIRED or FAILED before releasing the locks.
 */
package com.melvonex.app.features.download.downloadmanager.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;

import com.melvonex.app.app.App;
import com.melvonex.app.utils.DeviceInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class BaseDownloader extends Thread {
    private static final App appInstance = App.Companion.getInstance();
    private static final String logTag = App.Companion.getTAG();
    /**
     * These headers are copied onto every connection before User-Agent is set, so a User-Agent
     * given in this map is replaced.
     */
    private final Map<String, String> headers;
    protected OnStatusChangeListener mListener;
    private PowerManager.WakeLock wakeLock = null;
    private WifiManager.WifiLock wifiLock = null;
    private boolean completed = false;
    private File file;
    /**
     * Byte offset of the file's current content, used both as the Range start and for progress.
     */
    private long downloadedBytes;
    private long totalBytes;
    private final ArrayList<String> urls = new ArrayList<>();

    public BaseDownloader(File file, String url, Map<String, String> headers, BigInteger type, long totalBytes, OnStatusChangeListener listener) {
        this.urls.add(url);
        this.file = file;
        this.totalBytes = totalBytes;
        this.mListener = listener;
        this.headers = headers;
    }

    // Returns true when the download failed and another url may be tried
    private boolean downloadFromUrl(String url, boolean firstTime) {
        if (isInterrupted()) {
            return false;
        }
        HttpURLConnection connection;
        FileOutputStream fileOutputStream = null;
        boolean supportRange;
        InputStream inputStream;
        byte[] buffer = new byte[8 * 1024];
        // Without an SD card the file is opened with openFileOutput in MODE_PRIVATE, which
        // truncates it, so earlier progress is dropped and no Range header is sent.
        boolean externalFile = DeviceInfo.getInstance().isSDCardAvailable();
        if (!externalFile)
            downloadedBytes = 0;
        Timber.d("trying to download:[%s],firstTime=[%b]", url, firstTime);
        try {
            connection = openConnection(url, headers, downloadedBytes);
            Timber.d("connection:[%s]", connection);
        } catch (Exception e) {
            Timber.d(e, "while getConnection()");
            if (App.Companion.getDEBUG())
                Log.e(getClass().getSimpleName(), "exception for " + url, e);
            return true;
        }
        try {
            int responseCode = connection.getResponseCode();
            Timber.d("responseCode:[%d]", responseCode);
            // 206 means the server honoured the Range header, and only then is the file opened in
            // append mode. For example, with 4000 bytes on disk a request for bytes=4000-
            // continues at offset 4000.
            supportRange = responseCode == 206;
            if (externalFile) {
                fileOutputStream = new FileOutputStream(file, supportRange);
            } else {
                fileOutputStream = App.Companion.getInstance().openFileOutput(file.getName(), Context.MODE_PRIVATE);
            }
            // A 200 reply carries the whole body from byte 0, so the counter restarts to match the
            // rewritten file.
            if (!supportRange)
                downloadedBytes = 0;
            if (isInterrupted()) {
                return false;
            }
            notifyStatus(DownloadStatus.IN_PROGRESS);
            inputStream = connection.getInputStream();
            if (firstTime) {
                mListener.onStartDownload();
            }
            // Starting at 1 makes the loop run at least once; read returns -1 at end of stream,
            // and an interrupt also stops it mid-body.
            int len = 1;
            while (len > 0 && !isInterrupted()) {
                len = inputStream.read(buffer);
                if (len > 0) {
                    fileOutputStream.write(buffer, 0, len);
                    downloadedBytes += len;
                }
            }
            fileOutputStream.close();
            // An interrupted loop leaves completed false and returns false, so run() stops and
            // reports FAILED.
            completed = !isInterrupted();
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyStatus(DownloadStatus.FAILED);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            notifyStatus(DownloadStatus.FAILED);
            return true;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Timber.d(e, " while getConnection()");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends Range only when totalRead is above zero and accepts only 200 or 206. Any other code
     * becomes an IOException, which downloadFromUrl turns into a retryable result.
     */
    private HttpURLConnection openConnection(String sURL, Map<String, String> headers, long totalRead) throws IOException {
        final URL url = new URL(sURL);
        String host = url.getHost();
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        connection.setRequestProperty("User-Agent", DeviceInfo.getInstance().getUserAgent());
        connection.setConnectTimeout(30 * 1000);
        connection.setReadTimeout(30 * 1000);
        connection.addRequestProperty("Host", host);
        if (totalRead > 0)
            connection.addRequestProperty("Range", "bytes=" + totalRead + "-");
        int responseCode = connection.getResponseCode();
        if ((responseCode == HttpURLConnection.HTTP_PARTIAL || responseCode == HttpURLConnection.HTTP_OK)) {
            mListener.onConnected();
            return connection;
        } else {
            throw new IOException("Response code: " + responseCode);
        }
    }


    private void notifyStatus(int status) {
        mListener.onStatusChange(status);
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public File getFile() {
        return file;
    }

    public long getRemainingBytes() {
        return totalBytes - downloadedBytes;
    }

    @Override
    public void run() {

        try {
            // The locks are created once and are reference counted, so each acquire here is
            // matched by the release in finally.
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) appInstance.getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, logTag + "_Installable");
                wakeLock.setReferenceCounted(true);
            }
            wakeLock.acquire();
            WifiManager wm = (WifiManager) appInstance.getSystemService(Context.WIFI_SERVICE);
            // A Wi-Fi lock is taken only when Wi-Fi is enabled at start; otherwise wifiLock stays
            // null and the release step skips it.
            if (wifiLock == null && wm != null && wm.isWifiEnabled()) {
                wifiLock = wm.createWifiLock(logTag + "_Installable_Wifi");
                wifiLock.setReferenceCounted(true);
            }
            if (wifiLock != null)
                wifiLock.acquire();

            downloadedBytes = 0;

            // Resumes only from a readable partial file. A file at or above totalBytes starts
            // over, so 10000 of 10000 bytes is downloaded again from 0.
            if (file.exists() && file.canRead() && file.length() < totalBytes)
                downloadedBytes = file.length();
            boolean willTryOtherUrls;
            boolean downloadLinkExpired = false;
            for (int j = 0; j < urls.size(); j++) {
                willTryOtherUrls = downloadFromUrl(urls.get(j), true);
                Timber.d("downloadUsing:[%s], tryOtherUrls:[%b], size:[%d], thread:[%s]", urls.get(j), willTryOtherUrls, urls.size(), Thread.currentThread().getName());
                // A retryable failure with a single url is reported as LINK_EXPIRED rather than
                // FAILED.
                if (willTryOtherUrls)
                    if (urls.size() == 1) {
                        downloadLinkExpired = true;
                    }
                if (completed || !willTryOtherUrls) {
                    break;
                }
            }
            if (completed) {
                notifyStatus(DownloadStatus.SUCCESS);
            } else if (downloadLinkExpired) {
                notifyStatus(DownloadStatus.LINK_EXPIRED);
            } else {
                notifyStatus(DownloadStatus.FAILED);
            }
        } catch (Exception e) {
            notifyStatus(DownloadStatus.FAILED);
        } finally {
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
            if (wifiLock != null && wifiLock.isHeld())
                wifiLock.release();
        }
    }

    /**
     * Called from within run() on the downloader's thread. This class reports expiry through
     * onStatusChange, not onDownloadLinkExpired.
     */
    public interface OnStatusChangeListener {
        void onConnected();

        void onStartDownload();

        void onDownloadLinkExpired();

        void onStatusChange(int status);
    }
}
