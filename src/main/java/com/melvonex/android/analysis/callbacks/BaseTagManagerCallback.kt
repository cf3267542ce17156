/*
 * Routes a Tag Manager event to the Yandex, Segmentino and Pixel trackers named in the event's own
 * JSON tracker list. The event name and the params filtered by BaseTagProvider go to each listed
 * tracker only while its AnalysisInfo flag is on, which RemoteConfigCallback sets. Segmentino also
 * needs a non-empty token, and Adjust entries are skipped here.
 */
package com.melvonex.android.analysis.callbacks

import com.melvonex.android.analysis.di.DaggerWrapper
import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.CallbackTrackers
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.PIXEL
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.SEGMENTINO
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.YANDIX
import com.melvonex.android.analysis.trackers.PixelTracker
import com.melvonex.android.analysis.trackers.SegmentinoTracker
import com.melvonex.android.analysis.trackers.YandexTracker
import com.google.android.gms.tagmanager.CustomTagProvider
import com.google.gson.Gson
import javax.inject.Inject

class BaseTagManagerCallback @Inject constructor():BaseTagProvider(),CustomTagProvider {

    @Inject lateinit var pixelTracker: PixelTracker
    @Inject lateinit var segmentinoTracker: SegmentinoTracker
    @Inject lateinit var yandexTracker: YandexTracker
    @Inject lateinit var gson:Gson

    /**
     * Fields are filled only if DaggerWrapper.analysisCompnent exists at construction; otherwise
     * they stay unset and the first use in execute throws UninitializedPropertyAccessException.
     */
    init {
        DaggerWrapper.analysisCompnent?.injectBaseTagManagerCallback(this)
    }

    override fun execute(map: Map<String, Any>?) {
        // A null map or a missing key becomes the text "null" through toString, so the check below
        // returns early only for an empty value.
        val tracker = map?.get(BaseTagProvider.EVENT_TRACKER).toString()
        val eventName = map?.get(BaseTagProvider.EVENT_NAME).toString()
        if (tracker.isEmpty()) return
        val trackers = gson.fromJson(tracker,CallbackTrackers::class.java)
        val paramsMap = getEventParamsFromMap(map)
        // Entries are handled one by one, so a tracker listed twice logs the same event twice.
        trackers?.trackers?.forEach {
            when(it){
                YANDIX -> {
                    if (AnalysisInfo.yandixEnabled)
                        yandexTracker.log(eventName,paramsMap)

                }
                SEGMENTINO -> {
                    if (!AnalysisInfo.segmentinoToken.isNullOrEmpty() && AnalysisInfo.segmentinoEnabled) {
                        segmentinoTracker.log(eventName,paramsMap)
                    }

                }
                PIXEL -> {
                    if (AnalysisInfo.pixelEnabled)
                        pixelTracker.log(eventName,paramsMap)
                }
                CallbackTrackers.CallbackTracker.ADJUST -> {}
            }
        }

    }

}
