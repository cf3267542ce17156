/*
 * Wraps the Samsung multiscreen SDK as one shared instance that finds TV services, keeps only
 * those that report DMP support, connects to a chosen one and drives a video player on it.
 * Discovery callbacks fill availableServicesList. connect() checks support again before it sets
 * connectedService and creates the player. Player and channel events are passed on to every
 * registered SmartViewInteraction. All state lives in this one object: found services, the
 * connected service, the player and the listeners. Late listeners get the device list and
 * connection state replayed by addInteractionListener.
 */
package com.talbevio.smartviewsdk

import android.content.Context
import android.net.Uri
import com.melvonex.androidcore.commons.ServerAddress
import com.talbevio.smartviewsdk.CastStates.CONNECTED
import com.talbevio.smartviewsdk.CastStates.CONNECTING
import com.talbevio.smartviewsdk.CastStates.Companion.IDLE
import com.samsung.multiscreen.Channel
import com.samsung.multiscreen.Client
import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Player
import com.samsung.multiscreen.Result
import com.samsung.multiscreen.Search
import com.samsung.multiscreen.Service
import com.samsung.multiscreen.VideoPlayer
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * This singleton class provides interaction with samsung smart view sdk
 */
class SmartViewHelper private constructor(context: Context) {

    /**
     * Assigned only by initMediaPlayer after a successful connect. Until then it is null, so every
     * playback and volume call below does nothing before the first connection.
     */
    private var videoPlayer: VideoPlayer? = null
    /**
     * The discovery object is built once, when the instance is created, with its listeners
     * attached up front, so start() and stop() can be called repeatedly without registering them
     * again.
     */
    private val search = Service.search(context).apply {
        setOnServiceLostListener(object : Search.OnServiceLostListener {
            override fun onLost(service: Service?) {
                Timber.d("Service.onLost():[%s]", service)
                if (service == null) return
                // The lost service is removed and every listener gets the updated list, even when
                // the service was not in the list to begin with.
                availableServicesList.remove(service)
                interactionListeners.forEach { it.onDeviceListUpdated(availableServicesList) }
            }
        })
        setOnServiceFoundListener(object : Search.OnServiceFoundListener {
            override fun onFound(service: Service?) {
                Timber.d(
                    "Service.onFound():[%s], availableServices:[%s]",
                    service,
                    availableServicesList
                )
                if (service == null) return
                // Services already in the list are skipped. New ones are not added here; they are
                // added only after the asynchronous DMP check in checkIfSupported succeeds.
                if (!availableServicesList.contains(service)) {
                    checkIfSupported(service)
                }
            }
        })
        setOnStopListener { Timber.d("Search.onStop()") }
        setOnStartListener { Timber.d("Search.onStart()") }
    }

    /**
     * Asks the service whether it supports DMP. Only on a true answer is the service appended and
     * the whole list pushed to every listener. A false, null or error result leaves the list
     * unchanged and sends no notification.
     */
    private fun checkIfSupported(service: Service) {
        Timber.d("checkIfSupported()")
        service.isDMPSupported(object : Result<Boolean> {
            override fun onError(error: Error?) {
                //can't check due to error, fail
            }

            override fun onSuccess(result: Boolean?) {
                Timber.d("checkIfSupported().isDMPSupported:[%s]", result)
                if (result == true) {
                    availableServicesList.add(service)
                    interactionListeners.forEach { it.onDeviceListUpdated(availableServicesList) }
                }
            }
        })
    }

    /**
     * Set only by connect() after a positive DMP check and cleared by disconnect(). isConnected()
     * and playContent() treat a non-null value as a live connection.
     */
    var connectedService: Service? = null
    /**
     * Listeners are handed this same ArrayList object, not a copy, so later adds, removals and
     * clear() show through any list they keep.
     */
    var availableServicesList: ArrayList<Service> = arrayListOf()
    /**
     * Duplicates are allowed: a listener added twice receives each event twice, and remove() drops
     * only the first occurrence.
     */
    private var interactionListeners: ArrayList<SmartViewInteraction> = arrayListOf()

    /**
     * The constructor is private, so the companion, given the constructor reference and a Context,
     * is the only way to obtain an instance.
     */
    companion object : SingletonHolder<SmartViewHelper, Context>(::SmartViewHelper)

    /**
     * Adds a SmartViewInteraction to the interactionListeners [ArrayList]
     * also when interaction added, it will be updated if current devices have already found
     */
    fun addInteractionListener(interaction: SmartViewInteraction) {
        interactionListeners.add(interaction)
        Timber.d(
            "addInteractionListener(%s), availableServicesList:[%s], connectedService:[%s]",
            interaction,
            availableServicesList,
            connectedService
        )
        // State is replayed only when devices are known. With a non-empty list, the new listener
        // gets the list and also CONNECTED if a service is connected. With an empty list it gets
        // nothing, even while connected.
        if (availableServicesList.isNotEmpty()) {
            interaction.onDeviceListUpdated(availableServicesList)
            if (connectedService != null) interaction.onCastStateChanged(CONNECTED)
        }
    }

    /**
     * Used to connect selected service to media player
     */
    fun connect(service: Service) {
        Timber.d("connect(), service:[%s]", service)
        // CONNECTING goes out before the asynchronous support check, so listeners see it even when
        // the check later fails. Every path below ends with either CONNECTED or IDLE.
        interactionListeners.forEach { it.onCastStateChanged(CONNECTING) }
        service.isDMPSupported(object : Result<Boolean> {
            override fun onError(error: Error?) {
                Timber.e("onError:[%s]", error)
                // On error, listeners first get the failure and then the return to IDLE;
                // connectedService is left as it was.
                interactionListeners.forEach { it.onConnectFailed(error) }
                interactionListeners.forEach { it.onCastStateChanged(IDLE) }
            }

            override fun onSuccess(result: Boolean?) {
                Timber.d("onSuccess:[%s]", result)
                if (result == true) {
                    // connectedService must be assigned before initMediaPlayer(), which builds the
                    // player from connectedService. In the reverse order, videoPlayer would stay
                    // null or belong to the previous service.
                    connectedService = service
                    interactionListeners.forEach { it.onCastStateChanged(CONNECTED) }
                    initMediaPlayer()
                } else {
                    // A false or null answer is reported as an unsupported device and the state
                    // returns to IDLE; connectedService keeps its previous value.
                    interactionListeners.forEach { it.onNotSupportedDeviceSelected(service) }
                    interactionListeners.forEach { it.onCastStateChanged(IDLE) }
                }
            }
        })

    }

    /**
     * Used to start searching for available devices
     */
    fun startDiscovery() {
        Timber.d("startDiscovery()")
        search.start()
    }

    /**
     * Stops smart view service
     * This disconnects current connected service and also stops the searching for devices
     * and clears all found devices
     */
    fun stopService() {
        Timber.d("stopService()")
        // disconnect() runs first, so listeners get IDLE and playback stops before discovery ends.
        // The list is then cleared without an onDeviceListUpdated call.
        disconnect()
        search.stop()
        availableServicesList.clear()
    }

    /**
     * Used to start playing the url
     */
    fun playContent(videoUrl: String, title: String, thumbnail: String) {
        Timber.d(
            "playContent(), videoUrl:[%s], title:[%s], thumbnail:[%s]",
            videoUrl,
            title,
            thumbnail
        )
        // The play request is sent only while a service is connected. The player's list is cleared
        // first so that only this item is queued.
        if (connectedService != null) {
            videoPlayer?.clearList()
            // Both strings go through Uri.parse, which does not validate them. The outcome arrives
            // asynchronously as onPlayContentSuccess or onPlayContentFailed.
            videoPlayer?.playContent(Uri.parse(videoUrl), title,
                Uri.parse(thumbnail),
                object : Result<Boolean> {
                    override fun onError(error: Error?) {
                        Timber.d("playContent.onError:[%s]", error)
                        interactionListeners.forEach { it.onPlayContentFailed(error) }
                    }

                    override fun onSuccess(result: Boolean?) {
                        Timber.d("playContent.onSuccess:[%s]", result)
                        interactionListeners.forEach { it.onPlayContentSuccess() }
                    }
                })
        }
        // The channel listeners are set again on every call, even when no service is connected.
        // Channel connect, disconnect and error are each mapped to a ConnectStates value for
        // listeners.
        videoPlayer?.setOnConnectListener(object : Channel.OnConnectListener {
            override fun onConnect(client: Client?) {
                Timber.d("videoPlayer.onConnect[%s]", client)
                interactionListeners.forEach { it.onConnectStateChanged(ConnectStates.CONNECTED) }
            }
        })

        videoPlayer?.setOnDisconnectListener(object : Channel.OnDisconnectListener {
            override fun onDisconnect(client: Client?) {
                Timber.d("onDisconnect[%s]", client)
                interactionListeners.forEach { it.onConnectStateChanged(ConnectStates.DISCONNECTED) }
            }
        })

        // A channel error is reported as DISCONNECTED, the same value a real disconnect produces,
        // so listeners cannot tell the two apart from this callback.
        videoPlayer?.setOnErrorListener(object : Channel.OnErrorListener {
            override fun onError(error: Error?) {
                Timber.e("onError:[%s]", error)
                interactionListeners.forEach { it.onConnectStateChanged(ConnectStates.DISCONNECTED) }
            }
        })
    }

    /**
     * Used to pause current playing video
     */
    fun pause() {
        videoPlayer?.pause()
    }

    /**
     * Used to play the paused video (works on media player)
     */
    fun play() {
        videoPlayer?.play()
    }

    /**
     * Used to forward the playing video
     */
    fun forward() {
        videoPlayer?.forward()
    }

    /**
     * Used to initialize media player and setup its listeners
     */
    private fun initMediaPlayer() {
        Timber.d("initMediaPlayer, connectedService:[%s]", connectedService)
        // Creates a new player for the connected service under the given application name; if
        // connectedService is null, videoPlayer becomes null. Only some player events are
        // forwarded to listeners, and the rest are only logged.
        videoPlayer = connectedService?.createVideoPlayer("MediaApp")?.apply {
            setDebug(false)
            addOnMessageListener(object : VideoPlayer.OnVideoPlayerListener {
                override fun onAddToList(enqueuedItem: JSONObject?) {
                    Timber.d("onAddToList:[%s]", enqueuedItem)
                }

                override fun onApplicationResume() {
                    Timber.d("onApplicationResume()")
                }

                override fun onApplicationSuspend() {
                    Timber.d("onApplicationSuspend")
                }

                override fun onBufferingComplete() {
                    interactionListeners.forEach { it.onBufferingCompleted() }
                    Timber.d("onBufferingComplete()")
                }

                override fun onBufferingProgress(percentage: Int) {
                    Timber.d("onBufferingProgress:[%s]", percentage)
                    interactionListeners.forEach { it.onBufferingProgress(percentage) }
                }

                override fun onBufferingStart() {
                    interactionListeners.forEach { it.onBufferingStarted() }
                    Timber.d("onBufferingStart")
                }

                override fun onClearList() {
                    Timber.d("onClearList")
                }

                override fun onControlStatus(
                    volLevel: Int,
                    muteStatus: Boolean?,
                    repeatStatus: Player.RepeatMode?
                ) {
                    Timber.d(
                        "onControlStatus() volLevel:[%s], muteStatus:[%s], repeatStatus:[%s]",
                        volLevel, muteStatus, repeatStatus
                    )
                    // Control status is what listeners receive as their initial volume. A null
                    // mute flag is reported as not muted.
                    interactionListeners.forEach {
                        it.onInitialVolume(volLevel, muteStatus == true)
                    }
                }

                // The play time is forwarded unchanged in milliseconds and, unlike most events
                // here, is not logged.
                override fun onCurrentPlayTime(millis: Int) {
                    interactionListeners.forEach { it.onStreamProgress(millis) }
                }

                override fun onCurrentPlaying(currentItem: JSONObject?, playerType: String?) {
                    Timber.d(
                        "onCurrentPlaying(), currentItems:[%s], playerType:[%s]",
                        currentItem, playerType
                    )
                }

                // Player errors are only logged here. Listeners learn of failures through the
                // playContent result and the channel error listener.
                override fun onError(error: Error?) {
                    Timber.d(
                        "addOnMessageListener.onError(), error:[%s], message:[%s]",
                        error,
                        error?.message
                    )
                }

                override fun onForward() {
                    Timber.d("onForward()")
                }

                override fun onGetList(queueList: JSONArray?) {
                    Timber.d("onGetList:[%s]", queueList)
                }

                override fun onMute() {
                    Timber.d("onMute")
                    interactionListeners.forEach { it.onMuteStateChanged(true) }
                }

                override fun onNext() {
                    Timber.d("onNext")
                }

                // Pause and stop (below) both report isPlaying as false, so listeners cannot tell
                // them apart.
                override fun onPause() {
                    Timber.d("onPause()")
                    interactionListeners.forEach { it.onPlayerStateChanged(false) }
                }

                override fun onPlay() {
                    Timber.d("onPlay")
                    interactionListeners.forEach { it.onPlayerStateChanged(true) }
                }

                override fun onPlayerChange(playerType: String?) {
                    Timber.d("onPlayerChange:[%s]", playerType)
                }

                override fun onPlayerInitialized() {
                    Timber.d("onPlayerInitialized")
                }

                override fun onPrevious() {
                    Timber.d("onPrevious")
                }

                override fun onRemoveFromList(item: JSONObject?) {
                    Timber.d("onRemoveFromList:[%s]", item)
                }

                override fun onRepeat(mode: Player.RepeatMode?) {
                    Timber.d("onRepeat(), mode:[%s]", mode)
                }

                override fun onRewind() {
                    Timber.d("onRewind")
                }

                override fun onStop() {
                    Timber.d("onStop")
                    interactionListeners.forEach { it.onPlayerStateChanged(false) }
                }

                override fun onStreamCompleted() {
                    Timber.d("onStreamCompleted()")
                    interactionListeners.forEach { it.onStreamFinished() }
                }

                override fun onStreamingStarted(duration: Int) {
                    interactionListeners.forEach { it.onStreamStarted(duration) }
                    Timber.d("onStreamingStarted(), duration:[%s]", duration)
                }

                override fun onUnMute() {
                    Timber.d("onUnMute")
                    interactionListeners.forEach { it.onMuteStateChanged(false) }
                }

                override fun onVolumeChange(level: Int) {
                    Timber.d("onVolumeChange(), level:[%s]", level)
                    interactionListeners.forEach { it.onVolumeChanged(level) }
                }
            })
        }

        val uri = Uri.parse(
            "https://www.media.example" +
                "/_/assets/web/ui/img-ZJrApbljgqrmrfGDVwoeXA/logo-light.png"
        )
        // The player watermark is the Uri parsed from the result of ServerAddress.of applied to
        // the given address.
        videoPlayer?.setPlayerWatermark(
            Uri.parse(ServerAddress.of(
                "https://www.media.example/public/" +
                    "public/images/footer/brand-logo.png"
            ))
        )
    }

    /**
     * Used to disconnect videoPlayer
     */
    fun disconnect() {
        Timber.d("disconnect")
        // IDLE is sent before anything is torn down, even when nothing was connected.
        // connectedService is cleared before the player stops and disconnects, so isConnected()
        // already returns false during that teardown.
        interactionListeners.forEach { it.onCastStateChanged(IDLE) }
        connectedService = null
        stop()
        videoPlayer?.disconnect()
    }

    /**
     * Used to seek to a specific time in the playing movie
     */
    fun seekTo(millis: Int) {
        // The argument is always treated as milliseconds, matching the unit that onStreamProgress
        // delivers.
        videoPlayer?.seekTo(millis, TimeUnit.MILLISECONDS)
    }

    fun isSearching(): Boolean {
        return search.isSearching
    }

    /**
     * Removes the interaction callback listener
     */
    fun removeInteractionListener(interaction: SmartViewInteraction) {
        interactionListeners.remove(interaction)
    }

    fun setVolume(level: Int) {
        videoPlayer?.setVolume(level)
    }

    fun getControlStatus() {
        videoPlayer?.getControlStatus()
    }

    fun stop() {
        videoPlayer?.stop()
    }

    fun mute() {
        videoPlayer?.mute()
    }

    fun unmute() {
        videoPlayer?.unMute()
    }

    fun volumeUp() {
        videoPlayer?.volumeUp()
    }

    fun volumeDown() {
        videoPlayer?.volumeDown()
    }

    fun rewind() {
        videoPlayer?.rewind()
    }

    fun isConnected(): Boolean {
        // Connection is judged only by connectedService; the player reference is logged but never
        // checked.
        val isConnected = connectedService != null
        Timber.d("isConnected(), videoPlayer:[%s], connected:[%s]", videoPlayer, isConnected)
        return isConnected
    }


}
