/*
 * Drives both push paths end to end. A Firebase message is broadcast the way Play services
 * delivers it, the messaging service it starts is run by hand, and the resulting notification is
 * read back from the notification manager and clicked. A OneSignal open is handed straight to the
 * open handler. Each path is checked by the activity it starts, whose data URI carries the item's
 * type as host and its id as the id query parameter. The Firebase path is also checked by the view
 * and click URLs it must request from the test server, in that order.
 */
package com.melvonex.app.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvonex.app.JobTest
import com.melvonex.app.features.notification.SurturNotificationOpenHandler
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import com.melvonex.app.services.AppFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : JobTest() {

    @Test
    fun firebaseMessageShowsANotificationWhoseClickOpensTheTitle() {
        val app = RuntimeEnvironment.getApplication()
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND) // a high-priority message
            .putExtra("from", "1000000007").putExtra("google.message_id", "0:7")
        // The message's data keys go in as plain string extras, the form the messaging library
        // reads from a received broadcast. The view and click URLs point at the test server so
        // each request can be counted.
        mapOf("title" to "New film", "body" to "Watch it now", "type" to "movie", "itemid" to "m1",
            "notification_view" to server.baseUrl() + "push/view/7", "notification_click" to server.baseUrl() + "push/click/7")
            .forEach { (key, value) -> push.putExtra(key, value) }
        app.sendBroadcast(push) // as Play services delivers it; firebase-iid's receiver starts the messaging service
        // Robolectric only records startService calls, so the test waits for the record and then
        // builds and starts that service itself with the recorded intent.
        waitFor("messaging service started") { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(AppFirebaseMessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The view URL is requested when the notification is shown, before any click, so exactly
        // one visit is expected at this point.
        waitFor("notification view") { server.notificationVisits().isNotEmpty() }
        assertEquals(listOf("/push/view/7"), server.notificationVisits())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(0x44f3)
        assertEquals("New film", shadowOf(notification).contentTitle)
        assertEquals("Watch it now", shadowOf(notification).contentText)

        // Sending the content intent acts as the user's tap. It starts the item's activity and
        // requests the click URL, which becomes the second recorded visit.
        notification.contentIntent.send()
        waitFor("notification click") { server.notificationVisits().size > 1 }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("movie", opened.data!!.host)
        assertEquals("m1", opened.data!!.getQueryParameter("id"))
        assertEquals("/push/click/7", server.notificationVisits()[1])
    }

    @Test
    fun oneSignalOpenRoutesByItsType() {
        val notification = object : OSNotification() {
            override fun getTitle() = "Cartoons"
            override fun getAdditionalData() = JSONObject().put("type", "tag").put("itemid", "t5")
        }
        // The handler is driven only through the title and additional data, so an OSNotification
        // subclass overriding those two is enough.
        SurturNotificationOpenHandler().notificationOpened(
            OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Type "tag" routes to the category screen, with the item id and the notification title
        // both passed as query parameters.
        assertEquals(Uri.parse("aparatkids://categoryVideos?id=t5&text=Cartoons"), opened.data)

        // a push that names no item opens home
        val bare = object : OSNotification() {
            // An empty data object, with no type and no itemid.
            override fun getAdditionalData() = JSONObject()
        }
        SurturNotificationOpenHandler().notificationOpened(
            OSNotificationOpenedResult(bare, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        assertEquals("home", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!.host)
    }
}
