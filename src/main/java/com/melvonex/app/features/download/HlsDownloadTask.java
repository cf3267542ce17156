package com.melvonex.app.features.download;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvonex.app.model.MovieOffact;
import com.melvonex.app.models.entities.NewMovie;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Holds the state of one HLS download across three stages: manifest, playlist and media-file
 * database. Each stage runnable reads and writes through this object and reports progress with a
 * handle…State method, which maps the stage code to an overall code for the download manager.
 */
public class HlsDownloadTask implements
        ManifestDownloadRunnable.TaskRunnableManifestMethods,
        PlaylistDownloadRunnable.PlaylistDownloadCallbacks,
        MediaFilesDatabaseRunnable.MediaFilesDatabaseCallbacks {

    /**
     * Static, so every task shares one manager; it is also the monitor that guards currentThread,
     * so all tasks lock the same object.
     */
    private static HlsDownloadManager downloadManager;
    private String playlistQuality, encryptionKey, downloadHeaders, downloadErrorMessage;
    private MovieOffact movieOffact;
    private Thread currentThread;
    private URL playlistUrl;
    private ArrayList<String> mediaFiles;
    private long groupSize;
    /**
     * Held weakly so a waiting task does not keep the dialog or the movie entity alive; the
     * getters return null once either is collected.
     */
    private WeakReference<MaterialDialog> progressDialog;
    private WeakReference<NewMovie> videoItem;
    /**
     * Created with the task and reused on every run; each runnable calls back into this instance.
     */
    private Runnable manifestDownloadRunnable = ManifestDownloadRunnable.Companion.getInstance(this);
    private Runnable playlistDownloadRunnable = new PlaylistDownloadRunnable(this);
    private Runnable mediaFilesDatabaseRunnable = new MediaFilesDatabaseRunnable(this);
    Thread workerThread;

    /**
     * Creates an HLSDownloadTask instance
     */
    HlsDownloadTask() {
        downloadManager = HlsDownloadManager.getInstance();
    }

    public String getDownloadErrorMessage() {
        return downloadErrorMessage;
    }

    public MovieOffact getMovieOffact() {
        return movieOffact;
    }

    /**
     * Read and written under the manager's lock because the stage runnables set and clear it from
     * their own worker threads.
     */
    public Thread getCurrentThread() {
        synchronized (downloadManager) {
            return currentThread;
        }
    }

    /**
     * Sets the Thread that this instance is running on
     *
     * @param currentThread the current Thread
     */
    public void setCurrentThread(Thread currentThread) {
        synchronized (downloadManager) {
            this.currentThread = currentThread;
        }
    }

    @Override
    public void setDownloadErrorMessage(String downloadErrorMessage) {
        this.downloadErrorMessage = downloadErrorMessage;
    }

    @Override
    public String getDownloadHeaders() {
        return downloadHeaders;
    }

    @Override
    public void setDownloadHeaders(String downloadHeaders) {
        this.downloadHeaders = downloadHeaders;
    }

    @Override
    public URL getPlaylistUrl() {
        return playlistUrl;
    }

    @Override
    public NewMovie getVideoItem() {
        if (videoItem != null) {
            return videoItem.get();
        } else {
            return null;
        }
    }

    public MaterialDialog getProgressDialog() {
        /*
         * Return strong reference to the progress dialog if it exists, if not returns null
         */
        if (progressDialog != null) {
            return progressDialog.get();
        } else {
            return null;
        }
    }

    @Override
    public String getEncryptionKey() {
        return encryptionKey;
    }

    @Override
    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    @Override
    public ArrayList<String> getMediaFiles() {
        return mediaFiles;
    }

    @Override
    public void setMediaFiles(ArrayList<String> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    @Override
    public long getGroupSize() {
        return groupSize;
    }

    @Override
    public void setMovieOffact(MovieOffact movieOffact) {
        this.movieOffact = movieOffact;
    }

    @Override
    public String getPlaylistQuality() {
        return playlistQuality;
    }

    @Override
    public void setManifestDownloadThread(Thread thread) {
        setCurrentThread(thread);
    }

    /**
     * Overall codes: manifest success 1 becomes 2, -1 and 403 pass through unchanged, and any
     * other code, such as 0 for started, becomes 1.
     */
    @Override
    public void handleManifestDownloadState(int state) {

        int outState;

        // Converts the download state to the overall state
        switch (state) {

            case ManifestDownloadRunnable.HTTP_STATE_COMPLETED:
                outState = 2;
                break;

            case ManifestDownloadRunnable.HTTP_STATE_FAILED:
                outState = -1;
                break;

            case ManifestDownloadRunnable.HTTP_STATE_FORBIDDEN:
                outState = 403;
                break;

            default:
                outState = 1;
                break;
        }

        // Passes the state to the download manager.
        notifyState(outState);
    }


    @Override
    public void setPlaylistDownloadThread(Thread thread) {
        setCurrentThread(thread);
    }

    @Override
    public void setMediaFilesDatabaseThread(Thread thread) {
        setCurrentThread(thread);
    }

    /**
     * Passes a state to the download manager for action relative to this task.
     *
     * @param state The state of the task
     */
    void notifyState(int state) {
        downloadManager.handleState(this, state);
    }

    /**
     * Media database success 1 becomes 4 and playlist success below becomes 3; -1 passes through
     * and anything else becomes 1. Only the manifest stage forwards 403.
     */
    @Override
    public void handleMediaFilesDatabaseState(int state) {

        int outState;

        // Converts the download state to the overall state
        switch (state) {

            case 1:
                outState = 4;
                break;
            case -1:
                outState = -1;
                break;
            default:
                outState = 1;
                break;
        }

        // Passes the state to the download manager.
        notifyState(outState);
    }

    @Override
    public void handlePlaylistDownloadState(int state) {

        int outState;

        // Converts the download state to the overall state
        switch (state) {

            case 1:
                outState = 3;
                break;
            case -1:
                outState = -1;
                break;
            default:
                outState = 1;
                break;
        }

        // Passes the state to the download manager.
        notifyState(outState);
    }

    public Runnable getPlaylistDownloadRunnable() {
        return playlistDownloadRunnable;
    }

    public Runnable getMediaFilesDatabaseRunnable() {
        return mediaFilesDatabaseRunnable;
    }

    Runnable getManifestDownloadRunnable() {
        return manifestDownloadRunnable;
    }

    /**
     * Set the fields of the object to their default value and recycle ProgressDialog memory
     */
    void clearReferences() {
        if (progressDialog != null) {
            progressDialog.clear();
            progressDialog = null;
        }
        if (videoItem != null) {
            videoItem = null;
        }
        movieOffact = null;
        mediaFiles = null;
        playlistQuality = null;
        downloadHeaders = null;
    }


    /**
     * Initializes a task with attributes used to download the manifest file from the server.
     *
     * @param downloadManager The download manager that launched the task.
     * @param progressDialog  The progress dialog that shows download progress.
     * @param videoItem       The database object of the current video item
     */
    void initForMovie(HlsDownloadManager downloadManager, MaterialDialog progressDialog, NewMovie videoItem) {

        // This assigns the static field, so it replaces the manager seen by every task.
        this.downloadManager = downloadManager;

        this.progressDialog = new WeakReference<>(progressDialog);
        this.videoItem = new WeakReference<>(videoItem);

        try {
            new URL(videoItem.getWatch_action().getMovie_src());
        } catch (MalformedURLException e) {

        }
    }

    /**
     * Initializes a task with attributes used to download the playlist file from the server.
     *
     * @param downloadManager   The download manager that launched the task.
     * @param progressDialog    The progress dialog that shows download progress.
     * @param videoItem         The database object of the current video item
     * @param playlistUrlString The url of the playlist to be downloaded
     */
    void initDownload(HlsDownloadManager downloadManager, MaterialDialog progressDialog, NewMovie videoItem, String playlistUrlString, ArrayList<String> mediaFiles, String playlistQuality, String downloadHeaders, String encryptionKey, long groupSize) {

        // Sets this object's download manager field to be the input argument
        this.downloadManager = downloadManager;

        // Sets the ProgressDialog field to the input argument
        this.progressDialog = new WeakReference<>(progressDialog);
        this.videoItem = new WeakReference<>(videoItem);

        this.playlistQuality = playlistQuality;
        this.groupSize = groupSize;
        this.downloadHeaders = downloadHeaders;
        this.encryptionKey = encryptionKey;
        this.mediaFiles = mediaFiles;

        // On a malformed string playlistUrl keeps its previous value, which is null on a task that
        // never had one.
        try {
            playlistUrl = new URL(playlistUrlString);
        } catch (MalformedURLException e) {

        }
    }
}
