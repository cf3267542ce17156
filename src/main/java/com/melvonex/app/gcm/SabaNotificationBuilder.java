/*
 * Shows a push notification with the given title, content, light colour and click data, first as a
 * big-text notification and then, when an image URL is supplied, as a big-picture version whose
 * bitmap Glide downloads, which replaces the first. Both versions share one fixed notification id,
 * so each call also replaces whatever this method posted earlier. Tapping the notification sends a
 * broadcast to GcmClickReceiver that carries the click action, type, item id and title as extras.
 * The image download blocks the calling thread until the image loads or fails.
 */
package com.melvonex.app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melvonex.app.app.App;
import com.melvonex.app.app.AppIntent;
import com.melvonex.app.utils.DeviceInfo;
import com.melvonex.app.utils.UiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public class SabaNotificationBuilder {

    public static void showNotification(String title, String content, String largeIconUrl, int color, String notificationType, String notificationClickAction, String itemId) throws JSONException {
        // Empty or null content falls back to the title, so a message with only a title still
        // shows text in the body and in the big-text view.
        if (TextUtils.isEmpty(content)) {
            content = title;
        }

        App app = App.Companion.getInstance();

        Bitmap largeIcon = BitmapFactory.decodeResource(app.getResources(), app.getLauncherResId());
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(app, "DEFAULT")
                .setContentTitle(title)
                .setSmallIcon(app.getNotificationResId())
                .setContentText(content)
                .setLargeIcon(largeIcon)
                .setLights(color, 3000, 3000)
                .setAutoCancel(true);


        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.setTicker(title);
            // High priority and an empty vibration pattern apply only when there is a title and
            // DeviceInfo.isAPILevelAndUp(21) holds.
            if (DeviceInfo.isAPILevelAndUp(21)) {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVibrate(new long[0]);
            }
        }

        // use setStyle(BigTextStyle) so that all text is shown
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(content);
        notificationBuilder.setStyle(bigStyle);

        Intent notifClickIntent = new Intent(App.Companion.getInstance(), GcmClickReceiver.class);
        notifClickIntent.putExtra(AppIntent.NOTIFICATION_CLICK, notificationClickAction);
        notifClickIntent.putExtra(AppIntent.NOTIFICATION_TYPE, notificationType);
        notifClickIntent.putExtra(AppIntent.NOTIFICATION_ITEM_ID, itemId);
        notifClickIntent.putExtra(AppIntent.NOTIFICATION_TITLE, title);

        // build() returns a new Notification each time, so the defaults and contentIntent are set
        // on the result and must be set again after the second build.
        Notification notification = notificationBuilder.build();

        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_SOUND;

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for this
        // receiver, so only the latest notification's extras reach GcmClickReceiver.
        notification.contentIntent = PendingIntent.getBroadcast(app, 0, notifClickIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app);
        // Post the notification.
        notificationManager.notify(0x44f3, notification);

        if (!TextUtils.isEmpty(largeIconUrl)) {
            int largeIconWidth = (int) UiUtils.convertDpToPixel(512, app);
            int largeIconHeight = (int) UiUtils.convertDpToPixel(256, app);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            try {
                Bitmap bitmap =
                        Glide.with(app)
                                .asBitmap()
                                .load(largeIconUrl)
                                .apply(RequestOptions.centerCropTransform())
                                .submit(largeIconWidth, largeIconHeight)
                                .get();
                bigPictureStyle.bigPicture(
                        bitmap);
            } catch (InterruptedException | ExecutionException e) {
                // If loading fails, the picture is never set, and the big-picture notification is
                // still posted with the launcher icon and summary text but no image.
                e.printStackTrace();
            }
            bigPictureStyle.bigLargeIcon(largeIcon);
            bigPictureStyle.setSummaryText(content);
            notificationBuilder.setStyle(bigPictureStyle);
            notification = notificationBuilder.build();

            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= Notification.DEFAULT_SOUND;

            notification.contentIntent = PendingIntent.getBroadcast(app, 0, notifClickIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Replace the posted notification with the big picture version
            notificationManager.notify(0x44f3, notification);
        }

    }
}
