/*
 * Receives Firebase Cloud Messaging data pushes and new registration tokens. onMessageReceived
 * sends each payload one of two ways: a payload whose "source" is "webengage" goes to the
 * WebEngage SDK, and any other payload is read by the companion keys, shown through
 * SabaNotificationBuilder and, when it carries a view URL, reported through
 * PutNotificationVisitCall. That call field is injected in onCreate, and only when
 * App.instance.appComponent is non-null.
 */
package com.melvonex.app.services

import androidx.core.content.ContextCompat
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.domain.PutNotificationVisitCall
import com.melvonex.app.gcm.SabaNotificationBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import timber.log.Timber

class AppFirebaseMessagingService : FirebaseMessagingService() {
  @Inject
  lateinit var putNotificationVisitCall: PutNotificationVisitCall

  /**
   * Missing keys give nulls, which are passed on unchanged. Any exception from the builder or the
   * visit call is logged and swallowed, so one bad payload cannot stop the service.
   */
  private fun processRemoteMessage2(messageData: Map<String, String>) {
    try {
      val title: String? = messageData[TITLE_KEY]
      val body: String? = messageData[BODY_KEY]
      val itemId: String? = messageData[ITEMID_KEY]
      val type: String? = messageData[TYPE_KEY]
      val picUrl: String? = messageData[PIC_KEY]
      val visitUrl: String? = messageData[VIEW_KEY]
      val clickUrl: String? = messageData[CLICK_KEY]
      SabaNotificationBuilder.showNotification(title, body, picUrl,
          ContextCompat.getColor(this, R.color.apptheme_color), type, clickUrl, itemId)
      // Runs only after showNotification returns, so a failure while showing the notification
      // skips the visit report.
      recordNotificationVisit(visitUrl)
    } catch (e: Exception) {
      Timber.e(e, "while processRemoteMessage()")
    }
  }

  private fun recordNotificationVisit(notificationViewUrl: String?) {
    // Null or empty URLs are skipped. For other URLs the call's result and any error are dropped
    // by the shared no-op consumers.
    if (notificationViewUrl != null && notificationViewUrl.isNotEmpty()) {
      putNotificationVisitCall
          .execute(notificationViewUrl)
          .subscribe(NoOpSuccessConsumer.instance,
              NoOpErrorConsumer.instance)
    }
  }

  override fun onCreate() {
    super.onCreate()
    App.instance.appComponent?.injectAppFirebaseMessagingService(this)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Timber.tag("NOTIFICATION_FIREBASE").i("message:[%s]", remoteMessage.data)
    val data = remoteMessage.data
    Timber.tag("NOTIFICATION_FIREBASE").i("message_data:[%s]",
        remoteMessage.data["message_data"])
    // A payload tagged with source "webengage" is handed whole to WebEngage, and every other
    // payload is treated as the app's own format.
    if (data.containsKey("source") && "webengage" == data["source"]) {
      WebEngage.get().receive(data)
    } else {
      processRemoteMessage2(data)
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    Timber.d("onNewToken(), token:[%s]", token)
    // Each refreshed token is passed to WebEngage as its registration ID.
    WebEngage.get().setRegistrationID(token)
  }

  companion object {
    const val BODY_KEY: String = "body"
    const val TITLE_KEY: String = "title"
    const val ITEMID_KEY: String = "itemid"
    const val TYPE_KEY: String = "type"
    const val PIC_KEY: String = "image"
    const val VIEW_KEY: String = "notification_view"
    const val CLICK_KEY: String = "notification_click"

  }
}
