/*
 * Turns a tap on a push notification into a screen launch, then reports the visit. onReceive first
 * injects putNotificationVisitCall, which recordVisit needs, and then reads the notification
 * extras. Without an item id nothing else happens. Otherwise the notification type picks the
 * intent to launch, the activity is started, and only after a successful start is the click URL
 * reported.
 */
package com.melvonex.app.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvonex.app.app.App
import com.melvonex.app.app.AppIntent
import com.melvonex.app.domain.PutNotificationVisitCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * Handle Gcm Click Actions
 */
class GcmClickReceiver : BroadcastReceiver() {

    /**
     * Filled by injectGcmClickReceiver at the start of onReceive, so recordVisit must not run
     * before that injection.
     */
    @Inject
    lateinit var putNotificationVisitCall: PutNotificationVisitCall

    /**
     * Reports only a non-null, non-empty URL and discards both the result and any error, so a
     * failed report never reaches onReceive.
     */
    private fun recordVisit(notificationViewUrl: String?) {
        if (notificationViewUrl != null && notificationViewUrl.isNotEmpty()) {
            putNotificationVisitCall.execute(notificationViewUrl)
                    .subscribe(NoOpObjectConsumer.instance, NoOpErrorConsumer.instance)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val mAppComponent = App.instance.appComponent
        mAppComponent?.injectGcmClickReceiver(this)


        val type = intent.getStringExtra(AppIntent.NOTIFICATION_TYPE)
        val clickUrl = intent.getStringExtra(AppIntent.NOTIFICATION_CLICK)
        val itemId = intent.getStringExtra(AppIntent.NOTIFICATION_ITEM_ID)
        // A broadcast without an item id is ignored entirely: there is no logging, no launch and
        // no visit report.
        if (itemId != null) {
            val title = intent.getStringExtra(AppIntent.NOTIFICATION_TITLE)

            Timber.d("type[%s], clickUrl[%s], itemId[%s], title[%s]", type, clickUrl, itemId, title)

            // These custom keys go with any crash report recorded later, so such a report shows
            // which notification opened the app.
            if (type != null)
                FirebaseCrashlytics.getInstance().setCustomKey("type", type)
            if (clickUrl != null)
                FirebaseCrashlytics.getInstance().setCustomKey("clickUrl", clickUrl)
            FirebaseCrashlytics.getInstance().setCustomKey("itemId", itemId)

            // Stays an empty Intent when the type is null or matches no case. For example, type
            // "movie" with itemId "42" becomes createMovieIntent("42", title, ""). "tag" and "cat"
            // lead to the same screen, and "web" parses itemId as a URI for an external viewer.
            var actionIntent = Intent()
            if (type != null) {
                when (type) {

                    "home" -> actionIntent = AppIntent.createHomeIntent()

                    "movie" -> actionIntent = AppIntent.createMovieIntent(itemId, title, "")

                    "page" -> actionIntent = AppIntent.createPageIntent(itemId)

                    "tag" -> actionIntent = AppIntent.createCategoryVideosIntent(itemId, title)

                    "cat" -> actionIntent = AppIntent.createCategoryVideosIntent(itemId, title)

                    "user" -> actionIntent = AppIntent.createProfileIntent(itemId)

                    "web" -> actionIntent = Intent(Intent.ACTION_VIEW, Uri.parse(itemId))

                    "web-inapp" -> actionIntent = AppIntent.createWebViewIntent(itemId, title)
                }
            }
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-Activity
            // context such as this receiver's.
            actionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            // If startActivity throws, recordVisit is skipped and the exception is logged and sent
            // to Crashlytics instead.
            try {
                context.startActivity(actionIntent)
                recordVisit(clickUrl)
            } catch (e: Exception) {
                Timber.e(e, "while starting click intent")
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    /**
     * Single shared instances serve as the subscribe callbacks in recordVisit. Passing an error
     * consumer keeps RxJava from treating the failure as unhandled.
     */
    private class NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            //NoOp
        }

        companion object {
            val instance = NoOpErrorConsumer()
        }
    }

    private class NoOpObjectConsumer : Consumer<Any?> {
        override fun accept(o: Any?) {
            //NoOp
        }

        companion object {
            val instance = NoOpObjectConsumer()
        }
    }
}
