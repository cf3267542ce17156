/*
 * Pushes a user property update to the trackers named in the call's JSON tracker list. The
 * user_property value is parsed into UserProperties and handed to Yandex, Segmentino or Pixel,
 * each only while its AnalysisInfo flag is on, as set by RemoteConfigCallback. Segmentino also
 * needs a non-empty token, and Adjust entries do nothing.
 */
package com.melvonex.android.analysis.callbacks

import com.melvonex.android.analysis.di.DaggerWrapper
import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.CallbackTrackers
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.PIXEL
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.SEGMENTINO
import com.melvonex.android.analysis.models.CallbackTrackers.CallbackTracker.YANDIX
import com.melvonex.android.analysis.models.UserProperties
import com.melvonex.android.analysis.trackers.PixelTracker
import com.melvonex.android.analysis.trackers.SegmentinoTracker
import com.melvonex.android.analysis.trackers.YandexTracker
import com.google.android.gms.tagmanager.CustomTagProvider
import com.google.gson.Gson
import javax.inject.Inject

class UserPropertySetterCallback @Inject constructor() : BaseTagProvider(),CustomTagProvider {
    @Inject lateinit var pixelTracker: PixelTracker
    @Inject lateinit var segmentinoTracker: SegmentinoTracker
    @Inject lateinit var yandexTracker: YandexTracker
    @Inject lateinit var gson:Gson

    /**
     * Needs DaggerWrapper.analysisCompnent set before construction, or the lateinit fields stay
     * unset and execute throws on first use.
     */
    init {
        DaggerWrapper.analysisCompnent?.injectUSerPropertySetterCallback(this)
    }

    override fun execute(userPropertyMap: Map<String, Any>?) {
        // A missing key or a null map yields the text "null" rather than an empty string, so the
        // early return below fires only for an empty tracker value.
        val userPropertyString = userPropertyMap?.get(BaseTagProvider.USER_PROPERTY).toString()
        val trackerString = userPropertyMap?.get(BaseTagProvider.EVENT_TRACKER).toString()
        if (trackerString.isEmpty()) return
        // Parsed once, and the same object goes to every enabled tracker in the list.
        val userProperty = gson.fromJson(userPropertyString, UserProperties::class.java)
        val trackers = gson.fromJson(trackerString,CallbackTrackers::class.java)
        trackers?.trackers?.forEach {
            when(it){
                YANDIX -> {
                    if (AnalysisInfo.yandixEnabled)
                        yandexTracker.setUserProperty(userProperty)

                }
                SEGMENTINO -> {
                    if (!AnalysisInfo.segmentinoToken.isNullOrEmpty() && AnalysisInfo.segmentinoEnabled) {
                        segmentinoTracker.setUserProperty(userProperty)
                    }

                }
                PIXEL -> {
                    if (AnalysisInfo.pixelEnabled)
                        pixelTracker.setUserProperty(userProperty)
                }
                CallbackTrackers.CallbackTracker.ADJUST -> {}
            }
        }
    }

}
