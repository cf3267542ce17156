/*
 * Runs on a worker thread to turn a parsed playlist into download rows: it reads the video,
 * playlist URL, quality, headers and segment names from its callbacks, inserts one row per segment
 * into new_downloads inside one transaction, then asks FileDownloadService to fetch the playlist
 * and, if a key name is set, the key file. Progress goes to handleMediaFilesDatabaseState as 0 at
 * start, 1 on success and -1 on any failure. The callbacks hold the running thread for the
 * duration and it is cleared in every exit path.
 */
package com.melvonex.app.features.download;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.melvonex.app.app.App;
import com.melvonex.app.features.download.downloadmanager.db.DownloadSQLiteHelper;
import com.melvonex.app.features.download.service.FileDownloadService;
import com.melvonex.app.models.entities.NewMovie;

import java.net.URL;
import java.util.ArrayList;

public class MediaFilesDatabaseRunnable implements Runnable {

    /**
     * Supplies every input and receives thread and state reports; HlsDownloadTask passes itself
     * here.
     */
    final MediaFilesDatabaseCallbacks callbacks;

    MediaFilesDatabaseRunnable(MediaFilesDatabaseCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {

        // Moves the current Thread into the callbacks
        callbacks.setMediaFilesDatabaseThread(Thread.currentThread());

        // Sets the current Thread's priority to background
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        try {

            // Throws an interrupt if the current Thread has been interrupted
            if (Thread.interrupted()) {
                // This is the only interrupt check whose exception reaches the outer handler, in
                // which case no state at all is reported.
                throw new InterruptedException();
            }

            // Reports that filling the media files database is starting
            callbacks.handleMediaFilesDatabaseState(0);

            // Stores the media files in the download database
            SQLiteOpenHelper sqLiteHelper = new DownloadSQLiteHelper(App.Companion.getInstance());
            SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
            try {

                // getVideoItem can return null once its weak reference is cleared; the resulting
                // exception is caught below and reported as -1.
                String uid = callbacks.getVideoItem().getUid();
                String title = callbacks.getVideoItem().getMovie_title();
                String playlistUrl = callbacks.getPlaylistUrl().toString();
                // Cuts at the last slash so segment names resolve against the playlist's
                // directory, e.g. "a/b/index.m3u8" gives "a/b" and segment "s1.ts" becomes
                // "a/b/s1.ts".
                String playlistRootUrl = playlistUrl.substring(0, playlistUrl.lastIndexOf("/"));
                String quality = callbacks.getPlaylistQuality();
                String name = title + " (" + quality + ")";
                // Uid plus quality keeps the same video in two qualities as separate groups, e.g.
                // "42" and "720p" give "42(720p)".
                String groupName = uid + "(" + quality + ")";
                String notificationUrl = "details_activity";
                long groupSize = callbacks.getGroupSize();
                // Throws an interrupt if the current Thread has been interrupted
                if (Thread.interrupted()) {
                    // The inner catch takes every Exception, so an interrupt seen here or during
                    // the sleeps is reported as -1.
                    throw new InterruptedException();
                }
                // Rows become visible together; if setTransactionSuccessful is not reached,
                // endTransaction in the finally rolls them all back.
                database.beginTransaction();

                // On a constraint conflict the existing row is replaced instead of the insert
                // failing.
                final String sql = "INSERT OR REPLACE INTO new_downloads (i,u,n,gn,ai,ints,m,st) VALUES (?, ?, ?, ?, ?, ?, ?, ?);";
                // Compiled once and reused for every segment, with bindings cleared after each
                // insert.
                SQLiteStatement statement = database.compileStatement(sql);
                for (String mediaFile : callbacks.getMediaFiles()) {

                    String fileUrl = playlistRootUrl + "/" + mediaFile;

                    // First value joins group and segment, e.g. "42(720p)_s1.ts".
                    statement.bindString(1, groupName + "_" + mediaFile);
                    statement.bindString(2, fileUrl);
                    statement.bindString(3, name); // name
                    statement.bindString(4, groupName); // groupName
                    // bindString throws on null, so missing headers fail the whole run with -1.
                    statement.bindString(5, callbacks.getDownloadHeaders()); // headers
                    statement.bindLong(6, 0L); //numFailed
                    statement.bindLong(7, System.currentTimeMillis()); //lastModify
                    statement.bindLong(8, 6); //state

                    statement.executeInsert();
                    statement.clearBindings();
                }
                database.setTransactionSuccessful();
                Thread.sleep(100);
                // The playlist itself joins the same group under the name groupName_chunk.m3u8,
                // fetched from its original URL.
                FileDownloadService.Companion.requestGroupDownload(groupName + "_chunk" + ".m3u8", playlistUrl, name, groupName, callbacks.getDownloadHeaders(), groupSize, notificationUrl, true);
                Thread.sleep(100);
                // The key name is resolved relative to the playlist directory, like segments.
                if (!TextUtils.isEmpty(callbacks.getEncryptionKey())) {
                    String keyUrl = playlistRootUrl + "/" + callbacks.getEncryptionKey();
                    FileDownloadService.Companion.requestGroupDownload(groupName + "_" + callbacks.getEncryptionKey(), keyUrl, name, groupName, callbacks.getDownloadHeaders(), groupSize, notificationUrl, true);
                }
                // Throws an interrupt if the current Thread has been interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbacks.handleMediaFilesDatabaseState(-1);
                // Returning skips the success report; the finally blocks still end the
                // transaction, close the helper and clear the thread.
                return;
            } finally {
                // True only if beginTransaction ran; a success mark makes endTransaction commit,
                // otherwise it rolls back.
                if (database.inTransaction()) {
                    database.endTransaction();
                }
                sqLiteHelper.close();
            }
            // Reports that the media files database is filled
            callbacks.handleMediaFilesDatabaseState(1);

            // Interrupted before the work started
        } catch (InterruptedException e) {
            Thread.interrupted();

        } finally {

            // Clears the Thread that filled the media files database from the Task object
            callbacks.setMediaFilesDatabaseThread(null);

            // Clears the current Thread's interrupted flag
            Thread.interrupted();
        }
    }

    interface MediaFilesDatabaseCallbacks {

        NewMovie getVideoItem();

        URL getPlaylistUrl();

        String getPlaylistQuality();

        String getDownloadHeaders();

        String getEncryptionKey();

        long getGroupSize();

        ArrayList<String> getMediaFiles();

        void setMediaFilesDatabaseThread(Thread currentThread);

        void handleMediaFilesDatabaseState(int state);
    }
}
