/*
 * Binds to the Smart View SDK for as long as this service lives, using the SmartViewHelper
 * returned by getInstance. onCreate registers the service as an interaction listener and onDestroy
 * unregisters it. Every SmartViewInteraction callback returns Unit and does nothing. Binding is
 * refused, so the service is only started.
 */
package com.melvonex.app.features.smartview

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.samsung.multiscreen.Error
import com.talbevio.smartviewsdk.CastStates
import com.talbevio.smartviewsdk.ConnectStates
import com.talbevio.smartviewsdk.SmartViewHelper
import com.talbevio.smartviewsdk.SmartViewInteraction

class SmartViewService : Service(), SmartViewInteraction {
    /**
     * Nullable because the helper is only fetched in onCreate, so it stays null until then.
     */
    private var smartViewHelper: SmartViewHelper? = null

    override fun onCreate() {
        super.onCreate()
        smartViewHelper = SmartViewHelper.getInstance(this)
        // The same object registered here is the one removed in onDestroy, so the two calls must
        // stay paired.
        smartViewHelper?.addInteractionListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        smartViewHelper?.removeInteractionListener(this)
    }

    /**
     * Returning null refuses binding, so clients use startService with the intent from starter.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onPlayContentSuccess() = Unit
    override fun onPlayContentFailed(playError: Error?) = Unit
    override fun onMuteStateChanged(isMuted: Boolean) = Unit
    override fun onStreamProgress(streamProgress: Int) = Unit
    override fun onVolumeChanged(volumeLevel: Int) = Unit
    override fun onDeviceListUpdated(currentDevicesList: List<com.samsung.multiscreen.Service>) = Unit
    override fun onCastStateChanged(newCastStates: CastStates) = Unit
    override fun onConnectStateChanged(newConnectState: ConnectStates) = Unit
    override fun onNotSupportedDeviceSelected(service: com.samsung.multiscreen.Service) = Unit
    override fun onConnectFailed(connectionError: Error?) = Unit
    override fun onInitialVolume(initialVolume: Int, isMute: Boolean) = Unit
    override fun onPlayerStateChanged(isPlaying: Boolean) = Unit
    override fun onStreamFinished() = Unit
    override fun onStreamStarted(streamDuration: Int) = Unit
    override fun onBufferingProgress(bufferingProgress: Int) = Unit
    override fun onBufferingStarted() = Unit
    override fun onBufferingCompleted() = Unit

    companion object {
        /**
         * Builds an explicit intent for this service without starting it.
         */
        fun starter(context: Context) = Intent(context, SmartViewService::class.java)
    }
}
