/*
 * Coordinates HLS movie downloads from the UI through one process-wide instance. startDownload
 * keeps weak references to the activity, movie and callback, takes a pooled or new
 * HlsDownloadTask, and runs its manifest work on an 8-thread executor. Tasks report states by
 * calling handleState, which posts the state code to a main-thread Handler. The Handler turns each
 * code into UI work: showing or hiding the progress dialog, offering a quality chooser, starting
 * the media download, opening the downloads screen or showing errors. recycleTask clears the
 * shared context and callback references and returns the task to the pool, and a new startDownload
 * replaces the references of any flow still running.
 */
package com.melvonex.app.features.download;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melvonex.app.R;
import com.melvonex.app.app.App;
import com.melvonex.app.app.AppIntent;
import com.melvonex.app.core.utils.DialogBuilderFactory;
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase;
import com.melvonex.app.model.MovieOffact;
import com.melvonex.app.models.entities.NewMovie;
import com.melvonex.app.utils.DeviceInfo;
import com.melvonex.app.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class HlsDownloadManager {

    private final static TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    private static HlsDownloadManager instance = new HlsDownloadManager();

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * Pool of reusable tasks. recycleTask adds to it, and both start paths take from it before
     * creating a new task.
     */
    private final Queue<HlsDownloadTask> taskPool = new LinkedBlockingQueue<>();
    /**
     * Core and maximum size are both 8 and the queue is unbounded, so at most 8 runnables run at
     * once and the rest wait. The one-second keep-alive does not apply to core threads by default.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(8, 8, 1, keepAliveUnit, workQueue);
    /**
     * Weak so a finished activity can be collected. Every reader must handle get() returning null.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<DownloadCallback> callbackRef;
    @Inject
    public FileDownloadDatabase fileDownloadDatabase;
    private WeakReference<NewMovie> movieRef;
    /**
     * Uses the main looper so states raised on executor threads reach dialogs and toasts on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            HlsDownloadTask downloadTask = (HlsDownloadTask) msg.obj;

            final MaterialDialog mDialog = downloadTask.getProgressDialog();
            Timber.d("handleMessage(), msg:[%s], what:[%d]", msg, msg.what);

            // msg.what is the state passed to handleState. States -1 and 4 end by recycling the
            // task, 3 hands it to the media download, and 2 and 403 leave it in place.
            switch (msg.what) {
                case 1: {
                    if (mDialog != null)
                        mDialog.show();
                }
                break;
                case -1:
                    if (mDialog != null)
                        mDialog.hide();
                    if (contextRef != null && contextRef.get() != null) {
                        Toast.makeText(contextRef.get(), R.string.server_error_retry, Toast.LENGTH_LONG).show();
                    }
                    // Recycling clears contextRef, so the toast has to come before it.
                    recycleTask(downloadTask);
                    break;
                case 4:
                    openDownloadsScreen(mDialog);
                    recycleTask(downloadTask);
                    break;
                case 3:
                    startMediaDownload(downloadTask, mDialog);
                    break;
                case 2:
                    showQualityChooser(downloadTask, mDialog);
                    break;
                case 403:
                    showDownloadError(downloadTask, mDialog);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    static {
        // Static initializers run in textual order, so instance is already assigned when this
        // runs. It needs the App instance and its component to exist when the class loads.
        App.Companion.getInstance().getAppComponent().injectDownloadManager(instance);
    }

    private HlsDownloadManager() {
        /* Private constructor */
    }

    public static void cancelAll() {

        // Takes a snapshot of the queued runnables. If the queue shrinks meanwhile, toArray leaves
        // null slots, which the instanceof check skips.
        int numTasks = instance.workQueue.size();
        Object[] taskArray = new Object[numTasks];
        instance.workQueue.toArray(taskArray);

        synchronized (instance) {
            for (int taskArrayIndex = 0; taskArrayIndex < numTasks; taskArrayIndex++) {
                if (!(taskArray[taskArrayIndex] instanceof HlsDownloadTask)) continue;
                // Only queued entries are checked. Runnables already running on a worker are no
                // longer in workQueue.
                Thread thread = ((HlsDownloadTask) taskArray[taskArrayIndex]).workerThread;
                if (thread != null) thread.interrupt();
            }
        }
    }

    /**
     * Returns true when the database already lists this file name. In that case it shows a dialog
     * whose OK button reports the quality and length to the callback as if the download had
     * started, and whose neutral button opens the downloads screen.
     */
    private boolean showAlreadyDownloadedDialog(String quality, long length, String destinationFileName, final Context context) {
        if (fileDownloadDatabase.isFileDownloaded(destinationFileName)) {
            final MaterialDialog.Builder builder = DialogBuilderFactory.INSTANCE.with(context)
                    .content(R.string.downloaded_before_this_quality)
                    .positiveText(R.string.ok_informal)
                    .neutralText(R.string.manage_downloads)
                    .buttonsGravity(GravityEnum.END)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onNeutral(MaterialDialog dialog) {
                            super.onNeutral(dialog);
                            context.startActivity(AppIntent.createDownloadsIntent());
                        }

                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            if (HlsDownloadManager.this.callbackRef != null && HlsDownloadManager.this.callbackRef.get() != null) {
                                callbackRef.get().onDownloadStarted(quality, length);
                            }
                        }
                    });
            try {
                builder.show();
            } catch (Exception ex) {
                // ignored: the window may already be gone
            }
            return true;
        }
        return false;
    }

    public static HlsDownloadManager getInstance() {
        return instance;
    }

    /**
     * When space is short, shows a dialog with the needed and the free sizes. Assumes contextRef
     * still holds a live context.
     */
    private boolean checkFreeStorage(long size) {
        if (DeviceInfo.getInstance().hasFreeStorage(size))
            return true;
        final StringUtils instance = StringUtils.INSTANCE;
        String needed = instance.humanizeSize(contextRef.get(), size);
        String have = instance.humanizeSize(contextRef.get(), DeviceInfo.getInstance().getFreeStorage());
        final MaterialDialog.Builder builder = DialogBuilderFactory.INSTANCE.with(contextRef.get())
                .title(R.string.low_disk_space_for_download)
                .content(R.string.do_not_have_free_storage, needed, have)
                .negativeText(R.string.ok_informal);
        try {
            builder.show();
        } catch (Exception ex) {
            // ignored: the window may already be gone
        }
        return false;
    }

    private void onQualitySelected(HlsDownloadTask downloadTask,
                                   final ArrayList<MovieOffact.Stream> stream,
                                   final Context context,
                                   MaterialDialog mDialog,
                                   View view,
                                   int which,
                                   CharSequence text) {
        // which is the position in the stream list, in the same order as the chooser's labels.
        long contentLength = downloadTask.getMovieOffact().getProfileSize(stream.get(which).getProfile());

        // This name is looked up in the database, e.g. uid 77 with profile 720 gives 77_720.mp4.
        final String destinationFileName = movieRef.get().getUid() + "_" + stream.get(which).getProfile() + ".mp4";
        // The storage check uses the profile size from the manifest, while the already-downloaded
        // dialog reports the stream's own size. The chooser goes on only when space is enough and
        // the file is not already downloaded.
        if (checkFreeStorage(contentLength) &&
                !showAlreadyDownloadedDialog(stream.get(which).getProfile(), stream.get(which).getSize(), destinationFileName, context)) {
            ((DownloadQualityChooserDialog) mDialog).onItemSelected(which, stream, movieRef.get(), downloadTask, callbackRef.get());
        }
    }

    private void showQualityChooser(HlsDownloadTask downloadTask, MaterialDialog oldDialog) {
        if (oldDialog != null)
            oldDialog.dismiss();
        // Labels are built in stream order as profile plus humanized size, so list positions match
        // stream indices.
        final ArrayList<MovieOffact.Stream> stream = downloadTask.getMovieOffact().getStream();
        int streamsSize = stream.size();
        final String[] items = new String[streamsSize];
        final Context context = contextRef != null ? contextRef.get() : null;
        // The old dialog is already dismissed at this point, so a lost context ends the flow with
        // no dialog shown.
        if (context == null) return;

        for (int i = 0; i < streamsSize; i++) {
            String readableSize = downloadTask.getMovieOffact().getHumanReadableProfileSize(context, stream.get(i).getProfile());
            items[i] = context.getString(R.string.quality_size_, stream.get(i).getProfile(), readableSize);
        }
        // The chooser's item callback goes back through onQualitySelected with the chosen index.
        MaterialDialog mDialog = new DownloadQualityChooserDialog(context, Arrays.asList(items), downloadTask.getMovieOffact().getMsg(), (materialDialog, view, i, charSequence) -> onQualitySelected(downloadTask, stream, context, materialDialog, view, i, charSequence));

        try {
            mDialog.show();
        } catch (Exception ex) {
            // ignored: the window may already be gone
        }
    }

    /**
     * Handles state 403. The message text comes from the task itself.
     */
    private void showDownloadError(HlsDownloadTask downloadTask, MaterialDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        if (contextRef == null || contextRef.get() == null) return;
        final MaterialDialog.Builder builder = DialogBuilderFactory.INSTANCE.with(contextRef.get())
                .title(R.string.download_movie)
                .content(downloadTask.getDownloadErrorMessage())
                .negativeText(R.string.ok_informal);

        try {
            builder.show();
        } catch (Exception ex) {
            // ignored: the window may already be gone
        }
    }

    private void startMediaDownload(HlsDownloadTask downloadTask, MaterialDialog mDialog) {
        if (mDialog != null) {
            mDialog.hide();
        }

        // A second task, separate from the manifest task, carries the media download. It is filled
        // with the manifest task's playlist, files, quality, headers, key and group size.
        HlsDownloadTask task = instance.taskPool.poll();

        if (null == task) {
            task = new HlsDownloadTask();
        }

        task.initDownload(instance, mDialog, movieRef.get(), downloadTask.getPlaylistUrl().toString(),
                downloadTask.getMediaFiles(),
                downloadTask.getPlaylistQuality(),
                downloadTask.getDownloadHeaders(),
                downloadTask.getEncryptionKey(), downloadTask.getGroupSize());

        instance.executor.execute(task.getMediaFilesDatabaseRunnable());
    }

    private void openDownloadsScreen(MaterialDialog mDialog) {
        if (mDialog != null)
            mDialog.hide();
        final Context context = contextRef != null ? contextRef.get() : null;
        if (context != null)
            context.startActivity(AppIntent.createDownloadsIntent());
    }

    public static HlsDownloadTask startDownload(Activity context,
                                                MaterialDialog materialDialog,
                                                NewMovie movie,
                                                DownloadCallback callback) {
        // These replace the references of any earlier flow. A null callback keeps the previous
        // callbackRef, unless recycleTask has cleared it.
        instance.contextRef = new WeakReference<>(context);
        instance.movieRef = new WeakReference<>(movie);
        if (callback != null) {
            instance.callbackRef = new WeakReference<>(callback);
        }
        // Cancelling the progress dialog interrupts the worker threads of queued tasks through
        // cancelAll.
        materialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelAll();
            }
        });

        HlsDownloadTask task = instance.taskPool.poll();
        if (null == task) {
            task = new HlsDownloadTask();
        }
        task.initForMovie(instance, materialDialog, movie);

        // The manifest runnable later reports its states through handleState.
        instance.executor.execute(task.getManifestDownloadRunnable());
        return task;
    }

    public static void removeDownload(HlsDownloadTask task, URL url) {
    }

    public void handleState(HlsDownloadTask task, int state) {
        // The state becomes msg.what and the task becomes msg.obj, which handleMessage casts back.
        handler.obtainMessage(state, task).sendToTarget();
    }

    /**
     * Clears the shared context and callback references, so any other flow still using this
     * instance loses them too. movieRef is not cleared.
     */
    void recycleTask(HlsDownloadTask task) {
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }
        task.clearReferences();
        // The pool is an unbounded LinkedBlockingQueue, so offer always succeeds.
        instance.taskPool.offer(task);
    }

    /**
     * The UI passes this to startDownload. It is held weakly, so the caller must keep its own
     * reference.
     */
    public interface DownloadCallback {
        void onDownloadFinished();

        void onDownloadFailed();

        void onDownloadStarted(String quality, long size);
    }
}
