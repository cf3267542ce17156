/*
 * Builds and posts the download notifications on the "DOWNLOAD" channel through a single enum
 * instance. The static showFinishedNotification posts a finished notice under a fixed id and can
 * be dismissed. createDownloadNotification and createInitialDownloadNotification only build
 * ongoing Notification objects and return them for the caller to post. createDownloadNotification
 * keeps one builder in a field across calls, so each progress update changes the same builder; the
 * other two start a new builder every time. Each notification opens the app's downloads screen
 * through an ACTION_VIEW intent limited to this package.
 */
package com.melvonex.app.features.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.melvonex.app.R;
import com.melvonex.app.app.App;

import java.util.ArrayList;

/**
 * Download notification utility class.
 */
public enum DownloadNotification {
    /**
     * The only instance, so every caller of the instance methods shares the one builder field
     * below.
     */
    INSTANCE;
    /**
     * Each finished notice is posted under this id, so a new one replaces the previous finished
     * notice instead of adding another.
     */
    public static final int FINISHED_NOTIFICATION_ID = 13689;
    /**
     * Read once when the enum class is initialised, so the application instance must already exist
     * the first time this class is used.
     */
    private static final App sSabaApp = App.Companion.getInstance();
    /**
     * Created by the first createDownloadNotification call and then kept. Later calls only
     * overwrite the ticker, progress, text, title and intent on it.
     */
    private NotificationCompat.Builder mNotificationBuilder;
    @SuppressWarnings("FieldCanBeLocal")
    private Notification mNotification;

    DownloadNotification() {
    }

    public static void showFinishedNotification(FileDownloader fileDownloader) {
        // Formats the message from a localized string using the downloader's file name, then posts
        // it through the two-argument overload.
        showFinishedNotification(App.Companion.getLocaleUpdatedContext().getString(R.string.downloaded_file, fileDownloader.getFileName()), fileDownloader.getFileId());
    }

    public static void showFinishedNotification(String text, String file) {
        App app = sSabaApp;
        // The large icon is the app's launcher image, decoded from resources on every call.
        Bitmap icon = BitmapFactory.decodeResource(app.getApplicationContext().getResources(),
                app.getLauncherResId());
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(app, "DOWNLOAD")
                        .setSmallIcon(app.getNotificationResId())
                        .setContentTitle(App.Companion.getLocaleUpdatedContext().getString(R.string.download_finished))
                        .setContentText(text)
                        .setLargeIcon(icon)
                        .setTicker(text);
        // The big-text style lets the whole message show when the notice is expanded, since plain
        // content text is cut to one line.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(mBuilder);
        style.bigText(text);
        mBuilder.setStyle(style);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Limiting the intent to this package keeps the downloads link from resolving to another
        // app's activity.
        intent.setPackage(app.getApplicationContext().getPackageName());
        PendingIntent resultPendingIntent = PendingIntent.getActivity(app, 0, intent, 0);
        Notification notification = mBuilder.build();
        notification.contentIntent = resultPendingIntent;
        // Assigning to flags replaces any flags already on the built notification; auto-cancel
        // removes the notice once it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = (NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE);
        manager.notify(FINISHED_NOTIFICATION_ID, notification);
    }

    public Notification createDownloadNotification(String text, String bigText,
                                                   ArrayList<String> titles,
                                                   long progress, long max, boolean is_preparing, boolean is_indeterminate) {
        // The ticker is only set while preparing, from the first title. Otherwise null goes to
        // setTicker, which overwrites any ticker left on the reused builder.
        String ticker = null;
        if (is_preparing) {
            ticker = App.Companion.getLocaleUpdatedContext().getString(R.string.downloading_file, titles.get(0));
        }
        // Titles are joined with the localized comma and a space. For example, ["A","B","C"] with
        // "," gives "A, B, C". An empty list leaves the title as the empty string.
        String title = "";
        if (!titles.isEmpty()) {
            title += titles.get(0);
            String comma = App.Companion.getLocaleUpdatedContext().getString(R.string.comma);
            for (int i = 1; i < titles.size(); i++)
                title = title + comma + " " + titles.get(i);
        }

        // The builder is created and given its icons only on the first call. Later calls reuse it,
        // so those fixed settings are not set again.
        if (mNotificationBuilder == null) {
            mNotificationBuilder = new NotificationCompat.Builder(sSabaApp.getApplicationContext(), "DOWNLOAD")
                    .setTicker(ticker)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setLargeIcon(BitmapFactory.decodeResource(sSabaApp.getApplicationContext().getResources(),
                            android.R.drawable.stat_sys_download))
                    .setOngoing(true);

        } else {
            mNotificationBuilder.setTicker(ticker);
        }
        // Set again on every call so the notice stays ongoing whichever branch ran above.
        mNotificationBuilder.setOngoing(true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setPackage(sSabaApp.getApplicationContext().getPackageName());
        PendingIntent resultPendingIntent = PendingIntent.getActivity(sSabaApp, 0, intent, 0);
        mNotificationBuilder.setContentIntent(resultPendingIntent);
        // When max is 0 or less, no progress or percentage text is set, and the reused builder
        // keeps whatever values it last had.
        if (max > 0) {
            // Progress is turned into a percent. For example, progress 250 and max 1000 give
            // (250*100)/1000 = 25; progress above max is capped at 100.
            int progressPercent = (int) ((progress * 100) / max);
            if (progressPercent > 100)
                progressPercent = 100;
            // The bar's maximum is fixed at 100, so it always shows a percent. When
            // is_indeterminate is true, the bar shows activity instead of this value.
            mNotificationBuilder.setProgress(100, progressPercent, is_indeterminate);
            mNotificationBuilder.setContentText(App.Companion.getLocaleUpdatedContext().getString(R.string.percentage, progressPercent));
        }
        mNotificationBuilder.setContentTitle(title);
        // The result is kept in a field as well as returned.
        mNotification = mNotificationBuilder.build();

        return mNotification;
    }

    /**
     * Uses a new builder on each call, not the shared one. The notice is ongoing, with an
     * indeterminate bar at 0 of 100 and generic "downloading" text but no title or ticker.
     */
    public Notification createInitialDownloadNotification() {
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(sSabaApp.getApplicationContext(), "DOWNLOAD")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(sSabaApp.getBaseContext().getResources(),
                        android.R.drawable.stat_sys_download))
                .setOngoing(true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setPackage(sSabaApp.getApplicationContext().getPackageName());
        PendingIntent resultPendingIntent = PendingIntent.getActivity(sSabaApp, 0, intent, 0);
        nBuilder.setContentIntent(resultPendingIntent);
        nBuilder.setProgress(100, 0, true);
        nBuilder.setContentText(App.Companion.getLocaleUpdatedContext().getString(R.string.downloading));
        return nBuilder.build();
    }

}
