/*
 * Adapts the SmartViewInteraction callback interface to Kotlin function values supplied at
 * construction. Each playback, buffering, volume, mute, stream and state callback from the SDK is
 * forwarded unchanged to its matching lambda, while the connect-failure, device-list,
 * unsupported-device and play-success callbacks are accepted and dropped. The interactor holds no
 * state of its own, so events reach the lambdas in exactly the order the SDK delivers them.
 */
package com.melvonex.app.details.util

import com.talbevio.smartviewsdk.CastStates
import com.talbevio.smartviewsdk.ConnectStates
import com.talbevio.smartviewsdk.SmartViewInteraction
import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Service

/**
 * The thirteen lambdas are public vals that callers can read back; each override below invokes the
 * property of the same name, except onPlayContentFailed, which invokes onPlayFailed.
 */
class ControlSmartViewInteractor(val onCastStateChanged: (CastStates) -> Unit,
                                 val onConnectStateChanged: (ConnectStates) -> Unit,
                                 val onPlayFailed: (Error?) -> Unit,
                                 val onStreamStarted: (Int) -> Unit,
                                 val onStreamProgress: (Int) -> Unit,
                                 val onStreamFinished: () -> Unit,
                                 val onBufferingStarted: () -> Unit,
                                 val onBufferingCompleted: () -> Unit,
                                 val onBufferingProgress: (Int) -> Unit,
                                 val onInitialVolume: (Int, Boolean) -> Unit,
                                 val onVolumeChanged: (Int) -> Unit,
                                 val onPlayerStateChanged: (Boolean) -> Unit,
                                 val onMuteStateChanged: (Boolean) -> Unit
) : SmartViewInteraction {
    /**
     * No lambda exists for a failed connection, so this and the next three callbacks end here and
     * their arguments are discarded.
     */
    override fun onConnectFailed(connectionError: Error?) {
    }

    override fun onDeviceListUpdated(currentDevicesList: List<Service>) {
    }

    override fun onNotSupportedDeviceSelected(service: Service) {
    }

    override fun onPlayContentSuccess() {
    }

    override fun onPlayerStateChanged(isPlaying: Boolean) {
        onPlayerStateChanged.invoke(isPlaying)
    }

    /**
     * The Error may be null and is passed through as is, so the lambda must accept null.
     */
    override fun onPlayContentFailed(playError: Error?) {
        onPlayFailed.invoke(playError)
    }

    override fun onVolumeChanged(volumeLevel: Int) {
        onVolumeChanged.invoke(volumeLevel)
    }

    /**
     * The starting level and the mute flag arrive together and go to one lambda in the same call.
     */
    override fun onInitialVolume(initialVolume: Int, isMute: Boolean) {
        onInitialVolume.invoke(initialVolume, isMute)
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        onMuteStateChanged.invoke(isMuted)
    }

    override fun onBufferingCompleted() {
        onBufferingCompleted.invoke()
    }

    override fun onBufferingProgress(bufferingProgress: Int) {
        onBufferingProgress.invoke(bufferingProgress)
    }

    override fun onBufferingStarted() {
        onBufferingStarted.invoke()
    }

    override fun onStreamFinished() {
        onStreamFinished.invoke()
    }

    /**
     * streamDuration is handed over as given; no unit conversion happens here.
     */
    override fun onStreamStarted(streamDuration: Int) {
        onStreamStarted.invoke(streamDuration)
    }

    override fun onStreamProgress(streamProgress: Int) {
        onStreamProgress.invoke(streamProgress)
    }

    override fun onCastStateChanged(newCastStates: CastStates) {
        onCastStateChanged.invoke(newCastStates)
    }

    /**
     * Connection state changes go straight through, with nothing cached for later reads.
     */
    override fun onConnectStateChanged(newConnectState: ConnectStates) {
        onConnectStateChanged.invoke(newConnectState)
    }
}
