/*
 * Handles a broadcast carrying a "message" string extra: it copies that text to the system
 * clipboard as plain text labelled "DebugTree" and shows it in a long toast. A null context or
 * intent skips the clipboard step.
 */
package com.melvonex.androidcore.utils

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast

class CopyNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        val message = intent?.getStringExtra("message")
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("DebugTree", message)
        clipboardManager?.setPrimaryClip(clipData)
        Toast
            .makeText(context, message, Toast.LENGTH_LONG)
            .show()
    }
}
