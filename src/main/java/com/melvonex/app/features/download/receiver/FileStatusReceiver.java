/*
 * Listens for local CSDP broadcasts about downloads and forwards those for one file or group to
 * abstract callbacks, one per status code. A broadcast that carries a group id is matched by
 * group, and one without a group id is matched by file id. register and unregister are paired
 * through the registered flag, so repeated calls do nothing, and so does unregister before
 * register.
 */
package com.melvonex.app.features.download.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvonex.app.app.App;

public abstract class FileStatusReceiver extends BroadcastReceiver
{
    private final String fileId;
    private final String groupId;
    /**
     * Tracks whether this instance is currently registered with the app-wide
     * LocalBroadcastManager.
     */
    private boolean registered = false;

    public FileStatusReceiver(String fileId,String groupId) {
        this.fileId = fileId;
        this.groupId = groupId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"CSDP".equals(intent.getAction()))
            return;
        String receivedfileId = intent.getStringExtra("DFI");
        String receivedgroupId = intent.getStringExtra("DFG");
        // Example: for a receiver with group "g", a broadcast with DFG "h" is dropped even when
        // its file id matches. With no DFG, DFI must equal fileId.
        if(!TextUtils.isEmpty(receivedgroupId) && !receivedgroupId.equals(groupId) )
            return;
        else if(TextUtils.isEmpty(receivedgroupId) && !receivedfileId.equals(fileId) )
            return;
        // Missing extras default to status 0, which is handled as success, and to sizes of 0.
        int status = intent.getIntExtra("DSPS", 0);
        long downSize = intent.getLongExtra("DDS", 0);
        long totalSize = intent.getLongExtra("DDTS", 0);

        if(App.Companion.getDEBUG()) {
            Log.i(FileStatusReceiver.class.getSimpleName(), "onReceive :: " + receivedfileId + "  status = " + status);
        }

        // Status 4 and any code outside 0 to 9 trigger no callback.
        switch (status) {
            case 0: onSuccess(receivedfileId);break;
            case 1:	onFail(receivedfileId);break;
            case 2:	onFailStorage(receivedfileId);break;
            case 3:	onFailNotFound(receivedfileId);break;
            case 5:	onPause(receivedfileId);break;
            case 6:	onQueue(receivedfileId);break;

            case 7:
                onProgress(receivedfileId, downSize, totalSize);
                break;
            case 8:			onCheck(receivedfileId);break;
            case 9:			onExpired(receivedfileId);break;
        }
    }

    public void register() {
        if (!registered) {
            LocalBroadcastManager.getInstance(App.Companion.getInstance())
                    .registerReceiver(this, new IntentFilter("CSDP"));
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            LocalBroadcastManager.getInstance(App.Companion.getInstance()).unregisterReceiver(this);
            registered = false;
        }
    }

    public abstract void onSuccess(String fileId);
    public abstract void onFail(String fileId);
    public abstract void onFailStorage(String fileId);
    public abstract void onFailNotFound(String fileId);
    public abstract void onPause(String fileId);
    public abstract void onQueue(String fileId);
    public abstract void onProgress(String fileId, long downloadedSize, long totalSize);
    public abstract void onCheck(String fileId);
    public abstract void onExpired(String fileId);

}
