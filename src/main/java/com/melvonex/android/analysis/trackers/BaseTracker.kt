package com.melvonex.android.analysis.trackers

import com.melvonex.android.analysis.models.UserProperties

interface BaseTracker {

    /**
     * Pixel and Yandex set up their SDK here only when a token and application exist.
     */
    fun run()

    fun log(eventName: String, eventParams: Map<String, Any>?)

    fun setUserProperty(userProperties: UserProperties?)

}
