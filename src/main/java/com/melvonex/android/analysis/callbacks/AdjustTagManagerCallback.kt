/*
 * Forwards a Tag Manager call to Adjust: every map value, whatever its key, is sent as its own
 * event token, and a null map sends nothing.
 */
package com.melvonex.android.analysis.callbacks

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.tagmanager.CustomTagProvider
import javax.inject.Inject

class AdjustTagManagerCallback @Inject constructor():CustomTagProvider {
    override fun execute(tagmanagerEvent: MutableMap<String, Any>?) {
        tagmanagerEvent?.forEach {
            Adjust.trackEvent(AdjustEvent(it.value.toString()))
        }
    }

}
