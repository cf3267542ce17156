/*
 * Broadcast receiver that acts only on the downloader's finished action and passes the DFI and DFN
 * string extras to the subclass's onDownloadFinished.
 */
package com.melvonex.app.features.download.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class DownloadStatusReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.saba.downloader.FINISHED")) {
            onDownloadFinished(intent.getExtras().getString("DFI"), intent.getExtras().getString("DFN"));
        }
    }

    public abstract void onDownloadFinished(String fileId, String finishInfoText);
}
