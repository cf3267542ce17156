package com.talbevio.smartviewsdk

import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Service

/**
 * Which must be implemented by activity/fragments to communicate with smart view
 */
interface SmartViewInteraction {

    /**
     * Raises every times the casting state changes
     */
    fun onCastStateChanged(newCastStates: CastStates)

    /**
     * Called everytime service tries to connect
     * Using this callback, you can see if the connecting state changes
     */
    fun onConnectStateChanged(newConnectState: ConnectStates)

    /**
     * List of found devices, it will send the updated device list as callback param
     * @param currentDevicesList list of devices
     */
    fun onDeviceListUpdated(currentDevicesList: List<Service>)

    /**
     * Raises when user selects a device but it does'nt support DMP
     */
    fun onNotSupportedDeviceSelected(service: Service)

    /**
     * Indicates that the selected device have problem to connect
     * @param connectionError the [Error] object to guide further information to the consumer
     */
    fun onConnectFailed(connectionError: Error?)

    /**
     * Indicates that the content couldn't play on media player
     * @param playError the [Error] object to guide further information to the consumer
     */
    fun onPlayContentFailed(playError: Error?)

    /**
     * Indicates that the content is now playing on media player
     */
    fun onPlayContentSuccess()

    /**
     * Indicates an update of playing state (play/pause) by returning current state
     * @param isPlaying true if video playing now
     */
    fun onPlayerStateChanged(isPlaying: Boolean)

    /**
     * Raises when _starts_ _streaming_
     * It sends the stream [streamDuration] as the callback param
     * @param streamDuration the duration of the stream
     */
    fun onStreamStarted(streamDuration: Int)

    /**
     * Raises periodically according to media player's onCurrentPlayTime
     * @param streamProgress the progress of the stream
     */
    fun onStreamProgress(streamProgress: Int)

    /**
     * Raises when the stream is finished
     */
    fun onStreamFinished()

    /**
     * Raises when a buffering process starts
     */
    fun onBufferingStarted()

    /**
     * Raises when a buffering process completes
     */
    fun onBufferingCompleted()

    /**
     * Raises during a buffering process with a [percentage] of the total progress
     * @param bufferingProgress the percentage of the total progress in INT
     */
    fun onBufferingProgress(bufferingProgress: Int)

    /**
     * Raises when mute state changes
     */
    fun onMuteStateChanged(isMuted: Boolean)

    /**
     * Raises when initial volume is available
     * This provides initial volume of media player
     */
    fun onInitialVolume(initialVolume: Int, isMute: Boolean)

    /**
     * Raises when volume changes
     */
    fun onVolumeChanged(volumeLevel: Int)

}
