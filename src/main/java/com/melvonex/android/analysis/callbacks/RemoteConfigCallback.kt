/*
 * Applies a remote tracker setup by reading the JSON tracker list and config object from the map.
 * It then turns on the AnalysisInfo flags that BaseTagManagerCallback and
 * UserPropertySetterCallback check before forwarding. Yandex and Pixel are also started here
 * through run, while Segmentino only gets its flag and Adjust is ignored.
 */
package com.melvonex.android.analysis.callbacks

import com.melvonex.android.analysis.di.DaggerWrapper
import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.CallbackTrackers
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.PIXEL
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.SEGMENTINO
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.YANDIX
import com.melvonex.android.analysis.models.RemoteConfigs
import com.melvonex.android.analysis.trackers.PixelTracker
import com.melvonex.android.analysis.trackers.YandexTracker
import com.google.android.gms.tagmanager.CustomTagProvider
import com.google.gson.Gson
import javax.inject.Inject

class RemoteConfigCallback : CustomTagProvider {
    @Inject lateinit var pixelTracker: PixelTracker
    @Inject lateinit var yandexTracker: YandexTracker
    @Inject lateinit var gson:Gson


    /**
     * Injection goes through injectAnalysisActivator; with no component set, the lateinit fields
     * stay unset and the first field access in execute throws.
     */
    init {
        DaggerWrapper.analysisCompnent?.injectAnalysisActivator(this)
    }

    override fun execute(remoteConfig: MutableMap<String, Any>?) {

        val remoteTrackersString = remoteConfig?.get(BaseTagProvider.EVENT_TRACKER).toString()
        val remoteTrackers = gson.fromJson(remoteTrackersString,CallbackTrackers::class.java)
        val remoteConfigString = remoteConfig?.get(BaseTagProvider.EVENT_CONFIGS).toString()
        val remoteConfigs = gson.fromJson(remoteConfigString, RemoteConfigs::class.java)
        // Runs after both parses, so a Gson parse exception leaves AnalysisInfo as it was, and
        // before the loop, so flags the loop sets are not undone.
        AnalysisInfo.clearTrackersStatus()
        remoteTrackers?.trackers?.forEach {
            when(it){
                YANDIX -> {
                    AnalysisInfo.yandixEnabled = true
                    yandexTracker.run()
                }
                SEGMENTINO -> {
                    AnalysisInfo.segmentinoEnabled = true
                }
                PIXEL -> {
                    AnalysisInfo.pixelEnabled = true
                    pixelTracker.run()
                }
                CallbackTrackers.CallbackTracker.ADJUST -> {}
            }
        }
        // Defaults to false when the configs key is missing or holds no segmentinoUsersOnly value.
        AnalysisInfo.segmentinoUserOnly = remoteConfigs?.configs?.segmentinoUsersOnly ?: false

    }
}
