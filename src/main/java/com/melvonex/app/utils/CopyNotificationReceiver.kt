/*
 * Copies the message string carried in the intent extra to the clipboard and shows it in a long
 * toast. When the context is null, the clipboard step is skipped.
 */
package com.melvonex.app.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class CopyNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val copyTag: String? = intent?.getStringExtra(NotificationTree.CRASHLYTICS_KEY_MESSAGE)
        val clipboard = context?.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager?
        val clip = android.content.ClipData.newPlainText("DebugTree", copyTag)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(context, copyTag, Toast.LENGTH_LONG).show()
    }
}
