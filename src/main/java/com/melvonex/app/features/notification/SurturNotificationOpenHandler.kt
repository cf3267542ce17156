/*
 * Turns a tapped OneSignal notification into an activity launch. notificationOpened reads the item
 * id, type and utm from the notification's additional data, plus its title, logs them and passes
 * them to startTargetActivity, which maps the type to an intent built by AppIntent. A missing or
 * empty id opens the home screen whatever the type, and an unrecognized type opens nothing.
 */
package com.melvonex.app.features.notification

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.melvonex.app.app.App
import com.melvonex.app.app.AppIntent
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import timber.log.Timber

class SurturNotificationOpenHandler : OneSignal.OSNotificationOpenedHandler {

    private fun startTargetActivity(
        itemId: String?,
        itemType: String?,
        title: String?,
        utm: String?
    ) {
        var screenIntent: Intent? = null
        if (itemId.isNullOrEmpty()) {
            screenIntent = AppIntent.createHomeIntent()
        } else {
            // Type matching is exact and case-sensitive; for example "Movie" matches no branch, so
            // screenIntent stays null and no screen is started.
            when (itemType) {
                "movie" -> screenIntent = AppIntent.createMovieIntent(itemId, title, "", utm)
                "user" -> screenIntent = AppIntent.createProfileIntent(itemId)
                "page" -> screenIntent = AppIntent.createPageIntent(itemId)
                "tag", "cat" -> screenIntent = AppIntent.createCategoryVideosIntent(itemId, title)
                "search" -> screenIntent = AppIntent.createVideoSearchIntent(itemId!!)
                "home" -> screenIntent = AppIntent.createHomeIntent()
                "web-inapp" -> screenIntent = AppIntent.createWebViewIntent(itemId, title)
                "web" -> {
                    // The id is parsed as a URL and handed to whatever activity handles
                    // ACTION_VIEW for it.
                    screenIntent = Intent(Intent.ACTION_VIEW, Uri.parse(itemId))
                }
            }
        }
        screenIntent?.run {
            // NEW_TASK is needed because the launch goes through the application context rather
            // than an activity; CLEAR_TOP drops activities above an existing instance of the
            // target.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            App.instance.startActivity(this)
        }
    }

    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        val additionalData = result?.notification?.additionalData

        val itemId = additionalData?.opt(ADDITIONAL_ITEM_ID)?.toString()
        // When the key is absent, utm falls back to an empty string, while a missing id or type
        // becomes null.
        val utm = if (additionalData?.has(ADDITIONAL_URM) == true) {
            additionalData[ADDITIONAL_URM]?.toString()
        } else {
            ""
        }
        val itemType = additionalData?.opt(ADDITIONAL_ITEM_TYPE)?.toString()
        val title = result?.notification?.title

        Timber.i(
            "onesignal received notification itemId[%s], utm[%s], itemType[%s], title[%s]",
            itemId,
            utm,
            itemType,
            title
        )
        startTargetActivity(itemId, itemType, title, utm)
    }

    companion object {
        const val ADDITIONAL_URM = "notification_utm"
        const val ADDITIONAL_ITEM_TYPE = "type"
        const val ADDITIONAL_ITEM_ID = "itemid"
    }
}
