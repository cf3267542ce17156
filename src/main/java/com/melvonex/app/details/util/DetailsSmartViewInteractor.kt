/*
 * Adapts the SmartViewInteraction callbacks to six private lambdas given at construction, covering
 * device discovery, connection and cast state, and stream start, progress and finish. Every other
 * SDK callback, such as play failure, volume, mute and buffering, has an empty body, so those
 * events are dropped. No state is held between calls.
 */
package com.melvonex.app.details.util

import com.talbevio.smartviewsdk.CastStates
import com.talbevio.smartviewsdk.ConnectStates
import com.talbevio.smartviewsdk.SmartViewInteraction
import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Service

/**
 * Unlike the control interactor, these lambdas are private, and the device-list callback is wired
 * through so the caller receives the current Service list.
 */
class DetailsSmartViewInteractor(private val onDeviceListUpdated: (List<Service>) -> Unit, private val onConnectStateChanged: (ConnectStates) -> Unit, private val onCastStateChanged: (CastStates) -> Unit, private val onStreamProgress: (Int) -> Unit, private val onStreamStarted: (Int) -> Unit, private val onStreamFinished: () -> Unit) : SmartViewInteraction {
    /**
     * A connection error is dropped here together with its Error value; no lambda receives it.
     */
    override fun onConnectFailed(connectionError: Error?) {
    }

    override fun onNotSupportedDeviceSelected(service: Service) {
    }

    override fun onPlayContentSuccess() {
    }

    override fun onPlayerStateChanged(isPlaying: Boolean) {
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
    }

    override fun onPlayContentFailed(playError: Error?) {
    }

    override fun onVolumeChanged(volumeLevel: Int) {
    }

    override fun onInitialVolume(initialVolume: Int, isMute: Boolean) {
    }

    override fun onBufferingCompleted() {
    }

    override fun onBufferingProgress(bufferingProgress: Int) {
    }

    override fun onBufferingStarted() {
    }

    override fun onCastStateChanged(newCastStates: CastStates) {
        onCastStateChanged.invoke(newCastStates)
    }

    override fun onConnectStateChanged(newConnectState: ConnectStates) {
        onConnectStateChanged.invoke(newConnectState)
    }

    /**
     * The list is passed on as received, without filtering or copying here.
     */
    override fun onDeviceListUpdated(currentDevicesList: List<Service>) {
        onDeviceListUpdated.invoke(currentDevicesList)
    }

    override fun onStreamFinished() {
        onStreamFinished.invoke()
    }

    override fun onStreamProgress(streamProgress: Int) {
        onStreamProgress.invoke(streamProgress)
    }

    /**
     * The stream duration is passed on as given, without conversion.
     */
    override fun onStreamStarted(streamDuration: Int) {
        onStreamStarted.invoke(streamDuration)
    }
}
